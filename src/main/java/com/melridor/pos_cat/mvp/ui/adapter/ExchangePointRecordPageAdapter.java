/*
 * Binds each row of a point exchange record list: it writes the partner or applicant name, the
 * application date and the machine count, then shows one status panel and a coloured status label
 * chosen by the record's status code. The only state is the role given to the constructor. The
 * role picks the name prefix and, for pending records, which of the two waiting panels appears.
 * Status codes 0 to 4 each set the visibility of all six panels, because recycled row views keep
 * what the previous bind left. Any other code leaves the panels and label as they were.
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
import com.melridor.pos_cat.mvp.model.entity.ExchangePointRecordBean;

import java.util.List;

/**
 * 描述 点位兑换记录单个item
 *
 */
public class ExchangePointRecordPageAdapter extends BaseQuickAdapter<ExchangePointRecordBean, BaseViewHolder> {
    /**
     * 角色类型 2时显示兑换申请人
     */
    private int role;

    /**
     * Stores the role that every later convert call reads. The list may be null and is passed as
     * is to BaseQuickAdapter together with the row layout.
     */
    public ExchangePointRecordPageAdapter( int layoutResId, @Nullable List<ExchangePointRecordBean> data, int role) {
        super(layoutResId, data);
        this.role = role;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ExchangePointRecordBean item) {
        // Each lookup expects the id to exist in the row layout passed to the constructor.
        TextView tvName = helper.getView(R.id.tv_item_exchange_record_page_name);
        TextView tvDate = helper.getView(R.id.tv_item_exchange_record_page_date);
        TextView tvCount = helper.getView(R.id.tv_item_exchange_record_page_count);
        TextView tvRefuse = helper.getView(R.id.tv_item_exchange_record_page_refuse);
        TextView tvExchangeStatus = helper.getView(R.id.tv_exchange_status);
        TextView tvCallApplyPerson = helper.getView(R.id.tv_call_apply_person);
        RelativeLayout rlExchangeWait = helper.getView(R.id.rl_item_exchange_record_page_wait);
        RelativeLayout rlExchangeRefuse = helper.getView(R.id.rl_item_exchange_record_page_refuse);
        RelativeLayout rlExchangeAccept = helper.getView(R.id.rl_item_exchange_record_page_accept);
        RelativeLayout rlExchangeWaitMine = helper.getView(R.id.rl_item_exchange_record_page_wait_mine);
        RelativeLayout rlExchangeCancel = helper.getView(R.id.rl_item_exchange_record_page_cancel);
        RelativeLayout rlItemExchangeRecordPageSendOut = helper.getView(R.id.rl_item_exchange_record_page_send);
        // Role 2 gets the applicant prefix and every other role the partner prefix. For example,
        // real name A and blurred mobile M give "兑换伙伴：A(M)" when the role is not 2.
        String stringBuilder = (role != 2 ? "兑换伙伴：" : "兑换申请人：") +
                item.getRealname() + "(" + item.getMobileBlur() + ")";
        tvName.setText(stringBuilder);

        // Only the text before the first space is kept, so a create time of the form "D T" shows
        // just D. A value with no space is shown whole.
        String[] split = item.getCreateTime().split(" ");
        tvDate.setText("申请兑换时间：" + split[0]);

        // For example, product P with machine number 3 reads "兑换机具：P X 3台".
        tvCount.setText("兑换机具：" + item.getMachineProductName() + " X " + item.getMachineNum() + "台");
        // The label texts suggest the codes: 0 pending, 1 refused, 2 exchanged, 3 cancelled, 4
        // shipped. The default branch does nothing, so an unknown code keeps the recycled row's
        // earlier panels and label.
        switch (item.getStatus()) {
            case 0:
                // For a pending record, role 2 sees the plain waiting panel and every other role
                // sees the "mine" waiting panel. The other one of the two is hidden.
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
                // The call-applicant text is made visible only in the pending branch.
                tvCallApplyPerson.setVisibility(View.VISIBLE);
                rlExchangeRefuse.setVisibility(View.GONE);
                rlExchangeAccept.setVisibility(View.GONE);
                rlExchangeCancel.setVisibility(View.GONE);
                rlItemExchangeRecordPageSendOut.setVisibility(View.GONE);
                tvExchangeStatus.setText("待兑换");
                tvExchangeStatus.setTextColor(Color.parseColor("#FFF5A623"));
                break;
            case 1:
                rlExchangeWait.setVisibility(View.GONE);
                rlExchangeWaitMine.setVisibility(View.GONE);
                rlExchangeRefuse.setVisibility(View.VISIBLE);
                rlExchangeAccept.setVisibility(View.GONE);
                rlExchangeCancel.setVisibility(View.GONE);
                rlItemExchangeRecordPageSendOut.setVisibility(View.GONE);
                // The refusal reason is written only for status 1. A null reason is concatenated
                // as the text "null".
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
                rlItemExchangeRecordPageSendOut.setVisibility(View.GONE);
                tvExchangeStatus.setText("已兑换");
                tvExchangeStatus.setTextColor(Color.parseColor("#FF1BD66D"));
                break;
            case 3:
                rlExchangeWait.setVisibility(View.GONE);
                rlExchangeWaitMine.setVisibility(View.GONE);
                rlExchangeRefuse.setVisibility(View.GONE);
                rlExchangeAccept.setVisibility(View.GONE);
                rlExchangeCancel.setVisibility(View.VISIBLE);
                rlItemExchangeRecordPageSendOut.setVisibility(View.GONE);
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
                // The shipped colour comes from the theme colour resource through the adapter's
                // context, while the other states use fixed ARGB strings.
                tvExchangeStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
                break;
            default:
        }
    }
}
