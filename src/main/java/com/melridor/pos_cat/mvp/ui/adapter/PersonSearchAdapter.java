/*
 * Shows person search results, one row per match. Each row reads "name(key)", built from the real
 * name and refer key, in the item_person_search layout.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PersonSearchBean;

public class PersonSearchAdapter extends BaseQuickAdapter<PersonSearchBean, BaseViewHolder> {
    /**
     * Protected, so only same-package code or subclasses can create it.
     */
    protected PersonSearchAdapter() {
        super(R.layout.item_person_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonSearchBean item) {
        helper.setText(R.id.tv_person_info, item.getRealname() + "(" + item.getReferKey() + ")");
    }
}
