package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.model.entity.BannerBean;
import com.melridor.pos_cat.mvp.model.entity.HomeDataBean;
import com.melridor.pos_cat.mvp.model.entity.HomeIconBean;
import com.melridor.pos_cat.mvp.model.entity.HomeMoneyValueBean;
import com.melridor.pos_cat.mvp.model.entity.NoticePointsBean;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;

import java.util.List;

/**
 * 首页相关视图接口
 * 负责处理首页数据、Banner、通知点等UI展示功能
 */
public interface HomeView2 extends IView {

    /**
     * 显示首页是否为空
     */
    void showHomeEmpty();
    
    /**
     * 显示首页数据
     * @param homeDataBean 首页数据
     */
    void showHomeData(HomeDataBean homeDataBean);
    
    /**
     * 显示Banner集合
     * @param bannerBeans Banner数据列表
     */
    void showBannerList(List<BannerBean> bannerBeans);
    
    /**
     * 显示Banner集合
     * @param bannerBeans Banner数据列表
     */
    void showBanners(List<BannerBean> bannerBeans);
    
    /**
     * 显示Banner组
     * @param bannerBeans Banner数据列表
     */
    void showBannerGroup(List<BannerBean> bannerBeans);
    
    /**
     * 显示首页图标
     * @param homeIconBeans 首页图标列表
     */
    void showHomeIcons(List<HomeIconBean> homeIconBeans);
    
    /**
     * 显示积分点信息
     * @param noticePointsBean 积分点数据
     */
    void showNoticePoints(NoticePointsBean noticePointsBean);
    
    /**
     * 显示状态信息
     * @param count 状态数量
     */
    void showStatus(int count);
    
    /**
     * 显示进度
     * @param value 进度值
     */
    void showProgress(int value);
    
    /**
     * 显示金额值
     * @param homeMoneyValueBean 金额值数据
     */
    void showMoneyValue(HomeMoneyValueBean homeMoneyValueBean);
    
    /**
     * 显示商品组数据
     * @param productGroups 商品组数据
     */
    void showProductGroups(List<List<ProductGroupBean>> productGroups);
    
    /**
     * 显示用户信息
     * @param userEntity 用户数据
     */
    void showUserInfo(UserEntity userEntity);
    
    /**
     * 显示未读通知数量
     * @param unreadCount 未读通知数量
     */
    void showUnreadCount(int unreadCount);

}
