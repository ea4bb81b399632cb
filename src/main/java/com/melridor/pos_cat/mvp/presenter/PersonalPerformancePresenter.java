/*
 * Binds a personal performance model to its view with no request logic; it only keeps the injected
 * helpers and releases them when onDestroy is called.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.PersonalPerformanceModel2;
import app.contract.PersonalPerformanceView;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PersonalPerformancePresenter extends BasePresenter<PersonalPerformanceModel2, PersonalPerformanceView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public PersonalPerformancePresenter(PersonalPerformanceModel2 toJoinModel, PersonalPerformanceView mView) {
        super(toJoinModel, mView);
    }


    @Override
    public void onDestroy() {
        // Base cleanup comes first, then the presenter's own references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
