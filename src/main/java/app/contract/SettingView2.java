/*
 * View callbacks for saved settings and for closing the activity.
 */
package app.contract;

import com.jess.arms.mvp.IView;

/**
 * 设置页面视图接口
 * 负责处理设置页面相关的视图呈现
 */
public interface SettingView2 extends IView {

    /**
     * 设置保存完成
     * 当设置信息保存成功时调用
     */
    void onSettingSaved();

    void closeActivity();
}
