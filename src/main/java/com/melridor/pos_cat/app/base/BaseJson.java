package com.melridor.pos_cat.app.base;

/**
 * Envelope of every answer of the API server, filled by Gson:
 * {"code":0,"rtnInfo":"...","data":...,"expandData":...}. data and expandData stay untyped
 * (Gson gives maps, lists, Strings and Doubles); callers convert them.
 * The upload host answers through its own fields (NOAESCode, NOAESRtnInfo, noAESData), which the
 * plain image uploads read through the NOAES accessors.
 */
public class BaseJson {

    /**
     * Gson matches these field names to the JSON keys, so renaming one stops that key from being
     * read.
     */
    private int code;
    private String rtnInfo;
    private Object data;
    private Object expandData;

    private int NOAESCode;
    private String NOAESRtnInfo;
    private Object noAESData;

    public int getCode() {
        return code;
    }

    public String getRtnInfo() {
        return rtnInfo;
    }

    public Object getData() {
        return data;
    }

    public Object getExpandData() {
        return expandData;
    }

    /**
     * Only code 0 is a success.
     */
    public boolean isSuccess() {
        // A missing "code" leaves the field at 0, so such an answer counts as a success too.
        return code == 0;
    }

    public boolean isNOAESSuccess() {
        // The same holds for NOAESCode: an answer without it counts as a success.
        return NOAESCode == 0;
    }

    public String getNOAESRtnInfo() {
        return NOAESRtnInfo;
    }

    public Object getNoAESData() {
        return noAESData;
    }
}
