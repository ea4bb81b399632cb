/*
 * Loads rank home data for one type and passes the entry with that type to the view. loadRank runs
 * the model request on the io scheduler, shows the loading indicator when the stream is
 * subscribed, hides it when the stream ends, and handles the result on the main thread. A
 * successful response is parsed into a list and filtered by type, while a failed response or a
 * stream error hands null to the view.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.DiscoverRankHomeBean;

import app.contract.BannerModel;
import app.contract.RankHomeView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class DiscoverRankPresenter extends BasePresenter<BannerModel, RankHomeView> {
    /**
     * Given to each ErrorHandleSubscriber so stream errors reach the shared handler; onDestroy
     * clears it with the other three fields.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public DiscoverRankPresenter(BannerModel model, RankHomeView view) {
        super(model, view);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadRank(int type) {
        // The subscribeOn nearest the source wins, so the fetch runs on io. The later
        // subscribeOn(mainThread) makes the doOnSubscribe between them call showLoading on the
        // main thread.
        mModel.fetchBannerById(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson value) {
                        if (value.isSuccess()){
                            try {
                                List<DiscoverRankHomeBean> discoverEntities = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(value.getData()), new TypeToken<List<DiscoverRankHomeBean>>() {});
                                for (DiscoverRankHomeBean entity : discoverEntities) {
                                    // Each entry whose type equals the requested one is shown, so
                                    // the view gets one call per match and none when nothing
                                    // matches.
                                    if (entity.getType() == type){
                                        mRootView.showRankHome(entity);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else{
                            mRootView.showRankHome(null);
                            mRootView.showMessage(value.getRtnInfo());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // The shared handler reports the error first, and then the view receives
                        // null just as it does for a failed response.
                        super.onError(t);
                        mRootView.showRankHome(null);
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
