package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for loading, listing options, updating one key and saving settings.
 */
public interface SettingsModel extends IModel {

    /**
     * 加载设置
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadSettings();

    /**
     * 加载设置选项
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadSettingsOptions();

    /**
     * 更新设置
     * @param key 键名
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> updateSetting(String key);

    /**
     * 保存设置
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> saveSettings();
}
