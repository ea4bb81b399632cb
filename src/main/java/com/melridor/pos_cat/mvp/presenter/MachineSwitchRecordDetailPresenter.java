/*
 * Loads one page of detail rows for a device transfer record and passes them to the view as a
 * list. The request runs on io, and its result is handled on the main thread under the view's
 * lifecycle binding. A loading indicator covers the time from subscription until the stream ends.
 * Failed replies show their message, and errors go to the RxErrorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.ChartModel;
import app.contract.SwitchRecordDetailView;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.MachineSwitchRecordDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import org.json.JSONException;

public class MachineSwitchRecordDetailPresenter extends BasePresenter<ChartModel, SwitchRecordDetailView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MachineSwitchRecordDetailPresenter(ChartModel model, SwitchRecordDetailView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * keyword, id and page go to queryChart in that order. Each call loads one page, and the view
     * decides how pages combine.
     */
    public void loadSwitchRecordDetail(int keyword, int id, int page) {
        mModel.queryChart(keyword, id, page
        ).subscribeOn(Schedulers.io()
        ).subscribeOn(AndroidSchedulers.mainThread()
        ).doOnSubscribe(this::showLoadingDialog
        ).observeOn(AndroidSchedulers.mainThread()
        ).doFinally(this::hideLoadingDialog
        ).compose(RxLifecycleUtils.bindToLifecycle(mRootView)
        ).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson resultBean) {
                if (resultBean.isSuccess()) {
                    try {
                        // A JSONException while parsing is only printed, so the view receives
                        // neither rows nor a message.
                        List<MachineSwitchRecordDetailBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(resultBean.getData()),
                                new TypeToken<List<MachineSwitchRecordDetailBean>>() {
                                });
                        mRootView.showSwitchDetails(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mRootView.showMessage(resultBean.getRtnInfo());
                }
            }
        });
    }

    /**
     * The Disposable from doOnSubscribe is ignored; this only shows the view's loading state.
     */
    private void showLoadingDialog(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingDialog() throws Exception {
        mRootView.hideLoading();
    }
}
