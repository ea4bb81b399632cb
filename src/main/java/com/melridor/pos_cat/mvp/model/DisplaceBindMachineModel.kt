/*
 * Injected model that performs a paged keyword search for machines through PosApiService and hands
 * the Observable<BaseJson> back to its caller. Gson and Application are field-injected after
 * construction.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.DisplaceBindMachineModel2
import app.pos.api.PosApiService
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.melridor.pos_cat.app.base.BaseJson
import io.reactivex.Observable
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

/**
 * pos机划拨台新增
 */
class DisplaceBindMachineModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DisplaceBindMachineModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun queryBindMachines( keyword: String?, pageNum: Int, pageSize: Int,type:Int): Observable<BaseJson> {

        val apiService = mRepositoryManager.obtainRetrofitService(PosApiService::class.java)
        // type is forwarded as the first argument even though it is the last parameter here, and
        // keyword may be null.
        return apiService.listMachineSubstitutionMachines(type,  keyword,pageNum, pageSize)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
