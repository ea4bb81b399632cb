/*
 * Injected model that builds merchant-list requests on PosApiService and returns each as an
 * Observable<BaseJson>. searchRecords supports keyword, status, paging and productId.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.HFMerchantRecordModel2
import app.pos.api.PosApiService
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.melridor.pos_cat.app.base.BaseJson
import io.reactivex.Observable
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

/**
 * 商户记录模型
 */
class HFMerchantRecordModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    HFMerchantRecordModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application



    override fun onDestroy() {
        super.onDestroy()
    }

    override fun searchRecords(keyword: String,status:Int,pageNum:Int,pageSize:Int,productId: Int): Observable<BaseJson> {
        // A status of -1 means no status filter: the request goes out with null in the status
        // slot, while every other value is sent as given.
        return if (status==-1){
            mRepositoryManager.obtainRetrofitService(PosApiService::class.java).listHfMerchants(keyword,null,pageNum,pageSize, productId)
        }else{
            mRepositoryManager.obtainRetrofitService(PosApiService::class.java).listHfMerchants(keyword,status,pageNum,pageSize, productId)
        }

    }

    override fun getMerchantRecord(merchantId:Int,productId: Int) :Observable<BaseJson>{
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java).deleteHfMerchant(merchantId, productId);
    }
}
