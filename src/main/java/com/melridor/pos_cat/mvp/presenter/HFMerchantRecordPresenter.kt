/*
 * Drives a merchant record screen with two independent requests to HFMerchantRecordModel2.
 * loadRecords reports success by calling onRecordRemoved with the caller's type. loadRecordList
 * parses a page of records and answers onRecordsLoaded for each reply or error it receives,
 * falling back to an empty list. Neither method shows or hides a loading state, and both streams
 * are disposed with the view's lifecycle.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.melridor.pos_cat.app.base.BaseJson
import com.melridor.pos_cat.mvp.model.entity.HFMerchantRecordListBean
import app.contract.HFMerchantRecordModel2
import app.contract.HFMerchantRecordView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.util.JsonUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONException
import com.jess.arms.utils.RxLifecycleUtils

@ActivityScope
class HFMerchantRecordPresenter @Inject constructor(
    model: HFMerchantRecordModel2,
    rootView: HFMerchantRecordView
) :
    BasePresenter<HFMerchantRecordModel2, HFMerchantRecordView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager
    /**
     * Only page and pageSize reach getMerchantRecord. type never leaves the presenter and is only
     * echoed back on success; for example, type 2 yields onRecordRemoved(2).
     */
    fun loadRecords(page: Int, type: Int, pageSize: Int) {
        mModel.getMerchantRecord(page, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson?>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        mRootView.onRecordRemoved(type)
                    } else {
                        // A failed reply shows rtnInfo and skips onRecordRemoved.
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * All five arguments are forwarded to searchRecords in the same order. Each delivered reply or
     * error ends in a single onRecordsLoaded call.
     */
    fun loadRecordList(key: String, page: Int, type: Int, status: Int, pageSize: Int) {
        mModel.searchRecords(key, page, type, status, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson?>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        try {
                            // Re-serialising getData and parsing it with RecordListTypeToken gives
                            // typed HFMerchantRecordListBean items. For example, a three-object
                            // array becomes a three-item list.
                            val json = JsonUtils.toJson2(baseJson.getData())
                            val mRecordList = JsonUtils.parseJsonArrayToList<HFMerchantRecordListBean>(
                                json,
                                RecordListTypeToken()
                            )
                            mRootView.onRecordsLoaded(mRecordList)
                        } catch (e: JSONException) {
                            // A JSONException still yields an empty list, so the view is not left
                            // without an answer.
                            mRootView.onRecordsLoaded(emptyList<HFMerchantRecordListBean>())
                            e.printStackTrace()
                        }
                    } else {
                        mRootView.onRecordsLoaded(emptyList<HFMerchantRecordListBean>())
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }

                // After mErrorHandler reports the failure, an empty list is still delivered, so
                // the view's state matches an unsuccessful reply.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.onRecordsLoaded(emptyList<HFMerchantRecordListBean>())
                }
            })
    }
}
