package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MachineBean;
import com.melridor.pos_cat.mvp.ui.activity.MyMachineActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * My machines (home icons 11 / 12): the machines the agent holds;
 * machines delivered to a partner are no longer listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MyMachineTest {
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

    private BaseQuickAdapter<?, ?> listOf(MyMachineActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_machine_list);
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("machine/list"))
                && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    private MyMachineActivity open() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyMachineActivity.class);
        intent.putExtra("machineOptionType", 0);
        intent.putExtra("saveMachineStatus", "0");
        return Robolectric.buildActivity(MyMachineActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheAgentsMachines() {
        MyMachineActivity activity = open();
        BaseQuickAdapter<?, ?> adapter = listOf(activity);
        // at a phone's size: the rows and the filter button are in sight, the filter panel opens when pressed
        RecyclerView list = activity.findViewById(R.id.rv_machine_list);
        Ui.settle(100);
        assertTrue(Ui.onScreen(list.findViewHolderForAdapterPosition(0).itemView));
        assertTrue(Ui.onScreen(activity.findViewById(R.id.ll_filter)));
        assertFalse(Ui.onScreen(activity.findViewById(R.id.tv_filter_confirm)));
        Ui.press(activity.findViewById(R.id.ll_filter));
        assertTrue(Ui.onScreen(activity.findViewById(R.id.tv_filter_confirm)));
        for (Object o : adapter.getData()) {
            assertEquals(1001, ((MachineBean) o).getPartnerId());
        }
        assertTrue(adapter.getData().stream().anyMatch(o -> ((MachineBean) o).getSn().equals("DQ00000004")));
    }

    @Test
    public void allMachinesListNamesEachStatusAsTheServerSendsIt() {
        // the machine business page's "all machines" entry: list mode with every status
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyMachineActivity.class);
        intent.putExtra("productId", 1);
        intent.putExtra("machineOptionType", 3);
        intent.putExtra("saveMachineStatus", "0,1,2");
        MyMachineActivity activity = Robolectric.buildActivity(MyMachineActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> adapter = listOf(activity);
        assertEquals(12, adapter.getData().size());
        // DQ00000001 activated, DQ00000003 bound, DQ00000004 not bound: each row as it is scrolled to
        RecyclerView list = activity.findViewById(R.id.rv_machine_list);
        String[] shown = {"已激活", "", "已绑定", "未绑定"};
        for (int i : new int[]{0, 2, 3}) {
            list.scrollToPosition(i);
            Ui.settle(100);
            String text = Ui.screenText(list.findViewHolderForAdapterPosition(i).itemView);
            assertTrue(text, text.contains(shown[i]));
        }
    }

    @Test
    public void deliveredMachinesLeaveTheList() {
        backend.server.state.partData("machine").getAsJsonArray("machines").get(3).getAsJsonObject().addProperty("ownerId", 2001);
        BaseQuickAdapter<?, ?> adapter = listOf(open());
        assertTrue(adapter.getData().stream().noneMatch(o -> ((MachineBean) o).getSn().equals("DQ00000004")));
    }
}
