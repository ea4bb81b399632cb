package com.melridor.pos_cat.mvp.model.entity;

/**
 * HF branch bank of the bank list (type of the HF forms); the list shows and searches its name.
 */
public class HFBranchBean {
    private String branchName;
    /**
     * Kept as text, so any leading zeros in the code are kept.
     */
    private String branchCode;

    public String getBranchName() {
        return branchName;
    }

    public String getBranchCode() {
        return branchCode;
    }
}
