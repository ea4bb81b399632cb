package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.presenter.MachineExchangePresenter;
import com.melridor.pos_cat.mvp.ui.activity.ExchangeRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineExchangeActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * Exchanging points for machines (home icon -> MachineExchangeActivity): the screen loads the
 * products points buy and the agent's points; an exchange to a partner takes the points and opens
 * the point exchange records; one the points do not cover is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MachinePointExchangeTest {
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

    private MachineExchangePresenter open() throws Exception {
        MachineExchangeActivity activity = Robolectric.buildActivity(MachineExchangeActivity.class).setup().get();
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("machinePointExchange/newToApply"))
                && Ui.screenText(activity).startsWith("1200"));
        Field f = MyBaseActivity.class.getDeclaredField("mPresenter");
        f.setAccessible(true);
        return (MachineExchangePresenter) f.get(activity);
    }

    private JsonArray exchanges() {
        JsonArray a = backend.server.state.partData("machine").getAsJsonArray("pointExchanges");
        return a == null ? new JsonArray() : a;
    }

    @Test
    public void exchangeToPartnerTakesThePointsAndOpensTheRecords() throws Exception {
        MachineExchangePresenter presenter = open();
        // as the confirm dialog sends it: partner, quantity, product, points, address, flags
        presenter.exchangeProduct(2001, 3, 1, "300.0", 0, 0, 0);
        Intent next = Ui.waitForStartedActivity();
        assertEquals(ExchangeRecordActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isPoint", false));
        assertEquals(1, exchanges().size());
        assertEquals(2001, exchanges().get(0).getAsJsonObject().get("exchangePartnerId").getAsInt());
        assertEquals(900, backend.server.state.userByMobile(TestBackend.SEEDED_MOBILE).kept.get("points"));
    }

    @Test
    public void pointsThatDoNotCoverTheMachinesAreRefused() throws Exception {
        MachineExchangePresenter presenter = open();
        presenter.exchangeProduct(1, 7, 2, "1400.0", 0, 0, 0);
        Ui.waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, exchanges().size());
    }
}
