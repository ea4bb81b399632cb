/*
 * Binds chat messages to a row that contains both a left-side and a right-side bubble, each with
 * its own avatar and text. The message type picks which side is shown, and the other side is
 * hidden so a recycled row never shows both. Content is an Object that may be a plain String or a
 * SpannableStringBuilder carrying styled or clickable text.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.TalkBean;

import java.util.List;

public class TalkListAdapter extends BaseQuickAdapter<TalkBean, BaseViewHolder> {

    public TalkListAdapter(int layoutResId, @Nullable List<TalkBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TalkBean item) {

        FrameLayout flLeft = helper.getView(R.id.fl_message_left);
        FrameLayout flRight = helper.getView(R.id.fl_message_right);
        ImageView imgRight = helper.getView(R.id.iv_right_head);
        ImageView imgLeft = helper.getView(R.id.iv_left_head);
        TextView tvRight = helper.getView(R.id.tv_right_message);
        TextView tvLeft = helper.getView(R.id.tv_left_message);
        // Link movement lets clickable spans in left-side messages respond to taps; right-side
        // text is given no movement method here.
        tvLeft.setMovementMethod(LinkMovementMethod.getInstance());
        // Type 0 goes to the left bubble; every other type value falls through to the right
        // bubble.
        if(item.getType() == 0){
            flLeft.setVisibility(View.VISIBLE);
            flRight.setVisibility(View.GONE);
            //头像
            Glide.with(getContext()).load(item.getHeadUrl()).into(imgLeft);

            // Content of any other type, or null, sets no text, so the view keeps whatever the
            // recycled row showed.
            if(item.getContent() instanceof String){
                tvLeft.setText(item.getContent().toString());
            }else if(item.getContent() instanceof SpannableStringBuilder){
                tvLeft.setText(((SpannableStringBuilder)item.getContent()));
            }

        }else{
            flLeft.setVisibility(View.GONE);
            flRight.setVisibility(View.VISIBLE);
            //头像
            Glide.with(getContext()).load(item.getHeadUrl()).into(imgRight);

            if(item.getContent() instanceof String){
                tvRight.setText(item.getContent().toString());
            }else if(item.getContent() instanceof SpannableStringBuilder){
                tvRight.setText(((SpannableStringBuilder)item.getContent()));
            }
        }

    }

}
