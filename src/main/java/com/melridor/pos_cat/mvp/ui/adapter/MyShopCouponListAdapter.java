/*
 * Binds one shop-coupon row. Every row gets the same base text: the discount value with a large
 * number and a small unit, whether the coupon covers some or all goods, the spending threshold and
 * the date range. The adapter-wide state then picks the status label, arrow icon, text colours and
 * reason line. For partial-goods coupons in states 0 and 2, it also builds an expandable nested
 * product list with MyShopCouponProductListAdapter. In state 0, tapping a product in that list
 * goes to onProductClick, which opens the goods detail screen or shows a toast if the product is
 * off the shelf.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ToastUtil;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponBean;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponProductBean;
import com.melridor.pos_cat.mvp.ui.activity.GoodDetailActivity;

import java.util.List;

import com.blankj.utilcode.util.LogUtils;

import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;

public class MyShopCouponListAdapter extends BaseQuickAdapter<ShopCouponBean, BaseViewHolder> {
    /**
     * Display mode shared by every row and read on each bind. It is 0 until setState is called.
     * Only 0, 1, 2 and 3 have branches, so any other value leaves just the common text set.
     */
    private int state;

    public MyShopCouponListAdapter(int layoutResId, @Nullable List<ShopCouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCouponBean item) {
        TextView tvValue = helper.getView(R.id.tv_shop_coupon_value);
        TextView tvCondition = helper.getView(R.id.tv_shop_coupon_condition);
        TextView tvType = helper.getView(R.id.tv_shop_coupon_type);
        TextView tvTime = helper.getView(R.id.tv_shop_coupon_time);
        TextView tvStatus = helper.getView(R.id.tv_shop_coupon_arrow_status);
        ImageView iv_shop_coupon_arrow = helper.getView(R.id.iv_shop_coupon_arrow);
        RecyclerView rvProductList = helper.getView(R.id.rv_shop_coupon_product_list);
        TextView tvReason = helper.getView(R.id.tv_coupon_use_reason);
        // Two spans make up the value: the formatted discount at size 26 and the unit "元" at size
        // 14. For a discount of 10, the result is formatMoney(10) followed by a smaller "元".
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(CommonFormatUtils.formatMoney(item.getDiscountPrice()))
                .setFontSize(26,true)
                .append("元").setFontSize(14,true);
        tvValue.setText(spanUtils.create());
        // An allGoodsFlag of 0 means the coupon covers only some goods. Any other value is shown
        // as covering all goods, and this same flag picks the branches below.
        tvType.setText(item.getAllGoodsFlag() == 0 ? "部分商品可用" : "全部商品可用");
        // The threshold is boxed with Double.valueOf before formatting. A conditionPrice of 100
        // gives "满" + formatMoney(100) + "元可用".
        tvCondition.setText("满" + CommonFormatUtils.formatMoney(Double.valueOf(item.getConditionPrice())) + "元可用");
        tvTime.setText(item.getStartDate() + "至" + item.getEndDate());
        // State 0 shows coupons with normal colours and offers either product details or a use
        // action.
        if (state == 0) {
            if (item.getAllGoodsFlag() == 0) {
                tvStatus.setText("详情");
                iv_shop_coupon_arrow.setImageResource(R.mipmap.btn_into_down_yellow);
                // The row stays collapsed unless the item is marked expanded and has at least one
                // product. An expanded item with an empty product list still shows "详情" with the
                // down arrow.
                if (!item.isExpand() || item.getProductBeans().size() == 0) {
                    rvProductList.setVisibility(View.GONE);
                    tvStatus.setText("详情");
                    iv_shop_coupon_arrow.setImageResource(R.mipmap.btn_into_down_yellow);
                } else {
                    // A new nested adapter is made on every bind. Its state is left at 0, so
                    // product rows keep their normal look.
                    MyShopCouponProductListAdapter productListAdapter = new MyShopCouponProductListAdapter(R.layout.item_shop_coupon_product_list, item.getProductBeans());
                    rvProductList.setLayoutManager(new LinearLayoutManager(getContext()));
                    rvProductList.setAdapter(productListAdapter);
                    tvStatus.setText("收起");
                    iv_shop_coupon_arrow.setImageResource(R.mipmap.btn_into_up_yellow);
                    rvProductList.setVisibility(View.VISIBLE);
                    // The lambda captures this row's item, so the position received indexes into
                    // this coupon's own product list.
                    productListAdapter.setOnItemClickListener((adapter, view, position) -> onProductClick(item, adapter, view, position));
                }

            } else {
                // All-goods coupons have no product list, so they show "去使用" with a right arrow
                // instead.
                tvStatus.setText("去使用");
                iv_shop_coupon_arrow.setImageResource(R.mipmap.btn_into_yellow);
                rvProductList.setVisibility(View.GONE);
            }
        } else if (state == 1) {
            // State 1 shows "查看订单" and sets the same normal colours that usable coupons get in
            // state 3.
            tvStatus.setText("查看订单");
            iv_shop_coupon_arrow.setImageResource(R.mipmap.btn_into_yellow);
            tvValue.setTextColor(Color.parseColor("#FF36D25D"));
            tvCondition.setTextColor(Color.parseColor("#FF666666"));
            tvTime.setTextColor(Color.parseColor("#FF666666"));
            tvType.setTextColor(Color.parseColor("#FF333333"));
        } else if (state == 2) {
            // State 2 sets all four text views to one muted colour.
            tvValue.setTextColor(Color.parseColor("#FF999999"));
            tvCondition.setTextColor(Color.parseColor("#FF999999"));
            tvTime.setTextColor(Color.parseColor("#FF999999"));
            tvType.setTextColor(Color.parseColor("#FF999999"));
            if (item.getAllGoodsFlag() == 0) {
                // These views are made visible again here because the all-goods branch below hides
                // them, and a recycled holder may still carry that GONE.
                tvStatus.setVisibility(View.VISIBLE);
                iv_shop_coupon_arrow.setVisibility(View.VISIBLE);
                tvStatus.setText("详情");
                iv_shop_coupon_arrow.setImageResource(R.mipmap.btn_into_down_yellow);
                if (!item.isExpand() || item.getProductBeans().size() == 0) {
                    rvProductList.setVisibility(View.GONE);
                    tvStatus.setText("详情");
                    iv_shop_coupon_arrow.setImageResource(R.mipmap.btn_into_down_yellow);
                } else {
                    MyShopCouponProductListAdapter productListAdapter = new MyShopCouponProductListAdapter(R.layout.item_shop_coupon_product_list, item.getProductBeans());
                    // The state is passed down so the product rows also hide their use label and
                    // grey their names. No click listener is attached in this state.
                    productListAdapter.setState(state);
                    rvProductList.setLayoutManager(new LinearLayoutManager(getContext()));
                    rvProductList.setAdapter(productListAdapter);
                    tvStatus.setText("收起");
                    iv_shop_coupon_arrow.setImageResource(R.mipmap.btn_into_up_yellow);
                    rvProductList.setVisibility(View.VISIBLE);
                }
            } else {
                tvStatus.setVisibility(View.GONE);
                iv_shop_coupon_arrow.setVisibility(View.GONE);
                rvProductList.setVisibility(View.GONE);
            }
        } else if (state == 3) {
            // State 3 splits on useFlag. A value of 1 shows the use action with normal colours.
            // Any other value hides it, greys the text and shows "原因:" followed by the item's
            // reason.
            if (item.getUseFlag() == 1) {
                tvStatus.setVisibility(View.VISIBLE);
                iv_shop_coupon_arrow.setVisibility(View.VISIBLE);
                tvStatus.setText("去使用");
                // The reason is cleared so a recycled holder does not keep the text from an
                // unusable coupon.
                tvReason.setText("");
                iv_shop_coupon_arrow.setImageResource(R.mipmap.btn_into_yellow);
                tvValue.setTextColor(Color.parseColor("#FF36D25D"));
                tvCondition.setTextColor(Color.parseColor("#FF666666"));
                tvTime.setTextColor(Color.parseColor("#FF666666"));
                tvType.setTextColor(Color.parseColor("#FF333333"));
            } else {
                tvStatus.setVisibility(View.GONE);
                iv_shop_coupon_arrow.setVisibility(View.GONE);
                tvReason.setText("原因:" + item.getReason());
                tvValue.setTextColor(Color.parseColor("#FF999999"));
                tvCondition.setTextColor(Color.parseColor("#FF999999"));
                tvTime.setTextColor(Color.parseColor("#FF999999"));
                tvType.setTextColor(Color.parseColor("#FF999999"));
            }
        }
    }

    /**
     * Static handler for taps in the nested list. It looks up the product at the tapped position
     * in the coupon's list. If isShow is 0, it shows a toast and returns before navigating.
     * Otherwise it opens GoodDetailActivity with two extras: "id" set to the goods type id and
     * "detailId" set to the product id.
     */
    private static void onProductClick(ShopCouponBean item, BaseQuickAdapter adapter, View view, int position) {
        LogUtils.d("点击获取的商品" + position);
        int detailId = item.getProductBeans().get(position).getId();
        if (item.getProductBeans().get(position).getIsShow() == 0) {
            ToastUtil.show("商品已下架");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("id", item.getProductBeans().get(position).getGoodsTypeId());
        bundle.putInt("detailId", detailId);
        ActivityNavigator.startCheckedWithExtras(GoodDetailActivity.class, bundle);
    }

    /**
     * This does not trigger a refresh itself. It affects rows bound after the call.
     */
    public void setState(int state) {
        this.state = state;
    }
}
