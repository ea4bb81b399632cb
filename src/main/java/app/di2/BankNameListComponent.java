/*
 * Declares how a BankNameListActivity is injected, and a chaining Builder that takes an
 * AppComponent and a BankBranchView before build returns the component.
 */
package app.di2;

import app.contract.BankBranchView;

import com.melridor.pos_cat.mvp.ui.activity.BankNameListActivity;
import app.component.AppComponent;

public interface BankNameListComponent {
    void inject(BankNameListActivity activity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setBankNameListView(BankBranchView bankNameListView);

        BankNameListComponent build();
    }
}
