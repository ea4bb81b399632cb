package app.di2;

import com.melridor.pos_cat.mvp.ui.fragment.PaymentAddMerchantPaymentFragment;

/**
 * Injection entry point for PaymentAddMerchantPaymentFragment (built by PaymentAddMerchantPaymentComponent).
 */
public interface PaymentAddMerchantPaymentComponent2 {
  /**
   * The single inject target is the fragment; no builder is declared here.
   */
  void inject(PaymentAddMerchantPaymentFragment fragment);
}
