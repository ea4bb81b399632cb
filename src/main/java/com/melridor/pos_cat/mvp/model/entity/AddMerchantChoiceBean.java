/*
 * Describes one choice when adding a merchant: payment company icon, name and sign, a jump URL and
 * jump type, a blacklist-check flag and a list of products. All accessors are plain, with no null
 * mapping, so each String, the Integer jumpType and the product list stay null until set. The
 * nested ProductList entries carry their own selection flag that callers can toggle.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.List;

public class AddMerchantChoiceBean {

    /**
     * A primitive int, so it reads 0 when never set, whereas jumpType below is an Integer and
     * reads null.
     */
    private int checkBlacklist;
    private String jumpUrl;
    private String paymentCompanyIcon;
    private String paymentCompanyName;
    private String paymentCompanySign;
    /**
     * Being an Integer, assigning getJumpType() to an int variable auto-unboxes it and throws
     * NullPointerException if the value is null.
     */
    private Integer jumpType;
    /**
     * Stays null until setProductList is called; the getter returns this same list reference, so
     * changes made through it show up in the bean.
     */
    private List<ProductList> productList;

    public int getCheckBlacklist() {
        return checkBlacklist;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPaymentCompanyIcon() {
        return paymentCompanyIcon;
    }

    public String getPaymentCompanyName() {
        return paymentCompanyName;
    }

    public String getPaymentCompanySign() {
        return paymentCompanySign;
    }

    public void setCheckBlacklist(int checkBlacklist) {
        this.checkBlacklist = checkBlacklist;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPaymentCompanyIcon(String paymentCompanyIcon) {
        this.paymentCompanyIcon = paymentCompanyIcon;
    }

    public void setPaymentCompanyName(String paymentCompanyName) {
        this.paymentCompanyName = paymentCompanyName;
    }

    public void setPaymentCompanySign(String paymentCompanySign) {
        this.paymentCompanySign = paymentCompanySign;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * One product entry within the choice, holding an Integer id, a display name and a boolean
     * selection flag.
     */
    public static class ProductList {

        private Integer id;
        private String showName;
        /**
         * Starts false and changes only through setSelect; the getter is isSelect(), not
         * getSelect().
         */
        private boolean isSelect;

        public Integer getId() {
            return id;
        }

        public String getShowName() {
            return showName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }
    }

    public List<ProductList> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductList> productList) {
        this.productList = productList;
    }
}
