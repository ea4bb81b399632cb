/*
 * Binds the list of product groups by showing each group's typeName and hiding the bottom divider
 * on the last row. Selection is stored as isSelect on the ProductGroupBean items themselves;
 * selectPosition rewrites those flags and redraws the list.
 */
package com.melridor.pos_cat.app.view.custom_product

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melridor.pos_cat.R
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean

class CustomProductPullAdapter(layoutResId: Int, data: MutableList<ProductGroupBean>) :
    BaseQuickAdapter<ProductGroupBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ProductGroupBean) {
        val tv_name: TextView = holder.getView(R.id.tv_item_custom_child_product_name)
        tv_name.text = item.typeName
        val view: View = holder.getView(R.id.view_item_custom_child_bottom_line)
        // indexOf searches data on each bind and returns the first equal item, so this compares
        // that index with the last index rather than using the holder's position.
        if (data.indexOf(item) == data.size - 1) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }


    fun selectPosition(position: Int): ProductGroupBean {
        val size = data.size
        var selectItem: ProductGroupBean? = null
        for (i in 0 until size) {
            if (i == position) {
                data[i].isSelect = true
                selectItem = data[i]
            } else {
                data[i].isSelect = false
            }
        }
        notifyDataSetChanged()
        // Only the item at position is flagged, all others are cleared; a position outside the
        // list leaves selectItem null and the !! throws.
        return selectItem!!
    }
}
