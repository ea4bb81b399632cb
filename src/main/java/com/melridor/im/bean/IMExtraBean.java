/*
 * Holds the extra fields attached to an IM message (sender, receiver, customer-service agent,
 * product, image sizes, audio length, read status and recall id), all kept as strings. Setters
 * store values as given, null included, while getters hide null: the string getters return an
 * empty string, and the two small-image size getters fall back to 100 and otherwise parse the
 * stored text into an int. RYMessageBean.getImExtraBean builds instances of this class by parsing
 * a message's extra JSON with IMGsonUtils.
 */
package com.melridor.im.bean;

/**
 *   @desc: IM消息Bean的Extra内容
 */
public class IMExtraBean {

    private String duration;//		音频时长
    private String fromId;//		发送人id
    private String fromName;//		发送人名称
    private String IMID;//		IM志唯一id
    private String imageUri;//		大图地址
    private String kfId;//		客服id
    private String kfName;//		客服名称
    private String msgNum;//		消息id
    private String productId;//		商品id
    private String productSign;//		商品标识
    private String sessionType; //	session_type    0                  聊天类型
    private String smallHeight;//		小图高度
    private String smallWidth;//		小图宽度
    private String sourceHeight;//		原图高度
    private String sourceWidth;//		原图宽度
    private String status;//		 消息是否已读
    private String targetId;//		接收人id
    private String targetName;//		接收人名称
    private String token; //	消息来自的人token
    private String type;//		类型
    private String uuid;//		撤回消息时所需的标识
    /**
     * Like the other String getters here, maps a null field to an empty string so callers can
     * display or compare without a null check; a field set to "" and a field never set read back
     * the same.
     */
    public String getDuration() {
        return duration == null ? "" : duration;
    }

    public String getFromId() {
        return fromId == null ? "" : fromId;
    }

    public String getFromName() {
        return fromName == null ? "" : fromName;
    }

    public String getIMID() {
        return IMID == null ? "" : IMID;
    }

    public String getImageUri() {
        return imageUri == null ? "" : imageUri;
    }

    public String getKfId() {
        return kfId == null ? "" : kfId;
    }

    public String getKfName() {
        return kfName == null ? "" : kfName;
    }

    public String getMsgNum() {
        return msgNum == null ? "" : msgNum;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public String getProductSign() {
        return productSign == null ? "" : productSign;
    }

    public String getSessionType() {
        return sessionType == null ? "" : sessionType;
    }

    /**
     * Unlike the other getters, this one parses the stored text. Null gives the default 100 and
     * "240" gives 240, while an empty or non-numeric value such as "12px" makes Integer.valueOf
     * throw NumberFormatException. The Integer result is then unboxed to int.
     */
    public int getSmallHeight() {
        return smallHeight == null ? 100 : Integer.valueOf(smallHeight);
    }

    /**
     * Follows the same rule as getSmallHeight: null yields 100 and any other value is parsed. A
     * thumbnail defaults to 100 by 100 only when both size fields are missing.
     */
    public int getSmallWidth() {
        return smallWidth == null ? 100 : Integer.valueOf(smallWidth);
    }

    /**
     * The original image sizes stay strings with the empty-string fallback, unlike the small-image
     * sizes, which are parsed to int.
     */
    public String getSourceHeight() {
        return sourceHeight == null ? "" : sourceHeight;
    }

    public String getSourceWidth() {
        return sourceWidth == null ? "" : sourceWidth;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getTargetId() {
        return targetId == null ? "" : targetId;
    }

    public String getTargetName() {
        return targetName == null ? "" : targetName;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getUuid() {
        return uuid == null ? "" : uuid;
    }

    /**
     * Setters store the value unchanged, null included; null is handled only in the getters.
     */
    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setIMID(String IMID) {
        this.IMID = IMID;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setKfId(String kfId) {
        this.kfId = kfId;
    }

    public void setKfName(String kfName) {
        this.kfName = kfName;
    }

    public void setMsgNum(String msgNum) {
        this.msgNum = msgNum;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductSign(String productSign) {
        this.productSign = productSign;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public void setSmallHeight(String smallHeight) {
        this.smallHeight = smallHeight;
    }

    public void setSmallWidth(String smallWidth) {
        this.smallWidth = smallWidth;
    }

    public void setSourceHeight(String sourceHeight) {
        this.sourceHeight = sourceHeight;
    }

    public void setSourceWidth(String sourceWidth) {
        this.sourceWidth = sourceWidth;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
