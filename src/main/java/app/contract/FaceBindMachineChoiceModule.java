package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.BindMachineChoiceBean;

import java.util.List;

/**
 * View of the machine choice of the Face/Mind merchant forms and records, as
 * FaceBindMachineChoicePresenter calls it.
 */
public interface FaceBindMachineChoiceModule extends IView {

    /** A page of the partner's machines that can be bound; null when the request failed. */
    void showMachines(List<BindMachineChoiceBean> machines);

    /** The machine was bound to the merchant. */
    void onBindSuccess(BindMachineChoiceBean bean);
}
