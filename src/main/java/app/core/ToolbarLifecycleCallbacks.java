/*
 * Sets up toolbars for every activity through lifecycle callbacks and logs each lifecycle event
 * with Timber. On an activity's first start, it installs the view with id toolbar as the action
 * bar with its title hidden and copies the activity title into toolbar_title. It also makes
 * toolbar_back_btn call onBackPressed. An intent extra marks the activity as done so later starts
 * skip this, and destroy clears that mark.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.melridor.im.R;

import timber.log.Timber;

public class ToolbarLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.d(activity + " - onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.d(activity + " - onActivityStarted");
        // 在onActivityStarted周期中只执行一次标志 一个boolean变量,以后true,再次进入不执行,这样就保证了只回调了一次
        if (!activity.getIntent().getBooleanExtra("isInitToolbar",false) && !activity.getLocalClassName().contains("com.yalantis.ucrop.UCropActivity")){
            activity.getIntent().putExtra("isInitToolbar",true);
            if (activity.findViewById(R.id.toolbar) != null) {
                // AppCompat activities take the androidx Toolbar through the support action bar,
                // and others take the framework Toolbar. The cast fails if the layout's toolbar is
                // of the other kind.
                if (activity instanceof AppCompatActivity){
                    ((AppCompatActivity)activity).setSupportActionBar((androidx.appcompat.widget.Toolbar)activity.findViewById(R.id.toolbar));
                    ((AppCompatActivity)activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
                }else {
                    activity.setActionBar((android.widget.Toolbar) activity.findViewById(R.id.toolbar));
                    activity.getActionBar().setDisplayShowTitleEnabled(false);
                }
            }

            // The title view shows activity.getTitle(), standing in for the action bar title
            // hidden above.
            if (activity.findViewById(com.melridor.pos_cat.R.id.toolbar_title) != null) {
                ((TextView)activity.findViewById(com.melridor.pos_cat.R.id.toolbar_title)).setText(activity.getTitle());
            }

            if (activity.findViewById(R.id.toolbar_back_btn) != null) {
                activity.findViewById(R.id.toolbar_back_btn).setOnClickListener(v -> onToolbarBackClick(activity, (View) v));
            }
        }

    }

    private static void onToolbarBackClick(Activity activity, View v) {
        activity.onBackPressed();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.d(activity + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.d(activity + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.d(activity + " - onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.d(activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.d(activity + " - onActivityDestroyed");
        // A recreated activity keeps the same intent, so removing the flag here lets the new
        // instance set up its toolbar again.
        activity.getIntent().removeExtra("isInitToolbar");
    }

}
