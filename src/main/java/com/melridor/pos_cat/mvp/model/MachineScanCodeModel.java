package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.ScanCodeModel;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Adds no requests: it ties ScanCodeModel to the shared BaseModel plumbing, and onDestroy lets the
 * base release its resources before clearing two local references.
 */
public class MachineScanCodeModel extends BaseModel implements ScanCodeModel {
    Gson gson;
    Application application;

    public MachineScanCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
