/*
 * Loads one page of strategy list entries through the model's fetchBankList call and shows them in
 * the list view. The request runs on the io scheduler, with the loading indicator shown on
 * subscribe and hidden in doFinally. Results arrive on the main thread while the view's lifecycle
 * is active. On success the data is re-serialized and parsed as a JSON array into StrategyListBean
 * items; on failure the response's rtnInfo is shown. onDestroy clears the references held by the
 * presenter.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.BankModel;
import app.contract.StrategyListView;

import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.StrategyListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.integration.AppManager;

import org.json.JSONException;

import com.jess.arms.utils.RxLifecycleUtils;

public class StrategyPresenter extends BasePresenter<BankModel, StrategyListView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public StrategyPresenter(BankModel model, StrategyListView rootView) {
        super(model, rootView);
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * page and pageSize go to the model unchanged; no range check is done here.
     */
    public void loadStrategyList(int page, int pageSize) {
        // doOnSubscribe sits above the main-thread subscribeOn, so showLoading runs on the main
        // thread while the request itself stays on io.
        mModel.fetchBankList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The anonymous TypeToken keeps the element type
                                // List<StrategyListBean> at runtime, so array items become beans
                                // rather than generic maps.
                                List<StrategyListBean> beans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<StrategyListBean>>() {});
                                mRootView.showStrategies(beans);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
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
