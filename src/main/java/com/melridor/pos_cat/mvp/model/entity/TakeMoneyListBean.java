/*
 * Holds one list row: a record's amount, id, status, create time and month, plus two display
 * flags, isHeader and hasBottomLine. String getters return "" for null.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class TakeMoneyListBean {

    /**
     * Defaults to false, so a row is a plain record row unless setHeader(true) is called.
     */
    private boolean isHeader;//是否是头部item
    /**
     * Starts true, unlike the other fields, so every row keeps its bottom line until
     * setHasBottomLine(false) is called.
     */
    private boolean hasBottomLine=true;//是否显示底部线
    private String createTime;
    private double amount;
    private int id;
    private String month;
    private int status;

    public double getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public int getId() {
        return id;
    }

    public String getMonth() {
        return month==null?"":month;
    }

    public int getStatus() {
        return status;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public boolean isHasBottomLine() {
        return hasBottomLine;
    }

    public void setHasBottomLine(boolean hasBottomLine) {
        this.hasBottomLine = hasBottomLine;
    }
}
