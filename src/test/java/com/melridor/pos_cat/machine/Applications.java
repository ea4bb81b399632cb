/*
 * Machine test support: a machine application that the sub-partner 李四 (2001) made of this agent
 * 张三 (1001) for 电签POS, as machine_exchange/applyNew (kind "exchanges", paid by price) or
 * machinePointExchange/apply (kind "pointExchanges", paid by usePoint) leaves it in the data; and 李四 as the person search hands him back, with the return to the screen and its type tabs' mark.
 */
package com.melridor.pos_cat.machine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PersonSearchBean;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

final class Applications {
    private Applications() {
    }

    /** Adds the application to the server's machine data and returns it. */
    static JsonObject asked(TestBackend backend, String kind, int id, int count, String costKey, Number cost, int status) {
        JsonObject machine = backend.server.state.partData("machine");
        if (!machine.has(kind)) {
            machine.add(kind, new JsonArray());
        }
        JsonObject x = new JsonObject();
        x.addProperty("id", id);
        // 2001 is the asker and 1001 the agent asked; 2001 is also the id handBackLisi returns, so
        // a screen that filters by the chosen person finds these rows.
        x.addProperty("partnerId", 2001);
        x.addProperty("exchangePartnerId", 1001);
        x.addProperty("exchangeRealname", "张三");
        x.addProperty("machineProductId", 1);
        x.addProperty("productName", "电签POS");
        x.addProperty("machineNum", count);
        // costKey names the payment field: "price" for exchanges, "usePoint" for pointExchanges.
        x.addProperty(costKey, cost);
        x.addProperty("addressId", 0);
        x.addProperty("status", status);
        x.addProperty("createTime", "2026-12-01 10:00:00");
        machine.getAsJsonArray(kind).add(x);
        return x;
    }

    /** Presses the screen's person search and hands back 李四 (2001) as that screen would (it has its own test). */
    static void handBackLisi(Activity screen, View search) {
        Ui.press(search);
        // The search's start is cleared after reading it, so the next waitForStartedActivity sees
        // only what the screen starts afterwards.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        PersonSearchBean lisi = new Gson().fromJson("{\"id\":2001,\"realname\":\"李四\",\"mobile\":\"13900000001\",\"referKey\":\"200001\"}", PersonSearchBean.class);
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("personSearchBean", lisi));
    }

    /** Hands back 李四 through the person search and brings the screen back, then waits until it has loaded its rules (path) again. */
    static void returnWithLisi(TestBackend backend, ActivityController<? extends Activity> screen, String path) {
        // The count is taken before the return, so the wait below needs a load made after it.
        long loads = backend.count(path);
        handBackLisi(screen.get(), screen.get().findViewById(R.id.tv_machine_exchange_person));
        // Runs the screen through coming back to the front, the step that is meant to load path
        // again.
        screen.pause().stop().restart().resume();
        Ui.waitFor(() -> backend.count(path) > loads);
        Ui.settle(100);
    }

    /** Whether, of the first two type tabs, only the one at marked shows marked (white). */
    static boolean onlyMarked(RecyclerView types, int marked) {
        // getChildAt counts attached children, so this needs both tabs laid out and the list not
        // scrolled.
        for (int i = 0; i < 2; i++) {
            boolean white = ((TextView) types.getChildAt(i).findViewById(R.id.tv_custom_product_tab_name)).getCurrentTextColor() == Color.WHITE;
            if (white != (i == marked)) {
                return false;
            }
        }
        return true;
    }
}
