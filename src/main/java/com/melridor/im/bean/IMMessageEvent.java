/*
 * Pairs a Rong IM library message with a flag telling whether it arrived while offline; unset
 * fields read as null and false.
 */
package com.melridor.im.bean;

/**
 * 消息接收监听
 *
 */

public class IMMessageEvent {

    private io.rong.imlib.model.Message message;
    private boolean offline;

    public io.rong.imlib.model.Message getMessage() {
        return message;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setMessage(io.rong.imlib.model.Message message) {
        this.message = message;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }
}
