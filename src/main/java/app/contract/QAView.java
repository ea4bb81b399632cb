/*
 * View contract showing a QABean list together with one text string.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.QABean;

import java.util.List;

public interface QAView extends IView {
    void showQA(List<QABean> list, String text);
}
