package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.MyWalletActivity;

/**
 * Declares the single inject target that DaggerMyWalletComponent fills.
 */
public interface MyWalletComponent {
    /**
     * The only target is MyWalletActivity; this interface declares no builder.
     */
    void inject(MyWalletActivity activity);
}
