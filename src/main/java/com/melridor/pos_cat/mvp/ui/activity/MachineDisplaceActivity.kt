/*
 * Shows a machine replacement request loaded by the id passed in the intent. A status above 0
 * shows a read-only detail view. Otherwise, two fragments host a two-step form, and step decides
 * which fragment is visible and what the bottom button does. The public methods advanceStep,
 * showConfirmDialog, showSubmittedDetail and getDetail let the hosted pages move the flow forward,
 * open the submit confirmation and read the loaded detail. Back moves from page two to page one,
 * exits once the request is submitted, and otherwise asks for confirmation before leaving.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.contract.MachineDisplaceInterface

import butterknife.OnClick

import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jaeger.library.StatusBarUtil
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.mvp.model.entity.DisplaceDetailBean
import com.melridor.pos_cat.mvp.presenter.MachineDisplacePresenter
import com.melridor.pos_cat.mvp.ui.fragment.MachineDisplacePageOneFragment
import com.melridor.pos_cat.mvp.ui.fragment.MachineDisplacePageTwoFragment
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder

import kotlinx.android.synthetic.main.activity_machine_displace.*

import app.util.CommonFormatUtils
import app.util.ThrottleGuard

import app.di2.DaggerMachineDisplaceComponent

import app.provider.MachineDisplaceModule
import app.component.AppComponent

class MachineDisplaceActivity : MyBaseActivity<MachineDisplacePresenter>(), MachineDisplaceInterface {
    /**
     * 当前步骤   0为填写 1为确认
     */
    private var step = 0
    /**
     * Both fragments are assigned only in the form branch of onDetailLoaded, so they exist only
     * when the loaded status is 0 or below.
     */
    private lateinit var pageOneFragment: MachineDisplacePageOneFragment
    private lateinit var pageTwoFragment: MachineDisplacePageTwoFragment
    /**
     * 返回上一页的弹框 （第一页，第二页通用）
     */
    private var exitDialog: DialogPlus? = null
    /**
     * 换切提交二次确认弹框
     */
    private var confirmDialog: DialogPlus? = null
    /**
     * Fragment 集合
     */
    private var fragments = ArrayList<Fragment>()

    /**
     * This stays -1 when the intent has no id, and the value is passed as-is to the presenter and
     * to page one and page two.
     */
    private var substitutionId: Int = -1
    /**
     * This is assigned in onDetailLoaded; calling getDetail before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detail: DisplaceDetailBean

    /**
     * 换切是否已提交
     */
    private var submitted = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMachineDisplaceComponent
                .builder()
                .appComponent(appComponent)
                .machineModule(MachineDisplaceModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_machine_displace
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "机具置换信息"
        substitutionId = intent.getIntExtra("machineSubstitutionId", -1)
        mPresenter!!.loadDisplaceDetail(substitutionId)
    }

    override fun onDetailLoaded(displaceDetailBean: DisplaceDetailBean) {
        detail = displaceDetailBean
        // The shadow overlay covers the page until the detail arrives.
        shadow_machine_displace.visibility = View.GONE
        if (detail.status > 0) {
            //显示详情
            submitted = true
            rl_machine_displace_root.visibility = View.GONE
            sv_machine_displace_root.visibility = View.VISIBLE
            showDetail(detail)
        } else {
            // 显示申请页面
            submitted = false
            rl_machine_displace_root.visibility = View.VISIBLE
            sv_machine_displace_root.visibility = View.GONE
            // The dialogs are built only on this path, so in the detail view exitDialog stays
            // null.
            initDialogs()
            pageOneFragment = MachineDisplacePageOneFragment.newInstance(substitutionId)
            pageTwoFragment = MachineDisplacePageTwoFragment.newInstance()
            fragments.add(pageOneFragment)
            fragments.add(pageTwoFragment)
            // With show index 0, FragmentUtils adds both fragments, shows page one and hides page
            // two, matching step 0.
            FragmentUtils.add(supportFragmentManager, fragments, R.id.fl_machine_displace, 0)
        }
    }

    /**
     * 显示申请的信息
     * 注意:此处显示的是[DisplaceDetailBean.status]大于0的信息
     */
    private fun showDetail(bean: DisplaceDetailBean) {
        CommonFormatUtils.bindView(tv_displace_detail_product, bean.productName)
        // Serial numbers arrive comma-separated and are shown one per line.
        CommonFormatUtils.bindView(tv_displace_detail_sn, bean.beforeSn?.replace(",", "\n"))
        //邮寄地址
        val address = bean.receiveArea?.replace(",", "") + bean.receiveAddress
        CommonFormatUtils.bindView(tv_displace_detail_address, if (address.contains("null")) "" else address)
        CommonFormatUtils.bindView(tv_displace_detail_name, bean.receiveName)
        CommonFormatUtils.bindView(tv_displace_detail_mobile, bean.receiveMobile)
        // Statuses 2 and 3 add the mailing info and the new serials, 4 shows the cancelled state,
        // and other positive values show only the common fields.
        when (bean.status) {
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

    /**
     * 初始化弹框
     */
    private fun initDialogs() {
        //返回上一页
        exitDialog = DialogPlus.newDialog(this)
                .setContentHolder(ViewHolder(R.layout.dialog_add_merchant_exit_tip))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener { dialog, view -> onExitDialogClick(dialog, view) }
                .create()
        //提交换切
        confirmDialog = DialogPlus.newDialog(this)
                .setContentHolder(ViewHolder(R.layout.dialog_common_switch))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener { dialog, view -> onSwitchDialogClick(dialog, view) }
                .create()
        (confirmDialog!!.findViewById(R.id.tv_content) as TextView)
                .text = "确认提交"
    }

    /**
     * This switches to the read-only view without reloading, and setting submitted makes back exit
     * directly.
     */
    fun showSubmittedDetail(displaceDetailBean: DisplaceDetailBean) {
        submitted = true
        rl_machine_displace_root.visibility = View.GONE
        sv_machine_displace_root.visibility = View.VISIBLE
        showDetail(displaceDetailBean)
    }

    fun getDetail(): DisplaceDetailBean = detail


    override fun onBackPressed() {
        goBack()
    }

    @OnClick(R.id.tv_machine_displace_cancel, R.id.iv_product_search_titlebar_back, R.id.tv_machine_displace_down)
    fun onViewClicked(view: View) {
        KeyboardUtils.hideSoftInput(view)
        // Repeated taps on the same view id are dropped by the throttle.
        if (ThrottleGuard.shouldThrottle(view.id, this)) {
            return
        }
        when (view.id) {
            R.id.tv_machine_displace_cancel -> {
                goBack()
            }
            R.id.tv_machine_displace_down -> {
                // At step 0 page one handles the submission; at step 1 page two validates and
                // submits.
                if (step < 1) {
                    pageOneFragment.submitReplacement()
                } else {
                    pageTwoFragment.validateAndSubmit()
                }
            }
        }
    }

    /**
     * 页面返回
     * 如果在第一个页面返回时，弹出一个dialog作提醒，是否取消此次申请
     * 点取消时，结束此页面
     * 点继续的时候，让用户继续填写
     */
    private fun goBack() {
        // From page two this only steps back; leaving the page is decided at step 0.
        if (step > 0) {
            //首先将界面返回到上一页（一般是第一页）
            step -= 1
            FragmentUtils.showHide(step, fragments)
            updateStepButtons()
        } else if (submitted) {
            // 已提交，直接退出
            finish()
        } else {
            // show() returns Unit, so finish runs only when exitDialog is null, which is the case
            // on the detail path.
            exitDialog?.show() ?: finish()
        }
    }

    /**
     * 处理确认弹框的点击事件
     * 点取消，继续，不做其他操作
     * 点确认，结束页面
     */
    private fun onExitDialogClick(dialog: DialogPlus, view: View) {
        // Yes dismisses the dialog and abandons the request; no dismisses it and keeps the form.
        when (view.id) {
            R.id.yes -> {
                dialog.dismiss()
                finish()
            }
            R.id.no -> {
                dialog.dismiss()
            }
        }
    }

    /**
     * 点击确认提交按钮，提交机具置换的申请
     */
    private fun onSwitchDialogClick(dialog: DialogPlus, view: View) {
        when (view.id) {
            R.id.no -> {
                dialog.dismiss()
            }
            R.id.yes -> {
                dialog.dismiss()
                // The dialog is closed first, then page two submits the form with the request id.
                pageTwoFragment.submitToPresenter(substitutionId)
            }
        }
    }

    /**
     * 根据step更新底部按钮的文本以及标题图片
     */
    private fun updateStepButtons() {
        // Only steps 0 and 1 have labels; any other value leaves the button and image unchanged.
        if (step == 0) {
            tv_machine_displace_down.text = "下一步"
            iv_machine_displace_title.setImageResource(R.mipmap.img_tools_step_one)
        } else if (step == 1) {
            tv_machine_displace_down.text = "提交"
            iv_machine_displace_title.setImageResource(R.mipmap.img_tools_step_two)
        }
    }

    //======= Fragment 交互  ===========

    /**
     * 在第二页显示置换信息并进入下一步
     */
    fun advanceStep(displaceDetailBean: DisplaceDetailBean) {
        // Page two is filled before it is shown; step++ makes showHide display fragments[1] and
        // hide page one.
        pageTwoFragment.showSubmittedDetail(displaceDetailBean)
        step++
        FragmentUtils.showHide(step, fragments)
        updateStepButtons()
    }

    /**
     * This does nothing if initDialogs has not run.
     */
    fun showConfirmDialog() {
        confirmDialog?.show()
    }
}
