/*
 * Notice access for the CourseModel contract through AccountApi. fetchCourseList reads
 * getUnreadNum. fetchCourseDetail calls readOrDeleteNotice with the first argument null and the
 * third fixed to 3.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import javax.inject.Inject;

import app.pos.api.AccountApi;
import app.contract.CourseModel;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class NoticeListModel extends BaseModel implements CourseModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public NoticeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseJson> fetchCourseDetail(int orderId) {
        // Sends null, then orderId, then 3. NoticeListPageModel calls the same endpoint with all
        // three values taken from its caller.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).readOrDeleteNotice(null, orderId,3);
    }

    @Override
    public Observable<BaseJson> fetchCourseList() {

        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getUnreadNum();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
