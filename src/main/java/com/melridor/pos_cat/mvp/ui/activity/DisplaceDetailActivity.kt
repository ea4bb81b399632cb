/*
 * Shows one displacement record, either from a DisplaceDetailBean passed in the intent or loaded
 * by the presenter from a machineSubstitutionId. A passed-in bean is drawn at once with only its
 * common fields. Otherwise the presenter fetches the record and calls showDisplaceDetail, which
 * draws the same fields plus a section chosen by the record's status. Both paths end in
 * showDetail, whose flag decides whether the status section is drawn.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.jaeger.library.StatusBarUtil
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.mvp.model.entity.DisplaceDetailBean
import com.melridor.pos_cat.mvp.presenter.DisplaceDetailPresenter
import app.di2.DaggerDisplaceDetailComponent
import app.contract.DisplaceDetailView
import app.component.AppComponent
import kotlinx.android.synthetic.main.activity_displace_detail.*
import app.provider.DisplaceDetailModule
import app.util.CommonFormatUtils

class DisplaceDetailActivity: MyBaseActivity<DisplaceDetailPresenter>(), DisplaceDetailView {
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_displace_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("机具置换信息")

        // With no parcel and no id extra, the presenter is asked for id -1.
        val bean = intent.getParcelableExtra<DisplaceDetailBean>("displaceDetailBean")
        if (bean == null) {
            mPresenter!!.loadDisplaceDetail(intent.getIntExtra("machineSubstitutionId", -1))
        } else {
            showDetail(bean, false)
        }
    }

    override fun showDisplaceDetail(displaceDetailBean: DisplaceDetailBean) {
        showDetail(displaceDetailBean, true)
    }

    /**
     * Serial lists arrive comma-separated and are shown one per line, e.g. "A,B" becomes "A\nB"; a
     * null list stays null because of the ?. call.
     */
    private fun showDetail(bean: DisplaceDetailBean, isFromNet: Boolean) {
        CommonFormatUtils.bindView(tv_displace_detail_product, bean.productName)
        CommonFormatUtils.bindView(tv_displace_detail_sn, bean.beforeSn?.replace(",", "\n"))
        CommonFormatUtils.bindView(tv_displace_detail_address, bean.receiveAddress)
        CommonFormatUtils.bindView(tv_displace_detail_name, bean.receiveName)
        CommonFormatUtils.bindView(tv_displace_detail_mobile, bean.receiveMobile)

        // the status part is only shown for details loaded from the server
        if (isFromNet) {
            // Status 2 sets the mail image and shows the info and new-machine sections. Status 3
            // swaps the image for the state row and shows the same sections. Status 4 shows the
            // state row with a cancelled label and icon but leaves both sections as the layout
            // defines them. Any other value changes nothing here.
            when(bean.status) {
                2 -> {
                    iv_displace_detail_title.setImageResource(R.mipmap.img_permute_mail)
                    fl_displace_detail_info_root.visibility = View.VISIBLE
                    fl_displace_detail_machine_root.visibility = View.VISIBLE
                    CommonFormatUtils.bindView(tv_displace_detail_info, bean.receiveMailChannelAndSn)
                    CommonFormatUtils.bindView(tv_displace_detail_machine, bean.afterSn?.replace(",", "\n"))
                }
                3 -> {
                    iv_displace_detail_title.visibility = View.GONE
                    ll_displace_detail_title_state_root.visibility = View.VISIBLE

                    fl_displace_detail_info_root.visibility = View.VISIBLE
                    fl_displace_detail_machine_root.visibility = View.VISIBLE
                    CommonFormatUtils.bindView(tv_displace_detail_info, bean.receiveMailChannelAndSn)
                    CommonFormatUtils.bindView(tv_displace_detail_machine, bean.afterSn?.replace(",", "\n"))
                }
                4 -> {
                    iv_displace_detail_title.visibility = View.GONE
                    ll_displace_detail_title_state_root.visibility = View.VISIBLE

                    iv_displace_detail_title_state.setImageResource(R.mipmap.icon_wallet_wrong)
                    tv_displace_detail_title_state.text = "已取消"
                }
            }
        }
    }

    /**
     * Builds the Dagger component through newBuilder with this activity as the view of
     * DisplaceDetailModule and injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDisplaceDetailComponent
            .newBuilder()
            .setAppComponent(appComponent)
            .setModule(DisplaceDetailModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }
}
