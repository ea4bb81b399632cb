package com.melridor.pos_cat.mvp.model.entity;

import java.io.Serializable;

/**
 * @Description: 海报 (posters/get_posters_list, a gallery type): one poster image.
 * Serializable, since the list goes to PhotoBrowseActivity in its intent.
 */
public class DiscoverShareBean implements Serializable {

    /**
     * The bean travels in an intent as Serializable, so every field must stay serializable (ints
     * and Strings now).
     */
    private int id;
    private String title;
    private String imageUrl;
    /**
     * 1: recommended (marked on the grid).
     */
    private int isRecommend;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsRecommend() {
        return isRecommend;
    }
}
