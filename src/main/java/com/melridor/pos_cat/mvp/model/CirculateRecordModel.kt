/*
 * Injected model that implements CirculateRecordModel2 without adding request methods. It receives
 * the repository manager by constructor and Gson and Application by field injection, and onDestroy
 * just defers to BaseModel.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.CirculateRecordModel2
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

/**
 * 变更记录模型
 */
class CirculateRecordModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    CirculateRecordModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
