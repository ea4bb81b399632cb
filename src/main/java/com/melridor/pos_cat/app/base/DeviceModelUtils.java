package com.melridor.pos_cat.app.base;

import com.blankj.utilcode.util.h_2;

public final class DeviceModelUtils {
    private static final String deviceModelA617 = "ES300-G6";
    private static final String deviceModelF888 = "F888";

    static {
        String endpoint = Constants.ENDPOINT;
    }

    /**
     * Compares h_2.d() exactly and case-sensitively with the two model strings.
     */
    public static boolean isTargetDevice() {
        return (h_2.d().equals(deviceModelA617) || h_2.d().equals(deviceModelF888));
    }
}
