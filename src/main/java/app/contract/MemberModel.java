package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for one member by id, and for the paged member list.
 */
public interface MemberModel extends IModel {

    /**
     * 加载会员信息
     * @param id 会员ID
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadMember(int id);

    /**
     * 加载会员列表
     * @param page 页码
     * @param size 每页大小
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadMemberList(int page, int size);
}
