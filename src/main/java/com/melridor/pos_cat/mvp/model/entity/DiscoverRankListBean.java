/*
 * Holds three ranked lists (income, mpos and pos) plus the caller's own row as SelfDataBean. Each
 * nested row bean stores its amount as a double but getAmount returns a String made by
 * CommonFormatUtils.formatCurrency, so the setter takes a number while the getter gives display
 * text. IncomeRankBean has no active count; the other three row types share rowNo, referKey,
 * realname, amount and activeCount. Only MposRankBean turns a null realname or referKey into an
 * empty string.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.List;

import app.util.CommonFormatUtils;

/**
 * @ClassName: 各个排行榜bean
 */
public class DiscoverRankListBean {
    /**
     * Each list is stored and returned by reference with no default, so a list that was never set
     * reads back as null.
     */
    private List<IncomeRankBean> incomeRank;

    private List<MposRankBean> mposRank;
    private List<PosRankBean> posRank;
    private SelfDataBean selfData;

    public List<IncomeRankBean> getIncomeRank() {
        return incomeRank;
    }

    public List<MposRankBean> getMposRank() {
        return mposRank;
    }

    public List<PosRankBean> getPosRank() {
        return posRank;
    }

    public SelfDataBean getSelfData() {
        return selfData;
    }

    public void setIncomeRank(List<IncomeRankBean> incomeRank) {
        this.incomeRank = incomeRank;
    }

    public void setMposRank(List<MposRankBean> mposRank) {
        this.mposRank = mposRank;
    }

    public void setPosRank(List<PosRankBean> posRank) {
        this.posRank = posRank;
    }

    public void setSelfData(SelfDataBean selfData) {
        this.selfData = selfData;
    }

    public static class SelfDataBean {
        private int rowNo;
        private String referKey;
        private String realname;
        private double amount;
        private int activeCount;

        public int getActiveCount() {
            return activeCount;
        }

        /**
         * setAmount takes a double but getAmount returns a String, so the pair does not round-trip
         * as one property; code that needs the numeric value must keep it elsewhere or parse the
         * formatted text.
         */
        public String getAmount() {
            // Formatting runs on every call, so the text always reflects the current amount; the
            // exact output, such as decimals or symbols, is decided by CommonFormatUtils.
            return CommonFormatUtils.formatCurrency(amount);
        }

        public String getRealname() {
            return realname;
        }

        public String getReferKey() {
            return referKey;
        }

        public int getRowNo() {
            return rowNo;
        }

        public void setActiveCount(int activeCount) {
            this.activeCount = activeCount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setReferKey(String referKey) {
            this.referKey = referKey;
        }

        public void setRowNo(int rowNo) {
            this.rowNo = rowNo;
        }
    }

    /**
     * Income rows have no activeCount field, unlike the other three row types, so income data
     * cannot hold an active count.
     */
    public static class IncomeRankBean {
        private int rowNo;
        private String referKey;
        private String realname;
        private double amount;

        public String getAmount() {
            // Same format-on-read rule as SelfDataBean: the stored double is untouched and only
            // the returned text is formatted.
            return CommonFormatUtils.formatCurrency(amount);
        }

        public String getRealname() {
            return realname;
        }

        public String getReferKey() {
            return referKey;
        }

        public int getRowNo() {
            return rowNo;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setReferKey(String referKey) {
            this.referKey = referKey;
        }

        public void setRowNo(int rowNo) {
            this.rowNo = rowNo;
        }
    }

    public static class MposRankBean {
        private int rowNo;
        private String referKey;
        private String realname;
        private double amount;
        private int activeCount;

        public int getActiveCount() {
            return activeCount;
        }

        public String getAmount() {
            return CommonFormatUtils.formatCurrency(amount);
        }

        public String getRealname() {
            // Null becomes "" for realname and referKey in mpos rows only; the income, pos and
            // self rows return these fields unchanged, null included.
            return realname == null ? "" : realname;
        }

        public String getReferKey() {
            return referKey == null ? "" : referKey;
        }

        public int getRowNo() {
            return rowNo;
        }

        public void setActiveCount(int activeCount) {
            this.activeCount = activeCount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setReferKey(String referKey) {
            this.referKey = referKey;
        }

        public void setRowNo(int rowNo) {
            this.rowNo = rowNo;
        }
    }

    public static class PosRankBean {
        private int rowNo;
        private String referKey;
        private String realname;
        private double amount;
        private int activeCount;

        public int getActiveCount() {
            return activeCount;
        }

        /**
         * Formatted on each call like the other rows; an amount of 0 still goes through
         * formatCurrency rather than a fixed string.
         */
        public String getAmount() {
            return CommonFormatUtils.formatCurrency(amount);
        }

        public String getRealname() {
            return realname;
        }

        public String getReferKey() {
            return referKey;
        }

        public int getRowNo() {
            return rowNo;
        }

        public void setActiveCount(int activeCount) {
            this.activeCount = activeCount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setReferKey(String referKey) {
            this.referKey = referKey;
        }

        public void setRowNo(int rowNo) {
            this.rowNo = rowNo;
        }
    }
}
