/*
 * Declares no request methods; its only behavior is onDestroy, which runs the base teardown first
 * and then sets the Gson and Application references to null.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.contract.PlaceholderModel;
import com.jess.arms.integration.IRepositoryManager;

public class GTAddMerchantSignModel extends BaseModel implements PlaceholderModel {

    Gson gson;
    Application application;


    public GTAddMerchantSignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
