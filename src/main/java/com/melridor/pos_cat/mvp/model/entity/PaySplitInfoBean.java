/*
 * Holds a payment status code and a list of payment entries, and getPaymentList returns a new
 * empty list when none was set.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class PaySplitInfoBean {

    private int payStatus;
    private List<PaySplitInfoListBean> paymentList;

    public int getPayStatus() {
        return payStatus;
    }

    /**
     * Each call with a null field returns a new empty list, so adding to that list is not kept in
     * the bean.
     */
    public List<PaySplitInfoListBean> getPaymentList() {
        return paymentList == null?new ArrayList<>():paymentList;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPaymentList(List<PaySplitInfoListBean> paymentList) {
        this.paymentList = paymentList;
    }
}
