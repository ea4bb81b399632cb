/*
 * Injected model that loads one detail record by machineSubstitutionId. It obtains PosApiService
 * from the repository manager and returns the Observable<BaseJson> unchanged.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.DisplaceDetailModel2
import app.pos.api.PosApiService
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.melridor.pos_cat.app.base.BaseJson
import io.reactivex.Observable
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

/**
 * 划拨台详情模型
 */
class DisplaceDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DisplaceDetailModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application
    override fun getDisplaceDetail(machineSubstitutionId: Int): Observable<BaseJson> {
        // The id goes straight to getMachineSubstitutionDetail; the response is not parsed or
        // checked here.
        return  mRepositoryManager.obtainRetrofitService(PosApiService::class.java).getMachineSubstitutionDetail(machineSubstitutionId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
