/*
 * Binds PerformancePartnerDataBean rows: convert gathers the date, partner, count and money views
 * plus the row container. Only the container's background is set here, alternating by the item's
 * position parity. The alternation depends on the list kept from the constructor being non-null
 * and non-empty.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PerformancePartnerDataBean;

import java.util.List;

public class PerformancePartnerDataAdapter extends BaseQuickAdapter<PerformancePartnerDataBean, BaseViewHolder> {

    /**
     * Holds the list given to the constructor; it is checked before colouring, while the index
     * itself comes from getData().
     */
    private List<PerformancePartnerDataBean> beans;
    public PerformancePartnerDataAdapter(int layoutResId, @Nullable List<PerformancePartnerDataBean> data) {
        super(layoutResId, data);
        beans = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, PerformancePartnerDataBean item) {
        TextView tvDate = holder.getView(R.id.tv_date);
        TextView tvPartner = holder.getView(R.id.tv_partner);
        TextView tvNewBusinessCount = holder.getView(R.id.tv_new_business_count);
        TextView tvRecommendMoney = holder.getView(R.id.tv_recommend_money);
        TextView tvToMoney = holder.getView(R.id.tv_to_money);
        TextView tvQrMoney = holder.getView(R.id.tv_qr_money);
        TextView tvPayMoney = holder.getView(R.id.tv_pay_money);
        ConstraintLayout clData = holder.getView(R.id.cl_data);

        // With a null or empty constructor list the background call is skipped. Otherwise index 0
        // gets the even colour and index 1 the odd colour.
        if (beans != null && beans.size() != 0) {
            clData.setBackgroundColor(getData().indexOf(item) % 2 == 0 ?
                    getContext().getResources().getColor(R.color.item_even_number_list_bg)
                    : getContext().getResources().getColor(R.color.item_odd_number_list_bg));
        }

    }
}
