package com.melridor.pos_cat.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.model.entity.BankNameListBean;
import com.melridor.pos_cat.mvp.model.entity.WalletInfoBean;
import com.melridor.pos_cat.mvp.ui.activity.AddAndChangeBankActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyBankActivity;
import com.melridor.pos_cat.mvp.ui.activity.MySubsidyActivity;
import com.melridor.pos_cat.mvp.ui.activity.OrderDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.PaySplitInfoListActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyWalletActivity;
import com.melridor.pos_cat.mvp.ui.activity.ProfitsDetailDayActivity;
import com.melridor.pos_cat.mvp.ui.activity.ProfitsDetailMonthActivity;
import com.melridor.pos_cat.mvp.ui.activity.RealTimeTradeActivity;
import com.melridor.pos_cat.mvp.ui.activity.TakeMoneyActivity;
import com.melridor.pos_cat.mvp.ui.activity.TakeMoneyResultActivity;
import com.melridor.pos_cat.mvp.ui.activity.WalletIncomeListActivity;
import com.melridor.pos_cat.mvp.ui.activity.WalletTakeMoneyDetailActivity;
import com.melridor.pos_cat.mvp.ui.fragment.TransactionAmountPageFragment;
import com.melridor.pos_cat.mvp.presenter.TakeMoneyPresenter;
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

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import server.ServerState;
import server.WalletHandler;

/**
 * The wallet jobs of the seeded partner (balance 1234.56, an ICBC card ending 3445, income from
 * the trades of data.json), through the screens and presenters against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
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

    private ServerState.User user() {
        return backend.server.state.userByMobile(TestBackend.SEEDED_MOBILE);
    }

    @SuppressWarnings("unchecked")
    private static <P> P presenterOf(MyBaseActivity<?> activity) throws Exception {
        Field f = MyBaseActivity.class.getDeclaredField("mPresenter");
        f.setAccessible(true);
        return (P) f.get(activity);
    }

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

    @Test
    public void walletShowsTheBalanceAndOpensTheIncomeList() {
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        Ui.waitFor(() -> Ui.screenText(wallet).contains("1234.56"));
        wallet.findViewById(R.id.fl_all_divide).performClick();
        Intent next = Ui.waitForStartedActivity();
        assertEquals(WalletIncomeListActivity.class.getName(), next.getComponent().getClassName());

        WalletIncomeListActivity income = Robolectric.buildActivity(WalletIncomeListActivity.class, next).setup().get();
        Ui.waitFor(() -> Ui.screenText(income).contains("日分润") && Ui.screenText(income).contains("共计"));
    }

    @Test
    public void aDailyProfitRowOpensTheDayAndMonthProfits() {
        Intent day = new Intent().putExtra("incomeId", 20240620);
        day.setClassName("com.melridor.pos_cat", ProfitsDetailDayActivity.class.getName());
        ProfitsDetailDayActivity dayScreen = Robolectric.buildActivity(ProfitsDetailDayActivity.class, day).setup().get();
        Ui.waitFor(() -> Ui.screenText(dayScreen).contains("06月20日"));

        Intent month = new Intent().putExtra("incomeId", 202406);
        month.setClassName("com.melridor.pos_cat", ProfitsDetailMonthActivity.class.getName());
        ProfitsDetailMonthActivity monthScreen = Robolectric.buildActivity(ProfitsDetailMonthActivity.class, month).setup().get();
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("income/getIncome?"))
                && Ui.screenText(monthScreen).contains("1450.39"));
    }

    @Test
    public void changingTheCardShowsTheNewCardInMyBank() {
        AddAndChangeBankActivity change = Robolectric.buildActivity(AddAndChangeBankActivity.class).setup().get();
        int toasts = ShadowToast.shownToastCount();
        change.findViewById(R.id.btn_send_code).performClick();
        String code = awaitCode(toasts);
        change.receiveBankInfo(new Gson().fromJson("{\"id\":3,\"name\":\"招商银行\"}", BankNameListBean.class));
        ((EditText) change.findViewById(R.id.et_bank_number)).setText("6214830100223344");
        ((EditText) change.findViewById(R.id.et_phone_code)).setText(code);
        change.findViewById(R.id.btn_done).performClick();
        Ui.waitFor(change::isFinishing);

        MyBankActivity bank = Robolectric.buildActivity(MyBankActivity.class).setup().get();
        Ui.waitFor(() -> Ui.screenText(bank).contains("招商银行") && Ui.screenText(bank).contains("3344"));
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
        JsonObject card = WalletHandler.account(backend.server.state, user()).getAsJsonObject("bankCard");
        assertEquals("6222020200112233445", card.get("number").getAsString());
    }

    private TakeMoneyActivity openTakeMoney() {
        WalletInfoBean walletBean = new Gson().fromJson("{\"wallet\":1234.56,\"cashFee\":0.006,\"minAmount\":50}", WalletInfoBean.class);
        Intent intent = new Intent().putExtra("walletBean", walletBean);
        intent.setClassName("com.melridor.pos_cat", TakeMoneyActivity.class.getName());
        TakeMoneyActivity take = Robolectric.buildActivity(TakeMoneyActivity.class, intent).setup().get();
        Ui.waitFor(() -> Ui.screenText(take).contains("3445"));
        return take;
    }

    @Test
    public void takingMoneyWithTheSmsCodeLowersTheBalanceAndShowsTheRecord() throws Exception {
        TakeMoneyActivity take = openTakeMoney();
        TakeMoneyPresenter presenter = presenterOf(take);
        int toasts = ShadowToast.shownToastCount();
        presenter.sendVerifyCode(1, 100, 0.6, 99.4, 0);
        String code = awaitCode(toasts);
        presenter.submitTakeMoney(1, 100, 0.6, 99.4, code, 0);
        Intent result = Ui.waitForStartedActivity();
        assertEquals(TakeMoneyResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1134.56, user().wallet(), 0.001);

        TakeMoneyResultActivity done = Robolectric.buildActivity(TakeMoneyResultActivity.class, result).setup().get();
        done.findViewById(R.id.btn_look_record).performClick();
        Intent records = Ui.waitForStartedActivity();
        WalletIncomeListActivity list = Robolectric.buildActivity(WalletIncomeListActivity.class, records).setup().get();
        Ui.waitFor(() -> Ui.screenText(list).contains("提现") && Ui.screenText(list).contains("-100.00"));

        int id = WalletHandler.account(backend.server.state, user()).getAsJsonArray("cashRecords").get(2).getAsJsonObject().get("id").getAsInt();
        Intent detail = new Intent().putExtra("id", id);
        detail.setClassName("com.melridor.pos_cat", WalletTakeMoneyDetailActivity.class.getName());
        WalletTakeMoneyDetailActivity detailScreen = Robolectric.buildActivity(WalletTakeMoneyDetailActivity.class, detail).setup().get();
        Ui.waitFor(() -> Ui.screenText(detailScreen).contains("系统审核中") && Ui.screenText(detailScreen).contains("99.40"));
    }

    @Test
    public void aWrongSmsCodeTakesNothing() throws Exception {
        TakeMoneyActivity take = openTakeMoney();
        TakeMoneyPresenter presenter = presenterOf(take);
        int toasts = ShadowToast.shownToastCount();
        presenter.sendVerifyCode(1, 100, 0.6, 99.4, 0);
        String code = awaitCode(toasts);
        presenter.submitTakeMoney(1, 100, 0.6, 99.4, code.equals("000000") ? "111111" : "000000", 0);
        Ui.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1234.56, user().wallet(), 0.001);
        assertEquals(2, WalletHandler.account(backend.server.state, user()).getAsJsonArray("cashRecords").size());
    }

    @Test
    public void moreThanTheCloudBalanceIsRefused() throws Exception {
        TakeMoneyActivity take = openTakeMoney();
        TakeMoneyPresenter presenter = presenterOf(take);
        presenter.sendVerifyCode(1, 500, 3, 497, 1);
        Ui.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.server.calls().stream().anyMatch(c -> c.startsWith("wallet/send_cash_captcha")));
    }

    @Test
    public void subsidiesShowTheirTotalAndRecords() {
        MySubsidyActivity subsidy = Robolectric.buildActivity(MySubsidyActivity.class).setup().get();
        Ui.waitFor(() -> Ui.screenText(subsidy).contains("260") && Ui.screenText(subsidy).contains("活动补贴"));
    }

    @Test
    public void realTimeTradesOfAMerchantShowTheirTotal() {
        Intent intent = new Intent().putExtra("id", 3001).putExtra("productId", 1).putExtra("productName", "电签POS");
        intent.setClassName("com.melridor.pos_cat", RealTimeTradeActivity.class.getName());
        RealTimeTradeActivity trades = Robolectric.buildActivity(RealTimeTradeActivity.class, intent).setup().get();
        Ui.waitFor(() -> Ui.screenText(trades).contains("总计交易:1676.80元") && Ui.screenText(trades).contains("SN10000001"));
    }

    @Test
    public void theSplitsOfAPaidOrderLeadToItsDetail() throws Exception {
        Request list = new Request.Builder().url(backend.baseUrl + "shopOrder/get_list")
                .post(new FormBody.Builder().add("token", UserEntity.getToken()).add("pageNum", "1").add("pageSize", "10").build()).build();
        int orderId;
        try (Response r = new OkHttpClient().newCall(list).execute()) {
            orderId = new Gson().fromJson(r.body().string(), JsonObject.class).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        }
        Intent intent = new Intent().putExtra("orderId", orderId).putExtra("payModelId", 2);
        intent.setClassName("com.melridor.pos_cat", PaySplitInfoListActivity.class.getName());
        PaySplitInfoListActivity splits = Robolectric.buildActivity(PaySplitInfoListActivity.class, intent).setup().get();
        Intent next = Ui.waitForStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getIntExtra("orderId", 0));
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("paySplit/get_list")));
    }

    @Test
    public void transactionStatisticsListTheMonths() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TransactionAmountPageFragment page = new TransactionAmountPageFragment();
        Bundle args = new Bundle();
        args.putInt("bigType", 0);
        args.putInt("timeType", 1);
        args.putInt("productId", 1);
        args.putString("productName", "电签POS");
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Ui.waitFor(() -> Ui.screenText(host).contains("2024-06") && Ui.screenText(host).contains("1117881.43元"));
        assertTrue(backend.server.calls().stream().anyMatch(c -> c.startsWith("data/getPartnerDataOfDayAndMonth")));
    }

    @Test
    public void anEmptyAmountIsNotSent() {
        TakeMoneyActivity take = openTakeMoney();
        take.findViewById(R.id.btn_take_money).performClick();
        Ui.waitFor(() -> "提现金额不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(backend.server.calls().stream().anyMatch(c -> c.startsWith("wallet/check_register") || c.startsWith("wallet/send_cash_captcha")));
    }

    @Test
    public void doneWaitsForASixDigitCodeAndABank() {
        AddAndChangeBankActivity change = Robolectric.buildActivity(AddAndChangeBankActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.et_bank_number)).setText("6214830100223344");
        ((EditText) change.findViewById(R.id.et_phone_code)).setText("12345");
        change.receiveBankInfo(new Gson().fromJson("{\"id\":3,\"name\":\"招商银行\"}", BankNameListBean.class));
        assertFalse(change.findViewById(R.id.btn_done).isEnabled());
        ((EditText) change.findViewById(R.id.et_phone_code)).setText("123456");
        assertTrue(change.findViewById(R.id.btn_done).isEnabled());
    }
}
