/*
 * Models one chat message: its id, send status, send time, type, sender and receiver ids, a uuid
 * and a MsgBody payload. Each field is set and read through plain accessors with no checks, so an
 * unset field reads as null, or as 0 for sentTime.
 */
package com.melridor.im.bean;

/**
 * desc: 消息体，消息的发送者，接收者，消息体，消息类型
 */
public class Message {

    public MsgBody getBody() {
        return body;
    }

    /**
     * 消息id唯一,用id撤回消息
     */
    private String msgId;

    /**
     * 消息的发送状态
     */
    private MsgSendStatus sentStatus;

    /**
     * 发消息的时间戳
     */
    private long sentTime;

    /**
     * 消息的类型
     */
    private MsgType msgType;

    /**
     * 发送方的id
     */
    private String senderId;

    /**
     * 接收方的id
     */
    private String targetId;

    /**
     * 发送端token
     */
    private String  uuid;

    /**
     * The payload is set separately from msgType, so nothing here keeps the body's kind and the
     * message type in agreement.
     */
    private MsgBody body;


    public String getMsgId() {
        return msgId;
    }

    public MsgSendStatus getSentStatus() {
        return sentStatus;
    }

    public long getSentTime() {
        return sentTime;
    }

    public MsgType getMsgType() {
        return msgType;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBody(MsgBody body) {
        this.body = body;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(MsgType msgType) {
        this.msgType = msgType;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSentStatus(MsgSendStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
