package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for rankings.
 */
public interface RankModel3 extends IModel {
    /**
     * The address ids are joined by commas into one string.
     */
    Observable<BaseJson> deleteAddress(String addressIds);

    Observable<BaseJson> fetchRankList();
}
