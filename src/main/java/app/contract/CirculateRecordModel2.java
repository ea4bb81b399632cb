package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of CirculateRecordActivity (its model implements it).
 */
public interface CirculateRecordModel2 extends IModel {
}
