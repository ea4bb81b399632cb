/*
 * Carries the result of an order calculation: seven amount values kept as Strings and one nested
 * CouponBean describing a coupon. Every String amount getter on the outer class returns "" for
 * null. getCoupon, however, returns null when no coupon is set, so callers must check it before
 * reading coupon fields. The nested CouponBean is a separate static class with its own accessors
 * and no link back to the outer object, and none of its getters replace null.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.List;

public class ShopOrderCalculateBean {

    /**
     * Amounts are Strings, not numbers, and the class does no parsing. A caller that needs
     * arithmetic must parse them and handle the "" that the getters return for an unset amount,
     * since Double.parseDouble("") throws NumberFormatException.
     */
    private String balanceAmount;
    private CouponBean coupon;
    private String couponAmount;
    private String payAmount;
    private String purchaseAmount;
    private String totalAmount;
    private String totalBalance;
    private String totalPurchaseAmount;

    public String getBalanceAmount() {
        return balanceAmount==null?"":balanceAmount;
    }

    /**
     * May return null; unlike the amount getters, there is no fallback object.
     */
    public CouponBean getCoupon() {
        return coupon;
    }

    public String getCouponAmount() {
        return couponAmount==null?"":couponAmount;
    }

    public String getPayAmount() {
        return payAmount==null?"":payAmount;
    }

    public String getPurchaseAmount() {
        return purchaseAmount==null?"":purchaseAmount;
    }

    public String getTotalAmount() {
        return totalAmount==null?"":totalAmount;
    }

    public String getTotalBalance() {
        return totalBalance==null?"":totalBalance;
    }

    public String getTotalPurchaseAmount() {
        return totalPurchaseAmount==null?"":totalPurchaseAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPurchaseAmount(String purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setTotalPurchaseAmount(String totalPurchaseAmount) {
        this.totalPurchaseAmount = totalPurchaseAmount;
    }

    /**
     * A static nested class, so it can be created without an outer instance. It mirrors many
     * fields of ShopCouponBean but is a different type, and no conversion between the two exists
     * here.
     */
    public static class CouponBean {

        private int allGoodsFlag;
        /**
         * conditionPrice and discountPrice are doubles here while the outer amounts are Strings,
         * so combining them needs a conversion by the caller.
         */
        private double conditionPrice;
        /**
         * Declared List<?>, so elements can only be read as Object, and the getter returns the
         * list as stored, null included.
         */
        private List<?> couponGoodsList;
        private String createTime;
        private double discountPrice;
        private String endDate;
        private int id;
        /**
         * These fields are typed Object, so their getters give back whatever was stored, possibly
         * null, and a caller must check the runtime type before casting.
         */
        private Object ordersId;
        private int partnerId;
        private Object partnerMobile;
        private Object partnerName;
        private Object partnerReferKey;
        private Object reason;
        private String sn;
        private String startDate;
        private int status;
        private String updateTime;
        private Object useFlag;

        public int getAllGoodsFlag() {
            return allGoodsFlag;
        }

        public double getConditionPrice() {
            return conditionPrice;
        }

        public List<?> getCouponGoodsList() {
            return couponGoodsList;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getId() {
            return id;
        }

        public Object getOrdersId() {
            return ordersId;
        }

        public int getPartnerId() {
            return partnerId;
        }

        public Object getPartnerMobile() {
            return partnerMobile;
        }

        public Object getPartnerName() {
            return partnerName;
        }

        public Object getPartnerReferKey() {
            return partnerReferKey;
        }

        public Object getReason() {
            return reason;
        }

        public String getSn() {
            return sn;
        }

        public String getStartDate() {
            return startDate;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * useFlag is an int in ShopCouponBean but an Object here, so values from the two classes
         * cannot be compared directly without a cast.
         */
        public Object getUseFlag() {
            return useFlag;
        }

        public void setAllGoodsFlag(int allGoodsFlag) {
            this.allGoodsFlag = allGoodsFlag;
        }

        public void setConditionPrice(double conditionPrice) {
            this.conditionPrice = conditionPrice;
        }

        public void setCouponGoodsList(List<?> couponGoodsList) {
            this.couponGoodsList = couponGoodsList;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrdersId(Object ordersId) {
            this.ordersId = ordersId;
        }

        public void setPartnerId(int partnerId) {
            this.partnerId = partnerId;
        }

        public void setPartnerMobile(Object partnerMobile) {
            this.partnerMobile = partnerMobile;
        }

        public void setPartnerName(Object partnerName) {
            this.partnerName = partnerName;
        }

        public void setPartnerReferKey(Object partnerReferKey) {
            this.partnerReferKey = partnerReferKey;
        }

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUseFlag(Object useFlag) {
            this.useFlag = useFlag;
        }
    }
}
