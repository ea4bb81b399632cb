/*
 * Shows a record screen with a tab strip, a pager, a search box and a slide-down filter panel, and
 * keeps the panel's choices in two layers. The exchange-type buttons change pending values while
 * the panel is open; the confirm button copies them into confirmed values. Opening the panel
 * through toggleSelectCondition copies confirmed back into pending and repaints the buttons, so
 * choices dismissed without confirming are dropped. recordType picks which button row is painted:
 * the five circulate buttons when it is 2, otherwise the four exchange buttons. Loading callbacks
 * forward to the base activity's loading dialog.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.contract.BaseLoadingView

import butterknife.BindView
import butterknife.OnClick

import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.tabs.TabLayout
import com.jaeger.library.StatusBarUtil
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.app.view.ClearEditText
import com.melridor.pos_cat.app.view.SlideViewPager
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean
import com.melridor.pos_cat.mvp.presenter.CirculateRecordPresenter
import com.melridor.pos_cat.mvp.ui.adapter.ExchangeRecordProductListAdapter

import app.di2.CirculateRecordComponent

import app.provider.CirculateRecordModule

import app.component.AppComponent

class CirculateRecordActivity : MyBaseActivity<CirculateRecordPresenter>(), BaseLoadingView {

    @BindView(R.id.tab_exchange_record)
    lateinit var tab_exchange_record: TabLayout

    @BindView(R.id.vp_exchange_record)
    lateinit var vp_exchange_record: SlideViewPager

    @BindView(R.id.etSearch)
    lateinit var etSearch: ClearEditText

    @BindView(R.id.fl_exchange_record_filter)
    lateinit var flExchangeRecordFilter: FrameLayout

    @BindView(R.id.fl_exchange_record_select)
    lateinit var flExchangeRecordSelect: FrameLayout

    @BindView(R.id.tv_filter_title)
    lateinit var tvFilterTitle: TextView

    @BindView(R.id.tv_total_partner)
    lateinit var tvTotalPartner: TextView

    @BindView(R.id.ll_select_condition_container)
    lateinit var llSelectConditionContainer: LinearLayout

    @BindView(R.id.ll_filter_exchange_container)
    lateinit var llFilterExchangeContainer: LinearLayout

    @BindView(R.id.view_filter_type_shadow)
    lateinit var viewFilterTypeShadow: View

    @BindView(R.id.tv_filter_product_title)
    lateinit var tvFilterProductTitle: TextView

    @BindView(R.id.rv_integral_product_filter)
    lateinit var rvIntegralProductFilter: RecyclerView

    /**
     * Four exchange buttons, painted by highlightExchangeTab and cleared by resetFilter when
     * recordType is not 2.
     */
    @BindView(R.id.tv_exchange_1)
    lateinit var tvExchange1: TextView

    @BindView(R.id.tv_exchange_2)
    lateinit var tvExchange2: TextView

    @BindView(R.id.tv_exchange_3)
    lateinit var tvExchange3: TextView

    @BindView(R.id.tv_exchange_4)
    lateinit var tvExchange4: TextView

    @BindView(R.id.tv_filter_type_title)
    lateinit var tvFilterTypeTitle: TextView

    /**
     * Five circulate buttons, used when recordType is 2; in id order they stand for exchange types
     * 0, 4, 2, 1, 3, not 0 to 4.
     */
    @BindView(R.id.tv_circulate_exchange_1)
    lateinit var tvCirculateExchange1: TextView

    @BindView(R.id.tv_circulate_exchange_2)
    lateinit var tvCirculateExchange2: TextView

    @BindView(R.id.tv_circulate_exchange_3)
    lateinit var tvCirculateExchange3: TextView

    @BindView(R.id.tv_circulate_exchange_4)
    lateinit var tvCirculateExchange4: TextView

    @BindView(R.id.tv_circulate_exchange_5)
    lateinit var tvCirculateExchange5: TextView

    @BindView(R.id.tv_partner_select_condition_reset)
    lateinit var tvPartnerSelectConditionReset: TextView

    @BindView(R.id.tv_partner_select_condition_confirm)
    lateinit var tvPartnerSelectConditionConfirm: TextView

    @BindView(R.id.ll_filter_circulate_exchange_container1)
    lateinit var llFilterCirculateExchangeContainer1: LinearLayout
    @BindView(R.id.ll_filter_circulate_exchange_container2)
    lateinit var llFilterCirculateExchangeContainer2: LinearLayout
    @BindView(R.id.fl_tab_container)
    lateinit var flTabContainer: FrameLayout
    //记录类型
    private var recordType = 2
    /**
     * Nullable, and only reached through a safe call, so reopening the panel while it is null
     * restores no product highlight.
     */
    private var productAdapter: ExchangeRecordProductListAdapter? = null
    /**
     * Mirrors whether llSelectConditionContainer is visible; only toggleSelectCondition changes
     * either, which keeps them in step.
     */
    private var selectConditionShown = false
    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Pending choices, edited while the panel is open; -1 means nothing chosen.
     */
    private var pendingProductPosition = -1
    private var pendingFilterKey = ""
    private var pendingExchangeType = -1
    private val productTitles = mutableListOf<DataTitleListBean>()
    /**
     * Confirmed choices, written only by the confirm and reset buttons; each opening of the panel
     * copies them back into the pending fields.
     */
    private var confirmedProductPosition = -1
    private var confirmedExchangeType = -1
    private var pendingFilterText = ""
    private var confirmedFilterText = ""

    /**
     * Builds the dependency component with a module that holds this activity, then injects this
     * activity's fields, including its presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        CirculateRecordComponent.builder()
            .appComponent(appComponent)
            .module(CirculateRecordModule(this))
            .build()
            .inject(this)
    }

    /**
     * Only supplies the layout resource id; no view setup happens here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_circulate_record
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
    }

    /**
     * One handler for four views: confirm, reset, and the two views that open or close the panel.
     */
    @OnClick(R.id.fl_exchange_record_select, R.id.view_filter_type_shadow, R.id.tv_partner_select_condition_confirm, R.id.tv_partner_select_condition_reset)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_partner_select_condition_confirm -> {
                // Only the exchange type and product position are committed here; pendingFilterKey
                // is left as is.
                confirmedExchangeType = pendingExchangeType
                confirmedProductPosition = pendingProductPosition
                hideSelectConditionIfShown()
            }

            R.id.tv_partner_select_condition_reset -> resetFilter()
            // The header and the shadow both toggle, so a tap on the shadow closes an open panel
            // without confirming, and its pending edits are overwritten on the next open.
            R.id.fl_exchange_record_select, R.id.view_filter_type_shadow -> {
                toggleSelectCondition()
            }

        }
    }

    @OnClick(
        R.id.tv_circulate_exchange_1,
        R.id.tv_circulate_exchange_2,
        R.id.tv_circulate_exchange_3,
        R.id.tv_circulate_exchange_4,
        R.id.tv_circulate_exchange_5,
    )
    /**
     * Each branch paints its own button selected and the other four unselected, then stores that
     * button's code; for example tapping tv_circulate_exchange_2 stores 4, and
     * highlightExchangeTab(4) maps back to that same button.
     */
    fun onCirculateExchangeTypeViewClicked(view: View) {
            when (view.id) {
                R.id.tv_circulate_exchange_1 -> {
                    updateTabState(R.id.tv_circulate_exchange_1, true)
                    updateTabState(R.id.tv_circulate_exchange_2, false)
                    updateTabState(R.id.tv_circulate_exchange_3, false)
                    updateTabState(R.id.tv_circulate_exchange_4, false)
                    updateTabState(R.id.tv_circulate_exchange_5, false)
                    pendingExchangeType = 0
                }
                R.id.tv_circulate_exchange_2 -> {
                    updateTabState(R.id.tv_circulate_exchange_1, false)
                    updateTabState(R.id.tv_circulate_exchange_2, true)
                    updateTabState(R.id.tv_circulate_exchange_3, false)
                    updateTabState(R.id.tv_circulate_exchange_4, false)
                    updateTabState(R.id.tv_circulate_exchange_5, false)
                    pendingExchangeType = 4
                }
                R.id.tv_circulate_exchange_3 -> {
                    updateTabState(R.id.tv_circulate_exchange_1, false)
                    updateTabState(R.id.tv_circulate_exchange_2, false)
                    updateTabState(R.id.tv_circulate_exchange_3, true)
                    updateTabState(R.id.tv_circulate_exchange_4, false)
                    updateTabState(R.id.tv_circulate_exchange_5, false)
                    pendingExchangeType = 2
                }
                R.id.tv_circulate_exchange_4 -> {
                    updateTabState(R.id.tv_circulate_exchange_1, false)
                    updateTabState(R.id.tv_circulate_exchange_2, false)
                    updateTabState(R.id.tv_circulate_exchange_3, false)
                    updateTabState(R.id.tv_circulate_exchange_4, true)
                    updateTabState(R.id.tv_circulate_exchange_5, false)
                    pendingExchangeType = 1
                }
                R.id.tv_circulate_exchange_5 -> {
                    updateTabState(R.id.tv_circulate_exchange_1, false)
                    updateTabState(R.id.tv_circulate_exchange_2, false)
                    updateTabState(R.id.tv_circulate_exchange_3, false)
                    updateTabState(R.id.tv_circulate_exchange_4, false)
                    updateTabState(R.id.tv_circulate_exchange_5, true)
                    pendingExchangeType = 3
                }
        }
    }

    private fun updateTabState(tabId: Int, select: Boolean) {
        // The view is looked up by id on every call, so tabId must exist in the current layout or
        // the calls below fail on a null view.
        val tv = findViewById<TextView>(tabId)
        if (select) {
            // Selected buttons get white text on the theme color; unselected ones get a fixed text
            // and background color pair.
            tv.setTextColor(Color.WHITE)
            tv.setBackgroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
        } else {
            tv.setTextColor(Color.parseColor("#333336"))
            tv.setBackgroundColor(Color.parseColor("#EEEEEE"))
        }
    }

    private fun hideSelectConditionIfShown() {
        // A no-op while hidden, so confirming can never open a closed panel, since
        // toggleSelectCondition only flips the state.
        if (selectConditionShown) {
            toggleSelectCondition() // 收起面板
        }
    }

    // 按已确认的类型高亮筛选面板中的选项
    private fun highlightExchangeTab(exchangeTabIndex: Int) {
        // The mapping here is the inverse of onCirculateExchangeTypeViewClicked: type 0 to button
        // 1, 1 to button 4, 2 to button 3, 3 to button 5, and 4 to button 2.
        if (recordType ==2){
            when (exchangeTabIndex) {
                0 -> {
                    updateTabState(R.id.tv_circulate_exchange_1, true)
                    updateTabState(R.id.tv_circulate_exchange_2, false)
                    updateTabState(R.id.tv_circulate_exchange_3, false)
                    updateTabState(R.id.tv_circulate_exchange_4, false)
                    updateTabState(R.id.tv_circulate_exchange_5, false)
                }

                1 -> {
                    updateTabState(R.id.tv_circulate_exchange_1, false)
                    updateTabState(R.id.tv_circulate_exchange_2, false)
                    updateTabState(R.id.tv_circulate_exchange_3, false)
                    updateTabState(R.id.tv_circulate_exchange_4, true)
                    updateTabState(R.id.tv_circulate_exchange_5, false)
             }
                2 -> {
                    updateTabState(R.id.tv_circulate_exchange_1, false)
                    updateTabState(R.id.tv_circulate_exchange_2, false)
                    updateTabState(R.id.tv_circulate_exchange_3, true)
                    updateTabState(R.id.tv_circulate_exchange_4, false)
                    updateTabState(R.id.tv_circulate_exchange_5, false)

                }
                3 -> {
                    updateTabState(R.id.tv_circulate_exchange_1, false)
                    updateTabState(R.id.tv_circulate_exchange_2, false)
                    updateTabState(R.id.tv_circulate_exchange_3, false)
                    updateTabState(R.id.tv_circulate_exchange_4, false)
                    updateTabState(R.id.tv_circulate_exchange_5, true)
                }
                4 -> {
                    updateTabState(R.id.tv_circulate_exchange_1, false)
                    updateTabState(R.id.tv_circulate_exchange_2, true)
                    updateTabState(R.id.tv_circulate_exchange_3, false)
                    updateTabState(R.id.tv_circulate_exchange_4, false)
                    updateTabState(R.id.tv_circulate_exchange_5, false)
                }
                else -> {
                    // For -1 or any code outside 0 to 4, every button is cleared and pending is
                    // set to -1, so an unknown confirmed value is never carried into pending.
                    updateTabState(R.id.tv_circulate_exchange_1, false)
                    updateTabState(R.id.tv_circulate_exchange_2, false)
                    updateTabState(R.id.tv_circulate_exchange_3, false)
                    updateTabState(R.id.tv_circulate_exchange_4, false)
                    updateTabState(R.id.tv_circulate_exchange_5, false)

                    pendingExchangeType=-1
                }
            }
        }else{
            // When recordType is not 2 the four exchange buttons are used: type 0 to button 1, 1
            // to button 3, 2 to button 2, and 3 to button 4.
            when (exchangeTabIndex) {
                0 -> {
                    updateTabState(R.id.tv_exchange_1, true)
                    updateTabState(R.id.tv_exchange_2, false)
                    updateTabState(R.id.tv_exchange_3, false)
                    updateTabState(R.id.tv_exchange_4, false)
                }

                1 -> {
                    updateTabState(R.id.tv_exchange_1, false)
                    updateTabState(R.id.tv_exchange_2, false)
                    updateTabState(R.id.tv_exchange_3, true)
                    updateTabState(R.id.tv_exchange_4, false)
                }

                2 -> {
                    updateTabState(R.id.tv_exchange_1, false)
                    updateTabState(R.id.tv_exchange_2, true)
                    updateTabState(R.id.tv_exchange_3, false)
                    updateTabState(R.id.tv_exchange_4, false)
                }

                3 -> {
                    updateTabState(R.id.tv_exchange_1, false)
                    updateTabState(R.id.tv_exchange_2, false)
                    updateTabState(R.id.tv_exchange_3, false)
                    updateTabState(R.id.tv_exchange_4, true)
                }

                else -> {
                    updateTabState(R.id.tv_exchange_1, false)
                    updateTabState(R.id.tv_exchange_2, false)
                    updateTabState(R.id.tv_exchange_3, false)
                    updateTabState(R.id.tv_exchange_4, false)
                    pendingExchangeType=-1
                }
            }
        }
    }

    // 展开或收起筛选面板
    private fun toggleSelectCondition() {
        // Opening branch: the panel is filled from the confirmed values before it is shown as the
        // current choice.
        if (!selectConditionShown) {
            // 回填列表高亮
            productAdapter?.selectByProductId(confirmedProductPosition)

            llSelectConditionContainer.visibility = View.VISIBLE
            selectConditionShown = true
            // Pending must be reset before highlighting; for example with confirmed 1, a user who
            // picks type 3 and then taps the shadow gets pending 1 and tv_circulate_exchange_4
            // highlighted on reopening.
            pendingExchangeType = confirmedExchangeType
            highlightExchangeTab(confirmedExchangeType)
            KeyboardUtils.hideSoftInput(this)
        } else {
            // Closing only hides the panel; pending values stay until the next opening overwrites
            // them.
            llSelectConditionContainer.visibility = View.GONE
            selectConditionShown = false
        }
    }

    private fun resetFilter() {
        // Only the exchange buttons are cleared here; the circulate buttons are cleared when the
        // panel next opens, because highlightExchangeTab(-1) takes its else branch.
        updateTabState(R.id.tv_exchange_1, false)
        updateTabState(R.id.tv_exchange_2, false)
        updateTabState(R.id.tv_exchange_3, false)
        updateTabState(R.id.tv_exchange_4, false)
        pendingExchangeType = -1
        // Both layers are cleared, so the next opening shows no type and no product selected.
        confirmedExchangeType = -1
        confirmedProductPosition = -1
        pendingProductPosition = -1
        pendingFilterKey = ""
        // This flips the panel: pressing reset from the open panel closes it, while a call with
        // the panel hidden would open it.
        toggleSelectCondition()
        // Restores the filter title's default text and color.
        tvFilterTitle.text = "筛选"
        tvFilterTitle.setTextColor(Color.parseColor("#222222"))
    }


    /**
     * Loading callbacks from the view contract just show or hide the base activity's loading
     * dialog.
     */
    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

}
