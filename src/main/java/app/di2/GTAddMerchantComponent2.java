package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.GTAddMerchantActivity;

/**
 * The GT merchant form's component as its screen uses it.
 */
public interface GTAddMerchantComponent2 {
    /**
     * The only method; the target is the GT merchant form activity.
     */
    void inject(GTAddMerchantActivity activity);
}
