/*
 * Shows a paged, searchable list of branches for the bank code passed in the starting intent, and
 * hands the tapped branch back by posting it on EventBus before closing. Every request goes
 * through mPresenter.loadBranches with the bank code, an optional keyword, the choice type,
 * pageNum and pageSize. Replies arrive through showBranches and failures through the "net_error"
 * EventBus event. pageNum is the shared paging state: the first load, a cleared keyword, the
 * search action and pull-to-refresh all reset it to 1, load-more raises it, and a failed load-more
 * lowers it again.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.BranchView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.model.entity.FaceBranchBean;
import com.melridor.pos_cat.mvp.presenter.FaceBranchChoicePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.FaceBranchAddMerchantBankNameListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import app.di2.FaceBranchChoiceComponent;

import app.component.AppComponent;

import com.blankj.utilcode.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 *开户支行选择界面
 */
public class FaceBranchChoiceActivity extends MyBaseActivity<FaceBranchChoicePresenter> implements BranchView {


    /**
     * Keyword box; its trimmed text is sent as the search keyword on refresh, load-more and the
     * keyboard search action.
     */
    @BindView(R.id.et_key)
    ClearEditText etKey;
    /**
     * Its pull-down and load-more gestures drive paging; showBranches and netError close its
     * indicators.
     */
    @BindView(R.id.srl_face_branch)
    SmartRefreshLayout srlFaceBranch;
    @BindView(R.id.rv_face_branch)
    RecyclerView rvBankList;

    private FaceBranchAddMerchantBankNameListAdapter bankAdapter;

    /**
     * Page currently requested, starting at 1; showBranches replaces the rows instead of appending
     * only while this is 1.
     */
    private int pageNum = 1;
    /**
     * Rows requested per call; a reply shorter than this is taken as the last page.
     */
    private int pageSize = 10;
    /**
     * Handed to the adapter at construction; showBranches clears and appends to it before
     * notifying the adapter.
     */
    private List<FaceBranchBean> bankList = new ArrayList<>();

    /**
     * Read once from the intent extras in initData and reused unchanged on every request;
     * choiceType is -1 when the "mChoiceType" extra is absent.
     */
    private String bankCode;
    private int choiceType;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("选择开户支行");

        Intent intent = getIntent();
        this.bankCode = intent.getStringExtra("bankCode");
        this.choiceType = intent.getIntExtra("mChoiceType", -1);

        // Listeners and adapter are set up before the first request, because showBranches needs
        // bankAdapter to exist.
        initListeners();
        initRecyclerView();
        // First load: page 1 with no keyword.
        mPresenter.loadBranches(bankCode, null, choiceType, pageNum, pageSize);
    }
    /**
     *  初始化列表
     */
    private void initRecyclerView() {
        bankAdapter = new FaceBranchAddMerchantBankNameListAdapter(R.layout.item_bank_name_list, bankList);
        // Catches an IndexOutOfBoundsException raised while laying out children and prints it
        // rather than letting it propagate.
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter shows this when it holds no rows, for example after a page-1 reply with zero
        // branches.
        bankAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
        rvBankList.setAdapter(bankAdapter);
        bankAdapter.setOnItemClickListener(this::onBankItemClick);

    }

    /**
     * Takes the row's FaceBranchBean from the adapter data, posts it under tag
     * "bank_list_click_id_face_branch" for any subscriber on that tag, hides the soft keyboard and
     * closes the screen.
     */
    private void onBankItemClick(BaseQuickAdapter adapter, View view, int position) {
        FaceBranchBean mergeReconciliationItemBean = (FaceBranchBean) adapter.getData().get(position);
        EventBus.getDefault().post(mergeReconciliationItemBean, "bank_list_click_id_face_branch");
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    private void initListeners() {
        etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptying the box triggers a reload (page 1, no keyword); typed text is not
                // searched until the keyboard search action or a refresh.
                if (s.length() == 0) {
                    pageNum = 1;
                    mPresenter.loadBranches(bankCode, null, choiceType, pageNum, pageSize);
                }
            }
        });
        etKey.setOnEditorActionListener(this::onEditorAction);
        srlFaceBranch.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                pageNum = 1;
                mPresenter.loadBranches(bankCode, etKey.getText().toString().trim(), choiceType, pageNum, pageSize);
            }

            // pageNum is raised before the request, e.g. from 2 to 3; netError lowers it back if
            // this page fails.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                pageNum++;
                mPresenter.loadBranches(bankCode, etKey.getText().toString().trim(), choiceType, pageNum, pageSize);
            }
        });
    }
    /**
     * Handles only the IME search action: it restarts at page 1 with the trimmed keyword and
     * returns true to consume the event. Any other action returns false so default handling runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            pageNum = 1;
            mPresenter.loadBranches(bankCode, etKey.getText().toString().trim(), choiceType, pageNum, pageSize);
            return true;
        }
        return false;
    }

    /**
     * No-op, like showLoading; progress is shown only through the refresh layout's own indicators.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity component from the app component and this activity, then injects
        // into this activity.
        FaceBranchChoiceComponent.builder()
                .appComponent(appComponent)
                .activityModule(this)
                .build()
                .inject(this);
    }


    /**
     * Called for the "net_error" EventBus tag. If a load-more past page 1 was running, pageNum
     * steps back so the failed page is requested again: load-more raises 2 to 3, the request
     * fails, pageNum returns to 2, and the next load-more asks for 3. Both indicators are then
     * closed, whichever one was running.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean b) {
        if (srlFaceBranch.getState() == RefreshState.Loading && pageNum > 1) {
            pageNum--;
        }
        srlFaceBranch.finishLoadMore();
        srlFaceBranch.finishRefresh();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_face_branch_choice;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(@NonNull String s) {
        ToastUtils.showShort(s);
        ToastUtils.showShort(s);
    }

    /**
     * Closes both indicators, then on page 1 replaces the rows. With pageSize 10, a 7-row reply
     * ends load-more at once, while a full 10-row reply leaves it enabled, so the next page may
     * return 0 rows and end it then.
     */
    @Override
    public void showBranches(List<FaceBranchBean> closePayEventList) {
        srlFaceBranch.finishLoadMore();
        srlFaceBranch.finishRefresh();
        if (pageNum == 1) bankList.clear();
        if (closePayEventList.size() < pageSize) {
            srlFaceBranch.finishLoadMoreWithNoMoreData();
        }
        bankList.addAll(closePayEventList);
        bankAdapter.notifyDataSetChanged();
    }
}
