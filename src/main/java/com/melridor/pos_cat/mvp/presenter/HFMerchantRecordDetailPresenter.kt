/*
 * Loads one merchant record detail by id and type from HFMerchantRecordDetailModel2 and passes it
 * to HFMerchantRecordDetailView. The data field is re-serialised with JsonUtils and parsed into an
 * HFMerchantRecordDetailBean before showDetail is called. Loading is shown on subscribe and hidden
 * in doFinally. Errors go only to mErrorHandler.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.melridor.pos_cat.app.base.BaseJson
import com.melridor.pos_cat.mvp.model.entity.HFMerchantRecordDetailBean
import app.contract.HFMerchantRecordDetailModel2
import app.contract.HFMerchantRecordDetailView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.util.JsonUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils

/**
 * The class has no scope annotation, so Dagger builds a new instance for each injection. It also
 * has no onDestroy override.
 */
class HFMerchantRecordDetailPresenter @Inject constructor(
    model: HFMerchantRecordDetailModel2,
    rootView: HFMerchantRecordDetailView
) :
    BasePresenter<HFMerchantRecordDetailModel2, HFMerchantRecordDetailView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager
    /**
     * Both id and type are passed to getRecordDetail unchanged. doOnSubscribe sits between the two
     * subscribeOn calls, so showLoading runs on the main thread while the request runs on io.
     */
    fun loadRecordDetail(id: Int, type: Int) {
        mModel.getRecordDetail(id, type)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(Consumer<Disposable> { disposable: Disposable? ->
                mRootView.showLoading()
            }
            )
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action { mRootView.hideLoading() })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson?>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        val json = JsonUtils.toJson2(baseJson.getData())
                        val bean =
                            JsonUtils.fromJson(
                                json,
                                HFMerchantRecordDetailBean::class.java
                            )
                        // If fromJson returned null, the payload is dropped here
                        // rather than reaching the view.
                        val newBean = bean as? HFMerchantRecordDetailBean ?: return
                        // newBean is non-null here, because the safe cast only lets through values
                        // of the expected bean type.
                        mRootView.showDetail(newBean)
                    } else {
                        // Unsuccessful replies only show rtnInfo; the view gets neither a detail
                        // nor an empty placeholder.
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }
}
