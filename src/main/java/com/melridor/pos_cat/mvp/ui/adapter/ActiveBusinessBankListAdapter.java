/*
 * Fills each row of a bank-branch list with the bean's bank name, shown in tv_bank_branch_name.
 * The constructor is protected and passes 0 as the layout argument to BaseQuickAdapter.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.ActiveBusinessBankBranchListBean;

public class ActiveBusinessBankListAdapter extends BaseQuickAdapter<ActiveBusinessBankBranchListBean, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ActiveBusinessBankBranchListBean activeBusinessBankBranchListBean) {
        ((TextView) baseViewHolder.getView(R.id.tv_bank_branch_name)).setText(activeBusinessBankBranchListBean.getBankName());
    }

    protected ActiveBusinessBankListAdapter() {
        super(0);
    }
}
