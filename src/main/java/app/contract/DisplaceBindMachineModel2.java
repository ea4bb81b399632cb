package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;
import io.reactivex.Observable;

/**
 * Model contract of DisplaceBindMachineActivity (its model implements it).
 */
public interface DisplaceBindMachineModel2 extends IModel {
    /**
     * Same parameter shape as MachineDisplacePageOneModel2.getDisplacePageList. pageNum and
     * pageSize are the paging pair.
     */
    Observable<BaseJson> queryBindMachines(String keyword, int pageNum, int pageSize, int type);
}
