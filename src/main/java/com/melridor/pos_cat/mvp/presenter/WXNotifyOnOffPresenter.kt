/*
 * Updates a group notification switch on the server and mirrors the change in the view only once
 * the server accepts it. The request runs on the io scheduler with loading shown, is bound to the
 * view's lifecycle, and sends errors to RxErrorHandler.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.melridor.pos_cat.app.base.BaseJson
import app.contract.WXNotifyOnOffContract
import app.contract.WXNotifyOnOffView
import com.jess.arms.http.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.RxLifecycleUtils
import javax.inject.Inject

/**
 * 微信群内通知开关状态
 */
class WXNotifyOnOffPresenter(model: WXNotifyOnOffContract, rootView: WXNotifyOnOffView) :
    BasePresenter<WXNotifyOnOffContract, WXNotifyOnOffView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * 设置微信群内开关状态
     */
    fun setNotifyEnabled(enabled: Int, type: Int, wxGroupId: Int) {
        // All three arguments are passed unchanged to the model and, on success, back to the view.
        mModel.updateWxNotify(enabled, type, wxGroupId)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable? ->
                mRootView.showLoading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        // The view's switch state is changed only after a successful response, so
                        // a rejected or failed request does not update it from here.
                        mRootView.updateSwitchStates(enabled, type, wxGroupId)
                    } else {
                        // Failure shows rtnInfo and does not call updateSwitchStates.
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
