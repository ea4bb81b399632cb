/*
 * Replaces me.jessyan.autosize.AutoSizeConfig (AndroidAutoSize, not served by any registry):
 * once started (InitProvider), rescales every created activity's density so that the design
 * size in dp fills the screen: the activity's own size (CustomAdapt) or the application
 * meta-data design_width_in_dp / design_height_in_dp. Activities with neither, and those
 * cancelled through the ExternalAdaptManager, keep the system density.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Unlike AndroidAutoSize, which can also adapt fragments and convert subunits, only activities are
 * rescaled here, on create and again on start; the design size comes from CustomAdapt first, then
 * the width meta-data, then the height.
 */
public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private Application application;
    private boolean excludeFontScale;
    private onAdaptListener onAdaptListener;
    private int screenWidth;
    private int screenHeight;
    private int designWidthInDp;
    private int designHeightInDp;
    private float initDensity;
    private float initScaledDensity;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    void init(Application app) {
        if (application != null) return;
        application = app;
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        initDensity = metrics.density;
        initScaledDensity = metrics.scaledDensity;
        int[] size = ScreenUtils.getScreenSize(app);
        screenWidth = size[0];
        screenHeight = size[1];
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                designWidthInDp = info.metaData.getInt("design_width_in_dp", 0);
                designHeightInDp = info.metaData.getInt("design_height_in_dp", 0);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void adapt(Activity activity) {
        if (externalAdaptManager.isCancelAdapt(activity.getClass())) return;
        boolean baseOnWidth;
        float sizeInDp;
        if (activity instanceof CustomAdapt) {
            baseOnWidth = ((CustomAdapt) activity).isBaseOnWidth();
            sizeInDp = ((CustomAdapt) activity).getSizeInDp();
        } else if (designWidthInDp > 0) {
            baseOnWidth = true;
            sizeInDp = designWidthInDp;
        } else if (designHeightInDp > 0) {
            baseOnWidth = false;
            sizeInDp = designHeightInDp;
        } else {
            return;
        }
        if (onAdaptListener != null) onAdaptListener.onAdaptBefore(activity, activity);
        float density = (baseOnWidth ? screenWidth : screenHeight) / sizeInDp;
        float scaledDensity = excludeFontScale ? density : density * (initScaledDensity / initDensity);
        apply(activity.getResources().getDisplayMetrics(), density, scaledDensity);
        apply(application.getResources().getDisplayMetrics(), density, scaledDensity);
        if (onAdaptListener != null) onAdaptListener.onAdaptAfter(activity, activity);
    }

    /**
     * Only density, densityDpi and scaledDensity are set here; AndroidAutoSize also updates the
     * configuration's screen size in dp and, for subunits, xdpi.
     */
    private static void apply(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = scaledDensity;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        this.onAdaptListener = listener;
        return this;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }
}
