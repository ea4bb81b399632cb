/*
 * Binds notification rows. Each row shows the title, time and detail text, coloured by read
 * status. The icon is loaded from a URL with Glide, or taken from a built-in icon chosen by type
 * when no URL is given. The right arrow's visibility is then decided in two steps: first from the
 * JSON in expandData, then from the notification type.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.NoticeBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.utils.ArmsUtils;

public class NoticeListAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {

    public NoticeListAdapter(int layoutResId, @Nullable List<NoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        ((TextView) helper.getView(R.id.tv_notification_type)).setText(item.getTitle());
        ((TextView) helper.getView(R.id.tv_notification_time)).setText(item.getCreateTime());
        ((TextView) helper.getView(R.id.tv_notification_content)).setText(item.getDetail());
        ImageView iv_notification_type = helper.getView(R.id.iv_notification_type);
        ImageView iv_right_arrow = helper.getView(R.id.iv_right_arrow);
        // Status 0 uses notice_text_color, and any other status is treated as read. All three text
        // views are recoloured either way, so recycled rows do not keep old colours.
        if (item.getStatus() == 0) {
            ((TextView) helper.getView(R.id.tv_notification_content)).setTextColor(ArmsUtils.getColor(getContext(), R.color.notice_text_color));
            ((TextView) helper.getView(R.id.tv_notification_time)).setTextColor(ArmsUtils.getColor(getContext(), R.color.notice_text_color));
            ((TextView) helper.getView(R.id.tv_notification_type)).setTextColor(ArmsUtils.getColor(getContext(), R.color.notice_text_color));
        } else {//已读
            ((TextView) helper.getView(R.id.tv_notification_content)).setTextColor(ArmsUtils.getColor(getContext(), R.color.notice_read_color));
            ((TextView) helper.getView(R.id.tv_notification_time)).setTextColor(ArmsUtils.getColor(getContext(), R.color.notice_read_color));
            ((TextView) helper.getView(R.id.tv_notification_type)).setTextColor(ArmsUtils.getColor(getContext(), R.color.notice_read_color));
        }

        // A non-empty icon string is loaded remotely. An empty one falls back to built-in icons
        // for types 0 to 3, and every other type gets the system icon.
        if (!item.getIcon().equals("")) {
            Glide.with(getContext()).load(item.getIcon()).into(iv_notification_type);
        } else {
            switch (item.getType()) {
                case 0:
                    iv_notification_type.setImageResource(R.mipmap.icon_inform_generalize);
                    break;
                case 1:
                    iv_notification_type.setImageResource(R.mipmap.icon_inform_purchase);
                    break;
                case 2:
                    iv_notification_type.setImageResource(R.mipmap.icon_inform_earnings);
                    break;
                case 3:
                    iv_notification_type.setImageResource(R.mipmap.icon_inform_subsidy);
                    break;
                default:
                    iv_notification_type.setImageResource(R.mipmap.icon_inform_system);
                    break;
            }
        }
        // expandData is parsed only when it is non-empty. If it holds a non-empty "url" and has no
        // "productId" key, the arrow is shown and the method returns early, skipping the type
        // rules. Malformed JSON is printed and binding falls through to the type rules.
        JSONObject jsonObject = null;
        try {
            String jsonData = item.getExpandData();
            if(!TextUtils.isEmpty(jsonData)){
                jsonObject = new JSONObject(jsonData);
            }

            if (jsonObject != null && jsonObject.has("url") && !jsonObject.getString("url").equals("") && !jsonObject.has("productId")) {
                iv_right_arrow.setVisibility(View.VISIBLE);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Because && binds tighter than ||, this hides the arrow for types 25, 4, 5, 6 and 16, or
        // for type 2 when expandData is empty. A type 2 item whose expandData is "{}" therefore
        // still shows the arrow.
        if (item.getType() == 25 || item.getType() == 4 || item.getType() == 5 || item.getType() == 6 || item.getType() == 16 || item.getExpandData().equals("") && item.getType() == 2) {
            iv_right_arrow.setVisibility(View.GONE);
            return;
        }
        // Any notification not caught by the rules above shows the arrow.
        iv_right_arrow.setVisibility(View.VISIBLE);
    }
}
