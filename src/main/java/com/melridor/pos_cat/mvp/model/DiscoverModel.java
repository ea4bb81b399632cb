/*
 * Makes no service calls; its only behaviour is clearing its two fields on destroy.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.IModel;

public class DiscoverModel extends BaseModel implements IModel {

    Gson gson;
    Application application;

    /**
     * The constructor is protected and passes null to BaseModel, so this model has no repository
     * manager.
     */
    protected DiscoverModel() {
        super(null);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
