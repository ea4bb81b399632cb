/*
 * Replacement of panelSwitchHelper's keyboard state listener (not served).
 */
package com.effective.android.panel.interfaces.listener;

public interface OnKeyboardStateListener {

    void onKeyboardChange(boolean visible);
}
