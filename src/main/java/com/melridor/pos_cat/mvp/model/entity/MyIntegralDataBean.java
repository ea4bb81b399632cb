package com.melridor.pos_cat.mvp.model.entity;

/**
 * One points log line (pointLog/get_list): what it was for, the points and when.
 */
public class MyIntegralDataBean {
    private int id;
    private String title;
    private String detail;
    private String productName;
    /**
     * Whole points only; a fractional value in the answer fails to parse into this int.
     */
    private int point;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getProductName() {
        return productName;
    }

    public int getPoint() {
        return point;
    }

    public String getCreateTime() {
        return createTime;
    }
}
