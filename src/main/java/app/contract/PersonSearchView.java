/*
 * One callback that hands the screen a list of PersonSearchBean search results.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.PersonSearchBean;

import java.util.List;

public interface PersonSearchView extends IView {
    void showPersonSearch(List<PersonSearchBean> list);
}
