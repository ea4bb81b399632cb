/*
 * Shows the result of looking up one machine by serial number within a product, and opens
 * follow-up screens from it. initData reads the serial and product id from the intent, fills the
 * search field and starts a search. The outcome is drawn by showMachineDetail or
 * showMachineNotFound. New keywords come from the keyboard search action and from scan results
 * delivered on the event bus under the tag machine_scan_result. searchResult keeps the last
 * machine found, and the merchant, exchange and deliver click handlers read it to build the extras
 * for the next screen.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.contract.MachineSearchRepository
import app.di2.DaggerMachineSearchResultComponent
import app.provider.MachineSearchResultModule
import app.util.ActivityNavigator
import app.util.JsonUtils

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.jaeger.library.StatusBarUtil
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.mvp.model.entity.MachineSearchResultBean
import com.melridor.pos_cat.mvp.model.entity.ScanBean
import com.melridor.pos_cat.mvp.presenter.MachineSearchResultPresenter

import app.component.AppComponent

import kotlinx.android.synthetic.main.activity_machine_search_result.*

import org.simple.eventbus.Subscriber

import com.blankj.utilcode.util.LogUtils

class MachineSearchResultActivity : MyBaseActivity<MachineSearchResultPresenter>(), MachineSearchRepository {

    /**
     * Last machine passed to showMachineDetail. It is null until one arrives and
     * showMachineNotFound does not clear it. The click handlers dereference it with !!, so they
     * need a detail result to have arrived first.
     */
    private var searchResult: MachineSearchResultBean? = null
    /**
     * Product scope sent with every search. It is -1 only until initData runs; if the intent lacks
     * the key, Bundle.getInt yields 0.
     */
    private var productId:Int = -1
    /**
     * Keyword sent by searchMachine. It is set by initData, the keyboard search action and scan
     * results, but not by ordinary typing in the field.
     */
    private var searchKeyword:String = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with a module bound to this activity as the view, then injects
        // mPresenter, which searchMachine needs before it is called.
        DaggerMachineSearchResultComponent
            .newBuilder()
            .setAppComponent(appComponent)
            .setModule(MachineSearchResultModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_machine_search_result

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("机具搜索")
        // Both the extras bundle and machineSn are required; if either is missing, the !! throws a
        // NullPointerException before anything is shown.
        searchKeyword = intent.extras!!.getString("machineSn")!!
        productId = intent.extras!!.getInt("productId")
        // The text is set before initListener runs, so the space-stripping watcher is not yet
        // attached and does not run on this value.
        et_machine_search.setText(searchKeyword)
        initListener()
        searchMachine()
    }

    private fun initListener() {

        // Only the keyboard search action copies the field into searchKeyword and searches; other
        // editor actions are ignored.
        et_machine_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this@MachineSearchResultActivity)
                searchKeyword = et_machine_search.text.toString()
                searchMachine()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search starts.
            return@setOnEditorActionListener false
        }
        et_machine_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Strips newlines and spaces only while the field has focus. For example, "AB 12\n"
            // becomes "AB12" with the cursor at 4.
            override fun afterTextChanged(text: Editable) {
                if (et_machine_search != null) {
                    if (et_machine_search.hasFocus()) {
                        if (text.toString().contains("\n") || text.toString().contains(" ")) {
                            val filterText = text.toString().replace("\n", "").replace(" ", "")
                            // setText fires afterTextChanged again; that second pass finds nothing
                            // left to strip, so the recursion ends after one extra call.
                            et_machine_search.setText(filterText)
                            et_machine_search.setSelection(filterText.length)
                        }
                    }
                }
            }
        })
        fl_machine_search_merchant_container.setOnClickListener {
            // The merchant container is visible only after showMachineDetail has seen a nonzero
            // merchantId, so searchResult is set by the time this runs.
            val merchantId = searchResult!!.merchantId
            val bundle = Bundle()
            bundle.putInt("id", merchantId)
            bundle.putString("productName", searchResult?.productName)
            bundle.putInt("productId", searchResult!!.productId)
            bundle.putString("merchantName", searchResult?.merchantName)
            ActivityNavigator.startCheckedWithExtras(
                MerchantDetailActivity::class.java,
                bundle
            )
        }
        // Opens MyMachineActivity with machineOptionType 1; the deliver button opens the same
        // screen with 0 and otherwise identical extras.
        fl_machine_search_exchange_btn.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("productId", searchResult!!.productId)
            bundle.putInt("machineOptionType", 1)
            bundle.putString("saveMachineStatus", "0")
            bundle.putString("machineSn", searchResult?.sn)
            bundle.putString("machineTime", searchResult?.expireTime)
            ActivityNavigator.startCheckedWithExtras(
                MyMachineActivity::class.java,
                bundle
            )
        }
        tv_machine_search_deliver_btn.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("productId", searchResult!!.productId)
            bundle.putString("saveMachineStatus", "0")
            bundle.putInt("machineOptionType", 0)
            bundle.putString("machineSn", searchResult?.sn)
            bundle.putString("machineTime", searchResult?.expireTime)
            ActivityNavigator.startCheckedWithExtras(MyMachineActivity::class.java, bundle)
        }

         iv_machine_scan.setOnClickListener {
            // scanFilterType 5 is the value getScanResult later checks, so this screen handles
            // only scans it requested itself.
            val intent = Intent(this, MachineScanCodeActivity::class.java)
             intent.putExtra("scanFilterType", 5)
            ActivityNavigator.startWithIntent(MachineScanCodeActivity::class.java, intent)
        }
        btn_machine_transaction_search.setOnClickListener {
           // Searches with the stored searchKeyword rather than re-reading the field, so text
           // typed without the keyboard search action is not used.
           searchMachine()
        }
    }

    private fun searchMachine(){
        mPresenter!!.searchMachine(productId,searchKeyword)
    }

    /**
     * Resets the texts to "--" and hides the detail widgets, but leaves searchResult holding any
     * earlier machine.
     */
    override fun showMachineNotFound() {
        tv_machine_search_product_name.text = "--"
        tv_machine_search_type.text = "--"
        tv_machine_search_expired_time.text = "--"
        tv_machine_search_result.text = "机具号不存在"
        ll_machine_search_bottom_btn_container.visibility = View.GONE
        fl_machine_search_merchant_container.visibility = View.GONE
        tv_machine_coupon_amount.visibility = View.GONE
        tv_machine_search_type_c_tag.visibility = View.GONE
        tv_machine_coupon_q4.visibility = View.GONE
        tv_machine_type_name.visibility = View.GONE
        fl_machine_search_expired_time_container.visibility = View.GONE
        tv_machine_coupon_a_bound.visibility = View.GONE
        tv_machine_coupon_abc.visibility = View.GONE
    }

    override fun showMachineDetail(machineDetailBean: MachineSearchResultBean) {
        searchResult = machineDetailBean
        tv_machine_search_product_name.text = machineDetailBean.productName
        // Status 0 and 1 each have their own label; any other value, such as 2, falls through to
        // the third label.
        tv_machine_search_type.text = when (machineDetailBean.status) {
            0 -> "未绑定"
            1 -> "已绑定(未激活)"
            else -> "已激活"
        }
        // Only status 0 shows the deliver and exchange buttons and the expiry container; every
        // other status hides both, as showMachineNotFound does.
        when (machineDetailBean.status) {
            0 -> {
                ll_machine_search_bottom_btn_container.visibility = View.VISIBLE
                fl_machine_search_expired_time_container.visibility = View.VISIBLE
            }
            else -> {
                ll_machine_search_bottom_btn_container.visibility = View.GONE
                fl_machine_search_expired_time_container.visibility = View.GONE
            }
        }

        if (machineDetailBean.merchantId != 0) {
            //机具绑定归属商户
            fl_machine_search_merchant_container.visibility = View.VISIBLE
            tv_machine_search_merchant_name.text = machineDetailBean.merchantName
        } else {
            fl_machine_search_merchant_container.visibility = View.GONE
        }

        tv_machine_search_expired_time.text = machineDetailBean.expireTime

        //折扣标
        when {
            // policyFlag 1 and 2 choose the tag text; any other value hides the tag.
            machineDetailBean.policyFlag == 1 -> {
                tv_machine_coupon_q4.visibility = View.VISIBLE
                tv_machine_coupon_q4.text = "20Q4"
            }
            machineDetailBean.policyFlag == 2 -> {
                tv_machine_coupon_q4.visibility = View.VISIBLE
                tv_machine_coupon_q4.text = "21Q1"
            }
            else -> {
                tv_machine_coupon_q4.visibility = View.GONE
            }
        }
        //货品标
        tv_machine_type_name.visibility = View.VISIBLE
        // type 0 selects one label, and every other value selects the other.
        if (machineDetailBean.type == 0) {
            tv_machine_type_name.text = "采购机"
        } else {
            tv_machine_type_name.text = "赠送机"
        }

        // The serial must have at least six characters, or substring throws. For "ABCD123456",
        // "ABCD" is drawn at 16 and "123456" at 20 in the bold font and theme colour.
        val mSN = machineDetailBean.sn
        val spannableStringBuilder = SpanUtils()

        // the last six digits of the serial number are shown larger and highlighted
        spannableStringBuilder.append(mSN.substring(0, mSN.length - 6))
            .setFontSize(16, true)
            .append(mSN.substring(mSN.length - 6))
            .setFontSize(20, true)
            .setTypeface(
                ResourcesCompat.getFont(
                    this,
                    R.font.sf_ui_text_bold
                )!!
            ).setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
        tv_machine_search_result.text = spannableStringBuilder.create()

        //可划拨
        if (machineDetailBean.moveProductFlag == 0) {
            // moveProductFlag 0 hides the exchange button; any other value shows it.
            fl_machine_search_exchange_btn.visibility = View.GONE
        } else {
            fl_machine_search_exchange_btn.visibility = View.VISIBLE
        }
    }

    /*
    扫描结果
     */
    @Subscriber(tag = "machine_scan_result")
    fun getScanResult(scanResultBean: ScanBean) {
        LogUtils.d("机具搜索液扫描结果---->" + JsonUtils.toJson2(scanResultBean))

        // Ignores scan results tagged with any other filter type, so scans requested by other
        // screens do not trigger a search here.
        if (scanResultBean.machineScanFilterType == 5) {
            searchKeyword = scanResultBean.scanResult
            // The search starts before the field is updated. The setText below passes through the
            // watcher, which strips spaces only while the field has focus.
            searchMachine()
            et_machine_search.setText(searchKeyword)
        }
    }

    /**
     * The loading and message callbacks all delegate to the base activity's dialog and toast
     * helpers.
     */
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
