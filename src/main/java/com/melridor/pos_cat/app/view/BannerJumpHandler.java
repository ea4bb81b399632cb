/*
 * Routes a banner click to a screen chosen by the banner's service type, after first requiring
 * login. onBannerClick looks up the clicked position in the list given to the constructor and
 * forwards that banner to the static handler. The handler parses the banner's extended field as
 * JSON and reads ids or a URL from it. For web-page and mini-app banners, flags on the banner can
 * require login or real-name identity, and users who lack these are sent to the login or identity
 * screen instead. A JSON parse failure is printed and the click is otherwise dropped.
 */
package com.melridor.pos_cat.app.view;

import android.os.Bundle;

import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.model.entity.BannerBean;
import com.melridor.pos_cat.mvp.model.entity.BannerWebBean;
import com.melridor.pos_cat.mvp.ui.activity.CourseDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.GoodDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.IdentifyIdCardActivity;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;
import com.melridor.pos_cat.mvp.ui.activity.WebActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import com.youth.banner.listener.OnBannerListener;
import app.util.ActivityNavigator;
import app.util.JsonUtils;
import app.util.MiniAppManager;

public class BannerJumpHandler implements OnBannerListener {
    private List<BannerBean> bannerList;

    public BannerJumpHandler(List<BannerBean> list) {
        this.bannerList = list;
    }

    // Service types: 2 web page, 3 goods detail, 4 course or lesson, 5 url handed to MiniAppManager
    public static void handleBannerClick(BannerBean bannerBean) {
        // A logged-out user always lands on the login screen, before the extended field is even
        // parsed.
        if (!UserEntity.isLogin()) {
            ActivityNavigator.startActivity(LoginActivity.class);
            return;
        }

        try {
            // The extended field must be a JSON object; malformed text throws JSONException and
            // nothing opens. The same JSON is also mapped to BannerWebBean, which supplies the URL
            // for the web and mini-app types.
            JSONObject extendedJson = new JSONObject(bannerBean.getExtendedField());
            BannerWebBean bannerWebBean = JsonUtils.fromJson(extendedJson.toString(), BannerWebBean.class);
            int serviceType = bannerBean.getServiceType();

            Bundle bundle;
            if (serviceType != 2) {

                if (serviceType != 3) {
                    if (serviceType == 4) {
                        if (!UserEntity.isLogin()) {
                            ActivityNavigator.startActivity(LoginActivity.class);
                            return;
                        }
                        // courseId is required, since getInt throws when it is absent; lessonId
                        // falls back to 0 when the key is missing.
                        Integer courseId = Integer.valueOf(extendedJson.getInt("courseId"));
                        Integer lessonId = extendedJson.has("lessonId") ? Integer.valueOf(extendedJson.getInt("lessonId")) : 0;
                        bundle = new Bundle();
                        bundle.putInt("courseId", courseId.intValue());
                        // A lessonId of 0 opens the course detail. Otherwise an identified user
                        // gets a "courseId,lessonId" string such as "12,3" posted under the tag
                        // "lesson_article".
                        if (lessonId.intValue() == 0) {
                            ActivityNavigator.startWithExtrasIfLoggedIn(CourseDetailActivity.class, bundle);
                        } else if (!UserEntity.isIdentify()) {
                            ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
                        } else {
                            EventBus.getDefault().post(courseId + "," + lessonId, "lesson_article");
                        }
                    } else if (serviceType != 5) {
                    } else if (bannerBean.getIsLogin() != 1 || (UserEntity.isLogin() && (bannerBean.getIsRealname() != 1 || UserEntity.isIdentify()))) {
                        // Reached when the banner needs no login, or when the user is logged in
                        // and either real-name is not required or the user is already identified.
                        MiniAppManager.checkAppVersion(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), bannerWebBean.getUrl());
                    } else if (!UserEntity.isLogin()) {
                        ActivityNavigator.startActivity(LoginActivity.class);
                    } else {
                        ActivityNavigator.startOrLogin(IdentifyIdCardActivity.class);
                    }
                } else {
                    // goodsTypeId is required and is handed to the goods detail screen as the "id"
                    // extra.
                    int goodsTypeId = extendedJson.getInt("goodsTypeId");
                    bundle = new Bundle();
                    bundle.putInt("id", goodsTypeId);
                    ActivityNavigator.startCheckedWithExtras(GoodDetailActivity.class, bundle);
                }
            } else if (bannerBean.getIsLogin() != 1 || (UserEntity.isLogin() && (bannerBean.getIsRealname() != 1 || UserEntity.isIdentify()))) {
                // Picks the separator for the token parameter, so "a?x=1" becomes
                // "a?x=1&token=..." while "a" becomes "a?token=...".
                String separator = bannerWebBean.getUrl().contains("?") ? "&" : "?";
                WebActivity.navigation(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), bannerWebBean.getUrl() + separator + "token=" + UserEntity.getToken(), bannerBean.getTitle(), bannerBean.getShareTitle(), bannerBean.getShareContent(), bannerBean.getIsCanShare());
            } else if (!UserEntity.isLogin()) {
                ActivityNavigator.startActivity(LoginActivity.class);
            } else {
                // The user is logged in, but the banner demands real-name identity and the user
                // has not yet been identified.
                ActivityNavigator.startOrLogin(IdentifyIdCardActivity.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * i indexes the list passed to the constructor; an index outside it throws
     * IndexOutOfBoundsException.
     */
    @Override public void onBannerClick(int i) {
        handleBannerClick(this.bannerList.get(i));
    }
}
