/*
 * Lifecycle-only model with no requests; its constructor hands BaseModel a null repository
 * manager.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.IModel;

/**
 * 伙伴详情
 */
public class PartnerDetailAllModel extends BaseModel implements IModel {
    Gson gson;
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Protected, so only subclasses or classes in this package can create it, and BaseModel
     * receives null rather than a repository manager.
     */
    protected PartnerDetailAllModel() {
        super(null);
    }
}
