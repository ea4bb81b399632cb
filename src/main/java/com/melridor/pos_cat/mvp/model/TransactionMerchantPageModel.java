/*
 * Serves TransactionMerchantPageContractModel with two PosApiService queries, a merchant-number
 * search and a day-and-month data page. Each returns its Observable of BaseJson unsubscribed.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.contract.TransactionMerchantPageContractModel;
import app.pos.api.PosApiService;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public class TransactionMerchantPageModel extends BaseModel implements TransactionMerchantPageContractModel {

    Gson gson;
    Application application;

    public TransactionMerchantPageModel(IRepositoryManager service) {
        super(service);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The third argument is always null here, whereas
     * TransactionMerchantStatisticalModel.loadShareRecords can send a value in that position.
     */
    @Override
    public Observable<BaseJson> queryMerchantTransactions(int month, String keyword, int pageSize) {

        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                  .getProductNeoMerchantNum(month,keyword,null,pageSize);
    }

    /**
     * The first argument is null and the sixth is fixed at 1, where TransactionAmountPageModel
     * sends 0. The last two arguments are always null.
     */
    @Override
    public Observable<BaseJson> queryMerchantTransactionPage(int month, int shareId, int merchantId, int page) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class)
                .getPartnerDataOfDayAndMonth(null,month, shareId,merchantId,page,1, null, null);
    }
}
