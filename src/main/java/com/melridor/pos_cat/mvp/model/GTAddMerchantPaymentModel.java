/*
 * Declares no request methods; its only behavior is onDestroy, which runs the base teardown and
 * then drops the Gson and Application references this model holds.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.contract.ReportModel2;
import com.jess.arms.integration.IRepositoryManager;

public class GTAddMerchantPaymentModel extends BaseModel implements ReportModel2 {

    Gson gson;
    Application application;


    public GTAddMerchantPaymentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
