/*
 * Loads monthly performance rows through the model's queryInviteList, using a query type, user,
 * business scope and month. The response is parsed into the same PerformanceDayBean list that the
 * day screen uses. The request runs on the IO scheduler, keeps the loading indicator up on the
 * main thread, and is disposed on the fragment's DESTROY_VIEW event. Every failure path, whether
 * an error response, a parse failure or a transport error, passes null to the view so the list is
 * cleared.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.InviteModel2;
import app.contract.PerformanceView2;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.PerformanceDayBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import app.util.JsonUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class PerformanceMonthDataPresenter extends BasePresenter<InviteModel2, PerformanceView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public PerformanceMonthDataPresenter(InviteModel2 toJoinModel, PerformanceView2 mView) {
        super(toJoinModel, mView);
    }

    /**
     * The four arguments go to the model in the same order, queryType first, and the month value
     * is passed through unchanged.
     */
    public void loadMonthPerformance(int queryType, int userId, int businessScope, int queryMonth) {
        mModel.queryInviteList(queryType, userId, businessScope, queryMonth)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The untyped data is serialized back to JSON and parsed as a list
                                // of PerformanceDayBean through a TypeToken.
                                List<PerformanceDayBean> dayBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()),
                                        new TypeToken<List<PerformanceDayBean>>(){}
                                );
                                mRootView.showPerformanceDays(dayBeans);
                            } catch (JSONException e) {
                                // A parse failure clears the view rather than keeping the previous
                                // month's rows.
                                mRootView.showPerformanceDays(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showPerformanceDays(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    // After the shared handler reports the error, the list is cleared so no stale
                    // data remains.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showPerformanceDays(null);
                    }
                });
    }


    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter's references after the base cleanup.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
