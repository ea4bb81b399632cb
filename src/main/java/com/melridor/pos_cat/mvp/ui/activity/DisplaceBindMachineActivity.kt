/*
 * Lets the user pick machines by serial number for a displacement and hands the choice back to the
 * caller. The presenter loads pages of machines, filtered by keyword and productId, and returns
 * each page to showDisplaceMachines, which replaces or extends the shared machines list. Every
 * reload path (search, editor action, refresh, clearing the box, a matching scan) resets pageNum
 * to 1 before calling the presenter, and load-more increments it first, so showDisplaceMachines
 * can tell from pageNum whether to clear or append. selectedSns holds the chosen serials across
 * pages and searches. Confirming joins them with commas, posts them on the EventBus under
 * "bind_machine_choice" and closes the screen.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.jaeger.library.StatusBarUtil
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.mvp.model.entity.BindMachineChoiceBean
import com.melridor.pos_cat.mvp.model.entity.DisplaceBindMachineBean
import com.melridor.pos_cat.mvp.model.entity.ScanBean
import com.melridor.pos_cat.mvp.presenter.DisplaceBindMachinePresenter
import com.melridor.pos_cat.mvp.ui.adapter.DisplaceBindMachineAdapter
import app.di2.DaggerDisplaceBindMachineComponent
import app.contract.DisplaceBindMachineView
import app.component.AppComponent
import kotlinx.android.synthetic.main.activity_displace_bind_machine.*
import com.blankj.utilcode.util.LogUtils
import app.provider.DisplaceBindMachineModule
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.util.ActivityNavigator
import app.util.CommonFormatUtils

/**
 * Also acts as its own TextWatcher so that emptying the search box brings back the unfiltered
 * first page.
 */
class DisplaceBindMachineActivity: MyBaseActivity<DisplaceBindMachinePresenter>(), DisplaceBindMachineView, TextWatcher {
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_displace_bind_machine
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("选择置换机具")

        // Both default to -1 when the caller sends no extra; productId goes with every load
        // request and is matched against the type of scan results.
        productId = intent.getIntExtra("productId", -1)
        merchantId = intent.getIntExtra("merchantId", -1)

        val machineSN = intent.getStringExtra("machines")
        // Restores serials chosen earlier from a comma-separated extra, e.g. "A,B" becomes
        // ["A","B"]; if the first piece is empty, as with ",A", the whole preselection is dropped.
        if (!TextUtils.isEmpty(machineSN)) {
            selectedSns.addAll(machineSN!!.split(","))
            if (selectedSns[0] == "") {
                selectedSns.clear()
            }
        }

        // Listeners and adapter must exist before the first load, because showDisplaceMachines
        // dereferences adapter with !!.
        initListeners()
        initAdapter()

        mPresenter!!.loadDisplaceMachines(null, pageNum, pageSize, productId)

    }

    /**
     * machines is the same list object given to the adapter, so it is changed in place and
     * followed by notifyDataSetChanged instead of being reassigned.
     */
    private var adapter: DisplaceBindMachineAdapter? = null
    private val machines = mutableListOf<DisplaceBindMachineBean>()
    private var pageNum = 1
    private val pageSize = 10
    private var productId = -1
    private var merchantId = -1

    /**
     * Outlives page reloads and searches; showDisplaceMachines uses it to mark fresh rows as
     * chosen again.
     */
    private val selectedSns = arrayListOf<String>()

    private fun initAdapter() {
        rv_displace_bind_machine.layoutManager = object :LinearLayoutManager(this) {
            // swallow layout errors raised while the list is being replaced
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
        adapter = DisplaceBindMachineAdapter(R.layout.item_displace_bind_machine, machines)

        val emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null)
        emptyView.findViewById<TextView>(R.id.tv_common_list_empty).text = "暂无机具"
        adapter!!.setEmptyView(emptyView)


        // Toggles one row. With 30 serials already selected, tapping an unselected row only shows
        // a toast, while tapping a selected row still removes it.
        adapter!!.setOnItemClickListener { adapter, view, i  ->
            val item = machines[i]
            if (item.isChoice) {
                selectedSns.remove(item.sn)
                item.isChoice = false
            } else {
                if (selectedSns.size >= 30) {
                    showMessage("最多置换机具30台")
                    return@setOnItemClickListener
                }
                selectedSns.add(item.sn)
                item.isChoice = true
            }
            machines[i] = item
            adapter.notifyDataSetChanged()
        }



        rv_displace_bind_machine.adapter = adapter

        // The scanner is started with filter type 3 and this screen's ids; its result comes back
        // through getScanResult.
        findViewById<View>(R.id.iv_common_scan).setOnClickListener {
            val intent = Intent(this, MachineScanCodeActivity::class.java)
            intent.putExtra("merchantId", merchantId)
            intent.putExtra("productId", productId)
            intent.putExtra("scanFilterType", 3)
            ActivityNavigator.startWithIntent(MachineScanCodeActivity::class.java, intent)
        }
    }

    private fun initListeners() {
        btn_machine_transaction_search.setOnClickListener {
            // A blank keyword is sent as null so the presenter loads without a filter.
            val key = et_displace_bind_machine_key.text.toString().trim()
            pageNum = 1
            mPresenter!!.loadDisplaceMachines(if (TextUtils.isEmpty(key)) null else key, pageNum, pageSize, productId)
        }

        et_displace_bind_machine_key.addTextChangedListener(this)

        // Returning false leaves the editor action unconsumed after the search has started.
        et_displace_bind_machine_key.setOnEditorActionListener { textView, i, event ->
            KeyboardUtils.hideSoftInput(this)
            pageNum = 1
            mPresenter!!.loadDisplaceMachines(textView.text.toString().trim(), pageNum, pageSize, productId)
            false
        }

        // Load-more is triggered only by the user's pull gesture, never by reaching the end of the
        // list.
        srl_displace_bind_machine.setEnableAutoLoadMore(false)

        srl_displace_bind_machine.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                KeyboardUtils.hideSoftInput(this@DisplaceBindMachineActivity)
                pageNum = 1
                val key = et_displace_bind_machine_key.text.toString().trim()
                mPresenter!!.loadDisplaceMachines(if (TextUtils.isEmpty(key)) null else key, pageNum, pageSize, productId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                KeyboardUtils.hideSoftInput(this@DisplaceBindMachineActivity)
                // pageNum is raised before the request so that showDisplaceMachines appends the
                // page instead of clearing the list.
                pageNum++
                val key = et_displace_bind_machine_key.text.toString().trim()
                mPresenter!!.loadDisplaceMachines(if (TextUtils.isEmpty(key)) null else key, pageNum, pageSize, productId)
            }

        })

        tv_displace_bind_machine_confirm.setOnClickListener {
            val bean = BindMachineChoiceBean()
            // The serials are joined in selection order, e.g. ["A","B"] becomes "A,B".
            bean.sn = selectedSns.joinToString(",")
            if (!TextUtils.isEmpty(bean.sn)) {
                if (bean.sn[0].toString() == ",") {
                    bean.sn = bean.sn.substring(1, bean.sn.length - 1)
                }
            }
            LogUtils.d(">>>>>>>>>>>>>>>" + bean.sn)
            // The receiver of this screen subscribes to the "bind_machine_choice" tag; the
            // activity closes right after posting.
            EventBus.getDefault().post(bean, "bind_machine_choice")
            killMyself()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Only a fully emptied box triggers a reload; other edits wait for search, the editor action
     * or refresh.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s!!.isEmpty()) {
            pageNum = 1
            mPresenter!!.loadDisplaceMachines(null, pageNum, pageSize, productId)
        }
    }

    /**
     * Only scans whose scanType equals productId are used: the serial fills the search box and a
     * first-page search runs on it.
     */
    @Subscriber(tag = "machine_scan_result")
    fun getScanResult(scanBean: ScanBean) {
        if (scanBean.scanType == productId) {
            CommonFormatUtils.bindView(et_displace_bind_machine_key, scanBean.scanResult)
            pageNum = 1
            mPresenter!!.loadDisplaceMachines(scanBean.scanResult, pageNum, pageSize, productId)
        }
    }


    /**
     * Called by the presenter with one page of results. Both refresh and load-more indicators are
     * stopped first, whichever one started the request.
     */
    override fun showDisplaceMachines(bindMachineChoiceBeanList: MutableList<DisplaceBindMachineBean>) {
        srl_displace_bind_machine.finishLoadMore()
        srl_displace_bind_machine.finishRefresh()

        srl_displace_bind_machine.setNoMoreData(false)

        // Taken when the page is empty, e.g. page 3 returns nothing: the list is cleared only on
        // page 1, so earlier pages stay, and since 0 < 10 the footer switches to no-more-data.
        if (bindMachineChoiceBeanList.isEmpty() || (machines.size == 0 && pageNum != 1)) {
            if (pageNum == 1) {
                machines.clear()
            }
            // The empty view is added again only if the adapter has lost it.
            if (!adapter!!.hasEmptyView()) {
                val emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null)
                emptyView.findViewById<TextView>(R.id.tv_common_list_empty).text = "暂无机具"
                adapter!!.setEmptyView(emptyView)
            }
            if (rv_displace_bind_machine.adapter == null) {
                rv_displace_bind_machine.adapter = adapter
            } else {
                adapter!!.notifyDataSetChanged()
            }
            // 10 matches pageSize; a page shorter than that counts as the last one, and only this
            // branch sets the no-more-data state.
            if (bindMachineChoiceBeanList.size < 10) {
                srl_displace_bind_machine.finishLoadMoreWithNoMoreData()
            }
            return

        }

        if (rv_displace_bind_machine.adapter == null) {
            rv_displace_bind_machine.adapter = adapter
        }
        // Page 1 replaces the list; higher pages are appended below the current rows.
        if (pageNum == 1) {
            machines.clear()
        }

        // keep the selection state of machines chosen earlier
        for (item1 in bindMachineChoiceBeanList) {
            // Each new row is compared with every selected serial, so a machine chosen on another
            // page or before a search shows as chosen again.
            for (selectedSn in selectedSns) {
                if (selectedSn == item1.sn) {
                    item1.isChoice = true
                }
            }
        }
        machines.addAll(bindMachineChoiceBeanList)
        adapter!!.notifyDataSetChanged()
    }


    /**
     * Posted when a request fails; ending both indicators keeps the spinners from running forever,
     * and the list stays as it was.
     */
    @Subscriber(tag = "net_error")
    fun netError(error: Boolean) {
        srl_displace_bind_machine.finishRefresh()
        srl_displace_bind_machine.finishLoadMore()
    }

    /**
     * Builds the Dagger component with this activity as the view of DisplaceBindMachineModule and
     * injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDisplaceBindMachineComponent
            .builder()
            .appComponent(appComponent)
            .module(DisplaceBindMachineModule(this))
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

    /**
     * Also called after confirm, so posting the choice always closes the screen.
     */
    override fun killMyself() {
        this.finish()
    }
}
