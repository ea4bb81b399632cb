/*
 * Search screen that turns typed text into throttled searches and hands the chosen partner or
 * business back to the calling screen. afterTextChanged screens the text and pushes accepted
 * keywords into keywordSubject. The pipeline built in initData debounces them by 200 ms, drops
 * empty ones, and switchMaps each into a simulated delayed request on the io scheduler. Back on
 * the main thread it asks mPresenter to search with searchType. Results arrive through
 * showPartners or showBusinesses, which refill the list of the mode picked from the "type" extra.
 * Tapping a row returns its id and a label with RESULT_OK and finishes; onDestroy detaches the
 * watcher and disposes the subscription.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.PartnerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.model.entity.BusinessSearchBean;
import com.melridor.pos_cat.mvp.model.entity.PersonSearchBean;
import com.melridor.pos_cat.mvp.presenter.PersonSearchPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.BusinessSearchAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.PartnerSearchAdapter;

import app.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jess.arms.utils.Preconditions;

import app.di2.DaggerPersonSearchComponent;

import app.provider.PersonSearchModule;

/**
 * The activity is its own TextWatcher; it is registered on etKey in initData and removed in
 * onDestroy.
 */
public class PersonSearchActivity extends MyBaseActivity<PersonSearchPresenter> implements PartnerView, TextWatcher {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_key)
    ClearEditText etKey;
    @BindView(R.id.rv_person_list)
    RecyclerView rvPersonList;

    /**
     * The backing lists are owned here and handed to the adapters, so they are cleared and
     * refilled in place rather than replaced; the click handlers index them by position.
     */
    private List<PersonSearchBean> partnerList = new ArrayList<>();
    private List<BusinessSearchBean> businessList = new ArrayList<>();
    private PartnerSearchAdapter partnerAdapter;
    private BusinessSearchAdapter businessAdapter;
    private View emptyView;
    /**
     * Created in initData, so publishKeyword must not run before initData has.
     */
    private PublishSubject<String> keywordSubject;
    /**
     * Added to disposables, so disposing them in onDestroy ends the keyword subscription.
     */
    private DisposableObserver<String> searchObserver;
    private CompositeDisposable disposables;
    /**
     * Read from the "type" extra: 0 builds only the partner adapter, any other value only the
     * business adapter, and the other adapter stays null.
     */
    private int searchType;

    // 发射关键字
    private void publishKeyword(String key) {
        keywordSubject.onNext(key);
    }

    // 根据关键字请求数据
    private Observable<String> createSearchObservable(String key) {
        // Each subscription runs performSearch anew; subscribeOn moves the blocking sleep onto the
        // io scheduler, off the main thread.
        return Observable.create((ObservableEmitter<String> emitter) -> {
            performSearch(key, emitter);
        }).subscribeOn(Schedulers.io());
    }

    private static void performSearch(String key, ObservableEmitter<String> emitter) throws Exception {
        android.util.Log.d("SearchActivity", "开始请求，关键词为：" + key);
        try {
            // Math.random() * 500 lies in [0, 500), the cast truncates it to 0..499, and adding
            // 100 gives a delay of 100 to 599 ms.
            Thread.sleep((long) (Math.random() * 500.0) + 100L);  // 模拟互联网请求
        } catch (InterruptedException e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
        android.util.Log.d("SearchActivity", "结束请求，关键词为：" + key);
        // The keyword itself is the emitted result; the observer built in initData turns it into
        // the presenter call.
        emitter.onNext(key);
        emitter.onComplete();
    }

    // 切换到检索
    private ObservableSource<String> switchToSearch(String s) throws Exception {
        // Used by switchMap: when a newer keyword arrives the previous inner observable is
        // disposed, so only the latest keyword's result gets through.
        return createSearchObservable(s);
    }

    // 搜索点击回调
    private void onPartnerItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", partnerList.get(position).getId());
        // The label takes the form realname(mobile); the caller receives it together with "id" in
        // the result extras.
        bundle.putString("info", partnerList.get(position).getRealname() + "(" + partnerList.get(position).getMobile() + ")");
        Intent i = new Intent(PersonSearchActivity.this, ChangePartnerRelationActivity.class);
        i.putExtras(bundle);
        // Hands the extras back to the starting activity before finish closes this screen.
        setResult(RESULT_OK, i);
        finish();
    }

    // 搜索点击回调
    private void onBusinessItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", businessList.get(position).getId());
        bundle.putString("info", businessList.get(position).getName() + "(" + businessList.get(position).getName() + ")");
        Intent i = new Intent(PersonSearchActivity.this, ChangePartnerRelationActivity.class);
        i.putExtras(bundle);
        setResult(RESULT_OK, i);
        finish();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter, with this activity passed to the module as the view.
        DaggerPersonSearchComponent
                .builder()
                .appComponent(appComponent)
                .personSearchModule(new PersonSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);

        // The intent must carry extras, or getExtras() returns null and this throws; a missing
        // "type" key reads as 0, the partner mode.
        searchType = getIntent().getExtras().getInt("type");
        // Inflated once and reused as the empty view for whichever adapter this mode uses.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);

        searchObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(String key) {
                if (mPresenter != null) {
                    mPresenter.searchPerson(searchType, key);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        };

        etKey.addTextChangedListener(this);
        keywordSubject = PublishSubject.create();
        // Example: typing "ab" and then "abc" 150 ms apart restarts the debounce, so only "abc"
        // goes on, 200 ms after the last change. If another keyword arrives before its delayed
        // request emits, switchMap drops that request.
        keywordSubject.debounce(200, TimeUnit.MILLISECONDS)
                .filter(s -> isNotEmpty(s))
                .switchMap(s -> switchToSearch(s))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(searchObserver);

        disposables = new CompositeDisposable();
        disposables.add(searchObserver);

        // The override catches an IndexOutOfBoundsException thrown during a layout pass and prints
        // it instead of letting it propagate.
        rvPersonList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        // The header goes to the single adapter created below, so this view is attached only once.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_person_search, null);

        // The list is not attached here; the show methods attach this adapter on the first result.
        if (searchType == 0) {
            partnerAdapter = new PartnerSearchAdapter(R.layout.item_person_search, partnerList);
            partnerAdapter.setHeaderView(headerView);
            partnerAdapter.setOnItemClickListener((adapter, view, position) -> onPartnerItemClick(adapter, view, position));
        } else {
            businessAdapter = new BusinessSearchAdapter(R.layout.item_person_search, businessList);
            businessAdapter.setHeaderView(headerView);
            businessAdapter.setOnItemClickListener((adapter, view, position) -> onBusinessItemClick(adapter, view, position));
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the watcher and disposing the subscription stop new keywords and pending
        // debounced results from reaching a destroyed screen.
        super.onDestroy();
        if (etKey != null) {
            etKey.removeTextChangedListener(this);
        }
        if (disposables != null) {
            disposables.dispose();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBusinesses(List<BusinessSearchBean> businesses) {
        if (businesses == null || businesses.size() == 0) {
            businessAdapter.setEmptyView(emptyView);
            // The adapter is attached lazily on the first result. An empty result clears the
            // previous rows and shows the empty view.
            if (rvPersonList.getAdapter() == null) {
                rvPersonList.setAdapter(businessAdapter);
            }
            businessList.clear();
            businessAdapter.notifyDataSetChanged();
            return;
        }
        if (rvPersonList.getAdapter() == null) {
            rvPersonList.setAdapter(businessAdapter);
        }
        // Clearing and refilling the same list instance keeps it the one the adapter holds, so
        // notifyDataSetChanged redraws the new rows.
        businessList.clear();
        businessList.addAll(businesses);
        businessAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPartners(List<PersonSearchBean> partners) {
        // Mirrors showBusinesses: it sets the empty view, attaches the adapter if the list is
        // still detached, and clears the old rows.
        if (partners == null || partners.size() == 0) {
            partnerAdapter.setEmptyView(emptyView);
            if (rvPersonList.getAdapter() == null) {
                rvPersonList.setAdapter(partnerAdapter);
            }
            partnerList.clear();
            partnerAdapter.notifyDataSetChanged();
            return;
        }
        if (rvPersonList.getAdapter() == null) {
            rvPersonList.setAdapter(partnerAdapter);
        }
        this.partnerList.clear();
        partnerList.addAll(partners);
        partnerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing the toast.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Used by the pipeline's filter; afterTextChanged already skips empty text, so this is a
     * second guard.
     */
    private static boolean isNotEmpty(String s) throws Exception {
        return s.length() > 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text clears the current mode's rows at once without a search; the null checks
        // cover the mode whose adapter was not built.
        if (s.toString().length() == 0) {
            if (searchType == 0 && partnerAdapter != null) {
                partnerList.clear();
                partnerAdapter.notifyDataSetChanged();
            } else if (searchType == 1 && businessAdapter != null) {
                businessList.clear();
                businessAdapter.notifyDataSetChanged();
            }
            return;
        }
        // Digit-only text needs at least six characters, other text at least two, and any space
        // blocks publishing: "12345" and "a b" are not sent, while "123456" and "ab" are.
        if (s.toString().length() != 0 && TextUtils.isDigitsOnly(etKey.getText().toString())) {
            if (etKey.getText().toString().length() >= 6 && !etKey.getText().toString().contains(" ")) {
                publishKeyword(etKey.getText().toString());
            }
        } else {
            if (etKey.getText().toString().length() >= 2 && !etKey.getText().toString().contains(" ")) {
                publishKeyword(etKey.getText().toString());
            }
        }
    }


}
