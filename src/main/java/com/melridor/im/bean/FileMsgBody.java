/*
 * Holds a file message's attributes: its size, the `md5` string, display name, `extra`, remote
 * URL, local path and `ext`. The class only stores and returns these values, with no checks.
 */
package com.melridor.im.bean;

public class FileMsgBody extends MsgBody {

    /**
     * Size is a `long` and defaults to 0 until `setSize` is called. Every string field starts
     * null.
     */
    private long size;
    private String md5;
    private String displayName;
    private String extra;
    private String remoteUrl;
    private String localPath;
    private String ext;


    public String getDisplayName() {
        return displayName;
    }

    public String getExt() {
        return ext;
    }

    public String getExtra() {
        return extra;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getMd5() {
        return md5;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public long getSize() {
        return size;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
