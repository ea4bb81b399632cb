/*
 * Backs the first step of a machine swap: it posts a swap request for one machine together with
 * the receiving contact details, and pages through the machines that can be swapped. Each method
 * takes the PosApiService Retrofit interface from the repository manager and returns its
 * Observable unchanged, so the subscriber handles threading and errors.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.MachineDisplacePageOneModel2
import app.pos.api.PosApiService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.melridor.pos_cat.app.base.BaseJson
import io.reactivex.Observable
import javax.inject.Inject

class MachineDisplacePageOneModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MachineDisplacePageOneModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun submitDisplaceApply(id: Int, beforeSn: String, reason: String, receiveArea: String, receiveAddress: String, receiveName: String, receiveMobile: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java).updateMachineSubstitutionFirst(id, beforeSn, reason, receiveArea, receiveAddress, receiveName, receiveMobile)
    }

    override fun getDisplacePageList(keyword: String?, pageNum: Int, pageSize: Int, type: Int): Observable<BaseJson> {
        // The service expects type first, ahead of keyword and paging, so the arguments are
        // reordered here; a null keyword is passed on as null.
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java).listMachineSubstitutionMachines(type, keyword, pageNum, pageSize)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
