/*
 * Loads counter types for the counter screen. Two methods ask the model's fetchCounters for a list
 * of ShopTypeBean, one for a brand and one by page, and a third fetches a total count. Each
 * request runs on an IO thread, delivers on the main thread and is bound to the view's lifecycle;
 * only the count request shows and hides loading. onDestroy clears the four held references after
 * the base teardown.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.CounterModel;
import app.contract.ShopTypeView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.ShopTypeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * <p>描述：柜台</p>
 */
public class ShopPresenter extends BasePresenter<CounterModel, ShopTypeView> {
    /**
     * Passed to each ErrorHandleSubscriber; the other three fields are not read here and are only
     * cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ShopPresenter(CounterModel model, ShopTypeView rootView) {
        super(model, rootView);
    }


    /**
     * brandId goes in as fetchCounters' first argument and 1 as its second, the same slots that
     * loadShopTypesByPage fills with pageIndex and pageSize. The parsed list goes to
     * showShopTypes; a parse failure prints a trace and sends nothing.
     */
    public void loadShopTypes(int brandId) {
        mModel.fetchCounters(brandId,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()){
                            try {
                                List<ShopTypeBean> data = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(json.getData()), new TypeToken<List<ShopTypeBean>>() {
                                });
                                mRootView.showShopTypes(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    public void loadShopCount() {
        mModel.fetchTotalCounts()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showCountLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(
                this::hideCountLoading
        ).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
            @Override
            public void onNext(BaseJson json) {
                if (json.isSuccess()){
                    // The data's text form has .0 removed before Integer.valueOf, so a count
                    // delivered as 5.0 becomes "5" and then 5. Text that is still not a plain
                    // integer makes valueOf throw.
                    int count = Integer.valueOf(json.getData().toString().replace(".0", ""));
                    mRootView.showShopTypeCount(count);
                } else {
                    mRootView.showMessage(json.getRtnInfo());
                }
            }
        });
    }

    /**
     * The Disposable is ignored and exists only to fit doOnSubscribe. Its pair, hideCountLoading,
     * runs from doFinally, so loading clears on success, error or disposal.
     */
    private void showCountLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCountLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the held references are set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Same request as loadShopTypes but with caller-given paging, and the result goes to
     * showFilteredShopTypes. A JSONException here is caught with no output, so a reply that fails
     * to parse leaves the view unchanged and shows nothing.
     */
    public void loadShopTypesByPage(Integer pageIndex, Integer pageSize) {
        mModel.fetchCounters(pageIndex,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()){
                            try {
                                List<ShopTypeBean> data = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(json.getData()), new TypeToken<List<ShopTypeBean>>() {
                                });
                                mRootView.showFilteredShopTypes(data);
                            } catch (JSONException e) {
                            }
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }
}
