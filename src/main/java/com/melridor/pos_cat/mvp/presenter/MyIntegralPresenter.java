/*
 * Loads two values for one screen and pushes them to the view: a list of PartakeBusinessBean from
 * queryCurrentSwitch and a single Integer count from querySwitchHistory. Each load runs its
 * request on the io scheduler. It shows the view's loading indicator on the main thread when the
 * request is subscribed and hides it in doFinally. The BaseJson reply is handled on the main
 * thread. A successful reply has its data turned back into JSON text and parsed into the target
 * type, while an unsuccessful one shows its rtnInfo message. Stream errors go to the shared
 * RxErrorHandler through ErrorHandleSubscriber.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.BusinessView;
import app.contract.SwitchModel2;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.PartakeBusinessBean;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class MyIntegralPresenter extends BasePresenter<SwitchModel2, BusinessView> {
    /**
     * Passed to each ErrorHandleSubscriber so stream errors reach the shared handler; this field
     * and the three below are set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public MyIntegralPresenter(SwitchModel2 model, BusinessView view) {
        super(model, view);
    }

    public void loadPartakeBusiness() {
        // doOnSubscribe sits between the two subscribeOn calls, so showLoading runs on the main
        // thread while the request itself runs on io, since the subscribeOn nearest the source
        // decides where it runs. doFinally calls hideLoading after completion, error or disposal.
        mModel.queryCurrentSwitch()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showBusinessLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideBusinessLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // getData is turned back into JSON text so JsonUtils can parse it
                                // with the TypeToken's full generic type. A JSONException is only
                                // logged, and the view then gets no list and no message.
                                String json = JsonUtils.toJson2(baseJson.getData());
                                List<PartakeBusinessBean> lists = JsonUtils.parseJsonArrayToList(json, new TypeToken<List<PartakeBusinessBean>>() {
                                });
                                mRootView.showBusinessList(lists);
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Method reference for doOnSubscribe; the Disposable parameter is there to fit that callback's
     * signature.
     */
    private void showBusinessLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideBusinessLoading() throws Exception {
        mRootView.hideLoading();
    }


    public void loadIntegral() {
        // Uses the same thread layout as loadPartakeBusiness: the request runs on io, the
        // indicator is shown on the main thread, and doFinally hides it.
        mModel.querySwitchHistory()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showIntegralLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideIntegralLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            String json = JsonUtils.toJson2(baseJson.getData());
                            // The whole data value is read as one Integer and passed unchanged to
                            // showBusinessCount.
                            Integer integer = JsonUtils.fromJson(json, Integer.class);
                            mRootView.showBusinessCount(integer);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showIntegralLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideIntegralLoading() throws Exception {
        mRootView.hideLoading();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base class is torn down, these nulls drop the presenter's remaining references
        // so it holds nothing past the view's end.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
