/*
 * Drives a merchant detail screen. Each public method starts one request on the HistoryModel, runs
 * it on an io thread, delivers the BaseJson response on the main thread, and turns it into one
 * call on the MerchantView. Every chain is bound to the view's lifecycle through RxLifecycleUtils,
 * so a pending request is dropped when the view goes away. Stream failures go to the
 * RxErrorHandler-backed subscriber, not to onNext. Only updateMerchant shows and hides a loading
 * indicator; the other loads update the view without one.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.HistoryModel;
import app.contract.MerchantView;

import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.MerchantDetailMachineSnBean;
import com.melridor.pos_cat.mvp.model.entity.MerchantInitBean;
import com.melridor.pos_cat.mvp.model.entity.MoneyChartBean;
import com.melridor.pos_cat.mvp.model.entity.TransferBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class MerchantDetailPresenter extends BasePresenter<HistoryModel, MerchantView> {
    /**
     * These collaborators are kept for the presenter's lifetime. errorHandler is handed to every
     * ErrorHandleSubscriber created below, and all four are cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    public MerchantDetailPresenter(HistoryModel model, MerchantView rootView) {
        super(model, rootView);
    }


    /**
     * This is passed to doOnSubscribe. A later subscribeOn(mainThread) sits below that operator,
     * so the hook runs on the main thread, where the view may be touched.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * This is used from doFinally, which fires on completion, error or disposal, so the indicator
     * is hidden however the request ends.
     */
    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * One response carries two parts: data holds the MerchantInitBean and expandData holds the
     * TransferBean.
     */
    public void loadTransferInfo(int org, int page) {
        // The subscribeOn nearest the source decides that the request runs on io. The second
        // subscribeOn has no operator between the two to affect.
        mModel.fetchMonthly(org, page)//model 请求服务器
                .subscribeOn(Schedulers.io())//在 io 线程发网络请求
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程显示数据
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            MerchantInitBean initBean = JsonUtils.fromJson(JsonUtils.toJson2(data.getData()), MerchantInitBean.class);
                            TransferBean transferBean = JsonUtils.fromJson(JsonUtils.toJson2(data.getExpandData()), TransferBean.class);
                            // Both parts must parse; if either is null, nothing is shown and no
                            // message is given.
                            if (initBean != null && transferBean != null) {

                                // Merchant id, name and mobile are copied from the init record
                                // into the transfer's move info, so the view receives transfer
                                // data that already carries this merchant's identity.
                                transferBean.getMoveInfo().setMerchantId(initBean.getMerchantId());
                                transferBean.getMoveInfo().setMerchantName(initBean.getName());
                                transferBean.getMoveInfo().setMerchantMobile(initBean.getMobile());
                                mRootView.showInitAndTransfer(initBean, transferBean);
                            }
                        } else if (data.getCode() == 39) {
                            // Code 39 is routed to showNotice; every other failure code goes to
                            // the plain showMessage.
                            mRootView.showNotice(data.getRtnInfo());
                        } else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * This fetches the machine serial records. data is re-serialised with toJson2 and parsed as a
     * JSON array of MerchantDetailMachineSnBean.
     */
    public void loadMachineSnList(int org, int page) {
        mModel.fetchHistory(org, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            try {
                                List<MerchantDetailMachineSnBean> recordBeanList = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(data.getData()), new TypeToken<List<MerchantDetailMachineSnBean>>() {
                                });
                                mRootView.showMachineSns(recordBeanList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Chart totals are requested for the given month and page.
     */
    public void loadMoneyChart(int org, int month, int page) {
        // An org of 0 never reaches the model. The else branch shows a fixed error text asking the
        // user to reopen the page.
        if (org != 0) {
            mModel.fetchTotals(org, month, page).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                        @Override
                        public void onNext(BaseJson data) {
                            if (data.isSuccess()) {
                                try {
                                    List<MoneyChartBean> chartBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(data.getData()), new TypeToken<List<MoneyChartBean>>() {
                                    });
                                    mRootView.showMoneyChart(chartBeans);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                mRootView.showMessage(data.getRtnInfo());
                            }
                        }
                    });
        } else {
            mRootView.showMessage("数据获取出错，请重新打开页面");
        }
    }

    /**
     * The weekly request runs behind a loading indicator. A success response carries nothing the
     * view reads, so it only triggers showEmptyMessage.
     */
    public void updateMerchant(int org, int page) {
        mModel.fetchWeekly(org, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            mRootView.showEmptyMessage();
                        } else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The injected references are dropped once the base presenter's own teardown has run.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
