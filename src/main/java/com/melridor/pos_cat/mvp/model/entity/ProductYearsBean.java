/*
 * Expandable group node with a title, whose children are exactly the list passed to the
 * constructor or to setProductChildrenBeans.
 */
package com.melridor.pos_cat.mvp.model.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ProductYearsBean extends BaseExpandNode {

    private List<BaseNode> productChildrenBeans ;
    private String title ;

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show up
     * in getChildNode.
     */
    public ProductYearsBean(List<BaseNode> productChildrenBeans,String title) {
        this.productChildrenBeans = productChildrenBeans;
        this.title = title ;
    }


    @Override
    public List<BaseNode> getChildNode() {
        return productChildrenBeans;
    }

    public String getTitle() {
        // Returns "" when the title is null, so callers never see null.
        return title == null?"":title;
    }

    public void setProductChildrenBeans(List<BaseNode> productChildrenBeans) {
        this.productChildrenBeans = productChildrenBeans;
    }
}
