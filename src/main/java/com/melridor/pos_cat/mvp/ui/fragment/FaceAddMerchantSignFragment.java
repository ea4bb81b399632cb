/*
 * Drives the settlement-account and device step of a merchant onboarding form, and turns its
 * inputs into a FaceMerchantRecordDetailBean. initData reads choiceType and productId from the
 * arguments and uses them to decide which rows are shown, then sets up the SMS countdown, input
 * listeners and machine list. fillRecord loads an existing record into the views. Bank, branch and
 * machine choices come back from separate activities through EventBus subscribers; flags set
 * before each activity is opened tell those subscribers which field to update. The owner later
 * calls buildRecord, which returns null while anything required is missing.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.SaveMoneyDetailView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.app.view.SmsCodeCountdown;
import com.melridor.pos_cat.mvp.model.entity.BindMachineChoiceBean;
import com.melridor.pos_cat.mvp.model.entity.FaceAddMerchantBankBean;
import com.melridor.pos_cat.mvp.model.entity.FaceBranchBean;
import com.melridor.pos_cat.mvp.model.entity.FaceMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantSignPresenter;
import com.melridor.pos_cat.mvp.ui.activity.BankNameListActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceAddMerchantActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceBindMachineChoiceActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceBranchChoiceActivity;
import com.melridor.pos_cat.mvp.ui.adapter.FaceAddMerchantSignAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.di2.DaggerFaceAddMerchantSignComponent;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;

import app.util.ThrottleGuard;
import app.util.CommonFormatUtils;
import app.util.ActivityNavigator;

/**
 * Edits are written straight into merchantRecord as they happen: bank, branch, account type and
 * legal-person flag. Text fields are only copied in when buildRecord runs, so merchantRecord is
 * complete only after that call.
 */
public class FaceAddMerchantSignFragment
        extends MyBaseFragment<FaceAddMerchantSignPresenter>
        implements SaveMoneyDetailView {

    @BindView(R.id.et_hf_page_sign_merchant_phone)
    EditText etHFPageMerchantPhone;
    @BindView(R.id.btn_hf_page_sign_send_code)
    Button btnHFPageSendCode;
    @BindView(R.id.et_hf_page_sign_merchant_code)
    EditText etHFPageMerchantCode;
    @BindView(R.id.rl_hf_page_sign_merchant_code)
    FrameLayout rlHFPageMerchantCode;
    @BindView(R.id.et_hf_page_sign_card_name)
    EditText etHFPageCardName;
    @BindView(R.id.et_hf_page_sign_card_num)
    EditText etHFPageCardNum;
    @BindView(R.id.tv_hf_page_sign_card_bank)
    TextView tvHFPageCardBank;
    @BindView(R.id.tv_hf_page_sign_card_bank_branch)
    TextView tvHFPageCardBankBranch;
    @BindView(R.id.btn_hf_page_sign_change_phone)
    Button btnHFPageChangePhone;
    @BindView(R.id.tv_hf_page_sign_private_card_bank)
    TextView tvHFPagePrivateCardBank;
    @BindView(R.id.et_hf_page_sign_private_card_num)
    EditText etHFPagePrivateCardNum;
    @BindView(R.id.et_hf_page_sign_private_card_name)
    EditText etHFPagePrivateCardName;
    @BindView(R.id.tv_hf_page_sign_private_card_bank_branch)
    TextView tvHFPagePrivateCardBankBranch;
    @BindView(R.id.tv_pub_star1)
    TextView tvPubStar1;
    @BindView(R.id.rb_page_payment_legal_person_true)
    RadioButton rbPagePaymentLegalPersonTrue;
    @BindView(R.id.rb_page_payment_legal_person_false)
    RadioButton rbPagePaymentLegalPersonFalse;
    @BindView(R.id.tv_pub_star2)
    TextView tvPubStar2;
    @BindView(R.id.tv_pub_star3)
    TextView tvPubStar3;
    @BindView(R.id.tv_pub_star4)
    TextView tvPubStar4;
    @BindView(R.id.rv_face_page_sign_machine)
    RecyclerView rvFacePageSignMachine;
    @BindView(R.id.rg_page_payment_payment_type)
    RadioGroup rgPagePaymentPaymentType;
    @BindView(R.id.rg_page_payment_legal_person)
    RadioGroup rgPagePaymentLegalPerson;
    @BindView(R.id.ll_page_payment_payment_type)
    LinearLayout llPagePaymentPaymentType;
    @BindView(R.id.ll_page_payment_legal_person)
    LinearLayout llPagePaymentLegalPerson;
    @BindView(R.id.rb_page_payment_payment_type_public)
    RadioButton rbPagePaymentPaymentTypePublic;
    @BindView(R.id.rb_page_payment_payment_type_private)
    RadioButton rbPagePaymentPaymentTypePrivate;
    @BindView(R.id.ll_hf_page_sign_private_info_root)
    LinearLayout llHFPageSignPrivateInfoRoot;
    @BindView(R.id.ll_payment_page_payment_machine)
    LinearLayout llPaymentPagePaymentMachine;
    @BindView(R.id.tv_payment_page_payment_machine)
    TextView tvPaymentPagePaymentMachine;
    @BindView(R.id.tv_payment_page_payment_machine_title)
    TextView tvPaymentPageSignMachineTitle;
    @BindView(R.id.ll_payment_page_payment_machine_root)
    LinearLayout llPaymentPagePaymentMachineRoot;

    /**
     * Working record that picker callbacks and buildRecord write into. fillRecord replaces it with
     * the caller's own object, so from then on every setter here changes that object.
     */
    private FaceMerchantRecordDetailBean merchantRecord = new FaceMerchantRecordDetailBean();
    /**
     * Records whether the last bank or branch picker was opened from the private-account rows.
     * receiveBankInfo and receiveBranchInfo read it to pick which set of fields to fill.
     */
    private boolean privateBankSelected;
    /**
     * true 私有账户，false 对公账户
     */
    private boolean privateAccount = false;
    /**
     * Read from the "mChoiceType" argument, default 0. It decides which rows are visible and which
     * checks hasMissingInfo applies.
     */
    private int choiceType;
    /**
     * Read from the "productId" argument, default -1. Product 43 allows up to 10 machines; every
     * other product allows 2.
     */
    private int productId;
    /**
     * True when the record already had a mobile and no new one. In that state no SMS code is
     * required and buildRecord leaves the phone fields alone.
     */
    private boolean phoneBound;

    //true 是法人
    private boolean legalPerson = true;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_face_add_merchant_sign, container, false);
}

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() is dereferenced without a check, so the fragment must be created through
        // newInstance or be given an equivalent Bundle.
        choiceType = getArguments().getInt("mChoiceType", 0);
        productId = getArguments().getInt("productId", -1);
        // Only choiceType 0 and 3 hide the public/private selector. A value outside 0–7 matches no
        // case and leaves the layout's default visibility.
        switch (choiceType) {
            case 0:
            case 3:
                llPagePaymentPaymentType.setVisibility(View.GONE);
                break;
            case 2:
            case 1:
            case 4:
            case 5:
            case 6:
            case 7:
                llPagePaymentPaymentType.setVisibility(View.VISIBLE);
                break;
        }
        // Machine selection is shown for choiceType 0, 1, 2 and 7. These are exactly the types for
        // which hasMissingInfo requires at least one machine.
        switch (choiceType) {
            case 0:
            case 1:
            case 2:
            case 7:
                llPaymentPagePaymentMachineRoot.setVisibility(View.VISIBLE);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                llPaymentPagePaymentMachineRoot.setVisibility(View.GONE);
                break;
        }
        // The dialog is built before the machine list, so deleteDialog already exists when
        // onMachineItemClick calls show().
        showDeleteDialog();
        initListeners();
        initMachineList();

    }

    private void initListeners() {
        // SmsCodeCountdown is a shared singleton. The send-code button is attached with a 90-tick
        // count, and fillRecord may later re-attach it with different text.
        SmsCodeCountdown.getInstance().newConfig().setView(btnHFPageSendCode).setText2("获取验证码").setCount(90).attach();
        // Only finish and onError do anything. finish re-enables the button after the count runs
        // out, and onError re-attaches the button so it can be tapped again.
        SmsCodeCountdown.getInstance().setCountdownListener(new SmsCodeCountdown.CountdownListener() {
            @Override
            public void onTick() {
            }

            @Override
            public void finish() {
                if (btnHFPageChangePhone != null) {
                    btnHFPageSendCode.setEnabled(true);
                }
            }

            @Override
            public void onError() {
                SmsCodeCountdown.getInstance().newConfig().setView(btnHFPageSendCode).setCount(90).attach();
            }
        });
        // The keyboard state is passed to onKeyboardStateChanged, which clears focus from the text
        // fields when the keyboard hides.
        KeyboardUtils.registerSoftInputChangedListener(Objects.requireNonNull(getActivity()), state -> {
            FaceAddMerchantSignFragment.this.onKeyboardStateChanged(state);
        });

        // Both radio groups send their changes to handlers that update the matching flag in
        // merchantRecord and then refresh the dependent views.
        rgPagePaymentPaymentType.setOnCheckedChangeListener((group, checkedId) -> {
            FaceAddMerchantSignFragment.this.onPaymentTypeChecked(group, checkedId);
        });

        rgPagePaymentLegalPerson.setOnCheckedChangeListener((group, checkedId) -> {
            FaceAddMerchantSignFragment.this.onLegalPersonChecked(group, checkedId);
        });


        // Each text watcher removes newlines and spaces from its field. Calling setText inside
        // afterTextChanged fires the watcher again, but the second pass finds nothing to strip, so
        // it stops. The cursor is moved to the end because setText would otherwise reset it.
        etHFPageCardName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check limits stripping to text the user types. Programmatic fills such
                // as fillRecord's bindView calls reach unfocused fields unchanged.
                if (etHFPageCardName != null && etHFPageCardName.hasFocus()) {
                    String content = s.toString();
                    if (content.contains("\n") || content.contains(" ")) {
                        content = content.replace("\n", "");
                        content = content.replace(" ", "");
                        etHFPageCardName.setText(content);
                        etHFPageCardName.setSelection(content.length());
                    }
                }
            }
        });
        // The same whitespace stripping applies to the merchant phone field.
        etHFPageMerchantPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etHFPageMerchantPhone != null && etHFPageMerchantPhone.hasFocus()) {
                    String content = s.toString();
                    if (content.contains("\n") || content.contains(" ")) {
                        content = content.replace("\n", "");
                        content = content.replace(" ", "");
                        etHFPageMerchantPhone.setText(content);
                        etHFPageMerchantPhone.setSelection(content.length());
                    }
                }
            }
        });

        // The same stripping applies to the private-account holder name.
        etHFPagePrivateCardName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etHFPagePrivateCardName != null && etHFPagePrivateCardName.hasFocus()) {
                    String content = s.toString();
                    if (content.contains("\n") || content.contains(" ")) {
                        content = content.replace("\n", "");
                        content = content.replace(" ", "");
                        etHFPagePrivateCardName.setText(content);
                        etHFPagePrivateCardName.setSelection(content.length());
                    }
                }
            }
        });

        // The same stripping applies to the account number. For example, typing "6222 0212" leaves
        // "62220212" in the field.
        etHFPageCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etHFPageCardNum != null && etHFPageCardNum.hasFocus()) {
                    String content = s.toString();
                    if (content.contains("\n") || content.contains(" ")) {
                        content = content.replace("\n", "");
                        content = content.replace(" ", "");
                        etHFPageCardNum.setText(content);
                        etHFPageCardNum.setSelection(content.length());
                    }
                }

            }
        });
        // The same stripping applies to the private-account card number.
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
                    String content = s.toString();
                    if (content.contains("\n") || content.contains(" ")) {
                        content = content.replace("\n", "");
                        content = content.replace(" ", "");
                        etHFPagePrivateCardNum.setText(content);
                        etHFPagePrivateCardNum.setSelection(content.length());
                    }
                }

            }
        });

        // The code field is stripped in the same way, and the keyboard is dismissed once it holds
        // exactly six characters.
        etHFPageMerchantCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etHFPageMerchantCode != null && etHFPageMerchantCode.hasFocus()) {
                    String content = s.toString();
                    if (content.contains("\n") || content.contains(" ")) {
                        content = content.replace("\n", "");
                        content = content.replace(" ", "");
                        etHFPageMerchantCode.setText(content);
                        etHFPageMerchantCode.setSelection(content.length());
                    }
                    // The length is read after any stripping, so a pasted "123 456" first becomes
                    // "123456" and then closes the keyboard.
                    if (etHFPageMerchantCode.getText().toString().length() == 6) {
                        KeyboardUtils.hideSoftInput(etHFPageMerchantCode);
                    }
                }
            }
        });

    }


    /**
     * The private-info block is shown only for a private account whose choiceType is not 7.
     */
    private void updatePrivateInfoVisibility() {
        if (privateAccount) {
            // For product 43 or 5 with choiceType 6, the four required-field stars are hidden.
            // This matches hasMissingInfo, which skips the private-account fields for those
            // products.
            if ((productId == 43 || productId == 5) && choiceType == 6) {
                tvPubStar1.setVisibility(View.GONE);
                tvPubStar2.setVisibility(View.GONE);
                tvPubStar3.setVisibility(View.GONE);
                tvPubStar4.setVisibility(View.GONE);
            }
            // For choiceType 7 the whole private block stays hidden even when the account is
            // private.
            if (choiceType == 7) {
                llHFPageSignPrivateInfoRoot.setVisibility(View.GONE);
            } else {
                llHFPageSignPrivateInfoRoot.setVisibility(View.VISIBLE);
            }

        } else {
            llHFPageSignPrivateInfoRoot.setVisibility(View.GONE);
        }
    }


    /**
     * Syncs both radio groups and their text colours with privateAccount and legalPerson: the
     * checked option is white and the other uses common_tip_color. It also resets the card name,
     * so any name typed earlier is replaced when the account type changes.
     */
    private void updatePaymentViews() {
        if (privateAccount) {
            rbPagePaymentPaymentTypePrivate.setChecked(true);
            rbPagePaymentPaymentTypePrivate.setTextColor(Color.WHITE);
            rbPagePaymentPaymentTypePublic.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.common_tip_color));
            // A private account pre-fills the holder name from the record's real name.
            etHFPageCardName.setText(merchantRecord.getRealname());
        } else {
            rbPagePaymentPaymentTypePublic.setChecked(true);
            rbPagePaymentPaymentTypePublic.setTextColor(Color.WHITE);
            rbPagePaymentPaymentTypePrivate.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.common_tip_color));
            // A public account uses acntNm when it is set and falls back to the merchant name
            // otherwise.
            etHFPageCardName.setText(TextUtils.isEmpty(merchantRecord.getAcntNm()) ? merchantRecord.getMerchantName() : merchantRecord.getAcntNm());
        }
        if (legalPerson) {
            rbPagePaymentLegalPersonTrue.setChecked(true);
            rbPagePaymentLegalPersonTrue.setTextColor(Color.WHITE);
            rbPagePaymentLegalPersonFalse.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.common_tip_color));
        } else {
            rbPagePaymentLegalPersonFalse.setChecked(true);
            rbPagePaymentLegalPersonFalse.setTextColor(Color.WHITE);
            rbPagePaymentLegalPersonTrue.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.common_tip_color));
        }
    }


    /**
     * 封装要提交的数据
     */
    public FaceMerchantRecordDetailBean buildRecord(boolean isSubmit) {
        // Every text field is copied into the record first, so even a null return leaves the
        // latest input stored on merchantRecord.
        merchantRecord.setAcntNo(CommonFormatUtils.getTextValue(etHFPageCardNum));
        merchantRecord.setAcntNm(CommonFormatUtils.getTextValue(etHFPageCardName));
        merchantRecord.setAcntNoCommon(CommonFormatUtils.getTextValue(etHFPagePrivateCardNum));
        merchantRecord.setAcntNmCommon(CommonFormatUtils.getTextValue(etHFPagePrivateCardName));
        //如果没有绑定过手机号则需要判断倒计是否结束
        if (!phoneBound) {
            // Used only when the phone is not bound. If the shared countdown's
            // ensureCodeSentIf(isSubmit) reports true, the typed phone is saved as newMobile and
            // null is returned before machines or required fields are processed. With isSubmit
            // false and no such stop, the phone is stored only as newMobile and no code is
            // recorded.
            if (SmsCodeCountdown.getInstance().ensureCodeSentIf(isSubmit)) {
                merchantRecord.setNewMobile(etHFPageMerchantPhone.getText().toString());
                return null;
            }
            if (isSubmit) {
                merchantRecord.setMobile(etHFPageMerchantPhone.getText().toString());
                merchantRecord.setVcode(etHFPageMerchantCode.getText().toString());
            } else {
                merchantRecord.setNewMobile(etHFPageMerchantPhone.getText().toString());
            }
        }
        // Serial numbers are joined with commas in list order. For example, ["A1","B2","C3"]
        // becomes "A1,B2,C3". An empty list leaves any earlier machineSns value on the record
        // unchanged.
        if (machineSns.size() > 0) {
            StringBuilder builder = new StringBuilder(machineSns.get(0));
            if (machineSns.size() > 1) {
                for (int i = 1; i < machineSns.size(); i++) {
                    builder.append(",").append(machineSns.get(i));
                }
            }
            merchantRecord.setMachineSns(builder.toString());
        }
        // Required-field checks run only when isSubmit is true. A non-submit call always returns
        // the record once it passes the countdown check.
        if (isSubmit) {
            boolean isEmpty = hasMissingInfo();
            if (isEmpty) {
                return null;
            }
        }
        return merchantRecord;
    }

    /**
     * Returns true, and shows one shared message, at the first check that fails.
     */
    private boolean hasMissingInfo() {
        // The public account number, bank, branch, holder name and phone are required for every
        // choiceType.
        if (CommonFormatUtils.hasEmptyField(etHFPageCardNum,
                tvHFPageCardBank,
                tvHFPageCardBankBranch,
                etHFPageCardName, etHFPageMerchantPhone)) {
            showMessage("您还有信息未填完");
            return true;
        }
        // Private-account fields are required only for a private account where choiceType is
        // neither 6 nor 7 and productId is neither 43 nor 5.
        if (privateAccount && choiceType != 7 && productId != 43 && productId != 5 && choiceType != 6) {
            if (CommonFormatUtils.hasEmptyField(etHFPagePrivateCardNum,
                    tvHFPagePrivateCardBank,
                    tvHFPagePrivateCardBankBranch,
                    etHFPagePrivateCardName)) {
                showMessage("您还有信息未填完");
                return true;
            }
        }
        // For choiceType 0, 1, 2 or 7 at least one machine is needed; the other types skip that
        // rule. When this gate passes and the phone is not bound, the SMS code must also be
        // filled. For example, choiceType 1 with an empty list fails here, while choiceType 4 with
        // no machines only needs the code.
        if (((choiceType >= 3 && choiceType != 7) || machineSns.size() != 0)) {
            if (phoneBound == false) {
                if (CommonFormatUtils.hasEmptyField(etHFPageMerchantCode)) {
                    showMessage("您还有信息未填完");
                    return true;
                }
            }
        } else {
            showMessage("您还有信息未填完");
            return true;
        }
        return false;
    }





    /**
     * Confirmation dialog for removing one machine. It is built once in showDeleteDialog and
     * dismissed in onDestroy.
     */
    private DialogPlus deleteDialog;
    /**
     * Adapter position of the item tapped last. onDeleteDialogClick removes this index when the
     * user confirms.
     */
    private int selectedMachinePosition;

    /**
     * The dialog cannot be cancelled from outside, so it closes only through the yes or no handler
     * in onDeleteDialogClick. Only the content text is changed on the shared switch layout.
     */
    private void showDeleteDialog() {
        deleteDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_common_switch))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onDeleteDialogClick)
                .create();
        ((TextView) (deleteDialog.findViewById(R.id.tv_content))).setText("确认删除");
    }







    private FaceAddMerchantSignAdapter machineAdapter;
    /**
     * The list of serial numbers given to machineAdapter. Every change to it here is followed by
     * notifyDataSetChanged.
     */
    private List<String> machineSns = new ArrayList<>();

    private void initMachineList() {
        // The layout manager catches an IndexOutOfBoundsException thrown during layout and prints
        // its stack trace instead of rethrowing it.
        rvFacePageSignMachine.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // Tapping an item does not remove it directly. It stores the position and opens the
        // confirmation dialog.
        machineAdapter = new FaceAddMerchantSignAdapter(R.layout.item_face_page_sign_machine, machineSns);
        machineAdapter.setOnItemClickListener((adapter, view, position) ->
                FaceAddMerchantSignFragment.this.onMachineItemClick(adapter, view, position));
        rvFacePageSignMachine.setAdapter(machineAdapter);
    }

    @OnClick({R.id.ll_hf_page_sign_bank,
            R.id.ll_hf_page_sign_card_bank_branch,
            R.id.ll_hf_page_sign_private_bank,
            R.id.ll_hf_page_sign_private_card_bank_branch,
            R.id.btn_hf_page_sign_send_code,
            R.id.btn_hf_page_sign_change_phone,
            R.id.ll_payment_page_payment_machine})
    public void onViewClicked(View view) {
        // Repeated taps on the same view ID are ignored while ThrottleGuard reports them as
        // throttled. The keyboard is hidden before any action is taken.
        if (ThrottleGuard.shouldThrottle(view.getId(), Utils.getApp())) {
            return;
        }
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.btn_hf_page_sign_send_code://发送验证码
                // The phone value is checked only for being non-empty. Sending the code is left to
                // the presenter, and the countdown starts when onDetailDone is called back.
                String phoneNum = CommonFormatUtils.getTextValue(etHFPageMerchantPhone);
                if (TextUtils.isEmpty(phoneNum)) {
                    showMessage("请先填写手机号");
                    return;
                }
                mPresenter.sendVerifyCode(phoneNum);
                break;
            case R.id.btn_hf_page_sign_change_phone://更改手机号
                // Unbinding resets the phone row to its editable state: the code row is shown and
                // the phone, code and stored mobile are cleared. After this, buildRecord and
                // hasMissingInfo expect a new code.
                phoneBound = false;
                btnHFPageChangePhone.setVisibility(View.GONE);
                rlHFPageMerchantCode.setVisibility(View.VISIBLE);
                etHFPageMerchantPhone.setText("");
                etHFPageMerchantPhone.setEnabled(true);
                etHFPageMerchantCode.setText("");
                merchantRecord.setMobile("");

                break;
            case R.id.ll_payment_page_payment_machine://选择机器
                // Set just before opening the chooser so receiveBindMachineChoice accepts only the
                // reply to this request.
                awaitingMachineChoice = true;
                Intent intent = new Intent(getActivity(), FaceBindMachineChoiceActivity.class);
                intent.putExtra("merchantId", FaceAddMerchantActivity.businessId);
                intent.putExtra("productId", productId);
                // Product 43 sends every selected serial, comma-joined, as choiceSn. Other
                // products send only the first serial, or "" when none is selected.
                if (productId == 43) {
                    if (machineSns.size() > 0) {
                        StringBuilder builder = new StringBuilder(machineSns.get(0));
                        if (machineSns.size() > 1) {
                            for (int i = 1; i < machineSns.size(); i++) {
                                builder.append(",").append(machineSns.get(i));
                            }
                        }
                        intent.putExtra("choiceSn", builder.toString());
                    }
                } else {
                    intent.putExtra("choiceSn", machineSns != null && machineSns.size() > 0 ? machineSns.get(0) : "");
                }
                // isFace is true for choiceType 3 to 6. These are the same types that have no
                // machine requirement in hasMissingInfo.
                intent.putExtra("isFace", choiceType >= 3 && choiceType != 7 ? true : false);
                ActivityNavigator.startWithIntent(FaceBindMachineChoiceActivity.class, intent);

                break;
            case R.id.ll_hf_page_sign_bank:
            case R.id.ll_hf_page_sign_private_bank://开户行
                // Both bank rows open the same list with type 8. The flag set here decides which
                // account receives the result in receiveBankInfo.
                privateBankSelected = view.getId() == R.id.ll_hf_page_sign_private_bank ? true : false;
                Bundle b = new Bundle();
                b.putInt("type", 8);
                ActivityNavigator.startCheckedWithExtras(BankNameListActivity.class, b);
                break;
            case R.id.ll_hf_page_sign_card_bank_branch:
            case R.id.ll_hf_page_sign_private_card_bank_branch://支行
                privateBankSelected = view.getId() == R.id.ll_hf_page_sign_private_card_bank_branch ? true : false;
                // A branch can be chosen only after the matching bank, because its bank type code
                // is passed on as "bankCode".
                String selectedBankType = privateBankSelected ? merchantRecord.getBankTypeCommon() : merchantRecord.getBankType();
                if (TextUtils.isEmpty(selectedBankType)) {
                    showMessage("请先选择开户行");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("mChoiceType", choiceType);
                if (privateBankSelected) {
                    bundle.putString("bankCode", merchantRecord.getBankTypeCommon());
                } else {
                    bundle.putString("bankCode", merchantRecord.getBankType());
                }
                ActivityNavigator.startCheckedWithExtras(FaceBranchChoiceActivity.class, bundle);
                break;
        }
    }




    /**
     * 处理对私对公选择
     */
    private void onPaymentTypeChecked(RadioGroup radioGroup, int idInt) {
        // The checked option is identified by comparing its label with "对私" instead of by view ID,
        // so changing that label in the layout would break the match. Account type 2 means private
        // and 1 means public, the same coding fillRecord reads.
        KeyboardUtils.hideSoftInput(getActivity());
        RadioButton radioButton = radioGroup.findViewById(idInt);
        privateAccount = radioButton.getText().toString().equals("对私");
        merchantRecord.setAcntType(privateAccount ? 2 : 1);
        updatePrivateInfoVisibility();
        updatePaymentViews();
    }

    /**
     * 处理是否法人
     */
    private void onLegalPersonChecked(RadioGroup radioGroup, int idInt) {
        // The legal-person flag is identified by comparing the label with "是". It is stored as 1
        // or 0, the same values fillRecord normalises to.
        KeyboardUtils.hideSoftInput(getActivity());
        RadioButton radioButton = radioGroup.findViewById(idInt);
        legalPerson = radioButton.getText().toString().equals("是");
        merchantRecord.setAcntArtifFlag(legalPerson ? 1 : 0);
        updatePrivateInfoVisibility();
        if (legalPerson) {
            radioButton.setChecked(true);
            rbPagePaymentLegalPersonTrue.setTextColor(Color.WHITE);
            rbPagePaymentLegalPersonFalse.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.common_tip_color));
        } else {
            radioButton.setChecked(true);
            rbPagePaymentLegalPersonFalse.setTextColor(Color.WHITE);
            rbPagePaymentLegalPersonTrue.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.common_tip_color));
        }
    }




    /**
     * Only the yes and no buttons react; any other clickable view in the layout is ignored.
     */
    private void onDeleteDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.yes) {
            // Removing one entry always brings the count below the product's limit, so the
            // add-machine row is shown again.
            machineSns.remove(selectedMachinePosition);
            machineAdapter.notifyDataSetChanged();
            llPaymentPagePaymentMachine.setVisibility(View.VISIBLE);
            dialog.dismiss();
        } else if (id == R.id.no) {
            dialog.dismiss();
        }
    }

    /**
     * The position is stored before the dialog is shown, because the dialog's click handler has no
     * other way to know which item to remove.
     */
    private void onMachineItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedMachinePosition = position;
        deleteDialog.show();
    }


    // a keyboard height of 0 means the soft input was hidden
    private void onKeyboardStateChanged(int state) {
        if (state == 0) {
            // Clearing focus ensures the whitespace watchers, which act only on a focused field,
            // leave later programmatic updates alone.
            etHFPageCardName.clearFocus();
            etHFPageCardNum.clearFocus();
            etHFPageMerchantPhone.clearFocus();
            etHFPageMerchantCode.clearFocus();
        }
    }

    /**
     * Stores both values under the argument keys that initData reads back.
     */
    public static FaceAddMerchantSignFragment newInstance(int choiceType, int productId) {
        FaceAddMerchantSignFragment fragment = new FaceAddMerchantSignFragment();
        Bundle args = new Bundle();
        args.putInt("mChoiceType", choiceType);
        args.putInt("productId", productId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts the shared countdown on whichever button was last attached to SmsCodeCountdown.
     */
    @Override
    public void onDetailDone() {
        SmsCodeCountdown.getInstance().start();
    }

    @SuppressLint("SetTextI18n")
    public void fillRecord(FaceMerchantRecordDetailBean recordDetailBean) {
        // The incoming bean replaces merchantRecord and is normalised in place. Account type 1
        // stays public and any other value becomes private (2). A legal-person flag of 1 or -1
        // becomes 1, and any other value becomes 0. machineAdapter must already exist, so this
        // should run only after initData.
        merchantRecord = recordDetailBean;
        //根据到款类型判断 对私对公
        if (recordDetailBean.getAcntType() == 1) {
            privateAccount = false;
            recordDetailBean.setAcntType(1);
        } else {
            privateAccount = true;
            recordDetailBean.setAcntType(2);
        }
        //申请人是否是法人
        if (recordDetailBean.getAcntArtifFlag() == 1 || recordDetailBean.getAcntArtifFlag() == -1) {
            legalPerson = true;
            recordDetailBean.setAcntArtifFlag(1);
        } else {
            legalPerson = false;
            recordDetailBean.setAcntArtifFlag(0);
        }

        // The public account fields are always filled. For choiceType 0 and 3 the holder name is
        // the real name; for other types it is acntNm, or the merchant name when acntNm is empty.
        CommonFormatUtils.bindView(etHFPageCardNum, recordDetailBean.getAcntNo());
        CommonFormatUtils.bindView(tvHFPageCardBank, recordDetailBean.getIssBankNm());
        CommonFormatUtils.bindView(tvHFPageCardBankBranch, recordDetailBean.getInterBankNoStrName());
        if (choiceType == 0 || choiceType == 3) {
            CommonFormatUtils.bindView(etHFPageCardName, recordDetailBean.getRealname());
        } else {
            if (TextUtils.isEmpty(recordDetailBean.getAcntNm())) {
                CommonFormatUtils.bindView(etHFPageCardName, recordDetailBean.getMerchantName());
            } else {
                CommonFormatUtils.bindView(etHFPageCardName, recordDetailBean.getAcntNm());
            }
        }

        CommonFormatUtils.bindView(etHFPagePrivateCardNum, recordDetailBean.getAcntNoCommon());
        CommonFormatUtils.bindView(tvHFPagePrivateCardBank, recordDetailBean.getIssBankNmCommon());
        CommonFormatUtils.bindView(tvHFPagePrivateCardBankBranch, recordDetailBean.getInterBankNoCommonStrName());
        CommonFormatUtils.bindView(etHFPagePrivateCardName, recordDetailBean.getAcntNmCommon());

        // Stored serials replace the current list. For example, "S1,S2" with productId 5 gives two
        // entries and hides the add row, because the limit is 2. With productId 43 the row stays
        // visible until there are 10 entries.
        String machineSn = recordDetailBean.getMachineSns();
        if (!TextUtils.isEmpty(machineSn)) {
            String[] machineSns = machineSn.split(",");
            if (machineSns.length > 0) {
                if (productId == 43) {
                    llPaymentPagePaymentMachine.setVisibility(machineSns.length >= 10 ? View.GONE : View.VISIBLE);
                } else {
                    llPaymentPagePaymentMachine.setVisibility(machineSns.length >= 2 ? View.GONE : View.VISIBLE);
                }
                this.machineSns.clear();
                Collections.addAll(this.machineSns, machineSns);
                machineAdapter.notifyDataSetChanged();
            }
        }
        // The phone is treated as unbound when no mobile exists or a newMobile is pending;
        // newMobile is then shown in an editable field. Otherwise the stored mobile is locked and
        // the code row is hidden.
        if (TextUtils.isEmpty(recordDetailBean.getMobile()) || !TextUtils.isEmpty(recordDetailBean.getNewMobile())) {
            etHFPageMerchantPhone.setText(recordDetailBean.getNewMobile());
        } else {
            phoneBound = true;
            btnHFPageChangePhone.setVisibility(View.VISIBLE);
            etHFPageMerchantPhone.setEnabled(false);
            etHFPageMerchantPhone.setText(recordDetailBean.getMobile());
            rlHFPageMerchantCode.setVisibility(View.GONE);
            // In the bound state the shared countdown is re-attached with different button text
            // and its own listener. Both callbacks check that the button still exists first.
            SmsCodeCountdown.getInstance().newConfig().setView(btnHFPageSendCode).setText2("更改手机号").setCount(90).attach();
            SmsCodeCountdown.getInstance().setCountdownListener(new SmsCodeCountdown.CountdownListener() {
                @Override
                public void onTick() {
                }

                @Override
                public void finish() {
                    if (btnHFPageSendCode != null) {
                        btnHFPageSendCode.setEnabled(true);
                    }
                }

                @Override
                public void onError() {
                    if (btnHFPageSendCode != null) {
                        SmsCodeCountdown.getInstance().newConfig().setView(btnHFPageSendCode).setCount(90).attach();
                    }
                }
            });
        }
        // Types 0 and 3 keep the layout's default radio state and card-name value. All other types
        // sync the private block and radio groups with the flags normalised above.
        if (choiceType != 0 && choiceType != 3) {
            updatePrivateInfoVisibility();
            updatePaymentViews();
        }
    }

    /**
     * Only the bound mobile on the record is cleared. The phone field and phoneBound stay
     * unchanged.
     */
    public void clearMobile() {
        merchantRecord.setMobile("");
    }


    /**
     * The countdown is cancelled in both onDestroyView and onDestroy because it is a singleton
     * that would otherwise keep a reference to this fragment's button.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SmsCodeCountdown.getInstance().cancel();
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SmsCodeCountdown.getInstance().cancel();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Each message is shown twice: once as a short ToastUtils toast and once through the base
     * fragment's showToastMessage.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    /**
     * Handles every event with this tag. Whether it updates the public or the private bank fields
     * depends only on privateBankSelected.
     */
    @Subscriber(tag = "bank_list_click_id_face_bank")
    public void receiveBankInfo(FaceAddMerchantBankBean bankBean) {
        if (privateBankSelected) {
            merchantRecord.setIssBankNmCommon(bankBean.getBankName());
            merchantRecord.setBankTypeCommon(bankBean.getBankType());
            CommonFormatUtils.bindView(tvHFPagePrivateCardBank, bankBean.getBankName());
        } else {
            merchantRecord.setIssBankNm(bankBean.getBankName());
            merchantRecord.setBankType(bankBean.getBankType());
            CommonFormatUtils.bindView(tvHFPageCardBank, bankBean.getBankName());
        }
    }


    //接收选择到的机器号
    private boolean awaitingMachineChoice;

    @Override
    public void setData(@Nullable Object data) {

    }


    /**
     * Events with this tag are ignored unless this fragment opened the chooser. Each accepted
     * event adds one serial and consumes the flag.
     */
    @Subscriber(tag = "bind_machine_choice")
    public void receiveBindMachineChoice(BindMachineChoiceBean choiceBean) {
        if (awaitingMachineChoice) {
            awaitingMachineChoice = false;
            machineSns.add(choiceBean.getSn());
            machineAdapter.notifyDataSetChanged();
            // The add-machine row hides once the count reaches the limit: 10 for product 43, 2
            // otherwise. For example, a second serial for product 5 hides it.
            llPaymentPagePaymentMachine.setVisibility(machineSns.size() >= (productId == 43 ? 10 : 2) ? View.GONE : View.VISIBLE);

        }
    }


    /**
     * Stores both the branch number and its display name, choosing the public or private fields
     * with the same flag as receiveBankInfo.
     */
    @Subscriber(tag = "bank_list_click_id_face_branch")
    public void receiveBranchInfo(FaceBranchBean branchBean) {
        if (privateBankSelected) {
            merchantRecord.setInterBankNoCommon(branchBean.getInterBankNo());
            merchantRecord.setInterBankNoCommonStrName(branchBean.getBranchBankName());
            CommonFormatUtils.bindView(tvHFPagePrivateCardBankBranch, branchBean.getBranchBankName());
        } else {
            merchantRecord.setInterBankNo(branchBean.getInterBankNo());
            merchantRecord.setInterBankNoStrName(branchBean.getBranchBankName());
            CommonFormatUtils.bindView(tvHFPageCardBankBranch, branchBean.getBranchBankName());
        }
    }

    /**
     * Injects the presenter before initData uses mPresenter. The fragment itself is passed as the
     * module.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFaceAddMerchantSignComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

}
