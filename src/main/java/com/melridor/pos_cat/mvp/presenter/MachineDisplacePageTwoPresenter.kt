/*
 * Sends mailChannel and expressSn for an id to the model and reports the outcome to the view.
 * submitExpress builds one RxJava chain. The request runs on an io thread, the view's loading
 * indicator is shown on subscribe and hidden when the chain ends, and the result arrives on the
 * main thread. Failures reach the injected RxErrorHandler through ErrorHandleSubscriber, and a
 * response whose isSuccess is false shows its rtnInfo instead.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import app.contract.MachineDisplacePageTwoContract
import app.contract.MachineDisplacePageTwoRepository
import com.jess.arms.mvp.BasePresenter
import com.melridor.pos_cat.app.base.BaseJson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.jess.arms.http.imageloader.ImageLoader
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils

class MachineDisplacePageTwoPresenter
@Inject
constructor(
                    model: MachineDisplacePageTwoContract, 
                    rootView: MachineDisplacePageTwoRepository
            ) : 
        BasePresenter<MachineDisplacePageTwoContract, MachineDisplacePageTwoRepository>(model, rootView) {
    // Field-injected after construction, so it must be set before submitExpress runs, because the
    // subscriber is built with it.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    
    fun submitExpress(id: Int, mailChannel: String, expressSn: String) {
        mModel.sendExpressInfo(id, mailChannel, expressSn)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { showLoadingOnSubscribe(disposable = it) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoadingOnFinally() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    override fun onNext(baseJson: BaseJson) {
                        if (baseJson.isSuccess) {
                            mRootView.onSubmitSuccess()
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    }
                })
    }

    private fun showLoadingOnSubscribe(disposable: Disposable) {
        mRootView.showLoading()
    }

    private fun hideLoadingOnFinally() {
        mRootView.hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
