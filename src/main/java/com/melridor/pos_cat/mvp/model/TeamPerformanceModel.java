/*
 * Satisfies ReceiptModel2 without any requests, holding only the BaseModel repository manager and
 * clearing its gson and application references in onDestroy after base teardown.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.ReceiptModel2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class TeamPerformanceModel extends BaseModel implements ReceiptModel2 {

    Gson gson;
    Application application;

    public TeamPerformanceModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
