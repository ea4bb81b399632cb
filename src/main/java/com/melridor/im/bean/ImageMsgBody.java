/*
 * Describes an image message on top of FileMsgBody: a local thumbnail path, a thumbnail URL, a
 * compress flag, and a height and width. The three-argument constructor and obtain set only the
 * thumbnail fields and the compress flag, leaving height and width at 0 until their setters run.
 * toString prints these five fields but none from FileMsgBody.
 */
package com.melridor.im.bean;

/**
 * desc: 图片消息内容
 */
public class ImageMsgBody extends FileMsgBody {
    /**
     * 缩略图的本地路径
     */
    private String thumbPath;
    private String thumbUrl;
    /**
     * 是否压缩图片
     */
    private boolean compress;
    private int height;
    private int width;

    /**
     * Leaves the strings null, compress false and both sizes 0.
     */
    public ImageMsgBody() {

    }

    public ImageMsgBody(String thumbPath, String thumbUrl, boolean compress) {
        this.thumbPath = thumbPath;
        this.thumbUrl = thumbUrl;
        this.compress = compress;
    }

    /**
     * Static factory that behaves exactly like the three-argument constructor.
     */
    public static ImageMsgBody obtain(String thumbPath, String thumbUrl, boolean compress) {
        return new ImageMsgBody(thumbPath, thumbUrl, compress);
    }

    public int getHeight() {
        return height;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public int getWidth() {
        return width;
    }

    public boolean isCompress() {
        return compress;
    }

    public void setCompress(boolean compress) {
        this.compress = compress;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "ImageMsgBody{" +
                "thumbPath='" + thumbPath + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", compress=" + compress +
                ", height=" + height +
                ", width=" + width +
                '}';
    }
}
