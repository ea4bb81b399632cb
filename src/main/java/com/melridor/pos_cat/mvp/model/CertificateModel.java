/*
 * Model for the big-V certification screen; it defines no requests and only drops its gson and
 * application references after the base teardown.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.contract.ContractModel;
import com.jess.arms.integration.IRepositoryManager;

/**
 * <p>
 * 描述：大V认证的model模块
 */


public class CertificateModel extends BaseModel implements ContractModel {
    Gson gson;
    Application application;

    public CertificateModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
