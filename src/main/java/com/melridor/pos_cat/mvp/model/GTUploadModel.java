/*
 * Serves the GT upload and signing screen by mapping each contract method onto a different GT
 * endpoint of PosApiService. Five methods take the same two integers and pass them unchanged to
 * one endpoint each. Their period-style names do not describe the calls. fetchFilteredRecords is
 * the only method that converts a value before sending.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.PeriodModel2;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class GTUploadModel extends BaseModel implements PeriodModel2 {

    Gson gson;
    Application application;


    public GTUploadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * fetchHourly loads details via getGtAddDetails, the same endpoint that
     * GTMerchantRecordDetailModel.fetchRange uses.
     */
    @Override
    public Observable<BaseJson> fetchHourly(int launchPayUserId, int addMerchantId) {
        Observable<BaseJson> baseCall = mRepositoryManager.obtainRetrofitService(PosApiService.class).getGtAddDetails(launchPayUserId, addMerchantId);
        return baseCall;
    }

    /**
     * fetchDaily calls queryGtSign, with launchPayUserId and addMerchantId in that order.
     */
    @Override
    public Observable<BaseJson> fetchDaily(int launchPayUserId, int addMerchantId) {
        Observable<BaseJson> baseCall = mRepositoryManager.obtainRetrofitService(PosApiService.class).queryGtSign(launchPayUserId, addMerchantId);
        return baseCall;
    }

    /**
     * fetchWeekly calls submitGtMerchantStepFour with the same pair.
     */
    @Override
    public Observable<BaseJson> fetchWeekly(int launchPayUserId, int addMerchantId) {
        Observable<BaseJson> baseCall = mRepositoryManager.obtainRetrofitService(PosApiService.class).submitGtMerchantStepFour(launchPayUserId, addMerchantId);
        return baseCall;

    }

    /**
     * fetchQuarterly calls sendGtSign with the same pair.
     */
    @Override
    public Observable<BaseJson> fetchQuarterly(int launchPayUserId, int addMerchantId) {
        Observable<BaseJson> baseCall = mRepositoryManager.obtainRetrofitService(PosApiService.class).sendGtSign(launchPayUserId, addMerchantId);
        return baseCall;

    }

    /**
     * fetchYearly calls getGtMerchantSn with the same pair.
     */
    @Override
    public Observable<BaseJson> fetchYearly(int launchPayUserId, int addMerchantId) {
        Observable<BaseJson> baseCall = mRepositoryManager.obtainRetrofitService(PosApiService.class).getGtMerchantSn(launchPayUserId, addMerchantId);
        return baseCall;

    }

    /**
     * launchPayUserId is turned into its decimal string for uploadGtImage's second slot, which
     * GTAddMerchantModel fills with "face", "back" or a type number. addMerchantId takes the first
     * slot and is passed as given, even when null.
     */
    @Override
    public Observable<BaseJson> fetchFilteredRecords(Integer addMerchantId, int launchPayUserId, String snRegex, int status) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).uploadGtImage(addMerchantId, String.valueOf(launchPayUserId), snRegex, status);
    }
}
