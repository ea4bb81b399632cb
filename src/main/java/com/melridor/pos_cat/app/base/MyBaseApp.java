/*
 * Application class that sets up the process. attachBaseContext installs MultiDex and creates the
 * framework AppDelegate. onCreate then stores static references, sets global refresh header and
 * footer creators and the screen adaptation rules, forwards onCreate to the delegate, and
 * initializes the utility, chat and JiGuang SDKs. getAppComponent reads the component through that
 * delegate. initScreenShot connects the screenshot manager to EventBus so the top MyBaseActivity
 * can show its preview.
 */
package com.melridor.pos_cat.app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.blankj.utilcode.util.Utils;
import com.melridor.im.ChatClient;
import com.melridor.pos_cat.app.view.ScreenShotCallbackHolder;
import com.melridor.pos_cat.app.view.ScreenShotManager;
import com.melridor.pos_cat.mvp.ui.activity.CaptureLandActivity;
import com.melridor.pos_cat.mvp.ui.activity.ClipImageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

import app.util.EventBusUtils;

import com.jess.arms.base.App;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;

import app.component.AppComponent;

import emulatordetect.EmulatorDetector;

import com.jess.arms.utils.Preconditions;
import com.blankj.utilcode.util.LogUtils;

public class MyBaseApp extends Application implements App {

    /**
     * Both static references are set at the start of onCreate and are null before then.
     */
    private static Context mContext;
    public static Application myApp;
    private AppLifecycles mAppDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before any class from a secondary dex is loaded, so
        // it comes before the delegate is created.
        MultiDex.install(base);

        // The delegate is created once and receives attachBaseContext; onCreate and onTerminate
        // forward to it only if it exists.
        if (mAppDelegate == null)
            this.mAppDelegate = new AppDelegate(base);
        this.mAppDelegate.attachBaseContext(base);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Fails fast with a descriptive exception if the delegate is missing or does not implement
        // App, rather than a null or cast error on the return line.
        Preconditions.checkNotNull(mAppDelegate,  "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkArgument(  mAppDelegate instanceof App,  "%s must be implements %s", AppDelegate.class.getName(), App.class.getName());
        return ((App) mAppDelegate).getAppComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApp=this;
        mContext=this;
        disableAPIDialog();
        initSmartRefresh();
        customAdaptForExternal();
        if (mAppDelegate != null)
            this.mAppDelegate.onCreate(this);
        initOtherSDK();
    }

    /**
     *  第三方 SDK 初始化
     */
    public void initOtherSDK(){
        // Gives the utility library the application, which its ToastUtils, SPUtils and
        // ActivityUtils calls across the app rely on.
        Utils.init(this);
        initRY();
        initJiGuang();
    }

    //检查模拟器
    private void checkEmulator() {
        EmulatorDetector.check(this, new EmulatorDetector.Callback() {
            @Override
            public void onChecked() {
                boolean emulator = EmulatorDetector.isEmulator(MyBaseApp.this);
                LogUtils.d("是否为模拟器---->" + emulator);
                if (emulator) {
                    com.blankj.utilcode.util.AppUtils.exitApp();
                }
            }

            @Override
            public void onResult(boolean isEmulator) {
                if (isEmulator) {
                    com.blankj.utilcode.util.AppUtils.exitApp();
                }
            }
        });
    }

    private void initJiGuang() {
        // 初始化极光认证
        JVerificationInterface.init(this);
        // 初始化极光分享
        JShareInterface.init(this);
        // 关闭分享调试模式
        JShareInterface.setDebugMode(false);
    }


    private void initRY() {
        // 初始化聊天 SDK
        ChatClient.initChat(this,"YOUR_APP_ID","YOUR_APP_KEY");
    }

    public void initScreenShot(){
        // The static flag lets the callback be registered once per process, so repeated calls add
        // no duplicate callbacks.
        if (!isScreenShotInit) {
            isScreenShotInit = true;
            //截屏监听回调
            ScreenShotManager.Companion.addCallback(new ScreenShotCallbackHolder.ScreenShotCallback() {
                @Override
                public void onScreenShotFinished(@Nullable String path) {
                    LogUtils.d(">>>  finishScreenShot  path = " + path);
                    // Posts only when the top activity extends MyBaseActivity, whose receiveEvent
                    // handles the "custom_screen_shot" tag; the posted path may be null.
                    if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof MyBaseActivity) {
                        EventBusUtils.postKeyedEvent("custom_screen_shot", path);
                    }
                }

                @Override
                public void onScreenShotBegan(@Nullable String path) {
                    LogUtils.d("beganScreenShot path = " + path);
                }
            });
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Releases the screenshot manager before forwarding termination to the delegate.
        ScreenShotManager.Companion.release();
        if (mAppDelegate != null)
            this.mAppDelegate.onTerminate(this);
    }

    private void disableAPIDialog() {
        // Any reflection failure, such as a missing method or field on the running Android
        // version, is printed and ignored so startup continues.
        try {
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            //获取主线程对象
            Object activityThread = currentActivityThread.invoke(null);
            //获取mHiddenApiWarningShown字段
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            //把mHiddenApiWarningShown字段的值改成true，代表已经显示了弹框，这样就不会再去弹框了
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Context getContext() {
        return mContext;
    }

    static boolean isSDKInit=false;
    static boolean isScreenShotInit=false;

    Handler messageTipHandler;


    /**
     * Sets static creators, so every SmartRefreshLayout in the app gets a classic header and a
     * classic footer with drawable size 20 unless it sets its own.
     */
    private void initSmartRefresh(){
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            return new ClassicsHeader(context);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            return new ClassicsFooter(context).setDrawableSize(20f);

         });

    }



    private void customAdaptForExternal() {
        //如果其他三方库中的 Activity 不需要做屏幕适配, 请调用以下方法, 传入这些 Activity, 框架则不会对这些 Activity 进行屏幕适配
        AutoSizeConfig.getInstance().getExternalAdaptManager().addCancelAdaptOfActivity(ClipImageActivity.class);
        //忽略系统字体缩放
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        // Runs before each activity is adapted and overwrites the screen size that AutoSize
        // calculates with.
        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                //使用以下代码, 可以解决横竖屏切换时的屏幕适配问题
                int screenWidth = ScreenUtils.getScreenSize(activity)[0];
                int screenHeight = ScreenUtils.getScreenSize(activity)[1];

                // Activities are matched by simple class name. CaptureLandActivity keeps the real
                // orientation; every other activity is treated as portrait, so a 2340x1080
                // landscape reading becomes width 1080 and height 2340.
                if(activity.getClass().getSimpleName().equals(CaptureLandActivity.class.getSimpleName())){
                    AutoSizeConfig.getInstance().setScreenWidth(screenWidth);
                    AutoSizeConfig.getInstance().setScreenHeight(screenHeight);
                }else {//其余页面按竖屏适配：宽取较小值，高取较大值
                    AutoSizeConfig.getInstance().setScreenWidth(Math.min(screenWidth, screenHeight));
                    AutoSizeConfig.getInstance().setScreenHeight(Math.max(screenWidth, screenHeight));
                }
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {
            }
        });
    }
}
