/*
 * Lists machines by serial with the last six characters emphasised, a text label for the status
 * and a choice circle that follows isChoice.
 */
package com.melridor.pos_cat.mvp.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melridor.pos_cat.R
import com.melridor.pos_cat.mvp.model.entity.DisplaceBindMachineBean

class DisplaceBindMachineAdapter(item_displace_bind_machine: Int, datas: MutableList<DisplaceBindMachineBean>) : BaseQuickAdapter<DisplaceBindMachineBean, BaseViewHolder>(item_displace_bind_machine, datas) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: DisplaceBindMachineBean) {
        val snTv = helper.getView<TextView>(R.id.tv_item_displace_bind_machine_sn)
        val stateTv = helper.getView<TextView>(R.id.tv_item_displace_bind_machine_state)
        val circeIv = helper.getView<ImageView>(R.id.iv_item_displace_bind_machine_circle)

        // Expects an sn of at least six characters: a 10-character sn shows its first 4 at size 12
        // in #333333 plus a space, then its last 6 at size 14 in the theme colour.
        snTv.text = SpanUtils().append(item.sn.substring(0,item.sn.length-6)+" ")
                .setFontSize(12,true)
                .setForegroundColor(Color.parseColor("#333333"))
                .append(item.sn.substring(item.sn.length-6))
                .setFontSize(14,true)
                .setForegroundColor(ContextCompat.getColor(context,R.color.public_theme_color))
                .create()

        // Only statuses 0 (unbound), 1 (bound) and 2 (activated) set a label; any other value
        // leaves the current text in place.
        when(item.status){
            0 ->{
                stateTv.text = "未绑定"
            }
            1 ->{
                stateTv.text = "已绑定"
            }
            2 ->{
                stateTv.text = "已激活"
            }
        }
        circeIv.setImageResource(if (item.isChoice) R.mipmap.btn_pay_select else R.mipmap.btn_pay_nor)
    }
}
