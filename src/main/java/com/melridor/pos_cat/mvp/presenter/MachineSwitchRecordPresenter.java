/*
 * Lists device transfer records and handles a follow-up request for a single transfer. Both
 * requests return on the main thread and are bound to the view's lifecycle. Only the follow-up
 * shows a loading indicator; the list load runs without one. Failed replies show the server
 * message, and errors go to the RxErrorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.SwitchRecordView;
import app.contract.TransferModel;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.MachineSwitchRecordBean;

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

/**
 * 机具调拨记录
 */
public class MachineSwitchRecordPresenter extends BasePresenter<TransferModel, SwitchRecordView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MachineSwitchRecordPresenter(TransferModel model, SwitchRecordView rootView) {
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
     * No doOnSubscribe or doFinally here, so the view's loading state is not touched. unique and
     * result go to queryTransferList, and a parsed list goes to showSwitchRecords.
     */
    public void loadSwitchRecords(int unique, int result) {
        mModel.queryTransferList(unique, result).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson resultBean) {
                if (resultBean.isSuccess()) {
                    try {
                        List<MachineSwitchRecordBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(resultBean.getData()),
                                new TypeToken<List<MachineSwitchRecordBean>>() {
                                });
                        mRootView.showSwitchRecords(list);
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
     * Only unique is sent to queryTransferDetail. The status argument is never sent; on success it
     * goes straight to showSwitchCount, so the view receives the caller's value, not one read from
     * the reply.
     */
    public void confirmMachineSwitch(int status, int unique) {
        mModel.queryTransferDetail(unique).subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingDialog).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingDialog).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson resultBean) {
                if (resultBean.isSuccess()) {
                    mRootView.showSwitchCount(status);
                } else {
                    mRootView.showMessage(resultBean.getRtnInfo());
                }
            }
        });
    }

    /**
     * Shared by confirmMachineSwitch's doOnSubscribe and doFinally, together with the hide method
     * below.
     */
    private void showLoadingDialog(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingDialog() throws Exception {
        mRootView.hideLoading();
    }
}
