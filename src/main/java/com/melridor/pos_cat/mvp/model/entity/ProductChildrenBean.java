/*
 * Makes a titled leaf node for a BaseNode tree: getTitle turns null into "", and getChildNode
 * returns null, so the node has no children.
 */
package com.melridor.pos_cat.mvp.model.entity;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ProductChildrenBean extends BaseNode {

    private String title;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
