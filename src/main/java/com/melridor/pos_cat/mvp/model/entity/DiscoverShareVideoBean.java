package com.melridor.pos_cat.mvp.model.entity;

/**
 * @Description: 短视频 (posters/get_posters_list, a video type): cover, video and its length.
 */
public class DiscoverShareVideoBean {

    private int id;
    private String title;
    private String imageUrl;
    private String videoUrl;
    /**
     * The length as shown, e.g. "01:30".
     */
    private String time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Display text as sent; nothing here parses it into a duration.
     */
    public String getTime() {
        return time;
    }
}
