package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityStateUtils {

    /**
     * Activity Context 是否处于active状态
     * Activity 处于 finish 或 isDestroyed 时，此方法返回 false。若想在 Activity 声明周期
     * 后或跳转到其他页面后，某个方法仍被执行，例如 onResponse等，可通过此方法进行判断。
     * <p>
     * 例如
     * onCreate() {
     * new Thread(new Runnable() {
     * public void run() {
     * Thread.sleep(10000);
     * // 此方法若不进行context判断，执行到 activity.finish() 时，将会抛出异常；
     * // 或者通过 this.isFinishing() || this.isDestroyed() 判断即可。
     * if (isContextAlive()) {
     * activity.finish()
     * }
     * }
     * }).start();
     * }
     */
    public static boolean isContextAlive(Context c) {
        // An Activity, or a ContextWrapper whose direct base is one, is checked; any other context
        // counts as alive.
        if (c instanceof Activity) {
            return !isActivityFinished((Activity) c);
        } else {
            if (c instanceof ContextWrapper) {
                ContextWrapper cw = (ContextWrapper) c;
                // Only one wrapper level is unwrapped; deeper nesting returns true.
                if (cw.getBaseContext() instanceof Activity) {
                    return !isActivityFinished((Activity) cw.getBaseContext());
                }
            }
            return true;
        }
    }

    /**
     * activity is finish 或者其 isDestroyed 状态为 true
     */
    private static boolean isActivityFinished(Activity activity) {
        // A null base context counts as finished.
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }
}
