/*
 * Model contract for the home screen that groups fourteen requests, and none of them take
 * arguments. Each returns an Observable of BaseJson, so a presenter can subscribe to each section
 * separately.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface HomeModel2 extends IModel {
    // 首页数据相关
    Observable<BaseJson> queryHomeData();
    Observable<BaseJson> queryHomeStats();
    /**
     * getData is the only method here without the query prefix.
     */
    Observable<BaseJson> getData();
    
    // Banner相关
    Observable<BaseJson> queryBanners();
    Observable<BaseJson> queryProductBanners();
    Observable<BaseJson> queryHomeConfig();
    
    // 通知和积分相关
    Observable<BaseJson> queryNoticePoints();
    Observable<BaseJson> queryHomeExtra();
    
    // 图标和服务相关
    Observable<BaseJson> queryHomeIcons();
    Observable<BaseJson> queryMoneyValue();
    
    // 产品和统计相关
    Observable<BaseJson> queryProductGroups();
    Observable<BaseJson> queryHomeSummary();
    
    // 用户相关
    Observable<BaseJson> queryUserInfo();
    
    /**
     * Sits outside the commented groups above, as a separate home entry request.
     */
    Observable<BaseJson> queryHomeEntry();

}
