/*
 * Binds partner application rows with a single-choice marker, and the mode flag decides which kind
 * of application the sentence names.
 */
package com.melridor.pos_cat.mvp.ui.adapter

import android.graphics.Color

import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melridor.pos_cat.R
import com.melridor.pos_cat.mvp.model.entity.CTagExchangeSelectPersonBean

class CTagExchangeSelectPersonListAdapter(dataList: ArrayList<CTagExchangeSelectPersonBean>) :
	BaseQuickAdapter<CTagExchangeSelectPersonBean, BaseViewHolder>(
		R.layout.item_c_tag_exchange_select_person_list, dataList
	) {

	/**
	 * Read only while binding; setCirculationMode does not refresh rows, so set it before the data
	 * is shown or refresh afterwards.
	 */
	private var circulationMode = false

	override fun convert(helper: BaseViewHolder, item: CTagExchangeSelectPersonBean) {
		if (item.isSelect){
			helper.setImageResource(R.id.iv_c_tag_exchange_select_person_status,R.mipmap.btn_pay_select)
		}else{
			helper.setImageResource(R.id.iv_c_tag_exchange_select_person_status,R.mipmap.btn_pay_nor)
		}

		val medium = ResourcesCompat.getFont(context, R.font.sf_ui_text_medium)!!

		// SpanUtils styles the most recently appended span, so only realname gets the medium font
		// and #666666 colour; the trailing sentence keeps the layout defaults.
		helper.setText(R.id.tv_c_tag_exchange_select_person_info,
			SpanUtils().append("伙伴 ")
				.append("${item.realname}")
				.setTypeface(medium)
				.setForegroundColor(Color.parseColor("#666666"))
				.append(" 向您发起${item.machineNum}台${item.machineProductName}"+if (circulationMode){"流通券流通申请"}else{"积分兑换申请"})
				.create())
	}

	/**
	 * Single choice: marks only the given position selected, clears every other row and rebinds
	 * all rows. Returns null and leaves nothing selected if position is outside the list.
	 */
	fun selectPerson(position:Int):CTagExchangeSelectPersonBean?{
		var tmpData:CTagExchangeSelectPersonBean?=null
		for (i in data.indices) {
			if (i==position){
				data[i].isSelect=true
				tmpData=data[i]
			}else{
				data[i].isSelect=false
			}
		}
		notifyDataSetChanged()
		return tmpData
	}

	//设置是否是流通券申请
	fun setCirculationMode(circulationMode: Boolean) {
		this.circulationMode = circulationMode
	}
}
