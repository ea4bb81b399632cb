/*
 * Collects the basic part of a merchant record: merchant name, business range, province and city,
 * the legal person's name, ID number, validity dates and three ID photos. Everything lands in one
 * shared HFMerchantRecordDetailBean. The date pickers, the address picker, the event-bus range
 * subscriber and the OCR and upload callbacks write to it directly, while the text fields are
 * copied in only at collect time. initData must run before any OCR result arrives, because
 * onOcrResult moves the date pickers. The host fills the form with fillRecordDetail, enables the
 * area row through showAddressPicker, and reads everything back with collectRecordDetail.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.contract.SubmitView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantCityPickerBean;
import com.melridor.pos_cat.mvp.model.entity.HFAddMerchantRangeBean;
import com.melridor.pos_cat.mvp.model.entity.HFMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;
import com.melridor.pos_cat.mvp.presenter.HFAddMerchantBasicsPresenter;
import com.melridor.pos_cat.mvp.ui.activity.BankNameListActivity;
import com.melridor.pos_cat.mvp.ui.activity.HFAddMerchantActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.Subscriber;

import app.component.AppComponent;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.CommonFormatUtils;
import app.util.ActivityNavigator;

import app.di2.DaggerHFAddMerchantBasicsComponent;

import app.provider.HFAddMerchantBasicsModule;

/**
 * Of the SubmitView callbacks only showMessage has a body; showLoading, hideLoading and setData do
 * nothing.
 */
public class HFAddMerchantBasicsFragment extends MyBaseFragment<HFAddMerchantBasicsPresenter> implements SubmitView {

    /**
     * Starts as an empty bean so the pickers, OCR and upload callbacks can write into it before
     * the host calls fillRecordDetail. That call swaps in the caller's bean, and later writes go
     * to that same object.
     */
    private HFMerchantRecordDetailBean recordDetail = new HFMerchantRecordDetailBean();

    /**
     * Stays null until a front-side OCR result arrives; while it is null or empty, validateInput
     * skips the ID number comparison.
     */
    private String uploadedIdCardNumber;//ocr返回的身份证单号，用于比对认证时是否修改了

    /**
     * Stays 0 until fillRecordDetail sets it, and is passed on to the range list screen.
     */
    private int productId;//产品id

    @BindView(R.id.iv_hf_page_basics_merchant_front)
    ImageView ivHFPageBasicsMerchantFront;

    @BindView(R.id.iv_hf_page_basics_merchant_hand)
    ImageView ivHFPageBasicsMerchantHand;

    @BindView(R.id.et_hf_page_basics_merchant_name)
    EditText etHFPageBasicsMerchantName;
    @BindView(R.id.et_hf_page_basics_legal_person_name)
    EditText etHFPageBasicsLegalPersonName;
    @BindView(R.id.et_hf_page_basics_legal_person_id_card)
    EditText etHFPageBasicsLegalIdCard;
    @BindView(R.id.tv_hf_page_basics_legal_person_id_card_date_began)
    TextView tvHFPageBasicsLegalPersonIdCardDateBegan;
    @BindView(R.id.tv_hf_page_basics_legal_person_id_card_date_end)
    TextView tvHFPageBasicsLegalPersonIdCardDateEnd;
    @BindView(R.id.tv_hf_page_basics_range)
    TextView tvHFPageBasicsRange;
    @BindView(R.id.tv_hf_page_basics_area)
    TextView tvHFPageBasicsArea;
    @BindView(R.id.ll_hf_page_basics_info)
    LinearLayout llHFPageBasicsInfo;
    @BindView(R.id.ll_hf_page_basics_date)
    LinearLayout llHFPageBasicsDate;
    @BindView(R.id.iv_hf_page_basics_merchant_back)
    ImageView ivHFPageBasicsMerchantBack;

    public static HFAddMerchantBasicsFragment newInstance() {
        HFAddMerchantBasicsFragment fragment = new HFAddMerchantBasicsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the generated component from the app-wide component and a module constructed with
        // this fragment, then injects this fragment's members.
        DaggerHFAddMerchantBasicsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .setModule(new HFAddMerchantBasicsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_hf_add_merchant_basics, container, false);
    }

    /**
     * Gives the three photo views one size: half of the screen width after subtracting 51dp, with
     * a height of 0.6296296 times that width. Example: a 1080px screen at density 3 subtracts
     * 153px, (1080 - 153) / 2 gives 463 by integer division, and the height becomes 291. The front
     * view's LayoutParams instance is handed to all three views, so they share one parameters
     * object.
     */
    private void adjustImageSizes() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivHFPageBasicsMerchantFront.getLayoutParams();
        int width = (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(51.0f)) / 2;
        layoutParams.width = width;
        layoutParams.height = (int) (width * 0.6296296f);
        ivHFPageBasicsMerchantFront.setLayoutParams(layoutParams);
        ivHFPageBasicsMerchantBack.setLayoutParams(layoutParams);
        ivHFPageBasicsMerchantHand.setLayoutParams(layoutParams);
    }

    /**
     * 监听身份证号、姓名、单位名，如果输入换行符、空格符，则拦截掉
     */
    private void addIdCardTextWatchers() {
        // Stripping runs only while the field has focus, so text that fillRecordDetail or OCR puts
        // into an unfocused field is left alone. Calling setText inside afterTextChanged fires the
        // watcher again; that second pass finds nothing to strip and stops. Example: typing "AB
        // CD" leaves "ABCD" with the cursor moved to the end at index 4.
        etHFPageBasicsLegalIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etHFPageBasicsLegalIdCard != null && etHFPageBasicsLegalIdCard.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String replace = s.toString().replace("\n", "").replace(" ", "");
                        etHFPageBasicsLegalIdCard.setText(replace);
                        etHFPageBasicsLegalIdCard.setSelection(replace.length());
                    }
                }
            }
        });
        // Same focus-only stripping as the ID number watcher, applied to the legal person's name.
        etHFPageBasicsLegalPersonName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etHFPageBasicsLegalPersonName != null && etHFPageBasicsLegalPersonName.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String replace = s.toString().replace("\n", "").replace(" ", "");
                        etHFPageBasicsLegalPersonName.setText(replace);
                        etHFPageBasicsLegalPersonName.setSelection(replace.length());
                    }
                }
            }
        });
        // Same focus-only stripping again, applied to the merchant name.
        etHFPageBasicsMerchantName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etHFPageBasicsMerchantName != null && etHFPageBasicsMerchantName.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String replace = s.toString().replace("\n", "").replace(" ", "");
                        etHFPageBasicsMerchantName.setText(replace);
                        etHFPageBasicsMerchantName.setSelection(replace.length());
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_hf_page_basics_merchant_front, R.id.ll_hf_page_basics_area,
            R.id.ll_hf_page_basics_range, R.id.tv_hf_page_basics_legal_person_id_card_date_began,
            R.id.tv_hf_page_basics_legal_person_id_card_date_end, R.id.iv_hf_page_basics_merchant_hand,
            R.id.iv_hf_page_basics_merchant_back})
    public void onViewClicked(View view) {
        // Hides the soft keyboard before any photo dialog, picker or new screen opens.
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            // Each photo slot passes its own request code to the host activity's photo dialog.
            // onOcrResult acts only on 9426 (front) and 9425 (back), while the hand-held photo is
            // set through onHandImageUploaded. The cast requires the host to be
            // HFAddMerchantActivity, and requireNonNull throws if the fragment is detached.
            case R.id.iv_hf_page_basics_merchant_front:

                ((HFAddMerchantActivity) Objects.requireNonNull(getActivity())).showPhotoDialog(9426);
                break;

            case R.id.iv_hf_page_basics_merchant_back:
                ((HFAddMerchantActivity) Objects.requireNonNull(getActivity())).showPhotoDialog(9425);
                break;

            case R.id.iv_hf_page_basics_merchant_hand:
                ((HFAddMerchantActivity) Objects.requireNonNull(getActivity())).showPhotoDialog(9424);
                break;
            case R.id.ll_hf_page_basics_area:
                // addressPicker exists only after showAddressPicker has run, so until then tapping
                // the area row does nothing.
                if (addressPicker != null) {
                    addressPicker.show();
                }
                break;

            case R.id.ll_hf_page_basics_range:
                // Opens the list screen with type 5 and the current productId. Inside this
                // fragment, a chosen range comes back only through receiveHFRangeInfo.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 5);
                bundle.putInt("productId", productId);
                ActivityNavigator.startWithExtras(BankNameListActivity.class, bundle);
                break;
            case R.id.tv_hf_page_basics_legal_person_id_card_date_began:
                // Both date pickers are built in initData, so these null checks matter only for a
                // click that arrives before that.
                if (beginDatePicker != null) {
                    beginDatePicker.show();
                }
                break;
            case R.id.tv_hf_page_basics_legal_person_id_card_date_end:
                if (endDatePicker != null) {
                    endDatePicker.show();
                }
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
        showToastMessage(message);
    }

    public boolean isMerchantNameEmpty() {
        // The text is trimmed first, so a name made only of spaces counts as empty.
        return TextUtils.isEmpty(etHFPageBasicsMerchantName.getText().toString().trim());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // All three steps need the bound views. initPickers must also finish before any
        // onOcrResult call, because that method calls setDate on both pickers.
        adjustImageSizes();
        initPickers();
        addIdCardTextWatchers();
    }


    /**
     * 填充数据
     */
    public void fillRecordDetail(HFMerchantRecordDetailBean recordDetail, int productId) {
        // Keeps the caller's bean rather than a copy, so later picker choices, OCR results and
        // collectRecordDetail all write into the object the host passed in.
        this.recordDetail = recordDetail;
        this.productId = productId;
        CommonFormatUtils.setContent(etHFPageBasicsMerchantName, recordDetail.getMerchantName());
        CommonFormatUtils.setContent(tvHFPageBasicsRange, recordDetail.getMccName());
        String areaName = recordDetail.getAreaName();
        // The area is stored as "province,city" (see onAddressSelected) and shown without the
        // comma; for example "Guangdong,Shenzhen" displays as "GuangdongShenzhen".
        CommonFormatUtils.setContent(tvHFPageBasicsArea, areaName.replace(",", ""));
        CommonFormatUtils.setContent(etHFPageBasicsLegalPersonName, recordDetail.getRealname());
        CommonFormatUtils.setContent(etHFPageBasicsLegalIdCard, recordDetail.getIdCard());
        CommonFormatUtils.setContent(tvHFPageBasicsLegalPersonIdCardDateBegan, recordDetail.getIdCardStart());
        String idCardEnd = recordDetail.getIdCardEnd();
        // A stored end date of 2099-12-31 is shown as the long-term label, and collectRecordDetail
        // maps that label back to the date. An empty end date leaves the text view unchanged.
        if (!TextUtils.isEmpty(idCardEnd)) {
            if (idCardEnd.equals("2099-12-31")) {
                CommonFormatUtils.setContent(tvHFPageBasicsLegalPersonIdCardDateEnd, "长期有效");
            } else {
                CommonFormatUtils.setContent(tvHFPageBasicsLegalPersonIdCardDateEnd, idCardEnd);
            }
        }
        // The identity block is visible only when a front photo URL exists, and the date block
        // only when a back photo URL exists. This matches what onOcrResult reveals after each
        // recognition.
        if (TextUtils.isEmpty(recordDetail.getIdCardPic0Url())) {
            llHFPageBasicsInfo.setVisibility(View.GONE);
        } else {
            llHFPageBasicsInfo.setVisibility(View.VISIBLE);
        }
        CommonFormatUtils.setContent(ivHFPageBasicsMerchantFront, recordDetail.getIdCardPic0Url());
        if (TextUtils.isEmpty(recordDetail.getIdCardPic1Url())) {
            llHFPageBasicsDate.setVisibility(View.GONE);
        } else {
            llHFPageBasicsDate.setVisibility(View.VISIBLE);
        }
        CommonFormatUtils.setContent(ivHFPageBasicsMerchantBack, recordDetail.getIdCardPic1Url());
        CommonFormatUtils.setContent(ivHFPageBasicsMerchantHand, recordDetail.getIdCardPic2Url());
    }

    //范围Bean
    @Subscriber(tag = "bank_list_click_id_hf_range")
    public void receiveHFRangeInfo(HFAddMerchantRangeBean bean) {
        // The shown text comes from getPickerViewText, while the bean is updated from getMccName
        // and getMcc rather than from the displayed text.
        String pickerViewText = bean.getPickerViewText();
        CommonFormatUtils.setContent(tvHFPageBasicsRange, pickerViewText);
        recordDetail.setMccName(bean.getMccName());
        recordDetail.setMcc(bean.getMcc());
    }


    //开始时间
    private TimePickerView beginDatePicker;
    //结束时间pickerView
    private TimePickerView endDatePicker;

    /**
     * Both pickers use the same custom layout and enable only year, month and day. The begin
     * picker gets 1900-01-01 as its lower bound and selectedDate, still today, as its upper bound.
     * selectedDate is then moved one day forward to become the end picker's lower bound, with
     * 2099-12-31 as its upper bound. Each picker writes the picked date, formatted as yyyy-MM-dd,
     * to its text view and to recordDetail.
     */
    private void initPickers() {
        //时间选择器
        //因为系统Calendar 的月份是从0-11的，所以如果是调用Calendar的set方法来设置时间，月份的范围也要是从0-11。
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);
        //时间选择器
        beginDatePicker = new TimePickerView.Builder(getActivity(), (date, v) -> {
            String s = formatDate(date);
            CommonFormatUtils.setContent(tvHFPageBasicsLegalPersonIdCardDateBegan, s);
            recordDetail.setIdCardStart(s);
        })
                .setLayoutRes(R.layout.custom_pickerview_time, v1 -> setupBeginPickerLayout(v1))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#EEEEEE"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(ContextCompat.getColor(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), R.color.common_tip_color))
                .setContentSize(20)
                .setDate(Calendar.getInstance())
                .setLineSpacingMultiplier(1.5f)
                .setRangDate(startDate, selectedDate)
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
        // The shared layout contains a long-term button. The begin picker hides it, while
        // setupEndPickerLayout wires it to onEndPickerLongTerm.
        View tvLong = beginDatePicker.findViewById(R.id.tv_time_pickerview_long);
        tvLong.setVisibility(View.GONE);
        //时间选择器
        selectedDate.add(Calendar.DATE, 1);
        endDatePicker = new TimePickerView.Builder(getActivity(), (date, v) -> {
            String s = formatDate(date);
            CommonFormatUtils.setContent(tvHFPageBasicsLegalPersonIdCardDateEnd, s);
            recordDetail.setIdCardEnd(s);
        })
                .setLayoutRes(R.layout.custom_pickerview_time, v1 -> setupEndPickerLayout(v1))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#EEEEEE"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(ContextCompat.getColor(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), R.color.common_tip_color))
                .setContentSize(20)
                .setDate(Calendar.getInstance())
                .setLineSpacingMultiplier(1.5f)
                .setRangDate(selectedDate, endDate)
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

    private String formatDate(Date date) {
        // Uses the same yyyy-MM-dd form that onOcrResult splits on "-" and that the 2099-12-31
        // long-term date uses, so picked dates look like recognised ones.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Wires the custom layout's buttons. Submit calls returnData, which runs the select callback
     * given to the builder, and then dismisses; cancel only dismisses.
     */
    private void setupBeginPickerLayout(View view) {
        View tvCancel = view.findViewById(R.id.tv_time_pickerview_cancel);
        tvCancel.setOnClickListener(v -> onBeginPickerCancel(v));
        View tvSubmit = view.findViewById(R.id.tv_time_pickerview_submit);
        tvSubmit.setOnClickListener(v -> onBeginPickerSubmit(v));
    }

    private void onBeginPickerCancel(View v1) {
        beginDatePicker.dismiss();
    }

    private void onBeginPickerSubmit(View v1) {
        beginDatePicker.returnData();
        beginDatePicker.dismiss();
    }

    /**
     * Same wiring as the begin picker, plus the long-term button.
     */
    private void setupEndPickerLayout(View view) {
        View tvCancel = view.findViewById(R.id.tv_time_pickerview_cancel);
        tvCancel.setOnClickListener(v -> onEndPickerCancel(v));
        View tvSubmit = view.findViewById(R.id.tv_time_pickerview_submit);
        tvSubmit.setOnClickListener(v -> onEndPickerSubmit(v));
        View tvLong = view.findViewById(R.id.tv_time_pickerview_long);
        tvLong.setOnClickListener(v -> onEndPickerLongTerm(v));
    }

    private void onEndPickerCancel(View v1) {
        endDatePicker.dismiss();
    }

    private void onEndPickerSubmit(View v1) {
        endDatePicker.returnData();
        endDatePicker.dismiss();
    }

    /**
     * Shows the long-term label and clears the bean's end date. collectRecordDetail later reads
     * the label and writes 2099-12-31, so the empty value does not survive collection.
     */
    private void onEndPickerLongTerm(View v1) {
        CommonFormatUtils.setContent(tvHFPageBasicsLegalPersonIdCardDateEnd, "长期有效");
        recordDetail.setIdCardEnd("");
        endDatePicker.dismiss();
    }

    private OptionsPickerView addressPicker;

    @SuppressLint("SetTextI18n")
    public void showAddressPicker(List<AddMerchantCityPickerBean> provinceList, ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> cityList) {
        //条件选择器
        addressPicker = new OptionsPickerView.Builder(getActivity(), (options1, options2, options3, v) -> {
            onAddressSelected(provinceList, cityList, options1, options2, options3, v);
        })
                .setLayoutRes(R.layout.common_pickerview, v -> setupAddressPickerLayout(v))
                .setTextColorCenter(Color.parseColor("#333333"))
                .build();
        addressPicker.setPicker(provinceList, cityList);
    }

    /**
     * Submit runs returnData so that onAddressSelected fires, then dismisses; cancel only
     * dismisses.
     */
    private void setupAddressPickerLayout(View view) {
        View tvCancel = view.findViewById(R.id.tv_common_pickerview_cancel);
        tvCancel.setOnClickListener(v -> onAddressPickerCancel(v));
        View tvSubmit = view.findViewById(R.id.tv_common_pickerview_submit);
        tvSubmit.setOnClickListener(v -> onAddressPickerSubmit(v));
    }

    private void onAddressSelected(List<AddMerchantCityPickerBean> provinceList, ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> cityList, int options1, int options2, int options3, View v) {
        LogUtils.d(
                ">>>>>>>>>>>>>>>>   addressPickerView  " + options1 + "   " + options2 + "   " + options3
        );
        // options1 picks both the province and its city sublist, and options2 picks the city
        // within that sublist. Example: options1 2 with options2 0 takes the first city of the
        // third province. The display joins the two names directly, while the bean keeps them
        // comma-separated, and fillRecordDetail strips that comma again.
        AddMerchantCityPickerBean provinceBean = provinceList.get(options1);
        AddMerchantCityPickerBean.CityBean cityBean = cityList.get(options1).get(options2);
        CommonFormatUtils.setContent(tvHFPageBasicsArea, provinceBean.getPickerViewText().trim() + cityBean.getPickerViewText().trim());
        recordDetail.setAreaName(provinceBean.getPickerViewText().trim() + "," + cityBean.getPickerViewText().trim());
        recordDetail.setCityCode(cityBean.getCode());
        recordDetail.setProvCode(provinceBean.getCode());
    }

    private void onAddressPickerCancel(View v) {
        addressPicker.dismiss();
    }

    private void onAddressPickerSubmit(View v) {
        addressPicker.returnData();
        addressPicker.dismiss();
    }

    /**
     * 返回输入的信息，如果校验未通过，返回null
     */
    public HFMerchantRecordDetailBean collectRecordDetail() {
        recordDetail.setMerchantName(etHFPageBasicsMerchantName.getText().toString().trim());
        recordDetail.setRealname(etHFPageBasicsLegalPersonName.getText().toString().trim());
        // The ID number is not trimmed, unlike the names; the watcher has already removed spaces
        // typed while the field had focus.
        recordDetail.setIdCard(etHFPageBasicsLegalIdCard.getText().toString());
        // Maps the long-term label back to 2099-12-31; any other text, including a picked date, is
        // stored as shown.
        String dateEnd = tvHFPageBasicsLegalPersonIdCardDateEnd.getText().toString().trim();
        if (dateEnd.equals("长期有效")) {
            recordDetail.setIdCardEnd("2099-12-31");
        } else {
            recordDetail.setIdCardEnd(dateEnd);
        }
        // validateInput returns true on failure, so a true result sends null back to the caller.
        // recordDetail has already taken the entered text either way.
        if (validateInput()) {
            return null;
        }
        return recordDetail;
    }

    /**
     * 返回是否校验未通过
     *
     * @return true:校验未通过，false：校验通过
     */
    private boolean validateInput() {
        // Checks the text views and the three photo URLs together. Any empty one stops collection
        // with one generic message before the ID comparison runs.
        if (CommonFormatUtils.isAnyEmpty(etHFPageBasicsMerchantName, tvHFPageBasicsRange,
                tvHFPageBasicsArea, etHFPageBasicsLegalPersonName,
                etHFPageBasicsLegalIdCard, tvHFPageBasicsLegalPersonIdCardDateBegan,
                tvHFPageBasicsLegalPersonIdCardDateEnd, recordDetail.getIdCardPic0Url(),
                recordDetail.getIdCardPic1Url(), recordDetail.getIdCardPic2Url())) {
            showMessage("您还有信息未填完");
            return true;
        }
        // The typed ID is compared only when a front OCR result supplied a number, so editing the
        // recognised number blocks collection.
        if (!TextUtils.isEmpty(uploadedIdCardNumber)) {
            if (CommonFormatUtils.isDifferent(uploadedIdCardNumber, etHFPageBasicsLegalIdCard.getText().toString())) {
                showMessage("请输入与上传证件相同的身份证号");
                return true;
            }
        }
        return false;
    }

    public void onOcrResult(int bizCode, OCRResultBean ocrResultBean) {
        //身份OCR
        if (9426 == bizCode) {
            // Front side: stores the image id and URL, reveals the identity block, and fills the
            // name and ID number from the recognition. It also keeps that number for
            // validateInput. An isAuth of 0 leaves both fields editable; any other value disables
            // them.
            recordDetail.setIdCardPic0Id(ocrResultBean.getImgId());
            recordDetail.setIdCardPic0Url(ocrResultBean.getImageUrl());
            CommonFormatUtils.setContent(ivHFPageBasicsMerchantFront, ocrResultBean.getImageUrl());
            llHFPageBasicsInfo.setVisibility(View.VISIBLE);
            etHFPageBasicsLegalPersonName.setText(ocrResultBean.getRealname());
            etHFPageBasicsLegalIdCard.setText(ocrResultBean.getIdCard());
            uploadedIdCardNumber = ocrResultBean.getIdCard();
            if (0 == ocrResultBean.getIsAuth()) {
                etHFPageBasicsLegalPersonName.setEnabled(true);
                etHFPageBasicsLegalIdCard.setEnabled(true);
            } else {
                etHFPageBasicsLegalPersonName.setEnabled(false);
                etHFPageBasicsLegalIdCard.setEnabled(false);
            }
        } //身份OCR
        else if (9425 == bizCode) {
            //有身份证信息，则右边身份证部分显示出来，并且赋值
            String startDate = ocrResultBean.getStartDate();
            String endDate = ocrResultBean.getEndDate();
            // Both dates must split on "-" into at least three parts. Otherwise the method returns
            // before storing anything, so the back photo is not recorded and the date block keeps
            // its previous visibility.
            String[] startDateArray = startDate.split("-");
            String[] endDateArray = endDate.split("-");
            if (startDateArray.length < 3 || endDateArray.length < 3) {
                showMessage("日期识别失败");
                return;
            }
            recordDetail.setIdCardPic1Id(ocrResultBean.getImgId());
            recordDetail.setIdCardPic1Url(ocrResultBean.getImageUrl());
            CommonFormatUtils.setContent(ivHFPageBasicsMerchantBack, ocrResultBean.getImageUrl());
            llHFPageBasicsDate.setVisibility(View.VISIBLE);
            CommonFormatUtils.setContent(tvHFPageBasicsLegalPersonIdCardDateBegan, startDate);
            recordDetail.setIdCardStart(startDate);
            // Example: "2015-06-01" becomes year 2015, month index 5 and day 1, and the begin
            // picker opens on that date.
            Calendar beginCalendar = Calendar.getInstance();
            int beginYear = Integer.valueOf(startDateArray[0]);
            int beginMonth = Integer.valueOf(startDateArray[1]) - 1;
            int beginDay = Integer.valueOf(startDateArray[2]);
            beginCalendar.set(beginYear, beginMonth, beginDay);
            beginDatePicker.setDate(beginCalendar);
            // The end date is only shown here, not written to recordDetail. collectRecordDetail
            // reads it back from the text view and turns the long-term label into 2099-12-31.
            if (endDate.equals("2099-12-31")) {
                CommonFormatUtils.setContent(tvHFPageBasicsLegalPersonIdCardDateEnd, "长期有效");
            } else {
                CommonFormatUtils.setContent(tvHFPageBasicsLegalPersonIdCardDateEnd, endDate);
            }
            Calendar endCalendar = Calendar.getInstance();
            int endYear = Integer.valueOf(endDateArray[0]);
            int endMonth = Integer.valueOf(endDateArray[1]) - 1;
            int endDay = Integer.valueOf(endDateArray[2]);
            endCalendar.set(endYear, endMonth, endDay);
            endDatePicker.setDate(endCalendar);
        }
    }

    /**
     * 手持身份证上传成功
     */
    public void onHandImageUploaded(String url, String id) {
        // Stores the hand-held photo's id and URL, so validateInput's check of the third photo URL
        // can pass; no block visibility changes here.
        recordDetail.setIdCardPic2Id(id);
        recordDetail.setIdCardPic2Url(url);
        CommonFormatUtils.setContent(ivHFPageBasicsMerchantHand, url);
    }
}
