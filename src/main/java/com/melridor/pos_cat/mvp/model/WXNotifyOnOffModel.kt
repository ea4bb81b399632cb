/*
 * Sends the partner's three WeChat push switches to AccountApi in one call, leaving out any switch
 * whose value is -1 so that a caller can change only some of them.
 */
package com.melridor.pos_cat.mvp.model

import android.app.Application
import app.contract.WXNotifyOnOffContract
import app.pos.api.AccountApi
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.melridor.pos_cat.app.base.BaseJson
import io.reactivex.Observable
import javax.inject.Inject

/**
 * @description 微信推送消息开关model
 */
class WXNotifyOnOffModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WXNotifyOnOffContract {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    /**
     * For example, (1, -1, 0) goes out as (1, null, 0): the three positions are kept, and only the
     * -1 becomes null.
     */
    override fun updateWxNotify(wxNotify1: Int, wxNotify2: Int, wxNotify3: Int): Observable<BaseJson> {
        // 值为 -1 的项不传
        return mRepositoryManager.obtainRetrofitService(AccountApi::class.java)
            .updatePartnerNotice(
                if (wxNotify1 == -1) null else wxNotify1,
                if (wxNotify2 == -1) null else wxNotify2,
                if (wxNotify3 == -1) null else wxNotify3)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
