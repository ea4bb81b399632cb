package com.melridor.im.bean;

/**
 * Base of the chat message bodies (file and image bodies extend it).
 */
public class MsgBody {
}
