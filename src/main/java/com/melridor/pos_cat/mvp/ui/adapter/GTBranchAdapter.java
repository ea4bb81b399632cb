/*
 * Binds GTBranchBean rows by branch name (getLbnkNm) into tv_bank_name. Implementing
 * LoadMoreModule makes BaseQuickAdapter create its load-more module, so callers can attach paging
 * to this list.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.GTBranchBean;

import java.util.List;

public class GTBranchAdapter  extends BaseQuickAdapter<GTBranchBean, BaseViewHolder> implements LoadMoreModule {

    public GTBranchAdapter( int layoutResId, @Nullable List<GTBranchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, GTBranchBean item) {

        helper.setText(R.id.tv_bank_name,item.getLbnkNm());

    }
}
