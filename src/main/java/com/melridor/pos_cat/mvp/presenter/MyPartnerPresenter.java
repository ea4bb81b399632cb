/*
 * Loads a page of partners through fetchPartners and pushes it to the view with setPartnerList.
 * When activeDayOf is 1, it also reads partner totals from expandData and pushes them with
 * showPartnerTotal. The request runs on io with a loading indicator that doFinally hides, and the
 * reply is handled on the main thread. A parse failure or an unsuccessful reply resets both list
 * and totals, while a stream error goes to the RxErrorHandler and clears only the list.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.MyPartnerContract;
import app.contract.MyPartnerContractRouter;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.PartnerListBean;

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

public class MyPartnerPresenter extends BasePresenter<MyPartnerContract, MyPartnerContractRouter> {
    /**
     * Passed to the ErrorHandleSubscriber; it and the three fields below are set to null in
     * onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public MyPartnerPresenter(MyPartnerContract model, MyPartnerContractRouter view) {
        super(model, view);
    }

    /**
     * The arguments go to the model unchanged. The presenter itself reads only activeDayOf, to
     * decide whether the expandData totals are read.
     */
    public void loadPartnerList(int flag, String activeSortValue, int activeFrom, int activePageSize,
                                int activeAwardSort, int activeSort, int activeDayOf, int inVal, int regVal) {
        // doOnSubscribe sits below both subscribeOn calls, so showLoading runs on the calling
        // thread while the request runs on io.
        mModel.fetchPartners(flag, activeSortValue, activeFrom, activePageSize,
                activeAwardSort, activeSort, activeDayOf, inVal, regVal).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showPartnerLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hidePartnerLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                String json = JsonUtils.toJson2(baseJson.getData());
                                List<PartnerListBean> lists = JsonUtils.parseJsonArrayToList(json, new TypeToken<List<PartnerListBean>>() {
                                });
                                // The list is pushed before the totals are read. A JSONException
                                // from the totals block reaches the catch after the view already
                                // has this list, and the catch then replaces it with null.
                                mRootView.setPartnerList(lists);
                                if (activeDayOf == 1) {
                                    String expandDataValue = JsonUtils.toJson2(baseJson.getExpandData());
                                    JSONObject object = new JSONObject(expandDataValue);
                                    // partnerNum is required, and getInt throws JSONException when
                                    // it is absent. The other two keys default to 0. Example:
                                    // {"partnerNum":3} gives showPartnerTotal(3, 0.0, 0).
                                    int acVal = object.getInt("partnerNum");
                                    double notSynVal = 0;
                                    if (object.has("currentMonthTotalAmount")) {
                                        notSynVal = object.getDouble("currentMonthTotalAmount");
                                    }
                                    int amount = 0;
                                    if (object.has("currentMonthMerchantNum")) {
                                        amount = object.getInt("currentMonthMerchantNum");
                                    }

                                    mRootView.showPartnerTotal(acVal, notSynVal, amount);
                                }
                            } catch (JSONException e) {
                                mRootView.setPartnerList(null);
                                mRootView.showPartnerTotal(0, 0, 0);
                                e.printStackTrace();

                            }
                        } else {
                            // An unsuccessful reply zeroes the list and the totals before showing
                            // rtnInfo.
                            mRootView.setPartnerList(null);
                            mRootView.showPartnerTotal(0, 0, 0);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the list is cleared here; showPartnerTotal is not called on this
                        // path.
                        super.onError(t);
                        mRootView.setPartnerList(null);

                    }
                });

    }

    private void showPartnerLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hidePartnerLoading() throws Exception {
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
