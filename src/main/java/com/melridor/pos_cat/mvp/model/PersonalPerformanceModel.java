/*
 * Model with no requests: it relies on BaseModel for repository access and clears its Gson and
 * Application references in onDestroy after calling the base method.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.PersonalPerformanceModel2;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class PersonalPerformanceModel extends BaseModel implements PersonalPerformanceModel2 {
    Gson gson;
    Application application;


    public PersonalPerformanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
