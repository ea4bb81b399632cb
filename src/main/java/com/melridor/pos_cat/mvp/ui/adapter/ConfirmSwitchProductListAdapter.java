/*
 * Lists products for a machine switch as text tiles. The selected tile is white text on the theme
 * color and the others are dark text on light gray. selectProduct makes one item selected, rebinds
 * the list and returns that item's product ID.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.ConfirmMachineSwitchInfoBean;

import java.util.List;

public class ConfirmSwitchProductListAdapter extends BaseQuickAdapter<ConfirmMachineSwitchInfoBean.ProductListBean, BaseViewHolder> {
    public ConfirmSwitchProductListAdapter(int layoutResId, @Nullable List<ConfirmMachineSwitchInfoBean.ProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmMachineSwitchInfoBean.ProductListBean item) {
        TextView textView = helper.getView(R.id.tv_confirm_switch_product_name);
        // Both branches set the text color and the background, so a reused view never keeps the
        // other state's colors.
        if (item.isSelect()){
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
        }else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        }
        textView.setText(item.getProductName());
    }

    /**
     * For example, position 1 over three items selects the second item and returns its product ID.
     * A position that matches no index returns 0 and leaves every item unselected.
     */
    public int selectProduct(int position){
        int result = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (i == position){
                getData().get(i).setSelect(true);
                result = getData().get(i).getProductId();
            }else {
                getData().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
        return result;
    }
}
