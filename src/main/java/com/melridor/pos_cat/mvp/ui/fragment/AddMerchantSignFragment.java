/*
 * Collects the licence part of a merchant record on an Android form: licence number, validity
 * date, seven photos, a contact phone and an SMS code. Picker, radio and photo callbacks write
 * straight into the shared recordDetail bean, and collectMerchantData copies the remaining field
 * text into it and can check required fields before returning it. showRecord does the reverse: it
 * loads an existing bean into the views and can lock the phone as bound. Photo taps ask the host
 * AddMerchantActivity for an image using a numeric code, and the picked path returns through
 * onImagePicked with that same code.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.contract.MachineView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.app.view.SmsCodeCountdown;
import com.melridor.pos_cat.mvp.model.entity.MerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.presenter.AddMerchantSignPresenter;
import com.melridor.pos_cat.mvp.ui.activity.AddMerchantActivity;

import app.util.CommonFormatUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.blankj.utilcode.util.ToastUtils;

import app.component.AppComponent;

import app.di2.DaggerAddMerchantSignComponent;

import app.provider.AddMerchantSignModule;

/**
 * Acts as the MachineView for AddMerchantSignPresenter, which Dagger injects in
 * setupFragmentComponent; the presenter's onMachineDone callback is what starts the SMS countdown.
 */
public class AddMerchantSignFragment extends MyBaseFragment<AddMerchantSignPresenter> implements MachineView {
    @BindView(R.id.rb_page_sign_account_type_personal)
    RadioButton rbPageSignAccountTypePersonal;
    @BindView(R.id.rb_page_sign_account_type_business)
    RadioButton rbPageSignAccountTypeBusiness;
    @BindView(R.id.rg_page_sign_account_type)
    RadioGroup rgPageSignAccountType;
    @BindView(R.id.et_page_sign_business_license_num)
    EditText etPageSignBusinessLicenseNum;
    @BindView(R.id.tv_page_sign_business_license_date)
    TextView tvPageSignBusinessLicenseDate;
    @BindView(R.id.iv_page_sign_business_license)
    ImageView ivPageSignBusinessLicense;
    @BindView(R.id.iv_page_sign_business_license_hand)
    ImageView ivPageSignBusinessLicenseHand;
    @BindView(R.id.iv_page_sign_business_place_1)
    ImageView ivPageSignBusinessPlace1;
    @BindView(R.id.iv_page_sign_business_place_2)
    ImageView ivPageSignBusinessPlace2;
    @BindView(R.id.iv_page_sign_business_place_3)
    ImageView ivPageSignBusinessPlace3;
    @BindView(R.id.iv_page_sign_business_place_4)
    ImageView ivPageSignBusinessPlace4;
    @BindView(R.id.iv_page_sign_business_place_5)
    ImageView ivPageSignBusinessPlace5;
    @BindView(R.id.et_page_sign_merchant_phone)
    EditText etPageSignMerchantPhone;
    @BindView(R.id.btn_page_sign_change_phone)
    Button btnPageSignChangePhone;
    @BindView(R.id.et_page_sign_merchant_code)
    EditText etPageSignMerchantCode;
    @BindView(R.id.btn_page_sign_send_code)
    Button btnPageSignSendCode;
    @BindView(R.id.rl_page_sign_merchant_code)
    FrameLayout rlPageSignMerchantCode;

    /**
     * Built once in initData and reused for every tap on the licence-date row, so it must exist
     * before any click reaches onViewClicked.
     */
    private TimePickerView pickerView;
    /**
     * True only after showRecord receives a bean with a non-empty mobile, and reset by the
     * change-phone button; while true the phone and code fields are neither read back nor
     * required.
     */
    private boolean phoneBound;

    /**
     * Starts as an empty bean so the callbacks have somewhere to write before any record is
     * loaded; showRecord replaces it with the caller's own object, so later edits go into that
     * object.
     */
    private MerchantRecordDetailBean recordDetail = new MerchantRecordDetailBean();

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_add_merchant_sign, container, false);
    }

    // Returns true when a required field is still empty
    private boolean checkLicenseFields() {
        // With no bound phone the typed SMS code is required as well, so vcode is checked on top
        // of the fields in the shorter list below.
        if (!phoneBound) {
            return CommonFormatUtils.hasEmptyField(
                    recordDetail.getLicenseCode(), recordDetail.getLicenseValidity(),
                    recordDetail.getLicensePic(), recordDetail.getLicensePlace0(),
                    recordDetail.getLicensePlace1(), recordDetail.getImgPosPosition(),
                    recordDetail.getImgDoorPhoto(), recordDetail.getMobile(),
                    recordDetail.getVcode());
        }
        // The hand-held licence photo, the fifth place photo and the account type are never
        // checked here, so they stay optional in both branches.
        return CommonFormatUtils.hasEmptyField(
                recordDetail.getLicenseCode(), recordDetail.getLicenseValidity(),
                recordDetail.getLicensePic(), recordDetail.getLicensePlace0(),
                recordDetail.getLicensePlace1(), recordDetail.getImgPosPosition(),
                recordDetail.getImgDoorPhoto(), recordDetail.getMobile());
    }

    private String formatDate(Date date) {
        // Produces a zero-padded year-month-day string, the same shape as the long-term value that
        // showRecord compares against.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    private void initPickerView() {
        // The lower bound of the picker range is the current year, so no earlier year can be
        // chosen.
        int curYear = Calendar.getInstance().get(Calendar.YEAR);
        // Only year, month and day wheels are shown, since the three true flags in setType match
        // the three non-empty labels; the custom layout's buttons are wired up by
        // bindPickerButtons.
        pickerView = new TimePickerView.Builder(getActivity(),
                (date, v) -> AddMerchantSignFragment.this.onDateSelected(date, v))
                .setLayoutRes(R.layout.custom_pickerview_time,
                        v -> AddMerchantSignFragment.this.bindPickerButtons(v))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#EEEEEE"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color))
                .setContentSize(20)
                .setDate(Calendar.getInstance())
                .setLineSpacingMultiplier(1.5f)
                .setRange(curYear, 2099)
                .setDecorView(null)
                .setDate(Calendar.getInstance())
                .setSubmitText("确认")
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color))
                .setCancelText("取消")
                .setCancelColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color))
                .setBgColor(Color.WHITE)
                .setSubCalSize(16)
                .setBackgroundId(0)
                .build();
    }

    private void onDateSelected(Date date, View v) {
        String formatted = formatDate(date);
        CommonFormatUtils.bindView(tvPageSignBusinessLicenseDate, formatted);
        recordDetail.setLicenseValidity(formatted);
    }

    private void onPickerCancel(View v) {
        pickerView.dismiss();
    }

    private void onPickerSubmit(View v) {
        // returnData passes the date on the wheels to the select listener, onDateSelected, which
        // updates both the label and recordDetail before the dialog closes.
        pickerView.returnData();
        pickerView.dismiss();
    }

    // A long-term licence is stored as 2099-12-31
    private void onPickerLongTerm(View v) {
        CommonFormatUtils.bindView(tvPageSignBusinessLicenseDate, "长期有效");
        recordDetail.setLicenseValidity("2099-12-31");
        pickerView.dismiss();
    }

    /**
     * The custom picker layout supplies three buttons: cancel closes without saving, submit saves
     * the wheel date, and the long-term button saves the fixed far-future date.
     */
    private void bindPickerButtons(View view) {
        view.findViewById(R.id.tv_time_pickerview_cancel).setOnClickListener(
                v -> AddMerchantSignFragment.this.onPickerCancel(v));
        view.findViewById(R.id.tv_time_pickerview_submit).setOnClickListener(
                v -> AddMerchantSignFragment.this.onPickerSubmit(v));
        view.findViewById(R.id.tv_time_pickerview_long).setOnClickListener(
                v -> AddMerchantSignFragment.this.onPickerLongTerm(v));
    }

    private void onAccountTypeChecked(RadioGroup group, int checkedId) {
        // The branch is chosen by the checked button's visible text, not its id, so the label
        // "企业公司" must stay in step with the layout.
        RadioButton radioButton = group.findViewById(checkedId);
        if (radioButton.getText().toString().equals("企业公司")) {
            rbPageSignAccountTypeBusiness.setChecked(true);
            rbPageSignAccountTypeBusiness.setTextColor(Color.WHITE);
            rbPageSignAccountTypePersonal.setTextColor(
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color));
            // Business maps to licenseType 0 and anything else to 1; showRecord applies the same
            // mapping in reverse.
            recordDetail.setLicenseType(0);
        } else {
            rbPageSignAccountTypePersonal.setChecked(true);
            rbPageSignAccountTypePersonal.setTextColor(Color.WHITE);
            rbPageSignAccountTypeBusiness.setTextColor(
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color));
            recordDetail.setLicenseType(1);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Image sizing, the picker, the listeners and the countdown must all be set up here, after
        // the views are bound, because each step touches bound views.
        adjustImageSizes();
        initPickerView();
        bindTextWatchers();
        // Configures the shared countdown singleton on the send-code button with a count of 90; it
        // only starts when onMachineDone runs.
        SmsCodeCountdown.getInstance().newConfig().setView(btnPageSignSendCode)
                .setText2("获取手机号")
                .setCount(90).attach();
        // On finish the button is enabled again; the null check covers a countdown that ends after
        // the views have been unbound.
        SmsCodeCountdown.getInstance().setCountdownListener(new SmsCodeCountdown.CountdownListener() {
            @Override
            public void onTick() {
            }
            @Override
            public void finish() {
                if (btnPageSignSendCode != null) {
                    btnPageSignSendCode.setEnabled(true);
                }
            }
            @Override
            public void onError() {
                // After an error the countdown is reattached to the same button with the same
                // count, but without the text set above.
                SmsCodeCountdown.getInstance().newConfig().setView(btnPageSignSendCode).setCount(90).attach();
            }
        });
    }

    public static AddMerchantSignFragment newInstance() {
        return new AddMerchantSignFragment();
    }

    private void adjustImageSizes() {
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) ivPageSignBusinessLicense.getLayoutParams();
        // Leaves 50 dp of margin and splits the rest into two columns; for example, a 1080 px
        // screen at density 3 gives 1080 minus 150 = 930, so each image is 465 px wide.
        int availableWidth = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(50.0f);
        layoutParams.width = availableWidth / 2;
        // The height follows from the width by a fixed factor: 465 times 0.6296296 truncates to
        // 292 px.
        layoutParams.height = (int) (layoutParams.width * 0.6296296f);
        // One LayoutParams object is passed to all seven images, so they all end up the same size.
        ivPageSignBusinessLicense.setLayoutParams(layoutParams);
        ivPageSignBusinessLicenseHand.setLayoutParams(layoutParams);
        ivPageSignBusinessPlace1.setLayoutParams(layoutParams);
        ivPageSignBusinessPlace2.setLayoutParams(layoutParams);
        ivPageSignBusinessPlace3.setLayoutParams(layoutParams);
        ivPageSignBusinessPlace4.setLayoutParams(layoutParams);
        ivPageSignBusinessPlace5.setLayoutParams(layoutParams);
    }

    private void bindTextWatchers() {
        // Account-type changes go through onAccountTypeChecked, which keeps recordDetail's
        // licenseType and the button colours in step.
        rgPageSignAccountType.setOnCheckedChangeListener(
                (group, checkedId) -> AddMerchantSignFragment.this.onAccountTypeChecked(group, checkedId));
        etPageSignMerchantPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering runs only while the field has focus, so text set in code, such as the
                // phone filled in by showRecord into a disabled field, is left as is.
                if (etPageSignMerchantPhone != null && etPageSignMerchantPhone.hasFocus()) {
                    if (editable.toString().contains("\n") || editable.toString().contains(" ")) {
                        String filtered = editable.toString().replace("\n", "").replace(" ", "");
                        // setText here fires this watcher again, but the second pass finds no
                        // spaces or newlines and stops.
                        etPageSignMerchantPhone.setText(filtered);
                        // Puts the cursor back at the end, because setText would otherwise move it
                        // to the start.
                        etPageSignMerchantPhone.setSelection(filtered.length());
                    }
                }
            }
        });
        etPageSignBusinessLicenseNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                if (etPageSignBusinessLicenseNum != null && etPageSignBusinessLicenseNum.hasFocus()) {
                    if (editable.toString().contains("\n") || editable.toString().contains(" ")) {
                        String filtered = editable.toString().replace("\n", "").replace(" ", "");
                        etPageSignBusinessLicenseNum.setText(filtered);
                        etPageSignBusinessLicenseNum.setSelection(filtered.length());
                    }
                }
            }
        });
        etPageSignMerchantCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                if (etPageSignMerchantCode != null && etPageSignMerchantCode.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String filtered = s.toString().replace("\n", "").replace(" ", "");
                        etPageSignMerchantCode.setText(filtered);
                        etPageSignMerchantCode.setSelection(filtered.length());
                    }
                    // Six characters counts as a complete code, so the keyboard closes at that
                    // point.
                    if (etPageSignMerchantCode.getText().toString().length() == 6) {
                        KeyboardUtils.hideSoftInput(etPageSignMerchantCode);
                    }
                }
            }
        });
    }

    /**
     * With forceCheck false, it returns the bean as filled so far with no required-field check.
     * With forceCheck true, it also copies the typed phone and code when no phone is bound, then
     * returns null if checkLicenseFields finds an empty field. It can also return null earlier,
     * when SmsCodeCountdown.ensureCodeSentIf returns true.
     */
    public MerchantRecordDetailBean collectMerchantData(boolean forceCheck) {
        // The licence number is read from its field on every call; the photos and date come from
        // recordDetail, where the callbacks already stored them.
        recordDetail.setLicenseCode(CommonFormatUtils.getTextValue(etPageSignBusinessLicenseNum));
        if (!phoneBound) {
            // This check is made only when no phone is bound, so a bound phone never blocks
            // collection on the SMS step.
            if (SmsCodeCountdown.getInstance().ensureCodeSentIf(forceCheck)) {
                return null;
            }
            // Mobile and vcode are copied only in the checked case, so a call without checking
            // keeps whatever values the bean already had.
            if (forceCheck) {
                recordDetail.setMobile(etPageSignMerchantPhone.getText().toString());
                recordDetail.setVcode(etPageSignMerchantCode.getText().toString());
            }
        }
        // The shown label is turned back into a stored date: the long-term label becomes the same
        // far-future date the picker's long-term button uses, and any other label is stored as
        // shown.
        String validityText = tvPageSignBusinessLicenseDate.getText().toString().trim();
        if (validityText.equals("长期有效")) {
            recordDetail.setIdCardEnd("2099-12-31");
        } else {
            recordDetail.setIdCardEnd(validityText);
        }
        // Without forceCheck the bean comes back even with empty fields.
        if (forceCheck) {
            if (checkLicenseFields()) {
                return null;
            }
        }
        return recordDetail;
    }

    public void showRecord(MerchantRecordDetailBean details) {
        // The caller's bean becomes the working state, so the image callbacks and
        // collectMerchantData write into it from here on.
        recordDetail = details;
        // Type 0 selects the business button; any other value is set to 1, so the bean holds only
        // 0 or 1 after loading.
        if (details.getLicenseType() == 0) {
            details.setLicenseType(0);
            rbPageSignAccountTypeBusiness.setChecked(true);
            rbPageSignAccountTypeBusiness.setTextColor(Color.WHITE);
            rbPageSignAccountTypePersonal.setTextColor(
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color));
        } else {
            details.setLicenseType(1);
            rbPageSignAccountTypePersonal.setChecked(true);
            rbPageSignAccountTypePersonal.setTextColor(Color.WHITE);
            rbPageSignAccountTypeBusiness.setTextColor(
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color));
        }
        CommonFormatUtils.bindView(etPageSignBusinessLicenseNum, details.getLicenseCode());
        String date = details.getLicenseValidity();
        // An empty or null validity leaves the date label untouched rather than clearing it.
        if (!TextUtils.isEmpty(date)) {
            if (date.equals("2099-12-31")) {
                CommonFormatUtils.bindView(tvPageSignBusinessLicenseDate, "长期有效");
            } else {
                CommonFormatUtils.bindView(tvPageSignBusinessLicenseDate, date);
            }
        }
        // These seven bindings use the same getters that onImagePicked writes through setters, and
        // in the same view order.
        CommonFormatUtils.bindView(ivPageSignBusinessLicense, details.getLicensePic());
        CommonFormatUtils.bindView(ivPageSignBusinessLicenseHand, details.getLicenseHandPic());
        CommonFormatUtils.bindView(ivPageSignBusinessPlace1, details.getLicensePlace0());
        CommonFormatUtils.bindView(ivPageSignBusinessPlace2, details.getLicensePlace1());
        CommonFormatUtils.bindView(ivPageSignBusinessPlace3, details.getImgPosPosition());
        CommonFormatUtils.bindView(ivPageSignBusinessPlace4, details.getImgDoorPhoto());
        CommonFormatUtils.bindView(ivPageSignBusinessPlace5, details.getImgOtherPicturesOne());
        // A stored phone counts as already verified: the phone field is disabled, the code row is
        // hidden, and the change button is shown so the user can unlock it.
        if (!TextUtils.isEmpty(details.getMobile())) {
            phoneBound = true;
            btnPageSignChangePhone.setVisibility(View.VISIBLE);
            etPageSignMerchantPhone.setEnabled(false);
            etPageSignMerchantPhone.setText(details.getMobile());
            rlPageSignMerchantCode.setVisibility(View.GONE);
            // Reconfigures the shared countdown on the same button with the change-phone text,
            // replacing the setup made in initData.
            SmsCodeCountdown.getInstance().newConfig().setView(btnPageSignSendCode)
                    .setText2("更改手机号")
                    .setCount(90).attach();
            SmsCodeCountdown.getInstance().setCountdownListener(new SmsCodeCountdown.CountdownListener() {
                @Override
                public void onTick() {
                }
                @Override
                public void finish() {
                    if (btnPageSignSendCode != null) {
                        btnPageSignSendCode.setEnabled(true);
                    }
                }
                @Override
                public void onError() {
                    SmsCodeCountdown.getInstance().newConfig().setView(btnPageSignSendCode).setCount(90).attach();
                }
            });
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is a singleton that outlives this fragment, so it is cancelled here to
        // stop it driving this fragment's views after they are gone.
        SmsCodeCountdown.getInstance().cancel();
    }

    @OnClick({
            R.id.iv_page_sign_business_license,
            R.id.iv_page_sign_business_license_hand,
            R.id.iv_page_sign_business_place_1,
            R.id.iv_page_sign_business_place_2,
            R.id.iv_page_sign_business_place_3,
            R.id.iv_page_sign_business_place_4,
            R.id.iv_page_sign_business_place_5,
            R.id.btn_page_sign_change_phone,
            R.id.btn_page_sign_send_code,
            R.id.ll_page_sign_license_date
    })
    public void onViewClicked(View view) {
        // The keyboard is hidden first on every handled click, so pickers and photo dialogs open
        // over a closed keyboard.
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.ll_page_sign_license_date:
                pickerView.show();
                break;
            case R.id.iv_page_sign_business_license:
                ((AddMerchantActivity) getActivity()).showPhotoOptions(9531);
                break;
            case R.id.iv_page_sign_business_license_hand:
                ((AddMerchantActivity) getActivity()).showPhotoOptions(9532);
                break;
            case R.id.iv_page_sign_business_place_1:
                ((AddMerchantActivity) getActivity()).showPhotoOptions(9539);
                break;
            case R.id.iv_page_sign_business_place_2:
                ((AddMerchantActivity) getActivity()).showPhotoOptions(9540);
                break;
            case R.id.iv_page_sign_business_place_3:
                ((AddMerchantActivity) getActivity()).showPhotoOptions(9541);
                break;
            case R.id.iv_page_sign_business_place_4:
                ((AddMerchantActivity) getActivity()).showPhotoOptions(9542);
                break;
            case R.id.iv_page_sign_business_place_5:
                ((AddMerchantActivity) getActivity()).showPhotoOptions(9543);
                break;
            case R.id.btn_page_sign_change_phone:
                // Unlocking clears both the phone and the code and shows the code row again, so
                // checkLicenseFields will now require a fresh code.
                phoneBound = false;
                btnPageSignChangePhone.setVisibility(View.GONE);
                rlPageSignMerchantCode.setVisibility(View.VISIBLE);
                etPageSignMerchantPhone.setText("");
                etPageSignMerchantPhone.setEnabled(true);
                etPageSignMerchantCode.setText("");
                break;
            case R.id.btn_page_sign_send_code:
                String phone = CommonFormatUtils.getTextValue(etPageSignMerchantPhone);
                // An empty phone only shows a message, so the presenter is never asked to send a
                // code for a blank number.
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请先填写手机号");
                    return;
                }
                // Only the request is sent here; the countdown starts when the presenter calls
                // onMachineDone.
                mPresenter.sendVerifyCode(phone);
                break;
            default:
                break;
        }
    }

    public void onImagePicked(int code, String path) {
        // Each code stores the path in recordDetail and shows it in the matching image view; an
        // unknown code is ignored.
        switch (code) {
            case 9531:
                recordDetail.setLicensePic(path);
                CommonFormatUtils.bindView(ivPageSignBusinessLicense, path);
                break;
            case 9532:
                recordDetail.setLicenseHandPic(path);
                CommonFormatUtils.bindView(ivPageSignBusinessLicenseHand, path);
                break;
            case 9539:
                recordDetail.setLicensePlace0(path);
                CommonFormatUtils.bindView(ivPageSignBusinessPlace1, path);
                break;
            case 9540:
                recordDetail.setLicensePlace1(path);
                CommonFormatUtils.bindView(ivPageSignBusinessPlace2, path);
                break;
            case 9541:
                recordDetail.setImgPosPosition(path);
                CommonFormatUtils.bindView(ivPageSignBusinessPlace3, path);
                break;
            case 9542:
                recordDetail.setImgDoorPhoto(path);
                CommonFormatUtils.bindView(ivPageSignBusinessPlace4, path);
                break;
            case 9543:
                recordDetail.setImgOtherPicturesOne(path);
                CommonFormatUtils.bindView(ivPageSignBusinessPlace5, path);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        // The message goes both to a short toast and to the base fragment's showToastMessage.
        showToastMessage(message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view, then injects fields such as
        // mPresenter, which the send-code click uses.
        DaggerAddMerchantSignComponent.builder().setAppComponent(appComponent).setModule(new AddMerchantSignModule(this)).build().inject(this);
    }

    @Override
    public void onMachineDone() {
        // Starting the countdown here, rather than on the click, means it runs only after the
        // presenter reports back.
        SmsCodeCountdown.getInstance().start();
    }
}
