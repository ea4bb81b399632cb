/*
 * Declares the single inject method for a MerchantRecordActivity.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.MerchantRecordActivity;

/**
 * Injects MerchantRecordActivity.
 */
public interface MerchantRecordComponent {
    void inject(MerchantRecordActivity target);
}
