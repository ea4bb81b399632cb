/*
 * Lets the user choose which function icons appear on the home page, using a top 5-column grid of
 * home slots and a bottom grid of the remaining icons. The presenter fills both grids through
 * showTopList and showBottomList. The isChange flag switches taps from opening an icon to editing
 * the slots. In edit mode, deleting a top icon leaves an empty placeholder and copies the icon to
 * the bottom list, and tapping a bottom icon fills the first empty slot. selectCount tracks filled
 * slots, and saving (from the done button or from back) needs every slot filled before the
 * comma-joined ids go to the presenter; onSortSaved then leaves edit mode and closes the page if
 * the save came from back.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import app.contract.HomeIconSortView

import com.jaeger.library.StatusBarUtil
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.mvp.model.entity.HomeIconBean
import com.melridor.pos_cat.mvp.presenter.HomeIconSortPresenter
import com.melridor.pos_cat.mvp.ui.adapter.HomeIconSortBottomListAdapter
import com.melridor.pos_cat.mvp.ui.adapter.HomeIconSortTopListAdapter

import kotlinx.android.synthetic.main.activity_home_icon_sort.*

import app.di2.HomeIconSortComponentImpl
import app.provider.HomeIconSortModule
import app.util.HomeIconRouter
import app.util.ThrottleGuard
import app.component.AppComponent

/**
 * 首页功能图标排序页
 */

class HomeIconSortActivity : MyBaseActivity<HomeIconSortPresenter>(), HomeIconSortView {
    private lateinit var topAdapter: HomeIconSortTopListAdapter
    private lateinit var bottomAdapter: HomeIconSortBottomListAdapter
    /**
     * Positions in this list are the home slot positions, so emptied slots stay in the list as
     * isEmpty placeholders instead of being removed.
     */
    private val topList = ArrayList<HomeIconBean>()

    private val bottomList = ArrayList<HomeIconBean>()


    /**
     * Counts real icons in topList: set to the loaded size in showTopList, decremented on delete,
     * incremented when a bottom icon is placed; a save needs it to equal topList.size.
     */
    private var selectCount = 0//选中了几个图标
    private var isChange: Boolean = false // 图标列表编辑还是非编辑状态

    override fun setupActivityComponent(appComponent: AppComponent) {
        HomeIconSortComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(HomeIconSortModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home_icon_sort
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "首页功能管理"
        initRecyclerView()
        // Loading comes after initRecyclerView because showTopList and showBottomList notify the
        // adapters created there.
        mPresenter!!.loadIconSortData()
        tv_home_sort_done.setOnClickListener { click -> onEditClick(click) }
        toolbar_back.setOnClickListener { click -> onBackClick(click) }
    }

    private fun onBackClick(v: View) {
        // In edit mode, back tries to save with isBack true so the page closes after a successful
        // save; with unfilled slots the toast shows and the page stays open.
        if (isChange) {
            setToSort(true)
        } else {
            finish()
        }
    }

    /**
     * 点击编辑模式
     */
    private fun onEditClick(v: View) {
        // Done while editing saves without closing; otherwise it enters edit mode, where
        // changeType pads the empty slots and enables dragging.
        if (isChange) {
            setToSort(false)
        } else {
            isChange = true
            changeType()
        }
    }

    private fun initRecyclerView() {

        topAdapter = HomeIconSortTopListAdapter(topList)
        topAdapter.addChildClickViewIds(R.id.iv_home_icon_sort_delete, R.id.view_click_view)
        rv_home_icon_sort_top_list.layoutManager = GridLayoutManager(this, 5)
        rv_home_icon_sort_top_list.adapter = topAdapter
        topAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (isChange) {
                if (R.id.iv_home_icon_sort_delete == view.id) {
                    // Placeholders are skipped so an empty slot cannot be copied down or lower
                    // selectCount a second time.
                    if (!topList[position].isEmpty) {
                        topList[position].isEmpty = true
                        // A new bean goes to the bottom list because the top entry stays in place
                        // and becomes the empty placeholder.
                        val customBean = HomeIconBean()
                        customBean.image = topList[position].image
                        customBean.id = topList[position].id
                        customBean.url = topList[position].url
                        customBean.type = topList[position].type
                        bottomList.add(customBean)
                        topAdapter.notifyDataSetChanged()
                        bottomAdapter.notifyDataSetChanged()
                        selectCount--
                    }
                }
            } else {
                // Outside edit mode, only the click overlay view opens the icon's function.
                if (view.id == R.id.view_click_view) {
                    HomeIconRouter.navigateIcon(this, topList[position])
                }
            }
        }
        // 禁用拖动
        topAdapter.draggableModule.isDragEnabled = false
        bottomAdapter = HomeIconSortBottomListAdapter(bottomList)
        rv_home_icon_sort_bottom_list.layoutManager = GridLayoutManager(this, 5)
        rv_home_icon_sort_bottom_list.adapter = bottomAdapter
        bottomAdapter.setOnItemClickListener { adapter, view, position ->
            if (isChange) {
                // When selectCount equals topList.size there is no free slot; e.g. 6 loaded icons
                // padded to 9 give 6 < 9, so three more can be placed.
                if (selectCount != topList.size) {
                    if (ThrottleGuard.shouldThrottle(view, this)) {
                        return@setOnItemClickListener
                    }
                    selectCount++
                    // 第一个空位，没有空位时为0
                    var selectPosition = 0

                    // Takes the first placeholder; with slots 2 and 5 empty, slot 2 is filled.
                    for (i in topList.indices) {
                        if (topList[i].isEmpty) {
                            selectPosition = i
                            break
                        }
                    }
                    topList[selectPosition].isEmpty = false
                    topList[selectPosition].image = bottomList[position].image
                    topList[selectPosition].id = bottomList[position].id
                    topList[selectPosition].url = bottomList[position].url
                    topList[selectPosition].type = bottomList[position].type
                    topAdapter.notifyItemChanged(selectPosition)
                    // The placed icon leaves the bottom list, and notifyItemRemoved updates only
                    // that cell.
                    bottomList.removeAt(position)
                    bottomAdapter.notifyItemRemoved(position)
                } else {
                    showMessage("首页固定9个功能入口")
                }
            } else {
                HomeIconRouter.navigateIcon(this, bottomList[position])
            }
        }
    }

    /**
     * 首页功能图标保存
     *
     * @param isBack true表示点击返回键编辑
     */
    private fun setToSort(isBack: Boolean) {
        // This rejects the save when there are no icons or when any slot is still a placeholder.
        if (selectCount == 0 || topList.size != selectCount) {
            showMessage("请补全首页功能入口")
        } else {
            // The ids are joined with a trailing comma that the substring then drops, e.g. 3, 7,
            // 12 gives "3,7,12,", which becomes "3,7,12".
            val strResult = StringBuilder()
            for (i in topList.indices) {
                strResult.append(topList[i].id).append(",")
            }

            mPresenter!!.searchIcons(strResult.substring(0, strResult.length - 1), isBack)
        }
    }

    /**
     * 修改类型
     */
    private fun changeType() {
        //剩余空白位置时补齐
        if (topAdapter.data.size < 9) {
            // Pads the list to 9 slots, e.g. 6 loaded icons get 3 placeholders; when it is called
            // again from onSortSaved the list already has 9 entries, so nothing is added.
            val numEmpty = 9 - (topAdapter.data.size)
            for (i in 1..numEmpty) {
                val mData = HomeIconBean()
                mData.isEmpty = true
                topList.add(mData)
            }
        }
        // Both adapters and the drag state follow isChange, so this also restores view mode after
        // a save.
        topAdapter.setSortMode(isChange)
        bottomAdapter.setSortMode(isChange)
        tv_home_sort_done.text = if (isChange) "完成" else "编辑"

        topAdapter.draggableModule.isDragEnabled = isChange
        if (isChange) {
            tv_sort_top_title.text = "你可以将常用的功能入口添加到示例首页，也可以按住拖动调整功能入口的顺序"
        } else {
            tv_sort_top_title.text = "您可点击当前页面任意图标使用对应功能并支持点击【编辑】进行调整首页功能展示"
        }
    }


    /**
     * Appends to the existing list and sets selectCount to the loaded count, before any
     * placeholders are added.
     */
    override fun showTopList(topList: List<HomeIconBean>) {
        this.topList.addAll(topList)
        topAdapter.notifyDataSetChanged()
        selectCount = this.topList.size
    }

    override fun showBottomList(bottomList: List<HomeIconBean>) {
        this.bottomList.addAll(bottomList)
        bottomAdapter.notifyDataSetChanged()
    }

    /**
     * isChange is cleared before changeType so the labels, sort mode and drag flag return to view
     * mode.
     */
    override fun onSortSaved(isBack: Boolean) {
        isChange = false
        changeType()
        if (isBack) {
            finish()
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

    /**
     * The system back key behaves the same as the toolbar back button.
     */
    override fun onBackPressed() {
        if (isChange) {
            setToSort(true)
        } else {
            finish()
        }
    }

    override fun closeActivity() {
        finish()
    }
}
