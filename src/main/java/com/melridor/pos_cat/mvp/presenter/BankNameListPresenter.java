/*
 * Loads the lookup lists for bank selection: bank names, two kinds of branch list and a range
 * list, each from its own model query. Every query has the same shape: the request runs on io,
 * loading is shown on subscribe and hidden in doFinally, and results arrive on the main thread,
 * bound to the view's lifecycle. The envelope data is written back to JSON and parsed as an array
 * into a typed list through a TypeToken. On every failure path (a failed envelope, a JSONException
 * or an Rx error), the matching view method receives null, so the view must treat null as no list.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.MerchantModel2;
import app.contract.BankBranchView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.BankNameListBean;
import com.melridor.pos_cat.mvp.model.entity.GTAddMerchantRangeBean;
import com.melridor.pos_cat.mvp.model.entity.GTBranchBean;
import com.melridor.pos_cat.mvp.model.entity.HFBranchBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class BankNameListPresenter extends BasePresenter<MerchantModel2, BankBranchView> {

    /**
     * The handler is shared by every subscriber below. The constructor does not set these
     * references, and onDestroy clears them.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public BankNameListPresenter(MerchantModel2 model, BankBranchView rootView) {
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
     * Loads the bank list. Unlike the other loaders, it also calls hideLoading directly at the
     * start of onNext and of onError, in addition to doFinally.
     */
    public void getBankNameList() {
        mModel.queryMerchantAll()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForBankList(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForBankList())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            try {
                                // toJson2 turns the untyped data back into JSON text so that
                                // parseJsonArrayToList can bind it to List<BankNameListBean>. The
                                // anonymous TypeToken subclass keeps the generic element type
                                // available at runtime.
                                List<BankNameListBean> bankNameListBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()),
                                        new TypeToken<List<BankNameListBean>>(){});
                                mRootView.showBankNames(bankNameListBeans);
                            } catch (JSONException e) {
                                mRootView.showBankNames(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showBankNames(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    // super.onError gives the throwable to the RxErrorHandler first. The view then
                    // gets null, just as it does for a failed envelope.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                        mRootView.showBankNames(null);
                    }
                });
    }

    /**
     * Fetches a branch list for a bank code, three region codes passed as strings and a page
     * number, through the model's submitMerchant call. The page number is forwarded unchanged, and
     * results go to showHfBranches.
     */
    public void getHfBranchList(String bankCode, String provinceCode, String cityCode, String areaCode, int page) {
        mModel.submitMerchant(bankCode, provinceCode, cityCode, areaCode, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForHfBranch(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForHfBranch())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<HFBranchBean> hfBranchBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()),
                                        new TypeToken<List<HFBranchBean>>(){});
                                mRootView.showHfBranches(hfBranchBeans);
                            } catch (JSONException e) {
                                mRootView.showHfBranches(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showHfBranches(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler runs before the view is given a null branch list.
                        super.onError(t);
                        mRootView.showHfBranches(null);
                    }
                });
    }

    /**
     * Fetches a branch list for a bank code and three integer region codes through
     * queryMerchantByCode. Results go to showBranches, which receives null on any failure.
     */
    public void getGtBranchList(String bankCode, int provinceCode, int cityCode, int areaCode) {
        mModel.queryMerchantByCode(bankCode, provinceCode, cityCode, areaCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForGtBranch(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForGtBranch())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<GTBranchBean> gtBranchBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()),
                                        new TypeToken<List<GTBranchBean>>(){});
                                mRootView.showBranches(gtBranchBeans);
                            } catch (JSONException e) {
                                mRootView.showBranches(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showBranches(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showBranches(null);
                    }
                });
    }

    /**
     * Fetches the range list for a province and city code pair through queryMerchantPage. Results
     * go to showMerchantRanges, which receives null on any failure.
     */
    public void getGtAddMerchantRange(int provinceCode, int cityCode) {
        mModel.queryMerchantPage(provinceCode, cityCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForRange(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForRange())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<GTAddMerchantRangeBean> rangeBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()),
                                        new TypeToken<List<GTAddMerchantRangeBean>>(){});
                                mRootView.showMerchantRanges(rangeBeans);
                            } catch (JSONException e) {
                                mRootView.showMerchantRanges(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMerchantRanges(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMerchantRanges(null);
                    }
                });
    }

    /**
     * Each helper pair only toggles the view's loading state. The Disposable parameter and the
     * throws clause match the doOnSubscribe and doFinally signatures.
     */
    private void showLoadingForBankList(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForBankList() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForHfBranch(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForHfBranch() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForGtBranch(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForGtBranch() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForRange(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForRange() throws Exception {
        mRootView.hideLoading();
    }
}
