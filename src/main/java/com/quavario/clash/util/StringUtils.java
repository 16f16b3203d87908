/*
 * Formats a double with the default locale's decimal separator, no grouping and rounding away from
 * zero.
 */
package com.quavario.clash.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class StringUtils {

    public static String formatDouble(double value, int number) {
        try {
            DecimalFormat df = new DecimalFormat("0.00");
            // The pattern asks for at least two fraction digits, number caps them, and a cap below
            // two lowers the minimum too: (1.231, 2) gives 1.24, (1.5, 3) gives 1.50 and (2.01, 0)
            // gives 3.
            df.setMaximumFractionDigits(number);
            df.setGroupingSize(0);
            df.setRoundingMode(RoundingMode.UP);
            return df.format(value);
        } catch (Exception e) {
            // Any exception falls back to Java's default double text, such as 1.5.
            return value + "";
        }
    }
}
