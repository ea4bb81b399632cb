/*
 * Lets the user search for a merchant by name and an 18-character ID number, then shows an overall
 * status and a list of companies whose statuses fill in one by one. A click validates the fields,
 * stores the trimmed values and asks the presenter to search. The presenter answers through
 * showMerchantSearch and showCompanyList. showCompanyList starts one status query per company and
 * passes the row index along, and showMerchantQuery uses that index to update the matching row.
 * The same activity watches both input fields and removes any spaces or line breaks typed into
 * them.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.MerchantSearchView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.model.entity.MerchantQueryBean;
import com.melridor.pos_cat.mvp.model.entity.MerchantSearchBean;
import com.melridor.pos_cat.mvp.model.entity.MerchantSearchExpandBean;
import com.melridor.pos_cat.mvp.presenter.MerchantSearchPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.MerchantSearchResultAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ToastUtils;

import app.util.ThrottleGuard;

import app.di2.DaggerMerchantSearchComponent;

import app.component.AppComponent;

/**
 * Acts as the TextWatcher for both search fields, so afterTextChanged has to work out which field
 * changed.
 */
public class MerchantSearchActivity extends MyBaseActivity<MerchantSearchPresenter>
        implements MerchantSearchView, TextWatcher {
    @BindView(R.id.et_merchant_search_name)
    ClearEditText etMerchantSearchName;
    @BindView(R.id.et_merchant_search_card)
    ClearEditText etMerchantSearchCard;
    @BindView(R.id.ll_merchant_search_result_root)
    LinearLayout llMerchantSearchResultRoot;
    @BindView(R.id.tv_merchant_search_result_status_name)
    TextView tvMerchantSearchResultStatusName;
    @BindView(R.id.rv_merchant_search_result)
    RecyclerView rvMerchantSearchResult;

    private DialogPlus confirmDialog;
    private MerchantSearchResultAdapter resultAdapter;
    /**
     * This same list instance is handed to the adapter, so index i here is row i on screen and the
     * position passed with each status query.
     */
    private List<MerchantSearchExpandBean.CompanyListBean> companyList = new ArrayList<>();
    /**
     * Set only when a search passes validation. The per-company queries reuse these values, not
     * whatever is in the fields when the results arrive.
     */
    private String merchantName;
    private String idCardNo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_merchant_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("商户查询");

        etMerchantSearchName.addTextChangedListener(this);
        etMerchantSearchCard.addTextChangedListener(this);
        initConfirmDialog();
    }

    @OnClick({R.id.tv_merchant_search, R.id.ll_merchant_search_result_flag_root})
    public void onViewClicked(View view) {
        // A throttled click returns before any validation or request.
        if (ThrottleGuard.shouldThrottle(view, this)) return;

        switch (view.getId()) {
            case R.id.tv_merchant_search:
                if (TextUtils.isEmpty(etMerchantSearchName.getText())) {
                    showMessage("请输入商户名称");
                    return;
                }
                if (TextUtils.isEmpty(etMerchantSearchCard.getText())) {
                    showMessage("请输入身份证号");
                    return;
                }
                merchantName = etMerchantSearchName.getText().toString().trim();
                idCardNo = etMerchantSearchCard.getText().toString().trim();
                // The check is on length after trimming: for example, any 18 characters go to the
                // presenter, while 17 or 19 show the error and stop.
                if (idCardNo.length() != 18) {
                    showMessage("请填写正确的身份证号");
                    return;
                }
                mPresenter.searchMerchant(merchantName, idCardNo);
                break;
            case R.id.ll_merchant_search_result_flag_root:
                // The dialog was built once in initData and is only shown here.
                confirmDialog.show();
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMerchantSearchComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        // The message is shown through ToastUtils and also through the base class's
        // showToastMessage.
        showToastMessage(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showCompanyList(List<MerchantSearchExpandBean.CompanyListBean> list) {
        companyList.clear();
        companyList.addAll(list);
        rvMerchantSearchResult.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new MerchantSearchResultAdapter(R.layout.item_merchant_search_result, companyList);
        rvMerchantSearchResult.setAdapter(resultAdapter);
        // query the status of each company on its own channel
        for (int i = 0; i < list.size(); i++) {
            mPresenter.queryMerchant(list.get(i).getChannelType(), merchantName, idCardNo, i);
        }

    }

    /**
     * The dialog cannot be cancelled, so only the confirm button closes it. It spans the app
     * screen width on a transparent background.
     */
    private void initConfirmDialog() {
        confirmDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_merchant_search_confirm))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    switch (view.getId()) {
                        case R.id.btn_dialog_merchant_search_confirm:
                            dialog.dismiss();
                            break;
                    }
                })
                .create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-visible dialog when the activity is destroyed.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The focused field is taken to be the one that changed. If neither has focus, for example
        // during a programmatic setText, the method does nothing.
        ClearEditText editText = null;
        if (etMerchantSearchCard.hasFocus()) {
            editText = etMerchantSearchCard;
        } else if (etMerchantSearchName.hasFocus()) {
            editText = etMerchantSearchName;
        }
        if (null == editText) {
            return;
        }
        // strip line breaks and spaces from the focused input
        if (editText.hasFocus() && (s.toString().contains("\n") || s.toString().contains(" "))) {
            String content = s.toString().replace("\n", "").replace(" ", "");
            editText.setText(content);
            editText.setSelection(content.length());
        }
    }

    @Override
    public void showMerchantSearch(MerchantSearchBean merchantSearch) {
        // Reveals the result area and hides the keyboard before showing the overall status text.
        llMerchantSearchResultRoot.setVisibility(View.VISIBLE);
        KeyboardUtils.hideSoftInput(this);
        tvMerchantSearchResultStatusName.setText(merchantSearch.getContent3());
    }

    @Override
    public void showMerchantQuery(MerchantQueryBean merchantQuery, int parentPos) {
        // parentPos must be a valid index in the current companyList, meaning the index passed by
        // the showCompanyList call that started this query.
        MerchantSearchExpandBean.CompanyListBean itemBean = companyList.get(parentPos);
        itemBean.setStatus(merchantQuery.getStatus());
        itemBean.setStatusName(merchantQuery.getStatusName());
        // The adapter's data is replaced at this position and only that row is redrawn.
        resultAdapter.setData(parentPos, itemBean);
        resultAdapter.notifyItemChanged(parentPos);
    }
}
