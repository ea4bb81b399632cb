/*
 * Drives coupon exchange through three PosApiService calls: a full list, the point exchange of one
 * item by id, and a list filtered by type. Each method gets the service from the repository
 * manager and returns its Observable without changes.
 */
package com.melridor.pos_cat.mvp.model;

import android.app.Application;

import app.pos.api.PosApiService;
import app.contract.CouponModel;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 积分兑换确认
 */
public class PointExchangeConfirmModel extends BaseModel implements CouponModel {
    Gson gson;
    Application application;


    public PointExchangeConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Takes no arguments, so every call asks exchangeAllMachineTickets for the same full list.
     */
    @Override
    public Observable<BaseJson> loadCoupons() {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).exchangeAllMachineTickets();
    }

    /**
     * The id goes straight to exchangeMachineTicketPoint, with no check or -1 mapping.
     */
    @Override
    public Observable<BaseJson> loadCouponDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).exchangeMachineTicketPoint(id);
    }

    /**
     * type is an Integer, passed to toExchangeAllMachineTickets as given, so a null from the
     * caller reaches the service as null.
     */
    @Override
    public Observable<BaseJson> loadCouponByType(Integer type) {
        return mRepositoryManager.obtainRetrofitService(PosApiService.class).toExchangeAllMachineTickets(type);
    }
}
