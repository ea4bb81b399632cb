/*
 * Debug screen for changing the backend base address the app uses, copying the current token and
 * resetting a fixed set of stored preference flags. initData looks up each view by id, registers
 * this activity as the one click listener for every button, and shows the stored domain and token.
 * onClick dispatches on the view id. Every address choice, whether a preset, the release address
 * or free text, goes through switchApi, which saves the address with UserEntity.setAppDomain and
 * then relaunches the app.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.ToastUtil;

import app.component.AppComponent;
import app.util.CommonFormatUtils;

public class ChangeApiActivity extends MyBaseActivity implements View.OnClickListener {


    /**
     * PORT is joined onto each host below only once, when the class is initialised, so assigning
     * PORT later leaves the already built address strings unchanged.
     */
    public static String PORT = ":8010";
    public static String server199Url = "http://192.168.2.199"+ PORT;
    public static String server203Url = "http://192.168.2.203"+ PORT;
    public static String server201Url = "http://192.168.2.201"+ PORT;
    public static String server202Url = "http://192.168.2.202"+ PORT;
    public static String server204Url = "http://192.168.2.204"+ PORT;
    public static String ceshiUrl = "http://192.168.2.192"+ PORT;

    /**
     * Filled in initData; onClick reads testApiInput, so clicks only work after initData has run.
     */
    private TextView tokenText;
    private Button copyTokenButton;
    private EditText testApiInput;
    private Button testApiButton;
    private TextView currentApiText;
    private Button releaseApiButton;
    private Button clearCacheButton;

    private Button server199Button;
    private Button server203Button;
    private Button server201Button;
    private Button server202Button;
    private Button server204Button;
    private Button ceshiButton;
    private Button server204SecondButton;

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Each button is found by id and given this activity as its listener; a button without a
     * listener would never reach the switch in onClick.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("切换服务器");
        tokenText = (TextView) this.findViewById(R.id.tv_token);
        copyTokenButton = (Button) this.findViewById(R.id.btn_copy_token);
        copyTokenButton.setOnClickListener(this);
        testApiInput = (EditText) this.findViewById(R.id.et_test_api);
        testApiButton = (Button) this.findViewById(R.id.btn_test_api);
        testApiButton.setOnClickListener(this);
        currentApiText = (TextView) this.findViewById(R.id.tv_current_api);
        // Read once when the screen opens; switching addresses relaunches the app and does not
        // refresh this label.
        currentApiText.setText(UserEntity.getAppDomain());
        releaseApiButton = (Button) this.findViewById(R.id.btn_release_api);
        releaseApiButton.setOnClickListener(this);
        clearCacheButton = (Button) this.findViewById(R.id.btn_clear_cache);
        clearCacheButton.setOnClickListener(this);

        StatusBarUtil.setLightMode(this);

        server199Button = (Button) this.findViewById(R.id.btn_dapeng);
        server199Button.setOnClickListener(this);

        server203Button = (Button) this.findViewById(R.id.btn_xiaocui);
        server203Button.setOnClickListener(this);

        server201Button = (Button) this.findViewById(R.id.btn_dazhi);
        server201Button.setOnClickListener(this);

        server202Button = (Button) this.findViewById(R.id.btn_kaili);
        server202Button.setOnClickListener(this);

        server204Button = (Button) this.findViewById(R.id.btn_linghai);
        server204Button.setOnClickListener(this);

        ceshiButton = (Button) this.findViewById(R.id.btn_ceshi);
        ceshiButton.setOnClickListener(this);


        server204SecondButton = (Button) this.findViewById(R.id.btn_fenhua);
        server204SecondButton.setOnClickListener(this);

        // Plain string concatenation, so a null token is shown as the text "null" rather than
        // failing.
        tokenText.setText("当前token--->"+ UserEntity.getToken());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource for this screen.
        return R.layout.activity_change_api;
    }

    /**
     * The address is stored exactly as passed, with no format or reachability check, so a mistyped
     * value is saved and used after the relaunch.
     */
    private void switchApi(String api) {
        UserEntity.setAppDomain(api);
        try {
            // The domain is written before the short pause and the AppUtils.relaunchApp(true) call. If the sleep
            // is interrupted, AppUtils.relaunchApp is skipped and only the stack trace is printed.
            Thread.sleep(100);
            AppUtils.relaunchApp(true);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void copyToken() {
        // Copies whatever getToken returns, and the success toast is shown every time.
        CommonFormatUtils.copyToClipboard(this, UserEntity.getToken());
        ToastUtils.showShort("复制成功");
    }

    @Override
    public void onClick(View view) {
        // Runs before the switch so the keyboard opened for the test field closes on every click,
        // including clicks that change nothing.
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.btn_copy_token:
                copyToken();
                break;
            case R.id.btn_test_api:
                // TextUtils.isEmpty only rejects empty text, and the text is not trimmed: an input
                // of "  " passes and is saved as the domain, spaces included.
                if (!TextUtils.isEmpty(testApiInput.getText())) {
                    switchApi(testApiInput.getText().toString());
                }
                break;
            case R.id.btn_clear_cache:
                // These two preference files are cleared completely, while the keys below in the
                // default file are overwritten with false, 0L or "" rather than removed.
                SPUtils.getInstance("sp_notice_click_time").clear();
                SPUtils.getInstance("sp_shadow_tip").clear();
                SPUtils.getInstance().put("sp_app_is_first_install", false);
                SPUtils.getInstance().put("sp_adv_click_time", 0L);
                SPUtils.getInstance().put("sp_college_adv_click_time", 0L);
                SPUtils.getInstance().put("sp_start_work_income_dialog_has_show", false);
                SPUtils.getInstance().put("sp_shadow_tip_mine", "");
                SPUtils.getInstance().put("sp_mine_grade_overdue_has_show", false);
                SPUtils.getInstance().put("sp_mine_leader_overdue_has_show", false);
                SPUtils.getInstance().put("sp_mine_leader_overdue_2_has_show", false);
                SPUtils.getInstance().put("sp_mine_leader_overdue_3_has_show", false);
                // Unlike the address buttons, this branch does not relaunch the app.
                ToastUtil.show("清除成功");
                break;

            case R.id.btn_release_api:
                // The release address is written here directly instead of in a static field like
                // the preset addresses.
                switchApi("http://api.pos-service.example/");
                break;
            case R.id.btn_dapeng:
               switchApi(server199Url);
                break;
            case R.id.btn_xiaocui:
               switchApi(server203Url);
                break;
            case R.id.btn_dazhi:
              switchApi(server201Url);
                break;
            case R.id.btn_kaili:
              switchApi(server202Url);
                break;
            // Both ids fall through to the same address, so btn_fenhua and btn_linghai act the
            // same way.
            case R.id.btn_fenhua:
            case R.id.btn_linghai:
               switchApi(server204Url);
                break;
            case R.id.btn_ceshi:
                switchApi(ceshiUrl);
                break;

            // Ids not listed above are ignored.
            default:
                break;

        }
    }
}
