/*
 * Loads a page of transaction amounts for a period and shows the list along with personal and team
 * totals. loadTransactionAmounts runs the model query on the io scheduler and observes on the main
 * thread. The query is disposed when the fragment's view is destroyed, and no loading indicator is
 * shown. On success, data becomes the list and expandData supplies totalAmount and
 * teamTotalAmount. Each failure path gives the view an empty list, so the page clears: a failed
 * response, a parse error or a stream error.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.TransactionQueryModel;
import app.contract.TransactionAmountView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.TransactionAmountBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.integration.AppManager;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.utils.RxLifecycleUtils;

public class TransactionAmountPagePresenter extends BasePresenter<TransactionQueryModel, TransactionAmountView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TransactionAmountPagePresenter(TransactionQueryModel model, TransactionAmountView rootView) {
        super(model, rootView);
    }

    /**
     * All seven arguments are forwarded unchanged to queryTransactions; type, year, quarter and
     * month are not checked here.
     */
    public void loadTransactionAmounts(boolean isTeam, int type, int year, int quarter, int month, int pageSize, int pageNo) {
        // bindUntilEvent with DESTROY_VIEW disposes the request when the fragment's view is
        // destroyed, so results never reach a view that has gone.
        mModel.queryTransactions(isTeam, type, year, quarter, month, pageSize, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<TransactionAmountBean> beans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<TransactionAmountBean>>() {});
                                mRootView.showTransactionAmounts(beans);

                                // The totals come from expandData, not data, and are read only
                                // after the list has already been shown.
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJson2(baseJson.getExpandData()));
                                double totalAmount = jsonObject.getDouble("totalAmount");
                                double teamTotalAmount = jsonObject.getDouble("teamTotalAmount");
                                mRootView.showAmountRange(totalAmount, teamTotalAmount);
                            } catch (JSONException e) {
                                // A JSONException from either the list or the totals lands here. A
                                // missing totalAmount therefore replaces the list just shown with
                                // an empty one.
                                mRootView.showTransactionAmounts(new ArrayList<>());
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showTransactionAmounts(new ArrayList<>());
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the RxErrorHandler; the empty list
                        // afterwards clears the page.
                        super.onError(t);
                        mRootView.showTransactionAmounts(new ArrayList<>());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
