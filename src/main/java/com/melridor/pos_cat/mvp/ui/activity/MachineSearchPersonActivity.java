/*
 * Lets the user pick a partner from a searchable list and returns the choice to the calling
 * screen. initData sets the title from searchType, wires the input listeners and the list, and
 * runs a first search with no keyword, which the screen presents as history. Typed text and
 * keyboard searches are pushed into a PublishSubject and debounced for one second. They then pass
 * through a simulated request on an IO thread before reaching the presenter on the main thread.
 * The presenter answers through showPersonSearch, which refills the shared list, and a tap on a
 * row sends that PersonSearchBean back as the result.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Intent;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.PersonSearchView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.model.entity.PersonSearchBean;
import com.melridor.pos_cat.mvp.presenter.MachineSearchPersonPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.MachinePersonSearchAdapter;

import app.component.AppComponent;

import app.di2.MachineSearchPersonComponentImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.blankj.utilcode.util.ToastUtils;

public class MachineSearchPersonActivity extends MyBaseActivity<MachineSearchPersonPresenter> implements PersonSearchView {
    @BindView(R.id.et_machine_search_person)
    ClearEditText etMachineSearchPerson;
    @BindView(R.id.rv_machine_search_person_list)
    RecyclerView rvMachineSearchPersonList;

    /**
     * Backing list shared with personAdapter. It is cleared and refilled in place and never
     * reassigned, so the adapter always holds the same list.
     */
    private List<PersonSearchBean> personList = new ArrayList<>();
    private MachinePersonSearchAdapter personAdapter;
    /**
     * Current search text: null before the first search and empty after the box is cleared.
     * showPersonSearch reads it to choose the title and the empty message.
     */
    private String keyword;
    private int productId;
    private int searchType;
    private String searchText = "";
    private TextView recentTitleView;
    /**
     * Entry point of the debounced search stream; initListener must create it before any text is
     * emitted.
     */
    private PublishSubject<String> searchSubject;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        productId = getIntent().getIntExtra("productId", -1);

        searchType = getIntent().getIntExtra("searchType", 0);

        // searchType 1 and 2 get their own titles; any other value, including the default 0, gets
        // the exchange title.
        if (searchType == 1) {
            setTitle("请选择接收伙伴");
        } else if (searchType == 2) {
            setTitle("请选择流通伙伴");
        } else {
            setTitle("请选择兑换伙伴");
        }
        initListener();
        initAdapter();

        // keyword is still null here, so the first result is shown as history, with the no-keyword
        // empty tips.
        mPresenter.searchPerson(productId, keyword, searchType);
    }

    private void initListener() {
        etMachineSearchPerson.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));

        DisposableObserver<String> searchObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(String key) {
                if (mPresenter != null) {
                    // The filter below drops empty strings, so a cleared box travels as the
                    // sentinel "empty" and is turned back into a blank keyword here. Text that is
                    // exactly "empty" is treated the same way.
                    keyword = key.equals("empty") ? "" : key;
                    mPresenter.searchPerson(productId, keyword, searchType);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        searchSubject = PublishSubject.create();
        // Keys arriving within 1000 ms of each other collapse into the last one, and empty strings
        // are dropped. switchMap abandons a pending simulated request when a newer key comes
        // through. Delivery happens on the main thread because onNext calls the presenter and sets
        // fields the UI reads.
        searchSubject
                .debounce(1000, TimeUnit.MILLISECONDS)
                .filter(key -> isNonEmptyKeyword(key))
                .switchMap(key -> createSearchObservable(key))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchObserver);

        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(compositeDisposable);
        etMachineSearchPerson.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});

        // A TextView keeps one editor action listener, so this one takes over from the one set at
        // the start of initListener. Keyboard searches therefore go through the byte-length check
        // and the debounced stream.
        etMachineSearchPerson.setOnEditorActionListener((v, actionId, event) -> onByteSearchEditorAction(v, actionId, event));
        etMachineSearchPerson.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});

        etMachineSearchPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied box asks for the unfiltered list through the stream, so it is still
                // subject to the one-second debounce.
                if (s.length() == 0) {
                    keyword = "";
                    emitSearchKeyword("empty");
                } else {
                    //源字符串
                    String content = etMachineSearchPerson.getText().toString().trim().replaceAll(" ", "");
                    //如果长度超过指定长度
                    int length = content.getBytes().length;
                    // Length is counted in bytes of the default charset after spaces are removed.
                    // With UTF-8, four Latin letters (4 bytes) or two Chinese characters (6 bytes)
                    // pass, while three letters or one Chinese character (3 bytes) do not. The
                    // emitted text is the raw box content, spaces included.
                    if (length >= 4) {
                        emitSearchKeyword(etMachineSearchPerson.getText().toString());
                    }

                }
            }
        });

    }

    /**
     * 发送搜索关键词
     */
    private void emitSearchKeyword(String key) {
        searchSubject.onNext(key);
    }

    /**
     * 创建搜索Observable
     *
     * @param searchKeyword 搜索关键词
     * @return Observable<String>
     */
    private Observable<String> createSearchObservable(String searchKeyword) {
        // Wraps each key in a cold Observable subscribed on the IO scheduler, so the sleep in
        // simulateSearchRequest runs off the main thread.
        return Observable.<String>create(emitter -> {
            // 模拟请求操作
            simulateSearchRequest(searchKeyword, emitter);
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 执行搜索请求
     *
     * @param searchKeyword 搜索关键词
     */
    private static void simulateSearchRequest(String searchKeyword, ObservableEmitter<String> emitter) throws Exception {
        Log.d("SearchActivity", "开始请求，关键词为：" + searchKeyword);
        try {
            // Waits a random 100 to just under 600 ms and then emits the keyword unchanged; the
            // value sent on is the search key, not search results.
            Thread.sleep((long) ((Math.random() * 500) + 100));
        } catch (InterruptedException e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }

        }
        Log.d("SearchActivity", "结束请求，关键词为：" + searchKeyword);
        // 将关键词发射给订阅者
        emitter.onNext(searchKeyword);
        emitter.onComplete();
    }


    /**
     * Searches through the presenter straight from the keyboard, bypassing the debounce. It
     * requires at least 2 characters after trimming and returns true, consuming the search action,
     * in both cases.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (etMachineSearchPerson.getText().toString().trim().length() < 2) {
                showMessage("请输入两位以上字符");
                return true;
            }

            keyword = etMachineSearchPerson.getText().toString();
            mPresenter.searchPerson(productId, keyword, searchType);
            KeyboardUtils.hideSoftInput(this);
            return true;
        }
        return false;
    }

    /**
     * 判断关键词是否非空
     *
     * @param key 关键词
     * @return 如果非空返回true，否则返回false
     */
    private static boolean isNonEmptyKeyword(String key) throws Exception {
        // Filter predicate for the stream; the "empty" sentinel passes because it has five
        // characters.
        return key.length() > 0;
    }

    /**
     * Applies the same 4-byte rule as typing: a short entry shows a hint. A valid one is trimmed
     * and sent through the debounced stream, so it is searched about a second later, and the
     * keyboard is hidden.
     */
    private boolean onByteSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String content = etMachineSearchPerson.getText().toString().trim().replace(" ", "");
            //如果长度超过指定长度
            int length = content.getBytes().length;
            if (length < 4) {
                showMessage("请输入两位汉字或四位字母以上搜索");
                return true;
            } else {
                emitSearchKeyword(etMachineSearchPerson.getText().toString().trim());
                KeyboardUtils.hideSoftInput(this);
                return true;
            }
        }
        return false;
    }


    private void onPersonItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns the tapped bean under personSearchBean with RESULT_OK and closes, using the
        // listener's position directly as an index into personList.
        PersonSearchBean bean = personList.get(position);
        Intent intent = new Intent();
        intent.putExtra("personSearchBean", bean);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_search_person;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MachineSearchPersonComponentImpl.builder().appComponent(appComponent).module(this).build().inject(this);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }


    void initAdapter() {
        // personList is handed to the adapter by reference, which is why showPersonSearch can edit
        // it in place.
        personAdapter = new MachinePersonSearchAdapter(R.layout.item_person_search_list, personList);
        // Catches IndexOutOfBoundsException thrown during child layout, so the list logs it
        // instead of crashing.
        rvMachineSearchPersonList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        View headerView = LayoutInflater.from(this).inflate(R.layout.header_machine_search_person, null);
        // The header's title view is switched between history and search results by
        // showPersonSearch.
        recentTitleView = headerView.findViewById(R.id.tv_machine_search_person_recent_title);
        personAdapter.addHeaderView(headerView);

        rvMachineSearchPersonList.setAdapter(personAdapter);

        // Keeps the header and footer visible alongside the empty view, so the title still shows
        // when there are no results.
        personAdapter.setHeaderWithEmptyEnable(true);
        personAdapter.setFooterWithEmptyEnable(true);
        personAdapter.setOnItemClickListener((adapter, view, position) -> onPersonItemClick(adapter, view, position));
    }

    @Override
    public void showPersonSearch(List<PersonSearchBean> personSearchBeans) {
        // Refills in place; an empty response leaves the list empty and installs a freshly
        // inflated empty view each time.
        personList.clear();
        personList.addAll(personSearchBeans);

        if (personSearchBeans.size() == 0) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            TextView emptyViewText = emptyView.findViewById(R.id.tv_common_list_empty);
            String emptyString;
            if (TextUtils.isEmpty(keyword)) {
                // searchType 1 gets the receive tip; any other type, including 2, gets the
                // exchange tip.
                if (searchType == 1) {//接收
                    emptyString = getString(R.string.empty_machine_search_deliver_tip);
                } else {//兑换
                    emptyString = getString(R.string.empty_machine_search_exchange_tip);
                }
            } else {
                emptyString = "未找到伙伴，请检查输入是否有误";
            }
            emptyViewText.setText(emptyString);
            personAdapter.setEmptyView(emptyView);
        }

        // A null or empty keyword counts as history, which covers the first load and a cleared
        // box.
        if (TextUtils.isEmpty(keyword)) {
            recentTitleView.setText("历史记录（点击姓名快速选择）");
        } else {
            recentTitleView.setText("搜索结果（点击姓名快速选择）");
        }
        personAdapter.notifyDataSetChanged();

    }
}
