/*
 * Holds one lesson's details and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle seven fields in the same fixed order, and the
 * platform uses CREATOR to rebuild an instance. updateTime and videoInfo are not part of the
 * parcel. The nested VideoInfoBean is a plain holder of strings that is reached only through
 * getVideoInfo and setVideoInfo.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class LessonDetailBean implements Parcelable {

    private String icon;
    private int lessonId;
    private String classHours;
    private String title;
    private int type;
    private Object updateTime;
    private VideoInfoBean videoInfo;
    private String article;
    private int learnType;

    public int getLearnType() {
        return learnType;
    }

    public void setLearnType(int learnType) {
        this.learnType = learnType;
    }

    /**
     * Returns "" rather than null when article is null or empty, while the other String getters in
     * this class return their field as stored.
     */
    public String getArticle() {
        return TextUtils.isEmpty(article) ? "" : article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public String getClassHours() {
        return classHours;
    }

    public String getIcon() {
        return icon;
    }

    public int getLessonId() {
        return lessonId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public VideoInfoBean getVideoInfo() {
        return videoInfo;
    }

    public void setClassHours(String classHours) {
        this.classHours = classHours;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoInfo(VideoInfoBean videoInfo) {
        this.videoInfo = videoInfo;
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them: string, int, string,
     * string, int, string, int. Parcel values carry no names, so reordering, adding or removing a
     * field on only one side shifts every later read. After a round trip, updateTime and videoInfo
     * are null because neither is written.
     */
    protected LessonDetailBean(Parcel in) {
        icon = in.readString();
        lessonId = in.readInt();
        classHours = in.readString();
        title = in.readString();
        type = in.readInt();
        article = in.readString();
        learnType = in.readInt();
    }

    /**
     * Any field that has to survive parcelling must be written here and read at the same position
     * in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeInt(lessonId);
        dest.writeString(classHours);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeString(article);
        dest.writeInt(learnType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling; createFromParcel
     * hands off to the Parcel constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<LessonDetailBean> CREATOR = new Creator<LessonDetailBean>() {
        @Override
        public LessonDetailBean createFromParcel(Parcel in) {
            return new LessonDetailBean(in);
        }

        @Override
        public LessonDetailBean[] newArray(int size) {
            return new LessonDetailBean[size];
        }
    };

    /**
     * Stores its values as plain strings and does not implement Parcelable, which fits with
     * videoInfo being left out of writeToParcel.
     */
    public static class VideoInfoBean {

        private String region;
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        /**
         * expiration is kept as raw text; nothing here parses it or compares it with the current
         * time.
         */
        private String expiration;
        private String videoId;

        public String getRegion() {
            return region;
        }

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public String getExpiration() {
            return expiration;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }
}
