/*
 * Holds a course's header data and its lesson list as received. Only the per-lesson playing mark
 * can change afterward, so a list can highlight the lesson being played.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.List;

/**
 * @Description: 课程详情Bean (course/get_course_detail): the course and its lessons (the column list).
 */
public class CourseDetailBean {

    private int id;
    private String name;
    private String icon;
    private String introduce;
    private int browseCount;
    private String updateTime;
    /**
     * Returned as parsed, so this is null when the answer has no lessons.
     */
    private List<ColumnBean> lessons;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Null becomes "", so an image loader always gets a non-null string.
     */
    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<ColumnBean> getLessons() {
        return lessons;
    }

    /**
     * One lesson of the course: type 0 video, 1 article.
     */
    public static class ColumnBean {
        /**
         * lessonId identifies the lesson when one is opened or played from the list.
         */
        private int lessonId;
        private String title;
        private int type;
        private String createTime;
        /**
         * Set by the screen only, never read from the answer.
         */
        private transient boolean playing;

        public int getLessonId() {
            return lessonId;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public boolean isPlaying() {
            return playing;
        }

        /**
         * Because the field is transient, JSON parsing skips it. Each freshly loaded detail starts
         * with every lesson at false until the screen sets one.
         */
        public void setPlaying(boolean playing) {
            this.playing = playing;
        }
    }
}
