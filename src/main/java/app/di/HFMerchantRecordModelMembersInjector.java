/*
 * Static helpers that write a Gson and an Application straight into an HFMerchantRecordModel's
 * fields after the model has been constructed.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.HFMerchantRecordModel;

public final class HFMerchantRecordModelMembersInjector {
  public static void injectApplication(HFMerchantRecordModel instance,
      Application application) {
    instance.application = application;
  }

  public static void injectGson(HFMerchantRecordModel instance, Gson gson) {
    instance.gson = gson;
  }
}
