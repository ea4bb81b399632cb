/*
 * Loads one page of coupon batch exchange records and hands the list to the view. When platformId
 * is 1, it also passes on a message taken from the reply's expandData. The request runs on io with
 * the loading indicator tied to subscribe and doFinally, and it is bound to the view's lifecycle.
 * A parse error or a transport error calls showExchangeRecords with null, while a non-success
 * reply only shows its rtnInfo.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.BatchExchangeView;
import app.contract.SummaryModel;
import app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.CouponBatchExchangeRecordBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponBatchExchangeRecordPresenter extends BasePresenter<SummaryModel, BatchExchangeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public CouponBatchExchangeRecordPresenter(SummaryModel model, BatchExchangeView rootView) {
        super(model, rootView);
    }


    /**
     * orderType is a boxed Integer and, like platformId and pageNo, is forwarded to loadSummary
     * unchanged.
     */
    public void loadExchangeRecords(Integer orderType, int platformId, int pageNo) {
        mModel.loadSummary(orderType, platformId, pageNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForRecords(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForRecords())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson model) {
                        if (model.isSuccess()) {
                            //成功
                            try {
                                List<CouponBatchExchangeRecordBean> recordBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(model.getData()),
                                        new TypeToken<List<CouponBatchExchangeRecordBean>>() {
                                        });
                                // Records are shown before expandData is read. If msg is missing,
                                // getString throws, and the catch then calls
                                // showExchangeRecords(null) after the list was already delivered.
                                mRootView.showExchangeRecords(recordBeans);

                                JSONObject jsonObject = new JSONObject(JsonUtils.toJson2(model.getExpandData()));
                                String msg = jsonObject.getString("msg");
                                // Only platform 1 gets msg passed to showExchangeFailure. For
                                // every other id, msg is still read, so expandData must contain it
                                // or the catch path runs.
                                if (platformId == 1) {
                                    mRootView.showExchangeFailure(msg);
                                }

                            } catch (JSONException e) {
                                mRootView.showExchangeRecords(null);
                                e.printStackTrace();
                            }

                        } else {
                            //失败
                            mRootView.showMessage(model.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to errorHandler, and the null list then
                        // tells the view that the load produced no records.
                        super.onError(t);
                        mRootView.showExchangeRecords(null);
                    }
                });
    }

    /**
     * Fits doOnSubscribe's Consumer, which is why it takes an unused Disposable and declares
     * Exception.
     */
    private void showLoadingForRecords(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForRecords() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        imageLoader = null;
        appManager = null;
        application = null;
    }
}
