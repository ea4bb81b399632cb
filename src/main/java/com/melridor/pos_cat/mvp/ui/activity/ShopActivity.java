/*
 * Shows a vertical list of shop category tabs beside a list of shop items for the selected tab,
 * with entry points to the order list, the cart and item details. initData asks the presenter for
 * categories through loadShopTypesByPage; the presenter answers through showFilteredShopTypes,
 * which turns them into tabs in showProductTabs. That method settles productId and calls
 * loadShopTypes, whose result returns through showShopTypes to fill the item list. productId is
 * the shared state tying these steps together: tab clicks and the "login_status" event both reload
 * with it. Each onResume separately asks for the cart count, which showShopTypeCount turns into an
 * empty or full cart icon.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ShopTypeView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.CenterLayoutManager;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;
import com.melridor.pos_cat.mvp.model.entity.ShopTypeBean;
import com.melridor.pos_cat.mvp.presenter.ShopPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.CommonProductTabAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.ActivityNavigator;

import app.di2.ShopComponentImpl;

import app.provider.ShopModule;

import app.component.AppComponent;

/**
 * 采购商城
 */


public class ShopActivity extends MyBaseActivity<ShopPresenter> implements ShopTypeView {

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    @BindView(R.id.srl_shop)
    SmartRefreshLayout srlShop;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_shop_product_tab)
    RecyclerView rvShopProductTab;
    @BindView(R.id.iv_shop_cart)
    ImageView ivShopCart;

    /**
     * Backs rvShop; its data is shopList, which showShopTypes refills in place so the adapter
     * keeps the same list object.
     */
    private ShopListAdapter shopAdapter;
    private List<ShopTypeBean> shopList = new ArrayList<>();

    /**
     * Tab data shared with productTabAdapter; showProductTabs clears and refills it rather than
     * replacing it, since the adapter is built on this list.
     */
    private List<DataTitleListBean> productTitleList = new ArrayList<>();
    private CommonProductTabAdapter productTabAdapter;
    /**
     * Id of the selected tab, used for every item load; it stays 0 until showProductTabs or a tab
     * click sets it.
     */
    private int productId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ShopComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new ShopModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);

        toolbarTitle.setText("采购商城");
        setTitle("采购商城");
        initAdapter();

        toolbarRight.setOnClickListener(v -> openOrderList(v));

        // Starts the chain: the answer arrives in showFilteredShopTypes, which builds the tabs and
        // then loads the first item list.
        mPresenter.loadShopTypesByPage(-1, 0);
    }

    private void initAdapter() {
        // Catches IndexOutOfBoundsException during layout and prints it, so a layout pass that
        // hits an out-of-range index does not end the activity.
        rvShop.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        shopAdapter = new ShopListAdapter(R.layout.item_shop_list, shopList);
        // Header and footer stay visible even when the empty view set in showShopTypes is showing.
        shopAdapter.setHeaderWithEmptyEnable(true);
        shopAdapter.setFooterWithEmptyEnable(true);
        rvShop.setAdapter(shopAdapter);

        shopAdapter.setOnItemClickListener((adapter, view, position) -> onShopItemClick(adapter, view, position));
    }

    private void loadProducts() {
        mPresenter.loadShopTypes(productId);
    }

    /**
     * Opens the detail screen with the clicked item's id under the key "id"; position indexes
     * shopList directly, so it must match the list the adapter shows.
     */
    private void onShopItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", shopList.get(position).getId());
        ActivityNavigator.startCheckedWithExtras(GoodDetailActivity.class, bundle);
    }

    /**
     * Static because it uses no activity state; the clicked view is ignored and only the target
     * class is handed to the navigator.
     */
    private static void openOrderList(View view) {
        ActivityNavigator.startActivityIfLoggedIn(OrderListActivity.class);
    }


    /**
     * Switches the selected tab: records its id, marks it in the adapter, scrolls the tab list to
     * it, then reloads items for the new id.
     */
    private void onProductTabClick(CenterLayoutManager centerLayoutManager,
            BaseQuickAdapter adapter, View view, int position) {
        productId = productTitleList.get(position).getProductId();
        productTabAdapter.selectPosition(position);
        centerLayoutManager.smoothScrollToPosition(rvShopProductTab, new RecyclerView.State(), position);
        loadProducts();
    }

    /**
     * Rebuilds the tab list from titleList, marks the first tab as selected, then picks productId:
     * the current productId is kept if some tab has that id and it is not -2, otherwise the first
     * tab's id is used. For example, with productId 0 and tabs with ids 7 and 9, productId becomes
     * 7 and items load for 7. An empty titleList returns early with no click listener and no item
     * load.
     */
    private void showProductTabs(List<DataTitleListBean> titleList) {
        productTitleList.clear();
        productTitleList.addAll(titleList);
        if (!productTitleList.isEmpty()) {
            productTitleList.get(0).setSelect(true);
        }
        productTabAdapter = new CommonProductTabAdapter(R.layout.item_product_44_height_rv_tab, productTitleList,
                R.color.partner_tab_select_text_color,
                R.color.partner_tab_select_bg_color,
                R.color.partner_tab_normal_text_color,
                R.color.partner_tab_normal_bg_color,
                R.color.partner_tab_normal_line_color);
        // A new layout manager is made on each call and captured by the click listener, so
        // scrolling always uses the one now attached.
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvShopProductTab.setLayoutManager(centerLayoutManager);
        rvShopProductTab.setAdapter(productTabAdapter);
        if (titleList.size() == 0) {
            productTabAdapter.selectPosition(0);
            return;
        }
        productTabAdapter.setOnItemClickListener((adapter, view, position) -> onProductTabClick(centerLayoutManager, adapter, view, position));
        List<Integer> idList = new ArrayList<>();
        for (DataTitleListBean bean : productTitleList) {
            idList.add(bean.getProductId());
        }
        int id = productId;
        LogUtils.d("get titleBean Id-----" + id);
        // When the id is found, the matching tab is selected in the adapter on top of the
        // first-tab flag set above.
        if (id != -2 && idList.contains(id)) {
            for (int i = 0; i < productTitleList.size(); i++) {
                if (id == productTitleList.get(i).getProductId()) {
                    productTabAdapter.selectPosition(i);
                    break;
                }
            }
            productId = id;
        } else {
            productId = productTitleList.get(0).getProductId();
        }
        mPresenter.loadShopTypes(productId);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Reports the message twice: once through ToastUtils and once through the base class's
     * showToastMessage.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    /**
     * Replaces the item list with the presenter's result; the empty view is set only for an empty
     * result, and the list scrolls back to the top only when there are items.
     */
    @Override
    public void showShopTypes(List<ShopTypeBean> shopTypeBeans) {
        if (shopTypeBeans.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_shop_list_empty, null);
            shopAdapter.setEmptyView(view);
        }
        this.shopList.clear();
        shopList.addAll(shopTypeBeans);
        shopAdapter.notifyDataSetChanged();
        if (shopTypeBeans.size() != 0) {
            rvShop.scrollToPosition(0);
        }
    }

    /**
     * Any count below 1 shows the empty cart icon; for example 0 shows the empty icon and 3 shows
     * the full one.
     */
    @Override
    public void showShopTypeCount(int number) {
        if (number < 1) {
            ivShopCart.setImageResource(R.mipmap.icon_shoppingcart_entrance);
        } else {
            ivShopCart.setImageResource(R.mipmap.icon_shoppingcart_entrance_full);
        }
    }

    /**
     * Maps each category to a tab entry, copying its name and id, then hands the list to
     * showProductTabs, which selects a tab and loads its items.
     */
    @Override
    public void showFilteredShopTypes(List<ShopTypeBean> shopTypeBeans) {
        List<DataTitleListBean> titleList = new ArrayList<>();
        for (ShopTypeBean bean : shopTypeBeans) {
            DataTitleListBean titleBean = new DataTitleListBean();
            titleBean.setProductName(bean.getName());
            titleBean.setProductId(bean.getId());
            titleList.add(titleBean);
        }
        showProductTabs(titleList);
    }

    /**
     * After a successful login the items for the current tab are reloaded; a failed login changes
     * nothing.
     */
    @Subscriber(tag = "login_status")
    public void loginStatus(boolean isSuccess) {
        if (isSuccess) {
            mPresenter.loadShopTypes(productId);
        }
    }

    /**
     * Refreshes the cart icon each time the screen comes to the front, since the cart may have
     * changed on another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.loadShopCount();
    }

    /**
     * On a network error both the pull-to-refresh and the load-more indicators are stopped; the
     * flag itself is not read.
     */
    @Subscriber(tag = "net_error")
    public void stopRefresh(boolean isNetErrorRefresh) {
        srlShop.finishRefresh();
        srlShop.finishLoadMore();
    }

    /**
     * Wired by the binding class to the cart icon only; the id check keeps other ids from opening
     * the cart.
     */
    @OnClick(R.id.iv_shop_cart)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_shop_cart) {
            ActivityNavigator.startActivityIfLoggedIn(ShopCartActivity.class);
        }
    }
}
