/*
 * Loads a list of daily performance rows for a user, business scope, cascade type and performance
 * status, and hands it to a performance view. The request runs on the IO scheduler and shows the
 * loading indicator on the main thread while it runs. It is disposed when the fragment's view is
 * destroyed. On every failure path (error response, unparsable list, or transport error) the view
 * receives null, so it can clear what it shows.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.PerformanceDayView;
import app.contract.PerformanceModel;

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

public class PerformanceDayDataPresenter extends BasePresenter<PerformanceModel, PerformanceDayView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public PerformanceDayDataPresenter(PerformanceModel toJoinModel, PerformanceDayView mView) {
        super(toJoinModel, mView);
    }


    /**
     * bindUntilEvent ties the request to the fragment's DESTROY_VIEW event rather than to the
     * whole lifecycle, so a response never reaches a torn-down view.
     */
    public void loadDayPerformance(int userId, int businessScope, int cascadeType, int performanceStatus) {
        mModel.queryPerformance(userId, businessScope, cascadeType, performanceStatus)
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
                                // The data is serialized back to JSON and parsed through a
                                // TypeToken, because the generic list type cannot be passed as a
                                // plain class.
                                List<PerformanceDayBean> dayBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()),
                                        new TypeToken<List<PerformanceDayBean>>(){}
                                );
                                mRootView.showPerformanceDays(dayBeans);
                            } catch (JSONException e) {
                                // A JSON parse failure still clears the view with null instead of
                                // leaving stale rows.
                                mRootView.showPerformanceDays(null);
                                e.printStackTrace();
                            }
                        } else {
                            // On a failure response the list is cleared first and the server's
                            // message is shown after.
                            mRootView.showPerformanceDays(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    // Lets the shared error handler report the transport error, then clears the
                    // list as the other failure paths do.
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
        // Releases the presenter's references after the base cleanup.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
