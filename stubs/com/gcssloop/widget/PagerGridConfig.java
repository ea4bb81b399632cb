/*
 * Replaces the settings of the gcssloop pager-grid layout (not served): the log switch the
 * college screen turns off.
 */
package com.gcssloop.widget;

public class PagerGridConfig {
    private static boolean showLog;

    public static void setShowLog(boolean show) {
        showLog = show;
    }
}
