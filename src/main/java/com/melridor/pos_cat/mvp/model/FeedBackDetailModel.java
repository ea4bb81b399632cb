/*
 * Declares no request methods of its own; its only behavior is onDestroy, which runs the base
 * teardown and then clears the Gson and Application references.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.contract.ShopModel3;
import com.jess.arms.integration.IRepositoryManager;

public class FeedBackDetailModel extends BaseModel implements ShopModel3 {

    Gson gson;
    Application application;


    public FeedBackDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
