/*
 * Model that issues no requests: its constructor passes the repository manager to BaseModel, and
 * onDestroy clears the Gson and Application references once the base teardown is done.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.PlaceholderModelB;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

/**
 * 合伙人月业绩列表
 */
public class PerformancePartnerMonthDataModel extends BaseModel implements PlaceholderModelB {
    Gson gson;
    Application application;


    public PerformancePartnerMonthDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
