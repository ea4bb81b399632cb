/*
 * Shows one status's page-by-page coupon history, where the status comes from newInstance
 * arguments. The presenter loads pages through loadCouponHistory and answers through
 * showShopCouponSummary, which replaces the list on page 1 and appends on later pages. Tapping a
 * row either opens order details when status is 1, or expands and collapses a coupon's product
 * list. The first expand fetches products through loadCouponProducts, and the result comes back to
 * showShopCouponList with the same position. The coupons list is the adapter's backing data, so
 * every change is made in place and followed by notifyDataSetChanged.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ShopCouponListView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponBean;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponProductBean;
import com.melridor.pos_cat.mvp.presenter.ShopCouponHistoryPagePresenter;
import com.melridor.pos_cat.mvp.ui.activity.OrderDetailActivity;
import com.melridor.pos_cat.mvp.ui.adapter.MyShopCouponListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.utils.Preconditions;

import app.util.ActivityNavigator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.di2.DaggerShopCouponHistoryPageComponent;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 说明：优惠券历史
 */
public class ShopCouponHistoryPageFragment extends MyBaseFragment<ShopCouponHistoryPagePresenter>
        implements ShopCouponListView {

    @BindView(R.id.rv_my_shop_coupon_list)
    RecyclerView rvMyShopCouponList;
    @BindView(R.id.srl_my_shop_coupon_list)
    SmartRefreshLayout srlMyShopCouponList;
    /**
     * Reads rows from coupons; its state flag is set from status once in setupRecycler.
     */
    MyShopCouponListAdapter adapter;
    /**
     * Mutated in place, never replaced, so the adapter keeps seeing the same list.
     */
    private List<ShopCouponBean> coupons = new ArrayList<>();
    /**
     * One-based page index: refresh resets it to 1, and each load-more adds 1 before requesting.
     */
    private int pageNum = 1;
    /**
     * Serves as both the request size and the threshold below which a page counts as the last one.
     */
    private int pageSize = 10;
    /**
     * Read from arguments in initData; it decides the click behaviour and the adapter's state.
     */
    private int status;

    /**
     * Must run after status is read, because the adapter's state and the click handler both depend
     * on it.
     */
    private void setupRecycler() {
        adapter = new MyShopCouponListAdapter(R.layout.item_shop_coupon_list, coupons);
        adapter.setState(status);
        rvMyShopCouponList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMyShopCouponList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        srlMyShopCouponList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes showShopCouponSummary clear the list before adding
                // the new results.
                pageNum = 1;
                mPresenter.loadCouponHistory(status, pageNum, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 have loaded, this asks for page 3 with 10
                // items.
                pageNum++;
                mPresenter.loadCouponHistory(status, pageNum, pageSize);
            }
        });

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // History rows with status 1 open the order linked to the coupon instead of expanding.
        if (status == 1) {
            //跳转到订单详情
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", coupons.get(position).getOrdersId());
            ActivityNavigator.startCheckedWithExtras(OrderDetailActivity.class, bundle);
            return;
        }

        ShopCouponBean bean = coupons.get(position);
        // Only coupons with allGoodsFlag 0 can expand; taps on any other coupon do nothing.
        if (bean.getAllGoodsFlag() == 0) {
            if (bean.isExpand()) {
                //已展开,点击后收起
                bean.setExpand(false);
                this.adapter.notifyDataSetChanged();
            } else {
                // An empty product list means nothing has been loaded yet, so the products are
                // requested and the position is passed along to locate the row when they arrive.
                if (bean.getProductBeans().size() == 0) {
                    //未展开,查商品
                    mPresenter.loadCouponProducts(position, bean.getId());
                } else {
                    //已加载，点击后直接展开
                    bean.setExpand(true);
                    this.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_coupon_history_page, container, false);
    }

    /**
     * Puts status into the arguments, because initData reads it from getArguments().
     */
    public static ShopCouponHistoryPageFragment newInstance(int status) {
        ShopCouponHistoryPageFragment fragment = new ShopCouponHistoryPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: status must be set before setupRecycler and before the first request
        // that uses it.
        status = getArguments().getInt("status");
        setupRecycler();
        mPresenter.loadCouponHistory(status, pageNum, pageSize);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    /**
     * Casts the host activity, so this fragment only works inside a MyBaseActivity.
     */
    @Override
    public void showLoading() {
        ((MyBaseActivity) getActivity()).showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        ((MyBaseActivity) getActivity()).hideLoadingDialog();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerShopCouponHistoryPageComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * Stops both indicators first, since either a refresh or a load-more may have started this
     * response.
     */
    @Override
    public void showShopCouponSummary(List<ShopCouponBean> shopCouponBeans) {
        srlMyShopCouponList.finishLoadMore();
        srlMyShopCouponList.finishRefresh();
        if (pageNum == 1 && shopCouponBeans == null || shopCouponBeans.size() == 0) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null);
            // Only a first-page response clears the list; an empty later page keeps the coupons
            // already shown.
            if (pageNum == 1) {
                coupons.clear();
                adapter.notifyDataSetChanged();
            }
            adapter.setEmptyView(view);
            return;
        }
        // For example, a page of 7 coupons (fewer than 10) means the end was reached, so load-more
        // is turned off.
        if (shopCouponBeans.size() < pageSize) {
            srlMyShopCouponList.finishLoadMoreWithNoMoreData();
        }
        // Page 1 replaces the list, while later pages append to it.
        if (pageNum == 1) {
            coupons.clear();
        }
        coupons.addAll(shopCouponBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showShopCouponList(int position, List<ShopCouponProductBean> productBeans) {
        // With no products the coupon stays collapsed and its product list stays empty, so tapping
        // it again makes a new request.
        if (productBeans.size() == 0) {
            showMessage("优惠券暂无可用商品");
            return;
        }
        ShopCouponBean bean = coupons.get(position);
        bean.setProductBeans(productBeans);
        bean.setExpand(true);
        adapter.notifyDataSetChanged();
    }
}
