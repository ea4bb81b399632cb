/*
 * Sends an agreement request through the model's queryTeamList, with a status, content, capacity
 * and business type, and maps the reply onto the view's states. The call runs on io, shows loading
 * on subscribe, hides it in doFinally, delivers on the main thread and is disposed with the view's
 * lifecycle; errors go to errorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.StatusView;
import app.contract.TeamModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FaceAgreementPresenter extends BasePresenter<TeamModel2, StatusView> {

    /**
     * errorHandler is handed to the subscriber below; onDestroy clears all four references.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public FaceAgreementPresenter(TeamModel2 model, StatusView rootView) {
        super(model, rootView);
    }

    public void signAgreement(int status, String content, String capacity, int signBussinessType) {
        mModel
                .queryTeamList(status, content, capacity, signBussinessType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForAgreement)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForAgreement)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson teamListBaseJson) {
                        // A successful reply reads no data and only calls showErrorState.
                        if (teamListBaseJson.isSuccess()) {
                            mRootView.showErrorState();
                        } else {
                            mRootView.showMessage(teamListBaseJson.getRtnInfo());
                            // Code 40 adds showEmptyState after the rtnInfo message; other failure
                            // codes show only the message.
                            if (teamListBaseJson.getCode() == 40){
                                mRootView.showEmptyState();
                            }
                        }

                    }
                });
    }

    /**
     * Has the Consumer<Disposable> shape that doOnSubscribe needs; the paired hide method has the
     * Action shape that doFinally needs.
     */
    private void showLoadingForAgreement(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForAgreement() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * super.onDestroy runs first, and then the four references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
