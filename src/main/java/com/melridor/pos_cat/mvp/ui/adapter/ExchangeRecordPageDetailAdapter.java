/*
 * Shows the machine SN and coupon rows of one exchange record and keeps an unfiltered source list
 * for searching. When displayType is 2, each row collapses to one styled SN line. Otherwise
 * machine and coupon columns are placed on either side of a divider, and their order and the
 * divider's margin depend on role. setSourceData fills allData, and both filter methods read only
 * allData. Calling them before setSourceData therefore shows an empty list. filterBySn replaces
 * the data through setNewInstance, while filter uses setList.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.ExchangeRecordPageDetailListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * allData is a separate list from the adapter's displayed data. Changing one does not change the
 * other.
 */
public class ExchangeRecordPageDetailAdapter extends BaseQuickAdapter<ExchangeRecordPageDetailListBean, BaseViewHolder> {
    /**
     * 用于记录Search之前的源列表,方便Search之后清空搜索内容重新展示列表也能有数据
     */
    private List<ExchangeRecordPageDetailListBean> allData = new ArrayList<>();

    /**
     * 角色类型 2时机具列在左侧
     */
    private int role;
    /**
     * 显示类型 2时只显示机具Sn
     */
    private int displayType;

    /**
     * role and displayType are fixed for the adapter's lifetime and decide the row layout for
     * every bind.
     */
    public ExchangeRecordPageDetailAdapter(int layoutResId, @Nullable List<ExchangeRecordPageDetailListBean> data, int role, int displayType) {
        super(layoutResId, data);
        this.role = role;
        this.displayType = displayType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ExchangeRecordPageDetailListBean item) {
        TextView tvMachineSn = helper.getView(R.id.tv_exchange_record_page_detail_machine_sn);
        TextView tvMachineNumber = helper.getView(R.id.tv_exchange_record_page_detail_machine_number);
        TextView tvCouponSn = helper.getView(R.id.tv_exchange_record_page_detail_coupon_sn);
        TextView tvCouponFrom = helper.getView(R.id.tv_exchange_record_page_detail_coupon_from);
        RelativeLayout rlOtherDetailListContainer = helper.getView(R.id.rl_other_detail_list_container);
        TextView tvCirculateMachineSnNumber = helper.getView(R.id.tv_circulate_machine_sn_number);
        LinearLayout llMachine = helper.getView(R.id.ll_exchange_record_page_detail_machine);
        LinearLayout llCoupon = helper.getView(R.id.ll_exchange_record_page_detail_coupon);
        View divider = helper.getView(R.id.v_exchange_record_page_detail);
        // Single-SN mode hides the machine/coupon container and shows only the circulate SN text.
        if (displayType == 2) {
            rlOtherDetailListContainer.setVisibility(View.GONE);
            tvCirculateMachineSnNumber.setVisibility(View.VISIBLE);
            SpanUtils spanUtils = new SpanUtils();
            // 末尾最多6位单独用大号字体显示
            int length;
            // The split point is the SN length minus at most 6. For example, a 10-character SN
            // "ABCDEFGHIJ" gives "Sn：ABCD" at size 12, then " EFGHIJ" at size 14 in the medium
            // font and green.
            if (item.getMachineSn().length() > 6) {
                length = 6;
            } else {
                length = item.getMachineSn().length();
            }
            spanUtils.append("Sn：" + item.getMachineSn().substring(0, item.getMachineSn().length() - length)).setFontSize(12, true)
                    .append(" " + item.getMachineSn().substring(item.getMachineSn().length() - length)).setFontSize(14, true)
                    .setTypeface(ResourcesCompat.getFont(getContext(),R.font.sf_ui_text_medium)).setForegroundColor(Color.parseColor("#36D25D"));
            // The spanned text goes to the same view as tvCirculateMachineSnNumber, addressed by
            // id through the helper.
            helper.setText(R.id.tv_circulate_machine_sn_number, spanUtils.create());
        }
        else {
            // These casts need llMachine, llCoupon and the divider to sit directly in a
            // RelativeLayout. Otherwise a ClassCastException is thrown.
            RelativeLayout.LayoutParams layoutParamsMachine = (RelativeLayout.LayoutParams) llMachine.getLayoutParams();
            RelativeLayout.LayoutParams layoutParamsCoupon = (RelativeLayout.LayoutParams) llCoupon.getLayoutParams();
            RelativeLayout.LayoutParams layoutParamsDivider = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            String machineSn = item.getMachineSn();
            if (!TextUtils.isEmpty(machineSn)) {
                tvMachineSn.setVisibility(View.VISIBLE);
                tvMachineNumber.setVisibility(View.VISIBLE);
                // At most the last 6 characters go into the number line. A shorter SN is shown
                // there entirely.
                int sixNumberIndex = Math.max(machineSn.length() - 6, 0);
                String sixNumberSn = machineSn.substring(sixNumberIndex);
                tvMachineSn.setText("Sn：" + machineSn.substring(0, sixNumberIndex));
                tvMachineNumber.setText(sixNumberSn);
            } else {
                // With no machine SN, only the first item of the data shows the "Sn: - -"
                // placeholder, and later items hide the SN line. indexOf finds the position with
                // equals.
                if (getData().indexOf(item) == 0) {
                    tvMachineSn.setText("Sn: - -");
                } else {
                    tvMachineSn.setVisibility(View.GONE);
                }
                tvMachineNumber.setVisibility(View.GONE);
            }

            // The coupon column appears only when a coupon SN is present. It then shows the SN and
            // its source text.
            if (!TextUtils.isEmpty(item.getCouponSn())) {
                llCoupon.setVisibility(View.VISIBLE);
                tvCouponSn.setText("券编号:" + item.getCouponSn());
                tvCouponFrom.setText(item.getCouponFrom());
            } else {
                llCoupon.setVisibility(View.GONE);
            }

            // Role 2 places the machine column at the parent's left, with the coupon column to the
            // right of the divider. Every other role swaps the two columns.
            if (role == 2) {
                // The divider's left margin is a fraction of ScreenUtils.getAppScreenWidth(): 0.45 of it for role 2, 0.54
                // otherwise. For example, 1080 gives 486 or 583.
                layoutParamsDivider.setMargins((int) (ScreenUtils.getAppScreenWidth() * 0.45), 0, 0, 0);
                layoutParamsMachine.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParamsCoupon.addRule(RelativeLayout.RIGHT_OF, divider.getId());
            } else {
                layoutParamsDivider.setMargins((int) (ScreenUtils.getAppScreenWidth() * 0.54), 0, 0, 0);
                layoutParamsCoupon.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParamsMachine.addRule(RelativeLayout.RIGHT_OF, divider.getId());
            }
            // The changed params are set back on each view so that the new margin and rules take
            // part in the next layout pass.
            divider.setLayoutParams(layoutParamsDivider);
            llMachine.setLayoutParams(layoutParamsMachine);
            llCoupon.setLayoutParams(layoutParamsCoupon);
        }

    }

    /**
     * 根据设备Sn过滤展示数据
     *
     * @param sn
     */
    public void filterBySn(String sn) {
        // The match is a case-sensitive substring test against the machine SN. An item with a null
        // SN never matches.
        List<ExchangeRecordPageDetailListBean> filterData = new ArrayList<>();
        // A non-empty query keeps the items whose machine SN contains it, in allData order.
        if (!TextUtils.isEmpty(sn)) {
            for (ExchangeRecordPageDetailListBean bean : allData) {
                if (bean.getMachineSn() != null && bean.getMachineSn().contains(sn)) {
                    filterData.add(bean);
                }
            }
            // The filtered list becomes the adapter's new data. allData itself is left unchanged
            // for the next search.
            setNewInstance(filterData);
        } else {
            // An empty query restores the whole source list. The adapter is given a copy of
            // allData, so later calls to setSourceData do not change the shown list.
            setNewInstance(new ArrayList<>(allData));
        }
    }

    /**
     * Clears allData and copies the given entries into it, so later changes to the caller's list
     * do not reach it. The shown list is not changed by this call.
     */
    public void setSourceData(List<ExchangeRecordPageDetailListBean> beans){
        this.allData.clear();
        this.allData.addAll(beans);
    }

    /**
     * Shows the rows of the source list whose machine or coupon SN holds the text; an empty text
     * shows them all again.
     */
    public void filter(String text) {
        // For example, text "12" keeps a row with machine SN "A123" or coupon SN "C12". A row
        // matching both is added once.
        List<ExchangeRecordPageDetailListBean> shown = new ArrayList<>();
        for (ExchangeRecordPageDetailListBean bean : allData) {
            if (TextUtils.isEmpty(text)
                    || (bean.getMachineSn() != null && bean.getMachineSn().contains(text))
                    || (bean.getCouponSn() != null && bean.getCouponSn().contains(text))) {
                shown.add(bean);
            }
        }
        setList(shown);
    }
}
