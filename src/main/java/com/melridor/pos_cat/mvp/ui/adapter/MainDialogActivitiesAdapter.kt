package com.melridor.pos_cat.mvp.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melridor.pos_cat.R
import com.melridor.pos_cat.mvp.model.entity.XinActivityBean
import h4.a_2
import k4.c_2
import l4.i_2

class MainDialogActivitiesAdapter(data : MutableList<XinActivityBean>) : BaseQuickAdapter<XinActivityBean, BaseViewHolder>(R.layout.item_main_activities_dialog,data) {

    private var appComponent : a_2? = null
    private var imageLoader : c_2? = null

    override fun convert(holder: BaseViewHolder, item: XinActivityBean) {
        val iconIv = holder.getView<ImageView>(R.id.iv_main_dialog_activity_icon)

        // imageLoader is set in onCreateViewHolder, which runs before any convert call, so the
        // non-null assertion holds here.
        imageLoader!!.b(context, i_2.e()
            .y(item.image)
            .u(iconIv)
            .q())

    }

    /**
     * The component and loader are looked up from the parent's context only once and then reused
     * for every later holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // the component and image loader are fetched once, on the first view holder
        if (appComponent == null) {
            appComponent = q4.a_2.g(parent.context)
            this.imageLoader = appComponent!!.f()
        }
        return super.onCreateViewHolder(parent, viewType)
    }
}
