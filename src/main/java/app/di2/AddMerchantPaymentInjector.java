/*
 * Declares a single method that injects dependencies into an AddMerchantPaymentFragment.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.fragment.AddMerchantPaymentFragment;

/**
 * Injects AddMerchantPaymentFragment.
 */
public interface AddMerchantPaymentInjector {
    void inject(AddMerchantPaymentFragment target);
}
