/*
 * Binds each income record to a list row: title, memo and creation time go straight into text
 * views, the amount is styled by its sign, and a right arrow is shown or hidden. The arrow rule
 * checks the mode field first. Unless mode is 1, it uses the record's type code, and for two of
 * the codes it also parses the record's expand info. setMode only stores the new value, so rows
 * already bound keep their arrow until convert runs for them again.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.IncomeListBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonFormatUtils;

public class WalletIncomeListAdapter extends BaseQuickAdapter<IncomeListBean, BaseViewHolder> {
    /**
     * Arrow switch: 1 hides the arrow on every row, and any other value lets the record's type
     * decide.
     */
    private int mode;

    /**
     * @fun 构造器
     * @param mode 模式：为 1 时不显示右侧箭头
     */
    public WalletIncomeListAdapter(int layoutResId, @Nullable List<IncomeListBean> data, int mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IncomeListBean incomeListBean) {
        TextView typeTV = baseViewHolder.getView(R.id.tv_income_list_type);
        TextView describeTV = baseViewHolder.getView(R.id.tv_income_list_des);
        TextView timeTV = baseViewHolder.getView(R.id.tv_income_list_time);
        TextView moneyTV = baseViewHolder.getView(R.id.tv_income_list_money);
        ImageView imageView = baseViewHolder.getView(R.id.iv_right_arrow);

        typeTV.setText(incomeListBean.getTitle());
        describeTV.setText(incomeListBean.getMemo());
        timeTV.setText(incomeListBean.getCreateTime());

        // Only strictly positive amounts get the 18dp enlarged span and the shop money color; 0 or
        // a negative amount falls to plain dark text, and both branches set the color so a
        // recycled row never keeps the other branch's color.
        if (incomeListBean.getAmount() > 0) {
            moneyTV.setText(new SpanUtils().append(CommonFormatUtils.formatAmount(incomeListBean.getAmount())).setFontSize(18, true).create());
            moneyTV.setTextColor(ContextCompat.getColor(getContext(), R.color.shop_money_color));
        }else {
            moneyTV.setText(CommonFormatUtils.formatAmount(incomeListBean.getAmount()));
            moneyTV.setTextColor(Color.parseColor("#FF333333"));
        }

        if (mode == 1) {
            imageView.setVisibility(View.GONE);
        }  else {
            switch (incomeListBean.getType()) {
                case 0:
                case 17:
                    // 判断是否有明细
                    try {
                        // The expand info is turned into a string and reparsed as JSON; if parsing
                        // fails the stack trace is printed and the arrow visibility is not set for
                        // this row.
                        JSONObject jsonObject = new JSONObject(incomeListBean.getExpandInfo().toString());
                        if (jsonObject.has("productId")) {
                            imageView.setVisibility(View.VISIBLE);
                        } else {
                            imageView.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                // These type codes always show the arrow without looking at expand info; any code
                // not listed here or above hides it.
                case 2:
                case 4:
                case 6:
                case 7:
                case 8:
                case 9:
                case 11:
                case 18:
                case 20:
                case 21:
                case 23:
                case 24:
                    imageView.setVisibility(View.VISIBLE);
                    break;
                default:
                    imageView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
