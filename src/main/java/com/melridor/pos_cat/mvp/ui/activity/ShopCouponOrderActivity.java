/*
 * Lets the user pick a coupon for an order and hands the choice back to the screen that launched
 * this one. initData reads the good id and quantity from the intent and asks the presenter for
 * matching coupons, which come back through showCoupons. A header row returns a coupon with id -1,
 * meaning no coupon. Tapping a usable coupon returns that coupon. Both return as the "couponInfo"
 * extra with RESULT_OK before the activity finishes.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ShopCouponsView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponBean;
import com.melridor.pos_cat.mvp.presenter.ShopCouponOrderPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.MyShopCouponListAdapter;

import app.di2.DaggerShopCouponOrderComponent;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 商户优惠券选择
 */
public class ShopCouponOrderActivity extends MyBaseActivity<ShopCouponOrderPresenter> implements ShopCouponsView {

    @BindView(R.id.rv_my_shop_coupon_list)
    RecyclerView rvMyShopCouponList;

    MyShopCouponListAdapter adapter;

    /**
     * The same list object is given to the adapter, so adding to it and calling
     * notifyDataSetChanged is how new coupons reach the screen.
     */
    private List<ShopCouponBean> couponList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_coupon_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("我的优惠券");
        initAdapter();
        // Missing extras fall back to 0 for both the good id and the quantity.
        int goodId = getIntent().getIntExtra("goodId", 0);
        int quantity = getIntent().getIntExtra("quantity", 0);
        mPresenter.loadCouponOrders(goodId, quantity);
    }

    private void initAdapter(){
        adapter = new MyShopCouponListAdapter(R.layout.item_shop_coupon_list, couponList);
        // The adapter is built around couponList before any data arrives, so showCoupons can fill
        // it in place.
        adapter.setState(3);
        rvMyShopCouponList.setLayoutManager(new LinearLayoutManager(this));
        rvMyShopCouponList.setAdapter(adapter);
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_shop_coupon_order, null);
        headerView.setOnClickListener(this::onHeaderClick);
        adapter.setHeaderView(headerView);
        // The header and footer stay visible even when the empty view is shown, so the no-coupon
        // choice can still be tapped with an empty list.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setFooterWithEmptyEnable(true);
        adapter.setOnItemClickListener(this::onCouponItemClick);
    }

    /**
     * 返回 id 为 -1 的优惠券
     */
    private void onHeaderClick(View view){
        // setResult passes this intent back to the launching activity, so only its extras matter;
        // the class named in it plays no part in delivery.
        Intent intent = new Intent(this, CommitOrderActivity.class);
        ShopCouponBean couponBean = new ShopCouponBean();
        couponBean.setId(-1);
        intent.putExtra("couponInfo", couponBean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 返回所选的可用优惠券
     */
    private void onCouponItemClick(BaseQuickAdapter adapter, View view, int position){
        // Reads from couponList, the list backing the adapter, by the clicked position.
        ShopCouponBean couponBean = couponList.get(position);
        int useFlag = couponBean.getUseFlag();
        if ( useFlag == 1) { // 1 可用
            Intent intent = new Intent(this, CommitOrderActivity.class);
            intent.putExtra("couponInfo", couponBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else {
            // Any useFlag other than 1 keeps the screen open and shows only a message.
            showMessage("优惠券不可用");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message through ToastUtils and also through the base activity's
        // showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    /**
     * Both loading callbacks do nothing, so no progress indicator appears while coupons load.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopCouponOrderComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showCoupons(List<ShopCouponBean> couponBeans) {
        // A null or empty result installs the empty view and leaves couponList unchanged.
        if (couponBeans==null || couponBeans.size()==0){
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            adapter.setEmptyView(emptyView);
            return;
        }
        // Appends to the existing rows without clearing them, so each later call adds to what is
        // already shown.
        couponList.addAll(couponBeans);
        adapter.notifyDataSetChanged();
    }
}
