/*
 * Injected model whose one request fetches the teams available to this device. It obtains the
 * PosApiService Retrofit service from the repository manager and returns the resulting
 * Observable<BaseJson> for the caller to subscribe to.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.CaptainTagModel2
import app.pos.api.PosApiService
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.melridor.pos_cat.app.base.BaseJson
import io.reactivex.Observable
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

/**
 * 队长标识设置
 */
class CaptainTagModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CaptainTagModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 本机可用队伍
     */
    override fun loadSelfUseTeam(): Observable<BaseJson> {
        // The service is looked up on every call instead of being stored in a field.
        val apiService = mRepositoryManager.obtainRetrofitService(PosApiService::class.java)
        return  apiService.getSelfUseXinTeam()
    }
}
