/*
 * Hosts two change-list pages in a ViewPager with tabs, partner changes and merchant changes, plus
 * one search box that drives both. initData creates the two OrganizationChangeListPageFragment
 * instances, hands them to the adapter in page order and wires the tabs. The keyboard's search
 * action and clearing the box both forward to each fragment's searchByKeyword. The back button
 * finishes the activity.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.contract.OrganizationChangeListView;
import app.di2.OrganizationChangeListComponentImpl;
import app.provider.OrganizationChangeListModule;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.presenter.OrganizationChangeListPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.pos_cat.mvp.ui.fragment.OrganizationChangeListPageFragment;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class OrganizationChangeListActivity extends MyBaseActivity<OrganizationChangeListPresenter> implements OrganizationChangeListView, TextWatcher {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_key)
    ClearEditText etKey;
    @BindView(R.id.tab_change_list)
    TabLayout tabChangeList;
    @BindView(R.id.vp_change_list)
    ViewPager vpChangeList;

    /**
     * Kept as fields so the search callbacks can reach both pages; they are created in initData
     * before any listener that uses them is registered.
     */
    OrganizationChangeListPageFragment partnerFragment;
    OrganizationChangeListPageFragment merchantFragment;

    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentAdapter fragmentAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_organization_change_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);

        // The argument picks the list kind: 0 for the partner page and 1 for the merchant page,
        // matching the tab titles set below.
        partnerFragment = OrganizationChangeListPageFragment.newInstance(0);
        merchantFragment = OrganizationChangeListPageFragment.newInstance(1);
        fragments.add(partnerFragment);
        fragments.add(merchantFragment);
        // The list order is the page order, so index 0 is partners and index 1 is merchants.
        fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        vpChangeList.setAdapter(fragmentAdapter);
        tabChangeList.addTab(tabChangeList.newTab());
        tabChangeList.addTab(tabChangeList.newTab());
        tabChangeList.setupWithViewPager(vpChangeList);
        // Titles are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter, which would replace any text set earlier.
        tabChangeList.getTabAt(0).setText("合伙人");
        tabChangeList.getTabAt(1).setText("商户");
        // Registered last, once both fragments exist, since both callbacks dereference them.
        etKey.setOnEditorActionListener((v, actionId, event) -> onSearchSubmit(v, actionId, event));
        etKey.addTextChangedListener(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        OrganizationChangeListComponentImpl
                .builder()
                .appComponent(appComponent)
                .viewModule(new OrganizationChangeListModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only a change that leaves the box empty resets both pages; typing other text starts no
        // search until the search action is pressed.
        if (s.length() == 0) {
            partnerFragment.searchByKeyword("");
            merchantFragment.searchByKeyword("");
        }
    }

        /**
         * Reached through the click listener that the binding class sets on the back image.
         */
        @OnClick(R.id.iv_back)
        public void onViewClicked() {
            finish();
        }

        private boolean onSearchSubmit(TextView v,int actionId,KeyEvent event){
            // Both pages get the same keyword. Returning true consumes the search action; any
            // other action returns false and falls through to the default editor handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                partnerFragment.searchByKeyword(etKey.getText().toString());
                merchantFragment.searchByKeyword(etKey.getText().toString());
                KeyboardUtils.hideSoftInput(this);
                return true;
            }
            return false;
        }



}
