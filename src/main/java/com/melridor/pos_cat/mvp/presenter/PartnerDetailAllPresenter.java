/*
 * Holds the same four injected dependencies as the other presenters, with untyped model and view,
 * and only releases them in onDestroy.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 合伙人详情 Presenter实现类
 */
public class PartnerDetailAllPresenter extends BasePresenter<Object, Object> {

    /** 错误处理器 */
    RxErrorHandler errorHandler;
    /** 应用管理器 */
    AppManager appManager;
    /** 图片加载器 */
    ImageLoader imageLoader;
    /** 应用上下文 */
    Application application;

    /**
     * 销毁方法
     * 将所有依赖设为null，避免内存泄漏
     */
    @Override
    public void onDestroy() {
        // Base cleanup runs first; then all four references are set to null so the presenter stops
        // holding them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
