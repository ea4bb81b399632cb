package com.melridor.im.bean;

/**
 * A picture (or video) to show full screen: its id, address, whether it is a video, a caption.
 */
public class MyData {

    /**
     * All fields are final, so a MyData is fixed once built.
     */
    private final long id;
    private final String url;
    private final boolean video;
    private final String desc;

    /**
     * No argument is checked; url and desc may be null.
     */
    public MyData(long id, String url, boolean video, String desc) {
        this.id = id;
        this.url = url;
        this.video = video;
        this.desc = desc;
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVideo() {
        return video;
    }

    public String getDesc() {
        return desc;
    }
}
