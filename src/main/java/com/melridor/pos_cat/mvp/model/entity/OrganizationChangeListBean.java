package com.melridor.pos_cat.mvp.model.entity;

/**
 * One change of relation record in the list (changeRelation/getList): who was moved, when, and
 * its review status (0 in review, 1 done, 2 rejected); type 0 partner, 1 merchant.
 */
public class OrganizationChangeListBean {
    private int id;
    private int type;
    private int status;
    private String changeName;
    private String changeMobile;
    private String createTime;

    public int getId() {
        return id;
    }

    /**
     * type says whether changeName and changeMobile belong to a partner (0) or a merchant (1).
     */
    public int getType() {
        return type;
    }

    /**
     * Only 0, 1 and 2 are named; any other value is unknown, not done.
     */
    public int getStatus() {
        return status;
    }

    public String getChangeName() {
        return changeName;
    }

    public String getChangeMobile() {
        return changeMobile;
    }

    public String getCreateTime() {
        return createTime;
    }
}
