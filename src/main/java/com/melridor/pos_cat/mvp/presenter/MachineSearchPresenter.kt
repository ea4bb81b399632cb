/*
 * Searches machines by the sns string and shows the matching list. searchMachines runs the query
 * on an io thread, shows the loading indicator on subscribe, and delivers the result on the main
 * thread. It hides the indicator in doFinally, which also runs when the chain is disposed at the
 * activity's DESTROY event. Errors go to the injected RxErrorHandler, and an unsuccessful response
 * shows its rtnInfo.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import app.contract.MachineSearchContract
import app.contract.MachineSearchView
import com.jess.arms.mvp.BasePresenter
import com.melridor.pos_cat.app.base.BaseJson
import com.melridor.pos_cat.mvp.model.entity.MachineSearchResultNewBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.jess.arms.http.imageloader.ImageLoader
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import app.util.JsonUtils

class MachineSearchPresenter
@Inject
constructor(model: MachineSearchContract, rootView: MachineSearchView) :
    BasePresenter<MachineSearchContract, MachineSearchView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // 搜索机具
    fun searchMachines(sns: String) {
        // sns is passed to the model as one string and is not split or checked here.
        mModel.queryMachineBySns(sns)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoadingOnSubscribe(it) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoadingOnFinally() }
            .compose(RxLifecycleUtils.bindUntilEvent<BaseJson, ActivityEvent>(mRootView, ActivityEvent.DESTROY))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(t: BaseJson) {
                    if (t.isSuccess) {
                        // MachineSearchResultListType supplies the full generic list type to
                        // parseJsonArrayToList, so the elements are decoded as
                        // MachineSearchResultNewBean.
                        val list = JsonUtils.parseJsonArrayToList<MachineSearchResultNewBean>(JsonUtils.toJson2(t.data),MachineSearchResultListType())

                        mRootView.showSearchResult(list)
                    } else {
                        mRootView.showMessage(t.rtnInfo)
                    }
                }
            })
    }

    private fun showLoadingOnSubscribe(it: Disposable) {
        mRootView.showLoading()
    }

    private fun hideLoadingOnFinally() {
        mRootView.hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
