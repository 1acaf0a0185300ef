/*
 * Builds a loading dialog and returns it without showing it. The method inflates the loading
 * layout, puts msg into its text view and starts the frame animation set as the image's drawable.
 * It then wraps the layout's root LinearLayout, filling the window, in a Dialog with the
 * DialogStyleBottom style. The caller must call show() and later dismiss the dialog.
 */
package com.obdator.autozipda.model.progress;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozipda.R;

public class CustomProgress {

    public static Dialog createLoadingDialog(Context context, String msg, boolean cancel, DialogInterface.OnCancelListener listener) {

        // 首先得到整个View
        View view = LayoutInflater.from(context).inflate(R.layout.base_dialog_loading, null);
        // 获取整个布局
        LinearLayout layout = view.findViewById(R.id.base_dialog_view);

        // 页面中的LoadingView
        ImageView progressImage = view.findViewById(R.id.dialog_iv_progress);

        // 页面中显示文本
        TextView tipTextView = view.findViewById(R.id.dialog_message);

        // 显示文本
        tipTextView.setText(msg);

        // 加载动画
        ((AnimationDrawable) progressImage.getDrawable()).start();

        // 创建自定义样式dialog
        Dialog loadingDialog = new Dialog(context, R.style.DialogStyleBottom);
        // 是否可以按返回键取消
        loadingDialog.setCanceledOnTouchOutside(false);
        // Touching outside never dismisses the dialog. Whether the back key can cancel it depends
        // only on cancel.
        loadingDialog.setCancelable(cancel);
        // The listener is attached only when the dialog is cancelable, so callers may pass null
        // when cancel is false.
        if (cancel) {
            loadingDialog.setOnCancelListener(listener);
        }
        // 设置布局
        loadingDialog.setContentView(layout,new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        return loadingDialog;

    }
}
