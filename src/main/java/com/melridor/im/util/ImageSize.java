package com.melridor.im.util;

/**
 * Width and height of a chat picture, in pixels.
 */
public class ImageSize {

    /**
     * Both sizes stay 0 until set.
     */
    private int width;

    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
