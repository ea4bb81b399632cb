package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.HFMerchantRecordActivity;

/**
 * Injection entry point for HFMerchantRecordActivity (built by DaggerHFMerchantRecordComponent).
 */
public interface HFMerchantRecordActivityMembersInjector {
  /**
   * The only method; it takes the activity whose members are set.
   */
  void inject(HFMerchantRecordActivity activity);
}
