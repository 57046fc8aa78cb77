/*
 * Converts a number or numeric text to Long and keeps null as null; 2.9 becomes 2 and " 12 "
 * becomes 12.
 */
package kd.epm.far.common.common.util;

public class LongUtil {

    public static Long toLong(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        // Text that is not numeric makes Long.valueOf throw NumberFormatException.
        return Long.valueOf(value.toString().trim());
    }
}
