/*
 * Replacement of RongCloud IM SDK's io.rong.message.TextMessage (not served): a text body with
 * its extra JSON string (which carries the app's message type and id).
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class TextMessage extends MessageContent {

    public TextMessage(String content, String extra) {
        this.content = content;
        this.extra = extra;
    }
}
