/*
 * Sends one request through the model's loadSelfUseTeam and turns the BaseJson reply into view
 * actions. A successful reply posts an EventBus event, shows a confirmation and finishes the page.
 * Any other reply shows the server's rtnInfo text. The loading state is shown on subscribe and
 * hidden in doFinally, and the stream is tied to the view's lifecycle.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.melridor.pos_cat.app.base.BaseJson
import app.contract.CaptainTagModel2
import app.contract.CaptainTagView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import com.jess.arms.utils.RxLifecycleUtils

@ActivityScope
class CaptainTagPresenter @Inject constructor(model: CaptainTagModel2, rootView: CaptainTagView) :
    BasePresenter<CaptainTagModel2, CaptainTagView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager
    /**
     * The subscribeOn nearest the source runs the model call on io, and observeOn delivers onNext
     * on the main thread for view calls. Errors go to mErrorHandler, and doFinally fires on
     * success, error or disposal.
     */
    fun tagCaptainGift() {
        mModel.loadSelfUseTeam()
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer<Disposable> { disposable: Disposable? ->
                mRootView.showLoading()
            }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action { mRootView.hideLoading() })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson?>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        // Broadcasts true under the tag update_user_icon so subscribers registered
                        // for that tag can react before the page closes.
                        EventBus.getDefault().post(true, "update_user_icon")
                        mRootView.showMessage("自用队长礼包标签成功")
                        mRootView.finishPage()
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    public override fun onDestroy() {
        super.onDestroy()
    }
}
