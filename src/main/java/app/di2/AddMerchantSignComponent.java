/*
 * Declares one injection method, taking an AddMerchantSignFragment as its target.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.fragment.AddMerchantSignFragment;

/**
 * Injects AddMerchantSignFragment.
 */
public interface AddMerchantSignComponent {
    void inject(AddMerchantSignFragment target);
}
