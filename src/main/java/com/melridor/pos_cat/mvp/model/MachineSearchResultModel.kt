/*
 * Fetches the detail of one machine by serial number, optionally narrowed to a product. It maps
 * the productId value -1 to a null argument and otherwise forwards the id, returning the
 * PosApiService Observable.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.MachineSearchResultContract
import app.pos.api.PosApiService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.melridor.pos_cat.app.base.BaseJson
import io.reactivex.Observable
import javax.inject.Inject

class MachineSearchResultModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MachineSearchResultContract {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun searchMachineResult(productId: Int, sn: String): Observable<BaseJson> {
        // productId 为 -1 时不传产品
        return if (productId == -1) {
            // For example, searchMachineResult(-1, sn) calls getMachineDetail(null, sn), while
            // searchMachineResult(7, sn) calls getMachineDetail(7, sn); other negative ids are
            // sent as they are.
            mRepositoryManager.obtainRetrofitService(PosApiService::class.java).getMachineDetail(null, sn)
        } else {
            mRepositoryManager.obtainRetrofitService(PosApiService::class.java).getMachineDetail(productId, sn)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
