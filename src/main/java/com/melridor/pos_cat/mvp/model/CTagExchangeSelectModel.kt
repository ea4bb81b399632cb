/*
 * Injected model that implements ExchangeSelectModel with no request methods of its own. It takes
 * the repository manager through its constructor and Gson and Application through field injection,
 * and its onDestroy only calls BaseModel's.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.ExchangeSelectModel
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

/**
 * 可换队机器选择
 */
class CTagExchangeSelectModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ExchangeSelectModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }


}
