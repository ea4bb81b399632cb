/*
 * Fetches a page of bind machines from DisplaceBindMachineModel2 and hands DisplaceBindMachineView
 * a list. The reply's data is re-serialised with JsonUtils and parsed through
 * BindMachineListTypeToken into DisplaceBindMachineBean items. Parse exceptions, unsuccessful
 * replies and stream errors each still produce a showDisplaceMachines call, but with an empty
 * list. Loading is shown on subscribe and hidden in doFinally.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.melridor.pos_cat.app.base.BaseJson
import com.melridor.pos_cat.mvp.model.entity.DisplaceBindMachineBean
import app.contract.DisplaceBindMachineModel2
import app.contract.DisplaceBindMachineView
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
import org.json.JSONException
import com.jess.arms.utils.RxLifecycleUtils

@ActivityScope
class DisplaceBindMachinePresenter @Inject constructor(
    model: DisplaceBindMachineModel2,
    rootView: DisplaceBindMachineView
) :
    BasePresenter<DisplaceBindMachineModel2, DisplaceBindMachineView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager
    /**
     * The arguments go to queryBindMachines unchanged. doOnSubscribe sits below subscribeOn(io)
     * and above subscribeOn(mainThread), so showLoading runs on the main thread while the query
     * itself runs on io.
     */
    fun loadDisplaceMachines(key: String?, subAgentId: Int, pageSize: Int, page: Int) {
        mModel.queryBindMachines(key, subAgentId, pageSize, page)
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
                        try {
                            // getData is turned back into a JSON string before the typed list
                            // parse. For example, a data array of two objects yields a two-item
                            // list.
                            val json = JsonUtils.toJson2(baseJson.getData())
                            val mBindMachines = JsonUtils.parseJsonArrayToList<DisplaceBindMachineBean>(
                                json,
                                BindMachineListTypeToken()
                            )
                            mRootView.showDisplaceMachines(mBindMachines)
                        } catch (e: JSONException) {
                            val mBindMachines = ArrayList<DisplaceBindMachineBean>()
                            mRootView.showDisplaceMachines(mBindMachines)
                            e.printStackTrace()
                        }
                    } else {
                        // An unsuccessful reply first sends an empty list, then shows the server's
                        // rtnInfo message.
                        val mBindMachines = ArrayList<DisplaceBindMachineBean>()
                        mRootView.showDisplaceMachines(mBindMachines)
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }

                // super.onError lets mErrorHandler report the failure. The empty list afterwards
                // gives the view the same result as an unsuccessful reply.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    val mBindMachines = ArrayList<DisplaceBindMachineBean>()
                    mRootView.showDisplaceMachines(mBindMachines)
                }
            })
    }

    /**
     * Only forwards to the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
