/*
 * Pairs a model typed as AccountView with an OrganizationChangeListView and issues no requests.
 * Its only behaviour is clearing the four framework references in onDestroy after the base class
 * has torn down.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.AccountView;
import app.contract.OrganizationChangeListView;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class OrganizationChangeListPresenter extends BasePresenter<AccountView, OrganizationChangeListView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public OrganizationChangeListPresenter(AccountView model, OrganizationChangeListView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
