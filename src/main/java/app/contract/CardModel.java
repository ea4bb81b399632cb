package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for the card list and for binding a card.
 */
public interface CardModel extends IModel {

    /**
     * 加载卡列表
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadCards();

    /**
     * 绑定卡
     * @param bankId 银行ID
     * @param cardNo 卡号
     * @param userName 用户名
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> bindCard(int bankId, String cardNo, String userName);
}
