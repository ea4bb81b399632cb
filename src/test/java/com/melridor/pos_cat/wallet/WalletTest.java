/*
 * Robolectric tests of the seeded user's wallet, income and profit screens, bank card change,
 * withdrawal, subsidies, merchants, orders and trade statistics, all run on a fixed 360 by 800 dp
 * screen so that onScreen checks give the same answer every run. Each test gets a fresh backend
 * and login; activities opened through Screens are closed in tearDown before the backend is
 * stopped. Tests drive the views directly or through Ui helpers, wait on screen text or the
 * server's call log, then check both the UI and the server's ServerState, read through user() and
 * WalletHandler.account. SMS codes are read back from toasts with awaitCode, and failure paths
 * come from registering a failing handler and reinstalling WalletHandler afterwards.
 */
package com.melridor.pos_cat.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.VerificationCodeView;
import com.melridor.pos_cat.mvp.model.entity.BankNameListBean;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;
import com.melridor.pos_cat.mvp.model.entity.WalletInfoBean;
import com.melridor.pos_cat.mvp.ui.activity.AddAndChangeBankActivity;
import com.melridor.pos_cat.mvp.ui.activity.MerchantDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyBankActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyMerchantListActivity;
import com.melridor.pos_cat.mvp.ui.activity.MySubsidyActivity;
import com.melridor.pos_cat.mvp.ui.activity.OrderDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.OrderListActivity;
import com.melridor.pos_cat.mvp.ui.activity.PaySplitInfoListActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyWalletActivity;
import com.melridor.pos_cat.mvp.ui.activity.ProfitsDetailDayActivity;
import com.melridor.pos_cat.mvp.ui.activity.ProfitsDetailMonthActivity;
import com.melridor.pos_cat.mvp.ui.activity.RealTimeTradeActivity;
import com.melridor.pos_cat.mvp.ui.activity.TakeMoneyActivity;
import com.melridor.pos_cat.mvp.ui.activity.TransactionAmountStatisticalActivity;
import com.melridor.pos_cat.mvp.ui.activity.TakeMoneyResultActivity;
import com.melridor.pos_cat.mvp.ui.activity.WalletIncomeListActivity;
import com.melridor.pos_cat.mvp.ui.activity.WalletIncomeListDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.WalletTakeMoneyDetailActivity;
import com.melridor.pos_cat.mvp.ui.fragment.TransactionAmountPageFragment;
import com.melridor.pos_cat.testing.Screens;
import com.melridor.pos_cat.testing.ShadowGifInfoHandle;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.ApiServer;
import server.ServerState;
import server.WalletHandler;

/**
 * The wallet jobs of the seeded partner (balance 1234.56, an ICBC card ending 3445, income from
 * the trades of data.json), through the screens against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WalletTest {
    /**
     * Replaced for every test; tests reach its server for the call log, handler registration and
     * stored state.
     */
    private TestBackend backend;
    /**
     * Keeps the activities opened with open() and next(), so tearDown can close them all.
     */
    private final Screens screens = new Screens();

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        // Screens are closed before the backend stops, the reverse of the order in which they were
        // set up.
        screens.closeAll();
        backend.stop();
    }

    /**
     * The seeded user's record on the server side, so a test can check the balance a screen
     * changed rather than only what the screen shows.
     */
    private ServerState.User user() {
        return backend.server.state.userByMobile(TestBackend.SEEDED_MOBILE);
    }

    /**
     * toastsBefore must be taken before the send is pressed: only a toast shown after that count,
     * and starting with the code prefix, is accepted, so a code toast left over from an earlier
     * request is never reused. The one-element array carries the code out of the lambda, which
     * cannot assign a local; the prefix is cut off and the rest trimmed.
     */
    private static String awaitCode(int toastsBefore) {
        String[] code = new String[1];
        Ui.waitFor(() -> {
            String text = ShadowToast.getTextOfLatestToast();
            if (ShadowToast.shownToastCount() > toastsBefore && text != null && text.startsWith("验证码：")) {
                code[0] = text.substring("验证码：".length()).trim();
                return true;
            }
            return false;
        });
        return code[0];
    }

    /** Whether the picture has loaded and been laid out with it. */
    private static boolean pictureShown(View picture) {
        // Both conditions are needed: a drawable means the image arrived, and no pending layout
        // means the view has already been measured with it, so size checks that follow see its
        // final size.
        return ((ImageView) picture).getDrawable() != null && !picture.isLayoutRequested();
    }

    @Test
    public void walletShowsTheBalanceAndOpensTheIncomeList() {
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // The seeded balance appearing shows the wallet request has been answered.
        Ui.waitFor(() -> Ui.screenText(wallet).contains("1234.56"));
        assertTrue(Ui.onScreen(wallet.findViewById(R.id.fl_all_divide)));
        wallet.findViewById(R.id.fl_all_divide).performClick();
        // The click only records an intent; the next screen is built from that intent by hand.
        Intent next = Ui.waitForStartedActivity();
        assertEquals(WalletIncomeListActivity.class.getName(), next.getComponent().getClassName());

        // Building from the recorded intent passes along whatever extras the wallet put on it.
        WalletIncomeListActivity income = Robolectric.buildActivity(WalletIncomeListActivity.class, next).setup().get();
        Ui.waitFor(() -> Ui.screenText(income).contains("日分润") && Ui.screenText(income).contains("共计"));
        RecyclerView rows = income.findViewById(R.id.rv_wallet_income_list);
        Ui.waitFor(() -> rows.getAdapter().getItemCount() == 11); // the header and a page of ten rows
        // with ten rows the tabs and 筛选 stay on screen, and the time panel opens above the list
        assertTrue(Ui.onScreen(income.findViewById(R.id.tv_wallet_income_list_income)));
        assertTrue(Ui.onScreen(income.findViewById(R.id.tv_wallet_income_list_business)));
        // the 收入/业务 tabs show their words (their click cases are empty: pressing them does nothing yet)
        assertTrue(Ui.showsSomething(income.findViewById(R.id.ll_wallet_income_list_income)));
        assertTrue(Ui.showsSomething(income.findViewById(R.id.ll_wallet_income_list_business)));
        assertTrue(Ui.onScreen(income.findViewById(R.id.tv_time_filter_title)));
        // Opening the time filter must show both the day wheel and its confirm button inside the
        // visible screen.
        Ui.press(income.findViewById(R.id.tv_time_filter_title));
        assertTrue(Ui.onScreen(income.findViewById(R.id.wheel_day)));
        assertTrue(Ui.onScreen(income.findViewById(R.id.tv_time_confirm)));
    }

    @Test
    public void anIncomePageThatFailedIsShownByTheNextPullUp() {
        Intent intent = new Intent();
        // The component is set by name because the intent is made here, not by a click in the app.
        intent.setClassName("com.melridor.pos_cat", WalletIncomeListActivity.class.getName());
        WalletIncomeListActivity income = screens.open(WalletIncomeListActivity.class, intent);
        RecyclerView rows = income.findViewById(R.id.rv_wallet_income_list);
        SmartRefreshLayout refresh = income.findViewById(R.id.srl_wallet_income_list);
        Ui.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 11);
        // the second page fails while it is pulled up: the first page's rows stay
        backend.server.register("wallet/income_list", c -> ApiServer.Reply.fail("网络繁忙"));
        rows.scrollBy(0, 100000);
        assertEquals(RefreshState.Loading, refresh.getState());
        Ui.waitFor(() -> refresh.getState() == RefreshState.None);
        // Still eleven: the header and the first page's ten rows survive the failed second page.
        assertEquals(11, rows.getAdapter().getItemCount());
        // answered again: the next pull-up asks for the second page, not the third
        new WalletHandler().install(backend.server);
        rows.scrollBy(0, -100);
        rows.scrollBy(0, 100000);
        Ui.waitFor(() -> rows.getAdapter().getItemCount() > 11);
        // Exactly two pageNum=2 calls, the failed one and the retry, and no pageNum=3 call: a
        // failed page must not move the page counter on.
        assertEquals(2, backend.server.calls().stream().filter(c -> c.startsWith("wallet/income_list") && c.contains("pageNum=2")).count());
        assertFalse(backend.server.calls().stream().anyMatch(c -> c.startsWith("wallet/income_list") && c.contains("pageNum=3")));
    }

    @Test
    public void aMonthsBillShowsItsTotalsAndProducts() {
        // A month-form typeId; the bill is expected to show that month in its heading.
        Intent intent = new Intent().putExtra("typeId", 202406);
        WalletIncomeListDetailActivity bill = screens.open(WalletIncomeListDetailActivity.class, intent);
        RecyclerView products = bill.findViewById(R.id.rv_wallet_income_list_detail);
        // Waits for both the heading and the first product, since they come from one answer but
        // are bound in different views.
        Ui.waitFor(() -> Ui.screenText(bill).contains("2024-06") && Ui.screenText(products).contains("电签POS"));
        assertTrue(Ui.screenText(products), Ui.screenText(products).contains("大POS"));
    }

    @Test
    public void aDailyProfitRowOpensTheDayAndMonthProfits() {
        // A day-form incomeId; the day screen shows that day's date once loaded.
        Intent day = new Intent().putExtra("incomeId", 20240620);
        day.setClassName("com.melridor.pos_cat", ProfitsDetailDayActivity.class.getName());
        ProfitsDetailDayActivity dayScreen = Robolectric.buildActivity(ProfitsDetailDayActivity.class, day).setup().get();
        Ui.waitFor(() -> Ui.screenText(dayScreen).contains("06月20日"));
        // a product's row opens its detail; the trade kind tabs show their words and switch the figures
        RecyclerView dayProducts = dayScreen.findViewById(R.id.rv_profits_detail_day);
        Ui.waitFor(() -> dayProducts.getChildCount() > 0);
        Ui.press(dayProducts.getChildAt(0));
        // The dialog is a private field of the activity, read by its field name; renaming the
        // field breaks this line.
        DialogPlus dayDetail = ReflectionHelpers.getField(dayScreen, "detailDialog");
        assertTrue(dayDetail.isShowing());
        RecyclerView dayRows = dayScreen.findViewById(R.id.rv_dialog_profits_detail_day_detail);
        Ui.waitFor(() -> dayRows.getChildCount() > 0);
        // The second choice in the first row switches that row's figures to another trade kind.
        View dayOther = dayRows.getChildAt(0).findViewById(R.id.ll_profits_detail_day_profits_1_choice_2);
        assertTrue(Ui.showsSomething(dayOther));
        Ui.press(dayOther);
        // The row's label changing to the other kind's name proves the choice took effect.
        Ui.waitFor(() -> Ui.text(dayRows.getChildAt(0), R.id.tv_profits_detail_day_profits_1_trade_money_1_txt).startsWith("个人商户其他类"));
        View dayClose = dayScreen.findViewById(R.id.iv_dialog_profits_detail_day_detail_close);
        assertTrue(Ui.showsSomething(dayClose));
        Ui.press(dayClose);
        // Closing is asynchronous, so it is waited for rather than asserted.
        Ui.waitFor(() -> !dayDetail.isShowing());

        Intent month = new Intent().putExtra("incomeId", 202406);
        month.setClassName("com.melridor.pos_cat", ProfitsDetailMonthActivity.class.getName());
        ProfitsDetailMonthActivity monthScreen = Robolectric.buildActivity(ProfitsDetailMonthActivity.class, month).setup().get();
        // Both the getIncome call and the month total must appear; the total alone could come from
        // a cached answer.
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("income/getIncome?"))
                && Ui.screenText(monthScreen).contains("1450.39"));
        // below the month's charts, a product's row is scrolled to and opens its detail
        RecyclerView monthProducts = monthScreen.findViewById(R.id.rv_profits_detail_month);
        Ui.waitFor(() -> monthProducts.getChildCount() > 0);
        // each product shows its own amount, and the products add up to the month's 1450.39, as the product chart's slices do
        assertEquals(2, monthProducts.getChildCount());
        assertEquals("电签POS", Ui.text(monthProducts.getChildAt(0), R.id.tv_item_profits_detail_day_name));
        assertEquals("大POS", Ui.text(monthProducts.getChildAt(1), R.id.tv_item_profits_detail_day_name));
        // The amounts carry a 元 suffix that is stripped before parsing.
        double first = Double.parseDouble(Ui.text(monthProducts.getChildAt(0), R.id.tv_item_profits_detail_day_money).replace("元", ""));
        double second = Double.parseDouble(Ui.text(monthProducts.getChildAt(1), R.id.tv_item_profits_detail_day_money).replace("元", ""));
        assertTrue(first > 0 && second > 0);
        // The two amounts must add up to the month total within 0.001; for example 1000.00 and
        // 450.39 would pass.
        assertEquals(1450.39, first + second, 0.001);
        PieChart productChart = monthScreen.findViewById(R.id.pc_profits_detail_month_product);
        List<PieEntry> slices = productChart.getData().getDataSetByIndex(0).getEntries();
        // Slices are floats, so they are compared with the looser 0.01; slice order matches row
        // order.
        assertEquals(first, slices.get(0).getValue(), 0.01);
        assertEquals(second, slices.get(1).getValue(), 0.01);
        View monthRow = monthProducts.getChildAt(0);
        // The row sits below the charts; asking for its rectangle with immediate set scrolls it
        // into view, and settle lets layout finish before it is pressed.
        monthRow.requestRectangleOnScreen(new android.graphics.Rect(0, 0, monthRow.getWidth(), monthRow.getHeight()), true);
        Ui.settle(100);
        assertTrue(Ui.showsSomething(monthRow));
        Ui.press(monthRow);
        // The month screen keeps its detail dialog in a field with a different name from the day
        // screen's.
        DialogPlus monthDetail = ReflectionHelpers.getField(monthScreen, "dayDetailDialog");
        assertTrue(monthDetail.isShowing());
        RecyclerView monthRows = monthScreen.findViewById(R.id.rv_dialog_profits_detail_day_detail);
        Ui.waitFor(() -> monthRows.getChildCount() > 0);
        // The month detail uses its own view ids for the same trade-kind switch as the day detail.
        View monthOther = monthRows.getChildAt(0).findViewById(R.id.ll_profits_detail_month_profits_1_choice_2);
        assertTrue(Ui.showsSomething(monthOther));
        Ui.press(monthOther);
        Ui.waitFor(() -> Ui.text(monthRows.getChildAt(0), R.id.tv_profits_detail_month_profits_1_type_1_trade_money_1_txt).startsWith("个人商户其他类"));
    }

    @Test
    public void theMonthDetailsDayShareAndMerchantTitlesOpenTheirTips() {
        Intent month = new Intent().putExtra("incomeId", 202406);
        month.setClassName("com.melridor.pos_cat", ProfitsDetailMonthActivity.class.getName());
        ProfitsDetailMonthActivity monthScreen = Robolectric.buildActivity(ProfitsDetailMonthActivity.class, month).setup().get();
        RecyclerView monthProducts = monthScreen.findViewById(R.id.rv_profits_detail_month);
        Ui.waitFor(() -> monthProducts.getChildCount() > 0);
        View monthRow = monthProducts.getChildAt(0);
        monthRow.requestRectangleOnScreen(new android.graphics.Rect(0, 0, monthRow.getWidth(), monthRow.getHeight()), true);
        Ui.settle(100);
        Ui.press(monthRow);
        RecyclerView monthRows = monthScreen.findViewById(R.id.rv_dialog_profits_detail_day_detail);
        Ui.waitFor(() -> monthRows.getChildCount() > 0);
        // the day's share opens its tip; its 确定 closes it and the detail is back
        View dayShare = monthRows.getChildAt(0).findViewById(R.id.ll_profits_detail_month_profits_1_trade_money_day);
        // The day-share line can sit below the dialog's visible part, so it is scrolled into view
        // before it is pressed.
        dayShare.requestRectangleOnScreen(new android.graphics.Rect(0, 0, dayShare.getWidth(), dayShare.getHeight()), true);
        Ui.settle(100);
        assertTrue(Ui.showsSomething(dayShare));
        Ui.press(dayShare);
        // The tip is matched on its opening words only; the full sentence is checked below.
        Ui.waitFor(() -> Ui.screenText(monthScreen).contains("指每日统计核算后，发放的交易分润"));
        View confirm = monthScreen.findViewById(R.id.btn_dialog_common_tip_confirm);
        assertTrue(Ui.showsSomething(confirm));
        // the tip shows its sentence and its one button, no second 确定 nor a 取消
        assertEquals(java.util.Arrays.asList("指每日统计核算后，发放的交易分润，分润金额每日发放至您的钱包中，可在收入明细中查看每日分润详情", "确定"), Ui.visibleTexts((View) confirm.getParent()));
        Ui.press(confirm);
        // The tip's text must be gone and the detail rows shown again before the next title is
        // pressed.
        Ui.waitFor(() -> !Ui.screenText(monthScreen).contains("指每日统计核算后") && monthRows.isShown() && monthRows.getChildCount() > 0);
        // 存量商户 (the grade V3 starts on the month's first day) opens its own tip
        View stock = monthRows.getChildAt(0).findViewById(R.id.ll_profits_detail_month_profits_1_type_1_title);
        // This title can also sit below the visible part, so it is scrolled into view first.
        stock.requestRectangleOnScreen(new android.graphics.Rect(0, 0, stock.getWidth(), stock.getHeight()), true);
        Ui.settle(100);
        assertTrue(Ui.showsSomething(stock));
        Ui.press(stock);
        // The stock title's tip states the activation cut-off for the month being shown.
        Ui.waitFor(() -> Ui.screenText(monthScreen).contains("2024年06月01号0点前已经激活的商户产生的分润"));
    }

    @Test
    public void changingTheCardShowsTheNewCardInMyBank() {
        AddAndChangeBankActivity change = Robolectric.buildActivity(AddAndChangeBankActivity.class).setup().get();
        // Counted before sending, so awaitCode accepts only the code toast this send produces.
        int toasts = ShadowToast.shownToastCount();
        change.findViewById(R.id.btn_send_code).performClick();
        String code = awaitCode(toasts);
        // Hands the activity a bank directly, the same call the bank picker would make, so no
        // picker screen is opened.
        change.receiveBankInfo(new Gson().fromJson("{\"id\":3,\"name\":\"招商银行\"}", BankNameListBean.class));
        ((EditText) change.findViewById(R.id.et_bank_number)).setText("6214830100223344");
        ((EditText) change.findViewById(R.id.et_phone_code)).setText(code);
        // The card is changed only when the code typed matches the one sent.
        change.findViewById(R.id.btn_done).performClick();
        // The screen finishing is what marks the change as saved.
        Ui.waitFor(change::isFinishing);

        MyBankActivity bank = Robolectric.buildActivity(MyBankActivity.class).setup().get();
        // The new bank's name and the card's last four digits show that My Bank read the changed
        // card from the server.
        Ui.waitFor(() -> Ui.screenText(bank).contains("招商银行") && Ui.screenText(bank).contains("3344"));
        // the bank's logo and card pictures, once loaded, keep their places: the logo smaller than the card, the number and 更换银行卡 on screen
        Ui.waitFor(() -> pictureShown(bank.findViewById(R.id.iv_bank_head_icon)) && pictureShown(bank.findViewById(R.id.iv_bank_bg)));
        assertTrue(Ui.showsSomething(bank.findViewById(R.id.iv_bank_head_icon)) && Ui.showsSomething(bank.findViewById(R.id.iv_bank_bg)));
        // The logo is laid out shorter than the card picture.
        assertTrue(bank.findViewById(R.id.iv_bank_head_icon).getHeight() < bank.findViewById(R.id.iv_bank_bg).getHeight());
        assertTrue(Ui.onScreen(bank.findViewById(R.id.tv_my_bank_number)) && Ui.onScreen(bank.findViewById(R.id.rl_change_bank)));
    }

    @Test
    public void aWrongCodeLeavesTheCardUnchanged() {
        AddAndChangeBankActivity change = Robolectric.buildActivity(AddAndChangeBankActivity.class).setup().get();
        int toasts = ShadowToast.shownToastCount();
        change.findViewById(R.id.btn_send_code).performClick();
        String code = awaitCode(toasts);
        change.receiveBankInfo(new Gson().fromJson("{\"id\":3,\"name\":\"招商银行\"}", BankNameListBean.class));
        ((EditText) change.findViewById(R.id.et_bank_number)).setText("6214830100223344");
        ((EditText) change.findViewById(R.id.et_phone_code)).setText(code.equals("000000") ? "111111" : "000000");
        change.findViewById(R.id.btn_done).performClick();
        Ui.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The stored card is read from the server to show the refused change left it as seeded.
        JsonObject card = WalletHandler.account(backend.server.state, user()).getAsJsonObject("bankCard");
        assertEquals("6222020200112233445", card.get("number").getAsString());
    }

    private TakeMoneyActivity openTakeMoney() {
        // A wallet of 1234.56 with a cashFee of 0.006 and minAmount of 50, passed as the screen's
        // extra.
        WalletInfoBean walletBean = new Gson().fromJson("{\"wallet\":1234.56,\"cashFee\":0.006,\"minAmount\":50}", WalletInfoBean.class);
        Intent intent = new Intent().putExtra("walletBean", walletBean);
        intent.setClassName("com.melridor.pos_cat", TakeMoneyActivity.class.getName());
        TakeMoneyActivity take = Robolectric.buildActivity(TakeMoneyActivity.class, intent).setup().get();
        // Waits for the card's last digits and the cloud account balance, both of which come from
        // the server.
        Ui.waitFor(() -> Ui.screenText(take).contains("3445") && Ui.screenText(take).contains("320.50"));
        return take;
    }

    /** Types the amount, presses 确定 and confirms the account: the six-box code dialog opens; returns the code's toast. */
    private static String askForCode(TakeMoneyActivity take, String amount) {
        // Typing goes through Ui.type, so the amount field's text listeners run as they do for a
        // user.
        Ui.type(take, R.id.et_take_amount, amount);
        int toasts = ShadowToast.shownToastCount();
        take.findViewById(R.id.btn_take_money).performClick();
        // The yes button is in the confirm dialog, found through the decor view rather than the
        // activity layout.
        take.getWindow().getDecorView().findViewById(R.id.yes).performClick();
        String code = awaitCode(toasts);
        // The six-box code dialog is the latest popup window, so it must be open by the time the
        // code arrives.
        assertTrue(codeDialog().isShowing());
        return code;
    }

    private static PopupWindow codeDialog() {
        // Only the latest popup is returned, so this helper is meaningful only while the code
        // dialog is the newest popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Types the code digit by digit into the dialog's six boxes. */
    private static void typeCode(String code) {
        // Each box takes one character; the dialog submits once all six are filled.
        VerificationCodeView boxes = codeDialog().getContentView().findViewById(R.id.code_view_input);
        for (int i = 0; i < code.length(); i++) {
            boxes.getEditTextList().get(i).setText(code.substring(i, i + 1));
        }
    }

    @Test
    public void takingMoneyWithTheSmsCodeLowersTheBalanceAndShowsTheRecord() {
        TakeMoneyActivity take = openTakeMoney();
        typeCode(askForCode(take, "100"));
        Intent result = Ui.waitForStartedActivity();
        assertEquals(TakeMoneyResultActivity.class.getName(), result.getComponent().getClassName());
        // 1234.56 less the 100 taken leaves 1134.56 on the server.
        assertEquals(1134.56, user().wallet(), 0.001);

        TakeMoneyResultActivity done = Robolectric.buildActivity(TakeMoneyResultActivity.class, result).setup().get();
        done.findViewById(R.id.btn_look_record).performClick();
        // Look record opens the income list, which must show the new withdrawal.
        Intent records = Ui.waitForStartedActivity();
        WalletIncomeListActivity list = Robolectric.buildActivity(WalletIncomeListActivity.class, records).setup().get();
        Ui.waitFor(() -> Ui.screenText(list).contains("提现") && Ui.screenText(list).contains("-100.00"));

        // The seeded account holds two cash records, so index 2 is the one this test just made.
        int id = WalletHandler.account(backend.server.state, user()).getAsJsonArray("cashRecords").get(2).getAsJsonObject().get("id").getAsInt();
        Intent detail = new Intent().putExtra("id", id);
        detail.setClassName("com.melridor.pos_cat", WalletTakeMoneyDetailActivity.class.getName());
        WalletTakeMoneyDetailActivity detailScreen = Robolectric.buildActivity(WalletTakeMoneyDetailActivity.class, detail).setup().get();
        // 99.40 is 100 less the fee: 100 × 0.006 = 0.60, and 100 − 0.60 = 99.40.
        Ui.waitFor(() -> Ui.screenText(detailScreen).contains("系统审核中") && Ui.screenText(detailScreen).contains("99.40"));
    }

    @Test
    public void aWrongSmsCodeTakesNothing() {
        TakeMoneyActivity take = openTakeMoney();
        String code = askForCode(take, "100");
        typeCode(code.equals("000000") ? "111111" : "000000");
        Ui.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the balance untouched.
        assertEquals(1234.56, user().wallet(), 0.001);
        // the code dialog's close picture shows and closes it
        View close = codeDialog().getContentView().findViewById(R.id.iv_pay_send_code_close);
        assertTrue(Ui.showsSomething(close));
        Ui.press(close);
        // Closing is immediate, so it is asserted without waiting.
        assertFalse(codeDialog().isShowing());
        // Still the two seeded records: no cash record is written for a refused code.
        assertEquals(2, WalletHandler.account(backend.server.state, user()).getAsJsonArray("cashRecords").size());
    }

    @Test
    public void moreThanTheCloudBalanceIsRefused() {
        TakeMoneyActivity take = openTakeMoney();
        // the card's bank logo, once loaded, keeps the card row's size: the card and 云账户 stay on screen
        Ui.waitFor(() -> pictureShown(take.findViewById(R.id.iv_bank_logo)));
        assertTrue(Ui.showsSomething(take.findViewById(R.id.iv_bank_logo)));
        assertTrue(Ui.onScreen(take.findViewById(R.id.tv_bank_name)));
        assertTrue(Ui.onScreen(take.findViewById(R.id.ll_cloud_account_root)));
        // Choosing the cloud account switches the shown balance to that account's 320.50.
        take.findViewById(R.id.ll_cloud_account_root).performClick();
        Ui.waitFor(() -> Ui.text(take, R.id.tv_my_balance).contains("320.50"));
        // meanwhile 300 of the cloud account's 320.50 are taken out on another device
        String code = backend.call("wallet/send_cash_captcha", "bankId", "1", "money", "300", "walletType", "1").get("data").getAsString();
        // A code of 0 means the other device's withdrawal succeeded.
        assertEquals(0, backend.call("wallet/cash", "bankId", "1", "money", "300", "captcha", code, "walletType", "1").get("code").getAsInt());
        Ui.type(take, R.id.et_take_amount, "300");
        take.findViewById(R.id.btn_take_money).performClick();
        take.getWindow().getDecorView().findViewById(R.id.yes).performClick();
        // The screen still shows 320.50, but the server refuses 300 against the 20.50 now left.
        Ui.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // Two sends: the direct one above and the one this screen made after yes.
        assertEquals(2, backend.count("wallet/send_cash_captcha"));
        // 320.50 − 300 = 20.50, unchanged by the refused request.
        assertEquals(20.5, WalletHandler.account(backend.server.state, user()).get("klyWallet").getAsDouble(), 0.001);
    }

    @Test
    public void subsidiesShowTheirTotalAndRecords() {
        MySubsidyActivity subsidy = Robolectric.buildActivity(MySubsidyActivity.class).setup().get();
        // The subsidy total and a record type must both be shown.
        Ui.waitFor(() -> Ui.screenText(subsidy).contains("260") && Ui.screenText(subsidy).contains("活动补贴"));
    }

    /**
     * The gif library is instrumented and its handle shadowed so the merchant screens' gif views
     * can run under Robolectric.
     */
    @Test
    @Config(instrumentedPackages = "pl.droidsonroids.gif", shadows = ShadowGifInfoHandle.class)
    public void realTimeTradesOfAMerchantShowTheirTotal() {
        MyMerchantListActivity list = screens.open(MyMerchantListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rv_merchant_list);
        Ui.waitFor(() -> Ui.screenText(rows).contains("王小明便利店"));
        // a row's product icon, once loaded, keeps the row's size: the first merchant's figures stay on screen
        Ui.waitFor(() -> pictureShown(rows.getChildAt(0).findViewById(R.id.iv_merchant_list_product_icon)));
        assertTrue(Ui.showsSomething(rows.getChildAt(0).findViewById(R.id.iv_merchant_list_product_icon)));
        assertTrue(Ui.onScreen(rows.getChildAt(0).findViewById(R.id.tv_user_info)) && Ui.onScreen(rows.getChildAt(0).findViewById(R.id.tv_last_month_money)));
        // The merchant's row is found by its text, since its position in the list is not fixed.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Ui.screenText(rows.getChildAt(i)).contains("王小明便利店")) {
                rows.getChildAt(i).performClick();
            }
        }
        // next picks up the activity started by the click and tracks it for closing.
        MerchantDetailActivity detail = screens.next(MerchantDetailActivity.class);
        Ui.waitFor(() -> "王小明便利店".equals(Ui.text(detail, R.id.tv_user_info)));
        detail.findViewById(R.id.ll_real_time).performClick();
        RealTimeTradeActivity trades = screens.next(RealTimeTradeActivity.class);
        RecyclerView tradeRows = trades.findViewById(R.id.rv_trade_list);
        // The total and the number of trades are checked together; either alone could come from a
        // partial load.
        Ui.waitFor(() -> Ui.screenText(trades).contains("总计交易:1676.80元") && tradeRows.getAdapter().getItemCount() == 3);
        assertTrue(Ui.onScreen(trades.findViewById(R.id.ll_type_filter_btn)));
        assertTrue(Ui.onScreen(trades.findViewById(R.id.tv_total_money)));
        assertTrue(Ui.screenText(trades), Ui.screenText(trades).contains("LS0001234501"));
    }

    @Test
    public void confirmingAfterAResetAppliesNoTradeType() {
        // Opened straight on one merchant and product, without going through the list.
        Intent intent = new Intent().putExtra("id", 501).putExtra("productId", 1).putExtra("productName", "乐刷");
        RealTimeTradeActivity trades = screens.open(RealTimeTradeActivity.class, intent);
        // Sequence: choose credit and confirm, reset, then confirm with nothing chosen; the filter
        // label must fall back to its default rather than keep credit.
        Ui.press(trades.findViewById(R.id.ll_type_filter_btn));
        Ui.press(trades.findViewById(R.id.tv_type_filter_credit));
        Ui.press(trades.findViewById(R.id.tv_type_confirm));
        Ui.press(trades.findViewById(R.id.ll_type_filter_btn));
        Ui.press(trades.findViewById(R.id.tv_type_reset));
        Ui.press(trades.findViewById(R.id.ll_type_filter_btn));
        Ui.press(trades.findViewById(R.id.tv_type_confirm));
        assertEquals("交易类型", Ui.text(trades, R.id.tv_type_filter_name));
    }

    @Test
    public void anOrderPaidInInstalmentsOpensItsSplits() {
        OrderListActivity orders = screens.open(OrderListActivity.class, new Intent());
        RecyclerView rows = orders.findViewById(R.id.rv_order_list);
        // Two orders; the second is scrolled to so its row is bound before its text is searched.
        Ui.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        rows.scrollToPosition(1);
        Ui.waitFor(() -> Ui.screenText(rows).contains("传统大POS"));
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Ui.screenText(rows.getChildAt(i)).contains("传统大POS")) {
                rows.getChildAt(i).performClick();
            }
        }
        OrderDetailActivity detail = screens.next(OrderDetailActivity.class);
        Ui.waitFor(() -> "待付款".equals(Ui.text(detail, R.id.tv_status)));
        // The pay type notes the number of instalments.
        assertTrue(Ui.screenText(detail), Ui.text(detail, R.id.tv_pay_type).contains("(2笔)"));
        detail.findViewById(R.id.btn_pay).performClick();
        PaySplitInfoListActivity splits = screens.next(PaySplitInfoListActivity.class);
        Ui.waitFor(() -> Ui.screenText(splits).contains("支付第1笔"));
        // Each split shows its own amount and state.
        assertTrue(Ui.screenText(splits), Ui.screenText(splits).contains("待支付(50000.00/笔)"));
        assertEquals(2, ((RecyclerView) splits.findViewById(R.id.rv_pay_split_info_list)).getAdapter().getItemCount());
    }

    @Test
    public void transactionStatisticsListTheMonths() {
        // A bare host activity, so the fragment runs with only the arguments given here.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TransactionAmountPageFragment page = new TransactionAmountPageFragment();
        Bundle args = new Bundle();
        args.putInt("bigType", 0);
        args.putInt("timeType", 1);
        args.putInt("productId", 1);
        args.putString("productName", "电签POS");
        page.setArguments(args);
        // commitNow attaches the fragment at once, so its request starts before the wait below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Ui.waitFor(() -> Ui.screenText(host).contains("2024-06") && Ui.screenText(host).contains("1117881.43元"));
        assertTrue(backend.server.calls().stream().anyMatch(c -> c.startsWith("data/getPartnerDataOfDayAndMonth")));
    }

    @Test
    public void theAmountStatisticsShowTheWholeProductListAndFilterByTheSecondProduct() {
        // the product groups the home page keeps (HomeFragment.showProductGroups)
        UserEntity.setNewProductListBean(new Gson().fromJson(backend.call("product/newAll").get("data"),
                new TypeToken<List<List<ProductGroupBean>>>() { }.getType()));
        // The product groups must already be set, since the screen builds its tabs from them when
        // it opens.
        TransactionAmountStatisticalActivity stats = screens.open(TransactionAmountStatisticalActivity.class, new Intent());
        RecyclerView tabs = stats.findViewById(R.id.rv_product_first);
        Ui.waitFor(() -> tabs.getChildCount() == 3); // 全部, POS, the last group's slot
        Ui.press(tabs.getChildAt(1));
        RecyclerView products = stats.findViewById(R.id.rv_transaction_amount_product_tab);
        Ui.waitFor(() -> Ui.screenText(products).contains("电签POS"));
        View second = products.getChildAt(1); // POS全部, then 电签POS
        assertEquals("电签POS", Ui.text(second, R.id.tv_data_home_product_name));
        assertTrue(Ui.showsSomething(second));
        android.graphics.Rect seen = new android.graphics.Rect();
        second.getGlobalVisibleRect(seen);
        // The visible height must equal the full height, meaning the row is not cut by the list's
        // edge.
        assertEquals("the second product's row is cut", second.getHeight(), seen.height());
        // Only calls made after the press are searched, so the initial load cannot satisfy the
        // wait.
        int before = backend.server.calls().size();
        Ui.press(second);
        // Pressing the second product must ask for that product's statistics.
        Ui.waitFor(() -> backend.server.calls().stream().skip(before)
                .anyMatch(c -> c.startsWith("data/getPartnerDataOfDayAndMonth") && c.contains("productId=1")));
    }

    @Test
    public void anEmptyAmountIsNotSent() {
        TakeMoneyActivity take = openTakeMoney();
        // Pressing with no amount typed must stop on the screen's own check.
        take.findViewById(R.id.btn_take_money).performClick();
        Ui.waitFor(() -> "提现金额不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // Neither the account check nor a code send may reach the server for an empty amount.
        assertFalse(backend.server.calls().stream().anyMatch(c -> c.startsWith("wallet/check_register") || c.startsWith("wallet/send_cash_captcha")));
    }

    @Test
    public void doneWaitsForASixDigitCodeAndABank() {
        AddAndChangeBankActivity change = Robolectric.buildActivity(AddAndChangeBankActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.et_bank_number)).setText("6214830100223344");
        ((EditText) change.findViewById(R.id.et_phone_code)).setText("12345");
        change.receiveBankInfo(new Gson().fromJson("{\"id\":3,\"name\":\"招商银行\"}", BankNameListBean.class));
        // A five-digit code keeps done disabled even with a card number and a bank set.
        assertFalse(change.findViewById(R.id.btn_done).isEnabled());
        ((EditText) change.findViewById(R.id.et_phone_code)).setText("123456");
        // Six digits, with the number and bank already set, enable done.
        assertTrue(change.findViewById(R.id.btn_done).isEnabled());
    }
}
