/*
 * Sends an unbind request through the model's fetchFeedback call. On success it shows a fixed
 * message and then the view's retry page; a failed response shows the server's rtnInfo instead.
 * The request runs on the io scheduler, the loader is shown on subscription and hidden when the
 * stream ends, and the subscription follows the view's lifecycle.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.ErrorPageView;
import app.contract.FeedbackModel;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class WxBindLearnPresenter extends BasePresenter<FeedbackModel, ErrorPageView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public WxBindLearnPresenter(FeedbackModel model, ErrorPageView rootView) {
        super(model, rootView);
    }

    /**
     * 解绑微信
     *
     */
    public void unbindWechat() {
        // fetchFeedback is called with no arguments. The second subscribeOn puts showProgress on
        // the main thread, and observeOn delivers the response there.
        mModel.fetchFeedback()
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
                            mRootView.showMessage("解绑成功");
                            // Called after the success message. doFinally hides the loader only
                            // once the stream finishes, which is after this onNext has run.
                            mRootView.showRetryPage();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showProgress(Disposable  d) throws Exception {
        mRootView.showLoading();
    }

    private void hideProgress() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the fields are nulled so the destroyed presenter keeps
        // no references to the handler, manager, loader or application.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
