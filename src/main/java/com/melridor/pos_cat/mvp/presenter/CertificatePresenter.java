/*
 * Holds a ContractModel and a CourseView without issuing any request of its own; it only keeps the
 * usual helper references and clears them on destroy.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.ContractModel;
import app.contract.CourseView;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public class CertificatePresenter extends BasePresenter<ContractModel, CourseView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;

    public CertificatePresenter(ContractModel model, CourseView rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base cleanup before setting the four helper fields to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
