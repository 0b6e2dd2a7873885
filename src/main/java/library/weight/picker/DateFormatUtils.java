/*
 * Converts between millisecond timestamps and date strings, using either a date-only pattern or a
 * date-plus-minutes pattern with Locale.CHINA.
 */
package library.weight.picker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期与时间戳互转：showTime 为 false 时格式为 yyyy-MM-dd，为 true 时为 yyyy-MM-dd HH:mm
 */
public class DateFormatUtils {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    public static String long2Str(long timestamp, boolean showTime) {
        // A new formatter is built on each call, so concurrent callers never share a
        // SimpleDateFormat.
        return new SimpleDateFormat(showTime ? DATE_TIME_PATTERN : DATE_PATTERN, Locale.CHINA).format(timestamp);
    }

    public static long str2Long(String dateStr, boolean showTime) {
        try {
            return new SimpleDateFormat(showTime ? DATE_TIME_PATTERN : DATE_PATTERN, Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException e) {
            // An unparseable string yields 0, the epoch, rather than an exception.
            return 0;
        }
    }

    /**
     * 第一个日期是否晚于第二个日期
     */
    public static boolean compareToStr(String first, String second) {
        // Compares dates only. Equal dates give false, and an unparseable string counts as 0, so
        // "abc" is never later than a valid date.
        return str2Long(first, false) > str2Long(second, false);
    }
}
