/*
 * Discover part of the API server replacement (stubs/server): the college (courses by type, the
 * partner's learn plan) and the discover screens. Courses and lessons are data.json's "courses"
 * (HomeHandler answers their detail and lessons); a learn plan is the list of lesson ids the
 * partner added (course/save_learn_plan) and not yet took out (course/delete_learn_plan), kept
 * per partner, newest first. Paths and values are those of app/pos/api/CollegeApi.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer.Call;
import server.ApiServer.Reply;
import server.ServerState.User;

public class DiscoverHandler {

    /** kept per partner: the lesson ids of the learn plan, newest first */
    static final String LEARN_PLAN = "learnPlan";

    public void install(ApiServer s) {
        s.register("course/get_course_by_type", this::coursesByType);
        s.register("course/learn_plan_list", c -> AccountHandler.withUser(c, u -> learnPlans(c, u)));
        s.register("course/save_learn_plan", c -> AccountHandler.withUser(c, u -> saveLearnPlan(c, u)));
        s.register("course/delete_learn_plan", c -> AccountHandler.withUser(c, u -> deleteLearnPlan(c, u)));
    }

    // ---- college

    /** Courses of a type (typeId; none or 0: all types), without their lessons, paged. */
    private Reply coursesByType(Call c) {
        int typeId = c.integer("typeId", 0);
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
}
