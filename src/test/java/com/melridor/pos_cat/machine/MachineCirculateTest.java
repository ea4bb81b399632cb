package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.melridor.pos_cat.mvp.presenter.MachineCirculatePresenter;
import com.melridor.pos_cat.mvp.ui.activity.ExchangeRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineCirculateActivity;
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
 * Circulating machines (home icon 8 "机具流通"): the screen loads the circulation rules and the
 * pending count; submitting an order to a partner creates it and opens the exchange records.
 */
@RunWith(RobolectricTestRunner.class)
public class MachineCirculateTest {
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

    private MachineCirculatePresenter open(MachineCirculateActivity[] out) throws Exception {
        MachineCirculateActivity activity = Robolectric.buildActivity(MachineCirculateActivity.class).setup().get();
        out[0] = activity;
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("machine_exchange/toApply")));
        Ui.settle(300);
        Field f = com.melridor.pos_cat.app.base.MyBaseActivity.class.getDeclaredField("mPresenter");
        f.setAccessible(true);
        return (MachineCirculatePresenter) f.get(activity);
    }

    private JsonArray orders() {
        JsonArray a = backend.server.state.partData("machine").getAsJsonArray("exchanges");
        return a == null ? new JsonArray() : a;
    }

    @Test
    public void circulateOrderToPartnerOpensTheRecords() throws Exception {
        MachineCirculateActivity[] activity = new MachineCirculateActivity[1];
        MachineCirculatePresenter presenter = open(activity);
        presenter.submitConfig(2001, 5, 1, 0, "99.0");
        Intent next = Ui.waitForStartedActivity();
        assertEquals(ExchangeRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("pageShowType", 0));
        assertEquals(1, orders().size());
        assertEquals(2001, orders().get(0).getAsJsonObject().get("exchangePartnerId").getAsInt());
    }

    @Test
    public void fewerThanTheMinimumIsRefused() throws Exception {
        MachineCirculateActivity[] activity = new MachineCirculateActivity[1];
        MachineCirculatePresenter presenter = open(activity);
        presenter.submitConfig(2001, 2, 1, 0, "99.0");
        Ui.waitFor(() -> "流通数量不能少于5台".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, orders().size());
    }
}
