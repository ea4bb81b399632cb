/*
 * Shows a selectable list of people, each with a name and mobile number, on rows with alternating
 * background colours. The adapter keeps one selected index, and a row renders its choice icon as
 * selected when its index matches that value.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.RoundImageView;
import com.melridor.pos_cat.mvp.model.entity.TransferBusinessBean;

import java.util.List;

public class TransferBusinessAdapter extends BaseQuickAdapter<TransferBusinessBean, BaseViewHolder> {

    /**
     * Reassigned on each bind, so it refers to the choice icon of whichever row was bound last.
     */
    public ImageView choiceView;
    private List<TransferBusinessBean> dataList;
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;

    public TransferBusinessAdapter(int layoutResId, @Nullable List<TransferBusinessBean> data) {
        super(layoutResId, data);
        // Keeps the constructor's list reference; when it is null or empty, no background colours
        // are set.
        dataList = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, TransferBusinessBean item) {

        RoundImageView rvTransferPhoto = helper.getView(R.id.rv_transfer_photo);
        TextView tvTransferName = helper.getView(R.id.tv_transfer_name);
        TextView tvTransferNumber = helper.getView(R.id.tv_transfer_number);
        choiceView = helper.getView(R.id.iv_transfer_choice);

        ConstraintLayout clData = helper.getView(R.id.cl_data);

        // Even indexes take the even-row colour and odd ones the odd-row colour, so index 0 is
        // even and index 1 is odd.
        if (dataList != null && dataList.size() != 0) {
            if (getData().indexOf(item) % 2 == 0) {
                clData.setBackgroundColor(getContext().getResources().getColor(R.color.item_even_number_list_bg));
            } else {
                clData.setBackgroundColor(getContext().getResources().getColor(R.color.item_odd_number_list_bg));
            }
        }

        tvTransferName.setText(item.getRealname());
        tvTransferNumber.setText(item.getMobile());

        // Selection is compared by the index from indexOf, which returns the first element equal
        // to the item.
        if (getData().indexOf(item) == getSelectedPosition()) {
            choiceView.setSelected(true);
        } else {
            choiceView.setSelected(false);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index. Rows show the new selection once they are rebound, so callers must
     * refresh the affected rows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
