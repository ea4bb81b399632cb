/*
 * Drives the machine circulate purchase screen: it loads a badge count, loads a total plus two
 * groups of purchasable products, and submits a purchase. Each request is built from a model
 * stream, subscribed on the io scheduler, observed on the main thread, bound to the view's
 * lifecycle, and sends errors to the injected RxErrorHandler. loadTitles converts the server's
 * nested group beans into ProductGroupBean lists through buildGroups before rendering them.
 * submitConfig forwards the chosen rule, line, quantities and price to the model and moves to the
 * exchange record screen on success.
 */
package com.melridor.pos_cat.mvp.presenter

import android.app.Application
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import com.melridor.pos_cat.app.base.BaseJson
import com.melridor.pos_cat.mvp.model.entity.MachineCirculateProductGroupBean
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean
import app.contract.MachineCirculateModel2
import app.contract.MachineCirculateView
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
import com.jess.arms.utils.RxLifecycleUtils

class MachineCirculatePresenter @Inject
constructor(model: MachineCirculateModel2, rootView: MachineCirculateView) :
    BasePresenter<MachineCirculateModel2, MachineCirculateView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 加载循环购机台数
     */
    fun loadCirculateCount() {
        mModel.dataTipNum2
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        // When data holds a whole number printed as a double, such as 5.0,
                        // removing ".0" turns the string into "5" so toInt returns 5; null data
                        // yields 0.
                        val circulateCount = baseJson.data?.toString()
                            ?.replace(".0", "")?.toInt() ?: 0
                        mRootView.updateMessageBadge(circulateCount)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * 加载几个循环购Titles
     */
    fun loadTitles() {
        mModel.circulateProductList
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable ->
                mRootView.showLoading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs on success, error or disposal, so the indicator shown by
                // doOnSubscribe is hidden in each case.
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        try {
                            // expandData is read as a JSON object for its totalNum; a missing key
                            // gives 0 and unparsable text makes the catch show 0, so a total is
                            // shown in both cases before the product groups are handled.
                            val expandJson = JSONObject(
                                baseJson.expandData.toString()
                            )
                            val imgUrls = if (expandJson.has("totalNum"))
                                expandJson.getInt("totalNum") else 0
                            mRootView.showCurrentIntegral(imgUrls)
                        } catch (e: JSONException) {
                            mRootView.showCurrentIntegral(0)
                            e.printStackTrace()
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                val json = JsonUtils.toJson2(baseJson.data)
                                // data is parsed as an array of arrays of
                                // MachineCirculateProductGroupBean, one inner array per group, and
                                // the result passes through buildGroups before rendering.
                                val titleListBeans = JsonUtils.parseJsonArrayToList<List<MachineCirculateProductGroupBean>>(
                                    json,
                                    object : TypeToken<List<List<MachineCirculateProductGroupBean>?>?>() {})
                                mRootView.renderIntegralProducts(buildGroups(titleListBeans))
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else {
                            mRootView.showMessage(baseJson.rtnInfo)
                        }
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * 转化实体
     */
    private fun buildGroups(group: List<List<MachineCirculateProductGroupBean>>?): List<List<ProductGroupBean>> {
        // Fewer than two groups gives an empty list; otherwise only the first two inner lists are
        // converted and any further group is dropped. For example, three groups of sizes 2, 3 and
        // 1 yield two lists of sizes 2 and 3.
        if (group == null || group.size < 2) return ArrayList()
        val productGroups: MutableList<List<ProductGroupBean>> = ArrayList()
        val group1 = group[0]
        val list1: MutableList<ProductGroupBean> = ArrayList()
        // Each bean becomes one ProductGroupBean: ruleFlag fills both productTypeId and ruleFlag,
        // and ruleName fills both typeName and ruleName.
        for (bean in group1) {
            val productGroup = ProductGroupBean()
            productGroup.productTypeId = bean.ruleFlag
            productGroup.typeName = bean.ruleName
            productGroup.ruleFlag = bean.ruleFlag
            productGroup.ruleName = bean.ruleName
            productGroup.lineName = bean.lineName
            val products: MutableList<ProductGroupBean.Products> = ArrayList()
            for (productList in bean.productList) {
                val products1 = ProductGroupBean.Products()
                products1.productId = productList.productId
                products1.productName = productList.productName
                products1.price = productList.price.toDouble()
                products1.minNum = productList.minNum
                products1.addNum = productList.addNum
                products1.ticketNum = productList.ticketNum.toInt()
                products.add(products1)
                // Setting the flag after add still reaches the stored item, because the list holds
                // the same object.
                products1.isAdminPointExchangeEnter = productList.isAdminPointExchangeEnter
            }
            productGroup.products = products
            list1.add(productGroup)
        }
        // The second group is copied with the same field mapping as the first; the two loops are
        // separate, so any mapping change must be made in both.
        val group2 = group[1]
        val list2: MutableList<ProductGroupBean> = ArrayList()
        for (bean in group2) {
            val productGroup = ProductGroupBean()
            productGroup.productTypeId = bean.ruleFlag
            productGroup.typeName = bean.ruleName
            productGroup.lineName = bean.lineName
            productGroup.ruleFlag = bean.ruleFlag
            productGroup.ruleName = bean.ruleName
            val products: MutableList<ProductGroupBean.Products> = ArrayList()
            for (productList in bean.productList) {
                val products1 = ProductGroupBean.Products()
                products1.productId = productList.productId
                products1.productName = productList.productName
                products1.price = productList.price.toDouble()
                products1.minNum = productList.minNum
                products1.addNum = productList.addNum
                products1.ticketNum = productList.ticketNum.toInt()
                products1.isAdminPointExchangeEnter = productList.isAdminPointExchangeEnter
                products.add(products1)
            }
            productGroup.products = products
            list2.add(productGroup)
        }
        // Index 0 holds the first server group and index 1 the second, in the order
        // renderIntegralProducts receives them.
        productGroups.add(list1)
        productGroups.add(list2)
        return productGroups
    }

    /**
     * 购机
     */
    fun submitConfig(
        ruleFlag: Int, lineFlag: Int, minNum: Int, addNum: Int?,
        price: String
    ) {
        // addNum may be null and is passed through as it is; price stays a string.
        mModel.submitCirculate(ruleFlag, lineFlag, minNum, addNum, price)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable ->
                mRootView.showLoading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose<BaseJson>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess()) {
                        // Only a success response navigates; a failure stays on the screen and
                        // shows rtnInfo.
                        mRootView.jumpToExchangeRecord()
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }
}
