/*
 * Lists several machine lookup results passed in as JSON and saves that list as an image to the
 * gallery. initData parses the intent's multiListStr extra once and gives the same list to two
 * adapters. One adapter drives the visible list; the other, with an added header view, fills a
 * second RecyclerView used only as the source of the saved bitmap. Saving captures the bitmap on
 * the main thread, writes it on a worker thread, and reports back through messageHandler, which
 * closes the loading dialog.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import app.contract.MachineSearchResultMultiView
import app.di2.MachineSearchResultMultiComponent
import app.provider.MachineSearchResultMultiModule
import app.util.FileUtils2
import app.util.JsonUtils

import com.hjq.permissions.XXPermissions

import com.google.gson.reflect.TypeToken
import com.jaeger.library.StatusBarUtil
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.app.view.BitmapUtils
import com.melridor.pos_cat.mvp.model.entity.MachineSearchResultNewBean
import com.melridor.pos_cat.mvp.presenter.MachineSearchResultMultiPresenter
import com.melridor.pos_cat.mvp.ui.adapter.MachineSearchResultMultiListAdapter

import app.component.AppComponent

import kotlinx.android.synthetic.main.activity_machine_search_result_multi.*

class MachineSearchResultMultiActivity : MyBaseActivity<MachineSearchResultMultiPresenter>(),
    MachineSearchResultMultiView {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Binds this activity as the view through the module and injects the presenter.
        MachineSearchResultMultiComponent.builder().appComponent(appComponent)
            .module(MachineSearchResultMultiModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_machine_search_result_multi

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("机具查询")

        // Needs multiListStr in the intent; the TypeToken keeps the element type, so the result
        // holds MachineSearchResultNewBean items.
        val machineSnList =
            JsonUtils.parseJsonArrayToList<MachineSearchResultNewBean>(
                intent!!.getStringExtra("multiListStr"),
                object : TypeToken<ArrayList<MachineSearchResultNewBean>>() {}
            )

        val machineResultAdapter = MachineSearchResultMultiListAdapter(machineSnList)

        // The count comes from the parsed list; for example, three entries give a total of 3 in
        // the label.
        tv_machine_search_result_multi_num.text = "查询结果共计 " + machineSnList.size + "台"

        rv_machine_search_result_multi_list.layoutManager = LinearLayoutManager(this)
        rv_machine_search_result_multi_list.adapter = machineResultAdapter

        //写入图片使用
        val copyAdapter = MachineSearchResultMultiListAdapter(machineSnList)
        // Inflated with a null parent and attached only as the header of the copy adapter, so it
        // appears in the saved image but not in the visible list.
        val view =
            LayoutInflater.from(this).inflate(R.layout.header_machine_search_multi_list, null, false)
        copyAdapter.setHeaderView(view)
        rv_machine_search_result_multi_copy.layoutManager = LinearLayoutManager(this)
        rv_machine_search_result_multi_copy.adapter = copyAdapter

        tv_machine_search_result_multi_save.setOnClickListener {
            // Below Android 11, writing needs WRITE_EXTERNAL_STORAGE, and if it is denied nothing
            // is saved. From Android 11 on, the save runs without asking.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request { _, granted ->
                    if (granted) {
                        saveScreenshot()
                    }
                }
            } else {
                saveScreenshot()
            }
        }
    }

    // Created as a field during construction on the main thread, so this no-argument Handler runs
    // handleMessage there. Only what == 2 is handled.
    private val messageHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                2 -> {
                    hideLoading()
                    showToastMessage("保存成功")
                }
            }
        }
    }

    private fun saveScreenshot(){
        showLoadingDialog()
        // The bitmap is drawn from the copy list on the calling main thread, before the worker
        // starts, because views must be read on the UI thread.
        val bitmap = BitmapUtils.getRecyclerViewBitmap(rv_machine_search_result_multi_copy)
        Thread {
            FileUtils2.saveBitmapToGallery(this, bitmap)
            // Message 2 brings control back to the main thread, where the dialog is hidden and the
            // success toast is shown.
            messageHandler.sendEmptyMessage(2)
        }.start()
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
}
