/*
 * Loads one trade-detail record for a view. loadTransactionDetail asks the model for the data and
 * shows a loading indicator while the request is live. Back on the main thread, it either turns
 * the payload into a TradeDetailBean for display or shows the server's message text. Errors go to
 * the RxErrorHandler-backed subscriber, and onDestroy releases the held collaborators.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.OverviewModel;
import app.contract.TradeDetailView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.TradeDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TransactionDetailPresenter extends BasePresenter<OverviewModel, TradeDetailView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public TransactionDetailPresenter(OverviewModel model, TradeDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Takes the Disposable only so it matches the consumer that doOnSubscribe expects, and ignores
     * it.
     */
    private void showDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDetailLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadTransactionDetail(int queryType, int regionType) {
        // The second subscribeOn sits below doOnSubscribe, so the loading hook runs on the main
        // thread where it can touch views. The first subscribeOn, nearest the source, runs the
        // fetch itself on an io thread.
        mModel.fetchOverview(queryType, regionType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showDetailLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideDetailLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson resultBean) {
                        if (resultBean.isSuccess()) {
                            // getData() is written back to a JSON string and parsed again, so the
                            // view receives a typed TradeDetailBean rather than the generic
                            // payload.
                            TradeDetailBean tradeDetailBean = JsonUtils.fromJson(JsonUtils.toJson2(resultBean.getData()), TradeDetailBean.class);
                            mRootView.showTradeDetail(tradeDetailBean);
                        } else {
                            mRootView.showMessage(resultBean.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The base cleanup runs first, then the four collaborator references are cleared so the
     * presenter no longer keeps them reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
