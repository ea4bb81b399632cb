/*
 * Binds chat message beans to list rows, choosing one of fifteen row layouts per message. The
 * constructor pairs each item-type int with a layout, and the library picks the layout from the
 * int that `HistoryMessageBean.getItemType` returns. For every row, `convert` fills the content
 * and timestamp first, then the send-status icons. `showTime` reads earlier items through
 * `getData()` and writes a `timeIsShow` flag back into each bean. Rows are therefore shown based
 * on flags left by rows bound before them. Sender checks compare against the static
 * `ServiceChatActivity.mSenderId`, so that value must be set before rows bind.
 */
package com.melridor.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.im.ServiceChatActivity;
import com.melridor.im.bean.HistoryMessageBean;
import com.melridor.im.bean.MsgSendStatus;
import com.melridor.im.bean.MsgType;
import com.melridor.im.util.GlideUtils;
import com.melridor.im.util.LogUtil;
import com.melridor.im.util.TimeUtils;
import com.melridor.im.widget.HttpTextView;

import java.util.List;

public class ChatAdapter extends BaseMultiItemQuickAdapter<HistoryMessageBean, BaseViewHolder> {

    /**
     * These values must stay equal to the `TYPE_*` ints in `HistoryMessageBean`, because
     * `addItemType` keys layouts on whatever `getItemType` returns.
     */
    public static final int TYPE_SEND_TEXT = 1;
    public static final int TYPE_RECEIVE_TEXT = 2;
    public static final int TYPE_SEND_IMAGE = 3;
    public static final int TYPE_RECEIVE_IMAGE = 4;
    public static final int TYPE_SEND_VIDEO = 5;
    public static final int TYPE_RECEIVE_VIDEO = 6;
    public static final int TYPE_SEND_FILE = 7;
    public static final int TYPE_RECEIVE_FILE = 8;
    public static final int TYPE_SEND_AUDIO = 9;
    public static final int TYPE_RECEIVE_AUDIO = 10;
    public static final int TYPE_MARKING = 11;
    public static final int TYPE_TRANS_SERVICE = 12;
    public static final int TYPE_CANCEL = 13;
    public static final int TYPE_NORMAL_STATUS = 14;
    public static final int TYPE_WELCOME = 15;

    /**
     * Layout resource ids, paired one to one with the type ints above in the constructor.
     */
    private static final int SEND_TEXT = com.melridor.im.R.layout.im_item_text_send;
    private static final int RECEIVE_TEXT = com.melridor.im.R.layout.im_item_text_receive;
    private static final int SEND_IMAGE = com.melridor.im.R.layout.im_item_image_send;
    private static final int RECEIVE_IMAGE = com.melridor.im.R.layout.im_item_image_receive;
    private static final int SEND_VIDEO = com.melridor.im.R.layout.im_item_video_send;
    private static final int RECEIVE_VIDEO = com.melridor.im.R.layout.im_item_video_receive;
    private static final int SEND_FILE = com.melridor.im.R.layout.im_item_file_send;
    private static final int RECEIVE_FILE = com.melridor.im.R.layout.im_item_file_receive;
    private static final int RECEIVE_AUDIO = com.melridor.im.R.layout.im_item_audio_receive;
    private static final int SEND_AUDIO = com.melridor.im.R.layout.im_item_audio_send;
    private static final int MARKING = com.melridor.im.R.layout.im_marking_content;
    private static final int TRANS_SERVICE = com.melridor.im.R.layout.im_trans_service_content;
    private static final int CANCEL = com.melridor.im.R.layout.im_message_cancel;
    private static final int NORMAL_STATUS = com.melridor.im.R.layout.im_item_normal_status;
    private static final int WELCOME_TEXT = com.melridor.im.R.layout.im_item_welcome_text;


    /**
     * Registers all fifteen type-to-layout pairs before any row is bound, so every int
     * `getItemType` can return has a layout.
     */
    public ChatAdapter(List<HistoryMessageBean> data) {
        super(data);
        addItemType(TYPE_SEND_TEXT, SEND_TEXT);
        addItemType(TYPE_RECEIVE_TEXT, RECEIVE_TEXT);
        addItemType(TYPE_SEND_IMAGE, SEND_IMAGE);
        addItemType(TYPE_RECEIVE_IMAGE, RECEIVE_IMAGE);
        addItemType(TYPE_SEND_VIDEO, SEND_VIDEO);
        addItemType(TYPE_RECEIVE_VIDEO, RECEIVE_VIDEO);
        addItemType(TYPE_SEND_FILE, SEND_FILE);
        addItemType(TYPE_RECEIVE_FILE, RECEIVE_FILE);
        addItemType(TYPE_SEND_AUDIO, SEND_AUDIO);
        addItemType(TYPE_RECEIVE_AUDIO, RECEIVE_AUDIO);
        addItemType(TYPE_MARKING, MARKING);
        addItemType(TYPE_TRANS_SERVICE, TRANS_SERVICE);
        addItemType(TYPE_CANCEL, CANCEL);
        addItemType(TYPE_NORMAL_STATUS, NORMAL_STATUS);
        addItemType(TYPE_WELCOME, WELCOME_TEXT);

    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryMessageBean item) {

        // `setContent` also runs `showTime`, so the timestamp flag is settled before the status
        // icons are set.
        setContent(helper, item);
        setStatus(helper, item);
    }

    private void setContent(BaseViewHolder helper, HistoryMessageBean item) {

        // `showTime` runs for every message type, so each registered layout is expected to contain
        // `item_tv_time`.
        TextView tvTime = helper.getView(com.melridor.im.R.id.item_tv_time);
        showTime(tvTime, item);
        // Welcome messages share the text binding, and their content can be the greeting that
        // `getMsgType` writes into the bean.
        if (item.getMsgType() == MsgType.TEXT || item.getMsgType() == MsgType.WELCOME) {
            HttpTextView tvContent = helper.getView(com.melridor.im.R.id.chat_item_content_text);
            tvContent.setUrlText(item.getContent());
        } else if (item.getMsgType() == MsgType.IMAGE) {
            // 图片
            ImageView ivPic = helper.getView(com.melridor.im.R.id.bivPic);
            // Recycled holders may still show the previous row's picture, so the fallback image is
            // set before any load starts.
            ivPic.setImageResource(com.melridor.im.R.mipmap.im_default_img_failed);

            if (!TextUtils.isEmpty(item.getContent())) {
                // The view tag holds the content string of the item last bound to this view. For
                // example, with tag "a.jpg" and new content "b.jpg", the old Glide request is
                // cleared so its image cannot land on this row.
                String tag = (String) ivPic.getTag(com.melridor.im.R.id.im_image_id);
                LogUtil.d("tag------>" + tag + "   ---->" + com.melridor.im.R.id.im_image_id);
                if (!TextUtils.isEmpty(tag) && !item.getContent().equals(tag)) {
                    Glide.with(getContext()).clear(ivPic);
                }

                // The cast assumes the image's parent is a `RelativeLayout`. The size comes from
                // the bean, which parses `extra` again on every call.
                RelativeLayout.LayoutParams cardParams = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
                cardParams.width = item.getImageWidth();
                cardParams.height = item.getImageHeight();
                ivPic.setLayoutParams(cardParams);
                // Loads the local `imageUri` when present, otherwise the `content` string. The
                // previous tag is passed along so the loader can compare it.
                GlideUtils.loadChatImage(tag,
                        getContext(),
                        TextUtils.isEmpty(item.getImageUri()) ? item.getContent() : item.getImageUri(),
                        ivPic);
                // The tag is written after the load call, so the next bind of this holder sees
                // this item's content as the old value.
                ivPic.setTag(com.melridor.im.R.id.im_image_id, item.getContent());
            } else {
                // Empty content cancels any pending load, leaving the fallback image. The tag is
                // set to the empty content so the next bind finds no previous value.
                Glide.with(getContext()).clear(ivPic);
                ivPic.setTag(com.melridor.im.R.id.im_image_id, item.getContent());
            }
        } else if (item.getMsgType() == MsgType.AUDIO) {
            //语音消息
            //设置语音时长
            helper.setText(com.melridor.im.R.id.tvDuration, item.getDuration() + "\"");
        } else if (item.getMsgType() == MsgType.TRANSSERVICE) {
            helper.setText(com.melridor.im.R.id.im_tv_trans_service_content, item.getContent());
        } else if (item.getMsgType() == MsgType.NORMAL_STATUS) {
            //状态提示
            helper.setText(com.melridor.im.R.id.im_tv_normal_status_content, item.getContent());
        } else if (item.getMsgType() == MsgType.VIDEO) {
            ImageView ivPic = helper.getView(com.melridor.im.R.id.bivPic);

            ivPic.setImageResource(com.melridor.im.R.mipmap.im_default_img_failed);

            if (!TextUtils.isEmpty(item.getContent())) {
                String tag = (String) ivPic.getTag(com.melridor.im.R.id.im_image_id);
                LogUtil.d("tag------>" + tag + "   ---->" + com.melridor.im.R.id.im_image_id);
                if (!TextUtils.isEmpty(tag) && !item.getContent().equals(tag)) {
                    Glide.with(getContext()).clear(ivPic);
                }

                RelativeLayout.LayoutParams cardParams = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
                cardParams.width = item.getImageWidth();
                cardParams.height = item.getImageHeight();
                ivPic.setLayoutParams(cardParams);
                // Content is non-empty inside this branch, so the ternary always passes `content`
                // here, unlike the image branch, which prefers `imageUri`.
                GlideUtils.loadChatImage(tag,
                        getContext(),
                        TextUtils.isEmpty(item.getContent()) ? item.getImageUri() : item.getContent(),
                        ivPic);
                ivPic.setTag(com.melridor.im.R.id.im_image_id, item.getContent());
            } else {
                Glide.with(getContext()).clear(ivPic);
                ivPic.setTag(com.melridor.im.R.id.im_image_id, item.getContent());
            }
        }
    }

    /**
     * Only text, audio and image rows sent by `mSenderId` get icons updated. A status other than
     * the three handled leaves the recycled views as they were.
     */
    private void setStatus(BaseViewHolder helper, HistoryMessageBean item) {
        if (item.getMsgType() == MsgType.TEXT || item.getMsgType() == MsgType.AUDIO) {
            // 根据状态显示
            int sendStatus = item.getSendStatus();
            if (item.getFromUserId().equals(ServiceChatActivity.mSenderId)) {
                if (sendStatus == MsgSendStatus.SENDING) {
                    helper.setVisible(com.melridor.im.R.id.chat_item_progress, true)
                            .setVisible(com.melridor.im.R.id.chat_item_fail, false);
                } else if (sendStatus == MsgSendStatus.FAILED) {
                    helper.setVisible(com.melridor.im.R.id.chat_item_progress, false)
                            .setVisible(com.melridor.im.R.id.chat_item_fail, true);
                } else if (sendStatus == MsgSendStatus.SENT) {
                    helper.setVisible(com.melridor.im.R.id.chat_item_progress, false)
                            .setVisible(com.melridor.im.R.id.chat_item_fail, false);
                }
            }
        } else if (item.getMsgType() == MsgType.IMAGE) {
            if (item.getFromUserId().equals(ServiceChatActivity.mSenderId)) {//自己发的
                // 根据状态显示
                int sendStatus = item.getSendStatus();

                // For images, SENDING hides the spinner too, so only FAILED shows an indicator.
                if (sendStatus == MsgSendStatus.SENDING) {
                    helper.setVisible(com.melridor.im.R.id.chat_item_progress, false)
                            .setVisible(com.melridor.im.R.id.chat_item_fail, false);
                } else if (sendStatus == MsgSendStatus.FAILED) {
                    helper.setVisible(com.melridor.im.R.id.chat_item_progress, false)
                            .setVisible(com.melridor.im.R.id.chat_item_fail, true);
                } else if (sendStatus == MsgSendStatus.SENT) {
                    helper.setVisible(com.melridor.im.R.id.chat_item_progress, false)
                            .setVisible(com.melridor.im.R.id.chat_item_fail, false);
                }

            }

        }
    }


    /**
     * Shows the time label when more than one minute has passed since the nearest earlier message
     * that showed its time. The result is stored on the bean for later rows.
     */
    private void showTime(TextView tvTime, HistoryMessageBean item) {
        // `getSentTime` returns a numeric string, which falls back to parsing the `timestamp` text
        // when `sentTime` is 0.
        long time = Long.parseLong(item.getSentTime());
        String timeStr = TimeUtils.getTimeStringAutoShort2(com.blankj.utilcode.util.TimeUtils.millis2Date(time), true);
        boolean isShow;

        // `indexOf` compares with `equals`, which this bean does not override, so it finds this
        // exact instance by a linear scan.
        int position = getData().indexOf(item);

        long lastTime = 0;
        if (position != 0) {
            // Walks backwards to the nearest item whose flag was set by an earlier bind. The
            // result therefore depends on earlier rows having been bound first.
            for (int i = position - 1; i >= 0; i--) {
                HistoryMessageBean lastItem = getData().get(i);
                if (lastItem.isTimeIsShow()) {
                    lastTime = Long.parseLong(lastItem.getSentTime());
                    break;
                }
            }
        }

        // When no earlier item has its flag set, the gap is measured from the immediate
        // predecessor instead.
        if (lastTime == 0 && position != 0) {
            lastTime = Long.parseLong(getData().get(position - 1).getSentTime());
        }

        // For example, a last shown time of 10:00:00 with this item at 10:00:59 gives 59000, not
        // over 60000, so the label is hidden. At 10:01:01 it shows. The first row compares against
        // 0, so any positive time shows.
        isShow = (Long.parseLong(item.getSentTime()) - lastTime) > 60 * 1000;

        // Welcome greetings always show their time, whatever the gap.
        if (item.getMsgType() == MsgType.WELCOME) {
            isShow = true;
        }


        if (isShow) {
            tvTime.setVisibility(View.VISIBLE);
            // The flag is written back so later rows measure their gap from this one.
            item.setTimeIsShow(true);
        } else {
            tvTime.setVisibility(View.GONE);
            item.setTimeIsShow(false);
        }

        // The text is set even when the label is hidden, so it is correct if a later bind makes it
        // visible.
        tvTime.setText(timeStr);
    }


}
