/*
 * Runs the replenish-dispatch step that follows a points exchange, a circulation-ticket transfer,
 * or both. It reads exchange ids and mode flags from the launching intent, adapts labels and
 * dialog texts to that mode, and asks the presenter for summary counts. A machine selection comes
 * back either as a picker result in onActivityResult or as an event tagged tag_machine_replenish.
 * Both paths store the selection, redraw the selected-count line and reload the summary.
 * showReplenishInfo keeps the loaded bean, which the confirm button checks before opening the
 * confirm dialog. Giving up, or setReplenishEnabled(true), closes the selection screens and opens
 * the exchange record screen.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import app.util.EventMessage;
import event.ReplenishSelection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.component.AppComponent;
import app.contract.ReplenishInfoView;
import app.di2.DaggerMachineSelectReplenishComponent;
import app.util.ActivityNavigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.MachineBean;
import com.melridor.pos_cat.mvp.model.entity.MachineSelectReplenishInfoBean;
import com.melridor.pos_cat.mvp.presenter.MachineSelectReplenishPresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.blankj.utilcode.util.ToastUtils;

public class MachineSelectReplenishActivity extends MyBaseActivity<MachineSelectReplenishPresenter> implements ReplenishInfoView {
    @BindView(R.id.tv_machine_select_replenish_select_machine_big_pos_count)
    TextView tvMachineSelectReplenishSelectMachineBigPosCount;
    @BindView(R.id.tv_machine_select_replenish_select_machine_no_big_pos_count)
    TextView tvMachineSelectReplenishSelectMachineNoBigPosCount;
    @BindView(R.id.tv_machine_select_replenish_select_machine_count)
    TextView tvMachineSelectReplenishSelectMachineCount;
    @BindView(R.id.tv_machine_select_replenish_all_machine_count)
    TextView tvMachineSelectReplenishAllMachineCount;
    @BindView(R.id.tv_machine_select_replenish_finish_machine_count)
    TextView tvMachineSelectReplenishFinishMachineCount;
    @BindView(R.id.tv_machine_select_replenish_give_up)
    TextView tvMachineSelectReplenishGiveUp;
    @BindView(R.id.tv_replenish_circulate_content)
    TextView tvReplenishCirculateContent;
    @BindView(R.id.tv_machine_select_replenish_finish_machine_count_title)
    TextView tvMachineSelectReplenishFinishMachineCountTitle;
    @BindView(R.id.tv_replenish_title)
    TextView tvReplenishTitle;
    @BindView(R.id.ll_machine_select_replenish_finish_circulation_machine_count_container)
    LinearLayout llMachineSelectReplenishFinishCirculationMachineCountContainer;
    @BindView(R.id.tv_machine_select_replenish_finish_circulation_machine_count)
    TextView tvMachineSelectReplenishFinishCirculationMachineCount;
    @BindView(R.id.ll_machine_select_replenish_finish_machine_count_container)
    LinearLayout llMachineSelectReplenishFinishMachineCountContainer;

    /**
     * Exchange id read from the intent in initData and sent unchanged with every load and
     * replenish call to the presenter.
     */
    private int machineExchangeId;

    /**
     * The current selection, as last returned by the picker or the selection event. It is passed
     * back to the picker each time the picker opens, and is created empty there if still null.
     */
    private HashMap<Integer, List<MachineBean>> chartListMap;
    private List<MachineBean> chartList;
    /**
     * Summary from the last showReplenishInfo call. It stays null until the first load answers,
     * and the confirm button does nothing while it is null.
     */
    MachineSelectReplenishInfoBean replenishInfo;
    /**
     * Selected count and move description that arrive with a selection. They start at 0 and empty,
     * so the first load in initData asks for a summary with nothing picked.
     */
    private int quantity = 0;
    private String moveInfo = "";
    /**
     * Points flag from the intent. initData inverts it when extraMachineExchangeId is nonzero, and
     * later presenter calls and the exchange record screen receive that inverted value.
     */
    private boolean isPoint;
    /**
     * Mode from the intent. The value 2 switches labels and dialog texts to the circulation-ticket
     * wording; any other value keeps the points wording.
     */
    private int pageShowType = 0;
    /**
     * A nonzero value selects the combined flow. It overrides pageShowType for the layout, the
     * summary prefix and the dialog texts, but not for the selected-count prompt.
     */
    int extraMachineExchangeId = 0;

    /**
     * SpanUtils colours the segment just appended, so only the count turns the theme colour. For
     * example, extraMachineExchangeId 0, pageShowType 2 and platformCount 4 give the circulation
     * prefix followed by a coloured 4台. A nonzero extraMachineExchangeId ignores pageShowType and
     * uses the three-step prefix with a line break.
     */
    private SpannableStringBuilder buildSelectedText(int platformCount) {
        SpanUtils spanUtils = new SpanUtils();
        if (extraMachineExchangeId == 0) {
            // 流通券流通或积分兑换 + 补充下发
            return spanUtils.append(pageShowType == 2 ? "流通券流通 + 补充下发 含可转让标签机具共计" : "积分兑换 + 补充下发 含可转让标签机具共计")
                    .append(platformCount + "台").setForegroundColor(
                            ContextCompat.getColor(this, R.color.public_theme_color))
                    .create();

        } else {
            // 选中积分兑换、流通券流通、补充下发
            return spanUtils.append("积分兑换 + 流通券流通 + 补充下发 \n含可转让标签机具共计 ")
                    .append(platformCount + "台").setForegroundColor(
                            ContextCompat.getColor(this, R.color.public_theme_color))
                    .create();
        }
    }


    /**
     * Closes the selection screens and any existing record screen first, so the new record screen
     * starts with isPoint and pageShowType and no stale copy below it. Finishing this activity
     * last removes the replenish step too.
     */
    private void jumpToExchangeRecord() {
        ActivityUtils.finishActivity(CTagExchangeSelectActivity.class);
        ActivityUtils.finishActivity(MachineSelectActivity.class);
        ActivityUtils.finishActivity(ExchangeRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPoint", isPoint);
        bundle.putInt("pageShowType", pageShowType);
        ActivityNavigator.startCheckedWithExtras(ExchangeRecordActivity.class, bundle);
        finish();
    }

    /**
     * Applies a ReplenishSelection payload the same way onActivityResult applies a picker result:
     * store the four selection fields, redraw the count line, then reload the summary with the new
     * quantity and moveInfo.
     */
    private void receiveTagReplenish(EventMessage event) {
        ReplenishSelection replenishSelection = (ReplenishSelection) event.getData();
        chartListMap = replenishSelection.getChartListMap();
        chartList = replenishSelection.getChartList();
        moveInfo = replenishSelection.getMoveInfo();
        quantity = replenishSelection.getQuantity();

        // With nothing selected, the line shows a prompt instead of a count, worded for
        // circulation when pageShowType is 2.
        if (quantity == 0) {
            if (pageShowType == 2) {
                tvMachineSelectReplenishSelectMachineCount.setText("请选择流通下发机具");
            } else {
                tvMachineSelectReplenishSelectMachineCount.setText("请选择补充下发机具");
            }
        } else {
            SpanUtils spanUtils = new SpanUtils();
            // The prefix is a fixed dark grey and the count is the theme colour, so quantity 3
            // reads as 已选补充下发 followed by a coloured 3台.
            tvMachineSelectReplenishSelectMachineCount.setText(spanUtils.append("已选补充下发 ").setForegroundColor(Color.parseColor("#333336"))
                    .append(quantity + "台").setForegroundColor(
                            ContextCompat.getColor(this, R.color.public_theme_color))
                    .create());
        }
        mPresenter.loadReplenishInfo(machineExchangeId, quantity, moveInfo, isPoint, extraMachineExchangeId);
    }

    /**
     * Built once in initDialogs and reused. Each show path skips show() when the dialog is already
     * visible.
     */
    DialogPlus confirmDialog;
    DialogPlus noEnoughDialog;
    DialogPlus giveUpDialog;

    /**
     * Builds three non-cancelable dialogs and rewrites each tv_content for the mode, so it must
     * run after the extras are read. The extraMachineExchangeId text is set after the pageShowType
     * text, so the combined wording wins when both apply. When neither applies, the layout's own
     * text stays.
     */
    private void initDialogs() {
        confirmDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_machine_select_replenish_confirm))
                .setGravity(17)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent).setOnClickListener((dialog, view) ->
                        onConfirmDialogClick(dialog, view)).create();
        TextView tvConfirmDialogContent = (TextView) confirmDialog.findViewById(R.id.tv_content);
        if (pageShowType == 2) {
            tvConfirmDialogContent.setText("确认补发，将会把流通机具与补发机具所拥有的激活奖励C标签进行转让");
        }
        if (extraMachineExchangeId != 0) {
            tvConfirmDialogContent.setText("确认补发，将会把积分兑换机具、流通券流通机具与补充下发机具中您所拥有的C标签进行转让");
        }
        giveUpDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_machine_select_replenish_give_up))
                .setGravity(17)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent).setOnClickListener((dialog, view) ->
                        onGiveUpDialogClick(dialog, view)).create();
        TextView tvGiveUpDialogContent = (TextView) giveUpDialog.findViewById(R.id.tv_content);
        if (pageShowType == 2) {
            tvGiveUpDialogContent.setText("确认放弃转让C标签，并取消转让流通券流通机具的C标签");
        }
        if (extraMachineExchangeId != 0) {
            tvGiveUpDialogContent.setText("确认放弃转让C标签，并取消转让积分兑换机具与流通券流通机具的C标签");
        }
        noEnoughDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_machine_select_replenish_no_enough))
                .setGravity(17)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent).setOnClickListener((dialog, view) ->
                        onNoEnoughDialogClick(dialog, view)).create();
        TextView tvNoEnoughDialogContent = (TextView) noEnoughDialog.findViewById(R.id.tv_content);
        if (pageShowType == 2) {
            tvNoEnoughDialogContent.setText("流通券流通与补充下发的机具中需至少包含1台可转让C标签的机具");
        }
        if (extraMachineExchangeId != 0) {
            tvNoEnoughDialogContent.setText("积分兑换、流通券流通、补充下发的机具中需至少包含1台可转让C标签的机具");
        }
    }

    /**
     * Listener for the toolbar's right view. The View argument only fits the method-reference
     * shape and is not read.
     */
    private void showGiveUpDialog(View view) {
        if (giveUpDialog != null && !giveUpDialog.isShowing()) {
            giveUpDialog.show();
        }
    }

    /**
     * Yes sends the request and leaves the dialog open; setReplenishEnabled dismisses it. No just
     * closes it.
     */
    private void onConfirmDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.yes) {
            // confirmDialog.show() is only reached after the replenishInfo null check in
            // onViewClicked, so getTagNum() is read from a loaded bean.
            mPresenter.replenishMachine(machineExchangeId, quantity, moveInfo,
                    replenishInfo.getTagNum(), isPoint, extraMachineExchangeId);
        } else if (id == R.id.no) {
            dialog.dismiss();
        }

    }

    /**
     * Yes abandons the step and moves to the exchange record screen; no returns to this screen.
     */
    private void onGiveUpDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.yes) {
            dialog.dismiss();
            jumpToExchangeRecord();
        } else if (id == R.id.no) {
            dialog.dismiss();
        }

    }

    /**
     * Static because it only touches the dialog. Its yes button closes it, leaving the user here
     * to change the selection.
     */
    private static void onNoEnoughDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.yes) {
            dialog.dismiss();
        }
    }

    /**
     * Result callback for the replenish request. The confirm dialog closes either way, and only
     * true moves on to the exchange record screen; false keeps this screen open.
     */
    @Override
    public void setReplenishEnabled(boolean enabled) {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (enabled) {
            jumpToExchangeRecord();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * The extras must be read before initDialogs, which picks its texts from them. The first load
     * runs last, so it sees the possibly inverted isPoint.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("补充下发");
        machineExchangeId = getIntent().getIntExtra("machineExchangeId", 0);
        isPoint = getIntent().getBooleanExtra("isPoint", false);
        pageShowType = getIntent().getIntExtra("pageShowType", 0);
        extraMachineExchangeId = getIntent().getIntExtra("extraMachineExchangeId", 0);
        initDialogs();
        findViewById(R.id.toolbar_right).setOnClickListener(this::showGiveUpDialog);
        // The combined flow shows both finished counts, circulation-only shows just the
        // circulation count, and any other mode shows just the points count.
        if (extraMachineExchangeId != 0) {
            llMachineSelectReplenishFinishCirculationMachineCountContainer.setVisibility(View.VISIBLE);
            llMachineSelectReplenishFinishMachineCountContainer.setVisibility(View.VISIBLE);
            tvReplenishCirculateContent.setText(R.string.machine_select_double_replenish_tip);
            tvReplenishTitle.setText("已完成流通、兑换操作，请补充下发");
            isPoint = !isPoint;
        } else if (pageShowType == 2) {
            tvReplenishCirculateContent.setText(R.string.machine_select_circulate_replenish_tip);
            tvReplenishTitle.setText("已完成流通操作，请补充下发");
            llMachineSelectReplenishFinishMachineCountContainer.setVisibility(View.GONE);
            llMachineSelectReplenishFinishCirculationMachineCountContainer.setVisibility(View.VISIBLE);
        } else {
            llMachineSelectReplenishFinishMachineCountContainer.setVisibility(View.VISIBLE);
            llMachineSelectReplenishFinishCirculationMachineCountContainer.setVisibility(View.GONE);
        }
        mPresenter.loadReplenishInfo(machineExchangeId, quantity, moveInfo, isPoint, extraMachineExchangeId);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_select_replenish;
    }

    /**
     * Required so that receiveEvent gets selection events from the bus.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 18 is the request code used when opening MyMachineActivity in onViewClicked. Other
        // results and cancelled picks leave the selection untouched.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            // The casts assume the result carries the same types this screen put into the launch
            // intent.
            chartListMap = (HashMap<Integer, List<MachineBean>>) bundle.getSerializable("chartListMap");
            chartList = (List<MachineBean>) bundle.getSerializable("chartList");
            moveInfo = bundle.getString("moveInfo");
            quantity = bundle.getInt("quantity");
            if (quantity == 0) {
                if (pageShowType == 2) {
                    tvMachineSelectReplenishSelectMachineCount.setText("请选择流通下发机具");
                } else {
                    tvMachineSelectReplenishSelectMachineCount.setText("请选择补充下发机具");
                }
            } else {
                SpanUtils spanUtils = new SpanUtils();
                tvMachineSelectReplenishSelectMachineCount.setText(spanUtils.append("已选补充下发 ").setForegroundColor(Color.parseColor("#333336"))
                        .append(quantity + "台").setForegroundColor(
                                ContextCompat.getColor(this, R.color.public_theme_color))
                        .create());
            }
            mPresenter.loadReplenishInfo(machineExchangeId, quantity, moveInfo, isPoint, extraMachineExchangeId);
        }
    }

    /**
     * super is not called, so the back key never leaves directly. It opens the give-up dialog,
     * whose yes button leads to jumpToExchangeRecord.
     */
    @Override
    public void onBackPressed() {
        if (giveUpDialog != null && !giveUpDialog.isShowing()) {
            giveUpDialog.show();
        }
    }

    @OnClick({R.id.fl_machine_select_replenish_select_machine_container, R.id.tv_machine_select_replenish_confirm, R.id.tv_machine_select_replenish_give_up})
    public void onViewClicked(@NonNull View view) {
        int id = view.getId();
        if (id == R.id.fl_machine_select_replenish_select_machine_container) {
            // 打开机具列表，手动选择
            Intent intent = new Intent(this, MyMachineActivity.class);
            intent.putExtra("machineOptionType", 2);
            // Null selections are replaced by empty ones and kept, so the picker always receives
            // non-null extras.
            if (null == chartListMap) {
                chartListMap = new HashMap<>();
            }
            intent.putExtra("chartListMap", chartListMap);
            if (null == chartList) {
                chartList = new ArrayList<>();
            }
            // List is not statically Serializable, so the cast selects the Serializable putExtra
            // overload; HashMap already is Serializable.
            intent.putExtra("chartList", (Serializable) chartList);
            startActivityForResult(intent, 18);
        } else if (id == R.id.tv_machine_select_replenish_confirm) {
            if (replenishInfo == null)
                return;
            // A quantity flag of 0 in the summary means the picked count does not meet the
            // transfer rule, so only a toast is shown.
            if (replenishInfo.getQuantityFlag() == 0) {
                showMessage("补充下发数量不满足转让条件");
                return;
            }
            // A tag count of 0 means no picked machine can take the C-tag transfer, so the
            // not-enough dialog opens instead of the confirmation.
            if (replenishInfo.getTagNum() == 0) {
                if (null != noEnoughDialog && !noEnoughDialog.isShowing()) {
                    noEnoughDialog.show();
                    return;
                }
            }
            if (null != confirmDialog && !confirmDialog.isShowing()) {
                confirmDialog.show();
            }

        } else if (id == R.id.tv_machine_select_replenish_give_up) {
            if (giveUpDialog != null && !giveUpDialog.isShowing()) {
                giveUpDialog.show();
            }
        }
    }

    @Override
    protected void receiveEvent(@NonNull EventMessage event) {
        if (event.getTag().equals("tag_machine_replenish")) {
            receiveTagReplenish(event);
        }
    }

    /**
     * Builds this screen's Dagger component from the app component, with this activity as the
     * view, and injects this activity's dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMachineSelectReplenishComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * The message goes to both ToastUtils and the base class's showToastMessage.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    /**
     * Keeps the bean for the confirm checks, then fills the count labels. The total line passes
     * getTagNum through buildSelectedText, so its wording follows the mode.
     */
    @Override
    public void showReplenishInfo(MachineSelectReplenishInfoBean info) {
        replenishInfo = info;
        tvMachineSelectReplenishSelectMachineNoBigPosCount.setText(info.getAddUnBigpos() + "台");
        tvMachineSelectReplenishSelectMachineBigPosCount.setText(info.getAddBigpos() + "台");
        tvMachineSelectReplenishAllMachineCount.setText(buildSelectedText(info.getTagNum()));
        tvMachineSelectReplenishFinishMachineCount.setText(info.getPointExchangeNum() + "台");
        tvMachineSelectReplenishFinishCirculationMachineCount.setText(info.getTicketExchangeNum() + "台");
    }
}
