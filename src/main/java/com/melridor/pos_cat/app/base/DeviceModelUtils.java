/*
 * Reports whether the device's model is one of two fixed strings. DeviceUtils.getModel() is read
 * again on each call, so nothing is cached here.
 */
package com.melridor.pos_cat.app.base;

import com.blankj.utilcode.util.DeviceUtils;

public final class DeviceModelUtils {
    private static final String deviceModelA617 = "ES300-G6";
    private static final String deviceModelF888 = "F888";

    static {
        String endpoint = Constants.ENDPOINT;
    }

    /**
     * Compares DeviceUtils.getModel() exactly and case-sensitively with the two model strings.
     */
    public static boolean isTargetDevice() {
        return (DeviceUtils.getModel().equals(deviceModelA617) || DeviceUtils.getModel().equals(deviceModelF888));
    }
}
