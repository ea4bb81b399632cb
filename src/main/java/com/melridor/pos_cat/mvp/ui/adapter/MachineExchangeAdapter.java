/*
 * Binds one row per ticket product in an exchange list. Each row has a label with the name and
 * remaining count, an editable quantity, and plus and minus buttons. Typing (applied when the box
 * loses focus), the plus button and the minus button each keep the quantity between 0 and
 * getInputMax(). Each path then stores the value with setInputTicketNum and passes the row index
 * and item to the hosting MachineExchangeActivity through onItemTicketNumChanged. The enabled
 * state of both buttons is worked out again after each change, so it shows whether a limit has
 * been reached.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MachineExchangeInfoBean;
import com.melridor.pos_cat.mvp.ui.activity.MachineExchangeActivity;

public class MachineExchangeAdapter extends BaseQuickAdapter<MachineExchangeInfoBean, BaseViewHolder> {

    /**
     * Host activity, reassigned from getContext() on every bind. The cast requires the adapter to
     * run inside a MachineExchangeActivity, otherwise it throws ClassCastException.
     */
    private MachineExchangeActivity activity;

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MachineExchangeInfoBean item) {
        // Stops this holder from being reused for another item, so these views and the listeners
        // set below stay tied to this one row.
        baseViewHolder.setIsRecyclable(false);
        activity = (MachineExchangeActivity) getContext();
        TextView tv_item_machine_exchange_product_info = (TextView) baseViewHolder.getView(R.id.tv_item_machine_exchange_product_info);
        RelativeLayout rl_item_machine_exchange_product_add = (RelativeLayout) baseViewHolder.getView(R.id.rl_item_machine_exchange_product_add);
        ImageView iv_machine_exchange_count_add = (ImageView) baseViewHolder.getView(R.id.iv_machine_exchange_count_add);
        RelativeLayout rl_item_machine_exchange_product_minus = (RelativeLayout) baseViewHolder.getView(R.id.rl_item_machine_exchange_product_minus);
        ImageView iv_machine_exchange_count_minus = (ImageView) baseViewHolder.getView(R.id.iv_machine_exchange_count_minus);
        EditText et_item_machine_exchange_product = (EditText) baseViewHolder.getView(R.id.et_item_machine_exchange_product);

        // These initial checks only disable: at the maximum the plus icon is disabled, at zero the
        // minus icon. Neither is re-enabled here.
        if (item.getInputTicketNum() == item.getInputMax()) {
            iv_machine_exchange_count_add.setEnabled(false);
        }
        if (item.getInputTicketNum() == 0) {
            iv_machine_exchange_count_minus.setEnabled(false);
        }
        // The label shows the remaining ticket count from getTicketNum(), which is separate from
        // the chosen quantity shown in the edit box.
        tv_item_machine_exchange_product_info.setText(item.getTicketProductName() + "（剩余" + item.getTicketNum() + "张）");
        et_item_machine_exchange_product.setText(String.valueOf(item.getInputTicketNum()));
        // Typed input is checked only when the box loses focus, not on each keystroke.
        et_item_machine_exchange_product.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                String inputTicketRegStr = et_item_machine_exchange_product.getText().toString();
                // An empty box counts as 0. Any other text must be digits for Integer.valueOf to
                // parse it.
                if (TextUtils.isEmpty(inputTicketRegStr)) {
                    inputTicketRegStr = "0";
                }
                Integer inputTicketNum = Integer.valueOf(inputTicketRegStr);
                //大于最大值
                if (inputTicketNum > item.getInputMax()) {
                    inputTicketNum = item.getInputMax();
                    inputTicketRegStr = String.valueOf(inputTicketNum);
                }
                // Only when getRatio() is not positive is the value rounded down to a multiple of
                // getInputRatio(). For example, 7 with step 3 gives 7 % 3 = 1, so it becomes 7 / 3
                // * 3 = 6. Otherwise the value is kept as typed, after clamping to the maximum.
                if (item.getRatio() > 0) {
                    //不做任何处理
                    inputTicketRegStr = String.valueOf(inputTicketNum);
                } else {
                    //判断是否为步长的倍数
                    int ratio = item.getInputRatio();
                    if (inputTicketNum % ratio != 0) {
                        //不是倍数则向下取整
                        inputTicketRegStr = String.valueOf(inputTicketNum / ratio * ratio);
                        inputTicketNum = Integer.valueOf(inputTicketRegStr);
                    }
                }

                // Writes the adjusted value back, so the box shows exactly what gets stored.
                et_item_machine_exchange_product.setText(inputTicketRegStr);
                //判断按钮样式
                //最小值
                if (inputTicketNum <= 0) {
                    iv_machine_exchange_count_minus.setEnabled(false);
                } else {
                    iv_machine_exchange_count_minus.setEnabled(true);
                }
                // 最大值
                if (inputTicketNum >= item.getInputMax()) {
                    iv_machine_exchange_count_add.setEnabled(false);
                } else {
                    iv_machine_exchange_count_add.setEnabled(true);
                }
                //设置数值
                item.setInputTicketNum(inputTicketNum);
                // The row position comes from indexOf, so it is the first element in the adapter
                // data that equals item.
                activity.onItemTicketNumChanged(getData().indexOf(item), item);
            }
        });
        rl_item_machine_exchange_product_add.setOnClickListener(view -> {
            // Clearing focus first runs the focus listener if the box had focus. A just-typed
            // value is therefore adjusted and saved before it is read below.
            et_item_machine_exchange_product.clearFocus();
            //增加
            Integer count = Integer.valueOf(et_item_machine_exchange_product.getText().toString());
            //最大值不做处理
            if (count >= item.getInputMax()) {
                // At or above the maximum, nothing changes and no callback fires.
                return;
            }
            //加一个步长
            count += item.getInputRatio();
            //设置显示
            et_item_machine_exchange_product.setText(String.valueOf(count));
            //判断按钮样式
            if (count >= item.getInputMax()) {
                //如果最大值
                count = item.getInputMax();
                // Going past the maximum clamps to it. With maximum 10, step 3 and current value
                // 9, 9 + 3 = 12 becomes 10, and plus is disabled.
                et_item_machine_exchange_product.setText(String.valueOf(count));
                iv_machine_exchange_count_add.setEnabled(false);
            } else {
                iv_machine_exchange_count_add.setEnabled(true);
            }
            // Any positive result re-enables minus, since a step down is now possible.
            if (count > 0) {
                iv_machine_exchange_count_minus.setEnabled(true);
            }
            //设置数值
            item.setInputTicketNum(count);
            activity.onItemTicketNumChanged(getData().indexOf(item), item);
        });
        rl_item_machine_exchange_product_minus.setOnClickListener(view -> {
            // Clears focus for the same reason as the plus button, before the box is read.
            et_item_machine_exchange_product.clearFocus();
            //减少
            Integer count = Integer.valueOf(et_item_machine_exchange_product.getText().toString());
            //最小值不做处理
            if (count <= 0) return;
            //减一个步长
            count -= item.getInputRatio();

            //设置显示
            et_item_machine_exchange_product.setText(String.valueOf(count));
            //判断按钮样式
            if (count <= 0) {
                //如果最小值
                count = 0;
                // Going below zero clamps to 0. With step 3 and current value 2, 2 - 3 = -1
                // becomes 0, and minus is disabled.
                et_item_machine_exchange_product.setText(String.valueOf(count));
                iv_machine_exchange_count_minus.setEnabled(false);
            } else {
                iv_machine_exchange_count_minus.setEnabled(true);
            }
            // Any result below the maximum re-enables plus.
            if (count < item.getInputMax()) {
                iv_machine_exchange_count_add.setEnabled(true);
            }
            //设置数值
            item.setInputTicketNum(count);
            // Reports the new count in the same way as the typing and plus paths.
            activity.onItemTicketNumChanged(getData().indexOf(item), item);
        });
    }

    protected MachineExchangeAdapter() {
        super(0);
    }

}
