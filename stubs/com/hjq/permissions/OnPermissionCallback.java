/*
 * Replaces com.hjq.permissions.OnPermissionCallback of the XXPermissions library (not served by
 * any registry): told which of the asked permissions were granted (all: every one of them) and,
 * if any was not, which were denied.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
