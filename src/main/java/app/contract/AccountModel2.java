/*
 * Empty model contract that only inherits the MVP framework's IModel.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface AccountModel2 extends IModel {
}
