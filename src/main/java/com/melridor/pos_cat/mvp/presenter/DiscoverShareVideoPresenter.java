/*
 * Loads pages of share videos and reports a share for one item. Both requests run on the io
 * scheduler, deliver on the main thread and are disposed when the fragment's view is destroyed;
 * neither shows a loading indicator. loadShareVideos always answers the view once a response or
 * error arrives. It sends a parsed DiscoverShareVideoBean list, or null on parse failure, failed
 * response or stream error.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.DiscoverShareVideoBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.contract.PageListModel;
import app.contract.ShareVideoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class DiscoverShareVideoPresenter extends BasePresenter<PageListModel, ShareVideoView> {
    /**
     * Given to both ErrorHandleSubscribers so errors reach the shared handler; onDestroy clears
     * it.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public DiscoverShareVideoPresenter(PageListModel model, ShareVideoView view) {
        super(model, view);
    }

    /**
     * Sends the item id through the model's loadItem request. The response body is not read, so
     * only errors are visible, and those surface through the shared handler.
     */
    public void reportShare(int id){
        mModel.loadItem(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson value) {

                    }
                });
    }

    public void loadShareVideos(int page, String keyword, int link, int size) {
        // page, keyword, link and size go to the model unchanged. The source is still subscribed
        // on io, since the subscribeOn nearest it takes effect.
        mModel.loadPage(page,keyword,link,size)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson value) {
                        if (value.isSuccess()){
                            try {
                                List<DiscoverShareVideoBean> shareVideos = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(value.getData()), new TypeToken<List<DiscoverShareVideoBean>>() {});
                                mRootView.showShareVideos(shareVideos);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A parse failure still sends null, so the view hears back even
                                // when the data cannot be read.
                                mRootView.showShareVideos(null);
                            }
                        }else{
                            mRootView.showShareVideos(null);
                            mRootView.showMessage(value.getRtnInfo());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // The shared handler reports the error before the view is cleared with
                        // null.
                        super.onError(t);
                        mRootView.showShareVideos(null);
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
