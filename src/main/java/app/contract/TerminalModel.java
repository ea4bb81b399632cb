package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for the paged terminal list; the keyword sits between page and size.
 */
public interface TerminalModel extends IModel {

    /**
     * 加载终端设备列表
     * @param page 页码
     * @param keyword 关键字
     * @param size 每页大小
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadTerminal(int page, String keyword, int size);
}
