/*
 * Draws an arc centred in the header whose length and rotation follow the pull distance, then
 * spins a fixed-length arc while the refresh runs. onMoving and the spinner's update listener both
 * write mStartAngle and mSweep, which onDraw reads on every frame. The spinner decides which of
 * them drives the arc: onMoving changes nothing while a spinner exists. onFinish and detaching
 * cancel the spinner, which hands the arc back to the pull updates.
 */
package com.obdator.core.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * The pull-to-refresh header: a wheel (an open ring) that closes as the list is pulled down and
 * spins while the refresh runs.
 */
public class WheelHeaderView extends InternalAbstract implements RefreshHeader {
    /**
     * 300 of 360 degrees, so a 60-degree gap remains even at a full pull and while spinning.
     */
    private static final float MAX_SWEEP = 300f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * In pixels: 12 dp, so at density 2 the ring is 24 px in radius and 48 px across.
     */
    private final float mRadius;
    private float mStartAngle;
    private float mSweep;
    /**
     * Non-null only between onStartAnimator and the next stopSpinner.
     */
    private ValueAnimator mSpinner;

    public WheelHeaderView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 12 * density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * density);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.parseColor("#3377FF"));
        setMinimumHeight((int) (60 * density));
        // Clears the will-not-draw flag so that onDraw runs for this view even though it has no
        // background.
        setWillNotDraw(false);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Ignores pull offsets reported during a refresh, so they cannot overwrite the spinning
        // arc.
        if (mSpinner == null) {
            // For example, percent 0.5 gives a sweep of 150 and a start of 180; percent 1.5 caps
            // the sweep at 300, and its start of 540 draws the same as 180.
            mSweep = MAX_SWEEP * Math.min(1f, percent);
            mStartAngle = 360f * percent;
            invalidate();
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Cancels any earlier spinner so that two animators never write the angle at once.
        stopSpinner();
        mSweep = MAX_SWEEP;
        // Runs linearly from 0 to 360 every 800 ms and repeats, so the arc turns at a constant
        // speed and the wrap from 360 back to 0 is not visible.
        mSpinner = ValueAnimator.ofFloat(0f, 360f);
        mSpinner.setDuration(800);
        mSpinner.setRepeatCount(ValueAnimator.INFINITE);
        mSpinner.setInterpolator(new LinearInterpolator());
        mSpinner.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Only the start angle changes on each frame; the sweep stays at MAX_SWEEP.
                mStartAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mSpinner.start();
    }

    /**
     * Stops the wheel; the header closes 300 ms later.
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Nulling the spinner lets onMoving draw from the pull position again while the header
        // closes.
        stopSpinner();
        return 300;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels first so that the repeating animator stops invalidating a view that is no longer
        // attached.
        stopSpinner();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Rebuilt on every draw because the header's height changes as it is pulled.
        mOval.set(cx - mRadius, cy - mRadius, cx + mRadius, cy + mRadius);
        // Subtracting 90 moves Canvas angle 0, which points right, to the top; passing false draws
        // only the stroke, with no wedge to the centre.
        canvas.drawArc(mOval, mStartAngle - 90f, mSweep, false, mPaint);
    }

    /**
     * Safe to call repeatedly; it does nothing when no spinner is running.
     */
    private void stopSpinner() {
        if (mSpinner != null) {
            mSpinner.cancel();
            mSpinner = null;
        }
    }
}
