/*
 * Shows the signed-in user's current income grade and remaining V5 and V7 grade counts, and lets
 * them pick V5 or V7 and confirm spending one count on it. initData fills the header from
 * UserEntity, builds the confirm dialog, then asks the presenter for grade validity. The presenter
 * answers through setExpireTimes, which stores the expiry dates and preselects V5. The two choice
 * handlers share selectedGrade, the expiry strings and the dialog's content view, so
 * initConfirmDialog has to run before either handler. Confirming in the dialog passes
 * selectedGrade to the presenter's upgradeUserGrade.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.OnClick

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.jaeger.library.StatusBarUtil
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.app.base.UserEntity
import com.melridor.pos_cat.app.view.MyCustomTextView
import com.melridor.pos_cat.mvp.presenter.PurchaseGradePresenter
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import app.di2.PurchaseGradeComponentImpl
import app.contract.PurchaseGradeView
import app.component.AppComponent
import kotlinx.android.synthetic.main.activity_purchase_grade.*
import app.provider.PurchaseGradeModule
import app.util.ThrottleGuard

import java.text.SimpleDateFormat
import java.util.Calendar

class PurchaseGradeActivity : MyBaseActivity<PurchaseGradePresenter?>(), PurchaseGradeView {
    /**
     * Holds the dash form while setExpireTimes fills the item view, then the 年月日 form used in the
     * choice panel text; it stays empty until setExpireTimes gets a non-empty V5 time.
     */
    private var v5ExpireDate = ""
    private var v7ExpireDate = ""
    /**
     * Put into the dialog and item text only; nothing shown here changes it from 1.
     */
    private var v5DeductCount = 1
    private var v7DeductCount = 1
    private lateinit var dialogPlus: DialogPlus
    /**
     * Either -1 (nothing picked), 5 or 7; the confirm button and the dialog's yes button both do
     * nothing while it is -1.
     */
    private var selectedGrade = -1
    /**
     * Set in initData from incomeGradeTime in 年月日 form; it stays empty when the user has no grade
     * time.
     */
    private var incomeGradeExpireDate = ""

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_purchase_grade
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setDarkMode(this)
        title = "采购等级"

        // On API levels above LOLLIPOP this adds the status bar height as a top margin so the
        // toolbar sits below the status bar. The cast expects the toolbar's parent to be a
        // LinearLayout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val toolbarLayoutParams =
                toolbar.layoutParams as LinearLayout.LayoutParams
            toolbarLayoutParams.topMargin = BarUtils.getStatusBarHeight()
            toolbar.layoutParams = toolbarLayoutParams
        }

        // Must run before queryGradeValidity, because the reply reaches showV5Choice, which writes
        // into confirmDialogContent.
        initConfirmDialog()

        // Ids 5 to 9 each get their own badge and any other id gets the no-level badge; a missing
        // grade time below also forces the no-level badge.
        when (UserEntity.getUser().incomeGradeId) {
            5 -> iv_purchase_grade_title_grade.setImageResource(R.mipmap.img_grade_details_v5)
            6 -> iv_purchase_grade_title_grade.setImageResource(R.mipmap.img_grade_details_v6)
            7 -> iv_purchase_grade_title_grade.setImageResource(R.mipmap.img_grade_details_v7)
            8 -> iv_purchase_grade_title_grade.setImageResource(R.mipmap.img_grade_details_v8)
            9 -> iv_purchase_grade_title_grade.setImageResource(R.mipmap.img_grade_details_v9)
            else -> iv_purchase_grade_title_grade.setImageResource(R.mipmap.img_grade_details_nolevel)
        }

        if (!TextUtils.isEmpty(UserEntity.getUser().incomeGradeTime)) {
            // Expects at least three dash-separated parts, so "a-b-c" becomes "a年b月c日".
            val dividingGradeTimes =
                UserEntity.getUser().incomeGradeTime.split("-".toRegex()).toTypedArray()
            incomeGradeExpireDate = dividingGradeTimes[0] + "年" + dividingGradeTimes[1] +
                    "月" + dividingGradeTimes[2] + "日"
            tv_purchase_grade_title_time.text = "截止至$incomeGradeExpireDate"
        } else {
            iv_purchase_grade_title_grade.setImageResource(R.mipmap.img_grade_details_nolevel)
        }


        tv_purchase_grade_title_count_1.text = UserEntity.getUser().gradeNum.toString() + "次"
        tv_purchase_grade_title_count_2.text = UserEntity.getUser().gradeNumV7.toString() + "次"

        mPresenter?.queryGradeValidity()
    }

    /**
     * Builds the injection component with a module that wraps this activity as the view, which
     * fills mPresenter before initData uses it.
     */
    public override fun setupActivityComponent(appComponent: AppComponent) {
        PurchaseGradeComponentImpl
            .builder()
            .appComponent(appComponent)
            .module(PurchaseGradeModule(this))
            .build()
            .inject(this)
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

    @OnClick(value = [R.id.ll_purchase_grade_choice_1, R.id.ll_purchase_grade_choice_2, R.id.tv_purchase_grade_confirm])
    fun onViewClicked(view: View) {
        // Returns early when the guard reports a repeated click for this view id.
        if (ThrottleGuard.shouldThrottle(view.id, this)) return
        when (view.id) {
            R.id.ll_purchase_grade_choice_1 -> showV5Choice()

            R.id.ll_purchase_grade_choice_2 -> showV7Choice()

            R.id.tv_purchase_grade_confirm -> {
                // The count check comes first; with selectedGrade at -1 neither clause matches, so
                // the -1 test below is what stops an empty confirm.
                if (selectedGrade == 5 && UserEntity.getUser().gradeNum <= 0 ||
                    selectedGrade == 7 && UserEntity.getUser().gradeNumV7 <= 0
                ) {
                    showMessage("等级次数不足")
                    return
                }
                if (selectedGrade == -1) {
                    return
                }
                dialogPlus.show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showV5Choice() {
        // Reselecting the active grade does nothing, so the panel is not rebuilt.
        if (selectedGrade == 5) {
            return
        }

        ll_purchase_grade_content_root.setBackgroundResource(R.drawable.img_grade_choice_left)
        // Sets the confirm button fully opaque once a grade is chosen.
        tv_purchase_grade_confirm.alpha = (1).toFloat()

        selectedGrade = 5
        confirmDialogContent.text = "确认自用V5等级，并扣减${v5DeductCount}次V5等级次数"

        val putTextBuilder = SpanUtils()
        val greenTextColor = Color.parseColor("#36D25D")

        // When the user already holds a grade from 5 to 9 with an expiry time, an extra line names
        // that grade and its expiry. Otherwise only the period, the before-this-month line and the
        // deduction line appear.
        if (hasValidIncomeGrade()) {
            // Each setForegroundColor call in SpanUtils colours only the most recent append, so
            // just the dates and the count are green.
            putTextBuilder.append(java.lang.String.valueOf("· ")).append(
                firstDayOfMonth + " ~ " + v5ExpireDate
            ).setForegroundColor(greenTextColor).append(java.lang.String.valueOf(" 新激活的商户按V5等级对应比例计算分润 \n"))
                .append(java.lang.String.valueOf("· ")).append(firstDayOfMonth + " 0时").setForegroundColor(greenTextColor)
                .append(java.lang.String.valueOf("前激活的存量商户按照实际交易量对应比例计算分润\n"))
                .append(java.lang.String.valueOf("· 已有" + UserEntity.getUser().incomeGradeName + "分润等级（预计截止至"))
                .append(java.lang.String.valueOf(incomeGradeExpireDate)).setForegroundColor(greenTextColor)
                .append(java.lang.String.valueOf("）作废，商户全部归为存量商户\n"))
                .append(java.lang.String.valueOf("· 确认后，将扣减")).append(java.lang.String.valueOf("1次")).setForegroundColor(
                    greenTextColor
                ).append(java.lang.String.valueOf("V5等级次数"))
            tv_purchase_grade_content.text = putTextBuilder.create()
        } else {
            putTextBuilder.append(java.lang.String.valueOf("· ")).append(
                firstDayOfMonth + " ~ " + v5ExpireDate
            ).setForegroundColor(greenTextColor).append(java.lang.String.valueOf(" 新激活的商户按V5等级对应比例计算分润 \n"))
                .append(java.lang.String.valueOf("· ")).append(firstDayOfMonth + " 0时").setForegroundColor(greenTextColor)
                .append(java.lang.String.valueOf("前激活的存量商户按照实际交易量对应比例计算分润\n"))
                .append(java.lang.String.valueOf("· 确认后，将扣减")).append(java.lang.String.valueOf("1次")).setForegroundColor(
                    greenTextColor
                ).append(java.lang.String.valueOf("V5等级次数"))
            tv_purchase_grade_content.text = putTextBuilder.create()
        }

        // Highlights the V5 item and resets the V7 item to the plain colours; showV7Choice does
        // the reverse.
        tv_purchase_grade_item_title_1.text = "立刻成为 V5"
        tv_purchase_grade_item_title_1.setTextColor(greenTextColor)
        tv_purchase_grade_item_title_2.text = "V7"
        tv_purchase_grade_item_title_2.setTextColor(Color.parseColor("#333333"))
        tv_purchase_grade_item_content_1.oneTextColor = greenTextColor
        tv_purchase_grade_item_content_2.oneTextColor = Color.parseColor("#666666")
        // Both item views need applySpans after oneTextColor changes so the new colour shows.
        tv_purchase_grade_item_content_1.applySpans()
        tv_purchase_grade_item_content_2.applySpans()
    }

    @SuppressLint("SetTextI18n")
    private fun showV7Choice() {
        if (selectedGrade == 7) {
            return
        }

        ll_purchase_grade_content_root.setBackgroundResource(R.drawable.img_grade_choice_right)
        tv_purchase_grade_confirm.alpha = (1).toFloat()

        selectedGrade = 7
        confirmDialogContent.text = "确认自用V7等级，并扣减${v7DeductCount}次V7等级次数"

        val putTextBuilder = SpanUtils()
        val greenTextColor = Color.parseColor("#36D25D")

        // Same layout as the V5 branch but with v7ExpireDate and V7 wording.
        if (hasValidIncomeGrade()) {
            putTextBuilder.append(java.lang.String.valueOf("· ")).append(
                firstDayOfMonth + " ~ " + v7ExpireDate
            ).setForegroundColor(greenTextColor).append(java.lang.String.valueOf(" 新激活的商户按V7等级对应比例计算分润 \n"))
                .append(java.lang.String.valueOf("· ")).append(firstDayOfMonth + " 0时").setForegroundColor(greenTextColor)
                .append(java.lang.String.valueOf("前激活的存量商户按照实际交易量对应比例计算分润\n"))
                .append(java.lang.String.valueOf("· 已有" + UserEntity.getUser().incomeGradeName + "分润等级（预计截止至"))
                .append(java.lang.String.valueOf(incomeGradeExpireDate)).setForegroundColor(greenTextColor)
                .append(java.lang.String.valueOf("）作废，商户全部归为存量商户\n"))
                .append(java.lang.String.valueOf("· 确认后，将扣减")).append(java.lang.String.valueOf("1次")).setForegroundColor(
                    greenTextColor
                ).append(java.lang.String.valueOf("V7等级次数"))
            tv_purchase_grade_content.text = putTextBuilder.create()
        } else {
            putTextBuilder.append(java.lang.String.valueOf("· ")).append(
                firstDayOfMonth + " ~ " + v7ExpireDate
            ).setForegroundColor(greenTextColor).append(java.lang.String.valueOf(" 新激活的商户按V7等级对应比例计算分润 \n"))
                .append(java.lang.String.valueOf("· ")).append(firstDayOfMonth + " 0时").setForegroundColor(greenTextColor)
                .append(java.lang.String.valueOf("前激活的存量商户按照实际交易量对应比例计算分润\n"))
                .append(java.lang.String.valueOf("· 确认后，将扣减")).append(java.lang.String.valueOf("1次")).setForegroundColor(
                    greenTextColor
                ).append(java.lang.String.valueOf("V7等级次数"))
            tv_purchase_grade_content.text = putTextBuilder.create()
        }

        tv_purchase_grade_item_title_1.text = "V5"
        tv_purchase_grade_item_title_1.setTextColor(Color.parseColor("#333333"))
        tv_purchase_grade_item_title_2.text = "立刻成为 V7"
        tv_purchase_grade_item_title_2.setTextColor(Color.parseColor("#36D25D"))
        tv_purchase_grade_item_content_1.oneTextColor = Color.parseColor("#666666")
        tv_purchase_grade_item_content_2.oneTextColor = Color.parseColor("#36D25D")
        tv_purchase_grade_item_content_1.applySpans()
        tv_purchase_grade_item_content_2.applySpans()
    }

    /**
     * Recomputed on every read from the current clock and default time zone; for a time in month 3
     * it yields "<year>年03月01日".
     */
    private val firstDayOfMonth: String
        get() {
            val sdf = SimpleDateFormat("yyyy年MM月")
            val cal: Calendar = Calendar.getInstance()
            val date: String = sdf.format(cal.getTime())
            // The pattern only covers year and month, so the day is always fixed to the 1st.
            return "$date" + "01日"
        }

    private lateinit var confirmDialogContent: TextView

    /**
     * The dialog is not cancelable, so it closes only through the no button or when the activity
     * finishes.
     */
    private fun initConfirmDialog() {
        dialogPlus = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_common_switch))
            .setCancelable(false)
            .setGravity(Gravity.CENTER)
            .setContentWidth(ScreenUtils.getAppScreenWidth())
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener { dialog, view ->
                onDialogButtonClick(dialog, view)
            }.create()
        // Cached so the choice handlers can rewrite the confirm text without looking the view up
        // again.
        confirmDialogContent = dialogPlus.findViewById(R.id.tv_content) as TextView
    }

    private fun onDialogButtonClick(dialog: DialogPlus, view: View) {
        when (view.id) {
            R.id.no -> {
                dialog.dismiss()
            }

            R.id.yes -> {
                // The dialog stays open after this call; closing the page is left to closePage.
                if (selectedGrade != -1) {
                    mPresenter?.upgradeUserGrade(selectedGrade)
                }
            }
        }
    }

    /**
     * True only when incomeGradeTime is non-empty and incomeGradeId is 5 to 9; it picks which body
     * showV5Choice and showV7Choice build.
     */
    private fun hasValidIncomeGrade(): Boolean {
        if (TextUtils.isEmpty(UserEntity.getUser().incomeGradeTime)) {
            return false
        }
        return when (UserEntity.getUser().incomeGradeId) {
            5, 6, 7, 8, 9 -> true
            else -> false
        }
    }

    /**
     * Called by the presenter with dash-separated dates. Each date is handled only when it is
     * non-empty, so an empty one leaves its item text and expiry field unchanged.
     */
    override fun setExpireTimes(v5time: String, v7time: String) {
        try {
            if (!TextUtils.isEmpty(v5time)) {
                val dividingDates =
                    v5time.split("-".toRegex()).toTypedArray()
                // The dash form goes into the item view first, and the field is then overwritten
                // with the 年月日 form. For "a-b-c" the item shows "a-b-c" and v5ExpireDate becomes
                // "a年b月c日".
                v5ExpireDate = dividingDates[0] + "-" + dividingDates[1] + "-" + dividingDates[2]
                tv_purchase_grade_item_content_1.oneText = "需扣减${v5DeductCount}次V5等级次数\n有效期至："
                tv_purchase_grade_item_content_1.twoText = v5ExpireDate
                tv_purchase_grade_item_content_1.applySpans()
                v5ExpireDate =
                    dividingDates[0] + "年" + dividingDates[1] + "月" + dividingDates[2] + "日"
            }

            if (!TextUtils.isEmpty(v7time)) {
                val dividingDates =
                    v7time.split("-".toRegex()).toTypedArray()
                v7ExpireDate = dividingDates[0] + "-" + dividingDates[1] + "-" + dividingDates[2]
                tv_purchase_grade_item_content_2.oneText = "需扣减${v7DeductCount}次V7等级次数\n有效期至："
                tv_purchase_grade_item_content_2.twoText = v7ExpireDate
                tv_purchase_grade_item_content_2.applySpans()
                v7ExpireDate =
                    dividingDates[0] + "年" + dividingDates[1] + "月" + dividingDates[2] + "日"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even after an exception, so V5 is always preselected once the presenter answers,
        // unless V5 was already selected.
        showV5Choice()
    }

    /**
     * Part of the view contract; it finishes the activity.
     */
    override fun closePage() {
        finish()
    }
}
