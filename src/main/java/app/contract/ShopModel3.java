/*
 * Empty model contract adding nothing to the framework's IModel.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface ShopModel3 extends IModel {
}
