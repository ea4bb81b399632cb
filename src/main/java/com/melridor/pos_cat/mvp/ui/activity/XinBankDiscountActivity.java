/*
 * Pages through discounts with shared state: keyword, pageNum and pageSize. Refresh and search
 * reset pageNum to 1, and load-more raises it; every request goes through loadDiscountList with
 * all three. showDiscounts reads pageNum again to replace or append the rows, and compares the
 * page size with pageSize to stop paging. discounts is the list handed to the adapter and is
 * changed in place, followed by notifyDataSetChanged.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.model.entity.XinBankDiscountListBean;
import com.melridor.pos_cat.mvp.presenter.XinBankDiscountPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.XinBankDiscountListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.component.AppComponent;
import app.contract.DiscountView;
import app.di2.DaggerXinBankDiscountComponent;
import app.util.ActivityNavigator;
import butterknife.BindView;
import butterknife.OnClick;

/**
 * 信用卡优惠 (home icon): the banks' card discounts, searched by keyword, a page at a time; a row
 * opens XinBankDiscountDetailActivity with its id; share sends the discounts shown as text.
 * Written from its presenter, view contract, component, ViewBinding and adapter.
 */
public class XinBankDiscountActivity extends MyBaseActivity<XinBankDiscountPresenter> implements DiscountView {

    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.rv_bank_discount_list)
    RecyclerView rvBankDiscountList;
    @BindView(R.id.srl_bank_discount_list)
    SmartRefreshLayout srlBankDiscountList;

    /**
     * Cleared and filled in place, never reassigned, so the adapter and the row click both index
     * this same list.
     */
    private final List<XinBankDiscountListBean> discounts = new ArrayList<>();
    private XinBankDiscountListAdapter adapter;
    /**
     * One-based number of the last page requested; showDiscounts assumes the arriving page is this
     * one.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * Keyword of the last search, reused by refresh and load-more so paging stays within it;
     * typing alone changes nothing until search is tapped.
     */
    private String keyword = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerXinBankDiscountComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_xin_bank_discount;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("信用卡优惠");
        rvBankDiscountList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new XinBankDiscountListAdapter(R.layout.item_xin_bank_discount_list, discounts);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            // The detail screen receives only the discount's id.
            bundle.putInt("id", discounts.get(position).getId());
            ActivityNavigator.startCheckedWithExtras(XinBankDiscountDetailActivity.class, bundle);
        });
        rvBankDiscountList.setAdapter(adapter);
        srlBankDiscountList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                mPresenter.loadDiscountList(keyword, pageNum, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request: after pages 1 and 2, load-more asks for page 3.
                pageNum++;
                mPresenter.loadDiscountList(keyword, pageNum, pageSize);
            }
        });
        mPresenter.loadDiscountList(keyword, pageNum, pageSize);
    }

    @OnClick({R.id.iv_search, R.id.tv_search, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
            case R.id.tv_search:
                // A null Editable counts as an empty keyword; surrounding spaces are trimmed.
                keyword = etSearch.getText() == null ? "" : etSearch.getText().toString().trim();
                pageNum = 1;
                mPresenter.loadDiscountList(keyword, pageNum, pageSize);
                break;
            case R.id.tv_share:
                // Shares only the rows loaded so far, one line per discount: bank name, a
                // full-width colon, then the content.
                StringBuilder text = new StringBuilder("信用卡优惠");
                for (XinBankDiscountListBean bean : discounts) {
                    text.append('\n').append(bean.getActivityBankName()).append("：").append(bean.getContent());
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, text.toString());
                startActivity(Intent.createChooser(intent, "分享"));
                break;
        }
    }

    /** Page 1 replaces the list, later pages append; a short page ends the paging. */
    @Override
    public void showDiscounts(List<XinBankDiscountListBean> discountList) {
        // pageNum 1 comes from start, refresh or search and drops the old rows; later pages are
        // appended.
        if (pageNum == 1) {
            discounts.clear();
        }
        if (discountList != null) {
            discounts.addAll(discountList);
        }
        adapter.notifyDataSetChanged();
        // finishRefresh is called for load-more answers too; only the paging footer depends on the
        // page size.
        srlBankDiscountList.finishRefresh();
        // With pageSize 10, a page of 10 keeps load-more on, while 7 rows or null end it; a full
        // page of 10 followed by an empty one ends on the empty one.
        if (discountList == null || discountList.size() < pageSize) {
            srlBankDiscountList.finishLoadMoreWithNoMoreData();
        } else {
            srlBankDiscountList.finishLoadMore();
        }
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
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }
}
