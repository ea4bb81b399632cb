/*
 * Renders one card per TransactionMerchantBean with a date label, a new-merchant count, a
 * comparison against the previous period, and an optional expandable list of per-product counts.
 * Two mode ints, scope and timeUnit, are shared by every card and handed down to a nested product
 * adapter. setDisplayMode changes both modes and redraws all cards. The encouragement tip appears
 * only on the first card.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.TransactionMerchantBean;

import java.util.List;

/**
 * 商户数量子页适配器
 */

public class TransactionMerchantPageAdapter extends BaseQuickAdapter<TransactionMerchantBean, BaseViewHolder> {

    /**
     * Scope 0 selects personal counts and any other value team counts. It is passed to each nested
     * product adapter when a card expands.
     */
    private int scope;
    /**
     * 0 means daily figures compared with yesterday; any other value means monthly figures
     * compared with last month.
     */
    private int timeUnit;

    public TransactionMerchantPageAdapter(int layoutResId, @Nullable List<TransactionMerchantBean> data, int scope, int timeUnit) {
        super(layoutResId, data);
        this.scope = scope;
        this.timeUnit = timeUnit;
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionMerchantBean item) {

        helper.setText(R.id.tv_transaction_merchant_time, timeUnit == 0 ? item.getDay() : item.getMonth());
        // The count and unit are built as one spanned string. setFontSize applies to the piece
        // appended just before it, so only the unit is drawn at size 12; a count of 5 reads as a
        // full-size 5 followed by a smaller unit.
        helper.setText(R.id.tv_transaction_merchant_num, new SpanUtils()
                .append((scope == 0 ? item.getNeoMerchantNum() : item.getTeamNeoMerchantNum()) + "")
                .append("户")
                .setFontSize(12, true)
                .create());

        RecyclerView rvProductList = helper.getView(R.id.rv_transaction_merchant_product_list);
        LinearLayout llProductList = helper.getView(R.id.ll_transaction_merchant_product_list);

        TextView tvGoodTip = helper.getView(R.id.tv_transaction_merchant_item_good_tip);
        ImageView ivStatus = helper.getView(R.id.iv_transaction_merchant_status);
        FrameLayout flProductClose = helper.getView(R.id.fl_product_close_container);
        TextView tvScaleNum = helper.getView(R.id.tv_transaction_merchant_scale_num);
        ImageView ivScale = helper.getView(R.id.iv_transaction_merchant_scale);
        // The comparison always uses the team's added count, whatever the scope. A value of 3
        // gives a growth text and rising icon. A value of -3 shows a decrease of 3 via Math.abs
        // with a falling icon. A value of 0 shows a flat text. Decline and flat share one colour
        // and the same encouragement tip.
        if (item.getAddTeamNeoMerchantNum() > 0) {
            tvScaleNum.setText("同比" + (timeUnit == 0 ? "昨日" : "上月") + "(实时)增长" + item.getAddTeamNeoMerchantNum() + "户");
            ivScale.setImageResource(R.mipmap.icon_rose);
            tvScaleNum.setTextColor(Color.parseColor("#FF1C1C"));
            tvGoodTip.setText("你很棒！继续保持！");
        } else if (item.getAddTeamNeoMerchantNum() < 0) {
            tvScaleNum.setText("同比" + (timeUnit == 0 ? "昨日" : "上月") + "(实时)减少" + Math.abs(item.getAddTeamNeoMerchantNum()) + "户");
            ivScale.setImageResource(R.mipmap.icon_fall);
            tvScaleNum.setTextColor(Color.parseColor("#00D239"));
            tvGoodTip.setText("还需要努力！加油啦！");
        } else {
            tvScaleNum.setText("同比" + (timeUnit == 0 ? "昨日" : "上月") + "(实时)激活商户数持平");
            ivScale.setImageResource(R.mipmap.icon_flat);
            tvScaleNum.setTextColor(Color.parseColor("#00D239"));
            tvGoodTip.setText("还需要努力！加油啦！");
        }


        // The product list collapses when there are no products or the card is not expanded. The
        // status icon then shows and the close container hides; the expanded branch swaps both.
        if (item.getProductBeans().size() == 0 || !item.isExpand()) {
            llProductList.setVisibility(View.GONE);
            ivStatus.setVisibility(View.VISIBLE);
            flProductClose.setVisibility(View.GONE);
        } else {
            llProductList.setVisibility(View.VISIBLE);
            // A new product adapter is created on every bind and given the current scope, so a
            // scope change reaches nested lists when the card is rebound.
            TransactionMerchantProductAdapter adapter = new TransactionMerchantProductAdapter(R.layout.item_transaction_merchant_product_list, item.getProductBeans());
            adapter.setScope(scope);
            rvProductList.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public void onLayoutChildren(final RecyclerView.Recycler recycler, final RecyclerView.State state) {
                    // An IndexOutOfBoundsException thrown while laying out children is printed and
                    // swallowed, so that layout pass ends instead of crashing the app.
                    try {
                        super.onLayoutChildren(recycler, state);
                    }catch (IndexOutOfBoundsException e){
                        e.printStackTrace();
                    }
                }
            });
            rvProductList.setAdapter(adapter);
            ivStatus.setVisibility(View.GONE);
            flProductClose.setVisibility(View.VISIBLE);
        }
        // Only the card at index 0 shows the tip; indexOf returns the first element equal to the
        // item.
        if (getData().indexOf(item) == 0) {
            tvGoodTip.setVisibility(View.VISIBLE);
        } else {
            tvGoodTip.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes every card after storing the modes, so labels, counts and the nested product
     * adapters are rebuilt with the new values.
     */
    public void setDisplayMode(int scope, int timeUnit) {
        this.scope = scope;
        this.timeUnit = timeUnit;
        notifyDataSetChanged();
    }
}
