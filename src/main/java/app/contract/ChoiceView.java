/*
 * View contract that shows BindMachineChoiceBean entries or a plain text message, or closes the
 * page.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.BindMachineChoiceBean;

import java.util.List;

/**
 * 机具选择列表视图接口
 */
public interface ChoiceView extends IView {
    void showChoices(List<BindMachineChoiceBean> list);
    void showChoiceMessage(String message);

    void closePage();
}
