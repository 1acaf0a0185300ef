// Stand-in for lib_zxing's CodeUtils (not served): the scan result callback and the setting of a
// CaptureFragment's layout.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

public class CodeUtils {

    /** Fragment argument holding the layout CaptureFragment inflates. */
    public static final String LAYOUT_ID = "layout_id";

    private CodeUtils() {
    }

    /** Makes captureFragment inflate layoutId as its view. */
    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        Bundle args = captureFragment.getArguments() != null ? captureFragment.getArguments() : new Bundle();
        args.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(args);
    }

    public interface AnalyzeCallback {

        /** A code was found in the frame mBitmap; result is its text. */
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        /** The frame could not be read or holds no code. */
        void onAnalyzeFailed();
    }
}
