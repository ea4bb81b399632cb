/*
 * Serves the screen that handles a machine move: it loads the move by machineMoveId and sends a
 * follow-up request that carries a useGradeType for the same move. Both calls go through
 * PosApiService and return its Observable untouched.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.MachineReceiveContract
import app.pos.api.PosApiService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.melridor.pos_cat.app.base.BaseJson
import io.reactivex.Observable
import javax.inject.Inject

class MachineReceiveModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MachineReceiveContract {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun getReceiveInfo(machineMoveId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java).handleMachineMove(machineMoveId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * useGradeType is forwarded as given; no value is checked or replaced here.
     */
    override fun getMachineMoveUseGrade(machineMoveId: Int, useGradeType: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java).handleMachineMoveRequest(machineMoveId, useGradeType)
    }

}
