/*
 * Makes no requests: it implements SettingModel2 without adding methods of its own and only
 * releases its Gson and Application references in onDestroy.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.SettingModel2;

public class FaceAddMerchantBasicsModel extends BaseModel implements SettingModel2 {

    Gson gson;
    Application application;

    public FaceAddMerchantBasicsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
