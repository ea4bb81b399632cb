/*
 * Loads one organization change record through the model's queryTicket call, keyed by id and type,
 * and shows it as an OrganizationChangeDetailBean. Loading is shown when the request subscribes
 * and hidden in doFinally after success, failure or disposal, and the stream is bound to the
 * view's lifecycle. A failed response shows rtnInfo without updating the record on screen, and a
 * stream error goes only to errorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.TicketModel;
import app.contract.OrganizationChangeView;

import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.OrganizationChangeDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrganizationChangeDetailPresenter extends BasePresenter<TicketModel, OrganizationChangeView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public OrganizationChangeDetailPresenter(TicketModel model, OrganizationChangeView view) {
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

    /**
     * Example: loadChangeDetail(8, 2) sends queryTicket(8, 2), with the arguments passed through
     * unchanged and in the same order.
     */
    public void loadChangeDetail(int id, int type) {
        ((TicketModel) mModel).queryTicket(id, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Executes on the main thread, because the subscribeOn(mainThread) after it
                    // governs doOnSubscribe, while the request still starts on io.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The data payload is converted to a JSON string and read back as the
                            // bean through JsonUtils.
                            String josn = JsonUtils.toJson2(baseJson.getData());
                            OrganizationChangeDetailBean bean = JsonUtils.fromJson(josn, OrganizationChangeDetailBean.class);
                            mRootView.showOrganizationChange(bean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
