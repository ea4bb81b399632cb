package app.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of MachineSearchResultSingleActivity (the screen implements it).
 */
public interface IMachineSearchResultView extends IView {

}
