// Stand-in for FlycoDialog's NormalDialog (not served): a title, a content text and a row of
// btnNum buttons (default 2, texts from btnText, else "取消"/"确定"); button i runs listener i,
// or dismisses the dialog when it has none. Setters also update a dialog already shown.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

public class NormalDialog extends BaseDialog<NormalDialog> {

    private static final String[] DEFAULT_TEXTS = {"取消", "确定"};

    private String mTitle = "";
    private String mContent = "";
    private int mBtnNum = 2;
    private String[] mBtnTexts = DEFAULT_TEXTS;
    private OnBtnClickL[] mListeners = new OnBtnClickL[0];

    private TextView mTvTitle;
    private TextView mTvContent;
    private LinearLayout mButtonRow;

    public NormalDialog(Context context) {
        super(context);
        widthScale(0.88f);
    }

    public NormalDialog title(String title) {
        mTitle = title;
        refresh();
        return this;
    }

    public NormalDialog content(String content) {
        mContent = content;
        refresh();
        return this;
    }

    public NormalDialog btnNum(int btnNum) {
        mBtnNum = Math.max(1, btnNum);
        refresh();
        return this;
    }

    public NormalDialog btnText(String... btnTexts) {
        mBtnTexts = btnTexts;
        refresh();
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL listener) {
        setOnBtnClickL(new OnBtnClickL[]{listener});
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        mListeners = listeners != null ? listeners : new OnBtnClickL[0];
    }

    @Override
    public View onCreateView() {
        Context context = getContext();
        int pad = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(18);
        mTvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTvTitle.setTextColor(Color.BLACK);
        mTvTitle.setPadding(pad, pad, pad, 0);
        root.addView(mTvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTvContent = new TextView(context);
        mTvContent.setTextSize(15);
        mTvContent.setTextColor(Color.DKGRAY);
        mTvContent.setPadding(pad, pad, pad, pad);
        root.addView(mTvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mButtonRow = new LinearLayout(context);
        mButtonRow.setOrientation(LinearLayout.HORIZONTAL);
        mButtonRow.setGravity(Gravity.CENTER);
        root.addView(mButtonRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void setUiBeforShow() {
        refresh();
    }

    private void refresh() {
        if (mTvTitle == null) {
            return;
        }
        mTvTitle.setText(mTitle);
        mTvTitle.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        mTvContent.setText(mContent);
        mButtonRow.removeAllViews();
        for (int i = 0; i < mBtnNum; i++) {
            final int index = i;
            Button button = new Button(getContext());
            button.setText(buttonText(i));
            button.setOnClickListener(v -> {
                if (index < mListeners.length && mListeners[index] != null) {
                    mListeners[index].onBtnClick();
                } else {
                    dismiss();
                }
            });
            mButtonRow.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** Text of button i: from btnText when given, else the default for a one- or two-button row. */
    private String buttonText(int i) {
        if (mBtnTexts != null && i < mBtnTexts.length && mBtnTexts[i] != null) {
            return mBtnTexts[i];
        }
        if (mBtnNum == 1) {
            return DEFAULT_TEXTS[1];
        }
        return i < DEFAULT_TEXTS.length ? DEFAULT_TEXTS[i] : "";
    }

    private int dp(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
