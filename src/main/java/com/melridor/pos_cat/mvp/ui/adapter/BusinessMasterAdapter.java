/*
 * Renders trade records: total amount, fee, trade type label, minimum profit and rate, and, for
 * one trade type, the maximum profit and rate as well. Which trade type gets the maximum section
 * depends on pageType, which setPageType sets and which starts at 0. Numbers are shown at 18sp
 * followed by a 14sp unit, and the amounts are parsed from strings to double before formatting.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.BusinessMasterBean;

import java.util.List;

import app.util.CommonFormatUtils;

public class BusinessMasterAdapter extends BaseQuickAdapter<BusinessMasterBean.TradeDataBean, BaseViewHolder> {

    /**
     * Read only in convert. The default 0 falls into the branch where trade type 0 shows the
     * maximum section.
     */
    private int pageType;

    public BusinessMasterAdapter(int layoutResId, @Nullable List<BusinessMasterBean.TradeDataBean> data) {
        super(layoutResId, data);
    }

    /**
     * 根据传入参数获取交易类型名称
     */
    private String getTradeTypeName(int tradeType) {
        // Codes 0 to 3 map to fixed labels, and any other code keeps the initial fallback label.
        String tradeTypeName = "其他";
        switch (tradeType) {
            case 0:
                tradeTypeName = "信用卡";
                break;
            case 1:
                tradeTypeName = "借记卡";
                break;
            case 2:
                tradeTypeName = "其他类";
                break;
            case 3:
                tradeTypeName = "优惠类";
                break;
            default:
                break;
        }
        return tradeTypeName;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, BusinessMasterBean.TradeDataBean tradeDataBean) {
        LinearLayout high = helper.getView(R.id.ll_item_business_master_high);
        TextView allMoney = helper.getView(R.id.tv_item_business_master_money);
        TextView fee = helper.getView(R.id.tv_item_business_master_fee);
        TextView type = helper.getView(R.id.tv_item_business_master_type);
        TextView lowMoneyText = helper.getView(R.id.tv_item_business_master_low_money_text);
        TextView lowMoney = helper.getView(R.id.tv_item_business_master_low_money);
        TextView lowRate = helper.getView(R.id.tv_item_business_master_low_rate);
        TextView highMoney = helper.getView(R.id.tv_item_business_master_high_money);
        TextView highRate = helper.getView(R.id.tv_item_business_master_high_rate);
        TextView tradeTime = helper.getView(R.id.tv_item_business_master_time);
        TextView sn = helper.getView(R.id.tv_item_business_master_sn);

        //设置交易总金额和费用
        allMoney.setText(new SpanUtils().append(CommonFormatUtils.formatAmount(Double.valueOf(tradeDataBean.getAmount()))).setFontSize(18, true).append("元").setFontSize(14, true).create());
        // The fee is shown as String.valueOf of the raw value, while the amounts pass through
        // formatAmount.
        fee.setText(new SpanUtils().append(String.valueOf(tradeDataBean.getFee())).setFontSize(18, true).append("元").setFontSize(14, true).create());
        //设置交易类型
        type.setText(getTradeTypeName(tradeDataBean.getTradeType()));
        //设置最低分润金额和最低交易费率
        lowMoney.setText(new SpanUtils().append(CommonFormatUtils.formatAmount(Double.valueOf(tradeDataBean.getMinProfit()))).setFontSize(18, true).append("元").setFontSize(14, true).create());
        // A rate containing "--" is shown without "%" appended, so a "--" rate does not read as
        // "--%"; any other rate gets the percent sign.
        lowRate.setText(new SpanUtils().append(tradeDataBean.getMinTradeRate()).setFontSize(18, true).append(tradeDataBean.getMinTradeRate().contains("--") ? "" : "%").setFontSize(14, true).create());
        // 指定交易类型显示最低/最高分润金额和费率，其余类型只显示分润金额
        if (pageType == 5||pageType == 43||pageType == 6) {
            // 交易类型：  其他类
            if (tradeDataBean.getTradeType() == 2) {
                // For pageType 5, 43 or 6, only trade type 2 shows the maximum section, and the
                // first amount's label switches to minimum profit so it reads against the maximum
                // beside it.
                high.setVisibility(View.VISIBLE);
                lowMoneyText.setText("最低分润金额");
                //设置最高分润金额和最高交易费率
                highMoney.setText(new SpanUtils().append(CommonFormatUtils.formatAmount(Double.valueOf(tradeDataBean.getMaxProfit()))).setFontSize(18, true).append("元").setFontSize(14, true).create());
                // Unlike the minimum rate, the maximum rate always gets "%" appended, whatever its
                // content.
                highRate.setText(new SpanUtils().append(String.valueOf(tradeDataBean.getMaxTradeRate())).setFontSize(18, true).append("%").setFontSize(14, true).create());
            } else {
                // Each branch sets both visibility and label, so a recycled row never keeps the
                // previous item's maximum section or label.
                high.setVisibility(View.GONE);
                lowMoneyText.setText("分润金额");
            }

        } else {
            // 交易类型：  信用卡
            if (tradeDataBean.getTradeType() == 0) {
                // For every other pageType, including the default 0, only trade type 0 shows the
                // maximum section.
                high.setVisibility(View.VISIBLE);
                lowMoneyText.setText("最低分润金额");
                //设置最高分润金额和最高交易费率
                highMoney.setText(new SpanUtils().append(CommonFormatUtils.formatAmount(Double.valueOf(tradeDataBean.getMaxProfit()))).setFontSize(18, true).append("元").setFontSize(14, true).create());
                highRate.setText(new SpanUtils().append(String.valueOf(tradeDataBean.getMaxTradeRate())).setFontSize(18, true).append("%").setFontSize(14, true).create());
            } else {
                high.setVisibility(View.GONE);
                lowMoneyText.setText("分润金额");
            }
        }
        tradeTime.setText("交易时间：" + tradeDataBean.getTradeDate());
        sn.setText("交易机具：" + tradeDataBean.getMachineSn());
    }

    /**
     * Convert reads this value on each bind and no refresh happens here, so rows already on screen
     * change only when rebound.
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
