/*
 * Fetches rank entries from the model's getData and shows them as DiscoverRankHomeBean items. A
 * loading indicator is shown on subscribe and hidden in doFinally, and the request is bound with
 * bindToLifecycle. An unsuccessful response or a stream error calls showRankList(null); the
 * unsuccessful response also shows its rtnInfo. A parse error only prints the stack trace.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.DataModel2;
import app.contract.RankListView;
import app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.DiscoverRankHomeBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class DiscoverRankHomePresenter extends BasePresenter<DataModel2, RankListView> {
    /**
     * Given to the ErrorHandleSubscriber so stream errors are reported through one handler;
     * cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    Application application;
    AppManager appManager;

    public DiscoverRankHomePresenter(DataModel2 model, RankListView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadRankHome() {
        mModel.getData()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The later subscribeOn(main) puts this showLoading on the main thread, while
                    // the earlier subscribeOn(io) runs getData on io.
                    showLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally also runs when bindToLifecycle disposes the request, so the
                    // indicator is hidden in that case too.
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<DiscoverRankHomeBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()),
                                        new TypeToken<List<DiscoverRankHomeBean>>() {
                                        });
                                mRootView.showRankList(list);
                            } catch (JSONException e) {
                                // Unlike the other failure paths, a parse error makes no
                                // showRankList call, so the view gets neither data nor null.
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showRankList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The throwable reaches the RxErrorHandler before the view is given null.
                        super.onError(t);
                        mRootView.showRankList(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the helper references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
