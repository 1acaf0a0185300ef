package com.obdator.net.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdator.autozipda.R;

/**
 * A small dialog with a spinning image and a message, shown while a request runs. The image
 * animates while the dialog is shown; an empty message hides the text.
 */
public class LoadingDialog extends Dialog {
    private final ImageView mProgress;

    public LoadingDialog(Context context, String message, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.DialogStyleBottom);
        setContentView(R.layout.base_dialog_loading);
        mProgress = findViewById(R.id.dialog_iv_progress);
        TextView messageView = findViewById(R.id.dialog_message);
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
        }
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(cancelListener);
    }

    @Override
    public void show() {
        super.show();
        ((AnimationDrawable) mProgress.getDrawable()).start();
    }

    @Override
    public void dismiss() {
        ((AnimationDrawable) mProgress.getDrawable()).stop();
        super.dismiss();
    }
}
