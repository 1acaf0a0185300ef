package com.obdator.core.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class RMB {

    /**
     * A filter for amount fields: at most maxIntegerDigits digits before the point and
     * decimalDigits after it. With 0 decimals no point is allowed, and a point needs a digit before
     * it. An edit, typed, pasted or deleted, that would leave other text is refused and the field
     * keeps its text.
     */
    public static InputFilter createInputFilter(int maxIntegerDigits, int decimalDigits) {
        String integer = "\\d{1," + maxIntegerDigits + "}";
        final Pattern pattern = Pattern.compile(decimalDigits > 0
                ? "(" + integer + "(\\.\\d{0," + decimalDigits + "})?)?"
                : "(" + integer + ")?");
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                if (pattern.matcher(result).matches()) {
                    return null;
                }
                return dest.subSequence(dstart, dend);
            }
        };
    }
}
