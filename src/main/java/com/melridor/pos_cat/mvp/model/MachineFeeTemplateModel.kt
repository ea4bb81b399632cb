/*
 * Reads and changes a merchant's fee settings for one product through PosApiService: one call
 * fetches the change history, one the current fees, and one submits new fees. Every call is keyed
 * by the pair merchantId and productId, and each returns the service's Observable as is.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.MachineFeeTemplateContract
import app.pos.api.PosApiService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.melridor.pos_cat.app.base.BaseJson
import io.reactivex.Observable
import javax.inject.Inject

/**
 * @description pos费率模板model
 */
class MachineFeeTemplateModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MachineFeeTemplateContract {

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    /**
     * Fetches the merchant's fee change records for the product, as opposed to the current fees
     * that getFeeTemplate fetches below.
     */
    override fun getFeeTemplateList(merchantId: Int, productId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java)
            .getMerchantFeeChangeRecords(merchantId, productId)
    }

    override fun getFeeTemplate(merchantId: Int, productId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java).getMerchantFee(merchantId, productId)
    }

    /**
     * debitFee, creditFee, debitFeeLimit, cloudFee, wxFee and aliFee are passed as strings in this
     * order, with no parsing or checking here, so any formatting must happen before the call.
     */
    override fun saveFeeTemplate(merchantId: Int, productId: Int, debitFee: String, creditFee: String, debitFeeLimit: String, cloudFee: String, wxFee: String, aliFee: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java)
            .changeMerchantFee(merchantId, productId, debitFee, creditFee, debitFeeLimit, cloudFee,
                wxFee, aliFee)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
