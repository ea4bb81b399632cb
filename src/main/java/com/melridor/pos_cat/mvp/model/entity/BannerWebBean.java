package com.melridor.pos_cat.mvp.model.entity;

/**
 * The extended field of a banner (its JSON) when the banner opens a page: the page address.
 */
public class BannerWebBean {
    /**
     * Null when the banner's JSON has no url key.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
