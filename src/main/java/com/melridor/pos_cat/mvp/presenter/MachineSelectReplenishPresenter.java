/*
 * Loads a trade summary into the replenish screen, then submits a follow-up request whose outcome
 * turns the view's replenish control on or off. Both requests use TradeQueryModel. Each places
 * doOnSubscribe between subscribeOn(io) and subscribeOn(mainThread): the loading indicator starts
 * on the main thread, while the model call still runs on io, because the subscribeOn nearest the
 * source decides where the source runs. Both are bound to the view until the DESTROY event.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.ReplenishInfoView;
import app.contract.TradeQueryModel;
import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.MachineSelectReplenishInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class MachineSelectReplenishPresenter extends BasePresenter<TradeQueryModel, ReplenishInfoView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MachineSelectReplenishPresenter(TradeQueryModel model, ReplenishInfoView rootView) {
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
     * The five arguments go to queryTradeSummary unchanged. On success the view gets one object,
     * not a list.
     */
    public void loadReplenishInfo(int unique, int keyword, String deposited, boolean status, int type) {
        // Bound until the screen is destroyed, so a reply after closing never reaches the released
        // view.
        mModel.queryTradeSummary(unique, keyword, deposited, status, type).subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingForInfo).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingForInfo).compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY)).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson resultBean) {
                if (resultBean.isSuccess()) {
                    // fromJson maps a single object and, unlike the list parsers in this package,
                    // throws no checked JSONException, so there is no try block here.
                    MachineSelectReplenishInfoBean info = JsonUtils.fromJson(JsonUtils.toJson2(resultBean.getData()), MachineSelectReplenishInfoBean.class);
                    mRootView.showReplenishInfo(info);
                } else {
                    mRootView.showMessage(resultBean.getRtnInfo());
                }
            }
        });
    }

    /**
     * Calls queryTradeList with the six arguments in their given order. The reply only switches
     * the view's replenish control: enabled on success, disabled on failure, and a failure also
     * shows its message.
     */
    public void replenishMachine(int result, int failed, String unique, int keyword, boolean page, int i) {
        mModel.queryTradeList(result, failed, unique, keyword, page, i
        ).subscribeOn(Schedulers.io()
        ).doOnSubscribe(this::showLoadingForReplenish
        ).subscribeOn(AndroidSchedulers.mainThread()
        ).observeOn(AndroidSchedulers.mainThread()
        ).doFinally(this::hideLoadingForReplenish
        ).compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY)
        ).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson resultBean) {
                if (resultBean.isSuccess()) {
                    mRootView.setReplenishEnabled(true);
                } else {
                    mRootView.setReplenishEnabled(false);
                    mRootView.showMessage(resultBean.getRtnInfo());
                }
            }
        });
    }

    /**
     * Both show and hide pairs make the same view calls; they only give each request its own
     * lifecycle callbacks.
     */
    private void showLoadingForInfo(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingForInfo() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForReplenish(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForReplenish() throws Exception {
        mRootView.hideLoading();
    }

}
