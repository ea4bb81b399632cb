/*
 * Model that makes no requests of its own: beyond what BaseModel provides, it only holds Gson and
 * Application references, and onDestroy drops both after the base teardown has run.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.AccountView;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class OrganizationChangeListModel extends BaseModel implements AccountView {
    Gson gson;
    Application application;


    public OrganizationChangeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
