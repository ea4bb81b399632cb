/*
 * Replacement of panelSwitchHelper's com.effective.android.panel.view.PanelView (not served): a
 * panel (emoji, more actions) inside the panel container that PanelSwitchHelper shows or hides.
 */
package com.effective.android.panel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout {

    public PanelView(Context context) {
        super(context);
    }

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
