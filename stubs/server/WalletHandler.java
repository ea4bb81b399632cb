/*
 * Wallet part of the API server replacement (stubs/server): wallet totals, the bank card (shown,
 * changed with an SMS code), taking money out with an SMS code, the withdrawal records and the
 * income ledger. Paths and values are those of app/pos/api (BankApi, AccountApi.changeBankCard,
 * AccountApi.getStoreList, CommonApi.getBankNames/sendCaptchaType).
 * The balance is the partner's business.wallet (data.json), lowered by each withdrawal; the cloud
 * balance, bound card and past withdrawals of a partner come from data-wallet.json and then from
 * what the app sent (change card, take money); income rows are computed from the partner's trades.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.ApiServer.Call;
import server.ApiServer.Reply;
import server.ServerState.User;

public class WalletHandler {

    public void install(ApiServer s) {
        s.register("wallet/get_wallet", c -> AccountHandler.withUser(c, u -> Reply.ok(walletInfo(c, u))));
        s.register("bankcard/get_card", c -> AccountHandler.withUser(c, u -> Reply.ok(card(c, u))));
        s.register("bankcard/change_card", c -> AccountHandler.withUser(c, u -> changeCard(c, u)));
        s.register("common/banks", c -> Reply.ok(banks(c)));
        s.register("wallet/check_register", c -> AccountHandler.withUser(c, u -> Reply.ok(ServerState.map("isRegister", u.idcard.isEmpty() ? 0 : 1))));
        s.register("wallet/send_cash_captcha", c -> AccountHandler.withUser(c, u -> sendCashCode(c, u)));
        s.register("wallet/cash", c -> AccountHandler.withUser(c, u -> cash(c, u)));
        s.register("wallet/cash_list", c -> AccountHandler.withUser(c, u -> Reply.ok(cashList(c, u))));
        s.register("wallet/cash_detail", c -> AccountHandler.withUser(c, u -> cashDetail(c, u)));
        s.register("wallet/income_list", c -> AccountHandler.withUser(c, u -> incomeList(c, u)));
        s.register("income/getIncomeOfDay", c -> AccountHandler.withUser(c, u -> profitOfDay(c, u)));
        s.register("income/getIncome", c -> AccountHandler.withUser(c, u -> profitOfMonth(c, u)));
        s.register("subsidy/get_list", c -> AccountHandler.withUser(c, u -> Reply.ok(
                ServerState.page(subsidies(c, u), c.integer("pageNum", 1), c.integer("pageSize", 10)))));
        s.register("subsidy/get_total", c -> AccountHandler.withUser(c, u -> Reply.ok(subsidyTotal(c, u))));
        s.register("data/getTradeList", c -> AccountHandler.withUser(c, u -> tradeList(c, u)));
        s.register("trade/detail", c -> AccountHandler.withUser(c, u -> tradeDetail(c, u)));
        s.register("data/income_money", c -> AccountHandler.withUser(c, u -> Reply.ok(incomeMoney(c, u))));
        s.register("data/getPartnerDataOfDayAndMonth", c -> AccountHandler.withUser(c, u -> amountStatistics(c, u)));
        s.register("paySplit/get_list", c -> AccountHandler.withUser(c, u -> paySplitList(c, u)));
        s.register("paySplit/get_info", c -> AccountHandler.withUser(c, u -> paySplitPay(c, u)));
        s.register("remitMoney/confirm", c -> AccountHandler.withUser(c, u -> remit(c, u)));
        s.register("wallet/profit_detail", c -> AccountHandler.withUser(c, u -> profitDetail(c, u)));
        s.register("wallet/income_type_detail", c -> AccountHandler.withUser(c, u -> incomeTypeDetail(c, u)));
        s.register("wallet/income_type_bonus", c -> AccountHandler.withUser(c, u -> incomeTypeBonus(c, u)));
        s.register("wallet/bonus_detail", c -> AccountHandler.withUser(c, u -> bonusDetail(c, u)));
        s.register("income/getWaitGrantIncome", c -> AccountHandler.withUser(c, u -> Reply.ok(waitGrant(c, u))));
    }

    // ---- the partner's wallet account

    /** The partner's wallet state: data-wallet.json's entry (copied) on first use, then what the app changed. */
    static JsonObject account(Call c, User u) {
        return account(c.state, u);
    }

    public static JsonObject account(ServerState state, User u) {
        return (JsonObject) u.kept.computeIfAbsent("wallet", k -> {
            JsonObject partners = state.partData("wallet").getAsJsonObject("partners");
            String id = String.valueOf(u.id);
            JsonObject a = partners.has(id) ? partners.getAsJsonObject(id).deepCopy() : new JsonObject();
            if (!a.has("cashRecords")) {
                a.add("cashRecords", new JsonArray());
            }
            return a;
        });
    }

    static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static double feeRate(Call c) {
        return num(c.state.partData("wallet"), "cashFeeRate");
    }

    static double minAmount(Call c) {
        return num(c.state.object("rules"), "minCashAmount");
    }

    /** Balance of the account a withdrawal is taken from: 0 the wallet, 1 the cloud account. */
    static double balance(Call c, User u, int walletType) {
        return walletType == 1 ? num(account(c, u), "klyWallet") : u.wallet();
    }

    private static void setBalance(Call c, User u, int walletType, double value) {
        if (walletType == 1) {
            account(c, u).addProperty("klyWallet", round2(value));
        } else {
            u.business.addProperty("wallet", round2(value));
        }
    }

    private JsonObject walletInfo(Call c, User u) {
        JsonObject a = account(c, u);
        double totalIn = 0;
        for (JsonObject row : incomeRows(c, u)) {
            if (row.get("type").getAsInt() != 2) {
                totalIn += row.get("amount").getAsDouble();
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("wallet", round2(u.wallet()));
        o.addProperty("klyWallet", round2(num(a, "klyWallet")));
        o.addProperty("totalIn", round2(totalIn));
        o.addProperty("totalOut", round2(totalOut(c, u)));
        o.addProperty("cashFee", feeRate(c));
        o.addProperty("minAmount", minAmount(c));
        o.addProperty("point", num(a, "point"));
        o.addProperty("historyPoint", num(a, "historyPoint"));
        return o;
    }

    /** Money taken out so far (failed withdrawals were given back). */
    private static double totalOut(Call c, User u) {
        double out = 0;
        for (JsonElement e : account(c, u).getAsJsonArray("cashRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("status").getAsInt() != 2) {
                out += r.get("amount").getAsDouble();
            }
        }
        return out;
    }

    // ---- banks and the bank card

    static JsonArray banks(Call c) {
        return c.state.partData("wallet").getAsJsonArray("banks");
    }

    static JsonObject bank(Call c, int id) {
        for (JsonElement e : banks(c)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String blur(String number) {
        return number.length() <= 8 ? number
                : number.substring(0, 4) + " **** **** " + number.substring(number.length() - 4);
    }

    /** The bound card (MyBankBean), or null when none is bound. */
    static JsonObject card(Call c, User u) {
        JsonObject a = account(c, u);
        if (!a.has("bankCard")) {
            return null;
        }
        JsonObject card = a.getAsJsonObject("bankCard");
        JsonObject bank = bank(c, card.get("bankId").getAsInt());
        String number = card.get("number").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("id", card.has("id") ? card.get("id").getAsInt() : card.get("bankId").getAsInt());
        o.addProperty("bankName", bank == null ? "" : bank.get("name").getAsString());
        o.addProperty("code", bank == null ? "" : bank.get("code").getAsString());
        o.addProperty("number", number);
        o.addProperty("numberBlur", blur(number));
        o.addProperty("bankLogo", bank == null ? "" : bank.get("logo").getAsString());
        o.addProperty("bankBgImg", bank == null ? "" : bank.get("bgImg").getAsString());
        o.addProperty("bankBgColor", bank == null ? "#FF333333" : bank.get("bgColor").getAsString());
        return o;
    }

    private Reply changeCard(Call c, User u) {
        JsonObject bank = bank(c, c.integer("bankId", -1));
        String number = c.str("number").replace(" ", "");
        if (bank == null) {
            return Reply.fail("请选择开户银行");
        }
        if (!number.matches("\\d{12,19}")) {
            return Reply.fail("请输入正确的银行卡号");
        }
        if (!c.state.useCode(u.mobile, c.str("captcha"))) {
            return Reply.fail("验证码错误");
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", c.state.newId());
        card.addProperty("bankId", bank.get("id").getAsInt());
        card.addProperty("number", number);
        account(c, u).add("bankCard", card);
        return Reply.ok(null);
    }

    // ---- taking money out

    /** Why a withdrawal of these values cannot go ahead, or null when it can. */
    private static String refuse(Call c, User u) {
        JsonObject card = card(c, u);
        if (card == null) {
            return "请先绑定银行卡";
        }
        if (c.integer("bankId", -1) != card.get("id").getAsInt()) {
            return "银行卡信息已变更，请重新选择";
        }
        double money = c.has("money") ? Double.parseDouble(c.str("money")) : 0;
        if (money <= 0) {
            return "提现金额不能为0";
        }
        if (money < minAmount(c)) {
            return "最低提现金额为" + minAmount(c) + "元";
        }
        if (money > balance(c, u, c.integer("walletType", 0)) + 1e-9) {
            return "余额不足";
        }
        return null;
    }

    private Reply sendCashCode(Call c, User u) {
        String why = refuse(c, u);
        if (why != null) {
            return Reply.fail(why);
        }
        return Reply.ok(Long.parseLong(c.state.sendCode(u.mobile)));
    }

    private Reply cash(Call c, User u) {
        String why = refuse(c, u);
        if (why != null) {
            return Reply.fail(why);
        }
        if (!c.state.useCode(u.mobile, c.str("captcha"))) {
            return Reply.fail("验证码错误");
        }
        int walletType = c.integer("walletType", 0);
        double money = round2(Double.parseDouble(c.str("money")));
        setBalance(c, u, walletType, balance(c, u, walletType) - money);
        JsonObject card = account(c, u).getAsJsonObject("bankCard");
        JsonObject r = new JsonObject();
        int id = c.state.newId();
        String now = ServerState.now();
        r.addProperty("id", id);
        r.addProperty("amount", money);
        r.addProperty("walletType", walletType);
        r.addProperty("createTime", now);
        r.addProperty("status", 0);
        r.addProperty("remark", "");
        r.addProperty("sn", "TX" + now.replaceAll("\\D", "") + id);
        r.addProperty("bankId", card.get("bankId").getAsInt());
        r.addProperty("number", card.get("number").getAsString());
        account(c, u).getAsJsonArray("cashRecords").add(r);
        return Reply.ok(null);
    }

    /** Withdrawal records, newest first. */
    static List<JsonObject> cashRecords(Call c, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : account(c, u).getAsJsonArray("cashRecords")) {
            out.add(e.getAsJsonObject());
        }
        out.sort(Comparator.comparing((JsonObject r) -> r.get("createTime").getAsString()).reversed());
        return out;
    }

    private JsonArray cashList(Call c, User u) {
        JsonArray out = new JsonArray();
        for (JsonObject r : ServerState.page(cashRecords(c, u), c.integer("pageNum", 1), c.integer("pageSize", 10))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", r.get("id").getAsInt());
            o.addProperty("amount", r.get("amount").getAsDouble());
            o.addProperty("createTime", r.get("createTime").getAsString());
            o.addProperty("status", r.get("status").getAsInt());
            o.addProperty("month", r.get("createTime").getAsString().substring(0, 7));
            out.add(o);
        }
        return out;
    }

    private Reply cashDetail(Call c, User u) {
        int id = c.integer("id", -1);
        double rate = feeRate(c);
        for (JsonObject r : cashRecords(c, u)) {
            if (r.get("id").getAsInt() == id) {
                double amount = r.get("amount").getAsDouble();
                double fee = round2(amount * rate);
                JsonObject bank = bank(c, r.get("bankId").getAsInt());
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("amount", amount);
                o.addProperty("fee", fee);
                o.addProperty("cashAmount", round2(amount - fee));
                o.addProperty("createTime", r.get("createTime").getAsString());
                o.addProperty("status", r.get("status").getAsInt());
                o.addProperty("remark", r.get("remark").getAsString());
                o.addProperty("sn", r.get("sn").getAsString());
                o.addProperty("bankName", bank == null ? "" : bank.get("name").getAsString());
                o.addProperty("bankCard", blur(r.get("number").getAsString()));
                return Reply.ok(o);
            }
        }
        return Reply.fail("提现记录不存在");
    }

    // ---- the income ledger (IncomeListBean rows)

    private static JsonObject row(int id, int partnerId, int type, int typeId, String title, String memo, double amount, String time) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("partnerId", partnerId);
        o.addProperty("type", type);
        o.addProperty("typeId", typeId);
        o.addProperty("title", title);
        o.addProperty("memo", memo);
        o.addProperty("amount", round2(amount));
        o.addProperty("createTime", time);
        o.add("expandInfo", new JsonObject());
        return o;
    }

    /**
     * The ledger, newest first: a daily profit row (type 6) per trading day, a monthly activation
     * reward row (type 7) per month that has one (dated its last trading day), and a row (type 2, negative) per withdrawal.
     */
    static List<JsonObject> incomeRows(Call c, User u) {
        Map<String, Double> byDay = new LinkedHashMap<>();
        Map<String, Double> byMonth = new LinkedHashMap<>();
        Map<String, String> monthLastDay = new LinkedHashMap<>();
        for (JsonObject t : HomeHandler.trades(u)) {
            String date = t.get("date").getAsString();
            byDay.merge(date, num(t, "income"), Double::sum);
            if (num(t, "activeMoney") > 0) {
                byMonth.merge(date.substring(0, 7), num(t, "activeMoney"), Double::sum);
                monthLastDay.merge(date.substring(0, 7), date, (x, y) -> x.compareTo(y) >= 0 ? x : y);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Double> e : byDay.entrySet()) {
            int typeId = Integer.parseInt(e.getKey().replace("-", ""));
            rows.add(row(typeId, u.id, 6, typeId, "日分润", e.getKey() + "交易分润", e.getValue(), e.getKey() + " 23:00:00"));
        }
        for (Map.Entry<String, Double> e : byMonth.entrySet()) {
            int typeId = Integer.parseInt(e.getKey().replace("-", ""));
            String last = monthLastDay.get(e.getKey());
            rows.add(row(typeId, u.id, 7, typeId, "月分润", e.getKey() + "激活奖励", e.getValue(), last + " 23:30:00"));
        }
        for (JsonObject r : cashRecords(c, u)) {
            JsonObject bank = bank(c, r.get("bankId").getAsInt());
            String number = r.get("number").getAsString();
            rows.add(row(r.get("id").getAsInt(), u.id, 2, r.get("id").getAsInt(), "提现",
                    (bank == null ? "" : bank.get("name").getAsString()) + "(" + number.substring(number.length() - 4) + ")",
                    -r.get("amount").getAsDouble(), r.get("createTime").getAsString()));
        }
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("createTime").getAsString()).reversed());
        return rows;
    }

    /** walletType 0: the whole ledger, 1: withdrawals only; keyword and yyyy-MM-dd bounds filter it. */
    private Reply incomeList(Call c, User u) {
        int walletType = c.integer("walletType", 0);
        String keyword = c.has("keyword") ? c.str("keyword") : "";
        String start = c.str("startTime");
        String end = c.str("endTime");
        List<JsonObject> rows = new ArrayList<>();
        double total = 0;
        for (JsonObject r : incomeRows(c, u)) {
            String day = r.get("createTime").getAsString().substring(0, 10);
            if ((walletType == 1 && r.get("type").getAsInt() != 2)
                    || (!keyword.isEmpty() && !(r.get("title").getAsString() + r.get("memo").getAsString()).contains(keyword))
                    || (!start.isEmpty() && day.compareTo(start) < 0)
                    || (!end.isEmpty() && day.compareTo(end) > 0)) {
                continue;
            }
            rows.add(r);
            total += r.get("amount").getAsDouble();
        }
        return Reply.ok(ServerState.page(rows, c.integer("pageNum", 1), c.integer("pageSize", 10)),
                ServerState.map("totalAmount", round2(total)));
    }

    // ---- profits of a day and of a month (the ledger's type 6 and 7 rows)

    static String productName(Call c, int productId) {
        for (JsonElement rule : c.state.array("productRules")) {
            JsonObject r = rule.getAsJsonObject();
            if (r.has("partnerProducts")) {
                for (JsonElement e : r.getAsJsonArray("partnerProducts")) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.get("productId").getAsInt() == productId) {
                        return p.get("productName").getAsString();
                    }
                }
            }
        }
        return "产品" + productId;
    }

    /** One product's figures of some trades (IncomeProductOfDayListBean). */
    private static JsonObject productFigures(Call c, int productId, List<JsonObject> trades) {
        double amount = 0, t0 = 0, income = 0, active = 0;
        int merchants = 0;
        for (JsonObject t : trades) {
            amount += num(t, "amount");
            t0 += num(t, "t0Amount");
            income += num(t, "income");
            active += num(t, "activeMoney");
            merchants += (int) num(t, "neoMerchantNum");
        }
        JsonObject o = new JsonObject();
        o.addProperty("productId", productId);
        o.addProperty("productName", productName(c, productId));
        o.addProperty("benefit", round2(income));
        o.addProperty("totalBenefit", round2(income + active));
        o.addProperty("selfAmount", round2(amount));
        o.addProperty("selfT0Amount", round2(t0));
        o.addProperty("selfT0StandardAmount", round2(t0));
        o.addProperty("selfT1SmallAmount", round2(amount - t0));
        o.addProperty("selfOtherAmount", 0);
        o.addProperty("selfTradeNum", trades.size());
        o.addProperty("selfNeoMerchantNum", merchants);
        o.addProperty("activeBenefit", round2(active));
        o.addProperty("show", false);
        return o;
    }

    private static Map<Integer, List<JsonObject>> byProduct(List<JsonObject> trades) {
        Map<Integer, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject t : trades) {
            out.computeIfAbsent(t.get("productId").getAsInt(), k -> new ArrayList<>()).add(t);
        }
        return out;
    }

    private static String grade(User u, String key) {
        JsonObject g = u.business.has("incomeGrade") ? u.business.getAsJsonObject("incomeGrade") : new JsonObject();
        return ServerState.text(g, key);
    }

    /** incomeOfDayId is the day as yyyyMMdd (the ledger row's typeId). */
    private Reply profitOfDay(Call c, User u) {
        String id = String.valueOf(c.integer("incomeOfDayId", 0));
        if (id.length() != 8) {
            return Reply.fail("分润记录不存在");
        }
        String day = id.substring(0, 4) + "-" + id.substring(4, 6) + "-" + id.substring(6);
        List<JsonObject> trades = HomeHandler.select(HomeHandler.trades(u), day, 0);
        if (trades.isEmpty()) {
            return Reply.fail("分润记录不存在");
        }
        JsonObject o = productFigures(c, 0, trades);
        o.remove("productId");
        o.remove("productName");
        o.addProperty("id", Integer.parseInt(id));
        o.addProperty("partnerId", u.id);
        o.addProperty("day", day);
        o.addProperty("incomeGradeName", grade(u, "current"));
        JsonArray products = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> e : byProduct(trades).entrySet()) {
            products.add(productFigures(c, e.getKey(), e.getValue()));
        }
        o.add("incomeProductOfDayList", products);
        return Reply.ok(o);
    }

    /** incomeId is the month as yyyyMM (the ledger row's typeId). */
    private Reply profitOfMonth(Call c, User u) {
        String id = String.valueOf(c.integer("incomeId", 0));
        if (id.length() != 6) {
            return Reply.fail("分润记录不存在");
        }
        String month = id.substring(0, 4) + "-" + id.substring(4);
        List<JsonObject> trades = HomeHandler.select(HomeHandler.trades(u), month, 0);
        if (trades.isEmpty()) {
            return Reply.fail("分润记录不存在");
        }
        JsonObject o = productFigures(c, 0, trades);
        o.remove("productId");
        o.remove("productName");
        double active = o.get("activeBenefit").getAsDouble();
        double dayBenefit = o.get("benefit").getAsDouble();
        o.addProperty("id", Integer.parseInt(id));
        o.addProperty("partnerId", u.id);
        o.addProperty("month", month);
        o.addProperty("benefit", active);
        o.addProperty("dayBenefit", dayBenefit);
        o.addProperty("totalBenefit", round2(active + dayBenefit));
        o.addProperty("totalT0Amount", o.get("selfT0Amount").getAsDouble());
        o.addProperty("totalAmount", o.get("selfAmount").getAsDouble());
        o.addProperty("incomeGradeName", grade(u, "current"));
        o.addProperty("realIncomeGradeName", grade(u, "current"));
        o.addProperty("incomeGradeStartMonth", month);
        o.addProperty("incomeGradeEndMonth", month);
        o.addProperty("incomeGradeStartDay", month + "-01");
        JsonArray products = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> e : byProduct(trades).entrySet()) {
            products.add(productFigures(c, e.getKey(), e.getValue()));
        }
        o.add("incomeProductList", products);
        return Reply.ok(o);
    }

    // ---- subsidies

    static List<JsonObject> subsidies(Call c, User u) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject a = account(c, u);
        if (a.has("subsidies")) {
            for (JsonElement e : a.getAsJsonArray("subsidies")) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort(Comparator.comparing((JsonObject r) -> r.get("createTime").getAsString()).reversed());
        return out;
    }

    private static double subsidyTotal(Call c, User u) {
        double total = 0;
        for (JsonObject r : subsidies(c, u)) {
            total += num(r, "amount");
        }
        return round2(total);
    }

    // ---- single trades of the partner's merchants (RealTimeTradeListBean, TradeDetailBean)

    static List<JsonObject> tradeRecords(Call c, User u) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject a = account(c, u);
        if (a.has("tradeRecords")) {
            for (JsonElement e : a.getAsJsonArray("tradeRecords")) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort(Comparator.comparing((JsonObject r) -> r.get("payDateTime").getAsString()).reversed());
        return out;
    }

    /** productId, merchantId (0: all), yyyy-MM-dd bounds, tradeType (absent: all); expandData.totalAmount. */
    private Reply tradeList(Call c, User u) {
        int productId = c.integer("productId", 0);
        int merchantId = c.integer("merchantId", 0);
        String start = c.str("startTime");
        String end = c.str("endTime");
        List<JsonObject> rows = new ArrayList<>();
        double total = 0;
        for (JsonObject r : tradeRecords(c, u)) {
            String day = r.get("payDateTime").getAsString().substring(0, 10);
            if ((productId > 0 && r.get("productId").getAsInt() != productId)
                    || (merchantId > 0 && r.get("merchantId").getAsInt() != merchantId)
                    || (c.has("tradeType") && r.get("tradeType").getAsInt() != c.integer("tradeType", 0))
                    || (!start.isEmpty() && day.compareTo(start.length() > 10 ? start.substring(0, 10) : start) < 0)
                    || (!end.isEmpty() && day.compareTo(end.length() > 10 ? end.substring(0, 10) : end) > 0)) {
                continue;
            }
            rows.add(r);
            total += num(r, "amount");
        }
        return Reply.ok(ServerState.page(rows, c.integer("pageNum", 1), c.integer("pageSize", 10)),
                ServerState.map("totalAmount", round2(total)));
    }

    private Reply tradeDetail(Call c, User u) {
        for (JsonObject r : tradeRecords(c, u)) {
            if (r.get("id").getAsInt() == c.integer("tradeId", -1)) {
                JsonObject o = r.deepCopy();
                o.addProperty("createTime", r.get("payDateTime").getAsString());
                o.addProperty("updateTime", r.get("payDateTime").getAsString());
                o.addProperty("bCount", 1);
                return Reply.ok(o);
            }
        }
        return Reply.fail("交易记录不存在");
    }

    // ---- income and trade amounts by day or month (data screens)

    /** Trades grouped by day (dateType 1) or month (2), newest first, of a product when given. */
    private static Map<String, List<JsonObject>> byPeriod(User u, int productId, boolean month) {
        Map<String, List<JsonObject>> out = new java.util.TreeMap<>(Comparator.reverseOrder());
        for (JsonObject t : HomeHandler.select(HomeHandler.trades(u), null, productId)) {
            String d = t.get("date").getAsString();
            out.computeIfAbsent(month ? d.substring(0, 7) : d, k -> new ArrayList<>()).add(t);
        }
        return out;
    }

    /** TransactionIncomeBean rows; endTime (the last period shown) pages on. */
    private JsonArray incomeMoney(Call c, User u) {
        boolean month = c.integer("dateType", 1) == 2;
        String endTime = c.str("endTime");
        JsonArray out = new JsonArray();
        int size = c.integer("pageSize", 10);
        for (Map.Entry<String, List<JsonObject>> e : byPeriod(u, c.integer("productId", 0), month).entrySet()) {
            if (!endTime.isEmpty() && e.getKey().compareTo(endTime) >= 0) {
                continue;
            }
            if (out.size() >= size) {
                break;
            }
            double income = HomeHandler.sum(e.getValue(), "income");
            double active = HomeHandler.sum(e.getValue(), "activeMoney");
            JsonObject o = new JsonObject();
            o.addProperty("dataTime", e.getKey());
            o.addProperty("amount", String.format(java.util.Locale.ROOT, "%.2f", income + active));
            JsonArray info = new JsonArray();
            JsonObject a = new JsonObject();
            a.addProperty("typeName", "交易分润");
            a.addProperty("typeAmount", String.format(java.util.Locale.ROOT, "%.2f", income));
            info.add(a);
            JsonObject b = new JsonObject();
            b.addProperty("typeName", "激活返现");
            b.addProperty("typeAmount", String.format(java.util.Locale.ROOT, "%.2f", active));
            info.add(b);
            o.add("infoList", info);
            out.add(o);
        }
        return out;
    }

    /** TransactionAmountBean rows by day (type 0) or month (type 1); the partner's own and team figures. */
    private Reply amountStatistics(Call c, User u) {
        boolean month = c.integer("type", 0) == 1;
        List<JsonObject> rows = new ArrayList<>();
        double total = 0;
        int neoTotal = 0;
        Map<String, List<JsonObject>> periods = byPeriod(u, c.integer("productId", 0), month);
        for (Map.Entry<String, List<JsonObject>> e : periods.entrySet()) {
            List<JsonObject> t = e.getValue();
            double amount = HomeHandler.sum(t, "amount");
            double t0 = HomeHandler.sum(t, "t0Amount");
            int neo = (int) HomeHandler.sum(t, "neoMerchantNum");
            String before = month ? java.time.YearMonth.parse(e.getKey()).minusMonths(1).toString() : java.time.LocalDate.parse(e.getKey()).minusDays(1).toString();
            JsonObject o = new JsonObject();
            o.addProperty(month ? "month" : "day", e.getKey());
            o.addProperty("partnerId", u.id);
            o.addProperty("totalAmount", amount);
            o.addProperty("t0Amount", t0);
            o.addProperty("t1Amount", round2(amount - t0));
            o.addProperty("otherAmount", 0);
            o.addProperty("discountAmount", 0);
            o.addProperty("neoMerchantNum", neo);
            o.addProperty("totalNum", t.size());
            o.addProperty("teamTotalAmount", amount);
            o.addProperty("teamT0Amount", t0);
            o.addProperty("teamT1Amount", round2(amount - t0));
            o.addProperty("teamOtherAmount", 0);
            o.addProperty("teamDiscountAmount", 0);
            o.addProperty("teamNeoMerchantNum", neo);
            o.addProperty("addTeamNeoMerchantNum", neo - (int) HomeHandler.sum(periods.getOrDefault(before, new ArrayList<>()), "neoMerchantNum"));
            o.addProperty("teamTotalNum", t.size());
            rows.add(o);
            total += amount;
            neoTotal += neo;
        }
        return Reply.ok(ServerState.page(rows, c.integer("pageNum", 1), c.integer("pageSize", 10)),
                ServerState.map("totalAmount", round2(total), "teamTotalAmount", round2(total),
                        "neoMerchantNum", neoTotal, "teamNeoMerchantNum", neoTotal));
    }

    // ---- paying an order in splits, and offline remittance (orders are ShopHandler's)

    private static final double SPLIT_LIMIT = 50000;

    private static JsonObject shopOrder(Call c, User u, int id) {
        for (JsonObject o : ShopHandler.orders(c, u)) {
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    /** The order's splits (made on first use: pieces of at most SPLIT_LIMIT), paid when the order is. */
    static JsonArray splits(Call c, User u, JsonObject order) {
        if (!order.has("paySplits")) {
            JsonArray a = new JsonArray();
            double left = num(order, "payAmount");
            int n = 1;
            while (left > 0.0001) {
                double piece = Math.min(SPLIT_LIMIT, left);
                JsonObject s = new JsonObject();
                s.addProperty("id", c.state.newId());
                s.addProperty("sn", order.get("sn").getAsString() + "-" + n++);
                s.addProperty("type", 1);
                s.addProperty("typeId", order.get("id").getAsInt());
                s.addProperty("typeSn", order.get("sn").getAsString());
                s.addProperty("partnerId", u.id);
                s.addProperty("amount", round2(piece));
                s.addProperty("remark", "");
                s.addProperty("createTime", ServerState.now());
                a.add(s);
                left = round2(left - piece);
            }
            order.add("paySplits", a);
        }
        boolean paid = order.get("status").getAsInt() != 0; // 0: unpaid (ShopHandler)
        for (JsonElement e : order.getAsJsonArray("paySplits")) {
            JsonObject s = e.getAsJsonObject();
            s.addProperty("status", paid ? 1 : 0);
            s.addProperty("payModelId", order.has("payModelId") ? order.get("payModelId").getAsInt()
                    : order.has("pendingPayModelId") ? order.get("pendingPayModelId").getAsInt() : defaultPayModel(c));
            s.addProperty("updateTime", ServerState.now());
        }
        return order.getAsJsonArray("paySplits");
    }

    /** The pay model the shop seed marks default (data-shop.json payModels, isDefault 1). */
    private static int defaultPayModel(Call c) {
        for (JsonElement e : c.state.partData("shop").getAsJsonArray("payModels")) {
            if (e.getAsJsonObject().get("isDefault").getAsInt() == 1) {
                return e.getAsJsonObject().get("id").getAsInt();
            }
        }
        return 0;
    }

    private Reply paySplitList(Call c, User u) {
        JsonObject order = shopOrder(c, u, c.integer("id", -1));
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        JsonObject o = new JsonObject();
        o.add("paymentList", splits(c, u, order));
        o.addProperty("payStatus", order.get("status").getAsInt() != 0 ? 1 : 0);
        return Reply.ok(o);
    }

    /** Pays one split (id) by WeChat (month 2) or Alipay (4): billing stand-in, answers the request data; nothing is paid. */
    private Reply paySplitPay(Call c, User u) {
        int splitId = c.integer("id", -1);
        int payType = c.integer("month", 0);
        for (JsonObject order : ShopHandler.orders(c, u)) {
            if (!order.has("paySplits")) {
                continue;
            }
            for (JsonElement e : order.getAsJsonArray("paySplits")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("id").getAsInt() != splitId) {
                    continue;
                }
                if (order.get("status").getAsInt() != 0) {
                    return Reply.fail("订单已支付或已取消");
                }
                if (payType == 2) {
                    order.addProperty("pendingPayModelId", 2);
                    JsonObject req = new JsonObject();
                    req.addProperty("appid", "wx0000000000000000");
                    req.addProperty("partnerid", "1900000000");
                    req.addProperty("prepayid", "wx" + java.util.UUID.randomUUID().toString().replace("-", ""));
                    req.addProperty("package", "Sign=WXPay");
                    req.addProperty("noncestr", java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 16));
                    req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    // The prepay id is random and the signature is fixed text, so this answer lets
                    // the app open WeChat Pay but cannot lead to a payment. WeChat only accepts a
                    // prepay id issued by its own order API, and it checks the signature.
                    req.addProperty("sign", "UNSIGNED");
                    return Reply.ok(req);
                }
                if (payType == 4) {
                    order.addProperty("pendingPayModelId", 4);
                    // Alipay's app payment needs a signed order string, with sign and sign_type
                    // among its fields. This one carries neither, so Alipay will not take a
                    // payment from it; the order stays unpaid with only pendingPayModelId set.
                    return Reply.ok("app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + s.get("sn").getAsString()
                            + "\",\"total_amount\":\"" + String.format(java.util.Locale.ROOT, "%.2f", num(s, "amount")) + "\"}&method=alipay.trade.app.pay");
                }
                return Reply.fail("不支持的支付方式");
            }
        }
        return Reply.fail("付款记录不存在");
    }

    /** Offline remittance of an unpaid order (drawId): the receipt's address (status) waits for review. */
    private Reply remit(Call c, User u) {
        JsonObject order = shopOrder(c, u, c.integer("drawId", -1));
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        if (order.get("status").getAsInt() != 0) {
            return Reply.fail("订单已支付或已取消");
        }
        if (!c.has("status")) {
            return Reply.fail("请上传打款凭证");
        }
        order.addProperty("offlineImg", c.str("status"));
        order.addProperty("offlineRemark", c.str("reason"));
        order.addProperty("pendingPayModelId", 3);
        order.addProperty("reason", "");
        return Reply.ok(null);
    }

    // ---- income details of the screens no route opens (records of a day or month, by id)

    /** yyyyMMdd or yyyyMM as yyyy-MM-dd or yyyy-MM; null when it is neither. */
    private static String period(int id) {
        String s = String.valueOf(id);
        if (s.length() == 8) {
            return s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6);
        }
        return s.length() == 6 ? s.substring(0, 4) + "-" + s.substring(4) : null;
    }

    /** One day's profit (WalletIncomeDetailBean); id is the day as yyyyMMdd. */
    private Reply profitDetail(Call c, User u) {
        String day = period(c.integer("id", 0));
        List<JsonObject> t = day == null ? new ArrayList<>() : HomeHandler.select(HomeHandler.trades(u), day, 0);
        if (t.isEmpty()) {
            return Reply.fail("分润记录不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", c.integer("id", 0));
        o.addProperty("partnerId", u.id);
        o.addProperty("incomeDate", day);
        o.addProperty("createTime", day + " 23:00:00");
        o.addProperty("status", 1);
        o.addProperty("selfTransAmount", HomeHandler.sum(t, "amount"));
        o.addProperty("selfT0Amount", HomeHandler.sum(t, "t0Amount"));
        o.addProperty("selfTransNum", t.size());
        o.addProperty("selfTransBonus", HomeHandler.sum(t, "income"));
        o.addProperty("totalBonus", HomeHandler.sum(t, "income"));
        return Reply.ok(o);
    }

    /** One month's income by product (WalletIncomeListDetailBean); typeId is the month as yyyyMM. */
    private Reply incomeTypeDetail(Call c, User u) {
        String month = period(c.integer("typeId", 0));
        List<JsonObject> t = month == null ? new ArrayList<>() : HomeHandler.select(HomeHandler.trades(u), month, 0);
        if (t.isEmpty()) {
            return Reply.fail("收益记录不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", c.integer("typeId", 0));
        o.addProperty("partnerId", u.id);
        o.addProperty("month", month);
        o.addProperty("status", 1);
        o.addProperty("grantTime", month + "-28 10:00:00");
        o.addProperty("incomeGradeName", grade(u, "current"));
        double amount = HomeHandler.sum(t, "amount"), t0 = HomeHandler.sum(t, "t0Amount");
        double benefit = round2(HomeHandler.sum(t, "income") + HomeHandler.sum(t, "activeMoney"));
        o.addProperty("selfAmount", amount);
        o.addProperty("selfT0Amount", t0);
        o.addProperty("selfT1Amount", round2(amount - t0));
        o.addProperty("selfTradeNum", t.size());
        o.addProperty("benefit", benefit);
        o.addProperty("totalBenefit", benefit);
        JsonArray products = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> e : byProduct(t).entrySet()) {
            List<JsonObject> pt = e.getValue();
            double pa = HomeHandler.sum(pt, "amount"), p0 = HomeHandler.sum(pt, "t0Amount");
            JsonObject p = new JsonObject();
            p.addProperty("productName", productName(c, e.getKey()));
            p.addProperty("selfAmount", pa);
            p.addProperty("selfT0Amount", p0);
            p.addProperty("selfT1Amount", round2(pa - p0));
            p.addProperty("selfTradeNum", pt.size());
            p.addProperty("selfBenefit", HomeHandler.sum(pt, "income"));
            p.addProperty("totalBenefit", round2(HomeHandler.sum(pt, "income") + HomeHandler.sum(pt, "activeMoney")));
            products.add(p);
        }
        o.add("incomeProductList", products);
        return Reply.ok(o);
    }

    /** The activation reward of one product in a month (WalletIncomeListDetailBonusBean). */
    private Reply incomeTypeBonus(Call c, User u) {
        String month = period(c.integer("typeId", 0));
        int productId = c.integer("productId", 0);
        List<JsonObject> t = month == null ? new ArrayList<>() : HomeHandler.select(HomeHandler.trades(u), month, productId);
        if (t.isEmpty()) {
            return Reply.fail("奖励记录不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", c.integer("typeId", 0));
        o.addProperty("amount", HomeHandler.sum(t, "activeMoney"));
        o.addProperty("createTime", t.get(t.size() - 1).get("date").getAsString() + " 23:30:00");
        o.addProperty("productName", productName(c, productId));
        o.addProperty("merchantRealname", "");
        o.addProperty("point", 0);
        return Reply.ok(o);
    }

    /** A month's activation reward (BonusDetailBean); id is the month as yyyyMM. */
    private Reply bonusDetail(Call c, User u) {
        String month = period(c.integer("id", 0));
        List<JsonObject> t = month == null ? new ArrayList<>() : HomeHandler.select(HomeHandler.trades(u), month, 0);
        if (t.isEmpty() || HomeHandler.sum(t, "activeMoney") <= 0) {
            return Reply.fail("奖励记录不存在");
        }
        StringBuilder names = new StringBuilder();
        for (Integer productId : byProduct(t).keySet()) {
            names.append(names.length() == 0 ? "" : "、").append(productName(c, productId));
        }
        JsonObject o = new JsonObject();
        o.addProperty("amount", String.format(java.util.Locale.ROOT, "%.2f", HomeHandler.sum(t, "activeMoney")));
        o.addProperty("businessName", names.toString());
        o.addProperty("createTime", t.get(t.size() - 1).get("date").getAsString() + " 23:30:00");
        return Reply.ok(o);
    }

    /** Profit of the last seven trading days up to the business day, not granted yet (SaveMoneyListBean). */
    private JsonArray waitGrant(Call c, User u) {
        JsonArray out = new JsonArray();
        String asOf = HomeHandler.asOf(c).toString();
        for (Map.Entry<String, List<JsonObject>> e : byPeriod(u, 0, false).entrySet()) {
            if (e.getKey().compareTo(asOf) > 0) {
                continue;
            }
            if (out.size() >= 7) {
                break;
            }
            JsonObject o = new JsonObject();
            o.addProperty("day", e.getKey());
            o.addProperty("benefit", HomeHandler.sum(e.getValue(), "income"));
            out.add(o);
        }
        return out;
    }
}
