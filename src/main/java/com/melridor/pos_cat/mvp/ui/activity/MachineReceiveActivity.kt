/*
 * Screen where a user confirms receipt of a batch of machines. initData builds two DialogPlus
 * dialogs, wires the click handlers, reads the receive id from the intent and asks the presenter
 * to load the receive info. The presenter answers through showReceiveInfo, which fills the
 * summary, the product tabs and the serial-number list, and turns off receive-type options whose
 * selectFlag is 0. The user must pick one of the two types, which stores receiveType, before the
 * confirm dialog can open. Its yes button calls submitReceive, and onReceiveSuccess shows a toast
 * and leaves after a delay.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.contract.MachineReceiveApi

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.jaeger.library.StatusBarUtil
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.app.view.OrderTabLayout
import com.melridor.pos_cat.mvp.model.entity.MachineReceiveInfoBean
import com.melridor.pos_cat.mvp.presenter.MachineReceivePresenter
import com.melridor.pos_cat.mvp.ui.adapter.DeliverRecordListDetailMachineListAdapter
import com.melridor.pos_cat.mvp.ui.adapter.GradeListAdapter
import com.orhanobut.dialogplus.ViewHolder

import app.util.ActivityNavigator
import app.di2.DaggerMachineReceiveComponent
import app.provider.MachineReceiveModule
import app.component.AppComponent

/**
 * The MachineReceiveApi overrides further down are the view callbacks the presenter drives:
 * showLoading, hideLoading, showMessage, showReceiveInfo and onReceiveSuccess.
 */
class MachineReceiveActivity : MyBaseActivity<MachineReceivePresenter>(), MachineReceiveApi {

    private var detailDialog: com.orhanobut.dialogplus.DialogPlus? = null
    /**
     * Stays null until showReceiveInfo runs, and both type handlers return early while it is null.
     */
    private var receiveInfo: MachineReceiveInfoBean? = null

    private var orderTabLayout: OrderTabLayout? = null
    private var detailRecyclerView: RecyclerView? = null
    private var confirmContentText: TextView? = null

    private var confirmDialog: com.orhanobut.dialogplus.DialogPlus? = null

    /**
     * -1 means no type chosen yet; the confirm button refuses to open its dialog until a type
     * handler replaces it.
     */
    private var receiveType = -1
    private var machineReceiveId = -1
    /**
     * Given to the detail adapter when it is built, then refilled in place with every serial
     * number.
     */
    private val selectedSns = mutableListOf<String>()

    private fun initListener() {
        findViewById<LinearLayout>(R.id.ll_machine_stay_tag).setOnClickListener {
            // Indexes 0 and 1 of useTypeSelList are read directly, so the list needs at least two
            // entries; a selectFlag of 0 makes this option ignore clicks.
            if (null == receiveInfo || 0 == receiveInfo!!.useTypeSelList[0].selectFlag) return@setOnClickListener
            findViewById<TextView>(R.id.tv_machine_content).visibility = View.VISIBLE
            GradeListAdapter.setHighlightText(this, findViewById<TextView>(R.id.tv_machine_content), receiveInfo!!.useTypeSelList[0].typeContent)
            // The same description goes to the page and to the confirm dialog, so the dialog shows
            // the type that was picked.
            GradeListAdapter.setHighlightText(this, confirmContentText, receiveInfo!!.useTypeSelList[0].typeContent)

            findViewById<ImageView>(R.id.iv_machine_stay_tag).setImageResource(R.mipmap.btn_address_select)
            // The other icon is reset only when that option is selectable, so a disabled option
            // keeps the unable icon set in showReceiveInfo.
            if (receiveInfo!!.useTypeSelList[1].selectFlag == 1) {
                findViewById<ImageView>(R.id.iv_machine_use_tag)
                    .setImageResource(R.mipmap.btn_address_nor)
            }
            // This converted value is what the confirm dialog later passes to submitReceive.
            this.receiveType = receiveInfo!!.useTypeSelList[0].useGradeType.toInt()
        }

        findViewById<LinearLayout>(R.id.ll_machine_use_tag).setOnClickListener {
            if (null == receiveInfo || 0 == receiveInfo!!.useTypeSelList[1].selectFlag) return@setOnClickListener
            findViewById<TextView>(R.id.tv_machine_content).visibility = View.VISIBLE
            GradeListAdapter.setHighlightText(this, findViewById<TextView>(R.id.tv_machine_content), receiveInfo!!.useTypeSelList[1].typeContent)
            GradeListAdapter.setHighlightText(this, confirmContentText, receiveInfo!!.useTypeSelList[1].typeContent)

            // Mirror of the first handler: a disabled first option keeps its unable icon.
            if (receiveInfo!!.useTypeSelList[0].selectFlag == 1) {
                findViewById<ImageView>(R.id.iv_machine_stay_tag)
                    .setImageResource(R.mipmap.btn_address_nor)
            }
            findViewById<ImageView>(R.id.iv_machine_use_tag).setImageResource(R.mipmap.btn_address_select)

            this.receiveType = receiveInfo!!.useTypeSelList[1].useGradeType.toInt()
        }

        findViewById<TextView>(R.id.tv_machine_receive_detail).setOnClickListener {
            // detailDialog is created in initDialogs before the listeners are set, so it is
            // non-null here; before data arrives its list is empty.
            detailDialog!!.show()
        }

        findViewById<TextView>(R.id.tv_machine_receive_confirm).setOnClickListener {
            if (receiveType == -1) {
                showMessage("请先选择接收类型")
                return@setOnClickListener
            }

            confirmDialog?.show()
        }

        findViewById<TextView>(R.id.tv_machine_receive_cancel).setOnClickListener {
            goBack()
        }

        findViewById<RelativeLayout>(R.id.toolbar_back).setOnClickListener {
            goBack()
        }
    }

    /**
     * Opens MachineTransactionActivity through ActivityNavigator, finishes this screen and also
     * finishes any MachineDeliverRecycleRecordActivity, so leaving never returns to the record
     * screen.
     */
    private fun goBack() {
        ActivityNavigator.startActivityIfLoggedIn(MachineTransactionActivity::class.java)
        finish()
        ActivityUtils.finishActivity(MachineDeliverRecycleRecordActivity::class.java)
    }

    private fun initDialogs() {
        detailDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this).apply {
            setContentHolder(ViewHolder(R.layout.dialog_confirm_receive_machine_list_tip))
            setGravity(Gravity.BOTTOM)
            setContentWidth(ScreenUtils.getAppScreenWidth())
            // Screen height minus status bar minus 160dp; for example 2340 px, an 80 px bar and
            // 160dp at density 3 (480 px) give 1780 px.
            setContentHeight((ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight()) - ConvertUtils.dp2px(160F))
            setContentBackgroundResource(R.color.public_color_transparent)
            setOnClickListener { dialog, view ->
                if (view.id == R.id.iv_detail_close) {
                    // Only the close icon dismisses; other clicks inside the sheet are ignored.
                    detailDialog!!.dismiss()
                }
            }
        }.create()

        // These views live inside the created dialog and are kept so showReceiveInfo can fill them
        // later.
        orderTabLayout =
            detailDialog!!.findViewById(R.id.tab_deliver_recycle_detail_machine_list) as OrderTabLayout
        detailRecyclerView = detailDialog!!.findViewById(R.id.rv_detail_machine_list) as RecyclerView

        confirmDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this).apply {
            setContentHolder(ViewHolder(R.layout.dialog_confirm_receive_machine_tip))
            setGravity(Gravity.CENTER)
            // Not cancelable, so the dialog closes only through one of its own buttons.
            setCancelable(false)
            setContentBackgroundResource(R.color.public_color_transparent)
            // Any button click dismisses first; only the yes button submits the id and the chosen
            // type.
            setOnClickListener { dialog, view ->
                confirmDialog!!.dismiss()

                if (view.id == R.id.yes) {
                    mPresenter!!.submitReceive(machineReceiveId, receiveType)
                }
            }
        }.create()
        // The two type handlers write into this text, not showReceiveInfo.
        confirmContentText = confirmDialog!!.findViewById(R.id.dialog_tv_machine_content) as TextView
    }

    override fun hideLoading() {
        this.hideLoadingDialog()
    }

    /**
     * Dialogs are built before the listeners, because the handlers use confirmContentText and
     * detailDialog; loading starts last.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("机具接收确认")
        initDialogs()
        initListener()

        // A missing extra yields 0, not -1.
        machineReceiveId = intent.getIntExtra("machineReceiveId", 0)
        mPresenter!!.loadReceiveInfo(machineReceiveId)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_machine_receive
    }

    /**
     * Back goes through goBack instead of only finishing this screen.
     */
    override fun onBackPressed() {
        goBack()
    }

    override fun onReceiveSuccess(rtnInfo: String) {
        showMessage(rtnInfo)

        // The 1500 ms delay keeps this screen up while the toast shows, while the record activity
        // is finished at once.
        Handler().postDelayed({
            ActivityNavigator.startActivityIfLoggedIn(MachineTransactionActivity::class.java)
            finish()
        }, 1500L)
        ActivityUtils.finishActivity(MachineDeliverRecycleRecordActivity::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun showReceiveInfo(machineReceiveInfoBean: MachineReceiveInfoBean) {
        this.receiveInfo = machineReceiveInfoBean

        //设置基础内容
        findViewById<TextView>(R.id.tv_machine_receive_person_info).text = "下发伙伴：${machineReceiveInfoBean.realname}(${machineReceiveInfoBean.referKey})"
        // Keeps the part of createTime before the first space; "A B" becomes "A".
        findViewById<TextView>(R.id.tv_machine_receive_time).text = machineReceiveInfoBean.createTime.split(" ")[0]
        findViewById<TextView>(R.id.tv_machine_receive_machine_count).text = "共计${machineReceiveInfoBean.quantity}台"
        findViewById<TextView>(R.id.tv_machine_receive_grade_id).text = "赠送V${machineReceiveInfoBean.incomeGradeId}等级"

        //TAB
        orderTabLayout!!.removeAllTabs()
        // Removing the old tabs and listener first means a second load does not stack listeners or
        // duplicate tabs.
        orderTabLayout!!.clearSelectListener()
        val machineSns = mutableListOf<String>()
        val productNames = mutableListOf<String>()
        // "全部" sits at tab 0, so tab p > 0 maps to machineInfoList[p - 1]; machineSns gathers
        // every product's serials in the same order.
        productNames.add("全部")
        for (machineInfo in machineReceiveInfoBean.machineInfoList) {
            machineSns.addAll(machineInfo.machineSnsList)
            productNames.add(machineInfo.productName)
        }
        orderTabLayout!!.setProductTitle(productNames)
        val adapter = DeliverRecordListDetailMachineListAdapter(R.layout.item_deliver_recyle_machine_list, selectedSns)
        detailRecyclerView!!.layoutManager = LinearLayoutManager(this)
        detailRecyclerView!!.adapter = adapter
        // Each tab swaps the adapter data: all serials for tab 0, else that product's list.
        orderTabLayout!!.setOnSelectListener { position ->
            if (position == 0) adapter.setNewInstance(machineSns) else {
                adapter.setNewInstance(machineReceiveInfoBean.machineInfoList[position - 1].machineSnsList)
            }
            adapter.notifyDataSetChanged()
        }
        // The first view shows every serial through the list given to the adapter's constructor.
        selectedSns.clear()
        selectedSns.addAll(machineSns)
        adapter.notifyDataSetChanged()

        // selectFlag 0 shows the unable icon and disables the row, backing up the selectFlag check
        // in the click handlers.
        if (machineReceiveInfoBean.useTypeSelList[0].selectFlag == 0) {
            findViewById<ImageView>(R.id.iv_machine_stay_tag).setImageResource(R.mipmap.btn_pay_unable)
            findViewById<LinearLayout>(R.id.ll_machine_stay_tag).isEnabled = false
        }
        if (machineReceiveInfoBean.useTypeSelList[1].selectFlag == 0) {
            findViewById<ImageView>(R.id.iv_machine_use_tag).setImageResource(R.mipmap.btn_pay_unable)
            findViewById<LinearLayout>(R.id.ll_machine_use_tag).isEnabled = false
        }
    }

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects this activity, which supplies mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMachineReceiveComponent.builder()
            .appComponent(appComponent)
            .module(MachineReceiveModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }
}
