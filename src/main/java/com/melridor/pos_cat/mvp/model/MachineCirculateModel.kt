/*
 * Injected model that reaches PosApiService for machine change requests. It can fetch a count,
 * list the products that can be changed, and submit a change. Each method looks up the Retrofit
 * service from the repository manager and returns Observable<BaseJson> untouched.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.MachineCirculateModel2
import app.pos.api.PosApiService
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.melridor.pos_cat.app.base.BaseJson
import io.reactivex.Observable
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

/**
 * 机具变更模型
 */
class MachineCirculateModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    MachineCirculateModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application


    override fun getDataTipNum2(): Observable<BaseJson> {
        // The constant 1 is passed on as given.
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java).getMachineExchangeStar(1)
    }

    /**
     * 可变更的产品列表
     */
    override fun getCirculateProductList(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java).applyMachineExchange()
    }

    /**
     * 提交机器变更，secondAgentId为0时按null提交
     */
    override fun submitCirculate(exchangeId: Int,circulateType: Int,agentId:Int,secondAgentId:Int?,price:String): Observable<BaseJson> {
        // The service receives agentId before circulateType, the reverse of this method's
        // parameter order, so keep that mapping when adding or renaming parameters.
        return  mRepositoryManager.obtainRetrofitService(PosApiService::class.java).applyNewMachineExchange(exchangeId, agentId, circulateType, if (secondAgentId!=null &&secondAgentId==0) null else secondAgentId, price)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
