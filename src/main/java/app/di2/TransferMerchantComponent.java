/*
 * Declares the single injection entry point for TransferMerchantActivity.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.TransferMerchantActivity;

public interface TransferMerchantComponent {
  void inject(TransferMerchantActivity module);
}
