/*
 * Backs work region selection: it loads the top-level list, loads cities for a chosen province id,
 * and saves a picked city id through PosApiService. The ids chain from one call to the next, but
 * the class stores no selection between calls.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.WorkAreaModel2
import app.pos.api.PosApiService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.melridor.pos_cat.app.base.BaseJson
import io.reactivex.Observable
import javax.inject.Inject

class WorkAreaModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WorkAreaModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun saveWorkRegion(cityId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java).saveRegion(cityId)
    }

    override fun getProvinceList(): Observable<BaseJson> {
        // getProvinceList is served by the getPartnerProducts endpoint, so the returned data is
        // whatever that call yields.
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java).getPartnerProducts()
    }

    override fun getCityList2(proId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java).getCityList(proId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
