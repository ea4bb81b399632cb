/*
 * Marker model contract that adds no requests beyond IModel.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface ShareModel2 extends IModel {
}
