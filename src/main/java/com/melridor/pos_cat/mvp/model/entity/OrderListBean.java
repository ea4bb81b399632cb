/*
 * Carries one order record as shown in a list: per-order text, money and count fields, plus a list
 * of per-item records in the inner OrderItemListBean class. Values go in through setters and come
 * out through getters, with no validation and no derived values. Most String getters swap a null
 * field for "", and the item-list getter swaps null for a new empty list. The exceptions are
 * partnerRealname and remark, which are typed Object and returned raw, and the inner class, which
 * returns every field raw.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class OrderListBean {

    private double amount;
    private int auditStatus;
    private String createTime;
    private String expressName;
    private String expressSn;
    private int goodsId;
    private String goodsImages;
    private String goodsName;
    private double goodsNowPrice;
    private String goodsTitle;
    private int id;
    private String offlineImg;
    private int partnerId;
    /**
     * Object rather than String, so getPartnerRealname may return null or a non-String value; the
     * caller must check before treating it as text.
     */
    private Object partnerRealname;
    private double payAmount;
    private int payModelId;
    /**
     * Has no initializer, so a fresh instance reports 0 from getPayNum until it is set.
     */
    private int payNum;
    private String payTime;
    private double price;
    private int quantity;
    private String reason;
    /**
     * Object like partnerRealname, so getRemark applies no empty-string default.
     */
    private Object remark;
    private String sn;
    private int status;
    private Object updateTime;
    /**
     * May stay null; reads go through getOrdersItemList, which covers that case.
     */
    private List<OrderItemListBean> ordersItemList;

    public double getAmount() {
        return amount;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCreateTime() {
        // Returns "" for a null field; the same holds for every String-typed getter in the outer
        // class.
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

    public String getOfflineImg() {
        return offlineImg == null ? "" : offlineImg;
    }

    public List<OrderItemListBean> getOrdersItemList() {
        // On null, builds and returns a new empty ArrayList that is not stored, so additions to it
        // do not reach the bean and each call gives a different list. Otherwise it returns the
        // stored list itself, so edits to that list change the bean.
        return ordersItemList == null ? new ArrayList<>() : ordersItemList;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public Object getPartnerRealname() {
        // Returns the Object field unconverted; null stays null.
        return partnerRealname;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public int getPayModelId() {
        return payModelId;
    }

    public int getPayNum() {
        return payNum;
    }

    public String getPayTime() {
        return payTime == null ? "" : payTime;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public Object getRemark() {
        // Returns the stored Object unchanged, null included.
        return remark;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public int getStatus() {
        return status;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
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

    public void setOfflineImg(String offlineImg) {
        this.offlineImg = offlineImg;
    }

    public void setOrdersItemList(List<OrderItemListBean> ordersItemList) {
        // Keeps the passed reference without copying; null restores the empty-list result of
        // getOrdersItemList.
        this.ordersItemList = ordersItemList;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerRealname(Object partnerRealname) {
        this.partnerRealname = partnerRealname;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayModelId(int payModelId) {
        this.payModelId = payModelId;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(Object remark) {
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
     * A non-static inner class, so each instance is bound to an enclosing OrderListBean. Its
     * getters return fields raw: the String ones can return null, and createTime, goodsNowPrice
     * and updateTime are Object values whose type the caller must check.
     */
    public class OrderItemListBean {

        private double amount;
        private Object createTime;
        private int goodsId;
        private String goodsImages;
        private String goodsName;
        private Object goodsNowPrice;
        private String goodsTitle;
        private int id;
        private int ordersId;
        private double price;
        /**
         * quantity, price and amount are set independently and nothing derives amount; for
         * example, price 5.0 and quantity 3 leave amount at 0.0 until setAmount is called.
         */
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
            return goodsImages;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public Object getGoodsNowPrice() {
            // Returns the stored Object as is; a caller that needs a number must check and convert
            // it.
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
