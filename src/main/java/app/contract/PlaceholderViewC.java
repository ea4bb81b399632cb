package app.contract;

import com.jess.arms.mvp.IView;

/**
 * 占位视图接口 C
 */
public interface PlaceholderViewC extends IView {
}
