/*
 * Fetches card info from CardModel2 and shows it on BankView. loadBankInfo sends the request on an
 * IO thread. It shows the loading indicator on the main thread at subscribe and hides it in
 * doFinally on success, error or disposal. The subscription is bound to the view's lifecycle.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.BankView;
import app.contract.CardModel2;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.MyBankBean;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyBankPresenter extends BasePresenter<CardModel2, BankView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public MyBankPresenter(CardModel2 model, BankView rootView) {
        super(model, rootView);
    }

    /**
     * 加载银行卡方法
     */
    public void loadBankInfo() {
        mModel.fetchCard()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnQuery(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnQuery())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // Data is re-serialized with toJson2 and mapped to a single MyBankBean
                            // rather than a list. There is no JSON exception handling here. There
                            // is no onError override either, so transport errors go only to
                            // errorHandler, while doFinally still hides the loading indicator.
                            MyBankBean myBankBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), MyBankBean.class);
                            mRootView.showBankInfo(myBankBean);
                        } else {
                            // A non-success response only shows the server's rtnInfo and leaves
                            // the shown card info as it was.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * This fits RxJava's Consumer signature so doOnSubscribe can call it, and the Disposable is
     * unused.
     */
    private void showLoadingOnQuery(Disposable disposable)throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnQuery()throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, this clears the four collaborator fields.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
