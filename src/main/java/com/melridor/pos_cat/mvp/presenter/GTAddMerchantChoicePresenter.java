/*
 * Loads the options for a choice screen and decides whether choosing is allowed. loadChoices
 * queries details by type, shows loading around the call and passes a parsed list of
 * GTAddMerchantChoiceBean to the view. checkPendingOrders queries status for the same type with no
 * loading state, and enables or disables the choice from the pendNum count. Both deliver on the
 * main thread, are bound to the view's lifecycle and show rtnInfo for a failed reply.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.AddMerchantChoiceView2;
import app.contract.WithdrawModel;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.GTAddMerchantChoiceBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class GTAddMerchantChoicePresenter extends BasePresenter<WithdrawModel, AddMerchantChoiceView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public GTAddMerchantChoicePresenter(WithdrawModel model, AddMerchantChoiceView2 view) {
        super(model, view);
    }

    private void showListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideListLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadChoices(int type) {
        // Here doOnSubscribe comes after both subscribeOn calls. So the loading callback runs on
        // whichever thread calls loadChoices, not on one forced by the chain.
        mModel.queryWithdrawDetail(type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showListLoading)//请发送网络请求前，显示进度条
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideListLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data object is re-serialised to JSON text with toJson2, then
                                // parsed as a typed list through the TypeToken.
                                List<GTAddMerchantChoiceBean> choiceBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<GTAddMerchantChoiceBean>>() {
                                });
                                mRootView.showMerchantChoices(choiceBeans);
                            } catch (JSONException e) {
                                // A parse failure is only logged, so showMerchantChoices is not
                                // called for this reply.
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * No loading callbacks are attached, so this query shows no progress state.
     */
    public void checkPendingOrders(int type) {
        mModel.queryWithdrawStatus(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                JSONObject jsonObject=new JSONObject(baseJson.getData().toString());
                                // The cast needs pendNum to be parsed as a decimal number. For
                                // example, 3.0 enables choosing, while 0.0 or a negative value
                                // disables it.
                                double pendNum= (double) jsonObject.get("pendNum");
                                if(pendNum>0){//开启可以选择
                                    mRootView.setChoiceEnabled(true);
                                }else{
                                    mRootView.setChoiceEnabled(false);
                                }
                            } catch (JSONException e) {
                                // A malformed data object is only logged, and setChoiceEnabled is
                                // not called.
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
        // The base cleanup runs first, then the held references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
