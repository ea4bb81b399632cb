/*
 * Discover part of the API server replacement (stubs/server): the college (courses by type, the
 * partner's learn plan) and the discover screens. Courses and lessons are data.json's "courses"
 * (HomeHandler answers their detail and lessons); a learn plan is the list of lesson ids the
 * partner added (course/save_learn_plan) and not yet took out (course/delete_learn_plan), kept
 * per partner, newest first. Poster types, posters, short videos and strategies are the
 * business's (data-discover.json); sharing a poster (posters/add_share) counts on it, and the
 * lists answer that count (shareCount). Paths and values are those of app/pos/api/CollegeApi,
 * PosterApi and PosApiService (strategy/*).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import server.ApiServer.Call;
import server.ApiServer.Reply;
import server.ServerState.User;

public class DiscoverHandler {

    /** kept per partner: the lesson ids of the learn plan, newest first */
    static final String LEARN_PLAN = "learnPlan";

    /** times each poster was shared (one handler per server, so per server state) */
    private final Map<Integer, Integer> shares = new ConcurrentHashMap<>();

    public void install(ApiServer s) {
        s.register("course/get_course_by_type", this::coursesByType);
        s.register("course/learn_plan_list", c -> AccountHandler.withUser(c, u -> learnPlans(c, u)));
        s.register("course/save_learn_plan", c -> AccountHandler.withUser(c, u -> saveLearnPlan(c, u)));
        s.register("course/delete_learn_plan", c -> AccountHandler.withUser(c, u -> deleteLearnPlan(c, u)));
        s.register("posters/get_posters_type", c -> AccountHandler.withUser(c, u -> Reply.ok(postersTypes(c))));
        s.register("posters/get_posters_list", c -> AccountHandler.withUser(c, u -> posters(c)));
        s.register("posters/add_share", c -> AccountHandler.withUser(c, u -> addShare(c)));
        s.register("strategy/get_strategies", this::strategies);
        s.register("strategy/get_strategy", this::strategy);
    }

    // ---- college

    /** Courses of a type (typeId; none or 0: all types), without their lessons, paged. */
    private Reply coursesByType(Call c) {
        return HomeHandler.courses(c, c.integer("typeId", 0));
    }

    /** The course that holds a lesson, or null. */
    static JsonObject courseOfLesson(ServerState state, int lessonId) {
        for (JsonElement e : state.array("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (course.has("lessons")) {
                for (JsonElement l : course.getAsJsonArray("lessons")) {
                    if (l.getAsJsonObject().get("lessonId").getAsInt() == lessonId) {
                        return course;
                    }
                }
            }
        }
        return null;
    }

    static JsonObject lessonOf(JsonObject course, int lessonId) {
        for (JsonElement l : course.getAsJsonArray("lessons")) {
            if (l.getAsJsonObject().get("lessonId").getAsInt() == lessonId) {
                return l.getAsJsonObject();
            }
        }
        return null;
    }

    /** The learnType a lesson answers with for a partner: 0 in the learn plan, 1 not. */
    static int learnType(User u, int lessonId) {
        List<Integer> plan = ServerState.kept(u, LEARN_PLAN);
        return plan.contains(lessonId) ? 0 : 1;
    }

    private Reply learnPlans(Call c, User u) {
        List<Integer> plan = ServerState.kept(u, LEARN_PLAN);
        List<JsonObject> out = new ArrayList<>();
        for (int lessonId : plan) {
            JsonObject course = courseOfLesson(c.state, lessonId);
            if (course == null) {
                continue;
            }
            JsonObject lesson = lessonOf(course, lessonId);
            JsonObject p = new JsonObject();
            p.addProperty("id", lessonId);
            p.addProperty("partnerId", u.id);
            p.addProperty("courseId", course.get("id").getAsInt());
            p.addProperty("lessonId", lessonId);
            p.addProperty("courseName", ServerState.text(course, "name"));
            p.addProperty("title", ServerState.text(lesson, "title"));
            p.addProperty("lessonTime", ServerState.text(lesson, "updateTime"));
            p.addProperty("icon", ServerState.text(lesson, "icon"));
            p.addProperty("isShow", 1);
            out.add(p);
        }
        return Reply.ok(ServerState.page(out, c.integer("pageNum", 1), c.integer("pageSize", 10)));
    }

    private Reply saveLearnPlan(Call c, User u) {
        int lessonId = c.integer("lessonId", -1);
        if (courseOfLesson(c.state, lessonId) == null) {
            return Reply.fail("课时不存在");
        }
        List<Integer> plan = ServerState.kept(u, LEARN_PLAN);
        if (plan.contains(lessonId)) {
            return Reply.fail("该课时已在学习计划中");
        }
        plan.add(0, lessonId);
        return Reply.ok(null);
    }

    private Reply deleteLearnPlan(Call c, User u) {
        List<Integer> plan = ServerState.kept(u, LEARN_PLAN);
        if (!plan.remove(Integer.valueOf(c.integer("lessonId", -1)))) {
            return Reply.fail("该课时不在学习计划中");
        }
        return Reply.ok(null);
    }

    // ---- posters (素材圈)

    private JsonObject data(Call c) {
        return c.state.partData("discover");
    }

    /** Poster types by sort, each with the number of its posters (count). */
    private JsonArray postersTypes(Call c) {
        List<JsonObject> types = new ArrayList<>();
        for (JsonElement e : data(c).getAsJsonArray("postersTypes")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            int count = 0;
            for (JsonElement p : data(c).getAsJsonArray("posters")) {
                if (p.getAsJsonObject().get("typeId").getAsInt() == t.get("typeId").getAsInt()) {
                    count++;
                }
            }
            t.addProperty("count", count);
            types.add(t);
        }
        types.sort((a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()));
        JsonArray out = new JsonArray();
        types.forEach(out::add);
        return out;
    }

    /** Posters (or videos) of a type whose title holds the keyword, recommended first, paged. */
    private Reply posters(Call c) {
        int typeId = c.integer("typeId", -1);
        String keyword = c.str("keyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data(c).getAsJsonArray("posters")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("typeId").getAsInt() == typeId && ServerState.text(p, "title").contains(keyword)) {
                JsonObject item = p.deepCopy();
                item.addProperty("shareCount", shareCount(c, p.get("id").getAsInt()));
                out.add(item);
            }
        }
        out.sort((a, b) -> Integer.compare(b.has("isRecommend") ? b.get("isRecommend").getAsInt() : 0,
                a.has("isRecommend") ? a.get("isRecommend").getAsInt() : 0));
        return Reply.ok(ServerState.page(out, c.integer("pageNum", 1), c.integer("pageSize", 10)));
    }

    private int shareCount(Call c, int posterId) {
        return shares.getOrDefault(posterId, 0);
    }

    private Reply addShare(Call c) {
        int posterId = c.integer("posterId", -1);
        for (JsonElement e : data(c).getAsJsonArray("posters")) {
            if (e.getAsJsonObject().get("id").getAsInt() == posterId) {
                shares.merge(posterId, 1, Integer::sum);
                return Reply.ok(null);
            }
        }
        return Reply.fail("素材不存在");
    }

    // ---- strategies (攻略)

    /** Strategies, newest first, without their content, paged. */
    private Reply strategies(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data(c).getAsJsonArray("strategies")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.remove("content");
            out.add(item);
        }
        out.sort((a, b) -> ServerState.text(b, "createTime").compareTo(ServerState.text(a, "createTime")));
        return Reply.ok(ServerState.page(out, c.integer("pageNum", 1), c.integer("pageSize", 10)));
    }

    private Reply strategy(Call c) {
        int id = c.integer("strategyId", -1);
        for (JsonElement e : data(c).getAsJsonArray("strategies")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return Reply.ok(e.getAsJsonObject());
            }
        }
        return Reply.fail("攻略不存在");
    }
}
