/*
 * Model contract for a paged terminal list filtered by status, type, terminalType and a keyword
 * string.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface TerminalModel2 extends IModel {
    Observable<BaseJson> queryTerminalList(int page, int pageSize, int status, int type, int terminalType,
                                           String keyword);
}
