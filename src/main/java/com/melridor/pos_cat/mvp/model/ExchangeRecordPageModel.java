/*
 * Handles machine exchange records for TransactionModel2, choosing between a point-exchange family
 * and a machine-exchange family of PosApiService calls. queryTransactions picks its list call by
 * sortDirection. fetchTransactions, fetchTransactionDetail and fetchTransactionByKey take a
 * selector: 1 picks the point-exchange detail, cancel or refuse call, and any other value picks
 * the machine-exchange one. fetchTransactionSummary reads the exchange reasons, and
 * fetchTransactionPage reads team info.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.TransactionModel2;
import io.reactivex.Observable;

public class ExchangeRecordPageModel extends BaseModel implements TransactionModel2 {

    Gson gson;
    Application application;

    public ExchangeRecordPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
    // sortDirection 1 lists point exchanges; 2 asks the machine exchange list with flag 1 and the member id
    @Override
    public Observable<BaseJson> queryTransactions(int pageNum, int pageSize, int status, boolean direct,
                                                  int state, String type, int sortField, int sortDirection, int memberId) {
        // pageNum, pageSize and status pass unchanged in every branch. state -1 and sortField -1
        // become null, and direct is never sent.
        if(sortDirection == 1){
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).listMachinePointExchanges(pageNum, pageSize, status, state == -1 ? null : state,
                    type,sortField != -1 ? sortField : null);
        }else if(sortDirection == 0){
            // sortDirection 0 sends flag 0 and a null member id. That is the same request as the
            // final else branch, which sortDirection 3 or -1 reaches.
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).listMachineExchanges(pageNum, pageSize, status, state == -1 ? null : state,
                    type,sortField != -1 ? sortField : null,0,null);
        }else if(sortDirection == 2){
            // For example, memberId 45 sends 1 and 45, while memberId -1 sends 1 and null.
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).listMachineExchanges(pageNum, pageSize, status, state == -1 ? null : state,
                    type,sortField == -1 ? null : sortField,1,memberId != -1 ? memberId : null);
        }else {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).listMachineExchanges(pageNum, pageSize, status, state == -1 ? null : state,
                    type,sortField != -1 ? sortField : null,0,null);
        }

    }
    @Override
    public Observable<BaseJson> fetchTransactions(int id, int totalPage) {
        // totalPage works as a selector here, not a page count. A value of 1 picks the
        // point-exchange detail, while 0, 2 or any other value picks the machine-exchange detail.
        if(totalPage == 1){
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).getMachinePointExchangeDetails(id);
        }else {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).getMachineExchangeDetails(id);
        }
    }
    @Override
    public Observable<BaseJson> fetchTransactionDetail(int taskId, int totalPage) {
        // Uses the same selector as fetchTransactions. totalPage 1 cancels the point exchange for
        // taskId, and any other value cancels the machine exchange.
        if(totalPage == 1){
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).cancelMachinePointExchange(taskId);
        }else {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).cancelMachineExchange(taskId);
        }

    }
    @Override
    public Observable<BaseJson> fetchTransactionByKey(int recordId, String key,int state) {
        // Here state is the selector, and key travels with recordId to whichever refuse call is
        // chosen.
        if(state == 1){
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).refuseMachinePointExchange(recordId,key);
        }else {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).refuseMachineExchange(recordId,key);
        }

    }
    @Override
    public Observable<BaseJson> fetchTransactionSummary() {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getMachineExchangeReasons();
    }
    @Override
    public Observable<BaseJson> fetchTransactionPage(int type, int level) {
        // type and level are forwarded without -1 mapping.
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).getXinTeamInfo(type, level);

    }
}
