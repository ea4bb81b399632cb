package app.contract;

import com.jess.arms.mvp.IView;

/**
 * 占位视图接口 B
 */
public interface PlaceholderViewB extends IView {
}
