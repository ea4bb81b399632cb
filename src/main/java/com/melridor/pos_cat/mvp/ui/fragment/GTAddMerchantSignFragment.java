/*
 * Holds the business-license step of a merchant form, made up of an account-type radio pair,
 * license name, number and address inputs, and start and end date views. All of these read from
 * and write to one shared GTMerchantRecordDetailBean, supplied by fillRecordBean or by the
 * gt_upload_back event. User edits, radio changes and dates set through the host activity then
 * update that record. collectRecordBean copies the inputs back and returns the record, or null
 * when validation is requested and a field is empty. The record must be supplied before any method
 * that touches it runs.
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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.contract.PlaceholderViewD;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.mvp.model.entity.GTMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.presenter.GTAddMerchantSignPresenter;
import com.melridor.pos_cat.mvp.ui.activity.GTAddMerchantActivity;

import app.di2.DaggerGTAddMerchantSignComponent;
import app.provider.GTAddMerchantSignModule;
import app.util.CommonFormatUtils;

import app.component.AppComponent;

import java.util.Calendar;
import java.util.Date;

import org.simple.eventbus.Subscriber;

import com.jess.arms.utils.Preconditions;

public class GTAddMerchantSignFragment extends MyBaseFragment<GTAddMerchantSignPresenter> implements PlaceholderViewD  {

    @BindView(R.id.rb_gt_page_sign_account_type_business)
    RadioButton rbPageSignAccountTypeBusiness;
    @BindView(R.id.rb_gt_page_sign_account_type_personal)
    RadioButton rbPageSignAccountTypePersonal;
    @BindView(R.id.rg_page_sign_account_type)
    RadioGroup rgPageSignAccountType;
    @BindView(R.id.et_page_sign_business_license_name)
    EditText etPageSignBusinessLicenseName;
    @BindView(R.id.et_page_sign_business_license_num)
    EditText etPageSignBusinessLicenseNum;
    @BindView(R.id.et_page_sign_business_license_address)
    EditText etPageSignBusinessLicenseAddress;
    @BindView(R.id.tv_hf_page_basics_legal_person_id_card_date_began)
    TextView tvHFPageBasicsLegalPersonIdCardDateBegan;
    @BindView(R.id.tv_hf_page_basics_legal_person_id_card_date_end)
    TextView tvHFPageBasicsLegalPersonIdCardDateEnd;

    /**
     * Start as the current time. fillRecordBean moves them to the record's dates, setBeginDate and
     * setEndDate move them to chosen dates, and taps on a date view hand them to the host
     * activity.
     */
    private Calendar beginCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();

    /**
     * Null until fillRecordBean or receiveRecordBean provides one, so radio changes,
     * collectRecordBean and the date setters all depend on that happening first.
     */
    private GTMerchantRecordDetailBean merchantRecord;

    // True when any of the license fields is still empty
    private boolean hasEmptyInput() {
        return CommonFormatUtils.hasEmptyField(etPageSignBusinessLicenseName,
                etPageSignBusinessLicenseNum,
                etPageSignBusinessLicenseAddress,
                tvHFPageBasicsLegalPersonIdCardDateBegan,
                tvHFPageBasicsLegalPersonIdCardDateEnd);
    }

    /**
     * Parses a year-month-day string into endCalendar and returns the input unchanged, so callers
     * can parse and bind in one step. For 9999-12-31 the parts become year 9999, month index 11
     * (Calendar months count from zero) and day 31. Text with fewer than three dash-separated
     * parts, such as an empty string, leaves the calendar untouched. Parts beyond the third are
     * ignored, and the first three must parse as integers.
     */
    private String setEndCalendarFromString(String dateString){
        String[] split = dateString.split("-");
        if (split.length < 3){
            return dateString;
        }
        endCalendar.set(Integer.valueOf(split[0]), Integer.valueOf(split[1])-1, Integer.valueOf(split[2]));
        return dateString;
    }
    /**
     * Same parsing applied to beginCalendar; only year, month and day change, and the time-of-day
     * fields keep their earlier values.
     */
    private String setBeginCalendarFromString(String dateString){
        String[] split = dateString.split("-");
        if (split.length < 3){
            return dateString;
        }
        beginCalendar.set(Integer.valueOf(split[0]), Integer.valueOf(split[1])-1, Integer.valueOf(split[2]));
        return dateString;
    }

    /**
     * Maps the checked button to a record type by its displayed text: the business label gives
     * type 1 and any other text gives 3. The checked button turns white and the other takes the
     * tip colour. Runs on every check change, including the setChecked calls in fillRecordBean
     * once the listener is attached.
     */
    private void onAccountTypeChecked(RadioGroup group, int checkedId) {
        RadioButton radioButton = group.findViewById(checkedId);
        String s = radioButton.getText().toString();
        if (s.equals("企业公司")) {
            rbPageSignAccountTypeBusiness.setChecked(true);
            rbPageSignAccountTypeBusiness.setTextColor(Color.WHITE);
            rbPageSignAccountTypePersonal.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color));
            merchantRecord.setType(1);
        } else {
            rbPageSignAccountTypePersonal.setChecked(true);
            rbPageSignAccountTypePersonal.setTextColor(Color.WHITE);
            rbPageSignAccountTypeBusiness.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color));
            merchantRecord.setType(3);
        }
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return a new GTAddMerchantSignFragment
     */
    public static GTAddMerchantSignFragment createInstance() {
        GTAddMerchantSignFragment fragment = new GTAddMerchantSignFragment();
        return fragment;
    }

    // Returns the main content view for this fragment
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_gtadd_merchant_sign, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide one plus a module given this fragment, then
        // injects this fragment's dependencies.
        DaggerGTAddMerchantSignComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new GTAddMerchantSignModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    private void addTextWatchers() {
        // The account-type listener is installed here too, so radio changes only reach the record
        // after initData has run.
        rgPageSignAccountType.setOnCheckedChangeListener((group, checkedId) -> onAccountTypeChecked(group, checkedId));
        etPageSignBusinessLicenseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Strips spaces and line breaks only while the field has focus, so text bound
                // while unfocused keeps them. Input AB C becomes ABC with the caret at 3; that
                // setText fires the watcher again, but the new text has no space or newline, so it
                // stops there. The null check covers callbacks after unbind has cleared the field.
                if (etPageSignBusinessLicenseName!=null && etPageSignBusinessLicenseName.hasFocus()){
                    if (s.toString().contains("\n") || s.toString().contains(" ")){
                        String newText = s.toString().replace("\n","").replace(" ","");
                        etPageSignBusinessLicenseName.setText(newText);
                        etPageSignBusinessLicenseName.setSelection(newText.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        // Same stripping rule for the license number; the address field has no watcher and keeps
        // spaces and line breaks.
        etPageSignBusinessLicenseNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (etPageSignBusinessLicenseNum!=null && etPageSignBusinessLicenseNum.hasFocus()){
                    if (s.toString().contains("\n") || s.toString().contains(" ")){
                        String newText = s.toString().replace("\n","").replace(" ","");
                        etPageSignBusinessLicenseNum.setText(newText);
                        etPageSignBusinessLicenseNum.setSelection(newText.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
    }

    /**
     * Copies the end date, license number, name and address from the views into the shared record.
     * The start date is not read back here, because setBeginDate writes it to the record as it is
     * chosen.
     */
    public GTMerchantRecordDetailBean collectRecordBean(boolean genError) {
        String endTime = tvHFPageBasicsLegalPersonIdCardDateEnd.getText().toString().trim();
        // The fixed placeholder text means no end date was chosen, so the record keeps its value.
        // The long-term label is stored as 9999-12-31, the same value setLongTermValid writes, and
        // any other text is stored verbatim.
        if (!endTime.equals("结束日期")) {
            if (endTime.equals("长期有效")){
                merchantRecord.setLicenseEnd("9999-12-31");
            }else {
                merchantRecord.setLicenseEnd(endTime);
            }
        }
        merchantRecord.setLicenseNo(etPageSignBusinessLicenseNum.getText().toString());
        merchantRecord.setLicenseName(etPageSignBusinessLicenseName.getText().toString());
        merchantRecord.setLicenseAddress(etPageSignBusinessLicenseAddress.getText().toString());

        // The record was already updated above, so a null return still leaves it changed. With
        // genError false, the record is returned even if fields are empty.
        if (genError){
            if (hasEmptyInput()) {
                return null;
            }
        }

        return merchantRecord;
    }

    /**
     * The record is stored before the radios are touched, because setChecked fires the
     * account-type listener, which writes the type back into merchantRecord.
     */
    public void fillRecordBean(GTMerchantRecordDetailBean args) {
        this.merchantRecord = args;
        // Any type other than 1, for example 0, is rewritten as 3 and shows the personal button.
        if (merchantRecord.getType() == 1){
            merchantRecord.setType(1);
            rbPageSignAccountTypeBusiness.setChecked(true);
            rbPageSignAccountTypeBusiness.setTextColor(Color.WHITE);
            rbPageSignAccountTypePersonal.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color));
        }else {
            merchantRecord.setType(3);
            rbPageSignAccountTypePersonal.setChecked(true);
            rbPageSignAccountTypePersonal.setTextColor(Color.WHITE);
            rbPageSignAccountTypeBusiness.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color));
        }

        CommonFormatUtils.bindView(etPageSignBusinessLicenseName, merchantRecord.getLicenseName());
        CommonFormatUtils.bindView(etPageSignBusinessLicenseNum, merchantRecord.getLicenseNo());
        CommonFormatUtils.bindView(etPageSignBusinessLicenseAddress, merchantRecord.getLicenseAddress());
        // The helper returns its input, so the view shows the stored start string, and
        // beginCalendar follows it when the string has three dash parts.
        CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateBegan, setBeginCalendarFromString(merchantRecord.getLicenseStart()));

        String licenseEnd = merchantRecord.getLicenseEnd();
        // Parsed before the long-term check, so 9999-12-31 also moves endCalendar to that day. An
        // empty end value leaves the view's current text in place.
        licenseEnd = setEndCalendarFromString(licenseEnd);
        if (!TextUtils.isEmpty(licenseEnd)){
            if (licenseEnd.equals("9999-12-31")){
                licenseEnd = "长期有效";
                CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateEnd, licenseEnd);
            }else {
                CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateEnd, licenseEnd);
            }
        }
    }

    /**
     * The text goes to both the view and the record, and the Date goes to beginCalendar, so the
     * next tap hands the host that same date.
     */
    public void setBeginDate(String dateString, Date date) {
        CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateBegan, dateString);
        merchantRecord.setLicenseStart(dateString);
        beginCalendar.setTime(date);
    }

    public void setEndDate(String dateString, Date date) {
        CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateEnd, dateString);
        merchantRecord.setLicenseEnd(dateString);
        endCalendar.setTime(date);
    }

    /**
     * Shows the long-term label but stores 9999-12-31, the pair that collectRecordBean and
     * fillRecordBean translate between; endCalendar is left unchanged.
     */
    public void setLongTermValid() {
        String myDateString = "长期有效";
        CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateEnd, myDateString);
        merchantRecord.setLicenseEnd("9999-12-31");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        addTextWatchers();
    }

    /**
     * Hides the soft keyboard, then hands the Calendar for the tapped view to the host activity.
     * The cast throws if the fragment sits in any other activity.
     */
    @OnClick({R.id.tv_hf_page_basics_legal_person_id_card_date_began, R.id.tv_hf_page_basics_legal_person_id_card_date_end})
    public void onViewClicked(View view) {
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.tv_hf_page_basics_legal_person_id_card_date_began:
                ((GTAddMerchantActivity) getActivity()).setStartDate(beginCalendar);
                break;
            case R.id.tv_hf_page_basics_legal_person_id_card_date_end:
                ((GTAddMerchantActivity) getActivity()).setEndDate(endCalendar);
                break;
            default:
        }
    }

    /**
     * EventBus subscriber for the gt_upload_back tag. It swaps in the posted record without
     * refreshing any view, so the inputs keep showing old values until fillRecordBean runs.
     */
    @Subscriber(tag = "gt_upload_back")
    public void receiveRecordBean(GTMerchantRecordDetailBean args) {
        merchantRecord = args;
    }

}
