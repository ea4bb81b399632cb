/*
 * Shows a paged list of exchange records inside a host activity, in one of three layouts picked by
 * pageShowType: 1 uses pointRecordList with the point adapters, while 0 and 2 share recordList
 * with different row layouts and click handlers. A row click stores clickedPosition, may ask the
 * presenter for details, and opens one of three reusable DialogPlus dialogs: the exchange dialog
 * (confirm, refuse with a reason, call), the detail sheet (machines, tickets, address, remark, SN
 * search) or a cancel confirmation. The presenter answers through the ExchangeRecordView
 * callbacks, several of which read clickedPosition again to find the row. Paging state and the
 * filter fields are shared by refresh, load-more, applyFilter and the reloads that follow a
 * refusal or a cancel.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ExchangeRecordView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.app.view.MaxHeightRecyclerView;
import com.melridor.pos_cat.mvp.model.entity.ExchangePointRecordBean;
import com.melridor.pos_cat.mvp.model.entity.ExchangePointRecordPageAddressBean;
import com.melridor.pos_cat.mvp.model.entity.ExchangeRecordPageAddressBean;
import com.melridor.pos_cat.mvp.model.entity.ExchangeRecordPageBean;
import com.melridor.pos_cat.mvp.model.entity.ExchangeRecordPageDetailBean;
import com.melridor.pos_cat.mvp.model.entity.ExchangeRecordPageDetailListBean;
import com.melridor.pos_cat.mvp.model.entity.XinTeamNewInfoBean;
import com.melridor.pos_cat.mvp.presenter.ExchangeRecordPagePresenter;
import com.melridor.pos_cat.mvp.ui.activity.ExchangeRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineSelectActivity;
import com.melridor.pos_cat.mvp.ui.adapter.ExchangePointRecordDetailAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.ExchangePointRecordPageAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.ExchangeRecordPageAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.ExchangeRecordPageDetailAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.ExchangeRecordPageTicketListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.ThrottleGuard;
import app.util.CommonFormatUtils;
import app.util.ActivityNavigator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.provider.ExchangeRecordPageModule;

import app.di2.DaggerExchangeRecordPageComponent;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.component.AppComponent;

/**
 * Acts both as the view for ExchangeRecordPagePresenter and as the click listener for most buttons
 * inside the exchange and detail dialogs; those clicks all arrive in onClick and are told apart by
 * view id.
 */
public class ExchangeRecordPageFragment extends MyBaseFragment<ExchangeRecordPagePresenter> implements ExchangeRecordView,
        View.OnClickListener {
    @BindView(R.id.rv_exchange_record_page)
    RecyclerView rv_exchange_record_page;
    /**
     * Pull-to-refresh and load-more container; its listener is set in initRefresh, and
     * showExchangeRecords, showPointRecordList and netError finish its spinners.
     */
    @BindView(R.id.srl_exchange_record_page)
    SmartRefreshLayout srl_exchange_record_page;

    /**
     * One-based index of the last requested page. Refresh, applyFilter, hideExchange and
     * showExchangeEmpty reset it to 1, load-more advances it before requesting, and the list
     * callbacks step it back when a later page comes back null.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per request; a reply shorter than this ends the list. For example, 7 rows
     * returned for page 2 switch load-more off through finishLoadMoreWithNoMoreData.
     */
    private final int pageSize = 10;
    private ExchangeRecordPageAdapter recordAdapter;
    private ExchangePointRecordPageAdapter pointRecordAdapter;
    /**
     * Rows behind recordAdapter when pageShowType is 0 or 2; page 1 replaces its contents and
     * later pages append. clickedPosition indexes into it for those modes.
     */
    private final List<ExchangeRecordPageBean> recordList = new ArrayList<>();
    /**
     * Rows behind pointRecordAdapter when pageShowType is 1, handled with the same
     * replace-or-append rule as recordList.
     */
    private final List<ExchangePointRecordBean> pointRecordList = new ArrayList<>();
    private DialogPlus cancelDialog;
    private DialogPlus exchangeDialog;
    private DialogPlus detailDialog;
    private TextView exchangeNameText;
    private ImageView triangleImage;
    ImageView leaderTriangleImage;
    private LinearLayout exchangeCancelLayout;
    TextView leaderContentText;
    private RadioGroup cancelReasonGroup;
    private TextView exchangeAddressText;
    private FrameLayout exchangeAddressLayout;
    TextView exchangeCancelText;
    private TextView exchangePersonText;
    TextView cancelConfirmText;
    TextView cancelCancelText;
    private ExchangeRecordPageTicketListAdapter ticketListAdapter;
    LinearLayout callLayout;
    TextView pointInfoText;
    TextView exchangeConfirmText;
    TextView leaderConfirmText;
    LinearLayout leaderLayout;
    private TextView ticketNumText;
    private TextView exchangeCountText;
    TextView callTitleText;
    private TextView detailTitleText;
    private ExchangeRecordPageDetailAdapter detailAdapter;
    private ExchangePointRecordDetailAdapter pointDetailAdapter;
    /**
     * Tickets of the record opened last, listed in the exchange dialog; showExchangeDetail clears
     * and refills it from each detail reply.
     */
    private final List<ExchangeRecordPageDetailBean.TicketInfoListBean> ticketList = new ArrayList<>();
    /**
     * Flattened rows for the detail sheet produced by ExchangeRecordPageDetailBean.convertList;
     * replaced as a whole on each detail reply and handed to detailAdapter.
     */
    private final List<ExchangeRecordPageDetailListBean> detailList = new ArrayList<>();
    /**
     * Machine SN strings for the detail sheet in point mode, replaced by showPointRecordAddresses
     * on each reply.
     */
    private final List<String> snList = new ArrayList<>();
    private TextView detailRightText;
    private TextView detailLeftText;
    private TextView detailAddressText;
    private TextView detailPersonText;
    private FrameLayout detailAddressLayout;
    FrameLayout snSearchLayout;
    private TextView remarkText;
    private FrameLayout remarkLayout;
    /**
     * Record direction read from the arguments. The value 2 picks the applicant wording and the
     * machine-first headers in the detail sheet; 1 shows a row's remark in place of its address
     * block.
     */
    private int recordType;
    /**
     * Index of the row last clicked. Dialog buttons and the detail callbacks fetch their record
     * with it, so it has to stay within the current list until they run.
     */
    private int clickedPosition;
    /**
     * Text of the selected refusal option. It is null until showExchangeNames presets it to the
     * first option; onCancelReasonChecked updates it, and the refusal confirm sends it.
     */
    private String cancelReason;
    /**
     * Read from the arguments and passed with every presenter call here; the dialog call buttons
     * also use it to choose which list holds the clicked row.
     */
    boolean isPointMode;
    private String productName;
    /**
     * Chooses the row layout and list (1 point rows, 0 record rows, 2 the rows built by
     * initCirculateRecycler) and switches many dialog labels; read from the arguments with a
     * default of 0.
     */
    int pageShowType;

    /**
     * Filter values sent with the list requests; the empty keyword and -1 hold until applyFilter
     * replaces them, and every reload after that reuses the stored values.
     */
    private String filterKeyword = "";
    private int filterTypeId = -1;
    private int filterStatus = -1;
    private int filterFlag = -1;


    private TextView addressCopyText;
    EditText snSearchEdit;
    private ImageView callImage;
    private TextView contactLabel;

    /**
     * Writes the three values under the keys initData reads back: type, isPoint and pageShowType.
     */
    public static ExchangeRecordPageFragment newInstance(int recordType, boolean isPointMode, int pageShowType) {
        ExchangeRecordPageFragment fragment = new ExchangeRecordPageFragment();
        Bundle args = new Bundle();
        args.putInt("type", recordType);
        args.putBoolean("isPoint", isPointMode);
        args.putInt("pageShowType", pageShowType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the Dagger component with a module wrapping this fragment as the view and injects it,
     * which is how mPresenter gets its value.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerExchangeRecordPageComponent
                .builder()
                .appComponent(appComponent)
                .exchangeRecordPageModule(new ExchangeRecordPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the container is used only for layout parameters and the
        // returned view is attached by the fragment machinery.
        return inflater.inflate(R.layout.fragment_exchange_record_page, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads back the values newInstance stored; a missing pageShowType falls back to 0, the
        // record layout.
        recordType = getArguments().getInt("type");
        productName = getArguments().getString("productName");
        isPointMode = getArguments().getBoolean("isPoint");
        pageShowType = getArguments().getInt("pageShowType", 0);

        // Builds exactly one list adapter. The other stays null, so the list callbacks must match
        // the mode: showPointRecordList needs pageShowType 1 and showExchangeRecords needs 0 or 2.
        if (pageShowType == 1) {
            initPointRecycler();
        } else if (pageShowType == 0) {
            initRecordRecycler();
        } else if (pageShowType == 2) {
            initCirculateRecycler();
        }
        // Requests the first page with the initial filters; the final -1 sits where the other
        // calls pass filterFlag, whose starting value is also -1.
        mPresenter.loadExchangeRecords(recordType, pageNum, pageSize, isPointMode,
                filterTypeId, filterKeyword, filterStatus,
                pageShowType, -1);
        // Asks for the refusal options; they come back through showExchangeNames as radio buttons
        // in the exchange dialog.
        mPresenter.loadAmountOptions();
        initRefresh();
        // The three dialogs are built once here and reused for every row; each opening refills
        // their texts from the clicked record.
        initDetailDialog();
        initExchangeDialog();
        initCancelDialog();
    }

    /**
     * Builds a confirmation that the back key cannot close; its clicks go to onCancelDialogClick,
     * and its message switches to the circulation wording when pageShowType is 2.
     */
    private void initCancelDialog() {
        cancelDialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(R.layout.dialog_transfer_cancel)).setGravity(Gravity.CENTER).setCancelable(false).setContentBackgroundResource(R.color.public_color_transparent).setOnClickListener((dialog, view) -> onCancelDialogClick(dialog, view)).create();
        ((TextView) cancelDialog.findViewById(R.id.tv_content)).setText(pageShowType == 2 ? "确认取消流通" : "确认取消兑换");
    }

    @SuppressLint("InflateParams")
    private void initRecordRecycler() {
        // Record rows for pageShowType 0. Only the child ids registered here reach
        // onRecordItemChildClick, which reacts to the wait, accept, detail and cancel views.
        recordAdapter = new ExchangeRecordPageAdapter(R.layout.item_exchange_record_page, recordList, recordType, pageShowType);
        recordAdapter.addChildClickViewIds(R.id.rl_item_exchange_record_page_wait, R.id.rl_item_exchange_record_page_refuse, R.id.rl_item_exchange_record_page_accept, R.id.tv_item_exchange_record_page_wait_mine_detail, R.id.tv_item_exchange_record_page_wait_mine_cancel, R.id.rl_item_exchange_record_page_cancel);
        rv_exchange_record_page.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                }
            }
        });
        rv_exchange_record_page.setAdapter(recordAdapter);
        // The position passed to the listener indexes recordList directly and is stored as
        // clickedPosition.
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> onRecordItemChildClick(adapter, view, position));
    }

    @SuppressLint("InflateParams")
    private void initPointRecycler() {
        // Point rows register the same ids plus the two call buttons, which onPointItemChildClick
        // dials without opening a dialog.
        pointRecordAdapter = new ExchangePointRecordPageAdapter(R.layout.item_exchange_point_record_page, pointRecordList, recordType);
        pointRecordAdapter.addChildClickViewIds(R.id.rl_item_exchange_record_page_wait, R.id.rl_item_exchange_record_page_refuse, R.id.rl_item_exchange_record_page_accept, R.id.tv_item_exchange_record_page_wait_mine_detail, R.id.tv_item_exchange_record_page_wait_mine_cancel, R.id.rl_item_exchange_record_page_cancel, R.id.tv_call_apply_person, R.id.tv_call_exchange_person);
        rv_exchange_record_page.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                }
            }
        });
        rv_exchange_record_page.setAdapter(pointRecordAdapter);
        // Clicks go to onPointItemChildClick with the position into pointRecordList.
        pointRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> onPointItemChildClick(adapter, view, position));
    }

    private void initCirculateRecycler() {
        // Uses the same list and adapter class as initRecordRecycler but the circulate row layout,
        // and sends child clicks to onCirculateItemChildClick.
        recordAdapter = new ExchangeRecordPageAdapter(R.layout.item_exchange_circulate_record_page, recordList, recordType, pageShowType);
        recordAdapter.addChildClickViewIds(R.id.rl_item_exchange_record_page_wait, R.id.rl_item_exchange_record_page_refuse, R.id.rl_item_exchange_record_page_accept, R.id.tv_item_exchange_record_page_wait_mine_detail, R.id.tv_item_exchange_record_page_wait_mine_cancel, R.id.rl_item_exchange_record_page_cancel);
        rv_exchange_record_page.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                }
            }
        });
        rv_exchange_record_page.setAdapter(recordAdapter);
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> onCirculateItemChildClick(adapter, view, position));
    }

    @SuppressLint("InflateParams")
    private void initDetailDialog() {
        // A bottom sheet sized to 0.72 of the value ScreenUtils.getAppScreenHeight() returns. For example, a value of 2000
        // gives a height of 1440.
        detailDialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(R.layout.dialog_exchange_record_page_detail)).setGravity(Gravity.BOTTOM).setContentHeight((int) (ScreenUtils.getAppScreenHeight() * 0.72)).setCancelable(true).create();
        // The call label and call icon both dial through onClick; showContactInfo and
        // showPointContactInfo rewrite this label for each opened row.
        contactLabel = (TextView) detailDialog.findViewById(R.id.tv_dialog_exchange_record_page_detail_call);
        contactLabel.setOnClickListener(this);
        callImage = (ImageView) detailDialog.findViewById(R.id.iv_dialog_exchange_record_page_detail_call);
        callImage.setOnClickListener(this);
        detailDialog.findViewById(R.id.iv_dialog_exchange_record_page_detail_cancel).setOnClickListener(this);
        detailTitleText = (TextView) detailDialog.findViewById(R.id.tv_dialog_exchange_record_page_detail_title);
        detailLeftText = (TextView) detailDialog.findViewById(R.id.tv_dialog_exchange_record_page_detail_left);
        detailRightText = (TextView) detailDialog.findViewById(R.id.tv_dialog_exchange_record_page_detail_right);
        addressCopyText = (TextView) detailDialog.findViewById(R.id.tv_address_copy);
        snSearchLayout = (FrameLayout) detailDialog.findViewById(R.id.fl_dialog_circulate_search_machine_sn);
        snSearchEdit = (EditText) detailDialog.findViewById(R.id.et_dialog_service_search_machine_sn);
        RecyclerView recyclerView = (RecyclerView) detailDialog.findViewById(R.id.rv_dialog_exchange_record_page_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Point mode lists bare SN strings and hides the right header, leaving detailAdapter null
        // so the SN search has nothing to filter; the other modes use detailAdapter for both the
        // list and the search.
        if (pageShowType == 1) {
            recyclerView.setAdapter(pointDetailAdapter = new ExchangePointRecordDetailAdapter(R.layout.item_exchange_point_detail_sn_list, snList));
            detailRightText.setVisibility(View.GONE);
        } else {
            recyclerView.setAdapter(detailAdapter = new ExchangeRecordPageDetailAdapter(R.layout.item_exchange_record_page_detail, detailList, recordType, pageShowType));
        }
        detailAddressText = (TextView) detailDialog.findViewById(R.id.tv_address_info);
        detailAddressLayout = (FrameLayout) detailDialog.findViewById(R.id.fl_address_info);
        detailPersonText = (TextView) detailDialog.findViewById(R.id.tv_person_info);
        remarkText = (TextView) detailDialog.findViewById(R.id.tv_remark);
        remarkLayout = (FrameLayout) detailDialog.findViewById(R.id.fl_remark);
        // Both copy buttons write to the clipboard through copyToClipboard, which also shows the
        // confirmation message.
        addressCopyText.setOnClickListener(v -> onCopyAddress(v));
        detailDialog.findViewById(R.id.tv_remark_copy).setOnClickListener(v -> onCopyRemark(v));
        // Typed text passes through ClearEditText.INPUT_FILTER; the search runs only from the
        // keyboard action in onSearchEditorAction, not on every keystroke.
        snSearchEdit.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        snSearchEdit.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        snSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Emptying the box resets the adapter filter, so clearing the text brings back the
            // full list without pressing search.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0 && detailAdapter != null) {
                    detailAdapter.filter("");
                }
            }
        });
    }

    @SuppressLint("InflateParams")
    private void initExchangeDialog() {
        // The horizontal margins are the value ConvertUtils.dp2px returns for 46.0F on both sides.
        exchangeDialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(R.layout.dialog_exchange_record_page_exchange)).setGravity(Gravity.CENTER).setMargin(ConvertUtils.dp2px(46.0F), 0, ConvertUtils.dp2px(46.0F), 0).setCancelable(true).create();
        exchangeNameText = (TextView) exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_name);
        exchangeCountText = (TextView) exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_count);
        callTitleText = (TextView) exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_call_title);
        if (pageShowType == 2) {
            callTitleText.setText("联系流通申请人");
        }
        // The call row and its title share one case in onClick, so tapping either one dials.
        exchangeDialog.findViewById(R.id.ll_dialog_exchange_record_page_exchange_call).setOnClickListener(this);
        exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_call_title).setOnClickListener(this);
        exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_cancel).setOnClickListener(this);
        exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_confirm).setOnClickListener(this);
        triangleImage = (ImageView) exchangeDialog.findViewById(R.id.iv_dialog_exchange_record_page_exchange_triangle);
        exchangeCancelLayout = (LinearLayout) exchangeDialog.findViewById(R.id.rl_dialog_exchange_record_page_exchange_cancel);
        exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_cancel_cancel).setOnClickListener(this);
        exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_cancel_confirm).setOnClickListener(this);
        cancelReasonGroup = (RadioGroup) exchangeDialog.findViewById(R.id.rg_dialog_exchange_record_page_exchange);
        // Each check copies the button's text into cancelReason, which becomes the refusal reason
        // sent on confirm.
        cancelReasonGroup.setOnCheckedChangeListener((group, checkedId) -> onCancelReasonChecked(group, checkedId));
        exchangeAddressText = (TextView) exchangeDialog.findViewById(R.id.tv_address_info);
        exchangeAddressLayout = (FrameLayout) exchangeDialog.findViewById(R.id.fl_address_info);
        exchangePersonText = (TextView) exchangeDialog.findViewById(R.id.tv_person_info);
        // The ticket list is a MaxHeightRecyclerView; it shows ticketList, which
        // showExchangeDetail fills after a detail reply.
        RecyclerView ticketListRecycler = (MaxHeightRecyclerView) exchangeDialog.findViewById(R.id.rv_exchange_record_page_exchange_tickets_list);
        ticketListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        ticketListRecycler.setAdapter(ticketListAdapter = new ExchangeRecordPageTicketListAdapter(R.layout.item_exchange_record_page_exchange_ticket_list, ticketList));
        ticketNumText = (TextView) exchangeDialog.findViewById(R.id.tv_exchange_record_page_exchange_ticket_num);
        callLayout = (LinearLayout) exchangeDialog.findViewById(R.id.ll_dialog_exchange_record_page_exchange_call);
        pointInfoText = (TextView) exchangeDialog.findViewById(R.id.tv_exchange_record_page_exchange_point_info);
        cancelConfirmText = (TextView) exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_cancel_confirm);
        cancelCancelText = (TextView) exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_cancel_cancel);
        exchangeCancelText = (TextView) exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_cancel);
        exchangeConfirmText = (TextView) exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_confirm);

        // The leader panel is made visible only in showTeamInfo; its confirm button goes on to
        // machine selection for the clicked row.
        leaderTriangleImage = (ImageView) exchangeDialog.findViewById(R.id.iv_dialog_exchange_record_page_confirm_leader_triangle);
        leaderContentText = (TextView) exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_confirm_leader_content);
        leaderLayout = (LinearLayout) exchangeDialog.findViewById(R.id.ll_dialog_exchange_record_page_confirm_leader);
        leaderConfirmText = (TextView) exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_confirm_leader_confirm);
        leaderConfirmText.setOnClickListener(this);
        // For pageShowType 2 the confirm, refuse and refusal-confirm buttons get circulation
        // wording.
        if (pageShowType == 2) {
            exchangeConfirmText.setText("选机流通");
            exchangeCancelText.setText("暂不处理");
            cancelConfirmText.setText("确认");
        }
    }

    /**
     * Handles every view in the two dialogs that was given this as its listener, told apart by id.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_exchange_record_page_exchange_cancel:
                // Shows the refusal panel and its pointer and hides the leader panel, so at most
                // one of the two panels is open.
                exchangeCancelLayout.setVisibility(View.VISIBLE);
                triangleImage.setVisibility(View.VISIBLE);
                leaderTriangleImage.setVisibility(View.GONE);
                leaderLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_dialog_exchange_record_page_exchange_cancel_cancel:
                // Backing out of a refusal closes the whole exchange dialog rather than just the
                // panel.
                exchangeDialog.dismiss();
                break;
            case R.id.tv_dialog_exchange_record_page_exchange_cancel_confirm:
                // cancelReason is still null if no options have loaded and no radio has been
                // checked, so the submit is blocked with a hint.
                if (TextUtils.isEmpty(cancelReason)) {
                    showMessage("请选择拒绝原因");
                    return;
                }
                // The record id comes from the list that matches pageShowType.
                if (pageShowType == 1) {
                    mPresenter.submitExchange(pointRecordList.get(clickedPosition).getId(), cancelReason, isPointMode, pageShowType);
                } else {
                    mPresenter.submitExchange(recordList.get(clickedPosition).getId(), cancelReason, isPointMode, pageShowType);
                }
                break;
            // Point mode goes straight to machine selection with isPoint set. Other modes first
            // ask the presenter for team info, and showTeamInfo then opens the leader panel or
            // navigates with this same bundle.
            case R.id.tv_dialog_exchange_record_page_exchange_confirm: {
                Bundle bundle = new Bundle();
                bundle.putInt("pageShowType", pageShowType);
                if (pageShowType == 1) {
                    bundle.putInt("machineExchangeId", pointRecordList.get(clickedPosition).getId());
                    bundle.putInt("quantity", pointRecordList.get(clickedPosition).getMachineNum());
                    bundle.putString("realName", pointRecordList.get(clickedPosition).getRealname());
                    bundle.putString("referKey", pointRecordList.get(clickedPosition).getReferkey());
                    bundle.putString("productName", pointRecordList.get(clickedPosition).getMachineProductName());
                    bundle.putInt("productId", pointRecordList.get(clickedPosition).getMachineProductId());
                    bundle.putString("mobile", pointRecordList.get(clickedPosition).getMobile());
                    bundle.putBoolean("isPoint", true);
                    ActivityNavigator.startCheckedWithExtras(MachineSelectActivity.class, bundle);
                    exchangeDialog.dismiss();
                } else {
                    bundle.putInt("machineExchangeId", recordList.get(clickedPosition).getId());
                    bundle.putInt("quantity", recordList.get(clickedPosition).getMachineNum());
                    bundle.putString("realName", recordList.get(clickedPosition).getRealname());
                    bundle.putString("referKey", recordList.get(clickedPosition).getReferkey());
                    bundle.putString("productName", recordList.get(clickedPosition).getMachineProductName());
                    bundle.putInt("productId", recordList.get(clickedPosition).getMachineProductId());
                    bundle.putString("mobile", recordList.get(clickedPosition).getMobile());
                    mPresenter.loadTeamInfo(recordList.get(clickedPosition).getMachineProductId(), recordList.get(clickedPosition).getMachineNum(), bundle);
                }
                break;
            }
            case R.id.tv_dialog_exchange_record_page_confirm_leader_confirm:
                // Rebuilds the same extras from recordList that the confirm case built, then opens
                // machine selection and closes the dialog.
                Bundle bundle = new Bundle();
                bundle.putInt("machineExchangeId", recordList.get(clickedPosition).getId());
                bundle.putInt("pageShowType", pageShowType);
                bundle.putInt("quantity", recordList.get(clickedPosition).getMachineNum());
                bundle.putString("realName", recordList.get(clickedPosition).getRealname());
                bundle.putString("referKey", recordList.get(clickedPosition).getReferkey());
                bundle.putString("productName", recordList.get(clickedPosition).getMachineProductName());
                bundle.putInt("productId", recordList.get(clickedPosition).getMachineProductId());
                bundle.putString("mobile", recordList.get(clickedPosition).getMobile());
                ActivityNavigator.startCheckedWithExtras(MachineSelectActivity.class, bundle);
                exchangeDialog.dismiss();
                break;
            case R.id.ll_dialog_exchange_record_page_exchange_call:
            case R.id.tv_dialog_exchange_record_page_call_title:
            case R.id.iv_dialog_exchange_record_page_detail_call:
            case R.id.tv_dialog_exchange_record_page_detail_call:
                // Repeated taps on the same view are dropped by ThrottleGuard before any
                // permission request.
                if (ThrottleGuard.shouldThrottle(v.getId(), ActivityUtils.getTopActivity())) return;
                PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                // The list is chosen by isPointMode; an empty list means no call
                                // is made, and otherwise the clicked row's mobile is dialed.
                                if (isPointMode) {
                                    if (pointRecordList.isEmpty()) {
                                        return;
                                    }
                                    PhoneUtils.call(pointRecordList.get(clickedPosition).getMobile());
                                } else {
                                    if (recordList.isEmpty()) {
                                        return;
                                    }
                                    PhoneUtils.call(recordList.get(clickedPosition).getMobile());
                                }
                            }

                            @Override
                            public void onDenied() {

                            }
                        })
                        .request();
                break;
            case R.id.iv_dialog_exchange_record_page_detail_cancel:
                // Closes the detail sheet; the list behind it keeps its current contents.
                detailDialog.dismiss();
                break;
        }
    }

    /**
     * Reacts only to the keyboard search action; any other action returns false so the default
     * handling still runs.
     */
    private boolean onSearchEditorAction(final TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The check counts bytes after trimming and removing all spaces. For example, "AB 12"
            // becomes "AB12" (four bytes) and passes, while "AB1" is refused with a hint. The
            // filter itself receives the trimmed text with inner spaces kept.
            if (snSearchEdit.getText().toString().trim().replace(" ", "").getBytes().length < 4) {
                showMessage("请输入四位字母以上搜索");
                return true;
            }
            if (detailAdapter != null) {
                detailAdapter.filter(snSearchEdit.getText().toString().trim());
            }
            KeyboardUtils.hideSoftInput(getActivity());
            return true;
        }
        return false;
    }

    /**
     * Stores the row index first, so the presenter callbacks and the dialog buttons read the same
     * record.
     */
    private void onRecordItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        clickedPosition = position;
        ExchangeRecordPageBean recordBean = recordList.get(position);
        switch (view.getId()) {
            case R.id.rl_item_exchange_record_page_wait:
                // The detail request fills the exchange dialog's ticket list later, through
                // showExchangeDetail; the name and address come from the row right away.
                mPresenter.loadRecordDetail(recordBean.getId(), isPointMode, pageShowType);
                showExchangeInfo(recordBean.getRealname(), recordBean.getReferkey(), recordBean.getMachineNum(), recordBean.getPhone(), recordBean.getName(), recordBean.getAddress());
                if (exchangeDialog != null && !exchangeDialog.isShowing()) {
                    exchangeDialog.show();
                }
                // The refusal and leader panels are hidden after every opening, so each row starts
                // with only the main buttons.
                exchangeCancelLayout.setVisibility(View.GONE);
                triangleImage.setVisibility(View.GONE);
                leaderLayout.setVisibility(View.GONE);
                leaderTriangleImage.setVisibility(View.GONE);
                break;
            case R.id.rl_item_exchange_record_page_accept:
            case R.id.tv_item_exchange_record_page_wait_mine_detail:
                // Accepted rows and the detail link open the detail sheet; its headers and lists
                // fill in when showExchangeDetail runs.
                mPresenter.loadRecordDetail(recordBean.getId(), isPointMode, pageShowType);
                showContactInfo(recordBean.getRealname(), recordBean.getReferkey(), recordBean.getMachineNum(), recordBean.getMobileBlur());
                if (detailDialog != null && !detailDialog.isShowing()) {
                    detailDialog.show();
                }
                break;
            case R.id.tv_item_exchange_record_page_wait_mine_cancel:
                // Opens the cancel confirmation; onCancelDialogClick cancels the record at
                // clickedPosition.
                if (cancelDialog != null && !cancelDialog.isShowing()) {
                    cancelDialog.show();
                }
                break;
        }
    }

    /**
     * Follows the same flow as onRecordItemChildClick, except that the exchange dialog gets the
     * blurred mobile and the SN search box is cleared before the detail sheet opens.
     */
    private void onCirculateItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        clickedPosition = position;
        ExchangeRecordPageBean recordBean = recordList.get(position);
        switch (view.getId()) {
            case R.id.rl_item_exchange_record_page_wait:
                mPresenter.loadRecordDetail(recordBean.getId(), isPointMode, pageShowType);
                showExchangeInfo(recordBean.getRealname(), recordBean.getReferkey(), recordBean.getMachineNum(), recordBean.getMobileBlur(), recordBean.getName(), recordBean.getAddress());
                if (exchangeDialog != null && !exchangeDialog.isShowing()) {
                    exchangeDialog.show();
                }
                exchangeCancelLayout.setVisibility(View.GONE);
                triangleImage.setVisibility(View.GONE);
                leaderLayout.setVisibility(View.GONE);
                leaderTriangleImage.setVisibility(View.GONE);
                break;
            case R.id.rl_item_exchange_record_page_accept:
            case R.id.tv_item_exchange_record_page_wait_mine_detail:
                mPresenter.loadRecordDetail(recordBean.getId(), isPointMode, pageShowType);
                showContactInfo(recordBean.getRealname(), recordBean.getReferkey(), recordBean.getMachineNum(), recordBean.getMobileBlur());
                // Clearing the box also fires the TextWatcher, which resets the detail filter for
                // the new record.
                if (snSearchEdit != null) {
                    snSearchEdit.setText("");
                }
                if (detailDialog != null && !detailDialog.isShowing()) {
                    detailDialog.show();
                }
                break;
            case R.id.tv_item_exchange_record_page_wait_mine_cancel:
                if (cancelDialog != null && !cancelDialog.isShowing()) {
                    cancelDialog.show();
                }
                break;
        }
    }

    /**
     * Point rows open the exchange dialog without a detail request; showPointExchangeInfo fills
     * what it shows from the row.
     */
    private void onPointItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        clickedPosition = position;
        ExchangePointRecordBean recordBean = pointRecordList.get(position);
        switch (view.getId()) {
            case R.id.rl_item_exchange_record_page_wait:
                showPointExchangeInfo(recordBean.getRealname(), recordBean.getMachineProductName(), recordBean.getMachineNum(), recordBean.getMobileBlur(), recordBean.getName(), recordBean.getAddress(), recordBean.getPoint());
                if (exchangeDialog != null && !exchangeDialog.isShowing()) {
                    exchangeDialog.show();
                }
                exchangeCancelLayout.setVisibility(View.GONE);
                triangleImage.setVisibility(View.GONE);
                leaderLayout.setVisibility(View.GONE);
                leaderTriangleImage.setVisibility(View.GONE);
                break;
            case R.id.rl_item_exchange_record_page_accept:
                // Accepted point rows request the detail, which arrives through
                // showPointRecordAddresses and fills the SN list and address.
                mPresenter.loadRecordDetail(recordBean.getId(), isPointMode, pageShowType);
                showPointContactInfo(recordBean.getRealname(), recordBean.getReferkey(), recordBean.getMachineNum(), recordBean.getApplyMobile(), recordBean.getExchangeMobile(), recordBean.getMobileBlur());
                if (detailDialog != null && !detailDialog.isShowing()) {
                    detailDialog.show();
                }
                break;
            case R.id.tv_item_exchange_record_page_wait_mine_cancel:
                if (cancelDialog != null && !cancelDialog.isShowing()) {
                    cancelDialog.show();
                }
                break;
            // The call buttons dial the row's own getMobile() once the call permission is granted.
            // There is no throttle, unlike the dialog call buttons.
            case R.id.tv_call_exchange_person:
            case R.id.tv_call_apply_person:
                PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                PhoneUtils.call(recordBean.getMobile());
                            }

                            @Override
                            public void onDenied() {

                            }
                        })
                        .request();
                break;
        }
    }

    /**
     * The refusal reason is the visible text of the checked radio button.
     */
    private void onCancelReasonChecked(RadioGroup group, int checkedId) {
        RadioButton selectedRadioButton = group.findViewById(checkedId);
        cancelReason = selectedRadioButton.getText().toString();
    }

    /**
     * Joins the person line and the address with no separator in between, and copies the result.
     */
    private void onCopyAddress(View v) {
        copyToClipboard(getActivity(), detailPersonText.getText().toString() + detailAddressText.getText().toString());
    }

    private void onCopyRemark(View v) {
        copyToClipboard(getActivity(), remarkText.getText().toString());
    }

    /**
     * Only the yes and no views react. Yes cancels the record at clickedPosition from the list
     * that matches pageShowType and leaves the dialog open; showExchangeEmpty dismisses it.
     */
    private void onCancelDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.yes) {
            if (pageShowType == 1) {
                mPresenter.cancelExchange(pointRecordList.get(clickedPosition).getId(), isPointMode, pageShowType);
            } else {
                mPresenter.cancelExchange(recordList.get(clickedPosition).getId(), isPointMode, pageShowType);
            }
        } else if (id == R.id.no) {
            dialog.dismiss();
        }
    }

    /**
     * recordType 2 uses the applicant wording and other types the partner wording, while
     * pageShowType 0 picks the exchange wording over the circulation one. The title shows the
     * blurred mobile in brackets.
     */
    @SuppressLint("SetTextI18n")
    private void showContactInfo(String realName, String referKey, int machineNum, String mobileBlur) {
        if (recordType == 2) {
            contactLabel.setText(pageShowType == 0 ? "联系兑换申请人" : "联系流通申请人");
            detailTitleText.setText((pageShowType == 0 ? "兑换申请人：" : "流通申请人：") + realName + "(" + mobileBlur + ")");
        } else {
            contactLabel.setText(pageShowType == 0 ? "联系兑换伙伴" : "联系流通伙伴");
            detailTitleText.setText((pageShowType == 0 ? "兑换伙伴：" : "流通伙伴：") + realName + "(" + mobileBlur + ")");
        }
    }

    /**
     * The point version keeps the exchange wording whatever the pageShowType, choosing only
     * between applicant and partner by recordType.
     */
    @SuppressLint("SetTextI18n")
    private void showPointContactInfo(String realName, String referKey, int machineNum, String applyMobile, String exchangeMobile, String mobileBlur) {
        if (recordType == 2) {
            contactLabel.setText("联系兑换申请人");
            detailTitleText.setText("兑换申请人：" + realName + "(" + mobileBlur + ")");
        } else {
            contactLabel.setText("联系兑换伙伴");
            detailTitleText.setText("兑换伙伴：" + realName + "(" + mobileBlur + ")");
        }
    }

    /**
     * With pageShowType 0 the brackets hold referKey, otherwise the masked mobile. With no address
     * the block is hidden and keeps its old text; otherwise it shows the name, the mobile as
     * passed, and the address.
     */
    @SuppressLint("SetTextI18n")
    private void showExchangeInfo(String realName, String referKey, int machineNum, String mobile, String name, String address) {
        exchangeNameText.setText((pageShowType == 0 ? "兑换申请人：" : "流通申请人：") + realName + "(" + (pageShowType == 0 ? referKey : CommonFormatUtils.maskPhone(mobile)) + ")");
        if (TextUtils.isEmpty(address)) {
            exchangeAddressLayout.setVisibility(View.GONE);
        } else {
            exchangePersonText.setText(name + "(" + mobile + ")");
            exchangeAddressText.setText(address);
            exchangeAddressLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Point mode shows the machine count and the points in place of the call row and the ticket
     * count; points are formatted by CommonFormatUtils.formatNumber.
     */
    @SuppressLint("SetTextI18n")
    private void showPointExchangeInfo(String realName, String productName, int machineNum, String mobile, String name, String address, double point) {
        exchangeNameText.setText("兑换申请人：" + realName + "(" + CommonFormatUtils.maskPhone(mobile) + ")");
        exchangeCountText.setText("兑换机具：" + productName + " * " + machineNum + " 台");
        if (TextUtils.isEmpty(address)) {
            exchangeAddressLayout.setVisibility(View.GONE);
        } else {
            exchangePersonText.setText(name + "(" + mobile + ")");
            exchangeAddressText.setText(address);
            exchangeAddressLayout.setVisibility(View.VISIBLE);
        }
        callLayout.setVisibility(View.GONE);
        exchangeCountText.setVisibility(View.VISIBLE);
        pointInfoText.setText("可获积分：" + CommonFormatUtils.formatNumber(point));
        pointInfoText.setVisibility(View.VISIBLE);
        ticketNumText.setVisibility(View.GONE);
    }

    /**
     * Writes the detail sheet's header counts; with null data the counts are left out and only the
     * labels remain. With pageShowType 2 the ticket count goes on the left, the right header is
     * hidden and the SN search is shown. Otherwise machines and tickets split across left and
     * right: machines left for recordType 2, tickets left for the other types.
     */
    private void showDetailSummary(ExchangeRecordPageDetailBean data) {
        if (recordType == 2) {
            if (pageShowType == 2) {
                detailLeftText.setText("流通机具（共计回收流通券" + (data != null ? " " + data.getTicketInfoList().size() + " 张）" : ""));
                detailRightText.setVisibility(View.GONE);
                snSearchLayout.setVisibility(View.VISIBLE);
            } else {
                detailLeftText.setText((pageShowType == 2 ? "流通机具" : "兑出机具") + (data != null ? "(" + data.getMachineInfoList().size() + "台)" : ""));
                detailRightText.setText("回收券" + (data != null ? "(" + data.getTicketInfoList().size() + "张)" : ""));
            }
        } else {
            if (pageShowType == 2) {
                detailLeftText.setText("流通机具（共计使用流通券" + (data != null ? " " + data.getTicketInfoList().size() + " 张）" : ""));
                detailRightText.setVisibility(View.GONE);
                snSearchLayout.setVisibility(View.VISIBLE);
            } else {
                detailLeftText.setText("使用券" + (data != null ? "(" + data.getTicketInfoList().size() + "张)" : ""));
                detailRightText.setText((pageShowType == 2 ? "流通机具" : "兑回机具") + (data != null ? "(" + data.getMachineInfoList().size() + "台)" : ""));
            }
        }
    }

    /**
     * The machine count is the number of SNs and the points come from the caller. For example, 3
     * SNs with 120 points gives a line with 120 formatted points and 3台; the wording differs
     * between recordType 2 and the other types.
     */
    @SuppressLint("SetTextI18n")
    private void showPointSummary(List<String> snList, double point) {
        if (recordType == 2) {
            detailLeftText.setText("共获得积分" + CommonFormatUtils.formatNumber(point) + "，共兑出机具" + (snList != null ? snList.size() + "台" : ""));
        } else {
            detailLeftText.setText("共使用积分" + CommonFormatUtils.formatNumber(point) + "，共兑回机具" + (snList != null ? snList.size() + "台" : ""));
        }
    }

    /**
     * The host must be a MyBaseActivity, because the cast is unchecked; the same holds for
     * showLoading.
     */
    @Override
    public void hideLoading() {
        ((MyBaseActivity) getActivity()).hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows a short toast and also passes the text to the base fragment's showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    /**
     * Forwards the total to the host, tagged with this page's recordType; the host must be
     * ExchangeRecordActivity.
     */
    @Override
    public void showExchangeCount(int total) {
        ((ExchangeRecordActivity) getActivity()).updateTotalCount(recordType, total);
    }

    /**
     * Adds one styled radio button per option to the refusal group, after any buttons already
     * there. The first is checked and its text preset as cancelReason, so confirming works without
     * a tap; checking it inside the group also fires onCancelReasonChecked with the same text.
     */
    @Override
    public void showExchangeNames(List<String> recordNamesList) {
        for (int i = 0; i < recordNamesList.size(); i++) {
            RadioButton rb = new RadioButton(getActivity());
            rb.setPadding(0, 10, 0, 10);
            rb.setBackground(null);
            rb.setButtonDrawable(null);
            rb.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.selector_address), null, null, null);
            rb.setCompoundDrawablePadding(ConvertUtils.dp2px(6.0F));
            rb.setText(recordNamesList.get(i));
            rb.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color));
            rb.setTextSize(12);
            rb.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_regular));
            cancelReasonGroup.addView(rb, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == 0) {
                cancelReason = recordNamesList.get(0);
                rb.setChecked(true);
            }
        }
    }

    @Override
    public void showExchangeRecords(List<ExchangeRecordPageBean> data) {
        // Stops both spinners and clears any earlier no-more-data state before the reply decides
        // the new one.
        srl_exchange_record_page.finishRefresh();
        srl_exchange_record_page.finishLoadMore();
        srl_exchange_record_page.setNoMoreData(false);
        // Empty data takes the empty-view path. So does a later page arriving while the list is
        // empty. A first-page reply clears the list here and notifies the adapter.
        if (data == null || data.size() == 0 || (recordList.size() == 0 && pageNum != 1)) {
            if (pageNum == 1) recordList.clear();
            else if (data == null) pageNum--; // a failed later page is asked for again by the next load-more
            recordAdapter.notifyDataSetChanged();
            recordAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null));
            // An empty later page ends the list, while a null page does not, so load-more stays
            // available to retry. For example, page 3 returning an empty list sets no-more-data
            // and keeps pageNum at 3.
            if (data != null && data.size() < pageSize) {
                srl_exchange_record_page.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A full page of 10 keeps load-more on, while 1 to 9 rows end the list; page 1
            // replaces the rows and later pages append to them.
            if (data.size() < pageSize) {
                srl_exchange_record_page.finishLoadMoreWithNoMoreData();
            }
            if (pageNum == 1) recordList.clear();
            recordList.addAll(data);
            recordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the ids to the host's setPriceList; the host must be ExchangeRecordActivity.
     */
    @Override
    public void showExchangeIds(List<Integer> ids) {
        ((ExchangeRecordActivity) getActivity()).setPriceList(ids);
    }

    /**
     * Answers loadTeamInfo from the exchange confirm. A non-zero count opens the leader panel in
     * place of the refusal panel, with the count shown in a fixed color inside the notice. Zero
     * closes the dialog and opens machine selection at once with the bundle built in onClick.
     */
    @Override
    public void showTeamInfo(XinTeamNewInfoBean bean, Bundle bundle) {
        if (bean.getXinTeamNewNum() != 0) {
            leaderLayout.setVisibility(View.VISIBLE);
            leaderTriangleImage.setVisibility(View.VISIBLE);
            exchangeCancelLayout.setVisibility(View.GONE);
            triangleImage.setVisibility(View.GONE);
            leaderContentText.setText(new SpanUtils().append("· 确认流通后，申请伙伴会优先得到下级伙伴的队长礼包奖励\n" +
                    "· 使用队长礼包标签有效期6个月\n" +
                    "· 需扣减 ").append(bean.getXinTeamNewNum() + "").setForegroundColor(Color.parseColor("#36D25D")).append(" 次队长礼包标签次数\n" + "· 申请伙伴如当前没有队长礼包标签则自动使用一次，其余按照次数赠送").create());
        } else {
            exchangeDialog.dismiss();
            ActivityNavigator.startCheckedWithExtras(MachineSelectActivity.class, bundle);
        }
    }

    /**
     * Same paging rules as showExchangeRecords, applied to pointRecordList and pointRecordAdapter.
     */
    @Override
    public void showPointRecordList(List<ExchangePointRecordBean> data) {
        srl_exchange_record_page.finishRefresh();
        srl_exchange_record_page.finishLoadMore();
        srl_exchange_record_page.setNoMoreData(false);
        if (data == null || data.size() == 0 || (pointRecordList.size() == 0 && pageNum != 1)) {
            if (pageNum == 1) pointRecordList.clear();
            else if (data == null) pageNum--;
            pointRecordAdapter.notifyDataSetChanged();
            pointRecordAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null));
            if (data != null && data.size() < pageSize) {
                srl_exchange_record_page.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (data.size() < pageSize) {
                srl_exchange_record_page.finishLoadMoreWithNoMoreData();
            }
            if (pageNum == 1) pointRecordList.clear();
            pointRecordList.addAll(data);
            pointRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPointRecordAddresses(List<String> data, ExchangePointRecordPageAddressBean addressBean) {
        // A null list sets the empty view, hides the remark and address blocks and stops. An empty
        // list sets the empty view but still writes the summary and clears snList; the points are
        // 0 when addressBean is null.
        if (data == null) {
            pointDetailAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null));
            remarkLayout.setVisibility(View.GONE);
            detailAddressLayout.setVisibility(View.GONE);
            return;
        } else if (data.size() == 0) {
            pointDetailAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null));
        }
        showPointSummary(data, addressBean == null ? 0 : addressBean.getPoint());
        snList.clear();
        snList.addAll(data);
        pointDetailAdapter.notifyDataSetChanged();
        if (addressBean != null && !TextUtils.isEmpty(addressBean.getAddress())) {
            detailAddressText.setText(addressBean.getAddress());
            detailPersonText.setText(addressBean.getName() + "(" + addressBean.getPhone() + ")");
            detailAddressLayout.setVisibility(View.VISIBLE);
        } else {
            detailAddressLayout.setVisibility(View.GONE);
        }
        // The remark comes from the clicked point row; only recordType 1 shows it, and there it
        // replaces the address block.
        if (TextUtils.isEmpty(pointRecordList.get(clickedPosition).getRemark())) {
            remarkLayout.setVisibility(View.GONE);
        } else {
            remarkText.setText(pointRecordList.get(clickedPosition).getRemark());
            if (recordType == 1) {
                remarkLayout.setVisibility(View.VISIBLE);
                detailAddressLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the detail sheet and the exchange dialog's ticket list from one reply. A null reply
     * sets the empty view and hides the remark and address, but leaves the previous lists in
     * place.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showExchangeDetail(ExchangeRecordPageDetailBean data, ExchangeRecordPageAddressBean addressBean) {
        if (data == null) {
            detailAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null));
            remarkLayout.setVisibility(View.GONE);
            detailAddressLayout.setVisibility(View.GONE);
            return;
        }
        // convertList flattens the reply into the rows detailAdapter shows; which empty-view
        // layout is used depends on whether that list is empty.
        List<ExchangeRecordPageDetailListBean> convertData = ExchangeRecordPageDetailBean.convertList(data);
        if (convertData.isEmpty()) {
            detailAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_exchange_detail_dialog_empty, (ViewGroup) null));
        } else {
            detailAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_exchange_detail_dialog_empty_white, (ViewGroup) null));
        }
        showDetailSummary(data);
        detailList.clear();
        detailList.addAll(convertData);
        // The adapter gets the new rows before it is notified. Clearing the search box afterwards
        // fires afterTextChanged with empty text, which calls filter("") on the fresh rows.
        detailAdapter.setSourceData(detailList);
        detailAdapter.notifyDataSetChanged();
        if (snSearchEdit != null) {
            snSearchEdit.setText("");
        }
        if (addressBean == null || TextUtils.isEmpty(addressBean.getAddress())) {
            detailAddressLayout.setVisibility(View.GONE);
        } else {
            detailAddressText.setText(addressBean.getAddress());
            detailPersonText.setText(addressBean.getName() + "(" + addressBean.getPhone() + ")");
            detailAddressLayout.setVisibility(View.VISIBLE);
        }
        if (addressBean != null && TextUtils.isEmpty(recordList.get(clickedPosition).getRemark())) {
            remarkLayout.setVisibility(View.GONE);
        } else {
            // The remark comes from the clicked row in recordList; for recordType 1 it is shown in
            // place of the address block.
            remarkText.setText(recordList.get(clickedPosition).getRemark());
            if (recordType == 1) {
                remarkLayout.setVisibility(View.VISIBLE);
                detailAddressLayout.setVisibility(View.GONE);
            }
        }
        ticketList.clear();
        ticketList.addAll(data.getTicketInfoList());
        ticketListAdapter.notifyDataSetChanged();
        // Counts tickets whose cashStatus is 0 for the summary line. For example, 5 tickets with 2
        // at status 0 read 共5张，其中2张.
        int unrecyclableCount = 0;
        for (ExchangeRecordPageDetailBean.TicketInfoListBean ticket : data.getTicketInfoList()) {
            if (ticket.getCashStatus() == 0) unrecyclableCount++;
        }
        ticketNumText.setText("回收券(共" + data.getTicketInfoList().size() + "张，其中" + unrecyclableCount + "张仅可兑换机具)");
    }

    /**
     * Reloads from page 1 with the stored filters, including filterFlag, and closes the exchange
     * dialog.
     */
    @Override
    public void hideExchange() {
        pageNum = 1;
        mPresenter.loadExchangeRecords(recordType, pageNum, pageSize, isPointMode, filterTypeId, filterKeyword, filterStatus, pageShowType, filterFlag);
        exchangeDialog.dismiss();
    }

    @Override
    public void showExchangeEmpty() {
        // After a cancel it closes the confirmation, posts TRUE under the tag_refresh_coupon_list
        // tag for EventBus subscribers, and reloads from page 1.
        cancelDialog.dismiss();
        EventBus.getDefault().post(Boolean.TRUE, "tag_refresh_coupon_list");
        pageNum = 1;
        mPresenter.loadExchangeRecords(recordType, pageNum, pageSize, isPointMode, filterTypeId, filterKeyword, filterStatus, pageShowType, filterFlag);
    }

    @Override
    public void showLoading() {
        ((MyBaseActivity) getActivity()).showLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
        if (detailDialog != null && detailDialog.isShowing()) {
            detailDialog.dismiss();
        }
        if (exchangeDialog != null && exchangeDialog.isShowing()) {
            exchangeDialog.dismiss();
        }
    }

    /**
     * Subscribed to the net_error tag; it only finishes the refresh and load-more spinners and
     * leaves pageNum and the lists unchanged.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean isNetError) {
        srl_exchange_record_page.finishRefresh();
        srl_exchange_record_page.finishLoadMore();
    }

    private void initRefresh() {
        srl_exchange_record_page.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // refresh
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the list callbacks replace the rows instead of
                // appending to them.
                pageNum = 1;
                mPresenter.loadExchangeRecords(recordType, pageNum, pageSize, isPointMode, filterTypeId, filterKeyword, filterStatus, pageShowType, filterFlag);
            }

            // load more
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request. showExchangeRecords and
                // showPointRecordList append only when pageNum is above 1, and step it back when
                // the request fails (a null list).
                pageNum++;
                mPresenter.loadExchangeRecords(recordType, pageNum, pageSize, isPointMode, filterTypeId, filterKeyword, filterStatus, pageShowType, filterFlag);
            }
        });
    }

    /**
     * Called from outside to replace all four filter values and reload from page 1. The request
     * sends the isPointMode field read from the arguments, so the isPointMode argument has no
     * effect here.
     */
    public void applyFilter(int typeId, String keyword, int status, boolean isPointMode, int sortFlag) {
        LogUtils.d("筛选数据----》" + recordType);
        filterTypeId = typeId;
        filterKeyword = keyword;
        filterStatus = status;
        filterFlag = sortFlag;
        pageNum = 1;
        mPresenter.loadExchangeRecords(recordType, pageNum, pageSize, this.isPointMode, filterTypeId, filterKeyword, filterStatus, pageShowType, filterFlag);
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip with a fixed label, replacing the
     * previous clip, then shows a confirmation message through showMessage.
     */
    public void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("simple text copy", text));
        showMessage("复制成功");
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
