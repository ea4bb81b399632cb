/*
 * Customer-service chat backend (part "im"), standing in for the chat server and the RongCloud
 * relay behind it. user/register opens (or reopens) a session for the app's IM user and hands
 * out an IM token naming the relay address (rong/pull) that the io.rong stub reads;
 * message/send keeps the customer's message in the history and answers with the agent's
 * acknowledgement, computed from what was sent (it quotes a text, names a picture), which is
 * kept in the history too and queued for the relay; message/history pages the history back by
 * time; evaluate/update keeps the 1..5 rating; evaluate/endMsgNum closes the session (a later
 * send answers 1002, and the app registers again). Calls are a device here: getKfRtcFlag says
 * the agent takes them, and the call itself goes to the Agora stand-in.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ImHandler {

    static final int CODE_NO_SESSION = 1002;
    static final int CODE_BUSY = 1003;

    static final String KF_ID = "kf_1001";
    static final String KF_NAME = "客服小美";

    /** One chat session: the user and the agent. */
    static class Session {
        String msgNum;
        String userId;
        String token;
        boolean open = true;
        int grade;
        String comment;
    }

    private ApiServer api;
    private final Map<String, Session> byMsgNum = new LinkedHashMap<>();
    private final Map<String, Session> byToken = new LinkedHashMap<>();
    /** History of each IM user, oldest first. */
    private final Map<String, List<Map<String, Object>>> history = new LinkedHashMap<>();
    /** Agent messages of each IM user not yet fetched by the relay (a user keeps them across sessions). */
    private final Map<String, List<Map<String, Object>>> queues = new LinkedHashMap<>();
    private final List<String> exceptions = new ArrayList<>();
    private long clock;
    private int seq;

    void install(ApiServer api) {
        this.api = api;
        api.register("user/register", this::register);
        api.register("user/remove", c -> ApiServer.Reply.ok(null));
        api.register("message/send", this::send);
        api.register("message/history", this::history);
        api.register("message/getKfRtcFlag", c -> session(c) == null
            ? ApiServer.Reply.fail(CODE_NO_SESSION, "会话已结束", null) : ApiServer.Reply.ok(1));
        api.register("message/setMsgNumExpireTime", c -> ApiServer.Reply.ok(null));
        api.register("message/updateReceiveTime", c -> ApiServer.Reply.ok(null));
        api.register("message/saveExceptionInfo", c -> {
            exceptions.add(c.str("messageId") + ": " + c.str("description"));
            return ApiServer.Reply.ok(null);
        });
        api.register("evaluate/update", this::evaluate);
        api.register("evaluate/endMsgNum", c -> {
            Session s = session(c);
            if (s != null) {
                s.open = false;
            }
            return ApiServer.Reply.ok(null);
        });
        api.register("rong/pull", this::pull);
        // voice call: the agent takes no calls here, so a call waits (1003) with the agent's name
        api.register("message/getRTCToken", c -> {
            if (session(c) == null) {
                return ApiServer.Reply.fail(CODE_NO_SESSION, "会话已结束", null);
            }
            JsonObject ex = new JsonObject();
            ex.addProperty("kfName", KF_NAME);
            return new ApiServer.Reply(CODE_BUSY, "客服暂时无法接听，请稍候", null, ex.toString());
        });
        api.register("message/remove", c -> ApiServer.Reply.ok(null));
    }

    /** Times strictly increasing, so the history cursor never skips a message. */
    private long now() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    private Session session(ApiServer.Call c) {
        Session s = byMsgNum.get(c.str("msgNum"));
        return s != null && s.open ? s : null;
    }

    private ApiServer.Reply register(ApiServer.Call c) {
        if (!c.has("userId")) {
            return ApiServer.Reply.fail("缺少用户标识");
        }
        String userId = "im_" + c.str("userId");
        Session s = null;
        for (Session open : byMsgNum.values()) {
            if (open.open && open.userId.equals(userId)) {
                s = open;
            }
        }
        if (s == null) {
            s = new Session();
            s.msgNum = "M" + (100000 + byMsgNum.size() + 1);
            s.userId = userId;
            s.token = "t" + Integer.toHexString((userId + s.msgNum).hashCode()) + byMsgNum.size();
            byMsgNum.put(s.msgNum, s);
            byToken.put(s.token, s);
            String name = c.has("username") ? c.str("username") : "您";
            store(s, KF_ID, userId, 0, "您好" + ("您".equals(name) ? "" : "，" + name) + "，我是" + KF_NAME + "，请问有什么可以帮您？", "", false);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", api.baseUrl() + "rong/pull?token=" + s.token);
        data.put("userId", s.userId);
        data.put("kfId", KF_ID);
        data.put("kfName", KF_NAME);
        data.put("msgNum", s.msgNum);
        data.put("isNewMsgNum", 1);
        data.put("noLoginUserId", s.userId);
        return ApiServer.Reply.ok(data);
    }

    private ApiServer.Reply send(ApiServer.Call c) {
        Session s = session(c);
        if (s == null) {
            return ApiServer.Reply.fail(CODE_NO_SESSION, "会话已结束，请重新连接", null);
        }
        int msgType = c.integer("msgType", 0);
        String content = c.str("content");
        String imageUri = c.str("imageUri");
        if (msgType == 0 && content.isEmpty()) {
            return ApiServer.Reply.fail("消息内容不能为空");
        }
        Map<String, Object> sent = store(s, s.userId, KF_ID, msgType, msgType == 1 && !imageUri.isEmpty() ? imageUri : content, c.str("extra"), false);
        String answer;
        if (msgType == 1) {
            answer = "已收到您发送的图片，客服正在查看。";
        } else if (msgType == 2) {
            answer = "已收到您的语音（" + c.integer("duration", 0) + "秒），客服正在收听。";
        } else {
            answer = "已收到您的消息：「" + content + "」，客服正在为您处理。";
        }
        store(s, KF_ID, s.userId, 0, answer, "", true);
        return ApiServer.Reply.ok(sent.get("id"));
    }

    /** Keeps a message in the history; an agent's message is also queued for the relay. */
    private Map<String, Object> store(Session s, String from, String to, int type, String content, String extra, boolean relay) {
        long time = now();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", "msg" + (++seq));
        m.put("uuid", "u" + seq);
        m.put("sentTime", time);
        m.put("timestamp", String.valueOf(time));
        m.put("fromUserId", from);
        m.put("toUserId", to);
        m.put("type", type);
        m.put("msgType", type);
        m.put("content", content);
        m.put("extra", extra);
        m.put("imageUri", type == 1 ? content : "");
        m.put("msgNum", s.msgNum);
        m.put("duration", 0);
        history.computeIfAbsent(s.userId, k -> new ArrayList<>()).add(m);
        if (relay) {
            JsonObject ex = new JsonObject();
            ex.addProperty("messageId", (String) m.get("id"));
            ex.addProperty("type", "base");
            ex.addProperty("msgNum", s.msgNum);
            ex.addProperty("fromId", from);
            ex.addProperty("targetId", to);
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("objectName", "RC:TxtMsg");
            q.put("targetId", from);
            q.put("sentTime", time);
            q.put("content", content);
            q.put("extra", ex.toString());
            queues.computeIfAbsent(s.userId, k -> new ArrayList<>()).add(q);
        }
        return m;
    }

    private ApiServer.Reply history(ApiServer.Call c) {
        List<Map<String, Object>> all = history.getOrDefault(c.str("userId"), new ArrayList<>());
        long before = Long.MAX_VALUE;
        if (c.has("lastChatTime")) {
            try {
                before = Long.parseLong(c.str("lastChatTime"));
            } catch (NumberFormatException e) {
                return ApiServer.Reply.fail("时间格式错误");
            }
        }
        int size = Math.max(1, c.integer("pageSize", 20));
        List<Map<String, Object>> older = new ArrayList<>();
        for (Map<String, Object> m : all) {
            if ((Long) m.get("sentTime") < before) {
                older.add(m);
            }
        }
        return ApiServer.Reply.ok(new ArrayList<>(older.subList(Math.max(0, older.size() - size), older.size())));
    }

    private ApiServer.Reply evaluate(ApiServer.Call c) {
        Session s = byMsgNum.get(c.str("msgNum"));
        if (s == null) {
            return ApiServer.Reply.fail("会话不存在");
        }
        int grade = c.integer("grade", 0);
        if (grade < 1 || grade > 5) {
            return ApiServer.Reply.fail("请选择评分");
        }
        s.grade = grade;
        s.comment = c.str("content");
        s.open = false;
        return ApiServer.Reply.ok(null);
    }

    /** The relay: messages queued for the token's user since the last pull; expandData names the user. */
    private ApiServer.Reply pull(ApiServer.Call c) {
        Session s = byToken.get(c.str("token"));
        if (s == null) {
            return ApiServer.Reply.fail("token无效");
        }
        List<Map<String, Object>> queue = queues.computeIfAbsent(s.userId, k -> new ArrayList<>());
        List<Map<String, Object>> out = new ArrayList<>(queue);
        queue.clear();
        return ApiServer.Reply.ok(out, s.userId);
    }
}
