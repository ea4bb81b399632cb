/*
 * Turns a received push notice into a screen change, and also holds helpers that check and open
 * the app's notification settings. routeNotice parses the notice's expand data into a JSONObject
 * once, then switches on the notice type. Each branch reads its own keys from that object, packs
 * them into a Bundle and hands the target activity to ActivityNavigator, whose variants decide
 * whether login comes first. findProductName does the product-line lookup that several branches
 * use to refuse routing when the user lacks that line. The settings helpers fall back from
 * notification settings to app details to general settings, depending on the Android version or on
 * failure.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.ToastUtil;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;
import com.melridor.pos_cat.mvp.model.entity.NoticeBean;
import com.melridor.pos_cat.mvp.ui.activity.ExchangeRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceAndMindMerchantRecordDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.FeedBackListActivity;
import com.melridor.pos_cat.mvp.ui.activity.GTMerchantRecordDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.HFMerchantRecordDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.IntegralRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineDeliverRecycleRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineDisplaceActivity;
import com.melridor.pos_cat.mvp.ui.activity.MerchantDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.MerchantRecordDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyMachineActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyMerchantListActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyPartnerActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyShopCouponActivity;
import com.melridor.pos_cat.mvp.ui.activity.MySubsidyActivity;
import com.melridor.pos_cat.mvp.ui.activity.NoticeListActivity;
import com.melridor.pos_cat.mvp.ui.activity.OrderDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.WalletIncomeListActivity;
import com.melridor.pos_cat.mvp.ui.activity.WalletTakeMoneyDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.WebActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.LogUtils;

/**
 * Has no state of its own; every method works only from its parameters and from what UserEntity
 * returns.
 */
public class NoticeRouter {

    /**
     * 统一处理推送跳转参数
     *
     * @param context  当前 Context
     * @param noticeBean 推送消息内容
     */
    public static void routeNotice(final Context context, NoticeBean noticeBean) {
        // Stays null when expand data is blank, so a branch that reads JSON must check for null,
        // or, as type 2 does, check the blank string again.
        JSONObject jsonObject = null;
        try {
            // Blank expand data is not an error: routing goes on without JSON, and branches fall
            // back to their plain target.
            if (!noticeBean.getExpandData().equals("")) {
                LogUtils.d("获取网址json为：" + noticeBean.getExpandData());
                jsonObject = new JSONObject(noticeBean.getExpandData());
            }
        } catch (JSONException e) {
            // Malformed JSON stops all type-specific routing: the user sees a parse-failure toast
            // and lands on the notice list, never on a screen with missing data.
            e.printStackTrace();
            ToastUtil.showShort("数据解析异常，请稍后");
            ActivityNavigator.startActivity(NoticeListActivity.class);
            return;
        }

        // Each case number is a notice type, and types with the same target are grouped; an
        // unknown type reaches default and nothing happens.
        switch (noticeBean.getType()) {
            case 0:
                //代理商邀请成功推送
                ActivityNavigator.startActivityIfLoggedIn(MyPartnerActivity.class);
                break;
            case 1:
            case 14:
            case 31:
            case 33:
                // toKlyWallet defaults to 0 when absent, so an empty object gives walletType 0,
                // while {"toKlyWallet":1} opens the list with walletType 1.
                if (jsonObject != null) {
                    int toKlyWallet = jsonObject.optInt("toKlyWallet", 0);
                    Bundle bundle = new Bundle();
                    bundle.putInt("walletType", toKlyWallet);
                    ActivityNavigator.startOrLoginWithExtras(WalletIncomeListActivity.class, bundle);
                } else {
                    ActivityNavigator.startOrLogin(WalletIncomeListActivity.class);
                }
                break;
            case 21:
            case 15:
            case 3:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 32:
            case 34:
                // These types always open the income list with an empty Bundle and ignore any JSON
                // they carry.
                ActivityNavigator.startOrLoginWithExtras(WalletIncomeListActivity.class, new Bundle());
                break;
            case 38:
            case 36:
            case 39:
            case 37:
            case 10:
                // Unlike the group above, these use the navigator variant that takes no extras.
                ActivityNavigator.startOrLogin(WalletIncomeListActivity.class);
                break;
            case 2:
                //服务商绑定
                if (!noticeBean.getExpandData().equals("")) {
                    try {
                        // -1 marks a missing productId; a 0 from the payload is treated the same
                        // way below.
                        int productId = -1;
                        if (jsonObject.has("productId")) {
                            productId = jsonObject.getInt("productId");
                        }
                        int merchantId = -1;
                        if (jsonObject.has("productId")) {
                            merchantId = jsonObject.getInt("merchantId");
                        }
                        Bundle bundle2 = new Bundle();
                        // Without a usable product line the notice opens the wallet income list
                        // with walletType fixed at 1; otherwise it opens merchant detail for that
                        // product, with merchantId under the key id. For example, productId 0 goes
                        // to the income list, and productId 3 goes to merchant detail with the
                        // productTypeId from CommonFormatUtils.
                        if (productId == -1 || productId == 0) {
                            //未带业务线时进入钱包收益列表
                            bundle2.putInt("walletType", 1);
                            ActivityNavigator.startOrLoginWithExtras(WalletIncomeListActivity.class, bundle2);
                        } else {
                            bundle2.putInt("productId", productId);
                            int productTypeId = CommonFormatUtils.getProductTypeId(productId);
                            bundle2.putInt("productTypeId", productTypeId);
                            bundle2.putInt("id", merchantId);
                            ActivityNavigator.startOrLoginWithExtras(MerchantDetailActivity.class, bundle2);
                        }
                    } catch (JSONException e) {
                        // A missing key read by getInt ends this branch with no navigation, only a
                        // stack trace.
                        e.printStackTrace();
                    }
                }
                break;
            case 25:
                if (jsonObject != null) {
                    try {
                        // A url that is absent or empty skips navigation, so a type 25 notice
                        // without a url does nothing.
                        if (jsonObject.has("url") && !jsonObject.getString("url").equals("")) {
                            String url = jsonObject.getString("url");
                            // urlType defaults to 0, which opens the url in WebActivity; any other
                            // value hands the url to MiniAppManager instead.
                            int urlType = 0;
                            if (jsonObject.has("urlType")) {
                                urlType = jsonObject.getInt("urlType");
                            }
                            if (urlType == 0) {
                                //后缀添加用户信息
                                url += url.contains("?") ? "&" : "?";
                                // The icon and real name come from UserEntity at the moment of
                                // routing, so the page gets whoever is signed in now.
                                url += "icon=" + UserEntity.getUser().getIcon();
                                url += "&name=" + UserEntity.getUser().getRealname();
                                WebActivity.navigation(context, url, noticeBean.getTitle());
                            } else {
                                //小程序
                                MiniAppManager.checkAppVersion(context, url);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4:
            case 5:
            case 6:
                try {
                    // Unlike type 25, these types add no user info to the url, and when no url is
                    // present they fall back to the notice list instead of doing nothing.
                    if (jsonObject != null && jsonObject.has("url") && !jsonObject.getString("url").equals("")) {
                        String url = jsonObject.getString("url");

                        int urlType = 0;
                        if (jsonObject.has("urlType")) {
                            urlType = jsonObject.getInt("urlType");
                        }
                        if (urlType == 0) {
                            WebActivity.navigation(context, url, noticeBean.getTitle());
                        } else {
                            //小程序
                            MiniAppManager.checkAppVersion(context, url);
                        }
                    } else {
                        Bundle bundle2 = new Bundle();
                        // This fallback passes isSystem true, while the type 16 fallback passes
                        // isMine true to the same list screen.
                        bundle2.putBoolean("isSystem", true);
                        ActivityNavigator.launchActivity(context, NoticeListActivity.class, bundle2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                //机具调拨成功推送
                Bundle bundle6 = new Bundle();
                // recordType 1 is fixed for this notice, so no payload is read.
                bundle6.putInt("recordType", 1);
                ActivityNavigator.startWithExtrasIfLoggedIn(MachineDeliverRecycleRecordActivity.class, bundle6);
                break;
            case 8:
                //兑换成功推送
                try {
                    // With no JSON, exchangeType defaults to 0 and the record page opens with an
                    // empty Bundle; with JSON, a missing exchangeType throws and cancels
                    // navigation. Only exchangeType 1 sets pageShowType 2.
                    int exchangeType = jsonObject != null ? jsonObject.getInt("exchangeType") : 0;
                    Bundle bundle2 = new Bundle();
                    if (exchangeType == 1) {
                        bundle2.putInt("pageShowType", 2);
                    }
                    ActivityNavigator.startOrLoginWithExtras(ExchangeRecordActivity.class, bundle2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 23:
                //兑换失败
                Bundle bundle78 = new Bundle();
                // Failures always open the record page with pageShowType 1, next to the 2 that
                // exchange-success type 8 uses for exchangeType 1.
                bundle78.putInt("pageShowType", 1);
                ActivityNavigator.startOrLoginWithExtras(ExchangeRecordActivity.class, bundle78);
                break;
            case 9:
                //订单发货
                if (jsonObject == null) {
                    break;
                }
                try {
                    // ordersId from the payload is passed on as orderId; a missing key throws and
                    // skips navigation.
                    int ordersId = jsonObject.getInt("ordersId");
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("orderId", ordersId);
                    ActivityNavigator.postOrLoginWithExtras(OrderDetailActivity.class, bundle2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 11:
                //回复工单
                ActivityNavigator.startOrLogin(FeedBackListActivity.class);
                break;
            case 12:
                //提现成功
                if (jsonObject == null) {
                    break;
                }
                try {
                    int drawCashId = jsonObject.getInt("drawCashId");
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("id", drawCashId);
                    ActivityNavigator.startOrLoginWithExtras(WalletTakeMoneyDetailActivity.class, bundle2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 20:
            case 19:
                //审核结果推送
                Bundle bundle90 = new Bundle();
                // isFromMessage is set on every path, whether or not a product line is found.
                bundle90.putBoolean("isFromMessage", true);
                if (jsonObject != null) {
                    try {
                        // Without productId the machine list opens with no product extras; with an
                        // id the user has no line for, routing stops after a toast.
                        if (jsonObject.has("productId")) {
                            int productId = jsonObject.getInt("productId");
                            String productName = findProductName(productId);
                            if (productName.equals("")) {
                                ToastUtil.showShort("暂未开通业务线，请到我的业务线查看");
                                // Returns instead of breaking, so the machine list is never opened
                                // for an unknown product line.
                                return;
                            }
                            bundle90.putInt("productId", productId);

                            int productTypeId = CommonFormatUtils.getProductTypeId(productId);
                            bundle90.putInt("productTypeId", productTypeId);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Fixed filters for the machine list: option type 3, and saved statuses 0, 1 and 2
                // as one comma-separated string.
                bundle90.putInt("machineOptionType", 3);
                bundle90.putString("saveMachineStatus", "0,1,2");

                // When the machine list is already on top, it is finished and started again, so
                // the new extras replace that screen instead of stacking a second copy; otherwise
                // the login-checked start is used.
                if (com.blankj.utilcode.util.ActivityUtils.getTopActivity().getClass() == MyMachineActivity.class) {
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(MyMachineActivity.class);
                    ActivityNavigator.startWithExtras(MyMachineActivity.class, bundle90);
                } else {
                    ActivityNavigator.startOrLoginWithExtras(MyMachineActivity.class, bundle90);
                }
                break;
            case 13:
                //进件审核各种推送
                if (jsonObject == null) {
                    break;
                }
                try {
                    // All three keys are required; if any is missing, getInt throws and nothing
                    // opens.
                    int merchantId = jsonObject.getInt("merchantId");
                    int type = jsonObject.getInt("type");
                    int productId = jsonObject.getInt("productId");
                    String productName = findProductName(productId);
                    if (productName.equals("")) {
                        ToastUtil.showShort("暂未开通业务线，请到我的业务线查看");
                        return;
                    }
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("productName", productName);
                    int productTypeId = CommonFormatUtils.getProductTypeId(productId);
                    bundle2.putInt("productTypeId", productTypeId);

                    bundle2.putInt("type", type);
                    bundle2.putInt("id", merchantId);
                    bundle2.putInt("productId", productId);
                    // productId picks the record detail screen; for example, 2 opens
                    // MerchantRecordDetailActivity and 44 opens GTMerchantRecordDetailActivity. An
                    // id with no case here opens nothing, even though the product line passed the
                    // check above.
                    switch (productId) {
                        case 2:
                            ActivityNavigator.startCheckedWithExtras(MerchantRecordDetailActivity.class, bundle2);
                            break;
                        case 3:
                            ActivityNavigator.startCheckedWithExtras(HFMerchantRecordDetailActivity.class, bundle2);
                            break;
                        case 5:
                        case 6:
                        case 43:
                            // Products 5, 6 and 43 share one screen and use the if-logged-in
                            // variant, not the checked one.
                            ActivityNavigator.startWithExtrasIfLoggedIn(FaceAndMindMerchantRecordDetailActivity.class, bundle2);
                            break;
                        case 9:
                        case 44:
                            ActivityNavigator.startCheckedWithExtras(GTMerchantRecordDetailActivity.class, bundle2);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 22:
                //积分发放成功推送
                ActivityNavigator.startOrLogin(IntegralRecordActivity.class);
                break;
            case 24:
                //机具置换成功推送
                try {
                    // A missing payload gives 0, and any id below 1 ends routing without opening a
                    // screen.
                    int machineSubstitutionId = jsonObject != null ? jsonObject.getInt("machineSubstitutionId") : 0;
                    if (machineSubstitutionId < 1) {
                        return;
                    }
                    Bundle bundleDisplace = new Bundle();
                    bundleDisplace.putInt("machineSubstitutionId", machineSubstitutionId);
                    ActivityNavigator.startCheckedWithExtras(MachineDisplaceActivity.class, bundleDisplace);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 16:
                try {
                    // Without a productId the user's own notice list opens with isMine true; with
                    // one, the merchant list for that product line opens, after the same
                    // product-line check as types 13, 19 and 20.
                    if (jsonObject == null || !jsonObject.has("productId")) {
                        Bundle bundleNotice = new Bundle();
                        bundleNotice.putBoolean("isMine", true);
                        ActivityNavigator.launchActivity(context, NoticeListActivity.class, bundleNotice);
                    } else {
                        int productId = jsonObject.getInt("productId");
                        String productName = findProductName(productId);
                        if (productName.equals("")) {
                            ToastUtil.showShort("暂未开通业务线，请到我的业务线查看");
                            return;
                        }
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("productId", productId);

                        bundle2.putString("productName", productName);

                        int productTypeId = CommonFormatUtils.getProductTypeId(productId);
                        bundle2.putInt("productTypeId", productTypeId);

                        //进件记录列表
                        ActivityNavigator.startWithExtrasIfLoggedIn(MyMerchantListActivity.class, bundle2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 17:
                //绿色收单优惠券到账推送
                ActivityNavigator.startOrLogin(MyShopCouponActivity.class);
                break;
            case 18:
                //绿色收单补贴到账推送
                ActivityNavigator.startOrLogin(MySubsidyActivity.class);
                break;
            // Unknown types are ignored with no feedback to the user.
            default:
        }
    }

    /**
     * Searches the product lines cached in UserEntity in order and returns the name of the first
     * entry with this productId; if none matches or the list is empty it returns an empty string,
     * which callers treat as the line not being opened. For example, lines with ids 2 and 3 and a
     * productId of 5 give an empty result.
     */
    public static String findProductName(int productId) {
        List<DataTitleListBean> dataTitleListBeans = UserEntity.getDataTitleListBeans();
        if (dataTitleListBeans.size() != 0) {
            for (DataTitleListBean dataTitleListBean : dataTitleListBeans) {
                if (dataTitleListBean.getProductId() == productId) {
                    return dataTitleListBean.getProductName();
                }
            }
        }
        return "";
    }

    /**
     * 检测通知权限是否打开
     *
     * @return true - 已开启（无法判断时也返回 true）  false - 关闭
     */
    public static boolean isNotificationEnabled(Context context) {
        // Any exception counts as enabled, so a caller that prompts only on false will not prompt
        // when the state cannot be read.
        try {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * 打开通知权限设置页
     *
     * @param activity 当前 Activity
     */
    public static void openNotificationSettings(Activity activity) {
        // From API 26 the per-app notification settings screen is opened directly; older versions
        // go through the openAppSettings fallback chain.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            // A failure to start here reaches the caller, because only the pre-26 path has
            // fallbacks.
            activity.startActivity(intent);
        } else {
            openAppSettings(activity);
        }
    }

    /**
     * 程序内部跳应用详情，注意没有处理异常情况
     *
     * @param activity 当前 Activity
     */
    public static void openAppDetailSettings(Activity activity) {
        Intent intent = new Intent();
        // NEW_TASK lets the settings screen start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points the details screen at this app's own package name.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * 应用详情/应用系统设置
     *
     * @param activity 当前 Activity
     */
    public static void openAppSettings(Activity activity) {
        // API 22 and below go straight to general settings; newer versions try the app details
        // screen and drop to general settings if starting it throws.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            //API 22 及以下，跳到系统设置
            openSystemSettings(activity);
        } else {
            try {
                openAppDetailSettings(activity);
            } catch (Exception e) {
                e.printStackTrace();
                openSystemSettings(activity);
            }
        }
    }

    public static void openSystemSettings(Activity activity) {
        try {
            // Last step of the fallback chain: a failure here is only logged, and the user stays
            // on the current screen.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
