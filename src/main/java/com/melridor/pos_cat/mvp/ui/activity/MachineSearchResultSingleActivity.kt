/*
 * Shows one machine lookup result, passed in as a JSON string extra, and lets the user copy its
 * details to the clipboard. initData decodes the "singleListStr" extra into mBean, renders it
 * through showMachineInfo, then sets the copy button to call copyMachineInfo on the same bean.
 * Both render and copy branch on isTeam: 0 shows status, product and partner fields, while any
 * other value shows dashes with a label that depends on whether isTeam is 1. The view-contract
 * callbacks hand loading and messages to the base activity's dialog and toast helpers.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import app.contract.IMachineSearchResultView

import com.blankj.utilcode.util.SpanUtils
import com.jaeger.library.StatusBarUtil
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.mvp.model.entity.MachineSearchResultNewBean
import com.melridor.pos_cat.mvp.presenter.MachineSearchResultSinglePresenter

import app.util.CommonFormatUtils
import app.util.JsonUtils

import app.di2.MachineSearchResultSingleComponentImpl

import app.provider.MachineSearchResultSingleModule

import app.component.AppComponent

class MachineSearchResultSingleActivity : MyBaseActivity<MachineSearchResultSinglePresenter>(), IMachineSearchResultView {
    /**
     * Assigned in initData before the copy listener is registered, so the listener always reads
     * the decoded bean.
     */
    private lateinit var mBean: MachineSearchResultNewBean

    /**
     * Builds the generated component with this activity's module and the app-wide component, then
     * injects dependencies into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        MachineSearchResultSingleComponentImpl.builder()
            .appComponent(appComponent)
            .module(MachineSearchResultSingleModule(this))
            .build()
            .inject(this)
    }

    /**
     * The returned layout id is what the base activity inflates, so every findViewById below
     * depends on it.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_machine_search_result_single
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("机具查询")

        // The double-bang throws if the activity has no intent; the JSON decoding runs on whatever
        // string the extra holds.
        val singleListStr = intent!!.getStringExtra("singleListStr")
        mBean = JsonUtils.fromJson(singleListStr, MachineSearchResultNewBean::class.java)

        showMachineInfo(mBean)

        findViewById<TextView>(R.id.tv_machine_search_result_single_copy).setOnClickListener {
            copyMachineInfo(mBean)
        }
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    //展示机器信息
    private fun showMachineInfo(bean: MachineSearchResultNewBean) {
        val spanUtils = SpanUtils()

        // the last six characters of the serial number are highlighted
        val length = if (bean.sn.length > 6) 6 else bean.sn.length
        // For sn "ABCDEFGHIJ" length is 6, so start is "ABCD" at 14sp and end "EFGHIJ" at 16sp,
        // green and medium weight; a four-character sn gives an empty start and highlights all of
        // it.
        val start = bean.sn.substring(0, bean.sn.length - length)
        spanUtils.append(start).setFontSize(14, true)
        val end = bean.sn.substring(bean.sn.length - length)
        // The double-bang throws if the bundled font cannot be loaded.
        spanUtils.append(end).setFontSize(16, true).setTypeface(
            ResourcesCompat.getFont(
                this,
                R.font.sf_ui_text_medium
            )!!
        ).setForegroundColor(Color.parseColor("#36D25D"))

        findViewById<TextView>(R.id.tv_machine_search_result_machine_no).text =
            spanUtils.create()


        //团队内
        if (bean.isTeam == 0) {
            // A status outside 0 to 2 leaves the status view with whatever text the layout gave
            // it.
            when (bean.status) {
                0 -> findViewById<TextView>(R.id.tv_machine_search_result_status).text = "未绑定"
                1 -> findViewById<TextView>(R.id.tv_machine_search_result_status).text = "已绑定"
                2 -> findViewById<TextView>(R.id.tv_machine_search_result_status).text = "已激活"
            }
            findViewById<TextView>(R.id.tv_machine_search_result_product_name).text =
                bean.productName
            findViewById<TextView>(R.id.tv_machine_search_result_partner_name).text =
                bean.partnerRealName
            findViewById<TextView>(R.id.tv_machine_search_result_refer_key).text =
                bean.partnerReferKey
        } else {
            findViewById<TextView>(R.id.tv_machine_search_result_status).text = "-"
            // Only 1 gets the not-own-machine label and team-leader hint; every other nonzero
            // value falls to the not-in-team wording.
            if (bean.isTeam == 1) {
                findViewById<TextView>(R.id.tv_machine_search_result_product_name).text =
                    "非本人机具"
                findViewById<TextView>(R.id.tv_machine_search_result_no_tip).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tv_machine_search_result_no_tip).text =
                    "非本人机具，暂无更多信息\n如需查询机具更多信息，可联系团队长进行查询"
            } else {
                findViewById<TextView>(R.id.tv_machine_search_result_product_name).text =
                    "非团队内机具"
                findViewById<TextView>(R.id.tv_machine_search_result_no_tip).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tv_machine_search_result_no_tip).text = "非本团队内机具，暂不支持查询"
            }
            findViewById<TextView>(R.id.tv_machine_search_result_partner_name).text = "-"
            findViewById<TextView>(R.id.tv_machine_search_result_refer_key).text = "-"
        }
    }

    private fun copyMachineInfo(bean: MachineSearchResultNewBean) {
        var copyStr = ""
        if (bean.isTeam == 0) {
            // Unlike the on-screen version, an unknown status is written as a dash rather than
            // left out.
            val status = when (bean.status) {
                0 -> "未绑定"
                1 -> "已绑定"
                2 -> "已激活"
                else -> "-"
            }
            copyStr = "机具号：${bean.sn}\n" +
                    "所属产品线：${bean.productName}\n" +
                    "机具状态：$status\n" +
                    "所属伙伴名称：${bean.partnerRealName}\n" +
                    "所属伙伴推荐码：${bean.partnerReferKey}"
        } else {
            // Any isTeam other than 1 or 2 puts an empty product line into the copied text.
            val productName = when (bean.isTeam) {
                1 -> "非本人机具"
                2 -> "非团队内机具"
                else -> ""
            }
            copyStr = "机具号：${bean.sn}\n" +
                    "所属产品线：${productName}\n" +
                    "机具状态：-\n" +
                    "所属伙伴名称：-\n" +
                    "所属伙伴推荐码：-"
        }
        // The copy and the success toast run with no check on the clipboard result.
        CommonFormatUtils.copyToClipboard(this, copyStr)
        showToastMessage("复制成功")
    }

    /**
     * Messages from the presenter side are shown as toasts.
     */
    override fun showMessage(message: String) {
        showToastMessage(message)
    }
}
