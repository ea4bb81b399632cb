/*
 * Loads pages of feedback entries. loadFeedBacks asks fetchWalletRecords for one page, parses the
 * data as FeedBackListBean items and passes them to showFeedbackList. The request runs on an io
 * thread, shows the loading indicator on subscription, hides it in doFinally, and is disposed with
 * the view's lifecycle. Every failure path passes null to showFeedbackList.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.FeedBackListBean;

import com.jess.arms.utils.RxLifecycleUtils;
import app.contract.FeedbackView2;
import app.contract.WalletModel;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class FeedBackListPresenter extends BasePresenter<WalletModel, FeedbackView2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FeedBackListPresenter(WalletModel model, FeedbackView2 rootView) {
        super(model, rootView);
    }

    private void showListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideListLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * page and record_per_page are passed through as given; this presenter keeps no paging state.
     */
    public void loadFeedBacks(int page, int record_per_page) {
        mModel.fetchWalletRecords(page, record_per_page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showListLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideListLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data is re-serialized to JSON text and parsed with a
                                // TypeToken to get a typed list.
                                List<FeedBackListBean> feedBackListBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<FeedBackListBean>>() {
                                });
                                mRootView.showFeedbackList(feedBackListBeans);
                            } catch (JSONException e) {
                                // A parse failure still sends null to the view before printing the
                                // stack trace.
                                mRootView.showFeedbackList(null);
                                e.printStackTrace();
                            }
                        } else {
                            // null is sent before the message, so the list is cleared even when
                            // the server explains the failure.
                            mRootView.showFeedbackList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling, null goes to the view, as on the other
                        // failure paths.
                        mRootView.showFeedbackList(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected helpers after the base cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
