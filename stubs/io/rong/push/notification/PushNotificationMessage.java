/*
 * Replacement of RongCloud push's notification message (not served): the text of a notification.
 */
package io.rong.push.notification;

public class PushNotificationMessage {

    private final String pushContent;

    public PushNotificationMessage(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getPushContent() {
        return pushContent;
    }
}
