package com.melridor.pos_cat.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.MerchantDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyMerchantListActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My merchants (home icon "我的商户"): the partner's merchants, one of them opened in its detail. */
@RunWith(RobolectricTestRunner.class)
public class MerchantListTest {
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

    @Test
    public void merchantOfTheListOpensInItsDetail() {
        MyMerchantListActivity list = Robolectric.buildActivity(MyMerchantListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_merchant_list);
        Ui.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null
                && Ui.screenText(rv.findViewHolderForAdapterPosition(0).itemView).contains("王小明便利店"));
        assertTrue(Ui.screenText(list), Ui.screenText(list).contains("共计3户"));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent open = Ui.waitForStartedActivity();
        assertEquals(MerchantDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(501, open.getIntExtra("id", -1));
        assertEquals("王小明便利店", open.getStringExtra("merchantName"));
    }
}
