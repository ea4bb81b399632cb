/*
 * Drives the basic-info step of a merchant form: merchant name, business range, area, address,
 * legal person name, ID number, ID expiry date and the two ID card photos. Each picker, event
 * subscriber and OCR callback writes its result both into a bound view and into the shared
 * merchantRecord. collect then copies the free-text fields in and can validate the whole step.
 * showRecord refills the views from a loaded record and replaces merchantRecord, while
 * judgeOcrResult fills them from recognised ID card images. The expiry date appears on screen as
 * "长期有效" but is stored as "2099-12-31"; collect, showRecord and judgeOcrResult convert between the
 * two forms.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.contract.GenericView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantCityPickerBean;
import com.melridor.pos_cat.mvp.model.entity.BindMachineChoiceBean;
import com.melridor.pos_cat.mvp.model.entity.MerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;
import com.melridor.pos_cat.mvp.model.entity.PaymentAddMerchantRangeBean;
import com.melridor.pos_cat.mvp.presenter.AddMerchantBasicsPresenter;
import com.melridor.pos_cat.mvp.ui.activity.AddMerchantActivity;
import com.melridor.pos_cat.mvp.ui.activity.BankNameListActivity;
import com.melridor.pos_cat.mvp.ui.activity.BindMachineChoiceActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.Subscriber;

import app.component.AppComponent;
import app.di2.DaggerAddMerchantBasicsComponent;
import app.provider.AddMerchantBasicsModule;
import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 法人基本信息
 */

public class AddMerchantBasicsFragment extends MyBaseFragment<AddMerchantBasicsPresenter> implements GenericView {

    /**
     * Province/city/district picker; stays null until setCityData is called, so the area click
     * checks for null before showing it.
     */
    private OptionsPickerView optionsPicker;
    /**
     * Date picker for the ID expiry date, built in initData; onViewClicked and judgeOcrResult call
     * it without a null check, so both rely on initData having run first.
     */
    private TimePickerView timePicker;
    @BindView(R.id.tv_page_sign_machine)
    TextView tvPageSignMachine;
    @BindView(R.id.et_page_basics_merchant_name)
    EditText etPageBasicsMerchantName;
    @BindView(R.id.tv_page_basics_range)
    TextView tvPageBasicsRange;
    @BindView(R.id.tv_page_basics_area)
    TextView tvPageBasicsArea;
    @BindView(R.id.et_page_basics_address)
    EditText etPageBasicsAddress;

    @BindView(R.id.et_page_basics_legal_person_name)
    EditText etPageBasicsLegalPersonName;
    @BindView(R.id.et_page_basics_legal_person_id_card)
    EditText etPageBasicsLegalPersonIdCard;
    @BindView(R.id.tv_page_basics_legal_person_id_card_date)
    TextView tvPageBasicsLegalPersonIdCardDate;
    @BindView(R.id.iv_page_basics_legal_person_id_card_front)
    ImageView ivPageBasicsLegalPersonIdCardFront;
    @BindView(R.id.iv_page_basics_legal_person_id_card_back)
    ImageView ivPageBasicsLegalPersonIdCardBack;
    @BindView(R.id.ll_page_basics_info)
    LinearLayout llPageBasicsInfo;
    @BindView(R.id.ll_page_basics_date)
    LinearLayout llPageBasicsDate;

    /**
     * Accumulates the step's result; pickers and subscribers write into it as the user acts, and
     * showRecord swaps in a whole new instance.
     */
    private MerchantRecordDetailBean merchantRecord = new MerchantRecordDetailBean();

    /**
     * Set just before opening the machine chooser and cleared once one "bind_machine_choice" event
     * has been consumed, so only selections this fragment asked for are applied.
     */
    private boolean isGetMerchant;
    /**
     * ID number read from the front-side OCR; stays null until then, and while it is empty
     * checkInput skips the match check.
     */
    private String ocrIdCard;
    /**
     * True when the record passed to showRecord already had a machine serial; no shown code resets
     * it.
     */
    private boolean machineBoundAndJustChanged;


    /**
     * 校验输入
     * @return 校验未通过时为 true
     */
    private boolean checkInput() {
        // Empty-field check runs first, so a blank form reports missing data rather than an ID
        // mismatch. The photo URLs are checked from merchantRecord because the image views hold no
        // text.
        if (CommonFormatUtils.hasEmptyField(tvPageSignMachine, etPageBasicsMerchantName, tvPageBasicsRange, tvPageBasicsArea, etPageBasicsAddress,
                etPageBasicsLegalPersonName, etPageBasicsLegalPersonIdCard, tvPageBasicsLegalPersonIdCardDate, merchantRecord.getIdCardPic0(), merchantRecord.getIdCardPic1())) {
            showMessage("您还有信息未填完");
            return true;
        }
        // differsTooMuch compares the typed ID number with the OCR value, so a user who edits the
        // recognised number beyond what that check allows is blocked.
        if (!TextUtils.isEmpty(ocrIdCard) && CommonFormatUtils.differsTooMuch(ocrIdCard, etPageBasicsLegalPersonIdCard.getText().toString())) {
            showMessage("请输入与上传证件相同的身份证号");
            return true;
        }
        return false;
    }


    private String getFormatTime(Date date) {
        // yyyy-MM-dd matches the "2099-12-31" marker and the three-part split done in
        // judgeOcrResult.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    private void initTimePicker() {
        // Only year, month and day columns are shown. The range 1900–2099 still covers the
        // 2099-12-31 date that judgeOcrResult may set.
        timePicker = new TimePickerView.Builder(getActivity(), this::onTimeSelected)
                .setLayoutRes(R.layout.custom_pickerview_time, this::bindTimeViews)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#EEEEEE"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(ContextCompat.getColor(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), R.color.common_tip_color))
                .setContentSize(20)
                .setDate(Calendar.getInstance())
                .setLineSpacingMultiplier(1.5f)
                .setRange(1900, 2099)
                .setDecorView(null)
                .setDate(Calendar.getInstance())
                .setSubmitText("确认")
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color))
                .setCancelText("取消")
                .setCancelColor(ContextCompat.getColor(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), R.color.common_tip_color))
                .setBgColor(Color.WHITE)
                .setSubCalSize(16)
                .setBackgroundId(0)
                .build();
    }

    private void onOptionsSelected(List<AddMerchantCityPickerBean> options1Items, ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> options2Items, ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>>> options3Items, int options1, int option2, int options3, View v) {
        LogUtils.d(">>>>>>>>>>>>>>>>   OptionsPickerView  " + options1 + "   " + option2+ "   " + options3);
        // The three lists are indexed in parallel: options2Items[p] holds the cities of province
        // p, and options3Items[p][c] holds the districts of city c in province p.
        AddMerchantCityPickerBean tx = options1Items.get(options1);//省份
        AddMerchantCityPickerBean.CityBean ct = options2Items.get(options1).get(option2);//地级市
        AddMerchantCityPickerBean.CountryBean countryBean = options3Items.get(options1).get(option2).get(options3);//县区
        String tx2 = tx.getPickerViewText() + ct.getPickerViewText() + countryBean.getPickerViewText();
        CommonFormatUtils.bindView(tvPageBasicsArea,tx2.trim());
        merchantRecord.setAddressName(tx2.trim());
        merchantRecord.setProvCode(tx.getCode());
        // City code is stored as the city code and bank code joined by a comma, e.g.
        // "cityCode,bankCode".
        merchantRecord.setCityCode(ct.getCode() + "," + ct.getBankCode());
        merchantRecord.setAreaCode(countryBean.getCode());
    }

    private void onOptionsCancel(View v) {
        optionsPicker.dismiss();
    }

    private void onOptionsSubmit(View v) {
        // returnData makes the picker invoke the select callback with the wheel positions, i.e.
        // onOptionsSelected, before the dialog closes.
        optionsPicker.returnData();
        optionsPicker.dismiss();
    }

    private void bindOptionsViews(View view) {
        // The cancel view gets the dismiss-only handler and the submit view the returnData
        // handler, whatever the local names say.
        View tvSubmit = view.findViewById(R.id.tv_common_pickerview_cancel);
        tvSubmit.setOnClickListener(this::onOptionsCancel);

        View tvCancel = view.findViewById(R.id.tv_common_pickerview_submit);
        tvCancel.setOnClickListener(this::onOptionsSubmit);
    }

    private void onTimeSelected(Date date, View view) {
        // The chosen date goes both to the label and to merchantRecord. collect later overwrites
        // idCardEnd from the label text anyway.
        String idCardEndTime = getFormatTime(date);
        CommonFormatUtils.bindView(tvPageBasicsLegalPersonIdCardDate,idCardEndTime);
        merchantRecord.setIdCardEnd(idCardEndTime);
    }

    private void onTimeCancel(View v) {
        timePicker.dismiss();
    }

    private void onTimeSubmit(View v) {
        timePicker.returnData();
        timePicker.dismiss();
    }

    private void onTimeLongTerm(View v) {
        // Only the label changes here and returnData is not called, so onTimeSelected does not
        // run; collect turns this text into "2099-12-31".
        CommonFormatUtils.bindView(tvPageBasicsLegalPersonIdCardDate,"长期有效");
        timePicker.dismiss();
    }

    /**
     * Wires the custom layout's cancel, submit and long-term buttons; the layout must contain all
     * three ids or findViewById returns null and setOnClickListener throws.
     */
    private void bindTimeViews(View view) {
        View tvSubmit = view.findViewById(R.id.tv_time_pickerview_cancel);
        tvSubmit.setOnClickListener(this::onTimeCancel);

        View tvCancel = view.findViewById(R.id.tv_time_pickerview_submit);
        tvCancel.setOnClickListener(this::onTimeSubmit);

        View tvLongTerm = view.findViewById(R.id.tv_time_pickerview_long);
        tvLongTerm.setOnClickListener(this::onTimeLongTerm);
    }

    public static AddMerchantBasicsFragment newInstance() {
        return new AddMerchantBasicsFragment();
    }

    private void initViewSizes() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivPageBasicsLegalPersonIdCardFront.getLayoutParams();
        // Two photos share the width left after 50dp of margins. Example: a 1080px screen at
        // density 3 gives (1080 − 150) / 2 = 465px wide and (int)(465 × 0.6296296) = 292px high.
        int picWidth = (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(50.0f)) / 2;
        layoutParams.width = picWidth;
        // 宽高比约 54:34
        layoutParams.height = (int) (picWidth * 0.6296296f);
        // The same params object is set on both images, so front and back always get identical
        // sizes.
        ivPageBasicsLegalPersonIdCardFront.setLayoutParams(layoutParams);
        ivPageBasicsLegalPersonIdCardBack.setLayoutParams(layoutParams);
    }

    private void addNameTextWatchers() {
        etPageBasicsMerchantName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stripping only runs while the field has focus, so text set from code
                // (showRecord, OCR) is left as is. The setText inside fires this watcher again,
                // but the second pass finds nothing to strip and stops. Example: typing "a b\n"
                // becomes "ab" with the cursor at 2.
                if (etPageBasicsMerchantName != null && etPageBasicsMerchantName.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String str = s.toString().replace("\n", "").replace(" ", "");
                        etPageBasicsMerchantName.setText(str);
                        etPageBasicsMerchantName.setSelection(str.length());
                    }
                }
            }
        });
        etPageBasicsLegalPersonName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same focus-gated removal of spaces and newlines as for the merchant name.
                if (etPageBasicsLegalPersonName != null && etPageBasicsLegalPersonName.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String str = s.toString().replace("\n", "").replace(" ", "");
                        etPageBasicsLegalPersonName.setText(str);
                        etPageBasicsLegalPersonName.setSelection(str.length());
                    }
                }
            }
        });
        etPageBasicsLegalPersonIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same removal for the ID number, so a pasted "1234 5678" is stored as "12345678".
                if (etPageBasicsLegalPersonIdCard != null && etPageBasicsLegalPersonIdCard.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String str = s.toString().replace("\n", "").replace(" ", "");
                        etPageBasicsLegalPersonIdCard.setText(str);
                        etPageBasicsLegalPersonIdCard.setSelection(str.length());
                    }
                }
            }
        });
    }

    /**
     * 数据采集
     *
     * @param check 是否校验输入
     * @return 结果
     */
    public MerchantRecordDetailBean collect(boolean check) {
        // Fields are written into merchantRecord before validation, so even a failed check leaves
        // the edited text in the shared record.
        merchantRecord.setMerchantName(CommonFormatUtils.getTextValue(etPageBasicsMerchantName));
        merchantRecord.setAddress(CommonFormatUtils.getTextValue(etPageBasicsAddress));
        merchantRecord.setRealname(CommonFormatUtils.getTextValue(etPageBasicsLegalPersonName));
        merchantRecord.setIdCard(CommonFormatUtils.getTextValue(etPageBasicsLegalPersonIdCard));
        String endTime = tvPageBasicsLegalPersonIdCardDate.getText().toString().trim();
        // Example: label "长期有效" stores "2099-12-31", and label "2030-05-17" is stored unchanged.
        if (endTime.equals("长期有效")) {
            merchantRecord.setIdCardEnd("2099-12-31");
        } else {
            merchantRecord.setIdCardEnd(endTime);
        }
        // With check false the record is always returned, even if incomplete; with check true a
        // failed checkInput returns null after a message is shown.
        if (check && checkInput()) {
            return null;
        }
        return merchantRecord;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Resizes the photos, builds the date picker that later clicks depend on, then attaches
        // the whitespace filters.
        initViewSizes();
        initTimePicker();
        addNameTextWatchers();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_merchant_basics, container, false);
    }

    @SuppressLint("SetTextI18n")
    public void setCityData(List<AddMerchantCityPickerBean> options1Items, ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> options2Items,
                            ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>>> options3Items) {
        //省市选择器
        optionsPicker = new OptionsPickerView.Builder(getActivity(), (options1, option2, options3, v)
                -> onOptionsSelected(options1Items, options2Items, options3Items, options1, option2, options3, v))
                .setLayoutRes(R.layout.common_pickerview, this::bindOptionsViews)
                .setTextColorCenter(Color.parseColor("#333333"))
                .build();
        // Without this the area click stays a no-op, because optionsPicker remains null.
        optionsPicker.setPicker(options1Items, options2Items, options3Items);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 填充商户记录
     *
     * @param bean 商户记录
     */
    public void showRecord(MerchantRecordDetailBean bean) {
        // Later picker, OCR and collect writes go into this passed-in instance, not into a copy.
        merchantRecord = bean;
        CommonFormatUtils.bindView(tvPageSignMachine,bean.getMachineSns());
        machineBoundAndJustChanged = !StringUtils.isEmpty(bean.getMachineSns());

        CommonFormatUtils.bindView(etPageBasicsMerchantName,bean.getMerchantName());
        CommonFormatUtils.bindView(tvPageBasicsRange,bean.getBizScope());
        CommonFormatUtils.bindView(tvPageBasicsArea,bean.getAddressName());
        CommonFormatUtils.bindView(etPageBasicsAddress,bean.getAddress());
        CommonFormatUtils.bindView(etPageBasicsLegalPersonName,bean.getRealname());
        CommonFormatUtils.bindView(etPageBasicsLegalPersonIdCard,bean.getIdCard());
        String idCardEnd = bean.getIdCardEnd();

        if (!TextUtils.isEmpty(idCardEnd)) {
            // Converts the stored long-term marker back to its on-screen text, the reverse of
            // collect.
            if (idCardEnd.equals("2099-12-31")) {
                CommonFormatUtils.bindView(tvPageBasicsLegalPersonIdCardDate,"长期有效");
            } else {
                CommonFormatUtils.bindView(tvPageBasicsLegalPersonIdCardDate,idCardEnd);
            }
        }

        // Each photo's info row is shown only when that photo URL exists, the same rows
        // judgeOcrResult reveals after recognition.
        if (TextUtils.isEmpty(bean.getIdCardPic0())) {
            llPageBasicsInfo.setVisibility(View.GONE);
        } else {
            llPageBasicsInfo.setVisibility(View.VISIBLE);
        }
        CommonFormatUtils.bindView(ivPageBasicsLegalPersonIdCardFront,bean.getIdCardPic0());
        if (TextUtils.isEmpty(bean.getIdCardPic1())) {
            llPageBasicsDate.setVisibility(View.GONE);
        } else {
            llPageBasicsDate.setVisibility(View.VISIBLE);
        }
        CommonFormatUtils.bindView(ivPageBasicsLegalPersonIdCardBack,bean.getIdCardPic1());
    }

    public boolean isNameEmpty() {
        // Whitespace-only text counts as empty.
        return TextUtils.isEmpty(etPageBasicsMerchantName.getText().toString().trim());
    }

    @OnClick({R.id.ll_page_basics_legal_person_id_card_date, R.id.ll_page_basics_range, R.id.ll_page_basics_area, R.id.ll_page_sign_machine, R.id.iv_page_basics_legal_person_id_card_front, R.id.iv_page_basics_legal_person_id_card_back})
    public void onViewClicked(View view) {
        // Hides the keyboard first so it does not cover the picker or the next screen.
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.ll_page_basics_legal_person_id_card_date:
                timePicker.show();
                break;
            case R.id.ll_page_basics_range://选择行业
                Bundle bundle = new Bundle();
                // The receiveRangeInfo subscriber receives the pick made on that list screen.
                bundle.putInt("type", 4);
                ActivityNavigator.startCheckedWithExtras(BankNameListActivity.class, bundle);
                break;
            case R.id.ll_page_basics_area://选择区域
                if (optionsPicker != null) {
                    optionsPicker.show();
                }
                break;
            case R.id.ll_page_sign_machine://签购机更换
                // Blocks a machine change when the record status is 2 and a serial was loaded by
                // showRecord; otherwise opens the chooser and sets isGetMerchant.
                if (merchantRecord.getStatus() == 2 && machineBoundAndJustChanged) {
                    showMessage("已拒绝商户需先进行解绑才能更换机具");
                } else {
                    isGetMerchant = true;
                    Intent intent = new Intent(getActivity(), BindMachineChoiceActivity.class);
                    // Assumes the host is AddMerchantActivity; any other host throws
                    // ClassCastException here.
                    intent.putExtra("merchantId", ((AddMerchantActivity)getActivity()).merchantId);
                    ActivityNavigator.startWithIntent(BindMachineChoiceActivity.class, intent);
                }
                break;
            //法人信息
            case R.id.iv_page_basics_legal_person_id_card_front:
                ((AddMerchantActivity) Objects.requireNonNull(getActivity())).showPhotoOptions(9528);
                break;
            case R.id.iv_page_basics_legal_person_id_card_back:
                ((AddMerchantActivity) Objects.requireNonNull(getActivity())).showPhotoOptions(9529);
                break;
            default:
        }
    }

    @Subscriber(tag = "bind_machine_choice")
    public void receiveBindMachineChoice(BindMachineChoiceBean bean) {
        // Ignores the event unless this fragment opened the chooser, then consumes the flag so a
        // later event is not applied twice.
        if (isGetMerchant) {
            String machineCode = bean.getSn();
            CommonFormatUtils.bindView(tvPageSignMachine,machineCode);
            merchantRecord.setMachineSns(machineCode);
            isGetMerchant = false;
        }
    }

    @Subscriber(tag = "bank_list_click_id_hk_range")
    public void receiveRangeInfo(PaymentAddMerchantRangeBean list) {
        // The label shows the picker text while bizScope stores the MCC name; showRecord later
        // displays bizScope in this same view.
        String route = list.getPickerViewText();
        CommonFormatUtils.bindView(tvPageBasicsRange,route);
        merchantRecord.setBizScope(list.getMccName());
        merchantRecord.setMcc(list.getMcc());
        merchantRecord.setMccType(list.getMccType());
        merchantRecord.setCustomMccType(list.getCustomCode());
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this view, then
        // injects the presenter.
        DaggerAddMerchantBasicsComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new AddMerchantBasicsModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows a short toast and also passes the text to the base class's showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    // 9528：身份证正面，9529：身份证反面
    public void judgeOcrResult(int type, OCRResultBean bean) {
        // Front results fill the name and ID fields and record ocrIdCard; back results set the
        // expiry date. Other codes do nothing.
        switch (type) {
            case 9528:
                merchantRecord.setIdCardPic0(bean.getImageUrl());
                CommonFormatUtils.bindView(ivPageBasicsLegalPersonIdCardFront,bean.getImageUrl());
                llPageBasicsInfo.setVisibility(View.VISIBLE);
                etPageBasicsLegalPersonName.setText(bean.getRealname());
                etPageBasicsLegalPersonIdCard.setText(bean.getIdCard());
                ocrIdCard = bean.getIdCard();
                // When isAuth is 0 the recognised name and ID stay editable; any other value locks
                // them to the OCR result.
                if (bean.getIsAuth() == 0) {
                    etPageBasicsLegalPersonName.setEnabled(true);
                    etPageBasicsLegalPersonIdCard.setEnabled(true);
                } else {
                    etPageBasicsLegalPersonName.setEnabled(false);
                    etPageBasicsLegalPersonIdCard.setEnabled(false);
                }
                break;
            case 9529:
                String endDate = bean.getEndDate();
                // A date such as "2030-05-17" splits into three parts. With fewer parts the back
                // image is not stored and the photo stays unset, so checkInput still reports it
                // missing.
                String[] s = endDate.split("-");
                if (s.length < 3) {
                    showMessage("日期识别失败");
                } else {
                    merchantRecord.setIdCardPic1(bean.getImageUrl());
                    CommonFormatUtils.bindView(ivPageBasicsLegalPersonIdCardBack,bean.getImageUrl());
                    llPageBasicsDate.setVisibility(View.VISIBLE);
                    if (endDate.equals("2099-12-31")) {
                        CommonFormatUtils.bindView(tvPageBasicsLegalPersonIdCardDate,"长期有效");
                    } else {
                        CommonFormatUtils.bindView(tvPageBasicsLegalPersonIdCardDate,endDate);
                    }
                    Calendar instance = Calendar.getInstance();
                    // Calendar months start at 0, so "2030-05-17" becomes set(2030, 4, 17); the
                    // picker then opens on that date.
                    instance.set(Integer.valueOf(s[0]), Integer.valueOf(s[1]) - 1, Integer.valueOf(s[2]));
                    timePicker.setDate(instance);
                }
                break;
            default:
        }
    }



}
