/*
 * Renders machine search results, one row per MachineSearchResultNewBean: the serial number with
 * its tail styled, then either status, product and partner columns or placeholder text, depending
 * on isTeam. The placeholder branch is taken for any isTeam value other than 0.
 */
package com.melridor.pos_cat.mvp.ui.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melridor.pos_cat.R
import com.melridor.pos_cat.mvp.model.entity.MachineSearchResultNewBean

class MachineSearchResultMultiListAdapter(data : MutableList<MachineSearchResultNewBean>) : BaseQuickAdapter<MachineSearchResultNewBean, BaseViewHolder>(R.layout.item_machine_search_multi_result_list,data){

    override fun convert(holder: BaseViewHolder, item: MachineSearchResultNewBean) {
        val mMachineSnTv = holder.getView<TextView>(R.id.tv_item_machine_search_multi_result_sn)
        val mMachineProductNameTv = holder.getView<TextView>(R.id.tv_item_machine_search_multi_result_name)
        val mMachineNameTv = holder.getView<TextView>(R.id.tv_item_machine_search_multi_result_product)
        val mMachineActTv = holder.getView<TextView>(R.id.tv_item_machine_search_multi_result_status)

        // The serial is styled through setSnSpan before the isTeam branch, so every row gets it.
        setSnSpan(mMachineSnTv,item.sn)
        // isTeam 0 fills the real status, product name and partner name plus refer key (two
        // lines); 1 shows "非本人机具", and any other value shows "非团队内机具" with dashes elsewhere.
        if (item.isTeam == 0){
            when(item.status){
                0-> mMachineActTv.text = "未绑定"
                1-> mMachineActTv.text = "已绑定"
                2-> mMachineActTv.text = "已激活"
            }

            mMachineProductNameTv.text = item.productName
            mMachineNameTv.text = item.partnerRealName +"\n" + item.partnerReferKey

        }else{
            mMachineActTv.text = "-"

            if(item.isTeam == 1) mMachineProductNameTv.text = "非本人机具" else mMachineProductNameTv.text = "非团队内机具"

            mMachineNameTv.text = "-"
        }

    }

    /**
     * sn展示规则，后6位为绿色
     */
    private fun setSnSpan(view: TextView, sn: String) {
        val span = SpanUtils()
        val defaultLen = 6
        var snLast = defaultLen
        // Caps the tail at the serial's own length; for example "1234" gives snLast 4, an empty
        // prefix and the whole serial styled, while "ABCDEFGH" gives prefix "AB" and styled tail
        // "CDEFGH".
        if (sn.length <= defaultLen) {
            snLast = sn.length
        }
        // SpanUtils applies setTypeface and setForegroundColor to the most recently appended text,
        // so only the tail segment gets the font and green colour.
        view.setText(
            span
                .append(sn.substring(0, sn.length - snLast))
                .append(sn.substring(sn.length - snLast))
                .setTypeface(ResourcesCompat.getFont(context, R.font.sf_ui_text_medium)!!)
                .setForegroundColor(Color.parseColor("#36D25D"))
                .create()
        )
    }
}
