/*
 * Model for the payment proof step of adding a merchant; it issues no requests and only nulls its
 * gson and application fields after the base teardown.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.contract.PosterModel;
import com.jess.arms.integration.IRepositoryManager;

/**
 * <p>
 * 描述：添加商户-进件的付款凭证的model模块
 */


public class AddMerchantPaymentModel extends BaseModel implements PosterModel {
    Gson gson;
    Application application;

    public AddMerchantPaymentModel(IRepositoryManager apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
