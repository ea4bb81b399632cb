/*
 * Models one rule and its partner products as a two-level tree for the BaseNode adapter library.
 * The rule is an expandable parent node, and each PartnerProductsBean is a child node.
 * getChildNode builds a new child list from partnerProducts on every call, so the tree always
 * reflects the current list. Each product also carries an isSelect flag that does not come from
 * the sample keys below and stays false until setSelect is called. Both classes implement
 * Serializable, so instances can be written with Java serialization if every field value they hold
 * can be too.
 */
package com.melridor.pos_cat.mvp.model.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductMineRuleBean extends BaseExpandNode implements Serializable {

    /**
     * partnerProducts : [{"addMerchantEnter":0,"createTime":"","id":0,"machineMoveProductEnter":0,"partnerId":0,"pointExchangeEnter":0,"productIcon":"","productId":0,"productName":"","productSign":"","productStatus":0,"productTitle":"","shopTicketEnter":0,"sort":0,"updateTime":""}]
     * ruleFlag : 0
     * ruleName :
     */

    private int ruleFlag;
    private String ruleName;
    /**
     * Source of this node's children. It stays null until set, and getChildNode turns null into an
     * empty list.
     */
    private List<PartnerProductsBean> partnerProducts;

    /**
     * Copies each product into a new List<BaseNode>, because a List<PartnerProductsBean> cannot be
     * returned as List<BaseNode> (Java generics are invariant). If partnerProducts is null the
     * loop is skipped and an empty list is returned. Adding to or removing from the returned list
     * does not touch partnerProducts, since it is a separate ArrayList holding the same product
     * objects. For example, two products give a fresh list of size 2 on each call.
     */
    private List<BaseNode> getChildrenNode() {
        List<BaseNode> list = new ArrayList<>();
        if (getPartnerProducts() != null) {
            for (int i = 0; i < getPartnerProducts().size(); i++) {
                list.add(getPartnerProducts().get(i));
            }
        }
        return list;
    }

    /**
     * Every call rebuilds the children, so a new partnerProducts list set through
     * setPartnerProducts shows up the next time the tree asks for children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return getChildrenNode();
    }


    /**
     * Returns the stored reference, which may be null, unlike getChildNode, which never returns
     * null.
     */
    public List<PartnerProductsBean> getPartnerProducts() {
        return partnerProducts;
    }

    public int getRuleFlag() {
        return ruleFlag;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setPartnerProducts(List<PartnerProductsBean> partnerProducts) {
        this.partnerProducts = partnerProducts;
    }

    public void setRuleFlag(int ruleFlag) {
        this.ruleFlag = ruleFlag;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    /**
     * Leaf node for one partner product. It has the same fields as the partnerProducts sample
     * above, plus a local selection flag.
     */
    public static class PartnerProductsBean extends BaseNode implements Serializable {
        /**
         * addMerchantEnter : 0
         * createTime :
         * id : 0
         * machineMoveProductEnter : 0
         * partnerId : 0
         * pointExchangeEnter : 0
         * productIcon :
         * productId : 0
         * productName :
         * productSign :
         * productStatus : 0
         * productTitle :
         * shopTicketEnter : 0
         * sort : 0
         * updateTime :
         */

        private int addMerchantEnter;
        private String createTime;
        private int id;
        private int machineMoveProductEnter;
        private int partnerId;
        private int pointExchangeEnter;
        private String productIcon;
        private int productId;
        private String productName;
        private String productSign;
        private int productStatus;
        private String productTitle;
        private int shopTicketEnter;
        /**
         * Integer rather than int, so it can hold null, while every other numeric field defaults
         * to 0.
         */
        private Integer sort;
        private String updateTime;
        /**
         * Not among the sample keys. It starts false and is changed only through setSelect.
         */
        private boolean isSelect;

        public int getAddMerchantEnter() {
            return addMerchantEnter;
        }

        /**
         * Returns null instead of a list, so a product has no children, and any code reading child
         * nodes must allow for null.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getMachineMoveProductEnter() {
            return machineMoveProductEnter;
        }

        public int getPartnerId() {
            return partnerId;
        }

        public int getPointExchangeEnter() {
            return pointExchangeEnter;
        }

        public String getProductIcon() {
            return productIcon;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductSign() {
            return productSign;
        }

        public int getProductStatus() {
            return productStatus;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public int getShopTicketEnter() {
            return shopTicketEnter;
        }

        public Integer getSort() {
            return sort;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAddMerchantEnter(int addMerchantEnter) {
            this.addMerchantEnter = addMerchantEnter;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMachineMoveProductEnter(int machineMoveProductEnter) {
            this.machineMoveProductEnter = machineMoveProductEnter;
        }

        public void setPartnerId(int partnerId) {
            this.partnerId = partnerId;
        }

        public void setPointExchangeEnter(int pointExchangeEnter) {
            this.pointExchangeEnter = pointExchangeEnter;
        }

        public void setProductIcon(String productIcon) {
            this.productIcon = productIcon;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSign(String productSign) {
            this.productSign = productSign;
        }

        public void setProductStatus(int productStatus) {
            this.productStatus = productStatus;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        /**
         * The setter is named setSelect but writes the isSelect field, pairing with the isSelect()
         * accessor.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setShopTicketEnter(int shopTicketEnter) {
            this.shopTicketEnter = shopTicketEnter;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
