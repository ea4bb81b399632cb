/*
 * An Android screen that turns circulation coupons into machines of a single product and sends
 * them to a chosen recipient. Intent extras supply the product, a starting machine total and a
 * parcelable list of coupon entries. That list is the adapter's data, is summed into the machine
 * total each time an entry is replaced, and is turned into submission beans on confirm. The
 * recipient comes from the headquarters, service-centre or partner chips, or from a person-search
 * screen. Delivery mode comes from a radio group, and the address from an address-picker result.
 * Confirm checks recipient, count and address, then shows a dialog whose yes button hands
 * everything to the presenter's submitExchange; onProductDone then refreshes coupons, opens the
 * exchange records and finishes.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ProductView2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.MaxHeightRecyclerView;
import com.melridor.pos_cat.mvp.model.entity.AddressInfoBean;
import com.melridor.pos_cat.mvp.model.entity.CirculationMachineExchangeInfoBean;
import com.melridor.pos_cat.mvp.model.entity.CirculationMachineExchangeSubmitBean;
import com.melridor.pos_cat.mvp.model.entity.PersonSearchBean;
import com.melridor.pos_cat.mvp.presenter.CirculationMachineExchangePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.CirculationMachineExchangeAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import com.blankj.utilcode.util.ToastUtils;

import app.util.ThrottleGuard;
import app.util.CommonFormatUtils;
import app.util.JsonUtils;
import app.util.ActivityNavigator;

import app.di2.DaggerCirculationMachineExchangeComponent;

import app.provider.CirculationMachineExchangeModule;

import app.component.AppComponent;

public class CirculationMachineExchangeActivity extends MyBaseActivity<CirculationMachineExchangePresenter> implements ProductView2 {

    @BindView(R.id.et_circulation_machine_exchange_person)
    EditText etMachineExchangePerson;
    @BindView(R.id.tv_circulation_machine_exchange_hint)
    TextView tvMachineExchangeHint;
    @BindView(R.id.tv_circulation_machine_exchange_product_name)
    TextView tvMachineExchangeProductName;
    @BindView(R.id.rv_circulation_machine_exchange_product)
    RecyclerView rvMachineExchangeProduct;
    @BindView(R.id.ll_circulation_machine_exchange_search_result)
    LinearLayout llMachineExchangeSearchResult;
    @BindView(R.id.rv_circulation_machine_exchange_search_result)
    MaxHeightRecyclerView rvMachineExchangeSearchResult;
    @BindView(R.id.sv_circulation_machine_exchange)
    ScrollView svMachineExchange;
    @BindView(R.id.tv_circulation_machine_exchange_person_partner)
    TextView tv_circulation_machine_exchange_person_partner;
    @BindView(R.id.tv_circulation_machine_exchange_person_headquarters)
    TextView tv_circulation_machine_exchange_person_headquarters;
    @BindView(R.id.tv_circulation_machine_exchange_person_service)
    TextView tv_circulation_machine_exchange_person_service;
    @BindView(R.id.rl_circulation_machine_exchange_person_frame)
    RelativeLayout rl_circulation_machine_exchange_person_frame;
    @BindView(R.id.rl_address_select)
    RelativeLayout rlAddressSelect;
    @BindView(R.id.tv_address_tip)
    TextView tvAddressTip;
    @BindView(R.id.tv_person_info)
    TextView tvPersonInfo;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.rg_circulation_machine_exchange)
    RadioGroup rgMachineExchange;

    /**
     * Shows the exchange ratio of one tapped coupon entry; it is built once in initDialogs and
     * only its two text views are rewritten before each show.
     */
    private DialogPlus itemDialog;
    /**
     * Final confirmation before submission; its yes button triggers the network submit, and it
     * stays open until onProductDone dismisses it.
     */
    private DialogPlus confirmDialog;
    private TextView itemDialogFromText,itemDialogToText;
    private TextView confirmDialogContent;
    private CirculationMachineExchangeAdapter productAdapter;
    private int personType = 0; //1总部 -1服务中心或伙伴 0未选择 其余为所选人员id
    private String productName;

    /**
     * Taken from the intent extras in initData and handed to the adapter, recalculation and
     * submission as the same list reference, so it must be read before initProductList runs.
     */
    private List<CirculationMachineExchangeInfoBean> machineInfoList;


    /**
     * Rebuilt from machineInfoList on every confirm tap and serialised to JSON when the user
     * accepts.
     */
    private List<CirculationMachineExchangeSubmitBean> submitList = new ArrayList<>();
    /**
     * Sum of all entered coupon counts, computed on confirm and shown in the dialog and sent with
     * the submission.
     */
    private int usedTicketCount;


    private int productId;
    /**
     * Machine total; seeded from the "num" extra, then replaced by recalculateTicketTotal, and a
     * value of 0 blocks confirmation.
     */
    private int ticketCount;
    /**
     * Only the value 1 makes the headquarters chip visible and enabled in initData.
     */
    private int adminPointExchangeEnter = 0;

    private boolean needAddress;//是否需要地址

    /**
     * Stays null until an address-picker result arrives; it is only sent when needAddress is true,
     * otherwise 0 is sent.
     */
    private Integer addressId;


    //样式改变
    private void styleChipSelection(boolean selected, TextView tv) {
        // The label is picked from the view's current text: "总部", then "服务中心", and anything else
        // is rebuilt as the partner label. Selected chips use -1, which as an Android colour int
        // is opaque white, over the theme background. Unselected chips colour only the keyword in
        // the theme colour and use a gray background.
        if (selected) {
            if (tv.getText().toString().contains("总部")) {
                tv.setText(
                        new SpanUtils()
                                .append("向").setForegroundColor(-1)
                                .append("总部").setForegroundColor(-1)
                                .append("流通").setForegroundColor(-1)
                                .create());
            } else if (tv.getText().toString().contains("服务中心")) {
                tv.setText(
                        new SpanUtils()
                                .append("向").setForegroundColor(-1)
                                .append("服务中心").setForegroundColor(-1)
                                .append("流通").setForegroundColor(-1)
                                .create());
            } else {
                tv.setText(
                        new SpanUtils()
                                .append("向").setForegroundColor(-1)
                                .append("伙伴").setForegroundColor(-1)
                                .append("流通").setForegroundColor(-1)
                                .create());
            }
            tv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_rectangle_16_theme));
        } else {
            if (tv.getText().toString().contains("总部")) {
                tv.setText(
                        new SpanUtils()
                                .append("向").setForegroundColor(ContextCompat.getColor(this, R.color.public_color_common_text))
                                .append("总部").setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
                                .append("流通").setForegroundColor(ContextCompat.getColor(this, R.color.public_color_common_text))
                                .create());
            } else if (tv.getText().toString().contains("服务中心")) {
                tv.setText(
                        new SpanUtils()
                                .append("向").setForegroundColor(ContextCompat.getColor(this, R.color.public_color_common_text))
                                .append("服务中心").setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
                                .append("流通").setForegroundColor(ContextCompat.getColor(this, R.color.public_color_common_text))
                                .create());
            } else {
                tv.setText(
                        new SpanUtils()
                                .append("向").setForegroundColor(ContextCompat.getColor(this, R.color.public_color_common_text))
                                .append("伙伴").setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
                                .append("流通").setForegroundColor(ContextCompat.getColor(this, R.color.public_color_common_text))
                                .create());
            }
            tv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_rectangle_16_gray));
        }

    }


    //隐藏键盘
    private void hideKeyboard(IBinder token) {
        // A null token means no focused window to hide the keyboard from, so nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Both dialogs are non-cancelable, so they close only through their own buttons or code.
     */
    private void initDialogs() {
        confirmDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_circulation_confirm_exchange_machine_tip))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onConfirmDialogClick)
                .create();
        // Cached so the confirm branch of onViewClicked can rewrite the message without looking
        // the view up again.
        confirmDialogContent = (TextView) confirmDialog.findViewById(R.id.tv_content);

        itemDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_item_circulation_exchange_machine))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(CirculationMachineExchangeActivity::onItemDialogClick)
                .create();
        itemDialogToText = (TextView) itemDialog.findViewById(R.id.tv_content_to);
        itemDialogFromText = (TextView) itemDialog.findViewById(R.id.tv_content_from);
    }

    private void initProductList() {
        // Any IndexOutOfBoundsException during layout is caught and only printed, so a layout pass
        // that throws does not crash the screen.
        rvMachineExchangeProduct.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        productAdapter = new CirculationMachineExchangeAdapter(R.layout.item_circulation_machine_exchange, machineInfoList, this);
        // Only taps on this child view reach onItemChildClick; other taps in a row are not routed
        // there.
        productAdapter.addChildClickViewIds(R.id.ll_item_circulation_machine_exchange_product_info);
        rvMachineExchangeProduct.setAdapter(productAdapter);
        productAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }


    //判断按下的位置是否在输入框区域外
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Returns false for a null or non-EditText focus, so focus on any other view never hides
        // the keyboard. The bounds test is strict. For example, with left 100 and width 200 the
        // right edge is 300, so a touch at raw x 300 counts as outside.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void onConfirmDialogClick(DialogPlus dialog, View v) {
        switch (v.getId()) {
            // Declining only closes the dialog; nothing entered is reset, so the user can confirm
            // again.
            case R.id.no:
                dialog.dismiss();
                break;
            // The dialog is not dismissed here; onProductDone closes it. The address id is sent
            // only when delivery needs one, and the earlier confirm check ensures it is non-null
            // in that case.
            case R.id.yes:
                mPresenter.submitExchange(personType, usedTicketCount, ticketCount, productId, JsonUtils.toJson2(submitList), needAddress ? addressId : 0);
                break;
            default:
                break;
        }
    }


    private static void onItemDialogClick(DialogPlus dialog, View v) {
        switch (v.getId()) {
            case R.id.yes:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_item_circulation_machine_exchange_product_info:
                CirculationMachineExchangeInfoBean eachMachineInfoBean = machineInfoList.get(position);

                // A positive ratio means one coupon yields addRatio machines; otherwise inputRatio
                // coupons yield one machine. For example, addRatio 3 shows "1 coupon to 3
                // machines", while inputRatio 4 shows "4 coupons to 1 machine".
                if (eachMachineInfoBean.getRatio() > 0) {
                    itemDialogToText.setText(eachMachineInfoBean.getAddRatio() + "台" + productName + "机具");
                    itemDialogFromText.setText("1张" + eachMachineInfoBean.getTicketProductName() + "流通券");

                } else {
                    itemDialogToText.setText("1台" + productName + "机具");
                    itemDialogFromText.setText(eachMachineInfoBean.getInputRatio() + "张" + eachMachineInfoBean.getTicketProductName() + "流通券");
                }
                itemDialog.show();
                break;
            default:
                break;
        }
    }

    //更新当前的流通券对象，并重新统计机具总数
    public void updateMachineInfo(int position, CirculationMachineExchangeInfoBean mInfoBean) {
        machineInfoList.set(position, mInfoBean);
        recalculateTicketTotal();
    }

    //流通券信息发生更改后，重新统计可流通的机具总数
    @SuppressLint("SetTextI18n")
    public void recalculateTicketTotal() {

        // The total is rebuilt from zero on each call rather than adjusted, so repeated calls give
        // the same result for the same list.
        ticketCount = 0;

        int eachNeedTicketCount;
        int inputTicketNum;

        // Each entry's contribution uses the same ratio rule as the item dialog. For example,
        // ratio above 0 with addRatio 3 and 2 coupons adds 6 machines. Ratio 0 or below with
        // inputRatio 4 and 10 coupons adds 10 / 4 = 2, because integer division drops the 2
        // leftover coupons.
        for (CirculationMachineExchangeInfoBean mItemData : machineInfoList) {
            //获取每个流通券产品对应的兑换比例
            if (mItemData.getRatio() > 0) {
                eachNeedTicketCount = mItemData.getAddRatio();
            } else {
                eachNeedTicketCount = mItemData.getInputRatio();
            }

            if (mItemData.getRatio() > 0) {
                inputTicketNum = mItemData.getInputTicketNum();
                ticketCount += inputTicketNum * eachNeedTicketCount;
            } else {
                inputTicketNum = mItemData.getInputTicketNum();
                ticketCount += inputTicketNum / eachNeedTicketCount;
            }
        }
        // This rewrites the hint set in initData, using 16 for the surrounding text where initData
        // used 14.
        tvMachineExchangeHint.setText(
                new SpanUtils()
                        .append("可流通 " + productName + " 共计 ").setFontSize(16, true)
                        .append(ticketCount + "").setFontSize(20, true)
                        .setTypeface(ResourcesCompat.getFont(this, R.font.sf_ui_text_medium))
                        .append(" 台").setFontSize(16, true)
                        .create());


    }


    //检测键盘状态(是否展示或隐藏键盘)
    private void onKeyboardVisibilityChanged(int visibleHeight) {
        // A visible height of 0 or less means the soft keyboard has closed, so focus is taken from
        // the product list.
        if (visibleHeight <= 0) {
            rvMachineExchangeProduct.clearFocus();
        }
    }

    private void onExchangeTypeChanged(RadioGroup group, int checkedId) {
        RadioButton r = group.findViewById(checkedId);
        CharSequence type = r.getText();
        // The button label decides the mode: "自提" turns off the address requirement and hides the
        // selector, and any other label requires an address and shows it.
        if (type.equals("自提")) {
            needAddress=false;
            rlAddressSelect.setVisibility(View.GONE);
        }else {
            needAddress=true;
            rlAddressSelect.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        // Registered before initData checks the first radio button, so that programmatic check can
        // reach onExchangeTypeChanged.
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardVisibilityChanged);
        rgMachineExchange.setOnCheckedChangeListener(this::onExchangeTypeChanged);//tab切换
    }

    private void showAddress(AddressInfoBean addressInfoBean) {

        // A null bean leaves the previous addressId and texts unchanged and only shows the prompt
        // again.
        if (addressInfoBean != null) {
            tvAddressTip.setVisibility(View.GONE);//提示
            tvPersonInfo.setText(addressInfoBean.getName() + " (" + CommonFormatUtils.formatMobile(addressInfoBean.getMobile()) + ")");
            tvAddressInfo.setText(addressInfoBean.getArea() + " " + addressInfoBean.getAddress());
            addressId=addressInfoBean.getId();
        }else {
            tvAddressTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the initial press is examined; the event is always passed to super afterwards, so
        // the touched view still receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                View v = getCurrentFocus();
                if (isTouchOutsideEditText(v, event)) {
                    hideKeyboard(v.getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //更改状态栏样式
        StatusBarUtil.setLightMode(this);
        // The extras bundle is read without a null check, so this screen expects to be started
        // with these extras present.
        Bundle bundle = getIntent().getExtras();
        productName = bundle.getString("productName");
        productId = bundle.getInt("productId");
        ticketCount = bundle.getInt("num");
        adminPointExchangeEnter = getIntent().getIntExtra("isAdminPointExchangeEnter", 0);


        tvMachineExchangeHint.setText(
                new SpanUtils()
                        .append("可流通 " + productName + " 共计 ").setFontSize(14, true)
                        .append(ticketCount + "").setFontSize(20, true)
                        .setTypeface(ResourcesCompat.getFont(this, R.font.sf_ui_text_medium))
                        .append(" 台").setFontSize(14, true)
                        .create());
        // Must be read before initProductList runs, since the adapter receives this list
        // reference.
        machineInfoList = bundle.getParcelableArrayList("machineExchangeInfoBeanList");

        // The headquarters and service chips start in the unselected look; styleChipSelection
        // later depends on these texts containing their keywords.
        tv_circulation_machine_exchange_person_headquarters.setText(
                new SpanUtils()
                        .append("向").append("总部").setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
                        .append("流通")
                        .create());
        tv_circulation_machine_exchange_person_service.setText(
                new SpanUtils()
                        .append("向").append("服务中心").setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
                        .append("流通")
                        .create());
        setTitle("机具流通");
        tvMachineExchangeProductName.setText(productName);
        initDialogs();
        initProductList();
        // The first delivery option is checked after the listeners exist; needAddress is then
        // forced to true so the starting state always requires an address.
        initListeners();
        ((RadioButton) rgMachineExchange.getChildAt(0)).setChecked(true);
        needAddress=true;
        // The headquarters chip is only revealed and enabled for the admin entry value 1.
        if (adminPointExchangeEnter == 1) {
            tv_circulation_machine_exchange_person_headquarters.setVisibility(View.VISIBLE);
            tv_circulation_machine_exchange_person_headquarters.setEnabled(true);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_circulation_machine_exchange;
    }

    @Override
    public void onProductDone() {
        // Dismissed only if it is still showing, so a second call does nothing harmful to the
        // dialog.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }

        // Posts true under the "tag_refresh_coupon_list" tag so subscribers on that tag can reload
        // coupons before this screen closes.
        EventBus.getDefault().post(true, "tag_refresh_coupon_list");
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("jump2mine", true);
        mBundle.putString("productName", productName);
        mBundle.putInt("pageShowType", 2);
        // The records screen gets the product name, the jump2mine flag and pageShowType 2, and
        // this screen is finished right after starting it.
        ActivityNavigator.startWithExtras(ExchangeRecordActivity.class, mBundle);
        closePage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4660 matches the address-list request in onViewClicked, and 4661 matches the
        // person-search request; results that are not OK are ignored.
        if (requestCode == 4660 && resultCode == Activity.RESULT_OK) {
            AddressInfoBean addressInfoBean = data.getParcelableExtra("addressInfo");
            showAddress(addressInfoBean);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 4661) {
     PersonSearchBean searchBean=(PersonSearchBean) data.getParcelableExtra("personSearchBean");
     // The chosen person's id replaces personType, so after a partner search the value is no
     // longer -1 but the person's id, and the input shows name and mobile.
     personType=searchBean.getId();
            etMachineExchangePerson.setText(
                    CommonFormatUtils.formatName(searchBean.getRealname()) + "(" + searchBean.getMobile() + ")");
        }
    }

    @OnClick({R.id.tv_circulation_machine_exchange_confirm,
            R.id.v_circulation_machine_exchange_search,
            R.id.tv_circulation_machine_exchange_person_headquarters,
            R.id.tv_circulation_machine_exchange_person_service,
            R.id.tv_circulation_machine_exchange_person_partner,
            R.id.rl_address_select,
            R.id.rl_circulation_machine_exchange_person_frame,
            R.id.view_circulation_machine_exchange_person

    })
    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        // The keyboard is hidden before any branch runs, so every handled tap closes it.
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.rl_circulation_machine_exchange_person_frame:
            case R.id.view_circulation_machine_exchange_person: {
                // When headquarters or the service centre is already chosen, which needs both the
                // type and the matching text, the search is not opened and a toast names the
                // current choice.
                if (personType == 1 && etMachineExchangePerson.getText().toString().equals("总部")) {
                    showMessage("当前选择的流通伙伴为：总部");
                    return;
                }
                if (personType == -1 && etMachineExchangePerson.getText().toString().equals("服务中心")) {
                    showMessage("当前选择的流通伙伴为：服务中心");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("productId",productId);
                bundle.putInt("searchType",2);
                Intent intent = new Intent(CirculationMachineExchangeActivity.this, MachineSearchPersonActivity.class);
                intent.putExtras(bundle);
                // The search screen receives the product id and searchType 2, and its pick comes
                // back through onActivityResult with 4661.
                startActivityForResult(intent,4661);
                break;
            }
            case R.id.tv_circulation_machine_exchange_person_headquarters:
                // Selecting headquarters writes the recipient text, restyles all three chips so
                // only this one is selected, and hides the person-search frame.
                etMachineExchangePerson.setText("总部");
                styleChipSelection(false, tv_circulation_machine_exchange_person_partner);
                styleChipSelection(false, tv_circulation_machine_exchange_person_service);
                styleChipSelection(true, tv_circulation_machine_exchange_person_headquarters);
                rl_circulation_machine_exchange_person_frame.setVisibility(View.GONE);
                personType = 1;
                break;
            case R.id.tv_circulation_machine_exchange_person_service:
                etMachineExchangePerson.setText("服务中心");
                styleChipSelection(false, tv_circulation_machine_exchange_person_partner);
                styleChipSelection(true, tv_circulation_machine_exchange_person_service);
                styleChipSelection(false, tv_circulation_machine_exchange_person_headquarters);
                rl_circulation_machine_exchange_person_frame.setVisibility(View.GONE);
                personType = -1;
                break;
            case R.id.tv_circulation_machine_exchange_person_partner:
                // Choosing partner clears the recipient text and shows the search frame. Although
                // personType becomes -1, confirm stays blocked by the empty text until a searched
                // person fills it.
                etMachineExchangePerson.setText("");
                styleChipSelection(true, tv_circulation_machine_exchange_person_partner);
                styleChipSelection(false, tv_circulation_machine_exchange_person_service);
                styleChipSelection(false, tv_circulation_machine_exchange_person_headquarters);
                rl_circulation_machine_exchange_person_frame.setVisibility(View.VISIBLE);
                personType = -1;
                break;
            case R.id.v_circulation_machine_exchange_search:
                // Tapping the search cover only hides the search-result panel.
                llMachineExchangeSearchResult.setVisibility(View.GONE);
                break;
            case R.id.tv_circulation_machine_exchange_confirm:
                KeyboardUtils.hideSoftInput(view);
                // The checks run in order, recipient, then machine count, then address, and the
                // first failure shows its toast and stops before the dialog.
                if (personType==0||TextUtils.isEmpty(etMachineExchangePerson.getText().toString().trim())) {
                    showMessage("请选择流通伙伴");
                    return;
                }
                if (this.ticketCount == 0) {
                    showMessage("请选择流通数量");
                    return;
                }
                if(needAddress&&(addressId==null||addressId==0)){
                    showMessage("请选择配送地址");
                    return;
                }

                // The count and list are reset before the loop, so repeated confirm taps do not
                // add to the totals of earlier taps. For example, entries with 2 and 10 coupons
                // give usedTicketCount 12 and two submit beans.
                usedTicketCount = 0;
                submitList.clear();
                for (CirculationMachineExchangeInfoBean mItemData : machineInfoList) {
                    //获取每个流通券使用的数量
                    usedTicketCount += mItemData.getInputTicketNum();
                    //组装每个流通券需要传递给后台的数据
                    CirculationMachineExchangeSubmitBean eachSubmitBean = new CirculationMachineExchangeSubmitBean();
                    eachSubmitBean.setTicketNum(mItemData.getInputTicketNum());
                    eachSubmitBean.setTicketProductId(mItemData.getTicketProductId());
                    submitList.add(eachSubmitBean);
                }
                // The message repeats the recipient text, the machine total and the coupon total,
                // with both numbers in the theme colour.
                confirmDialogContent.setText(new SpanUtils()
                        .append("确认向")
                        .append(etMachineExchangePerson.getText().toString().trim())
                        .append("发起机具流通，共进行流通" + productName)
                        .append(" " + ticketCount + " ").setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
                        .append("台，使用").append(" " + usedTicketCount + " ").setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
                        .append("张流通券")
                        .create());
                if (confirmDialog != null && !confirmDialog.isShowing()) {
                    confirmDialog.show();
                }

                break;
            case R.id.rl_address_select: {
                // Rapid repeat taps on the address row are dropped by ThrottleGuard, keyed by this
                // view id and the top activity, so the picker is not opened twice.
                if (ThrottleGuard.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) {
                    return;
                }
                Intent intent = new Intent(this, MyAddressListActivity.class);
                // type 1 is passed to the address list, whose picked address comes back with
                // request code 4660.
                intent.putExtra("type", 1);
                startActivityForResult(intent, 4660);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds the generated component from the app-wide component plus a module given this
        // activity as its view, then injects this activity.
        DaggerCirculationMachineExchangeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .circulationMachineExchangeModule(new CirculationMachineExchangeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is shown twice over: as a short toast through ToastUtils and through the
        // base class's showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void closePage() {
        // Closing the page is just finishing this activity; onProductDone relies on this after
        // opening the records screen.
        finish();
    }
}
