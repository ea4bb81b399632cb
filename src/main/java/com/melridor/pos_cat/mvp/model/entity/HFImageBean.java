package com.melridor.pos_cat.mvp.model.entity;

/**
 * A picture stored by the HF channel's upload (hf/common/upload_img): its id and its address.
 */
public class HFImageBean {
    /**
     * Both are kept as text; imgId is a string, not a number.
     */
    private String imgId;
    private String imgUrl;

    public String getImgId() {
        return imgId;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
