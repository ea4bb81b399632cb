/*
 * Satisfies the RefundModel contract but declares no request methods of its own. It receives the
 * repository manager, Gson and Application by injection and releases the two fields in onDestroy.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import app.contract.RefundModel;
import com.jess.arms.integration.IRepositoryManager;

public class OrderListModel extends BaseModel implements RefundModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
