/*
 * Replacement of RongCloud IM SDK's io.rong.imlib.model.Message (not served): one message that
 * the relay (io.rong.imlib.RongIMClient) hands to the receive listeners.
 */
package io.rong.imlib.model;

public class Message {

    private String targetId;

    private long sentTime;

    private MessageContent content;

    public Message(String targetId, long sentTime, MessageContent content) {
        this.targetId = targetId;
        this.sentTime = sentTime;
        this.content = content;
    }

    public String getTargetId() {
        return targetId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public MessageContent getContent() {
        return content;
    }
}
