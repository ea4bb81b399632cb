/*
 * Lets the user deliver a batch of machines to a partner they pick. Delivery details come in
 * through intent extras. Picking the recipient in a search screen starts a presenter call that
 * loads grade options, and the presenter's reply is passed to showGradeInfo, which fills the grade
 * list, the tag-exchange choice, the leader-tag section and the expansion-tag section. Taps on
 * those sections change selection fields that the confirm dialog later passes to confirmDeliver.
 * On success the screen posts an event, opens the record page and finishes.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ConfirmDeliverRecycleModule;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.GradeBean;
import com.melridor.pos_cat.mvp.model.entity.PersonSearchBean;
import com.melridor.pos_cat.mvp.presenter.ConfirmDeliverRecyclePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.GradeListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import com.blankj.utilcode.util.ToastUtils;

import app.util.ThrottleGuard;
import app.util.CommonFormatUtils;
import app.util.ActivityNavigator;

import app.di2.ConfirmDeliverRecycleComponentImpl;

import app.component.AppComponent;

/**
 * Acts as the view side of ConfirmDeliverRecycleModule. The presenter calls back into
 * showGradeInfo, showCommonTip, onDeliverSuccess and showMessage.
 */
public class ConfirmDeliverRecycleActivity extends MyBaseActivity<ConfirmDeliverRecyclePresenter> implements ConfirmDeliverRecycleModule  {

    @BindView(R.id.tv_deliver_info)
    TextView tvDeliverInfo;

    @BindView(R.id.ll_leader_tag_container)
    LinearLayout llLeaderTagContainer;

    @BindView(R.id.tv_confirm_send_leader_tag_content)
    TextView tvConfirmSendLeaderTagContent;

    @BindView(R.id.tv_confirm_send_leader_left_tag)
    TextView tvConfirmSendLeaderLeftTag;

    @BindView(R.id.ll_exchange_container)
    LinearLayout llExchangeContainer;

    @BindView(R.id.tv_confirm_deliver_exchange_machine_content)
    TextView tvConfirmDeliverExchangeMachineContent;

    @BindView(R.id.iv_confirm_deliver_no_exchange)
    ImageView ivConfirmDeliverNoExchange;

    @BindView(R.id.iv_confirm_deliver_exchange)
    ImageView ivConfirmDeliverExchange;

    @BindView(R.id.tv_multi_machine_info)
    TextView tvMultiMachineInfo;

    @BindView(R.id.ll_tv_multi_machine_container)
    LinearLayout llMultiMachineContainer;

    @BindView(R.id.ll_tx_tag_container)
    LinearLayout llTxTagContainer;

    @BindView(R.id.tv_tx_tag_title)
    TextView tvTxTagTitle;

    @BindView(R.id.tv_tx_tag_content)
    TextView tvTxTagContent;

    @BindView(R.id.tv_have_tx_normal_tag_num)
    TextView tvHaveTxNormalTagNum;
    @BindView(R.id.tv_have_tx_super_tag_num)
    TextView tvHaveTxSuperTagNum;

    @BindView(R.id.tv_confirm)
    Button tvConfirm;

    /**
     * Filled once in readIntentExtras and passed unchanged to both loadGrade and confirmDeliver.
     */
    private int quantity;
    private String productName;
    private int productId;
    private String sns;
    private String moveInfo;

    /**
     * Replaced by the multiMachineInfo extra in readIntentExtras and shown as-is in
     * tvMultiMachineInfo.
     */
    private String multiMachineInfo = "";

    /**
     * Stays 0 until a search result arrives in onActivityResult, and the confirm button refuses to
     * proceed while it is 0.
     */
    private int selectedPersonId = 0;//被选中的用户id
    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.rv_grade_list)
    RecyclerView rvGradeList;

    /**
     * Must match the check in onActivityResult, which ignores results carrying any other request
     * code.
     */
    private int searchPersonRequestCode = 2334;

    /**
     * The adapter is built over this same list instance, so showGradeInfo clears and refills it in
     * place rather than assigning a new list.
     */
    private List<GradeBean.SelListBean> gradeList = new ArrayList<>();
    GradeListAdapter gradeAdapter;
    View headerView;
    TextView remindTimesView;

    @BindView(R.id.ll_bottom_list)
    LinearLayout llBottomList;

    /**
     * -1 means no income grade is selected. When both are -1, the confirm dialog shows the short
     * text instead of the warning about receiver confirmation.
     */
    private int incomeGradeNumV5 = -1;
    private int incomeGradeNumV7 = -1;
    /**
     * Set by showGradeInfo from the high or lower use counts. useNum reaches the presenter only
     * when txTagSelected is 1; otherwise 0 is sent.
     */
    private int useType = 0; //使用的类型(0=初级 1=高级)
    private int useNum =0;//使用标签的数量
    /**
     * Flipped by taps on ll_tx_tag_title_root, and forced back to 0 when neither expansion tag
     * count is available.
     */
    private int txTagSelected = 0;//1 = 选中 0 = 不选中

    /**
     * Rebuilds the bottom list on every grade load, and removeAllViews keeps entries from piling
     * up across reloads. For example, two strings in getGradeNumList give two bold 14sp labels,
     * each with a 12dp bottom margin; an empty list hides the container.
     */
    private void showGradeNumList(GradeBean data){
        if(!data.getGradeNumList().isEmpty()){
            llBottomList.setVisibility(View.VISIBLE);
            llBottomList.removeAllViews();
            for(String item : data.getGradeNumList()){
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.bottomMargin = ConvertUtils.dp2px(12);
                textView.setLayoutParams(layoutParams);
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#333336"));
                textView.setText(item);
                textView.setTypeface(ResourcesCompat.getFont(this, R.font.sf_ui_text_bold));
                llBottomList.addView(textView);

            }
        }else{
            llBottomList.setVisibility(View.GONE);
        }
    }

    /**
     * -1 when no grade row is selected or the recipient has no grades.
     */
    private int gradeId = -1;

    /**
     * Taken from the latest grade load and sent to confirmDeliver unchanged.
     */
    private int cTagNum;//可转让的C标机具数量

    /**
     * Reset to -1 on every grade load, so a new recipient needs a fresh choice. While it is -1 and
     * needExchangeCTag is true, confirm stops with a message.
     */
    private int exchangeFlag = -1; //是否转让C标机具 0=否 1=是

    /**
     * Mirrors showMoveCTag == 1 from the latest grade load and decides whether the exchange choice
     * is mandatory.
     */
    private boolean needExchangeCTag = false;

    //展示确认下发的弹窗
    DialogPlus tipDialog;

    /**
     * Its text is chosen on each confirm tap, before the dialog is shown.
     */
    TextView tipContent;//让弹窗的内容可变

    DialogPlus commonTipDialog;
    /**
     * Set when showCommonTip arrives while tipDialog is still showing. The tipDialog dismiss
     * listener consumes the flag and opens the common tip then.
     */
    private boolean commonTipAsked;
    TextView commonTipContent;

    /**
     * Builds both dialogs once; neither can be cancelled, so only their buttons close them.
     * Example: the presenter calls showCommonTip while the confirm dialog is open, so
     * commonTipAsked becomes true; when tipDialog is dismissed, the listener clears the flag and
     * shows commonTipDialog.
     */
    private void initDialogs(){
        tipDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_confirm_deliver_tip))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onTipDialogClicked(dialog, view))
                .setOnDismissListener(dialog -> {
                    if (commonTipAsked) {
                        // Cleared before showing so that a later dismissal of the confirm dialog
                        // does not reopen the common tip.
                        commonTipAsked = false;
                        commonTipDialog.show();
                    }
                })
                .create();
        // Looked up from the created dialog so the confirm handler can swap its message.
        tipContent = (TextView) tipDialog.findViewById(R.id.tv_content);
        //普通提示框
        commonTipDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_common_tip))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onCommonTipClicked(dialog, view))
                .create();
        commonTipContent = (TextView) commonTipDialog.findViewById(R.id.tv_dialog_common_tip_content);
    }

    /**
     * The layout manager catches an IndexOutOfBoundsException thrown during a layout pass and
     * prints it instead of letting it propagate. Rows are bound from gradeList through
     * GradeListAdapter, with a header view added on top.
     */
    private void initGradeList(){
        rvGradeList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        gradeAdapter = new GradeListAdapter(R.layout.item_give_grade, gradeList);
        headerView = LayoutInflater.from(this).inflate(R.layout.header_give_grade, null);
        remindTimesView = headerView.findViewById(R.id.tv_remind_times);
        rvGradeList.setAdapter(gradeAdapter);
        gradeAdapter.setHeaderView(headerView);
        // Row taps go to onGradeItemClick, which updates gradeId and the two income grade fields.
        gradeAdapter.setOnItemClickListener((adapter, view, position) -> onGradeItemClick(adapter, view, position));
    }

    /**
     * Reads the extras with defaults of "" for sns and 0 for quantity, so views must already be
     * bound when this runs. Example: quantity 5 shows "下发共计5台".
     */
    private void readIntentExtras(){
        Bundle bundle = getIntent().getExtras();
        sns = bundle.getString("sns", "");
        quantity = bundle.getInt("quantity", 0);
        productName = bundle.getString("productName");
        productId = bundle.getInt("productId");
        moveInfo = bundle.getString("moveInfo");
        multiMachineInfo = bundle.getString("multiMachineInfo");
        bundle.getInt("productCount", 1);

        setTitle("确认下发");
        tvDeliverInfo.setText("下发共计" + quantity + "台");

        // The multi-machine section is always made visible here, whatever the extra holds.
        llMultiMachineContainer.setVisibility(View.VISIBLE);
        tvMultiMachineInfo.setText(multiMachineInfo);
    }

    /**
     * Handles the search field, the expansion-tag toggle and the submit button. Submit checks, in
     * order, that a recipient is chosen, that any required exchange choice is made, and then picks
     * the dialog text.
     */
    @OnClick({R.id.fl_search_edit, R.id.view_search, R.id.tv_confirm, R.id.ll_tx_tag_title_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_search_edit:
            case R.id.view_search:
                // When ThrottleGuard.shouldThrottle returns true for this view id, no search
                // screen is launched.
                if (ThrottleGuard.shouldThrottle(view.getId(), this)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("productId", productId);
                bundle.putInt("searchType", 1);

                Intent intent = new Intent(this, MachineSearchPersonActivity.class);
                intent.putExtras(bundle);
                // The result comes back in onActivityResult under searchPersonRequestCode.
                startActivityForResult(intent, searchPersonRequestCode);
                break;
            case R.id.ll_tx_tag_title_root:
                // Toggles between 0 and 1 and swaps the check icon to match.
                if(txTagSelected == 0){
                    txTagSelected = 1;
                    ivTxTagStatus.setImageResource(R.mipmap.btn_pay_select);
                }else{
                    txTagSelected = 0;
                    ivTxTagStatus.setImageResource(R.mipmap.btn_pay_nor);
                }
                break;
            case R.id.tv_confirm: //提交下发
                if(selectedPersonId == 0) {
                    showMessage("请搜索要下发的合伙人");
                    return;
                }
                // Only enforced when the exchange section was shown for the current recipient.
                if(needExchangeCTag && exchangeFlag == -1){
                    //出现转让选项，但是还没有选择
                    showMessage("请选择是否转让激活奖励C标签");
                    return;
                }
                // A value other than -1 in either field means a gifted grade was selected, which
                // leads to the longer warning text.
                if(incomeGradeNumV5 == -1 && incomeGradeNumV7 == -1){

                    tipContent.setText("下发信息已确认");
                }else{
                    tipContent.setText("为确保每位采购礼包的伙伴明确礼包奖励细则，赠送分润等级需等待接收伙伴确认，确认前请勿操作该批机具（下发、激活等），否则该批下发单自动取消");
                }
                //提交前需要再次确认
                if(tipDialog != null && !tipDialog.isShowing()){
                    tipDialog.show();
                }
                break;
        }
    }

    /**
     * "yes" dismisses before calling the presenter, and that dismissal is what lets any deferred
     * common tip appear. Example: with txTagSelected 0 and useNum 3, the call sends 0 as the last
     * argument.
     */
    private void onTipDialogClicked(DialogPlus dialog, View view){
        switch (view.getId()){
            case R.id.yes:
                //确认下发
                dialog.dismiss();
                mPresenter.confirmDeliver(productId, selectedPersonId, quantity, cTagNum, gradeId, exchangeFlag, sns, moveInfo, incomeGradeNumV5, incomeGradeNumV7, useType, txTagSelected == 1 ? useNum :0);
                break;
            case R.id.no:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Only the confirm button closes the common tip. Any other click inside it is ignored.
     */
    private static void onCommonTipClicked(DialogPlus dialog, View view){
        switch (view.getId()){
            case R.id.btn_dialog_common_tip_confirm:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Rows whose isShow is not 1 ignore taps. A null result from selectItem resets the grade
     * fields to -1; otherwise they are copied from the returned row.
     */
    private void onGradeItemClick(BaseQuickAdapter adapter, View view, int position){
        GradeBean.SelListBean grade = gradeAdapter.getData().get(position);
        if(grade.getIsShow() == 1){
            GradeBean.SelListBean selectItem = gradeAdapter.selectItem(position);
            if(selectItem == null){
                gradeId = -1;
                incomeGradeNumV5 = -1;
                incomeGradeNumV7 = -1;
            } else {
                gradeId = selectItem.getGradeId();
                incomeGradeNumV5 = selectItem.getIncomeGradeNumV5();
                incomeGradeNumV7 = selectItem.getIncomeGradeNumV7();
            }
        }
    }


    /**
     * Treats the two icons as a radio pair, so one tap marks one option and clears the other, and
     * sets exchangeFlag to 1 for exchange and 0 for no exchange.
     */
    @OnClick({R.id.fl_confirm_deliver_exchange, R.id.fl_confirm_deliver_no_exchange})
    public void onDeliverExchangeClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_confirm_deliver_exchange:
                ivConfirmDeliverExchange.setImageResource(R.mipmap.btn_pay_select);
                ivConfirmDeliverNoExchange.setImageResource(R.mipmap.btn_pay_nor);
                exchangeFlag = 1;
                break;
            case R.id.fl_confirm_deliver_no_exchange:
                ivConfirmDeliverExchange.setImageResource(R.mipmap.btn_pay_nor);
                ivConfirmDeliverNoExchange.setImageResource(R.mipmap.btn_pay_select);
                exchangeFlag = 0;
                break;
        }
    }

    /**
     * Acts only on a successful result from the person search. It stores the id, shows
     * "name(mobile)" in the search field, enables confirm and reloads grades, which resets the
     * exchange choice for the new recipient.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == searchPersonRequestCode){
            PersonSearchBean searchBean = data.getParcelableExtra("personSearchBean");

            selectedPersonId = searchBean.getId();

            etSearch.setText(CommonFormatUtils.formatName(searchBean.getRealname()) + "(" + searchBean.getMobile() + ")");
            tvConfirm.setEnabled(true);

            //调接口加载档次等级
            mPresenter.loadGrade(productId, selectedPersonId, quantity, sns, moveInfo);
        }
    }

    /**
     * Builds the screen's component from the app component with this activity as its module, then
     * injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ConfirmDeliverRecycleComponentImpl
                .builder()
                .component(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_confirm_deliver_recycle;
    }

    /**
     * Dialogs are built first because confirm taps write to tipContent. initGradeList must run
     * before any showGradeInfo call, since that method uses gradeAdapter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        //初始化对话框
        initDialogs();
        readIntentExtras();
        initGradeList();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    /**
     * Runs after each loadGrade. A non-empty selList refills the adapter and the bottom list; an
     * empty one hides both and clears every grade selection field.
     */
    @Override
    public void showGradeInfo(GradeBean gradeInfo) {
        //显示档次等级信息
        if(gradeInfo.getSelList().size() != 0){
            rvGradeList.setVisibility(View.VISIBLE);
            gradeList.clear();
            gradeList.addAll(gradeInfo.getSelList());
            gradeAdapter.notifyDataSetChanged();
            showGradeNumList(gradeInfo);
        }else{
            rvGradeList.setVisibility(View.GONE);
            llBottomList.setVisibility(View.GONE);
            gradeId = -1;
            incomeGradeNumV5 = -1;
            incomeGradeNumV7 = -1;
        }
        //显示C标机具数量
        cTagNum = gradeInfo.getcTagNum();
        // The icon resets below keep the UI in step with this unchosen state.
        exchangeFlag = -1;

        //复位C标机具是否转让的选择
        ivConfirmDeliverExchange.setImageResource(R.mipmap.btn_pay_nor);
        ivConfirmDeliverNoExchange.setImageResource(R.mipmap.btn_pay_nor);

        //显示C标机具转让选择
        tvConfirmDeliverExchangeMachineContent.setText("转让（可转让标签机具共" + gradeInfo.getcTagNum() + "台）");

        // A value of 1 shows the exchange section and makes the choice mandatory at confirm; any
        // other value hides it and lifts the requirement.
        int showMoveCTag = gradeInfo.getShowMoveCTag();
        if(showMoveCTag == 1){
            //需要添加可转让C标签下发
            needExchangeCTag = true;
            llExchangeContainer.setVisibility(View.VISIBLE);
        } else {
            //复位C标机具转让片段
            llExchangeContainer.setVisibility(View.GONE);
            needExchangeCTag = false;
        }

        //赠送后接收伙伴会优先得到下级伙伴的队长礼包奖励
        if(gradeInfo.getXinTeamNewNum() != 0){
            llLeaderTagContainer.setVisibility(View.VISIBLE);
            //显示赠送后接收伙伴会优先得到下级伙伴的队长礼包奖励
            SpanUtils spanUtils = new SpanUtils();
            tvConfirmSendLeaderTagContent.setText(spanUtils
                    .append("· 赠送后接收伙伴会优先得到下级伙伴的队长礼包奖励\n")
                    .append("· 需扣减 ")
                    .append(gradeInfo.getXinTeamNewNum() + "")
                    .setForegroundColor(Color.parseColor("#36D25D"))
                    .append(" 次队长礼包标签次数\n" +
                            "· 接收伙伴如当前没有队长礼包标签则自动使用一次，其余按照次数赠送")
                    .create());
            //显示剩余队长礼包标签
            tvConfirmSendLeaderLeftTag.setText("剩余队长礼包标签次数 " + gradeInfo.getXinTeamNewSurNum() + " 次");
        } else {
            //隐藏队长礼包标签片段
            llLeaderTagContainer.setVisibility(View.GONE);
        }

        //显示拓新标签
        //有高级拓新标签时赠送高级的，没有时使用初级的
        if(gradeInfo.getHighUseNum() != 0){
            llTxTagContainer.setVisibility(View.VISIBLE);
            tvTxTagTitle.setText(new SpanUtils().append("赠送高级拓新标签 ").append(gradeInfo.getHighUseNum() + " 次").setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color)).create());
            tvHaveTxNormalTagNum.setText("剩余初级拓新标签 " + gradeInfo.getLowerNotNum() + " 次");
            tvHaveTxSuperTagNum.setVisibility(View.VISIBLE);
            tvHaveTxSuperTagNum.setText("剩余高级拓新标签 "+ gradeInfo.getHighNotNum() + " 次");
            tvTxTagContent.setText(new SpanUtils().append("·使用标签后交易量达标可以获得团队拓新奖励").append("\n·需扣减 ").append(gradeInfo.getHighUseNum() + " ").setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color)).append("次高级拓新标签和 ").append(gradeInfo.getLowerUseNum() + " ").setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color)).append("次初级拓新标签").append("\n·接收伙伴额外获得 ").append(gradeInfo.getHighUseNum() + " ").setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color)).append("次高级拓新标签和 ").append(gradeInfo.getLowerUseNum() + " ").setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color)).append("次初级拓新标签").append("\n·确认下发后，拓新标签将立即赠送").create());
            useType = 1;
            useNum = gradeInfo.getHighUseNum();
        }else{
            //没有高级时，判断有没有初级
            if(gradeInfo.getLowerUseNum() != 0){
                llTxTagContainer.setVisibility(View.VISIBLE);
                tvHaveTxNormalTagNum.setText("剩余初级拓新标签 " + gradeInfo.getLowerNotNum() + " 次");
                tvTxTagTitle.setText(new SpanUtils().append("赠送初级拓新标签 ").append(gradeInfo.getLowerUseNum() + " 次").setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color)).create());
                tvTxTagContent.setText(new SpanUtils().append("·使用标签后交易量达标可以获得团队拓新奖励").append("\n·需扣减 ").append(gradeInfo.getLowerUseNum() + " ").setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color)).append("次初级拓新标签").append("\n·接收伙伴额外获得 ").append(gradeInfo.getLowerUseNum() + " ").setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color)).append("次初级拓新标签").append("\n·确认下发后，拓新标签将立即赠送").create());
                useType = 0;
                useNum = gradeInfo.getLowerUseNum();
            }else{
                //两个都没有
                llTxTagContainer.setVisibility(View.GONE);
                tvHaveTxSuperTagNum.setVisibility(View.GONE);
                useNum = 0;
                // Clearing the toggle keeps a previously checked state from sending tags once the
                // section is hidden.
                txTagSelected = 0;
                ivTxTagStatus.setImageResource(R.mipmap.btn_pay_nor);
            }
        }

    }

    /**
     * Dismisses the confirm dialog if it is open and posts true under the tag
     * "machine_deliver_success". It then opens the record page with productId and productName, and
     * finally finishes this screen.
     */
    @Override
    public void onDeliverSuccess() {
        if(tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        EventBus.getDefault().post(true, "machine_deliver_success");

        //跳转到记录页面查看
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        bundle.putString("productName", productName);
        ActivityNavigator.startCheckedWithExtras(MachineDeliverRecycleRecordActivity.class, bundle);

        closePage();
    }

    @Override
    public void showCommonTip(String content){
        // The text is set before either branch, so a deferred dialog still shows the latest
        // content.
        commonTipContent.setText(content);
        // one DialogPlus shows at a time: while the confirm tip is still closing, the common tip
        // opens once it is gone
        if (tipDialog.isShowing()) {
            commonTipAsked = true;
        } else {
            commonTipDialog.show();
        }
    }

    /**
     * Finishes this activity; onDeliverSuccess calls it after opening the record page.
     */
    @Override
    public void closePage() {
        finish();
    }

    /**
     * Used by the expansion-tag toggle and by the reset in showGradeInfo to show the checked or
     * unchecked icon.
     */
    @BindView(R.id.iv_tx_tag_status)
    ImageView ivTxTagStatus;

}
