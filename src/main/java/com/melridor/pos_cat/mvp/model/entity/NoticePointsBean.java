/*
 * Holds the unread-notice summary: the first unread notice's title and group, which have getters,
 * plus four counts that this class exposes no getter for.
 */
package com.melridor.pos_cat.mvp.model.entity;

/**
 * @description 未读通知数 (notice/neonotice_num)：首条未读通知的标题与分组，及各分组未读数
 */
public class NoticePointsBean {

    /** 首条未读通知标题，无未读时为空 */
    private String firstNotice;
    /** 首条未读通知的分组：1 系统，2 收益 */
    private int firstNoticeGroupType;
    private int num;
    private int systemNum;
    private int benefitNum;
    private int mineNum;

    public String getFirstNotice() {
        return firstNotice;
    }

    public int getFirstNoticeGroupType() {
        return firstNoticeGroupType;
    }
}
