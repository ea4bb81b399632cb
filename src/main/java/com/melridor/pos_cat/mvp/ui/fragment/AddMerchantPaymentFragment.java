/*
 * Android fragment for the settlement step of adding a merchant: it collects the bank account
 * region, card number, account name, bank, bank phone, card photo and authorization photo into one
 * MerchantRecordDetailBean. Two radio groups set the isPrivateSettlement and isSelfSettlement
 * flags, and refreshLegalPersonView and refreshSettlementType turn those flags and isSpecial into
 * row visibility, radio colours and account-name defaults. The host activity feeds data in through
 * showAddressPicker, fillRecordDetail and setUploadedPicture. The bank choice comes back as an
 * event-bus message after onViewClicked starts a search. collectRecordDetail copies the typed text
 * into the bean and can validate it, and the fragment must be created through newInstance because
 * initData reads its arguments.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.contract.PosterView;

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
import com.melridor.pos_cat.mvp.model.entity.MerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.model.entity.PaymentAddMerchantBankBean;
import com.melridor.pos_cat.mvp.presenter.AddMerchantPaymentPresenter;
import com.melridor.pos_cat.mvp.ui.activity.AddMerchantActivity;
import com.melridor.pos_cat.mvp.ui.activity.BankNameListActivity;

import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;

import app.di2.AddMerchantPaymentComponent;

import app.provider.AddMerchantPaymentModule;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Acts as the PosterView side of AddMerchantPaymentPresenter; the presenter and other dependencies
 * are injected in setupFragmentComponent.
 */
public class AddMerchantPaymentFragment extends MyBaseFragment<AddMerchantPaymentPresenter> implements PosterView {

    // ── SECTION:VIEWS Views ────────────────────────────────────────────────
    @BindView(R.id.rg_page_payment_payment_type)
    RadioGroup rgPagePaymentPaymentType;
    @BindView(R.id.rb_page_payment_payment_type_public)
    RadioButton rbPagePaymentPaymentTypePublic;
    @BindView(R.id.rb_page_payment_payment_type_private)
    RadioButton rbPagePaymentPaymentTypePrivate;
    @BindView(R.id.ll_page_payment_legal_person)
    LinearLayout llPagePaymentLegalPerson;
    @BindView(R.id.rg_page_payment_legal_person)
    RadioGroup rgPagePaymentLegalPerson;
    @BindView(R.id.rb_page_payment_legal_person_true)
    RadioButton rbPagePaymentLegalPersonTrue;
    @BindView(R.id.rb_page_payment_legal_person_false)
    RadioButton rbPagePaymentLegalPersonFalse;
    @BindView(R.id.tv_page_payment_account_address)
    TextView tvPagePaymentAccountAddress;
    @BindView(R.id.et_page_payment_account_num)
    EditText etPagePaymentAccountNum;
    @BindView(R.id.et_page_payment_account_name)
    EditText etPagePaymentAccountName;
    @BindView(R.id.tv_page_payment_account_bank)
    TextView tvPagePaymentAccountBank;
    @BindView(R.id.et_page_payment_account_phone)
    EditText etPagePaymentAccountPhone;
    @BindView(R.id.tv_page_payment_account_bank_branch)
    TextView tvPagePaymentAccountBankBranch;
    @BindView(R.id.iv_page_payment_licensor_paper)
    ImageView ivPagePaymentLicensorPaper;
    @BindView(R.id.iv_page_payment_card_pic)
    ImageView ivPagePaymentCardPic;
    @BindView(R.id.ll_page_payment_legal_person_pic)
    LinearLayout llPagePaymentLegalPersonPic;

    // ── SECTION:DATA Fields ────────────────────────────────────────────────
    private OptionsPickerView addressPickerView;
    private TimePickerView datePickerView;
    /**
     * Working bean that the pickers, bank events and uploads write into; fillRecordDetail replaces
     * it with the caller's record, and collectRecordDetail returns this same instance.
     */
    private MerchantRecordDetailBean merchantRecordDetail = new MerchantRecordDetailBean();
    /**
     * Read once in initData from the arguments; when true, refreshLegalPersonView changes nothing
     * and the account name is filled from the record by settlement type.
     */
    private boolean isSpecial;
    /**
     * True for private settlement; mirrored into the bean's settlementType as 1, with 0 for
     * public.
     */
    private boolean isPrivateSettlement;
    /**
     * True when the legal person settles personally; mirrored into the bean's isSelfSettlement as
     * 1 or 0.
     */
    private boolean isSelfSettlement;
    /**
     * Set when a bank search starts and cleared when a result arrives or the fragment is
     * destroyed; receiveBankInfo ignores events while it is false.
     */
    private boolean waitingBankSearch;

    private void setAccountEditable(boolean editable) {

    }

    // ══════════════════════════════════════════════════════════════════════
    // SECTION: CORE METHODS
    // ══════════════════════════════════════════════════════════════════════

    private void refreshSettlementType() {
        // Re-applies the settlement radio from isPrivateSettlement: the checked button gets white
        // text and the other gets the tip colour. For special merchants an empty settlementName is
        // filled from realname for private or from merchantName for public, and it is also written
        // to the bean so collectRecordDetail sees it.
        if (isPrivateSettlement) {
            rbPagePaymentPaymentTypePrivate.setChecked(true);
            rbPagePaymentPaymentTypePrivate.setTextColor(Color.WHITE);
            rbPagePaymentPaymentTypePublic.setTextColor(
                    ContextCompat.getColor(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), R.color.common_tip_color));
            if (isSpecial) {
                if (TextUtils.isEmpty(merchantRecordDetail.getSettlementName())) {
                    etPagePaymentAccountName.setText(merchantRecordDetail.getRealname());
                    merchantRecordDetail.setSettlementName(merchantRecordDetail.getRealname());
                } else {
                    etPagePaymentAccountName.setText(merchantRecordDetail.getSettlementName());
                    merchantRecordDetail.setSettlementName(merchantRecordDetail.getSettlementName());
                }
            }
        } else {
            rbPagePaymentPaymentTypePublic.setChecked(true);
            rbPagePaymentPaymentTypePublic.setTextColor(Color.WHITE);
            rbPagePaymentPaymentTypePrivate.setTextColor(
                    ContextCompat.getColor(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), R.color.common_tip_color));
            if (isSpecial) {
                if (TextUtils.isEmpty(merchantRecordDetail.getSettlementName())) {
                    etPagePaymentAccountName.setText(merchantRecordDetail.getMerchantName());
                    merchantRecordDetail.setSettlementName(merchantRecordDetail.getMerchantName());
                } else {
                    etPagePaymentAccountName.setText(merchantRecordDetail.getSettlementName());
                    merchantRecordDetail.setSettlementName(merchantRecordDetail.getSettlementName());
                }
            }
        }
        // Non-special merchants get the legal-person radio set from isSelfSettlement; in the self
        // case the name field shows settlementName, or realname when that is empty, and the bean
        // is not updated.
        if(!isSpecial) {
            if (isSelfSettlement) {
                rbPagePaymentLegalPersonTrue.setChecked(true);
                rbPagePaymentLegalPersonTrue.setTextColor(Color.WHITE);
                rbPagePaymentLegalPersonFalse.setTextColor(
                        ContextCompat.getColor(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), R.color.common_tip_color));
                setAccountEditable(false);
                if (TextUtils.isEmpty(merchantRecordDetail.getSettlementName())){
                    etPagePaymentAccountName.setText(merchantRecordDetail.getRealname());
                } else {
                    etPagePaymentAccountName.setText(merchantRecordDetail.getSettlementName());
                }
            } else{
                rbPagePaymentLegalPersonFalse.setChecked(true);
                rbPagePaymentLegalPersonFalse.setTextColor(Color.WHITE);
                rbPagePaymentLegalPersonTrue.setTextColor(
                        ContextCompat.getColor(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), R.color.common_tip_color));
                setAccountEditable(true);
            }
        }
        // These two checks run after the branches above, so for public settlement they decide the
        // final editable state.
        if(isSpecial && !isPrivateSettlement) {
            setAccountEditable(false);
        }
        if(!isSpecial && !isPrivateSettlement) {
            setAccountEditable(true);
        }
    }

    private void refreshLegalPersonView() {
        // Changes visibility only for non-special merchants. Public settlement hides both
        // legal-person rows; private shows the question row, and it shows the authorization-photo
        // row only when the account holder is not the legal person.
        if(!isSpecial) {
            if (isPrivateSettlement) {
                llPagePaymentLegalPerson.setVisibility(View.VISIBLE);
                if (isSelfSettlement) {
                    setAccountEditable(false);
                    llPagePaymentLegalPersonPic.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(merchantRecordDetail.getSettlementName())) {
                        etPagePaymentAccountName.setText(merchantRecordDetail.getRealname());
                    } else {
                        etPagePaymentAccountName.setText(merchantRecordDetail.getSettlementName());
                    }
                } else {
                    setAccountEditable(true);
                    llPagePaymentLegalPersonPic.setVisibility(View.VISIBLE);
                }
            } else {
                setAccountEditable(true);
                llPagePaymentLegalPerson.setVisibility(View.GONE);
                llPagePaymentLegalPersonPic.setVisibility(View.GONE);
            }
        }
    }

    private boolean isInputInvalid() {
        // 对私且非法人结算时还需校验授权书照片
        if (!isSpecial && isPrivateSettlement && !isSelfSettlement) {
            return CommonFormatUtils.hasEmptyField(
                    tvPagePaymentAccountAddress, etPagePaymentAccountNum,
                    tvPagePaymentAccountBank, etPagePaymentAccountName,
                    etPagePaymentAccountPhone,
                    merchantRecordDetail.getSettlementVoucherPic(),
                    merchantRecordDetail.getSettlementPic());
        }
        return CommonFormatUtils.hasEmptyField(
                tvPagePaymentAccountAddress, etPagePaymentAccountNum,
                tvPagePaymentAccountBank, etPagePaymentAccountName,
                etPagePaymentAccountPhone,
                merchantRecordDetail.getSettlementPic());
    }
    // ── SECTION:LISTENERS ──────────────────────────────────────────────────
    private void onAddressPicked(List provinceList, ArrayList cityList, ArrayList countryList, int p1, int p2, int p3, View v) {
        // p1 indexes provinceList, p2 the city list stored at cityList[p1], and p3 the area list
        // at countryList[p1][p2]; for example, p1=2, p2=0, p3=1 reads provinceList[2],
        // cityList[2][0] and countryList[2][0][1].
        LogUtils.d(">>>>>>>>>>>>>>>>   addressPickerView  " + p1 +
                "   " + p2 + "   " + p3);
        AddMerchantCityPickerBean province = (AddMerchantCityPickerBean) provinceList.get(p1);
        AddMerchantCityPickerBean.CityBean city = (AddMerchantCityPickerBean.CityBean) ((ArrayList) cityList.get(p1)).get(p2);
        AddMerchantCityPickerBean.CountryBean country = (AddMerchantCityPickerBean.CountryBean) ((ArrayList) ((ArrayList) countryList.get(p1)).get(p2)).get(p3);
        // The three picker texts are joined without a separator and then trimmed; the display text
        // and each level's code are stored as the bank address.
        String address = province.getPickerViewText()+city.getPickerViewText()+country.getPickerViewText();
        CommonFormatUtils.bindView(tvPagePaymentAccountAddress, address.trim());
        merchantRecordDetail.setBankAddressName(address.trim());
        merchantRecordDetail.setBankProCode(province.getCode());
        merchantRecordDetail.setBankCityCode(city.getCode());
        merchantRecordDetail.setBankAreaCode(country.getCode());
    }

    /**
     * Closes the picker without calling returnData, so the shown address and the bean stay
     * unchanged.
     */
    private void onPickerCancel(View v) {
        addressPickerView.dismiss();
    }

    /**
     * returnData passes the current wheel positions to the select listener given in
     * showAddressPicker, which is onAddressPicked; this runs before dismiss so the selection is
     * read while the picker is still open.
     */
    private void onPickerSubmit(View v) {
        addressPickerView.returnData();
        addressPickerView.dismiss();
    }

    /**
     * Called by the picker builder with the inflated common_pickerview layout, so the layout's own
     * cancel and submit views drive the picker.
     */
    private void bindPickerButtons(View v) {
        v.findViewById(R.id.tv_common_pickerview_cancel).setOnClickListener(this::onPickerCancel);
        v.findViewById(R.id.tv_common_pickerview_submit).setOnClickListener(this::onPickerSubmit);
    }

    /**
     * The soft-input listener reports height 0 when the keyboard hides; clearing focus here means
     * the three text watchers, which act only on a focused field, ignore later programmatic text
     * changes.
     */
    private void onKeyboardVisibilityChanged(int height) {
        if (height == 0) {
            etPagePaymentAccountNum.clearFocus();
            etPagePaymentAccountName.clearFocus();
            etPagePaymentAccountPhone.clearFocus();
        }
    }

    /**
     * Runs on every settlement-type change. The flag is true only when the checked label equals
     * "对私", and any other label counts as public. The value is stored as 1 or 0, then the
     * legal-person rows are updated before refreshSettlementType sets the radios and name.
     */
    private void onSettlementTypeChanged(RadioGroup group, int checkedId) {
        KeyboardUtils.hideSoftInput(getActivity());
        RadioButton checked = group.findViewById(checkedId);
        isPrivateSettlement = checked.getText().toString().equals("对私");
        merchantRecordDetail.setSettlementType(isPrivateSettlement ? 1 : 0);
        refreshLegalPersonView();
        refreshSettlementType();
    }

    /**
     * The flag is true only when the checked label equals "是". It is stored as 1 or 0, and
     * refreshLegalPersonView then shows or hides the authorization-photo row for the new choice.
     */
    private void onLegalPersonChanged(RadioGroup group, int checkedId) {
        KeyboardUtils.hideSoftInput(getActivity());
        RadioButton checked = group.findViewById(checkedId);
        isSelfSettlement = checked.getText().toString().equals("是");
        merchantRecordDetail.setIsSelfSettlement(isSelfSettlement ? 1 : 0);
        refreshLegalPersonView();
        // Both branches check the button that was tapped and differ only in which button gets
        // white text.
        if(isSelfSettlement){
            checked.setChecked(true);
            rbPagePaymentLegalPersonTrue.setTextColor(Color.WHITE);
            rbPagePaymentLegalPersonFalse.setTextColor(
                    ContextCompat.getColor(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), R.color.common_tip_color));
        } else{
            checked.setChecked(true);
            rbPagePaymentLegalPersonFalse.setTextColor(Color.WHITE);
            rbPagePaymentLegalPersonTrue.setTextColor(
                    ContextCompat.getColor(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), R.color.common_tip_color));
        }
    }

    // ══════════════════════════════════════════════════════════════════════
    // SECTION: PUBLIC ENTRY POINTS
    // ══════════════════════════════════════════════════════════════════════

    public static AddMerchantPaymentFragment newInstance(boolean isSpecial) {
        // Stores isSpecial under the "isSpecial" key that initData reads back.
        AddMerchantPaymentFragment fragment = new AddMerchantPaymentFragment();
        Bundle args = new Bundle();
        args.putBoolean("isSpecial", isSpecial);
        fragment.setArguments(args);
        return fragment;
    }

    public MerchantRecordDetailBean collectRecordDetail(boolean validate) {
        // The three text fields are copied into the bean before the optional check, so even a call
        // that returns null updates the bean. The address, bank and photos are already in the bean
        // from the picker, the bank event and the uploads.
        merchantRecordDetail.setCardNo(CommonFormatUtils.getTextValue(etPagePaymentAccountNum));
        merchantRecordDetail.setSettlementName(CommonFormatUtils.getTextValue(etPagePaymentAccountName));
        merchantRecordDetail.setBankMobile(CommonFormatUtils.getTextValue(etPagePaymentAccountPhone));
        // With validate false the bean is always returned; with validate true, null means at least
        // one required field is empty.
        if (validate && isInputInvalid()) {
            return null;
        }
        return merchantRecordDetail;
    }

    // ══════════════════════════════════════════════════════════════════════
    // SECTION: MVP CALLBACKS
    // ══════════════════════════════════════════════════════════════════════

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments is non-null only when the fragment was built by newInstance. isSpecial is
        // set here before the listeners are installed, so every handler sees the final value.
        isSpecial = getArguments().getBoolean("isSpecial");
        adjustCardImageSize();
        initListeners();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_add_merchant_payment, container, false);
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

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    /**
     * 处理传递过来的已上传图片地址
     */
    public void setUploadedPicture(int requestCode, String filePath) {
        // requestCode is the value passed to showPhotoOptions in onViewClicked: 9533 stores and
        // shows the card photo, 9537 the authorization photo, and any other code is ignored.
        switch (requestCode) {
            case 9533:
                merchantRecordDetail.setSettlementPic(filePath);
                CommonFormatUtils.bindView(ivPagePaymentCardPic, filePath);
                break;
            case 9537:
                merchantRecordDetail.setSettlementVoucherPic(filePath);
                CommonFormatUtils.bindView(ivPagePaymentLicensorPaper, filePath);
                break;
            default:
                break;
        }
    }

    // ── adjustCardImageSize ────────────────────────────────────────────────
    private void adjustCardImageSize() {
        // The cast assumes the card image sits in a LinearLayout. Width is (screen width − 50dp) /
        // 2 and height is width × 0.6296296, truncated.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivPagePaymentCardPic.getLayoutParams();
        // For example, a 1080 px screen at density 3 turns 50dp into 150 px, so width = (1080 −
        // 150) / 2 = 465 and height = (int) 292.77 = 292.
        int width = (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(50.0F)) / 2;
        params.width = width;
        params.height = (int) (width * 0.6296296F);
        ivPagePaymentCardPic.setLayoutParams(params);
        // The same params object is given to both images, so the authorization photo gets exactly
        // the card photo's size.
        ivPagePaymentLicensorPaper.setLayoutParams(params);
    }

    // ── initListeners ──────────────────────────────────────────────────────

    private void initListeners() {
        // Registered on the host activity; requireNonNull throws if the fragment is not attached
        // when initData runs.
        KeyboardUtils.registerSoftInputChangedListener(Objects.requireNonNull(getActivity()), this::onKeyboardVisibilityChanged);
        rgPagePaymentPaymentType.setOnCheckedChangeListener(this::onSettlementTypeChanged);
        rgPagePaymentLegalPerson.setOnCheckedChangeListener(this::onLegalPersonChanged);
        // While the field has focus, newlines and spaces are removed and the cursor is put at the
        // end; "6222 0212" becomes "62220212" with the cursor at 8. setText triggers
        // afterTextChanged again, but the stripped text contains no space or newline, so that
        // second pass does nothing.
        etPagePaymentAccountName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPagePaymentAccountName != null) {
                    if (etPagePaymentAccountName.hasFocus()) {
                        if (s.toString().contains("\n") || s.toString().contains(" ")) {
                            String newText = s.toString().replace("\n", "").replace(" ", "");
                            etPagePaymentAccountName.setText(newText);
                            etPagePaymentAccountName.setSelection(newText.length());
                        }
                    }
                }
            }
        });
        // Same focused-only stripping of spaces and newlines for the bank phone field.
        etPagePaymentAccountPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPagePaymentAccountPhone != null) {
                    if (etPagePaymentAccountPhone.hasFocus()) {
                        if (s.toString().contains("\n") || s.toString().contains(" ")) {
                            String newText = s.toString().replace("\n", "").replace(" ", "");
                            etPagePaymentAccountPhone.setText(newText);
                            etPagePaymentAccountPhone.setSelection(newText.length());
                        }
                    }
                }
            }
        });

        // Same focused-only stripping for the card number field; text set by fillRecordDetail
        // without focus is left as it is.
        etPagePaymentAccountNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPagePaymentAccountNum != null) {
                    if (etPagePaymentAccountNum.hasFocus()) {
                        if (s.toString().contains("\n") || s.toString().contains(" ")) {
                            String newText = s.toString().replace("\n", "").replace(" ", "");
                            etPagePaymentAccountNum.setText(newText);
                            etPagePaymentAccountNum.setSelection(newText.length());
                        }
                    }
                }

            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void showAddressPicker(List<AddMerchantCityPickerBean> provinceList, ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> cityList, ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>>> countryList) {
        // Until this runs, addressPickerView stays null and a tap on the address row does nothing.
        // The select callback captures these three lists, so the indexes it receives refer to
        // them.
        addressPickerView = new OptionsPickerView.Builder(getActivity(),
                (p1, p2, p3, v) -> onAddressPicked(provinceList, cityList, countryList, p1, p2, p3, v))
                .setLayoutRes(R.layout.common_pickerview, this::bindPickerButtons)
                .setTextColorCenter(Color.parseColor("#333333"))
                .build();
        // The three levels must be aligned by index, because onAddressPicked reads cityList[p1]
        // and countryList[p1][p2] with unchecked casts.
        addressPickerView.setPicker(provinceList, cityList, countryList);
    }

    // ── fillRecordDetail ───────────────────────────────────────────────────
    @SuppressLint("SetTextI18n")
    public void fillRecordDetail(MerchantRecordDetailBean record) {
        // The passed record becomes the working bean, so later edits and pickers write into the
        // caller's object.
        merchantRecordDetail = record;
        // 结算类型
        if (record.getSettlementType() == 0) {
            isPrivateSettlement = false;
            merchantRecordDetail.setSettlementType(0);
        } else {
            isPrivateSettlement = true;
            merchantRecordDetail.setSettlementType(1);
        }
        // 是否法人本人结算
        if (record.getIsSelfSettlement() == 1) {
            isSelfSettlement = true;
            merchantRecordDetail.setIsSelfSettlement(1);
        } else {
            isSelfSettlement = false;
            merchantRecordDetail.setIsSelfSettlement(0);
        }
        CommonFormatUtils.bindView(tvPagePaymentAccountAddress, record.getBankAddressName());
        CommonFormatUtils.bindView(etPagePaymentAccountNum, record.getCardNo());
        // When the bank name contains a comma, the text after the first comma is shown ("A,B"
        // shows "B"), while the bean keeps the full value.
        CommonFormatUtils.bindView(tvPagePaymentAccountBank, record.getBankName().contains(",") ? record.getBankName().split(",")[1] : record.getBankName());
        //特殊商户处理
        if(isSpecial){
            if(isPrivateSettlement){
                if (TextUtils.isEmpty(record.getSettlementName())){
                    etPagePaymentAccountName.setText(record.getRealname());
                } else{
                    etPagePaymentAccountName.setText(record.getSettlementName());
                }

            } else{
                if (TextUtils.isEmpty(record.getSettlementName())){
                    etPagePaymentAccountName.setText(record.getMerchantName());
                } else{
                    etPagePaymentAccountName.setText(record.getSettlementName());
                }
            }
            setAccountEditable(false);
        } else{
            // Non-special private records show the legal-person row, and they also show the photo
            // row when the holder is not the legal person. For all non-special records the name
            // falls back to realname whatever the settlement type.
            if(isPrivateSettlement){
                llPagePaymentLegalPerson.setVisibility(View.VISIBLE);
                if(!isSelfSettlement){
                    llPagePaymentLegalPersonPic.setVisibility(View.VISIBLE);
                }
                setAccountEditable(false);
            }else{
                setAccountEditable(true);
            }
            if (TextUtils.isEmpty(record.getSettlementName())){
                etPagePaymentAccountName.setText(record.getRealname());
            } else{
                etPagePaymentAccountName.setText(record.getSettlementName());
            }
        }

        CommonFormatUtils.bindView(etPagePaymentAccountPhone, record.getBankMobile());
        CommonFormatUtils.bindView(ivPagePaymentCardPic, record.getSettlementPic());
        CommonFormatUtils.bindView(ivPagePaymentLicensorPaper, record.getSettlementVoucherPic());
        // Runs last, after the flags and fields are set, so the radios match the record. If a
        // button becomes checked here, the group listener installed in initListeners also runs
        // onSettlementTypeChanged or onLegalPersonChanged.
        refreshSettlementType();

    }
    // ── Lifecycle ──────────────────────────────────────────────────────────

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that no later bank event is applied to this fragment.
        waitingBankSearch = false;
    }

    // ── onViewClicked ──────────────────────────────────────────────────────

    @OnClick({2131363300, 2131363301, 2131362984, 2131363302, 2131362985, 2131363303})
    public void onViewClicked(View view) {
        // The keyboard is hidden on every handled tap, before the switch.
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.ll_page_payment_card_date:
                if (datePickerView != null) {
                    datePickerView.show();
                }
                break;
            case R.id.ll_page_payment_account_address:
                if (addressPickerView != null) {
                    addressPickerView.show();
                }
                break;
            // The request code given here comes back in setUploadedPicture and selects the
            // authorization-photo slot.
            case R.id.iv_page_payment_licensor_paper:
                ((AddMerchantActivity) Objects.requireNonNull(getActivity())).showPhotoOptions(9537);
                break;
            // The request code given here comes back in setUploadedPicture and selects the
            // card-photo slot.
            case R.id.iv_page_payment_card_pic:
                ((AddMerchantActivity) Objects.requireNonNull(getActivity())).showPhotoOptions(9533);
                break;
            case R.id.ll_page_payment_account_bank_search:
                // The flag is set before launching, so that receiveBankInfo accepts the result the
                // list posts; the list is opened with type 0.
                waitingBankSearch = true;
                Bundle args = new Bundle();
                args.putInt("type", 0);
                ActivityNavigator.startCheckedWithExtras(BankNameListActivity.class, args);
                break;
            default:
                break;
        }
    }

    /**
     * Runs for every event on this tag but applies it only while a search started here is pending.
     * It stores the bank name, code and link number, then clears the flag so later events on the
     * same tag are ignored until the next search.
     */
    @Subscriber(tag = "bank_list_click_id_hk_bank")
    public void receiveBankInfo(PaymentAddMerchantBankBean data) {
        if (waitingBankSearch) {
            CommonFormatUtils.bindView(tvPagePaymentAccountBank, data.getBankName());
            merchantRecordDetail.setBankName(data.getBankName());
            merchantRecordDetail.setBankCode(data.getBankNo());
            merchantRecordDetail.setBankLinkNo(data.getBankLinkNo());
            waitingBankSearch = false;
        }
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module that receives this
        // fragment as its view, then injects this fragment's fields, including the presenter.
        AddMerchantPaymentComponent
                .builder()
                .appComponent(appComponent)
                .module(new AddMerchantPaymentModule(this))
                .build()
                .inject(this);
    }
}
