/*
 * Replaces cn.jiguang.verifysdk.api.LoginSettings (JiGuang verification, not served by any
 * registry): options of a sign-in.
 */
package cn.jiguang.verifysdk.api;

public class LoginSettings {

    private int timeout;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
