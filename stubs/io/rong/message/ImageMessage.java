/*
 * Replacement of RongCloud IM SDK's io.rong.message.ImageMessage (not served): an image body;
 * the app reads its media URL and its extra JSON string.
 */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {

    private final String mediaUrl;

    public ImageMessage(String mediaUrl, String extra) {
        this.mediaUrl = mediaUrl;
        this.content = mediaUrl;
        this.extra = extra;
    }

    public Uri getMediaUrl() {
        return Uri.parse(mediaUrl);
    }
}
