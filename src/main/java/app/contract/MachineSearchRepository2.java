package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of MachineSearchResultSingleActivity (its model implements it).
 */
public interface MachineSearchRepository2 extends IModel {

}
