/*
 * Backs the second step of a machine swap by sending the courier channel and tracking number for
 * swap record id through PosApiService, returning that call's Observable for the caller to
 * subscribe to.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.MachineDisplacePageTwoContract
import app.pos.api.PosApiService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.melridor.pos_cat.app.base.BaseJson
import io.reactivex.Observable
import javax.inject.Inject

class MachineDisplacePageTwoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MachineDisplacePageTwoContract {

    /**
     * Injected by field after construction; because it is lateinit, reading it before injection
     * throws.
     */
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun sendExpressInfo(id: Int, mailChannel: String, expressSn: String): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java)
            .updateMachineSubstitutionSecond(id, mailChannel, expressSn)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
