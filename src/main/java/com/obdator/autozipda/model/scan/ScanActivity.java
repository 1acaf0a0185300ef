/*
 * Scans a code with the camera and sends the decoded text back as the activity result. initViews
 * asks Dexter for the camera permission. Once it is granted, setCameraView puts a CaptureFragment
 * with a custom camera layout into the container, and that fragment reports through
 * analyzeCallback. A decode ends the activity with RESULT_OK and the result bundle; a failed
 * decode shows a toast and ends it with no result set. The tag field is an autowired extra read
 * from the launching intent.
 */
package com.obdator.autozipda.model.scan;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.autozipda.R;
import com.obdator.autozipda.databinding.ActivityScanBinding;
import com.obdator.autozipda.model.base.AppBar;
import com.obdator.autozipda.model.base.BaseActivity;
import com.obdator.core.util.PermissionUtil;
import com.obdator.core.util.ToastUtils;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * Opened through the router, for a result: the scanned code goes back to the caller.
 */
@Route(path = "/app/ScanActivity")
public class ScanActivity extends BaseActivity<ActivityScanBinding> {
    private CaptureFragment captureFragment;
    /**
     * Written only by the permission listener, and read once right after check() in initViews.
     */
    private boolean isGranted;
    @Autowired
    String tag;

    /**
     * Gets the capture fragment's decode outcome. Both branches end the activity with finish().
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // Every result is returned to the caller as result_type 1 plus the text, whether it
            // starts with "http" or not; the caller judges the code.
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 1);
            bundle.putString("result_string", result);
            resultIntent.putExtras(bundle);
            // The result must be set before finish() so that the caller receives it.
            ScanActivity.this.setResult(RESULT_OK, resultIntent);
            finish();
        }

        @Override
        public void onAnalyzeFailed() {
            // No setResult happens on this path, so the caller gets the default canceled result
            // with no data.
            ToastUtils.showShortToast("扫码失败！");
            finish();
        }
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initInjector() {

    }

    /**
     * Call this only after the camera permission is granted. replace() swaps out any fragment
     * already in fl_my_container, so a second call rebuilds the scanner instead of stacking
     * another one.
     */
    private void setCameraView() {
        /**
         * 执行扫面Fragment的初始化操作
         */
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置自定定义界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.intellibox_camera);
        // 设置 Fragment 结果回调
        captureFragment.setAnalyzeCallback(analyzeCallback);

        // 获取 FragmentManager并绑定 到当前的fragment，替换到 容器中
        FragmentManager fm = getSupportFragmentManager();
        // 开启事务，替换，提交
        fm.beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    @Override
    protected void initViews() {
        mBinding.toobar.setAppbar(new AppBar(""));

        Dexter.withActivity(this)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // Record the grant and attach the scanner at once, then invalidate the
                        // container so it redraws.
                        isGranted = true;
                        setCameraView();
                        mBinding.flMyContainer.invalidate();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // The left button only dismisses the dialog, and the right one opens the
                        // app's settings page. Either way the activity stays open with no camera
                        // view until the permission is granted.
                        isGranted = false;
                        NormalDialog dialog = new NormalDialog(ScanActivity.this);
                        dialog.title("提示");
                        dialog.content("需要获取相机权限，否则无法使用！");
                        dialog.btnText("取消", "去设置");
                        dialog.setOnBtnClickL(dialog::dismiss, () -> {
                            //跳转到应用详情
                            startActivity(PermissionUtil.getAppDetailSettingIntent(ScanActivity.this));
                        });
                        dialog.show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // The request goes on without a custom rationale, so the system permission
                        // prompt is shown again.
                        token.continuePermissionRequest();
                    }
                }).check();
        if (isGranted) {
            setCameraView();
        }

    }
}
