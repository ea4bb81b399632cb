/*
 * Binds BankNameListBean entries to rows that show only each bean's name in the tv_bank_name text
 * view.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.BankNameListBean;

import java.util.List;

public class BankNameListAdapter extends BaseQuickAdapter<BankNameListBean,BaseViewHolder> {
    public BankNameListAdapter(int layoutResId, @Nullable List<BankNameListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankNameListBean bankNameListBean) {
        // The row text comes from getName, and no other view of the row is touched.
        helper.setText(R.id.tv_bank_name,bankNameListBean.getName());
    }
}
