/*
 * Keeps an OrganizationChangeListView and passes an OrganizationChangeListModel on as an
 * AccountView. The package-private methods are read by the factories in app.provider.
 */
package app.provider;

import app.contract.AccountView;
import app.contract.OrganizationChangeListView;

import com.melridor.pos_cat.mvp.model.OrganizationChangeListModel;

/**
 * Module of OrganizationChangeListActivity: holds its view and binds OrganizationChangeListModel
 * as the presenter's model.
 */
public class OrganizationChangeListModule {

    private final OrganizationChangeListView view;

    public OrganizationChangeListModule(OrganizationChangeListView view) {
        this.view = view;
    }

    /**
     * This is an identity cast: the model object itself is returned, typed as AccountView.
     */
    AccountView bindModel(OrganizationChangeListModel model) {
        return model;
    }

    OrganizationChangeListView provideView() {
        return view;
    }
}
