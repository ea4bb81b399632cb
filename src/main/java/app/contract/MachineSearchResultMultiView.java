package app.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of MachineSearchResultMultiActivity (the screen implements it).
 */
public interface MachineSearchResultMultiView extends IView {

}
