/*
 * Machine part of the API server replacement (stubs/server): the POS machines an agent holds and
 * their moves. Machines and the agents' sub-partners come from data-machine.json; delivering
 * (machine_move/move) hands the chosen serial numbers to a sub-partner, so afterwards they are
 * listed under that partner (machine/list answers by owner) and the move shows in the records
 * (machine_move/list, machine_move/machines). Paths and values are those of app/pos/api/PosApiService.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import server.ApiServer.Call;
import server.ApiServer.Reply;
import server.ServerState.User;

public class MachineHandler {

    /** machine_move type: 0 deliver (sent down to a sub-partner), 1 recycle (taken back) */
    static final int MOVE_DELIVER = 0;
    /** machine_move status as the record screen reads it: 0 waiting to be received, 1 taken back (cancelled), 2 done */
    static final int MOVE_WAITING = 0, MOVE_CANCELLED = 1, MOVE_DONE = 2;
    /** machine status as the list and search screens read it: 0 not bound, 1 bound to a merchant (not activated), 2 activated */
    static final int STATUS_UNBOUND = 0;
    /** exchange / circulation / point exchange record status as the record lists read it */
    static final int EX_WAITING = 0, EX_REFUSED = 1, EX_DONE = 2, EX_CANCELLED = 3;

    public void install(ApiServer s) {
        s.register("machine/list", c -> AccountHandler.withUser(c, u -> list(c, u)));
        s.register("machine/detail", c -> AccountHandler.withUser(c, u -> detail(c, u)));
        s.register("machine/getMachine", c -> AccountHandler.withUser(c, u -> bySns(c, u)));
        s.register("partner/search", c -> AccountHandler.withUser(c, u -> searchPartners(c, u)));
        s.register("machine_move/grade_select", c -> AccountHandler.withUser(c, u -> Reply.ok(data(c).get("grade"))));
        s.register("machine_move/move", c -> AccountHandler.withUser(c, u -> move(c, u)));
        s.register("machine_move/list", c -> AccountHandler.withUser(c, u -> moves(c, u)));
        s.register("machine_exchange/toApply", c -> AccountHandler.withUser(c, u -> toApply(c, u)));
        s.register("machine_exchange/applyNew", c -> AccountHandler.withUser(c, u -> applyNew(c, u)));
        s.register("machine_exchange/apply", c -> AccountHandler.withUser(c, u -> applyWithTickets(c, u)));
        s.register("topIcon/getSortList", c -> AccountHandler.withUser(c, u -> iconSortList(c, u)));
        s.register("machineMoveProduct/toMove", c -> AccountHandler.withUser(c, u -> toSwitch(c, u)));
        s.register("machineMoveProduct/doMove", c -> AccountHandler.withUser(c, u -> doSwitch(c, u)));
        s.register("machineMoveProduct/list", c -> AccountHandler.withUser(c, u -> switchRecords(c, u)));
        s.register("machineMoveProduct/detail", c -> AccountHandler.withUser(c, u -> switchDetail(c, u)));
        s.register("machineMoveProduct/cancel", c -> AccountHandler.withUser(c, u -> cancelSwitch(c, u)));
        s.register("merchant/get_by_merchantId", c -> AccountHandler.withUser(c, u -> transferPartners(c, u)));
        s.register("merchant/change_relation", c -> AccountHandler.withUser(c, u -> transferMerchant(c, u)));
        s.register("product/handle", c -> AccountHandler.withUser(c, u -> showProduct(c)));
        s.register("product/setSort", c -> AccountHandler.withUser(c, u -> sortProducts(c)));
        s.register("machine_move/machines", c -> AccountHandler.withUser(c, u -> moveMachines(c, u)));
        s.register("machine_move/toHandle", c -> AccountHandler.withUser(c, u -> toReceive(c, u)));
        s.register("machine_move/handle", c -> AccountHandler.withUser(c, u -> receive(c, u)));
        s.register("machine/machineIndexNew", c -> AccountHandler.withUser(c, u -> machineIndex(c, u)));
        s.register("merchant/send_binding_code", c -> AccountHandler.withUser(c, u -> sendBindingCode(c, u)));
        s.register("merchant/bindingMerchant", c -> AccountHandler.withUser(c, u -> bindMerchant(c, u)));
        // work area, machine substitution (displace) and merchant fee template (machinekt)
        s.register("partner/getProList", c -> AccountHandler.withUser(c, u -> provinces(c)));
        s.register("partner/getCityList", c -> AccountHandler.withUser(c, u -> cities(c)));
        s.register("partner/saveRegion", c -> AccountHandler.withUser(c, u -> saveRegion(c, u)));
        s.register("machineSubstitution/detail", c -> AccountHandler.withUser(c, u -> substitutionDetail(c, u)));
        s.register("machineSubstitution/getMachineList", c -> AccountHandler.withUser(c, u -> substitutionMachines(c, u)));
        s.register("machineSubstitution/updateFirst", c -> AccountHandler.withUser(c, u -> substitutionFirst(c, u)));
        s.register("machineSubstitution/updateSecond", c -> AccountHandler.withUser(c, u -> substitutionSecond(c, u)));
        s.register("merchant/getMerchantFee", c -> AccountHandler.withUser(c, u -> merchantFee(c, u)));
        s.register("merchant/merchantFeeChange", c -> AccountHandler.withUser(c, u -> merchantFeeChange(c, u)));
        s.register("merchant/merchantFeeChangeRecord", c -> AccountHandler.withUser(c, u -> merchantFeeRecords(c, u)));
        s.register("machinePointExchange/newToApply", c -> AccountHandler.withUser(c, u -> pointRules(c, u)));
        s.register("machinePointExchange/apply", c -> AccountHandler.withUser(c, u -> pointExchange(c, u)));
        s.register("machine_exchange/exchange_machines", c -> AccountHandler.withUser(c, u -> exchangeMachines(c, u)));
        s.register("machine_exchange/exchanging", c -> AccountHandler.withUser(c, u -> deliverExchange(c, u, exchanges(c), c.integer("machineExchangeId", 0))));
        s.register("machinePointExchange/exchanging", c -> AccountHandler.withUser(c, u -> deliverExchange(c, u, pointExchanges(c), c.integer("machinePointExchangeId", 0))));
        s.register("machine_move/moveCancel", c -> AccountHandler.withUser(c, u -> cancelMove(c, u)));
        // exchange records (shop, NoticeRouter) and the replenish after an exchange (C tags)
        s.register("machine_exchange/list", c -> AccountHandler.withUser(c, u -> exchangeRecords(c, u, exchanges(c), false)));
        s.register("machinePointExchange/list", c -> AccountHandler.withUser(c, u -> exchangeRecords(c, u, pointExchanges(c), true)));
        s.register("machine_exchange/details", c -> AccountHandler.withUser(c, u -> exchangeDetails(c, u, exchanges(c), c.integer("machineExchangeId", 0), false)));
        s.register("machinePointExchange/details", c -> AccountHandler.withUser(c, u -> exchangeDetails(c, u, pointExchanges(c), c.integer("machinePointExchangeId", 0), true)));
        s.register("machine_exchange/reason", c -> AccountHandler.withUser(c, u -> Reply.ok(data(c).get("exchangeReasons"))));
        s.register("machine_move/toExchangeAdd", c -> AccountHandler.withUser(c, u -> exchangeAddPersons(c, u)));
        s.register("machine_move/toExchangeMove", c -> AccountHandler.withUser(c, u -> toExchangeMove(c, u)));
        s.register("machine_move/doExchangeMove", c -> AccountHandler.withUser(c, u -> doExchangeMove(c, u)));
        // a waiting record: cancelled by its applicant, refused (with a reason) by the partner asked; the captain tags a circulation takes
        s.register("machine_exchange/cancel", c -> AccountHandler.withUser(c, u -> closeExchange(c, u, exchanges(c), c.integer("machineExchangeId", 0), false)));
        s.register("machinePointExchange/cancel", c -> AccountHandler.withUser(c, u -> closeExchange(c, u, pointExchanges(c), c.integer("machinePointExchangeId", 0), false)));
        s.register("machine_exchange/refuse", c -> AccountHandler.withUser(c, u -> closeExchange(c, u, exchanges(c), c.integer("machineExchangeId", 0), true)));
        s.register("machinePointExchange/refuse", c -> AccountHandler.withUser(c, u -> closeExchange(c, u, pointExchanges(c), c.integer("machinePointExchangeId", 0), true)));
        s.register("partner/getXinTeamNewInfo", c -> AccountHandler.withUser(c, u -> captainTags(c)));
        s.register("partner/getUseGradeDateEnd", c -> AccountHandler.withUser(c, u -> gradeDateEnd(c)));
        s.register("partner/selfUseGradeNum", c -> AccountHandler.withUser(c, u -> useGrade(c, u)));
        s.register("partner/selfUseXinTeamNew", c -> AccountHandler.withUser(c, u -> useCaptainTag(c)));
    }

    private static JsonObject data(Call c) {
        JsonObject d = c.state.partData("machine");
        if (!d.has("moves")) {
            d.add("moves", new JsonArray());
        }
        return d;
    }

    private static List<JsonObject> machinesOf(Call c, int ownerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data(c).getAsJsonArray("machines")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("ownerId").getAsInt() == ownerId) {
                out.add(m);
            }
        }
        return out;
    }

    private static JsonObject partner(Call c, User u, int id) {
        for (JsonElement e : data(c).getAsJsonArray("partners")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id").getAsInt() == id && p.get("referId").getAsInt() == u.id) {
                return p;
            }
        }
        return null;
    }

    /** The bean the app reads (MachineBean) for a machine held by the given partner. */
    private static JsonObject bean(JsonObject m, int partnerId, String partnerName, String partnerMobile) {
        JsonObject b = m.deepCopy();
        b.remove("ownerId");
        b.addProperty("partnerId", partnerId);
        b.addProperty("partnerName", partnerName);
        b.addProperty("partnerMobile", partnerMobile);
        b.addProperty("merchantId", b.get("status").getAsInt() != STATUS_UNBOUND ? b.get("id").getAsInt() : 0);
        b.addProperty("moveStatus", 1); // 1 may be moved (delivered, exchanged); 0 an ordinary machine that may not
        return b;
    }

    private static Reply list(Call c, User u) {
        int ownerId = u.id;
        String name = u.realname;
        String mobile = u.mobile;
        List<JsonObject> mine = machinesOf(c, ownerId);
        int productId = c.integer("productId", 0);
        String status = c.str("status");
        String keyword = c.str("keyword");
        String startSn = c.str("startSn");
        String endSn = c.str("endSn");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : mine) {
            String sn = m.get("sn").getAsString();
            if (productId > 0 && m.get("productId").getAsInt() != productId) continue;
            if (!status.isEmpty() && !status.contains("-1")
                    && !Arrays.asList(status.split(",")).contains(m.get("status").getAsString())) continue;
            if (!keyword.isEmpty() && !sn.contains(keyword)) continue;
            if (!startSn.isEmpty() && sn.compareTo(startSn) < 0) continue;
            if (!endSn.isEmpty() && sn.compareTo(endSn) > 0) continue;
            hits.add(m);
        }
        int pageSize = c.integer("pageSize", hits.size() == 0 ? 1 : hits.size()); // none sent: all; 0 or less: none
        JsonArray page = new JsonArray();
        for (JsonObject m : pageSize > 0 ? ServerState.page(hits, c.integer("pageNum", 1), pageSize) : new ArrayList<JsonObject>()) {
            page.add(bean(m, ownerId, name, mobile));
        }
        JsonObject expand = new JsonObject();
        expand.addProperty("count", hits.size());
        expand.addProperty("moveProductFlag", moveEnter(c, productId));
        expand.add("amounts", new JsonArray());
        return Reply.ok(page, expand);
    }

    private static Reply detail(Call c, User u) {
        String sn = c.str("sn");
        if (sn.isEmpty()) {
            return Reply.fail("请输入机具SN号");
        }
        for (JsonElement e : data(c).getAsJsonArray("machines")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.get("sn").getAsString().equals(sn)) continue;
            int owner = m.get("ownerId").getAsInt();
            if (owner == u.id) {
                return Reply.ok(bean(m, u.id, u.realname, u.mobile));
            }
            JsonObject p = partner(c, u, owner);
            if (p != null) {
                return Reply.ok(bean(m, owner, p.get("realname").getAsString(), p.get("mobile").getAsString()));
            }
        }
        return Reply.fail("未查询到该机具");
    }

    /** Several serials (comma separated), as the result screens read isTeam: held in this agent's team, by itself or a sub-partner (0, with holder and status), or by someone outside it (2, nothing more). */
    private static Reply bySns(Call c, User u) {
        JsonArray out = new JsonArray();
        for (String sn : c.str("sns").split(",")) {
            sn = sn.trim();
            if (sn.isEmpty()) continue;
            for (JsonElement e : data(c).getAsJsonArray("machines")) {
                JsonObject m = e.getAsJsonObject();
                if (!m.get("sn").getAsString().equals(sn)) continue;
                int owner = m.get("ownerId").getAsInt();
                JsonObject p = owner == u.id ? null : partner(c, u, owner);
                JsonObject r = new JsonObject();
                r.addProperty("isTeam", owner == u.id || p != null ? 0 : 2);
                if (owner != u.id && p == null) {
                    r.addProperty("sn", sn);
                    out.add(r);
                    continue;
                }
                r.addProperty("status", m.get("status").getAsInt());
                r.addProperty("partnerReferKey", owner == u.id ? u.referKey : p.get("referKey").getAsString());
                r.addProperty("sn", sn);
                r.addProperty("partnerRealName", owner == u.id ? u.realname : p.get("realname").getAsString());
                r.addProperty("productName", m.get("productName").getAsString());
                out.add(r);
            }
        }
        return Reply.ok(out);
    }

    private static Reply searchPartners(Call c, User u) {
        String keyword = c.str("keyword");
        JsonArray out = new JsonArray();
        if (keyword.isEmpty()) {
            // no keyword: the partners this agent delivered to before, latest first
            Set<Integer> seen = new LinkedHashSet<>();
            JsonArray moves = data(c).getAsJsonArray("moves");
            for (int i = moves.size() - 1; i >= 0; i--) {
                JsonObject mv = moves.get(i).getAsJsonObject();
                if (mv.get("sendPartnerId").getAsInt() == u.id) seen.add(mv.get("receivePartnerId").getAsInt());
            }
            for (int id : seen) {
                JsonObject b = partner(c, u, id).deepCopy();
                b.remove("referId");
                out.add(b);
            }
            return Reply.ok(out);
        }
        for (JsonElement e : data(c).getAsJsonArray("partners")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("referId").getAsInt() != u.id) continue;
            if (p.get("realname").getAsString().contains(keyword) || p.get("mobile").getAsString().contains(keyword)
                    || p.get("referKey").getAsString().contains(keyword)) {
                JsonObject b = p.deepCopy();
                b.remove("referId");
                out.add(b);
            }
        }
        return Reply.ok(out);
    }

    private static Reply move(Call c, User u) {
        JsonObject receiver = partner(c, u, c.integer("receivePartnerId", 0));
        if (receiver == null) {
            return Reply.fail("请选择划拨对象");
        }
        Set<String> sns = new LinkedHashSet<>();
        for (String sn : c.str("machineSns").split(",")) {
            if (!sn.trim().isEmpty()) sns.add(sn.trim());
        }
        if (sns.isEmpty()) {
            return Reply.fail("请选择机具");
        }
        if (c.has("quantity") && c.integer("quantity", 0) != sns.size()) {
            return Reply.fail("划拨数量与所选机具不一致");
        }
        List<JsonObject> mine = machinesOf(c, u.id);
        List<JsonObject> chosen = new ArrayList<>();
        for (String sn : sns) {
            JsonObject hit = null;
            for (JsonObject m : mine) {
                if (m.get("sn").getAsString().equals(sn)) hit = m;
            }
            if (hit == null) {
                return Reply.fail("机具" + sn + "不属于您，无法划拨");
            }
            chosen.add(hit);
        }
        int rid = receiver.get("id").getAsInt();
        // a profit grade given with the machines waits for the receiver (machine_move/handle); the
        // machines stay the sender's until then. Without one the delivery is done at once.
        boolean waits = c.has("incomeGradeId");
        for (JsonObject m : chosen) {
            if (!waits) m.addProperty("ownerId", rid);
        }
        JsonArray moves = data(c).getAsJsonArray("moves");
        JsonObject mv = new JsonObject();
        mv.addProperty("id", moves.size() + 1);
        mv.addProperty("type", MOVE_DELIVER);
        mv.addProperty("status", waits ? MOVE_WAITING : MOVE_DONE);
        if (waits) mv.addProperty("incomeGradeId", c.integer("incomeGradeId", 0));
        mv.addProperty("allotMode", 0);
        mv.addProperty("isBind", 0);
        mv.addProperty("purchaseNum", 0);
        mv.addProperty("quantity", chosen.size());
        mv.addProperty("sendPartnerId", u.id);
        mv.addProperty("sendRealname", u.realname);
        mv.addProperty("sendReferKey", u.referKey);
        mv.addProperty("receivePartnerId", rid);
        mv.addProperty("recRealname", receiver.get("realname").getAsString());
        mv.addProperty("recReferKey", receiver.get("referKey").getAsString());
        mv.addProperty("machineSns", String.join(",", sns));
        mv.addProperty("incomeGradeRemark", "");
        mv.addProperty("createTime", ServerState.now());
        mv.addProperty("updateTime", ServerState.now());
        JsonArray byProduct = new JsonArray();
        for (JsonObject m : chosen) {
            int pid = m.get("productId").getAsInt();
            JsonObject g = null;
            for (JsonElement e : byProduct) {
                if (e.getAsJsonObject().get("productId").getAsInt() == pid) g = e.getAsJsonObject();
            }
            if (g == null) {
                g = new JsonObject();
                g.addProperty("id", byProduct.size() + 1);
                g.addProperty("machineMoveId", mv.get("id").getAsInt());
                g.addProperty("productId", pid);
                g.addProperty("productName", m.get("productName").getAsString());
                g.addProperty("quantity", 0);
                g.add("snList", new JsonArray());
                g.addProperty("cTagNum", 0);
                g.add("cTagSnList", new JsonArray());
                g.addProperty("createTime", mv.get("createTime").getAsString());
                g.addProperty("updateTime", mv.get("createTime").getAsString());
                byProduct.add(g);
            }
            g.addProperty("quantity", g.get("quantity").getAsInt() + 1);
            g.getAsJsonArray("snList").add(m.get("sn").getAsString());
        }
        for (JsonElement e : byProduct) {
            JsonObject g = e.getAsJsonObject();
            List<String> list = new ArrayList<>();
            g.getAsJsonArray("snList").forEach(x -> list.add(x.getAsString()));
            g.addProperty("machineSns", String.join(",", list));
            g.add("machineSnsList", g.getAsJsonArray("snList").deepCopy());
        }
        mv.add("products", byProduct);
        moves.add(mv);
        return Reply.ok(null);
    }

    /** The machine data's array under key, added (empty) the first time it is wanted. */
    private static JsonArray keptArray(Call c, String key) {
        JsonObject d = data(c);
        if (!d.has(key)) {
            d.add(key, new JsonArray());
        }
        return d.getAsJsonArray(key);
    }

    private static JsonArray exchanges(Call c) {
        return keptArray(c, "exchanges");
    }

    /** The circulation rules (two groups of products with price, minimum and step); expandData.totalNum counts this agent's circulation orders. */
    private static Reply toApply(Call c, User u) {
        int total = 0;
        for (JsonElement e : exchanges(c)) {
            if (e.getAsJsonObject().get("partnerId").getAsInt() == u.id) total++;
        }
        JsonObject expand = new JsonObject();
        expand.addProperty("totalNum", total);
        return Reply.ok(data(c).get("circulateRules"), expand);
    }

    /** The first rule of a product in a rule list of the data file (circulateRules, pointRules), or null. */
    private static JsonObject productRule(Call c, String rules, int productId) {
        for (JsonElement g : data(c).getAsJsonArray(rules)) {
            for (JsonElement r : g.getAsJsonArray()) {
                for (JsonElement pe : r.getAsJsonObject().getAsJsonArray("productList")) {
                    if (pe.getAsJsonObject().get("productId").getAsInt() == productId) return pe.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A circulation order: machineNum machines of a product at a unit price, to a sub-partner. */
    private static Reply applyNew(Call c, User u) {
        JsonObject partner = partner(c, u, c.integer("exchangePartnerId", 0));
        if (partner == null) {
            return Reply.fail("请选择流通伙伴");
        }
        int productId = c.integer("machineProductId", 0);
        JsonObject rule = productRule(c, "circulateRules", productId);
        if (rule == null) {
            return Reply.fail("请选择流通产品");
        }
        int num = c.integer("machineNum", 0);
        int min = rule.get("minNum").getAsInt();
        if (num < min) {
            return Reply.fail("流通数量不能少于" + min + "台");
        }
        double price;
        try {
            price = Double.parseDouble(c.str("price"));
        } catch (NumberFormatException e) {
            return Reply.fail("请输入正确的单价");
        }
        if (price < 0) {
            return Reply.fail("请输入正确的单价");
        }
        JsonArray all = exchanges(c);
        JsonObject x = new JsonObject();
        x.addProperty("id", all.size() + 1);
        x.addProperty("partnerId", u.id);
        x.addProperty("exchangePartnerId", partner.get("id").getAsInt());
        x.addProperty("exchangeRealname", partner.get("realname").getAsString());
        x.addProperty("machineProductId", productId);
        x.addProperty("productName", rule.get("productName").getAsString());
        x.addProperty("machineNum", num);
        x.addProperty("price", price);
        x.addProperty("addressId", c.integer("addressId", 0));
        x.addProperty("status", 0);
        x.addProperty("createTime", ServerState.now());
        all.add(x);
        rule.addProperty("ticketNum", rule.get("ticketNum").getAsInt() - num);
        return Reply.ok(x.get("id").getAsInt());
    }

    /**
     * A circulation paid with circulation coupons (CirculationMachineExchange): groupInfo's
     * ticketNum of each ticketProductId taken from the agent's coupons (circulateRules ticketNum),
     * machineNum machines of machineProductId asked of headquarters (1), the service centre (-1) or
     * a sub-partner (its id).
     */
    private static Reply applyWithTickets(Call c, User u) {
        int target = c.integer("exchangePartnerId", 0);
        JsonObject partner = target == 1 || target == -1 ? null : partner(c, u, target);
        JsonObject rule = productRule(c, "circulateRules", c.integer("machineProductId", 0));
        if (target != 1 && target != -1 && partner == null || rule == null || c.integer("machineNum", 0) <= 0) {
            return Reply.fail("请选择流通伙伴和数量");
        }
        JsonArray group = com.google.gson.JsonParser.parseString(c.str("groupInfo")).getAsJsonArray();
        int used = 0;
        for (JsonElement e : group) {
            JsonObject t = e.getAsJsonObject();
            JsonObject held = productRule(c, "circulateRules", t.get("ticketProductId").getAsInt());
            if (held == null || held.get("ticketNum").getAsInt() < t.get("ticketNum").getAsInt()) return Reply.fail("流通券不足");
            used += t.get("ticketNum").getAsInt();
        }
        if (used != c.integer("ticketNum", 0)) return Reply.fail("流通券数量有误");
        for (JsonElement e : group) {
            JsonObject held = productRule(c, "circulateRules", e.getAsJsonObject().get("ticketProductId").getAsInt());
            held.addProperty("ticketNum", held.get("ticketNum").getAsInt() - e.getAsJsonObject().get("ticketNum").getAsInt());
        }
        JsonArray all = exchanges(c);
        JsonObject x = new JsonObject();
        x.addProperty("id", all.size() + 1);
        x.addProperty("partnerId", u.id);
        x.addProperty("exchangePartnerId", target);
        x.addProperty("exchangeRealname", partner == null ? (target == 1 ? "总部" : "服务中心") : partner.get("realname").getAsString());
        x.addProperty("machineProductId", rule.get("productId").getAsInt());
        x.addProperty("productName", rule.get("productName").getAsString());
        x.addProperty("machineNum", c.integer("machineNum", 0));
        x.addProperty("exchangeType", 1); // listed with the circulations (pageShowType 2), where the screen goes next
        x.addProperty("addressId", c.integer("addressId", 0));
        x.addProperty("status", EX_WAITING);
        x.addProperty("createTime", ServerState.now());
        all.add(x);
        return Reply.ok(x.get("id").getAsInt());
    }

    /**
     * Home icon sort: the icons on the home page (the order saved by topIcon/save, else the
     * default ones) and, in expandData.allList, the other icons that can be added.
     */
    private static Reply iconSortList(Call c, User u) {
        List<Integer> order = ServerState.kept(u, "topIconOrder");
        JsonArray all = c.state.array("topIcons");
        JsonArray mine = new JsonArray();
        if (order.isEmpty()) {
            for (JsonElement e : all) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("isDefault") && o.get("isDefault").getAsInt() == 1) mine.add(o);
            }
        } else {
            for (int id : order) {
                for (JsonElement e : all) {
                    if (e.getAsJsonObject().get("id").getAsInt() == id) mine.add(e);
                }
            }
        }
        JsonArray rest = new JsonArray();
        for (JsonElement e : all) {
            if (!mine.contains(e)) rest.add(e);
        }
        JsonObject expand = new JsonObject();
        expand.add("allList", rest);
        return Reply.ok(mine, expand);
    }

    /** The agent's machines with these serials, all of one product; null when one is missing or of another product. */
    private static List<JsonObject> ownedOf(Call c, User u, String snText, int productId) {
        List<JsonObject> chosen = new ArrayList<>();
        for (String sn : snText.split(",")) {
            sn = sn.trim();
            if (sn.isEmpty()) continue;
            JsonObject hit = null;
            for (JsonObject m : machinesOf(c, u.id)) {
                if (m.get("sn").getAsString().equals(sn) && m.get("productId").getAsInt() == productId) hit = m;
            }
            if (hit == null) return null;
            chosen.add(hit);
        }
        return chosen;
    }

    /** Switching machines to another product: their product and count, and the products they can go to. */
    private static Reply toSwitch(Call c, User u) {
        int productId = c.integer("productId", 0);
        List<JsonObject> chosen = ownedOf(c, u, c.str("machineSns"), productId);
        if (chosen == null || chosen.isEmpty()) {
            return Reply.fail("请选择要变更的机具");
        }
        JsonObject info = new JsonObject();
        info.addProperty("productId", productId);
        info.addProperty("productName", chosen.get(0).get("productName").getAsString());
        info.addProperty("quantity", chosen.size());
        JsonArray targets = new JsonArray();
        Set<Integer> seen = new LinkedHashSet<>();
        for (JsonElement e : data(c).getAsJsonArray("machines")) {
            JsonObject m = e.getAsJsonObject();
            int pid = m.get("productId").getAsInt();
            if (pid != productId && seen.add(pid)) {
                JsonObject t = new JsonObject();
                t.addProperty("productId", pid);
                t.addProperty("productName", m.get("productName").getAsString());
                targets.add(t);
            }
        }
        info.add("productList", targets);
        return Reply.ok(info);
    }

    /** Moves the machines to the new product and keeps a switch record. */
    private static Reply doSwitch(Call c, User u) {
        int oldId = c.integer("oldProductId", 0);
        int newId = c.integer("newProductId", 0);
        List<JsonObject> chosen = ownedOf(c, u, c.str("machineSns"), oldId);
        if (chosen == null || chosen.isEmpty()) {
            return Reply.fail("请选择要变更的机具");
        }
        String newName = null;
        for (JsonElement e : data(c).getAsJsonArray("machines")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("productId").getAsInt() == newId && newId != oldId) newName = m.get("productName").getAsString();
        }
        if (newName == null) {
            return Reply.fail("请选择要变更的产品");
        }
        String oldName = chosen.get(0).get("productName").getAsString();
        for (JsonObject m : chosen) {
            m.addProperty("productId", newId);
            m.addProperty("productName", newName);
        }
        JsonArray all = keptArray(c, "switches");
        JsonObject r = new JsonObject();
        r.addProperty("id", all.size() + 1);
        r.addProperty("partnerId", u.id);
        r.addProperty("oldProductId", oldId);
        r.addProperty("newProductId", newId);
        r.addProperty("quantity", chosen.size());
        r.addProperty("newProductName", newName);
        r.addProperty("createTime", ServerState.now());
        // switched at once: done (3), every machine moved; the sns are the record's details
        r.addProperty("oldProductName", oldName);
        r.addProperty("status", 3);
        r.addProperty("successNum", chosen.size());
        r.addProperty("amount", 0.0);
        r.addProperty("machineSns", c.str("machineSns"));
        all.add(r);
        return Reply.ok(r);
    }

    private static JsonObject switchOf(Call c, User u) {
        for (JsonElement e : keptArray(c, "switches")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("id").getAsInt() == c.integer("machineMoveProductId", 0) && r.get("partnerId").getAsInt() == u.id) return r;
        }
        return null;
    }

    /** The agent's switch records (MachineSwitchRecordBean), newest first, one page. */
    private static Reply switchRecords(Call c, User u) {
        JsonArray mine = new JsonArray();
        JsonArray all = keptArray(c, "switches");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getAsJsonObject().get("partnerId").getAsInt() == u.id) mine.add(all.get(i));
        }
        return Reply.ok(ServerState.page(mine, c.integer("pageNum", 1), c.integer("pageSize", 10)));
    }

    /** A switch's machines (MachineSwitchRecordDetailBean): the ones kept with the record, else every sn moved (moveFlag 1). */
    private static Reply switchDetail(Call c, User u) {
        JsonObject r = switchOf(c, u);
        if (r == null) return Reply.fail("变更记录不存在");
        JsonArray rows = new JsonArray();
        if (r.has("details")) {
            rows = r.getAsJsonArray("details");
        } else {
            for (String sn : r.get("machineSns").getAsString().split(",")) {
                JsonObject o = new JsonObject();
                o.addProperty("sn", sn);
                o.addProperty("moveFlag", 1);
                o.addProperty("remark", "");
                rows.add(o);
            }
        }
        return Reply.ok(ServerState.page(rows, c.integer("pageNum", 1), c.integer("pageSize", 10)));
    }

    /** Cancels a switch still waiting for review (status 1): it becomes cancelled (4). */
    private static Reply cancelSwitch(Call c, User u) {
        JsonObject r = switchOf(c, u);
        if (r == null) return Reply.fail("变更记录不存在");
        if (r.get("status").getAsInt() != 1) return Reply.fail("该变更已处理，不能取消");
        r.addProperty("status", 4);
        return Reply.ok(null);
    }

    /** The agent's merchant named by the given parameter that is still the agent's (not transferred away). */
    private static JsonObject ownMerchant(Call c, User u, String key) {
        JsonObject d = data(c);
        if (d.has("merchantTransfers")) {
            for (JsonElement e : d.getAsJsonArray("merchantTransfers")) {
                if (e.getAsJsonObject().get("merchantId").getAsInt() == c.integer(key, 0)) return null;
            }
        }
        for (JsonElement e : c.state.partData("merchant").getAsJsonArray("merchants")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id").getAsInt() == c.integer(key, 0) && m.get("partner").getAsString().equals(u.mobile)) return m;
        }
        return null;
    }

    /** The partners a merchant of the agent can be transferred to (TransferBusinessBean): the agent's sub-partners. */
    private static Reply transferPartners(Call c, User u) {
        if (ownMerchant(c, u, "merchanerId") == null) return Reply.fail("商户不存在");
        JsonArray out = new JsonArray();
        for (JsonElement e : data(c).getAsJsonArray("partners")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("referId").getAsInt() != u.id) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", p.get("id").getAsInt());
            o.addProperty("realname", p.get("realname").getAsString());
            o.addProperty("mobile", p.get("mobile").getAsString());
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** Transfers the agent's merchant to one of its sub-partners; kept in merchantTransfers. */
    private static Reply transferMerchant(Call c, User u) {
        if (ownMerchant(c, u, "merchantId") == null) return Reply.fail("商户不存在");
        if (partner(c, u, c.integer("partnerId", 0)) == null) return Reply.fail("伙伴不存在");
        JsonObject t = new JsonObject();
        t.addProperty("merchantId", c.integer("merchantId", 0));
        t.addProperty("partnerId", c.integer("partnerId", 0));
        t.addProperty("createTime", ServerState.now());
        keptArray(c, "merchantTransfers").add(t);
        return Reply.ok(null);
    }

    /** Shows (type 1: sorted after the shown ones) or hides (type 0: no sort) one of the partner's products (its row id). */
    private static Reply showProduct(Call c) {
        for (JsonElement g : c.state.array("productRules")) {
            JsonArray products = g.getAsJsonObject().getAsJsonArray("partnerProducts");
            for (JsonElement e : products) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("id").getAsInt() != c.integer("productId", 0)) continue;
                if (c.integer("type", 0) == 1) {
                    int last = 0;
                    for (JsonElement o : products) {
                        JsonElement sort = o.getAsJsonObject().get("sort");
                        if (sort != null && !sort.isJsonNull()) last = Math.max(last, sort.getAsInt());
                    }
                    p.addProperty("sort", last + 1);
                } else {
                    p.add("sort", com.google.gson.JsonNull.INSTANCE);
                }
                return Reply.ok(null);
            }
        }
        return Reply.fail("业务不存在");
    }

    /** Saves a rule's product order: the products named (productIds, in order) first, the rest after; shown ones keep a sort by place. */
    private static Reply sortProducts(Call c) {
        List<String> ids = Arrays.asList(c.str("productIds").split(","));
        for (JsonElement g : c.state.array("productRules")) {
            if (g.getAsJsonObject().get("ruleFlag").getAsInt() != c.integer("ruleFlag", -1)) continue;
            JsonArray products = g.getAsJsonObject().getAsJsonArray("partnerProducts");
            List<JsonObject> ordered = new ArrayList<>();
            for (String id : ids) {
                for (JsonElement e : products) {
                    if (e.getAsJsonObject().get("productId").getAsString().equals(id) && !ordered.contains(e.getAsJsonObject())) ordered.add(e.getAsJsonObject());
                }
            }
            for (JsonElement e : products) {
                if (!ordered.contains(e.getAsJsonObject())) ordered.add(e.getAsJsonObject());
            }
            while (products.size() > 0) products.remove(0);
            int place = 1;
            for (JsonObject p : ordered) {
                JsonElement sort = p.get("sort");
                if (sort != null && !sort.isJsonNull()) p.addProperty("sort", place++);
                products.add(p);
            }
            return Reply.ok(null);
        }
        return Reply.fail("规则不存在");
    }

    private static Reply moves(Call c, User u) {
        int type = c.integer("type", -1);
        String keyword = c.str("keyword");
        List<JsonObject> hits = new ArrayList<>();
        JsonArray all = data(c).getAsJsonArray("moves");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject mv = all.get(i).getAsJsonObject();
            // type is the record screen's side: 0 the moves this agent sent, 1 the moves sent to it
            if (type != 1 && mv.get("sendPartnerId").getAsInt() != u.id && (type == 0 || mv.get("receivePartnerId").getAsInt() != u.id)) continue;
            if (type == 1 && mv.get("receivePartnerId").getAsInt() != u.id) continue;
            if (!keyword.isEmpty() && !(mv.get("recRealname").getAsString().contains(keyword)
                    || mv.get("sendRealname").getAsString().contains(keyword)
                    || mv.get("recReferKey").getAsString().contains(keyword)
                    || mv.get("machineSns").getAsString().contains(keyword))) continue;
            hits.add(mv);
        }
        JsonArray page = new JsonArray();
        for (JsonObject mv : ServerState.page(hits, c)) {
            JsonObject b = mv.deepCopy();
            b.remove("products");
            page.add(b);
        }
        JsonObject expand = new JsonObject(); // totalNum: the machines of the records found (the screen's "共计N台")
        expand.addProperty("totalNum", hits.stream().mapToInt(mv -> mv.get("quantity").getAsInt()).sum());
        return Reply.ok(page, expand);
    }

    private static Reply moveMachines(Call c, User u) {
        int id = c.integer("machineMoveId", 0);
        for (JsonElement e : data(c).getAsJsonArray("moves")) {
            JsonObject mv = e.getAsJsonObject();
            if (mv.get("id").getAsInt() == id
                    && (mv.get("sendPartnerId").getAsInt() == u.id || mv.get("receivePartnerId").getAsInt() == u.id)) {
                return Reply.ok(mv.getAsJsonArray("products"));
            }
        }
        return Reply.fail("划拨记录不存在");
    }

    /** A move sent to this agent and not handled yet (status 0), or null. */
    private static JsonObject pendingTo(Call c, User u, int id) {
        for (JsonElement e : data(c).getAsJsonArray("moves")) {
            JsonObject mv = e.getAsJsonObject();
            if (mv.get("id").getAsInt() == id && mv.get("receivePartnerId").getAsInt() == u.id && mv.get("status").getAsInt() == 0) {
                return mv;
            }
        }
        return null;
    }

    /** What a pending delivery to this agent holds (MachineReceiveInfoBean): sender, machines by product, the two ways to take them. */
    private static Reply toReceive(Call c, User u) {
        JsonObject mv = pendingTo(c, u, c.integer("machineMoveId", 0));
        if (mv == null) {
            return Reply.fail("该下发记录不存在或已处理");
        }
        JsonObject info = new JsonObject();
        info.addProperty("createTime", mv.get("createTime").getAsString());
        info.addProperty("incomeGradeId", mv.has("incomeGradeId") ? mv.get("incomeGradeId").getAsInt() : 0);
        info.addProperty("quantity", mv.get("quantity").getAsInt());
        info.addProperty("realname", mv.get("sendRealname").getAsString());
        info.addProperty("referKey", mv.get("sendReferKey").getAsString());
        info.add("machineInfoList", mv.getAsJsonArray("products"));
        JsonArray types = new JsonArray();
        String[][] names = {{"留存", "机具留存在本人名下，赠送等级保留"}, {"使用", "机具由本人使用，赠送等级生效"}};
        for (int i = 0; i < names.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("useGradeType", i);
            t.addProperty("typeName", names[i][0]);
            t.addProperty("typeContent", names[i][1]);
            t.addProperty("selectFlag", 1);
            types.add(t);
        }
        info.add("useTypeSelList", types);
        return Reply.ok(info);
    }

    /** Takes a pending delivery: its machines become this agent's, the move is done. */
    private static Reply receive(Call c, User u) {
        JsonObject mv = pendingTo(c, u, c.integer("machineMoveId", 0));
        if (mv == null) {
            return Reply.fail("该下发记录不存在或已处理");
        }
        if (!c.has("useGradeType")) {
            return Reply.fail("请选择接收方式");
        }
        Set<String> sns = new LinkedHashSet<>(Arrays.asList(mv.get("machineSns").getAsString().split(",")));
        for (JsonElement e : data(c).getAsJsonArray("machines")) {
            JsonObject m = e.getAsJsonObject();
            if (sns.contains(m.get("sn").getAsString())) {
                m.addProperty("ownerId", u.id);
            }
        }
        mv.addProperty("status", MOVE_DONE);
        mv.addProperty("useGradeType", c.integer("useGradeType", 0));
        mv.addProperty("updateTime", ServerState.now());
        return new Reply(ApiServer.CODE_OK, "接收成功", null, null);
    }

    /** The machine business page: this agent's machines counted (all, not bound) and by product, optionally of one product type. */
    private static Reply machineIndex(Call c, User u) {
        int typeId = c.integer("productTypeId", 0);
        Set<Integer> ofType = new LinkedHashSet<>();
        for (JsonElement line : c.state.array("productGroups")) {
            for (JsonElement g : line.getAsJsonArray()) {
                JsonObject group = g.getAsJsonObject();
                if (typeId == 0 || group.get("productTypeId").getAsInt() == typeId) {
                    group.getAsJsonArray("products").forEach(p -> ofType.add(p.getAsJsonObject().get("productId").getAsInt()));
                }
            }
        }
        int count = 0;
        int unBind = 0;
        List<JsonObject> byProduct = new ArrayList<>();
        for (JsonObject m : machinesOf(c, u.id)) {
            int pid = m.get("productId").getAsInt();
            if (typeId != 0 && !ofType.contains(pid)) continue;
            boolean bound = m.get("status").getAsInt() != STATUS_UNBOUND;
            count++;
            if (!bound) unBind++;
            JsonObject row = null;
            for (JsonObject r : byProduct) {
                if (r.get("productId").getAsInt() == pid) row = r;
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("productId", pid);
                row.addProperty("showName", m.get("productName").getAsString());
                row.addProperty("unBindProductCount", 0);
                row.addProperty("moveProductFlag", moveEnter(c, pid));
                byProduct.add(row);
            }
            if (!bound) row.addProperty("unBindProductCount", row.get("unBindProductCount").getAsInt() + 1);
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", count);
        out.addProperty("unBindCount", unBind);
        JsonArray list = new JsonArray();
        byProduct.forEach(list::add);
        out.add("list", list);
        out.addProperty("showName", u.realname);
        return Reply.ok(out);
    }

    private static JsonArray bindings(Call c) {
        return keptArray(c, "bindings");
    }

    private static String checkMerchant(String mobile, String realname) {
        if (realname.trim().isEmpty()) {
            return "请输入商户姓名";
        }
        if (!mobile.matches("1\\d{10}")) {
            return "请输入正确的手机号";
        }
        return null;
    }

    /** The code that binds a merchant to a product; sent to the merchant's mobile (answered as data, as the app shows it). */
    private static Reply sendBindingCode(Call c, User u) {
        String wrong = checkMerchant(c.str("mobile"), c.str("realname"));
        if (wrong != null) {
            return Reply.fail(wrong);
        }
        return Reply.ok(c.state.sendCode(c.str("mobile")));
    }

    /** Binds a merchant (name, mobile) to a product of this agent once the code sent to the mobile is given. */
    private static Reply bindMerchant(Call c, User u) {
        String mobile = c.str("mobile");
        String wrong = checkMerchant(mobile, c.str("realname"));
        if (wrong != null) {
            return Reply.fail(wrong);
        }
        int productId = c.integer("productId", 0);
        for (JsonElement e : bindings(c)) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("productId").getAsInt() == productId && b.get("mobile").getAsString().equals(mobile)) {
                return Reply.fail("该商户已绑定");
            }
        }
        if (!c.state.useCode(mobile, c.str("code"))) {
            return Reply.fail("验证码错误");
        }
        JsonObject b = new JsonObject();
        b.addProperty("id", bindings(c).size() + 1);
        b.addProperty("partnerId", u.id);
        b.addProperty("productId", productId);
        b.addProperty("mobile", mobile);
        b.addProperty("realname", c.str("realname"));
        b.addProperty("createTime", ServerState.now());
        bindings(c).add(b);
        return Reply.ok(null);
    }

    /** The machines that points can be exchanged for (two groups of products with points, minimum and step) and this agent's points. */
    private static Reply pointRules(Call c, User u) {
        JsonObject expand = new JsonObject();
        expand.addProperty("totalPoint", ShopHandler.points(c, u));
        expand.addProperty("addPoint", 0);
        expand.addProperty("historyPoint", 0);
        return Reply.ok(data(c).get("pointRules"), expand);
    }

    /**
     * Exchanging points for machines, to headquarters (1), the service centre (-1) or a sub-partner
     * (its id): machineNum machines of a product for usePoint points, which must be what they cost.
     */
    private static Reply pointExchange(Call c, User u) {
        int target = c.integer("exchangePartnerId", 0);
        JsonObject partner = target == 1 || target == -1 ? null : partner(c, u, target);
        if (target != 1 && target != -1 && partner == null) {
            return Reply.fail("请选择兑换对象");
        }
        int productId = c.integer("machineProductId", 0);
        JsonObject rule = productRule(c, "pointRules", productId);
        if (rule == null) {
            return Reply.fail("请选择兑换产品");
        }
        int num = c.integer("machineNum", 0);
        int min = rule.get("minNum").getAsInt();
        if (num < min) {
            return Reply.fail("兑换数量不能少于" + min + "台");
        }
        int cost = num * rule.get("point").getAsInt();
        double sent;
        try {
            sent = Double.parseDouble(c.str("usePoint"));
        } catch (NumberFormatException e) {
            return Reply.fail("积分有误");
        }
        if (Math.abs(sent - cost) > 0.001) {
            return Reply.fail("积分有误");
        }
        int have = ShopHandler.points(c, u);
        if (have < cost) {
            return Reply.fail("积分不足");
        }
        u.kept.put("points", have - cost);
        JsonObject log = new JsonObject();
        log.addProperty("id", c.state.newId());
        log.addProperty("type", 1);
        log.addProperty("title", "积分兑换机具");
        log.addProperty("detail", "兑换" + num + "台");
        log.addProperty("productId", productId);
        log.addProperty("productName", rule.get("productName").getAsString());
        log.addProperty("point", cost);
        log.addProperty("createTime", ServerState.now());
        ShopHandler.pointLogs(c, u).add(0, log);
        JsonArray all = pointExchanges(c);
        JsonObject x = new JsonObject();
        x.addProperty("id", all.size() + 1);
        x.addProperty("partnerId", u.id);
        x.addProperty("exchangePartnerId", target);
        x.addProperty("exchangeRealname", partner == null ? (target == 1 ? "总部" : "服务中心") : partner.get("realname").getAsString());
        x.addProperty("machineProductId", productId);
        x.addProperty("productName", rule.get("productName").getAsString());
        x.addProperty("machineNum", num);
        x.addProperty("usePoint", cost);
        x.addProperty("addressId", c.integer("addressId", 0));
        x.addProperty("status", 0);
        x.addProperty("createTime", ServerState.now());
        all.add(x);
        return Reply.ok(x.get("id").getAsInt());
    }

    private static JsonArray pointExchanges(Call c) {
        return keptArray(c, "pointExchanges");
    }

    /** The machines this agent can hand over for an exchange: its own, not activated, of the product (keyword, serial range, pages; expandData.count). */
    private static Reply exchangeMachines(Call c, User u) {
        int productId = c.integer("productId", 0);
        String keyword = c.str("keyword");
        String startSn = c.str("startSn");
        String endSn = c.str("endSn");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : machinesOf(c, u.id)) {
            String sn = m.get("sn").getAsString();
            if (m.get("productId").getAsInt() != productId || m.get("status").getAsInt() != STATUS_UNBOUND) continue;
            if (!keyword.isEmpty() && !sn.contains(keyword)) continue;
            if (!startSn.isEmpty() && sn.compareTo(startSn) < 0) continue;
            if (!endSn.isEmpty() && sn.compareTo(endSn) > 0) continue;
            hits.add(m);
        }
        JsonArray page = new JsonArray();
        for (JsonObject m : ServerState.page(hits, c)) {
            page.add(bean(m, u.id, u.realname, u.mobile));
        }
        JsonObject expand = new JsonObject();
        expand.addProperty("count", hits.size());
        return Reply.ok(page, expand);
    }

    /**
     * Hands over the machines of an exchange asked of this agent (exchangePartnerId): exactly
     * machineNum of its own, not activated machines of the product; they become the applicant's and
     * the exchange is done (status 1).
     */
    private static Reply deliverExchange(Call c, User u, JsonArray all, int id) {
        JsonObject x = null;
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsInt() == id && o.get("exchangePartnerId").getAsInt() == u.id) x = o;
        }
        if (x == null || x.get("status").getAsInt() != 0) {
            return Reply.fail("该兑换记录不存在或已处理");
        }
        Set<String> sns = new LinkedHashSet<>();
        for (String sn : c.str("machineSns").split(",")) {
            if (!sn.trim().isEmpty()) sns.add(sn.trim());
        }
        if (sns.size() != x.get("machineNum").getAsInt()) {
            return Reply.fail("请选择" + x.get("machineNum").getAsInt() + "台机具");
        }
        List<JsonObject> chosen = ownedOf(c, u, String.join(",", sns), x.get("machineProductId").getAsInt());
        if (chosen == null) {
            return Reply.fail("所选机具不属于您或产品不符");
        }
        for (JsonObject m : chosen) {
            if (m.get("status").getAsInt() != STATUS_UNBOUND) {
                return Reply.fail("机具" + m.get("sn").getAsString() + "已绑定商户，无法流通");
            }
        }
        int to = x.get("partnerId").getAsInt();
        for (JsonObject m : chosen) {
            if (!m.has("cTagPartnerId")) m.addProperty("cTagPartnerId", u.id); // the C tag stays until a replenish passes it (doExchangeMove)
            m.addProperty("ownerId", to);
        }
        x.addProperty("status", EX_DONE);
        x.addProperty("machineSns", String.join(",", sns));
        x.addProperty("updateTime", ServerState.now());
        return Reply.ok(null);
    }

    /**
     * Closes a waiting record: the applicant cancels it (refuse false), the partner asked refuses it
     * with a reason (refuse true). Points an applicant paid for a point exchange go back to it.
     */
    private static Reply closeExchange(Call c, User u, JsonArray all, int id, boolean refuse) {
        JsonObject x = recordOf(all, u, id);
        if (x == null || (refuse ? x.get("exchangePartnerId") : x.get("partnerId")).getAsInt() != u.id) {
            return Reply.fail("兑换记录不存在");
        }
        if (x.get("status").getAsInt() != EX_WAITING) {
            return Reply.fail("该记录已处理");
        }
        if (refuse && c.str("reason").trim().isEmpty()) {
            return Reply.fail("请选择拒绝原因");
        }
        x.addProperty("status", refuse ? EX_REFUSED : EX_CANCELLED);
        if (refuse) x.addProperty("reason", c.str("reason").trim());
        x.addProperty("updateTime", ServerState.now());
        User applicant = x.get("partnerId").getAsInt() == u.id ? u : c.state.userById(x.get("partnerId").getAsInt());
        if (x.has("usePoint") && applicant != null) {
            int back = x.get("usePoint").getAsInt();
            applicant.kept.put("points", ShopHandler.points(c, applicant) + back);
            JsonObject log = new JsonObject();
            log.addProperty("id", c.state.newId());
            log.addProperty("type", 0);
            log.addProperty("title", refuse ? "积分兑换被拒绝退回" : "积分兑换取消退回");
            log.addProperty("detail", "退回" + x.get("machineNum").getAsInt() + "台");
            log.addProperty("productId", x.get("machineProductId").getAsInt());
            log.addProperty("productName", x.get("productName").getAsString());
            log.addProperty("point", back);
            log.addProperty("createTime", ServerState.now());
            ShopHandler.pointLogs(c, applicant).add(0, log);
        }
        return Reply.ok(null);
    }

    /** The captain gift tags that confirming a circulation takes (XinTeamNewInfoBean): the agent's count of the business data, as the delivery's grade answer gives it. */
    private static Reply captainTags(Call c) {
        JsonObject info = new JsonObject();
        info.addProperty("xinTeamNewNum", data(c).getAsJsonObject("grade").get("xinTeamNewNum").getAsInt());
        return Reply.ok(info);
    }

    /** Until when a V5 or V7 grade used now holds (PurchaseGradeActivity): the grade data's months from the first of this month, to the day before. */
    private static Reply gradeDateEnd(Call c) {
        JsonObject o = new JsonObject();
        for (String grade : data(c).getAsJsonObject("grade").getAsJsonObject("useMonths").keySet()) {
            o.addProperty(grade, gradeEnd(c, grade));
        }
        return Reply.ok(o);
    }

    private static String gradeEnd(Call c, String grade) {
        int months = data(c).getAsJsonObject("grade").getAsJsonObject("useMonths").get(grade).getAsInt();
        return java.time.LocalDate.now().withDayOfMonth(1).plusMonths(months).minusDays(1).toString();
    }

    /** Uses one of the partner's bought V5 or V7 grades (incomeGradeId 5 or 7): it is the partner's grade until its end (gradeEnd). */
    private static Reply useGrade(Call c, User u) {
        int grade = c.integer("incomeGradeId", 0);
        if (grade != 5 && grade != 7 || (grade == 5 ? u.gradeNum : u.gradeNumV7) <= 0) {
            return Reply.fail("等级次数不足");
        }
        if (grade == 5) u.gradeNum--; else u.gradeNumV7--;
        u.incomeGradeName = "V" + grade;
        u.incomeGradeTime = gradeEnd(c, "V" + grade + "Valid");
        return Reply.ok(null);
    }

    /** Uses one of the agent's captain gift tags left (grade.xinTeamNewSurNum), with CaptainTagActivity's dates: held from the first of this month for six months, or over a held tag from the first of its last month for seven. */
    private static Reply useCaptainTag(Call c) {
        JsonObject g = data(c).getAsJsonObject("grade");
        int left = g.get("xinTeamNewSurNum").getAsInt();
        if (left <= 0) {
            return Reply.fail("队长礼包标签次数不足");
        }
        java.time.LocalDate from = g.get("xinTeamNewStatus").getAsInt() > 0
                ? java.time.LocalDate.parse(g.get("xinTeamNewExpireDate").getAsString()).withDayOfMonth(1).plusMonths(7)
                : java.time.LocalDate.now().withDayOfMonth(1).plusMonths(6);
        g.addProperty("xinTeamNewSurNum", left - 1);
        g.addProperty("xinTeamNewStatus", 1);
        g.addProperty("xinTeamNewExpireDate", from.minusDays(1).toString());
        return Reply.ok(null);
    }

    /** Takes back a delivery this agent sent that is not received yet: cancelled, the machines stay the sender's. */
    private static Reply cancelMove(Call c, User u) {
        int id = c.integer("machineMoveId", 0);
        for (JsonElement e : data(c).getAsJsonArray("moves")) {
            JsonObject mv = e.getAsJsonObject();
            if (mv.get("id").getAsInt() == id && mv.get("sendPartnerId").getAsInt() == u.id) {
                if (mv.get("status").getAsInt() != MOVE_WAITING) {
                    return Reply.fail("该下发已处理，无法撤销");
                }
                mv.addProperty("status", MOVE_CANCELLED);
                mv.addProperty("updateTime", ServerState.now());
                return Reply.ok(null);
            }
        }
        return Reply.fail("划拨记录不存在");
    }

    // ---- exchange records and the replenish after an exchange (machine_move/toExchangeAdd, toExchangeMove, doExchangeMove) ----

    /** The record as the list shows it: realname/referkey/mobile name the other side (the applicant when received, the asked partner when mine). */
    private static JsonObject recordView(Call c, User u, JsonObject x, boolean received) {
        int applicantId = x.get("partnerId").getAsInt();
        JsonObject applicant = applicantId == u.id ? null : anyPartner(c, applicantId);
        String applyName = applicant == null ? u.realname : applicant.get("realname").getAsString();
        String applyKey = applicant == null ? u.referKey : applicant.get("referKey").getAsString();
        String applyMobile = applicant == null ? u.mobile : applicant.get("mobile").getAsString();
        int exchangeId = x.get("exchangePartnerId").getAsInt();
        JsonObject other = exchangeId == u.id ? null : anyPartner(c, exchangeId);
        String exName = other == null ? (exchangeId == u.id ? u.realname : x.get("exchangeRealname").getAsString()) : other.get("realname").getAsString();
        String exKey = other == null ? (exchangeId == u.id ? u.referKey : "") : other.get("referKey").getAsString();
        String exMobile = other == null ? (exchangeId == u.id ? u.mobile : "") : other.get("mobile").getAsString();
        JsonObject b = new JsonObject();
        b.addProperty("id", x.get("id").getAsInt());
        b.addProperty("machineProductId", x.get("machineProductId").getAsInt());
        b.addProperty("machineProductName", x.get("productName").getAsString());
        b.addProperty("machineNum", x.get("machineNum").getAsInt());
        b.addProperty("status", x.get("status").getAsInt());
        b.addProperty("createTime", x.get("createTime").getAsString());
        b.addProperty("updateTime", x.has("updateTime") ? x.get("updateTime").getAsString() : "");
        b.addProperty("reason", x.has("reason") ? x.get("reason").getAsString() : "");
        b.addProperty("applyPartnerId", applicantId);
        b.addProperty("applyRealname", applyName);
        b.addProperty("applyReferkey", applyKey);
        b.addProperty("applyMobile", applyMobile);
        b.addProperty("exchangePartnerId", exchangeId);
        b.addProperty("exchangeRealname", exName);
        b.addProperty("exchangeReferkey", exKey);
        b.addProperty("exchangeMobile", exMobile);
        String mobile = received ? applyMobile : exMobile;
        b.addProperty("realname", received ? applyName : exName);
        b.addProperty("referkey", received ? applyKey : exKey);
        b.addProperty("mobile", mobile);
        b.addProperty("mobileBlur", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
        b.addProperty("name", applyName);
        b.addProperty("phone", applyMobile);
        b.addProperty("address", "");
        b.addProperty("machineSns", x.has("machineSns") ? x.get("machineSns").getAsString() : "");
        if (x.has("usePoint")) b.addProperty("point", x.get("usePoint").getAsInt());
        if (x.has("price")) b.addProperty("price", x.get("price").getAsDouble());
        if (x.has("replenishNum")) b.addProperty("replenishNum", x.get("replenishNum").getAsInt());
        return b;
    }

    /** A sub-partner of any agent (data-machine.json partners), by id; null when unknown. */
    private static JsonObject anyPartner(Call c, int id) {
        for (JsonElement e : data(c).getAsJsonArray("partners")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** A circulation record (machine exchange with a price) is exchangeType 1; one without a price 0. */
    private static int exchangeType(JsonObject x) {
        return x.has("exchangeType") ? x.get("exchangeType").getAsInt() : (x.has("price") ? 1 : 0);
    }

    /**
     * The records of this agent: type 2 those asked of it (received), else those it applied for;
     * filters machineProductId, keyword (name, refer key, mobile), status, exchangeType and price;
     * pages; expandData.total and, for circulations, amountList (the prices in use).
     */
    private static Reply exchangeRecords(Call c, User u, JsonArray all, boolean point) {
        boolean received = c.integer("type", 1) == 2;
        int productId = c.integer("machineProductId", 0);
        String keyword = c.str("keyword");
        int status = c.has("status") ? c.integer("status", -1) : -1;
        List<JsonObject> hits = new ArrayList<>();
        Set<Integer> prices = new java.util.TreeSet<>();
        for (JsonElement e : all) {
            JsonObject x = e.getAsJsonObject();
            if ((received ? x.get("exchangePartnerId") : x.get("partnerId")).getAsInt() != u.id) continue;
            if (!point && c.has("exchangeType") && exchangeType(x) != c.integer("exchangeType", 0)) continue;
            if (x.has("price")) prices.add((int) x.get("price").getAsDouble());
            if (!point && c.has("price") && (!x.has("price") || (int) x.get("price").getAsDouble() != c.integer("price", 0))) continue;
            if (productId > 0 && x.get("machineProductId").getAsInt() != productId) continue;
            if (status >= 0 && x.get("status").getAsInt() != status) continue;
            JsonObject v = recordView(c, u, x, received);
            if (!keyword.isEmpty() && !(v.get("realname").getAsString().contains(keyword)
                    || v.get("referkey").getAsString().contains(keyword) || v.get("mobile").getAsString().contains(keyword))) continue;
            hits.add(v);
        }
        java.util.Collections.reverse(hits);
        List<JsonObject> page = ServerState.page(hits, c);
        JsonObject expand = new JsonObject();
        expand.addProperty("total", hits.size());
        JsonArray amounts = new JsonArray();
        for (int p : prices) amounts.add(p);
        expand.add("amountList", amounts);
        return Reply.ok(page, expand);
    }

    /** A record of this agent (either side); null when there is none. */
    private static JsonObject recordOf(JsonArray all, User u, int id) {
        for (JsonElement e : all) {
            JsonObject x = e.getAsJsonObject();
            if (x.get("id").getAsInt() == id && (x.get("partnerId").getAsInt() == u.id || x.get("exchangePartnerId").getAsInt() == u.id)) return x;
        }
        return null;
    }

    /** The machines handed over for a record (point exchange: their serials), with the applicant's name and mobile in expandData. */
    private static Reply exchangeDetails(Call c, User u, JsonArray all, int id, boolean point) {
        JsonObject x = recordOf(all, u, id);
        if (x == null) {
            return Reply.fail("兑换记录不存在");
        }
        JsonObject v = recordView(c, u, x, x.get("exchangePartnerId").getAsInt() == u.id);
        JsonObject expand = new JsonObject();
        expand.addProperty("name", v.get("name").getAsString());
        expand.addProperty("phone", v.get("phone").getAsString());
        expand.addProperty("address", "");
        JsonArray sns = new JsonArray();
        JsonArray machines = new JsonArray();
        String text = x.has("machineSns") ? x.get("machineSns").getAsString() : "";
        for (String sn : text.split(",")) {
            if (sn.isEmpty()) continue;
            sns.add(sn);
            JsonObject m = new JsonObject();
            m.addProperty("id", machines.size() + 1);
            m.addProperty("machineExchangeId", id);
            m.addProperty("productId", x.get("machineProductId").getAsInt());
            m.addProperty("productName", x.get("productName").getAsString());
            m.addProperty("sn", sn);
            m.addProperty("type", 0);
            m.addProperty("createTime", x.has("updateTime") ? x.get("updateTime").getAsString() : x.get("createTime").getAsString());
            machines.add(m);
        }
        if (point) {
            return Reply.ok(sns, expand);
        }
        JsonObject d = new JsonObject();
        d.add("machineInfoList", machines);
        d.add("ticketInfoList", new JsonArray());
        return Reply.ok(d, expand);
    }

    /**
     * After handing over the machines of one kind of exchange: the same applicant's waiting
     * applications of the other kind asked of this agent (a circulation for a point exchange and the
     * other way round), which could be handled before the replenish.
     */
    private static Reply exchangeAddPersons(Call c, User u) {
        boolean fromPoint = c.has("machinePointExchangeId");
        JsonObject done = recordOf(fromPoint ? pointExchanges(c) : exchanges(c), u,
                c.integer(fromPoint ? "machinePointExchangeId" : "machineExchangeId", 0));
        if (done == null || done.get("exchangePartnerId").getAsInt() != u.id) {
            return Reply.fail("兑换记录不存在");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : fromPoint ? exchanges(c) : pointExchanges(c)) {
            JsonObject x = e.getAsJsonObject();
            if (x.get("exchangePartnerId").getAsInt() != u.id || x.get("status").getAsInt() != 0
                    || x.get("partnerId").getAsInt() != done.get("partnerId").getAsInt()) continue;
            JsonObject v = recordView(c, u, x, true);
            JsonObject p = new JsonObject();
            p.addProperty("id", x.get("id").getAsInt());
            p.addProperty("machineNum", x.get("machineNum").getAsInt());
            p.addProperty("machineProductId", x.get("machineProductId").getAsInt());
            p.addProperty("machineProductName", x.get("productName").getAsString());
            p.addProperty("realname", v.get("realname").getAsString());
            p.addProperty("mobile", v.get("mobile").getAsString());
            p.addProperty("referkey", v.get("referkey").getAsString());
            p.addProperty("isSelect", false);
            out.add(p);
        }
        return Reply.ok(out);
    }

    /** Who holds a machine's C tag: the one recorded, else its holder. */
    private static int cTagHolder(JsonObject m) {
        return m.has("cTagPartnerId") ? m.get("cTagPartnerId").getAsInt() : m.get("ownerId").getAsInt();
    }

    private static JsonObject machineBySn(Call c, String sn) {
        for (JsonElement e : data(c).getAsJsonArray("machines")) {
            if (e.getAsJsonObject().get("sn").getAsString().equals(sn)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The product's machineMoveProductEnter (data.json's productGroups): 1 when its machines may be moved (转库变更), else 0 (none chosen, or unknown). */
    private static int moveEnter(Call c, int productId) {
        for (JsonElement g : c.state.array("productGroups")) {
            for (JsonElement l : g.getAsJsonArray()) {
                for (JsonElement p : l.getAsJsonObject().getAsJsonArray("products")) {
                    JsonObject o = p.getAsJsonObject();
                    if (o.get("productId").getAsInt() == productId) {
                        return o.has("machineMoveProductEnter") ? o.get("machineMoveProductEnter").getAsInt() : 0;
                    }
                }
            }
        }
        return 0;
    }

    private static boolean isBigPos(Call c, int productId) {
        for (JsonElement g : c.state.array("productGroups")) {
            for (JsonElement l : g.getAsJsonArray()) {
                for (JsonElement p : l.getAsJsonObject().getAsJsonArray("products")) {
                    JsonObject o = p.getAsJsonObject();
                    if (o.get("productId").getAsInt() == productId) return "dp".equals(o.get("productSign").getAsString());
                }
            }
        }
        return false;
    }

    /** The replenish of an exchange as the request names it: the handed-over records, the picked machines, and the counts. */
    private static final class Replenish {
        final List<JsonObject> records = new ArrayList<>();
        final List<JsonObject> picked = new ArrayList<>();
        final List<JsonObject> tagged = new ArrayList<>();
        int pointNum, ticketNum, bigpos, unBigpos;
        String error;
    }

    /**
     * Reads machineExchangeId / machinePointExchangeId (records this agent handed over (done),
     * not yet replenished, one applicant), quantity and moveInfo ([{productId, quantity,
     * machineSns}], machines of this agent), and counts the machines whose C tag this agent can
     * pass to the applicant.
     */
    private static Replenish replenish(Call c, User u) {
        Replenish r = new Replenish();
        if (c.has("machineExchangeId")) r.records.add(recordOf(exchanges(c), u, c.integer("machineExchangeId", 0)));
        if (c.has("machinePointExchangeId")) r.records.add(recordOf(pointExchanges(c), u, c.integer("machinePointExchangeId", 0)));
        int applicant = -1;
        for (JsonObject x : r.records) {
            if (x == null || x.get("exchangePartnerId").getAsInt() != u.id || x.get("status").getAsInt() != EX_DONE) {
                r.error = "兑换记录不存在或未完成";
                return r;
            }
            if (x.has("replenishNum")) {
                r.error = "该记录已补充下发";
                return r;
            }
            if (applicant != -1 && applicant != x.get("partnerId").getAsInt()) {
                r.error = "兑换记录不属于同一伙伴";
                return r;
            }
            applicant = x.get("partnerId").getAsInt();
            if (x.has("usePoint")) r.pointNum += x.get("machineNum").getAsInt(); else r.ticketNum += x.get("machineNum").getAsInt();
            for (String sn : x.get("machineSns").getAsString().split(",")) {
                JsonObject m = machineBySn(c, sn);
                if (m != null && cTagHolder(m) == u.id) r.tagged.add(m);
            }
        }
        if (r.records.isEmpty()) {
            r.error = "兑换记录不存在或未完成";
            return r;
        }
        String info = c.str("moveInfo");
        if (!info.isEmpty()) {
            for (JsonElement e : com.google.gson.JsonParser.parseString(info).getAsJsonArray()) {
                JsonObject split = e.getAsJsonObject();
                List<JsonObject> owned = ownedOf(c, u, split.get("machineSns").getAsString(), split.get("productId").getAsInt());
                if (owned == null) {
                    r.error = "所选机具不属于您或产品不符";
                    return r;
                }
                for (JsonObject m : owned) {
                    if (!r.picked.contains(m)) r.picked.add(m); // a product may come twice (listed in two product lines)
                }
            }
        }
        if (r.picked.size() != c.integer("quantity", 0)) {
            r.error = "补充下发数量与所选机具不一致";
            return r;
        }
        for (JsonObject m : r.picked) {
            if (isBigPos(c, m.get("productId").getAsInt())) r.bigpos++; else r.unBigpos++;
            if (cTagHolder(m) == u.id) r.tagged.add(m);
        }
        return r;
    }

    /** The counts for the replenish screen; quantityFlag 1 once at least one machine is picked, tagNum the C tags that would pass. */
    private static Reply toExchangeMove(Call c, User u) {
        Replenish r = replenish(c, u);
        if (r.error != null) {
            return Reply.fail(r.error);
        }
        JsonObject info = new JsonObject();
        info.addProperty("addBigpos", r.bigpos);
        info.addProperty("addUnBigpos", r.unBigpos);
        info.addProperty("exchangeNum", r.pointNum + r.ticketNum);
        info.addProperty("pointExchangeNum", r.pointNum);
        info.addProperty("ticketExchangeNum", r.ticketNum);
        info.addProperty("quantityFlag", r.picked.isEmpty() ? 0 : 1);
        info.addProperty("tagNum", r.tagged.size());
        return Reply.ok(info);
    }

    /**
     * The replenish: the picked machines go to the applicant, the C tags this agent holds on them
     * and on the handed-over machines pass to the applicant (tagNum must still be the count
     * toExchangeMove gave), and each record keeps replenishNum, replenishSns and tagNum.
     */
    private static Reply doExchangeMove(Call c, User u) {
        Replenish r = replenish(c, u);
        if (r.error != null) {
            return Reply.fail(r.error);
        }
        if (r.picked.isEmpty()) {
            return Reply.fail("补充下发数量不满足转让条件");
        }
        if (r.tagged.size() != c.integer("tagNum", -1)) {
            return Reply.fail("可转让C标签数量已变化，请重新确认");
        }
        int to = r.records.get(0).get("partnerId").getAsInt();
        List<String> sns = new ArrayList<>();
        for (JsonObject m : r.tagged) {
            m.addProperty("cTagPartnerId", to);
        }
        for (JsonObject m : r.picked) {
            m.addProperty("ownerId", to);
            sns.add(m.get("sn").getAsString());
        }
        for (JsonObject x : r.records) {
            x.addProperty("replenishNum", r.picked.size());
            x.addProperty("replenishSns", String.join(",", sns));
            x.addProperty("tagNum", r.tagged.size());
            x.addProperty("updateTime", ServerState.now());
        }
        return Reply.ok(null);
    }

    // ---- work area (partner/getProList, getCityList, saveRegion) ----

    private static JsonObject province(Call c, int id) {
        for (JsonElement e : data(c).getAsJsonArray("workAreas")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static Reply provinces(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data(c).getAsJsonArray("workAreas")) {
            JsonObject p = new JsonObject();
            p.add("id", e.getAsJsonObject().get("id"));
            p.add("name", e.getAsJsonObject().get("name"));
            out.add(p);
        }
        return Reply.ok(out);
    }

    private static Reply cities(Call c) {
        JsonObject p = province(c, c.integer("proId", 0));
        return p == null ? Reply.fail("省份不存在") : Reply.ok(p.getAsJsonArray("cities"));
    }

    /** Saves the partner's work area: regionName becomes the province and city names. */
    private static Reply saveRegion(Call c, User u) {
        int cityId = c.integer("cityId", 0);
        for (JsonElement e : data(c).getAsJsonArray("workAreas")) {
            for (JsonElement ce : e.getAsJsonObject().getAsJsonArray("cities")) {
                if (ce.getAsJsonObject().get("id").getAsInt() == cityId) {
                    u.regionName = e.getAsJsonObject().get("name").getAsString() + ce.getAsJsonObject().get("name").getAsString();
                    return Reply.ok(null);
                }
            }
        }
        return Reply.fail("请选择省和市");
    }

    // ---- machine substitution (machineSubstitution/*): status 0 being filled in, 1 submitted ----

    private static JsonObject substitution(Call c, User u) {
        int id = c.integer("machineSubstitutionId", 0);
        for (JsonElement e : data(c).getAsJsonArray("substitutions")) {
            JsonObject x = e.getAsJsonObject();
            if (x.get("id").getAsInt() == id && x.get("partnerId").getAsInt() == u.id) {
                return x;
            }
        }
        return null;
    }

    private static Reply substitutionDetail(Call c, User u) {
        JsonObject x = substitution(c, u);
        return x == null ? Reply.fail("置换记录不存在") : Reply.ok(x);
    }

    /** This partner's machines of the product, those whose SN holds the keyword, a page of them. */
    private static Reply substitutionMachines(Call c, User u) {
        int productId = c.integer("productId", 0);
        String keyword = c.has("keyword") ? c.str("keyword") : "";
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : machinesOf(c, u.id)) {
            if (m.get("productId").getAsInt() != productId) continue;
            if (!m.get("sn").getAsString().contains(keyword)) continue;
            JsonObject b = new JsonObject();
            b.add("id", m.get("id"));
            b.addProperty("moveStatus", 1);
            b.addProperty("partnerId", u.id);
            b.add("sn", m.get("sn"));
            b.add("status", m.get("status"));
            b.addProperty("isChoice", false);
            hits.add(b);
        }
        JsonArray out = new JsonArray();
        ServerState.page(hits, Math.max(1, c.integer("pageNum", 1)), c.integer("pageSize", 10)).forEach(out::add);
        return Reply.ok(out);
    }

    /** Step one: the machines to replace (this partner's, of the record's product), the reason and where to send the new ones. */
    private static Reply substitutionFirst(Call c, User u) {
        JsonObject x = substitution(c, u);
        if (x == null) {
            return Reply.fail("置换记录不存在");
        }
        if (x.get("status").getAsInt() != 0) {
            return Reply.fail("该置换已提交");
        }
        String[] keys = {"beforeSn", "reason", "receiveArea", "receiveAddress", "receiveName", "receiveMobile"};
        for (String k : keys) {
            if (!c.has(k)) {
                return Reply.fail("您还有信息未填完");
            }
        }
        List<String> sns = new ArrayList<>();
        for (String sn : c.str("beforeSn").split("[,\\s]+")) {
            if (sn.isEmpty()) continue;
            boolean mine = false;
            for (JsonObject m : machinesOf(c, u.id)) {
                mine |= m.get("sn").getAsString().equals(sn) && m.get("productId").getAsInt() == x.get("productId").getAsInt();
            }
            if (!mine) {
                return Reply.fail("机具" + sn + "不存在");
            }
            sns.add(sn);
        }
        x.addProperty("beforeSn", String.join(",", sns));
        for (String k : keys) {
            if (!k.equals("beforeSn")) {
                x.addProperty(k, c.str(k));
            }
        }
        return Reply.ok(null);
    }

    /** Step two: how the old machines were mailed back; the record is then submitted (status 1). */
    private static Reply substitutionSecond(Call c, User u) {
        JsonObject x = substitution(c, u);
        if (x == null) {
            return Reply.fail("置换记录不存在");
        }
        if (x.get("beforeSn").isJsonNull() || x.get("status").getAsInt() != 0) {
            return Reply.fail("请先填写置换信息");
        }
        if (!c.has("mailChannel") || c.str("expressSn").length() <= 5) {
            return Reply.fail("请输入大于5位字母或数字");
        }
        x.addProperty("mailChannel", c.str("mailChannel"));
        x.addProperty("expressSn", c.str("expressSn"));
        x.addProperty("status", 1);
        return Reply.ok(null);
    }

    // ---- merchant fee template (merchant/getMerchantFee, merchantFeeChange, merchantFeeChangeRecord) ----

    private static final String[] FEES = {"debitFee", "creditFee", "debitFeeLimit", "cloudFee", "wxFee", "aliFee"};

    /** The merchant of this partner (data-merchant.json) with the product, or null. */
    private static JsonObject merchant(Call c, User u) {
        for (JsonElement e : c.state.partData("merchant").getAsJsonArray("merchants")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id").getAsInt() == c.integer("merchantId", 0) && m.get("partner").getAsString().equals(u.mobile)) {
                return m;
            }
        }
        return null;
    }

    /** The merchant's fees with the product's allowed ranges; the product's defaults until changed. */
    private static JsonObject fees(Call c, int merchantId, int productId) {
        JsonObject kept = data(c).has("merchantFees") ? data(c).getAsJsonObject("merchantFees") : new JsonObject();
        data(c).add("merchantFees", kept);
        String key = merchantId + ":" + productId;
        if (!kept.has(key)) {
            for (JsonElement e : data(c).getAsJsonArray("feeTemplates")) {
                if (e.getAsJsonObject().get("productId").getAsInt() == productId) {
                    JsonObject f = e.getAsJsonObject().deepCopy();
                    f.remove("productId");
                    f.add("records", new JsonArray());
                    kept.add(key, f);
                }
            }
        }
        return kept.has(key) ? kept.getAsJsonObject(key) : null;
    }

    private static Reply merchantFee(Call c, User u) {
        JsonObject f = merchant(c, u) == null ? null : fees(c, c.integer("merchantId", 0), c.integer("productId", 0));
        if (f == null) {
            return Reply.fail("商户不存在");
        }
        JsonObject out = f.deepCopy();
        out.remove("records");
        return Reply.ok(out);
    }

    /** Sets the six fees when each lies in its range (the debit fee keeps its value), and records the change. */
    private static Reply merchantFeeChange(Call c, User u) {
        JsonObject m = merchant(c, u);
        JsonObject f = m == null ? null : fees(c, c.integer("merchantId", 0), c.integer("productId", 0));
        if (f == null) {
            return Reply.fail("商户不存在");
        }
        double[] v = new double[FEES.length];
        for (int i = 0; i < FEES.length; i++) {
            try {
                v[i] = Double.parseDouble(c.str(FEES[i]));
            } catch (NumberFormatException e) {
                return Reply.fail("请输入费率");
            }
            if (!FEES[i].equals("debitFee") && (v[i] < f.get(FEES[i] + "Min").getAsDouble() - 1e-9
                    || v[i] > f.get(FEES[i] + "Max").getAsDouble() + 1e-9)) {
                return Reply.fail("费率超出可设置范围");
            }
        }
        for (int i = 0; i < FEES.length; i++) {
            f.addProperty(FEES[i], v[i]);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("aliFee", v[5]);
        detail.addProperty("wxFee", v[4]);
        detail.addProperty("debitFeeLimit", v[2]);
        detail.addProperty("cloudCreditFee", v[3]);
        detail.addProperty("debitFee", v[0]);
        detail.addProperty("creditFee", v[1]);
        JsonObject r = new JsonObject();
        r.addProperty("createTime", ServerState.now());
        r.add("merchantSn", m.get("sn"));
        r.addProperty("statusName", "修改成功");
        r.addProperty("status", 1);
        r.add("workOrderMerchantFee", detail);
        JsonArray records = f.getAsJsonArray("records");
        JsonArray newest = new JsonArray();
        newest.add(r);
        newest.addAll(records);
        f.add("records", newest);
        return Reply.ok(null);
    }

    private static Reply merchantFeeRecords(Call c, User u) {
        JsonObject f = merchant(c, u) == null ? null : fees(c, c.integer("merchantId", 0), c.integer("productId", 0));
        return f == null ? Reply.fail("商户不存在") : Reply.ok(f.getAsJsonArray("records"));
    }
}
