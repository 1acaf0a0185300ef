// Stand-in for lib_zxing's CaptureFragment (not served). There is no camera: the frame is read
// from the image file named by the system property "zxing.stub.image" and decoded with ZXing
// (com.google.zxing:core). Each time the fragment resumes it reads that file once, on the main
// thread, and reports the code's text through CodeUtils.AnalyzeCallback.onAnalyzeSuccess, or
// onAnalyzeFailed when the file cannot be read or holds no code. With the property unset it sees
// nothing and reports nothing, like a camera pointed at no code. The view is the layout given by
// CodeUtils.setFragmentArgs (a lone ViewfinderView otherwise); the decoded frame is shown in the
// first ViewfinderView found in it.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.uuzuche.lib_zxing.view.ViewfinderView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.EnumMap;
import java.util.Map;

public class CaptureFragment extends Fragment {

    /** System property naming the image file that stands in for the camera frame. */
    public static final String PROP_IMAGE = "zxing.stub.image";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mScan = this::scan;
    private CodeUtils.AnalyzeCallback mAnalyzeCallback;
    private ViewfinderView mViewfinderView;

    public CaptureFragment() {
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        mAnalyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getArguments() != null ? getArguments().getInt(CodeUtils.LAYOUT_ID, 0) : 0;
        View view;
        if (layoutId != 0) {
            view = inflater.inflate(layoutId, container, false);
        } else {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            frame.addView(new ViewfinderView(inflater.getContext()), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view = frame;
        }
        mViewfinderView = findViewfinder(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mHandler.post(mScan);
    }

    @Override
    public void onPause() {
        mHandler.removeCallbacks(mScan);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mViewfinderView = null;
        super.onDestroyView();
    }

    private void scan() {
        String path = System.getProperty(PROP_IMAGE);
        if (path == null || path.isEmpty() || !isResumed()) {
            return;
        }
        // Read here rather than by BitmapFactory.decodeFile, whose closing of the file needs
        // java.io opened to Robolectric on Java 17.
        Bitmap frame = null;
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(path));
            frame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            // an unreadable file is a failed scan, as one holding no code
        }
        Result result = frame != null ? decode(frame) : null;
        if (mAnalyzeCallback == null) {
            return;
        }
        if (result == null) {
            mAnalyzeCallback.onAnalyzeFailed();
            return;
        }
        if (mViewfinderView != null) {
            mViewfinderView.drawResultBitmap(frame);
        }
        mAnalyzeCallback.onAnalyzeSuccess(frame, result.getText());
    }

    /** Decodes any ZXing format in bitmap; null when no code is found. */
    private static Result decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (NotFoundException e) {
            try {
                return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints);
            } catch (NotFoundException e2) {
                return null;
            }
        }
    }

    private static ViewfinderView findViewfinder(View view) {
        if (view instanceof ViewfinderView) {
            return (ViewfinderView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewfinderView found = findViewfinder(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
