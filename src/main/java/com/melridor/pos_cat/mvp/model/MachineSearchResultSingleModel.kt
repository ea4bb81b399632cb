/*
 * Holds the single-machine result model: besides the repository manager handed to BaseModel, it
 * only carries field-injected Gson and Application, both lateinit and so unusable until injection
 * has run.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.MachineSearchRepository2
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

/**
 * @description 这里是单个机器查询结果model
 */
class MachineSearchResultSingleModel  @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager ) ,MachineSearchRepository2 {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
