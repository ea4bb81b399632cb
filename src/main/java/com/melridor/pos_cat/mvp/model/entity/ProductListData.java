/*
 * Bundles what a product-list refresh carries: nested lists of product groups or a list of product
 * rules, plus a refresh flag, all filled through setters.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.List;

/**
 * @description "refresh_data_product_list" 事件携带的产品数据：产品分组（HomeFragment）或产品规则（PartakeBusinessActivity）
 */
public class ProductListData {

    private List<List<ProductGroupBean>> productListBeans;
    private List<ProductMineRuleBean> productRules;
    private boolean refresh;

    public void setProductListBeans(List<List<ProductGroupBean>> productListBeans) {
        this.productListBeans = productListBeans;
    }

    public void setProductRules(List<ProductMineRuleBean> productRules) {
        this.productRules = productRules;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
