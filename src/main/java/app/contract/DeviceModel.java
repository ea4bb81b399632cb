/*
 * Empty model contract; it adds no methods beyond what IModel declares.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface DeviceModel extends IModel {
}
