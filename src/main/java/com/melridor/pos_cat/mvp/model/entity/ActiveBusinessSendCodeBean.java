/*
 * Carries two int values, code and register, behind getters and setters; both fields are
 * package-private, so same-package code can also read or write them directly.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class ActiveBusinessSendCodeBean {
    /**
     * 验证码
     */
    int code;

    /**
     * 是否注册
     */
    int register;

    public int getCode() {
        return code;
    }

    public int getRegister() {
        return register;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setRegister(int register) {
        this.register = register;
    }
}
