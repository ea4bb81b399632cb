/*
 * Binds each merchant entry to a list row with these fields: the part of the create time before
 * its first space, the name, the getMobileBlur text, this and last month's amounts, the total
 * amount with a smaller fraction, and a product icon. The icon loader is not passed in.
 * onCreateViewHolder fetches it from the app component the first time a row view is created, and
 * convert uses it for every bind after that. Each bind shows the normal info container and hides
 * the all-products one.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MerchantListBean;

import app.component.AppComponent;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import app.util.CommonFormatUtils;
import com.jess.arms.utils.ArmsUtils;

public class MerchantListAdapter extends BaseQuickAdapter<MerchantListBean, BaseViewHolder> {

    private int selectedPosition = -1;

    public MerchantListAdapter(int layoutResId, @Nullable List<MerchantListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantListBean item) {
        // Keeps only the text before the first space of the create time, so a value of the form
        // "day time" shows just its day part.
        helper.setText(R.id.tv_open_time, item.getCreateTime().split(" ")[0]);
        helper.setText(R.id.tv_user_info, item.getMerchantName());
        helper.setText(R.id.tv_user_mobile, item.getMobileBlur());
        helper.setText(R.id.tv_current_month_money, "本月交易额：" + CommonFormatUtils.toWanString(item.getCurrentMonthTotalAmount()) + "万元");

        SpanUtils spanUtils = new SpanUtils();
        String money = CommonFormatUtils.toWanString(item.getTotalAmount());
        // The total is split at its dot. The whole part keeps the default size, while the dot,
        // fraction and unit suffix are drawn at 12 sp, because SpanUtils applies setFontSize to
        // the span appended last. For example, "12.34" becomes "12" plus a smaller ".34万元".
        helper.setText(R.id.tv_all_money, spanUtils.append(money.split("\\.")[0]).append("." + money.split("\\.")[1] + "万元").setFontSize(12, true).create());

        helper.setText(R.id.tv_last_month_money, "上月交易额：" + CommonFormatUtils.toWanString(item.getBeforeMonthTotalAmount()) + "万元");

        // 产品图标
        ImageView productICon = helper.getView(R.id.iv_merchant_list_product_icon);
        RelativeLayout productInfoContainer = helper.getView(R.id.rl_normal_merchant_info_container);
        RelativeLayout productAllInfoContainer = helper.getView(R.id.rl_all_product_merchant_info_container);

        // Both containers are set on every bind because rows are reused; this pair leaves only the
        // normal container visible.
        productAllInfoContainer.setVisibility(View.GONE);
        productInfoContainer.setVisibility(View.VISIBLE);

        //默认是显示单产品商户信息
        imageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .url(item.getProductIcon())
                .imageView(productICon).build());
    }

    /**
     * Filled in onCreateViewHolder, which runs for a row before its first convert, so convert can
     * call it directly.
     */
    private ImageLoader imageLoader;
    private AppComponent appComponent;

    /**
     * 设置选中位置
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first call looks up the app component; later row views reuse the same loader.
        if (appComponent == null) {
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.getImageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
