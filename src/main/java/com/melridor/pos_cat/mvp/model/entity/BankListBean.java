package com.melridor.pos_cat.mvp.model.entity;

/**
 * A bank of the bank list; AddAndChangeBankActivity keeps a list of them and reads no member.
 */
public class BankListBean {
}
