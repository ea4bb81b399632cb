/*
 * Lists income types for a popup. Each row shows the type's name and colours the text by whether
 * that type is marked selected.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.WalletIncomeListTypeBean;

public class WalletIncomeListPopupAdapter extends BaseQuickAdapter<WalletIncomeListTypeBean, BaseViewHolder> {
	@Override
	protected void convert(@NonNull BaseViewHolder baseViewHolder, WalletIncomeListTypeBean incomeListTypeBean) {
		TextView tv_item_pop_income_type_list = baseViewHolder.getView(R.id.tv_item_pop_income_type_list);
		tv_item_pop_income_type_list.setText(incomeListTypeBean.getName());
		// Both branches set the text colour, so a reused row does not keep the previous item's
		// highlight. A selected type uses public_theme_color, and the others use a fixed parsed
		// colour.
		if (incomeListTypeBean.isSelect()) {
			tv_item_pop_income_type_list.setTextColor(ContextCompat.getColor(tv_item_pop_income_type_list.getContext(), R.color.public_theme_color));
		} else {
			tv_item_pop_income_type_list.setTextColor(Color.parseColor("#999996"));
		}
	}

	protected WalletIncomeListPopupAdapter() {
		super(0);
	}
}
