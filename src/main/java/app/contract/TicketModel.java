/*
 * Model contract for a paged ticket list by page number and size.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface TicketModel extends IModel {
    Observable<BaseJson> queryTicket(int pageNum, int pageSize);
}
