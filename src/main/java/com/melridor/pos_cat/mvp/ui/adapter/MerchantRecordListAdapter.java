/*
 * Binds merchant records to rows whose name field, upgrade controls, bind button and delete icon
 * depend on the record's status and on the record type set through setRecordType. Status 0 to 3
 * selects the status label, and status 1 or 3 hides the edit button. Each view whose visibility
 * can change is set in both branches on every bind, so a reused row does not keep the previous
 * record's visibility.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MerchantRecordListBean;

import java.util.List;

public class MerchantRecordListAdapter extends BaseQuickAdapter<MerchantRecordListBean, BaseViewHolder> {
    //标记查询商户类型
    private int recordType = 2;

    public MerchantRecordListAdapter(int layoutResId, @Nullable List<MerchantRecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantRecordListBean item) {
        // Type 2 uses showName, types 5, 43 and 6 use merchantName, and any other type uses name.
        helper.setText(R.id.tv_name,
                recordType == 2 ?
                        item.getShowName() :
                        (recordType == 5 || recordType == 43 || recordType == 6) ?
                                item.getMerchantName() : item.getName());
        // Shows the date part, a space, and the time part without its last three characters, so a
        // time part of 12:30:45 shows as 12:30.
        helper.setText(R.id.tv_time, item.getCreateTime().split(" ")[0] + " " + item.getCreateTime().split(" ")[1].substring(0, item.getCreateTime().split(" ")[1].length() - 3));
        TextView tvEdit = helper.getView(R.id.tv_edit);
        TextView tvMobile = helper.getView(R.id.tv_mobile);

        // An empty mobile hides the view; otherwise the number is shown in it.
        if (item.getMobile().equals("")) {
            tvMobile.setVisibility(View.GONE);
        } else {
            tvMobile.setVisibility(View.VISIBLE);
            tvMobile.setText(item.getMobile());
        }
        TextView tvGtUpgrade = helper.getView(R.id.tv_gt_upgrade);

        TextView tvGtUpgradeStatus = helper.getView(R.id.tv_gt_upgrade_status);

        // Upgrade controls appear only for types 9 and 44 on a record with status 3. secStatus 2
        // shows only the pending label. secStatus 3 shows the refused label together with a
        // completion button. Any other value shows only the upgrade button.
        if ((recordType == 9 || recordType == 44) && item.getStatus() == 3) {
            if (item.getSecStatus() == 2) {
                tvGtUpgrade.setVisibility(View.GONE);
                tvGtUpgradeStatus.setVisibility(View.VISIBLE);
                tvGtUpgradeStatus.setText("(升级审核中)");
            } else if (item.getSecStatus() == 3) {
                tvGtUpgrade.setVisibility(View.VISIBLE);
                tvGtUpgradeStatus.setVisibility(View.VISIBLE);
                tvGtUpgradeStatus.setText("(升级已拒绝)");
                tvGtUpgrade.setText("升级补全");
            } else {
                tvGtUpgrade.setVisibility(View.VISIBLE);
                tvGtUpgradeStatus.setVisibility(View.GONE);
                tvGtUpgrade.setText("商户升级");
            }
        } else {
            tvGtUpgrade.setVisibility(View.GONE);
            tvGtUpgradeStatus.setVisibility(View.GONE);
        }


        TextView tvBind = helper.getView(R.id.tv_bind);
        // The bind button needs all three conditions at once: a non-empty merchantSn, type 43 and
        // status 3.
        if (!TextUtils.isEmpty(item.getMerchantSn()) && recordType == 43 && item.getStatus() == 3) {
            tvBind.setVisibility(View.VISIBLE);
        } else {
            tvBind.setVisibility(View.GONE);
        }
        // Statuses outside 0 to 3 set no label text here.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.tv_status, "待提交");
                break;
            case 1:
                helper.setText(R.id.tv_status, "待审核");
                break;
            case 2:
                helper.setText(R.id.tv_status, "已拒绝");
                break;
            case 3:
                helper.setText(R.id.tv_status, "已通过");
                break;
        }

        if (item.getStatus() == 3 || item.getStatus() == 1) {
            tvEdit.setVisibility(View.GONE);
        } else {
            tvEdit.setVisibility(View.VISIBLE);
        }


        ImageView ivDelete = helper.getView(R.id.iv_delete);
        // The delete icon is first shown only for a status 0 record with an empty sn; the next
        // check then hides it again for types 5, 43 and 6.
        ivDelete.setVisibility((item.getStatus() == 0 && TextUtils.isEmpty(item.getSn()) ? View.VISIBLE : View.GONE));
        if (item.getStatus() == 0 && TextUtils.isEmpty(item.getSn()) && (recordType == 5 || recordType == 43 || recordType == 6)) {
            ivDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Does not rebind rows already bound; only later binds use the new type.
     */
    public void setRecordType(int type) {
        recordType = type;
    }
}
