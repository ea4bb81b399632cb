/*
 * Collects the basic merchant details for adding a payment merchant: payment machine, name, ID
 * number and expiry, area, address, business range, and three ID photos. Values come in from
 * several places: picker callbacks, OCR results pushed in by the host activity, event-bus messages
 * from chooser screens, and showRecordDetail. Each one updates both a view and the shared
 * recordDetail bean. buildRecordDetail then copies the typed fields into that bean and runs
 * validateForm, which gives the caller either the bean or null. setCityData must run before the
 * area picker can open, and the host must be a PaymentAddMerchantActivity for the photo clicks to
 * work.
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

import app.contract.ProfileView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantCityPickerBean;
import com.melridor.pos_cat.mvp.model.entity.BindMachineChoiceBean;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;
import com.melridor.pos_cat.mvp.model.entity.PaymentAddMerchantRangeBean;
import com.melridor.pos_cat.mvp.model.entity.PaymentMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.presenter.PaymentAddMerchantBasicsPresenter;
import com.melridor.pos_cat.mvp.ui.activity.BankNameListActivity;
import com.melridor.pos_cat.mvp.ui.activity.BindMachineChoiceActivity;
import com.melridor.pos_cat.mvp.ui.activity.PaymentAddMerchantActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;

import app.di2.DaggerPaymentAddMerchantBasicsComponent;

import app.provider.PaymentAddMerchantBasicsModule;

import app.component.AppComponent;

/**
 * 添加付款商户-基础信息
 */
public class PaymentAddMerchantBasicsFragment extends MyBaseFragment<PaymentAddMerchantBasicsPresenter> implements ProfileView{

    /**
     * ButterKnife fills these views from the layout inflated in initView. Several of the text
     * views also act as form state, because validateForm checks them for emptiness and
     * buildRecordDetail reads the expiry label back.
     */
    @BindView(R.id.tv_payment_page_payment_machine)
    TextView tvPaymentPagePaymentMachine;
    @BindView(R.id.et_payment_page_basics_name)
    EditText etPaymentPageBasicsName;
    @BindView(R.id.et_payment_page_basics_id_card)
    EditText etPaymentPageBasicsIdCard;
    @BindView(R.id.tv_payment_page_basics_legal_person_id_card_date_end)
    TextView tvPaymentPageBasicsLegalPersonIdCardDateEnd;
    @BindView(R.id.tv_payment_page_basics_area)
    TextView tvPaymentPageBasicsArea;
    @BindView(R.id.et_payment_page_basics_address)
    EditText etPaymentPageBasicsAddress;
    @BindView(R.id.tv_payment_page_basics_range)
    TextView tvPaymentPageBasicsRange;
    @BindView(R.id.iv_payment_page_basics_merchant_front)
    ImageView ivPaymentPageBasicsMerchantFront;
    @BindView(R.id.iv_payment_page_basics_merchant_back)
    ImageView ivPaymentPageBasicsMerchantBack;
    @BindView(R.id.iv_payment_page_basics_merchant_hand)
    ImageView ivPaymentPageBasicsMerchantHand;
    @BindView(R.id.ll_payment_page_basics_info)
    LinearLayout llPaymentPageBasicsInfo;
    @BindView(R.id.ll_payment_page_basics_date)
    LinearLayout llPaymentPageBasicsDate;

    /**
     * Built once in initData and reused for every expiry-date pick. onOcrResult moves its wheels
     * to a recognised back-side date.
     */
    private TimePickerView timePickerView;
    /**
     * Stays null until setCityData runs, so an area click before then does nothing.
     */
    private OptionsPickerView optionsPickerView;
    /**
     * The bean every callback writes into. showRecordDetail swaps in the caller's object, after
     * which later edits land in that object, and buildRecordDetail returns it.
     */
    private PaymentMerchantRecordDetailBean recordDetail = new PaymentMerchantRecordDetailBean();
    /**
     * Set just before the machine chooser opens. receiveBindMachineChoice only accepts a choice
     * while this is true, then clears it.
     */
    private boolean waitingMachineChoice;
    /**
     * Set only by a front-side OCR result. While it is empty, validateForm skips the ID-number
     * comparison.
     */
    private String lastIdCard;

    public static PaymentAddMerchantBasicsFragment newInstance(){
        PaymentAddMerchantBasicsFragment fragment = new PaymentAddMerchantBasicsFragment();
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_add_merchant_basics, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs after ButterKnife binding, since all three steps touch bound views.
        resetImageSize();
        initTimePicker();
        addETSpaceListener();
    }

    private void resetImageSize() {
        //重新计算大小
        LinearLayout.LayoutParams frontLayoutParams = (LinearLayout.LayoutParams) ivPaymentPageBasicsMerchantFront.getLayoutParams();
        // cardWidth is half of what is left after ConvertUtils.dp2px(51.0F) is subtracted from ScreenUtils.getAppScreenWidth().
        // Integer division drops any odd pixel.
        int cardWidth = (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(51.0F)) / 2;
        // All three ID images get the same width and height. For example, cardWidth 500 gives a
        // height of (int)(500 × 0.6296296f) = (int)314.8 = 314.
        frontLayoutParams.width = cardWidth;
        frontLayoutParams.height = (int) (cardWidth * 0.6296296f);

        ivPaymentPageBasicsMerchantFront.setLayoutParams(frontLayoutParams);
        ivPaymentPageBasicsMerchantBack.setLayoutParams(frontLayoutParams);
        ivPaymentPageBasicsMerchantHand.setLayoutParams(frontLayoutParams);
    }

    private void initTimePicker() {
        // onDateSelected is the builder's listener. It runs only when returnData is called from
        // the custom submit button wired in bindTimePickerView.
        timePickerView = new TimePickerView.Builder(getActivity(), this::onDateSelected)

                .setLayoutRes(R.layout.custom_pickerview_time, this::bindTimePickerView)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#EEEEEE"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color))
                .setContentSize(20)
                .setDate(Calendar.getInstance())
                .setLineSpacingMultiplier(1.5F)
                .setRange(1900, 2099)
                .setDecorView(null)
                .setDate(Calendar.getInstance())
                .setSubmitText("确认")
                .setSubmitColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.public_theme_color))
                .setCancelText("取消")
                .setCancelColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color))
                .setBgColor(Color.WHITE)
                .setSubCalSize(16)
                .setBackgroundId(0)
                .build();
    }

    /**
     * returnData passes the wheel's current date to onDateSelected. Calling dismiss first would
     * close the picker before that value is read.
     */
    private void onTimeSubmit(View view) {
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    /**
     * Wires the custom layout's three buttons, because the custom layout replaces the picker's
     * built-in buttons.
     */
    private void bindTimePickerView(View view) {
        view.findViewById(R.id.tv_time_pickerview_cancel).setOnClickListener(this::onTimeCancel);
        view.findViewById(R.id.tv_time_pickerview_submit).setOnClickListener(this::onTimeSubmit);
        view.findViewById(R.id.tv_time_pickerview_long).setOnClickListener(this::onLongTermSelected);
    }

    private void onTimeCancel(View view) {
        timePickerView.dismiss();
    }

    /**
     * Shows the 长期有效 label and clears idCardEnd in the bean. buildRecordDetail later turns that
     * label into 2099-12-31, so the empty value does not reach the caller.
     */
    private void onLongTermSelected(View view){
        CommonFormatUtils.bindView(tvPaymentPageBasicsLegalPersonIdCardDateEnd, "长期有效");
        recordDetail.setIdCardEnd("");
        timePickerView.dismiss();
    }

    /**
     * A new SimpleDateFormat is made on each call. The default-locale pattern yields, for example,
     * 2031-05-20.
     */
    private String formatDate(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Writes the same yyyy-MM-dd string to the label and the bean. Because of this,
     * buildRecordDetail reads back exactly what the bean holds.
     */
    private void onDateSelected(Date date, View view) {
        String dateStr = formatDate(date);
        CommonFormatUtils.bindView(tvPaymentPageBasicsLegalPersonIdCardDateEnd, dateStr);
        recordDetail.setIdCardEnd(dateStr);
    }

    /**
     * The three lists are parallel: cityPickViews[i], citiesDatas[i][j] and countries[i][j][k]
     * must line up, because onAddressPicked indexes them with the same picked positions.
     */
    @SuppressLint("SetTextI18n")
    public void setCityData(List<AddMerchantCityPickerBean> cityPickViews,
                            ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> citiesDatas,
                            ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>>> countries) {
        optionsPickerView = new OptionsPickerView.Builder(getActivity(), (i1, i2, i3, view) -> {
            PaymentAddMerchantBasicsFragment.this.onAddressPicked(cityPickViews, citiesDatas, countries, i1, i2, i3, view);
        }).setLayoutRes(R.layout.common_pickerview, this::bindOptionsPickerView)
                .setTextColorCenter(Color.parseColor("#333333"))
                .build();

        optionsPickerView.setPicker(cityPickViews, citiesDatas, countries);
    }

    private void bindOptionsPickerView(View view) {
        view.findViewById(R.id.tv_common_pickerview_cancel).setOnClickListener(this::onOptionsCancel);
        view.findViewById(R.id.tv_common_pickerview_submit).setOnClickListener(this::onOptionsSubmit);
    }

    /**
     * Same pattern as the time picker: returnData fires onAddressPicked with the selected indices
     * before the picker closes.
     */
    private void onOptionsSubmit(View view) {
        optionsPickerView.returnData();
        optionsPickerView.dismiss();
    }

    private void onOptionsCancel(View view) {
        optionsPickerView.dismiss();
    }

    /**
     * For picked indices (0, 1, 2), this reads cityPickViews.get(0), citiesDatas.get(0).get(1) and
     * countries.get(0).get(1).get(2). It joins their three picker texts into one trimmed name and
     * stores each level's code separately as province, city and area code.
     */
    private void onAddressPicked(List<AddMerchantCityPickerBean> cityPickViews,
                                 ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> citiesDatas,
                                 ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>>> countries, int i1, int i2, int i3, View view) {
        LogUtils.d(">>>>>>>>>>>>>>>>   OptionsPickerView  "+i1+"   "+i2+"   "+i3);
        AddMerchantCityPickerBean cityPickView = cityPickViews.get(i1);
        AddMerchantCityPickerBean.CityBean cityBean = citiesDatas.get(i1).get(i2);
        AddMerchantCityPickerBean.CountryBean countryBean = countries.get(i1).get(i2).get(i3);

        String addressName = cityPickView.getPickerViewText() +
                cityBean.getPickerViewText() +
                countryBean.getPickerViewText();
        String addressTrim = addressName.trim();
        CommonFormatUtils.bindView(tvPaymentPageBasicsArea, addressTrim);
        recordDetail.setAddressName(addressTrim);
        recordDetail.setProvCode(cityPickView.getCode());
        recordDetail.setCityCode(cityBean.getCode());
        recordDetail.setAreaCode(countryBean.getCode());
    }

    /**
     * Fills every field from an existing record. The 2099-12-31 expiry is shown as the 长期有效 label,
     * the reverse of buildRecordDetail.
     */
    public void showRecordDetail(PaymentMerchantRecordDetailBean recordDetail){
        this.recordDetail = recordDetail;
        CommonFormatUtils.bindView(tvPaymentPagePaymentMachine, recordDetail.getMachineSn());
        CommonFormatUtils.bindView(etPaymentPageBasicsName, recordDetail.getRealname());
        CommonFormatUtils.bindView(etPaymentPageBasicsIdCard, recordDetail.getIdCard());
        String idCardEnd = recordDetail.getIdCardEnd();
        // An empty or null expiry leaves the label unchanged.
        if (!TextUtils.isEmpty(idCardEnd)){
            if (idCardEnd.equals("2099-12-31")){
                CommonFormatUtils.bindView(tvPaymentPageBasicsLegalPersonIdCardDateEnd, "长期有效");
            }else {
                CommonFormatUtils.bindView(tvPaymentPageBasicsLegalPersonIdCardDateEnd, idCardEnd);
            }
        }
        CommonFormatUtils.bindView(tvPaymentPageBasicsArea, recordDetail.getAddressName());
        CommonFormatUtils.bindView(etPaymentPageBasicsAddress, recordDetail.getAddress());
        CommonFormatUtils.bindView(tvPaymentPageBasicsRange, recordDetail.getBizScope());
        // The info and date sections follow whether the front and back images are present. This
        // matches how onOcrResult reveals them after each successful scan.
        if (TextUtils.isEmpty(recordDetail.getIdCardPic0Base64Str())){
            llPaymentPageBasicsInfo.setVisibility(View.GONE);
        }else {
           llPaymentPageBasicsInfo.setVisibility(View.VISIBLE);
        }
        CommonFormatUtils.bindView(ivPaymentPageBasicsMerchantFront, recordDetail.getIdCardPic0Base64Str());
        if (TextUtils.isEmpty(recordDetail.getIdCardPic1Base64Str())){
            llPaymentPageBasicsDate.setVisibility(View.GONE);
        }else {
            llPaymentPageBasicsDate.setVisibility(View.VISIBLE);
        }
        CommonFormatUtils.bindView(ivPaymentPageBasicsMerchantBack, recordDetail.getIdCardPic1Base64Str());
        CommonFormatUtils.bindView(ivPaymentPageBasicsMerchantHand, recordDetail.getIdCardPic2Base64Str());
    }

    /**
     * Typed values are copied into the bean before validation. On failure the caller gets null,
     * but the bean already holds the new text.
     */
    public PaymentMerchantRecordDetailBean buildRecordDetail(){
        recordDetail.setRealname(etPaymentPageBasicsName.getText().toString().trim());
        // The name and address are trimmed, but the ID number is taken as typed. The text watcher
        // removes spaces and newlines only while this field has focus.
        recordDetail.setIdCard(etPaymentPageBasicsIdCard.getText().toString());
        recordDetail.setAddress(etPaymentPageBasicsAddress.getText().toString().trim());
        String dateEnd = tvPaymentPageBasicsLegalPersonIdCardDateEnd.getText().toString().trim();
        // The long-term label is stored as the 2099-12-31 sentinel, and any other label text is
        // stored unchanged.
        if (dateEnd.equals("长期有效")){
            recordDetail.setIdCardEnd("2099-12-31");
        }else {
            recordDetail.setIdCardEnd(dateEnd);
        }

        if (validateForm()){
            return null;
        }
        return recordDetail;
    }


    /**
     * Returns true when the form is not acceptable, after showing a message. The two checks run in
     * order, so missing fields are reported before any ID mismatch.
     */
    private boolean validateForm() {
        // Mixes views and strings. The three photo values are the bean's base64 getters, so images
        // set only through setIdCardPic0/1/2 count here only if the bean's getters reflect them.
        if (CommonFormatUtils.hasEmptyField(tvPaymentPagePaymentMachine, etPaymentPageBasicsName, etPaymentPageBasicsIdCard,
                tvPaymentPageBasicsLegalPersonIdCardDateEnd, tvPaymentPageBasicsArea, etPaymentPageBasicsAddress,
                tvPaymentPageBasicsRange, recordDetail.getIdCardPic0Base64Str(), recordDetail.getIdCardPic1Base64Str(),
                recordDetail.getIdCardPic2Base64Str())){
            showMessage("您还有信息未填完");
            return true;
        }

        // This comparison runs only after a front-side OCR has recorded lastIdCard. The comparison
        // itself is decided by CommonFormatUtils.differsTooMuch.
        if (!TextUtils.isEmpty(lastIdCard) && CommonFormatUtils.differsTooMuch(lastIdCard, etPaymentPageBasicsIdCard.getText().toString())){
            showMessage("请输入与上传证件相同的身份证号");
            return true;
        }

        return false;
    }

    /**
     * Both watchers strip newlines and spaces as the user types. For example, "ab c" becomes "abc"
     * with the cursor placed at 3.
     */
    private void addETSpaceListener(){
        etPaymentPageBasicsIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //去掉换行和空格
                if (etPaymentPageBasicsIdCard != null && etPaymentPageBasicsIdCard.hasFocus() && (
                        s.toString().contains("\n") || s.toString().contains(" "))) {
                    String result = s.toString().replace("\n", "").replace(" ", "");
                    etPaymentPageBasicsIdCard.setText(result);
                    etPaymentPageBasicsIdCard.setSelection(result.length());
                }
            }
        });

        etPaymentPageBasicsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //去掉换行和空格
                if (etPaymentPageBasicsName != null && etPaymentPageBasicsName.hasFocus() && (
                        s.toString().contains("\n") || s.toString().contains(" "))) {
                    String result = s.toString().replace("\n", "").replace(" ", "");
                    etPaymentPageBasicsName.setText(result);
                    etPaymentPageBasicsName.setSelection(result.length());
                }
            }
        });
    }

    /**
     * ocrType uses the same values the photo clicks pass to showPhotoPopup: 9526 comes from the
     * front image and 9525 from the back. Other values are ignored here.
     */
    public void onOcrResult(int ocrType, OCRResultBean ocrResultBean){
        if (ocrType == 9526){
            recordDetail.setIdCardPic0(ocrResultBean.getImageUrl());
            CommonFormatUtils.bindView(ivPaymentPageBasicsMerchantFront, ocrResultBean.getImageUrl());
            llPaymentPageBasicsInfo.setVisibility(View.VISIBLE);
            etPaymentPageBasicsName.setText(ocrResultBean.getRealname());
            etPaymentPageBasicsIdCard.setText(ocrResultBean.getIdCard());
            lastIdCard = ocrResultBean.getIdCard();
            // isAuth 0 keeps the name and ID fields editable. Any other value locks them to the
            // recognised text.
            if (ocrResultBean.getIsAuth() == 0) {
                etPaymentPageBasicsName.setEnabled(true);
                etPaymentPageBasicsIdCard.setEnabled(true);
            }else {
                etPaymentPageBasicsName.setEnabled(false);
                etPaymentPageBasicsIdCard.setEnabled(false);
            }
        }else if (ocrType == 9525){
            String endDate = ocrResultBean.getEndDate();
            // Needs at least three dash-separated parts. Otherwise the method returns early, and
            // neither the back image nor the date is stored.
            String[] strings = endDate.split("-");
            if (strings.length < 3){
                showMessage("日期识别失败");
                return;
            }

            recordDetail.setIdCardPic1(ocrResultBean.getImageUrl());
            CommonFormatUtils.bindView(ivPaymentPageBasicsMerchantBack, ocrResultBean.getImageUrl());
            llPaymentPageBasicsDate.setVisibility(View.VISIBLE);

            if (endDate.equals("2099-12-31")){
                CommonFormatUtils.bindView(tvPaymentPageBasicsLegalPersonIdCardDateEnd, "长期有效");
            }else {
                CommonFormatUtils.bindView(tvPaymentPageBasicsLegalPersonIdCardDateEnd, endDate);
            }

            Calendar calendar = Calendar.getInstance();
            // Calendar months start at zero. For example, "2031-05-20" sets year 2031, month 4 and
            // day 20, so the picker opens on the recognised date.
            calendar.set(Integer.valueOf(strings[0]), Integer.valueOf(strings[1])-1, Integer.valueOf(strings[2]));
            timePickerView.setDate(calendar);
        }
    }

    /**
     * Stores the hand-held photo path as the third ID picture and shows it. The position argument
     * is not read here.
     */
    public void setHandPhoto(int position, String photoPath){
        recordDetail.setIdCardPic2(photoPath);
        CommonFormatUtils.bindView(ivPaymentPageBasicsMerchantHand, photoPath);
    }

    /**
     * Trims first, so a name made only of whitespace counts as empty.
     */
    public boolean isNameEmpty(){
        return TextUtils.isEmpty(etPaymentPageBasicsName.getText().toString().trim());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.ll_payment_page_basics_area, R.id.ll_payment_page_basics_range, R.id.iv_payment_page_basics_merchant_front,
            R.id.iv_payment_page_basics_merchant_back, R.id.iv_payment_page_basics_merchant_hand, R.id.ll_payment_page_payment_machine,
            R.id.tv_payment_page_basics_legal_person_id_card_date_end})
    public void onViewClicked(View view) {
        // The soft keyboard is hidden before any picker or screen opens, so it cannot cover the
        // picker.
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.ll_payment_page_basics_area:
                if (optionsPickerView != null){
                    optionsPickerView.show();
                }
                break;
            case R.id.ll_payment_page_basics_range:
                // type 3 is passed to the list screen. The choice comes back through
                // receivePaymentRangeInfo on the bank_list_click_id_hk_range_payment tag.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                ActivityNavigator.startCheckedWithExtras(BankNameListActivity.class, bundle);
                break;
            case R.id.iv_payment_page_basics_merchant_front:
                ((PaymentAddMerchantActivity) Objects.requireNonNull(getActivity())).showPhotoPopup(9526);
                break;
            case R.id.iv_payment_page_basics_merchant_back:
                ((PaymentAddMerchantActivity) Objects.requireNonNull(getActivity())).showPhotoPopup(9525);
                break;
            case R.id.iv_payment_page_basics_merchant_hand:
                ((PaymentAddMerchantActivity) Objects.requireNonNull(getActivity())).showPhotoPopup(9524);
                break;
            case R.id.ll_payment_page_payment_machine:
                // The flag is set before launching, so the chooser's bind_machine_choice event is
                // accepted when it arrives.
                waitingMachineChoice = true;
                Intent intent = new Intent(getActivity(), BindMachineChoiceActivity.class);
                intent.putExtra("merchantId", PaymentAddMerchantActivity.merchantId);
                ActivityNavigator.startWithIntent(BindMachineChoiceActivity.class, intent);
                break;
            case R.id.tv_payment_page_basics_legal_person_id_card_date_end:
                if (timePickerView != null){
                    timePickerView.show();
                }
                break;
        }
    }


    /**
     * The label shows the picker text, while bizScope is stored from the MCC name. The two can
     * therefore differ.
     */
    @Subscriber(tag = "bank_list_click_id_hk_range_payment")
    public void receivePaymentRangeInfo(PaymentAddMerchantRangeBean bean){
        String pickerViewText = bean.getPickerViewText();
        CommonFormatUtils.bindView(tvPaymentPageBasicsRange, pickerViewText);
        recordDetail.setBizScope(bean.getMccName());
        recordDetail.setMcc(bean.getMcc());
        recordDetail.setMccType(bean.getMccType());
        recordDetail.setCustomMccType(bean.getCustomCode());
    }

    @Subscriber(tag = "bind_machine_choice")
    public void receiveBindMachineChoice(BindMachineChoiceBean bean){
        // Ignores bind_machine_choice events that arrive when this fragment did not open the
        // chooser. The flag is cleared after one accepted choice.
        if (waitingMachineChoice){
            String sn = bean.getSn();
            CommonFormatUtils.bindView(tvPaymentPagePaymentMachine, sn);
            recordDetail.setMachineSn(sn);
            waitingMachineChoice = false;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows the message through ToastUtils and also through the base class's showToastMessage.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag means an event arriving after destruction is not applied.
        waitingMachineChoice = false;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component around a module that holds this fragment, then injects this
        // fragment's dependencies, including the presenter type it is parameterised with.
        DaggerPaymentAddMerchantBasicsComponent
                .builder()
                .appComponent(appComponent)
                .fragmentModule(new PaymentAddMerchantBasicsModule(this))
                .build()
                .inject(this);
    }
}
