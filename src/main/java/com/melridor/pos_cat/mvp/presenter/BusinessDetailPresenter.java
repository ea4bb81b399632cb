/*
 * Loads one merchant's business detail and pushes it to the view. loadBusinessDetail subscribes to
 * the model's Observable and shows loading on subscribe and hides it at the end. On success it
 * decodes the data; otherwise it shows the server message. Errors reach the injected
 * RxErrorHandler through ErrorHandleSubscriber, and the stream is bound to the view's lifecycle.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.melridor.pos_cat.app.base.BaseJson;
import app.util.JsonUtils;
import com.melridor.pos_cat.contract.mvp.IBusinessDetailModel;
import com.melridor.pos_cat.contract.mvp.IBusinessDetailView;
import com.melridor.pos_cat.mvp.model.entity.BusinessDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BusinessDetailPresenter extends BasePresenter<IBusinessDetailModel, IBusinessDetailView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public BusinessDetailPresenter(IBusinessDetailModel model, IBusinessDetailView rootView) {
        super(model, rootView);
    }

    public void loadBusinessDetail(int productId, int merchantId) {
        // The first subscribeOn runs the request on the io scheduler. The second, placed after
        // doOnSubscribe, makes showLoading run on the main thread, and observeOn delivers onNext
        // and doFinally there too.
        mModel.loadBusinessDetail(productId, merchantId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, on error and on disposal, so the loading state
                    // is cleared in each of those cases.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // getData is serialized back to a JSON string and parsed into
                            // BusinessDetailBean, which turns whatever structure it holds into the
                            // typed bean.
                            BusinessDetailBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), BusinessDetailBean.class);
                            mRootView.showBusinessDetail(bean);
                        } else {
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
