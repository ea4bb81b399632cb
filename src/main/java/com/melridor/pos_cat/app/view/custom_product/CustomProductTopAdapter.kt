/*
 * Binds a horizontal row of group tabs whose widths are computed from the screen width, the tab
 * count, the tab's position and whether the device is a tablet. fullWidth, fixed at construction,
 * chooses between a narrow first tab plus shared widths and equal widths for all tabs. Selection
 * is the isSelect flag on each ProductGroupBean: it picks text colour, background and the last
 * tab's arrow icon, while tabStyle picks only the unselected background. selectPosition moves the
 * flag and redraws, and getSelectedItem reads it back.
 */
package com.melridor.pos_cat.app.view.custom_product

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melridor.pos_cat.R
import com.blankj.utilcode.util.DeviceUtils
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean

class CustomProductTopAdapter
/**
 *
 * @param layoutResId 布局
 * @param data 数据
 * @param fullWidth 撑满
 */(
    layoutResId: Int,
    data: MutableList<ProductGroupBean>,
    private var fullWidth: Boolean
) :
    BaseQuickAdapter<ProductGroupBean, BaseViewHolder>(layoutResId, data) {
    // Read once when the adapter is created; every width formula below starts from this value.
    private var screenWidth = ScreenUtils.getAppScreenWidth()

    /**
     * tab样式
     * 2为灰色背景样式，其余为首页样式
     */
    private var tabStyle = 1
    // This setter does not notify, so set it before rows bind or refresh the list afterwards.
    fun setTabStyle(tabStyle: Int) {
        this.tabStyle = tabStyle
    }
    override fun convert(holder: BaseViewHolder, item: ProductGroupBean) {
        val fl_tab_view_container: RelativeLayout =
            holder.getView(R.id.fl_custom_product_tab_view_container)
        val tv_tab_name: TextView = holder.getView(R.id.tv_custom_product_tab_name)
        val iv_tab_status: ImageView = holder.getView(R.id.iv_custom_product_tab_status)
        // Each '@' in lineName becomes a line break, so one name can span several lines in the
        // tab.
        var line_name = item.lineName.replace("@", "\n") //处理多行名称
        tv_tab_name.text = line_name
        // In fullWidth mode the first tab gets a fixed width (80dp on tablets, 48dp otherwise) and
        // the others split what remains by data.size - 1. With a single item only the first-tab
        // branch runs, so division by zero cannot occur.
        if (fullWidth) {
            // indexOf returns the first element equal to item, so the branch depends on how items
            // compare for equality rather than on the holder's adapter position.
            if (data.indexOf(item) == 0) {
                val layoutParams: ViewGroup.LayoutParams = fl_tab_view_container.layoutParams
                if (DeviceUtils.isTablet()) {  //如果是pad设备
                    layoutParams.width = ConvertUtils.dp2px(80f)
                } else {
                    layoutParams.width = ConvertUtils.dp2px(48f)
                }
                fl_tab_view_container.layoutParams = layoutParams
            } else if (data.indexOf(item) != data.size - 1) {
                val layoutParams: ViewGroup.LayoutParams = fl_tab_view_container.layoutParams
                if (DeviceUtils.isTablet()) {  //如果是pad设备
                    // The float expression 150 + 5 * (size - 2) gives the same dp total as integer
                    // arithmetic would: a 150dp reserve plus 5dp for each gap after the first.
                    layoutParams.width =
                        (screenWidth - ConvertUtils.dp2px(
                            150 + 5 * (data.size - 2).toFloat()
                        )) / (data.size - 1)
                } else {
                    // Phone example with 4 tabs, a 1080px screen and dp2px scaling by 3: 64 + 5*2
                    // = 74dp = 222px, so each middle tab is (1080 - 222) / 3 = 286px.
                    layoutParams.width =
                        (screenWidth - ConvertUtils.dp2px(
                            (64 + 5 * (data.size - 2)).toFloat()
                        )) / (data.size - 1)
                }
                fl_tab_view_container.layoutParams = layoutParams
            } else {
                val layoutParams: ViewGroup.LayoutParams = fl_tab_view_container.layoutParams
                // On tablets the last tab uses the same 150dp reserve as the middle tabs, so they
                // come out equally wide.
                if (DeviceUtils.isTablet()) {  //如果是pad设备
                    layoutParams.width =
                        (screenWidth - ConvertUtils.dp2px(
                            150 + 5 * (data.size - 2).toFloat()
                        )) / (data.size - 1)
                } else {
                    // Phones reserve 50dp here instead of 64dp, so the last tab is wider. In the
                    // same example 50 + 10 = 60dp = 180px, and (1080 - 180) / 3 = 300px.
                    layoutParams.width =
                        (screenWidth - ConvertUtils.dp2px(
                            (50 + 5 * (data.size - 2)).toFloat()
                        )) / (data.size - 1)
                }
                fl_tab_view_container.layoutParams = layoutParams
            }
        } else {
            // Without fullWidth every tab gets an equal share: tablets subtract a flat 80dp, and
            // phones subtract 20dp plus 5dp for each gap between tabs.
            val layoutParams: ViewGroup.LayoutParams = fl_tab_view_container.layoutParams
            if (DeviceUtils.isTablet()) {  //如果是pad设备
                layoutParams.width = (screenWidth - ConvertUtils.dp2px(80f)) / data.size
            } else {
                // Phone example with 4 tabs on 1080px at scale 3: 20 + 15 = 35dp = 105px, and
                // (1080 - 105) / 4 = 243px after integer division.
                layoutParams.width =
                    (screenWidth - ConvertUtils.dp2px((20 + 5 * (data.size - 1)).toFloat())) / data.size
            }

            fl_tab_view_container.layoutParams = layoutParams
        }
        // Only the last tab shows the dropdown arrow: the white variant when that tab is selected,
        // the normal one otherwise.
        if (data.indexOf(item) == data.size - 1) {
            iv_tab_status.visibility = View.VISIBLE
            if (item.isSelect) {
                iv_tab_status.setImageResource(R.mipmap.btn_more_down_white)
            } else {
                iv_tab_status.setImageResource(R.mipmap.btn_more_down)
            }
        } else {
            iv_tab_status.visibility = View.GONE
        }
        // Selected tabs get white text and the select background whatever tabStyle is; tabStyle 2
        // swaps only the unselected background to the gray one.
        if (item.isSelect) {
            tv_tab_name.setTextColor(Color.WHITE)
            fl_tab_view_container.setBackgroundResource(R.drawable.shape_data_home_top_tab_select)
        } else {
            tv_tab_name.setTextColor(Color.parseColor("#666666"))
            if (tabStyle == 2) {
                fl_tab_view_container.setBackgroundResource(R.drawable.shape_gray_top_tab_bg_normal)
            } else {
                fl_tab_view_container.setBackgroundResource(R.drawable.shape_data_home_top_tab_normal)
            }
        }
    }

    // Scans from index 0 and returns the first item flagged isSelect; at least one item must be
    // selected before calling.
    fun getSelectedItem(): ProductGroupBean {
        val size = data.size

        for (i in 0 until size) {
            val item = data[i]
            if (item.isSelect) {
                return item
            }
        }
        return null!!
    }
    // Flags only the item at position, clears the rest and redraws; an out-of-range position
    // leaves selectItem null and the !! throws.
    fun selectPosition(position: Int):ProductGroupBean{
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
        return selectItem!!
    }
}
