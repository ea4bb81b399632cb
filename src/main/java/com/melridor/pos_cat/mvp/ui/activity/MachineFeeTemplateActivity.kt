/*
 * Lets a user view and edit the fee settings of one merchant and product, and lists that
 * merchant's past fee changes. initData reads merchantId and productId from the intent, builds two
 * dialogs and inflates a header holding the edit fields into the record list's adapter. It then
 * wires the listeners and asks the presenter to load both the change records and the current
 * template; the presenter answers through showChangeRecords and showMachineFee. Editing is a
 * two-tap toggle on the confirm button, and each editable field is clamped to the template's
 * min/max range when it loses focus.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.contract.MachineFeeTemplateView
import app.di2.DaggerMachineFeeTemplateComponent
import app.provider.MachineFeeTemplateModule
import app.util.CommonFormatUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaeger.library.StatusBarUtil
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.mvp.model.entity.ChangeFeeRecordListBean
import com.melridor.pos_cat.mvp.model.entity.ChangeFeeRecordListBeanDetail
import com.melridor.pos_cat.mvp.model.entity.MachineFeeTemplateBean
import com.melridor.pos_cat.mvp.presenter.MachineFeeTemplatePresenter
import com.melridor.pos_cat.mvp.ui.adapter.ChangeFeeRecordListAdapter
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import app.component.AppComponent
import kotlinx.android.synthetic.main.activity_machine_fee_template.*

class MachineFeeTemplateActivity : MyBaseActivity<MachineFeeTemplatePresenter>(),MachineFeeTemplateView {

    // The same list instance is handed to the adapter, so showChangeRecords refills it in place
    // rather than replacing it.
    private val changeRecordList = ArrayList<ChangeFeeRecordListBean>()
    // Set only by showMachineFee. The focus-lost handlers and onSetDialogClick read its min/max
    // and debitFee values, so they depend on the template having loaded first.
    private lateinit var machineFeeTemplateBean: MachineFeeTemplateBean
    // Both ids default to 0 when the intent lacks the extra. They are passed unchanged to every
    // presenter call.
    private var merchantId:Int = 0
    private var productId:Int = 0

    private lateinit var tvMachineFeeTemplateConfirm :TextView
    private lateinit var tvMachineFeeTemplateCancel :TextView

    private lateinit var etMachineFeeDjk:EditText
    private lateinit var etMachineFeeJjkFd:EditText
    private lateinit var etMachineFeeJjk:EditText
    private lateinit var etMachineFeeYsf:EditText
    private lateinit var etMachineFeeWx:EditText
    private lateinit var etMachineFeeZfb:EditText

    private lateinit var tvMachineFeeJjk:TextView
    private lateinit var tvMachineFeeDjk:TextView
    private lateinit var tvMachineFeeWx:TextView
    private lateinit var tvMachineFeeZfb:TextView
    private lateinit var tvMachineFeeYsf:TextView
    private lateinit var tvMachineFeeJjkFd:TextView

    private lateinit var llChangeFeeRecordRoot:LinearLayout

    // False means the fields are read-only and the confirm button enters edit mode. True means the
    // next tap asks for confirmation.
    private var isEditing:Boolean = false
    private lateinit var dialogMachineFeeSet:DialogPlus
    private lateinit var changeRecordAdapter:ChangeFeeRecordListAdapter

    private lateinit var dialogRecordDetail: DialogPlus
    private lateinit var tvDialogWxFee:TextView
    private lateinit var tvDialogAliFee:TextView
    private lateinit var tvDialogCreditFee:TextView
    private lateinit var tvDialogDebitFee:TextView
    private lateinit var tvDialogCloudFee:TextView
    private lateinit var tvDialogDebitFeeLimit:TextView

    // Returns the layout id for the base activity to inflate.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_machine_fee_template //设置布局id
    }

    // Order matters: initAdapter inflates the header that initListener reads, so swapping them
    // would hit uninitialized lateinit fields. Loading starts last, once every view the callbacks
    // touch exists.
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "修改商户费率"
        merchantId = intent!!.getIntExtra("merchantId",0)
        productId = intent!!.getIntExtra("productId",0)
        initRecordDialogs()
        initAdapter()
        initListener()
        mPresenter!!.loadFeeRecordList(merchantId,productId)
        mPresenter!!.loadFeeTemplate(merchantId,productId)
    }

    // Both dialogs are non-cancelable, so only their own buttons close them. Their text views are
    // looked up once here and refilled on each show.
    private fun initRecordDialogs() {
        dialogMachineFeeSet = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_machine_fee_template_set_tip))
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener(this::onSetDialogClick)
            .create()

        dialogRecordDetail = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_change_fee_record_detail))
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener(this::onRecordDialogClick)
            .create()

        tvDialogWxFee = dialogRecordDetail.findViewById(R.id.tv_dialog_wx_fee) as TextView
        tvDialogAliFee = dialogRecordDetail.findViewById(R.id.tv_dialog_ali_fee) as TextView
        tvDialogCreditFee = dialogRecordDetail.findViewById(R.id.tv_dialog_credit_fee) as TextView
        tvDialogCloudFee = dialogRecordDetail.findViewById(R.id.tv_dialog_cloud_fee) as TextView
        tvDialogDebitFee = dialogRecordDetail.findViewById(R.id.tv_dialog_debit_fee) as TextView
        tvDialogDebitFeeLimit = dialogRecordDetail.findViewById(R.id.tv_dialog_debit_fee_limit) as TextView
    }

    // The header holds the confirm and cancel buttons, all six fee fields, their range labels and
    // the record section root. headerWithEmptyEnable keeps the header visible even when there are
    // no records.
    private fun initAdapter() {
        rv_change_fee_record_list.layoutManager = LinearLayoutManager(this)
        changeRecordAdapter = ChangeFeeRecordListAdapter(changeRecordList)

        var inflater: LayoutInflater = LayoutInflater.from(this)
        val headerView: View = inflater.inflate(R.layout.header_machine_template_fee, null, false)
        changeRecordAdapter.setHeaderView(headerView)
        changeRecordAdapter.headerWithEmptyEnable = true

        this.tvMachineFeeTemplateConfirm = headerView.findViewById(R.id.tv_machine_fee_template_confirm)
        this.tvMachineFeeTemplateCancel = headerView.findViewById(R.id.tv_machine_fee_template_cancel)
        this.etMachineFeeDjk = headerView.findViewById(R.id.et_machine_fee_djk)
        this.etMachineFeeJjkFd = headerView.findViewById(R.id.et_machine_fee_jjk_fd)
        this.etMachineFeeJjk = headerView.findViewById(R.id.et_machine_fee_jjk)
        this.etMachineFeeYsf = headerView.findViewById(R.id.et_machine_fee_ysf)
        this.etMachineFeeWx = headerView.findViewById(R.id.et_machine_fee_wx)
        this.etMachineFeeZfb = headerView.findViewById(R.id.et_machine_fee_zfb)
        this.tvMachineFeeJjk = headerView.findViewById(R.id.tv_machine_fee_jjk)
        this.tvMachineFeeDjk = headerView.findViewById(R.id.tv_machine_fee_djk)
        this.tvMachineFeeWx = headerView.findViewById(R.id.tv_machine_fee_wx)
        this.tvMachineFeeZfb = headerView.findViewById(R.id.tv_machine_fee_zfb)
        this.tvMachineFeeYsf = headerView.findViewById(R.id.tv_machine_fee_ysf)
        this.tvMachineFeeJjkFd = headerView.findViewById(R.id.tv_machine_fee_jjk_fd)
        this.llChangeFeeRecordRoot = headerView.findViewById(R.id.ll_change_fee_record_root)
        rv_change_fee_record_list.adapter = changeRecordAdapter

        // Item child clicks come from views inside each record row, such as the detail button.
        changeRecordAdapter.setOnItemChildClickListener { adapter, view, position ->
            onRecordChildClick(adapter, view, position)
        }
    }

    // Only the detail button reacts; clicks on other child views do nothing. position is used
    // directly as an index into changeRecordList.
    private fun onRecordChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id){
            R.id.tv_fee_record_detail -> {
                showRecordDetail(changeRecordList[position].workOrderMerchantFee)
            }
        }
    }

    // Fills the detail dialog from one record's workOrderMerchantFee. Rates get a "%" suffix, and
    // the debit limit is formatted with formatMoney and gets a "元" suffix.
    private fun showRecordDetail(merchantFeeBean: ChangeFeeRecordListBeanDetail) {
        tvDialogWxFee.text = CommonFormatUtils.formatTrimmed(merchantFeeBean.wxFee) + "%"
        tvDialogAliFee.text = CommonFormatUtils.formatTrimmed(merchantFeeBean.aliFee) + "%"
        tvDialogCreditFee.text = CommonFormatUtils.formatTrimmed(merchantFeeBean.creditFee) + "%"
        tvDialogDebitFee.text = CommonFormatUtils.formatTrimmed(merchantFeeBean.debitFee) + "%"
        tvDialogCloudFee.text = CommonFormatUtils.formatTrimmed(merchantFeeBean.cloudCreditFee) + "%"
        tvDialogDebitFeeLimit.text = CommonFormatUtils.formatMoney(merchantFeeBean.debitFeeLimit) + "元"
        dialogRecordDetail.show()
    }

    // Only five fields get a focus handler; etMachineFeeJjk has none and is never enabled by
    // setInputsEnabled, so it is display-only.
    private fun initListener() {
        tvMachineFeeTemplateConfirm.setOnClickListener(this::onConfirmClick)
        tvMachineFeeTemplateCancel.setOnClickListener(this::onCancelClick)
        etMachineFeeDjk.setOnFocusChangeListener(this::onDjkFocusChanged)
        etMachineFeeWx.setOnFocusChangeListener(this::onWxFocusChanged)
        etMachineFeeZfb.setOnFocusChangeListener(this::onZfbFocusChanged)
        etMachineFeeYsf.setOnFocusChangeListener(this::onYsfFocusChanged)
        etMachineFeeJjkFd.setOnFocusChangeListener(this::onJjkFdFocusChanged)
        // Keyboard hidden: drop focus so the values get clamped
        KeyboardUtils.registerSoftInputChangedListener(this) {
            // The callback receives the soft input height, and a value of 0 or below is treated as
            // hidden. Clearing focus fires the focus-lost handler of whichever field held it.
            if (it <= 0) {
                etMachineFeeDjk.clearFocus()
                etMachineFeeWx.clearFocus()
                etMachineFeeZfb.clearFocus()
                etMachineFeeJjkFd.clearFocus()
                etMachineFeeYsf.clearFocus()
            }
        }
    }

    // On focus loss, clamps the typed limit into the template's debitFeeLimitMin..debitFeeLimitMax
    // range and rewrites it as money.
    private fun onJjkFdFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            //获取焦点事件
        } else {
            //失去焦点事件
            val textValue = etMachineFeeJjkFd.text.toString()
            val creditFeeMax = machineFeeTemplateBean.debitFeeLimitMax.toDouble()
            val creditFeeMin = machineFeeTemplateBean.debitFeeLimitMin.toDouble()
            clampDebitFeeLimit(textValue, creditFeeMax, creditFeeMin, etMachineFeeJjkFd)
        }
    }

    // On focus loss, clamps the field into the template's cloudFeeMin..cloudFeeMax range.
    private fun onYsfFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            //获取焦点事件
        } else {
            //失去焦点事件
            val textValue = etMachineFeeYsf.text.toString()
            val creditFeeMax = machineFeeTemplateBean.cloudFeeMax.toDouble()
            val creditFeeMin = machineFeeTemplateBean.cloudFeeMin.toDouble()
            clampFeePercent(textValue, creditFeeMax, creditFeeMin, etMachineFeeYsf)
        }
    }

    // On focus loss, clamps the field into the template's aliFeeMin..aliFeeMax range.
    private fun onZfbFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            //获取焦点事件
        } else {
            //失去焦点事件
            val textValue = etMachineFeeZfb.text.toString()
            val creditFeeMax = machineFeeTemplateBean.aliFeeMax.toDouble()
            val creditFeeMin = machineFeeTemplateBean.aliFeeMin.toDouble()
            clampFeePercent(textValue, creditFeeMax, creditFeeMin, etMachineFeeZfb)
        }
    }

    // On focus loss, clamps the field into the template's wxFeeMin..wxFeeMax range.
    private fun onWxFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            //获取焦点事件
        } else {
            //失去焦点事件
            val textValue = etMachineFeeWx.text.toString()
            val creditFeeMax = machineFeeTemplateBean.wxFeeMax.toDouble()
            val creditFeeMin = machineFeeTemplateBean.wxFeeMin.toDouble()
            clampFeePercent(textValue, creditFeeMax, creditFeeMin, etMachineFeeWx)
        }
    }

    // Parses the text, forces it into min..max, writes it back with formatDefault and returns it.
    // The return value is not used by callers. Empty text becomes the max. Text with a dot gets a
    // leading "0", so ".55" parses as 0.55 and "1.5" as 01.5, which is 1.5. Example with min 0.5
    // and max 0.6: "0.7" becomes 0.6, "0.3" becomes 0.5, and ".55" stays 0.55.
    private fun clampFeePercent(textValue: String, creditFeeMax: Double, creditFeeMin: Double, feeWx: EditText): Double {
        var number:Double = if (textValue.contains(".")) {
            val textNumberStart = "0" + textValue
            if (textNumberStart.isEmpty()) creditFeeMax else textNumberStart.toDouble()
        } else if (textValue.isEmpty()) {
            creditFeeMax
        } else {
            textValue.toDouble()
        }

        // The max is tested first, so if min were above max, any value over max would end up at
        // max.
        number = if (number > creditFeeMax) creditFeeMax else if (number < creditFeeMin) creditFeeMin else number
        feeWx.setText(CommonFormatUtils.formatDefault(number))
        return number;
    }

    // Works the same way as clampFeePercent, but writes the result back with formatMoney, since
    // this field holds an amount rather than a rate. Example with range 10..20: empty text gives
    // 20, and "5" gives 10.
    private fun clampDebitFeeLimit(textValue: String, creditFeeMax: Double, creditFeeMin: Double, feeWx: EditText): Double {
        var number = if (textValue.contains(".")) {
            val textNumberStart = "0" + textValue
            if (textNumberStart.isEmpty()) creditFeeMax else textNumberStart.toDouble()
        } else if (textValue.isEmpty()) {
            creditFeeMax
        } else {
            textValue.toDouble()
        }

        number = if (number > creditFeeMax) creditFeeMax else if (number < creditFeeMin) creditFeeMin else number
        feeWx.setText(CommonFormatUtils.formatMoney(number))
        return number;
    }

    // On focus loss, clamps the field, which showMachineFee fills from creditFee, into the
    // template's creditFeeMin..creditFeeMax range.
    private fun onDjkFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            //获取焦点事件
        } else {
            //失去焦点事件
            val textValue = etMachineFeeDjk.text.toString()
            val creditFeeMax = machineFeeTemplateBean.creditFeeMax.toDouble()
            val creditFeeMin = machineFeeTemplateBean.creditFeeMin.toDouble()
            clampFeePercent(textValue, creditFeeMax, creditFeeMin, etMachineFeeDjk)
        }
    }

    // Leaves without saving; edits in progress are dropped.
    private fun onCancelClick(view: View) {
        finish()
    }

    // The first tap enables the fields and relabels the button. Every later tap, while still
    // editing, opens the confirmation dialog instead of saving directly.
    private fun onConfirmClick(view: View) {
        if (isEditing) {
            //正在编辑
            dialogMachineFeeSet.show()
        } else {
            //改为正在编辑
            setInputsEnabled(true)
            isEditing = true
            tvMachineFeeTemplateConfirm.text = "确认设置"
        }
    }

    // The dialog closes on any click, but only the yes button saves. The values are read from the
    // fields as they stand, already clamped if focus was lost.
    private fun onSetDialogClick(dialog: DialogPlus, view: View) {
        dialogMachineFeeSet.dismiss()
        when(view.id) {
            R.id.yes -> {
                // The original debitFee comes from the loaded template, while the new value in
                // that slot is read from etMachineFeeDjk.
                val originDebitFee:String = machineFeeTemplateBean.debitFee.toString()
                val newDebitFee:String = CommonFormatUtils.getTextValue(etMachineFeeDjk)
                val newDebitFeeLimit:String = CommonFormatUtils.getTextValue(etMachineFeeJjkFd)
                val newCloudCreditFee:String = CommonFormatUtils.getTextValue(etMachineFeeYsf)
                val newWxFee:String = CommonFormatUtils.getTextValue(etMachineFeeWx)
                val newAliFee:String = CommonFormatUtils.getTextValue(etMachineFeeZfb)

                mPresenter!!.saveFeeTemplate(
                    merchantId,
                    productId,
                    originDebitFee,
                    newDebitFee,
                    newDebitFeeLimit, newCloudCreditFee, newWxFee, newAliFee)
            }
        }
    }

    // Closes the detail dialog only when its dismiss button is clicked.
    private fun onRecordDialogClick(dialog: DialogPlus, view: View) {
        dialogMachineFeeSet.dismiss()
        when(view.id) {
            R.id.tv_dialog_detail_dismiss -> {
                dialogRecordDetail.dismiss()
            }
        }
    }

    // Enabling swaps in the edit background. Disabling removes the background so the fields look
    // like plain text.
    private fun setInputsEnabled(enable: Boolean) {
        if (enable) {
            etMachineFeeDjk.isEnabled = true
            etMachineFeeWx.isEnabled = true
            etMachineFeeZfb.isEnabled = true
            etMachineFeeYsf.isEnabled = true
            etMachineFeeJjkFd.isEnabled = true
            etMachineFeeDjk.setBackgroundResource(R.drawable.shape_machine_fee_template_edit_bg)
            etMachineFeeWx.setBackgroundResource(R.drawable.shape_machine_fee_template_edit_bg)
            etMachineFeeZfb.setBackgroundResource(R.drawable.shape_machine_fee_template_edit_bg)
            etMachineFeeYsf.setBackgroundResource(R.drawable.shape_machine_fee_template_edit_bg)
            etMachineFeeJjkFd.setBackgroundResource(R.drawable.shape_machine_fee_template_edit_bg)
        } else {
            etMachineFeeDjk.isEnabled = false
            etMachineFeeWx.isEnabled = false
            etMachineFeeZfb.isEnabled = false
            etMachineFeeYsf.isEnabled = false
            etMachineFeeJjkFd.isEnabled = false
            etMachineFeeDjk.background = null
            etMachineFeeWx.background = null
            etMachineFeeZfb.background = null
            etMachineFeeYsf.background = null
            etMachineFeeJjkFd.background = null
        }
    }

    // Builds the Dagger component from the app component, with the module given this activity as
    // the view, then injects this activity.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMachineFeeTemplateComponent
            .builder()
            .appComponent(appComponent)
            .module(MachineFeeTemplateModule(this))
            .build()
            .inject(this)
    }

    // Forwards the presenter's loading state to the base activity's dialog.
    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    // Shows presenter messages as a toast.
    override fun showMessage(message: String) {
        showToastMessage(message)
    }



    // Stores the template for later clamping and saving, then fills the fields and their range
    // labels. Each range label reads "(min%~max%)", for example "(0.5%~0.6%)". setSelection places
    // the cursor at the end of each prefilled text.
    override fun showMachineFee(machineFeeBean: MachineFeeTemplateBean) {
        machineFeeTemplateBean = machineFeeBean
        etMachineFeeDjk.setText(CommonFormatUtils.formatTrimmed(machineFeeBean.creditFee))
        etMachineFeeZfb.setText(CommonFormatUtils.formatTrimmed(machineFeeBean.aliFee))
        etMachineFeeWx.setText(CommonFormatUtils.formatTrimmed(machineFeeBean.wxFee))
        etMachineFeeYsf.setText(CommonFormatUtils.formatTrimmed(machineFeeBean.cloudFee))
        etMachineFeeJjk.setText(CommonFormatUtils.formatTrimmed(machineFeeBean.debitFee))
        etMachineFeeJjkFd.setText(CommonFormatUtils.formatMoney(machineFeeBean.debitFeeLimit))

        tvMachineFeeDjk.setText("(" + CommonFormatUtils.formatTrimmed(machineFeeBean.creditFeeMin) + "%~" +
                CommonFormatUtils.formatTrimmed(machineFeeBean.creditFeeMax) + "%)")
        tvMachineFeeJjk.setText("(" + CommonFormatUtils.formatTrimmed(machineFeeBean.debitFeeMin) + "%~" +
                CommonFormatUtils.formatTrimmed(machineFeeBean.debitFeeMax) + "%)")
        tvMachineFeeWx.setText("(" + CommonFormatUtils.formatTrimmed(machineFeeBean.wxFeeMin) + "%~" +
                CommonFormatUtils.formatTrimmed(machineFeeBean.wxFeeMax) + "%)")
        tvMachineFeeZfb.setText("(" + CommonFormatUtils.formatTrimmed(machineFeeBean.aliFeeMin) + "%~" +
                CommonFormatUtils.formatTrimmed(machineFeeBean.aliFeeMax) + "%)")
        tvMachineFeeYsf.setText("(" + CommonFormatUtils.formatTrimmed(machineFeeBean.cloudFeeMin) + "%~" +
                CommonFormatUtils.formatTrimmed(machineFeeBean.cloudFeeMax) + "%)")
        tvMachineFeeJjkFd.setText("(" + CommonFormatUtils.formatMoney(machineFeeBean.debitFeeLimitMin) + "元~" +
                CommonFormatUtils.formatTrimmed(machineFeeBean.debitFeeLimitMax) + "元)")

        etMachineFeeDjk.setSelection(CommonFormatUtils.formatTrimmed(machineFeeBean.creditFee).length)
        etMachineFeeWx.setSelection(CommonFormatUtils.formatTrimmed(machineFeeBean.wxFee).length)
        etMachineFeeZfb.setSelection(CommonFormatUtils.formatTrimmed(machineFeeBean.aliFee).length)
        etMachineFeeYsf.setSelection(CommonFormatUtils.formatTrimmed(machineFeeBean.cloudFee).length)
        etMachineFeeJjkFd.setSelection(CommonFormatUtils.formatNumber(machineFeeBean.debitFeeLimit).length)
    }

    // Hides the record section in the header when the list is empty, then replaces the adapter's
    // backing list and redraws it.
    override fun showChangeRecords(list: MutableList<ChangeFeeRecordListBean>) {
        if(list.isNotEmpty()){
            llChangeFeeRecordRoot.visibility = View.VISIBLE
        }else{
            llChangeFeeRecordRoot.visibility = View.GONE
        }
        changeRecordList.clear()
        changeRecordList.addAll(list)
        changeRecordAdapter.notifyDataSetChanged()
    }

    // Runs after a successful save. It flips isEditing back to false, disables the fields and
    // restores the button label, then closes the screen.
    override fun onModifySuccess() {
        isEditing = !isEditing
        setInputsEnabled(isEditing)
        tvMachineFeeTemplateConfirm.text = "编辑"
        finish()
    }


}
