/*
 * Holds three strings for an agreement to sign: the sign URL, a verify number and a contract
 * number. It implements Serializable with no serialVersionUID declared, so the JVM derives one
 * from the class structure and any change to the fields changes that id.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.io.Serializable;

/**
 * @description 协议签署
 */
public class AgreementBean implements Serializable {

    private String signUrl;
    private String verifyNo;
    private String contractNo;

    public String getSignUrl() {
        return signUrl;
    }

    public String getVerifyNo() {
        return verifyNo;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public void setVerifyNo(String verifyNo) {
        this.verifyNo = verifyNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }
}
