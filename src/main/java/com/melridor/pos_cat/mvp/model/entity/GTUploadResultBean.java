package com.melridor.pos_cat.mvp.model.entity;

/**
 * Answer of a GT picture upload (gt/merchantAdd/uploadImg): the stored picture's URL.
 */
public class GTUploadResultBean {
    /**
     * The only field read from the upload answer; Gson skips any other keys.
     */
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
