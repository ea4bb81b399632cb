/*
 * Shows machine deliver and recycle records with the counterpart partner, date, machine count and
 * a status label, and can highlight one row. selectPosition turns selection on and stores an
 * index, clearSelection turns it off, and both redraw every row. convert highlights a row only
 * when its bean's list index equals the stored one. role picks whose name and referral key appear,
 * and whether a pending record offers revoke.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MachineDeliverRecycleRecordListBean;

import java.util.List;

public class MachineDeliverRecycleRecordAdapter extends BaseQuickAdapter<MachineDeliverRecycleRecordListBean, BaseViewHolder> {

    private boolean selectMode;
    /**
     * -1 matches no index, so nothing is highlighted until selectPosition is called.
     */
    private int selectedPosition = -1;

    /**
     * 0 shows the receiving partner and lets pending records offer revoke; any other value shows
     * the sending partner. setRole does not redraw, so it has to be called before rows are bound.
     */
    private int role;
    public MachineDeliverRecycleRecordAdapter(int layoutResId, @Nullable List<MachineDeliverRecycleRecordListBean> data) {
        super(layoutResId, data);
    }

    //清空选中
    public void clearSelection() {
        // Only the mode flag is cleared and selectedPosition is kept, which is enough because
        // convert needs both to highlight.
        selectMode = false;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, MachineDeliverRecycleRecordListBean bean) {
        FrameLayout flContainer = holder.getView(R.id.fl_container);
        // indexOf finds the first equal element, so the comparison uses the bean's index in the
        // data list.
        if (selectMode && getData().indexOf(bean) == selectedPosition) {
            flContainer.setBackgroundColor(getContext().getResources().getColor(R.color.public_color_background));
        } else {
            flContainer.setBackgroundColor(Color.WHITE);
        }

        if (role == 0) {
            holder.setText(R.id.tv_user_info, "接收伙伴: " + bean.getRecRealname() + "(" + bean.getRecReferKey() + ")");
        } else {
            holder.setText(R.id.tv_user_info, "下发伙伴: " + bean.getSendRealname() + "(" + bean.getSendReferKey() + ")");
        }

        // Shows only the text before the first space of the creation time.
        holder.setText(R.id.tv_time, bean.getCreateTime().split(" ")[0]);
        holder.setText(R.id.tv_machine_info, "共计" + bean.getQuantity() + "台");

        ImageView ivDetail = holder.getView(R.id.iv_detail);
        TextView tvDetail = holder.getView(R.id.tv_detail);
        // Status 0 is pending, 1 is cancelled and drawn in the cancel color with no arrow, and 2
        // shows a details link.
        switch (bean.getStatus()) {
            case 0:
                if (role == 0) {
                    tvDetail.setText("等待接收，撤销");
                } else {
                    tvDetail.setText("等待接收");
                }
                ivDetail.setVisibility(View.VISIBLE);
                tvDetail.setTextColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
                break;
            case 1:
                tvDetail.setText("已取消");
                ivDetail.setVisibility(View.GONE);
                tvDetail.setTextColor(ContextCompat.getColor(getContext(), R.color.machine_deliver_recycle_record_cancel_color));
                break;
            case 2:
                tvDetail.setText("详情");
                ivDetail.setVisibility(View.VISIBLE);
                tvDetail.setTextColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
                break;
        }
    }

    //选中某个条目
    public void selectPosition(int position) {
        selectMode = true;
        selectedPosition = position;
        notifyDataSetChanged();
    }
    public void setRole(int role) {
        this.role = role;
    }
}
