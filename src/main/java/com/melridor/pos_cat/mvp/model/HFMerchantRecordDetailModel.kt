/*
 * Injected model that requests one merchant's details by record id and productId through
 * PosApiService. It returns the Observable<BaseJson> as is and leaves subscribing and parsing to
 * the caller.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.HFMerchantRecordDetailModel2
import app.pos.api.PosApiService
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.melridor.pos_cat.app.base.BaseJson
import io.reactivex.Observable
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

/**
 * 商户信息明细模型
 */
class HFMerchantRecordDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    HFMerchantRecordDetailModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getRecordDetail(id: Int, productId: Int): Observable<BaseJson> {
        // Both ids are passed through in the same order they arrive, with no validation.
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java).getHfMerchantDetails(id, productId)
    }
}
