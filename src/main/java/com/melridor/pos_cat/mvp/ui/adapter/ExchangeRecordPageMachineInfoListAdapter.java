/*
 * Adapter for detail beans whose convert binds nothing. Its only constructor is protected and
 * passes layout id 0 to BaseQuickAdapter.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.mvp.model.entity.ExchangeRecordPageDetailListBean;

/**
 * 描述 单个兑换记录详情中的机具列表
 *
 */
public class ExchangeRecordPageMachineInfoListAdapter extends BaseQuickAdapter<ExchangeRecordPageDetailListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, ExchangeRecordPageDetailListBean item) {

    }

    protected ExchangeRecordPageMachineInfoListAdapter() {
        super(0);
    }
}
