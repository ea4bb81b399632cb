package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.CourseModel2;
import com.jess.arms.integration.IRepositoryManager;
import app.pos.api.OrderApi;

import io.reactivex.Observable;

/**
 * Queries orders through OrderApi: order detail, a filtered order list, and order types. Sentinel
 * values become null before the call (-1 for ids and 0 for direction), and every other argument
 * passes through untouched.
 */
public class CommitOrderModel extends BaseModel implements CourseModel2 {

    Gson mGson;
    Application mApplication;

    public CommitOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> fetchCourseDetail(Integer id, Integer status, int page, int size, int pageNum, String startDate) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).queryOrderDetail( id == -1 ? null : id, status, page, size, pageNum,startDate);
    }

    @Override
    public Observable<BaseJson> fetchCourses(int courseId, int status, int page, String orderBy, Integer direction, String endDate,
                                             String courseTypeIn, String personIdIn, String startDate, String personName) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).queryOrders(courseId==-1? null : courseId, status, page, orderBy, direction==0? null : direction,
                endDate, courseTypeIn, personIdIn, startDate, personName);
    }

    @Override
    public Observable<BaseJson> fetchCourseTypes(Integer status, Integer categoryId) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).queryOrderTypes(status,categoryId);
    }

}
