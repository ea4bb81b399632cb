/*
 * One callback that hands the screen a list of DiscoverShareVideoBean items to show.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.DiscoverShareVideoBean;

import java.util.List;

public interface ShareVideoView extends IView {
    void showShareVideos(List<DiscoverShareVideoBean> list);
}
