package app.contract;

import com.jess.arms.mvp.IView;

/**
 * View of the change records screen (OrganizationChangeListActivity); its pages load the records.
 */
public interface OrganizationChangeListView extends IView {
}
