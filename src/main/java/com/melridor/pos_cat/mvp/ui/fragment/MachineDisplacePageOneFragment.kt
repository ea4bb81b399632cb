/*
 * Drives the first page of a machine replacement form: it shows a replacement record handed over
 * by the host activity and lets the user pick or scan the machines to replace, choose a reason and
 * a receiving area, and enter the receiver's contact details. initData pulls the record from
 * MachineDisplaceActivity, and showDetail fills the views, builds the reason picker and starts a
 * background load of the area tree. When that load finishes, a message on messageHandler builds
 * the area picker. Machine serials arrive through two event-bus subscribers and are kept in
 * detail.beforeSn as a comma-separated string, shown one serial per line. collectFormToDetail
 * copies the form into detail and hands it to the activity, while submitReplacement checks the
 * views and sends them through the presenter.
 */
package com.melridor.pos_cat.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import app.contract.MachineDisplacePageOneView

import butterknife.OnClick

import com.bigkoo.pickerview.OptionsPickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseFragment
import com.melridor.pos_cat.mvp.model.entity.AddMerchantCityPickerBean
import com.melridor.pos_cat.mvp.model.entity.AddMerchantCityPickerBean.CityBean
import com.melridor.pos_cat.mvp.model.entity.AddMerchantCityPickerBean.CountryBean
import com.melridor.pos_cat.mvp.model.entity.BindMachineChoiceBean
import com.melridor.pos_cat.mvp.model.entity.DisplaceBindMachineBean
import com.melridor.pos_cat.mvp.model.entity.DisplaceDetailBean
import com.melridor.pos_cat.mvp.model.entity.ScanBean
import com.melridor.pos_cat.mvp.presenter.MachineDisplacePageOnePresenter
import com.melridor.pos_cat.mvp.ui.activity.DisplaceBindMachineActivity
import com.melridor.pos_cat.mvp.ui.activity.MachineDisplaceActivity
import com.melridor.pos_cat.mvp.ui.activity.MachineScanCodeActivity

import app.di2.DaggerMachineDisplacePageOneComponent
import app.provider.MachineDisplacePageOneModule
import app.util.ActivityNavigator
import app.util.CommonFormatUtils
import app.util.JsonUtils
import app.util.ThrottleGuard

import app.component.AppComponent
import com.blankj.utilcode.util.LogUtils

import org.json.JSONArray
import org.simple.eventbus.Subscriber

class MachineDisplacePageOneFragment : MyBaseFragment<MachineDisplacePageOnePresenter?>(),
    MachineDisplacePageOneView {
    /**
     * Both pickers stay null until they are built, by showDetail for the reason picker and after
     * the area load for the area picker, so the click handler calls show() on them null-safely.
     */
    private var reasonPicker: OptionsPickerView<Any>? = null
    private var areaPicker: OptionsPickerView<Any>? = null
    /**
     * The record being edited, set by showDetail. Most methods dereference it with !!, so they
     * need showDetail to have run first.
     */
    private var detail: DisplaceDetailBean? = null
    /**
     * Wheel positions preselected in the area picker. loadCityData fills them by matching the
     * names in receiveArea and leaves them at 0 when nothing matches.
     */
    private var provinceIndex = 0
    private var cityIndex = 0
    private var areaIndex = 0
    /**
     * Stays -1 until initData replaces it with the value from the fragment arguments.
     * submitReplacement passes it to the presenter.
     */
    private var machineSubstitutionId = -1
    /**
     * Held as "province,city,district", the form that showCityPicker builds and
     * collectFormToDetail and submitReplacement send. A null or empty value makes
     * submitReplacement stop at its completeness check.
     */
    private var receiveArea: String? = ""
    /**
     * Parallel tree for the three-wheel picker: cityList[i] holds the cities of provinceList[i],
     * and areaList[i][j] holds the districts of city j in province i.
     */
    private var provinceList = ArrayList<AddMerchantCityPickerBean>()
    private var cityList = ArrayList<ArrayList<CityBean>>()
    private var areaList =
        ArrayList<ArrayList<ArrayList<CountryBean?>>>()

    /**
     * Handler() takes the looper of the thread that creates the fragment. The background loader
     * posts its completion message here, so showCityPicker runs on that thread rather than on the
     * loader thread.
     */
    @SuppressLint("HandlerLeak")
    private val messageHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                55564 -> {
                    LogUtils.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>   城市初始化完成")
                    showCityPicker(provinceList, cityList, areaList)
                }
            }
        }
    }

    /**
     * Runs on a worker thread via loadCityDataAsync. It reads the bundled area JSON, parses it,
     * and copies it level by level into cityList and areaList. While doing so it records the wheel
     * positions whose names equal the parts of receiveArea. For example, with receiveArea "P,C,D",
     * provinceIndex becomes the index of the province named P. cityIndex and areaIndex are set
     * wherever a city named C or a district named D is found during the scan of every province.
     */
    private fun loadCityData() {
        // A null receiveArea gives a null split, so every name comparison below is skipped and all
        // three indices keep their earlier values.
        val split: List<String>? = receiveArea?.split(",")
        val jsonCity: String = JsonUtils.readAssetText(activity, "add_merchant_city.json")
        LogUtils.d("json字符串---->$jsonCity")
        provinceList = parseCityJson(jsonCity)
        val provinceSize: Int = provinceList.size
        for (i in 0 until provinceSize) {
            if (split != null && provinceList[i].pickerViewText == split[0]) {
                provinceIndex = i
            }
            val cityBeans: ArrayList<CityBean> = ArrayList<CityBean>()
            val countryBeans =
                ArrayList<ArrayList<CountryBean?>>()
            val citySize: Int = provinceList[i].children.size
            for (j in 0 until citySize) {
                val cityBean = provinceList[i].children.get(j)
                // The size checks keep split[1] and split[2] from being read when receiveArea has
                // fewer than two or three parts.
                if (split != null && split.size > 1 && cityBean?.pickerViewText == split[1]) {
                    cityIndex = j
                }
                cityBeans.add(cityBean)
                val countryList = ArrayList<CountryBean?>()
                // A city with no districts still gets one null entry, so the third wheel always
                // has a slot. showCityPicker turns that null into an empty district name.
                if (provinceList[i].children.get(j).children == null || provinceList[i].children.get(
                        j
                    ).children.size == 0
                ) {
                    countryList.add(null)
                } else {
                    val countrySize: Int = provinceList[i].children.get(j).children.size
                    for (c in 0 until countrySize) {
                        // 该城市对应地区所有数据
                        val countryList1 =
                            provinceList[i].children.get(j).children.get(c)
                        if (split != null && split.size > 2 && countryList1?.pickerViewText == split[2]) {
                            areaIndex = c
                        }
                        countryList.add(countryList1)
                    }
                }
                countryBeans.add(countryList)
            }
            //添加城市数据
            cityList.add(cityBeans)
            //添加地区数据
            areaList.add(countryBeans)
        }
        // The lists are ready at this point. The message hands the picker construction back to
        // messageHandler.
        messageHandler.sendEmptyMessage(55564)
    }

    private fun loadCityDataAsync() {
        Thread { loadCityData() }.start()
    }

    /**
     * Builds the single-wheel reason picker from resonList. Confirming a reason that contains the
     * marker "其他" reveals and clears the free-text reason field; any other reason hides and clears
     * it. Either way the chosen reason is written into the reason TextView.
     */
    private fun showReasonPicker(displaceDetailBean: DisplaceDetailBean) {
        reasonPicker =
            OptionsPickerView.Builder(activity) { options1: Int, _: Int, _: Int, _: View? ->
                val reason = displaceDetailBean.resonList!![options1]
                if (reason.contains("其他")) {
                    requireView().findViewById<View>(R.id.line_machine_displace_page_one_reason)
                        .visibility = View.VISIBLE
                    requireView().findViewById<EditText>(R.id.et_machine_displace_page_one_reason)
                        .visibility = View.VISIBLE
                    requireView().findViewById<EditText>(R.id.et_machine_displace_page_one_reason)
                        .setText("")
                } else {
                    requireView().findViewById<View>(R.id.line_machine_displace_page_one_reason)
                        .visibility = View.GONE
                    requireView().findViewById<EditText>(R.id.et_machine_displace_page_one_reason)
                        .visibility = View.GONE
                    requireView().findViewById<EditText>(R.id.et_machine_displace_page_one_reason)
                        .setText("")
                }
                CommonFormatUtils.bindView(
                    requireView().findViewById<TextView>(R.id.tv_machine_displace_page_one_reason),
                    reason
                )
            }
                .setLayoutRes(R.layout.common_pickerview) { v: View ->
                    v.findViewById<View>(R.id.tv_common_pickerview_submit)
                        .setOnClickListener(View.OnClickListener { v1: View? ->
                            reasonPicker!!.returnData()
                            // The custom layout replaces the library buttons. Submit calls
                            // returnData, which fires the select callback above, and then
                            // dismisses the picker; cancel only dismisses it.
                            reasonPicker!!.dismiss()
                        })
                    v.findViewById<View>(R.id.tv_common_pickerview_cancel)
                        .setOnClickListener(View.OnClickListener { v1: View? -> reasonPicker!!.dismiss() })
                }
                .setTextColorCenter(Color.parseColor("#333333"))
                .build()
        // Preselects the stored reason. An exact match selects that item and stops the loop.
        // Otherwise each item containing the marker is selected when a reason is set, and item 0
        // is selected when it is empty. Example: with list ["A","其他问题"] and reason "broken", item
        // 1 is selected; with an empty reason, item 0 is selected.
        reasonPicker!!.setPicker(displaceDetailBean.resonList)
        for (i in displaceDetailBean.resonList!!.indices) {
            if (displaceDetailBean.resonList!![i] == displaceDetailBean.reason) {
                reasonPicker!!.setSelectOptions(i, 0, 0)
                break
            } else if (displaceDetailBean.reason != displaceDetailBean.resonList!![i] && displaceDetailBean.resonList!![i].contains(
                    "其他"
                )
            ) {
                if (TextUtils.isEmpty(displaceDetailBean.reason)) {
                    reasonPicker!!.setSelectOptions(0, 0, 0)
                } else {
                    reasonPicker!!.setSelectOptions(i, 0, 0)
                }
            }
        }
    }

    /**
     * 显示地址选择器
     */
    @SuppressLint("SetTextI18n")
    fun showCityPicker(
        provinceList: List<AddMerchantCityPickerBean>,
        cityList: ArrayList<ArrayList<CityBean>>,
        areaList: ArrayList<ArrayList<ArrayList<CountryBean?>>>
    ) {
        // The confirm callback builds two strings from the three wheel positions. The TextView
        // gets the names joined with nothing between them, for example "PCD". receiveArea gets
        // them joined by commas, for example "P,C,D". showDetail later strips those commas again
        // to display the area.
        areaPicker = OptionsPickerView.Builder(
            activity
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            val tx = StringBuilder()
            val opt1tx = provinceList[options1].pickerViewText
            var opt2tx = cityList[options1][options2].pickerViewText
            // A city with no districts has a null placeholder here, which yields an empty
            // district part.
            val opt3tx = areaList[options1][options2][options3]?.pickerViewText ?: ""
            tx.append(opt1tx).append(opt2tx).append(opt3tx)
            receiveArea =
                "${opt1tx},${cityList[options1][options2].pickerViewText},${opt3tx}"
            CommonFormatUtils.bindView(
                requireView().findViewById<TextView>(R.id.tv_machine_displace_page_one_area),
                tx.toString().trim())
        }
            .setLayoutRes(R.layout.common_pickerview) { v: View ->
                v.findViewById<View>(R.id.tv_common_pickerview_cancel)
                    .setOnClickListener(View.OnClickListener { v1: View? -> areaPicker!!.dismiss() })
                v.findViewById<View>(R.id.tv_common_pickerview_submit)
                    .setOnClickListener(View.OnClickListener { v1: View? ->
                        areaPicker!!.returnData()
                        areaPicker!!.dismiss()
                    })
            }
            .setTextColorCenter(Color.parseColor("#333333"))
            .build()
        // The three lists must be parallel by index, as loadCityData builds them. The preselected
        // positions come from the indices that the loader matched.
        areaPicker!!.setPicker(provinceList, cityList, areaList)
        areaPicker!!.setSelectOptions(provinceIndex, cityIndex, areaIndex)
    }

    /**
     * Deserialises each element of the top-level JSON array with Gson. On any exception, including
     * a non-object element whose optJSONObject result is null, it logs the stack trace and returns
     * the beans parsed so far, possibly none.
     */
    private fun parseCityJson(json: String): ArrayList<AddMerchantCityPickerBean> {
        val beans = ArrayList<AddMerchantCityPickerBean>()
        try {
            val array = JSONArray(json)
            val gson = Gson()
            for (i in 0 until array.length()) {
                val bean: AddMerchantCityPickerBean = gson.fromJson(
                    array.optJSONObject(i).toString(),
                    AddMerchantCityPickerBean::class.java
                )
                beans.add(bean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return beans
    }

    /**
     * Copies the current view values into detail and passes it to the host activity's advanceStep.
     * It needs detail to be set and the host to be a MachineDisplaceActivity. The reason comes
     * from the free-text field whenever the picked reason contains the marker "其他".
     */
    override fun collectFormToDetail() {
        detail!!.beforeSn =
            CommonFormatUtils.getTextValue(requireView().findViewById(R.id.tv_machine_displace_page_one_sn))
        val reason: String =
            CommonFormatUtils.getTextValue(requireView().findViewById(R.id.tv_machine_displace_page_one_reason))
        detail!!.reason = CommonFormatUtils.getTextValue(
            if (reason.contains("其他")) requireView().findViewById<EditText>(R.id.et_machine_displace_page_one_reason) else requireView().findViewById<TextView>(R.id.tv_machine_displace_page_one_reason)
        )
        detail!!.receiveArea = receiveArea
        detail!!.receiveAddress =
            CommonFormatUtils.getTextValue(requireView().findViewById(R.id.et_machine_displace_page_one_address))
        detail!!.receiveName =
            CommonFormatUtils.getTextValue(requireView().findViewById(R.id.et_machine_displace_page_one_name))
        detail!!.receiveMobile =
            CommonFormatUtils.getTextValue(requireView().findViewById(R.id.et_machine_displace_page_one_mobile))
        (activity as MachineDisplaceActivity?)!!.advanceStep(detail!!)
    }

    /**
     * Fills the form from a record. Serials are normalised to commas and shown one per line. For
     * example, "S1\nS2" is stored as "S1,S2" and displayed on two lines. With no serials, the
     * serial TextView shows a grey prompt and the selection arrow.
     */
    fun showDetail(displaceDetailBean: DisplaceDetailBean) {
        CommonFormatUtils.bindView(
            requireView().findViewById<TextView>(R.id.tv_machine_displace_page_one_product),
            displaceDetailBean.productName
        )
        if (TextUtils.isEmpty(displaceDetailBean.beforeSn)) {
            requireView().findViewById<TextView>(R.id.tv_machine_displace_page_one_sn)
                .setText("请选择置换机具")
            requireView().findViewById<TextView>(R.id.tv_machine_displace_page_one_sn)
                .setTextColor(Color.parseColor("#999999"))
            requireView().findViewById<ImageView>(R.id.iv_machine_displace_page_one_sn_arrow)
                .visibility = View.VISIBLE
        } else {
            if (displaceDetailBean.beforeSn!!.contains("\n")) {
                displaceDetailBean.beforeSn = displaceDetailBean.beforeSn!!
                    .replace("\n", ",")
            }
            CommonFormatUtils.bindView(
                requireView().findViewById<TextView>(R.id.tv_machine_displace_page_one_sn),
                displaceDetailBean.beforeSn?.replace(",", "\n")
            )
            requireView().findViewById<ImageView>(R.id.iv_machine_displace_page_one_sn_arrow).visibility =
                View.GONE
        }
        detail = displaceDetailBean
        // A reason that is not in resonList is treated as a custom reason. The reason TextView
        // shows the list item containing the marker (the last such item wins), and the free-text
        // field is revealed holding the stored reason.
        if (!TextUtils.isEmpty(displaceDetailBean.reason) && displaceDetailBean.resonList != null) {
            if (displaceDetailBean.resonList!!.contains(displaceDetailBean.reason)) {
                CommonFormatUtils.bindView(
                    requireView().findViewById<TextView>(R.id.tv_machine_displace_page_one_reason),
                    displaceDetailBean.reason
                )
            } else {
                val reason = displaceDetailBean.reason
                for (itemReason in displaceDetailBean.resonList!!) {
                    if (itemReason.contains("其他")) {
                        CommonFormatUtils.bindView(
                            requireView().findViewById<TextView>(R.id.tv_machine_displace_page_one_reason),
                            itemReason
                        )
                    }
                }
                // The TextView is still empty here only when no list item contains the marker.
                if (TextUtils.isEmpty(
                        requireView().findViewById<TextView>(R.id.tv_machine_displace_page_one_reason).text.toString()
                    )
                ) {
                    //说明没有其他
                    CommonFormatUtils.bindView(
                        requireView().findViewById<TextView>(R.id.et_machine_displace_page_one_reason),
                        "其他机具问题"
                    )
                }
                requireView().findViewById<View>(R.id.line_machine_displace_page_one_reason).visibility =
                    View.VISIBLE
                requireView().findViewById<EditText>(R.id.et_machine_displace_page_one_reason).visibility =
                    View.VISIBLE
                CommonFormatUtils.bindView(
                    requireView().findViewById<TextView>(R.id.et_machine_displace_page_one_reason),
                    reason
                )
            }
        }
        receiveArea = displaceDetailBean.receiveArea
        CommonFormatUtils.bindView(
            requireView().findViewById<TextView>(R.id.tv_machine_displace_page_one_area),
            displaceDetailBean.receiveArea?.replace(",", "")
        )
        CommonFormatUtils.bindView(
            requireView().findViewById<TextView>(R.id.et_machine_displace_page_one_address),
            displaceDetailBean.receiveAddress
        )
        CommonFormatUtils.bindView(
            requireView().findViewById<TextView>(R.id.et_machine_displace_page_one_name),
            displaceDetailBean.receiveName
        )
        CommonFormatUtils.bindView(
            requireView().findViewById<TextView>(R.id.et_machine_displace_page_one_mobile),
            displaceDetailBean.receiveMobile
        )
        // The reason picker is built only when a list exists. Without one, tapping the reason row
        // does nothing.
        if (displaceDetailBean.resonList != null) {
            showReasonPicker(displaceDetailBean)
        }
        // The area picker is not ready until this background load posts its message, so a tap on
        // the area row before then is ignored.
        loadCityDataAsync()
    }

    /**
     * The serial from the latest accepted scan. onMachinesBound appends it once the presenter
     * confirms the machine.
     */
    private var scanResult = ""

    /**
     * 机具绑定
     * */
    override fun onMachinesBound(response: List<DisplaceBindMachineBean?>?) {
        // A non-empty response means the scanned serial was found. The duplicate test checks
        // whether the joined serial string contains the scanned text. The limit counts
        // comma-separated parts: an empty string splits into one part, so 29 stored serials still
        // allow a 30th and 30 block further additions.
        if (response != null && !response.isEmpty()) {
            val beforeSn = detail?.beforeSn ?: ""
            // At most 30 serials may be listed, counted by commas; a missing value counts as
            // empty.
            if (beforeSn.split(",").size < 30) {
                if (beforeSn.contains(scanResult)) {
                    showMessage("该机具已添加")
                } else {
                    if (TextUtils.isEmpty(detail?.beforeSn)) {
                        detail?.beforeSn = scanResult
                    } else {
                        detail?.beforeSn = "$beforeSn,$scanResult"
                    }
                    CommonFormatUtils.bindView(
                        requireView().findViewById<TextView>(R.id.tv_machine_displace_page_one_sn),
                        detail!!.beforeSn?.replace(",", "\n")
                    )
                }
            } else {
                showMessage("最多置换机具30台")
            }
        } else {
            showMessage("机具不存在，请重新识别")
        }
        // The serial view is refreshed whatever the outcome, showing either the prompt or one
        // serial per line.
        if (TextUtils.isEmpty(detail?.beforeSn)) {
            requireView().findViewById<TextView>(R.id.tv_machine_displace_page_one_sn)
                .setText("请选择置换机具")
            requireView().findViewById<TextView>(R.id.tv_machine_displace_page_one_sn).setTextColor(
                Color.parseColor("#999999")
            )
            requireView().findViewById<ImageView>(R.id.iv_machine_displace_page_one_sn_arrow).visibility =
                View.VISIBLE
        } else {
            CommonFormatUtils.bindView(
                requireView().findViewById<TextView>(R.id.tv_machine_displace_page_one_sn),
                detail?.beforeSn?.replace(",", "\n")
            )
            requireView().findViewById<ImageView>(R.id.iv_machine_displace_page_one_sn_arrow).visibility =
                View.GONE
        }
    }

    /**
     * Event-bus entry for scan results. A scan is used only when detail is set and the scan type
     * equals the record's productId. The serial is then checked through the presenter with page 1
     * and size 10, and the answer comes back in onMachinesBound.
     */
    @Subscriber(tag = "machine_scan_result")
    fun getScanResult(scanBean: ScanBean) {
        if (detail != null && scanBean.scanType == detail!!.productId) {
            scanResult = scanBean.scanResult
            mPresenter!!.loadBindMachines(
                scanResult,
                1,
                10,
                detail!!.productId
            )
        }
    }

    /**
     * Both loading callbacks delegate to the host, so the host must be a MachineDisplaceActivity.
     */
    override fun hideLoading() {
        (activity as MachineDisplaceActivity?)!!.hideLoadingDialog()
    }

    /**
     * getInt returns 0 when the key is absent, so the fragment should be created through
     * newInstance. The host's detail must be ready when this runs, because showDetail reads views
     * and the record at once.
     */
    override fun initData(bundle: Bundle?) {
        machineSubstitutionId = arguments!!.getInt("machineSubstitutionId")
        showDetail((activity as MachineDisplaceActivity?)!!.getDetail())
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_machine_displace_page_one,
            container, false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Hides the keyboard first, then drops repeated taps on the same view that ThrottleGuard
     * reports as too quick.
     */
    @OnClick(
        R.id.ll_machine_displace_page_one_sn,
        R.id.ll_machine_displace_page_one_reason,
        R.id.ll_machine_displace_page_one_area,
        R.id.fl_machine_displace_page_one_scan
    )
    fun onViewClicked(view: View) {
        KeyboardUtils.hideSoftInput(view)
        if (ThrottleGuard.shouldThrottle(view.id, activity)) {
            return
        }
        when (view.id) {
            // Opens the scanner with the record's id, product and filter type. The result returns
            // through the "machine_scan_result" subscriber rather than an activity result.
            R.id.fl_machine_displace_page_one_scan -> {
                val intent = Intent(
                    requireView().findViewById<FrameLayout>(
                        R.id.fl_machine_displace_page_one_scan
                    ).context, MachineScanCodeActivity::class.java
                )
                intent.putExtra("merchantId", detail!!.id)
                intent.putExtra("productId", detail!!.productId)
                intent.putExtra("scanFilterType", 3)
                ActivityNavigator.startWithIntent(
                    MachineScanCodeActivity::class.java,
                    intent
                )
            }
            // Opens machine selection with the current comma-separated serials. The user's choice
            // comes back through the "bind_machine_choice" subscriber.
            R.id.ll_machine_displace_page_one_sn -> {
                if (detail == null) {
                    return
                }
                val bundle = Bundle()
                bundle.putInt("productId", detail!!.productId)
                bundle.putInt("merchantId", detail!!.id)
                bundle.putString("machines", detail!!.beforeSn)
                ActivityNavigator.startCheckedWithExtras(
                    DisplaceBindMachineActivity::class.java,
                    bundle
                )
            }
            R.id.ll_machine_displace_page_one_area -> areaPicker?.show()
            R.id.ll_machine_displace_page_one_reason -> reasonPicker?.show()
            else -> {}
        }
    }

    override fun setData(data: Any?) {}

    /**
     * Builds the Dagger component with a module wrapping this view and injects the fragment, which
     * supplies mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMachineDisplacePageOneComponent
            .builder()
            .appComponent(appComponent)
            .module(MachineDisplacePageOneModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        (activity as MachineDisplaceActivity?)!!.showLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    /**
     * Replaces the whole serial list with the chosen one rather than merging it. A null event
     * clears detail.beforeSn, and the view then falls back to the prompt.
     */
    @Subscriber(tag = "bind_machine_choice")
    fun updateDetailInfo(bindMachineChoiceBean: BindMachineChoiceBean?) {
        if (detail != null) detail!!.beforeSn = bindMachineChoiceBean?.sn
        if (TextUtils.isEmpty(detail?.beforeSn)) {
            requireView().findViewById<TextView>(R.id.tv_machine_displace_page_one_sn)
                .setText("请选择置换机具")
            requireView().findViewById<TextView>(R.id.tv_machine_displace_page_one_sn).setTextColor(
                Color.parseColor("#999999")
            )
            requireView().findViewById<ImageView>(R.id.iv_machine_displace_page_one_sn_arrow).visibility =
                View.VISIBLE
        } else {
            CommonFormatUtils.bindView(
                requireView().findViewById<TextView>(R.id.tv_machine_displace_page_one_sn),
                bindMachineChoiceBean?.sn?.replace(",", "\n")
            )
            requireView().findViewById<ImageView>(R.id.iv_machine_displace_page_one_sn_arrow).visibility =
                View.GONE
        }
    }

    /**
     * Values are read from the views, not from detail, so text typed after the last
     * collectFormToDetail is what gets sent; detail only tells whether a machine was chosen,
     * since the serial view shows a prompt when none was.
     */
    fun submitReplacement() {
        // A missing serial list or area stops the submit first. The view check also covers the
        // reason and contact fields. The mobile number must then be exactly 11 characters long.
        // The serial value sent is the displayed text, one serial per line.
        if (TextUtils.isEmpty(detail?.beforeSn) || TextUtils.isEmpty(receiveArea) || CommonFormatUtils.hasEmptyField(
                requireView().findViewById(R.id.tv_machine_displace_page_one_sn),
                requireView().findViewById(R.id.tv_machine_displace_page_one_reason),
                requireView().findViewById(R.id.et_machine_displace_page_one_address),
                requireView().findViewById(R.id.et_machine_displace_page_one_name),
                requireView().findViewById(R.id.et_machine_displace_page_one_mobile)
            )
        ) {
            showMessage("您还有信息未填完")
            return
        }
        if (requireView().findViewById<EditText>(R.id.et_machine_displace_page_one_mobile).length() != 11) {
            showMessage("请输入正确的手机号")
            return
        }
        val reason: String =
            CommonFormatUtils.getTextValue(requireView().findViewById(R.id.tv_machine_displace_page_one_reason))
        mPresenter!!.submitDisplace(
            machineSubstitutionId,
            CommonFormatUtils.getTextValue(requireView().findViewById(R.id.tv_machine_displace_page_one_sn)),
            CommonFormatUtils.getTextValue(
                if (reason.contains("其他")) requireView().findViewById<EditText>(R.id.et_machine_displace_page_one_reason) else requireView().findViewById<TextView>(R.id.tv_machine_displace_page_one_reason)
            ),
            receiveArea!!,
            CommonFormatUtils.getTextValue(requireView().findViewById(R.id.et_machine_displace_page_one_address)),
            CommonFormatUtils.getTextValue(requireView().findViewById(R.id.et_machine_displace_page_one_name)),
            CommonFormatUtils.getTextValue(requireView().findViewById(R.id.et_machine_displace_page_one_mobile))
        )
    }

    companion object {
        /**
         * The id travels in the fragment arguments so that initData can read it after the fragment
         * is created.
         */
        fun newInstance(machineSubstitutionId: Int): MachineDisplacePageOneFragment {
            val fragment = MachineDisplacePageOneFragment()
            val bundle = Bundle()
            bundle.putInt("machineSubstitutionId", machineSubstitutionId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
