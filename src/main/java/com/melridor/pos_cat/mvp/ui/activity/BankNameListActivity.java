/*
 * Shows a searchable single-choice list whose contents are chosen by the integer intent extra
 * "type": banks, branches, business ranges or merchant types for several channels. Most modes read
 * a JSON asset on a background thread into a field list that the adapter already holds. The
 * handler then refreshes that adapter on the main thread by message code. The remaining modes ask
 * the presenter, and the show callbacks fill the lists. Each edit in etKey reaches
 * afterTextChanged, which either restores the full list or filters it locally, except the paged Gt
 * branch mode, which re-queries the presenter after a 300 ms debounce. Tapping a row posts the
 * chosen bean on EventBus under a string tag that depends on the mode, hides the keyboard and
 * finishes the activity.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.BankBranchView;

import app.di2.DaggerBankNameListComponent;

import app.util.JsonUtils;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.model.entity.BankNameListBean;
import com.melridor.pos_cat.mvp.model.entity.FaceAddMerchantBankBean;
import com.melridor.pos_cat.mvp.model.entity.FaceAddMerchantRangeBean;
import com.melridor.pos_cat.mvp.model.entity.GTAddMerchantRangeBean;
import com.melridor.pos_cat.mvp.model.entity.GTBranchBean;
import com.melridor.pos_cat.mvp.model.entity.HFAddMerchantBankBean;
import com.melridor.pos_cat.mvp.model.entity.HFAddMerchantRangeBean;
import com.melridor.pos_cat.mvp.model.entity.HFBranchBean;
import com.melridor.pos_cat.mvp.model.entity.MindBusinessTypeBean;
import com.melridor.pos_cat.mvp.model.entity.PaymentAddMerchantBankBean;
import com.melridor.pos_cat.mvp.model.entity.PaymentAddMerchantRangeBean;
import com.melridor.pos_cat.mvp.presenter.BankNameListPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.AddMerchantBankNameListAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.BankNameListAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.FaceAddMerchantBankNameListAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.FaceRangeAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.GTBranchAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.GTRangeAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.HFAddMerchantBankNameListAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.HFBranchAddMerchantBankNameListAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.HFRangeAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.HKRangeAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.MindBusinessTypeAdapter;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * The activity registers itself as the TextWatcher on etKey, so afterTextChanged is the single
 * entry point for searching.
 */
public class BankNameListActivity extends MyBaseActivity<BankNameListPresenter> implements BankBranchView, TextWatcher {

    /**
     * Selects the mode. 0 is Payment banks, 1 Hf banks, 2 Hf branches, 3 and 4 Hk ranges, 5 Hf
     * ranges, 6 Gt ranges, 7 paged Gt branches, 8 Face banks, 9 Face ranges and 10 Mind types. A
     * missing extra gives -1, which, like any value outside 0..10, falls to the presenter-backed
     * bank name mode.
     */
    private int type;
    private BankNameListAdapter bankNameAdapter;
    /**
     * Each mode keeps two lists. The full list is what the adapter is built on and what the loader
     * or presenter fills. The filtered list is cleared and refilled by filterByKeyword and then
     * handed to the adapter. This pair serves the default bank name mode.
     */
    private List<BankNameListBean> bankNameList = new ArrayList<>();
    private List<BankNameListBean> filteredBankNameList = new ArrayList<>();
    private AddMerchantBankNameListAdapter paymentBankAdapter;

    /*海科部分*/
    private List<PaymentAddMerchantBankBean> paymentBankList = new ArrayList<>();
    private List<PaymentAddMerchantBankBean> filteredPaymentBankList = new ArrayList<>();
    private HFAddMerchantBankNameListAdapter hfBankAdapter;
    private List<HFAddMerchantBankBean> hfBankList = new ArrayList<>();
    private List<HFAddMerchantBankBean> filteredHfBankList = new ArrayList<>();
    private HFBranchAddMerchantBankNameListAdapter hfBranchAdapter;
    private List<HFBranchBean> hfBranchList = new ArrayList<>();
    private List<HFBranchBean> filteredHfBranchList = new ArrayList<>();
    private HKRangeAdapter hkRangeAdapter;
    private List<PaymentAddMerchantRangeBean> hkRangeList = new ArrayList<>();
    private List<PaymentAddMerchantRangeBean> filteredHkRangeList = new ArrayList<>();
    private HFRangeAdapter hfRangeAdapter;
    private List<HFAddMerchantRangeBean> hfRangeList = new ArrayList<>();
    private List<HFAddMerchantRangeBean> filteredHfRangeList = new ArrayList<>();
    private GTRangeAdapter gtRangeAdapter;
    private List<GTAddMerchantRangeBean> gtRangeList = new ArrayList<>();
    private List<GTAddMerchantRangeBean> filteredGtRangeList = new ArrayList<>();
    /**
     * Read only in mode 6 and forwarded unchanged to getGtAddMerchantRange.
     */
    private int choiceType;
    /**
     * Read only in mode 9; loadFaceRanges maps it to one of three asset files.
     */
    private int rangeType;
    private FaceAddMerchantBankNameListAdapter faceBankAdapter;
    /**
     * This list has no filtered twin, because mode 7 searches on the server by keyword and pages
     * the results instead of filtering locally.
     */
    private List<GTBranchBean> gtBranchList = new ArrayList<>();
    /**
     * Sent as the page size on every Gt branch request. It is also the threshold in showBranches:
     * a page with fewer than 20 items ends load-more.
     */
    private int pageSize = 20;
    /**
     * One-based page counter for mode 7. Message 9527 resets it to 1 and onGtBranchLoadMore
     * increments it before each request.
     */
    private int page = 1;
    private GTBranchAdapter gtBranchAdapter;
    /**
     * Forwarded as it stands to every presenter query made in this class.
     */
    private int channelType;
    private FaceRangeAdapter faceRangeAdapter;
    private List<FaceAddMerchantRangeBean> faceRangeList = new ArrayList<>();
    private List<FaceAddMerchantRangeBean> filteredFaceRangeList = new ArrayList<>();
    private List<FaceAddMerchantBankBean> faceBankList = new ArrayList<>();
    private List<FaceAddMerchantBankBean> filteredFaceBankList = new ArrayList<>();
    private MindBusinessTypeAdapter mindBusinessTypeAdapter;
    private List<MindBusinessTypeBean> mindBusinessTypeList = new ArrayList<>();
    private List<MindBusinessTypeBean> filteredMindBusinessTypeList = new ArrayList<>();

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity,
     * which is the main thread, so handleMessage can touch adapters and views. It carries both the
     * list-loaded codes sent from loader threads and the delayed 9527 search message.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The 555xx codes are posted by the loader threads once a list has been filled, so the
            // adapter is refreshed on the main thread. Each list-loaded code calls
            // notifyDataSetChanged on the adapter that holds that list.
            if (msg.what == 55565) {//加载开户行列表完成
                LogUtils.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>   海科 - 银行列表初始化完成");
                paymentBankAdapter.notifyDataSetChanged();
            } else if (msg.what == 55566) {
                LogUtils.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>   汇付 - 银行列表初始化完成");
                hfBankAdapter.notifyDataSetChanged();
            } else if (msg.what == 55567) {//加载小微营业范围列表完成
                LogUtils.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>   海科 - 小微 - 经营范围列表初始化完成");
                hkRangeAdapter.notifyDataSetChanged();
            } else if (msg.what == 55568) {//加载营业范围列表完成
                LogUtils.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>   海科 - 经营范围列表初始化完成");
                hkRangeAdapter.notifyDataSetChanged();
            } else if (msg.what == 55569) {//加载营业范围列表完成
                LogUtils.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>   汇付 - 经营范围列表初始化完成");
                hfRangeAdapter.notifyDataSetChanged();
            } else if (msg.what == 9527) {//到请求支行列表的界面，需要去查询支行列表
                page = 1;
                mPresenter.getGtBranchList(etKey.getText().toString().trim(), page, pageSize, channelType);
            } else if (msg.what == 55570) {//加载刷脸银行列表
                LogUtils.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>   刷脸 - 开户行列表初始化完成");
                faceBankAdapter.notifyDataSetChanged();
            } else if (msg.what == 55571) {//加载刷脸营业范围列表
                LogUtils.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>   刷脸 - 经营范围列表初始化完成");
                faceRangeAdapter.notifyDataSetChanged();
            } else if (msg.what == 55572) {//加载商户类型列表完成
                LogUtils.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>   智能 - 商户类型列表初始化完成");
                mindBusinessTypeAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Holds the asset loader thread started by a setup method. Modes 2, 6, 7 and the default start
     * none, so the field stays null for them; onDestroy checks for that.
     */
    private Thread loadThread;

    /**
     * Builds the Dagger component with this activity as the view and injects it, which supplies
     * the mPresenter that initData and the handler call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBankNameListComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setBankNameListView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_name_list;
    }

    /**
     * Reads the mode, sets the title, builds the matching adapter and starts its data source,
     * which is either an asset loader thread or a presenter query. The search hint is applied at
     * the end.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);

        etKey.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        // The watcher is attached before any list is set up. afterTextChanged copes with this by
        // returning early while the current mode's full list is still empty.
        etKey.addTextChangedListener(this);

        type = getIntent().getIntExtra("type",-1);
        String hint = "请输入搜索的开户行";
        if (type == 0) {
            setTitle("选择开户行");
            setupPaymentBankList();
        } else if (type == 1) {
            setTitle("选择开户行");
            setupHfBankList();
        } else if (type == 2) {
            setTitle("选择开户支行");
            setupHfBranchList();
            // The branch query is scoped by the bank, province and city codes passed in the
            // intent, with a null keyword. Results arrive in showHfBranches, and any later search
            // filters that result locally.
            Intent intent = getIntent();
            String bankCode = intent.getStringExtra("bankCode");
            String bankProCode = intent.getStringExtra("bankProCode");
            String bankCityCode = intent.getStringExtra("bankCityCode");
            //查询支行列表
            mPresenter.getHfBranchList(bankCode, bankProCode, bankCityCode, null,channelType);
            hint = "请输入搜索的开户支行";
        } else if (type == 3 || type == 4) {
            setTitle("选择营业范围");
            setupHkRangeList();
            hint = "请输入搜索的营业范围";
        } else if (type == 5) {
            setTitle("选择营业范围");
            setupHfRangeList();
            hint = "请输入搜索的营业范围";
        } else if (type == 6) {
            setTitle("选择商户类型");
            choiceType = getIntent().getIntExtra("choiceType", -1);
            setupGtRangeList();
            // The result comes back through showMerchantRanges into gtRangeList.
            mPresenter.getGtAddMerchantRange(choiceType, channelType);
            hint = "请输入搜索的商户类型";
        } else if (type == 7) {
            setTitle("选择开户支行");
            setupGtBranchList();
            // Requests page 1 with no keyword. showBranches receives the page, and later pages
            // come from load-more or from the debounced keyword search.
            mPresenter.getGtBranchList(null, page, pageSize, channelType);
            hint = "请输入银行名或支行名关键字进行搜索";
        } else if (type == 8) {
            setTitle("选择开户行");
            setupFaceBankList();
            hint = "请输入银行名或支行名关键字进行搜索";
        } else if (type == 9) {
            setTitle("选择营业范围");
            etKey.setHint("请输入营业范围搜索");
            // This must be read before setupFaceRangeList, because the loader thread that setup
            // starts reads rangeType to choose its file.
            rangeType = getIntent().getIntExtra("rangeType", -1);
            setupFaceRangeList();
            hint = "请输入营业范围关键字进行搜索";
        } else if (type == 10) {
            setTitle("选择商户类型");
            etKey.setHint("请输入商户类型搜索");
            setupMindBusinessTypeList();
            hint = "请输入商户类型关键字进行搜索";
        } else {
            setTitle("选择银行");
            // The default mode asks the presenter for the list; showBankNames appends the response
            // to bankNameList.
            mPresenter.getBankNameList();
            setupBankNameList();
            hint = "请输入搜索的银行";
        }

        // One assignment covers all branches. Each mode only changes the local hint, and modes
        // that leave it alone keep the bank prompt.
        etKey.setHint(hint);
    }

    /**
     * Runs on loadThread. It replaces the contents of faceBankList, the same list instance the
     * adapter was built on, and then posts 55570 so the main thread notifies the adapter. If
     * parsing throws JSONException, the trace is printed and no message is posted, so the adapter
     * is not refreshed.
     */
    private void loadFaceBanks() {
        String fileContent = JsonUtils.readAssetText(BankNameListActivity.this, "face_bank.json");
        try {
            faceBankList.clear();
            faceBankList.addAll(JsonUtils.parseJsonArrayToList(fileContent, new TypeToken<List<FaceAddMerchantBankBean>>() {
            }));
            handler.sendEmptyMessage(55570);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The other asset-backed setup methods repeat this sequence: an adapter on the full field
     * list, a layout manager that tolerates layout errors, an empty view, a click listener and a
     * loader thread.
     */
    private void setupFaceBankList() {
        faceBankAdapter = new FaceAddMerchantBankNameListAdapter(R.layout.item_bank_name_list, faceBankList);
        // The loader thread changes the list's size before the adapter is notified, so a layout
        // pass in between can throw IndexOutOfBoundsException. This override prints the exception
        // and skips that pass instead of letting it crash; the later notifyDataSetChanged lays the
        // list out again.
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                }catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(faceBankAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        faceBankAdapter.setEmptyView(view);
        faceBankAdapter.setOnItemClickListener((adapter, view1, position) -> onFaceBankClick(adapter, view1, position));
        //加载开户行
        loadThread = new Thread(() -> loadFaceBanks());
        // Starting the thread is the last step, so the adapter, empty view and click listener
        // already exist when the handler message arrives.
        loadThread.start();
    }

    /**
     * Picks the asset by rangeType. For example, rangeType 4 falls into the 1/4/7 group and reads
     * face_mcc_business.json, while 5 reads face_mcc_institutions.json. The list is replaced and
     * 55571 is posted only if parsing succeeds.
     */
    private void loadFaceRanges() {
        // This stays empty when rangeType is outside 0..7, for example -1 when the extra is
        // missing, and is then passed to the parser as is.
        String fileContent = "";
        switch (rangeType) {
            case 0:
            case 3:
            case 6:
                fileContent = JsonUtils.readAssetText(BankNameListActivity.this, "face_mcc_little.json");
                break;
            case 1:
            case 4:
            case 7:
                fileContent = JsonUtils.readAssetText(BankNameListActivity.this, "face_mcc_business.json");
                break;
            case 2:
            case 5:
                fileContent = JsonUtils.readAssetText(BankNameListActivity.this, "face_mcc_institutions.json");
                break;
        }
        try {
            faceRangeList.clear();
            faceRangeList.addAll(JsonUtils.parseJsonArrayToList(fileContent, new TypeToken<List<FaceAddMerchantRangeBean>>() {
            }));
            handler.sendEmptyMessage(55571);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as setupFaceBankList, but it uses the range adapter and loadFaceRanges.
     */
    private void setupFaceRangeList() {
        faceRangeAdapter = new FaceRangeAdapter(R.layout.item_bank_name_list, faceRangeList);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                }catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(faceRangeAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        faceRangeAdapter.setEmptyView(view);
        faceRangeAdapter.setOnItemClickListener((adapter, view1, position) -> onFaceRangeClick(adapter, view1, position));
        //加载经营范围
        loadThread = new Thread(() -> loadFaceRanges());
        loadThread.start();
    }

    /**
     * Position indexes adapter.getData(), which after a search is the filtered list handed over by
     * setNewData, so the bean always matches the visible row. The bean goes to subscribers of the
     * face range tag before the activity closes.
     */
    private void onFaceRangeClick(BaseQuickAdapter adapter, View view, int position) {
        FaceAddMerchantRangeBean bean = (FaceAddMerchantRangeBean) adapter.getData().get(position);
        EventBus.getDefault().post(bean, "bank_list_click_id_face_range");
        KeyboardUtils.hideSoftInput(BankNameListActivity.this);
        finish();
    }

    /**
     * Returns the chosen Face bank under its own tag, using the same adapter-data lookup as the
     * other click handlers.
     */
    private void onFaceBankClick(BaseQuickAdapter adapter, View view, int position) {
        FaceAddMerchantBankBean bean = (FaceAddMerchantBankBean) adapter.getData().get(position);
        EventBus.getDefault().post(bean, "bank_list_click_id_face_bank");
        KeyboardUtils.hideSoftInput(BankNameListActivity.this);
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Shows the message both through the utility toast and through the base class's toast helper.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    /**
     * Called by the presenter for the default mode. A null or empty response installs the empty
     * view here, because setupBankNameList sets none. Otherwise the response is appended without
     * clearing, since the list is requested only once per activity.
     */
    @Override
    public void showBankNames(List<BankNameListBean> bankNameList) {
        if (bankNameList == null || bankNameList.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            bankNameAdapter.setEmptyView(view);
        }else {
            this.bankNameList.addAll(bankNameList);
            bankNameAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Mode 2 counterpart of showBankNames. setupHfBranchList sets no empty view, so one is added
     * only when the query returns nothing.
     */
    @Override
    public void showHfBranches(List<HFBranchBean> list) {
        if (list == null || list.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            hfBranchAdapter.setEmptyView(view);
        } else {
            hfBranchList.addAll(list);
            hfBranchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Mode 6 result handler. It appends to gtRangeList, which gtRangeAdapter already holds, or
     * shows the empty view for a null or empty response.
     */
    @Override
    public void showMerchantRanges(List<GTAddMerchantRangeBean> list) {
        if (list == null || list.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            gtRangeAdapter.setEmptyView(view);
        } else {
            gtRangeList.addAll(list);
            gtRangeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives one page of Gt branches for either the first load, a keyword search or load-more.
     */
    @Override
    public void showBranches(List<GTBranchBean> list) {
        // Load-more is completed first so its spinner stops even when the list is null and the
        // method returns on the next line.
        gtBranchAdapter.getLoadMoreModule().loadMoreComplete();
        if (list == null) return;
        // With pageSize 20, a page of 12 items marks the end, so the adapter stops offering
        // load-more. A full page of 20 leaves load-more enabled for page + 1.
        if (list.size() < pageSize) gtBranchAdapter.getLoadMoreModule().loadMoreEnd(false);
        // Page 1 means a fresh query, either the initial load or message 9527, so the old results
        // are dropped before the new ones are appended.
        if (page == 1) gtBranchList.clear();
        gtBranchList.addAll(list);
        gtBranchAdapter.notifyDataSetChanged();
    }

    /**
     * Loader for mode 1. It runs on loadThread, refills hfBankList from hf_bank.json and posts
     * 55566 on success.
     */
    private void loadHfBanks() {
        String fileContent = JsonUtils.readAssetText(BankNameListActivity.this, "hf_bank.json");
        try {
            hfBankList.clear();
            hfBankList.addAll(JsonUtils.parseJsonArrayToList(fileContent, new TypeToken<List<HFAddMerchantBankBean>>() {
            }));
            handler.sendEmptyMessage(55566);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Loader for mode 5. It refills hfRangeList from hf_mcc.json and posts 55569 on success.
     */
    private void loadHfRanges() {
        String fileContent = JsonUtils.readAssetText(BankNameListActivity.this, "hf_mcc.json");
        try {
            hfRangeList.clear();
            hfRangeList.addAll(JsonUtils.parseJsonArrayToList(fileContent, new TypeToken<List<HFAddMerchantRangeBean>>() {
            }));
            List<HFAddMerchantRangeBean> list = JsonUtils.parseJsonArrayToList(fileContent, new TypeToken<List<HFAddMerchantRangeBean>>() {
            });
            handler.sendEmptyMessage(55569);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Mode 0 setup; the loader thread fills paymentBankList from bank.json.
     */
    private void setupPaymentBankList() {
        paymentBankAdapter = new AddMerchantBankNameListAdapter(R.layout.item_bank_name_list, paymentBankList);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                }catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(paymentBankAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        paymentBankAdapter.setEmptyView(view);
        paymentBankAdapter.setOnItemClickListener((adapter, view1, position) -> onPaymentBankClick(adapter, view1, position));
        //加载开户行
        loadThread = new Thread(() -> loadPaymentBanks());
        loadThread.start();
    }

    /**
     * Mode 1 setup; same sequence as the other asset-backed modes, with loadHfBanks.
     */
    private void setupHfBankList() {
        hfBankAdapter = new HFAddMerchantBankNameListAdapter(R.layout.item_bank_name_list, hfBankList);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                }catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(hfBankAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        hfBankAdapter.setEmptyView(view);
        hfBankAdapter.setOnItemClickListener((adapter, view1, position) -> onHfBankClick(adapter, view1, position));
        //加载开户行
        loadThread = new Thread(() -> loadHfBanks());
        loadThread.start();
    }


    /**
     * No empty view and no loader thread here. The data comes from the presenter query in
     * initData, and showHfBranches adds the empty view only for an empty result.
     */
    private void setupHfBranchList() {
        hfBranchAdapter = new HFBranchAddMerchantBankNameListAdapter(R.layout.item_bank_name_list, hfBranchList);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                }catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(hfBranchAdapter);
        hfBranchAdapter.setOnItemClickListener((adapter, view, position) -> onHfBranchClick(adapter, view, position));
    }


    /**
     * Mode 5 setup with loadHfRanges as its loader.
     */
    private void setupHfRangeList() {
        hfRangeAdapter = new HFRangeAdapter(R.layout.item_bank_name_list, hfRangeList);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                }catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(hfRangeAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        hfRangeAdapter.setEmptyView(view);
        hfRangeAdapter.setOnItemClickListener((adapter, view1, position) -> onHfRangeClick(adapter, view1, position));
        //加载经营范围
        loadThread = new Thread(() -> loadHfRanges());
        loadThread.start();
    }

    /**
     * Loader for mode 0. It refills paymentBankList from bank.json and posts 55565 on success.
     */
    private void loadPaymentBanks() {
        String fileContent = JsonUtils.readAssetText(BankNameListActivity.this, "bank.json");
        try {
            paymentBankList.clear();
            paymentBankList.addAll(JsonUtils.parseJsonArrayToList(fileContent, new TypeToken<List<PaymentAddMerchantBankBean>>() {
            }));
            handler.sendEmptyMessage(55565);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared setup for modes 3 and 4. Both use the same adapter and list, but they load different
     * assets.
     */
    private void setupHkRangeList() {
        hkRangeAdapter = new HKRangeAdapter(R.layout.item_bank_name_list, hkRangeList);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                }catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(hkRangeAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        hkRangeAdapter.setEmptyView(view);
        hkRangeAdapter.setOnItemClickListener((adapter, view1, position) -> onHkRangeClick(adapter, view1, position));

        //加载经营范围
        loadThread = new Thread(type== 3? () -> loadHkPersonalRanges() : () -> loadHkRanges());
        // The loader chosen just above depends on type. Mode 3 reads hk_personal_mcc.json and
        // posts 55567; mode 4 reads hk_mcc.json and posts 55568.
        loadThread.start();
    }

    /**
     * Mode 10 setup; loadMindBusinessTypes fills the list from mind_mcc.json.
     */
    private void setupMindBusinessTypeList() {
        mindBusinessTypeAdapter = new MindBusinessTypeAdapter(R.layout.item_bank_name_list, mindBusinessTypeList);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                }catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(mindBusinessTypeAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        mindBusinessTypeAdapter.setEmptyView(view);
        mindBusinessTypeAdapter.setOnItemClickListener((adapter, view1, position) -> onMindBusinessTypeClick(adapter, view1, position));
        //加载商户类型列表
        loadThread = new Thread(() -> loadMindBusinessTypes());
        loadThread.start();
    }

    /**
     * Returns the chosen Mind business type under its own tag, then hides the keyboard and closes.
     */
    private void onMindBusinessTypeClick(BaseQuickAdapter adapter, View view, int position) {
        MindBusinessTypeBean bean = (MindBusinessTypeBean) adapter.getData().get(position);
        EventBus.getDefault().post(bean, "bank_list_click_id_mind_business_type");
        KeyboardUtils.hideSoftInput(BankNameListActivity.this);
        finish();
    }

    /**
     * Loader for mode 10. It refills mindBusinessTypeList and posts 55572 on success.
     */
    private void loadMindBusinessTypes() {
        String fileContent = JsonUtils.readAssetText(BankNameListActivity.this, "mind_mcc.json");
        try {
            mindBusinessTypeList.clear();
            mindBusinessTypeList.addAll(JsonUtils.parseJsonArrayToList(fileContent, new TypeToken<List<MindBusinessTypeBean>>() {
            }));
            handler.sendEmptyMessage(55572);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loader for mode 4. It replaces hkRangeList with hk_mcc.json and posts 55568 on success.
     */
    private void loadHkRanges() {
        String fileContent = JsonUtils.readAssetText(BankNameListActivity.this, "hk_mcc.json");
        try {
            hkRangeList.clear();
            hkRangeList.addAll(JsonUtils.parseJsonArrayToList(fileContent, new TypeToken<List<PaymentAddMerchantRangeBean>>() {
            }));
            List<PaymentAddMerchantRangeBean> list = JsonUtils.parseJsonArrayToList(fileContent, new TypeToken<List<PaymentAddMerchantRangeBean>>() {
            });
            handler.sendEmptyMessage(55568);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loader for mode 3. It fills the same hkRangeList from hk_personal_mcc.json and posts 55567
     * on success.
     */
    private void loadHkPersonalRanges() {
        String fileContent = JsonUtils.readAssetText(BankNameListActivity.this, "hk_personal_mcc.json");
        try {
            hkRangeList.clear();
            hkRangeList.addAll(JsonUtils.parseJsonArrayToList(fileContent, new TypeToken<List<PaymentAddMerchantRangeBean>>() {
            }));
            List<PaymentAddMerchantRangeBean> list = JsonUtils.parseJsonArrayToList(fileContent, new TypeToken<List<PaymentAddMerchantRangeBean>>() {
            });
            handler.sendEmptyMessage(55567);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no loader here. gtRangeList is filled by showMerchantRanges after the presenter
     * query in initData.
     */
    private void setupGtRangeList() {
        gtRangeAdapter = new GTRangeAdapter(R.layout.item_bank_name_list, gtRangeList);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                }catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(gtRangeAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        gtRangeAdapter.setEmptyView(view);
        gtRangeAdapter.setOnItemClickListener((adapter, view1, position) -> onGtRangeClick(adapter, view1, position));

    }

    /**
     * The empty view is set up front because this list starts empty until the first page arrives.
     */
    private void setupGtBranchList() {
        gtBranchAdapter = new GTBranchAdapter(R.layout.item_bank_name_list, gtBranchList);
        View view = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        gtBranchAdapter.setEmptyView(view);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                }catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(gtBranchAdapter);
        gtBranchAdapter.setOnItemClickListener((adapter, view1, position) -> onGtBranchClick(adapter, view1, position));
        // Reaching the end of the list triggers onGtBranchLoadMore, which requests the next page.
        gtBranchAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> onGtBranchLoadMore());
    }


    /**
     * Default mode setup without an empty view; showBankNames adds one when the response is empty.
     */
    private void setupBankNameList() {
        bankNameAdapter = new BankNameListAdapter(R.layout.item_bank_name_list, bankNameList);
        rvBankList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                }catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvBankList.setAdapter(bankNameAdapter);
        bankNameAdapter.setOnItemClickListener((adapter, view, position) -> onBankNameClick(adapter, view, position));
    }

    /**
     * Posts under the same tag as onHfBankClick, so subscribers of that tag can receive either a
     * GTBranchBean or an HFAddMerchantBankBean.
     */
    private void onGtBranchClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        GTBranchBean bean = (GTBranchBean) adapter.getData().get(position);
        EventBus.getDefault().post(bean, "bank_list_click_id_hf_bank");
        KeyboardUtils.hideSoftInput(BankNameListActivity.this);
        finish();
    }

    /**
     * Shares its tag with onHfRangeClick; subscribers on that tag can receive either
     * GTAddMerchantRangeBean or HFAddMerchantRangeBean.
     */
    private void onGtRangeClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        GTAddMerchantRangeBean bean = (GTAddMerchantRangeBean) adapter.getData().get(position);
        EventBus.getDefault().post(bean, "bank_list_click_id_hf_range");
        KeyboardUtils.hideSoftInput(BankNameListActivity.this);
        finish();
    }


    /**
     * Returns the chosen Hf bank; the position maps to the adapter's current data, whether that is
     * the full or the filtered list.
     */
    private void onHfBankClick(BaseQuickAdapter adapter, View view, int position) {
        HFAddMerchantBankBean bean = (HFAddMerchantBankBean) adapter.getData().get(position);
        EventBus.getDefault().post(bean, "bank_list_click_id_hf_bank");
        KeyboardUtils.hideSoftInput(BankNameListActivity.this);
        finish();
    }


    /**
     * Returns the chosen Hf branch under the branch tag and finishes.
     */
    private void onHfBranchClick(BaseQuickAdapter adapter, View view, int position) {
        HFBranchBean bean = (HFBranchBean) adapter.getData().get(position);
        EventBus.getDefault().post(bean, "bank_list_click_id_hf_branch");
        KeyboardUtils.hideSoftInput(BankNameListActivity.this);
        finish();
    }

    /**
     * Increments page before the request, so after the first load with page 1 the next calls ask
     * for pages 2, 3 and so on. The current trimmed text is sent so that more pages continue the
     * same search.
     */
    private void onGtBranchLoadMore() {
        page++;
        mPresenter.getGtBranchList(etKey.getText().toString().trim(), page, pageSize, channelType);
    }

    /**
     * Returns the chosen Hf range under the hf_range tag.
     */
    private void onHfRangeClick(BaseQuickAdapter adapter, View view, int position) {
        HFAddMerchantRangeBean bean = (HFAddMerchantRangeBean) adapter.getData().get(position);
        EventBus.getDefault().post(bean, "bank_list_click_id_hf_range");
        KeyboardUtils.hideSoftInput(BankNameListActivity.this);
        finish();

    }

    /**
     * The Payment bank pick is posted under the hk_bank tag.
     */
    private void onPaymentBankClick(BaseQuickAdapter adapter, View view, int position) {
        PaymentAddMerchantBankBean bean = (PaymentAddMerchantBankBean) adapter.getData().get(position);
        EventBus.getDefault().post(bean, "bank_list_click_id_hk_bank");
        KeyboardUtils.hideSoftInput(BankNameListActivity.this);
        finish();
    }

    /**
     * The tag follows the mode: type 3 posts under hk_range_payment and type 4 under hk_range,
     * although both use the same bean type.
     */
    private void onHkRangeClick(BaseQuickAdapter adapter, View view, int position) {
        PaymentAddMerchantRangeBean bean = (PaymentAddMerchantRangeBean) adapter.getData().get(position);
        EventBus.getDefault().post(bean, type== 3 ? "bank_list_click_id_hk_range_payment" : "bank_list_click_id_hk_range");
        KeyboardUtils.hideSoftInput(BankNameListActivity.this);
        finish();
    }

    /**
     * Default mode pick, posted under the plain bank_list_click_id tag.
     */
    private void onBankNameClick(BaseQuickAdapter adapter, View view, int position) {
        BankNameListBean bean = (BankNameListBean) adapter.getData().get(position);
        EventBus.getDefault().post(bean, "bank_list_click_id");
        KeyboardUtils.hideSoftInput(BankNameListActivity.this);
        finish();
    }

    /**
     * Only afterTextChanged does any work; this callback and onTextChanged are empty because
     * TextWatcher requires them.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after every edit, including clearing through ClearEditText. An empty field restores the
     * full list; any other text is filtered.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // While the current mode's full list is still empty, because the asset has not loaded or
        // the presenter returned nothing, there is nothing to filter, so the edit is ignored. Mode
        // 7 has no guard because its search runs on the server.
        if (type == 0) {
            if (paymentBankList.size() == 0) return;
        } else if (type ==1) {
            if (hfBankList.size() == 0) return;
        } else if (type ==2) {
            if (hfBranchList.size() == 0) return;
        } else if (type ==3 || type ==4) {
            if (hkRangeList.size() == 0) return;
        } else if (type ==5) {
            if (hfRangeList.size() == 0) return;
        } else if (type == 6) {
            if (gtRangeList.size() == 0) return;
        } else if (type == 8) {
            if (faceBankList.size() == 0) return;
        } else if (type == 9) {
            if (faceRangeList.size() == 0) return;
        } else if (type == 10) {
            if (mindBusinessTypeList.size() == 0) return;
        } else if (type != 7) {
            if (bankNameList.size() == 0) return;
        }


        // The adapter may currently hold the filtered list, so the full list is handed back to it.
        if (s.length() == 0) {
            if (type == 0){
                paymentBankAdapter.setNewData(paymentBankList);
            } else if (type == 1){
                hfBankAdapter.setNewData(hfBankList);
            } else if (type == 2){
                hfBranchAdapter.setNewData(hfBranchList);
            } else if (type == 3 || type == 4){
                hkRangeAdapter.setNewData(hkRangeList);
            } else if (type == 5){
                hfRangeAdapter.setNewData(hfRangeList);
            } else if (type == 6){
                gtRangeAdapter.setNewData(gtRangeList);
            } else if (type == 7){
                //延迟300毫秒查询支行列表
                if (handler.hasMessages(9527))
                    handler.removeMessages(9527);
                // Removing any pending 9527 before posting restarts the 300 ms timer, so a burst
                // of edits produces one query after the last edit. With empty text the query is
                // sent with an empty keyword.
                handler.sendEmptyMessageDelayed(9527,300);
            } else if (type == 8){
                faceBankAdapter.setNewData(faceBankList);
            } else if (type == 9){
                faceRangeAdapter.setNewData(faceRangeList);
            } else if (type == 10){
                mindBusinessTypeAdapter.setNewData(mindBusinessTypeList);
            } else {
                bankNameAdapter.setNewData(bankNameList);
            }
        } else {
            // The untrimmed text is passed, so leading or trailing spaces take part in the local
            // match.
            filterByKeyword(etKey.getText().toString());
        }
    }


    /**
     * Matches with String.contains, which is case-sensitive, on the name getter of each mode:
     * keyword "ABC" matches "XABCY" but not "abc". An empty keyword would match every item.
     * setNewData makes the reused filtered list the adapter's data, so click handlers index into
     * it. Mode 7 only schedules the debounced server search.
     */
    public void filterByKeyword(String keyword) {
        if (type == 0){
            filteredPaymentBankList.clear();
            for (PaymentAddMerchantBankBean bean : paymentBankList) {
                if (bean.getBankName().contains(keyword)) {
                    filteredPaymentBankList.add(bean);
                }
            }
            paymentBankAdapter.setNewData(filteredPaymentBankList);
            paymentBankAdapter.notifyDataSetChanged();
        } else if (type == 1){
            filteredHfBankList.clear();
            for (HFAddMerchantBankBean bean : hfBankList) {
                if (bean.getBankName().contains(keyword)) {
                    filteredHfBankList.add(bean);
                }
            }
            hfBankAdapter.setNewData(filteredHfBankList);
            hfBankAdapter.notifyDataSetChanged();
        } else if (type == 2){
            filteredHfBranchList.clear();
            for (HFBranchBean bean : hfBranchList) {
                if (bean.getBranchName().contains(keyword)) {
                    filteredHfBranchList.add(bean);
                }
            }
            hfBranchAdapter.setNewData(filteredHfBranchList);
            hfBranchAdapter.notifyDataSetChanged();
        } else if (type == 3 || type == 4){
            filteredHkRangeList.clear();
            for (PaymentAddMerchantRangeBean bean : hkRangeList) {
                if (bean.getMccName().contains(keyword)) {
                    filteredHkRangeList.add(bean);
                }
            }
            hkRangeAdapter.setNewData(filteredHkRangeList);
            hkRangeAdapter.notifyDataSetChanged();
        } else if (type == 5){
            filteredHfRangeList.clear();
            for (HFAddMerchantRangeBean bean : hfRangeList) {
                if (bean.getMccName().contains(keyword)) {
                    filteredHfRangeList.add(bean);
                }
            }
            hfRangeAdapter.setNewData(filteredHfRangeList);
            hfRangeAdapter.notifyDataSetChanged();
        } else if (type == 6) {
            filteredGtRangeList.clear();
            for (GTAddMerchantRangeBean bean : gtRangeList) {
                if (bean.getMccNm().contains(keyword)) {
                    filteredGtRangeList.add(bean);
                }
            }
            gtRangeAdapter.setNewData(filteredGtRangeList);
            gtRangeAdapter.notifyDataSetChanged();
        } else if (type == 7) {
            // Same debounce as the empty-text case in afterTextChanged, so every edit in mode 7
            // ends in one delayed server query.
            if (handler.hasMessages(9527))
                handler.removeMessages(9527);
            handler.sendEmptyMessageDelayed(9527,300);
        } else if (type == 8) {
            filteredFaceBankList.clear();
            for (FaceAddMerchantBankBean bean : faceBankList) {
                if (bean.getBankName().contains(keyword)) {
                    filteredFaceBankList.add(bean);
                }
            }
            faceBankAdapter.setNewData(filteredFaceBankList);
            faceBankAdapter.notifyDataSetChanged();
        } else if (type == 9) {
            filteredFaceRangeList.clear();
            for (FaceAddMerchantRangeBean bean : faceRangeList) {
                if (bean.getMccName().contains(keyword)) {
                    filteredFaceRangeList.add(bean);
                }
            }
            faceRangeAdapter.setNewData(filteredFaceRangeList);
            faceRangeAdapter.notifyDataSetChanged();
        } else if (type == 10) {
            filteredMindBusinessTypeList.clear();
            for (MindBusinessTypeBean bean : mindBusinessTypeList) {
                if (bean.getMccStrName().contains(keyword)) {
                    filteredMindBusinessTypeList.add(bean);
                }
            }
            mindBusinessTypeAdapter.setNewData(filteredMindBusinessTypeList);
            mindBusinessTypeAdapter.notifyDataSetChanged();
        }else {
            filteredBankNameList.clear();
            for (BankNameListBean bean : bankNameList) {
                if (bean.getName().contains(keyword)) {
                    filteredBankNameList.add(bean);
                }
            }
            bankNameAdapter.setNewData(filteredBankNameList);
            bankNameAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Detaches the watcher so text changes during teardown do not run filtering, then signals the
     * loader thread and hides the keyboard.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (etKey != null) {
            etKey.removeTextChangedListener(this);
        }
        // interrupt only sets the thread's interrupt flag; the null check covers modes that never
        // started a loader.
        if (loadThread != null && !loadThread.isInterrupted()) {
            loadThread.interrupt();
        }
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Filled from the layout returned by initView; initData and the search paths read these
     * fields.
     */
    @BindView(R.id.et_key)
    ClearEditText etKey;
    @BindView(R.id.rv_bank_list)
    RecyclerView rvBankList;
}
