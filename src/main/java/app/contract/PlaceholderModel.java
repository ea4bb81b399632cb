package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * 占位 Model 接口
 */
public interface PlaceholderModel extends IModel {
}
