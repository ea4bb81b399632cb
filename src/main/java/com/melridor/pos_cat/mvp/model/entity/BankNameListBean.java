/*
 * Describes one bank for display: code, name, logo, background colour and image, contact mobile,
 * URL, a show flag, an id and timestamps. Each String getter maps null to "", and getName also
 * trims surrounding whitespace, so the value read back can differ from what was stored. The int
 * fields id and isShow read as 0 until set.
 */
package com.melridor.pos_cat.mvp.model.entity;

/**
 * 银行Bean
 */
public class BankNameListBean {

    private String bgColor;
    private String bgImg;
    private String code;
    private String createTime;
    private int id;
    /**
     * An int flag passed through unchanged; this class gives no meaning to particular values.
     */
    private int isShow;
    private String logo;
    private String mobile;
    private String name;
    private String updateTime;
    private String url;

    public String getBgColor() {
        if(bgColor == null) return "";
        return bgColor;
    }

    public String getBgImg() {
        if(bgImg == null) return "";
        return bgImg;
    }

    public String getCode() {
        if(code == null) return "";
        return code;
    }

    public String getCreateTime() {
        // Follows the same null-to-empty rule as every other String getter in this bean, so
        // callers never see null.
        if(createTime== null) return "";
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getLogo() {
        if(logo == null) return "";
        return logo;
    }

    public String getMobile() {
        if(mobile == null) return "";
        return mobile;
    }

    public String getName() {
        if(name == null) return "";
        // The name comes back trimmed: a stored "  Abc  " returns "Abc", and a name of only spaces
        // returns "". String.trim removes characters up to U+0020 from both ends.
        return name.trim();
    }

    public String getUpdateTime() {
        if(updateTime == null) return "";
        return updateTime;
    }

    public String getUrl() {
        if(url == null) return "";
        return url;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Stores the name untrimmed; trimming happens only on each read in getName, so the field
     * itself keeps any surrounding spaces.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
