/*
 * Drives a points-exchange confirmation screen through three requests on CouponModel, and each
 * uses the same chain. Loading is shown on subscribe, the call runs on the io scheduler, results
 * come back on the main thread, loading is hidden in doFinally, and the stream is bound to the
 * view lifecycle. loadExchangeInfo turns the response data into a list of PointExchangeConfirmBean
 * and reads a totalPoint figure from the expand data. loadBalance and exchangePoints only act on
 * the success flag, or show the server's rtnInfo text. Errors raised by the requests themselves go
 * to errorHandler through ErrorHandleSubscriber.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.CouponModel;
import app.contract.PointExchangeView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.PointExchangeConfirmBean;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class PointExchangeConfirmPresenter extends BasePresenter<CouponModel, PointExchangeView> {
    /**
     * Passed to every ErrorHandleSubscriber below. Nothing in this class assigns it or the three
     * fields after it, and onDestroy sets all four to null.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public PointExchangeConfirmPresenter(CouponModel model, PointExchangeView view) {
        super(model, view);
    }

    public void loadExchangeInfo(Integer pointExchangeId) {
        // doOnSubscribe sits below the io subscribeOn and above the mainThread one, so
        // showPointsLoading runs on the main thread while the request still runs on io. doFinally
        // fires on completion, error or disposal, so the indicator is hidden in each case.
        mModel.loadCouponByType(pointExchangeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showPointsLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hidePointsLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson objectBaseJson) {
                        if (objectBaseJson.isSuccess()) {
                            try {
                                // toJson2 yields the JSON text that parseJsonArrayToList reads.
                                // The anonymous TypeToken subclass carries the full
                                // List<PointExchangeConfirmBean> type into the parser.
                                List<PointExchangeConfirmBean> pointExchangeConfirmBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(objectBaseJson.getData()), new TypeToken<List<PointExchangeConfirmBean>>() {
                                });
                                // The list reaches the view before the expand data is read. A
                                // missing or malformed totalPoint then throws JSONException, which
                                // only skips showExchangeResult and leaves the list shown.
                                mRootView.showExchangeConfirm(pointExchangeConfirmBeans);
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJson2(objectBaseJson.getExpandData()));
                                // getDouble accepts an integral or fractional number, and the cast
                                // truncates toward zero, so 120.9 becomes 120. A missing key
                                // throws JSONException.
                                int totalPoint = (int) jsonObject.getDouble("totalPoint");
                                mRootView.showExchangeResult(totalPoint);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(objectBaseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void hidePointsLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showPointsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    public void loadBalance() {
        mModel.loadCoupons()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showBalanceLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideBalanceLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The response data is not read. A success only triggers
                            // showExchangeError, and a failure shows rtnInfo.
                            mRootView.showExchangeError();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void hideBalanceLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showBalanceLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    public void exchangePoints(int point) {
        mModel.loadCouponDetail(point)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showExchangeLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideExchangeLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // Handled the same way as loadBalance, with point forwarded unchanged
                            // to loadCouponDetail.
                            mRootView.showExchangeError();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void hideExchangeLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showExchangeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four fields are cleared so the destroyed presenter
        // holds no reference to them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
