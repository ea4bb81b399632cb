/*
 * Looks up machines by serial numbers through getMachinesBySns on PosApiService, sending the sns
 * string exactly as given, with no trimming, splitting or joining here.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.MachineSearchContract
import app.pos.api.PosApiService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.melridor.pos_cat.app.base.BaseJson
import io.reactivex.Observable
import javax.inject.Inject

class MachineSearchModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MachineSearchContract {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun queryMachineBySns(sns: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java).getMachinesBySns(sns)
    }

    /**
     * Adds nothing to the base teardown; this class holds no resources of its own.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
