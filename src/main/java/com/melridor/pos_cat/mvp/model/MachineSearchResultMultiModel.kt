/*
 * Supplies injected Gson and Application fields for the multi-product result model and otherwise
 * relies on BaseModel; onDestroy only runs the base teardown.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.MachineSearchResultMultiModel2
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

/**
 * 这里是多品机查询model,不实现model请求接口
 */
class MachineSearchResultMultiModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MachineSearchResultMultiModel2 {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application
    override fun onDestroy() {
        super.onDestroy()
    }
}
