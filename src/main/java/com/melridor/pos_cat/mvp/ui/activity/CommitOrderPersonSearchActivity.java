/*
 * Lets the user search for a person by keyword and pick one for the order being committed. Dagger
 * injection supplies the presenter, initView names the layout, and initData prepares the list and
 * the back and search handlers. Pressing search on the keyboard asks the presenter to search, and
 * the presenter answers through showPersonSearchResults, which refills the list the adapter reads.
 * Tapping a row forwards the chosen bean, together with the extras this screen was started with,
 * to CommitOrderActivity.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.PersonSearchView2;

import app.component.AppComponent;

import app.di2.DaggerCommitOrderPersonSearchComponent;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.model.entity.CommitOrderPersonSearchBean;
import com.melridor.pos_cat.mvp.presenter.CommitOrderPersonSearchPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.CommitOrderPersonSearchAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityNavigator;

import com.blankj.utilcode.util.ToastUtils;

public class CommitOrderPersonSearchActivity extends MyBaseActivity<CommitOrderPersonSearchPresenter>
    implements PersonSearchView2, TextWatcher {

  @BindView(R.id.et_key)
  ClearEditText etKey;

  private CompositeDisposable compositeDisposable;
  /**
   * The adapter is given this same list instance, so results are shown by clearing and refilling
   * it in place and then notifying, never by replacing it.
   */
  private List<CommitOrderPersonSearchBean> personList = new ArrayList<>();
  private CommitOrderPersonSearchAdapter personAdapter;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the component from the app component and this view; inject fills mPresenter, which
    // onEditorAction calls.
    DaggerCommitOrderPersonSearchComponent
        .builder()
        .setAppComponent(appComponent)
        .setPersonSearchModule(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_commit_order_person_search;
  }

  @BindView(R.id.iv_back)
  ImageView ivBack;

  @BindView(R.id.rv_person_list)
  RecyclerView rvPersonList;

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.setLightMode(this);
    initRecyclerView();
    ivBack.setOnClickListener(this::onBackClicked);
    etKey.setOnEditorActionListener(this::onEditorAction);
  }

  private void initRecyclerView() {
    View personListHeadView = LayoutInflater.from(this).inflate(R.layout.header_person_search, null);
    // If a layout pass throws IndexOutOfBoundsException, it is logged and that pass is skipped
    // instead of crashing the screen.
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
    // The adapter is created but not attached here; showPersonSearchResults attaches it on the
    // first results, so the list shows nothing until a search returns.
    personAdapter = new CommitOrderPersonSearchAdapter(R.layout.item_person_search, personList);
    //头部
    personAdapter.setHeaderView(personListHeadView);
    personAdapter.setOnItemClickListener(this::onItemClick);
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

  /**
   * Only the keyboard's search action starts a search, and the keyword is sent as typed, even when
   * empty. Returning false leaves the editor's own handling of the action in place.
   */
  private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    if (i == EditorInfo.IME_ACTION_SEARCH) {
      mPresenter.searchPerson(etKey.getText().toString());
    }
    return false;
  }

  private void onBackClicked(View view) {
    finish();
  }

  /**
   * position indexes personList directly, and the chosen bean is added as "personBean" to the
   * extras this screen received, so whatever else those extras carry reaches CommitOrderActivity
   * too.
   */
  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle extras = getIntent().getExtras();
    extras.putParcelable("personBean", personList.get(position));
    ActivityNavigator.startCheckedWithExtras(CommitOrderActivity.class, extras);
  }


  @Override
  public void showPersonSearchResults(List<CommitOrderPersonSearchBean> infos) {
    // For null or empty results an empty-state view is installed before the list is cleared, so
    // the screen shows it instead of a blank list.
    if (infos == null || infos.size() == 0) {
      View personEmptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
      personAdapter.setEmptyView(personEmptyView);
      if (rvPersonList.getAdapter() == null) {
        rvPersonList.setAdapter(personAdapter);
      }
      rvPersonList.setAdapter(personAdapter);
    } else {
      if (rvPersonList.getAdapter() == null) {
        rvPersonList.setAdapter(personAdapter);
      }
    }
    // Cleared on every call; null results leave it empty, which together with the empty view above
    // shows the empty state.
    personList.clear();
    if (infos != null) {
      personList.addAll(infos);
    }
    personAdapter.notifyDataSetChanged();
  }


  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    s.toString().length();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // etKey can be null here, because the binding's unbind sets the field to null.
    if (etKey != null) {
      etKey.removeTextChangedListener(this);
    }
    if (compositeDisposable != null) {
      compositeDisposable.dispose();
    }
  }
}
