package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for rank data over an int date range, and for the rank titles.
 */
public interface RankModel2 extends IModel {

    /**
     * 加载排名数据
     * @param beginDate 开始日期
     * @param endDate 结束日期
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadRank(int beginDate, int endDate);

    /**
     * 加载排名标题
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadRankTitles();
}
