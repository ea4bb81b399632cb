/*
 * Fragment typed on DiscoverPresenter and implementing IView. Its component setup, initData and
 * setData hooks have empty bodies, and initView returns null instead of inflating a layout. Only
 * killMyself has behaviour, and it is inherited from IView rather than from MyBaseFragment.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.mvp.presenter.DiscoverPresenter;

import app.component.AppComponent;

public class DiscoverFragment extends MyBaseFragment<DiscoverPresenter> implements IView {

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {
        // Hands the call to IView's default killMyself.
        IView.super.killMyself();
    }
}
