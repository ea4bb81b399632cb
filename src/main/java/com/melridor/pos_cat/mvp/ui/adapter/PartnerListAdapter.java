/*
 * Binds a partner row: a circular avatar, this-month and last-month amounts, a name line, a
 * contact line, and monthly merchant counts. The image loader is fetched lazily in
 * onCreateViewHolder, and convert relies on that. Amounts arrive as strings and are parsed with
 * Double.valueOf, so a non-numeric string throws NumberFormatException. Each amount is either
 * shown in the theme colour with a "亿元" suffix, when isLargeAmount holds, or in grey with "亿元" or
 * "万元", chosen by isLargeValue on the parsed number.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PartnerListBean;

import app.component.AppComponent;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import app.util.CommonFormatUtils;

import com.jess.arms.utils.ArmsUtils;

public class PartnerListAdapter extends BaseQuickAdapter<PartnerListBean, BaseViewHolder> {

    private ImageLoader imageLoader;
    private AppComponent appComponent;

    public PartnerListAdapter(int layoutResId, @Nullable List<PartnerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerListBean item) {
        ImageView ivHead = helper.getView(R.id.iv_user_head);
        // The icon URL is used only when it is non-empty and isBigPos is non-zero. Otherwise the
        // default head resource is loaded, which is also the placeholder and error picture.
        // getIcon() must not be null, because equals is called on it.
        imageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .url(!item.getIcon().equals("") && item.getIsBigPos() != 0 ? item.getIcon() : R.mipmap.img_headportrait_nor)
                .imageView(ivHead)
                .isCircle(true)
                .placeholder(R.mipmap.img_headportrait_nor)
                .errorPic(R.mipmap.img_headportrait_nor)
                .build());

        TextView tvCurrentMonthMoney = helper.getView(R.id.tv_current_month_money);
        // The span's foreground colour takes precedence over the view's text colour, so this
        // branch does not set one.
        if (CommonFormatUtils.isLargeAmount(item.getCurrentMonthTotalAmount())) {
            tvCurrentMonthMoney.setText(new SpanUtils()
                    .append(CommonFormatUtils.formatTenThousand(Double.valueOf(item.getCurrentMonthTotalAmount())) + "亿元").setForegroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color))
                    .create());
        } else {
            // Plain text takes the view's own colour, so grey is set explicitly before the text.
            tvCurrentMonthMoney.setTextColor(Color.parseColor("#FF666666"));
            // The suffix is chosen on the parsed double: "亿元" when isLargeValue holds, otherwise
            // "万元".
            helper.setText(R.id.tv_current_month_money,
                    CommonFormatUtils.formatTenThousand(Double.valueOf(item.getCurrentMonthTotalAmount())) + (CommonFormatUtils.isLargeValue(Double.valueOf(item.getCurrentMonthTotalAmount())) ? "亿元" : "万元"));
        }

        TextView tvLastMonthMoney = helper.getView(R.id.tv_last_month_money);
        // Last month's amount follows the same large, small and unit rules as this month's.
        if (CommonFormatUtils.isLargeAmount(item.getBeforeMonthTotalAmount())) {
            tvLastMonthMoney.setText(new SpanUtils()
                    .append(CommonFormatUtils.formatTenThousand(Double.valueOf(item.getBeforeMonthTotalAmount())) + "亿元").setForegroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color))
                    .create());
        } else {
            tvLastMonthMoney.setTextColor(Color.parseColor("#FF666666"));
            helper.setText(R.id.tv_last_month_money,
                    CommonFormatUtils.formatTenThousand(Double.valueOf(item.getBeforeMonthTotalAmount())) + (CommonFormatUtils.isLargeValue(Double.valueOf(item.getBeforeMonthTotalAmount())) ? "亿元" : "万元"));
        }
        // When isBigPos is 1, the row shows the real name and the blurred mobile. Any other value
        // shows the fixed label "服务商" and the refer key.
        helper.setText(R.id.tv_user_info, item.getIsBigPos() == 1 ? item.getRealname() : "服务商");
        helper.setText(R.id.tv_mobile, item.getIsBigPos() == 1 ? item.getMobileBlur() : item.getReferKey());
        // Merchant counts get the "户" suffix and are not formatted further.
        helper.setText(R.id.tv_partner_current_month_person_count, item.getCurrentMonthMerchantNum() + "户");
        helper.setText(R.id.tv_partner_last_month_person_count, item.getBeforeMonthMerchantNum() + "户");
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The loader is obtained once per adapter from the parent's app component, before the
        // first bind.
        if (appComponent == null) {
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.getImageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
