/*
 * Lists person search results, each row showing a real name followed by the mobile number in
 * parentheses. The protected no-arg constructor fixes the row layout, and the data is supplied
 * after construction.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PersonSearchBean;

public class ExchangePersonSearchAdapter extends BaseQuickAdapter<PersonSearchBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, PersonSearchBean item) {
        // For example, real name "A" and mobile "123" produce "A(123)". Java string concatenation
        // renders a null field as "null".
        helper.setText(R.id.tv_person_info, item.getRealname() + "(" + item.getMobile() + ")");
    }

    /**
     * Rows use item_person_search_list, the layout of the machine person search's rows.
     */
    protected ExchangePersonSearchAdapter() {
        super(R.layout.item_person_search_list);
    }
}
