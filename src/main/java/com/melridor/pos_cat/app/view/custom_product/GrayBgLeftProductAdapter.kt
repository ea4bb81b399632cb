/*
 * Binds each product row for the gray-background layout. A selected item gets green text, a white
 * background and a visible status marker. Unselected rows use gray text, and their background
 * depends on the base adapter's selectedIndex.
 */
package com.melridor.pos_cat.app.view.custom_product

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melridor.pos_cat.R
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean

/**
 * 灰色背景的左侧产品适配器
 */
class GrayBgLeftProductAdapter(layoutId: Int, data: MutableList<ProductGroupBean.Products>) :
    CustomProductLeftBaseAdapter(layoutId, data) {

    override fun bindItem(holder: BaseViewHolder, item: ProductGroupBean.Products) {
        val product_container: FrameLayout = holder.getView(R.id.fl_data_home_product_container)
        val tv_product_name: TextView = holder.getView(R.id.tv_data_home_product_name)
        tv_product_name.text =item.productName
        val view_select_status:View = holder.getView(R.id.view_select_status)
        if(item.isSelect){
            // The selected look depends only on item.isSelect and not on selectedIndex.
            tv_product_name.setTextColor(Color.parseColor("#36D25D"))
            product_container.setBackgroundColor(Color.WHITE)
            view_select_status.visibility =View.VISIBLE
        }else{
            tv_product_name.setTextColor(Color.parseColor("#999999"))
            // Unselected rows turn white instead of light gray only when selectedIndex is 3, which
            // must be set through setSelectedIndex because selecting an item does not change it.
            product_container.setBackgroundColor(Color.parseColor(if (getSelectedIndex()==3) "#ffffff" else "#F4F4F4"))
            view_select_status.visibility =View.GONE
        }
    }
}
