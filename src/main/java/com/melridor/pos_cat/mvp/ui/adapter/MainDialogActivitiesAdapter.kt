/*
 * Shows each XinActivityBean as an image loaded from its URL through the app's ImageLoader. The
 * loader is obtained once, when the first holder is created, and convert relies on that having
 * happened.
 */
package com.melridor.pos_cat.mvp.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melridor.pos_cat.R
import com.melridor.pos_cat.mvp.model.entity.XinActivityBean
import app.component.AppComponent
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils

class MainDialogActivitiesAdapter(data : MutableList<XinActivityBean>) : BaseQuickAdapter<XinActivityBean, BaseViewHolder>(R.layout.item_main_activities_dialog,data) {

    /**
     * Cached app component; null until the first onCreateViewHolder call.
     */
    private var appComponent : AppComponent? = null
    /**
     * Loader taken from the app component and reused for every row.
     */
    private var imageLoader : ImageLoader? = null

    override fun convert(holder: BaseViewHolder, item: XinActivityBean) {
        val iconIv = holder.getView<ImageView>(R.id.iv_main_dialog_activity_icon)

        // The !! holds because BaseQuickAdapter creates a holder in onCreateViewHolder before it
        // binds any row with convert.
        imageLoader!!.loadImage(context, ImageConfigImpl.builder()
            .url(item.image)
            .imageView(iconIv)
            .build())

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // the component and image loader are fetched once, on the first view holder
        if (appComponent == null) {
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.context)
            this.imageLoader = appComponent!!.getImageLoader()
        }
        return super.onCreateViewHolder(parent, viewType)
    }
}
