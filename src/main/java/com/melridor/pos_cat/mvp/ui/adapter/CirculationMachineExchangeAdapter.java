/*
 * Shows one row per exchangeable ticket product, with a count field and plus and minus buttons,
 * and keeps the count between 0 and the item's input maximum. After every change it writes the new
 * count into the bean and passes the bean and its list position to the owning activity through
 * updateMachineInfo. Typed values are corrected when the field loses focus. The buttons first
 * clear focus so that this correction runs before they read the field, and then they step the
 * count by the item's input ratio.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.CirculationMachineExchangeInfoBean;
import com.melridor.pos_cat.mvp.ui.activity.CirculationMachineExchangeActivity;

import java.util.List;

public class CirculationMachineExchangeAdapter extends BaseQuickAdapter<CirculationMachineExchangeInfoBean, BaseViewHolder> {
    /**
     * Receives every count change together with the item's position in the adapter data.
     */
    private CirculationMachineExchangeActivity activity;
    public CirculationMachineExchangeAdapter(int layoutResId, @Nullable List<CirculationMachineExchangeInfoBean> data, CirculationMachineExchangeActivity circulationMachineExchangeActivity) {
        super(layoutResId, data);
        activity = circulationMachineExchangeActivity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CirculationMachineExchangeInfoBean item) {
        // Holders for these rows are kept out of the recycle pool, so the enabled flags set to
        // false just below stay with this row's own views and are not carried into another item's
        // row.
        helper.setIsRecyclable(false);
        TextView notUsedTicketNum = helper.getView(R.id.tv_item_circulation_machine_exchange_product_info);
        RelativeLayout rlAdd = helper.getView(R.id.rl_item_circulation_machine_exchange_product_add);
        ImageView ivAdd = helper.getView(R.id.iv_machine_exchange_count_add);
        RelativeLayout rlDec = helper.getView(R.id.rl_item_circulation_machine_exchange_product_minus);
        ImageView ivDec = helper.getView(R.id.iv_machine_exchange_count_minus);
        EditText editText = helper.getView(R.id.et_item_circulation_machine_exchange_product);
        TextView productName = helper.getView(R.id.tv_item_circulation_machine_exchange_product_name);
        // At bind time the buttons are only ever disabled here. The listeners enable them again
        // once the count moves away from a limit.
        if (item.getInputTicketNum() == item.getInputMax()){
            ivAdd.setEnabled(false);
        }
        if (item.getInputTicketNum() == 0){
            ivDec.setEnabled(false);
        }
        productName.setText(item.getTicketProductName());
        notUsedTicketNum.setText("(剩余"+ item.getTicketNum() + "张)");
        editText.setText(String.valueOf(item.getInputTicketNum()));
        // When focus is lost the typed text becomes a valid count. Empty text counts as 0, and
        // values above the input maximum are clamped to it. When getRatio() is not positive, the
        // value is also rounded down to a multiple of the input ratio. Example with maximum 10 and
        // input ratio 3: typing 11 gives 10, then 10 % 3 = 1, so the count becomes 10 / 3 * 3 = 9.
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                String inputTicketNum = editText.getText().toString();
                if (TextUtils.isEmpty(inputTicketNum)){
                    inputTicketNum = "0";
                }
                Integer finalInputCount = Integer.valueOf(inputTicketNum);
                if (Integer.valueOf(inputTicketNum) > item.getInputMax()){
                    inputTicketNum = String.valueOf(item.getInputMax());
                    finalInputCount = Integer.valueOf(inputTicketNum);
                }
                // A positive ratio keeps the clamped value as it is; only the else branch rounds.
                if (item.getRatio() > 0){
                            inputTicketNum = String.valueOf(finalInputCount);
                            finalInputCount = Integer.valueOf(inputTicketNum);
                }else {
                    int ratio = item.getInputRatio();
                    if (finalInputCount % ratio != 0){
                        inputTicketNum = String.valueOf(finalInputCount / ratio * ratio);
                        finalInputCount = Integer.valueOf(inputTicketNum);
                    }
                }
                // The field shows the corrected value, and both icons are enabled or disabled from
                // it before the bean and the activity are updated.
                editText.setText(inputTicketNum);
                if (finalInputCount <= 0){
                    ivDec.setEnabled(false);
                }else {
                    ivDec.setEnabled(true);
                }
                if (finalInputCount >= item.getInputMax()){
                    ivAdd.setEnabled(false);
                }else {
                    ivAdd.setEnabled(true);
                }
                item.setInputTicketNum(finalInputCount);
                activity.updateMachineInfo(getData().indexOf(item), item);
            }
        });
        rlAdd.setOnClickListener(view -> {
            // Clearing focus first lets the focus listener correct and store any typed value, so
            // the parse below reads a clamped, rounded number.
            editText.clearFocus();
            Integer count = Integer.valueOf(editText.getText().toString());
            // At or above the maximum the press does nothing, whatever the icon shows. Example
            // with maximum 10 and ratio 3: 9 becomes 12, which is capped to 10, and the plus icon
            // is disabled.
            if (count < item.getInputMax()){
                count += item.getInputRatio();
                //如果根据张数递增后的结果大于输入的最大值，则显示为输入的最大值
                if (count >= item.getInputMax()){
                    //最大数量
                    count = item.getInputMax();
                    ivAdd.setEnabled(false);
                }else {
                    ivAdd.setEnabled(true);
                }
                editText.setText(String.valueOf(count));
                if (count > 0){
                    ivDec.setEnabled(true);
                }
                item.setInputTicketNum(count);
                activity.updateMachineInfo(getData().indexOf(item), item);
            }
        });

        rlDec.setOnClickListener(view -> {
            editText.clearFocus();
            Integer count = Integer.valueOf(editText.getText().toString());
            // At 0 the press does nothing. Otherwise the count drops by the input ratio and stops
            // at 0: with ratio 3, a count of 2 gives -1, which is set to 0, and the minus icon is
            // disabled.
            if (count > 0) {
                count -= item.getInputRatio();
                if (count <= 0){
                    count = 0;
                    ivDec.setEnabled(false);
                }else {
                    ivDec.setEnabled(true);
                }
                editText.setText(String.valueOf(count));
                if (count < item.getInputMax()){
                    ivAdd.setEnabled(true);
                }
                item.setInputTicketNum(count);
                activity.updateMachineInfo(getData().indexOf(item), item);
            }
        });
    }
}
