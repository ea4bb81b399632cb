/*
 * Loads the partake business detail and hands the view either a decoded PartakeBusinessDetailBean
 * or null. Null goes to showPartakeBusinessDetail on stream errors and on unsuccessful responses,
 * so the view gets a call for each response or error. Loading is shown on subscribe and hidden in
 * doFinally. Errors also reach the injected RxErrorHandler, and the subscription follows the
 * view's lifecycle.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.melridor.pos_cat.app.base.BaseJson;
import app.util.JsonUtils;
import com.melridor.pos_cat.contract.mvp.IPartakeBusinessDetailModel;
import com.melridor.pos_cat.contract.mvp.IPartakeBusinessDetailView;
import com.melridor.pos_cat.mvp.model.entity.PartakeBusinessDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PartakeBusinessDetailPresenter extends BasePresenter<IPartakeBusinessDetailModel, IPartakeBusinessDetailView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public PartakeBusinessDetailPresenter(IPartakeBusinessDetailModel model, IPartakeBusinessDetailView rootView) {
        super(model, rootView);
    }

    public void loadPartakeBusinessDetail(int id) {
        // The id is forwarded to the model as given. As in the business detail load, the request
        // runs on io while showLoading and the results run on the main thread.
        mModel.loadPartakeBusinessDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the failure to RxErrorHandler first; then the view
                        // receives null in place of data.
                        super.onError(t);
                        mRootView.showPartakeBusinessDetail(null);
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // getData is turned back into JSON and parsed into the typed bean.
                            PartakeBusinessDetailBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), PartakeBusinessDetailBean.class);
                            mRootView.showPartakeBusinessDetail(bean);

                        } else {
                            // The view gets the same null result as on a stream error, followed by
                            // the server's rtnInfo message.
                            mRootView.showPartakeBusinessDetail(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
