/*
 * Binds one row per business entry, showing the name, mobile number and a formatted total amount.
 * A label beside the amount takes its wording from the timeType field. When businessList holds
 * items, row backgrounds alternate by the row's position in the adapter data.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.util.AmountFormatUtils;
import com.melridor.pos_cat.app.view.RoundImageView;
import com.melridor.pos_cat.mvp.model.entity.MyBusinessListBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyBusinessAdapter extends BaseQuickAdapter<MyBusinessListBean, BaseViewHolder> {

    /**
     * Chooses the amount label. 1 gives this month's trading volume, 2 gives last month's and 3
     * gives the cumulative total, each in units of ten thousand yuan. Any other value leaves the
     * label as it is.
     */
    private int timeType;
    private List<MyBusinessListBean> businessList;

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, MyBusinessListBean myBusinessListBean) {
        RoundImageView iv_business_photo = baseViewHolder.getView(R.id.iv_business_photo);
        TextView tv_business_name = baseViewHolder.getView(R.id.tv_business_name);
        TextView tv_business_mobile = baseViewHolder.getView(R.id.tv_business_mobile);
        TextView tv_business_description = baseViewHolder.getView(R.id.tv_business_description);
        TextView tv_business_money = baseViewHolder.getView(R.id.tv_business_money);
        ViewGroup rl_business_root = (ConstraintLayout) baseViewHolder.getView(R.id.rl_business_root);

        if (businessList != null && businessList.size() != 0) {
            // The position comes from indexOf, and dividing by 1 leaves it unchanged. So isOdd is
            // true for positions 0, 2, 4 and so on, which get item_even_number_list_bg; the other
            // positions get item_odd_number_list_bg.
            boolean isOdd = getData().indexOf(myBusinessListBean) / 1 % 2 == 0;
            rl_business_root.setBackgroundColor((isOdd) ? getContext().getResources().getColor(R.color.item_even_number_list_bg) : getContext().getResources().getColor(R.color.item_odd_number_list_bg));
        }

        tv_business_name.setText(myBusinessListBean.getRealname());
        tv_business_mobile.setText(myBusinessListBean.getMobile());
        // The total passes through Double.valueOf before AmountFormatUtils.formatAmount formats it
        // for display.
        tv_business_money.setText(AmountFormatUtils.formatAmount(Double.valueOf(myBusinessListBean.getTotalAmount())));

        switch (timeType) {
            case 3:
                tv_business_description.setText("累计交易额(万元)");
                break;

            case 2:
                tv_business_description.setText("上月交易额(万元)");
                break;

            case 1:
                tv_business_description.setText("本月交易额(万元)");
                break;
        }

    }

    protected MyBusinessAdapter() {
        super(0);
    }

}
