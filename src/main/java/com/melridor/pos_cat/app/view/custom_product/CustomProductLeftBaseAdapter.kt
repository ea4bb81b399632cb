/*
 * Base adapter for the left product list. convert hands every row to the subclass's bindItem, and
 * selection lives as an isSelect flag on each Products item in data. The two select methods set
 * that flag on the matching items, clear it on all others, redraw the whole list and return the
 * chosen item. selectedIndex is a separate integer that only its setter changes;
 * GrayBgLeftProductAdapter reads it while binding.
 */
package com.melridor.pos_cat.app.view.custom_product

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean.Products

/**
 * 左侧产品列表基类
 */
abstract class CustomProductLeftBaseAdapter(layoutId: Int, data: MutableList<Products>) :
    BaseQuickAdapter<Products, BaseViewHolder>(layoutId, data) {
    /**
     * Neither select method updates this, so it can disagree with whichever item carries isSelect.
     */
    private var selectedIndex = 0
    override fun convert(holder: BaseViewHolder, item: Products) {
        bindItem(holder, item)
    }

    abstract fun bindItem(holder: BaseViewHolder, item: Products)

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    /**
     * 根据产品id选择产品
     */
    fun selectByProductId(productId: Int): Products {
        val size = data.size
        var selectItem: Products? = null
        for (i in 0 until size) {
            val item = data[i]
            // Every item whose productId matches is flagged, so duplicate ids leave several items
            // selected, and the one returned is the last match.
            if (item.productId == productId) {
                item.isSelect = true
                selectItem = item
            } else {
                item.isSelect = false
            }
        }
        notifyDataSetChanged()
        // If no item has productId, selectItem stays null and the !! throws a
        // NullPointerException, so callers must pass an id present in data.
        return selectItem!!
    }

    /**
     * 根据位置选择产品
     */
    fun selectByPosition(position: Int): Products {
        val size = data.size
        var selectItem: Products? = null
        for (i in 0 until size) {
            // A position outside 0 until size matches nothing; a valid one leaves exactly one item
            // flagged.
            if (i == position) {
                data[i].isSelect = true
                selectItem = data[i]
            } else {
                data[i].isSelect = false
            }
        }
        notifyDataSetChanged()
        // With an out-of-range position selectItem is still null here and the !! throws.
        return selectItem!!
    }
}
