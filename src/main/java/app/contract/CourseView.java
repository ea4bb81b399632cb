/*
 * Empty view contract that adds nothing beyond the framework's IView.
 */
package app.contract;

import com.jess.arms.mvp.IView;

public interface CourseView extends IView {
}
