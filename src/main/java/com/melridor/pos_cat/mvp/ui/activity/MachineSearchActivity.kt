/*
 * Gathers machine serial numbers from the search box, a scanner screen and a multi-line dialog,
 * then asks the presenter to search them all at once as one comma-joined string. Every input path
 * goes through addMachineSn, which drops duplicates, holds at most 50 entries and refreshes the
 * header and list through updateHeaderView. The adapter is built on the same machineSnList, so a
 * delete tap removes the entry from that shared list. The listeners use the lateinit adapter,
 * dialog and dialog edit field, so initData must create them before any click can arrive.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contract.MachineSearchView
import app.di2.MachineSearchComponentImpl
import app.provider.MachineSearchModule
import app.util.ActivityNavigator
import app.util.JsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jaeger.library.StatusBarUtil
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.app.view.ClearEditText
import com.melridor.pos_cat.mvp.model.entity.MachineSearchResultNewBean
import com.melridor.pos_cat.mvp.model.entity.ScanBean
import com.melridor.pos_cat.mvp.presenter.MachineSearchPresenter
import com.melridor.pos_cat.mvp.ui.adapter.MachineSearchPreListAdapter
import com.orhanobut.dialogplus.ViewHolder
import com.orhanobut.dialogplus.DialogPlus
import app.component.AppComponent
import org.simple.eventbus.Subscriber
import com.blankj.utilcode.util.LogUtils

class MachineSearchActivity : MyBaseActivity<MachineSearchPresenter>(), MachineSearchView {
    lateinit var adapter: MachineSearchPreListAdapter
    lateinit var dialogMultiMachineNoEdit: DialogPlus
    lateinit var etMachineSearchMultiEdit: EditText
    /**
     * Single backing list shared with the adapter; change it in place and then notify the adapter,
     * never replace it, or the RecyclerView keeps showing the old list.
     */
    private val machineSnList: MutableList<String> = ArrayList<String>()

    /**
     * Hides the header when the list is empty, otherwise shows the count (three entries give
     * "待查询：3台"), and always redraws the list.
     */
    private fun updateHeaderView() {
        if (machineSnList.isEmpty()) {
            findViewById<LinearLayout>(R.id.ll_header_machine_search_pre).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_header_machine_search_pre).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_header_machine_search_pre_count).setText(
                "待查询：" + machineSnList.size + "台"
            )
        }
        adapter.notifyDataSetChanged()
    }

    private fun initAdapter() {
        adapter = MachineSearchPreListAdapter(machineSnList)
        findViewById<RecyclerView>(R.id.rv_machine_pre_search_list).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_machine_pre_search_list).adapter = adapter

        // The position is used directly as an index into machineSnList, which holds only because
        // the adapter was built on that same list.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_machine_search_pre_delete) {
                machineSnList.removeAt(position)
                updateHeaderView()
                if (machineSnList.isEmpty()) {
                    findViewById<LinearLayout>(R.id.ll_header_machine_search_pre).visibility =
                        View.GONE
                }
            }
        }
    }

    private fun initListener() {
        //扫描
        findViewById<ImageView>(R.id.iv_machine_scan).setOnClickListener {
            val intent = Intent(this, MachineScanCodeActivity::class.java)
            // getScanResult adds a scan result only when it carries this same filter type, so the
            // value here and there must match.
            intent.putExtra("scanFilterType", 5)
            ActivityNavigator.startWithIntent(MachineScanCodeActivity::class.java, intent)
        }

        //查询
        findViewById<TextView>(R.id.tv_machine_search_confirm).setOnClickListener {
            // Text still in the box is added before searching, so it is part of this query without
            // needing the keyboard search action.
            if (!TextUtils.isEmpty(findViewById<ClearEditText>(R.id.et_search).text)) {
                addMachineSn(findViewById<ClearEditText>(R.id.et_search).text.toString())
                //清空
                findViewById<ClearEditText>(R.id.et_search).setText("")
            }
            // The whole list is sent as one string, e.g. ["A1", "B2"] becomes "A1,B2".
            mPresenter!!.searchMachines(machineSnList.joinToString(","))
        }

        //多机查询
        findViewById<LinearLayout>(R.id.ll_machine_search_multi_root).setOnClickListener {
            // The dialog is built once and reused, so old text is cleared on each open.
            etMachineSearchMultiEdit.setText("")
            dialogMultiMachineNoEdit.show()
        }

        // 编辑框 虚拟键校验
        findViewById<ClearEditText>(R.id.et_search).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The keyboard search action only adds the serial to the list; the query itself
                // runs from the confirm button. Returning false leaves the default handling in
                // place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    KeyboardUtils.hideSoftInput(this@MachineSearchActivity)
                    val sn = findViewById<ClearEditText>(R.id.et_search).text.toString()
                    if (!TextUtils.isEmpty(sn)) {
                        addMachineSn(sn)
                        //清空
                        findViewById<ClearEditText>(R.id.et_search).setText("")
                    }
                }
                return false
            }
        })
    }

    /**
     * A duplicate returns before the header refresh; at the 50-entry limit a new serial is refused
     * with a message. With 49 entries one more fits, and the next is refused.
     */
    private fun addMachineSn(sn: String) {
        if (machineSnList.size < 50) {
            if (machineSnList.contains(sn)) {
                return
            }
            machineSnList.add(sn)
        } else {
            showMessage("单次最多可查询50台")
        }
        updateHeaderView()
    }

    private fun showMultiMachineDialog() {
        // Built once from initData; its button clicks are handled here rather than by listeners on
        // the views.
        dialogMultiMachineNoEdit =
            DialogPlus.newDialog(this@MachineSearchActivity).setContentHolder(ViewHolder(R.layout.dialog_machine_search_multi_machine_sn))
                .setCancelable(false).setGravity(17).setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent).setOnClickListener { dialog, view ->
                    when (view.id) {
                        R.id.iv_machine_search_multi_machine_close -> {
                            dialogMultiMachineNoEdit.dismiss()
                        }

                        R.id.tv_machine_search_multi_machine_sn_confirm -> {
                            val etStr = etMachineSearchMultiEdit.text.toString()
                            if (TextUtils.isEmpty(etStr)) {
                                showToastMessage("请输入机具编号")
                                return@setOnClickListener
                            }
                            // One serial per line. The limit check counts raw lines, blank lines
                            // and duplicates included, so with 48 queued three lines give 51 and
                            // the whole batch is refused with nothing added.
                            val machines = etStr.split("\n")
                            if ((machines.size + machineSnList.size) > 50) {
                                showToastMessage("单次最多可查询50台")
                                return@setOnClickListener
                            }
                            for (machineStr in machines) {
                                addMachineSn(machineStr)
                            }
                            adapter.notifyDataSetChanged()
                            dialogMultiMachineNoEdit.dismiss()
                        }
                    }
                }.create()

        // Can only be looked up after create(), so this field is valid only once this method has
        // run.
        etMachineSearchMultiEdit =
            dialogMultiMachineNoEdit.findViewById(R.id.et_machine_search_multi_edit) as EditText
    }

    /**
     * Receives events posted under this tag; delivery depends on isRegisterEventBus returning
     * true.
     */
    @Subscriber(tag = "machine_scan_result")
    fun getScanResult(scanBean: ScanBean) {
        LogUtils.d("机具搜索扫描结果---->" + JsonUtils.toJson2(scanBean))
        if (scanBean.machineScanFilterType == 5) {
            addMachineSn(scanBean.scanResult)
        }
    }

    /**
     * No results shows a toast; exactly one result opens the single screen with that object as
     * JSON under "singleListStr"; more open the multi screen with the JSON array under
     * "multiListStr".
     */
    override fun showSearchResult(resultBeans: List<MachineSearchResultNewBean>) {
        if (resultBeans.isEmpty()) {
            showToastMessage("请更换机具号重试")
            return
        }
        if (resultBeans.size == 1) {
            val resultJson = JsonUtils.toJson2(resultBeans[0])
            val bundle = Bundle()
            bundle.putString("singleListStr", resultJson)
            ActivityNavigator.startCheckedWithExtras(
                MachineSearchResultSingleActivity::class.java,
                bundle
            )
        } else {
            val resultJson = JsonUtils.toJson2(resultBeans)
            val bundle = Bundle()
            bundle.putString("multiListStr", resultJson)
            ActivityNavigator.startCheckedWithExtras(
                MachineSearchResultMultiActivity::class.java,
                bundle
            )
        }
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    /**
     * The adapter and dialog are set up here before the user can click, which the click handlers
     * rely on.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setDarkMode(this)
        setTitle("机具查询")
        initListener()
        initAdapter()
        showMultiMachineDialog()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_machine_search
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Injects the presenter, with the module bound to this activity as its view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        MachineSearchComponentImpl.builder().setAppComponent(appComponent)
            .setModule(MachineSearchModule(this)).build().inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }
}
