/*
 * Satisfies SignModel without any requests, holding only the BaseModel repository manager and
 * clearing its gson and application references in onDestroy after base teardown.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.SignModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class TransferBusinessResultModel extends BaseModel implements SignModel {

    Gson gson;
    Application application;

    public TransferBusinessResultModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
