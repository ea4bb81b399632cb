/*
 * Submits a delivery confirmation made up of many order fields, and loads grade information for
 * the same screen. confirmDeliver wraps its request in a loading indicator and reports the result
 * through onDeliverSuccess or showCommonTip. loadGrade parses the response data into a single
 * GradeBean and passes it to showGradeInfo. Both requests run on io, are observed on the main
 * thread, and are bound to the view lifecycle.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.GradeBean;

import app.contract.ConfirmDeliverRecycleModule;
import app.contract.OrderModel4;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ConfirmDeliverRecyclePresenter extends BasePresenter<OrderModel4, ConfirmDeliverRecycleModule> {
    /**
     * errorHandler feeds both subscribers; nothing in this class assigns these fields, and
     * onDestroy clears them.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ConfirmDeliverRecyclePresenter(OrderModel4 model, ConfirmDeliverRecycleModule rootView) {
        super(model, rootView);
    }


    //确定发货 loading
    private void showLoadingForDeliver(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForDeliver() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Arguments are forwarded to fetchOrderPage in a different order: remark is passed before
     * int2. Check the model's parameter order whenever either signature changes.
     */
    public void confirmDeliver(int input1, int input2, int input3, int typeType, int int1, int int2, String remark, String et_personName, int input4, int recycleId, int quantity, int addressId) {
        mModel.fetchOrderPage(input1, input2, input3, typeType, int1, remark, int2, et_personName, input4, recycleId, quantity, addressId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoadingForDeliver)
                .observeOn(AndroidSchedulers.mainThread())   // 下游在主线程收到
                .doFinally(this::hideLoadingForDeliver)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.onDeliverSuccess();
                        } else {
                            // Failure text goes to showCommonTip here, whereas loadGrade uses
                            // showMessage.
                            mRootView.showCommonTip(baseJson.getRtnInfo());
                        }
                    }
                });
    }


    public void loadGrade(int int1, int int2, int pageIndex, String typeTypes, String typeType) {
        mModel.fetchOrders(int1, int2, pageIndex, typeTypes, typeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The data is re-serialized and read back as one GradeBean rather than
                            // a list, and no try block surrounds this parse.
                            GradeBean grade = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), GradeBean.class);
                            mRootView.showGradeInfo(grade);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }


    //释放资源
    @Override
    public void onDestroy() {
        // After the base teardown, the injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
