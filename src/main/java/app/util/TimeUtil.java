/*
 * True when elapsed hours, truncated, are at most 24, so anything under 25 hours qualifies.
 */
package app.util;

public class TimeUtil {
    public static boolean isWithin24Hours(long lastCheckTime) {
        long hours = (System.currentTimeMillis() - lastCheckTime) / (60 * 60 * 1000);
        return hours <= 24 ? true : false;
    }
}
