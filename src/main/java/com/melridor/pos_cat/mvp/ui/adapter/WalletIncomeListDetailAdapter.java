/*
 * Binds one product's income breakdown per row: the product name and total benefit are always
 * shown, while a collapsible block holds own and team transaction counts, amounts split into T0
 * and T1, and a management benefit. Each item's isShow flag picks both the arrow icon and whether
 * that block is visible, so flipping the flag and rebinding the row expands or collapses it. A
 * divider line is hidden for one collapsed item found by its distance from the end of the
 * adapter's row count.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.WalletIncomeListDetailBean;

import java.util.List;

import app.util.CommonFormatUtils;

public class WalletIncomeListDetailAdapter extends BaseQuickAdapter<WalletIncomeListDetailBean.IncomeProductListBean, BaseViewHolder> {

    public WalletIncomeListDetailAdapter(int layoutResId, @Nullable List<WalletIncomeListDetailBean.IncomeProductListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, WalletIncomeListDetailBean.IncomeProductListBean item) {
        // Views are looked up from the holder on every bind and each one is written below, so a
        // recycled row carries nothing over from its previous item.
        TextView tv_item_wallet_income_list_detail_name = holder.getView(R.id.tv_item_wallet_income_list_detail_name);
        TextView tv_item_wallet_income_list_detail_amount = holder.getView(R.id.tv_item_wallet_income_list_detail_amount);
        ImageView iv_item_wallet_income_list_detail_arrow = holder.getView(R.id.iv_item_wallet_income_list_detail_arrow);
        View v_item_wallet_income_list_detail_line = holder.getView(R.id.v_item_wallet_income_list_detail_line);
        RelativeLayout rl_item_wallet_income_list_detail_data_root = holder.getView(R.id.rl_item_wallet_income_list_detail_data_root);

        TextView tv_item_wallet_income_list_detail_self_t0_num = holder.getView(R.id.tv_item_wallet_income_list_detail_self_t0_num);
        TextView tv_item_wallet_income_list_detail_self_amount = holder.getView(R.id.tv_item_wallet_income_list_detail_self_amount);
        TextView tv_item_wallet_income_list_detail_self_t0_amount = holder.getView(R.id.tv_item_wallet_income_list_detail_self_t0_amount);
        TextView tv_item_wallet_income_list_detail_self_t1_amount = holder.getView(R.id.tv_item_wallet_income_list_detail_self_t1_amount);

        TextView tv_item_wallet_income_list_detail_team_t0_num = holder.getView(R.id.tv_item_wallet_income_list_detail_team_t0_num);
        TextView tv_item_wallet_income_list_detail_team_amount = holder.getView(R.id.tv_item_wallet_income_list_detail_team_amount);
        TextView tv_item_wallet_income_list_detail_team_t0_amount = holder.getView(R.id.tv_item_wallet_income_list_detail_team_t0_amount);
        TextView tv_item_wallet_income_list_detail_team_t1_amount = holder.getView(R.id.tv_item_wallet_income_list_detail_team_t1_amount);

        TextView tv_item_wallet_income_list_detail_manager_money = holder.getView(R.id.tv_item_wallet_income_list_detail_manager_money);

        // Arrow icon and block visibility are set together in both branches, so they always agree:
        // up arrow with the block visible, down arrow with it gone.
        if (item.isShow()){
            iv_item_wallet_income_list_detail_arrow.setImageResource(R.mipmap.btn_title_up);
            rl_item_wallet_income_list_detail_data_root.setVisibility(View.VISIBLE);
        } else {
            iv_item_wallet_income_list_detail_arrow.setImageResource(R.mipmap.btn_title_down);
            rl_item_wallet_income_list_detail_data_root.setVisibility(View.GONE);
        }

        tv_item_wallet_income_list_detail_name.setText(item.getProductName());
        // Money values are shown as a ¥ prefix on the text from formatCurrency, while counts get
        // the 笔 suffix appended to the raw number.
        tv_item_wallet_income_list_detail_amount.setText("¥" + CommonFormatUtils.formatCurrency(item.getTotalBenefit()));
        tv_item_wallet_income_list_detail_self_t0_num.setText(item.getSelfT0Num() + "笔");
        tv_item_wallet_income_list_detail_self_amount.setText("¥" + CommonFormatUtils.formatCurrency(item.getSelfAmount()));
        tv_item_wallet_income_list_detail_self_t0_amount.setText("¥" + CommonFormatUtils.formatCurrency(item.getSelfT0Amount()));
        tv_item_wallet_income_list_detail_self_t1_amount.setText("¥" + CommonFormatUtils.formatCurrency(item.getSelfT1Amount()));

        // Team figures come from the sub-prefixed getters and mirror the self block field by
        // field.
        tv_item_wallet_income_list_detail_team_t0_num.setText(item.getSubT0Num() + "笔");
        tv_item_wallet_income_list_detail_team_amount.setText("¥" + CommonFormatUtils.formatCurrency(item.getSubAmount()));
        tv_item_wallet_income_list_detail_team_t0_amount.setText("¥" + CommonFormatUtils.formatCurrency(item.getSubT0Amount()));
        tv_item_wallet_income_list_detail_team_t1_amount.setText("¥" + CommonFormatUtils.formatCurrency(item.getSubT1Amount()));

        // getItemCount() is the adapter's full row count, so with 10 rows the item compared is
        // getData().get(7). The match is by reference, and the divider is hidden only when that
        // item is also collapsed; every other row shows it. The lookup needs a row count of at
        // least 3.
        if (item == getData().get(getItemCount() - 3) && !item.isShow()){
            v_item_wallet_income_list_detail_line.setVisibility(View.INVISIBLE);
        } else {
            v_item_wallet_income_list_detail_line.setVisibility(View.VISIBLE);
        }

        // Management benefit uses the same ¥ and formatCurrency display as the other money values.
        tv_item_wallet_income_list_detail_manager_money.setText("¥" + CommonFormatUtils.formatCurrency(item.getManageBenefit()));

    }
}
