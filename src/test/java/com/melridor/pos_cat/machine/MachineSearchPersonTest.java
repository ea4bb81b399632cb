/*
 * Drives the partner search as the delivery confirmation reaches it, with a new test backend for
 * each test. setUp starts the backend and logs the seeded user in, and tearDown stops it.
 * openSearch builds ConfirmDeliverRecycleActivity, taps its search box and builds the search
 * activity from the intent that was started for a result. One test seeds a past move before
 * opening, then waits for the first partner/search call and checks the single history entry, the
 * header and the title. The other test waits for that same first call before typing, so its last
 * check can tell a keyword search apart from the first load.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PersonSearchBean;
import com.melridor.pos_cat.mvp.ui.activity.ConfirmDeliverRecycleActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineSearchPersonActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Searching the partner to deliver to (ConfirmDeliverRecycleActivity opens MachineSearchPersonActivity):
 * without a keyword it lists the partners delivered to before; a keyword shorter than two Chinese
 * characters or four letters is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MachineSearchPersonTest {
    private TestBackend backend;

    @Before
    public void setUp() {
        // A new backend for each test keeps a move seeded by one test out of the next test's data.
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The person search as the deliver confirmation opens it. */
    private MachineSearchPersonActivity openSearch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmDeliverRecycleActivity.class);
        // The extras describe one machine of product 1 and give moveInfo as an empty JSON array,
        // so the confirmation screen can be set up before its search box is tapped.
        intent.putExtra("sns", "DQ00000005");
        intent.putExtra("quantity", 1);
        intent.putExtra("productId", 1);
        intent.putExtra("productName", "电签POS");
        intent.putExtra("moveInfo", "[]");
        intent.putExtra("multiMachineInfo", "电签POS 1台");
        ConfirmDeliverRecycleActivity confirm = Robolectric.buildActivity(ConfirmDeliverRecycleActivity.class, intent).setup().get();
        confirm.findViewById(R.id.fl_search_edit).performClick();
        // The search is started for a result, so it is read from the pending result starts;
        // Robolectric does not launch it, which is why it is built again below.
        Intent search = shadowOf(confirm).getNextStartedActivityForResult().intent;
        assertEquals(MachineSearchPersonActivity.class.getName(), search.getComponent().getClassName());
        return Robolectric.buildActivity(MachineSearchPersonActivity.class, search).setup().get();
    }

    @Test
    public void withoutKeywordListsThePartnersDeliveredToBefore() {
        // an earlier delivery of this agent to 王五 (as machine_move/move records it)
        JsonObject mv = new JsonObject();
        // The test expects this move alone to give one history entry, so these sender and receiver
        // ids and this status are what link it to the logged-in agent and the expected partner in
        // the backend's data.
        mv.addProperty("id", 2);
        mv.addProperty("sendPartnerId", 1001);
        mv.addProperty("receivePartnerId", 2002);
        mv.addProperty("status", 2);
        // The move is added before openSearch so that the first list load already includes it.
        backend.server.state.partData("machine").getAsJsonArray("moves").add(mv);

        MachineSearchPersonActivity search = openSearch();
        RecyclerView list = search.findViewById(R.id.rv_machine_search_person_list);
        // Both conditions are needed: the call can be recorded before its response reaches the
        // adapter, and the size check waits for that response.
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("partner/search"))
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        PersonSearchBean only = (PersonSearchBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("王五", only.getRealname());
        String text = Ui.screenText(search);
        assertTrue(text, text.contains("历史记录（点击姓名快速选择）"));
        assertEquals("请选择接收伙伴", search.getTitle().toString());
    }

    @Test
    public void shortKeywordIsRefusedWithoutSearching() {
        MachineSearchPersonActivity search = openSearch();
        // Waiting for the load without a keyword first means any later partner/search call with
        // keyword= can only come from the typed text.
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("partner/search")));
        EditText box = search.findViewById(R.id.et_machine_search_person);
        box.setText("李");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A refusal makes no call that could be waited for, so a fixed pause gives a wrongly sent
        // search time to show up.
        Ui.settle(1500);
        assertEquals("请输入两位汉字或四位字母以上搜索", ShadowToast.getTextOfLatestToast());
        // A single Chinese character is below the two-character minimum, so no request with a
        // keyword may appear.
        assertTrue(backend.server.calls().stream().noneMatch(c -> c.startsWith("partner/search") && c.contains("keyword=")));
    }
}
