package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.ConfirmRemitMoneyActivity;

/**
 * The inject target of the component that implements it.
 */
public interface ConfirmRemitMoneyComponent {
    void inject(ConfirmRemitMoneyActivity activity);
}
