/*
 * Carries one detailed order record: top-level text, money and count fields, plus a list of
 * per-item records held in the inner OrderItemListBean class. Callers fill it through setters and
 * read it through getters. The String getters and the item-list getter replace a null field with
 * an empty value, while the numeric and Object getters return the raw field. The money fields are
 * independent doubles, and no getter derives one amount from another, so any sum or difference
 * between them is left to the caller.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailBean {

    private String address;
    /**
     * Amounts are held as double, so sums of several such values can pick up binary rounding
     * error; round or format before display or equality comparison.
     */
    private double amount;
    private int auditStatus;
    private double balanceAmount;
    private double couponAmount;
    private String createTime;
    private String expressName;
    private String expressSn;
    private int goodsId;
    private String goodsImages;
    private String goodsName;
    private double goodsNowPrice;
    private String goodsTitle;
    private int id;
    private String mobile;
    private String noPayTime;
    private int partnerId;
    private String partnerRealname;
    private double payAmount;
    private int payModelId;
    private String payModelName;
    private String payTime;
    private double price;
    private int quantity;
    private String receiver;
    private String remark;
    private String sn;
    private int status;
    /**
     * Typed as Object, so it holds whatever value was stored, including null; getUpdateTime
     * returns it unconverted, and callers must check its runtime type before use.
     */
    private Object updateTime;
    /**
     * The only outer field with a non-zero start value: a fresh instance reports 1 from getPayNum
     * until setPayNum replaces it, and setting 0 overrides that default.
     */
    private int payNum = 1;
    private String offlineImg;
    private String reason;
    /**
     * May stay null; getOrdersItemList covers that case for reads only.
     */
    private List<OrderItemListBean> ordersItemList;
    private double purchaseAmount;//采购价

    public String getAddress() {
        // Returns "" instead of null so the text can be shown or compared directly; every String
        // getter in the outer class follows this same pattern.
        return address == null ? "" : address;
    }

    public double getAmount() {
        return amount;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getExpressName() {
        return expressName == null ? "" : expressName;
    }

    public String getExpressSn() {
        return expressSn == null ? "" : expressSn;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsImages() {
        return goodsImages == null ? "" : goodsImages;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public double getGoodsNowPrice() {
        return goodsNowPrice;
    }

    public String getGoodsTitle() {
        return goodsTitle == null ? "" : goodsTitle;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getNoPayTime() {
        return noPayTime == null ? "" : noPayTime;
    }

    public List<OrderItemListBean> getOrdersItemList() {
        // When the field is null, each call builds a new empty ArrayList that is not stored, so
        // items added to the returned list are lost and two calls return different objects. When
        // the field is set, the stored list itself is returned, and changes made to it show up in
        // the bean.
        return ordersItemList == null ? new ArrayList<>() : ordersItemList;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getPartnerRealname() {
        return partnerRealname == null ? "" : partnerRealname;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public int getPayModelId() {
        return payModelId;
    }

    public String getPayModelName() {
        return payModelName == null ? "" : payModelName;
    }

    public int getPayNum() {
        // Returns 1 for an instance whose payNum was never set, because of the field initializer.
        return payNum;
    }
    public String getOfflineImg() {
        return offlineImg == null ? "" : offlineImg;
    }
    public String getPayTime() {
        return payTime == null ? "" : payTime;
    }

    public double getPrice() {
        return price;
    }

    public double getPurchaseAmount() {
        return purchaseAmount;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public String getReceiver() {
        return receiver == null ? "" : receiver;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public int getStatus() {
        return status;
    }

    public Object getUpdateTime() {
        // Returns the Object field as stored, possibly null; unlike the String getters, it applies
        // no default.
        return updateTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressSn(String expressSn) {
        this.expressSn = expressSn;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImages(String goodsImages) {
        this.goodsImages = goodsImages;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNowPrice(double goodsNowPrice) {
        this.goodsNowPrice = goodsNowPrice;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNoPayTime(String noPayTime) {
        this.noPayTime = noPayTime;
    }

    public void setOrdersItemList(List<OrderItemListBean> ordersItemList) {
        // Stores the given reference as is, without copying; passing null brings back the
        // empty-list behaviour of getOrdersItemList.
        this.ordersItemList = ordersItemList;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerRealname(String partnerRealname) {
        this.partnerRealname = partnerRealname;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayModelId(int payModelId) {
        this.payModelId = payModelId;
    }

    public void setPayModelName(String payModelName) {
        this.payModelName = payModelName;
    }

    public void setPayNum(int payNum) {
        // Overwrites the default of 1; nothing prevents zero or negative values.
        this.payNum = payNum;
    }

    public void setOfflineImg(String offlineImg) {
        this.offlineImg = offlineImg;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPurchaseAmount(double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing OrderDetailBean and is
     * created through one. Unlike the outer getters, its getters return null fields unchanged, so
     * callers must null-check goodsImages, goodsName and goodsTitle.
     */
    public class OrderItemListBean {

        private double amount;
        /**
         * Both createTime and updateTime here are Object, unlike the outer createTime, which is a
         * String, so their runtime type is whatever was stored.
         */
        private Object createTime;
        private int goodsId;
        private String goodsImages;
        private String goodsName;
        /**
         * Object here while the outer goodsNowPrice is a double, so a caller that needs a number
         * must check and convert the stored value itself.
         */
        private Object goodsNowPrice;
        private String goodsTitle;
        private int id;
        private int ordersId;
        /**
         * price, quantity and amount are stored separately, and nothing here computes amount from
         * price times quantity; for example, price 9.9 and quantity 2 leave amount unchanged
         * rather than setting it to 19.8.
         */
        private double price;
        private int quantity;
        private Object updateTime;

        public double getAmount() {
            return amount;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsImages() {
            // Returns the raw field, which can be null.
            return goodsImages;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public Object getGoodsNowPrice() {
            // Returns the stored Object without conversion; it is null until set.
            return goodsNowPrice;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public int getId() {
            return id;
        }

        public int getOrdersId() {
            return ordersId;
        }

        public double getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImages(String goodsImages) {
            this.goodsImages = goodsImages;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNowPrice(Object goodsNowPrice) {
            this.goodsNowPrice = goodsNowPrice;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrdersId(int ordersId) {
            this.ordersId = ordersId;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }
    }
}
