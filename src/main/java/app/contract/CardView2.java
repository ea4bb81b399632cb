package app.contract;

import com.jess.arms.mvp.IView;

/**
 * 卡片页面视图接口
 * 负责处理卡片页面相关的视图呈现
 */
public interface CardView2 extends IView {

    /**
     * 卡片操作完成
     * 当卡片相关操作成功完成时调用
     */
    void onCardDone();
}
