/*
 * Keeps the bank step's state in one HFMerchantRecordDetailBean. setRecordDetail replaces it, and
 * the address picker and the two EventBus subscribers write area, bank and branch into it as they
 * are chosen. onImageUploaded stores the card picture, and collectSignDetail copies the typed
 * fields in and returns the same object, or null. The choices depend on each other: area and bank
 * must both be set before branches can be listed, and changing either clears the branch. productId
 * from setRecordDetail goes with both bank list requests and with the SMS request. The SMS
 * countdown is attached in initData and started by dismissRefresh.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import app.contract.RefreshDismissView;
import app.di2.HFAddMerchantSignComponentImpl;
import app.provider.HFAddMerchantSignModule;
import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.app.view.SmsCodeCountdown;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantCityPickerBean;
import com.melridor.pos_cat.mvp.model.entity.HFAddMerchantBankBean;
import com.melridor.pos_cat.mvp.model.entity.HFBranchBean;
import com.melridor.pos_cat.mvp.model.entity.HFMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.presenter.HFAddMerchantSignPresenter;
import com.melridor.pos_cat.mvp.ui.activity.BankNameListActivity;
import com.melridor.pos_cat.mvp.ui.activity.HFAddMerchantActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Second step of the HF merchant form (签约信息): the settlement bank (area, bank, branch), the
 * card number and holder, the bank card picture, and the phone with its SMS code. Written from
 * HFAddMerchantActivity's calls, HFAddMerchantSignPresenter and its component.
 */
public class HFAddMerchantSignFragment extends MyBaseFragment<HFAddMerchantSignPresenter> implements RefreshDismissView {

    /**
     * Starts as an empty record so choices made before setRecordDetail have somewhere to go; a
     * non-null record passed later replaces it and drops those choices.
     */
    private HFMerchantRecordDetailBean recordDetail = new HFMerchantRecordDetailBean();
    /**
     * Stays 0 until setRecordDetail is called.
     */
    private int productId;

    private TextView tvBankArea;
    private TextView tvBankName;
    private TextView tvBranchName;
    private EditText etCardNo;
    private EditText etAccountName;
    private ImageView ivBankCard;
    private EditText etMobile;
    private EditText etCode;
    private TextView tvSendCode;

    /**
     * Built on first use in showAddressPicker and dropped by setCityPickerData, so new lists get a
     * new picker.
     */
    private OptionsPickerView addressPicker;
    /**
     * Parallel to cityList: cityList.get(i) holds the cities of provinceList.get(i).
     */
    private List<AddMerchantCityPickerBean> provinceList;
    private ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> cityList;

    public static HFAddMerchantSignFragment newInstance() {
        return new HFAddMerchantSignFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        HFAddMerchantSignComponentImpl.builder()
                .appComponent(appComponent)
                .module(new HFAddMerchantSignModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up by hand rather than bound; all five click targets share
        // onViewClicked.
        View view = inflater.inflate(R.layout.fragment_hf_add_merchant_sign, container, false);
        tvBankArea = view.findViewById(R.id.tv_hf_page_sign_bank_area);
        tvBankName = view.findViewById(R.id.tv_hf_page_sign_bank_name);
        tvBranchName = view.findViewById(R.id.tv_hf_page_sign_branch_name);
        etCardNo = view.findViewById(R.id.et_hf_page_sign_card_no);
        etAccountName = view.findViewById(R.id.et_hf_page_sign_account_name);
        ivBankCard = view.findViewById(R.id.iv_hf_page_sign_bank_card);
        etMobile = view.findViewById(R.id.et_hf_page_sign_mobile);
        etCode = view.findViewById(R.id.et_hf_page_sign_code);
        tvSendCode = view.findViewById(R.id.tv_hf_page_sign_send_code);
        tvBankArea.setOnClickListener(this::onViewClicked);
        tvBankName.setOnClickListener(this::onViewClicked);
        tvBranchName.setOnClickListener(this::onViewClicked);
        ivBankCard.setOnClickListener(this::onViewClicked);
        tvSendCode.setOnClickListener(this::onViewClicked);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Configures the send-code view with a count of 90; nothing counts until dismissRefresh
        // calls start().
        SmsCodeCountdown.getInstance().newConfig().setView(tvSendCode).setCount(90).attach();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    private void onViewClicked(View view) {
        // Hides the keyboard first so it does not cover the picker or screen that opens.
        KeyboardUtils.hideSoftInput(view);
        int id = view.getId();
        if (id == R.id.tv_hf_page_sign_bank_area) {
            showAddressPicker();
        } else if (id == R.id.tv_hf_page_sign_bank_name) {
            // The chosen bank comes back over "bank_list_click_id_hf_bank".
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putInt("productId", productId);
            ActivityNavigator.startWithExtras(BankNameListActivity.class, bundle);
        } else if (id == R.id.tv_hf_page_sign_branch_name) {
            // Branches are listed per bank and bank city, so both must be chosen first.
            if (TextUtils.isEmpty(recordDetail.getBankCode()) || TextUtils.isEmpty(recordDetail.getBankCityCode())) {
                showMessage("请先选择开户地区和开户行");
                return;
            }
            // The branch answer comes back over "bank_list_click_id_hf_branch" to
            // receiveHFBranchInfo; the province code is sent too, though only bank and city are
            // checked above.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putInt("productId", productId);
            bundle.putString("bankCode", recordDetail.getBankCode());
            bundle.putString("bankProCode", recordDetail.getBankProCode());
            bundle.putString("bankCityCode", recordDetail.getBankCityCode());
            ActivityNavigator.startWithExtras(BankNameListActivity.class, bundle);
        } else if (id == R.id.iv_hf_page_sign_bank_card) {
            ((HFAddMerchantActivity) requireActivity()).showPhotoDialog(9423);
        } else if (id == R.id.tv_hf_page_sign_send_code) {
            String mobile = etMobile.getText().toString().trim();
            // Only the length is checked: any 11 characters pass, while 10 or 12 show the message
            // and send nothing.
            if (mobile.length() != 11) {
                showMessage("请输入正确的手机号");
                return;
            }
            // The countdown is not started here; dismissRefresh starts it.
            mPresenter.sendVerifyCode(mobile, productId);
        }
    }

    /**
     * Keeps the province and city lists of the form's city file; the picker is built on first use.
     */
    public void setCityPickerData(List<AddMerchantCityPickerBean> provinceList, ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> cityList) {
        // The lists are kept as given; the old picker was filled from the old lists, so it is
        // dropped.
        this.provinceList = provinceList;
        this.cityList = cityList;
        addressPicker = null;
    }

    private void showAddressPicker() {
        // Before setCityPickerData has been called, tapping the area row does nothing.
        if (provinceList == null || cityList == null) {
            return;
        }
        if (addressPicker == null) {
            // options1 is the province index and options2 the city within it; options1 2 with
            // options2 0 picks the first city of the third province.
            addressPicker = new OptionsPickerView.Builder(getActivity(), (options1, options2, options3, v) -> {
                AddMerchantCityPickerBean provinceBean = provinceList.get(options1);
                AddMerchantCityPickerBean.CityBean cityBean = cityList.get(options1).get(options2);
                // The label joins the names with no separator, while the record keeps
                // "province,city"; setRecordDetail removes the comma to rebuild the same label.
                CommonFormatUtils.setContent(tvBankArea, provinceBean.getPickerViewText().trim() + cityBean.getPickerViewText().trim());
                recordDetail.setBankAreaName(provinceBean.getPickerViewText().trim() + "," + cityBean.getPickerViewText().trim());
                recordDetail.setBankProCode(provinceBean.getCode());
                recordDetail.setBankCityCode(cityBean.getCode());
                // A branch belongs to one city: a new city clears the branch chosen before.
                recordDetail.setBranchName("");
                recordDetail.setBranchCode("");
                CommonFormatUtils.setContent(tvBranchName, "");
            })
                    .setLayoutRes(R.layout.common_pickerview, v -> {
                        v.findViewById(R.id.tv_common_pickerview_cancel).setOnClickListener(v1 -> addressPicker.dismiss());
                        v.findViewById(R.id.tv_common_pickerview_submit).setOnClickListener(v1 -> {
                            addressPicker.returnData();
                            addressPicker.dismiss();
                        });
                    })
                    .setTextColorCenter(Color.parseColor("#333333"))
                    .build();
            // Two levels only, province and city, so options3 in the callback is not used.
            addressPicker.setPicker(provinceList, cityList);
        }
        addressPicker.show();
    }

    @Subscriber(tag = "bank_list_click_id_hf_bank")
    public void receiveHFBankInfo(HFAddMerchantBankBean bean) {
        // The bank name and code change together, and the branch is cleared below because a branch
        // belongs to the earlier bank.
        CommonFormatUtils.setContent(tvBankName, bean.getBankName());
        recordDetail.setBankName(bean.getBankName());
        // The bank's HF id becomes the record's bank code, which the branch request sends as
        // bankCode.
        recordDetail.setBankCode(bean.getHfBankId());
        recordDetail.setBranchName("");
        recordDetail.setBranchCode("");
        CommonFormatUtils.setContent(tvBranchName, "");
    }

    @Subscriber(tag = "bank_list_click_id_hf_branch")
    public void receiveHFBranchInfo(HFBranchBean bean) {
        // Label and record are both updated, keeping the branch name and code as one choice.
        CommonFormatUtils.setContent(tvBranchName, bean.getBranchName());
        recordDetail.setBranchName(bean.getBranchName());
        recordDetail.setBranchCode(bean.getBranchCode());
    }

    /**
     * Takes the record of the form (after step one, or loaded for editing) and shows its bank part.
     */
    public void setRecordDetail(HFMerchantRecordDetailBean recordDetail, int productId) {
        // productId is stored even for a null record, which keeps the current record.
        this.productId = productId;
        if (recordDetail == null) {
            return;
        }
        this.recordDetail = recordDetail;
        // Before initView has run the views are null: the record is kept, but no field is filled.
        if (tvBankArea == null) {
            return;
        }
        String bankAreaName = recordDetail.getBankAreaName();
        // A stored "A,B" shows as "AB", matching the label the picker writes.
        CommonFormatUtils.setContent(tvBankArea, bankAreaName == null ? "" : bankAreaName.replace(",", ""));
        CommonFormatUtils.setContent(tvBankName, recordDetail.getBankName());
        CommonFormatUtils.setContent(tvBranchName, recordDetail.getBranchName());
        CommonFormatUtils.setContent(etCardNo, recordDetail.getCardNo());
        CommonFormatUtils.setContent(etAccountName, recordDetail.getSettlementName());
        CommonFormatUtils.setContent(etMobile, recordDetail.getMobile());
        // The picture is set only when there is a URL, so an empty one leaves the current image in
        // place.
        if (!TextUtils.isEmpty(recordDetail.getSettlementPicUrl())) {
            CommonFormatUtils.setContent(ivBankCard, recordDetail.getSettlementPicUrl());
        }
    }

    /**
     * 返回签约信息，有未填项时返回null
     */
    public HFMerchantRecordDetailBean collectSignDetail() {
        // The typed values are written into the record before the check, so they stay in
        // recordDetail even when null is returned.
        recordDetail.setCardNo(etCardNo.getText().toString().trim());
        recordDetail.setSettlementName(etAccountName.getText().toString().trim());
        recordDetail.setMobile(etMobile.getText().toString().trim());
        recordDetail.setVcode(etCode.getText().toString().trim());
        // Area, bank and branch are checked by their labels, not by their codes; the picture is
        // checked by its stored URL.
        if (CommonFormatUtils.isAnyEmpty(tvBankArea, tvBankName, tvBranchName, etCardNo, etAccountName,
                etMobile, etCode, recordDetail.getSettlementPicUrl())) {
            return null;
        }
        return recordDetail;
    }

    /**
     * 银行卡照片上传成功
     */
    public void onImageUploaded(int uploadType, String url, String id) {
        // Id and URL are both stored for the picture; uploadType is not read here.
        recordDetail.setSettlementPicId(id);
        recordDetail.setSettlementPicUrl(url);
        CommonFormatUtils.setContent(ivBankCard, url);
    }

    /**
     * A refused code clears the code typed, so a new one is asked for.
     */
    public void clearImage() {
        // Clears both the stored code and the typed one, so collectSignDetail finds the code empty
        // until a new one is entered.
        recordDetail.setVcode("");
        etCode.setText("");
    }

    /**
     * The code was sent: the button counts down.
     */
    @Override
    public void dismissRefresh() {
        // Starts the countdown on the view set in initData.
        SmsCodeCountdown.getInstance().start();
    }
}
