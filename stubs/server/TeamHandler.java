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
        s.register("partner/getListByInstitution", c -> AccountHandler.withUser(c, u -> Reply.ok(institutionPartners(c, u))));
        s.register("merchant/getListByInstitution", c -> AccountHandler.withUser(c, u -> Reply.ok(institutionMerchants(c))));
        s.register("changeRelation/create", c -> AccountHandler.withUser(c, u -> createChange(c, u)));
        s.register("changeRelation/getList", c -> AccountHandler.withUser(c, u -> changeList(c, u)));
        s.register("changeRelation/getDetail", c -> AccountHandler.withUser(c, u -> changeDetail(c, u)));
        s.register("apply/get_by_applyId", c -> AccountHandler.withUser(c, u -> apply(c, u)));
        s.register("apply/submit_audit", c -> AccountHandler.withUser(c, u -> submitAudit(c, u)));
        s.register("data/pos_rank", c -> AccountHandler.withUser(c, u -> Reply.ok(rankBoards(c, u))));
        s.register("data/rankList", c -> AccountHandler.withUser(c, u -> Reply.ok(monthRank(c, u))));
        s.register("data/personal_detaildata", c -> AccountHandler.withUser(c, u -> Reply.ok(performanceHome(c, u))));
        s.register("data/personal_timedata", c -> AccountHandler.withUser(c, u -> performanceTimes(c, u)));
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
        List<JsonObject> mine = HomeHandler.trades(u); // the whole team: the user's own trades and every row's
        mine.addAll(subTrades(c, u));
        mine = HomeHandler.select(mine, month.toString(), productId);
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

    // ---- institution: its persons, change of relation records, upgrade apply

    /** Partners of the institution (the logged-in partner's and data-team.json's) whose name, mobile or invite code holds the keyword. */
    private JsonArray institutionPartners(Call c, User u) {
        String keyword = c.str("keyword");
        JsonArray out = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        JsonObject me = new JsonObject();
        me.addProperty("id", u.id);
        me.addProperty("realname", u.realname);
        me.addProperty("mobile", u.mobile);
        me.addProperty("referKey", u.referKey);
        all.add(me);
        for (JsonElement e : data(c).getAsJsonArray("partners")) {
            all.add(e.getAsJsonObject());
        }
        for (JsonObject p : all) {
            if (keyword.isEmpty() || p.get("realname").getAsString().contains(keyword)
                    || p.get("mobile").getAsString().contains(keyword) || p.get("referKey").getAsString().contains(keyword)) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "realname", "mobile", "referKey"}) {
                    o.add(k, p.get(k));
                }
                out.add(o);
            }
        }
        return out;
    }

    private JsonArray institutionMerchants(Call c) {
        String keyword = c.str("keyword");
        JsonArray out = new JsonArray();
        for (JsonElement e : data(c).getAsJsonArray("merchants")) {
            JsonObject m = e.getAsJsonObject();
            if (keyword.isEmpty() || m.get("name").getAsString().contains(keyword) || m.get("mobile").getAsString().contains(keyword)) {
                out.add(m);
            }
        }
        return out;
    }

    private static JsonObject byId(JsonArray list, int id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** name and mobile of a partner id: data-team.json's or a user's, null when unknown. */
    private static String[] person(Call c, int id) {
        JsonObject p = byId(data(c).getAsJsonArray("partners"), id);
        if (p != null) {
            return new String[]{p.get("realname").getAsString(), p.get("mobile").getAsString()};
        }
        User u = c.state.userById(id);
        return u == null ? null : new String[]{u.realname, u.mobile};
    }

    /**
     * type 0: partner changeId gets newPartnerId as its new referrer; type 1: merchant changeId
     * moves to newPartnerId. applyImage (the signed application) is required. Kept in review (0).
     */
    private Reply createChange(Call c, User u) {
        int type = c.integer("type", -1);
        int changeId = c.integer("changeId", -1);
        int newPartnerId = c.integer("newPartnerId", -1);
        if (type != 0 && type != 1) {
            return Reply.fail("变更类型错误");
        }
        if (!c.has("applyImage")) {
            return Reply.fail("请上传申请资料图片");
        }
        String[] target = person(c, newPartnerId);
        if (target == null) {
            return Reply.fail("请选择变更后的合伙人");
        }
        JsonObject change = new JsonObject();
        String[] before;
        if (type == 0) {
            JsonObject p = byId(data(c).getAsJsonArray("partners"), changeId);
            if (p == null) {
                return Reply.fail("请选择需要变更关系的合伙人");
            }
            if (changeId == newPartnerId || p.get("referId").getAsInt() == newPartnerId) {
                return Reply.fail("变更后的合伙人不能是本人或原上级");
            }
            for (JsonObject below : team(c, changeId)) {
                if (below.get("id").getAsInt() == newPartnerId) {
                    return Reply.fail("不能变更到自己的下级合伙人");
                }
            }
            change.addProperty("changeName", p.get("realname").getAsString());
            change.addProperty("changeMobile", p.get("mobile").getAsString());
            before = person(c, p.get("referId").getAsInt());
        } else {
            JsonObject m = byId(data(c).getAsJsonArray("merchants"), changeId);
            if (m == null) {
                return Reply.fail("请选择需要变更关系的商户");
            }
            if (m.get("partnerId").getAsInt() == newPartnerId) {
                return Reply.fail("变更后的合伙人不能是原合伙人");
            }
            change.addProperty("changeName", m.get("name").getAsString());
            change.addProperty("changeMobile", m.get("mobile").getAsString());
            before = person(c, m.get("partnerId").getAsInt());
        }
        change.addProperty("id", c.state.newId());
        change.addProperty("type", type);
        change.addProperty("status", 0);
        change.addProperty("changeId", changeId);
        change.addProperty("applyPartnerId", u.id);
        change.addProperty("applyImage", c.str("applyImage"));
        change.addProperty("oldPartnerName", before == null ? "" : before[0]);
        change.addProperty("oldPartnerMobile", before == null ? "" : before[1]);
        change.addProperty("newPartnerName", target[0]);
        change.addProperty("newPartnerMobile", target[1]);
        change.addProperty("reason", "");
        change.addProperty("auditTime", "");
        change.addProperty("createTime", ServerState.now());
        data(c).getAsJsonArray("changes").add(change);
        return Reply.ok(null);
    }

    /** The user's records of a type, newest first, whose name or mobile holds the keyword; paged. */
    private Reply changeList(Call c, User u) {
        int type = c.integer("type", 0);
        String keyword = c.str("keyword");
        List<JsonObject> out = new ArrayList<>();
        JsonArray changes = data(c).getAsJsonArray("changes");
        for (int i = changes.size() - 1; i >= 0; i--) {
            JsonObject ch = changes.get(i).getAsJsonObject();
            if (ch.get("applyPartnerId").getAsInt() == u.id && ch.get("type").getAsInt() == type
                    && (keyword.isEmpty() || ch.get("changeName").getAsString().contains(keyword) || ch.get("changeMobile").getAsString().contains(keyword))) {
                out.add(ch);
            }
        }
        return Reply.ok(ServerState.page(out, c.integer("pageNum", 1), c.integer("pageSize", 10)));
    }

    private Reply changeDetail(Call c, User u) {
        JsonObject ch = byId(data(c).getAsJsonArray("changes"), c.integer("changeRelationId", -1));
        if (ch == null || ch.get("applyPartnerId").getAsInt() != u.id || ch.get("type").getAsInt() != c.integer("type", -1)) {
            return Reply.fail("变更记录不存在");
        }
        return Reply.ok(ch);
    }

    /** The user's upgrade apply (status 1 to submit, 2 in review, 3 upgraded, 4 failed). */
    private Reply apply(Call c, User u) {
        JsonObject a = byId(data(c).getAsJsonArray("applies"), c.integer("applyId", -1));
        if (a == null || a.get("partnerId").getAsInt() != u.id) {
            return Reply.fail("申请不存在");
        }
        return Reply.ok(a);
    }

    private Reply submitAudit(Call c, User u) {
        JsonObject a = byId(data(c).getAsJsonArray("applies"), c.integer("applyId", -1));
        if (a == null || a.get("partnerId").getAsInt() != u.id) {
            return Reply.fail("申请不存在");
        }
        if (a.get("status").getAsInt() != 1 && a.get("status").getAsInt() != 4) {
            return Reply.fail("申请已提交");
        }
        if (!c.has("imgUrl")) {
            return Reply.fail("请上传资料图片");
        }
        a.addProperty("uploadData", c.str("imgUrl"));
        a.addProperty("status", 2);
        a.addProperty("remark", "");
        a.addProperty("updateTime", ServerState.now());
        return Reply.ok(null);
    }

    // ---- rankings: the seeded partners of data.json and data-team.json

    /** Everyone ranked: name, invite code and own trades. */
    private static List<Object[]> rankPeople(Call c) {
        List<Object[]> out = new ArrayList<>();
        for (User x : c.state.users) {
            out.add(new Object[]{x.id, x.realname, x.referKey, HomeHandler.trades(x)});
        }
        for (JsonElement e : data(c).getAsJsonArray("partners")) {
            JsonObject p = e.getAsJsonObject();
            out.add(new Object[]{p.get("id").getAsInt(), p.get("realname").getAsString(), p.get("referKey").getAsString(), own(p)});
        }
        return out;
    }

    /**
     * The rank boards: type 1 this month's income of each person; type 2 (one board a product)
     * machines activated yesterday (new merchants of the day before asOf). With type, only that
     * board. self is the user's row (rowNo 0 when not ranked).
     */
    @SuppressWarnings("unchecked")
    private JsonArray rankBoards(Call c, User u) {
        LocalDate day = HomeHandler.asOf(c);
        int only = c.integer("type", 0);
        JsonArray out = new JsonArray();
        if (only == 0 || only == 1) {
            out.add(board(c, u, 1, "全部产品", "个人月收益排行", "amount", p -> HomeHandler.sum(HomeHandler.select((List<JsonObject>) p[3], YearMonth.from(day).toString(), 0), "income")));
        }
        if (only == 0 || only == 2) {
            for (JsonElement g : c.state.array("productGroups").size() > 0 ? c.state.array("productGroups").get(0).getAsJsonArray() : new JsonArray()) {
                for (JsonElement pe : g.getAsJsonObject().getAsJsonArray("products")) {
                    int productId = pe.getAsJsonObject().get("productId").getAsInt();
                    String name = pe.getAsJsonObject().get("productName").getAsString();
                    out.add(board(c, u, 2, name, "昨日激活机具排行", "activeCount",
                            p -> HomeHandler.sum(HomeHandler.select((List<JsonObject>) p[3], day.minusDays(1).toString(), productId), "neoMerchantNum")));
                }
            }
        }
        return out;
    }

    private JsonObject board(Call c, User u, int type, String product, String describe, String field, java.util.function.ToDoubleFunction<Object[]> value) {
        List<Object[]> people = rankPeople(c);
        people.sort(Comparator.comparingDouble(value).reversed());
        JsonArray list = new JsonArray();
        JsonObject self = null;
        int rowNo = 0;
        for (Object[] p : people) {
            double v = value.applyAsDouble(p);
            JsonObject row = new JsonObject();
            row.addProperty("rowNo", v > 0 ? ++rowNo : 0);
            row.addProperty("realname", (String) p[1]);
            row.addProperty("referKey", (String) p[2]);
            row.addProperty("amount", field.equals("amount") ? v : 0);
            row.addProperty("activeCount", field.equals("activeCount") ? (int) v : 0);
            if (v > 0) {
                list.add(row);
            }
            if ((int) p[0] == u.id) {
                self = row;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("product", product);
        o.addProperty("describe", describe);
        o.add("self", self);
        o.add("list", list);
        return o;
    }

    /** RankActivity: people by new merchants of a month (year, month), of product rankType (0 all). */
    @SuppressWarnings("unchecked")
    private JsonArray monthRank(Call c, User u) {
        String month = String.format("%04d-%02d", c.integer("year", 0), c.integer("month", 0));
        int productId = c.integer("rankType", 0);
        List<Object[]> people = rankPeople(c);
        java.util.function.ToDoubleFunction<Object[]> num = p -> HomeHandler.sum(HomeHandler.select((List<JsonObject>) p[3], month, productId), "neoMerchantNum");
        people.sort(Comparator.comparingDouble(num).reversed());
        JsonArray out = new JsonArray();
        for (Object[] p : people) {
            int n = (int) num.applyAsDouble(p);
            if (n > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("realname", (String) p[1]);
                row.addProperty("merchantNum", n);
                out.add(row);
            }
        }
        return out;
    }

    // ---- performance: the user's own trades (data.json) and the sub-partners' teams (data-team.json)

    private List<JsonObject> subTrades(Call c, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : children(c, u.id)) {
            out.addAll(teamTrades(c, p));
        }
        return out;
    }

    /** Totals (PerformanceHomeDataBean) of a product: own and sub-partners' merchants and amounts, all and this month. */
    private JsonObject performanceHome(Call c, User u) {
        int productId = c.integer("productId", 0);
        String month = YearMonth.from(HomeHandler.asOf(c)).toString();
        List<JsonObject> self = HomeHandler.select(HomeHandler.trades(u), null, productId);
        List<JsonObject> sub = HomeHandler.select(subTrades(c, u), null, productId);
        JsonObject o = new JsonObject();
        o.addProperty("merchantNum", (int) HomeHandler.sum(self, "neoMerchantNum"));
        o.addProperty("totalAmount", HomeHandler.sum(self, "amount"));
        o.addProperty("subMerchantNum", (int) HomeHandler.sum(sub, "neoMerchantNum"));
        o.addProperty("merchantNumOfMonth", (int) HomeHandler.sum(HomeHandler.select(self, month, 0), "neoMerchantNum"));
        o.addProperty("totalAmountOfMonth", HomeHandler.sum(HomeHandler.select(self, month, 0), "amount"));
        o.addProperty("subMerchantNumOfMonth", (int) HomeHandler.sum(HomeHandler.select(sub, month, 0), "neoMerchantNum"));
        return o;
    }

    /**
     * Rows (PerformanceDayBean) of a product, newest first, paged: timeType 1 a row a day
     * (dayTime), 2 a row a month (month), from asOf back to the first trade.
     */
    private Reply performanceTimes(Call c, User u) {
        int productId = c.integer("productId", 0);
        boolean daily = c.integer("timeType", 1) != 2;
        List<JsonObject> self = HomeHandler.select(HomeHandler.trades(u), null, productId);
        List<JsonObject> sub = HomeHandler.select(subTrades(c, u), null, productId);
        String first = null;
        for (JsonObject t : self) {
            String d = t.get("date").getAsString();
            first = first == null || d.compareTo(first) < 0 ? d : first;
        }
        List<JsonObject> rows = new ArrayList<>();
        LocalDate day = HomeHandler.asOf(c);
        LocalDate start = first == null ? day : LocalDate.parse(first);
        for (LocalDate d = day; !d.isBefore(daily ? start : start.withDayOfMonth(1)); d = daily ? d.minusDays(1) : d.minusMonths(1)) {
            String key = daily ? d.toString() : YearMonth.from(d).toString();
            List<JsonObject> s1 = HomeHandler.select(self, key, 0);
            List<JsonObject> s2 = HomeHandler.select(sub, key, 0);
            JsonObject o = new JsonObject();
            o.addProperty("partnerId", u.id);
            o.addProperty(daily ? "dayTime" : "month", key);
            o.addProperty("selfTotalAmount", HomeHandler.sum(s1, "amount"));
            o.addProperty("selfT0Amount", HomeHandler.sum(s1, "t0Amount"));
            o.addProperty("selfT1Amount", Math.round((HomeHandler.sum(s1, "amount") - HomeHandler.sum(s1, "t0Amount")) * 100) / 100.0);
            o.addProperty("subTotalAmount", HomeHandler.sum(s2, "amount"));
            o.addProperty("subT0Amount", HomeHandler.sum(s2, "t0Amount"));
            o.addProperty("subT1Amount", HomeHandler.sum(s2, "t1Amount"));
            o.addProperty("subTotalNum", (int) HomeHandler.sum(s2, "num"));
            o.addProperty("selfMerchantNum", (int) HomeHandler.sum(s1, "neoMerchantNum"));
            o.addProperty("subMerchantNum", (int) HomeHandler.sum(s2, "neoMerchantNum"));
            o.addProperty("selfT0Num", s1.stream().filter(t -> t.get("t0Amount").getAsDouble() > 0).count());
            o.addProperty("subT0Num", s2.stream().filter(t -> t.get("t0Amount").getAsDouble() > 0).count());
            int partners = 0;
            for (JsonObject p : children(c, u.id)) {
                if (p.get("createTime").getAsString().substring(0, key.length()).compareTo(key) <= 0) {
                    partners++;
                }
            }
            o.addProperty("partnerNum", partners);
            rows.add(o);
        }
        return Reply.ok(ServerState.page(rows, c.integer("pageNum", 1), c.integer("pageSize", 10)));
    }
}
