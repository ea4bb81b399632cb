/*
 * Loads one page of goods for a list screen through the model's loadMonthData, showing the loading
 * indicator on subscribe and hiding it in doFinally. A successful response is parsed into a list
 * of GoodListBean and handed to showGoods. Each failure path calls showGoods(null): a parse
 * exception, a server-side failure, or a stream error. So the view gets a showGoods call whenever
 * the request succeeds or fails.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.GoodListBean;

import app.contract.GoodListView;
import app.contract.MonthDataModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.utils.RxLifecycleUtils;

import app.util.JsonUtils;

/**
 * @description 商品列表
 **/
public class GoodListPresenter extends BasePresenter<MonthDataModel, GoodListView> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    @Inject
    public GoodListPresenter(MonthDataModel model, GoodListView view) {
        super(model, view);
    }

    public void loadGoodList(int page, int pageSize) {
        // The second subscribeOn below makes showLoading in doOnSubscribe run on the main thread,
        // while the request itself stays on IO.
        mModel.loadMonthData(page, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onLoadStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onLoadEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<GoodListBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<GoodListBean>>() {});
                                mRootView.showGoods(list);
                            } catch (JSONException e) {
                                // null rather than an empty list marks the failure, so showGoods
                                // must accept a null argument.
                                mRootView.showGoods(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showGoods(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super first lets RxErrorHandler report the error before the view
                        // is given null.
                        super.onError(t);
                        mRootView.showGoods(null);
                    }
                });

    }

    private void onLoadStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onLoadEnd() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // The injected fields are cleared after the base cleanup, which releases the references
        // this presenter holds.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
