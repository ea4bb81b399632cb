/*
 * Runs the settlement-account step of a merchant sign-up form and keeps one record bean in step
 * with its widgets. The record comes in through showRecordDetail or the "gt_upload_back" event,
 * and buildRecord reads it back out. Two radio groups choose private or public settlement and
 * whether the legal person settles in person. Those choices set which field blocks are visible and
 * which bean fields the two account blocks write to. The bank picker and the date pickers reply
 * through an event-bus tag and through public setters called by the host. The record must be set
 * before any handler, setter or buildRecord runs, or they toast and return, or dereference null.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.contract.PlaceholderView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.mvp.model.entity.GTBranchBean;
import com.melridor.pos_cat.mvp.model.entity.GTMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.presenter.GTAddMerchantPaymentPresenter;
import com.melridor.pos_cat.mvp.ui.activity.BankNameListActivity;
import com.melridor.pos_cat.mvp.ui.activity.GTAddMerchantActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;

import app.util.CommonFormatUtils;
import app.util.ActivityNavigator;

import app.di2.DaggerGTAddMerchantPaymentComponent;

import app.provider.GTAddMerchantPaymentModule;

import app.component.AppComponent;

/**
 * Fragment view for GTAddMerchantPaymentPresenter. The host activity must be a
 * GTAddMerchantActivity, because the click and settle-type handlers cast getActivity() to it.
 */
public class GTAddMerchantPaymentFragment
        extends MyBaseFragment<GTAddMerchantPaymentPresenter>
        implements PlaceholderView {
    @BindView(R.id.et_page_basics_legal_person_id_card)
    EditText etPageBasicsLegalPersonIdCard;
    @BindView(R.id.tv_hf_page_basics_legal_person_id_card_date_began)
    TextView tvHFPageBasicsLegalPersonIdCardDateBegan;
    @BindView(R.id.tv_hf_page_basics_legal_person_id_card_date_end)
    TextView tvHFPageBasicsLegalPersonIdCardDateEnd;
    @BindView(R.id.ll_page_payment_choice)
    LinearLayout llPagePaymentChoice;
    @BindView(R.id.ll_hf_page_sign_private_info_root)
    LinearLayout llHFPageSignPrivateInfoRoot;
    @BindView(R.id.ll_page_payment_legal_person)
    LinearLayout llPagePaymentLegalPerson;
    @BindView(R.id.ll_page_payment_info)
    LinearLayout llPagePaymentInfo;
    @BindView(R.id.ll_page_payment_account_bank_search)
    LinearLayout llPagePaymentAccountBankSearch;
    @BindView(R.id.tv_page_payment_account_bank)
    TextView tvPagePaymentAccountBank;
    @BindView(R.id.rb_page_payment_payment_type_private)
    RadioButton rbPagePaymentPaymentTypePrivate;
    @BindView(R.id.rb_page_payment_payment_type_public)
    RadioButton rbPagePaymentPaymentTypePublic;
    @BindView(R.id.tv_page_payment_payment_type_private_hint)
    TextView tvPagePaymentPaymentTypePrivateHint;
    @BindView(R.id.rb_page_payment_legal_person_true)
    RadioButton rbPagePaymentLegalPersonTrue;
    @BindView(R.id.rb_page_payment_legal_person_false)
    RadioButton rbPagePaymentLegalPersonFalse;
    @BindView(R.id.rg_page_payment_legal_person)
    RadioGroup rgPagePaymentLegalPerson;
    @BindView(R.id.rg_page_payment_payment_type)
    RadioGroup rgPagePaymentPaymentType;
    @BindView(R.id.et_page_payment_account_name)
    EditText etPagePaymentAccountName;
    @BindView(R.id.et_page_payment_account_num)
    EditText etPagePaymentAccountNum;
    @BindView(R.id.et_hf_page_sign_private_card_name)
    EditText etHFPagePrivateCardName;
    @BindView(R.id.et_hf_page_sign_private_card_num)
    EditText etHFPagePrivateCardNum;
    @BindView(R.id.tv_hf_page_sign_private_card_bank_branch)
    TextView tvHFPagePrivateCardBankBranch;
    //对私or对公
    private boolean isPrivateSettle = false;
    //法人是否本人
    private boolean isSelfLegalPerson = true;
    /**
     * True only between launching the bank list and handling one bank event (or onDestroy), so
     * bank broadcasts at other times are ignored.
     */
    private boolean awaitingBankSelect;
    /**
     * Picks the destination of the next bank event: true fills the second (Pub) bank pair, false
     * fills the plain bankName/bankNo pair.
     */
    private boolean branchBankSelected;
    /**
     * Read from the "mChoiceType" argument. Values 1 and 3 show the choice row, and values 0 and 5
     * let the upload event replace the record.
     */
    private int choiceType;
    /**
     * Shared record that every handler mutates in place. It is null until showRecordDetail or an
     * accepted upload event assigns it.
     */
    private GTMerchantRecordDetailBean recordDetail;
    /**
     * Handed to the host's start-date picker. It is seeded from the record's start string or from
     * setBeginDate, and otherwise starts at the current time.
     */
    private Calendar beginDateCalendar = Calendar.getInstance();
    /**
     * Same role as beginDateCalendar, but for the end-date picker.
     */
    private Calendar endDateCalendar = Calendar.getInstance();

    /*** 添加监听器 */
    private void initListeners() {
        //键盘高度改变监听
        KeyboardUtils.registerSoftInputChangedListener(Objects.requireNonNull(getActivity()), this::onKeyboardStateChanged);
        // Both radio groups report through handlers that read the checked button's label text, not
        // its id.
        rgPagePaymentPaymentType.setOnCheckedChangeListener(this::onSettleTypeChanged);
        rgPagePaymentLegalPerson.setOnCheckedChangeListener(this::onLegalPersonChanged);
        //控制输入问题，不允许有空格或者换行
        etPageBasicsLegalPersonIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rewrites only while the field has focus, so programmatic setText on an unfocused
                // field is left as given. Calling setText here re-enters this watcher, but the
                // second pass finds no space or newline and stops. Example: typed "6222 0201"
                // becomes "62220201" with the cursor at 8.
                if (etPageBasicsLegalPersonIdCard != null && etPageBasicsLegalPersonIdCard.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String text = s.toString().replace("\n", "").replace(" ", "");
                        etPageBasicsLegalPersonIdCard.setText(text);
                        etPageBasicsLegalPersonIdCard.setSelection(text.length());
                    }
                }
            }
        });
        // Same space and newline stripping as the ID-card watcher, applied to the settlement
        // account name.
        etPagePaymentAccountName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPagePaymentAccountName != null && etPagePaymentAccountName.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String text = s.toString().replace("\n", "").replace(" ", "");
                        etPagePaymentAccountName.setText(text);
                        etPagePaymentAccountName.setSelection(text.length());
                    }
                }
            }
        });
        // Same stripping for the settlement account number.
        etPagePaymentAccountNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPagePaymentAccountNum != null && etPagePaymentAccountNum.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String text = s.toString().replace("\n", "").replace(" ", "");
                        etPagePaymentAccountNum.setText(text);
                        etPagePaymentAccountNum.setSelection(text.length());
                    }
                }
            }
        });
        // Same stripping for the second block's card number. The second block's name field has no
        // such watcher.
        etHFPagePrivateCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etHFPagePrivateCardNum != null && etHFPagePrivateCardNum.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String text = s.toString().replace("\n", "").replace(" ", "");
                        etHFPagePrivateCardNum.setText(text);
                        etHFPagePrivateCardNum.setSelection(text.length());
                    }
                }
            }
        });
    }

    /**
     * Stores the choice type under "mChoiceType". initData reads it back with getArguments(), so
     * creating the fragment any other way leaves no arguments to read.
     */
    public static GTAddMerchantPaymentFragment newInstance(int choiceType) {
        GTAddMerchantPaymentFragment fragment = new GTAddMerchantPaymentFragment();
        Bundle args = new Bundle();
        args.putInt("mChoiceType", choiceType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Blankj's listener reports the soft-input height, so 0 means the keyboard has closed.
     * Dropping focus here also stops the focus-gated watchers from rewriting these two fields.
     */
    private void onKeyboardStateChanged(int state) {
        if (state == 0) {
            if (etPagePaymentAccountNum != null) {
                etPagePaymentAccountNum.clearFocus();
            }
            if (etPagePaymentAccountName != null) {
                etPagePaymentAccountName.clearFocus();
            }
        }
    }

    /**
     * Maps the chosen label to settleType: the "对私" label gives 1, any other label gives 0. It
     * then re-renders visibility and radio colours.
     */
    private void onSettleTypeChanged(RadioGroup group, int checkId) {
        // Without a record there is nowhere to store the choice, so the change only shows a toast.
        if (this.recordDetail == null) {
            this.showMessage("数据加载异常，请退出页面重新进入");
            return;
        }
        KeyboardUtils.hideSoftInput(this.getActivity());
        RadioButton radioButton = group.findViewById(checkId);
        String radioText = radioButton.getText().toString();
        this.isPrivateSettle = radioText.equals("对私");
        this.recordDetail.setSettleType(this.isPrivateSettle ? 1 : 0);
        this.updateLegalPersonVisibility();
        this.refreshCheckedState();
        // Only at host step index 1 do the two blocks trade values, so entered data follows the
        // visible block.
        if (((GTAddMerchantActivity) this.getActivity()).getStepIndex() == 1) {
            // Example: settlement fields hold number "123" and bank "X". Choosing private copies
            // "123" and "X" into the second block, moves bankName/bankNo into the Pub pair, and
            // resets the settlement fields to empty with the grey placeholder.
            if (this.isPrivateSettle) {
                CommonFormatUtils.bindView(this.etHFPagePrivateCardNum,
                        CommonFormatUtils.getTextValue(this.etPagePaymentAccountNum));
                CommonFormatUtils.bindView(this.tvHFPagePrivateCardBankBranch,
                        CommonFormatUtils.getTextValue(this.tvPagePaymentAccountBank));
                CommonFormatUtils.bindView(this.etHFPagePrivateCardName,
                        CommonFormatUtils.getTextValue(this.etPagePaymentAccountName));
                this.recordDetail.setBankNamePub(this.recordDetail.getBankName());
                this.recordDetail.setBankNoPub(this.recordDetail.getBankNo());
                this.recordDetail.setBankName("");
                this.recordDetail.setBankNo("");
                this.etPagePaymentAccountNum.setText("");
                this.tvPagePaymentAccountBank.setText("请选择结算开户支行");
                this.tvPagePaymentAccountBank.setTextColor(Color.parseColor("#999999"));
                this.etPagePaymentAccountName.setText("");
            } else {
                // The reverse move: the second block's values and the Pub bank pair go back to the
                // settlement fields, and the second block is blanked with its own placeholder.
                CommonFormatUtils.bindView(this.etPagePaymentAccountNum,
                        CommonFormatUtils.getTextValue(this.etHFPagePrivateCardNum));
                CommonFormatUtils.bindView(this.tvPagePaymentAccountBank,
                        CommonFormatUtils.getTextValue(this.tvHFPagePrivateCardBankBranch));
                CommonFormatUtils.bindView(this.etPagePaymentAccountName,
                        CommonFormatUtils.getTextValue(this.etHFPagePrivateCardName));
                this.recordDetail.setBankName(this.recordDetail.getBankNamePub());
                this.recordDetail.setBankNo(this.recordDetail.getBankNoPub());
                this.recordDetail.setBankNamePub("");
                this.recordDetail.setBankNoPub("");
                this.etHFPagePrivateCardNum.setText("");
                this.tvHFPagePrivateCardBankBranch.setText("请选择对公开户支行");
                this.tvHFPagePrivateCardBankBranch.setTextColor(Color.parseColor("#999999"));
                this.etHFPagePrivateCardName.setText("");
            }
        }
    }

    /**
     * Maps the label "是" to isSelfSettle 1 and any other label to 0. The checked button turns
     * white (-1 is opaque white) and the other takes the tip colour.
     */
    private void onLegalPersonChanged(RadioGroup group, int checkId) {
        if (this.recordDetail == null) {
            this.showMessage("数据加载异常，请退出页面重新进入");
            return;
        }
        KeyboardUtils.hideSoftInput(this.getActivity());
        RadioButton radioButton = group.findViewById(checkId);
        String radioText = radioButton.getText().toString();
        this.isSelfLegalPerson = radioText.equals("是");
        this.recordDetail.setIsSelfSettle(this.isSelfLegalPerson ? 1 : 0);
        this.updateLegalPersonVisibility();
        if (this.isSelfLegalPerson) {
            radioButton.setChecked(true);
            this.rbPagePaymentLegalPersonTrue.setTextColor(-1);
            this.rbPagePaymentLegalPersonFalse.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color));
        } else {
            radioButton.setChecked(true);
            this.rbPagePaymentLegalPersonFalse.setTextColor(-1);
            this.rbPagePaymentLegalPersonTrue.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color));
        }
    }

    /**
     * The info block (ID card and validity dates) is visible only for private settlement with a
     * non-self legal person. The legal-person row is hidden in both branches.
     */
    private void updateLegalPersonVisibility() {
        this.llPagePaymentInfo.setVisibility(TextView.GONE);
        if (this.isPrivateSettle) {
            this.llPagePaymentLegalPerson.setVisibility(TextView.GONE);
            if (!this.isSelfLegalPerson) {
                this.llPagePaymentInfo.setVisibility(TextView.VISIBLE);
            }
        } else {
            this.llPagePaymentLegalPerson.setVisibility(TextView.GONE);
        }
    }

    /**
     * Returns true when something required is empty, so true means "invalid".
     */
    private boolean validateInput() {
        // Private settlement with a non-self legal person needs the ID card and both validity
        // dates. This check returns without showing its own message.
        if (this.isPrivateSettle && !this.isSelfLegalPerson
                && CommonFormatUtils.hasEmptyField(this.etPageBasicsLegalPersonIdCard, this.tvHFPageBasicsLegalPersonIdCardDateBegan, this.tvHFPageBasicsLegalPersonIdCardDateEnd)) {
            return true;
        }
        // Private settlement also requires the second block's number, bank branch and name.
        if (this.isPrivateSettle && CommonFormatUtils.hasEmptyField(this.etHFPagePrivateCardNum, this.tvHFPagePrivateCardBankBranch, this.etHFPagePrivateCardName)) {
            this.showMessage("您还有信息未填完");
            return true;
        }
        // The settlement account block is checked in every mode. Its result is returned without a
        // message here.
        return CommonFormatUtils.hasEmptyField(this.etPagePaymentAccountNum, this.tvPagePaymentAccountBank, this.etPagePaymentAccountName);
    }

    /**
     * Forces both radio groups and their colours to match the two flags. Private settlement also
     * shows the hint and the second account block.
     */
    private void refreshCheckedState() {
        if (this.isPrivateSettle) {
            this.rbPagePaymentPaymentTypePrivate.setChecked(true);
            this.rbPagePaymentPaymentTypePrivate.setTextColor(-1);
            this.rbPagePaymentPaymentTypePublic.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color));
            this.tvPagePaymentPaymentTypePrivateHint.setVisibility(TextView.VISIBLE);
            this.llHFPageSignPrivateInfoRoot.setVisibility(TextView.VISIBLE);
        } else {
            this.rbPagePaymentPaymentTypePublic.setChecked(true);
            this.rbPagePaymentPaymentTypePublic.setTextColor(-1);
            this.rbPagePaymentPaymentTypePrivate.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color));
            this.tvPagePaymentPaymentTypePrivateHint.setVisibility(TextView.GONE);
            this.llHFPageSignPrivateInfoRoot.setVisibility(TextView.GONE);
        }
        if (this.isSelfLegalPerson) {
            this.rbPagePaymentLegalPersonTrue.setChecked(true);
            this.rbPagePaymentLegalPersonTrue.setTextColor(-1);
            this.rbPagePaymentLegalPersonFalse.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color));
        } else {
            this.rbPagePaymentLegalPersonFalse.setChecked(true);
            this.rbPagePaymentLegalPersonFalse.setTextColor(-1);
            this.rbPagePaymentLegalPersonTrue.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color));
        }
    }

    /*** 收集页面输入，需要校验且有未填项时返回 null */
    public GTMerchantRecordDetailBean buildRecord(boolean z) {
        String endText = this.tvHFPageBasicsLegalPersonIdCardDateEnd.getText().toString().trim();
        // The "结束日期" placeholder means no date was picked, so the stored end value is kept. The
        // "长期有效" label is stored as the fixed long-term string, and any other text is stored as
        // shown.
        if (!endText.equals("结束日期")) {
            if (endText.equals("长期有效")) {
                this.recordDetail.setSettleIdCardEnd("9999-12-31");
            } else {
                this.recordDetail.setSettleIdCardEnd(endText);
            }
        }
        this.recordDetail.setSettleActNo(this.etPagePaymentAccountNum.getText().toString());
        this.recordDetail.setSettleActName(this.etPagePaymentAccountName.getText().toString());
        this.recordDetail.setSettleIdCard(this.etPageBasicsLegalPersonIdCard.getText().toString());
        this.recordDetail.setSettleActNoPub(CommonFormatUtils.getTextValue(this.etHFPagePrivateCardNum));
        this.recordDetail.setSettleActNamePub(CommonFormatUtils.getTextValue(this.etHFPagePrivateCardName));
        // With validation requested, any missing field makes the result null. The caller must
        // treat null as "stay on this step".
        if (z && this.validateInput()) return null;
        return this.recordDetail;
    }

    @SuppressLint("SetTextI18n")
    public void showRecordDetail(GTMerchantRecordDetailBean detail) {
        // Assigned first because refreshCheckedState may change a radio group's selection, which
        // runs the change handlers, and those need a non-null record.
        recordDetail = detail;
        if (detail.getSettleType() == 0) {
            isPrivateSettle = false;
            detail.setSettleType(0);
        } else {
            isPrivateSettle = true;
            detail.setSettleType(1);
        }
        if (detail.getIsSelfSettle() == 1) {
            isSelfLegalPerson = true;
            detail.setIsSelfSettle(1);
        } else {
            isSelfLegalPerson = false;
            detail.setIsSelfSettle(0);
        }
        CommonFormatUtils.bindView(this.etPagePaymentAccountNum, detail.getSettleActNo());
        CommonFormatUtils.bindView(this.tvPagePaymentAccountBank, detail.getBankName());
        CommonFormatUtils.bindView(this.etHFPagePrivateCardNum, detail.getSettleActNoPub());
        CommonFormatUtils.bindView(this.tvHFPagePrivateCardBankBranch, detail.getBankNamePub());
        this.refreshCheckedState();
        String ownerName = detail.getName();
        // When the second block's stored name is empty, the merchant name fills it. The settlement
        // name comes from getRealname when the legal person settles in person.
        if (this.isPrivateSettle) {
            String subjectName = detail.getSettleActNamePub();
            this.llPagePaymentLegalPerson.setVisibility(TextView.GONE);
            if (this.isSelfLegalPerson) {
                this.etPagePaymentAccountName.setText(detail.getRealname());
                this.etHFPagePrivateCardName.setText(
                        !TextUtils.isEmpty(subjectName) ? subjectName : ownerName);
            } else {
                this.etHFPagePrivateCardName.setText(!TextUtils.isEmpty(subjectName) ? subjectName : ownerName);
                // For a non-self legal person, the ID card and dates are restored. The date
                // helpers also position the picker calendars at the stored dates.
                CommonFormatUtils.bindView(this.etPageBasicsLegalPersonIdCard, detail.getSettleIdCard());
                CommonFormatUtils.bindView(this.tvHFPageBasicsLegalPersonIdCardDateBegan,
                        this.applyBeginDate(detail.getSettleIdCardStart()));
                String validEnd = this.applyEndDate(detail.getSettleIdCardEnd());
                if (!TextUtils.isEmpty(validEnd)) {
                    // The fixed long-term string is shown as the long-term label, matching what
                    // buildRecord turns back into the string.
                    if (validEnd.equals("9999-12-31")) {
                        CommonFormatUtils.bindView(this.tvHFPageBasicsLegalPersonIdCardDateEnd, "长期有效");
                    } else {
                        CommonFormatUtils.bindView(this.tvHFPageBasicsLegalPersonIdCardDateEnd, validEnd);
                    }
                }
            }
        } else {
            // Public settlement falls back to the merchant name when no account name is stored.
            String accountName = detail.getSettleActName();
            this.llPagePaymentLegalPerson.setVisibility(TextView.GONE);
            CommonFormatUtils.bindView(this.etPagePaymentAccountName,
                    !TextUtils.isEmpty(accountName) ? accountName : ownerName);
        }
    }

    /**
     * Expects year-month-day separated by "-". Month is reduced by one because Calendar months
     * start at 0, so month 5 becomes index 4. Fewer than three parts leaves the calendar
     * unchanged. The input is returned unchanged in both cases.
     */
    private String applyBeginDate(String dateStr) {
        String[] parts = dateStr.split("-");
        if (parts.length < 3) return dateStr;
        this.beginDateCalendar.set(
                Integer.valueOf(parts[0]),
                Integer.valueOf(parts[1]) - 1,
                Integer.valueOf(parts[2]));
        return dateStr;
    }

    /**
     * Mirror of applyBeginDate for the end-date calendar.
     */
    private String applyEndDate(String dateStr) {
        String[] parts = dateStr.split("-");
        if (parts.length < 3) return dateStr;
        this.endDateCalendar.set(
                Integer.valueOf(parts[0]),
                Integer.valueOf(parts[1]) - 1,
                Integer.valueOf(parts[2]));
        return dateStr;
    }

    /**
     * Listeners are registered here rather than in initView, because the bound views must exist
     * first.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        choiceType = getArguments().getInt("mChoiceType");
        if (choiceType == 1 || choiceType == 3) {
            llPagePaymentChoice.setVisibility(View.VISIBLE);
        }
        initListeners();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gtadd_merchant_payment, container, false);
    }

    /**
     * Builds the Dagger graph with this fragment as the module's view and injects the presenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGTAddMerchantPaymentComponent
                .builder()
                .appComponent(appComponent)
                .merchantPaymentModule(new GTAddMerchantPaymentModule(this))
                .build()
                .inject(this);
    }

    /**
     * Public so the host activity can push a picked start date. It updates the label, the record
     * and the calendar, so the next picker opens at that date.
     */
    public void setBeginDate(String dateStr, Date date) {
        CommonFormatUtils.bindView(this.tvHFPageBasicsLegalPersonIdCardDateBegan, dateStr);
        this.recordDetail.setSettleIdCardStart(dateStr);
        this.beginDateCalendar.setTime(date);
    }

    /**
     * End-date counterpart of setBeginDate.
     */
    public void setEndDate(String dateStr, Date date) {
        CommonFormatUtils.bindView(this.tvHFPageBasicsLegalPersonIdCardDateEnd, dateStr);
        this.recordDetail.setSettleIdCardEnd(dateStr);
        this.endDateCalendar.setTime(date);
    }

    /**
     * Stores the fixed long-term string but leaves endDateCalendar as it was.
     */
    public void setLongTermValid() {
        CommonFormatUtils.bindView(this.tvHFPageBasicsLegalPersonIdCardDateEnd, "长期有效");
        this.recordDetail.setSettleIdCardEnd("9999-12-31");
    }

    /**
     * Clears the pending flag so a bank event arriving after destruction is not applied to this
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.awaitingBankSelect = false;
    }

    /**
     * Hides the keyboard first, then routes each click by view id.
     */
    @OnClick({R.id.ll_page_payment_account_bank_search,
            R.id.ll_hf_page_sign_private_card_bank_branch,
            R.id.tv_hf_page_basics_legal_person_id_card_date_began,
            R.id.tv_hf_page_basics_legal_person_id_card_date_end})
    public void onViewClicked(View view) {
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.ll_page_payment_account_bank_search:
            // Both bank rows open the same bank list with type 7. The id of the clicked row
            // decides which bank pair receives the reply.
            case R.id.ll_hf_page_sign_private_card_bank_branch:
                this.branchBankSelected = view.getId() == R.id.ll_hf_page_sign_private_card_bank_branch;
                this.awaitingBankSelect = true;
                Bundle bundle = new Bundle();
                bundle.putInt("type", 7);
                ActivityNavigator.startWithExtras(BankNameListActivity.class, bundle);
                break;
            // The host owns the date pickers. It receives the calendar so the picker opens at the
            // current value and later calls setBeginDate or setEndDate.
            case R.id.tv_hf_page_basics_legal_person_id_card_date_began:
                ((GTAddMerchantActivity) this.getActivity()).setStartDate(this.beginDateCalendar);
                break;
            case R.id.tv_hf_page_basics_legal_person_id_card_date_end:
                ((GTAddMerchantActivity) this.getActivity()).setEndDate(this.endDateCalendar);
                break;
            default:
        }
    }

    /**
     * Only choice types 0 and 5 adopt the uploaded record. For other types the event leaves the
     * current record in place.
     */
    @Subscriber(tag = "gt_upload_back")
    public void receiveRecordBean(GTMerchantRecordDetailBean detail) {
        if (choiceType == 0
                || choiceType == 5) {
            this.recordDetail = detail;
        }
    }

    /**
     * Applies a picked bank only once per click, writing both the name and the number into the
     * pair chosen by branchBankSelected.
     */
    @Subscriber(tag = "bank_list_click_id_hf_bank")
    public void receiveBankInfo(GTBranchBean bankInfo) {
        if (this.awaitingBankSelect) {
            if (this.branchBankSelected) {
                CommonFormatUtils.bindView(this.tvHFPagePrivateCardBankBranch, bankInfo.getLbnkNm());
                this.recordDetail.setBankNoPub(bankInfo.getWcLbnkNo());
                this.recordDetail.setBankNamePub(bankInfo.getLbnkNm());
            } else {
                CommonFormatUtils.bindView(this.tvPagePaymentAccountBank, bankInfo.getLbnkNm());
                this.recordDetail.setBankName(bankInfo.getLbnkNm());
                this.recordDetail.setBankNo(bankInfo.getWcLbnkNo());
            }
            // Reset so later broadcasts with the same tag do not overwrite the choice.
            this.awaitingBankSelect = false;
        }
    }

    /**
     * No loading indicator is shown for this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows the message through ToastUtils and also passes it to the base class's
     * showToastMessage.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
