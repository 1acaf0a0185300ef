/*
 * Binds an app-bar layout (an AppBarLayout root holding a Toolbar, three title TextViews, two
 * right-side TextViews and a divider View) to one AppBar model through Android data binding. Each
 * of the model's nine ObservableField members is watched under a local id from 0 to 8. A change to
 * one of them sets the matching bit in mDirtyFlags, setAppbar sets bit 9, and invalidateAll sets
 * bit 10. executeBindings then takes and clears those bits, reads only the fields whose bits are
 * set, re-registers their listeners and pushes the values into the views. Click commands are
 * rebound only when the model is replaced or everything is invalidated.
 */
package com.obdator.autozipda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolBarWhiteAppNewBindingImpl extends ToolBarWhiteAppNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id-only views to map, mapBindings fills the
        // bindings array from the layout's own tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    /**
     * Right-side text at bindings[3]; it shows appbar.rightText in rightTextColor and fires
     * rightCommon on click.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Second right-side text at bindings[4]; it shows rightText2 in rightTextColor2 and fires
     * rightCommon2 on click.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Divider at bindings[7]; its visibility is set straight from the integer in
     * appbar.lineVisible.
     */
    @NonNull
    private final android.view.View mboundView7;

    public ToolBarWhiteAppNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 8 views, indices 0
        // through 7, which the private constructor casts into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolBarWhiteAppNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed-field slots, matching local ids 0 through 8 used by
        // updateRegistration and onFieldChange. Indices 1, 2, 5 and 6 become the parent's toolbar,
        // tvTitle, tvTitleOne and tvTitleTwo.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // Each mapped view's tag is reset to null once mapping is done, so the tags the layout
        // used to locate views are not left on them.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleOne.setTag(null);
        this.tvTitleTwo.setTag(null);
        // Links this binding to root so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets bit 10 and requests a rebind, so the first pass writes every view and sets every
        // click command even before an AppBar is assigned. This replaces the all-ones initial
        // value of mDirtyFlags with 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The assignment overwrites rather than ORs, but 0x400 alone is enough, because every mask
        // tested in executeBindings includes bit 10. The lock keeps executeBindings from reading
        // and clearing the flags at the same moment.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it now; the views change on the next
        // binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new AppBar or invalidateAll, means the
            // views still lag the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 (appbar) is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller knows it was not handled.
        boolean variableSet = true;
        // 1 is the id of the "appbar" variable
        if (1 == variableId) {
            setAppbar((com.obdator.autozipda.model.base.AppBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppbar(@Nullable com.obdator.autozipda.model.base.AppBar Appbar) {
        // The reference is stored outside the lock; only the flag update is synchronized.
        this.mAppbar = Appbar;
        synchronized(this) {
            // Bit 9 is part of every mask in executeBindings. A new AppBar, or null, therefore
            // rereads all nine fields, moves every listener registration onto the new object's
            // fields and rebinds the click commands.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners of the binding itself that property 1, the appbar variable, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the first argument that executeBindings passes to updateRegistration, so
        // each case casts to the field type registered under that id. Ids outside 0 to 8 report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarNavigation((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAppbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAppbarLineVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeAppbarTitleR((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAppbarTitleL((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAppbarRightText2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAppbarRightTextColor2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeAppbarRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAppbarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // a fieldId of 0 means any property of the observed field changed
    private boolean onChangeAppbarNavigation(androidx.databinding.ObservableField<java.lang.Integer> Appbarobj, int fieldId) {
        // Only whole-value changes (fieldId 0) mark bit 0 and return true; that true result is
        // what leads the base class to schedule a rebind. Any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarTitle(androidx.databinding.ObservableField<java.lang.String> Appbarobj, int fieldId) {
        // Same rule as navigation; bit 1 drives only tvTitle's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarLineVisible(androidx.databinding.ObservableField<java.lang.Integer> Appbarobj, int fieldId) {
        // Bit 2 drives only the divider's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarTitleR(androidx.databinding.ObservableField<java.lang.String> Appbarobj, int fieldId) {
        // Bit 3 drives only tvTitleTwo's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarTitleL(androidx.databinding.ObservableField<java.lang.String> Appbarobj, int fieldId) {
        // Bit 4 drives only tvTitleOne's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarRightText2(androidx.databinding.ObservableField<java.lang.String> Appbarobj, int fieldId) {
        // Bit 5 drives only the text of the second right-side view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarRightTextColor2(androidx.databinding.ObservableField<java.lang.Integer> Appbarobj, int fieldId) {
        // Bit 6 drives only the text color of the second right-side view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarRightText(androidx.databinding.ObservableField<java.lang.String> Appbarobj, int fieldId) {
        // Bit 7 drives only the text of the first right-side view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> Appbarobj, int fieldId) {
        // Bit 8 drives only the text color of the first right-side view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0 and stays that way when appbar or one of its fields is
        // null. Those cases write null text, color 0 and visibility 0 to the views.
        androidx.databinding.ObservableField<java.lang.Integer> appbarLineVisible = null;
        androidx.databinding.ObservableField<java.lang.String> appbarTitle = null;
        com.kelin.mvvmlight.command.ReplyCommand<android.view.View> appbarRightCommon2 = null;
        androidx.databinding.ObservableField<java.lang.Integer> appbarNavigation = null;
        androidx.databinding.ObservableField<java.lang.Integer> appbarRightTextColor = null;
        // The model is read once into a local, so the whole pass uses the same AppBar even if
        // setAppbar runs meanwhile.
        com.obdator.autozipda.model.base.AppBar appbar = mAppbar;
        com.kelin.mvvmlight.command.ReplyCommand<android.view.View> appbarRightTitleCommon = null;
        int appbarLineVisibleGetValue = 0;
        java.lang.String appbarRightText2GetValue = null;
        com.kelin.mvvmlight.command.ReplyCommand<android.view.View> appbarLeftCommon = null;
        java.lang.String appbarTitleRGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> appbarRightText = null;
        int appbarNavigationGetValue = 0;
        java.lang.String appbarTitleLGetValue = null;
        java.lang.String appbarTitleGetValue = null;
        java.lang.String appbarRightTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> appbarRightText2 = null;
        androidx.databinding.ObservableField<java.lang.Integer> appbarRightTextColor2 = null;
        int appbarRightTextColorGetValue = 0;
        com.kelin.mvvmlight.command.ReplyCommand<android.view.View> appbarLeftTitleCommon = null;
        int appbarRightTextColor2GetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> appbarTitleR = null;
        androidx.databinding.ObservableField<java.lang.String> appbarTitleL = null;
        com.kelin.mvvmlight.command.ReplyCommand<android.view.View> appbarRightCommon = null;

        // 0x7ff covers all eleven bits. When none is set, nothing is read, and the view writes
        // below are skipped too, because their masks are subsets of it. For example, a change only
        // to title sets 0x2; that passes this check and the 0x602 block, so only tvTitle is
        // rewritten.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x600 is bits 9 and 10 only. The five click commands are plain references, not
            // observed fields, so they are reread only when the AppBar is replaced or everything
            // is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {
                    if (appbar != null) {
                        // read appbar.rightTitleCommon
                        appbarRightTitleCommon = appbar.rightTitleCommon;
                        // read appbar.leftCommon
                        appbarLeftCommon = appbar.leftCommon;
                        // read appbar.rightCommon2
                        appbarRightCommon2 = appbar.rightCommon2;
                        // read appbar.leftTitleCommon
                        appbarLeftTitleCommon = appbar.leftTitleCommon;
                        // read appbar.rightCommon
                        appbarRightCommon = appbar.rightCommon;
                    }
            }
            // 0x601 is bit 0 plus bits 9 and 10. Navigation is therefore reread when its own field
            // fires, when the AppBar changes or on full invalidation; the later masks follow the
            // same pattern for bits 1 through 8.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (appbar != null) {
                        // read appbar.navigation
                        appbarNavigation = appbar.navigation;
                    }
                    // Registration runs even when appbarNavigation is null, which drops the
                    // listener on whatever field slot 0 held before. It runs before get(), so
                    // later changes to the current field reach onFieldChange.
                    updateRegistration(0, appbarNavigation);


                    // safeUnbox turns a null Integer into 0, so an unset navigation value passes 0
                    // to setToolBarNavigation.
                    if (appbarNavigation != null) {
                        // read appbar.navigation.get()
                        appbarNavigationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(appbarNavigation.get());
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (appbar != null) {
                        // read appbar.title
                        appbarTitle = appbar.title;
                    }
                    updateRegistration(1, appbarTitle);


                    // Strings are passed through as they are; a null title reaches setText as
                    // null.
                    if (appbarTitle != null) {
                        // read appbar.title.get()
                        appbarTitleGetValue = appbarTitle.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (appbar != null) {
                        // read appbar.lineVisible
                        appbarLineVisible = appbar.lineVisible;
                    }
                    updateRegistration(2, appbarLineVisible);


                    // A null lineVisible value unboxes to 0, which equals View.VISIBLE, so the
                    // divider shows by default.
                    if (appbarLineVisible != null) {
                        // read appbar.lineVisible.get()
                        appbarLineVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(appbarLineVisible.get());
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (appbar != null) {
                        // read appbar.titleR
                        appbarTitleR = appbar.titleR;
                    }
                    updateRegistration(3, appbarTitleR);


                    if (appbarTitleR != null) {
                        // read appbar.titleR.get()
                        appbarTitleRGetValue = appbarTitleR.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (appbar != null) {
                        // read appbar.titleL
                        appbarTitleL = appbar.titleL;
                    }
                    updateRegistration(4, appbarTitleL);


                    if (appbarTitleL != null) {
                        // read appbar.titleL.get()
                        appbarTitleLGetValue = appbarTitleL.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (appbar != null) {
                        // read appbar.rightText2
                        appbarRightText2 = appbar.rightText2;
                    }
                    updateRegistration(5, appbarRightText2);


                    if (appbarRightText2 != null) {
                        // read appbar.rightText2.get()
                        appbarRightText2GetValue = appbarRightText2.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (appbar != null) {
                        // read appbar.rightTextColor2
                        appbarRightTextColor2 = appbar.rightTextColor2;
                    }
                    updateRegistration(6, appbarRightTextColor2);


                    if (appbarRightTextColor2 != null) {
                        // read appbar.rightTextColor2.get()
                        appbarRightTextColor2GetValue = androidx.databinding.ViewDataBinding.safeUnbox(appbarRightTextColor2.get());
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (appbar != null) {
                        // read appbar.rightText
                        appbarRightText = appbar.rightText;
                    }
                    updateRegistration(7, appbarRightText);


                    if (appbarRightText != null) {
                        // read appbar.rightText.get()
                        appbarRightTextGetValue = appbarRightText.get();
                    }
            }
            // 0x700 is bit 8 together with bits 9 and 10.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (appbar != null) {
                        // read appbar.rightTextColor
                        appbarRightTextColor = appbar.rightTextColor;
                    }
                    updateRegistration(8, appbarRightTextColor);


                    if (appbarRightTextColor != null) {
                        // read appbar.rightTextColor.get()
                        appbarRightTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(appbarRightTextColor.get());
                    }
            }
        }
        // View writes run only after all reads, and each is guarded by the same mask as the read
        // that produced its value. A view is touched only when its source may have changed.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, appbarRightTextGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // setTextColor takes the integer as an ARGB color, so 0 gives fully transparent text.
            this.mboundView3.setTextColor(appbarRightTextColorGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // With a null AppBar, all five commands passed in this block are null.
            com.obdator.core.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView3, appbarRightCommon);
            com.obdator.core.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView4, appbarRightCommon2);
            // The left command goes to the toolbar through naviCommand rather than clickCommand.
            com.obdator.core.base_databinding.ViewBindingAdapter.naviCommand(this.toolbar, appbarLeftCommon);
            com.obdator.core.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvTitleOne, appbarLeftTitleCommon);
            com.obdator.core.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvTitleTwo, appbarRightTitleCommon);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, appbarRightText2GetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView4.setTextColor(appbarRightTextColor2GetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The integer is used directly as a visibility constant, so 0, 4 and 8 mean visible,
            // invisible and gone.
            this.mboundView7.setVisibility(appbarLineVisibleGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.obdator.core.base_databinding.ViewBindingAdapter.setToolBarNavigation(this.toolbar, appbarNavigationGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, appbarTitleGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // titleL feeds tvTitleOne and titleR feeds tvTitleTwo, the same views that carry
            // leftTitleCommon and rightTitleCommon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleOne, appbarTitleLGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTwo, appbarTitleRGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar.navigation
        flag 1 (0x2L): appbar.title
        flag 2 (0x4L): appbar.lineVisible
        flag 3 (0x8L): appbar.titleR
        flag 4 (0x10L): appbar.titleL
        flag 5 (0x20L): appbar.rightText2
        flag 6 (0x40L): appbar.rightTextColor2
        flag 7 (0x80L): appbar.rightText
        flag 8 (0x100L): appbar.rightTextColor
        flag 9 (0x200L): appbar
        flag 10 (0x400L): null
    flag mapping end*/
}
