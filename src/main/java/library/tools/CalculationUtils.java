/*
 * Formats a ratio as a percentage.
 */
package library.tools;

import java.text.NumberFormat;

public class CalculationUtils {

    /**
     * 比例转百分数，如 0.35 → "35%"
     */
    public static String getPercent(double ratio) {
        // Uses the default locale's percent format with at most two decimals, so 0.1234 gives
        // "12.34%" in English.
        NumberFormat format = NumberFormat.getPercentInstance();
        format.setMaximumFractionDigits(2);
        return format.format(ratio);
    }
}
