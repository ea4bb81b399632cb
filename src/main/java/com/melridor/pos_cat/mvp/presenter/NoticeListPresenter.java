/*
 * Fetches the red-dot notice summary through the model's fetchCourseList call and confirms a
 * single notice through fetchCourseDetail. Both requests show loading on the main thread when they
 * subscribe and hide it in doFinally after any outcome, and both are bound to the view's
 * lifecycle. The summary request always gives the view a NoticeRedBean, an empty one on a failed
 * response or a stream error, so showRedNotice never receives null from it. The confirm request
 * reports success only by passing the same id back to the view.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.CourseModel;
import app.contract.NoticeRedView;

import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.NoticeRedBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NoticeListPresenter extends BasePresenter<CourseModel, NoticeRedView> {


    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public NoticeListPresenter(CourseModel model, NoticeRedView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadNoticeRed() {
        ((CourseModel) mModel).fetchCourseList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the later subscribeOn(mainThread), while
                    // the request itself still starts on io.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            String josn = JsonUtils.toJson2(baseJson.getData());
                            NoticeRedBean noticeBean = JsonUtils.fromJson(josn, NoticeRedBean.class);
                            mRootView.showRedNotice(noticeBean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                            // An empty bean is sent so that the view still gets a value to render
                            // after a failed response, next to the rtnInfo message.
                            mRootView.showRedNotice(new NoticeRedBean());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError routes the throwable to errorHandler, and the empty bean
                        // then gives the view the same fallback as a failed response.
                        mRootView.showRedNotice(new NoticeRedBean());
                    }
                });

    }

    /**
     * Example: confirmNotice(5) sends fetchCourseDetail(5) and on success calls
     * showUnreadCount(5). A failed response shows rtnInfo, and a stream error goes only to
     * errorHandler.
     */
    public void confirmNotice(int id) {
        ((CourseModel) mModel).fetchCourseDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showUnreadCount(id);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
