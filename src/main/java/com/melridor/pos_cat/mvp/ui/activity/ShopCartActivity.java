/*
 * Shows the user's cart, lets each row be removed, selected or changed in quantity, and sends
 * selected goods on to order commit. Every row action goes to the presenter, whose callbacks
 * (showQuantityUpdate, showCartSummary, showRemoveResult) update cartList in place by position and
 * refresh the adapter. allSelected and hasStock are state shared between these callbacks,
 * refreshCartShow and the click handlers: refreshCartShow turns them into the select-all icon.
 * Rows with zero stock are left out of every select-all decision. The list is loaded in initData
 * and again on each onResume.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ShopCartView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.ShopCartListBean;
import com.melridor.pos_cat.mvp.presenter.ShopCartPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.ShopCartListAdapter;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ToastUtils;

import app.util.CommonFormatUtils;
import app.util.ActivityNavigator;

import app.di2.DaggerShopCartComponent;

import app.component.AppComponent;

/**
 * 购物车
 */


public class ShopCartActivity extends MyBaseActivity<ShopCartPresenter>
        implements ShopCartView {

    @BindView(R.id.ll_no_good)
    LinearLayout llNoGood;
    @BindView(R.id.iv_cart_select_all)
    ImageView ivCartSelectAll;
    @BindView(R.id.rv_cart_list)
    RecyclerView rvCartList;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rl_card_list_container)
    RelativeLayout rlCardListContainer;

    /**
     * Rows shown by cartAdapter; callbacks change this list in place by position, so positions
     * must match what the adapter shows.
     */
    private List<ShopCartListBean> cartList = new ArrayList<>();
    ShopCartListAdapter cartAdapter;

    /**
     * True when every row with stock is selected; set by showCartItemCount and
     * updateSelectAllState and read by the select-all click.
     */
    private boolean allSelected;
    /**
     * False only when no row has stock, which includes an empty cart; it then blocks the
     * select-all click.
     */
    private boolean hasStock = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopCartComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_cart;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("购物车");
        initAdapter();
        mPresenter.loadCartList();
    }


    private void initAdapter() {
        cartAdapter = new ShopCartListAdapter(R.layout.item_shop_cart_list, cartList);
        // Only these four child ids reach onCartItemChildClick.
        cartAdapter.addChildClickViewIds(R.id.rl_right_menu, R.id.iv_add, R.id.iv_minus, R.id.rl_good_container);
        // Catches IndexOutOfBoundsException during layout and prints it, so a layout pass that
        // hits an out-of-range index does not end the activity.
        rvCartList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvCartList.setAdapter(cartAdapter);
        cartAdapter.setOnItemChildClickListener((adapter, view, position) -> onCartItemChildClick(adapter, view, position));
    }

    /**
     * Handles a click inside a row: delete, toggle selection, add or subtract. The row's id and
     * its position go to the presenter so its callback can update that position.
     */
    private void onCartItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ShopCartListBean cartItem = cartList.get(position);
        switch (view.getId()) {
            case R.id.rl_right_menu://删除
                mPresenter.removeCartGoods(position, cartItem.getId());
                break;
            case R.id.rl_good_container:

                if (cartItem.getGoodsStock() == 0) {
                    showMessage("库存不足，请联系市场工作人员");
                    return;
                }
                // Flips the flag: 0 becomes 1 and any other value becomes 0.
                int select = cartItem.getIsSelection() == 0 ? 1 : 0;
                mPresenter.updateCartQuantity(position, cartItem.getId(), select);
                break;
            case R.id.iv_add:
                // Adds one step of goodsAddNum; for example quantity 5 with step 2 asks for 7.
                mPresenter.updateCartNumber(position, cartItem.getId(), cartItem.getQuantity() + cartItem.getGoodsAddNum());
                break;
            case R.id.iv_minus:
                int number = cartItem.getQuantity();
                // With quantity 5 and step 2 the new amount would be 3; a minimum of 4 blocks it
                // with a message, a minimum of 3 allows it.
                if (number - cartItem.getGoodsAddNum() < cartItem.getGoodsMin()) {
                    showMessage("已经是最小购买数量");
                    return;
                }
                number = number - cartItem.getGoodsAddNum();
                mPresenter.updateCartNumber(position, cartItem.getId(), number);
                break;
            default:
                break;

        }
    }

    @Override
    public void showCartItems(List<ShopCartListBean> shopCartListBeans) {
        // On an empty result cartList is cleared and the empty panel is shown; a later result with
        // items shows the container again.
        if (shopCartListBeans.size() == 0) {
            this.cartList.clear();
            cartAdapter.notifyDataSetChanged();
            llNoGood.setVisibility(View.VISIBLE);
            rlCardListContainer.setVisibility(View.GONE);
            return;
        }
        llNoGood.setVisibility(View.GONE);
        rlCardListContainer.setVisibility(View.VISIBLE);
        this.cartList.clear();
        cartList.addAll(shopCartListBeans);
        cartAdapter.notifyDataSetChanged();
        // Recomputes allSelected from the new rows, since the server result may differ from the
        // last local state.
        updateSelectAllState();
    }

    /**
     * Shows the expected payment; the color call follows the amount append, so only the amount
     * part is colored.
     */
    @Override
    public void showCartTotal(double totalMoney) {
        SpanUtils sp = new SpanUtils();
        tvAmount.setText(sp.append("预计付款：")
                .append("￥" + CommonFormatUtils.formatAmount(totalMoney))
                .setForegroundColor(ContextCompat.getColor(this, R.color.shop_money_color))
                .create());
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

    /**
     * Sets every row with stock to the given flag and leaves zero-stock rows as they are;
     * allSelected is true only for the value 1.
     */
    @Override
    public void showCartItemCount(int isAllSelect) {
        for (ShopCartListBean cartListBean : cartList) {
            if (cartListBean.getGoodsStock() == 0) {
                continue;
            }
            cartListBean.setIsSelection(isAllSelect);
        }
        cartAdapter.notifyDataSetChanged();
        allSelected = isAllSelect == 1;
        refreshCartShow();
    }


    /**
     * Sets hasStock by checking whether any row has stock, then chooses the icon: the disabled one
     * when nothing has stock, otherwise selected or not per allSelected. An empty cart therefore
     * shows the disabled icon.
     */
    private void refreshCartShow() {
        hasStock = false;
        for (ShopCartListBean cartListBean : cartList) {
            if (cartListBean.getGoodsStock() != 0) {
                hasStock = true;
            }
        }
        if (!hasStock) {
            ivCartSelectAll.setImageResource(R.mipmap.btn_pay_unable);
            return;
        }
        if (allSelected) {
            ivCartSelectAll.setImageResource(R.mipmap.btn_round_select_sel);
        } else {
            ivCartSelectAll.setImageResource(R.mipmap.btn_round_select_nor);

        }
    }


    @OnClick({R.id.tv_go_shop, R.id.fl_cart_select_all, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes any open GoodDetailActivity and this screen together.
            case R.id.tv_go_shop:
                ActivityUtils.finishActivity(GoodDetailActivity.class);
                finish();
                break;
            case R.id.fl_cart_select_all:
                if (!hasStock) {
                    showMessage("库存不足，请联系市场工作人员");
                    return;
                }
                // Asks for the opposite of the current state: 0 when all are selected, 1
                // otherwise.
                int isAllSelect = allSelected ? 0 : 1;
                mPresenter.deleteCartItem(isAllSelect);
                break;
            // Goes on to order commit only if at least one row has selection flag 1; the commit
            // screen gets requestType 2.
            case R.id.btn_commit:
                boolean isSelect = false;
                for (ShopCartListBean cartListBean : cartList) {
                    if (cartListBean.getIsSelection() == 1) {
                        isSelect = true;
                    }
                }
                if (!isSelect) {
                    showMessage("还未选择购买商品");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("requestType", 2);
                ActivityNavigator.startCheckedWithExtras(CommitOrderActivity.class, bundle);
                break;

        }
    }

    /**
     * allSelected becomes true when every row with stock has a non-zero flag; zero-stock rows are
     * skipped. For example, rows with stock and flags 1 and 1 plus a zero-stock row with flag 0
     * give true.
     */
    private void updateSelectAllState() {
        boolean isAll = true;
        for (ShopCartListBean cartItem : cartList) {
            if (cartItem.getGoodsStock() == 0) {
                continue;
            }
            if (cartItem.getIsSelection() == 0) {
                isAll = false;
            }
        }
        allSelected = isAll;
        refreshCartShow();
    }

    /**
     * The value written is the row's selection flag, not its count; select-all is then recomputed.
     */
    @Override
    public void showQuantityUpdate(int position, int quantity) {

        cartList.get(position).setIsSelection(quantity);
        cartAdapter.notifyDataSetChanged();
        updateSelectAllState();
    }

    /**
     * Updates the count for one row; selection is unchanged, so select-all is not recomputed.
     */
    @Override
    public void showCartSummary(int position, int quantity) {
        cartList.get(position).setQuantity(quantity);
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the row by position and shows the empty panel once the last row is gone.
     */
    @Override
    public void showRemoveResult(int position) {
        cartList.remove(position);
        cartAdapter.notifyDataSetChanged();
        if (cartList.size() == 0) {
            llNoGood.setVisibility(View.VISIBLE);
            rlCardListContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the cart whenever the screen returns, so changes made on other screens are shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.loadCartList();
    }
}
