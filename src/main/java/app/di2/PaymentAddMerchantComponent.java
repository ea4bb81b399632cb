/*
 * Declares one method that injects dependencies into a PaymentAddMerchantActivity.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.PaymentAddMerchantActivity;

public interface PaymentAddMerchantComponent {
    void inject(PaymentAddMerchantActivity activity);
}
