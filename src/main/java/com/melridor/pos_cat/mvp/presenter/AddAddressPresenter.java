/*
 * Drives an address form with three operations: saving a new address, loading one by id, and
 * updating an existing one. Each goes through a model request that runs on the io scheduler and
 * delivers its result on the main thread. Every request shows the view's loading indicator on
 * subscribe and hides it in doFinally, so the indicator is cleared on success, on error, and when
 * the lifecycle binding disposes the request. Save and update share one success path,
 * onSaveSuccess, while a successful load passes an AddressInfoBean to showAddress. Any
 * unsuccessful response shows its rtnInfo message.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.AddressInfoBean;

import app.contract.AddressView;
import app.contract.OrderModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

public class AddAddressPresenter extends BasePresenter<OrderModel, AddressView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public AddAddressPresenter(OrderModel model, AddressView rootView) {
        super(model, rootView);
    }


    /**
     * type is passed to the model unchanged. The view learns the outcome only through
     * onSaveSuccess or showMessage.
     */
    public void saveAddress(String name, String phone, String address, String addressDetail,int type) {
        // The first subscribeOn(io), nearest the source, runs the request. The later
        // subscribeOn(mainThread) makes the subscription, and with it doOnSubscribe's showLoading,
        // happen on the main thread.
        mModel.createOrder(name, phone, address, addressDetail,type).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSave(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSave())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            mRootView.onSaveSuccess();
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Loads one address by id. A failed response shows its message and showAddress is not called,
     * so the form keeps its current contents.
     */
    public void loadAddress(int id) {
        mModel.loadOrder(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForQuery(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForQuery())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            // The untyped data is turned into JSON text and parsed back as an
                            // AddressInfoBean.
                            AddressInfoBean infoBean = JsonUtils.fromJson(JsonUtils.toJson2(response.getData()), AddressInfoBean.class);
                            mRootView.showAddress(infoBean);
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * addressId selects the record to change, and the other fields are sent as given. Success
     * calls onSaveSuccess, the same callback saveAddress uses.
     */
    public void updateAddress(int addressId,String name, String phone, String address, String addressDetail,int type) {
        mModel.updateOrder(addressId,name, phone, address, addressDetail,type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForUpdate(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForUpdate())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            mRootView.onSaveSuccess();
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Takes the Disposable only so it fits doOnSubscribe's consumer, and ignores it. It declares
     * Exception to match RxJava's functional interfaces. The query and update pairs below call the
     * same two view methods.
     */
    private void showLoadingForSave(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSave() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForQuery(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForQuery() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForUpdate(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForUpdate() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are nulled after super.onDestroy so none of them outlives the
        // presenter.
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }


}
