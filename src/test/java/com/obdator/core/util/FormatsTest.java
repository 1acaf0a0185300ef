/*
 * Checks, under Robolectric with a plain Application, that the filter from
 * RMB.createInputFilter(integerDigits, decimals) refuses any edit that would leave too many
 * integer or decimal digits, a leading point, a point where no decimals are allowed, or letters.
 * It also checks that DateUtils formats a time as year-month-day text and steps a date back one
 * calendar month. Each filter test puts the filter alone on a bare EditText from field and then
 * drives it with append, setText and delete, so the filter judges every edit.
 */
package com.obdator.core.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;

/**
 * The amount filter of the price and quantity fields, and the date texts sent as filters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormatsTest {

    @Test
    public void priceFieldTakesSevenDigitsAndTwoDecimals() {
        EditText price = field(RMB.createInputFilter(7, 2));
        price.append("1234567");
        // An eighth integer digit is refused, so the text keeps seven.
        price.append("8");
        assertEquals("1234567", price.getText().toString());
        price.append(".25");
        // A third decimal is refused, leaving "1234567.25".
        price.append("9");
        assertEquals("1234567.25", price.getText().toString());
        // Removing the point would join "1234567" and "25" into nine integer digits, so the whole
        // deletion is refused.
        price.getText().delete(7, 8);
        assertEquals("a deletion that would leave 9 integer digits is refused", "1234567.25", price.getText().toString());

        price.setText(".5");
        assertEquals("a point needs a digit before it", "", price.getText().toString());
    }

    @Test
    public void quantityFieldTakesSixDigitsAndNoPoint() {
        EditText quantity = field(RMB.createInputFilter(6, 0));
        quantity.setText("123456");
        quantity.append("7");
        quantity.append(".");
        assertEquals("123456", quantity.getText().toString());
        quantity.setText("12a");
        // The letter makes the filter refuse the whole replacement, not just the letter.
        assertEquals("", quantity.getText().toString());
    }

    @Test
    public void datesAreDaysAndOneMonthBack() {
        Calendar march31 = Calendar.getInstance();
        march31.set(2024, Calendar.MARCH, 31, 10, 30, 0);
        assertEquals("2024-03-31", DateUtils.getFormatTime(march31.getTimeInMillis()));

        Date preMonth = DateUtils.getPreMonthDate(march31.getTime());
        // 2024 is a leap year, so one month back from March 31 lands on February 29 and not in
        // March, with the time of day kept.
        assertEquals("2024-02-29", DateUtils.getFormatTime(preMonth.getTime()));
        Calendar back = Calendar.getInstance();
        back.setTime(preMonth);
        assertEquals(10, back.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, back.get(Calendar.MINUTE));

        Calendar january = Calendar.getInstance();
        january.set(2024, Calendar.JANUARY, 5, 8, 0, 0);
        // Across a year boundary: January 5, 2024 goes back to December 5, 2023.
        assertEquals("2023-12-05", DateUtils.getFormatTime(DateUtils.getPreMonthDate(january.getTime()).getTime()));
    }

    /**
     * setFilters replaces the field's filter array, so this filter is the only one that judges
     * edits.
     */
    private static EditText field(InputFilter filter) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setFilters(new InputFilter[]{filter});
        return editText;
    }
}
