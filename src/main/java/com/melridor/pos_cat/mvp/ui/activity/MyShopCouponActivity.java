/*
 * Shows the user's shop coupons as a paged, pull-to-refresh list and lets coupons limited to
 * particular goods expand to show their products. initData builds the list and asks the presenter
 * for page 1. The refresh and load-more callbacks move pageIndex and request again. Results come
 * back through showShopCoupons and showShopCouponProducts, which update the shared couponList and
 * refresh the adapter. pageIndex is shared state: showShopCoupons reads it to decide between
 * replacing and appending, so it must already hold the page that was requested.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ShopCouponView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponBean;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponProductBean;
import com.melridor.pos_cat.mvp.presenter.MyShopCouponPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.MyShopCouponListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.di2.MyShopCouponComponentImpl;

import app.util.ActivityNavigator;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MyShopCouponActivity extends MyBaseActivity<MyShopCouponPresenter> implements ShopCouponView {
    @BindView(R.id.rv_my_shop_coupon_list)
    RecyclerView rvMyShopCouponList;
    @BindView(R.id.srl_my_shop_coupon_list)
    SmartRefreshLayout srlMyShopCouponList;

    /**
     * Given to the adapter at construction and afterwards only cleared or appended to before
     * notifyDataSetChanged. It is never reassigned, so the adapter's list and this one stay the
     * same object.
     */
    private List<ShopCouponBean> couponList = new ArrayList<>();
    MyShopCouponListAdapter listAdapter;

    /**
     * 1-based page counter. Page 1 means "replace the list", and any higher page means "append".
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("我的优惠券");
        initRecyclerView();
        mPresenter.loadCoupons(pageIndex, pageSize);

        // The right toolbar control opens the coupon history screen. The static method fits
        // View.OnClickListener because it takes just the view.
        findViewById(R.id.toolbar_right).setOnClickListener(MyShopCouponActivity::openCouponHistory);
    }

    private void initRecyclerView() {
        listAdapter = new MyShopCouponListAdapter(R.layout.item_shop_coupon_list, couponList);
        // Catches IndexOutOfBoundsException during layout and prints its trace. A layout pass that
        // meets a list changed underneath it then logs the error instead of ending the activity.
        rvMyShopCouponList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvMyShopCouponList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(this::onCouponItemClick);
        srlMyShopCouponList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // refresh: reload from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                mPresenter.loadCoupons(pageIndex, pageSize);
            }

            // load more: request the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                mPresenter.loadCoupons(pageIndex, pageSize);
            }
        });


    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_shop_coupon;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MyShopCouponComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showShopCoupons(List<ShopCouponBean> couponList) {
        // Both are finished because the same callback answers both a refresh and a load-more
        // request, and only one of them is pending.
        srlMyShopCouponList.finishLoadMore();
        srlMyShopCouponList.finishRefresh();
        // An empty first page clears the list, shows the empty-state view and returns.
        if (pageIndex == 1) {
            if (couponList == null || couponList.size() == 0) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
                listAdapter.setEmptyView(view);
                this.couponList.clear();
                listAdapter.notifyDataSetChanged();
                return;
            }
        }
        // A short page marks the end. For example, 7 items on page 2 (7 < 10) disables further
        // load-more, while exactly 10 leaves it enabled for page 3.
        if (couponList.size() < 10) srlMyShopCouponList.finishLoadMoreWithNoMoreData();
        // After a refresh, page 1 replaces the old rows, so reloaded coupons are not shown twice.
        if (pageIndex == 1) this.couponList.clear();
        this.couponList.addAll(couponList);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void showShopCouponProducts(int index, List<com.melridor.pos_cat.mvp.model.entity.ShopCouponProductBean> shopCouponProductBeans) {
        // With no products, the coupon stays collapsed and its cached product list is left
        // unchanged, so the next tap asks the presenter again.
        if (shopCouponProductBeans.size() == 0) {
            showMessage("优惠券暂无可用商品");
            return;
        }

        // index is the list position passed to loadCouponProducts. A refresh that shrinks the list
        // before the answer arrives would make this lookup fail.
        ShopCouponBean shopCouponBean = couponList.get(index);
        shopCouponBean.setProductBeans(shopCouponProductBeans);
        shopCouponBean.setExpand(true);
        listAdapter.notifyDataSetChanged();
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
        showToastMessage(message);
    }

    private static void openCouponHistory(View view) {
        ActivityNavigator.startActivity(ShopCouponHistoryActivity.class);
    }


    /**
     * An allGoodsFlag of 0 makes the row expandable, and any other value opens ShopActivity
     * instead. Products are fetched only on the first expand and cached on the bean, so later
     * toggles only flip isExpand.
     */
    private void onCouponItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShopCouponBean shopCouponBean = couponList.get(position);
        if (shopCouponBean.getAllGoodsFlag() == 0) {
            // An expanded row collapses on tap without discarding its loaded products.
            if (shopCouponBean.isExpand()) {
                shopCouponBean.setExpand(false);
                listAdapter.notifyDataSetChanged();
            } else if (shopCouponBean.getProductBeans().size() == 0) {
                //获取商品
                mPresenter.loadCouponProducts(position, shopCouponBean.getId());
            } else {
                shopCouponBean.setExpand(true);
                listAdapter.notifyDataSetChanged();
            }
        }else {
            ActivityNavigator.startActivity(ShopActivity.class);
        }
    }
}
