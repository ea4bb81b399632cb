/*
 * Binds a list of PaymentAddMerchantBankBean entries to rows of the given layout, showing only
 * each entry's bank name in one text view.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PaymentAddMerchantBankBean;

import java.util.List;

/**
 * @Describe 添加商户添加储蓄卡绑定银行卡列表适配器
 */
public class AddMerchantBankNameListAdapter extends BaseQuickAdapter<PaymentAddMerchantBankBean,BaseViewHolder>{
    public AddMerchantBankNameListAdapter(int layoutResId, @Nullable List<PaymentAddMerchantBankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentAddMerchantBankBean paymentAddMerchantBankBean) {
        // Only the bank name is bound, so any other view in the row layout keeps what the layout
        // itself defines.
        helper.setText(R.id.tv_bank_name,paymentAddMerchantBankBean.getBankName());
    }
}
