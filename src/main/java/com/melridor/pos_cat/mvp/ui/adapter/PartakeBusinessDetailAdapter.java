/*
 * Shows a list of plain strings, one per row, each set as the text of the row's single TextView.
 * The layout id and the initial data are given through the constructor.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;

import java.util.List;

public class PartakeBusinessDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

	public PartakeBusinessDetailAdapter(int layoutId, @Nullable List<String> data) {
		super(layoutId, data);
	}

	@Override
	protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
		TextView tv_item_pbd_list = (TextView)baseViewHolder.getView(R.id.tv_item_pbd_list);
		tv_item_pbd_list.setText(s);
	}

}
