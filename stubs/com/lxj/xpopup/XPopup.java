/*
 * Replacement of XPopup's com.lxj.xpopup.XPopup (XPopup is not served): the builder that sets
 * whether back press and outside touches dismiss a popup, and hands out a custom or a loading
 * popup with those settings.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.dismissRules(dismissOnBackPressed, dismissOnTouchOutside);
            return popup;
        }

        public LoadingPopupView asLoading() {
            LoadingPopupView popup = new LoadingPopupView(context);
            popup.dismissRules(dismissOnBackPressed, dismissOnTouchOutside);
            return popup;
        }
    }
}
