package com.melridor.pos_cat.mvp.model.entity;

/**
 * One notice of notice/list: its group (groupType), kind (type, which picks the icon and where a
 * tap leads), texts, createTime "yyyy-MM-dd HH:mm:ss", expandData (a JSON text, or "" when the
 * notice leads nowhere) and status (0 unread, 1 read).
 */
public class NoticeBean {
    private int id;
    private int groupType;
    private int type;
    private String title;
    private String detail;
    private String icon;
    private String createTime;
    private String expandData;
    private int status;

    public int getId() {
        return id;
    }

    public int getGroupType() {
        return groupType;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getIcon() {
        // Null icon becomes "".
        return icon == null ? "" : icon;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpandData() {
        // Null becomes "", so "" alone marks a notice that leads nowhere. Test isEmpty before
        // parsing it as JSON.
        return expandData == null ? "" : expandData;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Lets a row be marked read (1) in place, without fetching the list again.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
