/*
 * Fragment for the basic-information step of adding a merchant: merchant contact, names, business
 * range, area and address, plus the legal person's ID-card photos, name, number and validity
 * dates. Text fields, OCR callbacks, the area picker, the EventBus range event and the host
 * activity's date and photo callbacks all write into the shared merchantRecord bean, and most of
 * them also update the matching view. collectRecord copies the edited text back into that bean and
 * can validate it first. fillRecord loads an existing bean into the views. setAreaPickerData must
 * run before the area row can open a picker, and the host activity must be a GTAddMerchantActivity
 * because the click handlers cast to it.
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

import app.contract.MerchantDetailView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantCityPickerBean;
import com.melridor.pos_cat.mvp.model.entity.GTAddMerchantRangeBean;
import com.melridor.pos_cat.mvp.model.entity.GTMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;
import com.melridor.pos_cat.mvp.presenter.GTAddMerchantBasicsPresenter;
import com.melridor.pos_cat.mvp.ui.activity.BankNameListActivity;
import com.melridor.pos_cat.mvp.ui.activity.GTAddMerchantActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.CommonFormatUtils;
import app.util.ActivityNavigator;

import app.provider.GTAddMerchantBasicsModule;

import app.di2.GTAddMerchantBasicsComponentImpl;

import app.component.AppComponent;

public class GTAddMerchantBasicsFragment extends MyBaseFragment<GTAddMerchantBasicsPresenter> implements MerchantDetailView {

    @BindView(R.id.et_page_basics_merchant_mobile)
    EditText etPageBasicsMerchantMobile;
    @BindView(R.id.et_page_basics_merchant_name)
    EditText etPageBasicsMerchantName;
    @BindView(R.id.et_page_basics_merchant_shop_name)
    EditText etPageBasicsMerchantShopName;
    @BindView(R.id.tv_page_basics_range)
    TextView tvPageBasicsRange;
    @BindView(R.id.tv_page_basics_area)
    TextView tvPageBasicsArea;
    @BindView(R.id.et_page_basics_address)
    EditText etPageBasicsAddress;
    @BindView(R.id.iv_page_basics_legal_person_id_card_front)
    ImageView ivPageBasicsLegalPersonIdCardFront;
    @BindView(R.id.iv_page_basics_legal_person_id_card_back)
    ImageView ivPageBasicsLegalPersonIdCardBack;
    @BindView(R.id.iv_gt_payment_page_basics_merchant_hand)
    ImageView ivPageBasicsLegalPersonIdCardHand;
    @BindView(R.id.et_page_basics_legal_person_name)
    EditText etPageBasicsLegalPersonName;
    @BindView(R.id.et_page_basics_legal_person_id_card)
    EditText etPageBasicsLegalPersonIdCard;
    @BindView(R.id.tv_hf_page_basics_legal_person_id_card_date_began)
    TextView tvHFPageBasicsLegalPersonIdCardDateBegan;
    @BindView(R.id.tv_hf_page_basics_legal_person_id_card_date_end)
    TextView tvHFPageBasicsLegalPersonIdCardDateEnd;
    @BindView(R.id.ll_hf_page_basics_date)
    LinearLayout llPageBasicsDate;
    @BindView(R.id.ll_page_basics_info)
    LinearLayout llPageBasicsInfo;

    /**
     * The bean that collectRecord returns. It starts empty and is replaced by reference in
     * fillRecord, so edits made after that go into the caller's object.
     */
    private GTMerchantRecordDetailBean merchantRecord = new GTMerchantRecordDetailBean();
    /**
     * Both calendars start at the current time. OCR, fillRecord and the date setters keep them in
     * step with the shown dates, and onViewClicked hands them to the host activity.
     */
    private Calendar idCardStartCalendar = Calendar.getInstance();
    private Calendar idCardEndCalendar = Calendar.getInstance();

    /**
     * Read from the arguments in initData; -1 when the fragment was built without newInstance's
     * key. It is only forwarded to the range list screen.
     */
    private int choiceType;
    /**
     * Stays null until setAreaPickerData runs. The area click and onDestroy both check for that.
     */
    private OptionsPickerView cityPicker;
    /**
     * Set only by front-side OCR. While it stays empty, validateInput skips the check that the
     * typed ID number matches the uploaded card.
     */
    private String uploadedIdCardNumber;

    /**
     * Stores choiceType under "mChoiceType", the same key initData reads, so use this factory
     * rather than the constructor.
     */
    public static GTAddMerchantBasicsFragment newInstance(int choiceType) {
        GTAddMerchantBasicsFragment fragment = new GTAddMerchantBasicsFragment();
        Bundle args = new Bundle();
        args.putInt("mChoiceType",choiceType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the DI component around a module that wraps this fragment as its view, then
        // injects the presenter and other dependencies into it.
        GTAddMerchantBasicsComponentImpl.builder()
                .appComponent(appComponent)
                .fragmentModule(new GTAddMerchantBasicsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gtadd_merchant_basics, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() is null for a fragment created without newInstance, and this line would
        // then throw.
        choiceType = getArguments().getInt("mChoiceType",-1);
        // Sizing runs before the watchers are bound. Neither step depends on the other.
        adjustIdCardImageSize();
        bindTextWatchers();
    }

    /**
     * 适配身份证图片尺寸，宽度为屏幕宽度减去边距后的一半，高度按身份证比例计算
     */
    private void adjustIdCardImageSize(){
        // The front and back images get the same LayoutParams object, so both end up the same
        // size. The hand-held photo is not resized.
        LinearLayout.LayoutParams idCardParams = (LinearLayout.LayoutParams) ivPageBasicsLegalPersonIdCardFront.getLayoutParams();
        // Half of the screen width left after 50dp of margins. On a 1080px screen at density 3,
        // dp2px(50) is 150, so width = (1080 - 150) / 2 = 465.
        int width = (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(50.0F)) / 2;
        idCardParams.width = width;
        // Height follows a fixed width ratio and is truncated by the int cast. With width 465: 465
        // * 0.6296296 ≈ 292.78, so the height is 292.
        idCardParams.height = (int) (width * 0.6296296F);
        ivPageBasicsLegalPersonIdCardFront.setLayoutParams(idCardParams);
        ivPageBasicsLegalPersonIdCardBack.setLayoutParams(idCardParams);
    }

    /**
     * 绑定输入框变化监听器，去除换行符和空格
     */
    private void bindTextWatchers() {
        // 身份证号
        etPageBasicsLegalPersonIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Acts only while the field has focus. Text set in code, such as OCR results or
                // fillRecord values, keeps any spaces or newlines until the user edits the field.
                if (etPageBasicsLegalPersonIdCard != null && etPageBasicsLegalPersonIdCard.hasFocus()) {
                    if (editable.toString().contains("\n") || editable.toString().contains(" ")) {
                        String content = editable.toString()
                                .replace("\n", "")
                                .replace(" ", "");
                        // setText runs this watcher again. That second pass finds no space or
                        // newline and stops, so there is no loop. For example, "ab c\n" becomes
                        // "abc" with the cursor moved to index 3.
                        etPageBasicsLegalPersonIdCard.setText(content);
                        etPageBasicsLegalPersonIdCard.setSelection(content.length());
                    }
                }
            }
        });
        // 法人姓名
        etPageBasicsLegalPersonName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same stripping as the ID-number watcher, so spaces inside a name are removed
                // too, not just at the ends.
                if (etPageBasicsLegalPersonName != null && etPageBasicsLegalPersonName.hasFocus()) {
                    if (editable.toString().contains("\n") || editable.toString().contains(" ")) {
                        String content = editable.toString()
                                .replace("\n", "")
                                .replace(" ", "");
                        etPageBasicsLegalPersonName.setText(content);
                        etPageBasicsLegalPersonName.setSelection(content.length());
                    }
                }
            }
        });
        // 联系电话
        etPageBasicsMerchantMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule for the phone number: once focused, every space and newline is removed
                // and the cursor goes to the end.
                if (etPageBasicsMerchantMobile != null && etPageBasicsMerchantMobile.hasFocus()) {
                    if (editable.toString().contains("\n") || editable.toString().contains(" ")) {
                        String content = editable.toString()
                                .replace("\n", "")
                                .replace(" ", "");
                        etPageBasicsMerchantMobile.setText(content);
                        etPageBasicsMerchantMobile.setSelection(content.length());
                    }
                }
            }
        });
        // 商户名称
        etPageBasicsMerchantName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule for the merchant name.
                if (etPageBasicsMerchantName != null && etPageBasicsMerchantName.hasFocus()) {
                    if (editable.toString().contains("\n") || editable.toString().contains(" ")) {
                        String content = editable.toString()
                                .replace("\n", "")
                                .replace(" ", "");
                        etPageBasicsMerchantName.setText(content);
                        etPageBasicsMerchantName.setSelection(content.length());
                    }
                }
            }
        });
        // 门店名称
        etPageBasicsMerchantShopName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule for the shop name. The address field gets no watcher, so spaces typed
                // there are kept.
                if (etPageBasicsMerchantShopName != null && etPageBasicsMerchantShopName.hasFocus()) {
                    if (editable.toString().contains("\n") || editable.toString().contains(" ")) {
                        String content = editable.toString()
                                .replace("\n", "")
                                .replace(" ", "");
                        etPageBasicsMerchantShopName.setText(content);
                        etPageBasicsMerchantShopName.setSelection(content.length());
                    }
                }
            }
        });
    }

    /**
     * 收集用户输入到 model 里，visibilityFlag 为 false 只收集，为 true 时校验不通过返回 null
     */
    public GTMerchantRecordDetailBean collectRecord(boolean visibilityFlag) {
        // The end date is taken from the label, not from the bean. This matters on the OCR path,
        // which changes only the label, so collectRecord is where that date reaches
        // merchantRecord.
        String idCardEnd = tvHFPageBasicsLegalPersonIdCardDateEnd.getText().toString().trim();
        // While the label still reads "结束日期", the bean's end date is left as it was. The "长期有效"
        // label is stored as "9999-12-31", the same value fillRecord turns back into that label.
        if (!idCardEnd.equals("结束日期")) {
            if (idCardEnd.equals("长期有效")) {
                merchantRecord.setIdCardEnd("9999-12-31");
            } else {
                merchantRecord.setIdCardEnd(idCardEnd);
            }
        }

        // These fields are written to the bean before any validation, so the bean holds the
        // current input even when this method goes on to return null.
        merchantRecord.setName(etPageBasicsMerchantName.getText().toString());
        merchantRecord.setStoreName(etPageBasicsMerchantShopName.getText().toString());
        merchantRecord.setMobile(etPageBasicsMerchantMobile.getText().toString());
        merchantRecord.setAddress(etPageBasicsAddress.getText().toString());
        merchantRecord.setRealname(etPageBasicsLegalPersonName.getText().toString());
        merchantRecord.setIdCard(etPageBasicsLegalPersonIdCard.getText().toString());

        if (visibilityFlag) {
            // validateInput returns true on failure, so a failed check gives null. With
            // visibilityFlag false, no check runs and no message is shown.
            return validateInput() ? null : merchantRecord;
        } else {
            return merchantRecord;
        }
    }

    // returns true 表示有空字段/身份证不匹配等错误；false 表示通过
    private boolean validateInput() {
        // One emptiness check covers the views and the three uploaded image URLs held in the bean.
        // If any one is empty, the user sees a single "incomplete" message.
        if (CommonFormatUtils.hasEmptyField(
                etPageBasicsMerchantMobile,
                etPageBasicsMerchantName,
                etPageBasicsMerchantShopName,
                tvPageBasicsRange,
                tvPageBasicsArea,
                etPageBasicsAddress,
                etPageBasicsLegalPersonName,
                etPageBasicsLegalPersonIdCard,
                tvHFPageBasicsLegalPersonIdCardDateBegan,
                tvHFPageBasicsLegalPersonIdCardDateEnd,
                merchantRecord.getIdCardFront4(),
                merchantRecord.getIdCardBack5(),
                merchantRecord.getIdCardHandImg13()
        )) {
            showMessage("您还有信息未填完");
            return true;
        }

        // Compares the typed number with the OCR-read number using the tolerance inside
        // differsTooMuch. It runs only after front-side recognition has supplied a number.
        if (!TextUtils.isEmpty(uploadedIdCardNumber) &&
                CommonFormatUtils.differsTooMuch(uploadedIdCardNumber,etPageBasicsLegalPersonIdCard.getText().toString())) {
            showMessage("请输入与上传证件相同的身份证号");
            return true;
        }
        return false;
    }

    /**
     * 解析结束日期并同步到结束日期日历
     */
    private String parseEndDate(String endDate) {
        // Expects a "yyyy-MM-dd" string and needs it non-null. With fewer than three parts, the
        // calendar is left alone and the text is returned unchanged.
        String[] endDateArr = endDate.split("-");
        if (endDateArr.length < 3) {
            return endDate;
        }
        // Integer.valueOf throws NumberFormatException if a part is not numeric.
        int year = Integer.valueOf(endDateArr[0]);
        // Calendar months are zero-based. "2030-07-15" sets the calendar to year 2030, month index
        // 6, day 15.
        int month = Integer.valueOf(endDateArr[1]) - 1;
        int day = Integer.valueOf(endDateArr[2]);
        idCardEndCalendar.set(year, month, day);
        // The input is always returned unchanged. The calendar update is the only effect, which
        // lets fillRecord pass the result straight on for display.
        return endDate;
    }

    /**
     * 解析起始日期并同步到起始日期日历
     */
    private String parseStartDate(String startDate) {
        // Mirror of parseEndDate for the start calendar, with the same three-part rule and
        // zero-based month.
        String[] startDateArr = startDate.split("-");
        if (startDateArr.length < 3) {
            return startDate;
        }
        int year = Integer.valueOf(startDateArr[0]);
        int month = Integer.valueOf(startDateArr[1]) - 1;
        int day = Integer.valueOf(startDateArr[2]);
        idCardStartCalendar.set(year, month, day);
        return startDate;
    }

    /**
     * 地址选择完成后的回调逻辑
     */
    private void onAddressPicked(List<AddMerchantCityPickerBean> options1Items,
                                 ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> options2Items,
                                 ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>>> options3Items,
                                 int options1, int option2, int options3, View v) {
        LogUtils.d(">>>>>>>>>>>>>>>>   addressPickerView  " + options1 + "   " + option2 + "   " + options3);
        // The three indices select a province, then a city inside it, then a county inside that
        // city. So options2Items and options3Items must be nested the same way as options1Items.
        String province = options1Items.get(options1).getPickerViewText();
        String area = options2Items.get(options1).get(option2).getPickerViewText();
        String street = options3Items.get(options1).get(option2).get(options3).getPickerViewText();
        // The stored area name is comma-separated, e.g. "A,B,C", while the label shows the three
        // joined with no separator, "ABC".
        String areaString = province + "," + area + "," + street;
        CommonFormatUtils.bindView(tvPageBasicsArea, province + area + street);

        merchantRecord.setAreaName(areaString.trim());
        // The codes are stored as strings via String.valueOf, next to the area name, so the name
        // and the codes always come from the same selection.
        merchantRecord.setProvNo(String.valueOf(options1Items.get(options1).getCode()));
        merchantRecord.setCityNo(String.valueOf(options2Items.get(options1).get(option2).getCode()));
        merchantRecord.setCountyNo(String.valueOf(options3Items.get(options1).get(option2).get(options3).getCode()));
    }

    /**
     * 取消选择地址
     */
    private void onPickerCancel(View v) {
        cityPicker.dismiss();
    }

    /**
     * 确定选择地址
     */
    private void onPickerSubmit(View v) {
        // returnData() passes the current wheel positions to the select listener built in
        // setAreaPickerData, which leads to onAddressPicked. The dialog is closed after that.
        cityPicker.returnData();
        cityPicker.dismiss();
    }

    /**
     * 绑定布局中的 取消 / 确定 按钮事件
     */
    private void bindPickerButtons(View v) {
        // The custom layout must contain both ids, or findViewById returns null here.
        v.findViewById(R.id.tv_common_pickerview_cancel)
                .setOnClickListener(this::onPickerCancel);
        v.findViewById(R.id.tv_common_pickerview_submit)
                .setOnClickListener(this::onPickerSubmit);
    }

    /**
     * 初始化地区选择器并设置省市区数据
     */
    @SuppressLint("SetTextI18n")
    public void setAreaPickerData(List<AddMerchantCityPickerBean> options1Items,
                                  ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> options2Items,
                                  ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>>> options3Items) {
        // A new picker is built on each call and replaces the old one. The select lambda keeps
        // these three lists, so onAddressPicked always indexes the lists from the latest call.
        cityPicker = new OptionsPickerView.Builder(getActivity(), (options1, option2, options3, v) ->
                onAddressPicked(options1Items, options2Items, options3Items, options1, option2, options3, v))
                .setLayoutRes(R.layout.common_pickerview, this::bindPickerButtons)
                .setTextColorCenter(Color.parseColor("#333333"))
                .build();
        // Loads the three linked levels into the wheels. Each picker dialog shows the lists passed
        // to it.
        cityPicker.setPicker(options1Items, options2Items, options3Items);
    }

    @OnClick({R.id.iv_page_basics_legal_person_id_card_front, R.id.iv_page_basics_legal_person_id_card_back,
            R.id.tv_hf_page_basics_legal_person_id_card_date_began, R.id.tv_hf_page_basics_legal_person_id_card_date_end,
            R.id.ll_page_basics_area, R.id.ll_page_basics_range, R.id.iv_gt_payment_page_basics_merchant_hand})
    public void onViewClicked(View view) {
        // The soft keyboard is hidden before any branch, so it closes even when the range row
        // returns early.
        KeyboardUtils.hideSoftInput(view);

        switch (view.getId()) {
            case R.id.ll_page_basics_range:
                // 已有机具编号时不可重新选择经营范围
                if (merchantRecord != null && !TextUtils.isEmpty(merchantRecord.getMachineSns())) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Extras for the list screen: a fixed type of 6 plus this fragment's choiceType.
                // receiveRangeInfo is the subscriber for the range tag.
                bundle.putInt("type", 6);
                bundle.putInt("choiceType",choiceType);
                ActivityNavigator.startCheckedWithExtras(BankNameListActivity.class, bundle);
                break;

            case R.id.ll_page_basics_area:
                // Stays null until setAreaPickerData has run. Until then, a tap only shows a
                // message.
                if (cityPicker != null) {
                    cityPicker.show();
                } else {
                    showMessage("地区列表初始化失败");
                }
                break;

            case R.id.iv_page_basics_legal_person_id_card_front:
                ((GTAddMerchantActivity) Objects.requireNonNull(getActivity())).showPhotoDialog(9557);
                break;

            case R.id.iv_page_basics_legal_person_id_card_back:
                ((GTAddMerchantActivity) Objects.requireNonNull(getActivity())).showPhotoDialog(9558);
                break;

            case R.id.iv_gt_payment_page_basics_merchant_hand:
                ((GTAddMerchantActivity) Objects.requireNonNull(getActivity())).showPhotoDialog(9559);
                break;

            case R.id.tv_hf_page_basics_legal_person_id_card_date_began:
                // 开始日期
                ((GTAddMerchantActivity) getActivity()).setStartDate(idCardStartCalendar);
                break;
            case R.id.tv_hf_page_basics_legal_person_id_card_date_end:
                // 结束日期
                ((GTAddMerchantActivity) getActivity()).setEndDate(idCardEndCalendar);
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    public boolean isMerchantNameEmpty() {
        // Trimmed before the check, so a name made only of spaces counts as empty.
        return TextUtils.isEmpty(etPageBasicsMerchantName.getText().toString().trim());
    }

    /** 自动识别证件完成后回填 model 及控件 */
    public void onOcrResult(int requestCode, OCRResultBean response) {
        // Codes other than 9557 and 9558 are ignored.
        switch (requestCode) {
            case 9557:
                merchantRecord.setIdCardFront4(response.getImageUrl());
                CommonFormatUtils.bindView(ivPageBasicsLegalPersonIdCardFront, response.getImageUrl());
                llPageBasicsInfo.setVisibility(View.VISIBLE);
                etPageBasicsLegalPersonName.setText(response.getRealname());
                etPageBasicsLegalPersonIdCard.setText(response.getIdCard());
                // Kept so validateInput can compare the number the user finally enters with the
                // number recognised from the card.
                uploadedIdCardNumber = response.getIdCard();
                break;

            case 9558:
                String start = response.getStartDate();
                String end = response.getEndDate();
                String[] startdate = start.split("-");
                String[] enddate = end.split("-");
                // Both dates are checked before anything is written, so a failed recognition
                // leaves the back image, the date row and the calendars as they were.
                if (startdate.length < 3 || enddate.length < 3) {
                    showMessage("日期识别失败");
                    return;
                }
                merchantRecord.setIdCardBack5(response.getImageUrl());
                CommonFormatUtils.bindView(ivPageBasicsLegalPersonIdCardBack, response.getImageUrl());
                llPageBasicsDate.setVisibility(View.VISIBLE);

                // 开始日期
                CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateBegan, start);
                // Only the start date goes into the bean here. The end date reaches the bean
                // later, when collectRecord reads the label.
                merchantRecord.setIdCardStart(start);
                int year = Integer.valueOf(startdate[0]);
                // "2015-03-10" gives year 2015, month index 2, day 10.
                int month = Integer.valueOf(startdate[1]) - 1;
                int day = Integer.valueOf(startdate[2]);
                idCardStartCalendar.set(year, month, day);

                // 结束日期
                if (end.equals("2099-12-31")) {
                    CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateEnd, "长期有效");
                } else {
                    CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateEnd, end);
                }
                int year1 = Integer.valueOf(enddate[0]);
                int month1 = Integer.valueOf(enddate[1]) - 1;
                int day1 = Integer.valueOf(enddate[2]);
                idCardEndCalendar.set(year1, month1, day1);
                break;
        }
    }

    /**
     * 回填已有的商户信息，并设置好身份证照片以及证件日期
     */
    public void fillRecord(GTMerchantRecordDetailBean record) {
        // The given bean itself becomes the working record. Later picker, OCR and collectRecord
        // writes all change the caller's object.
        merchantRecord = record;
        CommonFormatUtils.bindView(etPageBasicsMerchantMobile, record.getMobile());
        CommonFormatUtils.bindView(etPageBasicsMerchantName, record.getName());
        CommonFormatUtils.bindView(etPageBasicsMerchantShopName, record.getStoreName());
        CommonFormatUtils.bindView(tvPageBasicsRange, record.getMccName());
        CommonFormatUtils.bindView(tvPageBasicsArea, record.getAreaName());
        CommonFormatUtils.bindView(etPageBasicsAddress, record.getAddress());

        // The name/number block and the date row are only made visible when the matching image URL
        // exists. They are never hidden again here.
        if (!TextUtils.isEmpty(record.getIdCardFront4())) {
            llPageBasicsInfo.setVisibility(View.VISIBLE);
        }
        CommonFormatUtils.bindView(ivPageBasicsLegalPersonIdCardFront, record.getIdCardFront4());
        if (!TextUtils.isEmpty(record.getIdCardBack5())) {
            llPageBasicsDate.setVisibility(View.VISIBLE);
        }
        CommonFormatUtils.bindView(ivPageBasicsLegalPersonIdCardBack, record.getIdCardBack5());
        CommonFormatUtils.bindView(ivPageBasicsLegalPersonIdCardHand, record.getIdCardHandImg13());
        CommonFormatUtils.bindView(etPageBasicsLegalPersonName, record.getRealname());
        CommonFormatUtils.bindView(etPageBasicsLegalPersonIdCard, record.getIdCard());
        // parseStartDate both syncs the start calendar and returns the same text for display. A
        // null start date would throw inside split.
        CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateBegan, parseStartDate(record.getIdCardStart()));
        String endDate = parseEndDate(record.getIdCardEnd());
        if (!TextUtils.isEmpty(endDate)) {
            // "9999-12-31" is the long-term value that collectRecord and setLongTermIdCardEnd
            // write. Here it is turned back into the label. An empty end date leaves the label
            // unchanged.
            if (endDate.equals("9999-12-31")) {
                CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateEnd, "长期有效");
            } else {
                CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateEnd, endDate);
            }
        }
    }

    /**
     * 接收选择的经营范围并填写到控件中
     */
    @Subscriber(tag = "bank_list_click_id_hf_range")
    public void receiveRangeInfo(GTAddMerchantRangeBean bean) {
        // The label shows the picker text, while the bean stores the separate name and code fields
        // from the bean.
        String merchantType = bean.getPickerViewText();
        CommonFormatUtils.bindView(tvPageBasicsRange, merchantType);
        merchantRecord.setMccName(bean.getMccNm());
        merchantRecord.setMccNo(bean.getMccCd());
    }

    // 设置手持身份证照片
    public void setHandImage(int requestCode, String serverPath) {
        // Only the view and the bean change. This image is one of the three URLs that
        // validateInput requires.
        CommonFormatUtils.bindView(ivPageBasicsLegalPersonIdCardHand, serverPath);
        merchantRecord.setIdCardHandImg13(serverPath);
    }

    /**
     * Sets the label and the bean to the long-term value. The end calendar keeps its previous
     * date.
     */
    public void setLongTermIdCardEnd() {
        CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateEnd, "长期有效");
        merchantRecord.setIdCardEnd("9999-12-31");
    }

    public void setIdCardEndDate(String pickerViewText, Date date) {
        // The label, the bean and the calendar are updated together, so the calendar onViewClicked
        // passes on matches the shown end date.
        CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateEnd, pickerViewText);
        merchantRecord.setIdCardEnd(pickerViewText);
        idCardEndCalendar.setTime(date);
    }

    public void setIdCardStartDate(String pickerViewText, Date date) {
        // Same three-way update for the start date.
        CommonFormatUtils.bindView(tvHFPageBasicsLegalPersonIdCardDateBegan, pickerViewText);
        merchantRecord.setIdCardStart(pickerViewText);
        idCardStartCalendar.setTime(date);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Each message is shown through ToastUtils and also through the base class's
        // showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the picker dialog if it is still open when the fragment is destroyed.
        if (cityPicker != null && cityPicker.isShowing()) {
            cityPicker.dismiss();
        }
    }
}
