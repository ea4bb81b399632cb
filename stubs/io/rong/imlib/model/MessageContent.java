/*
 * Replacement of RongCloud IM SDK's io.rong.imlib.model.MessageContent (not served): the body of
 * a message. The app serializes it with Gson and reads its "content" and "extra" fields.
 */
package io.rong.imlib.model;

public abstract class MessageContent {

    protected String content;

    protected String extra;

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }
}
