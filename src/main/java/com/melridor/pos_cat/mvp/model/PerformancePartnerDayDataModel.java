/*
 * Model with no requests: it inherits BaseModel's repository wiring, and in onDestroy it drops its
 * Gson and Application references after the base cleanup.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.LoginView2;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

/**
 * 合伙人日业绩列表
 */
public class PerformancePartnerDayDataModel extends BaseModel implements LoginView2 {
    Gson gson;
    Application application;


    public PerformancePartnerDayDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
