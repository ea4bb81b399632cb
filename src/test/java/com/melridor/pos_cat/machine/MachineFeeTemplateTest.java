/*
 * Checks the merchant fee screen against TestBackend; the screen is opened with merchant 501 and
 * product 1, and the backend stores that pair's fees under the key 501:1. open waits for both the
 * fee call and the change-record call, and header reaches views inside the records list's header.
 * confirmDialog clicks the header button that first unlocks editing and, clicked a second time,
 * opens the confirm dialog. Saved values are read back from backend state, and a second opening
 * checks the listed change. Other tests cover cancelling, clamping to the range's maximum, and a
 * reply that arrives after the screen is left.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.MachineFeeTemplateActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;
import com.orhanobut.dialogplus.DialogPlus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Merchant fee template (MerchantDetail "修改费率" opens it with the merchant and product): the fees
 * and their ranges come from merchant/getMerchantFee; "编辑" unlocks the fields, "确认设置" and the
 * dialog's confirm send merchant/merchantFeeChange, and the change is listed among the records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MachineFeeTemplateTest {
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the screen with the extras MerchantDetailActivity gives it (merchant 501, product 1). */
    private MachineFeeTemplateActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineFeeTemplateActivity.class)
                .putExtra("merchantId", 501).putExtra("productId", 1);
        MachineFeeTemplateActivity activity = Robolectric.buildActivity(MachineFeeTemplateActivity.class, intent).setup().get();
        // Both replies fill the screen, the fees filling the fields and the records filling the
        // list, so each test starts only after both calls were made and the UI has settled.
        Ui.waitFor(() -> backend.called("merchant/getMerchantFee") && backend.called("merchant/merchantFeeChangeRecord"));
        Ui.settle(200);
        return activity;
    }

    private static BaseQuickAdapter<?, ?> records(MachineFeeTemplateActivity activity) {
        // The fee fields and buttons are looked up in this adapter's header layout, so header goes
        // through getHeaderLayout rather than the activity.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_change_fee_record_list)).getAdapter();
    }

    private static <T extends View> T header(MachineFeeTemplateActivity activity, int id) {
        return records(activity).getHeaderLayout().findViewById(id);
    }

    /** 确认设置 opens the confirm dialog, whose question, 确定 and 取消 show before either is pressed. */
    private static DialogPlus confirmDialog(MachineFeeTemplateActivity activity) throws Exception {
        // With editing already on, this click finds the button reading 确认设置 and opens the dialog.
        // The caller must first have entered editing with this same button, as every test using
        // this helper does.
        header(activity, R.id.tv_machine_fee_template_confirm).performClick();
        java.lang.reflect.Field f = MachineFeeTemplateActivity.class.getDeclaredField("dialogMachineFeeSet");
        f.setAccessible(true);
        DialogPlus dialog = (DialogPlus) f.get(activity);
        assertTrue(dialog.isShowing());
        Ui.settle(100);
        // The first argument is the dialog's text, so a failing check reports what was on screen.
        assertTrue(Ui.screenText(dialog.getHolderView()), Ui.visibleTexts(dialog.getHolderView()).contains("确认设置"));
        assertTrue(Ui.showsSomething(dialog.getHolderView().findViewById(R.id.yes)));
        assertEquals("确定", Ui.text(dialog.getHolderView(), R.id.yes));
        assertTrue(Ui.showsSomething(dialog.getHolderView().findViewById(R.id.no)));
        assertEquals("取消", Ui.text(dialog.getHolderView(), R.id.no));
        return dialog;
    }

    private static void confirmSetting(MachineFeeTemplateActivity activity) throws Exception {
        confirmDialog(activity).getHolderView().findViewById(R.id.yes).performClick();
    }

    /**
     * The backend keys saved fees by merchant and product, matching the 501 and 1 extras that open
     * passes.
     */
    private JsonObject fees() {
        return backend.server.state.partData("machine").getAsJsonObject("merchantFees").getAsJsonObject("501:1");
    }

    @Test
    public void changingTheFeesSavesThemAndListsTheChange() throws Exception {
        MachineFeeTemplateActivity activity = open();
        EditText credit = header(activity, R.id.et_machine_fee_djk);
        // Before any editing, the screen shows the saved credit fee and its allowed range; the
        // record section stays hidden while no change has been made.
        assertEquals("0.6", credit.getText().toString());
        assertEquals("(0.55%~0.68%)", ((TextView) header(activity, R.id.tv_machine_fee_djk)).getText().toString());
        assertEquals(View.GONE, header(activity, R.id.ll_change_fee_record_root).getVisibility());

        TextView edit = header(activity, R.id.tv_machine_fee_template_confirm);
        assertTrue(Ui.showsSomething(edit));
        assertTrue(Ui.showsSomething(header(activity, R.id.tv_machine_fee_template_cancel)));
        // The same button toggles: the first click switches to editing, renames the button 确认设置
        // and enables the fields.
        edit.performClick();
        assertEquals("确认设置", edit.getText().toString());
        assertTrue(credit.isEnabled());
        credit.setText("0.65");
        ((EditText) header(activity, R.id.et_machine_fee_wx)).setText("0.4");
        confirmSetting(activity);
        // The trailing ? matches only the change call and not merchantFeeChangeRecord, because
        // calls are logged as path?{params}.
        Ui.waitFor(() -> backend.called("merchant/merchantFeeChange?"));
        Ui.waitFor(activity::isFinishing);
        assertEquals(0.65, fees().get("creditFee").getAsDouble(), 1e-9);
        assertEquals(0.4, fees().get("wxFee").getAsDouble(), 1e-9);
        // The debit fee was not edited, so it keeps its seeded 0.55.
        assertEquals(0.55, fees().get("debitFee").getAsDouble(), 1e-9);

        // A second opening reads the saved values and the single change record back from the
        // backend.
        MachineFeeTemplateActivity again = open();
        Ui.waitFor(() -> records(again).getData().size() == 1);
        assertEquals(View.VISIBLE, header(again, R.id.ll_change_fee_record_root).getVisibility());
        assertEquals("0.65", ((EditText) header(again, R.id.et_machine_fee_djk)).getText().toString());
        // the change's 详情 opens its fees; 我知道了 shows and closes them
        RecyclerView list = again.findViewById(R.id.rv_change_fee_record_list);
        Ui.settle(100);
        // Position 1 is the first record, because the adapter's header takes position 0.
        Ui.press(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_fee_record_detail));
        java.lang.reflect.Field f = MachineFeeTemplateActivity.class.getDeclaredField("dialogRecordDetail");
        f.setAccessible(true);
        DialogPlus detail = (DialogPlus) f.get(again);
        assertTrue(detail.isShowing());
        Ui.settle(100);
        // The detail must show the new credit fee written as a percentage.
        assertTrue(Ui.screenText(detail.getHolderView()), Ui.screenText(detail.getHolderView()).contains("0.65%"));
        TextView dismiss = detail.getHolderView().findViewById(R.id.tv_dialog_detail_dismiss);
        assertTrue(Ui.showsSomething(dismiss));
        assertEquals("我知道了", dismiss.getText().toString());
        Ui.press(dismiss);
        assertTrue(!detail.isShowing());
    }

    @Test
    public void feesThatArriveAfterTheScreenIsLeftAreDropped() {
        // The fee reply is held behind the latch, so the screen is still waiting when it is
        // closed.
        java.util.concurrent.CountDownLatch left = backend.hold("merchant/getMerchantFee");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineFeeTemplateActivity.class)
                .putExtra("merchantId", 501).putExtra("productId", 1);
        org.robolectric.android.controller.ActivityController<MachineFeeTemplateActivity> screen =
                Robolectric.buildActivity(MachineFeeTemplateActivity.class, intent).setup();
        Ui.waitFor(() -> backend.called("merchant/getMerchantFee"));
        // the user leaves while the fees are still on their way; their late answer is dropped
        assertEquals(null, Ui.closeBeforeReply(screen, left));
    }

    @Test
    public void cancelLeavesTheScreen() throws Exception {
        MachineFeeTemplateActivity activity = open();
        // the confirm dialog's 取消 closes it and saves nothing
        header(activity, R.id.tv_machine_fee_template_confirm).performClick();
        ((EditText) header(activity, R.id.et_machine_fee_djk)).setText("0.65");
        DialogPlus dialog = confirmDialog(activity);
        // Neither the dialog's 取消 nor the screen's cancel button may send the change, and the
        // cancel button also finishes the screen.
        Ui.press(dialog.getHolderView().findViewById(R.id.no));
        assertTrue(!dialog.isShowing());
        assertTrue(!backend.called("merchant/merchantFeeChange?"));
        Ui.press(header(activity, R.id.tv_machine_fee_template_cancel));
        assertTrue(activity.isFinishing());
        assertTrue(!backend.called("merchant/merchantFeeChange?"));
    }

    @Test
    public void aFeeAboveItsRangeIsSetToTheMaximumWhenTheFieldIsLeft() throws Exception {
        MachineFeeTemplateActivity activity = open();
        header(activity, R.id.tv_machine_fee_template_confirm).performClick();
        EditText credit = header(activity, R.id.et_machine_fee_djk);
        // Worked case: 0.9 is above the range 0.55%~0.68% shown at opening, so leaving the field
        // rewrites it to 0.68, and 0.68 is then what the backend stores. Calling the focus
        // listener with hasFocus false acts as leaving the field.
        credit.setText("0.9");
        credit.getOnFocusChangeListener().onFocusChange(credit, false);
        assertEquals("0.68", credit.getText().toString());
        confirmSetting(activity);
        Ui.waitFor(activity::isFinishing);
        assertEquals(0.68, fees().get("creditFee").getAsDouble(), 1e-9);
    }
}
