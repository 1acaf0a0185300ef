/*
 * Keeps the search bar views in step with a LogisticsSearchBar: its content, hint, right-hand
 * text, text colour, visibility and click command. Each of the model's five observable fields gets
 * a listener slot (0–4), and a change in a slot sets one bit in mDirtyFlags. setSearchBar sets
 * 0x20 and invalidateAll sets 0x40. executeBindings takes and clears the flags under the lock,
 * then updates only the views whose mask overlaps them, re-registering each field it reads. Text
 * typed into the EditText flows back into searchBar.content through the inverse listener.
 */
package com.obdator.autozipda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obdator.autozipda.R;
import com.obdator.autozipda.model.base.LogisticsSearchBar;
import com.obdator.core.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

public class LogisticsSearchBarBindingImpl extends LogisticsSearchBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only search_iv is located by its id, and it goes to slot 3. The other views are found
        // through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_iv, 3);
    }
    // Inverse binding: writes the edited text back into searchBar.content
    private androidx.databinding.InverseBindingListener searchEtTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchBar.content.get()
            //         is searchBar.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEtTxt);
            // localize variables for thread safety
            // searchBar.content != null
            boolean searchBarContentJavaLangObjectNull = false;
            // searchBar.content
            androidx.databinding.ObservableField<java.lang.String> searchBarContent = null;
            // searchBar != null
            boolean searchBarJavaLangObjectNull = false;
            // searchBar
            com.obdator.autozipda.model.base.LogisticsSearchBar searchBar = mSearchBar;



            // If either the model or its content field is null, the typed text is dropped and
            // nothing is created.
            searchBarJavaLangObjectNull = (searchBar) != (null);
            if (searchBarJavaLangObjectNull) {


                searchBarContent = searchBar.content;

                searchBarContentJavaLangObjectNull = (searchBarContent) != (null);
                if (searchBarContentJavaLangObjectNull) {




                    // Setting content notifies its listeners, which sets 0x1 and schedules a
                    // rebind that writes the same text back. TextViewBindingAdapter.setText skips
                    // the write when the text is unchanged.
                    searchBarContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LogisticsSearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array: 0 container, 1 EditText, 2 right TextView, 3
        // image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LogisticsSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of listener slots, one for each model field registered through
        // updateRegistration(0..4, ...).
        super(bindingComponent, root, 5
            , (EditText) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the binding tags used during mapping so the views' tags are free for other uses.
        this.searchEtTxt.setTag(null);
        this.searchLayout.setTag(null);
        this.searchRightTxt.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags end up as exactly 0x40 when construction
        // finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. 0x40 alone is enough because every block
                // mask in executeBindings contains 0x40. So a full pass rewrites all views and
                // installs the text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 maps to searchBar, the same id passed to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (2 == variableId) {
            setSearchBar((com.obdator.autozipda.model.base.LogisticsSearchBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchBar(@Nullable LogisticsSearchBar SearchBar) {
        this.mSearchBar = SearchBar;
        synchronized(this) {
            // 0x20 is in every block mask except the watcher's 0x40. Replacing the model therefore
            // recomputes every view and moves each field registration to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its property 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 content, 1 rightVisible, 2
        // rightTextColor, 3 rightTxt, 4 hintTxt. Returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBarContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchBarRightVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSearchBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSearchBarRightTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSearchBarHintTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBarContent(androidx.databinding.ObservableField<java.lang.String> SearchBarContent, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a whole-value change; other ids are
        // ignored. Bit 0x1 feeds only the content block (mask 0x61).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchBarRightVisible(androidx.databinding.ObservableField<java.lang.Integer> SearchBarRightVisible, int fieldId) {
        // Bit 0x2 feeds only the visibility block (mask 0x62).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> SearchBarRightTextColor, int fieldId) {
        // Bit 0x4 feeds only the text-colour block (mask 0x64).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchBarRightTxt(androidx.databinding.ObservableField<java.lang.String> SearchBarRightTxt, int fieldId) {
        // Bit 0x8 feeds only the right-text block (mask 0x68).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchBarHintTxt(androidx.databinding.ObservableField<java.lang.String> SearchBarHintTxt, int fieldId) {
        // Bit 0x10 feeds only the hint block (mask 0x70).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A change that arrives while the views are updating sets fresh bits and triggers another
        // pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once after the flags are taken, so every block works on the same
        // instance.
        com.obdator.autozipda.model.base.LogisticsSearchBar searchBar = mSearchBar;
        // 0x7f covers all seven flags; when none is set, no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a content change leaves 0x1. 0x1 & 0x61 is non-zero, while the masks 0x70,
            // 0x40, 0x60, 0x68, 0x64 and 0x62 all give zero. So only the EditText text is
            // rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read searchBar.content
                    ObservableField<java.lang.String> searchBarContent = null;
                    // read searchBar.content.get()
                    java.lang.String searchBarContentGet = null;
                    // read searchBar != null
                    boolean searchBarJavaLangObjectNull = false;
                    // read searchBar.content != null
                    boolean searchBarContentJavaLangObjectNull = false;
                    // read searchBar
                    com.obdator.autozipda.model.base.LogisticsSearchBar searchBar1 = searchBar;



                    searchBarJavaLangObjectNull = (searchBar1) != (null);
                    if (searchBarJavaLangObjectNull) {


                        searchBarContent = searchBar1.content;
                    }
                    // Points slot 0 at the current content field, or unregisters it when the field
                    // is null. This way a field from a replaced model stops causing rebinds.
                    updateRegistration(0, searchBarContent);

                    searchBarContentJavaLangObjectNull = (searchBarContent) != (null);
                    if (searchBarContentJavaLangObjectNull) {


                        searchBarContentGet = searchBarContent.get();
                    }


                    // When the model or its field is missing, null is passed as the text.
                    TextViewBindingAdapter.setText(searchEtTxt, searchBarContentGet);
                }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read searchBar != null
                    boolean searchBarJavaLangObjectNull1 = false;
                    // read searchBar.hintTxt != null
                    boolean searchBarHintTxtJavaLangObjectNull = false;
                    // read searchBar.hintTxt
                    androidx.databinding.ObservableField<java.lang.String> searchBarHintTxt = null;
                    // read searchBar
                    com.obdator.autozipda.model.base.LogisticsSearchBar searchBar11 = searchBar;
                    // read searchBar.hintTxt.get()
                    java.lang.String searchBarHintTxtGet = null;


                    searchBarJavaLangObjectNull1 = (searchBar11) != (null);
                    if (searchBarJavaLangObjectNull1) {




                        searchBarHintTxt = searchBar11.hintTxt;
                    }
                    // Same re-registration as content, on slot 4 for hintTxt.
                    updateRegistration(4, searchBarHintTxt);

                    searchBarHintTxtJavaLangObjectNull = (searchBarHintTxt) != (null);
                    if (searchBarHintTxtJavaLangObjectNull) {




                        searchBarHintTxtGet = searchBarHintTxt.get();
                    }


                    // A null hint, from a missing model or field, leaves the EditText with no
                    // hint.
                    searchEtTxt.setHint(searchBarHintTxtGet);
                }
            if ((dirtyFlags & 0x40L) != 0) {
                // Runs only on 0x40, which only invalidateAll sets, so the inverse listener is
                // installed on a full pass and not on every model change. Each of the three null
                // callbacks receives nothing, so only the inverse listener reacts to edits.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(searchEtTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEtTxtandroidTextAttrChanged);
            }
            // rightCommand is not observable, so it is read again only when the model is replaced
            // (0x20) or on a full pass. Reassigning it on the same model does not reach the view.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read searchBar != null
                    boolean searchBarJavaLangObjectNull2 = false;
                    // read searchBar
                    com.obdator.autozipda.model.base.LogisticsSearchBar searchBar2 = searchBar;
                    // read searchBar.rightCommand
                    ReplyCommand searchBarRightCommand = null;




                    searchBarJavaLangObjectNull2 = (searchBar2) != (null);
                    if (searchBarJavaLangObjectNull2) {


                        searchBarRightCommand = searchBar2.rightCommand;
                    }

                    ViewBindingAdapter.clickCommand(this.searchRightTxt, searchBarRightCommand);
                }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read searchBar != null
                    boolean searchBarJavaLangObjectNull3 = false;
                    // read searchBar.rightTxt != null
                    boolean searchBarRightTxtJavaLangObjectNull = false;
                    // read searchBar.rightTxt
                    androidx.databinding.ObservableField<java.lang.String> searchBarRightTxt = null;
                    // read searchBar
                    com.obdator.autozipda.model.base.LogisticsSearchBar searchBar3 = searchBar;
                    // read searchBar.rightTxt.get()
                    java.lang.String searchBarRightTxtGet = null;


                    searchBarJavaLangObjectNull3 = (searchBar3) != (null);
                    if (searchBarJavaLangObjectNull3) {




                        searchBarRightTxt = searchBar3.rightTxt;
                    }
                    // Slot 3 follows rightTxt, so a later set on that field raises 0x8.
                    updateRegistration(3, searchBarRightTxt);

                    searchBarRightTxtJavaLangObjectNull = (searchBarRightTxt) != (null);
                    if (searchBarRightTxtJavaLangObjectNull) {




                        searchBarRightTxtGet = searchBarRightTxt.get();
                    }


                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchRightTxt, searchBarRightTxtGet);
                }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read searchBar != null
                    boolean searchBarJavaLangObjectNull4 = false;
                    // read searchBar.rightTextColor != null
                    boolean searchBarRightTextColorJavaLangObjectNull = false;
                    // read searchBar.rightTextColor
                    androidx.databinding.ObservableField<java.lang.Integer> searchBarRightTextColor = null;
                    // read searchBar
                    com.obdator.autozipda.model.base.LogisticsSearchBar searchBar4 = searchBar;
                    // read searchBar.rightTextColor.get()
                    java.lang.Integer searchBarRightTextColorGet = null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(searchBar.rightTextColor.get())
                    int searchBarRightTextColorGetAndroidxDatabindingViewDataBindingSafeUnboxSearchBarRightTextColorGet = 0;


                    searchBarJavaLangObjectNull4 = (searchBar4) != (null);
                    if (searchBarJavaLangObjectNull4) {




                        searchBarRightTextColor = searchBar4.rightTextColor;
                    }
                    updateRegistration(2, searchBarRightTextColor);

                    searchBarRightTextColorJavaLangObjectNull = (searchBarRightTextColor) != (null);
                    if (searchBarRightTextColorJavaLangObjectNull) {




                        searchBarRightTextColorGet = searchBarRightTextColor.get();
                    }


                    // safeUnbox turns a null Integer into 0. With no model or no colour value, the
                    // colour applied is 0, which as ARGB is fully transparent.
                    searchBarRightTextColorGetAndroidxDatabindingViewDataBindingSafeUnboxSearchBarRightTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(searchBarRightTextColorGet);


                    this.searchRightTxt.setTextColor(searchBarRightTextColorGetAndroidxDatabindingViewDataBindingSafeUnboxSearchBarRightTextColorGet);
                }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read searchBar != null
                    boolean searchBarJavaLangObjectNull5 = false;
                    // read searchBar.rightVisible != null
                    boolean searchBarRightVisibleJavaLangObjectNull = false;
                    // read searchBar.rightVisible
                    androidx.databinding.ObservableField<java.lang.Integer> searchBarRightVisible = null;
                    // read searchBar
                    com.obdator.autozipda.model.base.LogisticsSearchBar searchBar5 = searchBar;
                    // read searchBar.rightVisible.get()
                    java.lang.Integer searchBarRightVisibleGet = null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(searchBar.rightVisible.get())
                    int searchBarRightVisibleGetAndroidxDatabindingViewDataBindingSafeUnboxSearchBarRightVisibleGet = 0;


                    searchBarJavaLangObjectNull5 = (searchBar5) != (null);
                    if (searchBarJavaLangObjectNull5) {




                        searchBarRightVisible = searchBar5.rightVisible;
                    }
                    updateRegistration(1, searchBarRightVisible);

                    searchBarRightVisibleJavaLangObjectNull = (searchBarRightVisible) != (null);
                    if (searchBarRightVisibleJavaLangObjectNull) {




                        searchBarRightVisibleGet = searchBarRightVisible.get();
                    }


                    // A null value unboxes to 0, which equals View.VISIBLE. So with no model or no
                    // value, the right text is shown.
                    searchBarRightVisibleGetAndroidxDatabindingViewDataBindingSafeUnboxSearchBarRightVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(searchBarRightVisibleGet);


                    this.searchRightTxt.setVisibility(searchBarRightVisibleGetAndroidxDatabindingViewDataBindingSafeUnboxSearchBarRightVisibleGet);
                }
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces the value with 0x40; the
     * bit meanings are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBar.content
        flag 1 (0x2L): searchBar.rightVisible
        flag 2 (0x4L): searchBar.rightTextColor
        flag 3 (0x8L): searchBar.rightTxt
        flag 4 (0x10L): searchBar.hintTxt
        flag 5 (0x20L): searchBar
        flag 6 (0x40L): null
    flag mapping end*/
}
