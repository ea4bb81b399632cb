/*
 * Model for the basic-info step of adding a merchant; it makes no requests and only clears its
 * gson and application references on destroy.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.contract.AccountModel2;
import com.jess.arms.integration.IRepositoryManager;

/**
 * <p>
 * 描述：添加商户-进件的基本信息的model模块
 */


public class AddMerchantBasicsModel extends BaseModel implements AccountModel2 {
    Gson gson;
    Application application;

    public AddMerchantBasicsModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
