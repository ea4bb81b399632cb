/*
 * Binds merchant record rows with the name, a shortened creation time, an optional mobile and a
 * status label. Status also decides whether the bind, edit and delete controls are visible.
 */
package com.melridor.pos_cat.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melridor.pos_cat.R
import com.melridor.pos_cat.mvp.model.entity.HFMerchantRecordListBean

class HFMerchantRecordAdapter(dataList: ArrayList<HFMerchantRecordListBean>) :
	BaseQuickAdapter<HFMerchantRecordListBean, BaseViewHolder>(
		R.layout.item_merchant_record, dataList
	) {

	override fun convert(helper: BaseViewHolder, item: HFMerchantRecordListBean) {
		helper.setText(R.id.tv_name, item.merchantName)
		// createTime must hold a date and a time separated by a space. The time part loses its
		// last three characters, so 12:30:45 shows as 12:30.
		val strings = item.createTime!!.split(" ")
		val strings1 = item.createTime!!.split(" ")[1]
		val date = strings[0]
		val time = strings1.substring(0, item.createTime!!.split(" ")[1].length - 3)
		helper.setText(R.id.tv_time, "$date $time")
		val tvBind = helper.getView<TextView>(R.id.tv_bind)
		val tvSplit = helper.getView<TextView>(R.id.tv_edit)
		val tvPhone = helper.getView<TextView>(R.id.tv_mobile)
		if (item.mobile == "") {
			tvPhone.visibility = View.GONE
		} else {
			tvPhone.visibility = View.VISIBLE
			tvPhone.text = item.mobile
		}
		// Bind is hidden first, so that only the status 3 branch with an empty machineSn can show
		// it.
		tvBind.visibility = View.GONE
		when (item.status) {
			0 -> {
				helper.setText(R.id.tv_status, "待提交")
			}
			1 -> {
				helper.setText(R.id.tv_status, "待审核")
			}//状态 1-待审核 2-驳回 3:审核通过
			2 -> {
				helper.setText(R.id.tv_status, "已拒绝")
			}//状态 1-待审核 2-驳回 3:审核通过
			3 -> {
				helper.setText(R.id.tv_status, "已通过")
				if (item.machineSn == "") {
					tvBind.visibility = View.VISIBLE
				}
			}
		}
		// Edit is hidden for statuses 1 and 3 and shown for every other status; delete shows only
		// for status 0.
		if (item.status == 3 || item.status == 1) {
			tvSplit.visibility = View.GONE
		} else {
			tvSplit.visibility = View.VISIBLE
		}
		val iv_delete = helper.getView<ImageView>(R.id.iv_delete)
		if (item.status == 0) {
			iv_delete.visibility = View.VISIBLE
		} else {
			iv_delete.visibility = View.GONE
		}
	}
}
