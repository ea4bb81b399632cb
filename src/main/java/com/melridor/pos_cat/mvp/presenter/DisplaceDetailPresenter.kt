/*
 * Loads one record by id from DisplaceDetailModel2 and shows it on DisplaceDetailView. The reply's
 * data is re-serialised to JSON and mapped to a DisplaceDetailBean. If that mapping gives null, an
 * error message is shown instead. Loading is shown on subscribe and hidden in doFinally, and the
 * stream is disposed with the view's lifecycle.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.melridor.pos_cat.app.base.BaseJson
import com.melridor.pos_cat.mvp.model.entity.DisplaceDetailBean
import app.contract.DisplaceDetailModel2
import app.contract.DisplaceDetailView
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

@ActivityScope
class DisplaceDetailPresenter @Inject constructor(
    model: DisplaceDetailModel2,
    rootView: DisplaceDetailView
) :
    BasePresenter<DisplaceDetailModel2, DisplaceDetailView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager
    /**
     * The request runs on io, while showLoading and the results run on the main thread. Stream
     * errors reach only mErrorHandler, and no view callback other than hideLoading follows them.
     */
    fun loadDisplaceDetail(id: Int) {
        mModel.getDisplaceDetail(id)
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
                                DisplaceDetailBean::class.java
                            )
                        // A null parse result stops here with a data-error message, so
                        // showDisplaceDetail only ever receives a non-null bean.
                        if (bean == null) {
                            mRootView.showMessage("数据错误")
                            return
                        }
                        mRootView.showDisplaceDetail(bean)
                    } else {
                        // Unsuccessful replies show the server's rtnInfo text and make no other
                        // view call.
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    public override fun onDestroy() {
        super.onDestroy()
    }
}
