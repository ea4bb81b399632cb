/*
 * Declares no request methods; its only behavior is onDestroy, which runs the base teardown and
 * then clears the Gson and Application references so the model no longer holds them.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.contract.MerchantSearchModel3;
import com.jess.arms.integration.IRepositoryManager;

public class GTAddMerchantBasicsModel extends BaseModel implements MerchantSearchModel3 {

    Gson gson;
    Application application;


    public GTAddMerchantBasicsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
