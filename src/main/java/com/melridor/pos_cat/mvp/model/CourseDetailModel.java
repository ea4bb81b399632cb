/*
 * Backs a course detail screen through CollegeApi. loadPageData reads the course detail, loadItems
 * reads its lessons, loadRange adds the course to or removes it from the learning plan, and
 * loadByPeriod records a browse. Each method makes one service call keyed by the same train id and
 * returns its Observable unchanged.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.CollegeApi;
import app.contract.ListDataModel;
import io.reactivex.Observable;

public class CourseDetailModel extends BaseModel implements ListDataModel {

    Gson gson;
    Application application;

    public CourseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> loadPageData(int trainId) {
        return mRepositoryManager.obtainRetrofitService(CollegeApi.class).getCourseDetail(trainId);
    }

    @Override
    public Observable<BaseJson> loadItems(int trainId) {
        return mRepositoryManager.obtainRetrofitService(CollegeApi.class).getLesson(trainId);
    }

    @Override
    public Observable<BaseJson> loadRange(int type, int trainId) {
        // type picks the action. A type of 0 deletes the learn plan entry for trainId, and any
        // other value, such as 1 or -1, saves it.
        if(type == 0){
            return mRepositoryManager.obtainRetrofitService(CollegeApi.class).deleteLearnPlan(trainId);
        }else {
            return mRepositoryManager.obtainRetrofitService(CollegeApi.class).saveLearnPlan(trainId);
        }
    }

    /**
     * Reports a view of the course by calling addBrowseCount; nothing is loaded.
     */
    @Override
    public Observable<BaseJson> loadByPeriod(int trainId) {
        return mRepositoryManager.obtainRetrofitService(CollegeApi.class).addBrowseCount(trainId);
    }
}
