/*
 * Shows machine search entries as styled serials, and registers the delete view so its taps reach
 * the item child click listener.
 */
package com.melridor.pos_cat.mvp.ui.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melridor.pos_cat.R

class MachineSearchPreListAdapter(menuList: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_machine_search_pre_list,menuList)  {
    init {
        addChildClickViewIds(R.id.tv_machine_search_pre_delete)
    }

    /**
     * 给机器设置格式
     */
    private fun formatMachineNo(tv: TextView, sn: String){
        val spanUtils = SpanUtils()
        val font = ResourcesCompat.getFont(context, R.font.sf_ui_text_medium)!!
        // At most six trailing characters go to the emphasised part: "ABCDEFGH" gives "AB" at size
        // 12 and "CDEFGH" at size 15 in the medium font and #36D25D. A serial of six or fewer
        // characters goes entirely to the emphasised part.
        spanUtils.append(sn.substring(0,sn.length - if (sn.length <= 6) sn.length else 6))//加前面的sn
            .setFontSize(12,true)
            .append(sn.substring(sn.length - if (sn.length <= 6) sn.length else 6))//加后面的sn
            .setFontSize(15,true)
            .setTypeface(font)
            .setForegroundColor(Color.parseColor("#36D25D"))
        tv.text = spanUtils.create()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        formatMachineNo(holder.getView(R.id.tv_machine_search_pre_no),item)

    }
}
