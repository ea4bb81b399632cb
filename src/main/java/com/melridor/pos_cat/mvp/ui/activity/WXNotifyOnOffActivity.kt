/*
 * Shows three on/off switches for WeChat message notifications, starting from the flags stored on
 * UserEntity.getUser() when the screen initializes. A tap works out the opposite of the stored
 * flag and passes it to the presenter in that switch's argument slot, with -1 in the other two
 * slots. The stored flags and icons do not change at that point. They change only when
 * updateSwitchStates is called, which copies each argument that is not -1 into its field, shows a
 * toast when a switch turns off, and then redraws the icons through refreshSwitchImages.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.os.Bundle
import android.widget.ImageView
import app.di2.WXNotifyOnOffComponent
import app.contract.WXNotifyOnOffView
import app.provider.WXNotifyOnOffModule
import com.jaeger.library.StatusBarUtil
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.app.base.UserEntity
import com.melridor.pos_cat.mvp.presenter.WXNotifyOnOffPresenter
import app.component.AppComponent

class WXNotifyOnOffActivity : MyBaseActivity<WXNotifyOnOffPresenter>(), WXNotifyOnOffView {

    /**
     * Switch flags: 0 draws the closed icon, 1 or any other value the open one, and -1 is skipped
     * when icons are redrawn.
     */
    private var benefitNotice = 0
    private var realnameNotice = 0
    private var machineMoveNotice = 0

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("微信消息通知")

        // 初始化开关状态
        benefitNotice = UserEntity.getUser().benefitNotice
        realnameNotice = UserEntity.getUser().realnameNotice
        machineMoveNotice = UserEntity.getUser().machineMoveNotice

        // 设置初始图标状态
        refreshSwitchImages()

        // 收益动向通知开关
        findViewById<ImageView>(R.id.iv_wx_notify_1).setOnClickListener {
            // Any value other than 1 counts as off, so a stored 0 or -1 both give 1; for example,
            // benefitNotice = 1 sends (0, -1, -1).
            val newState = if (benefitNotice == 1) 0 else 1
            (mPresenter as WXNotifyOnOffPresenter).setNotifyEnabled(newState, -1, -1)
        }

        // 伙伴实名通知开关
        findViewById<ImageView>(R.id.iv_wx_notify_2).setOnClickListener {
            val newState = if (realnameNotice == 1) 0 else 1
            (mPresenter as WXNotifyOnOffPresenter).setNotifyEnabled(-1, newState, -1)
        }

        // 下发机具通知开关
        findViewById<ImageView>(R.id.iv_wx_notify_3).setOnClickListener {
            val newState = if (machineMoveNotice == 1) 0 else 1
            (mPresenter as WXNotifyOnOffPresenter).setNotifyEnabled(-1, -1, newState)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        WXNotifyOnOffComponent
            .builder()
            .appComponent(appComponent)
            .viewModule(WXNotifyOnOffModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_w_x_notify_on_off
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
     * A -1 in a slot leaves that field and its message untouched; for example, (0, -1, -1) sets
     * benefitNotice to 0 and shows only the first toast. Values other than 0 and -1 are stored as
     * given, with no toast.
     */
    override fun updateSwitchStates(benefitStatus: Int, realnameStatus: Int, machineMoveStatus: Int) {
        if (benefitStatus != -1) {
            benefitNotice = benefitStatus
            if (benefitNotice == 0) showMessage("将不再为您发送「收益动向通知」消息")
        }

        if (realnameStatus != -1) {
            realnameNotice = realnameStatus
            if (realnameNotice == 0) showMessage("将不再为您发送「伙伴实名通知」消息")
        }

        if (machineMoveStatus != -1) {
            machineMoveNotice = machineMoveStatus
            if (machineMoveNotice == 0) showMessage("将不再为您发送「下发机具通知」消息")
        }

        // 刷新图标
        refreshSwitchImages()
    }

    /**
     * A flag of -1 leaves its icon as it is; 0 shows the closed image and any other value the open
     * one.
     */
    private fun refreshSwitchImages() {
        if (benefitNotice != -1) {
            findViewById<ImageView>(R.id.iv_wx_notify_1)
                .setImageResource(if (benefitNotice == 0) R.mipmap.btn_close else R.mipmap.btn_open)
        }

        if (realnameNotice != -1) {
            findViewById<ImageView>(R.id.iv_wx_notify_2)
                .setImageResource(if (realnameNotice == 0) R.mipmap.btn_close else R.mipmap.btn_open)
        }

        if (machineMoveNotice != -1) {
            findViewById<ImageView>(R.id.iv_wx_notify_3)
                .setImageResource(if (machineMoveNotice == 0) R.mipmap.btn_close else R.mipmap.btn_open)
        }
    }
}
