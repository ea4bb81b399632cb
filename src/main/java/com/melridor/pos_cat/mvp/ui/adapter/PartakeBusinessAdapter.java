/*
 * Lists partner products and treats a non-null sort value as meaning the product is selected. In
 * edit mode, the checkbox is hidden and only selected products stay visible. Otherwise every row
 * shows, with a checkbox that reflects selection. The moveVisible flag is applied afterwards for
 * every row. In normal mode, a text appears on a selected row when the product after it is
 * unselected. The flags are read only at bind time, so callers must refresh the adapter after
 * changing them.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.ProductMineRuleBean;

import java.util.List;

import com.blankj.utilcode.util.LogUtils;

public class PartakeBusinessAdapter extends BaseQuickAdapter<ProductMineRuleBean.PartnerProductsBean, BaseViewHolder> {
    private boolean editMode;
    private boolean moveVisible;
    /**
     * Holds the same list reference given to the constructor, so the look-ahead at the next
     * product sees the adapter's data.
     */
    private List<ProductMineRuleBean.PartnerProductsBean> partners;
    public PartakeBusinessAdapter(int layoutResId, @Nullable List<ProductMineRuleBean.PartnerProductsBean> data) {
        super(layoutResId, data);
        partners = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductMineRuleBean.PartnerProductsBean item) {
        ImageView civIcon = helper.getView(R.id.civ_item_pb_list);
        TextView tvTitle = helper.getView(R.id.tv_item_pb_list_title);
        CheckBox cbSelect = helper.getView(R.id.cb_item_pb_list);
        RelativeLayout rlItemLayout = helper.getView(R.id.rl_item_pb_list);
        LinearLayout rlItemMoveLayout = helper.getView(R.id.rl_item_pb_list_move);
        TextView tvText = helper.getView(R.id.tv_item_pb_list_text);

        Glide.with(civIcon).load(item.getProductIcon()).into(civIcon);
        tvTitle.setText(item.getProductName());

        // In edit mode, rows without a sort value hide both the item layout and the move layout,
        // so unselected products disappear.
        if (editMode) {
            cbSelect.setVisibility(View.GONE);
            if (item.getSort() == null) {
                cbSelect.setChecked(false);
                rlItemMoveLayout.setVisibility(View.GONE);
                rlItemLayout.setVisibility(View.GONE);
            } else {
                cbSelect.setChecked(true);
                rlItemMoveLayout.setVisibility(View.VISIBLE);
                rlItemLayout.setVisibility(View.VISIBLE);
            }
        } else {
            rlItemLayout.setVisibility(View.VISIBLE);
            cbSelect.setVisibility(View.VISIBLE);
            rlItemMoveLayout.setVisibility(View.GONE);
            if (item.getSort() == null) {
                cbSelect.setChecked(false);
            } else {
                cbSelect.setChecked(true);
            }
        }

        // The layout position is used directly as an index into partners for the look-ahead below.
        int position = helper.getLayoutPosition();
        // Runs after the mode branch, so it overrides the move-layout visibility set there in both
        // modes.
        if (moveVisible) {
            rlItemMoveLayout.setVisibility(View.VISIBLE);
        } else {
            rlItemMoveLayout.setVisibility(View.GONE);
        }

        // The text is shown on the last sorted item, right before the first unsorted one
        if (!editMode && item.getSort() != null && partners.size() >= 2 && position < partners.size() - 1 && !TextUtils.isEmpty(partners.get(position + 1).getProductName())) {
            // With sort values [1, 2, null], position 1 shows the text because the next product is
            // unsorted. Position 0 hides it because the next product is sorted. The last position
            // and a next product with an empty name also hide it.
            if (partners.get(position + 1).getSort() == null) {
                LogUtils.d("展示");
                tvText.setVisibility(View.VISIBLE);
            } else {
                tvText.setVisibility(View.GONE);
            }
        } else {
            tvText.setVisibility(View.GONE);
        }

    }

    /**
     * Reports the flag last set. The adapter itself is not refreshed by these setters.
     */
    public boolean isMoveVisible() {
        return moveVisible;
    }

    /**
     * Takes effect only on the next bind, because no notify is issued here.
     */
    public void setMoveVisible(boolean moveVisible) {
        this.moveVisible = moveVisible;
    }

    /**
     * Takes effect only on the next bind, because no notify is issued here.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
