/*
 * Team part of the API server replacement (stubs/server): the partner's sub-partners (list with
 * filters, sorts and pages; one partner's figures and charts), the first-level institution, change
 * of relation records (create, list, detail) and the persons they name. Sub-partners, their trades
 * and machines, the institution and its merchants come from data-team.json (the seeded partner
 * 1001 and its own trades are in data.json); change records are kept from what the app sends.
 * Paths and values are those of app/pos/api PosApiService (data/...) and OrganizationApi.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.ApiServer.Call;
import server.ApiServer.Reply;
import server.ServerState.User;

public class TeamHandler {

    public void install(ApiServer s) {
        s.register("data/getSubPartnerList", c -> AccountHandler.withUser(c, u -> subPartners(c, u)));
        s.register("data/getSubPartnerData", c -> AccountHandler.withUser(c, u -> subPartnerData(c, u)));
        s.register("institution/get_firstins", c -> AccountHandler.withUser(c, u -> Reply.ok(data(c).getAsJsonObject("institution"))));
    }

    static JsonObject data(Call c) {
        JsonObject d = c.state.partData("team");
        if (!d.has("changes")) {
            d.add("changes", new JsonArray());
        }
        return d;
    }

    /** The partners of data-team.json whose referrer is referId. */
    static List<JsonObject> children(Call c, int referId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data(c).getAsJsonArray("partners")) {
            if (e.getAsJsonObject().get("referId").getAsInt() == referId) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** A partner of data-team.json in the team below user u (any depth), or null. */
    static JsonObject teamMember(Call c, User u, int id) {
        for (JsonObject p : team(c, u.id)) {
            if (p.get("id").getAsInt() == id) {
                return p;
            }
        }
        return null;
    }

    /** All partners below referId, any depth. */
    static List<JsonObject> team(Call c, int referId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : children(c, referId)) {
            out.add(p);
            out.addAll(team(c, p.get("id").getAsInt()));
        }
        return out;
    }

    /** The trades of a partner of data-team.json and of its whole team. */
    static List<JsonObject> teamTrades(Call c, JsonObject partner) {
        List<JsonObject> out = own(partner);
        for (JsonObject p : team(c, partner.get("id").getAsInt())) {
            out.addAll(own(p));
        }
        return out;
    }

    static List<JsonObject> own(JsonObject partner) {
        List<JsonObject> out = new ArrayList<>();
        if (partner.has("trades")) {
            for (JsonElement e : partner.getAsJsonArray("trades")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static String blur(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    /** One list row (PartnerListBean) of a sub-partner, figures of its team for the product. */
    private JsonObject row(Call c, JsonObject p, int productId, YearMonth month) {
        List<JsonObject> all = HomeHandler.select(teamTrades(c, p), null, productId);
        List<JsonObject> cur = HomeHandler.select(all, month.toString(), 0);
        List<JsonObject> before = HomeHandler.select(all, month.minusMonths(1).toString(), 0);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "realname", "mobile", "referKey", "icon", "isBigPos", "status", "createTime"}) {
            o.add(k, p.get(k));
        }
        o.addProperty("mobileBlur", blur(p.get("mobile").getAsString()));
        o.addProperty("currentMonthTotalAmount", HomeHandler.sum(cur, "amount"));
        o.addProperty("beforeMonthTotalAmount", HomeHandler.sum(before, "amount"));
        o.addProperty("totalAmount", HomeHandler.sum(all, "amount"));
        o.addProperty("currentMonthMerchantNum", (int) HomeHandler.sum(cur, "neoMerchantNum"));
        o.addProperty("beforeMonthMerchantNum", (int) HomeHandler.sum(before, "neoMerchantNum"));
        o.addProperty("merchantNum", (int) HomeHandler.sum(all, "neoMerchantNum"));
        return o;
    }

    /**
     * Direct sub-partners of the user. keyword: name, mobile or invite code; type: sort field
     * (0 this month's amount, 1 last month's, 2 all, 3 all merchants, 4 this month's merchants,
     * 5 register time); sortType 1 ascending, else descending; screen: 0 new merchants in the last
     * 15 days, 1 in the last 30 days, 2 partners registered in the last 30 days; status: reach
     * standard of data-team.json. expandData (first page): partnerNum and the team's month totals.
     */
    private Reply subPartners(Call c, User u) {
        int productId = c.integer("productId", 0);
        YearMonth month = YearMonth.from(HomeHandler.asOf(c));
        LocalDate day = HomeHandler.asOf(c);
        String keyword = c.str("keyword");
        int screen = c.integer("screen", -1);
        int status = c.integer("status", -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : children(c, u.id)) {
            if (!keyword.isEmpty() && !(p.get("realname").getAsString().contains(keyword)
                    || p.get("mobile").getAsString().contains(keyword) || p.get("referKey").getAsString().contains(keyword))) {
                continue;
            }
            if (status >= 0 && p.get("reachStatus").getAsInt() != status) {
                continue;
            }
            if (screen == 0 || screen == 1) {
                LocalDate from = day.minusDays(screen == 0 ? 15 : 30);
                int neo = 0;
                for (JsonObject t : teamTrades(c, p)) {
                    if (!LocalDate.parse(t.get("date").getAsString()).isBefore(from)) {
                        neo += t.get("neoMerchantNum").getAsInt();
                    }
                }
                if (neo == 0) {
                    continue;
                }
            } else if (screen == 2 && LocalDate.parse(p.get("createTime").getAsString().substring(0, 10)).isBefore(day.minusDays(30))) {
                continue;
            }
            rows.add(row(c, p, productId, month));
        }
        String[] fields = {"currentMonthTotalAmount", "beforeMonthTotalAmount", "totalAmount", "merchantNum", "currentMonthMerchantNum", "createTime"};
        int type = c.integer("type", 4);
        String field = fields[type >= 0 && type < fields.length ? type : 4];
        Comparator<JsonObject> order = field.equals("createTime")
                ? Comparator.comparing(o -> o.get(field).getAsString())
                : Comparator.comparingDouble(o -> o.get(field).getAsDouble());
        rows.sort(c.integer("sortType", 0) == 1 ? order : order.reversed());
        JsonObject expand = new JsonObject();
        List<JsonObject> mine = HomeHandler.select(HomeHandler.trades(u), month.toString(), productId);
        expand.addProperty("partnerNum", rows.size());
        expand.addProperty("currentMonthTotalAmount", HomeHandler.sum(mine, "amount"));
        expand.addProperty("currentMonthMerchantNum", (int) HomeHandler.sum(mine, "neoMerchantNum"));
        return Reply.ok(ServerState.page(rows, c.integer("pageNum", 1), c.integer("pageSize", 10)), expand);
    }

    /** One sub-partner's figures (PartnerDetailInitBean) for the product. */
    private Reply subPartnerData(Call c, User u) {
        JsonObject p = teamMember(c, u, c.integer("subPartnerId", -1));
        if (p == null) {
            return Reply.fail("伙伴不存在");
        }
        int productId = c.integer("productId", 0);
        YearMonth month = YearMonth.from(HomeHandler.asOf(c));
        List<JsonObject> all = HomeHandler.select(teamTrades(c, p), null, productId);
        List<JsonObject> cur = HomeHandler.select(all, month.toString(), 0);
        List<JsonObject> before = HomeHandler.select(all, month.minusMonths(1).toString(), 0);
        JsonObject m = p.getAsJsonObject("machines");
        JsonObject o = new JsonObject();
        o.addProperty("monthT0Amount", HomeHandler.sum(cur, "t0Amount"));
        o.addProperty("monthTotalAmount", HomeHandler.sum(cur, "amount"));
        o.addProperty("teamAmountBefore", HomeHandler.sum(before, "amount"));
        o.addProperty("totalAmount", HomeHandler.sum(all, "amount"));
        o.addProperty("t0Amount", HomeHandler.sum(cur, "t0Amount"));
        o.addProperty("t1Amount", HomeHandler.sum(cur, "t1Amount"));
        o.addProperty("otherAmount", HomeHandler.sum(cur, "otherAmount"));
        o.addProperty("discountAmount", HomeHandler.sum(cur, "discountAmount"));
        o.addProperty("totalNum", (int) HomeHandler.sum(cur, "num"));
        o.addProperty("t0Num", (int) HomeHandler.sum(cur, "num"));
        o.addProperty("neoMerchantNum", (int) HomeHandler.sum(all, "neoMerchantNum"));
        o.addProperty("teamActiveCurrent", (int) HomeHandler.sum(cur, "neoMerchantNum"));
        o.addProperty("teamActiveBefore", (int) HomeHandler.sum(before, "neoMerchantNum"));
        o.addProperty("machineNoBindNum", m.get("noBind").getAsInt());
        o.addProperty("machineBindNum", m.get("bind").getAsInt());
        o.addProperty("machineTeamNoBindNum", m.get("teamNoBind").getAsInt());
        o.addProperty("machineTeamBindNum", m.get("teamBind").getAsInt());
        o.addProperty("machineNoBindCTagNum", 0);
        o.addProperty("machineTeamNoBindCTagNum", 0);
        o.addProperty("partnerCreateTime", p.get("createTime").getAsString());
        return Reply.ok(o);
    }

    /** Trades of the chart of teamEveryData: a team member's team when partnerId names one, else null. */
    static List<JsonObject> memberTrades(Call c, User u) {
        JsonObject p = c.has("partnerId") ? teamMember(c, u, c.integer("partnerId", -1)) : null;
        return p == null ? null : teamTrades(c, p);
    }
}
