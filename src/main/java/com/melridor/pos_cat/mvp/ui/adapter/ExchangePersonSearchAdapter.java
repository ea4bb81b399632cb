package com.melridor.pos_cat.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PersonSearchBean;

public class ExchangePersonSearchAdapter extends BaseQuickAdapter<PersonSearchBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, PersonSearchBean item) {
        // Shows name and mobile as "name(mobile)"; a null field is rendered as the text "null" by
        // string concatenation.
        helper.setText(R.id.tv_person_info, item.getRealname() + "(" + item.getMobile() + ")");
    }

    /**
     * Layout id 0 means the layout has to be provided some other way before inflation.
     */
    protected ExchangePersonSearchAdapter() {
        super(0);
    }
}
