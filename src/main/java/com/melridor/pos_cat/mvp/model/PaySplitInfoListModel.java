/*
 * Serves payment split data from OrderApi: a summary for an id and month, and a detail list that
 * can be narrowed by type. The only logic here is in fetchLessonProgress, where a type of -1 means
 * no type filter.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.LessonModel;
import com.jess.arms.integration.IRepositoryManager;
import app.pos.api.OrderApi;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 支付分润明细
 */
public class PaySplitInfoListModel extends BaseModel implements LessonModel {
    Gson gson;
    Application application;


    public PaySplitInfoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Returns getPaySplitInfo for the id and month unchanged.
     */
    @Override
    public Observable<BaseJson> fetchLessons(int id, int month) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getPaySplitInfo(id, month);
    }

    /**
     * Both branches call getPaySplitInfoList with the same id and month; they differ only in the
     * middle argument.
     */
    @Override
    public Observable<BaseJson> fetchLessonProgress(int id, int type, int month) {
        // -1 means "all types": for example, type = -1 sends (id, null, month), while type = 3
        // sends (id, 3, month).
        if (type == -1) {
            return mRepositoryManager.obtainRetrofitService(OrderApi.class).getPaySplitInfoList(id,
                    null,
                    month);
        } else {
            return mRepositoryManager.obtainRetrofitService(OrderApi.class).getPaySplitInfoList(id,
                    type,
                    month);
        }

    }
}
