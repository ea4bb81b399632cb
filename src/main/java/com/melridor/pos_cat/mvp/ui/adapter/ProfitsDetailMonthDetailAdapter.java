/*
 * Binds each IncomeProductOfDayListBean row of the month profit detail list into a card with up to
 * five profit sections, using the layout passed to the constructor. Sections 1 and 2 each have
 * three tabs. The row's own profit1Choice and profit2Choice values pick the highlighted tab and
 * the group of getters that fills that section's amounts, ratio memo and merchant counts. Sections
 * 3 and 4 are always filled from fixed getters. Two adapter-wide flags, set through the setters,
 * decide whether type icons are shown and whether the second tab is replaced by a separate section
 * 5. Both flags are read only inside convert, so they affect rows bound after they change.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.ProfitsDetailMonthBean;

import java.util.List;

import app.util.CommonFormatUtils;

/**
 * Adapter whose row model is the per-day product entry nested in ProfitsDetailMonthBean;
 * BaseQuickAdapter calls convert once for each row it binds or rebinds.
 */
public class ProfitsDetailMonthDetailAdapter extends BaseQuickAdapter<ProfitsDetailMonthBean.IncomeProductOfDayListBean, BaseViewHolder> {
    /**
     * When true, convert hides the second tab of sections 1 and 2 and instead shows section 5 with
     * the self "other" figures, but only for rows whose getSelfOtherAmount is above zero. It
     * defaults to false, so the second tab shows and section 5 stays hidden.
     */
    private boolean hideOtherChannel;
    /**
     * When true, convert shows the four title icons of the two columns in sections 1 and 2; it
     * defaults to false, which hides them.
     */
    private boolean showTypeIcons;
    /**
     * layoutResId must define every view id that convert looks up, because convert fetches all of
     * them for every row whatever the flags or tab choices are.
     */
    public ProfitsDetailMonthDetailAdapter(int layoutResId, @Nullable List<ProfitsDetailMonthBean.IncomeProductOfDayListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Draws an amount with a large integer part and a small fractional part. It relies on the
     * formatted text containing a '.', because array[1] is read. For example, if formatCurrency
     * returns "1234.56", then "1234" is drawn at 26sp and ".56元" at 12sp; the true argument makes
     * SpanUtils treat the sizes as sp.
     */
    private void setMoneyText(TextView tv, Double money){
        String[] array = CommonFormatUtils.formatCurrency(money).split("\\.");
        tv.setText(new SpanUtils().append(array[0]).setFontSize(26, true).append("." + array[1] + "元").setFontSize(12, true).create());
    }

    /**
     * Views are fetched first, then the type icons and the third-tab visibility are set. Sections
     * 1 and 2 follow: each gets its total and then its tab switch. Sections 3 and 4 come next, and
     * the hideOtherChannel block runs last because it overrides the second-tab visibility and
     * decides section 5. Rows are recycled, so each visibility toggled here is set in both
     * branches of its condition; this stops a reused row from keeping a previous item's state.
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, ProfitsDetailMonthBean.IncomeProductOfDayListBean item) {
        // Section 1 tabs: each tab is a container (used for visibility), a label (restyled when
        // selected) and an indicator view under the label.
        LinearLayout llProfits1Choice1 = helper.getView(R.id.ll_profits_detail_month_profits_1_choice_1);
        TextView tvProfits1Choice1 = helper.getView(R.id.tv_profits_detail_month_profits_1_choice_1);
        View vProfits1Choice1Indicator = helper.getView(R.id.v_profits_detail_month_profits_1_choice_1_indicator);

        LinearLayout llProfits1Choice2 = helper.getView(R.id.ll_profits_detail_month_profits_1_choice_2);
        TextView tvProfits1Choice2 = helper.getView(R.id.tv_profits_detail_month_profits_1_choice_2);
        View vProfits1Choice2Indicator = helper.getView(R.id.v_profits_detail_month_profits_1_choice_2_indicator);

        LinearLayout llProfits1Choice3 = helper.getView(R.id.ll_profits_detail_month_profits_1_choice_3);
        TextView tvProfits1Choice3 = helper.getView(R.id.tv_profits_detail_month_profits_1_choice_3);
        View vProfits1Choice3Indicator = helper.getView(R.id.v_profits_detail_month_profits_1_choice_3_indicator);

        // Section 2 tabs follow the same container, label and indicator pattern as section 1.
        LinearLayout llProfits2Choice1 = helper.getView(R.id.ll_profits_detail_month_profits_2_choice_1);
        TextView tvProfits2Choice1 = helper.getView(R.id.tv_profits_detail_month_profits_2_choice_1);
        View vProfits2Choice1Indicator = helper.getView(R.id.v_profits_detail_month_profits_2_choice_1_indicator);
        // The section 2 containers for tabs 2 and 3 are held as plain View because convert only
        // changes their visibility.
        View llProfits2Choice2 = helper.getView(R.id.ll_profits_detail_month_profits_2_choice_2);

        TextView tvProfits2Choice2 = helper.getView(R.id.tv_profits_detail_month_profits_2_choice_2);
        View vProfits2Choice2Indicator = helper.getView(R.id.v_profits_detail_month_profits_2_choice_2_indicator);

        View llProfits2Choice3 = helper.getView(R.id.ll_profits_detail_month_profits_2_choice_3);

        TextView tvProfits2Choice3 = helper.getView(R.id.tv_profits_detail_month_profits_2_choice_3);
        View vProfits2Choice3Indicator = helper.getView(R.id.v_profits_detail_month_profits_2_choice_3_indicator);

        // Big total amount of each of the five sections; each is filled through setMoneyText so it
        // gets the two-size styling.
        TextView tvProfits1Money = helper.getView(R.id.tv_profits_detail_month_profits_1_money);
        TextView tvProfits2Money = helper.getView(R.id.tv_profits_detail_month_profits_2_money);
        TextView tvProfits3Money = helper.getView(R.id.tv_profits_detail_month_profits_3_money);
        TextView tvProfits4Money = helper.getView(R.id.tv_profits_detail_month_profits_4_money);
        TextView tvProfits5Money = helper.getView(R.id.tv_profits_detail_month_profits_5_money);

        // Section 1, column "Type1": three amount rows, each a value view paired with a "Txt"
        // label view; the "Neo" pair is the third row. The labels are rewritten per tab, so the
        // same views serve all three tabs.
        TextView tvProfits1Type1TradeMoney1 = helper.getView(R.id.tv_profits_detail_month_profits_1_type_1_trade_money_1);
        TextView tvProfits1Type1TradeMoney1Txt = helper.getView(R.id.tv_profits_detail_month_profits_1_type_1_trade_money_1_txt);
        TextView tvProfits1Type1TradeMoney2 = helper.getView(R.id.tv_profits_detail_month_profits_1_type_1_trade_money_2);
        TextView tvProfits1Type1TradeMoney2Txt = helper.getView(R.id.tv_profits_detail_month_profits_1_type_1_trade_money_2_txt);

        TextView tvProfits1Type1TradeMoney2Neo = helper.getView(R.id.tv_profits_detail_month_profits_1_type_1_trade_money_2_neo);
        TextView tvProfits1Type1TradeMoney2TxtNeo = helper.getView(R.id.tv_profits_detail_month_profits_1_type_1_trade_money_2_txt_neo);

        // Section 1, column "Type2": the same three rows; all of its values come from the SelfNeo
        // getters.
        TextView tvProfits1Type2TradeMoney1 = helper.getView(R.id.tv_profits_detail_month_profits_1_type_2_trade_money_1);
        TextView tvProfits1Type2TradeMoney1Txt = helper.getView(R.id.tv_profits_detail_month_profits_1_type_2_trade_money_1_txt);
        TextView tvProfits1Type2TradeMoney2 = helper.getView(R.id.tv_profits_detail_month_profits_1_type_2_trade_money_2);
        TextView tvProfits1Type2TradeMoney2Txt = helper.getView(R.id.tv_profits_detail_month_profits_1_type_2_trade_money_2_txt);

        TextView tvProfits1Type2TradeMoney2Neo = helper.getView(R.id.tv_profits_detail_month_profits_1_type_2_trade_money_2_neo);
        TextView tvProfits1Type2TradeMoney2TxtNeo = helper.getView(R.id.tv_profits_detail_month_profits_1_type_2_trade_money_2_txt_neo);

        // Section 2 columns mirror section 1 but are filled from the Sub and SubNeo getters.
        TextView tvProfits2Type1TradeMoney1 = helper.getView(R.id.tv_profits_detail_month_profits_2_type_1_trade_money_1);
        TextView tvProfits2Type1TradeMoney1Txt = helper.getView(R.id.tv_profits_detail_month_profits_2_type_1_trade_money_1_txt);
        TextView tvProfits2Type1TradeMoney2 = helper.getView(R.id.tv_profits_detail_month_profits_2_type_1_trade_money_2);
        TextView tvProfits2Type1TradeMoney2Txt = helper.getView(R.id.tv_profits_detail_month_profits_2_type_1_trade_money_2_txt);

        TextView tvProfits2Type1TradeMoney2Neo = helper.getView(R.id.tv_profits_detail_month_profits_2_type_1_trade_money_2_neo);
        TextView tvProfits2Type1TradeMoney2TxtNeo = helper.getView(R.id.tv_profits_detail_month_profits_2_type_1_trade_money_2_txt_neo);

        TextView tvProfits2Type2TradeMoney1 = helper.getView(R.id.tv_profits_detail_month_profits_2_type_2_trade_money_1);
        TextView tvProfits2Type2TradeMoney1Txt = helper.getView(R.id.tv_profits_detail_month_profits_2_type_2_trade_money_1_txt);
        TextView tvProfits2Type2TradeMoney2 = helper.getView(R.id.tv_profits_detail_month_profits_2_type_2_trade_money_2);
        TextView tvProfits2Type2TradeMoney2Txt = helper.getView(R.id.tv_profits_detail_month_profits_2_type_2_trade_money_2_txt);

        TextView tvProfits2Type2TradeMoney2Neo = helper.getView(R.id.tv_profits_detail_month_profits_2_type_2_trade_money_2_neo);
        TextView tvProfits2Type2TradeMoney2TxtNeo = helper.getView(R.id.tv_profits_detail_month_profits_2_type_2_trade_money_2_txt_neo);

        // Sections 3 to 5 each have a single trade-amount row with no tabs.
        TextView tvProfits3TradeMoney = helper.getView(R.id.tv_profits_detail_month_profits_3_trade_money);
        TextView tvProfits4TradeMoney = helper.getView(R.id.tv_profits_detail_month_profits_4_trade_money);
        TextView tvProfits5TradeMoney = helper.getView(R.id.tv_profits_detail_month_profits_5_trade_money);

        // Ratio memo per column in sections 1 and 2. Sections 3 to 5 have one ratio view each, and
        // section 4 uses its ratio view for a per-transaction amount.
        TextView tvProfits1Type1Ratio = helper.getView(R.id.tv_profits_detail_month_profits_1_type_1_ratio);
        TextView tvProfits1Type2Ratio = helper.getView(R.id.tv_profits_detail_month_profits_1_type_2_ratio);
        TextView tvProfits2Type1Ratio = helper.getView(R.id.tv_profits_detail_month_profits_2_type_1_ratio);
        TextView tvProfits2Type2Ratio = helper.getView(R.id.tv_profits_detail_month_profits_2_type_2_ratio);

        // Merchant-count views, filled with a number followed by 户.
        TextView tvProfits1Type1Business = helper.getView(R.id.tv_profits_detail_month_profits_1_type_1_business);
        TextView tvProfits1Type2Business = helper.getView(R.id.tv_profits_detail_month_profits_1_type_2_business);
        TextView tvProfits2Type1Business = helper.getView(R.id.tv_profits_detail_month_profits_2_type_1_business);
        TextView tvProfits2Type2Business = helper.getView(R.id.tv_profits_detail_month_profits_2_type_2_business);
        TextView tvProfits3Ratio = helper.getView(R.id.tv_profits_detail_month_profits_3_ratio);
        TextView tvProfits4Ratio = helper.getView(R.id.tv_profits_detail_month_profits_4_ratio);
        TextView tvProfits5Ratio = helper.getView(R.id.tv_profits_detail_month_profits_5_ratio);

        // Daily figure rows: section 1 has a label and a value that change with the tab; sections
        // 3 to 5 have a value only, and section 2 has no daily figure.
        TextView tvProfits1TradeMoneyDayTxt = helper.getView(R.id.tv_profits_detail_month_profits_1_trade_money_day_txt);
        TextView tvProfits1TradeMoneyDay = helper.getView(R.id.tv_profits_detail_month_profits_1_trade_money_day);
        TextView tvProfits3TradeMoneyDay = helper.getView(R.id.tv_profits_detail_month_profits_3_trade_money_day);
        TextView tvProfits4TradeMoneyDay = helper.getView(R.id.tv_profits_detail_month_profits_4_trade_money_day);
        TextView tvProfits5TradeMoneyDay = helper.getView(R.id.tv_profits_detail_month_profits_5_trade_money_day);

        ImageView ivProfits1Type1Title = helper.getView(R.id.iv_profits_detail_month_profits_1_type_1_title);
        ImageView ivProfits1Type2Title = helper.getView(R.id.iv_profits_detail_month_profits_1_type_2_title);
        ImageView ivProfits2Type1Title = helper.getView(R.id.iv_profits_detail_month_profits_2_type_1_title);
        ImageView ivProfits2Type2Title = helper.getView(R.id.iv_profits_detail_month_profits_2_type_2_title);

        // Both branches set all four icons so that a recycled row always follows the current flag.
        if(showTypeIcons){
            ivProfits1Type1Title.setVisibility(View.VISIBLE);
            ivProfits1Type2Title.setVisibility(View.VISIBLE);
            ivProfits2Type1Title.setVisibility(View.VISIBLE);
            ivProfits2Type2Title.setVisibility(View.VISIBLE);
        }else{
            ivProfits1Type1Title.setVisibility(View.GONE);
            ivProfits1Type2Title.setVisibility(View.GONE);
            ivProfits2Type1Title.setVisibility(View.GONE);
            ivProfits2Type2Title.setVisibility(View.GONE);
        }

        // Section 5 container, shown only by the hideOtherChannel block below.
        LinearLayout llProfits5 = helper.getView(R.id.ll_profits_detail_month_profits_5);

        // Only a value of exactly 1 shows the third tab in both sections; any other value hides
        // it. The tab switches below still apply case 3 styling and data when the tab is hidden.
        if(item.getHasDiscount() == 1){
            llProfits1Choice3.setVisibility(View.VISIBLE);
            llProfits2Choice3.setVisibility(View.VISIBLE);
        }else{
            llProfits1Choice3.setVisibility(View.GONE);
            llProfits2Choice3.setVisibility(View.GONE);
        }

        // The section 1 total comes from getT0TotalBenefit whatever tab is chosen; only the detail
        // rows below depend on the tab.
        setMoneyText(tvProfits1Money, item.getT0TotalBenefit());

        // Tab 1 fills the columns with credit-card (信用卡) figures, tab 2 with other-type (其他类)
        // figures and tab 3 with discount-type (优惠类) figures. The chosen tab gets the theme color,
        // 14sp text and a visible indicator; the other two get the tip color, 12sp and a hidden
        // indicator. Any other value matches no case and leaves styling, labels and values as they
        // were.
        switch (item.getProfit1Choice()) {
            case 1:
                // Every color lookup uses tvProfits1Choice1's context; all views in the row share
                // it. setTextSize with a single argument takes sp.
                tvProfits1Choice1.setTextColor(ContextCompat.getColor(tvProfits1Choice1.getContext(), R.color.public_theme_color));
                tvProfits1Choice1.setTextSize(14);
                vProfits1Choice1Indicator.setVisibility(View.VISIBLE);
                tvProfits1Choice2.setTextColor(ContextCompat.getColor(tvProfits1Choice1.getContext(), R.color.common_tip_color));
                tvProfits1Choice2.setTextSize(12);
                vProfits1Choice2Indicator.setVisibility(View.GONE);
                tvProfits1Choice3.setTextColor(ContextCompat.getColor(tvProfits1Choice1.getContext(), R.color.common_tip_color));
                tvProfits1Choice3.setTextSize(12);
                vProfits1Choice3Indicator.setVisibility(View.GONE);
                // Each column gets three rows: development period (发展期), stable period used for
                // grading (稳定期 · 定级), and stable period used for profit sharing (稳定期 · 分润). These
                // are fed by the StandardAmount, DiscountTotalAmount and DiscountAmount getters in
                // that order.
                tvProfits1Type1TradeMoney1Txt.setText("个人商户信用卡交易总额\n(发展期)");
                tvProfits1Type1TradeMoney1.setText(CommonFormatUtils.formatCurrency(item.getSelfT0StandardAmount()) + "元");
                tvProfits1Type1TradeMoney2Txt.setText("个人商户信用卡交易总额\n(稳定期 · 定级)");
                tvProfits1Type1TradeMoney2.setText(CommonFormatUtils.formatCurrency(item.getSelfT0DiscountTotalAmount()) + "元");
                tvProfits1Type1TradeMoney2TxtNeo.setText("个人商户信用卡交易总额\n(稳定期 · 分润)");
                tvProfits1Type1TradeMoney2Neo.setText(CommonFormatUtils.formatCurrency(item.getSelfT0DiscountAmount()) + "元");
                tvProfits1Type1Ratio.setText(item.getSelfT0RatioMemo());
                // getSelfMerchantNum is used in all three cases, so the Type1 merchant count does
                // not depend on the tab.
                tvProfits1Type1Business.setText(item.getSelfMerchantNum() + "户");

                // The Type2 column repeats the same labels but reads the SelfNeo getters, and its
                // count comes from getSelfNeoMerchantNum in every case.
                tvProfits1Type2TradeMoney1Txt.setText("个人商户信用卡交易总额\n(发展期)");
                tvProfits1Type2TradeMoney1.setText(CommonFormatUtils.formatCurrency(item.getSelfNeoT0StandardAmount()) + "元");
                tvProfits1Type2TradeMoney2Txt.setText("个人商户信用卡交易总额\n(稳定期 · 定级)");
                tvProfits1Type2TradeMoney2.setText(CommonFormatUtils.formatCurrency(item.getSelfNeoT0DiscountTotalAmount()) + "元");
                tvProfits1Type2TradeMoney2TxtNeo.setText("个人商户信用卡交易总额\n(稳定期 · 分润)");
                tvProfits1Type2TradeMoney2Neo.setText(CommonFormatUtils.formatCurrency(item.getSelfNeoT0DiscountAmount()) + "元");
                tvProfits1Type2Ratio.setText(item.getSelfNeoT0RatioMemo());
                tvProfits1Type2Business.setText(item.getSelfNeoMerchantNum() + "户");

                // The section 1 daily figure follows the tab: it uses getSelfT0OfDayBenefit here,
                // getSelfOtherOfDayBenefit for tab 2 and getSelfDiscountOfDayBenefit for tab 3.
                tvProfits1TradeMoneyDayTxt.setText("个人商户信用卡交易");
                tvProfits1TradeMoneyDay.setText(CommonFormatUtils.formatCurrency(item.getSelfT0OfDayBenefit()) + "元");
                break;
            // Tab 2 reads the SelfOther and SelfNeoOther getters; the section 5 block below reuses
            // the same SelfOther figures.
            case 2:
                tvProfits1Choice1.setTextColor(ContextCompat.getColor(tvProfits1Choice1.getContext(), R.color.common_tip_color));
                tvProfits1Choice1.setTextSize(12);
                vProfits1Choice1Indicator.setVisibility(View.GONE);
                tvProfits1Choice2.setTextColor(ContextCompat.getColor(tvProfits1Choice1.getContext(), R.color.public_theme_color));
                tvProfits1Choice2.setTextSize(14);
                vProfits1Choice2Indicator.setVisibility(View.VISIBLE);
                tvProfits1Choice3.setTextColor(ContextCompat.getColor(tvProfits1Choice1.getContext(), R.color.common_tip_color));
                tvProfits1Choice3.setTextSize(12);
                vProfits1Choice3Indicator.setVisibility(View.GONE);
                tvProfits1Type1TradeMoney1Txt.setText("个人商户其他类交易总额\n(发展期)");
                tvProfits1Type1TradeMoney1.setText(CommonFormatUtils.formatCurrency(item.getSelfOtherStandardAmount()) + "元");
                tvProfits1Type1TradeMoney2Txt.setText("个人商户其他类交易总额\n(稳定期 · 定级)");
                tvProfits1Type1TradeMoney2.setText(CommonFormatUtils.formatCurrency(item.getSelfOtherDiscountTotalAmount()) + "元");
                tvProfits1Type1TradeMoney2TxtNeo.setText("个人商户其他类交易总额\n(稳定期 · 分润)");
                tvProfits1Type1TradeMoney2Neo.setText(CommonFormatUtils.formatCurrency(item.getSelfOtherDiscountAmount()) + "元");
                tvProfits1Type1Ratio.setText(item.getSelfOtherRatioMemo());
                tvProfits1Type1Business.setText(item.getSelfMerchantNum() + "户");

                tvProfits1Type2TradeMoney1Txt.setText("个人商户其他类交易总额\n(发展期)");
                tvProfits1Type2TradeMoney1.setText(CommonFormatUtils.formatCurrency(item.getSelfNeoOtherStandardAmount()) + "元");
                tvProfits1Type2TradeMoney2Txt.setText("个人商户其他类交易总额\n(稳定期 · 定级)");
                tvProfits1Type2TradeMoney2.setText(CommonFormatUtils.formatCurrency(item.getSelfNeoOtherDiscountTotalAmount()) + "元");
                tvProfits1Type2TradeMoney2TxtNeo.setText("个人商户其他类交易总额\n(稳定期 · 分润)");
                tvProfits1Type2TradeMoney2Neo.setText(CommonFormatUtils.formatCurrency(item.getSelfNeoOtherDiscountAmount()) + "元");
                tvProfits1Type2Ratio.setText(item.getSelfNeoOtherRatioMemo());
                tvProfits1Type2Business.setText(item.getSelfNeoMerchantNum() + "户");
                tvProfits1TradeMoneyDayTxt.setText("个人商户其他类交易");
                tvProfits1TradeMoneyDay.setText(CommonFormatUtils.formatCurrency(item.getSelfOtherOfDayBenefit()) + "元");
                break;
            // Tab 3 reads the SelfDiscount and SelfNeoDiscount getters, whose names contain
            // Discount twice for the stable rows.
            case 3:
                tvProfits1Choice1.setTextColor(ContextCompat.getColor(tvProfits1Choice1.getContext(), R.color.common_tip_color));
                tvProfits1Choice1.setTextSize(12);
                vProfits1Choice1Indicator.setVisibility(View.GONE);
                tvProfits1Choice2.setTextColor(ContextCompat.getColor(tvProfits1Choice1.getContext(), R.color.common_tip_color));
                tvProfits1Choice2.setTextSize(12);
                vProfits1Choice2Indicator.setVisibility(View.GONE);
                tvProfits1Choice3.setTextColor(ContextCompat.getColor(tvProfits1Choice1.getContext(), R.color.public_theme_color));
                tvProfits1Choice3.setTextSize(14);
                vProfits1Choice3Indicator.setVisibility(View.VISIBLE);
                tvProfits1Type1TradeMoney1Txt.setText("个人商户优惠类交易总额\n(发展期)");
                tvProfits1Type1TradeMoney1.setText(CommonFormatUtils.formatCurrency(item.getSelfDiscountStandardAmount()) + "元");
                tvProfits1Type1TradeMoney2Txt.setText("个人商户优惠类交易总额\n(稳定期 · 定级)");
                tvProfits1Type1TradeMoney2.setText(CommonFormatUtils.formatCurrency(item.getSelfDiscountDiscountTotalAmount()) + "元");
                tvProfits1Type1TradeMoney2TxtNeo.setText("个人商户优惠类交易总额\n(稳定期 · 分润)");
                tvProfits1Type1TradeMoney2Neo.setText(CommonFormatUtils.formatCurrency(item.getSelfDiscountDiscountAmount()) + "元");
                tvProfits1Type1Ratio.setText(item.getSelfDiscountRatioMemo());
                tvProfits1Type1Business.setText(item.getSelfMerchantNum() + "户");

                tvProfits1Type2TradeMoney1Txt.setText("个人商户优惠类交易总额\n(发展期)");
                tvProfits1Type2TradeMoney1.setText(CommonFormatUtils.formatCurrency(item.getSelfNeoDiscountStandardAmount()) + "元");
                tvProfits1Type2TradeMoney2Txt.setText("个人商户优惠类交易总额\n(稳定期 · 定级)");
                tvProfits1Type2TradeMoney2.setText(CommonFormatUtils.formatCurrency(item.getSelfNeoDiscountDiscountTotalAmount()) + "元");
                tvProfits1Type2TradeMoney2TxtNeo.setText("个人商户优惠类交易总额\n(稳定期 · 分润)");
                tvProfits1Type2TradeMoney2Neo.setText(CommonFormatUtils.formatCurrency(item.getSelfNeoDiscountDiscountAmount()) + "元");
                tvProfits1Type2Ratio.setText(item.getSelfNeoDiscountRatioMemo());
                tvProfits1Type2Business.setText(item.getSelfNeoMerchantNum() + "户");
                tvProfits1TradeMoneyDayTxt.setText("个人商户优惠类交易");
                tvProfits1TradeMoneyDay.setText(CommonFormatUtils.formatCurrency(item.getSelfDiscountOfDayBenefit()) + "元");
                break;
            default:
                break;
        }

        // The section 2 total comes from getManageBenefit whatever tab is chosen.
        setMoneyText(tvProfits2Money, item.getManageBenefit());

        // Same tab scheme as section 1, but both columns read subordinate-merchant (下级商户) getters:
        // Sub for Type1 and SubNeo for Type2. This switch sets no daily figure.
        switch (item.getProfit2Choice()) {
            case 1:
                tvProfits2Choice1.setTextColor(ContextCompat.getColor(tvProfits1Choice1.getContext(), R.color.public_theme_color));
                tvProfits2Choice1.setTextSize(14);
                vProfits2Choice1Indicator.setVisibility(View.VISIBLE);
                tvProfits2Choice2.setTextColor(ContextCompat.getColor(tvProfits1Choice1.getContext(), R.color.common_tip_color));
                tvProfits2Choice2.setTextSize(12);
                vProfits2Choice2Indicator.setVisibility(View.GONE);
                tvProfits2Choice3.setTextColor(ContextCompat.getColor(tvProfits1Choice1.getContext(), R.color.common_tip_color));
                tvProfits2Choice3.setTextSize(12);
                vProfits2Choice3Indicator.setVisibility(View.GONE);
                // Labels and getter groups for tab 1 follow the same three-row order as section 1:
                // StandardAmount, DiscountTotalAmount, DiscountAmount.
                tvProfits2Type1TradeMoney1Txt.setText("下级商户信用卡交易总额\n(发展期)");
                tvProfits2Type1TradeMoney1.setText(CommonFormatUtils.formatCurrency(item.getSubT0StandardAmount()) + "元");
                tvProfits2Type1TradeMoney2Txt.setText("下级商户信用卡交易总额\n(稳定期 · 定级)");
                tvProfits2Type1TradeMoney2.setText(CommonFormatUtils.formatCurrency(item.getSubT0DiscountTotalAmount()) + "元");
                tvProfits2Type1TradeMoney2TxtNeo.setText("下级商户信用卡交易总额\n(稳定期 · 分润)");
                tvProfits2Type1TradeMoney2Neo.setText(CommonFormatUtils.formatCurrency(item.getSubT0DiscountAmount()) + "元");
                tvProfits2Type1Ratio.setText(item.getSubT0RatioMemo());
                // The merchant counts come from getSubMerchantNum and getSubNeoMerchantNum in all
                // three cases.
                tvProfits2Type1Business.setText(item.getSubMerchantNum() + "户");

                tvProfits2Type2TradeMoney1Txt.setText("下级商户信用卡交易总额\n(发展期)");
                tvProfits2Type2TradeMoney1.setText(CommonFormatUtils.formatCurrency(item.getSubNeoT0StandardAmount()) + "元");
                tvProfits2Type2TradeMoney2Txt.setText("下级商户信用卡交易总额\n(稳定期 · 定级)");
                tvProfits2Type2TradeMoney2.setText(CommonFormatUtils.formatCurrency(item.getSubNeoT0DiscountTotalAmount()) + "元");
                tvProfits2Type2TradeMoney2TxtNeo.setText("下级商户信用卡交易总额\n(稳定期 · 分润)");
                tvProfits2Type2TradeMoney2Neo.setText(CommonFormatUtils.formatCurrency(item.getSubNeoT0DiscountAmount()) + "元");
                tvProfits2Type2Ratio.setText(item.getSubNeoT0RatioMemo());
                tvProfits2Type2Business.setText(item.getSubNeoMerchantNum() + "户");
                break;
            // Tab 2 reads the SubOther and SubNeoOther getters.
            case 2:
                tvProfits2Choice1.setTextColor(ContextCompat.getColor(tvProfits1Choice1.getContext(), R.color.common_tip_color));
                tvProfits2Choice1.setTextSize(12);
                vProfits2Choice1Indicator.setVisibility(View.GONE);
                tvProfits2Choice2.setTextColor(ContextCompat.getColor(tvProfits1Choice1.getContext(), R.color.public_theme_color));
                tvProfits2Choice2.setTextSize(14);
                vProfits2Choice2Indicator.setVisibility(View.VISIBLE);
                tvProfits2Choice3.setTextColor(ContextCompat.getColor(tvProfits1Choice1.getContext(), R.color.common_tip_color));
                tvProfits2Choice3.setTextSize(12);
                vProfits2Choice3Indicator.setVisibility(View.GONE);
                tvProfits2Type1TradeMoney1Txt.setText("下级商户其他类交易总额\n(发展期)");
                tvProfits2Type1TradeMoney1.setText(CommonFormatUtils.formatCurrency(item.getSubOtherStandardAmount()) + "元");
                tvProfits2Type1TradeMoney2Txt.setText("下级商户其他类交易总额\n(稳定期 · 定级)");
                tvProfits2Type1TradeMoney2.setText(CommonFormatUtils.formatCurrency(item.getSubOtherDiscountTotalAmount()) + "元");
                tvProfits2Type1TradeMoney2TxtNeo.setText("下级商户其他类交易总额\n(稳定期 · 分润)");
                tvProfits2Type1TradeMoney2Neo.setText(CommonFormatUtils.formatCurrency(item.getSubOtherDiscountAmount()) + "元");
                tvProfits2Type1Ratio.setText(item.getSubOtherRatioMemo());
                tvProfits2Type1Business.setText(item.getSubMerchantNum() + "户");

                tvProfits2Type2TradeMoney1Txt.setText("下级商户其他类交易总额\n(发展期)");
                tvProfits2Type2TradeMoney1.setText(CommonFormatUtils.formatCurrency(item.getSubNeoOtherStandardAmount()) + "元");
                tvProfits2Type2TradeMoney2Txt.setText("下级商户其他类交易总额\n(稳定期 · 定级)");
                tvProfits2Type2TradeMoney2.setText(CommonFormatUtils.formatCurrency(item.getSubNeoOtherDiscountTotalAmount()) + "元");
                tvProfits2Type2TradeMoney2TxtNeo.setText("下级商户其他类交易总额\n(稳定期 · 分润)");
                tvProfits2Type2TradeMoney2Neo.setText(CommonFormatUtils.formatCurrency(item.getSubNeoOtherDiscountAmount()) + "元");
                tvProfits2Type2Ratio.setText(item.getSubNeoOtherRatioMemo());
                tvProfits2Type2Business.setText(item.getSubNeoMerchantNum() + "户");
                break;
            // Tab 3 reads the SubDiscount and SubNeoDiscount getters.
            case 3:
                tvProfits2Choice1.setTextColor(ContextCompat.getColor(tvProfits1Choice1.getContext(), R.color.common_tip_color));
                tvProfits2Choice1.setTextSize(12);
                vProfits2Choice1Indicator.setVisibility(View.GONE);
                tvProfits2Choice2.setTextColor(ContextCompat.getColor(tvProfits1Choice1.getContext(), R.color.common_tip_color));
                tvProfits2Choice2.setTextSize(12);
                vProfits2Choice2Indicator.setVisibility(View.GONE);
                tvProfits2Choice3.setTextColor(ContextCompat.getColor(tvProfits1Choice1.getContext(), R.color.public_theme_color));
                tvProfits2Choice3.setTextSize(14);
                vProfits2Choice3Indicator.setVisibility(View.VISIBLE);
                tvProfits2Type1TradeMoney1Txt.setText("下级商户优惠类交易总额\n(发展期)");
                tvProfits2Type1TradeMoney1.setText(CommonFormatUtils.formatCurrency(item.getSubDiscountStandardAmount()) + "元");
                tvProfits2Type1TradeMoney2Txt.setText("下级商户优惠类交易总额\n(稳定期 · 定级)");
                tvProfits2Type1TradeMoney2.setText(CommonFormatUtils.formatCurrency(item.getSubDiscountDiscountTotalAmount()) + "元");
                tvProfits2Type1TradeMoney2TxtNeo.setText("下级商户优惠类交易总额\n(稳定期 · 分润)");
                tvProfits2Type1TradeMoney2Neo.setText(CommonFormatUtils.formatCurrency(item.getSubDiscountDiscountAmount()) + "元");
                tvProfits2Type1Ratio.setText(item.getSubDiscountRatioMemo());
                tvProfits2Type1Business.setText(item.getSubMerchantNum() + "户");

                tvProfits2Type2TradeMoney1Txt.setText("下级商户优惠类交易总额\n(发展期)");
                tvProfits2Type2TradeMoney1.setText(CommonFormatUtils.formatCurrency(item.getSubNeoDiscountStandardAmount()) + "元");
                tvProfits2Type2TradeMoney2Txt.setText("下级商户优惠类交易总额\n(稳定期 · 定级)");
                tvProfits2Type2TradeMoney2.setText(CommonFormatUtils.formatCurrency(item.getSubNeoDiscountDiscountTotalAmount()) + "元");
                tvProfits2Type2TradeMoney2TxtNeo.setText("下级商户优惠类交易总额\n(稳定期 · 分润)");
                tvProfits2Type2TradeMoney2Neo.setText(CommonFormatUtils.formatCurrency(item.getSubNeoDiscountDiscountAmount()) + "元");
                tvProfits2Type2Ratio.setText(item.getSubNeoDiscountRatioMemo());
                tvProfits2Type2Business.setText(item.getSubNeoMerchantNum() + "户");
                break;
             default:
                 break;
        }

        // Section 3 has no tabs: it shows the total, the trade amount, the ratio memo and the
        // daily figure from the SelfT1Small getters.
        setMoneyText(tvProfits3Money, item.getSelfT1SmallBenefit());
        tvProfits3TradeMoney.setText(CommonFormatUtils.formatCurrency(item.getSelfT1SmallAmount()) + "元");
        tvProfits3Ratio.setText(item.getSelfT1SmallRatioMemo());
        tvProfits3TradeMoneyDay.setText(CommonFormatUtils.formatCurrency(item.getSelfT1OfDaySmallBenefit()) + "元");

        // Section 4 shows a transaction count with the unit 笔 instead of a currency amount. It
        // places getSelfT1LargeSigle plus 元 in the ratio view without passing it through
        // formatCurrency, so that value shows as the getter's plain string form.
        setMoneyText(tvProfits4Money, item.getSelfT1LargeBenefit());
        tvProfits4TradeMoney.setText(item.getSelfT1LargeNum() + "笔");
        tvProfits4Ratio.setText(item.getSelfT1LargeSigle() + "元");
        tvProfits4TradeMoneyDay.setText(CommonFormatUtils.formatCurrency(item.getSelfT1OfDayLargeBenefit()) + "元");

        // This block runs after both switches, so its visibility changes win over anything above.
        // With the flag on, the second tab of both sections is hidden and the self "other" data
        // gets its own section 5.
        if(hideOtherChannel){
            llProfits1Choice2.setVisibility(View.GONE);
            llProfits2Choice2.setVisibility(View.GONE);

            // The amount must be strictly greater than zero. For example, 0 or a negative amount
            // hides section 5, while 150.0 shows it filled from the SelfOther getters, the same
            // ones tab 2 of section 1 uses.
            if(item.getSelfOtherAmount() > 0){
                llProfits5.setVisibility(View.VISIBLE);
                setMoneyText(tvProfits5Money, item.getSelfOtherBenefit());
                tvProfits5TradeMoney.setText(CommonFormatUtils.formatCurrency(item.getSelfOtherAmount()) + "元");
                tvProfits5Ratio.setText(item.getSelfOtherRatioMemo());
                tvProfits5TradeMoneyDay.setText(CommonFormatUtils.formatCurrency(item.getSelfOtherOfDayBenefit()) + "元");
            }else{
                llProfits5.setVisibility(View.GONE);
            }
        }else{
            // With the flag off, the second tabs are shown again and section 5 is always hidden,
            // so section 5 can appear only while hideOtherChannel is true.
            llProfits1Choice2.setVisibility(View.VISIBLE);
            llProfits2Choice2.setVisibility(View.VISIBLE);
            llProfits5.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the flag. Rows already on screen keep their old layout until the adapter rebinds
     * them, for example after notifyDataSetChanged.
     */
    public void setHideOtherChannel(boolean hideOtherChannel) {
        this.hideOtherChannel = hideOtherChannel;
    }

    /**
     * Only stores the flag. As with setHideOtherChannel, bound rows change only once they are
     * rebound.
     */
    public void setShowTypeIcons(boolean showTypeIcons) {
        this.showTypeIcons = showTypeIcons;
    }
}
