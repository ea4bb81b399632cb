package com.melridor.pos_cat.app.base;

/**
 * Fixed addresses and values shared by the screens: the H5 pages opened in WebActivity, the
 * customer-service page, the marker of pages that open outside the app, and the colours of the
 * product series in charts and lists.
 */
public final class Constants {
    /** Host of the app's H5 pages; a page path is appended to it. */
    public static final String H5_DOMAIN = "http://h5.example/";
    public static final String H5_PROTOCOL = H5_DOMAIN + "protocol.html";
    public static final String H5_PRIVACY = H5_DOMAIN + "privacy.html";
    /** Followed by the user's refer key. */
    public static final String H5_INVITE = H5_DOMAIN + "invite.html?referKey=";
    /** Followed by the invite code. */
    public static final String H5_INVITE_VIDEO = H5_DOMAIN + "inviteVideo.html?inviteCode=";
    /** Followed by the user's token. */
    public static final String H5_AWARD = H5_DOMAIN + "award.html?token=";
    public static final String H5_RANK = H5_DOMAIN + "rank.html";
    /** Followed by "&name=value" parameters. */
    public static final String H5_CERTIFICATE = H5_DOMAIN + "certificate.html?source=app";
    /** Followed by the user's refer key. */
    public static final String URL_SERVICE_ONLINE = H5_DOMAIN + "service.html?referKey=";
    /** A URL containing this opens outside the app. */
    public static final String WEB_OUT_SIDE_FLAG = "outside=1";
    /** Object storage endpoint. */
    public static final String ENDPOINT = "oss-cn-beijing.aliyuncs.com";
    /** Colours of the product series; callers index it modulo 20. */
    public static final String[] PRODUCT_COLORS = {
            "#FF6A3D", "#3D8BFF", "#FFC53D", "#36CFC9", "#9254DE",
            "#F759AB", "#73D13D", "#40A9FF", "#FFA940", "#597EF7",
            "#FF4D4F", "#13C2C2", "#FADB14", "#B37FEB", "#95DE64",
            "#FF85C0", "#5CDBD3", "#FFD666", "#69C0FF", "#D3ADF7"
    };

    /**
     * The private constructor keeps Constants from being built. PRODUCT_COLORS holds exactly 20
     * entries to match the modulo 20 its callers use.
     */
    private Constants() {
    }
}
