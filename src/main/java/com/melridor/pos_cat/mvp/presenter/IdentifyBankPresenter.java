/*
 * Backs a bank-card screen with two CodeModel requests. verifyBankCard checks one account and
 * closes the screen on a success reply, and loadBankList fetches the bank entries for the
 * BankListView. Both run on the io scheduler, show a loading indicator on the main thread until
 * they end, and are bound to the view with bindToLifecycle. Failure replies show rtnInfo as a
 * message, and stream errors go to errorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.BankListView;
import app.contract.CodeModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.BankListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class IdentifyBankPresenter extends BasePresenter<CodeModel, BankListView> {
    /**
     * These collaborators are not set in the constructor shown, and onDestroy clears them;
     * errorHandler receives stream errors from both subscribers.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;


    public IdentifyBankPresenter(CodeModel model, BankListView rootView) {
        super(model, rootView);
    }

    /**
     * 查询账号
     */
    public void verifyBankCard(int accountType, String accountNo) {
        // accountType and accountNo go straight to fetchByCode. The second subscribeOn(mainThread)
        // makes doOnSubscribe show the loading indicator on the main thread, while the request
        // itself stays on io.
        mModel.fetchByCode(accountType, accountNo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {showSubmitLoading(disposable);})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {hideSubmitLoading();})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The response data is not read; only the success flag decides whether
                            // the screen is closed.
                            mRootView.closeActivity();
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The unused Disposable parameter and the throws clause match the doOnSubscribe Consumer and
     * doFinally Action signatures.
     */
    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 查询所有的银行卡
     *
     */
    public void loadBankList() {
        mModel.fetchAll().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {showBankListLoading(disposable);})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {hideBankListLoading();})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // A JSONException while parsing the BankListBean items is only printed, so
                        // no list reaches the view and no message appears; doFinally still hides
                        // the loading indicator.
                        if (json.isSuccess()) {
                            try {
                                List<BankListBean> mList = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(json.getData()), new TypeToken<List<BankListBean>>() {});
                                mRootView.showBankList(mList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    private void showBankListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideBankListLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // BasePresenter releases its own state first, and then the four collaborator references
        // are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
