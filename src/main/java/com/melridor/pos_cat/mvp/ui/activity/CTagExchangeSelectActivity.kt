/*
 * Shows a list of partners' pending requests passed in through the intent and lets the user handle
 * one after a C-tag transfer has succeeded. The user can open machine selection for the chosen
 * request, go straight to the replenish screen, or give up through a confirm dialog that opens the
 * exchange record screen. initData must read the intent before it builds the dialog and the
 * adapter, because both depend on isPoint and personList. selectedPerson starts as the first list
 * entry and is replaced whenever the adapter reports a tapped row. The back key and the toolbar
 * back button never leave the page directly; they only show the give-up dialog.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.di2.DaggerCTagExchangeSelectComponent
import app.contract.CTagExchangeSelectView
import app.component.AppComponent
import app.provider.CTagExchangeSelectModule
import app.util.ActivityNavigator

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.mvp.model.entity.CTagExchangeSelectPersonBean
import com.melridor.pos_cat.mvp.presenter.CTagExchangeSelectPresenter
import com.melridor.pos_cat.mvp.ui.adapter.CTagExchangeSelectPersonListAdapter
import com.jaeger.library.StatusBarUtil
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder

import kotlinx.android.synthetic.main.activity_c_tag_exchange_select.*

class CTagExchangeSelectActivity : MyBaseActivity<CTagExchangeSelectPresenter>(), CTagExchangeSelectView,
    View.OnClickListener {
    // Taken from the intent. It picks every text variant on the page and is passed on as-is to the
    // replenish and record screens, but inverted to machine selection.
    private var isPoint: Boolean = false //是否是积分兑换
    private var dialogPlus: DialogPlus? = null
    // Read from the "cTagPersonList" extra; the code expects at least one entry because the first
    // one is used as the default selection.
    private var personList: ArrayList<CTagExchangeSelectPersonBean>? = null
    // The current exchange request id, sent as "oldMachineExchangeId" to machine selection and as
    // "machineExchangeId" to replenish.
    private var exchangeId: Int = 0
    private var personAdapter: CTagExchangeSelectPersonListAdapter? = null
    // Defaults to personList[0] in initIntentData and is later set from the adapter's
    // selectPerson; goToMachineSelect reads all of its fields.
    private var selectedPerson: CTagExchangeSelectPersonBean? = null
    // Received from the intent and forwarded unchanged to the record and replenish screens.
    private var pageShowType = 0//页面的展示类型

    private fun initAdapter() {
        rv_c_tag_person_list.layoutManager = LinearLayoutManager(this)
        // Marks the first row as selected so the highlighted row matches the default
        // selectedPerson set in initIntentData.
        personList?.get(0)?.isSelect = true
        //激活第一个
        personAdapter = personList?.let { CTagExchangeSelectPersonListAdapter(it) }//创建adapter
        rv_c_tag_person_list.adapter = personAdapter
        // Whatever selectPerson returns for the tapped position becomes the selection used by the
        // confirm button.
        personAdapter?.setOnItemClickListener() { _, _, position ->
            selectedPerson = personAdapter!!.selectPerson(position)
        }
        personAdapter!!.setCirculationMode(isPoint)
    }

    private fun initListener() {
        toolbar_back.setOnClickListener(this)
        tv_c_tag_exchange_person_confirm_btn.setOnClickListener(this)
        fl_c_tag_exchange_add_machine_container.setOnClickListener(this)
        fl_c_tag_exchange_give_up_container.setOnClickListener(this)//放弃转让
    }

    private fun goToExchangeRecord() {
        // Closes any record page already open before starting a new one, so only one remains in
        // the back stack.
        ActivityUtils.finishActivity(ExchangeRecordActivity::class.java)//关闭之前的页面
        ActivityNavigator.startWithExtras(
            ExchangeRecordActivity::class.java, Bundle().apply {
                isPoint?.let { putBoolean("isPoint", isPoint) }
                putInt("pageShowType", pageShowType)
            }
        )
        // Closes this page and then the earlier machine selection page, so going back from the
        // record page skips the abandoned flow.
        finish()
        ActivityUtils.finishActivity(MachineSelectActivity::class.java)//关闭前面的机具选择页面
    }

    private fun goToMachineSelect() {
        val bundle = Bundle()
        // The !! calls require a selection; initIntentData guarantees one by defaulting to the
        // first entry.
        bundle.putInt("extraMachineExchangeId", selectedPerson!!.id)//兑换申请id
        bundle.putInt("quantity", selectedPerson!!.machineNum) //兑换数量
        bundle.putString("realName", selectedPerson!!.realname)//兑换人
        bundle.putString("referKey", selectedPerson!!.referkey)//兑换人参考键
        bundle.putString("productName", selectedPerson!!.machineProductName)//兑换机具名称
        bundle.putInt("productId", selectedPerson!!.machineProductId)//兑换机具id
        bundle.putString("mobile", selectedPerson!!.mobile)//兑换人的联系电话
        // The listed requests are of the opposite kind, so the flag is flipped; for example,
        // isPoint true sends false here and pageShowType 2 below.
        bundle.putBoolean("isPoint", !isPoint)//反过来
        bundle.putInt("oldMachineExchangeId", exchangeId)//旧的机具兑换申请单的id
        bundle.putBoolean("isCTagDefaultSelect", true)//默认选中C标签转让
        bundle.putInt("pageShowType", if (isPoint) 2 else 1)
        ActivityNavigator.startWithExtras(MachineSelectActivity::class.java, bundle)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_c_tag_exchange_select

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "C标签转让选择"
        initIntentData()
        // Must run after initIntentData, because the dialog text depends on isPoint, and before
        // any click listener can show the dialog.
        showGiveUpDialog()
        initListener()
        initAdapter()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCTagExchangeSelectComponent.builder()
            .appComponent(appComponent)
            .module(CTagExchangeSelectModule(this))
            .build()
            .inject(this) //请将CTagExchangeSelectComponent注入进来
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    // Does not call super, so back never closes the page by itself; leaving happens through the
    // dialog's yes button.
    override fun onBackPressed() {
        dialogPlus?.show()
    }

    private fun showGiveUpDialog() {
        // Not cancelable, so tapping outside the dialog does not dismiss it; the user must choose
        // yes or no.
        this.dialogPlus = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_machine_select_replenish_give_up))
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener { dialog, view ->
                when (view.id) {
                    R.id.yes -> {
                        dialog.dismiss()
                        goToExchangeRecord()
                    }
                    R.id.no -> {
                        // Only dismisses the dialog, leaving the user on this selection page.
                        dialog.dismiss()
                        //跳回选择页面
                    }
                }
            }
            .create()
        (this.dialogPlus?.findViewById(R.id.tv_content) as TextView).text =
            if (isPoint) "确认放弃转让C标签，并取消转让积分兑换机具的C标签" else "确认放弃转让C标签，并取消转让流通机具的C标签"
    }

    private fun initIntentData() {
        isPoint = intent.extras!!.getBoolean("isPoint")
        personList = intent.extras!!.getParcelableArrayList("cTagPersonList")
        exchangeId = intent.extras!!.getInt("exchangeId")
        pageShowType = intent.extras!!.getInt("pageShowType")
        // Sets the default selection before any tap, so the confirm button works without the user
        // picking a row.
        selectedPerson = personList!![0]
        tv_c_tag_exchange_title.text = if (isPoint) "积分兑换已成功" else "流通券流通已成功"
        // The list title names the opposite request type from the success title above, matching
        // the flipped flag in goToMachineSelect.
        tv_c_tag_person_list_title.text = if (isPoint) "处理同名伙伴发起的流通券申请" else "处理同名伙伴发起的积分兑换申请"
        tv_c_tag_exchange_person_confirm_btn.text = if (isPoint) "选机流通" else "选机兑换"
        // The summary below uses the default selectedPerson, so it always describes the first list
        // entry, not a later tap.
        tv_c_tag_exchange_add_machine_title.text = if (isPoint) "暂不处理流通券申请，直接进行补充下发" else "暂不处理积分兑换申请，直接进行补充下发"
        tv_c_tag_exchange_add_machine_content.text =
            SpanUtils()
                .append("伙伴 ")
                .append("${selectedPerson!!.realname}")
                .setTypeface(
                    ResourcesCompat.getFont(
                        this,
                        R.font.sf_ui_text_medium
                    )!!
                )
                .setForegroundColor(Color.parseColor("#666666"))
                .append(" 向您发起${selectedPerson!!.machineNum}台${selectedPerson!!.machineProductName}${if (isPoint) "流通券流通申请" else "积分兑换申请"}")
                .create()
        tv_c_tag_exchange_give_up_content.text = if (isPoint) "积分兑换机具的C标签也将放弃转让" else "流通券流通机具的C标签也将放弃转让"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.toolbar_back -> {
                //返回时弹出放弃转让确认弹窗
                dialogPlus?.show()
            }
            R.id.tv_c_tag_exchange_person_confirm_btn -> {//选机兑换
                goToMachineSelect()
            }
            R.id.fl_c_tag_exchange_add_machine_container -> {//点击了补充下发
                ActivityNavigator.startWithExtras(MachineSelectReplenishActivity::class.java, Bundle().apply {
                    // Unlike goToMachineSelect, replenish receives isPoint unchanged along with
                    // the current exchangeId.
                    putInt("machineExchangeId", exchangeId)
                    putBoolean("isPoint", isPoint)
                    putInt("pageShowType", pageShowType)
                })
            }
            R.id.fl_c_tag_exchange_give_up_container -> {//点击了放弃转让的按钮，弹出确认弹窗
                dialogPlus?.show()
            }
        }

    }
}
