/*
 * Covers taking a pending delivery back. The first test runs ConfirmDeliverRecycleActivity for two
 * serials, chooses the partner through Applications.handBackLisi, picks the only grade and
 * confirms the tip dialog. It then builds the records screen from the started intent, opens the
 * row's detail, closes and reopens it, and cancels the delivery through the cancel dialog. Finally
 * it checks the move's status and the machines' owner in the backend state. The second test puts a
 * waiting move straight into the backend and marks it received before the cancel is confirmed, so
 * the cancel must be refused.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.ConfirmDeliverRecycleActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineDeliverRecycleRecordActivity;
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
 * Taking machines back (recycle): a delivery given with a profit grade waits for the receiving
 * partner; the sender lands on the deliver records (MachineDeliverRecycleRecordActivity), opens the
 * waiting delivery and takes it back ("撤销"), so the record reads cancelled and the machines stay
 * the sender's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MachineRecycleTest {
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

    /**
     * Returns 0 when no machine has the serial, so a missing serial fails the 1001 checks instead
     * of throwing.
     */
    private int ownerOf(String sn) {
        for (JsonElement e : backend.server.state.partData("machine").getAsJsonArray("machines")) {
            if (e.getAsJsonObject().get("sn").getAsString().equals(sn)) return e.getAsJsonObject().get("ownerId").getAsInt();
        }
        return 0;
    }

    @Test
    public void deliveryWithGradeWaitsAndIsTakenBack() throws Exception {
        // sns holds the two serials joined by a comma, matching quantity 2; moveInfo is an empty
        // JSON array.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmDeliverRecycleActivity.class);
        intent.putExtra("sns", "DQ00000007,DQ00000008");
        intent.putExtra("quantity", 2);
        intent.putExtra("productId", 1);
        intent.putExtra("productName", "电签POS");
        intent.putExtra("moveInfo", "[]");
        intent.putExtra("multiMachineInfo", "电签POS 2台");
        ConfirmDeliverRecycleActivity confirm = Robolectric.buildActivity(ConfirmDeliverRecycleActivity.class, intent).setup().get();

        Applications.handBackLisi(confirm, confirm.findViewById(R.id.fl_search_edit));

        // give the V5 grade with the machines
        RecyclerView grades = confirm.findViewById(R.id.rv_grade_list);
        // Waits for the grade request and for exactly one grade row before clicking.
        Ui.waitFor(() -> backend.called("machine_move/grade_select") && ((BaseQuickAdapter<?, ?>) grades.getAdapter()).getData().size() == 1);
        BaseQuickAdapter<?, ?> gradeRows = (BaseQuickAdapter<?, ?>) grades.getAdapter();
        // Calls the item listener for position 0, the single grade row.
        gradeRows.getOnItemClickListener().onItemClick(gradeRows, grades, 0);
        confirm.findViewById(R.id.tv_confirm).performClick();
        // The private tipDialog must be up after confirm; its yes sends the delivery.
        DialogPlus tip = (DialogPlus) ReflectionHelpers.getField(confirm, "tipDialog");
        assertTrue(tip.isShowing());
        tip.getHolderView().findViewById(R.id.yes).performClick();
        Intent recordsIntent = Ui.waitForStartedActivity();
        assertEquals(MachineDeliverRecycleRecordActivity.class.getName(), recordsIntent.getComponent().getClassName());
        // The new move is entry 1 of the backend's moves. It is kept as a live reference into that
        // array, so the status read at the end sees the backend's later update.
        JsonObject move = backend.server.state.partData("machine").getAsJsonArray("moves").get(1).getAsJsonObject();
        assertEquals(0, move.get("status").getAsInt());
        // While the delivery waits, the sender still owns the machines.
        assertEquals(1001, ownerOf("DQ00000007"));

        // the records: the delivery waits; open it and take it back
        MachineDeliverRecycleRecordActivity records = Robolectric.buildActivity(MachineDeliverRecycleRecordActivity.class, recordsIntent).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_record_list);
        // Waits for the single row and for the waiting text with its take-back word.
        Ui.waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1
                && Ui.screenText(records).contains("等待接收，撤销"));
        // at a phone's size the record row and the time filter button are in sight
        assertTrue(Ui.onScreen(list.findViewHolderForAdapterPosition(0).itemView));
        // At this phone size both the first row and the time filter must be within sight.
        assertTrue(Ui.onScreen(records.findViewById(R.id.ll_select)));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        rows.getOnItemClickListener().onItemClick(rows, list, 0);
        DialogPlus detail = (DialogPlus) ReflectionHelpers.getField(records, "detailDialog");
        // The detail dialog only shows after its machines request.
        Ui.waitFor(() -> backend.called("machine_move/machines") && detail.isShowing());
        // the detail's close picture is seen and closes it; the row opens it again
        android.view.View close = detail.getHolderView().findViewById(R.id.iv_detail_close);
        assertTrue(Ui.showsSomething(close));
        Ui.press(close);
        assertTrue(!detail.isShowing());
        // The row must reopen the detail after it was closed.
        rows.getOnItemClickListener().onItemClick(rows, list, 0);
        Ui.waitFor(detail::isShowing);
        TextView cancel = detail.getHolderView().findViewById(R.id.tv_cancel_deliver);
        assertTrue(Ui.onScreen(cancel));
        Ui.press(cancel);
        // The cancel tip is the private field "cancelDeliverDialog"; its yes becoming visible
        // shows it has replaced the detail.
        DialogPlus sure = (DialogPlus) ReflectionHelpers.getField(records, "cancelDeliverDialog");
        // the detail closes and the tip opens in its place, with its words
        Ui.waitFor(() -> Ui.onScreen(sure.getHolderView().findViewById(R.id.yes)));
        assertEquals("确认撤销", Ui.text(sure.getHolderView(), R.id.yes));
        assertEquals("取消", Ui.text(sure.getHolderView(), R.id.no));
        Ui.press(sure.getHolderView().findViewById(R.id.yes));
        Ui.waitFor(() -> backend.called("machine_move/moveCancel") && Ui.screenText(records).contains("已取消"));
        // Status 1 is the cancelled state, which the list shows as 已取消.
        assertEquals(1, move.get("status").getAsInt());
        // Cancelling leaves both machines with the sender.
        assertEquals(1001, ownerOf("DQ00000007"));
        assertEquals(1001, ownerOf("DQ00000008"));
    }

    /**
     * A delivery received after its detail was opened must not be taken back: the toast reports
     * that it was already handled and nothing changes.
     */
    @Test
    public void deliveryReceivedMeanwhileCannotBeTakenBack() throws Exception {
        // a delivery to 李四 waiting in the records, as machine_move/move leaves one with a grade
        JsonObject move = new JsonObject();
        // The move is sent by 1001 to 2001, with status 0 (waiting) and one machine.
        move.addProperty("id", 2);
        move.addProperty("type", 0);
        move.addProperty("status", 0);
        move.addProperty("quantity", 1);
        move.addProperty("sendPartnerId", 1001);
        move.addProperty("sendRealname", "张三");
        move.addProperty("sendReferKey", "10000001");
        move.addProperty("receivePartnerId", 2001);
        move.addProperty("recRealname", "李四");
        move.addProperty("recReferKey", "200001");
        move.addProperty("machineSns", "DQ00000007");
        move.addProperty("incomeGradeRemark", "");
        move.addProperty("createTime", "2026-12-10 10:00:00");
        move.add("products", new com.google.gson.JsonArray());
        // Added to the backend's moves before the records screen opens, so its first load includes
        // the move.
        backend.server.state.partData("machine").getAsJsonArray("moves").add(move);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineDeliverRecycleRecordActivity.class);
        intent.putExtra("productId", 1);
        intent.putExtra("productName", "电签POS");
        MachineDeliverRecycleRecordActivity records = Robolectric.buildActivity(MachineDeliverRecycleRecordActivity.class, intent).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_record_list);
        Ui.waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        rows.getOnItemClickListener().onItemClick(rows, list, 0);
        DialogPlus detail = (DialogPlus) ReflectionHelpers.getField(records, "detailDialog");
        // The detail was opened while the status was still 0, so its take-back control is present.
        Ui.waitFor(detail::isShowing);

        move.addProperty("status", 2); // 李四 received it meanwhile
        Ui.press(detail.getHolderView().findViewById(R.id.tv_cancel_deliver));
        android.view.View yes = ((DialogPlus) ReflectionHelpers.getField(records, "cancelDeliverDialog")).getHolderView().findViewById(R.id.yes);
        Ui.waitFor(() -> Ui.onScreen(yes));
        Ui.press(yes);
        // The backend refuses the cancel and the screen shows this toast.
        Ui.waitFor(() -> "该下发已处理，无法撤销".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The refused cancel leaves status 2 as it was.
        assertEquals(2, move.get("status").getAsInt());
        // After the refusal the list still shows the row as waiting.
        assertTrue(Ui.screenText(records).contains("等待接收，撤销"));
    }
}
