/*
 * Holds one product group: a line name, a type name, a rule name and flag, a list of nested
 * Products and a selection flag, while each Products entry carries its own price, points, limits,
 * flags and selection state. getLineName falls back to typeName when the line name is empty, and
 * getRuleName turns an empty name into "". Several fields are public and can be written directly,
 * bypassing the setters.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.text.TextUtils;

import java.util.List;

public class ProductGroupBean{
    //"title": "名优特新-搜广推",
    private String lineName;
/*匹配激活有礼与未完成显示相应*/
    public Integer productTypeId = -1;
    /**
     * ruleFlag is a boxed Integer with no default, so it reads null when unset and unboxing it to
     * int then throws NullPointerException.
     */
    private Integer ruleFlag;

    /**
     * Products is a static nested class, so an entry holds no reference to its group, and nothing
     * here links an entry's productTypeId to the group's.
     */
    public static class Products {


        /*跳转*/
        public String productSign;
        //产品名称
        public String productName;
        /**
         * productId and productTypeId start at -1, so -1 marks an id never set, unlike the boxed
         * fields below, which start as null.
         */
        public Integer productId = -1;
        //赠送票数
        private int ticketNum;
        private double price;
        /**
         * These boxed counts and flags start as null; unboxing an unset one throws
         * NullPointerException.
         */
        private Integer point;
        private Integer addNum;
        private Integer minNum;
        private Integer isHistoryPoint;//支持同款库存销售新款库存
        private Integer isAdminPointExchangeEnter;//是否支持机具回拨
        public Integer machineMoveProductEnter;//是否支持产品互刷
        private Integer isAddPoint;

        /**
         * Selection state lives on the entry itself, through this public field and its accessors,
         * so toggling it affects every list sharing this object.
         */
        public boolean isSelect;
        private Integer productTypeId = -1;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getTicketNum() {
            return ticketNum;
        }

        public void setTicketNum(int ticketNum) {
            this.ticketNum = ticketNum;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public Integer getProductId() {
            return productId;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public String getProductSign() {
            return productSign;
        }

        public void setProductSign(String productSign) {
            this.productSign = productSign;
        }

        public Integer getPoint() {
            return point;
        }

        public void setPoint(Integer point) {
            this.point = point;
        }

        public Integer getAddNum() {
            return addNum;
        }

        public void setAddNum(Integer addNum) {
            this.addNum = addNum;
        }

        public Integer getMinNum() {
            return minNum;
        }

        public void setMinNum(Integer minNum) {
            this.minNum = minNum;
        }

        public Integer getIsHistoryPoint() {
            return isHistoryPoint;
        }

        public void setIsHistoryPoint(Integer isHistoryPoint) {
            this.isHistoryPoint = isHistoryPoint;
        }

        public Integer getIsAdminPointExchangeEnter() {
            return isAdminPointExchangeEnter;
        }

        public void setIsAdminPointExchangeEnter(Integer isAdminPointExchangeEnter) {
            this.isAdminPointExchangeEnter = isAdminPointExchangeEnter;
        }

        public Integer getMachineMoveProductEnter() {
            return machineMoveProductEnter;
        }

        public void setMachineMoveProductEnter(Integer machineMoveProductEnter) {
            this.machineMoveProductEnter = machineMoveProductEnter;
        }

        public Integer getIsAddPoint() {
            return isAddPoint;
        }

        public void setIsAddPoint(Integer isAddPoint) {
            this.isAddPoint = isAddPoint;
        }

        public Integer getProductTypeId() {
            return productTypeId;
        }

        public void setProductTypeId(Integer productTypeId) {
            this.productTypeId = productTypeId;
        }
    }

    public String getLineName() {
        // A null or empty lineName falls back to typeName, which may itself be null; e.g. lineName
        // "" with typeName T returns T.
        return TextUtils.isEmpty(lineName) ? typeName : lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public Integer getRuleFlag() {
        return ruleFlag;
    }

    public void setRuleFlag(Integer ruleFlag) {
        this.ruleFlag = ruleFlag;
    }

    public Integer getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(Integer productTypeId) {
        this.productTypeId = productTypeId;
    }

    //    "ruleName": "7901活动规则",
    private String ruleName;

    public String getRuleName() {
        // Null or empty ruleName both read back as "".
        return TextUtils.isEmpty(ruleName) ? "" : ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    //"typeName": "名优特新",
    public String typeName;


    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * products has no default, so getProducts returns null until a list is set; the list itself is
     * returned, so changes made through it reach this group.
     */
    public List<Products> products;

    public List<Products> getProducts() {
        return products;
    }

    public void setProducts(List<Products> products) {
        this.products = products;
    }

    /**
     * The group's own selection flag is independent of its products' flags; nothing here keeps
     * them in step.
     */
    public boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
