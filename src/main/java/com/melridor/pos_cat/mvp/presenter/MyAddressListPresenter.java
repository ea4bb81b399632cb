/*
 * Loads the address list and deletes addresses through RankModel3, and pushes the results to
 * AddressView2. Both requests use the same chain. The model call runs on an IO thread, and a
 * loading indicator is shown on subscribe and hidden in doFinally. Results are observed on the
 * main thread, and the subscription is bound to the view's lifecycle. Transport errors go to
 * errorHandler through ErrorHandleSubscriber, and the private helpers serve only as the
 * doOnSubscribe and doFinally callbacks.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.AddressView2;
import app.contract.RankModel3;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.AddressInfoBean;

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

public class MyAddressListPresenter extends BasePresenter<RankModel3, AddressView2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public MyAddressListPresenter(RankModel3 model, AddressView2 rootView) {
        super(model, rootView);
    }

    /**
     * 加载地址列表
     */
    public void loadAddressList() {
        // The first subscribeOn moves the model request to an IO thread. The second one sits below
        // doOnSubscribe, so showLoading runs on the main thread. doFinally hides the indicator
        // after success, error or disposal.
        mModel.fetchRankList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnList(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnList())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // Data is turned back into JSON text with toJson2 and parsed as a
                                // List<AddressInfoBean>. The anonymous TypeToken subclass keeps
                                // the generic element type that erasure would otherwise drop.
                                List<AddressInfoBean> addressInfoBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<AddressInfoBean>>() {
                                });
                                mRootView.showAddresses(addressInfoBeans);
                            } catch (JSONException e) {
                                // A parse failure, a non-success response and a transport error
                                // all pass null. The view therefore gets one signal for every way
                                // the load can fail.
                                mRootView.showAddresses(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showAddresses(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to errorHandler first, and then the
                        // view gets null. The loading indicator is still hidden by doFinally.
                        super.onError(t);
                        mRootView.showAddresses(null);
                    }
                });
    }

    /**
     * 删除地址
     */
    public void deleteAddress(String id) {
        mModel.deleteAddress(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnDelete(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnDelete())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // Success only calls showAddressEmpty, and no reload of the list
                            // happens here. There is no onError override, so transport errors
                            // reach only errorHandler.
                            mRootView.showAddressEmpty();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The parameter and the throws clause match RxJava's Consumer, so this method can serve as the
     * doOnSubscribe lambda. The Disposable is ignored.
     */
    private void showLoadingOnList(Disposable disposable)throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnList()throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnDelete(Disposable disposable)throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnDelete()throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These run after super.onDestroy and drop this presenter's references to the four
        // collaborators.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
