/*
 * Binds home icon rows for the bottom list. Each row loads its icon image and, while sort mode is
 * on, gets a framed background and a visible delete icon. The image loader is taken from the app
 * component when the first view holder is created, which happens before any convert call.
 */
package com.melridor.pos_cat.mvp.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melridor.pos_cat.R
import com.melridor.pos_cat.mvp.model.entity.HomeIconBean

import app.component.AppComponent

import com.jess.arms.http.imageloader.ImageLoader

import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils

class HomeIconSortBottomListAdapter (menuList: ArrayList<HomeIconBean>) : BaseQuickAdapter<HomeIconBean, BaseViewHolder>(R.layout.item_home_sort_bottom_list,menuList)  {

    private var requestManager: AppComponent? = null
    private var imageLoader: ImageLoader? = null

    private var sortMode: Boolean = false // 是否在排序模式

    /**
     * Rebinds every row so the background and delete icon follow the new mode at once.
     */
    fun setSortMode(sortMode: Boolean) {
        this.sortMode = sortMode
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (requestManager == null){
            requestManager = ArmsUtils.obtainAppComponentFromContext(parent.context)
            imageLoader = requestManager!!.getImageLoader()
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(helper: BaseViewHolder,item: HomeIconBean) {
        val ivImg = helper.getView<ImageView>(R.id.iv_home_bottom_img)
        val rlBg = helper.getView<FrameLayout>(R.id.fl_sort_bottom_container)
        val ivSortDelete = helper.getView<ImageView>(R.id.iv_home_icon_sort_delete)
        imageLoader!!.loadImage(context, ImageConfigImpl.builder().url(item.image)
            .imageView(ivImg).build())

        //显示删除按钮
        if (sortMode){
            // Both branches set the background and the visibility explicitly, so a recycled view
            // never keeps the other mode's look.
            rlBg.setBackgroundResource(R.drawable.shape_home_icon_sort_bottom_icon_bg)
            ivSortDelete.visibility = View.VISIBLE
        }else{
            rlBg.background = null
            ivSortDelete.visibility = View.GONE
        }
    }
}
