/*
 * Shows the user's captain gift tag status from the cached UserEntity data, including the
 * remaining count, the current expiry and a preview of the new validity date, and lets the user
 * spend one use. initData fills the views and computes the preview, then builds the confirm dialog
 * last. The dialog's yes button calls the presenter's tagCaptainGift, and the presenter can close
 * the page through finishPage. A click is allowed only when the count is positive, and, if a tag
 * is already active, only in the month the tag expires; isExpiringThisMonth carries that result
 * from initData to the click handler.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import app.di2.CaptainTagComponentImpl
import app.contract.CaptainTagView
import app.component.AppComponent
import com.blankj.utilcode.util.LogUtils
import app.provider.CaptainTagModule
import app.util.ThrottleGuard

import butterknife.OnClick

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.jaeger.library.StatusBarUtil
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.app.base.UserEntity
import com.melridor.pos_cat.mvp.presenter.CaptainTagPresenter
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.activity_captain_tag.*

class CaptainTagActivity : MyBaseActivity<CaptainTagPresenter>(), CaptainTagView {
    // Initialized only by showConfirmDialog at the end of initData; the click handler shows it and
    // relies on that having run.
    private lateinit var dialogPlus: DialogPlus
    // Set to true only when an active tag's expiry year and month equal the current year and
    // month.
    private var isExpiringThisMonth = false

    /**
     * 格式化时间
     * */
    private fun formatDate(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    private fun showConfirmDialog() {
        dialogPlus = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_common_switch))
            .setCancelable(false)
            .setGravity(Gravity.CENTER)
            .setContentWidth(ScreenUtils.getAppScreenWidth())
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener { dialog, view ->
                when (view.id) {
                    R.id.yes -> {
                        // Calls the presenter without dismissing the dialog here.
                        mPresenter?.tagCaptainGift()
                    }
                    R.id.no -> {
                        dialog.dismiss()
                    }
                }
            }
            .create()
        val tv_content = dialogPlus.findViewById(R.id.tv_content) as TextView
        // A positive status means a tag is already active, so the text warns that using a new one
        // replaces it.
        if (UserEntity.getUser().getUserExpandDataBean().xinTeamNewStatus > 0) {
          tv_content.text = "当前已有队长礼包标签，使用后会覆盖当前已有的标签，请谨慎操作"
      } else {
          tv_content.text = "确认使用队长礼包标签"
      }

    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun finishPage() {
        finish()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setDarkMode(this)
        title = "队长礼包标签"
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
            val layoutParams = toolbar.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = BarUtils.getStatusBarHeight()
            toolbar.layoutParams = layoutParams
        }
        // This one Calendar is reused: it first holds now, then the start date for the preview,
        // which the later add calls move forward.
        var current = Calendar.getInstance()
        val bean = UserEntity.getUser().getUserExpandDataBean()
        if (bean.xinTeamNewNum > 0) {
            tv_captain_tag_confirm.alpha = 1.0f
        } else {
            // Only dims the button; the click still arrives, and onViewClicked ignores it when the
            // count is not positive.
            tv_captain_tag_confirm.alpha = 0.7f
        }
        val simple = SimpleDateFormat("yyyy-MM")
        if (bean.xinTeamNewStatus <= 0) {
            iv_captain_tag_title_grade.setImageResource(R.mipmap.img_grade_details_captain_no)
            tv_captain_tag_title_time.text = "--"
            tv_captain_tag_cover.visibility = View.GONE
            //取当月一号
            current.time = simple.parse(simple.format(Date()))
            current.add(Calendar.MONTH, 6)
        } else {
            iv_captain_tag_title_grade.setImageResource(R.mipmap.img_grade_details_captain)
            if (!TextUtils.isEmpty(bean.xinTeamNewExpireDate)) {
                // The expiry string is expected to have three dash-separated parts, year, month
                // and day, which are indexed directly.
                val time = bean.xinTeamNewExpireDate.split("-".toRegex()).toTypedArray()
                val endTime = time[0] + "年" + time[1] + "月" + time[2] + "日"
                tv_captain_tag_title_time.text = "截止至$endTime"
                //判断_当前时间与过期时间的比较大小
                val nowMonth: Int = current.get(Calendar.MONTH)
                val nowYear: Int = current.get(Calendar.YEAR)
                // The "yyyy-MM" pattern reads only the year and month prefix, so current becomes
                // the first day of the expiry month.
                current.time = simple.parse(bean.xinTeamNewExpireDate)
                val month: Int = current.get(Calendar.MONTH)
                val year: Int = current.get(Calendar.YEAR)
                LogUtils.i(">>>  nowMonth=$nowMonth dataMonth=$month")
                isExpiringThisMonth = nowYear == year && nowMonth == month
            }
            tv_captain_tag_cover.visibility = View.VISIBLE

            // For example, an expiry in month 3 gives the first of month 3, then the first of
            // month 10, and after the day is subtracted below, the last day of month 9.
            current.add(Calendar.MONTH, 7)
        }
        tv_captain_tag_title_count.text = bean.xinTeamNewNum.toString() + "次"
        // Subtracting one day turns "the first of a month" into the last day of the previous month
        // for both branches; with no active tag, that is the last day of the fifth month after
        // this one.
        current.add(Calendar.DATE, -1)
        val colorNumber: Int = Color.parseColor("#36D25D")
        tv_captain_tag_content.text = SpanUtils().append("· 队长礼包标签的有效期至：").append(formatDate(current.time))
            .setForegroundColor(colorNumber).append("\n· 确认后，将扣减 ").append("1次").setForegroundColor(colorNumber)
            .append(" 队长礼包标签次数").create()
        showConfirmDialog()
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_captain_tag

    override fun setupActivityComponent(appComponent: AppComponent) {
        CaptainTagComponentImpl.builder()
            .appComponent(appComponent)
            .module(CaptainTagModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    @OnClick(R.id.tv_captain_tag_confirm)
    fun onViewClicked(view: View) {
        // Repeated taps on the same view id within the throttle window are ignored.
        if (ThrottleGuard.shouldThrottle(view.id, this)) {
            return
        }

        when (view.id) {
            R.id.tv_captain_tag_confirm -> {
                val bean = UserEntity.getUser().getUserExpandDataBean()
                if (bean.xinTeamNewNum <= 0) {
                    //未开通队长礼包标签状态（即xinTeamNewNum = 0），该按钮点击无反应
                    return
                }
                //如果已经激活，且当月不是过期时间，不能使用队长礼包
                if (bean.xinTeamNewStatus > 0 && !isExpiringThisMonth) {
                        showMessage("仅支持已过期或者截止前当月使用")
                } else {
                    // Reached when there is no active tag, or when the active tag expires in the
                    // current month.
                    dialogPlus.show()
                }

            }
            else -> {
            }
        }

    }
}
