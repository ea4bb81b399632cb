/*
 * Drives a merchant list screen with two loads. loadMerchantProductGroups fetches nested
 * product-group lists. loadMerchantList fetches a page of MerchantListBean using sort, paging and
 * filter arguments. When activeDayOf is 1, the merchant load also reads a merchant count and an
 * optional text from expandData and passes them to showStatus before the list. In the merchant
 * load, parse failures, unsuccessful replies and stream errors each end with
 * showMerchantList(null). Replies reach the view on the main thread, and stream errors go to the
 * shared RxErrorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.MerchantListView;
import app.contract.ReportModel3;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.MerchantListBean;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;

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
import org.json.JSONObject;

public class MyMerchantListPresenter extends BasePresenter<ReportModel3, MerchantListView> {
    /**
     * Passed to each ErrorHandleSubscriber; it and the three fields below are set to null in
     * onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public MyMerchantListPresenter(ReportModel3 model, MerchantListView view) {
        super(model, view);
    }

    public void loadMerchantProductGroups() {
        // This request has no loading indicator and no lifecycle binding. The mRootView check in
        // onNext skips replies that arrive once the view has been cleared.
        mModel.fetchLatest().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                String json = JsonUtils.toJson2(baseJson.getData());
                                // The data is an array of arrays, parsed as
                                // List<List<ProductGroupBean>>. A JSONException is only logged.
                                List<List<ProductGroupBean>> lists = JsonUtils.parseJsonArrayToList(json, new TypeToken<List<List<ProductGroupBean>>>() {
                                });
                                mRootView.showProductGroupsList(lists);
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
     * The arguments go to fetchReportPage unchanged. Of them, the presenter itself reads only
     * activeDayOf, to decide whether the expandData summary is read.
     */
    public void loadMerchantList(int flag, String activeSortValue, int activeFrom, int activePageSize,
                                 int activeAwardSort, int activeSort, int activeDayOf, int inVal, int regVal) {

        // doOnSubscribe sits below both subscribeOn calls, so showLoading runs on the calling
        // thread. The request runs on io, and doFinally hides the indicator.
        mModel.fetchReportPage(flag, activeSortValue, activeFrom, activePageSize,
                activeAwardSort, activeSort, activeDayOf, inVal, regVal).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showMerchantLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideMerchantLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                String json = JsonUtils.toJson2(baseJson.getData());
                                // The list is parsed before the status block but shown after it. A
                                // JSONException from the status block means this parsed list is
                                // never shown, and the catch sends null in its place.
                                List<MerchantListBean> lists = JsonUtils.parseJsonArrayToList(json, new TypeToken<List<MerchantListBean>>() {
                                });
                                if (activeDayOf == 1) {
                                    String expandDataValue = JsonUtils.toJson2(baseJson.getExpandData());
                                    JSONObject object = new JSONObject(expandDataValue);
                                    // merchantNum is required: getInt throws JSONException when it
                                    // is missing or not numeric, which sends control to the catch.
                                    int acVal = object.getInt("merchantNum");
                                    String txtVal = "";
                                    // A JSON null reads back through getString as the text "null",
                                    // so it is treated like a missing key. Example:
                                    // {"merchantNum":5,"reachTxt":null} gives showStatus(5, "").
                                    if (object.has("reachTxt") && !object.getString("reachTxt").equals("null")) {
                                        txtVal = object.getString("reachTxt");
                                    }
                                    mRootView.showStatus(acVal, txtVal);
                                }
                                mRootView.showMerchantList(lists);
                            } catch (JSONException e) {
                                // A parse failure resets both the status and the list.
                                mRootView.showStatus(0, "");
                                mRootView.showMerchantList(null);
                                e.printStackTrace();

                            }
                        } else {
                            // An unsuccessful reply clears only the list; showStatus is not called
                            // on this path.
                            mRootView.showMerchantList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError reports the throwable through the RxErrorHandler, and then
                        // the list is cleared.
                        super.onError(t);
                        mRootView.showMerchantList(null);

                    }
                });
    }

    private void showMerchantLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideMerchantLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // Drops the presenter's remaining references after the base class has been torn down.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
