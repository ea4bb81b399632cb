/*
 * Adds no requests of its own: it only ties StatementModel to the shared BaseModel plumbing, and
 * on teardown lets the base release its resources before clearing two local references.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.StatementModel;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import com.jess.arms.integration.IRepositoryManager;

public class HFAddMerchantBasicsModel extends BaseModel implements StatementModel {
    Gson gson;
    Application application;
    public HFAddMerchantBasicsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
