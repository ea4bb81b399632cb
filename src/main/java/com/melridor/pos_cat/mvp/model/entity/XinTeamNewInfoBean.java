package com.melridor.pos_cat.mvp.model.entity;

/**
 * The captain gift tag counts an exchange would take from the partner's team.
 */
public class XinTeamNewInfoBean {
    private int xinTeamNewNum;

    public int getXinTeamNewNum() {
        return xinTeamNewNum;
    }
}
