/*
 * Supplies the purchase grade screen with two PosApiService reads: the end date for grade use, and
 * a count tied to one incomeGradeId. Neither call takes state from the other, and this class
 * imposes no order between them.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.PurchaseGradeContract
import app.pos.api.PosApiService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.melridor.pos_cat.app.base.BaseJson
import io.reactivex.Observable
import javax.inject.Inject

class PurchaseGradeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PurchaseGradeContract {

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun getUseGradeEndDate(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java).getUseGradeDateEnd()
    }

    /**
     * The incomeGradeId is forwarded to getSelfUseGradeNum unchanged.
     */
    override fun getPurchaseGradeNum(incomeGradeId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(PosApiService::class.java).getSelfUseGradeNum(incomeGradeId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
