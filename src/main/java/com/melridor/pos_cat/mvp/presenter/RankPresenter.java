/*
 * Loads a ranking list for a given rank type, year and month from CommissionModel and shows it as
 * RankBean items. The request uses the shared chain: loading on subscribe, io for the call, main
 * thread for results, hiding in doFinally and lifecycle binding. Only a successful, parseable
 * response reaches the view with data, and request errors go to errorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.CommissionModel;
import app.contract.RankView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.RankBean;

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

public class RankPresenter extends BasePresenter<CommissionModel, RankView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public RankPresenter(CommissionModel model, RankView view) {
        super(model, view);
    }

    /**
     * The three ints are forwarded as given with no range check here, so a month of 13 reaches the
     * model unchanged.
     */
    public void loadRank(int rankType, int year, int month) {
        mModel.fetchCommission(rankType, year, month)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showRankLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideRankLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // There is no else branch. A response with isSuccess false produces no
                        // list and no rtnInfo message, and the view only sees loading hidden by
                        // doFinally.
                        if (baseJson.isSuccess()) {
                            try {
                                List<RankBean> rankBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<RankBean>>() {
                                });
                                mRootView.showRanks(rankBeans);
                            } catch (JSONException e) {
                                // A parse failure is only printed, so showRanks is skipped.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void hideRankLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showRankLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four fields are nulled.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
