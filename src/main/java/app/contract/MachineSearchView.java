package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MachineSearchResultNewBean;

import java.util.List;

/**
 * View of the machine search (MachineSearchActivity): the machines found for the queued serials.
 */
public interface MachineSearchView extends IView {
    /**
     * The results for every queued serial come in one list.
     */
    void showSearchResult(List<MachineSearchResultNewBean> resultBeans);
}
