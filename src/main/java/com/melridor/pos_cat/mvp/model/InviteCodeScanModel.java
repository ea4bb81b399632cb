/*
 * Adds no requests: it ties DeviceModel to the shared BaseModel plumbing, and onDestroy lets the
 * base release its resources before clearing two local references.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.contract.DeviceModel;
import com.jess.arms.integration.IRepositoryManager;

public class InviteCodeScanModel extends BaseModel implements DeviceModel {
    Gson gson;
    Application application;

    public InviteCodeScanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
