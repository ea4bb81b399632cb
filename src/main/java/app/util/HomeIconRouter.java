/*
 * Turns a tapped home-screen icon into a navigation action. Big icons go to navigateBigIcon. Other
 * icons dispatch on type: type 0 picks a built-in screen by id, type 1 opens the icon's url in
 * WebActivity with its title, and type 2 hands the url to MiniAppManager.checkAppVersion. Built-in
 * screens are mostly opened through ActivityNavigator's login-gated methods, and a few ids run
 * their own verification or data checks first. Unknown types and unmatched ids do nothing.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.melridor.pos_cat.app.base.Constants;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.model.entity.HomeIconBean;
import com.melridor.pos_cat.mvp.ui.activity.AddMerchantChoiceActivity;
import com.melridor.pos_cat.mvp.ui.activity.DiscoverShareActivity;
import com.melridor.pos_cat.mvp.ui.activity.IdentifyIdCardActivity;
import com.melridor.pos_cat.mvp.ui.activity.InviteActivity;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineCirculateActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineExchangeActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineSearchActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineTransactionActivity;
import com.melridor.pos_cat.mvp.ui.activity.MerchantSearchActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyMachineActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyMerchantListActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyPartnerActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyWalletActivity;
import com.melridor.pos_cat.mvp.ui.activity.OrderListActivity;
import com.melridor.pos_cat.mvp.ui.activity.ShopActivity;
import com.melridor.pos_cat.mvp.ui.activity.WebActivity;
import com.melridor.pos_cat.mvp.ui.activity.XinBankDiscountActivity;

public class HomeIconRouter {

    /**
     * The big-icon check runs before the type switch. Big icons therefore never reach this id
     * table, although ids 1 to 5 exist in both tables.
     */
    public static void navigateIcon(Context activity, HomeIconBean item) {
        int id = item.getId();
        int type = item.getType();
        if (item.isBig()) {
            //大图标
            navigateBigIcon(activity, item);
            return;
        }
        // Type 0 ids are fixed screen codes, e.g. id 3 opens MyWalletActivity after the login and
        // verification redirects in startActivityIfLoggedIn.
        if (type == 0) {
            switch (id) {
                case 1:
                    ActivityNavigator.startActivityIfLoggedIn(AddMerchantChoiceActivity.class);
                    break;
                case 2:
                    ActivityNavigator.startActivityIfLoggedIn(MerchantSearchActivity.class);
                    break;
                case 3:
                    ActivityNavigator.startActivityIfLoggedIn(MyWalletActivity.class);
                    break;
                case 4:
                    //排行榜
                    WebActivity.navigation(activity, Constants.H5_RANK, "排行榜");
                    break;
                case 5:
                    // Verification is checked first. startActivityIfLoggedIn then sends a
                    // logged-out user to login instead, so an unverified user never sees the
                    // loading toast.
                    if (!UserEntity.isIdentify()) {
                        ActivityNavigator.startActivityIfLoggedIn(IdentifyIdCardActivity.class);
                        return;
                    }
                    // The share screen needs the cached new-product list. While that list is
                    // empty, a please-wait toast is shown and nothing opens.
                    if (UserEntity.getNewProductListBeans().isEmpty()) {
                        ToastUtils.showShort("数据正在加载，请稍后");
                        return;
                    }
                    ActivityNavigator.startActivityIfLoggedIn(DiscoverShareActivity.class);
                    break;
                case 6:
                    // Uses plain startActivity, so the shop opens without any login or
                    // verification check.
                    ActivityNavigator.startActivity(ShopActivity.class);

                    break;
                case 7:
                    ActivityNavigator.startActivityIfLoggedIn(OrderListActivity.class);
                    break;
                case 8:
                    ActivityNavigator.startActivityIfLoggedIn(MachineCirculateActivity.class);
                    break;
                case 9:
                    ActivityNavigator.startActivityIfLoggedIn(InviteActivity.class);
                    break;
                case 10:
                    WebActivity.goToService(activity, "");
                    break;
                case 11:
                    // startOrLogin sends a logged-out user to login and a logged-in one to
                    // IdentifyIdCardActivity.
                    if (!UserEntity.isIdentify()) {
                        ActivityNavigator.startOrLogin(IdentifyIdCardActivity.class);
                        return;
                    }

                    // Ids 11 and 12 both open MyMachineActivity with saveMachineStatus "0". Id 11
                    // passes machineOptionType 0 and id 12 passes 1. startWithExtras skips the
                    // throttle check.
                    Bundle machineNotActiveBundle = new Bundle();
                    machineNotActiveBundle.putInt("machineOptionType", 0);
                    machineNotActiveBundle.putString("saveMachineStatus", "0");
                    ActivityNavigator.startWithExtras(MyMachineActivity.class, machineNotActiveBundle);
                    break;
                case 12:
                    if (!UserEntity.isIdentify()) {
                        ActivityNavigator.startOrLogin(IdentifyIdCardActivity.class);
                        return;
                    }
                    Bundle machineBundle = new Bundle();
                    machineBundle.putInt("machineOptionType", 1);
                    machineBundle.putString("saveMachineStatus", "0");
                    ActivityNavigator.startWithExtras(MyMachineActivity.class, machineBundle);
                    break;
                case 13:
                    ActivityNavigator.startActivityIfLoggedIn(XinBankDiscountActivity.class);
                    break;
                case 14:
                    MiniAppManager.checkAppVersion(activity, item.getUrl());
                    break;
                // default is placed before case 16, but Java matches labels by value, so id 16
                // still reaches its own case.
                default:
                    break;
                case 16:
                    //机具查询
                    ActivityNavigator.startActivityIfLoggedIn(MachineSearchActivity.class);
                    break;
            }
        } else if (type == 1) {
            //跳转网页
            WebActivity.navigation(activity, item.getUrl(), item.getTitle());
        } else if (type == 2) {
            //小程序
            MiniAppManager.checkAppVersion(activity, item.getUrl());
        }

    }

    /**
     * 大图标点击事件
     */
    public static void navigateBigIcon(Context context, HomeIconBean item) {
        // Uses the same type dispatch as navigateIcon, but type 0 ids map to a separate table of
        // big-icon screens.
        int id = item.getId();
        int type = item.getType();
        if (type == 0) {
            switch (id) {
                case 1:
                    ActivityNavigator.startActivityIfLoggedIn(MyMerchantListActivity.class);
                    break;
                case 2:
                    ActivityNavigator.startActivityIfLoggedIn(MyPartnerActivity.class);
                    break;
                case 3:
                    ActivityNavigator.startActivityIfLoggedIn(MachineTransactionActivity.class);
                    break;
                case 4:
                    ActivityNavigator.startActivityIfLoggedIn(MachineExchangeActivity.class);
                    break;
                case 5:
                    //政策页
                    if (UserEntity.isLogin()) {
                        if (!UserEntity.isIdentify()) {
                            // startActivity keeps the throttle check but adds no further login
                            // redirect.
                            ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
                            return;
                        }
                        MiniAppManager.checkAppVersion(context, "/pages/policy/index");
                    } else {
                        ActivityNavigator.startActivity(LoginActivity.class);
                    }
                    break;
                default:
                    break;
            }
        } else if (type == 1) {
            //跳转网页
            WebActivity.navigation(context, item.getUrl(), item.getTitle());
        } else if (type == 2) {
            //小程序
            MiniAppManager.checkAppVersion(context, item.getUrl());
        }

    }
}
