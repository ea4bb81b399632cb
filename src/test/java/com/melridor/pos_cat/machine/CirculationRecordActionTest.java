package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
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
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * A circulation asked of the agent, in the circulation records (ExchangeRecordActivity, pageShowType
 * 2): refused with the first reason offered, it reads refused with its reason; confirmed ("选机流通"),
 * the captain tags it would take are asked first (none here) and the machine choice opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CirculationRecordActionTest {
    private TestBackend backend;
    private JsonObject record;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
        // 李四 asked this agent for 2 machines of 电签POS at 99 (as machine_exchange/applyNew leaves it)
        JsonObject machine = backend.server.state.partData("machine");
        if (!machine.has("exchanges")) machine.add("exchanges", new JsonArray());
        record = new JsonObject();
        record.addProperty("id", 1);
        record.addProperty("partnerId", 2001);
        record.addProperty("exchangePartnerId", 1001);
        record.addProperty("exchangeRealname", "张三");
        record.addProperty("machineProductId", 1);
        record.addProperty("productName", "电签POS");
        record.addProperty("machineNum", 2);
        record.addProperty("price", 99.0);
        record.addProperty("addressId", 0);
        record.addProperty("status", 0);
        record.addProperty("createTime", "2026-12-01 10:00:00");
        machine.getAsJsonArray("exchanges").add(record);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static View withId(int id) {
        View v = new View(RuntimeEnvironment.getApplication());
        v.setId(id);
        return v;
    }

    private static BaseQuickAdapter<?, ?> rows(Fragment page) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.rv_exchange_record_page)).getAdapter();
    }

    /** The received circulations with the waiting one's dialog open. */
    private Fragment openWaiting() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExchangeRecordActivity.class);
        intent.putExtra("pageShowType", 2);
        ExchangeRecordActivity records = Robolectric.buildActivity(ExchangeRecordActivity.class, intent).setup().get();
        Fragment received = (Fragment) field(records, "receivedFragment");
        Ui.waitFor(() -> backend.called("machine_exchange/list") && backend.called("machine_exchange/reason") && received.getView() != null
                && ((RecyclerView) received.getView().findViewById(R.id.rv_exchange_record_page)).getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> rows = rows(received);
        rows.getOnItemChildClickListener().onItemChildClick(rows, withId(R.id.rl_item_exchange_record_page_wait), 0);
        assertTrue(((DialogPlus) field(received, "exchangeDialog")).isShowing());
        return received;
    }

    @Test
    public void refusedCirculationReadsRefusedWithItsReason() throws Exception {
        Fragment received = openWaiting();
        DialogPlus dialog = (DialogPlus) field(received, "exchangeDialog");
        dialog.getHolderView().findViewById(R.id.tv_dialog_exchange_record_page_exchange_cancel).performClick();
        dialog.getHolderView().findViewById(R.id.tv_dialog_exchange_record_page_exchange_cancel_confirm).performClick();
        // the list is loaded again and its row reads refused, with the reason
        Ui.waitFor(() -> backend.server.calls().stream().filter(c -> c.startsWith("machine_exchange/list") && c.contains("type=2")).count() == 2
                && !dialog.isShowing() && rows(received).getData().size() == 1
                && ((ExchangeRecordPageBean) rows(received).getData().get(0)).getStatus() == 1);
        assertEquals("机具库存不足", ((ExchangeRecordPageBean) rows(received).getData().get(0)).getReason());
        assertEquals(1, record.get("status").getAsInt());
        assertEquals("机具库存不足", record.get("reason").getAsString());
    }

    @Test
    public void confirmedCirculationAsksTheCaptainTagsThenOpensTheMachineChoice() throws Exception {
        Fragment received = openWaiting();
        DialogPlus dialog = (DialogPlus) field(received, "exchangeDialog");
        dialog.getHolderView().findViewById(R.id.tv_dialog_exchange_record_page_exchange_confirm).performClick();
        Intent next = Ui.waitForStartedActivity();
        assertTrue(backend.called("partner/getXinTeamNewInfo"));
        assertEquals(MachineSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("machineExchangeId", 0));
        assertEquals(2, next.getIntExtra("pageShowType", 0));
    }
}
