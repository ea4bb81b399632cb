package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.TakeMoneyEnterCodeActivity;

/**
 * The inject target of the component that implements it.
 */
public interface TakeMoneyEnterCodeComponent2 {
    /**
     * Fills the injected members of the given TakeMoneyEnterCodeActivity.
     */
    void inject(TakeMoneyEnterCodeActivity activity);
}
