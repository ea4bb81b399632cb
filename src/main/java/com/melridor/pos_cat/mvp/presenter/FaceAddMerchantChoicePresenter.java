/*
 * Loads merchant-entry choices and checks a deposit amount for a view, driving its loading
 * indicator, its choice list and whether a choice is enabled. loadMerchantChoices sends the
 * boolean to the model's setStatus, then parses the response data into a list of
 * GTAddMerchantChoiceBean for showMerchantChoices. checkDepositStatus sends the boolean and
 * merchant id to toggleStatus, then enables or disables the choice by the sign of the returned
 * number. Both streams run the request on the io scheduler, deliver results on the main thread,
 * are disposed with the view's lifecycle and send errors to errorHandler. A response whose success
 * flag is false only shows its rtnInfo.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.GTAddMerchantChoiceBean;

import app.contract.AddMerchantChoiceView;
import app.contract.SwitchModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 人脸商户进件选择
 */
public class FaceAddMerchantChoicePresenter extends BasePresenter<SwitchModel, AddMerchantChoiceView> {
    /**
     * Handed to each ErrorHandleSubscriber, so stream errors go to it instead of onNext; onDestroy
     * clears this and the other three references.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public FaceAddMerchantChoicePresenter(SwitchModel model, AddMerchantChoiceView rootView) {
        super(model, rootView);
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
     * The doOnSubscribe step sits after both subscribeOn calls, so showLoading runs on the thread
     * that calls this method. The request itself runs on io, because the subscribeOn nearest the
     * source decides that. doFinally hides the indicator after success, error or disposal.
     */
    public void loadMerchantChoices(boolean useExistingAccount) {
        mModel
                .setStatus(useExistingAccount)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson gtAddMerchantBaseJson) {
                        if (gtAddMerchantBaseJson.isSuccess()) {
                            List<GTAddMerchantChoiceBean> choiceBeans;
                            try {
                                // getData is written back to JSON text and read again with a
                                // TypeToken, which turns the untyped data into a typed list. A
                                // JSONException is only printed, so the view gets neither a list
                                // nor a message.
                                String jsonStr = JsonUtils.toJson2(gtAddMerchantBaseJson.getData());
                                choiceBeans = JsonUtils.parseJsonArrayToList(jsonStr, new TypeToken<List<GTAddMerchantChoiceBean>>(){});
                                mRootView.showMerchantChoices(choiceBeans);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(gtAddMerchantBaseJson.getRtnInfo());
                        }

                    }
                });
    }

    /**
     * Unlike loadMerchantChoices, this check shows no loading indicator.
     */
    public void checkDepositStatus(boolean useExistingAccount, int merchantId) {
        mModel
                .toggleStatus(useExistingAccount, merchantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson gtCheckDepositBaseJson) {
                        if (gtCheckDepositBaseJson.isSuccess()) {
                            try {
                                // The cast needs the data to be a boxed Double; any other type
                                // throws, and the catch only prints it, so the choice keeps its
                                // current state. Example: 50.0 enables the choice, while 0.0 or
                                // -1.0 disables it.
                                double amount = (double) gtCheckDepositBaseJson.getData();
                                if (amount > 0) {
                                    mRootView.setChoiceEnabled(true);
                                } else {
                                    mRootView.setChoiceEnabled(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(gtCheckDepositBaseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Matches the Consumer<Disposable> shape that doOnSubscribe takes; the disposable itself is
     * not used.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }
}
