/*
 * Binds each day's income-product entry to a detail card with a row of up to three tabs, three
 * profit sections and an optional fourth. convert looks up every view by id, then uses
 * profit1Choice to pick which tab is highlighted and which set of development-period and
 * stable-period amounts fills the first section. Sections two and three are filled the same way
 * for every choice. The showOtherChoice flag hides the second tab and instead shows the fourth
 * section when the entry has a positive other amount. formatMoneyText draws each headline amount
 * with its integer part larger than its decimals.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.ProfitsDetailDayBean;

import java.util.List;

import app.util.CommonFormatUtils;

public class ProfitsDetailDayDetailAdapter extends BaseQuickAdapter<ProfitsDetailDayBean.IncomeProductOfDayListBean, BaseViewHolder> {

    /**
     * Shared by every row; when true, the second tab is hidden and the fourth section may appear
     * in its place. The flag is read only inside convert, so it only changes rows bound after it
     * is set.
     */
    private boolean showOtherChoice;

    public ProfitsDetailDayDetailAdapter(int layoutResId, @Nullable List<ProfitsDetailDayBean.IncomeProductOfDayListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Splits the formatted currency string at the dot and builds a span with the integer part at
     * 26dp and ".decimals元" at 12dp. If formatCurrency returned "1234.50", the text would show
     * "1234" large and ".50元" small. The formatted string must contain a dot, because split[1] is
     * read without a check.
     */
    private void formatMoneyText(TextView textView, Double money) {
        String format = CommonFormatUtils.formatCurrency(money);
        String[] split = format.split("\\.");
        textView.setText(new SpanUtils()
                .append(split[0])
                .setFontSize(26, true)
                .append("." + split[1] + "元")
                .setFontSize(12, true)
                .create());
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ProfitsDetailDayBean.IncomeProductOfDayListBean item) {
        LinearLayout llChoice1 = (LinearLayout) helper.getView(R.id.ll_profits_detail_day_profits_1_choice_1);
        TextView tvChoice1 = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_1_choice_1);
        View vChoice1 = helper.getView(R.id.v_profits_detail_day_profits_1_choice_1_indicator);
        LinearLayout llChoice2 = (LinearLayout) helper.getView(R.id.ll_profits_detail_day_profits_1_choice_2);
        TextView tvChoice2 = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_1_choice_2);
        View vChoice2 = helper.getView(R.id.v_profits_detail_day_profits_1_choice_2_indicator);
        LinearLayout llChoice3 = (LinearLayout) helper.getView(R.id.ll_profits_detail_day_profits_1_choice_3);
        TextView tvChoice3 = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_1_choice_3);
        View vChoice3 = helper.getView(R.id.v_profits_detail_day_profits_1_choice_3_indicator);
        TextView tvProfits1Money = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_1_money);
        TextView tvProfits2Money = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_2_money);
        TextView tvProfits3Money = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_3_money);
        TextView tvProfits4Money = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_4_money);
        TextView tvTradeMoney1Left = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_1_trade_money_1_txt);
        TextView tvTradeMoney1Right = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_1_trade_money_1);
        TextView tvTradeMoney2Left = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_1_trade_money_2_txt);
        TextView tvTradeMoney2Right = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_1_trade_money_2);
        TextView tvTradeMoney2LeftNeo = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_1_trade_money_2_txt_neo);
        TextView tvTradeMoney2RightNeo = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_1_trade_money_2_neo);
        TextView tvProfits2TradeMoney = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_2_trade_money);
        TextView tvProfits3TradeMoney = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_3_trade_money);
        TextView tvProfits4TradeMoney = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_4_trade_money);
        TextView tvProfits1Ratio = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_1_ratio);
        TextView tvProfits2Ratio = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_2_ratio);
        TextView tvProfits3Ratio = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_3_ratio);
        TextView tvProfits4Ratio = (TextView) helper.getView(R.id.tv_profits_detail_day_profits_4_ratio);
        LinearLayout llProfits4 = (LinearLayout) helper.getView(R.id.ll_profits_detail_day_profits_4);

        // A hasDiscount of exactly 1 shows the third tab and any other value hides it. Both
        // branches set visibility because recycled holders keep whatever the previous row set.
        if (item.getHasDiscount() == 1) {
            llChoice3.setVisibility(View.VISIBLE);
        } else {
            llChoice3.setVisibility(View.GONE);
        }

        // The first section's headline is always the T0 total benefit, whichever tab is selected.
        formatMoneyText(tvProfits1Money, item.getT0TotalBenefit());

        // Choices 1, 2 and 3 each highlight one tab (theme color, 14sp, indicator shown) and dim
        // the other two (tip color, 12sp, indicator gone). They then fill the two periods' labels,
        // amounts and ratio memo from the credit-card, other or discount fields. No case matches
        // any other value, so none of these views are touched in that bind.
        switch (item.getProfit1Choice()) {
            //信用卡
            case 1:
                tvChoice1.setTextColor(ContextCompat.getColor(tvChoice1.getContext(), R.color.public_theme_color));
                tvChoice1.setTextSize(14);
                vChoice1.setVisibility(View.VISIBLE);
                tvChoice2.setTextColor(ContextCompat.getColor(tvChoice1.getContext(), R.color.common_tip_color));
                tvChoice2.setTextSize(12);
                vChoice2.setVisibility(View.GONE);
                tvChoice3.setTextColor(ContextCompat.getColor(tvChoice1.getContext(), R.color.common_tip_color));
                tvChoice3.setTextSize(12);
                vChoice3.setVisibility(View.GONE);

                // The line break puts the period (development, stable grading or stable profit
                // share) under the category name. The right-hand amounts use formatCurrency plus 元
                // at a single size rather than formatMoneyText.
                tvTradeMoney1Left.setText("个人商户信用卡交易总额\n(发展期)");//1-定级交易额（发展期）
                tvTradeMoney1Right.setText(CommonFormatUtils.formatCurrency(item.getSelfT0StandardAmount()) + "元");
                tvTradeMoney2Left.setText("个人商户信用卡交易总额\n(稳定期 · 定级)");//1-计入定级金额（稳定期）
                tvTradeMoney2Right.setText(CommonFormatUtils.formatCurrency(item.getSelfT0DiscountTotalAmount()) + "元");
                tvTradeMoney2LeftNeo.setText("个人商户信用卡交易总额\n(稳定期 · 分润)");//1-计入分润金额（稳定期）
                tvTradeMoney2RightNeo.setText(CommonFormatUtils.formatCurrency(item.getSelfT0DiscountAmount())+ "元");
                tvProfits1Ratio.setText(item.getSelfT0RatioMemo());
                break;
            //其他类
            case 2:
                tvChoice1.setTextColor(ContextCompat.getColor(tvChoice1.getContext(), R.color.common_tip_color));
                tvChoice1.setTextSize(12);
                vChoice1.setVisibility(View.GONE);
                tvChoice2.setTextColor(ContextCompat.getColor(tvChoice1.getContext(), R.color.public_theme_color));
                tvChoice2.setTextSize(14);
                vChoice2.setVisibility(View.VISIBLE);
                tvChoice3.setTextColor(ContextCompat.getColor(tvChoice1.getContext(), R.color.common_tip_color));
                tvChoice3.setTextSize(12);
                vChoice3.setVisibility(View.GONE);

                tvTradeMoney1Left.setText("个人商户其他类交易总额\n(发展期)");//个人商户其他类交易总额（发展期）
                tvTradeMoney1Right.setText(CommonFormatUtils.formatCurrency(item.getSelfOtherStandardAmount()) + "元");
                tvTradeMoney2Left.setText("个人商户其他类交易总额\n(稳定期 · 定级)");//个人商户其他类交易总额（稳定期 · 定级）
                tvTradeMoney2Right.setText(CommonFormatUtils.formatCurrency(item.getSelfOtherDiscountTotalAmount()) + "元");
                tvTradeMoney2LeftNeo.setText("个人商户其他类交易总额\n(稳定期 · 分润)");//个人商户其他类交易总额（稳定期 · 分润）
                tvTradeMoney2RightNeo.setText(CommonFormatUtils.formatCurrency(item.getSelfOtherDiscountAmount()) + "元");
                tvProfits1Ratio.setText(item.getSelfOtherRatioMemo());
                break;
            //优惠类
            case 3:
                tvChoice1.setTextColor(ContextCompat.getColor(tvChoice1.getContext(), R.color.common_tip_color));
                tvChoice1.setTextSize(12);
                vChoice1.setVisibility(View.GONE);
                tvChoice2.setTextColor(ContextCompat.getColor(tvChoice1.getContext(), R.color.common_tip_color));
                tvChoice2.setTextSize(12);
                vChoice2.setVisibility(View.GONE);
                tvChoice3.setTextColor(ContextCompat.getColor(tvChoice1.getContext(), R.color.public_theme_color));
                tvChoice3.setTextSize(14);
                vChoice3.setVisibility(View.VISIBLE);

                tvTradeMoney1Left.setText("个人商户优惠类交易总额\n(发展期)");//个人商户优惠类交易总额（发展期）
                tvTradeMoney1Right.setText(CommonFormatUtils.formatCurrency(item.getSelfDiscountStandardAmount()) + "元");
                tvTradeMoney2Left.setText("个人商户优惠类交易总额\n(稳定期 · 定级)");//个人商户优惠类交易总额（稳定期 · 定级）
                tvTradeMoney2Right.setText(CommonFormatUtils.formatCurrency(item.getSelfDiscountDiscountTotalAmount()) + "元");
                tvTradeMoney2LeftNeo.setText("个人商户优惠类交易总额\n(稳定期 · 分润)");//个人商户优惠类交易总额（稳定期 · 分润）
                tvTradeMoney2RightNeo.setText(CommonFormatUtils.formatCurrency(item.getSelfDiscountDiscountAmount()) + "元");
                tvProfits1Ratio.setText(item.getSelfDiscountRatioMemo());
                break;
        }

        // The second section shows the T1 small benefit, its trade amount and its ratio memo for
        // every choice.
        formatMoneyText(tvProfits2Money, item.getSelfT1SmallBenefit());
        tvProfits2TradeMoney.setText(CommonFormatUtils.formatCurrency(item.getSelfT1SmallAmount()) + "元");
        tvProfits2Ratio.setText(item.getSelfT1SmallRatioMemo());

        formatMoneyText(tvProfits3Money, item.getSelfT1LargeBenefit());
        // The third section shows a count with the 笔 suffix, and its ratio slot holds a per-item
        // value with 元. Both values are concatenated as they are, without formatCurrency.
        tvProfits3TradeMoney.setText(item.getSelfT1LargeNum() + "笔");
        tvProfits3Ratio.setText(item.getSelfT1LargeSigle() + "元");

        // When showOtherChoice is true, the other-category tab is removed and its figures move to
        // the fourth section. That section is shown only when selfOtherAmount is above zero; zero
        // or a negative amount hides it. When the flag is false the tab comes back and the fourth
        // section is always hidden.
        if (showOtherChoice) {
            llChoice2.setVisibility(View.GONE);
            if (item.getSelfOtherAmount() > 0) {
                llProfits4.setVisibility(View.VISIBLE);

                formatMoneyText(tvProfits4Money, item.getSelfOtherBenefit());
                tvProfits4TradeMoney.setText(CommonFormatUtils.formatCurrency(item.getSelfOtherAmount()) + "元");
                tvProfits4Ratio.setText(item.getSelfOtherRatioMemo());
            } else {
                llProfits4.setVisibility(View.GONE);
            }
        } else {
            llChoice2.setVisibility(View.VISIBLE);
            llProfits4.setVisibility(View.GONE);
        }
    }

    /**
     * The setter makes no notify call, so rows already on screen keep their old layout until they
     * are bound again.
     */
    public void setShowOtherChoice(boolean showOtherChoice) {
        this.showOtherChoice = showOtherChoice;
    }
}
