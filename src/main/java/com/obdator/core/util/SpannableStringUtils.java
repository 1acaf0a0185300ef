package com.obdator.core.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

public class SpannableStringUtils {

    /**
     * Starts a text whose first segment is the given text.
     */
    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    /**
     * Builds a text from segments. getBuilder and each append start a segment; setForegroundColor
     * colours only the current one, and a segment without a colour keeps the view's colour. A null
     * segment adds nothing.
     */
    public static class Builder {
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        private CharSequence mText;
        private int mForegroundColor;
        private boolean mHasForegroundColor;

        private Builder(CharSequence text) {
            mText = text;
        }

        public Builder setForegroundColor(@ColorInt int color) {
            mForegroundColor = color;
            mHasForegroundColor = true;
            return this;
        }

        public Builder append(CharSequence text) {
            flush();
            mText = text;
            return this;
        }

        public SpannableStringBuilder create() {
            flush();
            return mBuilder;
        }

        private void flush() {
            if (mText != null) {
                int start = mBuilder.length();
                mBuilder.append(mText);
                if (mHasForegroundColor) {
                    mBuilder.setSpan(new ForegroundColorSpan(mForegroundColor), start, mBuilder.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            mText = null;
            mHasForegroundColor = false;
        }
    }
}
