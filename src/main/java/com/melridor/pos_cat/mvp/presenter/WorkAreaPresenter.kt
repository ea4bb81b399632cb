/*
 * Drives a work-area picker: it loads provinces, loads cities for a given type, and saves the
 * chosen work region. Each request runs the same chain: the model's BaseJson stream shows a
 * loading indicator on subscribe, hides it in doFinally, delivers on the main thread and is bound
 * to the view's lifecycle. Success gives the view a typed list or, for the save, closes the
 * screen. Failure shows rtnInfo, and stream errors go to the RxErrorHandler.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import app.contract.WorkAreaModel2
import app.contract.WorkAreaModelBinding
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import app.util.JsonUtils
import com.jess.arms.utils.RxLifecycleUtils
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import com.melridor.pos_cat.app.base.BaseJson
import com.melridor.pos_cat.mvp.model.entity.WorkAreaCityBean
import com.melridor.pos_cat.mvp.model.entity.WorkAreaProvinceBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class WorkAreaPresenter (model: WorkAreaModel2, rootView: WorkAreaModelBinding) :
    BasePresenter<WorkAreaModel2, WorkAreaModelBinding>(model, rootView) {

    /**
     * These fields are lateinit and filled by injection after construction, so reading one before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    fun loadCities(type : Int) {
        // The first subscribeOn runs the network call on the io scheduler. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe that sits above it, so the loading
        // view is shown on the UI thread.
        mModel.getCityList2(type).subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable ->
                showCityLoading(
                    this,
                    disposable
                )
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideCityLoading(this) }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        // The anonymous TypeToken subclass keeps the List element type at runtime.
                        // The data is first turned back into a JSON string by toJson2, then parsed
                        // into WorkAreaCityBean items.
                        val type = object : TypeToken<List<WorkAreaCityBean?>?>() {}
                        val list: List<WorkAreaCityBean>? = JsonUtils.parseJsonArrayToList(
                            JsonUtils.toJson2(baseJson.data),
                            type
                        )
                        // The list must parse to non-null, or the !! throws inside onNext.
                        mRootView.showCities(list!!)
                    } else {
                        // Failure responses don't throw: their rtnInfo text is shown, and
                        // doFinally still clears the loading indicator.
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    fun loadProvinces() {
        // Uses the same chain as loadCities but takes no parameter. It parses with a
        // WorkAreaProvinceBean TypeToken and passes the list to showProvinces.
        mModel.getProvinceList().subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable ->
                showProvinceLoading(
                    this,
                    disposable
                )
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideProvinceLoading(this) }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        val type = object : TypeToken<List<WorkAreaProvinceBean?>?>() {}
                        val list: List<WorkAreaProvinceBean>? = JsonUtils.parseJsonArrayToList(
                            JsonUtils.toJson2(baseJson.data),
                            type
                        )
                        mRootView.showProvinces(list!!)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * Adds nothing to BasePresenter's teardown; the requests above end through their
     * bindToLifecycle binding.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    fun loadAreaStatus(workAreaId: Int) {
        // Saves workAreaId through the model with the same loading and lifecycle chain. Only the
        // response's success flag is read, not its data.
        mModel.saveWorkRegion(workAreaId).subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable ->
                showStatusLoading(
                    this,
                    disposable
                )
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideStatusLoading(this) }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        mRootView.closeActivity()
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * Every call site passes the presenter itself from the chain lambdas, so the !! in these show
     * and hide helpers always has a value. Each helper only toggles the view's shared loading
     * indicator.
     */
    private fun showCityLoading(
        myPresenter: WorkAreaPresenter?,
        disposable: Disposable?
    ) {
        myPresenter!!.mRootView.showLoading()
    }

    private fun hideCityLoading(myPresenter: WorkAreaPresenter?) {
        myPresenter!!.mRootView.hideLoading()
    }

    private fun showProvinceLoading(
        myPresenter: WorkAreaPresenter?,
        disposable: Disposable?
    ) {
        myPresenter!!.mRootView.showLoading()
    }

    private fun hideProvinceLoading(myPresenter: WorkAreaPresenter?) {
        myPresenter!!.mRootView.hideLoading()
    }


    private fun showStatusLoading(
        myPresenter: WorkAreaPresenter?,
        disposable: Disposable?
    ) {
        myPresenter!!.mRootView.showLoading()
    }

    private fun hideStatusLoading(myPresenter: WorkAreaPresenter?) {
        myPresenter!!.mRootView.hideLoading()
    }
}
