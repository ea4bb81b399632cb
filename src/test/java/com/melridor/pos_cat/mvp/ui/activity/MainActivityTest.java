/*
 * Tests MainActivity's tabs and home entries against the seeded TestBackend, building a fresh
 * MainActivity after login before every test. assertTabShows clicks a tab and polls the visible
 * fragment's text, scrolling each list to its end first so that footer content is laid out and
 * counted. Launches are checked through the intent each click records. Background work is checked
 * through the request log and through Robolectric's shown dialogs and toasts.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import app.util.CommonFormatUtils;

import com.melridor.pos_cat.app.base.UserEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Main with a logged-in partner: each tab shows what the backend replacement answers for the
 * seeded partner (stubs/server/data.json, business date 2024-06-20).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private TestBackend backend;
    private MainActivity main;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
        // Main is built after login, so it starts with the seeded partner already stored.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the tab (0: the home tab Main starts on) and waits until its fragment shows the text. */
    private void assertTabShows(int tabId, String expected) {
        // 0 is not a view id, so it means staying on the start tab without any click.
        if (tabId != 0) {
            main.findViewById(tabId).performClick();
        }
        // A one-element array lets the lambda keep the last text seen, so a failure reports what
        // the tab actually showed.
        String[] seen = new String[1];
        try {
            Ui.waitFor(() -> (seen[0] = visibleTabText()).contains(expected));
        } catch (AssertionError e) {
            throw new AssertionError("tab does not show \"" + expected + "\": " + seen[0], e);
        }
    }

    private String visibleTabText() {
        // The first visible fragment that has a view is used. When none has one, "" is returned
        // and the wait simply keeps polling.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            View v = f.getView();
            if (f.isVisible() && v != null) {
                scrollListsToEnd(v);
                return Ui.screenText(v);
            }
        }
        return "";
    }

    /** Scrolls the tab's lists down as a user does (the home figures are in the icon list's footer). */
    private static void scrollListsToEnd(View v) {
        // A RecyclerView is scrolled to its last item and not searched any further. Math.max keeps
        // the position at 0 when the adapter is empty instead of passing -1.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            RecyclerView list = (RecyclerView) v;
            list.scrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 1));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scrollListsToEnd(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void homeIconsOpenTheirScreens() {
        // data.json's big icon (a web page) first, the partner's icons (the defaults, in order), then "more"
        Class<?>[] screens = {WebActivity.class, AddMerchantChoiceActivity.class, MerchantSearchActivity.class, MyWalletActivity.class,
                ShopActivity.class, MachineCirculateActivity.class, InviteActivity.class, HomeIconSortActivity.class};
        RecyclerView icons = main.findViewById(R.id.rv_home_icon_list);
        // getData counts the icons without the header, so it must equal the eight expected
        // screens.
        Ui.waitFor(() -> icons.getAdapter() != null && ((BaseQuickAdapter<?, ?>) icons.getAdapter()).getData().size() == screens.length);
        int header = ((BaseQuickAdapter<?, ?>) icons.getAdapter()).getHeaderLayoutCount();
        for (int i = 0; i < screens.length; i++) {
            // Adapter positions are offset by the header count; with one header, icon 0 sits at
            // position 1.
            int position = header + i;
            icons.scrollToPosition(position);
            // an icon is its picture only (the server's pictures/icon_*.png): loaded, it gives the cell its size
            Ui.waitFor(() -> icons.findViewHolderForAdapterPosition(position) != null
                    && Ui.showsSomething(icons.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_home_icon)));
            View cell = icons.findViewHolderForAdapterPosition(position).itemView;
            // The cell must be on screen before it is clicked, not just bound.
            assertTrue("icon " + i, Ui.onScreen(cell));
            cell.performClick();
            assertEquals(screens[i].getName(), Ui.waitForStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void homeEntriesShowAndOpenTheirScreens() {
        // Waits until the home load has stored the product list and the entry views exist.
        Ui.waitFor(() -> !UserEntity.getNewProductListBeans().isEmpty() && main.findViewById(R.id.iv_machine) != null);
        int[] entries = {R.id.iv_machine, R.id.iv_my_directly, R.id.iv_my_coupon, R.id.iv_home_merchant};
        Class<?>[] screens = {MachineTransactionActivity.class, MyPartnerActivity.class, MachineExchangeActivity.class, MyMerchantListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            View entry = main.findViewById(entries[i]);
            assertTrue("entry " + i + " shows nothing", Ui.showsSomething(entry));
            // Waits before each press, so the quick succession of presses is not taken as one
            // repeated tap.
            Ui.waitOutTapGuard();
            Ui.press(entry);
            assertEquals(screens[i].getName(), Ui.waitForStartedActivity().getComponent().getClassName());
        }
        // 宝典 opens the policy mini program: the app asks for its package (platform 6)
        View wallet = main.findViewById(R.id.iv_home_wallet);
        assertTrue(Ui.showsSomething(wallet));
        // Main already sends platform=6 requests at start, so the existing ones are counted first
        // and the wait then needs a new one.
        long asked = backend.server.calls().stream().filter(c -> c.startsWith("common/validate_edition") && c.contains("platform=6")).count();
        Ui.press(wallet);
        Ui.waitFor(() -> backend.server.calls().stream().filter(c -> c.startsWith("common/validate_edition") && c.contains("platform=6")).count() > asked);
        String words = Ui.screenText(main.findViewById(R.id.rv_home_icon_list));
        // The entry labels must appear in this order in the list's text, joined by " | ".
        assertTrue(words, words.contains("交易 | 宝典 | 直销 | 优惠券 | 商户"));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theMoneyAndDataTipsShowAndOpenTheirTips() {
        assertTabShows(0, "元");
        View moneyTip = main.findViewById(R.id.iv_home_money_tip_btn);
        assertTrue(Ui.showsSomething(moneyTip));
        Ui.press(moneyTip);
        assertTrue(Ui.showsSomething(main.findViewById(R.id.fl_home_money_tip)));

        assertTabShows(R.id.fl_tab_data, "535户");
        View incomeTip = main.findViewById(R.id.iv_home_data_first_tip);
        // The tip is scrolled into view because it sits below the first screenful on the data tab.
        incomeTip.requestRectangleOnScreen(new android.graphics.Rect(0, 0, incomeTip.getWidth(), incomeTip.getHeight()), true);
        Ui.settle(100);
        assertTrue(Ui.showsSomething(incomeTip));
        Ui.press(incomeTip);
        // The income tip's confirm must be shown, and pressing it closes the tip before the chart
        // tips are checked.
        Ui.waitFor(() -> main.findViewById(R.id.tv_home_data_income_tip_confirm) != null && main.findViewById(R.id.tv_home_data_income_tip_confirm).isShown());
        Ui.press(main.findViewById(R.id.tv_home_data_income_tip_confirm));
        for (int id : new int[] {R.id.iv_data_money_chart_tip, R.id.iv_data_person_chart_tip}) {
            View tip = main.findViewById(id);
            tip.requestRectangleOnScreen(new android.graphics.Rect(0, 0, tip.getWidth(), tip.getHeight()), true);
            Ui.settle(100);
            assertTrue(Ui.showsSomething(tip));
        }
        Ui.press(main.findViewById(R.id.iv_data_person_chart_tip));
        Ui.waitFor(() -> main.findViewById(R.id.tv_protect_tip_btn) != null && main.findViewById(R.id.tv_protect_tip_btn).isShown());
    }

    @Test
    public void theActivitiesDialogListsTheSeededActivityAndOpensItsPage() {
        // Waits for the activity list request, then settles so the entry button has its data
        // before it is clicked.
        Ui.waitFor(() -> backend.called("topIcon/getActiveList"));
        Ui.settle(300);
        main.findViewById(R.id.iv_main_activity).performClick();
        Ui.waitFor(() -> main.findViewById(R.id.rv_home_activity_list) != null);
        RecyclerView rows = main.findViewById(R.id.rv_home_activity_list);
        Ui.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // The seed holds exactly one activity.
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(WebActivity.class.getName(), Ui.waitForStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStartDownloadsNoMiniAppPackage() {
        // data.json holds only the Android app's edition: the mini-app (platform 6) has none to fetch
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("common/validate_edition") && c.contains("platform=6")));
        // The settle is long enough for any download dialog or toast to appear, and none may.
        Ui.settle(1500);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertEquals("", Ui.toastText());
    }

    @Test
    public void homeTabShowsTheMonthTradeAmount() {
        // June 2024 trades of partner 1001 in data.json add up to 1875980.96
        assertTabShows(0, CommonFormatUtils.formatAmount(1875980.96d) + "元");
    }

    @Test
    public void dataTabShowsTheTeamsMerchantCount() {
        // all trades of partner 1001 in data.json bring 535 new merchants
        assertTabShows(R.id.fl_tab_data, "535户");
    }

    @Test
    public void collegeTabShowsTheCourses() {
        // the recommended courses (type 0: every type) of data.json
        assertTabShows(R.id.fl_tab_discover, "认识POS业务");
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void mineTabShowsThePartnersReferKey() {
        assertTabShows(R.id.fl_tab_mine, "推荐码: 10000001");
        // the head (the app's default picture) leaves the rows after it on screen
        Ui.waitFor(() -> Ui.showsSomething(main.findViewById(R.id.iv_user_head)));
        assertTrue(Ui.onScreen(main.findViewById(R.id.rl_mine_wallet)));
    }

    @Test
    public void theDataTabOpensOnceThePartnerIsIdentified() {
        // Setting status 0 on the stored user and logging in again makes Main see an unidentified
        // partner. The data tab then leads to identification instead of opening.
        backend.server.state.userByMobile(TestBackend.SEEDED_MOBILE).status = 0;
        backend.loginSeededUser();
        main.findViewById(R.id.fl_tab_data).performClick();
        assertEquals(IdentifyIdCardActivity.class.getName(), Ui.waitForStartedActivity().getComponent().getClassName());
        // identified there (the screen stores the partner again), back on Main
        backend.call("partner/authname", "realname", "张三", "idcard", "110101199001011234");
        backend.loginSeededUser();
        assertTabShows(R.id.fl_tab_data, "商户走势"); // the data tab's own title (the home tab also counts 535户)
    }
}
