/*
 * Lists a record's tickets, one row each. Every row writes "券编号：" and the ticket's sn into the
 * tv_ticket_sn view of the layout given to the constructor.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.ExchangeRecordPageDetailBean;

import java.util.List;

public class ExchangeRecordPageTicketListAdapter extends BaseQuickAdapter<ExchangeRecordPageDetailBean.TicketInfoListBean, BaseViewHolder> {
    public ExchangeRecordPageTicketListAdapter(int layoutResId,  @Nullable List<ExchangeRecordPageDetailBean.TicketInfoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeRecordPageDetailBean.TicketInfoListBean item) {
        // A null sn is concatenated as the text "null".
        helper.setText(R.id.tv_ticket_sn,"券编号："+item.getSn());

    }
}
