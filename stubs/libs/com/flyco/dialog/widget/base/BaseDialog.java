// Stand-in for FlycoDialog's BaseDialog (not served): a Dialog whose subclass builds its content in
// onCreateView() (once, at the first show) and fills it in setUiBeforShow() (before every show).
// The window is widthScale x screen width and heightScale x screen height; an unset scale wraps
// the content.
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {

    protected Context mContext;
    private float mWidthScale;
    private float mHeightScale;
    private View mContentView;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    /** Window width as a fraction of the screen width (0 or less: wrap the content). */
    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        applySize();
        return (T) this;
    }

    /** Window height as a fraction of the screen height (0 or less: wrap the content). */
    @SuppressWarnings("unchecked")
    public T heightScale(float heightScale) {
        mHeightScale = heightScale;
        applySize();
        return (T) this;
    }

    @Override
    public void show() {
        if (mContentView == null) {
            mContentView = onCreateView();
            setContentView(mContentView);
        }
        setUiBeforShow();
        applySize();
        super.show();
    }

    private void applySize() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int width = mWidthScale > 0 ? (int) (dm.widthPixels * mWidthScale) : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = mHeightScale > 0 ? (int) (dm.heightPixels * mHeightScale) : ViewGroup.LayoutParams.WRAP_CONTENT;
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = width;
        attrs.height = height;
        window.setAttributes(attrs);
    }
}
