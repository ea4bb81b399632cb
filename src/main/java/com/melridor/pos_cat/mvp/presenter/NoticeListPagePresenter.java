/*
 * Loads a page of notices through the model's submitExchange call and changes one notice's status
 * through queryExchange. readNotice and deleteNotice reorder their arguments and fix the status
 * type (1 or 2) before they call updateNoticeStatus, whose success result the view applies to the
 * given list position. The list request is disposed when the fragment's view is destroyed and
 * never shows a loading indicator. The status request has no lifecycle binding, so its callbacks
 * check mRootView for null themselves.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.ExchangeModel;
import app.contract.NoticeView;

import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.NoticeBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class NoticeListPagePresenter extends BasePresenter<ExchangeModel, NoticeView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public NoticeListPagePresenter(ExchangeModel model, NoticeView view) {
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

    /**
     * Example: deleteNotice(3, 7, 42) becomes updateNoticeStatus(7, 42, 2, 3), and a successful
     * reply calls showNoticeCount(3).
     */
    public void deleteNotice(int position, int line, int id) {
        updateNoticeStatus(line, id, 2, position);
    }

    /**
     * Every failure path (a failed response, unparseable data or a stream error) calls
     * showNotices(null), so for this page null stands for no data.
     */
    public void loadNoticeList(int page, int pageSize, int type, String createDate) {
        ((ExchangeModel) mModel).submitExchange(page, pageSize, type, createDate)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Guards against mRootView being null by the time the result arrives on
                        // the main thread.
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                String json2 = JsonUtils.toJson2(baseJson.getData());
                                List<NoticeBean> beanList = JsonUtils.parseJsonArrayToList(json2, new TypeToken<List<NoticeBean>>() {
                                });

                                mRootView.showNotices(beanList);
                            } catch (JSONException e) {
                                mRootView.showNotices(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showNotices(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Returning first means that once the view is gone, a late error never
                        // reaches errorHandler. updateNoticeStatus does it the other way and
                        // reports the error before its null check.
                        if (mRootView == null) return;
                        super.onError(t);
                        mRootView.showNotices(null);
                    }
                });
    }

    /**
     * Example: readNotice(3, 7, 42) becomes updateNoticeStatus(7, 42, 1, 3), and success calls
     * read(3).
     */
    public void readNotice(int position, int line, int id) {
        updateNoticeStatus(line, id, 1, position);
    }

    /**
     * type selects the outcome: 1 calls read(position), 2 calls showNoticeCount(position), and any
     * other value only hides the loading indicator. This stream has no lifecycle binding and no
     * doFinally, so onError also hides the loading indicator on a network error.
     */
    public void updateNoticeStatus(Integer line, Integer id, int type, Integer position) {
        // Loading is shown by hand here instead of through doOnSubscribe, and the call is guarded
        // because the view may already be gone.
        if (mRootView != null) {
            mRootView.showLoading();
        }
        ((ExchangeModel) mModel).queryExchange(line, id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        // Hidden before the branch, so the indicator closes on both a successful
                        // and a failed response.
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            if (type == 1) {
                                // 读取
                                mRootView.read(position);
                            } else if (type == 2) {
                                mRootView.showNoticeCount(position);
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error goes to errorHandler first, so it is reported even when the
                        // view has since been released.
                        super.onError(t);
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                });
    }
}
