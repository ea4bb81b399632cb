/*
 * Holds one chat message and works out how it is displayed. `getMsgType` reads the JSON in `extra`
 * first and falls back to the numeric `type`. `getItemType` combines that with the sender to pick
 * a layout int for the adapter. `getImageWidth` and `getImageHeight` turn the
 * `sourceWidth`/`sourceHeight` in `extra` into display sizes, using a 100dp default. `timeIsShow`
 * is state owned by the adapter, which writes it during binding.
 */
package com.melridor.im.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melridor.im.ServiceChatActivity;
import com.melridor.im.util.BitmapUtil;
import com.melridor.im.util.ImageSize;
import com.melridor.im.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryMessageBean implements MultiItemEntity {
    /**
     * Must match `ChatAdapter`'s `TYPE_*` constants, since the adapter maps these exact ints to
     * layouts.
     */
    int TYPE_SEND_TEXT = 1;
    int TYPE_RECEIVE_TEXT = 2;
    int TYPE_SEND_IMAGE = 3;
    int TYPE_RECEIVE_IMAGE = 4;
    int TYPE_SEND_VIDEO = 5;
    int TYPE_RECEIVE_VIDEO = 6;
    int TYPE_SEND_FILE = 7;
    int TYPE_RECEIVE_FILE = 8;
    int TYPE_SEND_AUDIO = 9;
    int TYPE_RECEIVE_AUDIO = 10;
    int TYPE_MARKING = 11;
    int TYPE_TRANS_SERVICE = 12;
    int TYPE_CANCEL = 13;
    int TYPE_NORMAL_STATUS = 14;
    int TYPE_WELCOME = 15;

    private String uuid;
    private String id;
    /**
     * When `sentTime` is 0, `getSentTime` derives the time from the `timestamp` string instead.
     */
    private long sentTime;
    private String fromUserId;
    private String toUserId;
    private int type;
    private int msgType;
    private String timestamp;
    private String content;
    private String extra;
    private String imageUri;
    private String msgNum;
    private int duration;
    /**
     * A new bean counts as sent unless a status is set, so received history shows no progress or
     * failure icon.
     */
    private int sendStatus = MsgSendStatus.SENT;
    private int productId;
    /**
     * The default image size is 100 converted by ConvertUtils.dp2px, fixed when the object is created.
     */
    private final int DEFAULT_IMAGE_WIDTH = ConvertUtils.dp2px(100.0F);
    private final int DEFAULT_IMAGE_HEIGHT = ConvertUtils.dp2px(100.0F);
    /**
     * Written by `ChatAdapter.showTime` when the row binds, and read back while binding later
     * rows.
     */
    private boolean timeIsShow;
    private String localPath;

    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }

    public String getExtra() {
        return extra;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    /**
     * Calls `equals` on `fromUserId`, so it must be non-null before the adapter asks. Welcome and
     * plain text both fall to the final text branch, keyed only on the sender.
     */
    @Override
    public int getItemType() {
        boolean isFromSelf = getFromUserId().equals(ServiceChatActivity.mSenderId);

        if (getMsgType() == MsgType.IMAGE) {
            return isFromSelf ? TYPE_SEND_IMAGE : TYPE_RECEIVE_IMAGE;
        } else if (getMsgType() == MsgType.AUDIO) {
            return isFromSelf ? TYPE_SEND_AUDIO : TYPE_RECEIVE_AUDIO;
        } else if (getMsgType() == MsgType.CANCEL) {
            return TYPE_CANCEL;
        } else if (getMsgType() == MsgType.MARKING) {
            return TYPE_MARKING;
        } else if (getMsgType() == MsgType.TRANSSERVICE) {
            return TYPE_TRANS_SERVICE;
        } else if (getMsgType() == MsgType.NORMAL_STATUS) {
            return TYPE_NORMAL_STATUS;
        } else if (getMsgType() == MsgType.VIDEO) {
            return isFromSelf ? TYPE_SEND_VIDEO : TYPE_RECEIVE_VIDEO;
        } else {
            return isFromSelf ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
        }
    }

    public String getId() {
        // Null becomes an empty string, so callers can compare without a null check.
        return id == null ? "" : id;
    }


    /**
     * Each call parses `extra` again, so the result can change whenever `extra` or `type` changes.
     */
    public int getMsgType() {

        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                if (jsonObject.has("type")) {
                    String type = jsonObject.getString("type");
                    // For example, `{"type":"status","status":"hasService","kfName":"A"}`
                    // overwrites `content` with the greeting and returns WELCOME. If `kfName` is
                    // missing, `getString` throws, the exception is caught, and the numeric `type`
                    // decides instead.
                    if (type.equals("marking")) {
                        return MsgType.MARKING;
                    } else if (type.equals("status")) {
                        //type 为 "status"：无 status 时为 normal_status，transService 是转人工，hasService 是接入人工
                        if (!jsonObject.has("status")) {
                            // A status object without a `status` key is a plain status notice.
                            return MsgType.NORMAL_STATUS;
                        }
                        String status = jsonObject.getString("status");
                        // A status other than `hasService` or `transService` leaves the JSON
                        // branch, and the numeric switch below decides.
                        if (status.equals("hasService")) {
                            //设置提示文案展示
                            setContent("您好，客服【" + jsonObject.getString("kfName") + "】已接入您的会话。");
                            return MsgType.WELCOME;
                        } else if (status.equals("transService")) {
                            return MsgType.TRANSSERVICE;
                        }

                    } else if (type.equals("recall")) {
                        return MsgType.CANCEL;
                    }
                }
            } catch (JSONException e) {
                // Malformed `extra` is only printed, and the numeric `type` is used instead.
                e.printStackTrace();
            }
        }

        // Fallback mapping from the server's numeric type: 0 and any unlisted value become TEXT.
        switch (getType()) {
            case -1:
                return MsgType.MARKING;
            case 3:
                return MsgType.CANCEL;
            case -2:
                return MsgType.TRANSSERVICE;
            case -3:
                return MsgType.NORMAL_STATUS;
            case 1:
                return MsgType.IMAGE;
            case 2:
                return MsgType.AUDIO;
            case 4:
                return MsgType.VIDEO;
            default:
                return MsgType.TEXT;
        }
    }

    public String getSentTime() {
        // Returns a string because `ChatAdapter` parses it back with `Long.parseLong`. The
        // timestamp text is parsed by blankj `TimeUtils` with its default pattern.
        return String.valueOf(sentTime == 0 ? TimeUtils.string2Millis(timestamp) : sentTime);
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToUserId() {
        return toUserId;
    }

    public int getType() {
        return type;
    }

    public String getUuid() {
        return uuid == null ? "" : uuid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    public String getImageUri() {
        // Null becomes an empty string, so the adapter's `TextUtils.isEmpty` check picks `content`
        // instead.
        return imageUri == null ? "" : imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(String msgNum) {
        this.msgNum = msgNum;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getProductId() {
        return productId;
    }

    public boolean isTimeIsShow() {
        return timeIsShow;
    }

    public void setTimeIsShow(boolean timeIsShow) {
        this.timeIsShow = timeIsShow;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getLocalPath() {
        return localPath == null ? "" : localPath;
    }

    //获取图片宽度
    public int getImageWidth() {
        // With no `extra`, the 100dp default applies.
        if (TextUtils.isEmpty(extra)) {
            return DEFAULT_IMAGE_WIDTH;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                // Only `sourceWidth` is checked. If `sourceHeight` is missing, `get` throws a
                // `JSONException`, which returns the default.
                if (jsonObject.has("sourceWidth")) {
                    String sourceWidth = jsonObject.get("sourceWidth").toString();
                    String sourceHeight = jsonObject.get("sourceHeight").toString();

                    ImageSize image = new ImageSize();
                    // `Integer.valueOf` accepts whole-number text only, so 800 works, while 800.5
                    // or "abc" throws a `NumberFormatException` and returns the default.
                    image.setWidth(Integer.valueOf(sourceWidth));
                    image.setHeight(Integer.valueOf(sourceHeight));

                    //计算设置后的宽高
                    int finalWidth = BitmapUtil.getImageSize(image).getWidth();
                    LogUtil.d("打印的最小宽度为---->" + finalWidth);
                    // A zero result from `BitmapUtil` is treated as unusable and replaced by the
                    // default.
                    return finalWidth == 0 ? DEFAULT_IMAGE_WIDTH : finalWidth;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return DEFAULT_IMAGE_WIDTH;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return DEFAULT_IMAGE_WIDTH;
            }
        }
        // Reached when `extra` is valid JSON without `sourceWidth`.
        return DEFAULT_IMAGE_WIDTH;
    }

    //获取图片高度
    public int getImageHeight() {
        // Mirrors `getImageWidth` step for step. The adapter calls both, so `extra` is parsed
        // twice per image bind.
        if (TextUtils.isEmpty(extra)) {
            return DEFAULT_IMAGE_HEIGHT;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                if (jsonObject.has("sourceWidth")) {
                    String sourceWidth = jsonObject.get("sourceWidth").toString();
                    String sourceHeight = jsonObject.get("sourceHeight").toString();
                    ImageSize image = new ImageSize();
                    image.setWidth(Integer.valueOf(sourceWidth));
                    image.setHeight(Integer.valueOf(sourceHeight));

                    //计算设置后的宽高
                    int finalHeight = BitmapUtil.getImageSize(image).getHeight();
                    LogUtil.d("打印的最小高度为---->" + finalHeight);
                    // Zero falls back to the default height, as with the width.
                    return finalHeight == 0 ? DEFAULT_IMAGE_HEIGHT : finalHeight;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return DEFAULT_IMAGE_HEIGHT;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return DEFAULT_IMAGE_HEIGHT;
            }
        }
        return DEFAULT_IMAGE_HEIGHT;
    }
}
