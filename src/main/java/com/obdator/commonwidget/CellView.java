package com.obdator.commonwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozipda.R;

/**
 * A form row: a label on the left and its value on the right. The texts come from the app:labelText
 * and app:infoText attributes; the value can be changed later with setInfoText.
 */
public class CellView extends LinearLayout {
    private final String mLabelText;
    private final TextView mInfoView;

    public CellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CellView);
        mLabelText = a.getString(R.styleable.CellView_labelText);
        String infoText = a.getString(R.styleable.CellView_infoText);
        a.recycle();

        TextView labelView = new TextView(context);
        labelView.setText(mLabelText);
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mInfoView = new TextView(context);
        mInfoView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mInfoView.setText(infoText);
        addView(mInfoView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setInfoText(String infoText) {
        mInfoView.setText(infoText);
    }

    /**
     * The label as given in the layout.
     */
    public String getLabelText() {
        return mLabelText;
    }
}
