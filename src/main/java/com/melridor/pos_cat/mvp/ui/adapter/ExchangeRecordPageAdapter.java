/*
 * Binds rows of a record list that works in one of two modes, fixed at construction by viewType.
 * Mode 0 is exchange; any other value is circulation. Both modes fill the same name, date and
 * count views and pick a status panel from the status code and role. They differ in several ways:
 * the exchange mode puts the refer key in parentheses, while circulation uses the blurred mobile.
 * The two modes also use different label wording, and only circulation handles status 4 with the
 * send panel. The adapter holds no state beyond the two ints.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.ExchangeRecordPageBean;

import java.util.List;

/**
 * 描述 兑换记录单个item的Adapter
 *
 */
public class ExchangeRecordPageAdapter extends BaseQuickAdapter<ExchangeRecordPageBean, BaseViewHolder> {
    /**
     * 角色类型 2时显示申请人
     */
    private int role;
    /**
     * 当前显示哪一个tabLayout 0兑换 其他流通
     */
    private int viewType;

    /**
     * Both role and viewType are read on every convert call. They never change afterwards, so
     * every row of one adapter takes the same branch.
     */
    public ExchangeRecordPageAdapter(int layoutResId,  @Nullable List<ExchangeRecordPageBean> data, int role, int viewType) {
        super(layoutResId, data);
        this.role = role;
        this.viewType = viewType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ExchangeRecordPageBean item) {
        // All views are looked up by id in the row layout. The send panel is fetched only in the
        // circulation branch.
        TextView tvName = helper.getView(R.id.tv_item_exchange_record_page_name);
        TextView tvDate = helper.getView(R.id.tv_item_exchange_record_page_date);
        TextView tvCount = helper.getView(R.id.tv_item_exchange_record_page_count);
        TextView tvRefuse = helper.getView(R.id.tv_item_exchange_record_page_refuse);
        TextView tvExchangeStatus = helper.getView(R.id.tv_exchange_status);
        RelativeLayout rlExchangeWait = helper.getView(R.id.rl_item_exchange_record_page_wait);
        RelativeLayout rlExchangeRefuse = helper.getView(R.id.rl_item_exchange_record_page_refuse);
        RelativeLayout rlExchangeAccept = helper.getView(R.id.rl_item_exchange_record_page_accept);
        RelativeLayout rlExchangeWaitMine = helper.getView(R.id.rl_item_exchange_record_page_wait_mine);
        RelativeLayout rlExchangeCancel = helper.getView(R.id.rl_item_exchange_record_page_cancel);
        // In exchange mode the send panel is never touched. Its visibility therefore stays as the
        // layout inflated it.
        if (viewType == 0) {
            // The exchange name shows the refer key, for example "兑换申请人：A(K)" for role 2.
            String stringBuilder = (role != 2 ? "兑换伙伴：" : "兑换申请人：") +
                    item.getRealname() + "(" + item.getReferkey() + ")";
            tvName.setText(stringBuilder);

            // The date keeps only the part before the first space of the create time.
            String[] split = item.getCreateTime().split(" ");
            tvDate.setText("申请兑换时间：" + split[0]);

            tvCount.setText("兑换机具：" + item.getMachineProductName() + " X " + item.getMachineNum() + "台");
            // Only codes 0 to 3 are handled here. Status 4 and other codes fall to the empty
            // default, so the row keeps the panels and label from its previous bind.
            switch (item.getStatus()) {
                case 0:
                    // For a pending record, role 2 sees the plain waiting panel and every other
                    // role the "mine" waiting panel.
                    switch (role) {
                        case 2:
                            rlExchangeWait.setVisibility(View.VISIBLE);
                            rlExchangeWaitMine.setVisibility(View.GONE);
                            break;
                        default:
                            rlExchangeWait.setVisibility(View.GONE);
                            rlExchangeWaitMine.setVisibility(View.VISIBLE);
                            break;
                    }
                    rlExchangeRefuse.setVisibility(View.GONE);
                    rlExchangeAccept.setVisibility(View.GONE);
                    rlExchangeCancel.setVisibility(View.GONE);
                    tvExchangeStatus.setText("待兑换");
                    tvExchangeStatus.setTextColor(Color.parseColor("#FFF5A623"));
                    break;
                case 1:
                    rlExchangeWait.setVisibility(View.GONE);
                    rlExchangeWaitMine.setVisibility(View.GONE);
                    rlExchangeRefuse.setVisibility(View.VISIBLE);
                    rlExchangeAccept.setVisibility(View.GONE);
                    rlExchangeCancel.setVisibility(View.GONE);
                    // The reason text is set only when the record is refused. In other states the
                    // hidden refuse panel keeps whatever text it had.
                    tvRefuse.setText("拒绝原因：" + item.getReason());
                    tvExchangeStatus.setText("已拒绝");
                    tvExchangeStatus.setTextColor(Color.parseColor("#FFD1242B"));
                    break;
                case 2:
                    rlExchangeWait.setVisibility(View.GONE);
                    rlExchangeWaitMine.setVisibility(View.GONE);
                    rlExchangeRefuse.setVisibility(View.GONE);
                    rlExchangeAccept.setVisibility(View.VISIBLE);
                    rlExchangeCancel.setVisibility(View.GONE);
                    tvExchangeStatus.setText("已兑换");
                    tvExchangeStatus.setTextColor(Color.parseColor("#FF1BD66D"));
                    break;
                case 3:
                    rlExchangeWait.setVisibility(View.GONE);
                    rlExchangeWaitMine.setVisibility(View.GONE);
                    rlExchangeRefuse.setVisibility(View.GONE);
                    rlExchangeAccept.setVisibility(View.GONE);
                    rlExchangeCancel.setVisibility(View.VISIBLE);
                    tvExchangeStatus.setText("已取消");
                    tvExchangeStatus.setTextColor(Color.parseColor("#FF999999"));
                    break;
                default:
            }
        } else {
            // The send panel is hidden at the start of every circulation bind. Only status 4 shows
            // it again, so a recycled row never carries the panel over from a shipped record.
            RelativeLayout rlItemExchangeRecordPageSendOut = helper.getView(R.id.rl_item_exchange_record_page_send);
            rlItemExchangeRecordPageSendOut.setVisibility(View.GONE);
            // Circulation rows show the blurred mobile in parentheses instead of the refer key.
            String stringBuilder = (role != 2 ? "流通伙伴：" : "流通申请人：") +
                    item.getRealname() + "(" + item.getMobileBlur() + ")";
            tvName.setText(stringBuilder);

            // The date uses the same first-space split as the exchange branch.
            String[] split = item.getCreateTime().split(" ");
            tvDate.setText("流通申请时间：" + split[0]);

            tvCount.setText("流通机具：" + item.getMachineProductName() + " X " + item.getMachineNum() + "台");
            // Circulation handles codes 0 to 4. Status 4 is the only state that shows the send
            // panel.
            switch (item.getStatus()) {
                case 0:
                    switch (role) {
                        case 2:
                            rlExchangeWait.setVisibility(View.VISIBLE);
                            rlExchangeWaitMine.setVisibility(View.GONE);
                            break;
                        default:
                            rlExchangeWait.setVisibility(View.GONE);
                            rlExchangeWaitMine.setVisibility(View.VISIBLE);
                            break;
                    }
                    rlExchangeRefuse.setVisibility(View.GONE);
                    rlExchangeAccept.setVisibility(View.GONE);
                    rlExchangeCancel.setVisibility(View.GONE);
                    // For the same code 0, circulation labels the state as pending processing
                    // rather than pending exchange.
                    tvExchangeStatus.setText("待处理");
                    tvExchangeStatus.setTextColor(Color.parseColor("#FFF5A623"));
                    break;
                case 1:
                    rlExchangeWait.setVisibility(View.GONE);
                    rlExchangeWaitMine.setVisibility(View.GONE);
                    rlExchangeRefuse.setVisibility(View.VISIBLE);
                    rlExchangeAccept.setVisibility(View.GONE);
                    rlExchangeCancel.setVisibility(View.GONE);
                    tvRefuse.setText("拒绝原因：" + item.getReason());

                    tvExchangeStatus.setText("已拒绝");
                    tvExchangeStatus.setTextColor(Color.parseColor("#FFD1242B"));
                    break;
                case 2:
                    rlExchangeWait.setVisibility(View.GONE);
                    rlExchangeWaitMine.setVisibility(View.GONE);
                    rlExchangeRefuse.setVisibility(View.GONE);
                    rlExchangeAccept.setVisibility(View.VISIBLE);
                    rlExchangeCancel.setVisibility(View.GONE);
                    // Code 2 reads as completed here, where the exchange branch reads as
                    // exchanged. The green colour is the same.
                    tvExchangeStatus.setText("已完成");
                    tvExchangeStatus.setTextColor(Color.parseColor("#FF1BD66D"));
                    break;
                case 3:
                    rlExchangeWait.setVisibility(View.GONE);
                    rlExchangeWaitMine.setVisibility(View.GONE);
                    rlExchangeRefuse.setVisibility(View.GONE);
                    rlExchangeAccept.setVisibility(View.GONE);
                    rlExchangeCancel.setVisibility(View.VISIBLE);
                    tvExchangeStatus.setText("已取消");
                    tvExchangeStatus.setTextColor(Color.parseColor("#FF999999"));
                    break;
                case 4:
                    rlExchangeWait.setVisibility(View.GONE);
                    rlExchangeWaitMine.setVisibility(View.GONE);
                    rlExchangeRefuse.setVisibility(View.GONE);
                    rlExchangeAccept.setVisibility(View.GONE);
                    rlExchangeCancel.setVisibility(View.GONE);
                    rlItemExchangeRecordPageSendOut.setVisibility(View.VISIBLE);
                    tvExchangeStatus.setText("已发货");
                    // The shipped colour is resolved from the theme colour resource with the
                    // adapter's context.
                    tvExchangeStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
                    break;
                default:
            }
        }
    }
}
