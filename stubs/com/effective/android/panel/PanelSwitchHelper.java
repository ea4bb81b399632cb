/*
 * Replacement of panelSwitchHelper's com.effective.android.panel.PanelSwitchHelper (not served):
 * switches what is shown below the chat content: the soft keyboard, one PanelView of the panel
 * container, or nothing. The Builder binds the switch layout, the panel container and the
 * content by id and adds the listeners; showPanel() opens a panel (the keyboard is hidden),
 * showKeyboard() opens the keyboard for the focused edit text, resetState() closes both, and
 * hookSystemBackByPanelSwitcher() closes an open panel on back press (true when it did).
 */
package com.effective.android.panel;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener;
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.PanelView;

import java.util.ArrayList;
import java.util.List;

public class PanelSwitchHelper {

    private final Builder builder;
    private ViewGroup panelContainer;
    private PanelView openPanel;
    private boolean keyboard;

    private PanelSwitchHelper(Builder builder) {
        this.builder = builder;
        panelContainer = builder.activity.findViewById(builder.panelContainerId);
        View content = builder.activity.findViewById(builder.contentId);
        if (content != null) {
            watchFocus(content);
        }
        resetState();
    }

    private void watchFocus(View view) {
        if (view instanceof EditText) {
            view.setOnFocusChangeListener((v, hasFocus) -> {
                for (OnEditFocusChangeListener l : builder.focusListeners) {
                    l.onFocusChange(v, hasFocus);
                }
            });
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watchFocus(group.getChildAt(i));
            }
        }
    }

    /** Shows one panel of the container (the others and the keyboard are hidden). */
    public void showPanel(PanelView panel) {
        KeyboardUtils.hideSoftInput(builder.activity);
        setKeyboard(false);
        if (panelContainer != null) {
            panelContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < panelContainer.getChildCount(); i++) {
                View child = panelContainer.getChildAt(i);
                child.setVisibility(child == panel ? View.VISIBLE : View.GONE);
            }
        }
        openPanel = panel;
        for (OnPanelChangeListener l : builder.panelListeners) {
            l.onPanel(panel);
        }
    }

    /** Shows the soft keyboard for an edit text and hides the panels. */
    public void showKeyboard(EditText editText) {
        hidePanels();
        editText.requestFocus();
        KeyboardUtils.showSoftInput(editText);
        setKeyboard(true);
        for (OnPanelChangeListener l : builder.panelListeners) {
            l.onKeyboard();
        }
    }

    public boolean isPanelState() {
        return openPanel != null;
    }

    /** Hides the keyboard and every panel. */
    public void resetState() {
        KeyboardUtils.hideSoftInput(builder.activity);
        setKeyboard(false);
        hidePanels();
        for (OnPanelChangeListener l : builder.panelListeners) {
            l.onNone();
        }
    }

    /** On back press: closes an open panel or keyboard and returns true; false when none was open. */
    public boolean hookSystemBackByPanelSwitcher() {
        if (openPanel != null || keyboard) {
            resetState();
            return true;
        }
        return false;
    }

    /** Drops the listeners (the screen is going away). */
    public void release() {
        builder.panelListeners.clear();
        builder.keyboardListeners.clear();
        builder.focusListeners.clear();
    }

    private void hidePanels() {
        openPanel = null;
        if (panelContainer != null) {
            for (int i = 0; i < panelContainer.getChildCount(); i++) {
                panelContainer.getChildAt(i).setVisibility(View.GONE);
            }
            panelContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Follows only this helper's own calls; panelSwitchHelper tracks the keyboard the system
     * actually shows.
     */
    private void setKeyboard(boolean visible) {
        if (keyboard != visible) {
            keyboard = visible;
            for (OnKeyboardStateListener l : builder.keyboardListeners) {
                l.onKeyboardChange(visible);
            }
        }
    }

    public static class Builder {
        private final Activity activity;
        private int switchLayoutId;
        private int panelContainerId;
        private int contentId;
        private boolean logTrack;
        private final List<OnPanelChangeListener> panelListeners = new ArrayList<>();
        private final List<OnKeyboardStateListener> keyboardListeners = new ArrayList<>();
        private final List<OnEditFocusChangeListener> focusListeners = new ArrayList<>();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder bindPanelSwitchLayout(int id) {
            switchLayoutId = id;
            return this;
        }

        public Builder bindPanelContainerId(int id) {
            panelContainerId = id;
            return this;
        }

        public Builder bindContentContainerId(int id) {
            contentId = id;
            return this;
        }

        public Builder addKeyboardStateListener(OnKeyboardStateListener listener) {
            keyboardListeners.add(listener);
            return this;
        }

        public Builder addEditTextFocusChangeListener(OnEditFocusChangeListener listener) {
            focusListeners.add(listener);
            return this;
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            panelListeners.add(listener);
            return this;
        }

        public Builder logTrack(boolean value) {
            logTrack = value;
            return this;
        }

        public PanelSwitchHelper build() {
            if (logTrack) {
                Log.d("PanelSwitchHelper", "switch layout " + switchLayoutId + ", panels " + panelContainerId + ", content " + contentId);
            }
            return new PanelSwitchHelper(this);
        }
    }
}
