/*
 * Shows fee change records with their time and status name, and registers the detail link as a
 * child click view so the host's item child click listener receives taps on it.
 */
package com.melridor.pos_cat.mvp.ui.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melridor.pos_cat.R
import com.melridor.pos_cat.mvp.model.entity.ChangeFeeRecordListBean

class ChangeFeeRecordListAdapter(dataList: ArrayList<ChangeFeeRecordListBean>) :
	BaseQuickAdapter<ChangeFeeRecordListBean, BaseViewHolder>(
		R.layout.item_machine_fee_change_record, dataList
	) {

	init {
		addChildClickViewIds(R.id.tv_fee_record_detail)
	}

	override fun convert(holder: BaseViewHolder, item: ChangeFeeRecordListBean) {
		holder.setText(R.id.tv_fee_record_time, item.createTime)
		val tvResult = holder.getView<TextView>(R.id.tv_fee_record_result)
		// Status 4 gets #FF8989; every other status gets #666666, which also resets recycled
		// views.
		if (item.status == 4) {
			tvResult.setTextColor(Color.parseColor("#FF8989"))
		} else {
			tvResult.setTextColor(Color.parseColor("#666666"))
		}
		tvResult.text = item.statusName
	}
}
