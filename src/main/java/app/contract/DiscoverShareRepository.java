package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.PostersTypeBean;

import java.util.List;

/**
 * View contract of the poster circle (素材圈): the poster types, one page each.
 */
public interface DiscoverShareRepository extends IView {
    /**
     * Null or empty when the types could not be loaded.
     */
    void showPostersTypes(List<PostersTypeBean> types);
}
