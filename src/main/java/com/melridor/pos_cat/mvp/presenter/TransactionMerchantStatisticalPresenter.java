/*
 * Loads merchant statistics and per-merchant product statistics for one view, with a loading
 * indicator around each request. Requests run on an io thread and results are handled on the main
 * thread, bound to the view's lifecycle. For region type 1 the merchant reply also carries two
 * counts in its expand data, which are shown before the list. Every merchant-list outcome, whether
 * success, parse failure, server failure or error, ends in a showMerchants call, with an empty
 * list when there is nothing to show.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.ShareModel;
import app.contract.TransactionMerchantView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.TransactionMerchantBean;
import com.melridor.pos_cat.mvp.model.entity.TransactionMerchantProductBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionMerchantStatisticalPresenter extends BasePresenter<ShareModel, TransactionMerchantView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public TransactionMerchantStatisticalPresenter(ShareModel model, TransactionMerchantView rootView) {
        super(model, rootView);
    }

    /**
     * All four loading helpers ignore their argument. They exist so each request pairs a
     * doOnSubscribe hook with a matching doFinally hook.
     */
    private void showStatisticalLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideStatisticalLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showProductStatisticalLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideProductStatisticalLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Runs the base cleanup first, then releases the four collaborator fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadMerchantStatistics(final int page, final int pageSize, final int regionType, final int startTime, final int endTime) {
        // Both subscribeOn calls sit above doOnSubscribe, so the loading hook runs on the thread
        // that calls this method. The io scheduler, nearest the source, is the one that runs the
        // request.
        mModel.loadShares(page, pageSize, regionType, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showStatisticalLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideStatisticalLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson resultBean) {
                        if (resultBean.isSuccess()) {
                            try {
                                List<TransactionMerchantBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(resultBean.getData()), new TypeToken<List<TransactionMerchantBean>>() {
                                });
                                // A non-object expand payload throws JSONException here. The catch
                                // then shows an empty list, and no counts are sent.
                                JSONObject jsonObject = new JSONObject(resultBean.getExpandData().toString());

                                if (regionType == 1) {
                                    // Both counts default to 0, so a missing key still yields a
                                    // call. For example, expand data {"neoMerchantNum":3} gives
                                    // showMerchantCount(3, 0). A key whose value is not an int
                                    // makes getInt throw, which skips the count call and goes to
                                    // the catch.
                                    int neoMerchantNum = 0, teamNeoMerchantNum = 0;
                                    if (jsonObject.has("neoMerchantNum")) {
                                        neoMerchantNum = jsonObject.getInt("neoMerchantNum");
                                    }
                                    if (jsonObject.has("teamNeoMerchantNum")) {
                                        teamNeoMerchantNum = jsonObject.getInt("teamNeoMerchantNum");
                                    }
                                    mRootView.showMerchantCount(neoMerchantNum, teamNeoMerchantNum);
                                }

                                // For region type 1 this runs after showMerchantCount, so the
                                // counts are in place before the list arrives.
                                mRootView.showMerchants(list);
                            } catch (JSONException e) {
                                mRootView.showMerchants(new ArrayList<>());
                                e.printStackTrace();
                            }
                        } else {
                            // A failed reply clears the list before showing the server's message.
                            mRootView.showMerchants(new ArrayList<>());
                            mRootView.showMessage(resultBean.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the error handler reports the throwable, an empty list is sent so
                        // the view still gets a merchant result.
                        mRootView.showMerchants(new ArrayList<>());
                    }
                });
    }

    /**
     * regionType is not sent to the model. It is echoed back to the view with the products, while
     * the other four values go to loadShareRecords.
     */
    public void loadMerchantProductStatistics(final int regionType, final int merchantId, String keyword, int sort, int shareStatus) {
        mModel.loadShareRecords(merchantId, keyword, sort, shareStatus)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showProductStatisticalLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideProductStatisticalLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson resultBean) {
                        if (resultBean.isSuccess()) {
                            try {
                                List<TransactionMerchantProductBean> list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(resultBean.getData()), new TypeToken<List<TransactionMerchantProductBean>>() {
                                });

                                // Reached only when the data array parsed. On a JSONException the
                                // view receives no products.
                                mRootView.showMerchantProducts(regionType, list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(resultBean.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
