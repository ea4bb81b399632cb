/*
 * Drives the address screens with the seeded user logged in. fillAddress opens the add screen with
 * type 0 and a list size of 0, types a name, mobile and street detail, then walks the area picker
 * dialog by choosing the first entry at each of its three levels. The first test saves that
 * address, opens the address list with type 1 and taps its row through clickItem, expecting the
 * list to finish with the address as its result. The second test shows that a mobile one digit
 * short leaves save disabled.
 */
package com.melridor.pos_cat.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.AddressInfoBean;
import com.melridor.pos_cat.mvp.ui.activity.AddAddressActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyAddressListActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Delivery addresses: add one (area from the area picker), list them and pick one for an order. */
@RunWith(RobolectricTestRunner.class)
public class ShopAddressTest {
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Depth-first search that returns the first ListView under a view, or null if there is none.
     * It finds the picker's list inside the dialog's decor view without knowing the list's id.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private AddAddressActivity fillAddress(String name, String mobile, String detail) {
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent().putExtra("type", 0).putExtra("listSize", 0)).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) add.findViewById(R.id.et_address)).setText(detail);
        Ui.settle(300); // the area list is read on another thread
        add.findViewById(R.id.fl_region).performClick();
        // The picker is the newest dialog. The loop searches this same dialog again on each level,
        // so a list that is refilled or rebuilt for the next level is found anew.
        Dialog picker = ShadowDialog.getLatestDialog();
        for (int level = 0; level < 3; level++) {
            ListView list = listIn(picker.getWindow().getDecorView());
            // Waits for the level's entries to load before clicking, because a click on an empty
            // list would choose nothing.
            Ui.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
            // Chooses position 0 at each level. After three passes the area text holds a province,
            // a city and a district, as the test asserts.
            list.performItemClick(null, 0, 0);
        }
        return add;
    }

    @Test
    public void addAnAddressAndPickItForAnOrder() {
        AddAddressActivity add = fillAddress("王五", "13700000002", "科技园3号");
        assertEquals("广东省 深圳市 南山区", ((android.widget.TextView) add.findViewById(R.id.tv_area)).getText().toString());
        add.findViewById(R.id.btn_save).performClick();
        // The add screen finishing marks the save as done. The list screen is built only after
        // that, so it reads the saved address.
        Ui.waitFor(add::isFinishing);

        MyAddressListActivity list = Robolectric.buildActivity(MyAddressListActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_address_list);
        Ui.waitFor(() -> Ui.screenText(list).contains("科技园3号"));
        // Lets the list lay out its rows so that clickItem can find the row's holder.
        Ui.settle(100);
        clickItem(rv, 0);
        // The item click listener handles the pick at once, so right after the call the screen is
        // already finishing with RESULT_OK.
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        AddressInfoBean picked = shadowOf(list).getResultIntent().getParcelableExtra("addressInfo");
        assertEquals("王五", picked.getName());
    }

    @Test
    public void aTenDigitMobileKeepsSaveDisabled() {
        // The mobile has ten digits instead of eleven. Everything else matches the first test, so
        // only the mobile keeps save disabled.
        AddAddressActivity add = fillAddress("王五", "1370000000", "科技园3号");
        assertFalse(add.findViewById(R.id.btn_save).isEnabled());
    }

    /** What a tap on a row does: the adapter's item click listener with the row's data position. */
    private static void clickItem(RecyclerView list, int position) {
        // Header rows shift adapter positions. So the holder is looked up at the data position
        // plus the header count, while the listener gets the data position itself. For example,
        // one header and data position 0 give adapter position 1. If no holder is laid out, the
        // RecyclerView itself is passed as the clicked view.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position + adapter.getHeaderLayoutCount());
        adapter.getOnItemClickListener().onItemClick(adapter, holder == null ? list : holder.itemView, position);
    }
}
