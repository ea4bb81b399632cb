/*
 * Runs a screen where the user spends points on machine products. It shows the point balance, the
 * product groups, a quantity stepper, a choice of exchange partner and pickup or delivery. Each
 * onResume asks the presenter for the coupon count and for points and products. The presenter
 * answers through the showTotalAmount family, showProductGroups and showCount. Choosing a product
 * runs bindProduct, which reads that product's limits and calls updateQuantityState to clamp the
 * quantity against the balance picked by isHistoryPoint and isAddPoint. Confirm checks the input
 * and opens a dialog whose yes button calls exchangeProduct; dismissDialog then resets the partner
 * and opens the exchange record screen.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.contract.ProductGroupView

import butterknife.BindView
import butterknife.OnClick

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jaeger.library.StatusBarUtil
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import com.melridor.pos_cat.app.view.AnimationComposer
import com.melridor.pos_cat.app.view.Techniques
import com.melridor.pos_cat.app.view.custom_product.CustomProductTitleView
import com.melridor.pos_cat.mvp.model.entity.AddressInfoBean
import com.melridor.pos_cat.mvp.model.entity.PersonSearchBean
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean
import com.melridor.pos_cat.mvp.presenter.MachineExchangePresenter
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder

import app.di2.DaggerMachineExchangeComponent
import app.component.AppComponent
import com.blankj.utilcode.util.ToastUtils
import app.util.ActivityNavigator
import app.util.CommonFormatUtils
import app.util.ThrottleGuard

import java.util.Locale

/**
 * Implements ProductGroupView so the injected presenter can push balances, product groups and the
 * coupon count back. mPresenter is used with !!, so setupActivityComponent must have injected it
 * before onResume or any confirm click.
 */
class MachineExchangeActivity : MyBaseActivity<MachineExchangePresenter>(), ProductGroupView {

    companion object

    /**
     * True when the delivery tab is chosen. Only then is addressId required on confirm and sent to
     * exchangeProduct; otherwise 0 is sent.
     */
    private var isExpress = false
    private var productName: String? = null

    @BindView(R.id.ll_message_tip)
    lateinit var llMessageTip: LinearLayout

    @BindView(R.id.tv_exchange_log_title)
    lateinit var tvExchangeLogTitle: TextView

    @BindView(R.id.tv_coupon_message_tip_num)
    lateinit var tvCouponMessageTipNum: TextView

    @BindView(R.id.tv_exchange_current_integral)
    lateinit var tvExchangeCurrentIntegral: TextView

    @BindView(R.id.rv_exchange_product_tab)
    lateinit var rvExchangeProductTab: RecyclerView

    @BindView(R.id.fl_integral_page_null)
    lateinit var flIntegralPageNull: FrameLayout

    @BindView(R.id.custom_integral_product_title_view)
    lateinit var customIntegralProductTitleView: CustomProductTitleView

    @BindView(R.id.tv_machine_exchange_product_name)
    lateinit var tvMachineExchangeProductName: TextView

    @BindView(R.id.tv_machine_integral)
    lateinit var tvMachineIntegral: TextView

    @BindView(R.id.tv_machine_exchange_person_service)
    lateinit var tvMachineExchangePersonService: TextView

    @BindView(R.id.tv_machine_exchange_person_headquarters)
    lateinit var tvMachineExchangePersonHeadquarters: TextView

    @BindView(R.id.fl_machine_exchange_person_container)
    lateinit var flMachineExchangePersonContainer: FrameLayout

    @BindView(R.id.tv_machine_exchange_person)
    lateinit var tvMachineExchangePerson: TextView

    @BindView(R.id.iv_minus)
    lateinit var ivMinus: ImageView

    @BindView(R.id.et_quantity)
    lateinit var etQuantity: EditText

    @BindView(R.id.tv_add_minus_end_str)
    lateinit var tvAddMinusEndStr: TextView

    @BindView(R.id.iv_add)
    lateinit var ivAdd: ImageView

    @BindView(R.id.rl_address_select)
    lateinit var rlAddressSelect: RelativeLayout

    @BindView(R.id.tv_address_tip)
    lateinit var tvAddressTip: TextView

    @BindView(R.id.tv_person_info)
    lateinit var tvPersonInfo: TextView

    @BindView(R.id.tv_address_info)
    lateinit var tvAddressInfo: TextView

    @BindView(R.id.sv_machine_exchange)
    lateinit var svMachineExchange: ScrollView

    @BindView(R.id.tv_machine_exchange_confirm)
    lateinit var tvMachineExchangeConfirm: TextView

    private var dialog: DialogPlus? = null
    private var tvContent: TextView? = null
    /**
     * -1 means no product is bound yet. setupProductTabs then selects the first product of the
     * first type.
     */
    private var productId = -1
    // the group of the chosen product, kept when onResume reloads the rules
    private var productTypeId = -1
    private var quantity = 1
    private var minQuantity = 1
    private var addStep = 1
    /**
     * 0 means no partner, and confirm refuses it. -1 means the service tab is chosen but no person
     * is picked yet. 1 means headquarters. Any other value is the id of a person returned by the
     * search screen. It is sent as the first argument of exchangeProduct.
     */
    private var personType = 0
    /**
     * Null until an address comes back from the address list, and confirm in delivery mode rejects
     * null or 0.
     */
    private var addressId: Int? = null
    private var pointPerUnit = 0.0
    /**
     * The balance that quantities are checked against. rawTotalIntegral is the overall total from
     * the presenter, kept for getAvailableIntegral's fallback.
     */
    private var totalIntegral = 0.0
    private var rawTotalIntegral = 0.0
    /**
     * Captured in the listener when the endless shake starts, so onDestroy can cancel it.
     */
    private var shakeAnimator: Animator? = null
    private var newIntegral = 0.0
    private var storedIntegral = 0.0
    /**
     * Both flags come from the bound product as 0 or 1. They choose the balance, the unit suffix
     * and the insufficient-points tip.
     */
    private var isHistoryPoint = 0
    private var isAddPoint = 0
    /**
     * Set to -1 after the user picks a type with no products, which makes setupProductTabs skip
     * rebuilding the tabs on the next reload.
     */
    private var topSelectedIndex = 0

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setDarkMode(this)
        setTitle("我的积分")
        initConfirmDialog()
        listenKeyboardVisibility()
        setExchangeTabStyle(true, findViewById(R.id.tv_machine_exchange_face))
        setExchangeTabStyle(false, findViewById(R.id.tv_machine_exchange_express))
        rlAddressSelect.visibility = View.GONE
        isExpress = false
        startTipShakeAnimation()
    }

    /**
     * Shakes the message tip with repeat(-1), so it runs until cancelled. The listener only
     * overrides onAnimationStart to keep a handle on the running animator.
     */
    private fun startTipShakeAnimation() {
        val animatorListener = object : Animator.AnimatorListener by EmptyAnimatorListener() {
            override fun onAnimationStart(animation: Animator) {
                shakeAnimator = animation
            }
        }
        AnimationComposer.with(Techniques.Shake)
            .duration(2000L)
            .repeat(-1)
            .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
            .interpolator(AccelerateDecelerateInterpolator())
            .listener(animatorListener)
            .playOn(llMessageTip)
    }

    /**
     * No-op listener used as the delegate in startTipShakeAnimation, so only the needed callback
     * has to be overridden.
     */
    class EmptyAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit
        override fun onAnimationEnd(animation: Animator) = Unit
        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so only its two buttons close it
     * or act. tv_content is looked up once here and kept, so confirm can write the question text
     * before showing the dialog.
     */
    private fun initConfirmDialog() {
        dialog = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_confirm_exchange_machine_tip))
            .setCancelable(false)
            .setGravity(Gravity.CENTER)
            .setContentWidth(ScreenUtils.getAppScreenWidth())
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener { dialog, view ->
                when (view.id) {
                    R.id.no -> dialog.dismiss()
                    // Sends the total as a string built from a Double, for example 3 * 500.0 gives
                    // "1500.0". The dialog stays open here; dismissDialog closes it once the
                    // exchange has been requested.
                    R.id.yes -> mPresenter!!.exchangeProduct(
                        personType,
                        quantity,
                        productId,
                        "" + quantity * pointPerUnit,
                        if (isExpress) addressId else 0,
                        isAddPoint,
                        isHistoryPoint
                    )
                }
            }
            .create().also {
                tvContent = it.findViewById(R.id.tv_content) as TextView?
            }
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_machine_exchange

    /**
     * Cancels the endless shake before teardown, so the animator stops driving the tip view.
     */
    override fun onDestroy() {
        shakeAnimator?.cancel()
        shakeAnimator = null
        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun listenKeyboardVisibility() {
        // A height of 0 or less means the soft keyboard has closed. The typed quantity is then
        // validated and clamped.
        KeyboardUtils.registerSoftInputChangedListener(this) { height -> if (height <= 0) updateQuantityState() }
    }

    /**
     * Clamps the typed quantity between minQuantity and what totalIntegral allows, and sets the
     * minus, plus and confirm states to match. For example, with min 2, step 2, 500 per unit and
     * 3000 points, typing 9 gives 6 with plus disabled, because (6+2)*500 > 3000. Typing 1 gives 2
     * with minus disabled and plus enabled.
     */
    private fun updateQuantityState() {
        // A quantity of 0 leaves the field and the buttons as they are.
        if (quantity == 0) return

        // An empty field is filled with the minimum before it is parsed, so toInt never sees an
        // empty string.
        if (etQuantity.text.toString() == "") {
            etQuantity.setText("$minQuantity")
        }

        val inputCount = etQuantity.text.toString().toInt()
        quantity = inputCount

        // A value at or below the minimum snaps to minQuantity, and minus is disabled because no
        // step down is allowed.
        if (inputCount != 0 && inputCount > minQuantity) {
            ivMinus.isEnabled = true
        } else {
            quantity = minQuantity
            ivMinus.isEnabled = false
        }

        // When the typed amount costs at least the balance, the quantity drops to the largest
        // whole count affordable; for example, 3000 / 500 gives 6.
        if (inputCount > minQuantity) {
            if (inputCount * pointPerUnit >= totalIntegral) {
                quantity = (totalIntegral / pointPerUnit).toInt()
                ivAdd.isEnabled = false
            } else {
                ivAdd.isEnabled = true
            }
        } else {
            ivAdd.isEnabled = true
        }

        // Overrides the plus state set just above: plus is enabled only if one more step still
        // fits the balance.
        if ((quantity + addStep) * pointPerUnit > totalIntegral) {
            ivAdd.isEnabled = false
        } else {
            ivAdd.isEnabled = true
        }

        // If even the minimum costs more than the balance, the price line shows the
        // insufficient-points tip and confirm is disabled.
        if (minQuantity * pointPerUnit > totalIntegral) {
            quantity = minQuantity
            tvMachineIntegral.text = getInsufficientIntegralTip()
            tvMachineIntegral.setTextColor(Color.parseColor("#FF0000"))
            tvMachineExchangeConfirm.isEnabled = false
            tvMachineExchangeConfirm.setBackgroundColor(Color.parseColor("#DBDBDB"))
        } else {
            tvMachineExchangeConfirm.isEnabled = true
            tvMachineExchangeConfirm.setBackgroundColor(Color.parseColor("#36D25D"))
            tvMachineIntegral.setTextColor(Color.parseColor("#333333"))
        }

        // Writes the clamped value back and updates the total label, which shows units (台) and the
        // total cost with the balance suffix.
        etQuantity.setText("$quantity")
        tvAddMinusEndStr.text = "台,共计 ${CommonFormatUtils.formatNumber(quantity * pointPerUnit)}${getIntegralUnitSuffix()}"
        etQuantity.clearFocus()
    }

    /**
     * Reloads the coupon count, balances and products every time the screen returns, for example
     * from the search or record screens. productId and productTypeId survive, so the selection is
     * kept.
     */
    override fun onResume() {
        super.onResume()
        mPresenter!!.loadProductCount()
        mPresenter!!.loadPointsAndProducts()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMachineExchangeComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    /**
     * Only stores the new-points balance. totalIntegral picks it up on the next showTotalAmount or
     * bindProduct.
     */
    override fun showAvailableAmount(amount: Double) {
        newIntegral = amount
    }

    override fun showTotalAmount(amount: Double) {
        tvExchangeCurrentIntegral.text = CommonFormatUtils.formatNumber(amount)
        rawTotalIntegral = amount
        // The raw total is kept apart, so getAvailableIntegral can fall back to it. totalIntegral
        // is set to the balance the current product draws on, which is stored
        // or new points when isHistoryPoint or isAddPoint is set. This relies on
        // showAvailableAmount and showTotalProfit having run first, if they run at all.
        totalIntegral = getAvailableIntegral()
    }

    /**
     * Only stores the stored-points balance, which getAvailableIntegral reads when isHistoryPoint
     * is 1.
     */
    override fun showTotalProfit(amount: Double) {
        storedIntegral = amount
    }

    /**
     * Builds the type and product tabs. data[0][0] is the first type in the first row. The initial
     * product is the bound productId if there is one, else the first product of that type, or -1
     * when it has none.
     */
    private fun setupProductTabs(data: List<List<ProductGroupBean>>) {
        // An empty type chosen earlier keeps its empty page until the user picks a type that has
        // products.
        if (topSelectedIndex == -1) return

        customIntegralProductTitleView.setupLists(
            data as MutableList<MutableList<ProductGroupBean>>,
            rvExchangeProductTab,
            if (productId == -1) if (data[0][0].products.isEmpty()) -1 else data[0][0].products[0].productId else productId,
            2,
            false,
            if (productTypeId == -1) data[0][0].productTypeId else productTypeId
        )

        // When the first type has no products, an empty Products() is bound, and bindProduct shows
        // the empty page for a productId of -1.
        val product = if (productId == -1)
            if (data[0][0].products.isEmpty()) ProductGroupBean.Products() else data[0][0].products[0]
        else
            customIntegralProductTitleView.leftBaseAdapter.selectByProductId(productId)

        // Passes false so a reload keeps the partner and delivery choices. For the same productId,
        // bindProduct returns at once.
        bindProduct(product, false)

        // A null product means the chosen type has no products. That type is highlighted (or the
        // last one if it is not found), the empty page is shown and the bottom list is hidden.
        customIntegralProductTitleView.onProductSelectListener = object : CustomProductTitleView.OnProductSelectListener { override fun onProductSelected(productType: Any, product: ProductGroupBean.Products?) {
            if (product == null) {
                var index = customIntegralProductTitleView.topAdapter.data.indexOf(productType)
                if (index == -1) index = customIntegralProductTitleView.topAdapter.data.size - 1

                flIntegralPageNull.visibility = View.VISIBLE
                customIntegralProductTitleView.topAdapter.selectPosition(index)
                customIntegralProductTitleView.topAdapter.notifyDataSetChanged()
                customIntegralProductTitleView.bottomView.visibility = View.GONE
                customIntegralProductTitleView.showPosition = -1
                topSelectedIndex = -1
            } else {
                topSelectedIndex = 0
                // Remembers the type so the next setupLists call after onResume reselects it.
                productTypeId = (productType as ProductGroupBean).productTypeId
                flIntegralPageNull.visibility = View.GONE
                bindProduct(product, true)
            }
        } }
    }

    /**
     * Applies a product's limits and price and recomputes the balance from its flags. It then
     * clamps the quantity and shows or hides the headquarters option. clickByUser also resets the
     * quantity, partner and delivery mode.
     */
    private fun bindProduct(product: ProductGroupBean.Products, clickByUser: Boolean) {
        if (product.productId == -1) {
            flIntegralPageNull.visibility = View.VISIBLE
            return
        }

        // Re-binding the product already shown does nothing, so reloads do not reset the user's
        // quantity or partner.
        if (productId == product.productId) return

        flIntegralPageNull.visibility = View.GONE
        // minNum, addNum and point are cut to whole numbers before use.
        minQuantity = product.minNum.toInt()
        addStep = product.addNum.toInt()
        pointPerUnit = product.point.toInt().toDouble()

        // A user pick starts fresh: minimum quantity, service partner with no person, and pickup.
        if (clickByUser) {
            quantity = minQuantity
            etQuantity.setText("$quantity")
            setExchangeTabStyle(true, tvMachineExchangePersonService)
            setExchangeTabStyle(false, tvMachineExchangePersonHeadquarters)
            flMachineExchangePersonContainer.visibility = View.VISIBLE
            personType = 0
            setExchangeTabStyle(true, findViewById(R.id.tv_machine_exchange_face))
            setExchangeTabStyle(false, findViewById(R.id.tv_machine_exchange_express))
            rlAddressSelect.visibility = View.GONE
            isExpress = false
        }

        productId = product.productId!!
        productName = product.productName
        tvMachineExchangeProductName.text = product.productName
        tvMachineIntegral.text = "${CommonFormatUtils.formatNumber(product.point)}积分/台"
        isAddPoint = product.isAddPoint!!.toInt()
        isHistoryPoint = product.isHistoryPoint!!.toInt()
        // Must run after the flags above are read, because the balance depends on them.
        totalIntegral = getAvailableIntegral()
        // This label uses the quantity before clamping; updateQuantityState then rewrites it with
        // the clamped value.
        tvAddMinusEndStr.text = "台,共计 ${CommonFormatUtils.formatNumber(quantity * product.point.toInt())}${getIntegralUnitSuffix()}"
        updateQuantityState()

        // Headquarters is hidden only when isAdminPointExchangeEnter is exactly 0; null or any
        // other value shows it.
        if (product.isAdminPointExchangeEnter == null || product.isAdminPointExchangeEnter != 0) {
            tvMachineExchangePersonHeadquarters.visibility = View.VISIBLE
            tvMachineExchangePersonHeadquarters.isClickable = true
        } else {
            tvMachineExchangePersonHeadquarters.visibility = View.INVISIBLE
            tvMachineExchangePersonHeadquarters.isClickable = false
            setExchangeTabStyle(true, tvMachineExchangePersonService)
            setExchangeTabStyle(false, tvMachineExchangePersonHeadquarters)
            if (personType == -1 || personType == 1 || personType == 0) tvMachineExchangePerson.text = ""
            flMachineExchangePersonContainer.visibility = View.VISIBLE
        }

        // Only a headquarters choice survives binding. Any other partner, including one picked
        // through search, is cleared back to 0.
        if (personType != 1) {
            personType = 0
            tvMachineExchangePerson.text = ""
        }
    }

    /**
     * Picks the insufficient-points tip: stored points, new points, or plain points.
     */
    private fun getInsufficientIntegralTip() = when {
        isHistoryPoint == 1 -> "存量积分不足"
        isAddPoint == 1 -> "新增积分不足"
        else -> "积分不足"
    }

    /**
     * Unit label appended to totals, chosen by the same flag order as the balance.
     */
    private fun getIntegralUnitSuffix() = when {
        isHistoryPoint == 1 -> " 存量积分"
        isAddPoint == 1 -> " 新增积分"
        else -> " 积分"
    }

    // -1.0 marks a balance that has not been provided; fall back to the total then
    private fun getAvailableIntegral() = when {
        // The history flag is checked first, so a product with both flags set draws on
        // storedIntegral.
        isHistoryPoint == 1 && storedIntegral != -1.0 -> storedIntegral
        isAddPoint == 1 && newIntegral != -1.0 -> newIntegral
        else -> rawTotalIntegral
    }

    /**
     * On a press outside the focused text field, the keyboard is hidden. That hiding triggers the
     * keyboard listener and so validates the quantity. The event is always passed on normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN && currentFocus != null && currentFocus?.windowToken != null && isTouchOutsideEditText(
                currentFocus,
                ev
            )
        ) {
            hideKeyboard(currentFocus?.windowToken)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares raw screen coordinates against the field's on-screen bounds, and a touch exactly on
     * an edge counts as outside. Focus on anything other than an EditText returns false.
     */
    private fun isTouchOutsideEditText(view: View?, ev: MotionEvent): Boolean {
        if (view != null && view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + view.height
            val right = left + view.width
            return !(ev.rawX > left && ev.rawX < right && ev.rawY > top && ev.rawY < bottom)
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    @OnClick(
        R.id.view_integral_detail_btn,
        R.id.fl_exchange_coupon_deal_btn,
        R.id.fl_exchange_log_btn,
        R.id.tv_machine_exchange_face,
        R.id.tv_machine_exchange_express,
        R.id.tv_machine_exchange_person_service,
        R.id.tv_machine_exchange_person_headquarters,
        R.id.fl_machine_exchange_person_container,
        R.id.tv_machine_exchange_person,
        R.id.iv_minus,
        R.id.iv_add,
        R.id.rl_address_select,
        R.id.tv_machine_exchange_confirm
    )
    /**
     * Hides the soft keyboard before handling any of the bound views.
     */
    fun onViewClicked(view: View) {
        KeyboardUtils.hideSoftInput(this)

        when (view.id) {
            R.id.view_integral_detail_btn -> ActivityNavigator.startActivity(IntegralRecordActivity::class.java)
            R.id.fl_exchange_coupon_deal_btn -> ActivityNavigator.startActivity(MyCouponListActivity::class.java)
            // Opens the exchange record with isPoint true and pageShowType 1, the same extras
            // dismissDialog sends without jump2mine.
            R.id.fl_exchange_log_btn -> {
                val extras = Bundle()
                extras.putBoolean("isPoint", true)
                extras.putInt("pageShowType", 1)
                ActivityNavigator.startCheckedWithExtras(ExchangeRecordActivity::class.java, extras)
            }
            R.id.tv_machine_exchange_face -> {
                setExchangeTabStyle(true, findViewById(R.id.tv_machine_exchange_face))
                setExchangeTabStyle(false, findViewById(R.id.tv_machine_exchange_express))
                rlAddressSelect.visibility = View.GONE
                isExpress = false
            }
            R.id.tv_machine_exchange_express -> {
                setExchangeTabStyle(false, findViewById(R.id.tv_machine_exchange_face))
                setExchangeTabStyle(true, findViewById(R.id.tv_machine_exchange_express))
                rlAddressSelect.visibility = View.VISIBLE
                isExpress = true
            }
            // Selecting service needs a person to be searched: personType -1 with empty text makes
            // confirm refuse until a search result arrives.
            R.id.tv_machine_exchange_person_service -> {
                setExchangeTabStyle(true, tvMachineExchangePersonService)
                setExchangeTabStyle(false, tvMachineExchangePersonHeadquarters)
                flMachineExchangePersonContainer.visibility = View.VISIBLE
                tvMachineExchangePerson.text = ""
                personType = -1
            }
            // Headquarters needs no search: the label gets the headquarters text, the search
            // container is hidden and personType becomes 1.
            R.id.tv_machine_exchange_person_headquarters -> {
                setExchangeTabStyle(false, tvMachineExchangePersonService)
                setExchangeTabStyle(true, tvMachineExchangePersonHeadquarters)
                tvMachineExchangePerson.text = "总部"
                flMachineExchangePersonContainer.visibility = View.GONE
                personType = 1
            }
            // Repeated taps are throttled per view id. The search gets the current productId and
            // searchType 3, and its result comes back under personSearchRequestCode.
            R.id.fl_machine_exchange_person_container, R.id.tv_machine_exchange_person -> {
                if (ThrottleGuard.shouldThrottle(
                        view.id,
                        this
                    )
                ) return
                val extras = Bundle()
                extras.putInt("productId", productId)
                extras.putInt("searchType", 3)
                val intent =
                    Intent(this, MachineSearchPersonActivity::class.java).apply {
                        putExtras(
                            extras
                        )
                    }
                startActivityForResult(intent, personSearchRequestCode)
            }
            // Steps down only if a full step stays at or above the minimum. With min 2 and step 2,
            // 5 becomes 3, but 3 stays 3 since 3 - 2 < 2.
            R.id.iv_minus -> {
                if (quantity > minQuantity && quantity - minQuantity >= addStep) {
                    quantity -= addStep
                    etQuantity.setText("$quantity")
                }
                updateQuantityState()
            }
            // Steps up only if the new total fits the balance. With step 2 and 500 per unit, 4
            // becomes 6 when the balance is 3000, since 6*500 = 3000.
            R.id.iv_add -> {
                if ((quantity + addStep) * pointPerUnit <= totalIntegral) {
                    quantity += addStep
                    etQuantity.setText("$quantity")
                }
                updateQuantityState()
            }
            // Opens the address list with type 1, and the chosen address returns under request
            // code 4660.
            R.id.rl_address_select -> {
                if (ThrottleGuard.shouldThrottle(
                        view.id,
                        ActivityUtils.getTopActivity()
                    )
                ) return
                startActivityForResult(Intent(this, MyAddressListActivity::class.java).apply {
                    putExtra(
                        "type",
                        1
                    )
                }, 4660)
            }
            // Checks the partner, then the quantity, then the address in delivery mode. Only when
            // all pass does it write the question (confirm a request to this partner for N units
            // of the product) and show the dialog.
            R.id.tv_machine_exchange_confirm -> {
                KeyboardUtils.hideSoftInput(view)
                if (personType == 0 || TextUtils.isEmpty(tvMachineExchangePerson.text.toString().trim { it <= ' ' })) {
                    showMessage("请选择兑换伙伴")
                } else if (quantity == 0) {
                    showMessage("请选择兑换数量")
                } else if (isExpress && (addressId == null || addressId == 0)) {
                    showMessage("请选择配送地址")
                } else {
                    tvContent!!.text = SpanUtils()
                        .append("确认向")
                        .append(tvMachineExchangePerson.text.toString().trim { it <= ' ' })
                        .append("发起")
                        .append(" $quantity ")
                        .append("台${productName}的兑换申请？")
                        .create()
                    // Shows the dialog only if it is not already open, so repeated taps do not
                    // stack it.
                    dialog?.let { dialog ->
                        if (!dialog.isShowing()) dialog.show()
                    }
                }
            }
        }
    }

    /**
     * Styles one tab as selected (white text, selected background) or normal. Callers always set a
     * pair, one true and one false.
     */
    private fun setExchangeTabStyle(isSelected: Boolean, textView: TextView) {
        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.white))
            textView.background =
                ContextCompat.getDrawable(this, R.drawable.shape_integral_exchange_btn_select_bg)
        } else {
            textView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.public_color_common_text
                )
            )
            textView.background = ContextCompat.getDrawable(
                this,
                R.drawable.shape_integral_exchange_btn_normal_bg
            )
        }
    }

    /**
     * Runs after the exchange is requested. It shows the request-sent message and puts the partner
     * back to the service tab with no person (-1), so the next confirm needs a new pick. It closes
     * the dialog and opens the exchange record with jump2mine and the product name. The quantity
     * and address are kept.
     */
    override fun dismissDialog() {
        showMessage("已发起兑换申请")
        tvMachineExchangePerson.text = ""
        personType = -1
        setExchangeTabStyle(true, tvMachineExchangePersonService)
        setExchangeTabStyle(false, tvMachineExchangePersonHeadquarters)
        flMachineExchangePersonContainer.visibility = View.VISIBLE
        dialog?.let { dialog ->
            if (dialog.isShowing()) dialog.dismiss()
        }

        val extras = Bundle()
        extras.putBoolean("jump2mine", true)
        extras.putString("productName", productName)
        extras.putInt("pageShowType", 1)
        extras.putBoolean("isPoint", true)
        ActivityNavigator.startCheckedWithExtras(ExchangeRecordActivity::class.java, extras)
    }

    /**
     * A null token does nothing; HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly.
     */
    private fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Request code for the person search started from the partner container.
     */
    private val personSearchRequestCode = 2334

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == personSearchRequestCode) {
            val searchBean = data!!.getParcelableExtra<PersonSearchBean>("personSearchBean")!!
            personType = searchBean.id!!
            tvMachineExchangePerson.text = "${CommonFormatUtils.abbreviate(searchBean.realname)}(${searchBean.mobile})"
            setExchangeTabStyle(true, tvMachineExchangePersonService)
            setExchangeTabStyle(false, tvMachineExchangePersonHeadquarters)
        } else if (requestCode == 4660 && resultCode == RESULT_OK) {
            val addressBean = data!!.getParcelableExtra<AddressInfoBean>("addressInfo")!!
            showAddressInfo(addressBean)
        }
    }

    /**
     * Fills the name with a masked phone and the area plus address, and keeps the id for confirm.
     * A null bean brings back the "pick an address" tip.
     */
    private fun showAddressInfo(addressBean: AddressInfoBean?) {
        addressBean?.let {
            tvAddressTip.visibility = View.GONE
            tvPersonInfo.text = "${addressBean.name} (${CommonFormatUtils.maskPhone(addressBean.mobile)})"
            tvAddressInfo.text = "${addressBean.area} ${addressBean.address}"
            addressId = addressBean.id
        } ?: run {
            tvAddressTip.visibility = View.VISIBLE
        }
    }

    override fun showProductGroups(assetProducts: List<List<ProductGroupBean>>) {
        setupProductTabs(assetProducts)
    }

    override fun showCount(couponCount: Int) {
        showMessageCount(couponCount)
    }

    /**
     * A count above 0 replaces the title with the shaking tip. One digit uses 8dp text, larger
     * counts 5dp, and counts over 99 show "99+"; for example, 120 gives "99+" at 5dp. At 0 or
     * below the tip goes INVISIBLE, so it keeps its space.
     */
    fun showMessageCount(couponCount: Int) {
        if (couponCount > 0) {
            tvExchangeLogTitle.visibility = View.GONE
            llMessageTip.visibility = View.VISIBLE

            if (couponCount < 10) tvCouponMessageTipNum.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                8f
            )
            else tvCouponMessageTipNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 5f)

            if (couponCount > 99) tvCouponMessageTipNum.text =
                "${String.format(Locale.ENGLISH, "%d+", 99)}"
            else tvCouponMessageTipNum.text =
                "${String.format(Locale.ENGLISH, "%d", couponCount)}"
        } else {
            tvExchangeLogTitle.visibility = View.VISIBLE
            llMessageTip.visibility = View.INVISIBLE
        }
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    /**
     * Shows each message through both ToastUtils and the base activity's showToastMessage.
     */
    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
        showToastMessage(message)
    }

}
