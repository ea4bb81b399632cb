/*
 * Handles merchant lookups through AccountModel. queryMerchant fetches one merchant's query
 * result, and searchMerchant runs a keyword search whose response may also include a company list.
 * Both run on io, report on the main thread, are disposed with the view's lifecycle and show no
 * loading indicator. Failed responses show their rtnInfo through showMessage.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.AccountModel;
import app.contract.MerchantSearchView;

import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.MerchantQueryBean;
import com.melridor.pos_cat.mvp.model.entity.MerchantSearchBean;
import com.melridor.pos_cat.mvp.model.entity.MerchantSearchExpandBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MerchantSearchPresenter extends BasePresenter<AccountModel, MerchantSearchView> {
    /**
     * errorHandler is given to each subscriber; the four fields are cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    public MerchantSearchPresenter(AccountModel model, MerchantSearchView rootView) {
        super(model, rootView);
    }


    /**
     * bizType and searchData go to queryAccount. id is not sent; it is only handed back with the
     * parsed MerchantQueryBean to showMerchantQuery.
     */
    public void queryMerchant(int org, String bizType, String searchData, int id) {
        // The request subscribes on io because the subscribeOn closest to the source wins. The
        // mainThread subscribeOn below has no operator between the two to move.
        mModel.queryAccount(org, bizType, searchData)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            MerchantQueryBean queryBean = JsonUtils.fromJson(JsonUtils.toJson2(data.getData()), MerchantQueryBean.class);
                            mRootView.showMerchantQuery(queryBean, id);
                        } else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * keywords are sent to bindAccount. data is parsed as a MerchantSearchBean and expandData as a
     * MerchantSearchExpandBean, both from the same response.
     */
    public void searchMerchant(String org, String keywords) {
        mModel.bindAccount(org, keywords)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            MerchantSearchBean searchBean = JsonUtils.fromJson(JsonUtils.toJson2(data.getData()), MerchantSearchBean.class);
                            // The search result is shown before expandData is parsed, so it
                            // appears even when no company list comes back.
                            mRootView.showMerchantSearch(searchBean);
                            // expandBean is null when expandData is missing, so the company list
                            // is only shown when it is present.
                            MerchantSearchExpandBean expandBean = JsonUtils.fromJson(JsonUtils.toJson2(data.getExpandData()), MerchantSearchExpandBean.class);
                            if (expandBean != null) {
                                mRootView.showCompanyList(expandBean.getCompanyList());
                            }
                        } else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The injected references are released after the base presenter's teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
