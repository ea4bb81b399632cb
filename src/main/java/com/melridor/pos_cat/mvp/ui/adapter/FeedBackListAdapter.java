/*
 * Renders the feedback history. Each FeedBackListBean row shows a category label mapped from its
 * type id, the creation time split into a date and a time, and the question text. It also shows
 * either the reply or a fixed waiting notice when there is no reply.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.FeedBackListBean;

import java.util.List;

public class FeedBackListAdapter extends BaseQuickAdapter<FeedBackListBean, BaseViewHolder> {

    public FeedBackListAdapter(int layoutResId, @Nullable List<FeedBackListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Maps type ids 1, 2 and 3 to the earnings, purchase and other labels. Any other id also falls
     * back to the other label.
     */
    private String getType(int id) {
        switch (id) {
            case 1:
                return "收益相关";

            case 2:
                return "采购相关";

            case 3:
                return "其他反馈";
        }
        return "其他反馈";
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackListBean item) {


        TextView typeTv = helper.getView(R.id.tv_item_my_feed_back_type);

        TextView dateTv = helper.getView(R.id.tv_item_my_feed_back_date);

        TextView timeTv = helper.getView(R.id.tv_item_my_feed_back_time);

        TextView questionTv = helper.getView(R.id.tv_item_my_feed_back_question);

        TextView replyTv = helper.getView(R.id.tv_item_my_feed_back_replay);


        typeTv.setText(getType(item.getSuggestTypeId()));

        // Expects createTime as a date and a time joined by a space, such as yyyy-MM-dd HH:mm:ss.
        // That shows as yyyy.MM.dd and HH:mm:ss. split[1] needs that space to exist.
        String[] split = item.getCreateTime().split(" ");

        String date = split[0].replaceAll("-", ".");
        String time = split[1];


        dateTv.setText(date);
        timeTv.setText(time);

        questionTv.setText(item.getContent());

        // A null or empty reply shows a fixed acknowledgement text. The text color is set in both
        // branches so a recycled row never keeps the other state's color.
        if (TextUtils.isEmpty(item.getReply())) {

            replyTv.setTextColor(Color.parseColor("#C0C0C4"));
            replyTv.setText("已收到您的反馈，请耐心等待我的回复。");
        } else {

            replyTv.setTextColor(Color.parseColor("#666666"));
            replyTv.setText(item.getReply());

        }


    }
}
