/*
 * Drives the partner list screen against TestBackend with the seeded user logged in. setUp also
 * fetches the product groups straight from the backend and stores them in UserEntity, so the
 * screen finds them as if the home page had loaded them. The tests check the team count text,
 * opening a partner's detail, and a reach-standard filter that applies only on confirm. They also
 * check the team share dialog's figures and close picture, and that picking a product reloads the
 * list. Results are read both on screen through the Ui helpers and in the backend's recorded
 * calls, where each request appears as its path followed by its parameters.
 */
package com.melridor.pos_cat.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;
import com.melridor.pos_cat.mvp.ui.activity.MyPartnerActivity;
import com.melridor.pos_cat.mvp.ui.activity.PartnerDetailActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The partner list (home icon 团队数据): the sub-partners of the seeded partner with the team's
 * count; a row opens the partner's detail with its id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PartnerListTest {
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        // The returned token is needed for the raw request below, which is sent through OkHttp
        // directly rather than through the app.
        String token = backend.loginSeededUser();
        // the product groups the home page keeps (HomeFragment.showProductGroups)
        Request request = new Request.Builder().url(backend.baseUrl + "product/newAll")
                .post(new FormBody.Builder().add("token", token).build()).build();
        // try-with-resources closes the response. The reply's data field, an array of arrays, is
        // parsed into a list of product group lists.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String data = JsonParser.parseString(response.body().string()).getAsJsonObject().get("data").toString();
            List<List<ProductGroupBean>> groups = new Gson().fromJson(data, new TypeToken<List<List<ProductGroupBean>>>() {
            }.getType());
            UserEntity.setNewProductListBean(groups);
        }
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listsTheTeamAndOpensAPartner() {
        MyPartnerActivity activity = Robolectric.buildActivity(MyPartnerActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.tv_total_partner);
        Ui.waitFor(() -> "共计3人".equals(total.getText().toString()));
        RecyclerView rows = activity.findViewById(R.id.rv_partner_list);
        // Waits for the partner's name before scanning, because the total text can arrive before
        // the rows are bound.
        Ui.waitFor(() -> Ui.screenText(rows).contains("李四"));
        View row = null;
        // Only attached children are scanned, and the last row holding the name wins.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Ui.screenText(rows.getChildAt(i)).contains("李四")) {
                row = rows.getChildAt(i);
            }
        }
        // The row must be on screen, where a user could tap it.
        assertTrue(Ui.onScreen(row));
        // The click is performed on the row's container view, not on the row itself.
        row.findViewById(R.id.fl_partner_list_container).performClick();
        Intent open = Ui.waitForStartedActivity();
        assertEquals(PartnerDetailActivity.class.getName(), open.getComponent().getClassName());
        // The started intent carries the row's id and blurred mobile, the same extras
        // PartnerDetailTest builds by hand.
        assertEquals(2001, open.getIntExtra("id", -1));
        assertTrue(open.getStringExtra("mobileBlur"), "139****0001".equals(open.getStringExtra("mobileBlur")));
    }

    @Test
    public void theThirdReachStandardListsItsPartnersOnly() {
        MyPartnerActivity activity = Robolectric.buildActivity(MyPartnerActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.tv_total_partner);
        Ui.waitFor(() -> "共计3人".equals(total.getText().toString()));
        activity.findViewById(R.id.fl_select).performClick();
        Ui.settle(100);
        // Picks the third reach standard in the filter panel. The list is searched again only on
        // confirm.
        activity.findViewById(R.id.tv_reach_three).performClick();
        Ui.settle(100);
        activity.findViewById(R.id.tv_partner_select_condition_confirm).performClick();
        // The total drops from 3 to 1 once the filtered list comes back.
        Ui.waitFor(() -> "共计1人".equals(total.getText().toString()));
        assertTrue(backend.server.calls().toString(), backend.server.calls().stream()
                .anyMatch(c -> c.startsWith("data/getSubPartnerList") && c.contains("status=2")));
    }

    @Test
    public void aTeamsShareIsPartOfTheWholeTeam() {
        MyPartnerActivity activity = Robolectric.buildActivity(MyPartnerActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_partner_list);
        Ui.waitFor(() -> rows.getAdapter().getItemCount() == 3);
        int teams = 0;
        // Walks the rows from last to first and scrolls each into view so its holder exists. It
        // adds up each row's month count after stripping the 户 unit.
        for (int i = 2; i >= 0; i--) {
            rows.scrollToPosition(i);
            Ui.settle(100);
            teams += Integer.parseInt(Ui.text(rows.findViewHolderForAdapterPosition(i).itemView, R.id.tv_partner_current_month_person_count).replace("户", ""));
        }
        // Opens the share dialog from the first row. The dialog's first circle text is the whole
        // team's count, with a space before the unit.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_team_look_percent).performClick();
        Ui.settle(100);
        int whole = Integer.parseInt(Ui.text(activity, R.id.tv_team_circle_content_1_2).replace(" 户", ""));
        String share = Ui.text(activity, R.id.tv_team_circle_progress_1);
        // The sum of the rows can't exceed the whole, and the share percentage stays at or under
        // 100. All three values form the failure message.
        assertTrue(teams + " of " + whole + ", " + share, teams <= whole && Integer.parseInt(share.replace("%", "")) <= 100);
        // the share dialog's close picture shows and closes it
        View close = activity.findViewById(R.id.iv_dialog_partner_bottom_scale_close);
        assertTrue(Ui.showsSomething(close));
        Ui.press(close);
        // The dialog is a private field read by reflection, and its isShowing turning false shows
        // that the close worked.
        Ui.waitFor(() -> !((DialogPlus) ReflectionHelpers.getField(activity, "teamDialog")).isShowing());
    }

    @Test
    public void aReachStandardClosedWithoutConfirmIsNotSearched() {
        MyPartnerActivity activity = Robolectric.buildActivity(MyPartnerActivity.class).setup().get();
        Ui.waitFor(() -> "共计3人".equals(Ui.text(activity, R.id.tv_total_partner)));
        // Before the filter button is pressed, neither the third standard nor the shade is on
        // screen.
        assertFalse(Ui.onScreen(activity.findViewById(R.id.tv_reach_three)) || Ui.onScreen(activity.findViewById(R.id.view_filter_shadow)));
        assertTrue(Ui.onScreen(activity.findViewById(R.id.fl_select)));
        Ui.press(activity.findViewById(R.id.fl_select));
        Ui.press(activity.findViewById(R.id.tv_reach_three));
        assertTrue(Ui.onScreen(activity.findViewById(R.id.view_filter_shadow)));
        // Tapping the shade closes the panel without confirming, so the chosen standard must not
        // reach the next search.
        Ui.press(activity.findViewById(R.id.view_filter_shadow));
        Ui.type(activity, R.id.et_search, "1390");
        // Typing a keyword starts a search. The test waits for that request, then checks that no
        // keyword request carried status=2.
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.contains("keyword=1390")));
        assertTrue(backend.server.calls().toString(), backend.server.calls().stream()
                .noneMatch(c -> c.contains("keyword=1390") && c.contains("status=2")));
    }

    @Test
    public void theShareDialogShowsTheRowsAmountInTenThousands() {
        MyPartnerActivity activity = Robolectric.buildActivity(MyPartnerActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_partner_list);
        Ui.waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // Row 0's amount is shown in the dialog with 元 dropped and a spaced unit. For example,
        // 1.5万元 becomes 1.5万 and then 1.5 万元.
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        String amount = Ui.text(row, R.id.tv_current_month_money);
        Ui.press(row.findViewById(R.id.ll_team_look_percent));
        assertEquals(amount.replace("元", "").replace("万", " 万元").replace("亿", " 亿元"), Ui.text(activity, R.id.tv_team_circle_content_2_1));
    }

    @Test
    public void bigPosPressedInTheShownProductListListsItsPartners() {
        MyPartnerActivity activity = Robolectric.buildActivity(MyPartnerActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_partner_list);
        Ui.waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // the product group tabs: 全部, POS (电签POS), POS (大POS)
        RecyclerView tabs = activity.findViewById(R.id.rv_product_first);
        // Three tabs appear once the groups stored in setUp are shown, and the third is pressed.
        Ui.waitFor(() -> tabs.getChildCount() == 3);
        View tab = tabs.getChildAt(2);
        assertTrue(Ui.showsSomething(tab));
        Ui.press(tab);
        RecyclerView products = activity.findViewById(R.id.rv_partner_product_tab);
        Ui.waitFor(() -> Ui.screenText(products).contains("大POS"));
        View bigPos = null;
        // Finds the product row whose name is exactly 大POS. The last match wins.
        for (int i = 0; i < products.getChildCount(); i++) {
            if ("大POS".equals(Ui.text(products.getChildAt(i), R.id.tv_data_home_product_name))) {
                bigPos = products.getChildAt(i);
            }
        }
        assertTrue(Ui.screenText(products), Ui.showsSomething(bigPos));
        // The calls are counted first so that only requests sent after the press are searched.
        int before = backend.server.calls().size();
        // The rows' text before the press. Afterwards the list must still hold three rows but show
        // different text.
        String all = Ui.screenText(rows);
        Ui.press(bigPos);
        Ui.waitFor(() -> backend.server.calls().stream().skip(before)
                .anyMatch(c -> c.startsWith("data/getSubPartnerList") && c.contains("productId=2")));
        Ui.waitFor(() -> rows.getAdapter().getItemCount() == 3 && !all.equals(Ui.screenText(rows)));
    }
}
