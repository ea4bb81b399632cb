/*
 * Binds EmojiBean items to the im_item_emoji cell: an item with id 0 shows the delete icon as its
 * background, and every other item shows its emoji text.
 */
package com.melridor.im.emoji;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.im.R;

import java.util.List;

/**
 * desc: 表情适配器
 */

public class EmojiAdapter extends BaseQuickAdapter<EmojiBean, BaseViewHolder> {

    public EmojiAdapter(@Nullable List<EmojiBean> data, int horizontal_num, int orientation) {
        super(R.layout.im_item_emoji, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmojiBean item) {

        // Id 0 is reserved for the delete key rather than for an emoji.
        if (item.getId() == 0) {
            helper.setBackgroundResource(R.id.et_emoji, R.mipmap.rc_icon_emoji_delete);
        } else {
            helper.setText(R.id.et_emoji, item.getUnicodeInt());
        }
    }
}
