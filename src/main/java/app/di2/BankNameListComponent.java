package app.di2;

import app.contract.BankBranchView;

import com.melridor.pos_cat.mvp.ui.activity.BankNameListActivity;

/**
 * Injects BankNameListActivity. Its Builder takes the app component and a BankBranchView.
 */
public interface BankNameListComponent {
    void inject(BankNameListActivity activity);

    interface Builder {
        Builder setAppComponent(h4.a_2 appComponent);

        Builder setBankNameListView(BankBranchView bankNameListView);

        BankNameListComponent build();
    }
}
