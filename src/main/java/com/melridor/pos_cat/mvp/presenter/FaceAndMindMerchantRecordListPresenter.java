/*
 * Fetches face merchant-entry record lists, and runs a count call, for a list view. loadRecordList
 * passes merchant id, time, record id, channel and limit to fetchFilteredList. It hands the view a
 * parsed list, or null on a parse failure, a failed reply or a stream error. deleteRecord calls
 * fetchCounts and, on success, passes the caller's recordId to showRecordCount. Neither shows a
 * loading indicator; both run on io, deliver on the main thread and are disposed with the view's
 * lifecycle.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.MerchantRecordListBean;

import app.contract.CountModel2;
import app.contract.RecordView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 刷脸进件记录列表
 */
public class FaceAndMindMerchantRecordListPresenter extends BasePresenter<CountModel2, RecordView> {
    /**
     * errorHandler is handed to both subscribers below; onDestroy clears all four references.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public FaceAndMindMerchantRecordListPresenter(CountModel2 model, RecordView rootView) {
        super(model, rootView);
    }

    // Does nothing; no request is made.
    public void loadRecords(int merchantId, String time, int entryChannel) {}

    /**
     * Only the reply's success flag is read; recordId comes from the caller, not from the
     * response.
     */
    public void deleteRecord(int merchantId, int entryChannel, int recordId) {
        mModel
                .fetchCounts(merchantId, entryChannel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson faceAddMerchantBaseJson) {
                        if (faceAddMerchantBaseJson.isSuccess()) {
                            mRootView.showRecordCount(recordId);
                        } else {
                            mRootView.showMessage(faceAddMerchantBaseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * recordId is a boxed Integer, so it may be null; it is passed to the model unchanged along
     * with limit.
     */
    public void loadRecordList(int merchantId, String time, Integer recordId, int entryChannel, int limit) {
        mModel
                .fetchFilteredList(merchantId, time, recordId, entryChannel, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson faceAddMerchantBaseJson) {
                        // Starts as null, so every path that does not parse a list hands the view
                        // null.
                        List<MerchantRecordListBean> listBeans = null;
                        if (faceAddMerchantBaseJson.isSuccess()) {
                            try {
                                // The data is re-serialized and parsed with a TypeToken into typed
                                // beans. On a JSONException, listBeans stays null and the view
                                // receives null.
                                listBeans = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(faceAddMerchantBaseJson.getData()), new TypeToken<List<MerchantRecordListBean>>() {
                                });
                            } catch (JSONException e) {
                                mRootView.showRecords(null);
                                e.printStackTrace();
                            }
                            mRootView.showRecords(listBeans);
                        } else {
                            // A failed reply still calls showRecords, here with null, before the
                            // rtnInfo message, so the list callback runs on every reply.
                            mRootView.showRecords(listBeans);
                            mRootView.showMessage(faceAddMerchantBaseJson.getRtnInfo());
                        }

                    }

                    // After the error handler runs, showRecords(null) gives the view the same null
                    // list it gets on a failed reply, so a stream error also reaches the list
                    // callback.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showRecords(null);
                    }
                });
    }

    /**
     * super.onDestroy runs first, and then the four references are dropped.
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
