package com.melridor.pos_cat.mvp.model.entity;

/**
 * WeChat user info as org.json's JSONObject serializes through Gson: the values sit under
 * nameValuePairs.
 */
public class WxInfoBean {
    /**
     * The key must stay nameValuePairs. It is the name of JSONObject's internal map field that
     * Gson writes, not a WeChat key.
     */
    private NameValuePairsBean nameValuePairs;

    public NameValuePairsBean getNameValuePairs() {
        return nameValuePairs;
    }

    public static class NameValuePairsBean {
        private String nickname;
        private String headimgurl;
        private String unionid;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getUnionid() {
            return unionid;
        }
    }
}
