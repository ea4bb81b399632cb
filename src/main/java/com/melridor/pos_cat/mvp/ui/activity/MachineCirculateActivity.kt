/*
 * Runs the machine circulation screen: the user picks a product from tabbed lists, sets a quantity
 * bounded by the tickets held for it, and picks a target, either headquarters or a partner chosen
 * on a search page. The user then picks face-to-face or express handover with an address and
 * confirms in a dialog that calls the presenter's submitConfig. On each resume the presenter is
 * asked for the badge count and the product titles. It answers through renderIntegralProducts,
 * which runs setupProductTabs, then applyProduct, then refreshQuantityState, and through
 * updateMessageBadge. All steps read and write shared fields: productId, quantity, minQuantity,
 * addQuantity, ticketNum, unitPrice, personType, expressDelivery and addressId. After a successful
 * submit, jumpToExchangeRecord clears the chosen person and opens the record page.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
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
import com.melridor.pos_cat.mvp.presenter.MachineCirculatePresenter
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import app.di2.DaggerMachineCirculateComponent
import app.contract.MachineCirculateView
import app.component.AppComponent
import app.provider.MachineCirculateModule
import com.blankj.utilcode.util.ToastUtils
import app.util.ActivityNavigator
import app.util.CommonFormatUtils
import app.util.ThrottleGuard
import java.util.Locale

/**
 * ================================================
 * 机具流通页面 Activity
 *
 * ================================================
 */
class MachineCirculateActivity : MyBaseActivity<MachineCirculatePresenter>(), MachineCirculateView {
    /**
     * 流通对象，
     * 0  未选择
     * 1  总部
     * -1 已切换到业务员但还未选定人员
     * 其他值为选中伙伴的 id
     */
    private var personType = 0
    /**
     * Built once in initData by initConfirmDialog and stays null until then, which is why the
     * confirm branch checks for null before showing it.
     */
    private var confirmDialog: DialogPlus? = null
    /**
     * Assigned from the dialog's tv_content view in initConfirmDialog. The confirm branch writes
     * to it, so that branch depends on initData having run first.
     */
    private lateinit var confirmDialogContent: TextView
    /**
     * Set only by showAddress from the address picker result. A null or 0 value blocks
     * confirmation while express delivery is chosen, and face-to-face submits send 0 in its place.
     */
    private var addressId: Int? = null
    /**
     * Used in the confirmation sentence and passed to the record page after a successful submit.
     */
    private var productName: String? = null
    /**
     * True means the express tab is styled as selected and the address row is shown. It decides
     * whether addressId or 0 goes to submitConfig.
     */
    private var expressDelivery = false

    /**
     * 当前选择商品的信息
     */
    private var displayPrice = 0.0
    /**
     * Copied from the product's price in applyProduct. It is shown in the ticket hint and sent to
     * submitConfig as a string.
     */
    private var unitPrice = 0.0
    /**
     * Captured once at construction, when displayPrice is still 0.0, so it holds 0.0; applyProduct
     * writes it back into displayPrice on every new product.
     */
    private val initialPrice = displayPrice

    /**
     * Holds the product type tabs and product list; setupProductTabs fills it and reads its
     * adapters when the user picks a type with no product.
     */
    @BindView(R.id.custom_integral_product_title_view)
    lateinit var customIntegralProductTitleView: CustomProductTitleView

    /**
     * Passed into setupLists as the list the title view binds its tabs to.
     */
    @BindView(R.id.rv_exchange_product_tab)
    lateinit var rvExchangeProductTab: RecyclerView


    /**
     * Its enabled state is recomputed by refreshQuantityState after every add, minus or
     * keyboard-hide event.
     */
    @BindView(R.id.iv_add)
    lateinit var ivAdd: ImageView

    /**
     * 加号按钮右边的文字
     */
    @BindView(R.id.tv_add_minus_end_str)
    lateinit var tvAddMinusEndStr: TextView

    /**
     * The field's text is read back into quantity by refreshQuantityState, so whatever is typed
     * becomes the quantity once normalised.
     */
    @BindView(R.id.et_quantity)
    lateinit var etQuantity: EditText
    /**
     * Shown when the service tab is active so the user can open the partner search; hidden when
     * headquarters is chosen.
     */
    @BindView(R.id.fl_machine_exchange_person_container)
    lateinit var flMachineExchangePersonContainer: FrameLayout

    /**
     * Shown when no product can be selected, or when a type without products is picked, and hidden
     * again once a product is picked.
     */
    @BindView(R.id.fl_integral_page_null)
    lateinit var flIntegralPageNull: FrameLayout

    /**
     * Message badge container; it runs the shake animation started in initData and is toggled by
     * updateMessageCount.
     */
    @BindView(R.id.ll_message_tip)
    lateinit var llMessageTip: LinearLayout

    /**
     * Visible only while express delivery is chosen, since only then does the address matter.
     */
    @BindView(R.id.rl_address_select)
    lateinit var rlAddressSelect: RelativeLayout

    @BindView(R.id.sv_machine_exchange)
    lateinit var svMachineExchange: ScrollView

    @BindView(R.id.tv_address_info)
    lateinit var tvAddressInfo: TextView

    @BindView(R.id.tv_address_tip)
    lateinit var tvAddressTip: TextView

    @BindView(R.id.tv_coupon_message_tip_num)
    lateinit var tvCouponMessageTipNum: TextView

    @BindView(R.id.tv_exchange_current_integral)
    lateinit var tvExchangeCurrentIntegral: TextView

    @BindView(R.id.tv_exchange_log_title)
    lateinit var tvExchangeLogTitle: TextView

    @BindView(R.id.tv_machine_exchange_confirm)
    lateinit var tvMachineExchangeConfirm: TextView

    /**
     * Besides showing the target, its trimmed text is checked at confirm time: empty text blocks
     * submission even when personType is set.
     */
    @BindView(R.id.tv_machine_exchange_person)
    lateinit var tvMachineExchangePerson: TextView

    /**
     * Hidden and made unclickable for products whose isAdminPointExchangeEnter is 0, so
     * headquarters cannot be chosen for them.
     */
    @BindView(R.id.tv_machine_exchange_person_headquarters)
    lateinit var tvMachineExchangePersonHeadquarters: TextView

    @BindView(R.id.tv_machine_exchange_person_service)
    lateinit var tvMachineExchangePersonService: TextView

    @BindView(R.id.tv_machine_exchange_product_name)
    lateinit var tvMachineExchangeProductName: TextView

    @BindView(R.id.tv_person_info)
    lateinit var tvPersonInfo: TextView

    /**
     * 商品tab默认状态,-1代表直接跳过，0是默认状态
     */
    private var tabSelectState = 0
    /**
     * Number of tickets held for the current product. It is the upper bound for quantity, and a
     * value of 0 disables the confirm button.
     */
    private var ticketNum = 0

    @BindView(R.id.iv_minus)
    lateinit var ivMinus: ImageView

    @BindView(R.id.tv_machine_integral)
    lateinit var tvMachineIntegral: TextView

    /**
     * 当前选择商品的id
     */
    private var productId = -1

    /**
     * 当前选择商品所在分类的id，返回页面重新加载时保持该分类
     */
    private var productTypeId = -1


    /**
     * 当前选择的最小数量、数量以及增加的数量
     */
    private var minQuantity = 1
    /**
     * Units to circulate. It is kept between minQuantity and ticketNum by refreshQuantityState and
     * sent to submitConfig.
     */
    private var quantity = 1
    /**
     * Step used by the plus and minus buttons; set from the product's addNum.
     */
    private var addQuantity = 1


    /**
     * 选择单次最小值对数量进行修改
     */
    private fun refreshQuantityState() {
        // An emptied field is refilled with minQuantity so the parse below always sees digits.
        if (etQuantity.text.toString() == "") {
            etQuantity.setText("" + minQuantity)
        }
        quantity = etQuantity.text.toString().toInt()
        // A quantity of 0 or at or below the minimum is raised to minQuantity, and the minus
        // button is disabled because no smaller value is allowed.
        if (quantity == 0 || quantity <= minQuantity) {
            quantity = minQuantity
            ivMinus.isEnabled = false
        } else {
            ivMinus.isEnabled = true
        }
        if (minQuantity + 1 <= quantity && quantity <= ticketNum) {
            ivAdd.isEnabled = false
        } else {
            ivAdd.isEnabled = true
        }
        // The add button stays enabled only if one more step still fits within ticketNum. This
        // final assignment decides the button's state. Example: quantity 4, step 2, ticketNum 5
        // gives 6 > 5, so the button is disabled.
        ivAdd.isEnabled = quantity + addQuantity <= ticketNum

        // Confirmation needs at least one ticket and enough tickets for the minimum. Otherwise
        // quantity falls back to minQuantity. Example: minQuantity 3 with ticketNum 2 disables
        // confirm and leaves quantity 3.
        if (minQuantity <= ticketNum && ticketNum != 0) {
            tvMachineExchangeConfirm.isEnabled = true
        } else {
            quantity = minQuantity
            tvMachineExchangeConfirm.isEnabled = false
        }
        // Typed values above the tickets held are cut down. Example: min 1, ticketNum 5, typed 8
        // gives quantity 5. The buttons above were set from the unclamped value.
        if (quantity > ticketNum && ticketNum != 0) {
            quantity = ticketNum
        }
        // Writes the normalised number back, refreshes the ticket hint, and drops focus so the
        // field shows the corrected value.
        etQuantity.setText(quantity.toString() + "")
        tvAddMinusEndStr.text = buildTicketHint(quantity)
        etQuantity.clearFocus()
    }

    /**
     * 点击tab切换tab样式状态
     * @param isSelect 是否选中
     * @param tabView  选中颜色的 tab
     */
    private fun setTabStyle(isSelect: Boolean, tabView: TextView) {
        // Selected tabs get white text on the select background; others get the common text colour
        // on the normal background.
        if (isSelect) {
            tabView.setTextColor(ContextCompat.getColor(this, R.color.white))
            tabView.background = ContextCompat.getDrawable(this, R.drawable.shape_integral_exchange_btn_select_bg)
        } else {
            tabView.setTextColor(ContextCompat.getColor(this, R.color.public_color_common_text))
            tabView.background = ContextCompat.getDrawable(this, R.drawable.shape_integral_exchange_btn_normal_bg)
        }
    }

    @OnClick(R.id.fl_exchange_coupon_deal_btn, R.id.fl_exchange_log_btn, R.id.fl_integral_log_btn, R.id.view_integral_detail_btn, R.id.rl_address_select, R.id.iv_add, R.id.iv_minus, R.id.tv_machine_exchange_person_headquarters, R.id.tv_machine_exchange_person_service, R.id.tv_machine_exchange_person, R.id.tv_machine_exchange_face, R.id.tv_machine_exchange_express, R.id.tv_machine_exchange_confirm, R.id.fl_machine_exchange_person_container)
    @SuppressLint("SetTextI18n")
    fun onViewClicked(view: View) {
        // Every handled click first hides the keyboard, which also triggers the keyboard
        // listener's refreshQuantityState.
        KeyboardUtils.hideSoftInput(this)
        when (view.id) {
            R.id.fl_exchange_coupon_deal_btn ->
                //我的优惠券
                ActivityNavigator.startActivity(MyCouponListActivity::class.java)
            R.id.fl_exchange_log_btn ->
                //点击兑换日志
                run {
                    val extras = Bundle()
                    extras.putInt("pageShowType", 2)
                    ActivityNavigator.startCheckedWithExtras(ExchangeRecordActivity::class.java, extras)

                }
            R.id.fl_integral_log_btn ->
                //机具流通记录
                ActivityNavigator.startActivity(MyCirculationCouponListActivity::class.java)

            // Both the container and the person text open the partner search with the current
            // productId and searchType 2. ThrottleGuard ignores rapid repeats. The pick returns
            // through onActivityResult under this.requestCode.
            R.id.fl_machine_exchange_person_container,
            R.id.tv_machine_exchange_person ->
                //当前责任人
                if (!ThrottleGuard.shouldThrottle(view.id, this)) {
                    val extras = Bundle()
                    extras.putInt("productId", productId)
                    extras.putInt("searchType", 2)
                    val intent = Intent(this, MachineSearchPersonActivity::class.java)
                    intent.putExtras(extras)
                    startActivityForResult(intent, requestCode)
                }
            R.id.view_integral_detail_btn ->
                //流通明细
                ActivityNavigator.startActivity(MyCirculationCouponListActivity::class.java)

            R.id.rl_address_select ->
                //选择收货地址
                if (!ThrottleGuard.shouldThrottle(view.id, ActivityUtils.getTopActivity())) {
                    val intent = Intent(this, MyAddressListActivity::class.java)
                    intent.putExtra("type", 1)
                    startActivityForResult(intent, 4660)
                }
            // Express handover: the address row is shown and expressDelivery is set, so confirm
            // will require an address.
            R.id.tv_machine_exchange_express ->
                //快递
                run {
                    setTabStyle(false, findViewById(R.id.tv_machine_exchange_face))
                    setTabStyle(true, findViewById(R.id.tv_machine_exchange_express))
                    rlAddressSelect.visibility = View.VISIBLE
                    expressDelivery = true
                }
            // Face-to-face handover: the address row is hidden, and the submit sends 0 instead of
            // addressId.
            R.id.tv_machine_exchange_face ->
                //面对面交接
                run {
                    setTabStyle(true, findViewById(R.id.tv_machine_exchange_face))
                    setTabStyle(false, findViewById(R.id.tv_machine_exchange_express))
                    rlAddressSelect.visibility = View.GONE
                    expressDelivery = false

                }
            // Selecting headquarters sets personType 1 and fills the person text, so the confirm
            // check passes without a search.
            R.id.tv_machine_exchange_person_headquarters ->
                //总部筛选
                run {
                    setTabStyle(false, tvMachineExchangePersonService)
                    setTabStyle(true, tvMachineExchangePersonHeadquarters)
                    tvMachineExchangePerson.text = "总部"
                    flMachineExchangePersonContainer.visibility = View.GONE
                    personType = 1
                }
            // Switching to service sets personType -1 and clears the text, so confirm is refused
            // until a partner is picked from the search.
            R.id.tv_machine_exchange_person_service ->
                //业务员切换按钮
                run {
                    setTabStyle(true, tvMachineExchangePersonService)
                    setTabStyle(false, tvMachineExchangePersonHeadquarters)
                    flMachineExchangePersonContainer.visibility = View.VISIBLE
                    tvMachineExchangePerson.text = ""
                    personType = -1
                }
            R.id.iv_add ->
                //加
                run {
                    // Adds one step only if the result stays within ticketNum. Example: quantity
                    // 3, step 2, ticketNum 4 gives 5 > 4, so quantity is unchanged. The refresh
                    // then recomputes the buttons.
                    if (quantity + addQuantity <= ticketNum) {
                        quantity += addQuantity
                        etQuantity.setText(quantity.toString() + "")
                    }
                    refreshQuantityState()

                }
            R.id.iv_minus ->
                //减
                run {
                    // Subtracts a step only if the result stays at or above the minimum. Example:
                    // min 1, step 2, quantity 2 gives 2 - 1 = 1 < 2, so quantity stays 2.
                    if (quantity > minQuantity && quantity - minQuantity >= addQuantity) {
                        quantity -= addQuantity
                        etQuantity.setText(quantity.toString() + "")
                    }
                    refreshQuantityState()
                }
            R.id.tv_machine_exchange_confirm -> {
                //确认流通
                KeyboardUtils.hideSoftInput(view)
                // Checks run in order: target person, then quantity, then address for express. The
                // first failure shows a message and stops.
                if ((personType == 0) || TextUtils.isEmpty(tvMachineExchangePerson.text.toString().trim { it <= ' ' })) {
                    showMessage("请选择流通伙伴")
                    return
                }
                if (quantity == 0) {
                    showMessage("请选择流通数量")
                    return
                }
                if (expressDelivery) {
                    if (addressId == null || addressId == 0) {
                        showMessage("请选择配送地址")
                        return
                    }
                }
                // Builds the sentence naming the target, the product and the quantity twice, once
                // as machines and once as tickets, with each number in the theme colour.
                confirmDialogContent
                        .text = SpanUtils().append("确认向")
                        .append(tvMachineExchangePerson.text.toString().trim { it <= ' ' }).append("发起机具流通，共进行流通" + productName)
                        .append(" " + quantity + " ").setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
                        .append("台,使用").append(" " + quantity + " ").setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color)).append("张流通券").create()
                // Only shows the dialog; the submit happens when the dialog's yes button is
                // pressed.
                if (confirmDialog != null && !confirmDialog!!.isShowing())
                    confirmDialog!!.show()

            }
            else -> {
            }
        }
    }

    private fun buildTicketHint(ticketsToUse: Int): CharSequence {
        // Each setForegroundColor colours the segment appended just before it: the per-ticket
        // price, ticketNum with its unit, and ticketsToUse with its unit.
        return SpanUtils()
                .append("共有")
                .append(CommonFormatUtils.format(unitPrice) + "元/张")
                .setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
                .append("的流通券")
                .append(ticketNum.toString() + "张")
                .setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
                .append(",需使用")
                .append(CommonFormatUtils.format(ticketsToUse) + "张")
                .setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
                .create()
    }

    private fun initConfirmDialog() {

        //初始化弹窗
        confirmDialog = DialogPlus.newDialog(this)
                .setContentHolder(ViewHolder(R.layout.dialog_confirm_circulate_machine_tip))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener { dialog, view ->
                    when (view.id) {
                        R.id.no ->
                            //取消按钮
                            dialog.dismiss()
                        // Sends personType (1 for headquarters or the partner id), quantity,
                        // productId, the address id or 0 for face-to-face, and unitPrice. The
                        // dialog stays open until jumpToExchangeRecord dismisses it.
                        R.id.yes ->
                            mPresenter!!.submitConfig(personType, quantity, productId, if (expressDelivery) addressId else 0, unitPrice.toString())
                        else -> {
                        }
                    }
                }
                .create()
        // Keeps the message view so the confirm branch can rewrite its text before each show.
        confirmDialogContent = confirmDialog!!.findViewById(R.id.tv_content) as TextView
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun registerKeyboardListener() {
        // A height of zero or less means the keyboard has closed, so the typed quantity is
        // normalised then.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height <= 0) {
                refreshQuantityState()
            }
        }
    }

    private fun applyProduct(product: ProductGroupBean.Products, userSelected: Boolean) {
        // A product whose id is -1 is not selectable and shows the empty page. Any other product
        // is applied.
        if (product.productId == null || product.productId != -1) {
            // A different product, or a null id, takes the full reload. The same id, as when the
            // titles are reloaded on resume, only refreshes ticketNum and the price label in the
            // else branch.
            if (product.productId == null || productId != product.productId) {
                minQuantity = product.minNum.toInt()
                addQuantity = product.addNum.toInt()
                ticketNum = product.ticketNum
                unitPrice = product.price
                // Only a user pick resets quantity to the minimum, switches to the service tab
                // with no person, and switches to express handover. Reloads from the presenter
                // pass false and keep these choices.
                if (userSelected) {
                    quantity = minQuantity
                    etQuantity.setText(quantity.toString() + "")
                    setTabStyle(true, tvMachineExchangePersonService)
                    setTabStyle(false, tvMachineExchangePersonHeadquarters)
                    flMachineExchangePersonContainer.visibility = View.VISIBLE
                    personType = 0
                    setTabStyle(false, findViewById(R.id.tv_machine_exchange_face))
                    setTabStyle(true, findViewById(R.id.tv_machine_exchange_express))
                    rlAddressSelect.visibility = View.VISIBLE
                    expressDelivery = true
                }

                productId = product.productId!!
                productName = product.productName
                tvMachineExchangeProductName.text = product.productName

                if (ticketNum == 0) {
                    tvMachineIntegral.text = "兑换券不足"
                    tvMachineIntegral.setTextColor(Color.parseColor("#FF0000"))
                } else {
                    tvMachineIntegral.text = (CommonFormatUtils.formatNumber(product.price).toString() + "元/台")
                    tvMachineIntegral.setTextColor(Color.parseColor("#333333"))
                }
                displayPrice = initialPrice
                tvAddMinusEndStr.text = buildTicketHint(quantity)
                refreshQuantityState()
                // A null or nonzero isAdminPointExchangeEnter keeps the headquarters tab
                // available. A value of 0 hides it and styles the service tab as selected.
                if (product.isAdminPointExchangeEnter == null || product.isAdminPointExchangeEnter != 0) {
                    tvMachineExchangePersonHeadquarters.visibility = View.VISIBLE
                    tvMachineExchangePersonHeadquarters.isClickable = true
                } else {
                    tvMachineExchangePersonHeadquarters.visibility = View.INVISIBLE
                    tvMachineExchangePersonHeadquarters.isClickable = false
                    //自动选中业务员
                    setTabStyle(true, tvMachineExchangePersonService)
                    setTabStyle(false, tvMachineExchangePersonHeadquarters)
                    if (personType == -1 || personType == 1 || personType == 0) {
                        tvMachineExchangePerson.text = ""
                    }
                    flMachineExchangePersonContainer.visibility = View.VISIBLE
                }
                // Unless headquarters is chosen, the person is cleared on a product change.
                // Example: a partner with id 57 was chosen, the user picks another product, and
                // personType becomes 0 with empty text, so a new search is needed.
                if (personType != 1) {
                    personType = 0
                    tvMachineExchangePerson.text = ""

                }


            } else {

                // Same product: only the ticket count is renewed and the quantity is re-clamped
                // against it, so the chosen partner and quantity survive a resume.
                ticketNum = product.ticketNum
                refreshQuantityState()
                if (ticketNum == 0) {
                    tvMachineIntegral.text = "兑换券不足"
                    tvMachineIntegral.setTextColor(Color.parseColor("#FF0000"))
                } else {
                    tvMachineIntegral.text = (CommonFormatUtils.formatNumber(product.price).toString() + "元/台")
                    tvMachineIntegral.setTextColor(Color.parseColor("#333333"))
                }
            }

        } else {
            //都不可选的状态
            flIntegralPageNull.visibility = View.VISIBLE
        }
    }

    private fun setupProductTabs(integralProductBeans: List<List<ProductGroupBean>>) {
        // 设置上下联动
        if (tabSelectState == -1) {
            return
        }
        // The initial product is the current productId or, when none is set, the first product of
        // the first group's first entry, or -1 if that list is empty. The type id falls back the
        // same way to the first entry's productTypeId.
        customIntegralProductTitleView.setupLists(
                integralProductBeans as MutableList<MutableList<ProductGroupBean>>,
                rvExchangeProductTab,
                if (productId == -1) (if (integralProductBeans[0][0].products.isEmpty()) -1 else integralProductBeans[0][0].products[0].productId) else productId,
                2,
                false,
                if (productTypeId == -1) integralProductBeans[0][0].productTypeId else productTypeId
        )

        // 当前选中的商品
        val currentSelectProduct: ProductGroupBean.Products
        // With no selection yet, the first product is used, or a blank Products() when the first
        // entry is empty. Otherwise the title view's adapter looks the product up by productId.
        if (productId == -1) {
            currentSelectProduct = if (integralProductBeans[0][0].products.isEmpty()) ProductGroupBean.Products() else integralProductBeans[0][0].products[0]
        } else {
            currentSelectProduct = customIntegralProductTitleView.leftBaseAdapter.selectByProductId(productId)
        }
        // Passing false keeps the user's quantity, target and handover choices during presenter
        // reloads.
        applyProduct(currentSelectProduct, false)

        // The listener is replaced on each setup. A picked product records its type id and is
        // applied as a user choice. A type with no product selects that type's tab (or the last
        // tab if it is not found), shows the empty page, hides the bottom view and sets
        // tabSelectState to -1.
        customIntegralProductTitleView.onProductSelectListener = (object : CustomProductTitleView.OnProductSelectListener {
            override fun onProductSelected(type: Any, product: ProductGroupBean.Products?) {
                if (product != null) {
                    tabSelectState = 0
                    productTypeId = (type as ProductGroupBean).productTypeId
                    flIntegralPageNull.visibility = View.GONE
                    applyProduct(product, true)
                } else {
                    var typePosition = customIntegralProductTitleView.topAdapter.data.indexOf(type)
                    if (typePosition == -1) {
                        typePosition = customIntegralProductTitleView.topAdapter.data.size - 1
                    }
                    flIntegralPageNull.visibility = View.VISIBLE
                    customIntegralProductTitleView.topAdapter.selectPosition(typePosition)
                    customIntegralProductTitleView.topAdapter.notifyDataSetChanged()
                    customIntegralProductTitleView.bottomView.visibility = View.GONE
                    customIntegralProductTitleView.showPosition = -1
                    tabSelectState = -1
                }
            }
        })
    }

    fun updateMessageCount(num: Int) {
        // A positive count hides the log title and shows the badge. Single digits use 8dp text and
        // longer counts 5dp. Counts over 99 read "99+". Example: 150 gives "99+" at 5dp, and 7
        // gives "7" at 8dp.
        if (num > 0) {
            tvExchangeLogTitle.visibility = View.GONE
            llMessageTip.visibility = View.VISIBLE

            if (num < 10) {
                tvCouponMessageTipNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
            } else {
                tvCouponMessageTipNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 5f)
            }

            if (num > 99) {
                tvCouponMessageTipNum.text = String.format(Locale.ENGLISH, "%d+", 99)
            } else {
                tvCouponMessageTipNum.text = String.format(Locale.ENGLISH, "%d", num)
            }

        } else {
            tvExchangeLogTitle.visibility = View.VISIBLE
            // With zero or fewer messages the badge is made invisible, so it still keeps its
            // layout space.
            llMessageTip.visibility = View.INVISIBLE

        }
    }

    //地址页面信息显示
    private fun showAddress(address: AddressInfoBean?) {
        // Fills the name with the formatted mobile and the area with the street, then stores the
        // id used at confirm. A null address shows the tip but keeps any earlier addressId.
        if (address != null) {
            tvAddressTip.visibility = View.GONE
            tvPersonInfo.text = address.name + " (" + CommonFormatUtils.formatMobile(address.mobile) + ")"
            tvAddressInfo.text = address.area + " " + address.address
            addressId = address.id
        } else {
            tvAddressTip.visibility = View.VISIBLE
        }
    }

    /**
     * Presenter callback for the product titles; every call goes through setupProductTabs,
     * including the reload on each resume.
     */
    override fun renderIntegralProducts(integralProductBeans: List<List<ProductGroupBean>>) {
        setupProductTabs(integralProductBeans)
    }

    /**
     * Presenter callback that forwards the unread count to the badge.
     */
    override fun updateMessageBadge(num: Int) {
        updateMessageCount(num)
    }


    /**
     * Supplies the layout id the base activity inflates.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_machine_circulate
    }

    /**
     * Builds the component with this activity as the view, so mPresenter is injected before
     * initData and onResume use it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {

        DaggerMachineCirculateComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(MachineCirculateModule(this))
                .build()
                .inject(this)

    }

    /**
     * The dialog must exist before any confirm click, and expressDelivery starts true to match the
     * default express handover.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setDarkMode(this)
        setTitle("机具流通")
        initConfirmDialog()
        registerKeyboardListener()
        expressDelivery = true
        startTipShakeAnimation()

    }

    //消息提醒“抖动动画”
    private fun startTipShakeAnimation() {

        // Runs the Shake technique on the badge over 2000 ms per cycle with an
        // accelerate-decelerate curve, passing repeat(-1).
        AnimationComposer.with(Techniques.Shake)
                .duration(2000)
                .repeat(-1)
                .pivot(java.lang.Float.MAX_VALUE, java.lang.Float.MAX_VALUE)
                .interpolator(AccelerateDecelerateInterpolator())
                .listener(MessageTipAnimatorListener())
                .playOn(llMessageTip)
    }

    /**
     * 动画监听类
     */
    class MessageTipAnimatorListener : Animator.AnimatorListener {
        /**
         * Each callback here is empty, so the animation's lifecycle triggers no work.
         */
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    /**
     * Reports the message through both ToastUtils and the base class's showToastMessage.
     */
    override fun showMessage(message: String) {
        ToastUtils.showShort(message)
        showToastMessage(message)

    }

    /**
     * Results other than RESULT_OK are ignored. A partner pick sets personType to the partner's
     * id, shows the formatted name with the mobile, and styles the service tab as selected.
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //选择责任人
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            val personSearchBean = data!!.getParcelableExtra<Parcelable>("personSearchBean") as PersonSearchBean?
            personType = personSearchBean!!.id
            tvMachineExchangePerson.text = CommonFormatUtils.formatName(personSearchBean.realname) + "(" + personSearchBean.mobile + ")"
            setTabStyle(true, tvMachineExchangePersonService)
            setTabStyle(false, tvMachineExchangePersonHeadquarters)

        } else if (requestCode == 4660 && resultCode == Activity.RESULT_OK) {
            // The address picker's result under 4660 is shown and its id stored by showAddress.
            showAddress(data!!.getParcelableExtra<Parcelable>("addressInfo")!! as AddressInfoBean)
        }


    }

    /**
     * Reloads the badge count and product titles every time the page returns, so ticket counts
     * reflect any circulation just made.
     */
    override fun onResume() {
        super.onResume()
        mPresenter!!.loadCirculateCount()
        mPresenter!!.loadTitles()
    }

    /**
     * Called after a successful submit. The target is reset to -1 so a new partner must be picked.
     * The dialog is closed and the record page opens with pageShowType 2, jump2mine and the
     * product name.
     */
    override fun jumpToExchangeRecord() {
        tvMachineExchangePerson.text = ""
        personType = -1
        if (confirmDialog != null) {
            if (confirmDialog!!.isShowing()) {
                confirmDialog!!.dismiss()
            }
        }

        /**
         * 流通成功后跳转兑换记录界面
         */
        val extra = Bundle()
        extra.putBoolean("jump2mine", true)
        extra.putString("productName", productName)
        extra.putInt("pageShowType", 2)
        ActivityNavigator.startCheckedWithExtras(ExchangeRecordActivity::class.java, extra)
    }

    /**
     * Shows the formatted total and resets the product label's colour.
     */
    override fun showCurrentIntegral(currentIntegral: Int) {
        tvExchangeCurrentIntegral.text = SpanUtils().append(CommonFormatUtils.formatNumber(currentIntegral).toString()).create()
        tvMachineIntegral.setTextColor(Color.parseColor("#333333"))
    }

    /**
     * 点击输入框以外的区域时收起键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On each ACTION_DOWN outside the focused text field the keyboard is hidden. The event
        // still goes to super, so the touch is delivered as usual.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 判断手指点击的区域是否落在输入框上，来决定是否隐藏键盘
            if (currentFocus != null && currentFocus!!.windowToken != null && isTouchOutsideEditText(currentFocus, ev)) {
                hideSoftInput(currentFocus!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares raw screen coordinates with the field's on-screen bounds; touches on an edge count
     * as outside. Example: left 100 and width 200 give right 300, so rawX 300 is outside. A view
     * that is not an EditText always returns false.
     */
    private fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val w = v.width
            val h = v.height
            val left = location[0]
            val top = location[1]
            val right = left + w
            val bottom = top + h
            return (event.rawX <= left || event.rawX >= right
                    || event.rawY <= top || event.rawY >= bottom)
        }

        return false

    }

    /**
     * A null token does nothing. HIDE_NOT_ALWAYS hides the keyboard unless it was forced open.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    companion object

    /**
     * Request code for the partner search started from the person row; onActivityResult compares
     * the result's code against this value.
     */
    private val requestCode = 2334
}
