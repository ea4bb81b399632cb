/*
 * Renders address rows with name and mobile, area plus address, a default tag and either a
 * selection icon or a modify icon. setSelectMode switches every row between choosing and editing
 * and redraws at once, while hideModify only sets a flag that later binds read. getSelectedIds
 * walks the current data and joins the ids of beans marked selected.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.AddressInfoBean;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressInfoBean, BaseViewHolder> {

    /**
     * 是否是选择地址模式
     */
    private boolean selectMode = false;

    /**
     * 是否隐藏地址修改按钮
     */
    private boolean modifyHidden = false;

    public AddressListAdapter(int layoutResId, @Nullable List<AddressInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressInfoBean addressInfoBean) {
        //设置姓名和电话
        String name = addressInfoBean.getName().replaceAll("\r|\n","");
        ((TextView)helper.getView(R.id.tv_person_info)).setText(name+"  "+addressInfoBean.getMobile());
        //设置地址
        ((TextView) helper.getView(R.id.tv_address_info)).setText(addressInfoBean.getArea()+addressInfoBean.getAddress());
        //设置选择图标
        ImageView itemSelect = helper.getView(R.id.iv_address_select);
        ImageView modify = helper.getView(R.id.iv_address_modify);
        // Outside select mode the check icon is INVISIBLE rather than GONE, so it keeps its space
        // and the row does not shift when the mode changes.
        if (selectMode) {
            itemSelect.setVisibility(View.VISIBLE);
            modify.setVisibility(View.GONE);
        }else {
            itemSelect.setVisibility(View.INVISIBLE);
            modify.setVisibility(View.VISIBLE);
        }
        // The icon image follows the bean's select flag in both modes, so it is already correct
        // when select mode turns on.
        if (addressInfoBean.isSelect()) {
            itemSelect.setImageResource(R.mipmap.btn_address_select);
        }else {
            itemSelect.setImageResource(R.mipmap.btn_address_nor);
        }

        if (addressInfoBean.getIsDefault() == 1) {
            helper.getView(R.id.tv_default).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_default).setVisibility(View.GONE);
        }

        // This runs after the mode branch, so once hideModify was called the modify icon and
        // divider end up GONE in either mode.
        if (modifyHidden) {
            helper.getView(R.id.iv_address_modify).setVisibility(View.GONE);
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        }
    }

    /**
     * 返回选中的地址列表，地址通过逗号拼接
     */
    public String getSelectedIds(){
        String ids = "";

        List<AddressInfoBean> addressInfoBeans = getData();
        for (AddressInfoBean addressInfoBean : addressInfoBeans) {
            if (addressInfoBean.isSelect()) {
                String id = addressInfoBean.getId()+",";
                // Each id is prepended, so ids come out in reverse data order; selected ids 3 then
                // 7 build "7,3," before trimming.
                ids = id+ids;
            }
        }

        // Drops the trailing comma; with nothing selected the result stays an empty string.
        if (ids.endsWith(",")) {
            ids = ids.substring(0,ids.length()-1);
        }
        return ids;
    }

    /**
     * 隐藏修改按钮
     */
    public void hideModify() {
        // No refresh happens here, so rows already bound keep their modify icon until rebound.
        this.modifyHidden = true;
    }

    /**
     * 设置是否是选择地址模式
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }
}
