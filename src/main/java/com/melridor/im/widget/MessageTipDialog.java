package com.melridor.im.widget;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Tip that a customer-service message came while the chat screen is not the one in front.
 */
public class MessageTipDialog {

    private static final MessageTipDialog INSTANCE = new MessageTipDialog();

    public static MessageTipDialog getInstance() {
        return INSTANCE;
    }

    public void showAndHideTipMessageDialog() {
        Activity top = ActivityUtils.getTopActivity();
        // The check compares the simple class name, so a renamed chat screen shows the tip over
        // itself. With no activity in front, nothing shows.
        if (top == null || "ServiceChatActivity".equals(top.getClass().getSimpleName())) {
            return;
        }
        // Shows a short toast.
        ToastUtils.showShort("客服发来新消息");
    }
}
