/*
 * Throttles repeated calls per key within a one-second window, keyed by o.toString() or by a
 * method name taken from the current stack trace. Static state holds the current context class
 * name and one timestamped entry per key; a context of another class clears all entries.
 */
package app.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.blankj.utilcode.util.LogUtils;

public class ThrottleGuard {

    //方法节流
    public static boolean shouldThrottle(Object o, Context context) {
        // A null context never throttles.
        if (context == null) {
            return false;
        }
        if (lastClassName == null) {
            lastClassName = context.getClass().getName();
        } else if (!lastClassName.equals(context.getClass().getName())) {
            throttleEntries.clear();
            lastClassName = context.getClass().getName();
        }
        String methodName = o == null ?
                Thread.currentThread().getStackTrace()[2].getMethodName() : o.toString();
        String baseClassName = lastClassName;
        for (ThrottleEntry throttleEntry : throttleEntries) {
            if (throttleEntry.getMethodName2().equals(methodName)) {
                return throttleEntry.isThrottled();
            }
        }

        // Keys that contain the context class name are always throttled and never stored.
        if (methodName.contains(baseClassName)) return true;
        ThrottleEntry throttleEntryNew = new ThrottleEntry(methodName);
        throttleEntries.add(throttleEntryNew);
        LogUtils.d(">>>>>>>>>>>>>>>>>>>   " + baseClassName + " | " + methodName);
        // A new entry starts at time 0, so its first check passes and stamps the time.
        return throttleEntryNew.isThrottled();
    }

    private static List<ThrottleEntry> throttleEntries = new ArrayList<>();
    private static String lastClassName = "";

    static class ThrottleEntry {
        private long lastCallTime = 0;    //最后一次执行时间
        private String methodName;

        public ThrottleEntry(String methodName) {
            this.methodName = methodName;
        }

        public boolean isThrottled() {  // 减少调用
            long now = Calendar.getInstance().getTimeInMillis();
            // Throttled calls leave lastCallTime unchanged, so with a call every 600 ms one passes
            // at 0, is blocked at 600 and passes at 1200.
            if (now - lastCallTime > 1000) {  // 1s内无调用
                lastCallTime = now;
                return false;
            } else { // 1s内有调用, 立即结束
                return true;
            }
        }

        public String getMethodName2() {
            return methodName;
        }

    }
}
