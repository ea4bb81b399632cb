/*
 * Loads transaction amount statistics for a range of years, months and days and passes them to the
 * amount view. loadStatistics runs the model's fetchStatistics request on the io scheduler and
 * shows the loading indicator on subscribe. It hides the indicator in doFinally, observes on the
 * main thread and is disposed when the activity is destroyed. A successful response's data is
 * parsed as a JSON array of TransactionAmountBean. Each failure path passes null to
 * showAmountList, so the view must accept null as having no data.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.StatisticsModel2;
import app.contract.AmountView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.TransactionAmountBean;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.integration.AppManager;

import org.json.JSONException;

import com.jess.arms.utils.RxLifecycleUtils;

public class TransactionAmountStatisticalPresenter extends BasePresenter<StatisticsModel2, AmountView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TransactionAmountStatisticalPresenter(StatisticsModel2 model, AmountView rootView) {
        super(model, rootView);
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Start and end values for year, month and day are passed separately and unchanged to
     * fetchStatistics; nothing here checks that start comes before end.
     */
    public void loadStatistics(int code, int startYear, int endYear, int startMonth, int endMonth, int startDay, int endDay) {
        // doOnSubscribe sits below both subscribeOn calls, so showLoading runs on the thread that
        // calls loadStatistics. The first subscribeOn still moves the request itself onto io.
        mModel.fetchStatistics(code, startYear, endYear, startMonth, endMonth, startDay, endDay)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The TypeToken keeps the element type at runtime, so each array
                                // item becomes a TransactionAmountBean.
                                List<TransactionAmountBean> beans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()),
                                        new TypeToken<List<TransactionAmountBean>>() {
                                        });
                                mRootView.showAmountList(beans);
                            } catch (JSONException e) {
                                // Here failures pass null rather than an empty list, unlike a
                                // successful parse that finds no items.
                                mRootView.showAmountList(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showAmountList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the RxErrorHandler first; the null list
                        // then clears the view's data.
                        super.onError(t);
                        mRootView.showAmountList(null);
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
