/*
 * Binds point records to rows whose layout depends on pointType. Type 0 shows a description and a
 * plus-signed point value. Any other type hides the description and centers the title vertically.
 * The product given to the constructor only decides whether the description carries a product-name
 * prefix.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MyIntegralDataBean;
import com.melridor.pos_cat.mvp.model.entity.PartakeBusinessBean;

import java.util.List;

public class MyIntegralDataAdapter extends BaseQuickAdapter<MyIntegralDataBean, BaseViewHolder> {

    private int pointType;
    private PartakeBusinessBean product;

    public MyIntegralDataAdapter(int layoutResId, @Nullable List<MyIntegralDataBean> data, int pointType,
                                 PartakeBusinessBean product) {
        super(layoutResId, data);
        this.pointType = pointType;
        this.product = product;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIntegralDataBean item) {
        TextView tvName = helper.getView(R.id.tv_item_integral_list_title);
        TextView tvIntegral = helper.getView(R.id.tv_item_integral_list_money);
        TextView tvDes = helper.getView(R.id.tv_item_integral_list_des);
        TextView tvTime = helper.getView(R.id.tv_item_integral_list_time);
        View line = helper.getView(R.id.v_item_integral_list_line);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvName.getLayoutParams();

        tvName.setText(item.getTitle());
        // The layout rules are changed on the title's existing params and then set back so the
        // view is laid out again. Both branches set them because rows are reused.
        if (pointType == 0) {
            tvDes.setVisibility(View.VISIBLE);
            tvIntegral.setText("+" + item.getPoint());
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
            tvName.setLayoutParams(layoutParams);
        } else {
            tvDes.setVisibility(View.GONE);
            tvIntegral.setText("" + item.getPoint());
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            tvName.setLayoutParams(layoutParams);
        }

        // With a product given, or an item that has no product name, only the detail shows;
        // otherwise a product name "A" and detail "B" become "A-B".
        if (product != null || TextUtils.isEmpty(item.getProductName())) {
            tvDes.setText(item.getDetail());
        } else {
            tvDes.setText(item.getProductName() + "-" + item.getDetail());
        }
        tvTime.setText(item.getCreateTime());

        // Compares by identity with the data entry at getItemCount() - 2. That count includes the
        // adapter's extra rows, so with one such row, 5 items give a count of 6 and index 4, the
        // last item, loses its divider.
        if (item == getData().get(getItemCount() - 2)) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
