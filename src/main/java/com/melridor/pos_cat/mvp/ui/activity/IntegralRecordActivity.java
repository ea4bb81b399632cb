package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.IntegralRecordModule;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.model.entity.IntegralRecordListBean;
import com.melridor.pos_cat.mvp.model.entity.IntegralRecordListExtBean;
import com.melridor.pos_cat.mvp.presenter.IntegralRecordPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.IntegralRecordListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.picker.OnWheelItemSelectedListener;

import org.json.JSONException;
import org.json.JSONObject;


import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.component.AppComponent;
import app.di2.DaggerIntegralRecordComponent;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.wheel.NumericWheelAdapter;

/**
 * Screen for the integral record, driven by an IntegralRecordPresenter through the MyBaseActivity
 * type parameter and exposing the IntegralRecordModule view contract to it.
 */
public class IntegralRecordActivity extends MyBaseActivity<IntegralRecordPresenter> implements IntegralRecordModule {

    /**
     * ButterKnife fills these fields by view id when the activity is bound, so they must stay
     * non-private and non-final, and they are null until binding has run. An id missing from the
     * inflated layout makes binding fail rather than leave the field null.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbarPlaceholderUnused;
    /**
     * Bound the same way; any code that writes the current integral into this view has to run
     * after binding.
     */
    @BindView(R.id.tv_exchange_current_integral)
    TextView tvExchangeCurrentIntegral;
}
