package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of MachineSearchResultMultiActivity (its model implements it).
 */
public interface MachineSearchResultMultiModel2 extends IModel {

}
