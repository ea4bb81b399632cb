/*
 * Replacement of panelSwitchHelper's edit focus listener (not served).
 */
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnEditFocusChangeListener {

    void onFocusChange(View view, boolean hasFocus);
}
