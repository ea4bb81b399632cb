/*
 * Drives a machine screen with two loads. loadProductGroups fetches nested product-group lists.
 * loadMachineList fetches a filtered page of MachineBean for one productId. Both hand BaseJson
 * replies to the view on the main thread and skip them if mRootView is null by then. When
 * activeDayOf is 1, the machine load also reads a MachineListExpandBean summary from expandData
 * and pushes its count, move-product flag and amounts before the list. In the machine load, parse
 * failures, unsuccessful replies and stream errors each end with showMachines(null), and an
 * unsuccessful reply also shows rtnInfo.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.FilterModel;
import app.contract.MachineView2;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.MachineBean;
import com.melridor.pos_cat.mvp.model.entity.MachineListExpandBean;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;

import com.blankj.utilcode.util.LogUtils;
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

public class MyMachinePresenter extends BasePresenter<FilterModel, MachineView2> {
    /**
     * Passed to each ErrorHandleSubscriber so stream errors reach the shared handler; it and the
     * three fields below are set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public MyMachinePresenter(FilterModel model, MachineView2 view) {
        super(model, view);
    }

    public void loadProductGroups() {
        // This request shows no loading indicator. Its subscription is bound to the view's
        // lifecycle through RxLifecycleUtils.
        mModel.fetchDefault().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Skips a reply that arrives after mRootView has been cleared.
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                String json = JsonUtils.toJson2(baseJson.getData());
                                // The data is an array of arrays, so it is parsed as
                                // List<List<ProductGroupBean>> and handed to the view whole. A
                                // JSONException is only logged.
                                List<List<ProductGroupBean>> lists = JsonUtils.parseJsonArrayToList(json, new TypeToken<List<List<ProductGroupBean>>>() {
                                });
                                mRootView.showProductGroupList(lists);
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
     * Forwards every filter and paging argument to fetchFiltered unchanged. The presenter itself
     * reads only productId, to skip the call, and activeDayOf, to decide whether the expandData
     * summary is read. Both are Integer and are unboxed in == comparisons, so a null for either
     * throws NullPointerException.
     */
    public void loadMachineList(Integer productId, String keyword, Integer merchantLevel, String activeSort, String activeSortValue,
                                String industrySort, Integer activeDayOf, Integer signInTimeSort,
                                int activeFrom, int activePageNo, Double pageNumber, int totalVal, int lastValueOf) {
        // A productId of 0 returns before any request. No loading indicator appears and the view
        // gets no callback.
        if (productId == 0) {
            return;
        }
        LogUtils.d("获取机具的ProductId---->" + productId);
        // doOnSubscribe sits below both subscribeOn calls, so showLoading runs on the thread that
        // called loadMachineList. The request runs on io, which comes from the subscribeOn nearest
        // the source.
        mModel.fetchFiltered(productId, keyword, merchantLevel, activeSort, activeSortValue,
                industrySort, activeDayOf, signInTimeSort,
                activeFrom, activePageNo, pageNumber, totalVal, lastValueOf).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showMachineLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideMachineLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                // Example: with activeDayOf 1 the view gets showCountByType,
                                // showSelectedType and showAmounts, then showMachines. With
                                // activeDayOf 2 it gets only showMachines.
                                if (activeDayOf == 1) {
                                    MachineListExpandBean expandBean = JsonUtils.fromJson(baseJson.getExpandData().toString(), MachineListExpandBean.class);

                                    int ivt = expandBean.getCount();
                                    mRootView.showCountByType(ivt);
                                    int synchronous = expandBean.getMoveProductFlag();
                                    mRootView.showSelectedType(synchronous);
                                    mRootView.showAmounts(expandBean.getAmounts());
                                }
                                // The list is parsed after the summary has been shown. A
                                // JSONException here leaves the summary in place while the catch
                                // sends a null list.
                                String json = JsonUtils.toJson2(baseJson.getData());
                                List<MachineBean> machineBeans = JsonUtils.parseJsonArrayToList(json, new TypeToken<List<MachineBean>>() {
                                });
                                mRootView.showMachines(machineBeans);
                            } catch (JSONException e) {
                                // The view gets a null list in place of a page, so this failure
                                // still ends with a showMachines call.
                                mRootView.showMachines(null);
                                e.printStackTrace();

                            }
                        } else {
                            mRootView.showMachines(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the RxErrorHandler first. The view
                        // then gets a null list, as on the other failure paths.
                        super.onError(t);
                        mRootView.showMachines(null);

                    }
                });

    }

    /**
     * Both helpers are method references for doOnSubscribe and doFinally, so one request shows and
     * hides the indicator once each.
     */
    private void showMachineLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideMachineLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter's remaining references after the base class has been torn down.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
