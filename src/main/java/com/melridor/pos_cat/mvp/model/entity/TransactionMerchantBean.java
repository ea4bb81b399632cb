/*
 * Holds merchant sign-up counts for one month or day, with a breakdown per product and a flag for
 * whether the entry is shown expanded. String and list getters never return null, while the counts
 * default to 0.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class TransactionMerchantBean {
    private int addTeamNeoMerchantNum; //其中直推入网商户数
    private String day; //日期 (天，若有的话)， string
    private String month; // 日期 (月) string
    private int neoMerchantNum; //本月入网商户数
    private int teamNeoMerchantNum;  // 团队入网商户数
    private List<TransactionMerchantProductBean> productBeans;  // 机具说明
    /**
     * Display state only, separate from the counts; isExpand and setExpand read and write it, and
     * it starts false.
     */
    private boolean isExpand; //是否展开

    public int getAddTeamNeoMerchantNum() {
        return addTeamNeoMerchantNum;
    }

    public String getDay() {
        return null == day ? "" : day;
    }

    public String getMonth() {
        return null == month ? "" : month;
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public List<TransactionMerchantProductBean> getProductBeans() {
        // The fallback list is created fresh on each call and not stored, so additions to it are
        // lost; store a list through setProductBeans first.
        return null == productBeans ? new ArrayList<>() : productBeans;
    }

    public int getTeamNeoMerchantNum() {
        return teamNeoMerchantNum;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setAddTeamNeoMerchantNum(int addTeamNeoMerchantNum) {
        this.addTeamNeoMerchantNum = addTeamNeoMerchantNum;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setNeoMerchantNum(int neoMerchantNum) {
        this.neoMerchantNum = neoMerchantNum;
    }

    public void setProductBeans(List<TransactionMerchantProductBean> productBeans) {
        this.productBeans = productBeans;
    }

    public void setTeamNeoMerchantNum(int teamNeoMerchantNum) {
        this.teamNeoMerchantNum = teamNeoMerchantNum;
    }
}
