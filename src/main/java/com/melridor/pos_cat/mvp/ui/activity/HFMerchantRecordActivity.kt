/*
 * Shows a paged, filterable and searchable list of merchant records for one product, and lets the
 * user delete, bind, view or edit a record. Every load goes through requestRecords, which sends
 * the shared keyword, statusFilter, pageNum, pageSize and productId fields to the presenter. The
 * status popup, pull-to-refresh, load-more, the search pipeline, the bind event and new intents
 * each change those fields first and then call it. Results come back through onRecordsLoaded,
 * which replaces the list on page 1 and appends otherwise; deletions come back through
 * onRecordRemoved. initData builds the popup, adapter and dialog before reading launch extras,
 * because applyStatusFilter styles the popup views and prefilling the search box fires the text
 * watcher.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.contract.HFMerchantRecordView

import com.blankj.utilcode.util.KeyboardUtils
import com.jaeger.library.StatusBarUtil
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.app.view.ClearEditText
import com.melridor.pos_cat.mvp.model.entity.BindMachineChoiceBean
import com.melridor.pos_cat.mvp.model.entity.HFMerchantRecordListBean
import com.melridor.pos_cat.mvp.presenter.HFMerchantRecordPresenter
import com.melridor.pos_cat.mvp.ui.adapter.HFMerchantRecordAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import app.di2.DaggerHFMerchantRecordComponent
import app.provider.HFMerchantRecordModule
import app.util.ActivityNavigator

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import org.simple.eventbus.Subscriber

import java.util.concurrent.TimeUnit
import app.component.AppComponent
import com.zyyoona7.popup.EasyPopup
import com.jess.arms.utils.ArmsUtils

/**
 * Serves as the presenter's view callbacks and as the click listener for the filter label and
 * filter icon.
 */
class HFMerchantRecordActivity : MyBaseActivity<HFMerchantRecordPresenter>(), HFMerchantRecordView,
    View.OnClickListener {

    /**
     * tv_all 全部 -1
     * tv_wait_commit 待提交 0
     * tv_wait_check 待审核 1
     * tv_refused 已拒绝 2
     * tv_passed 已通过 3
     *
     */
    private lateinit var statusPopup: EasyPopup
    /**
     * Option views inside statusPopup; they are lateinit and only exist after initStatusPopup
     * runs, so applyStatusFilter must not be called before it.
     */
    private lateinit var tvAll: TextView
    private lateinit var tvPassed: TextView
    private lateinit var tvWaitCommit: TextView
    private lateinit var tvWaitCheck: TextView
    private lateinit var tvRefused: TextView
    /**
     * Status code sent with every request; it starts at 0, so a launch without extras loads the 0
     * status.
     */
    private var statusFilter = 0
    private lateinit var adapter: HFMerchantRecordAdapter
    private var dialog: com.orhanobut.dialogplus.DialogPlus? = null
    /**
     * Set from the tapped row on every child click, before the view id is checked; the delete
     * confirmation reads it later.
     */
    private var selectedMerchantId = 0
    /**
     * Row index remembered when the delete dialog opens; the presenter receives it together with
     * selectedMerchantId.
     */
    private var deletePosition = 0
    private var bindPosition = 0
    private lateinit var searchSubject: PublishSubject<String>
    private lateinit var searchObserver: DisposableObserver<String>
    private lateinit var disposables: CompositeDisposable
    private var productId = 0
    /**
     * Backing list for the adapter. The activity mutates it in place and then calls
     * notifyDataSetChanged, so it must never be reassigned.
     */
    private val records = ArrayList<HFMerchantRecordListBean>()
    /**
     * 1-based page index. Refresh, filter changes, search results and the bind event reset it to
     * 1; load-more increments it.
     */
    private var pageNum = 1
    /**
     * Page size sent to the presenter, and also the threshold below which a reply marks the list
     * as having no more data.
     */
    private val pageSize = 10
    /**
     * Search keyword sent with each request; an empty string means no keyword.
     */
    private var keyword = ""
    /**
     * Taken from the launch extras; it can be null when the key is missing, and it is forwarded to
     * the bind, detail and edit screens.
     */
    private var productName: String? = ""
    private var mobile = ""
    /**
     * Builds the Dagger component with a module created around this view and injects into this
     * activity; the mPresenter!! calls below depend on this having run.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHFMerchantRecordComponent //如找不到该类,请编译一下项目
            .builder()
            .setAppComponent(appComponent)
            .setHFMerchantRecordModule(HFMerchantRecordModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout resource for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_hfmerchant_record
    }

    /**
     * Builds the confirmation dialog for deletion. It is not cancelable, so only its buttons close
     * it.
     */
    private fun initDialog() {
        dialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this)
            .setContentHolder(com.orhanobut.dialogplus.ViewHolder(R.layout.dialog_merchant_record_delete_tip))
            .setGravity(Gravity.CENTER)
            .setOnClickListener { dialog, view ->
                when (view.id) {

                    R.id.yes -> {
                        // Sends the remembered merchant id, row position and product id. The
                        // dialog stays open here and is dismissed in onRecordRemoved.
                        mPresenter!!.loadRecords(selectedMerchantId, deletePosition, productId)
                    }
                    R.id.no -> {
                        dialog.dismiss()
                    }
                }
            }
            .setCancelable(false)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .create()
    }

    /**
     * Builds the status popup, which dims ll_container with a transparent colour, and wires each
     * option to set statusFilter and reload through applyStatusFilter. The codes are not in screen
     * order: passed is 3 and refused is 2.
     */
    private fun initStatusPopup() {
        statusPopup = EasyPopup.create().setContentView(
            this,
            R.layout.pop_merchant_record_status_list
        ).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true)
            .setDimColor(Color.TRANSPARENT)
            .setDimView(findViewById<ViewGroup>(R.id.ll_container)).apply()
        tvAll = statusPopup.findViewById(R.id.tv_all)
        tvWaitCheck = statusPopup.findViewById(R.id.tv_wait_check)
        tvWaitCommit = statusPopup.findViewById(R.id.tv_wait_commit)
        tvPassed = statusPopup.findViewById(R.id.tv_passed)
        tvRefused = statusPopup.findViewById(R.id.tv_refused)
        // Each option dismisses the popup before applyStatusFilter resets the page to 1 and
        // requests data.
        tvAll.setOnClickListener {
            statusPopup.dismiss()
            statusFilter = -1
            applyStatusFilter(statusFilter)
        }
        tvWaitCommit.setOnClickListener {
            statusPopup.dismiss()
            statusFilter = 0
            applyStatusFilter(statusFilter)
        }
        tvWaitCheck.setOnClickListener {
            statusPopup.dismiss()
            statusFilter = 1
            applyStatusFilter(statusFilter)

        }
        tvPassed.setOnClickListener {
            statusPopup.dismiss()
            statusFilter = 3
            applyStatusFilter(statusFilter)
        }
        tvRefused.setOnClickListener {
            statusPopup.dismiss()
            statusFilter = 2
            applyStatusFilter(statusFilter)

        }
    }


    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        findViewById<ImageView>(R.id.iv_filter).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_filter).setOnClickListener(this)
        // Order matters here. The popup must exist before applyStatusFilter touches its views, and
        // the adapter setup attaches the text watcher that the search-box prefill below relies on.
        initStatusPopup()
        initAdapter()
        initDialog()
        val bundle = intent.extras
        if (bundle != null) {
            productName = bundle.getString("productName")
            mobile = bundle.getString("mobile", "")
            productId = bundle.getInt("productId")
            if (!TextUtils.isEmpty(productName)) {
                title = "商户记录-$productName"
            } else {
                title = "商户记录"
            }
            // A missing type defaults to -1, the all-status code.
            val type = bundle.getInt("type", -1)
            // type 1 maps to status 0 rather than 1; every other type is used as the status
            // directly, unless a mobile number is supplied.
            if (type == 1) { //待提交
                statusFilter = 0
            } else {
                // With a mobile number the list opens on status 3 filtered by that number. Setting
                // the text also fires the watcher: an 11-digit number has length of at least 7, so
                // after the 1 s debounce it causes a second reload for the same keyword.
                if (mobile != "") {
                    statusFilter = 3 //已通过
                    keyword = mobile
                    findViewById<ClearEditText>(R.id.et_search).setText(mobile)
                    findViewById<ClearEditText>(R.id.et_search).setSelection(mobile.length)
                } else {
                    statusFilter = type
                }
            }
            // Performs the first load for the launch-with-extras path.
            applyStatusFilter(statusFilter)
        } else {
            title = "商户记录"
            // Without extras the first load uses the defaults: status 0, page 1 and an empty
            // keyword.
            requestRecords()
        }
    }


    /**
     * Creates the adapter and the list interactions: row buttons, refresh and load-more, and the
     * debounced search pipeline. The RecyclerView only receives the adapter once the first results
     * arrive, in onRecordsLoaded.
     */
    private fun initAdapter() {
        adapter = HFMerchantRecordAdapter(records)
        // Only these four child views report clicks to the child-click listener below.
        adapter.addChildClickViewIds(
            R.id.tv_edit,
            R.id.iv_delete,
            R.id.tv_detail,
            R.id.tv_bind
        )
        findViewById<RecyclerView>(R.id.rv_merchant_record).layoutManager =
            LinearLayoutManager(this)
        val headView = LayoutInflater.from(this)
            .inflate(R.layout.header_common_bg, null)
        adapter.setHeaderView(headView)
        // The position is used to index records directly for every button.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            selectedMerchantId = records[position].id
            when (view.id) {
                R.id.iv_delete -> {
                    // The guard stops a second tap from reopening the dialog or overwriting
                    // deletePosition while it is showing.
                    if (dialog != null && !dialog!!.isShowing()) {
                        deletePosition = position
                        dialog!!.show()
                    }
                }
                R.id.tv_bind -> {
                    bindPosition = position
                    // Opens the machine-choice screen in binding mode for this merchant. A later
                    // event tagged bind_machine_choice reloads page 1 through updateDetailInfo.
                    val intent = Intent(this, HFBindMachineChoiceActivity::class.java)
                    intent.putExtra("needBind", true)
                    intent.putExtra("merchantId", records[position].id)
                    intent.putExtra("type", records[position].type)
                    intent.putExtra("productName", productName)
                    intent.putExtra("realName", records[position].realname)
                    intent.putExtra("productId", productId)
                    ActivityNavigator.startWithIntent(HFBindMachineChoiceActivity::class.java, intent)
                }
                R.id.tv_detail -> {
                    val intent = Bundle()
                    intent.putInt("id", records[position].id)
                    intent.putString("productName", productName)
                    // isBusiness is true for any record type other than 0.
                    intent.putBoolean("isBusiness", records[position].type != 0)
                    intent.putInt("type", records[position].type)
                    intent.putInt("productId", productId)
                    ActivityNavigator.startCheckedWithExtras(HFMerchantRecordDetailActivity::class.java, intent)
                }
                R.id.tv_edit -> {
                    val intent = Bundle()
                    intent.putInt("merchantId", records[position].id)
                    intent.putString("productName", productName)
                    intent.putInt("productId", productId)
                    ActivityNavigator.startOrLoginWithExtras(HFAddMerchantActivity::class.java, intent)
                }
            }
        }
        // Pull-to-refresh restarts from page 1. Load-more requests the next page, and
        // onRecordsLoaded appends it because pageNum is no longer 1.
        findViewById<SmartRefreshLayout>(R.id.srl_merchant_record)
            .setOnRefreshLoadMoreListener(object : com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                    pageNum = 1
                    requestRecords()
                }

                override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                    pageNum++
                    requestRecords()
                }

            })
        // Receives debounced queries on the main thread, resets to page 1 and reloads. It does
        // nothing while the presenter is null.
        searchObserver =
            object : DisposableObserver<String>() {

                override fun onNext(query: String) {
                    if (null != mPresenter) {
                        pageNum = 1
                        // The literal "empty" is the marker the text watcher sends to clear the
                        // keyword, because the pipeline filters out empty strings.
                        keyword = if (query == "empty") {
                            ""
                        } else {
                            query
                        }
                        requestRecords()
                    }
                }

                override fun onComplete() {

                }

                override fun onError(throwable: Throwable) {

                }

            }
        // Waits for 1000 ms of quiet after the last query and drops empty strings. switchMap
        // discards an in-flight delayed emission when a newer query arrives, so only the latest
        // query reaches searchObserver.
        searchSubject = PublishSubject.create()
        searchSubject
            .debounce(1000L, TimeUnit.MILLISECONDS)
            .filter { s -> s.isNotEmpty() }
            .switchMap { s -> createSearchObservable(s) }
            .observeOn(AndroidSchedulers.mainThread()).subscribe(searchObserver)
        disposables = CompositeDisposable()
        disposables.add(disposables)
        // Applies ClearEditText's shared input filter to the search box.
        findViewById<ClearEditText>(R.id.et_search).filters =
            arrayOf<InputFilter>(ClearEditText.INPUT_FILTER)
        // Handles the keyboard's search action. It always consumes that action, even when the
        // input is rejected, and passes other actions on.
        findViewById<ClearEditText>(R.id.et_search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val etValue =
                    findViewById<ClearEditText>(R.id.et_search).text.toString().trim().replace(
                        " ",
                        ""
                    )
                // The length is counted in UTF-8 bytes after removing spaces. One CJK character is
                // 3 bytes and is rejected; two CJK characters make 6 and pass; "abc" is 3 and is
                // rejected; "abcd" is 4 and passes.
                if (etValue.toByteArray().size < 4) {
                    showMessage("请输入两位汉字或四位字母以上搜索")
                } else {
                    // The query keeps its inner spaces; only the length check above ignores them.
                    search(findViewById<ClearEditText>(R.id.et_search).text.toString().trim())
                    KeyboardUtils.hideSoftInput(this)
                }
                true
            } else {
                false
            }
        }
        findViewById<ClearEditText>(R.id.et_search)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // Searches while the user types. Clearing the box sends the "empty" marker, so the
                // full list reloads after the debounce.
                override fun afterTextChanged(s: Editable) {
                    if (s.isEmpty()) {
                        keyword = ""
                        pageNum = 1
                        search("empty")
                    } else {
                        val etValue =
                            findViewById<ClearEditText>(R.id.et_search).text.toString().trim()
                                .replace(
                                    " ",
                                    ""
                                )
                        // Input made only of digits, such as a phone number, needs at least 7
                        // digits before it searches. For example, "138001" waits and "1380013"
                        // searches.
                        if (s.toString().isNotEmpty() && TextUtils.isDigitsOnly(
                                findViewById<ClearEditText>(
                                    R.id.et_search
                                ).text.toString()
                            )
                        ) {
                            if (etValue.length >= 7) {
                                search(findViewById<ClearEditText>(R.id.et_search).text.toString())
                            }
                        } else {
                            // Any other input uses the same byte rule as the search action, so a
                            // single CJK character does not trigger a search.
                            if (etValue.toByteArray().size >= 4
                            ) {
                                search(
                                    findViewById<ClearEditText>(R.id.et_search).text.toString()
                                )
                            }
                        }
                    }
                }
            })
    }

    //模拟耗时的网络请求
    fun createSearchObservable(query: String): Observable<String> {
        // Runs on the io scheduler, waits 100 ms up to just under 600 ms, then emits the query
        // unchanged. It only adds latency between the debounce and the reload.
        return Observable
            .create { emitter: ObservableEmitter<String> ->
                Log.d("SearchActivity", "开始请求，关键词为：$query")
                try {
                    //模拟请求耗时操作
                    Thread.sleep((100 + Math.random() * 500).toLong())
                } catch (e: InterruptedException) {
                    if (!emitter.isDisposed) {
                        emitter.onError(e)
                    }
                }
                Log.d("SearchActivity", "结束请求，关键词为：$query")
                emitter.onNext(query)
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The only place that asks the presenter for the list, so callers must set keyword,
     * statusFilter and pageNum before calling it.
     */
    private fun requestRecords() {
        mPresenter!!.loadRecordList(
            keyword,
            statusFilter,
            pageNum,
            pageSize,
            productId
        )
    }

    /**
     * Pushes the query into the debounced pipeline; no request starts until 1 s passes without
     * another query.
     */
    fun search(query: String) {
        searchSubject.onNext(query)
    }


    /**
     * 显示加载
     */
    override fun showLoading() {

    }

    /**
     * 隐藏加载
     */
    override fun hideLoading() {

    }

    /**
     * 显示信息
     *
     * @param message
     */
    override fun showMessage(message: String) {

        // Messages are shown as toasts, including the search-length warning.
        showToastMessage(message)
    }


    /**
     * Both the filter label and the icon open the status popup anchored at fl_filter, shifted by
     * -16 dp converted to pixels.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_filter, R.id.iv_filter -> {
                statusPopup.showAtAnchorView(findViewById(R.id.fl_filter), 2, 0, ArmsUtils.dip2px(this, -16f), 0)


            }

        }
    }


    /**
     * When the activity is reused, the popup, adapter and dialog are rebuilt and the filter is
     * reset to all statuses. A new adapter replaces the attached one only if one is already set.
     * Both applyStatusFilter and the later requestRecords issue a request.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initStatusPopup()

        statusFilter = -1
        applyStatusFilter(statusFilter)

        initAdapter()
        if (findViewById<RecyclerView>(R.id.rv_merchant_record).adapter != null) {
            findViewById<RecyclerView>(R.id.rv_merchant_record).adapter = adapter
        }
        initDialog()
        requestRecords()
        findViewById<ImageView>(R.id.iv_filter).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_filter).setOnClickListener(this)
    }

    /**
     * When an event with this tag is delivered, the payload is ignored and page 1 is reloaded with
     * the current filter and keyword.
     */
    @Subscriber(tag = "bind_machine_choice")
    fun updateDetailInfo(bindMachineChoiceBean: BindMachineChoiceBean){
        pageNum = 1
        requestRecords()
    }

    /**
     * Stops both spinners and clears the no-more-data state before deciding what to show.
     */
    override fun onRecordsLoaded(data: List<HFMerchantRecordListBean>) {

        findViewById<SmartRefreshLayout>(R.id.srl_merchant_record).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.srl_merchant_record).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.srl_merchant_record).setNoMoreData(false)

        // Because && binds tighter than ||, this branch runs when the reply is empty, or when the
        // list is empty and this is not page 1. For example, page 1 with 0 rows clears the list
        // and shows the empty view; page 2 with 0 rows keeps the rows and marks no more data.
        if (data.isEmpty()|| records.isEmpty() && pageNum != 1) {
            if (pageNum == 1){
                records.clear()
            }
            val emptyView: View = LayoutInflater.from(this)
                .inflate(R.layout.view_common_list_empty, null)
            adapter.setEmptyView(emptyView)
            if (findViewById<RecyclerView>(R.id.rv_merchant_record).adapter == null) {
                findViewById<RecyclerView>(R.id.rv_merchant_record).adapter = adapter
            }
            // Inside this branch the size is always below 10 when data is empty, so load-more is
            // switched off. A short non-empty page outside this branch, such as 3 rows on page 1,
            // does not switch it off.
            if (data.size < pageSize){
                findViewById<SmartRefreshLayout>(R.id.srl_merchant_record).finishLoadMoreWithNoMoreData()
            }
            adapter.notifyDataSetChanged()
        }

        // Attaches the adapter on the first non-empty reply, then replaces the list on page 1 or
        // appends to it on later pages.
        if (findViewById<RecyclerView>(R.id.rv_merchant_record).adapter == null) {
            findViewById<RecyclerView>(R.id.rv_merchant_record).adapter = adapter
        }
        if (pageNum == 1) {
            records.clear()
        }
        records.addAll(data)
        adapter.notifyDataSetChanged()

    }

    /**
     * Removes the row at the position the presenter reports and closes the delete confirmation.
     */
    override fun onRecordRemoved(deletePosition: Int) {
        dialog!!.dismiss()
        records.removeAt(deletePosition)
        adapter.notifyDataSetChanged()
    }

    /**
     * On a network error the spinners are stopped so the list does not stay in its loading state.
     * pageNum is left unchanged.
     */
    @Subscriber(tag = "net_error")
    fun netError(error: Boolean) {
        findViewById<SmartRefreshLayout>(R.id.srl_merchant_record).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.srl_merchant_record).finishRefresh()
    }

    /**
     * Highlights the chosen option with the theme colour on #F5F5F5, sets the others to #666666 on
     * white, updates the filter label, then reloads page 1. Any value outside -1..3 is styled and
     * labelled like -1, but requestRecords still sends the field's own value.
     */
    private fun applyStatusFilter(statusFilter: Int) {
        /**
         * tv_all 全部 -1
         * tv_wait_commit 待提交 0
         * tv_wait_check 待审核 1
         * tv_refused 已拒绝 2
         * tv_passed 已通过 3
         *
         */
        pageNum = 1

        when (statusFilter) {
            -1 -> {
                tvAll.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color))
                tvAll.setBackgroundColor(Color.parseColor("#F5F5F5"))
                tvWaitCommit.setTextColor(Color.parseColor("#666666"))
                tvWaitCommit.setBackgroundColor(Color.WHITE)
                tvWaitCheck.setTextColor(Color.parseColor("#666666"))
                tvWaitCheck.setBackgroundColor(Color.WHITE)
                tvRefused.setTextColor(Color.parseColor("#666666"))
                tvRefused.setBackgroundColor(Color.WHITE)
                tvPassed.setTextColor(Color.parseColor("#666666"))
                tvPassed.setBackgroundColor(Color.WHITE)
                findViewById<TextView>(R.id.tv_filter).text = "全部"
            }
            0 -> {
                tvWaitCommit.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color))
                tvWaitCommit.setBackgroundColor(Color.parseColor("#F5F5F5"))
                tvAll.setTextColor(Color.parseColor("#666666"))
                tvAll.setBackgroundColor(Color.WHITE)
                tvWaitCheck.setTextColor(Color.parseColor("#666666"))
                tvWaitCheck.setBackgroundColor(Color.WHITE)
                tvRefused.setTextColor(Color.parseColor("#666666"))
                tvRefused.setBackgroundColor(Color.WHITE)
                tvPassed.setTextColor(Color.parseColor("#666666"))
                tvPassed.setBackgroundColor(Color.WHITE)
                findViewById<TextView>(R.id.tv_filter).text = "待提交"
            }
            1 -> {

                tvWaitCheck.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color))
                tvWaitCheck.setBackgroundColor(Color.parseColor("#F5F5F5"))
                tvWaitCommit.setTextColor(Color.parseColor("#666666"))
                tvWaitCommit.setBackgroundColor(Color.WHITE)
                tvAll.setTextColor(Color.parseColor("#666666"))
                tvAll.setBackgroundColor(Color.WHITE)
                tvRefused.setTextColor(Color.parseColor("#666666"))
                tvRefused.setBackgroundColor(Color.WHITE)
                tvPassed.setTextColor(Color.parseColor("#666666"))
                tvPassed.setBackgroundColor(Color.WHITE)
                findViewById<TextView>(R.id.tv_filter).text = "待审核"
            }
            2 -> { //已拒绝

                tvRefused.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color))
                tvRefused.setBackgroundColor(Color.parseColor("#F5F5F5"))
                tvWaitCommit.setTextColor(Color.parseColor("#666666"))
                tvWaitCommit.setBackgroundColor(Color.WHITE)
                tvWaitCheck.setTextColor(Color.parseColor("#666666"))
                tvWaitCheck.setBackgroundColor(Color.WHITE)
                tvAll.setTextColor(Color.parseColor("#666666"))
                tvAll.setBackgroundColor(Color.WHITE)
                tvPassed.setTextColor(Color.parseColor("#666666"))
                tvPassed.setBackgroundColor(Color.WHITE)
                findViewById<TextView>(R.id.tv_filter).text = "已拒绝"
            }
            3 -> { //已通过
                tvPassed.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color))
                tvPassed.setBackgroundColor(Color.parseColor("#F5F5F5"))
                tvWaitCommit.setTextColor(Color.parseColor("#666666"))
                tvWaitCommit.setBackgroundColor(Color.WHITE)
                tvWaitCheck.setTextColor(Color.parseColor("#666666"))
                tvWaitCheck.setBackgroundColor(Color.WHITE)
                tvRefused.setTextColor(Color.parseColor("#666666"))
                tvRefused.setBackgroundColor(Color.WHITE)
                tvAll.setTextColor(Color.parseColor("#666666"))
                tvAll.setBackgroundColor(Color.WHITE)
                findViewById<TextView>(R.id.tv_filter).text = "已通过"

            }
            else -> {
                tvAll.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color))
                tvAll.setBackgroundColor(Color.parseColor("#F5F5F5"))
                tvWaitCommit.setTextColor(Color.parseColor("#666666"))
                tvWaitCommit.setBackgroundColor(Color.WHITE)
                tvWaitCheck.setTextColor(Color.parseColor("#666666"))
                tvWaitCheck.setBackgroundColor(Color.WHITE)
                tvRefused.setTextColor(Color.parseColor("#666666"))
                tvRefused.setBackgroundColor(Color.WHITE)
                tvPassed.setTextColor(Color.parseColor("#666666"))
                tvPassed.setBackgroundColor(Color.WHITE)
                findViewById<TextView>(R.id.tv_filter).text = "全部"
            }
        }

        // Each status change, from the popup, launch extras or onNewIntent, reaches the presenter
        // through this call.
        requestRecords()
    }

}
