/*
 * Binds home menu icons, loading each image through the app image loader and showing a pulsing
 * pending badge on specific items. Three counters feed the badges, and setting any of them rebinds
 * every row. convert takes the first rule that matches: id 3 when big uses machineNum, id 4 when
 * big uses integralNum, and id 8 when not big uses pendingCount.
 */
package com.melridor.pos_cat.mvp.ui.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.view.AnimationComposer
import com.melridor.pos_cat.app.view.Techniques
import com.melridor.pos_cat.mvp.model.entity.HomeIconBean

import app.component.AppComponent

import com.jess.arms.http.imageloader.ImageLoader

import com.jess.arms.http.imageloader.glide.ImageConfigImpl

import com.blankj.utilcode.util.LogUtils
import com.jess.arms.utils.ArmsUtils

class HomeIconListAdapter (menuList: ArrayList<HomeIconBean>) : BaseQuickAdapter<HomeIconBean, BaseViewHolder>(R.layout.item_home_icon,menuList)  {

    /**
     * Fetched once from the app component on the first onCreateViewHolder, so imageLoader is
     * non-null by the time convert runs.
     */
    private var requestManager: AppComponent? = null
    private var imageLoader: ImageLoader? = null

    /**
     * Each setter triggers a full rebind, so assigning a count updates or hides the badge at once.
     */
    var pendingCount = 0//待审核
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Drives the badge on the big item with id 4.
     */
    var integralNum = 0 //待审核的积分兑换总数
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
            LogUtils.d("大图标 integralNum---->$integralNum")

        }

    /**
     * Drives the badge on the big item with id 3.
     */
    var machineNum = 0 //待审核的机身总数
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
            LogUtils.d("大图标 machineNum---->$machineNum")
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (requestManager == null){
            requestManager = ArmsUtils.obtainAppComponentFromContext(parent.context)
            imageLoader = requestManager!!.getImageLoader()
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(helper: BaseViewHolder,item: HomeIconBean) {
        val messageTips = helper.getView<TextView>(R.id.tv_message_tip_title)

        imageLoader!!.loadImage(context, ImageConfigImpl.builder().url(item.image)
            .imageView(helper.getView<ImageView>(R.id.iv_home_icon)).build())
        // Counts above 99 are capped, so a machineNum of 150 shows as 待处理 99. A zero count, the
        // wrong size flag or any other id hides the badge.
        if (item.id == 3 && machineNum != 0 && item.isBig) {
            messageTips.text = "待处理 " + (if (machineNum <= 99) machineNum else 99)
            startPulseAnimation(messageTips)
            messageTips.visibility = View.VISIBLE
        }else if (item.id == 4 && integralNum != 0 && item.isBig ) {
            LogUtils.d("展示了积分的动画")
            messageTips.text = "待处理 " + (if (integralNum <= 99) integralNum else 99)
            startPulseAnimation(messageTips)
            messageTips.visibility = View.VISIBLE
        } else if (item.id == 8 && pendingCount != 0 && !item.isBig) {
            messageTips.text = "待处理 " + if (pendingCount <=  99) pendingCount else 99
            startPulseAnimation(messageTips)
            messageTips.visibility = View.VISIBLE
        } else {
            messageTips.visibility = View.GONE
        }
    }

    /**
     * Runs the PulseSmall technique at 1000 ms per cycle with ease-in-out timing, repeating
     * without end.
     */
    private fun startPulseAnimation(view: View) {
        AnimationComposer.with(Techniques.PulseSmall)
            .duration(1000)
            .repeat(ValueAnimator.INFINITE)
            .pivot(Float.MAX_VALUE,Float.MAX_VALUE)
            .interpolator(AccelerateDecelerateInterpolator())
            .listener(PulseAnimatorListener())
            .playOn(view)
    }

   /**
    * Every callback is empty, so this listener adds no behaviour to the animation.
    */
   private class PulseAnimatorListener : Animator.AnimatorListener{
       override fun onAnimationStart(animation: Animator) {

       }

       override fun onAnimationEnd(animation: Animator) {

       }

       override fun onAnimationCancel(animation: Animator) {

       }

       override fun onAnimationRepeat(animation: Animator) {

       }
   }
}
