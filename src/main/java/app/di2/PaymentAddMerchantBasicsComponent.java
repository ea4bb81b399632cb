/*
 * Declares how a PaymentAddMerchantBasicsFragment, a fragment rather than an activity, receives
 * its dependencies.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.fragment.PaymentAddMerchantBasicsFragment;

public interface PaymentAddMerchantBasicsComponent {
  void inject(PaymentAddMerchantBasicsFragment fragment);
}
