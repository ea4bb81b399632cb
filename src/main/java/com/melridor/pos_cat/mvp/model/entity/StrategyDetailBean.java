/*
 * Holds one strategy article as parsed: its id, title and HTML content, exposed through getters
 * only, with no setters.
 */
package com.melridor.pos_cat.mvp.model.entity;

/**
 * @Description: 攻略详情Bean (strategy/get_strategy): the article as HTML.
 */
public class StrategyDetailBean {

    private int id;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
