/*
 * Lists a merchant's machines grouped by type. The MerchantDetailMachineSnBean list is turned into
 * mixed rows by AppLogger.toMultiItemList; type 0 rows are group titles and type 1 rows are
 * individual machines. Each row's item type picks its layout and the cast used in convert.
 */
package com.melridor.pos_cat.mvp.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melridor.pos_cat.R
import com.melridor.pos_cat.mvp.model.entity.MerchantDetailMachineListBean
import com.melridor.pos_cat.mvp.model.entity.MerchantDetailMachineSnBean
import helper.AppLogger

class MerchantDetailSnsListAdapter(data: List<MerchantDetailMachineSnBean>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(AppLogger.toMultiItemList(data)) {

    /**
     * Registers one layout per item type; the numbers must match the itemType values produced for
     * the rows.
     */
    init {
        addItemType(0,R.layout.item_merchant_detail_sn_list_title)
        addItemType(1,R.layout.item_merchant_detail_sn_list_content)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            0 -> {
                val topLineView = holder.getView<View>(R.id.view_merchant_detail_sn_top_line)
                // indexOf returns the first equal item, so the divider is hidden only for a title
                // at position 0; every later title gets a top line.
                if (data.indexOf(item) == 0 ){
                    topLineView.visibility = View.GONE
                }else{
                    topLineView.visibility = View.VISIBLE
                }
                // A type 0 row is expected to be a MerchantDetailMachineSnBean, whose
                // machineTypeName is the group heading.
                val contentBean = item as MerchantDetailMachineSnBean
                holder.setText(R.id.tv_merchant_detail_sn_title,contentBean.machineTypeName)

            }
            1 -> {
                // A type 1 row is expected to be a MerchantDetailMachineListBean, giving the model
                // name and serial.
                val contentBean = item as MerchantDetailMachineListBean
                val model = contentBean.productModelName
                holder.setText(R.id.tv_merchant_detail_sn_name,model)
                val typeSnTv = holder.getView<TextView>(R.id.tv_merchant_detail_sn_no)
                val sn = contentBean.sn
                setSnSpan(typeSnTv,sn)

            }
        }
    }

    /**
     * Splits the serial into prefix and a last-six tail, with the tail in green.
     */
    private fun setSnSpan(view: TextView, sn: String) {
        val span = SpanUtils()
        val defaultLen = 6
        var snLast = defaultLen
        // For serials of six characters or fewer the whole serial becomes the tail.
        if (sn.length <= defaultLen) {
            snLast = sn.length
        }
        // The tail gets a leading space, so "ABCDEFGH" renders as "AB" followed by a green "
        // CDEFGH"; only that last segment is coloured.
        view.setText(
            span
                .append(sn.substring(0, sn.length - snLast))
                .append(" " + sn.substring(sn.length - snLast))
                .setForegroundColor(Color.parseColor("#36D25D"))
                .create()
        )
    }
}
