/*
 * Maps StatisticsModel's three calls onto CollegeApi learning plan requests. fetchStatistics
 * removes a course from the plan with deleteLearnPlan, fetchStatisticsRange lists plan entries
 * with getLearnPlanList, and fetchStatisticsDetail loads lessons with getLesson.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.CollegeApi;
import app.contract.StatisticsModel;
import io.reactivex.Observable;

public class CourseLearnPlanModel extends BaseModel implements StatisticsModel {
    Gson gson;
    Application application;

    public CourseLearnPlanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchStatistics(int courseId) {
        return mRepositoryManager.obtainRetrofitService(CollegeApi.class).deleteLearnPlan(courseId);
    }

    @Override
    public Observable<BaseJson> fetchStatisticsRange(int courseId, int month) {
        // courseId and month are passed straight through in that order, without -1 mapping.
        return mRepositoryManager.obtainRetrofitService(CollegeApi.class).getLearnPlanList(courseId, month);
    }

    @Override
    public Observable<BaseJson> fetchStatisticsDetail(int courseId) {
        return mRepositoryManager.obtainRetrofitService(CollegeApi.class).getLesson(courseId);
    }
}
