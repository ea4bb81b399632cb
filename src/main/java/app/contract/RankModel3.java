package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for rankings.
 */
public interface RankModel3 extends IModel {
    /**
     * The rank type is passed as a string, not an int code.
     */
    Observable<BaseJson> fetchRank(String type);

    Observable<BaseJson> fetchRankList();
}
