/*
 * Loads one face merchant-entry record for display. loadDetail passes status and id to the model's
 * fetchPage and runs it on io, with a loading indicator around the call. Back on the main thread,
 * it turns the response data into a FaceMerchantRecordDetailBean for showRecordDetail, or shows
 * rtnInfo on failure. The stream is disposed with the view's lifecycle, and errors go to
 * errorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.FaceMerchantRecordDetailBean;

import app.contract.FaceRecordView2;
import app.contract.PageModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 刷脸进件记录
 */
public class FaceAndMindMerchantRecordDetailPresenter extends BasePresenter<PageModel, FaceRecordView2> {

    /**
     * errorHandler is handed to the subscriber in loadDetail; onDestroy clears all four
     * references.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public FaceAndMindMerchantRecordDetailPresenter(PageModel model, FaceRecordView2 rootView) {
        super(model, rootView);
    }

    /**
     * doOnSubscribe sits before the main-thread subscribeOn, so showLoading runs on the main
     * thread while the request keeps the io scheduler.
     */
    public void loadDetail(int status, int id){
        mModel
                .fetchPage(status, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForDetail)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForDetail)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson faceAddMerchantBaseJson) {
                        if (faceAddMerchantBaseJson.isSuccess()){
                            // toJson2 writes the untyped data back to JSON text, and fromJson
                            // reads it into the bean's typed fields.
                            FaceMerchantRecordDetailBean record = JsonUtils.fromJson(JsonUtils.toJson2(faceAddMerchantBaseJson.getData()), FaceMerchantRecordDetailBean.class);
                            mRootView.showRecordDetail(record);
                        }else {
                            mRootView.showMessage(faceAddMerchantBaseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Has the Consumer<Disposable> and Action shapes that doOnSubscribe and doFinally expect.
     */
    private void showLoadingForDetail(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForDetail() throws Exception {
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
