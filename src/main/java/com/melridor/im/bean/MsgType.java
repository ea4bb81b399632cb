package com.melridor.im.bean;

/**
 * desc: 消息类型常量
 */

public class MsgType {

    /**
     * 文本消息的常量,1001
     */
    public static int TEXT = 1001;

    /**
     * 音频消息的常量,1002
     */
    public static int AUDIO = 1002;

    /**
     * 视频消息的常量,1003
     */
    public static int VIDEO = 1003;

    /**
     * 图片消息的常量,1004
     */
    public static int IMAGE = 1004;

    /**
     * 文件消息的常量,1005
     */
    public static int FILE = 1005;

    /**
     * 位置消息的常量,1006
     */
    public static int LOCATION = 1006;

    /**
     * 标注消息的常量,1007
     */
    public static int MARKING = 1007;

    /**
     * 欢迎消息的常量,1008
     */
    public static int WELCOME = 1008;

    /**
     * 转接消息的常量,1009
     */
    public static int TRANSSERVICE = 1009;

    /**
     * 撤回消息的常量,1010
     */
    public static int CANCEL = 1010;

    /**
     * 普通状态消息的常量,1011
     */
    public static int NORMAL_STATUS = 1011;

}
