/*
 * Replaces cn.jiguang.share.android.api.ShareParams (JiGuang JShare, not served by any
 * registry): what a share sends.
 */
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

/**
 * Only stores what a share would send; nothing here reads the values back.
 */
public class ShareParams {

    private int shareType;
    private String title;
    private String text;
    private String url;
    private String imagePath;
    private Bitmap imageData;

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }
}
