/*
 * Binds home icon slots for the top list, which can be dragged through DraggableModule. Each slot
 * loads its icon, shows an empty marker for placeholder items and switches layout with the sort
 * mode flag. The image loader is obtained once, when the first view holder is created.
 */
package com.melridor.pos_cat.mvp.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melridor.pos_cat.R
import com.melridor.pos_cat.mvp.model.entity.HomeIconBean

import app.component.AppComponent

import com.jess.arms.http.imageloader.ImageLoader

import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils

class HomeIconSortTopListAdapter (sortList: ArrayList<HomeIconBean>) : BaseQuickAdapter<HomeIconBean,
        BaseViewHolder>(R.layout.item_home_sort_top_list,sortList), DraggableModule {

    private var requestManager: AppComponent? = null
    private var imageLoader: ImageLoader? = null

    /**
     * 是否在排序模式
     */
    private var sortMode: Boolean = false

    /**
     * Triggers a full rebind so every slot switches layout right away.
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
        val ivImg = helper.getView<ImageView>(R.id.iv_home_top_img)
        val ivEmpty = helper.getView<ImageView>(R.id.iv_home_icon_empty)
        val rlBg = helper.getView<FrameLayout>(R.id.fl_sort_top_container)
        val ivDelete = helper.getView<ImageView>(R.id.iv_home_icon_sort_delete)
        val viewClick = helper.getView<View>(R.id.view_click_view)
        imageLoader!!.loadImage(context, ImageConfigImpl.builder().url(item.image)
            .imageView(ivImg).build())

        // isEmpty only toggles the empty marker; the image is still loaded for the item.
        if (item.isEmpty){
            ivEmpty.visibility = View.VISIBLE
        }else{
            ivEmpty.visibility = View.GONE
        }

        // In sort mode the delete icon shows and the click overlay is hidden. Outside sort mode
        // the overlay is visible, the delete icon is hidden and the background is cleared.
        if (sortMode){
            //显示删除按钮
            rlBg.setBackgroundResource(R.mipmap.img_function_have)
            ivDelete.visibility = View.VISIBLE
            viewClick.visibility = View.GONE
        }else{
            rlBg.background = null
            ivDelete.visibility = View.GONE
            viewClick.visibility = View.VISIBLE
        }
    }
}
