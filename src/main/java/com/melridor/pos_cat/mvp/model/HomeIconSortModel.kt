/*
 * Injected model that reads and saves the home icon order through AccountApi. The order is sent as
 * one String, and both calls return Observable<BaseJson> for the caller to subscribe to.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.HomeIconSortModel2
import app.pos.api.AccountApi
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.melridor.pos_cat.app.base.BaseJson
import io.reactivex.Observable
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

/**
 * 首页图标排序
 */
class HomeIconSortModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    HomeIconSortModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    /**
     * icons is forwarded as a single already-built string; this model does no serialization of its
     * own.
     */
    override fun saveHomeIconSort(icons: String): Observable<BaseJson> {
        return  mRepositoryManager.obtainRetrofitService(AccountApi::class.java).saveHomeIconSortList(icons)
    }

    override fun getHomeIconSortList(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(AccountApi::class.java).homeIconSortList
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
