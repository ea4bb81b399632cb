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
    }

    // ---- the partner's wallet account

    /** The partner's wallet state: data-wallet.json's entry (copied) on first use, then what the app changed. */
    static JsonObject account(Call c, User u) {
        return (JsonObject) u.kept.computeIfAbsent("wallet", k -> {
            JsonObject partners = c.state.partData("wallet").getAsJsonObject("partners");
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
     * reward row (type 7) per month that has one, and a row (type 2, negative) per withdrawal.
     */
    static List<JsonObject> incomeRows(Call c, User u) {
        Map<String, Double> byDay = new LinkedHashMap<>();
        Map<String, Double> byMonth = new LinkedHashMap<>();
        for (JsonObject t : HomeHandler.trades(u)) {
            String date = t.get("date").getAsString();
            byDay.merge(date, num(t, "income"), Double::sum);
            if (num(t, "activeMoney") > 0) {
                byMonth.merge(date.substring(0, 7), num(t, "activeMoney"), Double::sum);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Double> e : byDay.entrySet()) {
            int typeId = Integer.parseInt(e.getKey().replace("-", ""));
            rows.add(row(typeId, u.id, 6, typeId, "日分润", e.getKey() + "交易分润", e.getValue(), e.getKey() + " 23:00:00"));
        }
        for (Map.Entry<String, Double> e : byMonth.entrySet()) {
            int typeId = Integer.parseInt(e.getKey().replace("-", ""));
            String last = java.time.YearMonth.parse(e.getKey()).atEndOfMonth().toString();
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
}
