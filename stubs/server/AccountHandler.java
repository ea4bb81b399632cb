/*
 * Account part of the API server replacement (stubs/server): SMS codes, log in (password and SMS
 * code), register, log out, partner info, forget/change/pay password, change phone, real-name,
 * WeChat bind flags, leaving (unregister), feedback (suggest/*) and notices (notice/*).
 * Paths and values are those of app/pos/api/AccountApi and CommonApi. Partners, codes and feedback
 * live in ServerState; notices and feedback types come from data.json.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import server.ApiServer.Call;
import server.ApiServer.Reply;
import server.ServerState.User;

public class AccountHandler {

    /** notice groupType: 2 system, 3 benefit (earnings), 1 mine (as HomeFragment reads them) */
    static final int GROUP_SYSTEM = 2;
    static final int GROUP_BENEFIT = 3;
    static final int GROUP_MINE = 1;

    public void install(ApiServer s) {
        s.register("common/send_captcha", this::sendCaptcha);
        s.register("common/send_email_captcha", this::sendEmailCaptcha);
        s.register("login/login", this::login);
        s.register("login/register", this::register);
        s.register("login/logout", this::logout);
        s.register("partner/info", c -> withUser(c, u -> Reply.ok(u.toEntity(c.state), u.toExpand(c.state))));
        s.register("partner/forget_password", this::forgetPassword);
        s.register("partner/change_password", c -> withUser(c, u -> changePassword(c, u)));
        s.register("partner/set_payword", c -> withUser(c, u -> setPayword(c, u)));
        s.register("partner/change_mobile", c -> withUser(c, u -> changeMobile(c, u)));
        s.register("partner/modify_icon", c -> withUser(c, u -> modifyIcon(c, u)));
        s.register("partner/updateWxPartner", c -> withUser(c, u -> updateNoticeFlags(c, u)));
        s.register("partner/authname", c -> withUser(c, u -> authName(c, u)));
        s.register("partner/wx_bind", c -> withUser(c, u -> wxBind(c, u, true)));
        s.register("partner/wx_unbind", c -> withUser(c, u -> wxBind(c, u, false)));
        s.register("partner/bandingEmail", c -> withUser(c, u -> bindEmail(c, u)));
        s.register("partner/unboundEmail", c -> withUser(c, u -> {
            u.email = "";
            return Reply.ok(null);
        }));
        s.register("partner/checkIsRegisterLinkinq", c -> withUser(c, u -> Reply.ok(0)));
        s.register("partner/out_info", c -> withUser(c, u -> outInfo(c, u)));
        s.register("partner/out_save", c -> withUser(c, u -> outSave(c, u)));
        s.register("partner/out_revoke", c -> withUser(c, u -> {
            u.outStatus = 0;
            return Reply.ok(null);
        }));
        s.register("suggest/getTypes", c -> Reply.ok(c.state.array("suggestTypes")));
        s.register("suggest/save_suggest", c -> withUser(c, u -> saveSuggest(c, u)));
        s.register("suggest/getList", c -> withUser(c, u -> suggestList(c, u)));
        s.register("notice/list", c -> withUser(c, u -> noticeList(c, u)));
        s.register("notice/read_or_delete", c -> withUser(c, u -> readOrDelete(c, u)));
        s.register("notice/unread_num", c -> withUser(c, u -> Reply.ok(unread(c, u))));
        s.register("notice/neonotice_num", c -> withUser(c, u -> Reply.ok(unread(c, u))));
    }

    interface UserAction {
        Reply run(User u);
    }

    /** Runs the action for the token's partner, or answers code 7 (log in again). */
    static Reply withUser(Call c, UserAction action) {
        User u = c.user();
        return u == null ? Reply.needLogin() : action.run(u);
    }

    static boolean isMobile(String m) {
        return m.matches("1\\d{10}");
    }

    // ---- SMS codes

    private Reply sendCaptcha(Call c) {
        String mobile = c.str("mobile");
        if (mobile.isEmpty() && c.user() != null) {
            mobile = c.user().mobile; // sendCaptchaType: the logged-in partner's own phone
        }
        if (!isMobile(mobile)) {
            return Reply.fail("请输入正确的手机号");
        }
        String type = c.str("messageType");
        boolean known = c.state.userByMobile(mobile) != null;
        if (type.equals("register") && known) {
            return Reply.fail("该手机号已注册");
        }
        if (type.startsWith("forget") && !known) {
            return Reply.fail("该手机号未注册");
        }
        return Reply.ok(Long.parseLong(c.state.sendCode(mobile)));
    }

    private Reply sendEmailCaptcha(Call c) {
        String email = c.str("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.fail("请输入正确的邮箱");
        }
        return Reply.ok(Long.parseLong(c.state.sendCode(email)));
    }

    // ---- log in, register, log out

    private Reply login(Call c) {
        String mobile = c.str("mobile");
        if (mobile.isEmpty() && c.has("loginToken")) {
            // one-tap verify is a sign-in SDK stand-in here: it yields no phone number
            return Reply.fail("一键登录不可用，请使用验证码登录");
        }
        if (mobile.isEmpty() && c.has("openId")) {
            // WeChat login without a bound phone: the app opens register with the WeChat values
            return Reply.fail(47, "请绑定手机号", null);
        }
        if (!isMobile(mobile)) {
            return Reply.fail("请输入正确的手机号");
        }
        User u = c.state.userByMobile(mobile);
        if (c.has("captcha")) {
            if (u == null) {
                // unknown phone with a code: the app goes on to register with this phone
                return c.state.peekCode(mobile, c.str("captcha"))
                        ? Reply.fail(46, "该手机号未注册，请先注册", mobile)
                        : Reply.fail("验证码错误");
            }
            if (!c.state.useCode(mobile, c.str("captcha"))) {
                return Reply.fail("验证码错误");
            }
        } else if (c.has("password")) {
            if (u == null) {
                return Reply.fail("该手机号未注册");
            }
            if (!ServerState.passwordMatches(u, c.str("password"))) {
                return Reply.fail("账号或密码错误");
            }
        } else {
            return Reply.fail("请输入密码或验证码");
        }
        if (c.has("openId")) {
            u.wxBind = 1;
            u.wxNickname = c.str("nickName");
        }
        return Reply.ok(ServerState.map("token", c.state.newToken(u)));
    }

    private Reply register(Call c) {
        String mobile = c.str("mobile");
        if (!isMobile(mobile)) {
            return Reply.fail("请输入正确的手机号");
        }
        if (c.state.userByMobile(mobile) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (!c.has("password")) {
            return Reply.fail("请设置登录密码");
        }
        User refer = null;
        if (c.has("referKey")) {
            refer = c.state.userByReferKey(c.str("referKey"));
            if (refer == null) {
                return Reply.fail("邀请码不存在");
            }
        }
        if (!c.state.useCode(mobile, c.str("captcha"))) {
            return Reply.fail("验证码错误");
        }
        User u = c.state.addUser(mobile, ServerState.keptPassword(c.str("password")), refer);
        if (c.has("openId")) {
            u.wxBind = 1;
            u.wxNickname = c.str("nickName");
        }
        return Reply.ok(ServerState.map("token", c.state.newToken(u)));
    }

    private Reply logout(Call c) {
        c.state.dropToken(c.str("token"));
        return Reply.ok(null);
    }

    // ---- passwords, phone, profile

    private Reply forgetPassword(Call c) {
        String mobile = c.str("mobile");
        User u = c.state.userByMobile(mobile);
        if (u == null) {
            return Reply.fail("该手机号未注册");
        }
        if (!c.has("password")) {
            return Reply.fail("请输入新密码");
        }
        if (!c.state.useCode(mobile, c.str("captcha"))) {
            return Reply.fail("验证码错误");
        }
        u.password = ServerState.keptPassword(c.str("password"));
        u.updateTime = ServerState.now();
        return Reply.ok(null);
    }

    private Reply changePassword(Call c, User u) {
        if (!c.has("password")) {
            return Reply.fail("请输入新密码");
        }
        if (!c.state.useCode(u.mobile, c.str("captcha"))) {
            return Reply.fail("验证码错误");
        }
        u.password = ServerState.keptPassword(c.str("password"));
        u.updateTime = ServerState.now();
        return Reply.ok(null);
    }

    private Reply setPayword(Call c, User u) {
        if (!c.has("payPassword")) {
            return Reply.fail("请输入支付密码");
        }
        if (!c.state.useCode(u.mobile, c.str("captcha"))) {
            return Reply.fail("验证码错误");
        }
        u.payPassword = ServerState.keptPassword(c.str("payPassword"));
        return Reply.ok(null);
    }

    private Reply changeMobile(Call c, User u) {
        String mobile = c.str("mobile");
        if (!isMobile(mobile)) {
            return Reply.fail("请输入正确的手机号");
        }
        if (c.state.userByMobile(mobile) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (!u.idcard.isEmpty() && !u.idcard.equalsIgnoreCase(c.str("idcard"))) {
            return Reply.fail("身份证号与实名信息不一致");
        }
        if (!c.state.useCode(mobile, c.str("captcha"))) {
            return Reply.fail("验证码错误");
        }
        u.mobile = mobile;
        u.updateTime = ServerState.now();
        return Reply.ok(null);
    }

    private Reply modifyIcon(Call c, User u) {
        if (c.has("icon")) {
            u.icon = c.str("icon");
        }
        if (c.has("backGroundImg")) {
            u.backGroundImg = c.str("backGroundImg");
        }
        return Reply.ok(null);
    }

    private Reply updateNoticeFlags(Call c, User u) {
        u.benefitNotice = c.integer("benefitNotice", u.benefitNotice);
        u.realnameNotice = c.integer("realnameNotice", u.realnameNotice);
        u.machineMoveNotice = c.integer("machineMoveNotice", u.machineMoveNotice);
        return Reply.ok(null);
    }

    private Reply authName(Call c, User u) {
        if (!c.has("realname")) {
            return Reply.fail("请输入姓名");
        }
        if (!c.str("idcard").matches("\\d{17}[\\dXx]")) {
            return Reply.fail("请输入正确的身份证号");
        }
        if (c.has("captcha") && !c.state.useCode(u.mobile, c.str("captcha"))) {
            return Reply.fail("验证码错误");
        }
        u.realname = c.str("realname");
        u.idcard = c.str("idcard").toUpperCase();
        u.showName = u.realname;
        u.status = 1;
        return Reply.ok(null);
    }

    private Reply wxBind(Call c, User u, boolean bind) {
        u.wxBind = bind ? 1 : 0;
        u.wxNickname = bind ? c.str("nickName") : "";
        return Reply.ok(null);
    }

    private Reply bindEmail(Call c, User u) {
        String email = c.str("email");
        if (!c.state.useCode(email, c.str("code"))) {
            return Reply.fail("验证码错误");
        }
        u.email = email;
        return Reply.ok(null);
    }

    // ---- leaving (unregister)

    private Reply outInfo(Call c, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("realname", u.realname);
        o.addProperty("referKey", u.referKey);
        o.addProperty("wallet", u.wallet());
        o.addProperty("teamTotalAmount", HomeHandler.sum(HomeHandler.trades(u), "amount"));
        o.addProperty("noActiveNum", u.business.has("noActiveNum") ? u.business.get("noActiveNum").getAsInt() : 0);
        JsonObject rules = c.state.object("rules");
        o.addProperty("minCashAmount", rules.has("minCashAmount") ? rules.get("minCashAmount").getAsDouble() : 0);
        o.addProperty("status", u.outStatus);
        return Reply.ok(o);
    }

    private Reply outSave(Call c, User u) {
        if (!u.idcard.isEmpty() && !u.idcard.equalsIgnoreCase(c.str("idcard"))) {
            return Reply.fail("身份证号与实名信息不一致");
        }
        String mobile = c.has("mobile") ? c.str("mobile") : u.mobile;
        if (!mobile.equals(u.mobile)) {
            return Reply.fail("手机号与账号不一致");
        }
        if (!c.state.useCode(mobile, c.str("captcha"))) {
            return Reply.fail("验证码错误");
        }
        u.outStatus = Math.max(1, c.integer("status", 1));
        return Reply.ok(null);
    }

    // ---- feedback

    private Reply saveSuggest(Call c, User u) {
        if (!c.has("content")) {
            return Reply.fail("请输入反馈内容");
        }
        JsonObject type = null;
        for (JsonElement e : c.state.array("suggestTypes")) {
            if (e.getAsJsonObject().get("id").getAsInt() == c.integer("suggestTypeId", -1)) {
                type = e.getAsJsonObject();
            }
        }
        if (type == null) {
            return Reply.fail("请选择反馈类型");
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", c.state.newId());
        f.addProperty("suggestTypeId", type.get("id").getAsInt());
        f.addProperty("typeName", type.get("name").getAsString());
        f.addProperty("content", c.str("content"));
        f.addProperty("picture", c.str("picture"));
        f.addProperty("makerId", u.id);
        f.addProperty("makerRealname", u.realname);
        f.addProperty("mobile", u.mobile);
        f.addProperty("reply", "");
        f.addProperty("bFavorite", 0);
        f.addProperty("createTime", ServerState.now());
        f.addProperty("updateTime", ServerState.now());
        ServerState.<JsonObject>kept(u, "feedback").add(0, f);
        return Reply.ok(null);
    }

    private Reply suggestList(Call c, User u) {
        List<JsonObject> all = ServerState.kept(u, "feedback");
        return Reply.ok(ServerState.page(all, c.integer("pageNum", 1), c.integer("pageSize", 10)));
    }

    // ---- notices

    /** The partner's notices of data.json, newest first, with status 0 unread / 1 read, deleted ones left out. */
    static List<JsonObject> notices(Call c, User u, int groupType) {
        Set<Integer> read = readSet(u, "noticeRead");
        Set<Integer> deleted = readSet(u, "noticeDeleted");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.state.array("notices")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            int id = n.get("id").getAsInt();
            if (deleted.contains(id) || (groupType > 0 && n.get("groupType").getAsInt() != groupType)) {
                continue;
            }
            if (n.has("mobile") && !n.get("mobile").getAsString().equals(u.mobile)) {
                continue; // a notice addressed to another partner
            }
            n.addProperty("status", read.contains(id) ? 1 : 0);
            if (!n.has("expandData")) {
                n.addProperty("expandData", "");
            }
            out.add(n);
        }
        out.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        return out;
    }

    @SuppressWarnings("unchecked")
    static Set<Integer> readSet(User u, String key) {
        return (Set<Integer>) u.kept.computeIfAbsent(key, k -> new HashSet<Integer>());
    }

    private Reply noticeList(Call c, User u) {
        List<JsonObject> all = notices(c, u, c.integer("groupType", 0));
        if (c.has("createTime")) {
            String prefix = c.str("createTime");
            all.removeIf(n -> !n.get("createTime").getAsString().startsWith(prefix));
        }
        return Reply.ok(ServerState.page(all, c.integer("pageNum", 1), c.integer("pageSize", 10)));
    }

    /** type 1 marks read, 2 deletes; without noticeId it acts on the whole group. */
    private Reply readOrDelete(Call c, User u) {
        int type = c.integer("type", 1);
        Set<Integer> target = readSet(u, type == 2 ? "noticeDeleted" : "noticeRead");
        List<JsonObject> group = notices(c, u, c.integer("groupType", 0));
        if (c.has("noticeId")) {
            int id = c.integer("noticeId", -1);
            boolean found = false;
            for (JsonObject n : group) {
                found |= n.get("id").getAsInt() == id;
            }
            if (!found) {
                return Reply.fail("通知不存在");
            }
            target.add(id);
        } else {
            for (JsonObject n : group) {
                target.add(n.get("id").getAsInt());
            }
        }
        return Reply.ok(null);
    }

    /** Unread counts per group (NoticeRedBean) and the newest unread notice (home tip). */
    static JsonObject unread(Call c, User u) {
        int[] counts = new int[4];
        JsonObject first = null;
        for (JsonObject n : notices(c, u, 0)) {
            if (n.get("status").getAsInt() == 0) {
                int g = n.get("groupType").getAsInt();
                if (g >= 1 && g <= 3) {
                    counts[g]++;
                }
                if (first == null) {
                    first = n;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("systemNum", counts[GROUP_SYSTEM]);
        o.addProperty("benefitNum", counts[GROUP_BENEFIT]);
        o.addProperty("mineNum", counts[GROUP_MINE]);
        o.addProperty("num", counts[1] + counts[2] + counts[3]);
        // the home title bar shows the first unread notice's title and opens its group (HomeFragment)
        o.addProperty("firstNotice", first == null ? "" : first.get("title").getAsString());
        o.addProperty("firstNoticeGroupType", first == null ? 0 : first.get("groupType").getAsInt());
        return o;
    }
}
