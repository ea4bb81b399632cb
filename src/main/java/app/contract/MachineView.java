package app.contract;

import com.jess.arms.mvp.IView;

/**
 * 设备相关视图接口
 * 负责处理设备操作的视图呈现
 */
public interface MachineView extends IView {

    /**
     * 设备操作完成
     * 当设备相关操作成功完成时调用
     */
    void onMachineDone();
}
