package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.contract.PlaceholderModel;
import n4.i_2;

/**
 * Model for the signing step. It declares no requests, only lifecycle cleanup.
 */
public class GTAddMerchantSignModel extends BaseModel implements PlaceholderModel {

    Gson gson;
    Application application;


    public GTAddMerchantSignModel(i_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
