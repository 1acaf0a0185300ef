/*
 * Builds a PopupWindow in two phases: Builder setters only record values, and create() applies
 * them. create() inflates a new content view on each call, constructs the window, and sets the
 * animation, the transparent background, outside touch and focus. Only after that does it pass the
 * view to the ViewInterface. setView must come before create(), because create() inflates whatever
 * layout id was recorded.
 */
package com.obdator.core.widget.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

/**
 * A PopupWindow built from a layout resource. The builder inflates the layout, hands the inflated
 * view to the ViewInterface once so the caller can fill it, and, when outside touches are on,
 * makes the window dismiss on a touch outside it or on Back.
 */
public class CustomPopWindow extends PopupWindow {

    /**
     * The callback receives both the root view and the layout id given to setView, so a single
     * implementation can serve several layouts.
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    /**
     * Private, so windows can be made only through Builder.create().
     */
    private CustomPopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public static class Builder {
        private final Context mContext;
        private int mLayoutResId;
        /**
         * Both sizes default to WRAP_CONTENT when setWidthAndHeight is never called.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * 0 means none was set, and create() then keeps the window's default animation.
         */
        private int mAnimationStyle;
        private ViewInterface mViewInterface;
        private boolean mOutsideTouchable;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(@LayoutRes int layoutResId) {
            mLayoutResId = layoutResId;
            return this;
        }

        /**
         * Pixels, or ViewGroup.LayoutParams.MATCH_PARENT / WRAP_CONTENT.
         */
        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public Builder setAnimationStyle(@StyleRes int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface viewInterface) {
            mViewInterface = viewInterface;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            mOutsideTouchable = outsideTouchable;
            return this;
        }

        public CustomPopWindow create() {
            // With a null parent, the layout's root size attributes are not applied; the window
            // size comes only from mWidth and mHeight.
            View view = LayoutInflater.from(mContext).inflate(mLayoutResId, null);
            CustomPopWindow window = new CustomPopWindow(view, mWidth, mHeight);
            if (mAnimationStyle != 0) {
                window.setAnimationStyle(mAnimationStyle);
            }
            // Gives the window a non-null background, which older platform releases need before
            // outside touches or Back will dismiss a popup.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(mOutsideTouchable);
            // Focus follows the same flag, so Back reaches the window only when outside touches
            // are on; otherwise input stays with the activity.
            window.setFocusable(mOutsideTouchable);
            if (mViewInterface != null) {
                // Called once per create(), on the fresh view, after the window is fully
                // configured.
                mViewInterface.getChildView(view, mLayoutResId);
            }
            return window;
        }
    }
}
