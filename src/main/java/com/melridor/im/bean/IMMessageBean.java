package com.melridor.im.bean;

/**
 *   @desc 发送消息返回数据
 */
public class IMMessageBean {

}
