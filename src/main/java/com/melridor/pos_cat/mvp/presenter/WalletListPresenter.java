/*
 * Fetches one page of TakeMoneyListBean records through the model's loadFeeds call and passes the
 * parsed list to showTakeMoneyList. It passes null instead when the response is not successful,
 * when parsing throws JSONException, or when onError fires. The view's loader is shown on
 * subscription and hidden when the stream ends. The four package-private dependency fields are set
 * from outside after construction and nulled in onDestroy, so errorHandler must already be set
 * when loadTakeMoneyList subscribes.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.FeedModel;
import app.contract.TakeMoneyListView;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.TakeMoneyListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class WalletListPresenter extends BasePresenter<FeedModel, TakeMoneyListView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public WalletListPresenter(FeedModel model, TakeMoneyListView rootView) {
        super(model, rootView);
    }

    public void loadTakeMoneyList(int pageNum, int pageSize) {
        // The first subscribeOn runs the request on the io scheduler. The later subscribeOn makes
        // the doOnSubscribe above it run on the main thread, so showProgress can touch the view.
        // observeOn delivers results on the main thread, doFinally hides the loader after
        // completion, error or disposal, and compose ties the subscription to the view's
        // lifecycle.
        mModel.loadFeeds(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideProgress)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data is re-serialized by toJson2 and parsed as a list. The
                                // empty anonymous TypeToken subclass keeps the
                                // List<TakeMoneyListBean> element type available at runtime.
                                List<TakeMoneyListBean> beans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<TakeMoneyListBean>>() {
                                });
                                mRootView.showTakeMoneyList(beans);
                            } catch (JSONException e) {
                                mRootView.showTakeMoneyList(null);
                                e.printStackTrace();
                            }

                        } else {
                            // Each failure path (this branch, the JSONException catch and onError)
                            // still calls showTakeMoneyList with null, so the view learns that the
                            // load ended without data.
                            mRootView.showTakeMoneyList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the RxErrorHandler before the view
                        // receives its null list.
                        super.onError(t);
                        mRootView.showTakeMoneyList(null);
                    }
                });
    }

    /**
     * The Disposable parameter and the throws clause let this method serve as the doOnSubscribe
     * consumer. hideProgress likewise matches the action doFinally expects.
     */
    private void showProgress(Disposable  d) throws Exception {
        mRootView.showLoading();
    }

    private void hideProgress() throws Exception {
        mRootView.hideLoading();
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
