/*
 * Drives the second page of the machine displacement flow. The host MachineDisplaceActivity pushes
 * a DisplaceDetailBean through showSubmittedDetail, which fills the recipient name, address and
 * mobile, and builds the express-company picker when companies are supplied. The user can copy
 * those fields, choose a company and enter a tracking number. validateAndSubmit checks the input
 * and asks the host to confirm, submitToPresenter hands the values to the injected presenter, and
 * onSubmitSuccess returns the stored bean to the host. showSubmittedDetail therefore has to run
 * before the picker, the copy texts or the success callback can work.
 */
package com.melridor.pos_cat.mvp.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.OnClick
import com.blankj.utilcode.util.KeyboardUtils
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseFragment
import com.melridor.pos_cat.mvp.model.entity.DisplaceDetailBean
import com.melridor.pos_cat.mvp.presenter.MachineDisplacePageTwoPresenter
import com.melridor.pos_cat.mvp.ui.activity.MachineDisplaceActivity
import app.contract.MachineDisplacePageTwoRepository
import app.di2.MachineDisplacePageTwoComponent
import app.provider.MachineDisplacePageTwoModule
import app.util.CommonFormatUtils
import app.util.ThrottleGuard
import app.component.AppComponent

/**
 * Acts as the presenter's view through MachineDisplacePageTwoRepository; the presenter is injected
 * in setupFragmentComponent.
 */
class MachineDisplacePageTwoFragment: MyBaseFragment<MachineDisplacePageTwoPresenter?>()
,MachineDisplacePageTwoRepository {
    /**
     * 收件人相关信息
     */
    private var detailBean: DisplaceDetailBean? = null

    /**
     * 快递公司选择
     */
    private var expressPicker: com.bigkoo.pickerview.OptionsPickerView<Any?>? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_machine_displace_page_two, container, false)
    }
    /**
     * Data arrives through showSubmittedDetail rather than these base-class hooks.
     */
    override fun setData(data: Any?) {}
    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * 设置快递公司选择器
     */
    private fun showExpressPicker(expressCompanys : List<String>, chooseExpress: String?) {
        // The picker is rebuilt on each showSubmittedDetail call, and each call replaces the
        // previous instance.
        expressPicker =
                com.bigkoo.pickerview.OptionsPickerView
                .Builder(activity, { options1: Int, options2: Int, options3: Int, view: View? ->
                            val strEtc = expressCompanys[options1]
                            // Single-column selection: options1 indexes expressCompanys, and the
                            // chosen name is written into the express TextView, which
                            // submitToPresenter later reads.
                            CommonFormatUtils.bindView(getView()?.findViewById<TextView>(R.id.tv_machine_displace_page_two_express), strEtc)
                        })

                .setLayoutRes(R.layout.common_pickerview) { v: View? ->
                    val btnSubmit = v!!.findViewById<View>(R.id.tv_common_pickerview_submit)
                    val btnCancel = v.findViewById<View>(R.id.tv_common_pickerview_cancel)

                    // returnData delivers the current wheel position to the select callback above,
                    // so it must run before dismiss for the choice to be stored; cancel only
                    // dismisses.
                    btnSubmit.setOnClickListener {
                        expressPicker!!.returnData()
                        expressPicker!!.dismiss()
                    }
                    btnCancel.setOnClickListener { expressPicker!!.dismiss() }
                }
                .setTextColorCenter(Color.parseColor("#333333"))
                .build()
        // One list gives a one-level wheel, which is why only options1 is read.
        expressPicker!!.setPicker(expressCompanys)
    }

    /**
     * 控件处理
     */
    @OnClick(R.id.ll_machine_displace_page_two_express, R.id.fl_machine_displace_page_two_copy_name
        , R.id.fl_machine_displace_page_two_copy_address, R.id.fl_machine_displace_page_two_copy_mobile
        , R.id.tv_machine_displace_page_two_copy_all)
    fun onViewClicked(view: View) {
        // KeyboardUtils.hideSoftInput is called before the throttle check, so it runs even on throttled
        // clicks.
        KeyboardUtils.hideSoftInput(view)
        // Throttling is keyed by view id, so rapid taps on the same control are dropped.
        if (ThrottleGuard.shouldThrottle(view.getId(), getActivity())) return
        when (view.getId()) {
            // The safe call leaves the tap without effect until a company list has arrived.
            R.id.ll_machine_displace_page_two_express -> expressPicker?.show()
            // Each copy passes null when no detail has arrived yet, and the toast is shown either
            // way.
            R.id.fl_machine_displace_page_two_copy_name -> {
                CommonFormatUtils.copyToClipboard(getView()!!.findViewById<FrameLayout>(R.id.fl_machine_displace_page_two_copy_name).context
                    , if (detailBean != null) detailBean!!.sendName else null)
                showMessage("复制成功")
            }
            R.id.fl_machine_displace_page_two_copy_address -> {
                CommonFormatUtils.copyToClipboard(getView()!!.findViewById<FrameLayout>(R.id.fl_machine_displace_page_two_copy_address).context
                    , if (detailBean != null) detailBean!!.sendAddress else null)
                showMessage("复制成功")
            }
            R.id.fl_machine_displace_page_two_copy_mobile -> {
                CommonFormatUtils.copyToClipboard(getView()!!.findViewById<FrameLayout>(R.id.fl_machine_displace_page_two_copy_mobile).context
                    , if (detailBean != null) detailBean!!.sendMobile else null)
                showMessage("复制成功")
            }
            // String concatenation turns a null field into the text "null", so copying everything
            // before detailBean is set yields "null\nnull\nnull".
            R.id.tv_machine_displace_page_two_copy_all -> {
                (detailBean?.sendName + "\n"
                        + detailBean?.sendAddress + "\n"
                        + detailBean?.sendMobile).also {
                    CommonFormatUtils.copyToClipboard(getView()!!.findViewById<TextView>(R.id.tv_machine_displace_page_two_copy_all).context
                        , it)
                }
                showMessage("复制成功")
            }

            else -> {}
        }
    }

    /**
     * Builds the Dagger component with this fragment as the module's view and injects mPresenter,
     * which submitToPresenter dereferences.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        MachineDisplacePageTwoComponent.builder()
            .setAppComponent(appComponent)
            .setModule(MachineDisplacePageTwoModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {}
    override fun hideLoading() {}
    /**
     * Presenter messages and local notices both end up as toasts.
     */
    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    /**
     * 显示快递详情
     */
    fun showSubmittedDetail(displaceDetailBean: DisplaceDetailBean) {
        // The bean is kept for the copy actions and onSubmitSuccess; the name is shown with a "
        // 收" suffix.
        detailBean = displaceDetailBean
        CommonFormatUtils.bindView(getView()?.findViewById<TextView>(R.id.tv_machine_displace_page_two_copy_name), displaceDetailBean.sendName + "  收")
        CommonFormatUtils.bindView(getView()?.findViewById<TextView>(R.id.tv_machine_displace_page_two_copy_address), displaceDetailBean.sendAddress)
        CommonFormatUtils.bindView(getView()?.findViewById<TextView>(R.id.tv_machine_displace_page_two_copy_mobile), displaceDetailBean.sendMobile)
        // The picker is built only for a non-null company list; mailChannel is passed along as the
        // preselected channel.
        if (displaceDetailBean.expressCompanys != null) showExpressPicker(displaceDetailBean.expressCompanys!!, displaceDetailBean.mailChannel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 提交快递信息
     */
    fun submitToPresenter(submitType: Int) {
        // Sends the submit type through unchanged with the chosen company and the typed number;
        // mPresenter must already be injected.
        mPresenter!!.submitExpress(
            submitType,
            CommonFormatUtils.getText(getView()?.findViewById<TextView>(R.id.tv_machine_displace_page_two_express)),
            CommonFormatUtils.getText(getView()?.findViewById<EditText>(R.id.et_machine_displace_page_two_sn))
        )
    }

    /**
     * 检查数据
     */
    fun validateAndSubmit() {
        // Both the company and the number must be non-empty before the length rule is checked.
        if (CommonFormatUtils.hasEmptyField(
                getView()?.findViewById<TextView>(R.id.tv_machine_displace_page_two_express)
                , getView()?.findViewById<EditText>(R.id.et_machine_displace_page_two_sn))) {
            showMessage("您还有信息未填完")
            return
        }
        // The number needs at least six characters: "12345" is rejected, while "123456" goes on to
        // the host's confirm dialog.
        if (getView()!!.findViewById<EditText>(R.id.et_machine_displace_page_two_sn).length() <= 5) {
            showMessage("请输入大于5位字母或数字")
            return
        }
        (activity as MachineDisplaceActivity).showConfirmDialog()
    }

    /**
     * Called by the presenter after a successful submit; detailBean must have been set by
     * showSubmittedDetail, or the !! fails.
     */
    override fun onSubmitSuccess() {
        showMessage("提交成功")
        (activity as MachineDisplaceActivity).showSubmittedDetail(detailBean!!)
    }


    companion object {
        /**
         * Takes no arguments; all data is supplied afterwards through showSubmittedDetail.
         */
        fun newInstance(): MachineDisplacePageTwoFragment {
            val fragment = MachineDisplacePageTwoFragment()
            return fragment
        }
    }
}
