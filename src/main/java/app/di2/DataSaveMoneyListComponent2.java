package app.di2;

import app.component.AppComponent;
import app.contract.SaveMoneyView;
import com.melridor.pos_cat.mvp.ui.activity.DataSaveMoneyListActivity;

/**
 * The inject target and builder of the component that implements it.
 */
public interface DataSaveMoneyListComponent2 {
    void inject(DataSaveMoneyListActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * module takes the SaveMoneyView itself; there is no separate module object.
         */
        Builder module(SaveMoneyView contract);

        DataSaveMoneyListComponent2 build();
    }
}
