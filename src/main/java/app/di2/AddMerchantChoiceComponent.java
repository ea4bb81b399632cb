/*
 * Declares one method that injects dependencies into an AddMerchantChoiceActivity.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.AddMerchantChoiceActivity;

/**
 * Component of AddMerchantChoiceActivity.
 */
public interface AddMerchantChoiceComponent {
    void inject(AddMerchantChoiceActivity target);
}
