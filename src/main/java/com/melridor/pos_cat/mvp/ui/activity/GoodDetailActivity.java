/*
 * Shows the goods of one goods type in a two-column grid and keeps the tapped one in selected. The
 * user can step its quantity, then either hand an add-to-cart request to the presenter or open the
 * order page directly. goods is owned here and given to the adapter, so list updates clear and
 * refill it in place before notifying. Views are looked up in initData before the first presenter
 * request, because select and the show callbacks write to them.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.GoodDetailBean;
import com.melridor.pos_cat.mvp.model.entity.GoodDetailListExpandBean;
import com.melridor.pos_cat.mvp.presenter.GoodDetailPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.GoodDetailListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.component.AppComponent;
import app.contract.GoodDetailView;
import app.di2.GoodDetailComponentImpl;
import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;

/**
 * 商品详情: the goods of one goods type (opened from the shop list with the type's "id"); one goods
 * is picked, its quantity set in steps of addNum from min, then put in the cart or bought at once
 * (CommitOrderActivity, requestType 1).
 */
public class GoodDetailActivity extends MyBaseActivity<GoodDetailPresenter> implements GoodDetailView {

    private ImageView ivGoodImage;
    private TextView tvGoodName;
    private TextView tvGoodTitle;
    private TextView tvGoodPrice;
    private TextView tvGoodStock;
    private EditText etQuantity;
    private RecyclerView rvGoodList;

    /**
     * The adapter reads this same instance, so it is never reassigned, only cleared and refilled.
     */
    private final List<GoodDetailBean> goods = new ArrayList<>();
    private GoodDetailListAdapter adapter;
    /** the picked goods, null until the list arrives */
    private GoodDetailBean selected;
    /**
     * The "id" extra of the launching intent, or 0 when the intent has no extras.
     */
    private int goodsTypeId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        GoodDetailComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_good_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("商品详情");
        ivGoodImage = findViewById(R.id.iv_good_image);
        tvGoodName = findViewById(R.id.tv_good_name);
        tvGoodTitle = findViewById(R.id.tv_good_title);
        tvGoodPrice = findViewById(R.id.tv_good_price);
        tvGoodStock = findViewById(R.id.tv_good_stock);
        etQuantity = findViewById(R.id.et_quantity);
        rvGoodList = findViewById(R.id.rv_good_list);

        adapter = new GoodDetailListAdapter(R.layout.item_good_detail_list, goods);
        rvGoodList.setLayoutManager(new GridLayoutManager(this, 2));
        rvGoodList.setAdapter(adapter);
        // A tap on a grid item makes it the selection and resets the quantity to that goods'
        // minimum.
        adapter.setOnItemClickListener((a, view, position) -> select(position));

        findViewById(R.id.iv_minus).setOnClickListener(v -> changeQuantity(-1));
        findViewById(R.id.iv_add).setOnClickListener(v -> changeQuantity(1));
        findViewById(R.id.btn_add_cart).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_buy_now).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_shop_cart).setOnClickListener(this::onViewClicked);

        goodsTypeId = getIntent().getExtras() == null ? 0 : getIntent().getExtras().getInt("id");
        mPresenter.loadGoodDetailList(goodsTypeId, 1, 100);
    }

    private void select(int position) {
        // Throws IndexOutOfBoundsException for a position outside goods; the callers here pass an
        // adapter position, or 0 on a non-empty list.
        selected = goods.get(position);
        adapter.selectItem(position);
        tvGoodPrice.setText("¥" + CommonFormatUtils.formatMoney(selected.getNowPrice()));
        tvGoodStock.setText("库存" + selected.getStock());
        // Each new selection resets the quantity to its minimum; for example, min 3 shows "3" and
        // discards whatever was typed for the previous goods.
        etQuantity.setText(String.valueOf(selected.getMin()));
    }

    private int quantity() {
        String text = etQuantity.getText().toString().trim();
        // Blank text counts as 0, which then fails the minimum check. Text that parseInt cannot
        // read, such as a number beyond int range, throws NumberFormatException.
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    /** Steps the quantity by addNum, never below the goods' minimum. */
    private void changeQuantity(int direction) {
        if (selected == null) {
            return;
        }
        // An addNum of 0 or less still moves by 1. Example: with min 2, addNum 3 and quantity 2,
        // plus gives 5, minus from 5 gives 2, and minus from 2 gives -1, which is below 2 and is
        // refused with a message.
        int step = Math.max(1, selected.getAddNum());
        int number = quantity() + direction * step;
        if (number < selected.getMin()) {
            showMessage("已经是最小购买数量");
            return;
        }
        etQuantity.setText(String.valueOf(number));
    }

    private void onViewClicked(View view) {
        // The cart icon is handled before the checks below because it needs no selected goods.
        if (view.getId() == R.id.iv_shop_cart) {
            ActivityNavigator.startActivityIfLoggedIn(ShopCartActivity.class);
            return;
        }
        if (selected == null) {
            showMessage("请选择商品");
            return;
        }
        // Only a stock of exactly 0 stops here; the checks run in the order selection, then stock,
        // then minimum quantity.
        if (selected.getStock() == 0) {
            showMessage("库存不足，请联系市场工作人员");
            return;
        }
        if (quantity() < selected.getMin()) {
            showMessage("最少购买" + selected.getMin() + "件");
            return;
        }
        if (view.getId() == R.id.btn_add_cart) {
            // Add to cart goes through the presenter, with the quantity read again from the field
            // and the goods ID.
            mPresenter.loadDetailInfo(quantity(), selected.getId());
        } else {
            // Buy-now hands the goods ID, and the quantity under the key againGoodsNum, to
            // CommitOrderActivity.
            Bundle bundle = new Bundle();
            bundle.putInt("goodId", selected.getId());
            bundle.putInt("againGoodsNum", quantity());
            bundle.putInt("requestType", 1);
            ActivityNavigator.startCheckedWithExtras(CommitOrderActivity.class, bundle);
        }
    }

    /** The goods were put in the cart. */
    @Override
    public void showEmpty() {
        showMessage("已加入购物车");
    }

    @Override
    public void showGoodDetails(List<GoodDetailBean> list) {
        // A null list is treated as empty, which leaves an empty grid while selected keeps
        // whatever it held before.
        goods.clear();
        if (list != null) {
            goods.addAll(list);
        }
        adapter.notifyDataSetChanged();
        if (!goods.isEmpty()) {
            // A non-empty result auto-selects the first goods, overwriting the shown price, stock
            // and quantity.
            select(0);
        }
    }

    @Override
    public void showGoodDetailExpand(GoodDetailListExpandBean expand) {
        tvGoodName.setText(expand.getName());
        tvGoodTitle.setText(expand.getTitle());
        // icon holds comma-separated URLs and only the first is loaded; for "a.jpg,b.jpg" that is
        // a.jpg. An empty icon leaves the image view as it was.
        if (!expand.getIcon().isEmpty()) {
            mImageLoader.loadImage(this, ImageConfigImpl.builder().url(expand.getIcon().split(",")[0]).imageView(ivGoodImage).build());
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
        // The message goes both to ToastUtils and to the base class's showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }
}
