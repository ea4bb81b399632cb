/*
 * Collects the settlement card and merchant phone details for a merchant record. Edits are held in
 * recordDetail, which fillRecord can replace with an existing record, and which the address
 * picker, the bank-list event and buildRecord update. initData points the shared SmsCodeCountdown
 * at the send-code button and adds text watchers. fillRecord switches to a bound-phone mode when
 * the record already has a mobile, and the change-phone button switches back. A verification code
 * is requested through the presenter, and the countdown starts only when onCardDone is called
 * through CardView2. buildRecord returns null when a finishing save fails its checks.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.CardView2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.app.view.SmsCodeCountdown;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantCityPickerBean;
import com.melridor.pos_cat.mvp.model.entity.PaymentAddMerchantBankBean;
import com.melridor.pos_cat.mvp.model.entity.PaymentMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.presenter.PaymentAddMerchantPaymentPresenter;
import com.melridor.pos_cat.mvp.ui.activity.BankNameListActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.component.AppComponent;

import app.di2.PaymentAddMerchantPaymentComponent;

import app.provider.PaymentAddMerchantPaymentModule;

import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;

public class PaymentAddMerchantPaymentFragment extends MyBaseFragment<PaymentAddMerchantPaymentPresenter> implements
        CardView2 {
    @BindView(R.id.et_payment_page_payment_card_num)
    EditText etPaymentPagePaymentCardNum;
    @BindView(R.id.tv_payment_page_payment_card_bank)
    TextView tvPaymentPagePaymentCardBank;
    @BindView(R.id.tv_payment_page_payment_card_address)
    TextView tvPaymentPagePaymentCardAddress;
    @BindView(R.id.et_payment_page_payment_card_phone)
    EditText etPaymentPagePaymentCardPhone;
    @BindView(R.id.et_payment_page_payment_merchant_phone)
    EditText etPaymentPagePaymentMerchantPhone;
    @BindView(R.id.et_payment_page_payment_merchant_code)
    EditText etPaymentPagePaymentMerchantCode;
    @BindView(R.id.btn_payment_page_payment_change_phone)
    Button btnPaymentPagePaymentChangePhone;
    @BindView(R.id.btn_payment_page_payment_send_code)
    Button btnPaymentPagePaymentSendCode;
    @BindView(R.id.rl_payment_page_payment_merchant_code)
    FrameLayout rlPaymentPagePaymentMerchantCode;

    /**
     * The record this page edits. fillRecord replaces it with the caller's object, and buildRecord
     * returns this same instance, so later edits also change what was returned.
     */
    private PaymentMerchantRecordDetailBean recordDetail = new PaymentMerchantRecordDetailBean();

    /**
     * Stays null until showAddressPicker runs. Until then a tap on the address row does nothing.
     */
    private OptionsPickerView pickerView;

    /**
     * True after fillRecord finds a non-empty mobile, and false again after the change-phone
     * button. While it is true, buildRecord skips the code check and leaves mobile and vcode as
     * loaded, and verifyInputs skips the merchant phone and code fields.
     */
    private boolean phoneBound;
    /**
     * 是否正在等待选择银行的结果
     */
    private boolean awaitingBankSelection;

    /**
     * 校验必填项是否有空（手机号已绑定时跳过商户手机号与验证码）
     */
    private boolean verifyInputs() {
        // Returns true when a required field is empty, so a true result means validation failed.
        if (phoneBound) {
            return CommonFormatUtils.hasEmptyField(etPaymentPagePaymentCardNum, tvPaymentPagePaymentCardBank,
                    tvPaymentPagePaymentCardAddress, etPaymentPagePaymentCardPhone);
        }
        return CommonFormatUtils.hasEmptyField(etPaymentPagePaymentCardNum, tvPaymentPagePaymentCardBank,
                tvPaymentPagePaymentCardAddress, etPaymentPagePaymentCardPhone, etPaymentPagePaymentMerchantPhone,
                etPaymentPagePaymentMerchantCode);
    }

    /**
     * options1 indexes the province list and options2 indexes that province's city list; options3
     * is only logged. For options1=2 and options2=0, the first city of the third province is
     * chosen. The label joins both names without a separator, while the record stores
     * "Province,City". fillRecord strips that comma again for display.
     */
    private void onAddressPicked(List provinces, ArrayList cities, int options1, int options2, int options3, View view) {
        LogUtils.d(">>>>>>>>>>>>>>>>   addressPickerView  " + options1 + "   " + options2 + "   " + options3);
        AddMerchantCityPickerBean addMerchantCityPickerBean = (AddMerchantCityPickerBean) provinces.get(options1);
        AddMerchantCityPickerBean.CityBean cityBean = (AddMerchantCityPickerBean.CityBean) ((ArrayList) cities.get
                (options1)).get(options2);
        CommonFormatUtils.bindView(tvPaymentPagePaymentCardAddress, addMerchantCityPickerBean.getPickerViewText().trim()
                + cityBean.getPickerViewText().trim());
        recordDetail.setBankAddressName(addMerchantCityPickerBean.getPickerViewText().trim() + "," + cityBean
                .getPickerViewText().trim());
        recordDetail.setBankCityCode(cityBean.getCode());
        recordDetail.setBankProCode(addMerchantCityPickerBean.getCode());
    }

    private void onPickerCancel(View pVCustomOptionsView) {
        pickerView.dismiss();
    }

    /**
     * returnData makes the picker deliver the current selection to the callback given in
     * showAddressPicker before the picker is dismissed. Cancel only dismisses, so the record is
     * left unchanged.
     */
    private void onPickerSubmit(View pVCustomOptionsView) {
        pickerView.returnData();
        pickerView.dismiss();
    }

    /**
     * The custom picker layout supplies its own cancel and submit views, and they are wired here
     * to the two handlers above.
     */
    private void bindPickerButtons(View v) {
        v.findViewById(R.id.tv_common_pickerview_cancel).setOnClickListener(PaymentAddMerchantPaymentFragment.this::onPickerCancel);
        v.findViewById(R.id.tv_common_pickerview_submit).setOnClickListener(PaymentAddMerchantPaymentFragment.this::onPickerSubmit);
    }

    public static PaymentAddMerchantPaymentFragment newInstance() {
        PaymentAddMerchantPaymentFragment fragment = new PaymentAddMerchantPaymentFragment();
        return fragment;
    }

    /**
     * Four watchers strip newlines and spaces, for example "138 0013" becomes "1380013". They act
     * only while their field has focus, so text set from code on an unfocused field, as in
     * fillRecord, is left as is. setText inside afterTextChanged fires the watcher again, but the
     * second pass finds nothing to strip and stops. The cursor is moved back to the end.
     */
    private void bindInputWatchers() {
        etPaymentPagePaymentCardPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The null check covers the watcher firing when the bound field is no longer set.
                if (etPaymentPagePaymentCardPhone != null && etPaymentPagePaymentCardPhone.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String text = s.toString().replace("\n", "").replace(" ", "");
                        etPaymentPagePaymentCardPhone.setText(text);
                        etPaymentPagePaymentCardPhone.setSelection(text.length());
                    }
                }
            }
        });

        etPaymentPagePaymentMerchantPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPaymentPagePaymentMerchantPhone != null && etPaymentPagePaymentMerchantPhone.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String text = s.toString().replace("\n", "").replace(" ", "");
                        etPaymentPagePaymentMerchantPhone.setText(text);
                        etPaymentPagePaymentMerchantPhone.setSelection(text.length());
                    }
                }
            }
        });

        etPaymentPagePaymentCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPaymentPagePaymentCardNum != null && etPaymentPagePaymentCardNum.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String text = s.toString().replace("\n", "").replace(" ", "");
                        etPaymentPagePaymentCardNum.setText(text);
                        etPaymentPagePaymentCardNum.setSelection(text.length());
                    }
                }
            }
        });

        etPaymentPagePaymentMerchantCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPaymentPagePaymentMerchantCode != null && etPaymentPagePaymentMerchantCode.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String text = s.toString().replace("\n", "").replace(" ", "");
                        etPaymentPagePaymentMerchantCode.setText(text);
                        etPaymentPagePaymentMerchantCode.setSelection(text.length());
                    }
                    // Runs after cleanup, so a pasted " 123456" hides the keyboard once it becomes
                    // six characters.
                    if (etPaymentPagePaymentMerchantCode.getText().toString().length() == 6) {
                        KeyboardUtils.hideSoftInput(etPaymentPagePaymentMerchantCode);
                    }
                }
            }
        });
    }

    /**
     * With isFinish false, only the card number and bank mobile are copied and the record is
     * returned without validation. With isFinish true, ensureCodeSentIf must not return true when
     * the phone is unbound, and verifyInputs must find no empty field. Otherwise null is returned,
     * so callers must check for it.
     */
    public PaymentMerchantRecordDetailBean buildRecord(boolean isFinish) {
        recordDetail.setCardNo(CommonFormatUtils.getTextValue(etPaymentPagePaymentCardNum));
        recordDetail.setBankMobile(CommonFormatUtils.getTextValue(etPaymentPagePaymentCardPhone));
        if (!phoneBound) {
            if (SmsCodeCountdown.getInstance().ensureCodeSentIf(isFinish)) {
                return null;
            }
            if (isFinish) {
                // The merchant phone and code are read raw here, not through getTextValue, and
                // only on a finishing save.
                recordDetail.setMobile(etPaymentPagePaymentMerchantPhone.getText().toString());
                recordDetail.setVcode(etPaymentPagePaymentMerchantCode.getText().toString());
            }
        }
        if (isFinish && verifyInputs()) {
            return null;
        }
        return recordDetail;
    }

    /**
     * The selection lambda captures these two lists, so onAddressPicked indexes the same data
     * passed to setPicker. Calling this again replaces the previous picker.
     */
    public void showAddressPicker(List<AddMerchantCityPickerBean> options1Items, ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> options2Items) {
        pickerView = new OptionsPickerView.Builder(getActivity(),
                (options1, option2, options3, v) -> onAddressPicked(options1Items,
                        options2Items, options1, option2, options3, v))
                .setLayoutRes(R.layout.common_pickerview, PaymentAddMerchantPaymentFragment.this::bindPickerButtons)
                .setTextColorCenter(Color.parseColor("#333333"))
                .build();
        pickerView.setPicker(options1Items, options2Items);
    }

    @SuppressLint("SetTextI18n")
    public void fillRecord(PaymentMerchantRecordDetailBean d) {
        // Adopts the caller's object as the working record, so later edits on this page write into
        // d itself.
        recordDetail = d;
        CommonFormatUtils.bindView(etPaymentPagePaymentCardNum, d.getCardNo());
        if (!TextUtils.isEmpty(d.getBankName())) {
            // The bank name is stored as "no,name,linkNo" by receiveBankInfo, so index 1 is the
            // display name: "102,Bank A,1021" shows "Bank A". A value without a comma is shown
            // whole.
            CommonFormatUtils.bindView(tvPaymentPagePaymentCardBank,
                    d.getBankName().contains(",") ? d.getBankName().split(",")[1] : d.getBankName());
        }
        if (!TextUtils.isEmpty(d.getBankAddressName())) {
            CommonFormatUtils.bindView(tvPaymentPagePaymentCardAddress,
                    d.getBankAddressName().replaceAll(",", ""));
        }
        CommonFormatUtils.bindView(etPaymentPagePaymentCardPhone, d.getBankMobile());
        // A stored mobile switches the page to bound mode. It shows the change button, locks the
        // phone field, hides the code row and reconfigures the shared countdown with its own
        // button text and listener.
        if (!TextUtils.isEmpty(d.getMobile())) {
            phoneBound = true;
            btnPaymentPagePaymentChangePhone.setVisibility(View.VISIBLE);
            etPaymentPagePaymentMerchantPhone.setEnabled(false);
            etPaymentPagePaymentMerchantPhone.setText(d.getMobile());
            rlPaymentPagePaymentMerchantCode.setVisibility(View.GONE);
            SmsCodeCountdown.getInstance().newConfig().setView(btnPaymentPagePaymentSendCode).setText2("更改手机号").setCount(90).attach();
            SmsCodeCountdown.getInstance().setCountdownListener( new SmsCodeCountdown.CountdownListener() {
                @Override
                public void onTick() {
                    
                }

                @Override
                public void finish() {
                    // When the countdown finishes, the send-code button is enabled again.
                    btnPaymentPagePaymentSendCode.setEnabled(true);
                }

                @Override
                public void onError() {
                    // On error the countdown is reattached with the same button and count, without
                    // setText2.
                    SmsCodeCountdown.getInstance().newConfig().setView(btnPaymentPagePaymentSendCode).setCount(90).attach();
                }
            });
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The countdown is a singleton, so this configuration applies until fillRecord or the
        // onError callback reattaches it. The count is 90, in units that SmsCodeCountdown defines.
        SmsCodeCountdown.getInstance().newConfig().setView(btnPaymentPagePaymentSendCode).setText2("获取验证码").setCount(90).attach();
        SmsCodeCountdown.getInstance().setCountdownListener( new SmsCodeCountdown.CountdownListener() {
            @Override
            public void onTick() {

            }

            @Override
            public void finish() {
                btnPaymentPagePaymentSendCode.setEnabled(true);
            }

            @Override
            public void onError() {
                SmsCodeCountdown.getInstance().newConfig().setView(btnPaymentPagePaymentSendCode).setCount(90).attach();
            }
        });
        // Watchers are added once here. A second call would stack duplicate watchers on the same
        // fields.
        bindInputWatchers();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_add_merchant_payment, container, false);
    }

    @Override
    public void onCardDone() {
        // Starts the countdown only when called through CardView2, not when the send button is
        // tapped.
        SmsCodeCountdown.getInstance().start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag so that receiveBankInfo ignores any bank event that arrives later.
        awaitingBankSelection = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown was attached to this view's send-code button, so it is cancelled together
        // with the view.
        SmsCodeCountdown.getInstance().cancel();
    }

    @OnClick({R.id.btn_payment_page_payment_change_phone, R.id.btn_payment_page_payment_send_code, R.id.ll_payment_page_payment_address, R.id.ll_payment_page_payment_bank})
    public void onViewClicked(View view) {
        // The keyboard is hidden for every handled click before the branch runs.
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.ll_payment_page_payment_bank:
                // The flag is set before navigating, so that receiveBankInfo accepts the next bank
                // event. The list activity receives type 0.
                awaitingBankSelection = true;
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                ActivityNavigator.startWithExtras(BankNameListActivity.class, bundle);
                break;
            case R.id.ll_payment_page_payment_address:
                if (pickerView != null) {
                    pickerView.show();
                }
                break;
            case R.id.btn_payment_page_payment_send_code:
                String phone = CommonFormatUtils.getTextValue(etPaymentPagePaymentMerchantPhone);
                // An empty merchant phone shows a message and sends no request.
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请先填写手机号");
                    return;
                }
                mPresenter.sendVerifyCode(phone);
                break;
            case R.id.btn_payment_page_payment_change_phone:
                // Returns to unbound mode. The fields are cleared and unlocked, and the code row
                // is shown again, so buildRecord will once more require a code and read the new
                // phone. The countdown configuration from fillRecord stays attached.
                phoneBound = false;
                btnPaymentPagePaymentChangePhone.setVisibility(View.GONE);
                rlPaymentPagePaymentMerchantCode.setVisibility(View.VISIBLE);
                etPaymentPagePaymentMerchantPhone.setText("");
                etPaymentPagePaymentMerchantPhone.setEnabled(true);
                etPaymentPagePaymentMerchantCode.setText("");
                break;
        }
    }

    @Subscriber(tag = "bank_list_click_id_hk_bank")
    public void receiveBankInfo(PaymentAddMerchantBankBean bankBean) {
        // Accepts one event per bank-row tap. The flag is cleared after use, and events without a
        // pending tap are ignored.
        if (awaitingBankSelection) {
            CommonFormatUtils.bindView(tvPaymentPagePaymentCardBank, bankBean.getBankName());
            // Stores "bankNo,bankName,linkNo". fillRecord relies on the name being at index 1.
            recordDetail.setBankName(bankBean.getBankNo() + "," + bankBean.getBankName() + "," + bankBean
                    .getBankLinkNo());
            awaitingBankSelection = false;
        }
    }

    /**
     * 将PresenterComponent注入到Fragment
     *
     * @param appComponent
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view, then
        // injects this fragment, which fills mPresenter.
        PaymentAddMerchantPaymentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new PaymentAddMerchantPaymentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        // The message is shown twice: once through ToastUtils and once through the base class's
        // showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }
}
