/*
 * Shows a search box above a tab strip and one page per poster type, where each type becomes
 * either a gallery page or a video page. Typing and the search key push keywords into a subject.
 * After a one-second pause, the newest keyword goes through a delayed echo on an I/O thread. Back
 * on the main thread it is stored in keyword, and the visible page is told to reload. Switching
 * tabs reloads the newly shown page only when its keyword differs from the stored one. The pages
 * and tabs are built when showPostersTypes receives the types.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.DiscoverShareRepository;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.app.view.SlideViewPager;
import com.melridor.pos_cat.mvp.model.entity.PostersTypeBean;
import com.melridor.pos_cat.mvp.presenter.DiscoverSharePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.DiscoverShareTabAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.pos_cat.mvp.ui.fragment.DiscoverGalleryFragment;
import com.melridor.pos_cat.mvp.ui.fragment.DiscoverShareVideoFragment;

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

import app.di2.DiscoverShareComponent;

import app.provider.DiscoverShareModule;

/**
 * 发现-素材圈(海报陈列)
 */
public class DiscoverShareActivity extends MyBaseActivity<DiscoverSharePresenter> implements DiscoverShareRepository, TextWatcher {


    //内容
    @BindView(R.id.vp_discover_share)
    SlideViewPager vpDiscoverShare;

    //标题
    @BindView(R.id.rv_discover_share_tab)
    RecyclerView rvDiscoverShareTab;
    /**
     * Search input; its filter, editor action and text watcher are attached in initSearchInput.
     */
    @BindView(R.id.et_key)
    ClearEditText etKey;

    //内容页适配器
    private MyFragmentAdapter fragmentAdapter;

    //内容栏集合
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Copy of the last non-empty type list passed to showPostersTypes.
     */
    private List<PostersTypeBean> postersTypes = new ArrayList<>();


    /**
     * Current search text that pages can read through getKeyword; "" means no keyword. It is set
     * on the main thread in searchObserver.onNext and cleared directly in afterTextChanged.
     */
    private String keyword = "";
    private CompositeDisposable disposables;
    /**
     * Receives each raw keyword; it is created in setupSearchPipeline, so emitSearchKeyword must
     * not run before that call.
     */
    private PublishSubject<String> keywordSubject;
    private DisposableObserver<String> searchObserver;
    /**
     * Index of the shown page; it changes only on tab clicks, because swiping is turned off in
     * showPostersTypes.
     */
    private int currentTabIndex = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with a module holding this activity as the view, which fills
        // mPresenter before initData uses it.
        DiscoverShareComponent.builder()
                .appComponent(appComponent)
                .discoverShareModule(new DiscoverShareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_discover_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("素材圈");
        // Input listeners and the keyword pipeline are set up before the posters are requested.
        initSearchInput();
        setupSearchPipeline();
        mPresenter.loadPosters();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }


    /**
     * Wraps one keyword in a cold observable that runs performSearchRequest on an I/O thread each
     * time it is subscribed.
     */
    private Observable<String> createSearchObservable(String keyword) {
        return Observable.<String>create(emitter -> performSearchRequest(keyword, emitter))
                .subscribeOn(Schedulers.io());
    }

    private void setupSearchPipeline() {
        searchObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(String value) {

                // Drops results that arrive while no presenter is injected.
                if (mPresenter == null) return;


                // The cleared-box sentinel "empty" becomes ""; any other value is stored as it
                // arrived, so "cat" stays "cat".
                keyword = value.equals("empty") ? "" : value;

                // keyword is already updated here, so pages created later can still read it.
                if(fragmentAdapter == null) return;
                //获取当前页面
                Fragment fragment = fragmentAdapter.getItem(currentTabIndex);

                // 检查 fragment 是否是 DiscoverGalleryFragment 的实例
                if (fragment instanceof DiscoverGalleryFragment) {
                    // 如果是，执行相关操作
                    DiscoverGalleryFragment discoverGalleryFragment = (DiscoverGalleryFragment) fragment;
                    // Only the visible page reloads now; other pages catch up in onTabSelected
                    // when their keyword differs.
                    discoverGalleryFragment.loadData();
                } else if (fragment instanceof DiscoverShareVideoFragment) {
                    // 视频页面，重新加载
                    DiscoverShareVideoFragment difFragment = (DiscoverShareVideoFragment) fragment;
                    difFragment.reloadVideos();
                } else {
                    // 处理未知类型的 fragment
                    showMessage("Fragment类型错误");
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };

        // Debounce keeps only the last keyword of a one-second burst, and the filter passes any
        // non-empty string, including the five-character sentinel "empty". switchMap discards a
        // pending request when a newer keyword arrives, and results are delivered on the main
        // thread. Typing "abcd" then "abcde" within a second sends only "abcde".
        keywordSubject = PublishSubject.create();
        keywordSubject
                .debounce(1000, TimeUnit.MILLISECONDS)
                .filter(DiscoverShareActivity::isKeywordNotEmpty)
                .switchMap(this::searchAsync)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchObserver);

        disposables = new CompositeDisposable();
        disposables.add(disposables);
    }

    private static void performSearchRequest(String keyword, ObservableEmitter<String> emitter) throws Exception {
        Log.d("SearchActivity", "开始请求，关键词为：" + keyword);
        try {
            // Waits a random 100 to 599 ms: Math.random()*500 truncates to 0..499, and 100 is
            // added.
            Thread.sleep((long) (Math.random() * 500) + 100);
        } catch (InterruptedException e) {
            if (!emitter.isDisposed()) emitter.onError(e);
        }
        Log.d("SearchActivity", "结束请求，关键词为：" + keyword);
        // Emits the keyword unchanged and completes, so switchMap sees exactly one value per
        // request.
        emitter.onNext(keyword);
        emitter.onComplete();
    }

    private static boolean isKeywordNotEmpty(String keyword) throws Exception {
        return keyword.length() > 0;
    }

    /**
     * Target of the switchMap method reference in setupSearchPipeline.
     */
    private ObservableSource searchAsync(String keyword) throws Exception {
        return createSearchObservable(keyword);
    }


    private boolean onSearchEditorAction(TextView l, int actionCode, KeyEvent v) {
        if (actionCode == EditorInfo.IME_ACTION_SEARCH) {
            // Spaces are removed and the UTF-8 byte length is checked. "ab c" gives 3 bytes and is
            // rejected, "abcd" gives 4, and two Chinese characters give 6, so both of those pass.
            if (etKey.getText().toString().trim().replace(" ", "").getBytes().length < 4) {
                showMessage("请输入两位汉字或四位字母以上搜索");
            } else {
                emitSearchKeyword(etKey.getText().toString().trim());
                KeyboardUtils.hideSoftInput(etKey);
            }
            // Returning true consumes the search action; other actions are left to default
            // handling.
            return true;
        } else {
            return false;
        }
    }


    /**
     * Switches the pager without animation and moves the tab highlight. It then refreshes the page
     * only if the page's own keyword differs from keyword.
     */
    private void onTabSelected(DiscoverShareTabAdapter adapter, BaseQuickAdapter l, View v, int position) {
        currentTabIndex = position;
        vpDiscoverShare.setCurrentItem(position, false);
        adapter.setSelectedPosition(position);

        // fragmentAdapter is set in showPostersTypes together with the tabs, so this guards
        // against a null adapter.
        if(fragmentAdapter == null) return;
        //获取当前页面
        Fragment fragment = fragmentAdapter.getItem(currentTabIndex);

        // 检查 fragment 是否是 DiscoverGalleryFragment 的实例
        if (fragment instanceof DiscoverGalleryFragment) {
            // 如果是，执行相关操作
            DiscoverGalleryFragment discoverGalleryFragment = (DiscoverGalleryFragment) fragment;
            if(!keyword.equals(discoverGalleryFragment.getKeyword())) {
                discoverGalleryFragment.loadData();
            }
        } else if (fragment instanceof DiscoverShareVideoFragment) {
            // 视频页面，关键字变化时重新加载
            DiscoverShareVideoFragment difFragment = (DiscoverShareVideoFragment) fragment;
            if(!keyword.equals(difFragment.getShareKey())) {
                difFragment.reloadVideos();
            }
        } else {
            // 处理未知类型的 fragment
            showMessage("Fragment类型错误");
        }
    }


    private void initSearchInput(){
        // setFilters replaces any filters already on this view with ClearEditText.INPUT_FILTER.
        etKey.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        etKey.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        etKey.addTextChangedListener(this);
    }

    private void emitSearchKeyword(String key){
        keywordSubject.onNext(key);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A cleared box sends the sentinel "empty" instead of "", because the pipeline filter
        // drops empty strings; keyword is also cleared at once.
        if (s.length() == 0) {
            keyword = "";
            emitSearchKeyword("empty");
            return;
        }

        // Uses the same byte-length threshold as the search action, but here the untrimmed text is
        // sent.
        if (etKey.getText().toString().trim().replaceAll(" ", "").getBytes().length < 4) {
            return;
        }
        emitSearchKeyword(etKey.getText().toString());
    }


    @Override
    public void showPostersTypes(List<PostersTypeBean> types) {
        // A null or empty list leaves pages and tabs unbuilt and shows an error toast.
        if (types != null && types.size() > 0) {
            postersTypes.clear();
            postersTypes.addAll(types);

            // postersType 0 makes a gallery page and 1 makes a video page, each given the type's
            // id; other values add no page.
            for (PostersTypeBean postersTypeBean: types) {
                if(postersTypeBean.getPostersType() == 0){
                    DiscoverGalleryFragment discoverGalleryFragment = DiscoverGalleryFragment.newInstance(postersTypeBean.getTypeId());
                    fragments.add(discoverGalleryFragment);
                }else if(postersTypeBean.getPostersType() == 1){
                    DiscoverShareVideoFragment discoverShareVideoFragment = DiscoverShareVideoFragment.newInstance(postersTypeBean.getTypeId());
                    fragments.add(discoverShareVideoFragment);
                }
            }
            fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
            vpDiscoverShare.setAdapter(fragmentAdapter);

            //设置禁止滑动,滑动交给标题recyclerview
            vpDiscoverShare.setScroll(false);
            //设置缓存,页面切换时不刷新
            vpDiscoverShare.setOffscreenPageLimit(3);

            // 设置标题栏菜单
            rvDiscoverShareTab.setLayoutManager(new LinearLayoutManager(this){
                @Override
                public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                    // An IndexOutOfBoundsException during layout is printed and swallowed instead
                    // of ending the activity.
                    try {
                        super.onLayoutChildren(recycler, state);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            });

            DiscoverShareTabAdapter adapter = new DiscoverShareTabAdapter(R.layout.item_discover_share_tab, types);
            // The click handler captures this adapter so onTabSelected can move the highlight.
            adapter.setOnItemClickListener((l, v, position) -> onTabSelected(adapter, l, v, position));
            rvDiscoverShareTab.setAdapter(adapter);

        } else {
            showMessage("数据获取错误：类型空");
        }
    }



    /**
     * 海报陈列-搜索关键字
     */
    public String getKeyword() {
        // Returns "" in place of null.
        return keyword == null ? "" : keyword;
    }
}
