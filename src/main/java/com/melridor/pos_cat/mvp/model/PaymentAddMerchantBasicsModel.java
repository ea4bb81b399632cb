/*
 * Model with no requests of its own; only its base repository wiring and the onDestroy cleanup of
 * the Gson and Application references are active.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.ProfitModel;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

/**
 * 添加商户
 */
public class PaymentAddMerchantBasicsModel extends BaseModel implements ProfitModel {
    Gson gson;
    Application application;


    public PaymentAddMerchantBasicsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
