package app.di2;

import app.component.AppComponent;
import app.contract.PasswordView;
import com.melridor.pos_cat.mvp.ui.activity.ConfirmRemitMoneyActivity;

/**
 * The inject target and builder of the component that implements it.
 */
public interface ConfirmRemitMoneyComponent {
    void inject(ConfirmRemitMoneyActivity activity);

    interface Builder {
        /**
         * Despite its name, this setter takes a PasswordView, not a module object.
         */
        Builder confirmRemitMoneyModule(PasswordView view);

        Builder appComponent(AppComponent appComponent);

        ConfirmRemitMoneyComponent build();
    }
}
