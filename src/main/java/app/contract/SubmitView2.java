/*
 * View contract that reports submit success and dismisses the loading indicator.
 */
package app.contract;

import com.jess.arms.mvp.IView;

/**
 * 结算提交视图接口
 */
public interface SubmitView2 extends IView {
    void onSubmitSuccess();
    void dismissLoading();
}
