/*
 * Replacement of panelSwitchHelper's panel change listener (not served): told when the keyboard,
 * a panel or nothing is shown below the content.
 */
package com.effective.android.panel.interfaces.listener;

import com.effective.android.panel.view.PanelView;

public interface OnPanelChangeListener {

    void onKeyboard();

    void onNone();

    void onPanel(PanelView view);

    void onPanelSizeChange(PanelView panelView, boolean portrait, int oldWidth, int oldHeight, int width, int height);
}
