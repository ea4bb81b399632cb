package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of PersonalPerformanceActivity (PersonalPerformanceModel); it loads nothing itself.
 */
public interface PersonalPerformanceModel2 extends IModel {
}
