/*
 * Looks up branch banks for face or mind onboarding. The route comes from the merchantCategory
 * argument, using the same 3-or-more-but-not-7 rule that the add-merchant models apply to addType.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import app.pos.api.PosApiService;
import app.contract.MerchantSearchModel2;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class FaceBranchChoiceModel extends BaseModel implements MerchantSearchModel2 {

    Gson gson;
    Application application;


    public FaceBranchChoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> searchMerchants(String agentId, String merchantName, int merchantCategory, int page, int businessCategory) {
        // Example: merchantCategory 3 calls listFaceBranchBanks, while 7 or 1 calls
        // listMindBranchBanks. merchantCategory itself is not forwarded, and page is sent before
        // businessCategory.
        if (merchantCategory >= 3 && merchantCategory != 7) {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).listFaceBranchBanks(agentId, merchantName, page, businessCategory);
        } else {
            return mRepositoryManager.obtainRetrofitService(PosApiService.class).listMindBranchBanks(agentId, merchantName, page, businessCategory);
        }
    }
}
