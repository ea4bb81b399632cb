package com.melridor.im.bean;

/**
 * desc: 消息的发送状态常量值
 */
public class MsgSendStatus {

    //正在发送消息,2001
    public static int SENDING = 2001;

    //默认的状态，2002
    public static int DEFAULT = 2002;

    //发送失败状态,2003
    public static int FAILED = 2003;

    //发送成功状态,2004
    public static int SENT = 2004;
}
