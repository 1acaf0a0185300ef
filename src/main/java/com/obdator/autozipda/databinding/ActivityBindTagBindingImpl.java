/*
 * Concrete binding for activity_bind_tag: it maps the inflated tree into the base class fields and
 * records pending work in a bit mask. On rebind it hands the view model's save command to the add
 * text view as its click command. Setting the model, a toolbar change and invalidateAll each set
 * bits in the mask. executeBindings then takes and clears the mask under the lock and applies only
 * what the bits call for. It also runs the included toolbar's bindings on every pass. The
 * lifecycle owner, invalidation and pending-binding checks are forwarded to the toolbar as well.
 */
package com.obdator.autozipda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.fdc.viewmodel.LogisticsBindTagVM;

public class ActivityBindTagBindingImpl extends ActivityBindTagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots in the bindings array: the toolbar layout is included under the view in slot 1
    // (topView) and its binding lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
    new String[] {"tool_bar_white_app"},
    new int[] {3},
    new int[] {R.layout.tool_bar_white_app});
    // Views found by id rather than by binding tag, put in slots 4 to 6 so the constructor can
    // hand them to the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.recycle_view, 6);
  }

  /**
   * Pending-work mask: 0x1 toolbar changed, 0x2 view model set, 0x4 full invalidation; the initial
   * -1 is replaced by 4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityBindTagBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills the 7-slot array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityBindTagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1: the toolbar binding is the only observed field, watched as local field
    // 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (View) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.obdator.autozipda.databinding.ToolBarWhiteAppBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags used while mapping, then stores this binding on the root view.
    this.rootView.setTag(null);
    this.topView.setTag(null);
    this.tvAdd.setTag(null);
    setRootTag(root);
    // Forces a first full bind, so tvAdd receives its command even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 4 means rebind everything: 4 & 0x6 = 4 is nonzero, so
        // executeBindings reads the command again.
        mDirtyFlags = 4;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending when this binding's own mask is nonzero, or otherwise when the toolbar still has
        // work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted and routed to setViewModel; any other id returns false and
    // changes nothing. A non-null value of another type fails on the cast.
    if (3 == variableId) {
      setViewModel((LogisticsBindTagVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable LogisticsBindTagVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets bit 0x2 under the lock before notifying property 3 and scheduling the rebind, so the
      // pass that follows sees the change.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included toolbar uses the same one.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.obdator.autozipda.databinding.ToolBarWhiteAppBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.obdator.autozipda.databinding.ToolBarWhiteAppBinding Toolbar, int fieldId) {
    // Only field id 0 counts, setting bit 0x1; returning true tells the base class the change
    // matters, while other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the mask in one locked step, so changes made during this pass set fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.kelin.mvvmlight.command.ReplyCommand<java.lang.Object> viewModelSaveCommadnulll = null;
    com.obdator.autozipda.model.fdc.viewmodel.LogisticsBindTagVM viewModel = mViewModel;

    // 0x6 covers bits 0x2 and 0x4, a new model or a full invalidation; a toolbar-only change gives
    // 1 & 6 = 0, so tvAdd keeps its current command.
    if ((dirtyFlags & 0x6L) != 0) {
          // read viewModel.saveCommad, or null without a view model
          viewModelSaveCommadnulll = ((viewModel != null) ? viewModel.getSaveCommad() : null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Applies the command read above, which is null when no model is set.
      com.obdator.core.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvAdd, viewModelSaveCommadnulll);
    }
    // Runs the toolbar's own pending bindings on every pass, whatever bits were set.
    executeBindingsOn(toolbar);
  }
}
