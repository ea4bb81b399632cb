/*
 * Holds a server reply: a numeric `code`, a `rtnInfo` string and untyped `data` and `expandData`
 * payloads. `isSuccess` tests the code.
 */
package com.melridor.im.bean;

import java.io.Serializable;

public class IMBaseJson implements Serializable {

    private int code;

    private String rtnInfo;
    private Object data;
    private Object expandData;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
    public Object getExpandData() {
        return expandData;
    }

    public String getRtnInfo() {
        return rtnInfo;
    }


    /**
     * Only code 0 counts as success, and any other value is a failure.
     */
    public boolean isSuccess() {
        return code == 0;
    }

}
