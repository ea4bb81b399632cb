package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.DataHomeIncomeDataDetailActivity;
import app.component.AppComponent;
import app.contract.IncomeView;

/**
 * The inject target and builder of the component that implements it.
 */
public interface DataHomeIncomeDataDetailComponent2 {
    void inject(DataHomeIncomeDataDetailActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Despite its name, dataModule takes the IncomeView itself rather than a module object.
         */
        Builder dataModule(IncomeView view);

        DataHomeIncomeDataDetailComponent2 build();
    }
}
