/*
 * Declares the single injection entry point for HFAddMerchantActivity.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.HFAddMerchantActivity;

public interface HFAddMerchantComponent2 {
  void inject(HFAddMerchantActivity activity);
}
