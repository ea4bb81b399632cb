/*
 * Shows the user's machines grouped by product type, with counts, a machine list, search, scan and
 * links to the record screens. initData asks the presenter for product groups, and showProductTabs
 * turns them into tabs. Picking a tab stores productId, productName and productTypeId and reloads
 * the list. showTransactionData fills the two count texts and refills the shared machineList
 * behind the adapter. Buttons, list-item child clicks and the popup open other screens, with
 * Bundle extras built from the current selection, and every view lookup goes through the
 * findCachedView memo.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.contract.MachineTransactionView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaeger.library.StatusBarUtil
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.app.base.UserEntity
import com.melridor.pos_cat.app.view.ClearEditText
import com.melridor.pos_cat.app.view.custom_product.CustomProductTitleView
import com.melridor.pos_cat.mvp.model.entity.MachineIndexNewBean
import com.melridor.pos_cat.mvp.model.entity.MachineTransactionBean
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean
import com.melridor.pos_cat.mvp.model.entity.ScanBean
import com.melridor.pos_cat.mvp.presenter.MachineTransactionPresenter
import com.melridor.pos_cat.mvp.ui.adapter.MachineTransactionAdapter

import app.util.ActivityNavigator
import app.di2.MachineTransactionComponentImpl
import app.provider.MachineTransactionModule

import app.component.AppComponent

import org.simple.eventbus.Subscriber

import com.zyyoona7.popup.EasyPopup

/**
 * 机具业务 - 我的机具
 */
class MachineTransactionActivity : MyBaseActivity<MachineTransactionPresenter>(), MachineTransactionView,
	View.OnClickListener {

	/**
	 * Stays 0 until a tab or a clicked row sets it, so search and the deliver-record screen
	 * receive 0 before any selection.
	 */
	private var productId = 0
	/**
	 * -1 means no type chosen yet, and it is sent as-is by loadMachineList. findFirstProductId and
	 * findMoveEnterProductId return -1 for it unless some group has that type id.
	 */
	private var productTypeId = -1
	private var productName: String? = null
	/**
	 * Built in initRecordPopup, so the toolbar-dot click and both record handlers need initData to
	 * have run first.
	 */
	private lateinit var recordPop: EasyPopup
	private lateinit var dataAdapter: MachineTransactionAdapter
	/**
	 * The same list object is handed to the adapter. showTransactionData clears and refills it in
	 * place, and onItemChildClick indexes it by the clicked position.
	 */
	private var machineList: MutableList<MachineIndexNewBean> = ArrayList()
	/**
	 * Filled lazily by findCachedView, keyed by resource id. Ids that resolve to null are not
	 * stored, so their lookup repeats on every call.
	 */
	private val viewCache = mutableMapOf<Int, View>()

	/**
	 * Injects this activity through a component built around a module holding it. initData
	 * dereferences mPresenter with !!, so this must have supplied it.
	 */
	override fun setupActivityComponent(appComponent: AppComponent) {
		MachineTransactionComponentImpl
			.builder()
			.appComponent(appComponent)
			.module(
				MachineTransactionModule(
					this
				)
			)
			.build()
			.inject(this)
	}

	/**
	 * Only returns the layout resource id; nothing is inflated here.
	 */
	override fun initView(savedInstanceState: Bundle?): Int {
		return R.layout.activity_machine_transaction
	}

	/**
	 * 初始化相关监听事件
	 */
	fun initListeners() {
		(findCachedView(R.id.btn_machine_transaction_search) as TextView).setOnClickListener(this)
		(findCachedView(R.id.fl_machine_exchange) as FrameLayout).setOnClickListener(this)
		(findCachedView(R.id.tv_machine_deliver) as TextView).setOnClickListener(this)
		(findCachedView(R.id.fl_machine_all_container) as FrameLayout).setOnClickListener(this)
		(findCachedView(R.id.fl_machine_no_bind_container) as FrameLayout).setOnClickListener(this)
		(findCachedView(R.id.iv_machine_scan) as ImageView).setOnClickListener(this)
		(findCachedView(R.id.toolbar_right_dot) as FrameLayout).setOnClickListener(this)
		(findCachedView(R.id.et_search) as ClearEditText).setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
			onSearchEditorAction(
				v, actionId, event
			)
		}
		(findCachedView(R.id.et_search) as ClearEditText).addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

			}

			// Runs only while the field has focus, so text set while it is unfocused (for example
			// a scan result) keeps any spaces or newlines. The setText call re-enters this
			// watcher, and the second pass finds nothing to strip and stops. Example: "SN 12\n3"
			// becomes "SN123", with the cursor at 5.
			override fun afterTextChanged(s: Editable) {
				// 去除输入内容中的换行和空格
				if (findCachedView(R.id.et_search) != null && (findCachedView(R.id.et_search) as ClearEditText).hasFocus()) {
					if (s.toString().contains("\n") || s.toString().contains(" ")) {
						val replace = s.toString().replace("\n", "").replace(" ", "")
						(findCachedView(R.id.et_search) as ClearEditText).setText(replace)
						(findCachedView(R.id.et_search) as ClearEditText).setSelection(replace.length)
					}
				}
			}

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

			}
		})
	}

	/**
	 * 初始化记录弹窗
	 */
	private fun initRecordPopup() {
		// Created once per activity and anchored to the toolbar. Each of its two entries opens a
		// record screen and then dismisses the popup.
		recordPop = EasyPopup.create().setContentView(this, R.layout.pop_machine_transaction)
			.setFocusAndOutsideEnable(true).setBackgroundDimEnable(false).setDimValue(0.4f)
			.setAnchorView(findCachedView(R.id.toolbar) as Toolbar?)
			.setXGravity(4)
			.setYGravity(2)
			.apply()
		(recordPop.findViewById(R.id.tv_pop_machine_transaction_down) as TextView).setOnClickListener { view: View? ->
			onDeliverRecordClick(
				view
			)
		}
		(recordPop.findViewById(R.id.tv_pop_machine_transaction_change) as TextView).setOnClickListener { view: View? ->
			onSwitchRecordClick(
				view
			)
		}
	}

	/**
	 * 初始化 Adapter
	 */
	private fun initAdapter() {
		(findCachedView(R.id.rv_machine_transaction_product_tab) as RecyclerView).layoutManager =
			LinearLayoutManager(this)
		// Receives machineList itself, so later in-place edits plus notifyDataSetChanged refresh
		// the rows.
		dataAdapter = MachineTransactionAdapter(machineList)
		dataAdapter.addChildClickViewIds(
			R.id.ll_item_machine_transaction_down,
			R.id.ll_item_machine_transaction_change
		)
		// Only the two ids registered above reach onItemChildClick.
		dataAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
			onItemChildClick(
				adapter!!,
				view!!,
				position
			)
		}
		// Shown by the adapter when machineList is empty, with the text "no machines yet".
		val emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null)
		val tvCommonListEmpty = emptyView.findViewById<TextView>(R.id.tv_common_list_empty)
		tvCommonListEmpty.text = "暂无机具"
		dataAdapter.setEmptyView(emptyView)
		(findCachedView(R.id.rv_machine_transaction_product_tab) as RecyclerView).adapter = dataAdapter
	}

	private fun onDeliverRecordClick(v: View?) {
		// Passes the current productId and productName, which may still be 0 and null if nothing
		// was selected.
		ActivityNavigator.startCheckedWithExtras(MachineDeliverRecycleRecordActivity::class.java, Bundle().apply { putInt("productId", productId); putString("productName", productName) })
		recordPop.dismiss()
	}

	private fun onSwitchRecordClick(v: View?) {
		ActivityNavigator.startActivity(MachineSwitchRecordActivity::class.java)
		recordPop.dismiss()
	}

	/**
	 * 查找当前分类第一个 productId
	 */
	private fun findFirstProductId(productType: Int): Int {
		// Walks the nested group lists in order and stops at the first group whose type id
		// matches.
		val ret = UserEntity.getNewProductListBeans()

		for (list in ret) {
			for (productGroupBean in list) {
				if (productType == productGroupBean.getProductTypeId()) {
						// Reads the first product of that group, so a matching group with an empty
						// products list throws here.
						return productGroupBean.getProducts()[0].getProductId().toInt()
				}
			}
		}
		// Reached when no group matches, for example while productTypeId is still -1.
		return -1
	}

	/**
	 * 查找当前分类的机具可调拨进的机具 productId
	 */
	private fun findMoveEnterProductId(productType: Int): Int {
		// Checks every matching group in order and returns the first product flagged
		// machineMoveProductEnter == 1. A matching group with no flagged product falls through to
		// the next one.
		val ret = UserEntity.getNewProductListBeans()

		for (list in ret) {
			for (productGroupBean in list) {
				if (productType == productGroupBean.getProductTypeId()) {
					for (products in productGroupBean.products) {
						if (products.machineMoveProductEnter == 1) {
							return products.getProductId().toInt()
						}
					}
				}
			}
		}
		return -1
	}

	private fun searchMachine() {
		// Read as typed. Spaces were stripped only if they arrived while the field had focus.
		val content = (findCachedView(R.id.et_search) as ClearEditText).text.toString()
		// Empty input shows a prompt and returns without navigating.
		if (TextUtils.isEmpty(content)) {
			showMessage("请输入机具号")
			return
		}
		val bundle = Bundle()
		bundle.putString("machineSn", content)
		bundle.putInt("productId", productId)
		ActivityNavigator.startCheckedWithExtras(MachineSearchResultActivity::class.java, bundle)
	}

	override fun initData(savedInstanceState: Bundle?) {
		StatusBarUtil.setLightMode(this)

		setTitle("我的机具")
		// Requests the product groups, which later arrive through showProductTabs.
		mPresenter!!.loadProductGroups()

		// Order matters: initAdapter runs last, and showTransactionData returns early until
		// dataAdapter exists.
		initListeners()
		initRecordPopup()
		initAdapter()
	}

	/**
	 * 请求机具列表
	 */
	private fun loadMachineList() {
		// The ?. call does nothing when mPresenter is null.
		mPresenter?.getTransactions(productTypeId)
	}

	/**
	 * Reloads on every resume, so counts update after returning from the screens opened below. The
	 * first resume uses productTypeId -1.
	 */
	override fun onResume() {
		super.onResume()
		loadMachineList()
	}

	/**
	 * All four MyMachineActivity branches pass productTypeId and differ only in the status string
	 * and option-type int. The exchange branch takes its productId from findMoveEnterProductId,
	 * and the others use findFirstProductId.
	 */
	override fun onClick(view: View?) {
		val bundle = Bundle()
		// Throws if called with a null view.
		when (view!!.id) {
			R.id.fl_machine_all_container -> {
				bundle.putInt("productId", findFirstProductId(productTypeId))
				bundle.putString("saveMachineStatus", "0,1,2")
				bundle.putInt("machineOptionType", 3)
				bundle.putInt("productTypeId", productTypeId)
				ActivityNavigator.startCheckedWithExtras(MyMachineActivity::class.java, bundle)
			}

			R.id.tv_machine_deliver -> {
				bundle.putInt("productId", findFirstProductId(productTypeId))
				bundle.putString("saveMachineStatus", "0")
				bundle.putInt("machineOptionType", 0)
				bundle.putInt("productTypeId", productTypeId)
				ActivityNavigator.startCheckedWithExtras(MyMachineActivity::class.java, bundle)
			}

			R.id.btn_machine_transaction_search -> {
				searchMachine()
			}

			R.id.fl_machine_exchange -> {
				bundle.putInt("productId", findMoveEnterProductId(productTypeId))
				bundle.putInt("machineOptionType", 1)
				bundle.putString("saveMachineStatus", "0")
				bundle.putInt("productTypeId", productTypeId)
				ActivityNavigator.startCheckedWithExtras(MyMachineActivity::class.java, bundle)
			}

			R.id.fl_machine_no_bind_container -> {
				bundle.putInt("productId", findFirstProductId(productTypeId))
				bundle.putInt("machineOptionType", 3)
				bundle.putString("saveMachineStatus", "0")
				bundle.putInt("productTypeId", productTypeId)
				ActivityNavigator.startCheckedWithExtras(MyMachineActivity::class.java, bundle)
			}

			R.id.toolbar_right_dot -> {
				recordPop.showAtAnchorView()
			}

			R.id.iv_machine_scan -> {
				//扫码
				val intent = Intent(this, MachineScanCodeActivity::class.java)
				// Filter type 4 is the value getScanResult accepts, so only scans started here
				// fill the search box.
				intent.putExtra("scanFilterType", 4)
				ActivityNavigator.startWithIntent(MachineScanCodeActivity::class.java, intent)
			}
		}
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

	private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		// Overwrites the tab-chosen productId. Later searches and the deliver-record entry then
		// use the clicked row's product.
		productId = machineList[position].productId
		when (view.id) {
			R.id.ll_item_machine_transaction_change -> {
				val bundle = Bundle()
				// A row productId of -1 falls back to a lookup by the current product type.
				bundle.putInt("productId", if (productId != -1) productId else findMoveEnterProductId(productTypeId))
				bundle.putInt("machineOptionType", 1)
				bundle.putString("saveMachineStatus", "0")
				bundle.putInt("productTypeId", productTypeId)
				ActivityNavigator.startCheckedWithExtras(MyMachineActivity::class.java, bundle)
			}
			R.id.ll_item_machine_transaction_down -> {
				val bundle = Bundle()
				bundle.putInt("productId", if (productId != -1) productId else findFirstProductId(productTypeId))
				bundle.putString("saveMachineStatus", "0")
				bundle.putInt("machineOptionType", 0)
				ActivityNavigator.startCheckedWithExtras(MyMachineActivity::class.java, bundle)
			}
		}
	}

	/**
	 * 搜索输入框键盘回车,搜索机具
	 */
	private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
		// Only the IME search action triggers a search. Returning false leaves the event
		// unconsumed by this listener.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			KeyboardUtils.hideSoftInput(this)
			searchMachine()
		}
		return false
	}

	/**
	 * 接受机器调拨反馈，刷新列表
	 */
	@Subscriber(tag = "machine_deliver_success")
	fun deliverMachineSuccess(b: Boolean) {
		// A false payload is ignored and the list is not reloaded.
		if (b) {
			loadMachineList()
		}
	}

	/**
	 * 接受扫一扫反馈
	 */
	@Subscriber(tag = "machine_scan_result")
	fun getScanResult(scanBean: ScanBean) {
		// Results with any other filter type are ignored.
		if (scanBean.machineScanFilterType == 4) {
			val scanResult = scanBean.scanResult
			(findCachedView(R.id.et_search) as ClearEditText).setText(scanResult)
		}
	}

	/** 以 "数量 台" 的格式设置数量文本 */
	private fun setCountText(tv: TextView, count: Int) {
		val spanBuilder = SpanUtils()
		// For count 15 the text is "15 台". The font-size call follows the unit append.
		spanBuilder.append(count.toString()).append(" 台").setFontSize(12, true)
		tv.text = spanBuilder.create()
	}

	/**
	 * 创建产品标签
	 */
	private fun setupProductTabs(titleListBeans: List<List<ProductGroupBean>>) {
		(findCachedView(R.id.custom_machine_title_view) as CustomProductTitleView).setupListsWithAll(titleListBeans as MutableList<MutableList<ProductGroupBean>>, null, -1, 3, true, false, -1, false)
		(findCachedView(R.id.custom_machine_title_view) as CustomProductTitleView).onProductSelectListener = (
			object: CustomProductTitleView.OnProductSelectListener {
				// Throws if productBean is null, and it casts productType to ProductGroupBean.
				override fun onProductSelected(productType: Any, productBean: ProductGroupBean.Products?) {
					productId = productBean!!.getProductId().toInt()
					productName = productBean.productName
					productTypeId = (productType as ProductGroupBean).productTypeId
					loadMachineList()
				}
			}
		)
		// Loads right after building the tabs, with whatever productTypeId is current, which is -1
		// if nothing was picked yet.
		loadMachineList()
	}

	override fun showProductTabs(titleListBeans: List<List<ProductGroupBean>>) {
		setupProductTabs(titleListBeans)
	}

	override fun showTransactionData(machineTransactionBean: MachineTransactionBean) {
		// Skips the update if the presenter answers before initAdapter, which would otherwise
		// touch an uninitialized lateinit.
		if (!::dataAdapter.isInitialized) return

		val allCount = machineTransactionBean.count
		val noBindCount = machineTransactionBean.unBindCount
		setCountText(findCachedView(R.id.tv_all_machine_count) as TextView, allCount)
		setCountText(findCachedView(R.id.tv_machine_no_bind_count) as TextView, noBindCount)
		// Replaces the contents in place, then refreshes every row.
		machineList.clear()
		machineList.addAll(machineTransactionBean.list)
		dataAdapter.notifyDataSetChanged()
	}

	/** 按 id 查找视图并缓存 */
	fun findCachedView(id: Int): View? {
		// Returns the cached view if present. Otherwise it calls findViewById and caches only a
		// non-null result.
		return viewCache[id] ?: findViewById<View?>(id)?.also {
			viewCache[id] = it
		}
	}
}
