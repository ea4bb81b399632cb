/*
 * Shows the detail of one merchant record and lets the user go on to edit it or bind machines to
 * it. initData reads the record id, product id and product name from the intent and asks the
 * presenter to load the record. The presenter returns it through showDetail, which stores the bean
 * and fills the screen in updateViews. The stored status then decides what the continue button
 * opens, and the stored bean supplies the image that a tap on a photo opens in the viewer. A
 * "bind_machine_choice" event reloads the record, so the same path runs again.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.contract.HFMerchantRecordDetailView
import app.di2.HFMerchantRecordDetailComponent
import app.provider.HFMerchantRecordDetailModule
import app.util.ActivityNavigator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.github.ielse.imagewatcher.ImageWatcher
import com.github.ielse.imagewatcher.ImageWatcherHelper
import com.jaeger.library.StatusBarUtil
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.app.view.BitmapUtils
import com.melridor.pos_cat.mvp.model.entity.BindMachineChoiceBean
import com.melridor.pos_cat.mvp.model.entity.HFMerchantRecordDetailBean
import com.melridor.pos_cat.mvp.presenter.HFMerchantRecordDetailPresenter
import app.component.AppComponent
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import kotlinx.android.synthetic.main.activity_hfmerchant_record_detail.*
import org.simple.eventbus.Subscriber

class HFMerchantRecordDetailActivity : MyBaseActivity<HFMerchantRecordDetailPresenter>(), HFMerchantRecordDetailView, View.OnClickListener {

    /**
     * Read from the "id" extra. It is used for every load and is passed as merchantId to the
     * machine-binding screen.
     */
    private var recordId = 0
    /**
     * Built in initData. onClick dereferences it with !!, which holds because click listeners are
     * only set after it is built.
     */
    private var imageWatcher: ImageWatcherHelper? = null

    /**
     * Null until the first showDetail. onClick returns early while it is null, and updateViews
     * must not run before it is set.
     */
    private var detailBean: HFMerchantRecordDetailBean? = null
    private var productId:Int = 0
    // 0，2 修改，3绑定机具
    private var status = 0
    /**
     * Refilled on each tap with at most one image URI, then handed to the viewer.
     */
    private val imageUris = ArrayList<Uri>()
    private val imageViews = SparseArray<ImageView>()
    private var productName:String? = ""

    /**
     * Needs detailBean to be set. The status is copied into the field first, because onClick later
     * reads the field to pick where the continue button goes. Any status other than 0, 2 or 3
     * leaves the button as the layout defines it.
     */
    private fun updateViews() {
        status = detailBean!!.status

        if (status == 0) {
            tv_continue.visibility = View.VISIBLE
        } else if (status == 2) {
            ll_refuse_reason.visibility = View.VISIBLE
            tv_refuse_reason.text = detailBean!!.reason
            tv_continue.visibility = View.VISIBLE
        } else if (status == 3) {

            tv_continue.text = "绑定机具"
            // Only an exact empty string counts as no machines bound. A non-empty list hides the
            // button.
            if (detailBean!!.machineSns == "") {
                tv_continue.visibility = View.VISIBLE
            } else {
                tv_continue.visibility = View.GONE
            }

        }

        if (status == 3) {
            // Cleared first because a reload after binding calls this again, and old rows would
            // otherwise stay above the new ones.
            ll_machine_container.removeAllViews()
            ll_bind_status.visibility = View.VISIBLE
            if (detailBean!!.machineSns == "") {
                val v = LayoutInflater.from(this).inflate(R.layout.view_machine_sn, null)
                val textView: TextView? = v.findViewById(R.id.tv_machine_sn)
                textView!!.text = "未绑定"
                ll_machine_container.addView(v)
            }  else {
                // Splits on commas and drops only trailing empty parts. For example, "A,B," gives
                // rows "A" and "B", while "A,,B" still gives an empty middle row.
                val sns = detailBean!!.machineSns!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                for (machineSN in sns) {
                    val v = LayoutInflater.from(this).inflate(R.layout.view_machine_sn, null)
                    val textView: TextView? = v.findViewById(R.id.tv_machine_sn)
                    textView!!.text = machineSN
                    ll_machine_container.addView(v)
                }
            }

        }

        tv_business_name.text = detailBean!!.merchantName
        tv_business_mobile.text = detailBean!!.mobile
        tv_sale_mcc.text = detailBean!!.mccName
        val areaName = detailBean!!.areaName
        // All commas are removed, so "X,Y,Z" shows as "XYZ". A null area name throws here.
        tv_business_region.text = if (areaName!!.contains(",")) areaName.replace(",","") else areaName

        tv_user_name.text = detailBean!!.realname
        tv_id_card.text = detailBean!!.idCard
        // The end date "2099-12-31" is shown as a fixed label instead of as a date.
        tv_id_card_time.text = if (detailBean!!.idCardEnd == "2099-12-31") "长期有效" else detailBean!!.idCardEnd

        // The bank photo is hidden only when its URL is empty and the status is not 3. With status
        // 3 it stays visible so it can show its placeholder.
        if (detailBean!!.settlementPicUrl == "") {
            if (detailBean!!.status != 3) {
                iv_bank_photo.visibility = View.GONE
            }
        }

        tv_business_mobile.text = detailBean!!.mobile

        /**
         * 图片加载
         */
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
            .url(
                if (TextUtils.isEmpty(detailBean!!.idCardPic0Url))
                      if(status != 3 && status != 1) R.mipmap.btn_card_front_default else R.mipmap.btn_card_front_nor
                else
                    BitmapUtils.getImageUrl(detailBean!!.idCardPic0Url)
            )
            .cacheStrategy(1)
            .imageView(card_front)
            .build())

        // Same choice as the front image. With an empty URL, status 1 or 3 gets the "_nor"
        // resource and any other status gets the "_default" one. Otherwise the URL from
        // BitmapUtils is used.
        mImageLoader.loadImage(
            this,
            ImageConfigImpl.builder()
                .url(
                    if (TextUtils.isEmpty(detailBean!!.idCardPic1Url))
                        if(status != 3 && status != 1) R.mipmap.btn_card_back_default else R.mipmap.btn_card_back_nor
                    else
                        BitmapUtils.getImageUrl(detailBean!!.idCardPic1Url)
                )
                .cacheStrategy(1)
                .imageView(card_back)
                .build()
        )

        // Same empty-URL rule, applied to the hand-held photo.
        mImageLoader.loadImage(
            this,
            ImageConfigImpl.builder()
                .url(
                    if (TextUtils.isEmpty(detailBean!!.idCardPic2Url))
                        if (status != 3 && status != 1) R.mipmap.btn_card_handpicture_default else R.mipmap.btn_card_handpicture_nor
                    else
                        BitmapUtils.getImageUrl(detailBean!!.idCardPic2Url)
                )
                .cacheStrategy(1)
                .imageView(card_hand)
                .build()
        )
        // Same empty-URL rule, applied to the settlement photo, with its own pair of resources.
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
            .url(
                if (TextUtils.isEmpty(detailBean!!.settlementPicUrl))
                    if (status != 3 && status != 1) R.mipmap.btn_creditcard else R.mipmap.btn_creditcard_nor
                else
                    BitmapUtils.getImageUrl(detailBean!!.settlementPicUrl)
            )
            .cacheStrategy(1)
            .imageView(iv_bank_photo)
            .build())

        tv_account_name.text = detailBean!!.settlementName
        var bankAddress = detailBean!!.bankAreaName
        // Commas are stripped the same way as in the business region. A null bank area name
        // throws.
        tv_open_address.text = if (bankAddress!!.contains(",")) bankAddress.replace(",","") else bankAddress

        tv_bank_no.text = detailBean!!.cardNo
        tv_open_bank.text = detailBean!!.bankName

        tv_branch_bank.text = detailBean!!.branchName
        tv_account_name.text = detailBean!!.settlementName
    }

    /**
     * Called by the presenter after each load, both the first one and any reload triggered by the
     * event subscriber.
     */
    override fun showDetail(detailBean: HFMerchantRecordDetailBean) {
        this.detailBean = detailBean
        updateViews()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    /**
     * Requires intent extras; if they are missing, the !! calls throw.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        this.setTitle("商户详情-汇POS")
        productName = intent.extras!!.getString("productName")
        productId = intent.extras!!.getInt("productId")
        // getString may give null. TextUtils.isEmpty treats null like "", so both fall back to the
        // plain title.
        if (!TextUtils.isEmpty(productName)){
            setTitle("商户详情-" + productName)
        }else{
            setTitle("商户详情")
        }

        // getInt gives 0 when the "id" extra is absent.
        recordId = intent.extras!!.getInt("id")

        (mPresenter as HFMerchantRecordDetailPresenter).loadRecordDetail(
            recordId,productId)
        // The load is started before this line, but the result only lands in showDetail later.
        // Taps that come in between are ignored by the null check in onClick.
        imageWatcher = ImageWatcherHelper.with(this, ImageWatcherLoader())
        tv_continue.setOnClickListener(this)
        card_front.setOnClickListener(this)
        card_back.setOnClickListener(this)
        card_hand.setOnClickListener(this)
        iv_bank_photo.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_hfmerchant_record_detail
    }

    /**
     * A tap before the detail has come does nothing. Otherwise the lists are cleared on every tap,
     * so the viewer only ever holds the one tapped image and opens at index 0.
     */
    override fun onClick(v: View) {
        if (detailBean == null) return
        imageUris.clear()
        imageViews.clear()
        when (v.id) {
            R.id.iv_bank_photo
            -> {
                // Photos open in the viewer only when the status is neither 1 nor 3. In exactly
                // those two statuses, updateViews shows "_nor" resources for empty URLs.
                if (detailBean!!.status != 3 && detailBean!!.status != 1) {
                    imageUris.add(
                        Uri.parse(
                            BitmapUtils.getImageUrl(
                                detailBean!!.settlementPicUrl
                            )
                        )
                    )
                    imageWatcher!!.show(imageUris, 0)
                }
            }
            R.id.card_front -> {
                if (detailBean!!.status != 3 && detailBean!!.status != 1) {
                    imageUris.add(
                        Uri.parse(
                            BitmapUtils.getImageUrl(
                                detailBean!!.idCardPic0Url
                            )
                        )
                    )
                    imageWatcher!!.show(imageUris, 0)
                }
            }
            R.id.card_back
            -> {
                if (detailBean!!.status != 3 && detailBean!!.status != 1) {
                    imageUris.add(
                        Uri.parse(
                            BitmapUtils.getImageUrl(
                                detailBean!!.idCardPic1Url
                            )
                        )
                    )
                    imageWatcher!!.show(imageUris, 0)
                }
            }
            R.id.card_hand -> {
                if (detailBean!!.status != 3 && detailBean!!.status != 1) {
                    imageUris.add(
                        Uri.parse(
                            BitmapUtils.getImageUrl(
                                detailBean!!.idCardPic2Url
                            )
                        )
                    )
                    imageWatcher!!.show(imageUris, 0)
                }
            }
            // Uses the status saved by updateViews. Status 3 opens machine binding keyed by
            // recordId. Every other status opens the merchant form keyed by the bean's merchantId,
            // which is a separate value from recordId.
            R.id.tv_continue -> {
                if (status == 3) {
                    val intent = Intent(this, HFBindMachineChoiceActivity::class.java)
                    intent.putExtra("needBind",true)
                    intent.putExtra("merchantId",recordId)
                    intent.putExtra("realName",detailBean!!.realname)
                    intent.putExtra("productId",productId)
                    ActivityNavigator.startWithIntent(
                        HFBindMachineChoiceActivity::class.java,intent)
                }else{
                    val bundle = Bundle()
                    bundle.putInt("merchantId",detailBean!!.merchantId)
                    bundle.putString("productName",productName)
                    bundle.putInt("productId",productId)
                    ActivityNavigator.startOrLoginWithExtras(
                        HFAddMerchantActivity::class.java,
                        bundle
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Builds the component with this activity passed into the module, then injects this activity,
     * which is how mPresenter gets its value before initData casts it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        HFMerchantRecordDetailComponent.builder()
            .appComponent(appComponent)
            .module(
                HFMerchantRecordDetailModule(
                    this
                )
            )
            .build()
            .inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    /**
     * The event payload is ignored. Any post with this tag reloads the same record and product,
     * and the result comes back through showDetail.
     */
    @Subscriber(tag = "bind_machine_choice")
    fun updateDetailInfo(bindMachineChoiceBean: BindMachineChoiceBean) {
        (mPresenter as HFMerchantRecordDetailPresenter).loadRecordDetail(
            recordId,productId)
    }

    /**
     * Lets ImageWatcher load full-size images through Glide.
     */
    inner class ImageWatcherLoader : ImageWatcher.Loader {
        override fun load(
            context: Context,
            uri: Uri,
            loadCallback: ImageWatcher.LoadCallback
        ) {
            // The target below passes Glide's results on to the viewer's callback.
            Glide.with(context!!).load(uri).into(DrawableTarget(loadCallback))
        }

        /**
         * Each Glide callback is forwarded unchanged to the matching ImageWatcher callback: ready,
         * failed and started.
         */
        inner class DrawableTarget(private val loadCallback: ImageWatcher.LoadCallback) :
            SimpleTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                loadCallback.onResourceReady(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                loadCallback.onLoadFailed(errorDrawable)
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                loadCallback.onLoadStarted(placeholder)
            }
        }
    }


}
