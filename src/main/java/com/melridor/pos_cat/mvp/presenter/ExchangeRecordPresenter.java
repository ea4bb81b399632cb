/*
 * Loads data titles and passes them to the view. The request runs on io and is handled on the main
 * thread. It is not bound to the view's lifecycle, so onNext checks for a missing view before
 * doing anything.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;

import app.contract.DataTitleView2;
import app.contract.OrderRecordModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class ExchangeRecordPresenter extends BasePresenter<OrderRecordModel, DataTitleView2> {
    /**
     * Given to the ErrorHandleSubscriber so stream errors reach the shared handler; cleared in
     * onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ExchangeRecordPresenter(OrderRecordModel model, DataTitleView2 view) {
        super(model, view);
    }


    public void loadDataTitles() {
        mModel.fetchOrderRecords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson value) {
                        // Without lifecycle binding a response can arrive after the view is gone;
                        // returning here drops it.
                        if (mRootView == null){
                            return;
                        }
                        if (value.isSuccess()) {
                            try {
                                // data is serialised back to JSON and parsed into a
                                // DataTitleListBean list through the anonymous TypeToken.
                                List<DataTitleListBean> dataTitles = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(value.getData()), new TypeToken<List<DataTitleListBean>>() {
                                });
                                mRootView.showDataTitles(dataTitles);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else{
                            // A failed response only shows the server's rtnInfo; the title list is
                            // not touched.
                            mRootView.showMessage(value.getRtnInfo());
                        }

                    }
                });
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, and then the four fields are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
