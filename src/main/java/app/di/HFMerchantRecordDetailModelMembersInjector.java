package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.HFMerchantRecordDetailModel;

/**
 * Writes Gson and Application straight into an HFMerchantRecordDetailModel. Because the model sits
 * in another package, the application and gson fields must stay public for these assignments to
 * compile.
 */
public final class HFMerchantRecordDetailModelMembersInjector {
  public static void injectApplication(HFMerchantRecordDetailModel instance,
      Application application) {
    instance.application = application;
  }

  public static void injectGson(HFMerchantRecordDetailModel instance, Gson gson) {
    instance.gson = gson;
  }
}
