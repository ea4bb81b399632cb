package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.AddMerchantChoiceTypeActivity;

/**
 * Contract that injects the merchant type choice screen.
 */
public interface AddMerchantChoiceTypeComponent {
    void inject(AddMerchantChoiceTypeActivity addMerchantChoiceTypeActivity);
}
