/*
 * Holds one row of the strategy list: id, title, image address and creation time, all parsed
 * values exposed read-only through getters.
 */
package com.melridor.pos_cat.mvp.model.entity;

/**
 * @Description: 攻略列表Bean (strategy/get_strategies)
 */
public class StrategyListBean {

    private int id;
    private String title;
    private String image;
    private String createTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getCreateTime() {
        return createTime;
    }
}
