package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.ExchangeRecordPageBean;
import com.melridor.pos_cat.mvp.ui.activity.ExchangeRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineSelectActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;
import com.orhanobut.dialogplus.DialogPlus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;


/**
 * A circulation asked of the agent, in the circulation records (ExchangeRecordActivity, pageShowType
 * 2): refused with the first reason offered, it reads refused with its reason; confirmed ("选机流通"),
 * the captain tags it would take are asked first (none here) and the machine choice opens. Both
 * records are seen on a phone's screen; the filter's options show only once 筛选 is pressed, and
 * 确定 applies the status chosen (待处理 keeps the waiting one).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CirculationRecordActionTest {
    private TestBackend backend;
    private JsonObject record;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
        // 李四 asked this agent for 2 machines of 电签POS at 99 (as machine_exchange/applyNew leaves it), after one done before
        Applications.asked(backend, "exchanges", 2, 1, "price", 99.0, 2);
        record = Applications.asked(backend, "exchanges", 1, 2, "price", 99.0, 0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static BaseQuickAdapter<?, ?> rows(Fragment page) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.rv_exchange_record_page)).getAdapter();
    }

    /** The received circulations, both rows seen on the screen. */
    private ExchangeRecordActivity openRecords() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExchangeRecordActivity.class);
        intent.putExtra("pageShowType", 2);
        ExchangeRecordActivity records = Robolectric.buildActivity(ExchangeRecordActivity.class, intent).setup().get();
        Fragment received = (Fragment) ReflectionHelpers.getField(records, "receivedFragment");
        Ui.waitFor(() -> backend.called("machine_exchange/list") && backend.called("machine_exchange/reason") && received.getView() != null
                && rows(received).getData().size() == 2);
        Ui.settle(100);
        RecyclerView list = received.getView().findViewById(R.id.rv_exchange_record_page);
        assertTrue(list.getChildCount() == 2 && Ui.onScreen(list.getChildAt(0)) && Ui.onScreen(list.getChildAt(1)));
        return records;
    }

    /** The waiting circulation's dialog open. */
    private Fragment openWaiting(ExchangeRecordActivity records) {
        Fragment received = (Fragment) ReflectionHelpers.getField(records, "receivedFragment");
        RecyclerView list = received.getView().findViewById(R.id.rv_exchange_record_page);
        // the waiting row's 去处理 is seen before it is pressed
        assertTrue(Ui.showsSomething(list.getChildAt(0).findViewById(R.id.rl_item_exchange_record_page_wait)));
        Ui.press(list.getChildAt(0).findViewById(R.id.rl_item_exchange_record_page_wait));
        assertTrue(((DialogPlus) ReflectionHelpers.getField(received, "exchangeDialog")).isShowing());
        return received;
    }

    @Test
    public void refusedCirculationReadsRefusedWithItsReason() throws Exception {
        Fragment received = openWaiting(openRecords());
        DialogPlus dialog = (DialogPlus) ReflectionHelpers.getField(received, "exchangeDialog");
        dialog.getHolderView().findViewById(R.id.tv_dialog_exchange_record_page_exchange_cancel).performClick();
        dialog.getHolderView().findViewById(R.id.tv_dialog_exchange_record_page_exchange_cancel_confirm).performClick();
        // the list is loaded again and its row reads refused, with the reason
        Ui.waitFor(() -> backend.server.calls().stream().filter(c -> c.startsWith("machine_exchange/list") && c.contains("type=2")).count() == 2
                && !dialog.isShowing() && rows(received).getData().size() == 2
                && ((ExchangeRecordPageBean) rows(received).getData().get(0)).getStatus() == 1);
        assertEquals("机具库存不足", ((ExchangeRecordPageBean) rows(received).getData().get(0)).getReason());
        assertEquals(1, record.get("status").getAsInt());
        assertEquals("机具库存不足", record.get("reason").getAsString());
        // the refused row shows its reason; the done row's 查看详情 opens the detail with its call picture
        Ui.settle(100);
        RecyclerView list = received.getView().findViewById(R.id.rv_exchange_record_page);
        android.view.View refused = list.getChildAt(0).findViewById(R.id.rl_item_exchange_record_page_refuse);
        assertTrue(Ui.showsSomething(refused) && Ui.text(refused, R.id.tv_item_exchange_record_page_refuse).contains("机具库存不足"));
        android.view.View done = list.getChildAt(1).findViewById(R.id.rl_item_exchange_record_page_accept);
        assertTrue(Ui.showsSomething(done));
        Ui.press(done);
        DialogPlus detail = (DialogPlus) ReflectionHelpers.getField(received, "detailDialog");
        assertTrue(detail.isShowing());
        Ui.settle(100);
        assertTrue(Ui.showsSomething(detail.getHolderView().findViewById(R.id.iv_dialog_exchange_record_page_detail_call)));
    }

    @Test
    public void recordsThatCannotBeLoadedSayTheNetworkIsBusy() throws Exception {
        ExchangeRecordActivity records = openRecords();
        // the server cannot be reached when the filter is applied again
        backend.stop();
        Ui.press(records.findViewById(R.id.fl_exchange_record_select));
        Ui.press(records.findViewById(R.id.tv_partner_select_condition_confirm));
        Ui.waitFor(() -> "网络繁忙，请稍后重试".equals(Ui.toastText()));
    }

    @Test
    public void confirmedCirculationAsksTheCaptainTagsThenOpensTheMachineChoice() throws Exception {
        ExchangeRecordActivity records = openRecords();
        // the filter: its options seen only once 筛选 is pressed; 待处理 confirmed keeps the waiting record alone
        assertFalse(Ui.onScreen(records.findViewById(R.id.tv_circulate_exchange_1)));
        Ui.press(records.findViewById(R.id.fl_exchange_record_select));
        assertTrue(Ui.onScreen(records.findViewById(R.id.tv_circulate_exchange_1)) && Ui.onScreen(records.findViewById(R.id.tv_partner_select_condition_confirm)));
        Ui.press(records.findViewById(R.id.tv_circulate_exchange_1));
        Ui.press(records.findViewById(R.id.tv_partner_select_condition_confirm));
        Fragment page = (Fragment) ReflectionHelpers.getField(records, "receivedFragment");
        Ui.waitFor(() -> rows(page).getData().size() == 1);
        assertFalse(Ui.onScreen(records.findViewById(R.id.tv_circulate_exchange_1)));
        assertEquals("待处理", Ui.text(records, R.id.tv_filter_title));
        Fragment received = openWaiting(records);
        DialogPlus dialog = (DialogPlus) ReflectionHelpers.getField(received, "exchangeDialog");
        dialog.getHolderView().findViewById(R.id.tv_dialog_exchange_record_page_exchange_confirm).performClick();
        Intent next = Ui.waitForStartedActivity();
        assertTrue(backend.called("partner/getXinTeamNewInfo"));
        assertEquals(MachineSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("machineExchangeId", 0));
        assertEquals(2, next.getIntExtra("pageShowType", 0));
    }
}
