/*
 * Loads subsidy data for a screen through two model calls. loadSubsidyTotal passes the raw data of
 * loadRankTitles to showSubsidyDetail. loadSubsidies fetches a page of MySubsidyBean with a
 * loading indicator. Both run the request on io and handle the BaseJson reply on the main thread.
 * An unsuccessful reply shows its rtnInfo message.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.RankModel2;
import app.contract.SubsidyView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.MySubsidyBean;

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

public class MySubsidyPresenter extends BasePresenter<RankModel2, SubsidyView> {
    /**
     * Passed to each ErrorHandleSubscriber; it and the three fields below are set to null in
     * onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public MySubsidyPresenter(RankModel2 model, SubsidyView view) {
        super(model, view);
    }

    public void loadSubsidyTotal() {
        // No loading indicator is shown for this request.
        mModel.loadRankTitles().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // getData goes to the view as it is, without parsing.
                            mRootView.showSubsidyDetail(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });

    }

    public void loadSubsidies(int pageNo, int pageSize) {
        // doOnSubscribe sits between the two subscribeOn calls, so showLoading runs on the main
        // thread while the request runs on io. doFinally hides the indicator.
        mModel.loadRank(pageNo, pageSize).subscribeOn(Schedulers.io()).doOnSubscribe(this::showSubsidyLoading).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSubsidyLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()) {
                    try {
                        // The data is turned back into JSON text and parsed as a list. A
                        // JSONException is only logged, and the view gets no showSubsidies call.
                        String json = JsonUtils.toJson2(baseJson.getData());
                        List<MySubsidyBean> lists = JsonUtils.parseJsonArrayToList(json, new TypeToken<List<MySubsidyBean>>() {
                        });
                        mRootView.showSubsidies(lists);
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }

            @Override
            public void onError(Throwable t) {
                // After the RxErrorHandler has seen the error, the view gets a null list.
                super.onError(t);
                mRootView.showSubsidies(null);

            }
        });
    }

    private void showSubsidyLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubsidyLoading() throws Exception {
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
