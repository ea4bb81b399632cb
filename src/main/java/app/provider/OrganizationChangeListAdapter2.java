package app.provider;

import app.contract.AccountView;
import app.contract.OrganizationChangeListView;

import com.melridor.pos_cat.mvp.model.OrganizationChangeListModel;

/**
 * Module of OrganizationChangeListActivity: holds its view and binds OrganizationChangeListModel
 * as the presenter's model.
 */
public class OrganizationChangeListAdapter2 {

    private final OrganizationChangeListView view;

    public OrganizationChangeListAdapter2(OrganizationChangeListView view) {
        this.view = view;
    }

    /**
     * OrganizationChangeListModel is returned as the AccountView type the presenter takes; same
     * instance, so null in gives null out.
     */
    AccountView bindModel(OrganizationChangeListModel model) {
        return model;
    }

    OrganizationChangeListView provideView() {
        return view;
    }
}
