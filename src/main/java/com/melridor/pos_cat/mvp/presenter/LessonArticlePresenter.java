/*
 * Reports lesson and article progress to the server through RegionModel and shows the outcome on a
 * ProgressView. recordLesson is a background call with no loading indicator that only logs its
 * result, while markArticleRead shows loading and passes its first argument to the view on
 * success. Both requests run on the io scheduler and are bound to the view's lifecycle; onDestroy
 * clears the framework references.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.ProgressView;
import app.contract.RegionModel;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LessonArticlePresenter extends BasePresenter<RegionModel, ProgressView> {
    AppManager appManager;
    Application application;
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;

    public LessonArticlePresenter(RegionModel model, ProgressView rootView) {
        super(model, rootView);
    }

    private void showLoadingArticle(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingArticle() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * No indicator and no user-facing message: success and failure are only written to the log
     * together with the lesson id.
     */
    public void recordLesson(int lessonId) {
        ((RegionModel) this.mModel).loadRegionChildren(lessonId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(this.errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            LogUtils.i("记录成功---" + lessonId);
                            return;
                        }
                        LogUtils.i("记录失败---" + lessonId + json.getRtnInfo());
                    }
                });
    }

    /**
     * The first argument is sent with the article id and, on success, passed unchanged to
     * showProgress; on failure the server message is shown instead.
     */
    public void markArticleRead(final int i, int articleId) {
        ((RegionModel) this.mModel).loadRegion(i,articleId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingArticle(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingArticle();
                }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(this.errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            ((ProgressView) mRootView).showProgress(i);
                            return;
                        }
                        mRootView.showMessage(json.getRtnInfo());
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
