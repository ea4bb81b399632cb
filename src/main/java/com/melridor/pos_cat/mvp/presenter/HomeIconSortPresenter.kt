/*
 * Presents the home-screen icon ordering: it fetches the current top and full icon lists from the
 * model and later saves a new order back. loadIconSortData runs the fetch on the io scheduler,
 * delivers on the main thread, and pushes the parsed data array to showTopList and the allList
 * array inside expandData to showBottomList. searchIcons sends the order string, wraps the call in
 * the view's loading indicator and reports success through onSortSaved. Both requests are bound to
 * the view's lifecycle and hand stream errors to the injected RxErrorHandler.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import com.melridor.pos_cat.app.base.BaseJson
import com.melridor.pos_cat.mvp.model.entity.HomeIconBean
import app.contract.HomeIconSortModel2
import app.contract.HomeIconSortView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.util.JsonUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONException
import org.json.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.jess.arms.utils.RxLifecycleUtils

/**
 * ================================================
 * 描述：首页图标排序设置
 * ================================================
 */
class HomeIconSortPresenter @Inject
constructor(model: HomeIconSortModel2, rootView: HomeIconSortView) :
    BasePresenter<HomeIconSortModel2, HomeIconSortView>(model, rootView) {
    // Passed to each ErrorHandleSubscriber below, which forwards stream errors to it.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * 加载首页图标排序列表
     */
    fun loadIconSortData() {
        mModel.homeIconSortList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        try {
                            //解析置顶图标
                            val topJson = JsonUtils.toJson2(baseJson.data)
                            // The top list is shown before expandData is read, so a failure
                            // parsing allList still leaves the top list on screen.
                            val topList = JsonUtils.parseJsonArrayToList<HomeIconBean>(
                                topJson,
                                object : TypeToken<List<HomeIconBean?>?>() {})
                            mRootView.showTopList(topList)
                            // 解析全部图标
                            val expandJson = JsonUtils.toJson2(baseJson.expandData)
                            val jsonObject = JSONObject(expandJson)
                            LogUtils.d("json---->$jsonObject")
                            // getJSONArray throws JSONException when allList is missing or not an
                            // array; the catch only prints it, so the bottom list is not updated.
                            val bottomList = JsonUtils.parseJsonArrayToList<HomeIconBean>(
                                jsonObject.getJSONArray("allList").toString(),
                                object : TypeToken<List<HomeIconBean?>?>() {})
                            mRootView.showBottomList(bottomList)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    fun searchIcons(str: String, showProgress: Boolean) {
        // str goes unchanged to saveHomeIconSort; showProgress does not change the request and
        // only decides whether the screen closes on failure and what onSortSaved receives.
        mModel.saveHomeIconSort(str)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable ->
                mRootView.showLoading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs on completion, error or disposal, so the indicator shown at
                // subscribe time is hidden on each exit.
                mRootView.hideLoading()
            }
            .compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                // Runs after the error handler has processed the failure; with showProgress set
                // the activity closes, otherwise the screen stays open.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    if (showProgress) {
                        mRootView.closeActivity()
                    }
                }

                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        mRootView.onSortSaved(showProgress)
                    } else {
                        // A rejected save follows the same close rule as a network error, and also
                        // shows rtnInfo.
                        if (showProgress) {
                            mRootView.closeActivity()
                        }
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
