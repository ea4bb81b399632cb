/*
 * Lets the user pick a province and then a city as their work area, and submits the chosen city
 * id. On start the presenter is asked for provinces. Lists come back through showProvinces and
 * showCities, and each one is wrapped in an options picker. Picking a different province clears
 * the city choice, drops the old city picker and asks the presenter for that province's cities, so
 * a city picker for the new province exists only once that list arrives. The confirm button sends
 * the selected city id to loadAreaStatus, and closeActivity is the way out because back presses
 * are ignored.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.contract.WorkAreaModelBinding
import app.di2.DaggerWorkAreaComponent
import app.provider.WorkAreaModule
import app.util.CommonFormatUtils
import app.util.ThrottleGuard
import butterknife.OnClick
import com.bigkoo.pickerview.OptionsPickerView
import com.jaeger.library.StatusBarUtil
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.mvp.model.entity.WorkAreaCityBean
import com.melridor.pos_cat.mvp.model.entity.WorkAreaProvinceBean
import com.melridor.pos_cat.mvp.presenter.WorkAreaPresenter
import app.component.AppComponent

class WorkAreaActivity : MyBaseActivity<WorkAreaPresenter?>(), WorkAreaModelBinding {
    private var provincePicker: OptionsPickerView<Any>? = null
    private var cityPicker: OptionsPickerView<Any>? = null
    /**
     * A value of -1 means nothing is selected; the click handler relies on this to block the city
     * picker and the confirm step.
     */
    private var selectedProvinceId = -1
    private var selectedCityId = -1

    /**
     * The callback index options1 points into the same list that setPicker loads below, so the
     * picker and the lookup must use the same list.
     */
    private fun showCityPicker(cityPickerList: List<WorkAreaCityBean>) {
        cityPicker = OptionsPickerView.Builder(
            this
        ) { options1, _, _, _ ->
            if (selectedCityId != cityPickerList[options1].id) {
                this.selectedCityId = cityPickerList[options1].id
                //更新UI
                val name = cityPickerList[options1].name
                CommonFormatUtils.bindView(findViewById<TextView>(R.id.tv_work_area_city), name)
            }
        }
            .setLayoutRes(R.layout.common_pickerview) { v: View ->
                val tvSubmit = v.findViewById<View>(R.id.tv_common_pickerview_submit)
                val tvCancel = v.findViewById<View>(R.id.tv_common_pickerview_cancel)
                //确定按钮
                tvSubmit.setOnClickListener { v1: View? ->
                    cityPicker!!.returnData()
                    cityPicker!!.dismiss()
                }
                //取消按钮
                tvCancel.setOnClickListener { v1: View? -> cityPicker!!.dismiss() }
            }
            .setTextColorCenter(Color.parseColor("#333333"))
            .build()

        cityPicker!!.setPicker(cityPickerList)
        // With a single city there is nothing to choose, so it is selected and shown right away;
        // for example, a list holding one city sets selectedCityId to that city's id without the
        // picker being opened.
        if (cityPickerList.size == 1) {
            selectedCityId = cityPickerList[0].id
            val name = cityPickerList[0].name
            CommonFormatUtils.bindView(findViewById<TextView>(R.id.tv_work_area_city), name)
        }
    }

    private fun showProvincePicker(proPickerList: List<WorkAreaProvinceBean>) {
        provincePicker = OptionsPickerView.Builder(
            this
        ) { options1, _, _, _ ->
            if (selectedProvinceId != proPickerList[options1].id) {
                this.selectedProvinceId = proPickerList[options1].id
                val name = proPickerList[options1].name
                CommonFormatUtils.bindView(findViewById<TextView>(R.id.tv_work_area_province), name)
                //重置市级
                selectedCityId = -1
                cityPicker = null
                CommonFormatUtils.bindView(
                    (findViewById<View>(R.id.tv_work_area_city) as TextView),
                    "请选择市级"
                )
                (findViewById<View>(R.id.tv_work_area_city) as TextView).text = "请选择市级"
                findViewById<TextView>(R.id.tv_work_area_city).setTextColor(
                    Color.parseColor("#999999")
                )
                //加载市
                (mPresenter as WorkAreaPresenter).loadCities(selectedProvinceId)
            }
        }
            .setLayoutRes(R.layout.common_pickerview) { v: View ->
                val tvSubmit = v.findViewById<View>(R.id.tv_common_pickerview_submit)
                val tvCancel = v.findViewById<View>(R.id.tv_common_pickerview_cancel)
                //确定按钮
                tvSubmit.setOnClickListener { v1: View? ->
                    provincePicker!!.returnData()
                    provincePicker!!.dismiss()
                }
                //取消按钮
                tvCancel.setOnClickListener { v1: View? -> provincePicker!!.dismiss() }
            }
            .setTextColorCenter(Color.parseColor("#333333"))
            .build()

        provincePicker!!.setPicker(proPickerList)
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkAreaComponent
            .builder()
            .setAppComponent(appComponent)
            .setWorkAreaModule(WorkAreaModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_work_area
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("作业地区")

        //加载省份信息
        (mPresenter as WorkAreaPresenter).loadProvinces()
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
     * Each delivered list builds a fresh picker that replaces the previous one.
     */
    override fun showProvinces(provinceList: List<WorkAreaProvinceBean>) {
        showProvincePicker(provinceList)
    }

    override fun closeActivity() {
        finish()
    }

    @OnClick(
        R.id.fl_work_area_province,
        R.id.fl_work_area_city,
        R.id.tv_work_area_confirm
    )
    fun onViewClicked(view: View) {
        // Taps the guard rejects are dropped before any action, so none of the branches below runs
        // for them.
        if (ThrottleGuard.shouldThrottle(view.id, this)) {
            return
        }
        when (view.id) {
            R.id.fl_work_area_province -> provincePicker?.show()
            // A city tap before any province is picked only shows a prompt. After a province is
            // picked but before its cities load, cityPicker is null and the tap does nothing.
            R.id.fl_work_area_city -> if (selectedProvinceId == -1) {
                showMessage("请选择省")
            } else {
                cityPicker?.show()
            }

            // Only a chosen city id reaches the presenter; otherwise a prompt asks for both
            // province and city.
            R.id.tv_work_area_confirm -> if (selectedCityId != -1) {
                (mPresenter as WorkAreaPresenter).loadAreaStatus(selectedCityId)
            } else {
                showMessage("请选择省和市")
            }

            else -> {}
        }
    }

    override fun showCities(cityList: List<WorkAreaCityBean>) {
        showCityPicker(cityList)
    }

    /**
     * Because super is not called, the system back press does not close this screen; it closes
     * through closeActivity.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        isCome = false
    }

    /**
     * isCome belongs to the class, so every instance shares it. It is set from outside through
     * setIsCome and cleared in onDestroy.
     */
    companion object {
        //记一下入口进来的
        private var isCome = false
        fun setIsCome(isCome: Boolean) {
            this.isCome = isCome
        }
    }
}
