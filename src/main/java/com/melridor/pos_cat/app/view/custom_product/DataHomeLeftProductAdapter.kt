/*
 * Binds each left-list product row by showing productName and using the base adapter's isSelect
 * flag to switch between white text with a visible highlight image and gray text with the image
 * removed from layout.
 */
package com.melridor.pos_cat.app.view.custom_product

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melridor.pos_cat.R
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean.Products

/**
 * 数据通，首页产品，适配器
 */
class DataHomeLeftProductAdapter(
    layoutId: Int,
    data: MutableList<Products>
) : CustomProductLeftBaseAdapter(layoutId, data) {
    override fun bindItem(holder: BaseViewHolder, item: Products) {
        val product_container:FrameLayout = holder.getView(R.id.fl_data_home_product_container)
        val tv_product_name:TextView = holder.getView(R.id.tv_data_home_product_name)
        tv_product_name.text =item.productName
        val bg_select: ImageView = holder.getView(R.id.iv_data_home_left_product_bg)
        // The row reads only item.isSelect, so it changes only after a base-class select method
        // updates the flags and redraws.
        if(item.isSelect){
            tv_product_name.setTextColor(Color.WHITE)
            bg_select.visibility =View.VISIBLE
        }else{
            tv_product_name.setTextColor(Color.parseColor("#666666"))
            bg_select.visibility =View.GONE

        }
    }
}
