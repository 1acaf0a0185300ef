/*
 * Detects the soft keyboard by comparing the root view's height with the window's visible frame on
 * every global layout pass. Only changes between closed and open reach the listeners: mOpened
 * holds the last state, so repeated layouts at the same height send nothing. The helper starts
 * listening as soon as it is constructed.
 */
package com.obdator.core.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches a screen's root view and tells its listeners when the soft keyboard opens or closes.
 * The keyboard counts as open while the window's visible frame is more than 150dp shorter than
 * the root view.
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> mListeners = new ArrayList<>();
    private final View mRootView;
    private final int mThresholdPx;
    private boolean mOpened;

    public SoftKeyboardStateHelper(View rootView, Context context) {
        mRootView = rootView;
        // 150dp in pixels, e.g. 450 on a density-3 screen; a smaller gap such as a system bar is
        // not taken for a keyboard.
        mThresholdPx = (int) (150 * context.getResources().getDisplayMetrics().density);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mRootView.getWindowVisibleDisplayFrame(visible);
        // Height of the root view hidden from the visible frame; this is the keyboard height plus
        // any bars outside the frame.
        int hidden = mRootView.getRootView().getHeight() - visible.height();
        if (!mOpened && hidden > mThresholdPx) {
            mOpened = true;
            // A copy is iterated so a listener may add or remove listeners during its callback.
            for (SoftKeyboardStateListener listener : new ArrayList<>(mListeners)) {
                listener.onSoftKeyboardOpened(hidden);
            }
        } else if (mOpened && hidden <= mThresholdPx) {
            mOpened = false;
            for (SoftKeyboardStateListener listener : new ArrayList<>(mListeners)) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        mListeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        mListeners.remove(listener);
    }
}
