/*
 * Small string helpers that test for null or empty, write bytes as lowercase hex, and format
 * numbers for display.
 */
package app.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StringUtils {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static String bytesToHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The shift and mask take each half-byte without sign extension, so the byte -91
            // (0xA5) gives 'a' and then '5'.
            out[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(out);
    }

    /**
     * Amounts and points as shown to the user: at most two decimals, none when whole (12.5, 3).
     */
    public static String formatNumber(double value) {
        // Locale.US fixes '.' as the decimal point, and HALF_UP rounds the exact binary value
        // 0.125 to 0.13.
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
