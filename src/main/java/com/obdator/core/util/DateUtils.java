package com.obdator.core.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * The same moment one calendar month earlier; a day the earlier month lacks becomes its last
     * day (Mar 31 gives Feb 28 or 29).
     */
    public static Date getPreMonthDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTime();
    }

    /**
     * The day of the given time as "yyyy-MM-dd" in the device's time zone. The text is also sent
     * to the server as a date filter.
     */
    public static String getFormatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
