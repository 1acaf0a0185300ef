/*
 * Draws a full-window overlay with one clear circle and lays a caller's hint view above it.
 * Builder sets the fields and build adds the hint view as a child; show attaches the overlay to
 * the Activity's decor view, which brings a layout pass. onLayout works out the circle from the
 * target's window position relative to the overlay and places the hint view, and onDraw fills
 * everything outside the circle with the paint colour. The circle is only recomputed on layout, so
 * a target that moves without a new layout of the overlay leaves the hole where it was.
 */
package com.obdator.core.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A hint laid over the whole window: the window is dimmed with the background colour except for a
 * circle around the target view, and the custom hint view is placed above that circle. A tap
 * anywhere calls the click callback, or hides the guide when none is set.
 */
public class GuideView extends FrameLayout {

    /**
     * Where the hint view sits relative to the target.
     */
    public enum Direction {
        TOP
    }

    /**
     * The shape of the uncovered area around the target.
     */
    public enum MyShape {
        CIRCULAR
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    /**
     * setBgColor sets the colour of the dimmed area; left unset it is the Paint default, opaque
     * black.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Reused buffers for getLocationInWindow, so a layout pass allocates no arrays.
     */
    private final int[] mTargetLocation = new int[2];
    private final int[] mOwnLocation = new int[2];
    /**
     * 8dp in pixels, used both to widen the circle past the target and as the space between the
     * circle and the hint view.
     */
    private final int mGap;
    private View mTargetView;
    private View mCustomGuideView;
    private Direction mDirection = Direction.TOP;
    private MyShape mShape = MyShape.CIRCULAR;
    private OnClickCallback mOnClickCallback;
    private float mCenterX;
    private float mCenterY;
    private float mRadius;

    private GuideView(Context context) {
        super(context);
        // A FrameLayout skips onDraw by default, and the overlay is painted there.
        setWillNotDraw(false);
        mGap = (int) (8 * context.getResources().getDisplayMetrics().density);
        // As a clickable view the overlay takes every tap, so views under it cannot be tapped
        // while it shows.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickCallback != null) {
                    mOnClickCallback.onClickedGuideView();
                } else {
                    hide();
                }
            }
        });
    }

    /**
     * Lays the guide over the window of the Activity it was built with.
     */
    public void show() {
        // A second show adds nothing; adding a view that already has a parent would throw.
        if (getParent() != null) {
            return;
        }
        // Needs an Activity Context; any other Context makes this cast fail.
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTargetView == null) {
            return;
        }
        mTargetView.getLocationInWindow(mTargetLocation);
        getLocationInWindow(mOwnLocation);
        // Both locations are window coordinates, so subtracting the overlay's own gives the centre
        // inside the overlay: a target at (100, 500) sized 80x40, with the overlay at (0, 0),
        // gives centre (140, 520).
        mCenterX = mTargetLocation[0] - mOwnLocation[0] + mTargetView.getWidth() / 2f;
        mCenterY = mTargetLocation[1] - mOwnLocation[1] + mTargetView.getHeight() / 2f;
        // Half the longer side plus the gap: for 80x40 with an 8px gap the radius is 48.
        mRadius = Math.max(mTargetView.getWidth(), mTargetView.getHeight()) / 2f + mGap;
        if (mCustomGuideView != null && mDirection == Direction.TOP) {
            int width = mCustomGuideView.getMeasuredWidth();
            int height = mCustomGuideView.getMeasuredHeight();
            // Centred on the target but kept inside the overlay's width: a 300px-wide hint at
            // centre x 140 would start at -10 and is moved to 0.
            int x = (int) Math.max(0, Math.min(mCenterX - width / 2f, getWidth() - width));
            // Bottom edge one gap above the circle: centre y 520, radius 48, gap 8 and height 200
            // give y 264; a negative result is raised to 0.
            int y = (int) Math.max(0, mCenterY - mRadius - mGap - height);
            // This replaces the position super.onLayout gave the hint view; its measured size
            // comes from the WRAP_CONTENT params set in build.
            mCustomGuideView.layout(x, y, x + width, y + height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        // Inverse winding fills everything outside the path, so the circle stays clear; with no
        // target the empty path fills the whole overlay.
        mPath.setFillType(Path.FillType.INVERSE_WINDING);
        if (mTargetView != null && mShape == MyShape.CIRCULAR) {
            mPath.addCircle(mCenterX, mCenterY, mRadius, Path.Direction.CW);
        }
        canvas.drawPath(mPath, mPaint);
    }

    public static class Builder {
        private final GuideView mGuideView;

        private Builder(Context context) {
            mGuideView = new GuideView(context);
        }

        /**
         * @param context the Activity whose window the guide covers
         */
        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View targetView) {
            mGuideView.mTargetView = targetView;
            return this;
        }

        public Builder setCustomGuideView(View customGuideView) {
            mGuideView.mCustomGuideView = customGuideView;
            return this;
        }

        public Builder setDirction(Direction direction) {
            mGuideView.mDirection = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            mGuideView.mShape = shape;
            return this;
        }

        public Builder setBgColor(int color) {
            mGuideView.mPaint.setColor(color);
            return this;
        }

        public Builder setOnclickListener(OnClickCallback callback) {
            mGuideView.mOnClickCallback = callback;
            return this;
        }

        public GuideView build() {
            // The hint view is added only here, so it must be set before build; a view that
            // already has a parent makes addView throw.
            if (mGuideView.mCustomGuideView != null) {
                mGuideView.addView(mGuideView.mCustomGuideView, new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT));
            }
            return mGuideView;
        }
    }
}
