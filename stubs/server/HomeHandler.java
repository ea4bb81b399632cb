/*
 * Start part of the API server replacement (stubs/server): what the splash screen, Main and its
 * Home, Data, College and Mine tabs load. Config, adverts, app version, products, top icons,
 * activities and courses come from data.json; the home and data figures and charts are computed
 * from the trades of the logged-in partner (data.json "partners[].business.trades", empty for a
 * partner registered here), the top icon order from what the app saved (topIcon/save).
 * Paths and values are those of app/pos/api (CommonApi, PosApiService, AccountApi, CollegeApi).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.ApiServer.Call;
import server.ApiServer.Reply;
import server.ServerState.User;

public class HomeHandler {

    public void install(ApiServer s) {
        s.register("common/get_config", c -> Reply.ok(c.state.object("sysConfig")));
        s.register("sysConfig/get_by_type", this::sysConfigByType);
        s.register("advertise/getList", this::adverts);
        s.register("common/validate_edition", this::validateEdition);
        s.register("product/mine_rule", c -> AccountHandler.withUser(c, u -> Reply.ok(c.state.array("productRules"))));
        s.register("product/newAll", c -> AccountHandler.withUser(c, u -> Reply.ok(c.state.array("productGroups"))));
        s.register("product/mine", c -> AccountHandler.withUser(c, u -> Reply.ok(products(c))));
        s.register("product/getAllProduct", c -> Reply.ok(c.state.array("productGroups"))); // groups by line, as MyMachinePresenter reads them
        s.register("data/indexTotalData", c -> AccountHandler.withUser(c, u -> Reply.ok(homeData(c, u))));
        s.register("data/indexRealTimeTradeData", c -> AccountHandler.withUser(c, u -> Reply.ok(realTime(c, u))));
        s.register("data/indexData", c -> AccountHandler.withUser(c, u -> Reply.ok(indexData(c, u))));
        s.register("data/teamEveryData", c -> AccountHandler.withUser(c, u -> Reply.ok(everyData(c, u))));
        s.register("topIcon/getList", c -> AccountHandler.withUser(c, u -> topIcons(c, u)));
        s.register("topIcon/getListAll", c -> Reply.ok(c.state.array("topIcons")));
        s.register("topIcon/save", c -> AccountHandler.withUser(c, u -> saveTopIcons(c, u)));
        s.register("topIcon/getActiveList", c -> Reply.ok(c.state.array("activities")));
        s.register("machine_exchange/star", c -> AccountHandler.withUser(c, u -> Reply.ok(pending(u, "machineExchange"))));
        s.register("machinePointExchange/star", c -> AccountHandler.withUser(c, u -> Reply.ok(pending(u, "machinePointExchange"))));
        s.register("machine_move/pendMoveCount", c -> AccountHandler.withUser(c, u -> Reply.ok(pending(u, "machineMove"))));
        s.register("course/get_all_types", c -> Reply.ok(c.state.array("courseTypes")));
        s.register("course/get_list", this::courseList);
        s.register("course/get_course_detail", this::courseDetail);
        s.register("course/get_lesson", c -> AccountHandler.withUser(c, u -> lesson(c, u)));
        s.register("course/addBrowseCount", this::addBrowseCount);
    }

    // ---- splash: config, adverts, version

    private Reply sysConfigByType(Call c) {
        JsonObject byType = c.state.object("sysConfigByType");
        String type = String.valueOf(c.integer("type", 0));
        return byType.has(type) ? Reply.ok(byType.get(type)) : Reply.fail("配置不存在");
    }

    /** Adverts of a place (type): 1 home header, 4 splash, 5 college header, 6 home footer, 7 college footer. */
    private Reply adverts(Call c) {
        JsonObject byType = c.state.object("adverts");
        String type = String.valueOf(c.integer("type", 0));
        JsonArray list = byType.has(type) ? byType.getAsJsonArray(type) : new JsonArray();
        return Reply.ok(list, c.state.object("appFlags"));
    }

    /**
     * The newest version of data.json "edition" when it is of the platform asked (its "platform",
     * 0 the Android app when it names none) and newer than the number sent, else no lastEdition.
     */
    private Reply validateEdition(Call c) {
        JsonObject edition = c.state.object("edition");
        JsonObject out = new JsonObject();
        String latest = ServerState.text(edition, "number");
        int platform = edition.has("platform") ? edition.get("platform").getAsInt() : 0;
        if (!latest.isEmpty() && platform == c.integer("platform", 0) && compareVersions(latest, c.str("number")) > 0) {
            JsonObject last = edition.deepCopy();
            last.addProperty("platform", c.integer("platform", 0));
            out.add("lastEdition", last);
        } else {
            out.add("lastEdition", null);
        }
        return Reply.ok(out);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** All products of the product groups, one list (a product listed in two lines once). */
    private JsonArray products(Call c) {
        JsonArray out = new JsonArray();
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        for (JsonElement line : c.state.array("productGroups")) {
            for (JsonElement group : line.getAsJsonArray()) {
                for (JsonElement p : group.getAsJsonObject().getAsJsonArray("products")) {
                    if (seen.add(p.getAsJsonObject().get("productId").getAsInt())) {
                        out.add(p);
                    }
                }
            }
        }
        return out;
    }

    // ---- figures computed from the partner's trades

    static List<JsonObject> trades(User u) {
        List<JsonObject> out = new ArrayList<>();
        if (u.business.has("trades")) {
            for (JsonElement e : u.business.getAsJsonArray("trades")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static double sum(List<JsonObject> trades, String field) {
        double total = 0;
        for (JsonObject t : trades) {
            total += t.has(field) ? t.get(field).getAsDouble() : 0;
        }
        return Math.round(total * 100) / 100.0;
    }

    /** The business day the data describes (data.json "asOf"), today when absent. */
    static LocalDate asOf(Call c) {
        String d = ServerState.text(c.state.data, "asOf");
        return d.isEmpty() ? LocalDate.now() : LocalDate.parse(d);
    }

    /** Trades of one month (yyyy-MM), of a product when productId is given. */
    static List<JsonObject> select(List<JsonObject> all, String datePrefix, int productId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : all) {
            if ((datePrefix == null || t.get("date").getAsString().startsWith(datePrefix))
                    && (productId <= 0 || t.get("productId").getAsInt() == productId)) {
                out.add(t);
            }
        }
        return out;
    }

    private JsonObject homeData(Call c, User u) {
        LocalDate day = asOf(c);
        List<JsonObject> all = trades(u);
        List<JsonObject> month = select(all, YearMonth.from(day).toString(), 0);
        JsonObject grade = u.business.has("incomeGrade") ? u.business.getAsJsonObject("incomeGrade") : new JsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("totalAmount", sum(month, "amount"));
        o.addProperty("t0TotalAmount", sum(month, "t0Amount"));
        o.addProperty("currentMonthMerchantNum", (int) sum(month, "neoMerchantNum"));
        o.addProperty("totalMerchantNum", (int) sum(all, "neoMerchantNum"));
        o.addProperty("currentMonthIncomeGrade", ServerState.text(grade, "current"));
        o.addProperty("beforeMonthIncomeGrade", ServerState.text(grade, "before"));
        o.addProperty("klyCurrentMonthIncomeGrade", ServerState.text(grade, "klyCurrent"));
        o.addProperty("klyBeforeMonthIncomeGrade", ServerState.text(grade, "klyBefore"));
        return o;
    }

    /** The live figures of the home page: the month's trade amount (shown as 本月交易) and today's T0 amount. */
    private JsonObject realTime(Call c, User u) {
        List<JsonObject> today = select(trades(u), asOf(c).toString(), 0);
        JsonObject o = new JsonObject();
        o.addProperty("totalAmount", sum(select(trades(u), YearMonth.from(asOf(c)).toString(), 0), "amount"));
        o.addProperty("t0TotalAmount", sum(today, "t0Amount"));
        return o;
    }

    private JsonObject indexData(Call c, User u) {
        int productId = c.integer("productId", 0);
        YearMonth ym = YearMonth.from(asOf(c));
        List<JsonObject> all = select(trades(u), null, productId);
        List<JsonObject> month = select(all, ym.toString(), 0);
        List<JsonObject> before = select(all, ym.minusMonths(1).toString(), 0);
        JsonObject o = new JsonObject();
        o.addProperty("totalAmount", sum(all, "amount"));
        o.addProperty("currentMonthTotalAmount", sum(month, "amount"));
        o.addProperty("beforeMonthTeamTotalAmount", sum(before, "amount"));
        o.addProperty("monthTeamT0Amount", sum(month, "t0Amount"));
        o.addProperty("neoMerchantNum", (int) sum(all, "neoMerchantNum"));
        o.addProperty("currentMonthNeoMerchantNum", (int) sum(month, "neoMerchantNum"));
        o.addProperty("beforeMonthNeoMerchantNum", (int) sum(before, "neoMerchantNum"));
        o.addProperty("totalMoney", String.format("%.2f", sum(all, "income")));
        o.addProperty("monthIncomeMoney", String.format("%.2f", sum(month, "income")));
        o.addProperty("monthActiveMoney", String.format("%.2f", sum(month, "activeMoney")));
        return o;
    }

    /** Chart points: type 1 the last 6 months (yyyy-MM), otherwise the last 7 days (yyyy-MM-dd), oldest first. */
    private JsonArray everyData(Call c, User u) {
        int productId = c.integer("productId", 0);
        List<JsonObject> member = TeamHandler.memberTrades(c, u); // a sub-partner's chart (partner detail)
        List<JsonObject> all = select(member != null ? member : trades(u), null, productId);
        LocalDate day = asOf(c);
        Map<String, List<JsonObject>> buckets = new LinkedHashMap<>();
        boolean monthly = c.integer("type", 0) == 1; // the app's ranges: 0 seven days, 1 six months
        for (int i = monthly ? 5 : 6; i >= 0; i--) {
            String key = monthly ? YearMonth.from(day).minusMonths(i).toString() : day.minusDays(i).toString();
            buckets.put(key, select(all, key, 0));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : buckets.entrySet()) {
            JsonObject p = new JsonObject();
            p.addProperty("date", e.getKey());
            p.addProperty("neoMerchantNum", (int) sum(e.getValue(), "neoMerchantNum"));
            p.addProperty("totalAmount", sum(e.getValue(), "amount"));
            out.add(p);
        }
        return out;
    }

    private int pending(User u, String key) {
        JsonObject p = u.business.has("pending") ? u.business.getAsJsonObject("pending") : new JsonObject();
        return p.has(key) ? p.get(key).getAsInt() : 0;
    }

    // ---- top icons

    private Reply topIcons(Call c, User u) {
        List<Integer> order = ServerState.kept(u, "topIconOrder");
        JsonArray all = c.state.array("topIcons");
        JsonArray mine = new JsonArray();
        if (order.isEmpty()) {
            for (JsonElement e : all) {
                if (e.getAsJsonObject().has("isDefault") && e.getAsJsonObject().get("isDefault").getAsInt() == 1) {
                    mine.add(e);
                }
            }
        } else {
            for (int id : order) {
                for (JsonElement e : all) {
                    if (e.getAsJsonObject().get("id").getAsInt() == id) {
                        mine.add(e);
                    }
                }
            }
        }
        JsonObject expand = new JsonObject();
        expand.add("topIconBigs", c.state.array("topIconBigs"));
        return Reply.ok(mine, expand);
    }

    /** topIconStr: the chosen icon ids in order, comma separated (a JSON list of icons or ids is read too). */
    private Reply saveTopIcons(Call c, User u) {
        List<Integer> ids = new ArrayList<>();
        String text = c.str("topIconStr");
        if (text.startsWith("[")) {
            for (JsonElement e : com.google.gson.JsonParser.parseString(text).getAsJsonArray()) {
                ids.add(e.isJsonObject() ? e.getAsJsonObject().get("id").getAsInt() : e.getAsInt());
            }
        } else {
            for (String s : text.split(",")) {
                if (!s.trim().isEmpty()) {
                    ids.add(parse(s.trim()));
                }
            }
        }
        if (ids.isEmpty()) {
            return Reply.fail("请至少选择一个应用");
        }
        List<Integer> order = ServerState.kept(u, "topIconOrder");
        order.clear();
        order.addAll(ids);
        return Reply.ok(null);
    }

    // ---- college

    /** Courses of a course type (typeId; also read as courseTypeId, type or status), paged. */
    private Reply courseList(Call c) {
        return courses(c, c.integer("typeId", c.integer("courseTypeId", c.integer("type", c.integer("status", 0)))));
    }

    /** Courses of a type (0 or less: all types), without their lessons, paged (also DiscoverHandler's). */
    static Reply courses(Call c, int typeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.state.array("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (typeId <= 0 || course.get("typeId").getAsInt() == typeId) {
                JsonObject item = course.deepCopy();
                item.remove("lessons");
                out.add(item);
            }
        }
        return Reply.ok(ServerState.page(out, c.integer("pageNum", 1), c.integer("pageSize", 10)));
    }

    private JsonObject course(Call c, int courseId) {
        for (JsonElement e : c.state.array("courses")) {
            if (e.getAsJsonObject().get("id").getAsInt() == courseId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Reply courseDetail(Call c) {
        JsonObject course = course(c, c.integer("courseId", -1));
        return course == null ? Reply.fail("课程不存在") : Reply.ok(course);
    }

    private JsonObject findLesson(Call c, int lessonId) {
        for (JsonElement e : c.state.array("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (course.has("lessons")) {
                for (JsonElement l : course.getAsJsonArray("lessons")) {
                    if (l.getAsJsonObject().get("lessonId").getAsInt() == lessonId) {
                        return l.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** A lesson, with the partner's figures a lesson may ask for (expandData.courseAuth). */
    private Reply lesson(Call c, User u) {
        JsonObject lesson = findLesson(c, c.integer("lessonId", -1));
        if (lesson == null) {
            return Reply.fail("课时不存在");
        }
        JsonObject auth = new JsonObject();
        auth.addProperty("activeMerchantNum", (int) sum(trades(u), "neoMerchantNum"));
        auth.addProperty("machineNum", u.business.has("machineNum") ? u.business.get("machineNum").getAsInt() : 0);
        JsonObject expand = new JsonObject();
        expand.add("courseAuth", auth);
        JsonObject out = lesson.deepCopy();
        out.addProperty("learnType", DiscoverHandler.learnType(u, lesson.get("lessonId").getAsInt()));
        return Reply.ok(out, expand);
    }

    private Reply addBrowseCount(Call c) {
        int lessonId = c.integer("lessonId", -1);
        for (JsonElement e : c.state.array("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (course.has("lessons")) {
                for (JsonElement l : course.getAsJsonArray("lessons")) {
                    if (l.getAsJsonObject().get("lessonId").getAsInt() == lessonId) {
                        course.addProperty("browseCount", course.get("browseCount").getAsInt() + 1);
                        return Reply.ok(null);
                    }
                }
            }
        }
        return Reply.fail("课时不存在");
    }
}
