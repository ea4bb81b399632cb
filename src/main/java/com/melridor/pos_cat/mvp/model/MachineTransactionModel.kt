/*
 * Feeds the machine transaction screen with two PosApiService requests: transaction figures for a
 * product type, and the list of new products. Each returns the service's Observable directly, with
 * no mapping or caching in this class.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.MachineTransactionContract
import app.pos.api.PosApiService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.melridor.pos_cat.app.base.BaseJson
import io.reactivex.Observable
import javax.inject.Inject

class MachineTransactionModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MachineTransactionContract{
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun getTransactionsByProductType(productTypeId: Int): Observable<BaseJson> {
        // productTypeId 为 -1 时不传产品类型
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java).getMachineIndex(if (productTypeId == -1) null else productTypeId )
    }

    override fun getNewProductList(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java).getNewProducts()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
