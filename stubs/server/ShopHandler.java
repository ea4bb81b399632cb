/*
 * Shop part of the API server replacement (stubs/server): the purchase shop's goods, the cart,
 * orders and their payment, shop coupons and the partner's delivery addresses. Products, goods
 * types, goods, pay models, seeded coupons and orders already shipped come from data-shop.json;
 * the cart, addresses, orders, coupon use and the wallet balance change with what the app sends.
 * Paths and values are those of app/pos/api OrderApi (goods, shopCart, shopOrder, shopCoupon) and
 * AccountApi (address). WeChat and Alipay are billing: pay answers their request data and the
 * order stays unpaid; only billingPaid (called by a test) marks such an order paid.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import server.ApiServer.Call;
import server.ApiServer.Reply;
import server.ServerState.User;

public class ShopHandler {

    /** order status: 0 unpaid, 1 paid (to ship), 2 shipped, 3 done, 4 cancelled */
    static final int UNPAID = 0, PAID = 1, SHIPPED = 2, DONE = 3, CANCELLED = 4;
    /** pay models: 1 balance, 2 WeChat, 3 offline remit, 4 Alipay */
    static final int PAY_BALANCE = 1, PAY_WECHAT = 2, PAY_ALIPAY = 4;
    /** codes the app reacts to: 23 no pay password set, 25 wrong pay password */
    static final int CODE_NO_PAY_PASSWORD = 23, CODE_PAY_PASSWORD = 25;

    public void install(ApiServer s) {
        s.register("goodsType/get_list", this::goodsTypes);
        s.register("goods/get_list", this::goodsList);
        s.register("shopCart/add", c -> AccountHandler.withUser(c, u -> cartAdd(c, u)));
        s.register("shopCart/count", c -> AccountHandler.withUser(c, u -> Reply.ok(cart(c, u).size())));
        s.register("shopCart/get_list", c -> AccountHandler.withUser(c, u -> Reply.ok(cartList(c, u), cartTotal(c, u))));
        s.register("shopCart/delete", c -> AccountHandler.withUser(c, u -> cartDelete(c, u)));
        s.register("shopCart/update_quantity", c -> AccountHandler.withUser(c, u -> cartQuantity(c, u)));
        s.register("shopCart/select", c -> AccountHandler.withUser(c, u -> cartSelect(c, u)));
        s.register("shopCart/select_all", c -> AccountHandler.withUser(c, u -> cartSelectAll(c, u)));
        s.register("shopOrder/get_info", c -> AccountHandler.withUser(c, u -> orderInfo(c, u)));
        s.register("shopOrder/calculate", c -> AccountHandler.withUser(c, u -> calculate(c, u)));
        s.register("shopOrder/commit", c -> AccountHandler.withUser(c, u -> commit(c, u)));
        s.register("shopOrder/get_list", c -> AccountHandler.withUser(c, u -> orderList(c, u)));
        s.register("shopOrder/get_detail", c -> AccountHandler.withUser(c, u -> orderDetail(c, u)));
        s.register("shopOrder/cancel", c -> AccountHandler.withUser(c, u -> orderMove(c, u, UNPAID, CANCELLED, "只有待付款的订单可以取消")));
        s.register("shopOrder/confirm_receive", c -> AccountHandler.withUser(c, u -> orderMove(c, u, SHIPPED, DONE, "只有待收货的订单可以确认收货")));
        s.register("shopOrder/pay_info", c -> AccountHandler.withUser(c, u -> payInfo(c, u)));
        s.register("shopOrder/pay", c -> AccountHandler.withUser(c, u -> pay(c, u)));
        s.register("shopCoupon/get_list", c -> AccountHandler.withUser(c, u -> couponList(c, u)));
        s.register("shopCoupon/get_goods", c -> AccountHandler.withUser(c, u -> couponGoods(c, u)));
        s.register("shopCoupon/get_usable", c -> AccountHandler.withUser(c, u -> usableCoupons(c, u)));
        s.register("address/get_by_partner", c -> AccountHandler.withUser(c, u -> Reply.ok(addresses(u))));
        s.register("address/getById", c -> AccountHandler.withUser(c, u -> addressById(c, u)));
        s.register("address/save_address", c -> AccountHandler.withUser(c, u -> saveAddress(c, u, null)));
        s.register("address/update_address", c -> AccountHandler.withUser(c, u -> updateAddress(c, u)));
        s.register("address/del_address", c -> AccountHandler.withUser(c, u -> deleteAddresses(c, u)));
        s.register("shopOrder/search_partner", c -> AccountHandler.withUser(c, u -> searchPartner(c, u)));
        s.register("machine_ticket/product_list", c -> AccountHandler.withUser(c, u -> Reply.ok(arr(data(c), "couponProducts"), payPasswordFlag(u))));
        s.register("machine_ticket/buy", c -> AccountHandler.withUser(c, u -> buyTickets(c, u)));
        s.register("partner/get_point", c -> AccountHandler.withUser(c, u -> Reply.ok(points(c, u))));
        s.register("partner/getPointLogList", c -> AccountHandler.withUser(c, u -> partnerPointLogs(c, u)));
        s.register("pointLog/get_list", c -> AccountHandler.withUser(c, u -> pointLogList(c, u)));
        s.register("machine_ticket/listNew", c -> AccountHandler.withUser(c, u -> ticketList(c, u)));
        s.register("machine_ticket/toExchangePointAll", c -> AccountHandler.withUser(c, u -> toExchangePoints(c, u)));
        s.register("machine_ticket/exchangePoint", c -> AccountHandler.withUser(c, u -> exchangeTickets(c, u, true, c.integer("machineTicketId", 0))));
        s.register("machine_ticket/exchangePointAll", c -> AccountHandler.withUser(c, u -> exchangeTickets(c, u, true, 0)));
        s.register("machine_ticket/exchange_money", c -> AccountHandler.withUser(c, u -> exchangeTickets(c, u, false, c.integer("machineTicketId", 0))));
        s.register("machine_ticket/exchange_money_all", c -> AccountHandler.withUser(c, u -> c.integer("type", 1) == 0 ? ticketTotals(c, u) : exchangeTickets(c, u, false, 0)));
    }

    // ---- data

    private static JsonObject data(Call c) {
        return c.state.partData("shop");
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject byId(JsonArray list, int id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject goods(Call c, int id) {
        return byId(arr(data(c), "goods"), id);
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    private static int integer(JsonObject o, String key) {
        return (int) num(o, key);
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ---- goods

    /** productId empty and type 0: the product tabs; else the goods types of the product, priced from their cheapest goods. */
    private Reply goodsTypes(Call c) {
        if (!c.has("productId") && c.integer("type", 0) == 0) {
            return Reply.ok(arr(data(c), "products"));
        }
        int productId = c.integer("productId", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(data(c), "goodsTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("productId").getAsInt() != productId) {
                continue;
            }
            JsonObject o = t.deepCopy();
            double price = 0;
            for (JsonElement g : arr(data(c), "goods")) {
                JsonObject go = g.getAsJsonObject();
                if (go.get("goodsTypeId").getAsInt() == t.get("id").getAsInt() && (price == 0 || num(go, "nowPrice") < price)) {
                    price = num(go, "nowPrice");
                }
            }
            o.addProperty("price", price);
            out.add(o);
        }
        return Reply.ok(out);
    }

    private Reply goodsList(Call c) {
        int typeId = c.integer("goodsTypeId", 0);
        JsonObject type = byId(arr(data(c), "goodsTypes"), typeId);
        if (type == null) {
            return Reply.fail("商品不存在");
        }
        JsonArray all = new JsonArray();
        for (JsonElement e : arr(data(c), "goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("goodsTypeId").getAsInt() == typeId) {
                JsonObject o = g.deepCopy();
                o.addProperty("goodsTypeName", type.get("name").getAsString());
                all.add(o);
            }
        }
        JsonObject expand = new JsonObject();
        expand.add("goodsType", type);
        return Reply.ok(ServerState.page(all, c.integer("pageNum", 1), c.integer("pageSize", 0)), expand);
    }

    // ---- cart: kept per partner as {id, goodsId, quantity, isSelection}

    private static List<JsonObject> cart(Call c, User u) {
        return ServerState.kept(u, "shopCart");
    }

    private JsonObject cartLine(Call c, User u, JsonObject line) {
        JsonObject g = goods(c, line.get("goodsId").getAsInt());
        JsonObject o = new JsonObject();
        int quantity = line.get("quantity").getAsInt();
        o.addProperty("id", line.get("id").getAsInt());
        o.addProperty("partnerId", u.id);
        o.addProperty("goodsId", g.get("id").getAsInt());
        o.addProperty("goodsName", g.get("name").getAsString());
        o.addProperty("goodsTitle", g.get("title").getAsString());
        o.addProperty("goodsImages", g.get("images").getAsString());
        o.addProperty("goodsNowPrice", num(g, "nowPrice"));
        o.addProperty("goodsMin", integer(g, "min"));
        o.addProperty("goodsAddNum", integer(g, "addNum"));
        o.addProperty("goodsStock", integer(g, "stock"));
        o.addProperty("singleNum", integer(g, "singleNum"));
        o.addProperty("singleSubsidy", num(g, "singleSubsidy"));
        o.addProperty("quantity", quantity);
        o.addProperty("isSelection", line.get("isSelection").getAsInt());
        o.addProperty("total", round(num(g, "nowPrice") * quantity));
        o.addProperty("createTime", line.get("createTime").getAsString());
        return o;
    }

    private JsonArray cartList(Call c, User u) {
        JsonArray out = new JsonArray();
        for (JsonObject line : cart(c, u)) {
            out.add(cartLine(c, u, line));
        }
        return out;
    }

    /** expandData of the cart calls: the total of the selected lines. */
    private JsonObject cartTotal(Call c, User u) {
        double total = 0;
        for (JsonObject line : cart(c, u)) {
            if (line.get("isSelection").getAsInt() == 1) {
                total += num(goods(c, line.get("goodsId").getAsInt()), "nowPrice") * line.get("quantity").getAsInt();
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalAmount", round(total));
        return o;
    }

    /** A quantity the goods allow: at least min, on the addNum steps above it. Null when fine. */
    private static String quantityProblem(JsonObject g, int quantity) {
        int min = Math.max(1, integer(g, "min"));
        int step = Math.max(1, integer(g, "addNum"));
        if (quantity < min) {
            return "最少购买" + min + "件";
        }
        if ((quantity - min) % step != 0) {
            return "购买数量不符合规范";
        }
        if (quantity > integer(g, "stock")) {
            return "库存不足，请联系市场工作人员";
        }
        return null;
    }

    private Reply cartAdd(Call c, User u) {
        JsonObject g = goods(c, c.integer("goodsId", 0));
        if (g == null) {
            return Reply.fail("商品不存在");
        }
        int quantity = c.integer("quantity", 0);
        JsonObject line = null;
        for (JsonObject l : cart(c, u)) {
            if (l.get("goodsId").getAsInt() == g.get("id").getAsInt()) {
                line = l;
            }
        }
        int total = quantity + (line == null ? 0 : line.get("quantity").getAsInt());
        String problem = quantityProblem(g, line == null ? quantity : total);
        if (problem != null) {
            return Reply.fail(problem);
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("id", c.state.newId());
            line.addProperty("goodsId", g.get("id").getAsInt());
            line.addProperty("isSelection", 1);
            line.addProperty("createTime", ServerState.now());
            cart(c, u).add(line);
        }
        line.addProperty("quantity", total);
        return Reply.ok(null);
    }

    private JsonObject cartLineById(Call c, User u) {
        int id = c.integer("id", 0);
        for (JsonObject l : cart(c, u)) {
            if (l.get("id").getAsInt() == id) {
                return l;
            }
        }
        return null;
    }

    private Reply cartDelete(Call c, User u) {
        JsonObject line = cartLineById(c, u);
        if (line == null) {
            return Reply.fail("购物车商品不存在");
        }
        cart(c, u).remove(line);
        return Reply.ok(null, cartTotal(c, u));
    }

    private Reply cartQuantity(Call c, User u) {
        JsonObject line = cartLineById(c, u);
        if (line == null) {
            return Reply.fail("购物车商品不存在");
        }
        String problem = quantityProblem(goods(c, line.get("goodsId").getAsInt()), c.integer("quantity", 0));
        if (problem != null) {
            return Reply.fail(problem);
        }
        line.addProperty("quantity", c.integer("quantity", 0));
        return Reply.ok(null, cartTotal(c, u));
    }

    private Reply cartSelect(Call c, User u) {
        JsonObject line = cartLineById(c, u);
        if (line == null) {
            return Reply.fail("购物车商品不存在");
        }
        if (c.integer("isSelection", 0) == 1 && integer(goods(c, line.get("goodsId").getAsInt()), "stock") == 0) {
            return Reply.fail("库存不足，请联系市场工作人员");
        }
        line.addProperty("isSelection", c.integer("isSelection", 0) == 1 ? 1 : 0);
        return Reply.ok(null, cartTotal(c, u));
    }

    private Reply cartSelectAll(Call c, User u) {
        int select = c.integer("isSelection", 0) == 1 ? 1 : 0;
        for (JsonObject l : cart(c, u)) {
            if (integer(goods(c, l.get("goodsId").getAsInt()), "stock") > 0) {
                l.addProperty("isSelection", select);
            }
        }
        return Reply.ok(null, cartTotal(c, u));
    }

    // ---- addresses: kept per partner in the shape AddressInfoBean reads

    static List<JsonObject> addresses(User u) {
        return ServerState.kept(u, "addresses");
    }

    private static JsonObject address(User u, int id) {
        for (JsonObject a : addresses(u)) {
            if (a.get("id").getAsInt() == id) {
                return a;
            }
        }
        return null;
    }

    private static JsonObject defaultAddress(User u) {
        for (JsonObject a : addresses(u)) {
            if (a.get("isDefault").getAsInt() == 1) {
                return a;
            }
        }
        return addresses(u).isEmpty() ? null : addresses(u).get(0);
    }

    private Reply addressById(Call c, User u) {
        JsonObject a = address(u, c.integer("addressId", 0));
        return a == null ? Reply.fail("地址不存在") : Reply.ok(a);
    }

    private Reply saveAddress(Call c, User u, JsonObject existing) {
        if (c.str("name").isEmpty()) {
            return Reply.fail("请输入收货人姓名");
        }
        if (!AccountHandler.isMobile(c.str("mobile"))) {
            return Reply.fail("请输入正确的手机号");
        }
        if (c.str("area").isEmpty()) {
            return Reply.fail("请选择所在地区");
        }
        if (c.str("address").isEmpty()) {
            return Reply.fail("请输入详细地址");
        }
        JsonObject a = existing;
        if (a == null) {
            a = new JsonObject();
            a.addProperty("id", c.state.newId());
            a.addProperty("partnerId", u.id);
            a.addProperty("createTime", ServerState.now());
            addresses(u).add(a);
        }
        boolean isDefault = c.integer("isDefault", 0) == 1 || addresses(u).size() == 1;
        if (isDefault) {
            for (JsonObject other : addresses(u)) {
                other.addProperty("isDefault", 0);
            }
        }
        a.addProperty("name", c.str("name"));
        a.addProperty("mobile", c.str("mobile"));
        a.addProperty("area", c.str("area"));
        a.addProperty("address", c.str("address"));
        a.addProperty("isDefault", isDefault ? 1 : 0);
        a.addProperty("updateTime", ServerState.now());
        return Reply.ok(a.get("id").getAsInt());
    }

    private Reply updateAddress(Call c, User u) {
        JsonObject a = address(u, c.integer("addressId", 0));
        return a == null ? Reply.fail("地址不存在") : saveAddress(c, u, a);
    }

    private Reply deleteAddresses(Call c, User u) {
        List<String> ids = Arrays.asList(c.str("addressIds").split(","));
        boolean removed = addresses(u).removeIf(a -> ids.contains(a.get("id").getAsString()));
        return removed ? Reply.ok(null) : Reply.fail("请选择要删除的地址");
    }

    // ---- shop coupons: kept per partner {id, sn, status 0 usable / 1 used / 2 expired, ...}

    static List<JsonObject> coupons(Call c, User u) {
        List<JsonObject> list = ServerState.kept(u, "shopCoupons");
        if (!u.kept.containsKey("shopCouponsSeeded")) {
            u.kept.put("shopCouponsSeeded", true);
            for (JsonElement e : arr(data(c), "coupons")) {
                JsonObject seed = e.getAsJsonObject();
                if (seed.get("mobile").getAsString().equals(u.mobile)) {
                    JsonObject o = seed.deepCopy();
                    o.remove("mobile");
                    o.addProperty("id", c.state.newId());
                    o.addProperty("partnerId", u.id);
                    o.addProperty("status", 0);
                    o.addProperty("useFlag", 0);
                    o.addProperty("ordersId", 0);
                    o.addProperty("createTime", ServerState.now());
                    list.add(o);
                }
            }
        }
        return list;
    }

    private static boolean couponFits(JsonObject coupon, List<int[]> goodsAndQuantity, double total) {
        if (coupon.get("status").getAsInt() != 0 || total < num(coupon, "conditionPrice")) {
            return false;
        }
        if (integer(coupon, "allGoodsFlag") == 1) {
            return true;
        }
        for (int[] gq : goodsAndQuantity) {
            for (JsonElement id : arr(coupon, "goodsIds")) {
                if (id.getAsInt() == gq[0]) {
                    return true;
                }
            }
        }
        return false;
    }

    private Reply couponList(Call c, User u) {
        int status = c.integer("status", 0);
        JsonArray out = new JsonArray();
        for (JsonObject k : coupons(c, u)) {
            if (status == 0 ? k.get("status").getAsInt() == 0 : k.get("status").getAsInt() != 0) {
                out.add(k);
            }
        }
        return Reply.ok(ServerState.page(out, c.integer("pageNum", 1), c.integer("pageSize", 0)));
    }

    private Reply couponGoods(Call c, User u) {
        JsonObject coupon = byId(toArray(coupons(c, u)), c.integer("id", 0));
        if (coupon == null) {
            return Reply.fail("优惠券不存在");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(data(c), "goods")) {
            JsonObject g = e.getAsJsonObject();
            boolean fits = integer(coupon, "allGoodsFlag") == 1;
            for (JsonElement id : arr(coupon, "goodsIds")) {
                fits |= id.getAsInt() == g.get("id").getAsInt();
            }
            if (fits) {
                JsonObject o = new JsonObject();
                o.addProperty("id", g.get("id").getAsInt());
                o.addProperty("goodsId", g.get("id").getAsInt());
                o.addProperty("goodsName", g.get("name").getAsString());
                o.addProperty("name", g.get("name").getAsString());
                o.addProperty("goodsTypeId", g.get("goodsTypeId").getAsInt());
                o.addProperty("isShow", 1);
                out.add(o);
            }
        }
        return Reply.ok(out);
    }

    private Reply usableCoupons(Call c, User u) {
        List<int[]> items = new ArrayList<>();
        JsonObject g = goods(c, c.integer("goodsId", 0));
        double total = 0;
        if (g != null) {
            items.add(new int[]{g.get("id").getAsInt(), c.integer("quantity", 0)});
            total = num(g, "nowPrice") * c.integer("quantity", 0);
        } else {
            for (JsonObject l : cart(c, u)) {
                if (l.get("isSelection").getAsInt() == 1) {
                    items.add(new int[]{l.get("goodsId").getAsInt(), l.get("quantity").getAsInt()});
                    total += num(goods(c, l.get("goodsId").getAsInt()), "nowPrice") * l.get("quantity").getAsInt();
                }
            }
        }
        // every coupon not yet used, useFlag 1 when it fits this order
        JsonArray out = new JsonArray();
        for (JsonObject k : coupons(c, u)) {
            if (k.get("status").getAsInt() == 0) {
                JsonObject o = k.deepCopy();
                boolean fits = couponFits(k, items, total);
                o.addProperty("useFlag", fits ? 1 : 0);
                o.addProperty("reason", fits ? "" : "未满足使用条件");
                out.add(o);
            }
        }
        return Reply.ok(out);
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    // ---- orders

    /** What an order is made of: {goodsId, quantity} pairs, from one goods or the selected cart lines. */
    private List<int[]> orderItems(Call c, User u, StringBuilder cartIds) {
        List<int[]> items = new ArrayList<>();
        JsonObject g = c.has("goodsId") ? goods(c, c.integer("goodsId", 0)) : null;
        if (g != null) {
            items.add(new int[]{g.get("id").getAsInt(), c.integer("quantity", 0)});
            return items;
        }
        for (JsonObject l : cart(c, u)) {
            if (l.get("isSelection").getAsInt() == 1) {
                items.add(new int[]{l.get("goodsId").getAsInt(), l.get("quantity").getAsInt()});
                if (cartIds != null) {
                    cartIds.append(cartIds.length() == 0 ? "" : ",").append(l.get("id").getAsInt());
                }
            }
        }
        return items;
    }

    private static JsonObject payPasswordFlag(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("payPassword", u.payPassword.isEmpty() ? 0 : 1);
        return o;
    }

    private Reply orderInfo(Call c, User u) {
        JsonObject out = new JsonObject();
        out.addProperty("purchaseFlag", false);
        out.add("addr", defaultAddress(u));
        if (c.has("goodsId") || c.has("orderId")) {
            JsonObject g;
            if (c.has("goodsId")) {
                g = goods(c, c.integer("goodsId", 0));
            } else {
                JsonObject order = order(u, c.integer("orderId", 0));
                g = order == null ? null : goods(c, order.getAsJsonArray("items").get(0).getAsJsonObject().get("goodsId").getAsInt());
            }
            if (g == null) {
                return Reply.fail("商品不存在");
            }
            out.add("goods", g);
            return Reply.ok(out, payPasswordFlag(u));
        }
        StringBuilder ids = new StringBuilder();
        JsonArray lines = new JsonArray();
        for (JsonObject l : cart(c, u)) {
            if (l.get("isSelection").getAsInt() == 1) {
                lines.add(cartLine(c, u, l));
                ids.append(ids.length() == 0 ? "" : ",").append(l.get("id").getAsInt());
            }
        }
        if (lines.size() == 0) {
            return Reply.fail("还未选择购买商品");
        }
        out.addProperty("cartIds", ids.toString());
        out.add("cartList", lines);
        return Reply.ok(out, payPasswordFlag(u));
    }

    /** The amounts of an order (ShopOrderCalculateBean); null coupon when none fits; the deductions
     *  as calculate asks (usePurchase, useBalance) or as commit sends them (within what the partner holds). */
    private JsonObject amounts(Call c, User u, List<int[]> items) {
        double total = 0;
        for (int[] gq : items) {
            total += num(goods(c, gq[0]), "nowPrice") * gq[1];
        }
        total = round(total);
        JsonObject coupon = null;
        int couponId = c.integer("couponId", 0);
        if (couponId > 0) {
            JsonObject k = byId(toArray(coupons(c, u)), couponId);
            coupon = k != null && couponFits(k, items, total) ? k : null;
        } else if (couponId == 0) {
            for (JsonObject k : coupons(c, u)) {
                if (couponFits(k, items, total) && (coupon == null || num(k, "discountPrice") > num(coupon, "discountPrice"))) {
                    coupon = k;
                }
            }
        }
        double couponAmount = coupon == null ? 0 : Math.min(total, num(coupon, "discountPrice"));
        double totalPurchase = num(u.business, "purchaseAmount");
        double purchase = Math.min(c.integer("usePurchase", 0) == 1 ? totalPurchase : Math.min(totalPurchase, sent(c, "purchaseAmount")), total - couponAmount);
        double wallet = u.wallet();
        double balance = Math.min(c.integer("useBalance", 0) == 1 ? wallet : Math.min(wallet, sent(c, "balanceAmount")), total - couponAmount - purchase);
        JsonObject o = new JsonObject();
        o.addProperty("totalAmount", money(total));
        o.add("coupon", coupon);
        o.addProperty("couponAmount", money(couponAmount));
        o.addProperty("totalPurchaseAmount", money(totalPurchase));
        o.addProperty("purchaseAmount", money(purchase));
        o.addProperty("totalBalance", money(wallet));
        o.addProperty("balanceAmount", money(balance));
        o.addProperty("payAmount", money(round(total - couponAmount - purchase - balance)));
        return o;
    }

    /** An amount that shopOrder/commit sends (0 when not sent). */
    private static double sent(Call c, String key) {
        return c.has(key) ? Double.parseDouble(c.str(key)) : 0;
    }

    private Reply calculate(Call c, User u) {
        List<int[]> items = orderItems(c, u, null);
        if (items.isEmpty()) {
            return Reply.fail("还未选择购买商品");
        }
        return Reply.ok(amounts(c, u, items));
    }

    /** Checks the pay password the app sent (md5 of the six digits); null when it matches. */
    private static Reply payPasswordProblem(User u, String sent) {
        if (u.payPassword.isEmpty()) {
            return Reply.fail(CODE_NO_PAY_PASSWORD, "请先设置支付密码", null);
        }
        if (!u.payPassword.equals(ServerState.keptPassword(sent))) {
            return Reply.fail(CODE_PAY_PASSWORD, "支付密码错误，请重新输入", null);
        }
        return null;
    }

    private Reply commit(Call c, User u) {
        JsonObject addr = address(u, c.integer("addressId", 0));
        if (addr == null) {
            return Reply.fail("请选择收货地址");
        }
        StringBuilder cartIds = new StringBuilder();
        List<int[]> items = orderItems(c, u, cartIds);
        if (items.isEmpty()) {
            return Reply.fail("还未选择购买商品");
        }
        for (int[] gq : items) {
            JsonObject g = goods(c, gq[0]);
            String problem = quantityProblem(g, gq[1]);
            if (problem != null) {
                return Reply.fail(g.get("name").getAsString() + "：" + problem);
            }
        }
        JsonObject a = amounts(c, u, items);
        double balance = a.get("balanceAmount").getAsDouble() + a.get("purchaseAmount").getAsDouble();
        if (balance > 0) {
            Reply bad = payPasswordProblem(u, c.str("payPassword"));
            if (bad != null) {
                return bad;
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", c.state.newId());
        order.addProperty("sn", "SO" + System.currentTimeMillis() + order.get("id").getAsInt());
        order.addProperty("createTime", ServerState.now());
        order.addProperty("receiver", addr.get("name").getAsString());
        order.addProperty("receiverMobile", addr.get("mobile").getAsString());
        order.addProperty("address", addr.get("area").getAsString() + " " + addr.get("address").getAsString());
        JsonArray its = new JsonArray();
        for (int[] gq : items) {
            JsonObject it = new JsonObject();
            it.addProperty("goodsId", gq[0]);
            it.addProperty("quantity", gq[1]);
            its.add(it);
            JsonObject g = goods(c, gq[0]);
            g.addProperty("stock", integer(g, "stock") - gq[1]);
            g.addProperty("sale", integer(g, "sale") + gq[1]);
        }
        order.add("items", its);
        for (String k : new String[]{"totalAmount", "couponAmount", "purchaseAmount", "balanceAmount", "payAmount"}) {
            order.addProperty(k, a.get(k).getAsDouble());
        }
        JsonObject coupon = a.get("coupon").isJsonNull() ? null : a.getAsJsonObject("coupon");
        if (coupon != null) {
            coupon.addProperty("status", 1);
            coupon.addProperty("useFlag", 1);
            coupon.addProperty("ordersId", order.get("id").getAsInt());
        }
        u.business.addProperty("wallet", round(u.wallet() - a.get("balanceAmount").getAsDouble()));
        u.business.addProperty("purchaseAmount", round(num(u.business, "purchaseAmount") - a.get("purchaseAmount").getAsDouble()));
        boolean paid = a.get("payAmount").getAsDouble() <= 0;
        order.addProperty("status", paid ? PAID : UNPAID);
        if (paid) {
            order.addProperty("payTime", ServerState.now());
            order.addProperty("payModelId", PAY_BALANCE);
        }
        orders(c, u).add(0, order);
        if (cartIds.length() > 0) {
            List<String> ids = Arrays.asList(cartIds.toString().split(","));
            cart(c, u).removeIf(l -> ids.contains(l.get("id").getAsString()));
        }
        JsonObject expand = new JsonObject();
        expand.addProperty("payStatus", paid ? 1 : 0);
        return Reply.ok(order.get("id").getAsInt(), expand);
    }

    /** The partner's orders, newest first; the seeded ones of data-shop.json join on first use. */
    static List<JsonObject> orders(Call c, User u) {
        List<JsonObject> list = ServerState.kept(u, "shopOrders");
        if (!u.kept.containsKey("shopOrdersSeeded")) {
            u.kept.put("shopOrdersSeeded", true);
            for (JsonElement e : arr(data(c), "orders")) {
                JsonObject seed = e.getAsJsonObject();
                if (seed.get("mobile").getAsString().equals(u.mobile)) {
                    JsonObject o = seed.deepCopy();
                    o.remove("mobile");
                    o.addProperty("id", c.state.newId());
                    double total = 0;
                    for (JsonElement it : o.getAsJsonArray("items")) {
                        total += num(goods(c, it.getAsJsonObject().get("goodsId").getAsInt()), "nowPrice") * it.getAsJsonObject().get("quantity").getAsInt();
                    }
                    o.addProperty("totalAmount", round(total));
                    o.addProperty("payAmount", round(total));
                    list.add(o);
                }
            }
        }
        return list;
    }

    private static JsonObject order(User u, int id) {
        for (JsonObject o : ServerState.<JsonObject>kept(u, "shopOrders")) {
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    /** An order in the shape OrderListBean / OrderDetailBean read. */
    private JsonObject orderView(Call c, User u, JsonObject o) {
        JsonObject v = new JsonObject();
        v.addProperty("id", o.get("id").getAsInt());
        v.addProperty("sn", o.get("sn").getAsString());
        v.addProperty("status", o.get("status").getAsInt());
        v.addProperty("partnerId", u.id);
        v.addProperty("partnerRealname", u.realname);
        v.addProperty("createTime", o.get("createTime").getAsString());
        v.addProperty("payTime", o.has("payTime") ? o.get("payTime").getAsString() : "");
        v.addProperty("amount", num(o, "totalAmount"));
        v.addProperty("payAmount", num(o, "payAmount"));
        v.addProperty("balanceAmount", num(o, "balanceAmount"));
        v.addProperty("couponAmount", num(o, "couponAmount"));
        v.addProperty("purchaseAmount", num(o, "purchaseAmount"));
        int payModelId = integer(o, "payModelId");
        v.addProperty("payModelId", payModelId);
        JsonObject model = byId(arr(data(c), "payModels"), payModelId);
        v.addProperty("payModelName", model == null ? "" : model.get("name").getAsString());
        v.addProperty("receiver", o.get("receiver").getAsString());
        v.addProperty("mobile", o.get("receiverMobile").getAsString());
        v.addProperty("address", o.get("address").getAsString());
        v.addProperty("expressName", o.has("expressName") ? o.get("expressName").getAsString() : "");
        v.addProperty("expressSn", o.has("expressSn") ? o.get("expressSn").getAsString() : "");
        v.addProperty("remark", "");
        v.addProperty("reason", "");
        v.addProperty("payNum", WalletHandler.splits(c, u, o).size());
        JsonArray items = new JsonArray();
        int quantity = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject g = goods(c, it.get("goodsId").getAsInt());
            JsonObject i = new JsonObject();
            i.addProperty("id", it.get("goodsId").getAsInt());
            i.addProperty("ordersId", o.get("id").getAsInt());
            i.addProperty("goodsId", it.get("goodsId").getAsInt());
            i.addProperty("goodsName", g.get("name").getAsString());
            i.addProperty("goodsTitle", g.get("title").getAsString());
            i.addProperty("goodsImages", g.get("images").getAsString());
            i.addProperty("goodsNowPrice", num(g, "nowPrice"));
            i.addProperty("price", num(g, "nowPrice"));
            i.addProperty("quantity", it.get("quantity").getAsInt());
            i.addProperty("amount", round(num(g, "nowPrice") * it.get("quantity").getAsInt()));
            items.add(i);
            quantity += it.get("quantity").getAsInt();
        }
        JsonObject first = items.get(0).getAsJsonObject();
        for (String k : new String[]{"goodsId", "goodsName", "goodsTitle", "goodsImages", "goodsNowPrice", "price"}) {
            v.add(k, first.get(k));
        }
        v.addProperty("quantity", quantity);
        v.add("ordersItemList", items);
        return v;
    }

    private Reply orderList(Call c, User u) {
        Integer status = c.has("status") ? c.integer("status", 0) : null;
        JsonArray out = new JsonArray();
        for (JsonObject o : orders(c, u)) {
            if (status == null || o.get("status").getAsInt() == status) {
                out.add(orderView(c, u, o));
            }
        }
        return Reply.ok(ServerState.page(out, c.integer("pageNum", 1), c.integer("pageSize", 0)));
    }

    private Reply orderDetail(Call c, User u) {
        orders(c, u);
        JsonObject o = order(u, c.integer("id", 0));
        return o == null ? Reply.fail("订单不存在") : Reply.ok(orderView(c, u, o));
    }

    private Reply orderMove(Call c, User u, int from, int to, String refused) {
        orders(c, u);
        JsonObject o = order(u, c.integer("id", 0));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (o.get("status").getAsInt() != from) {
            return Reply.fail(refused);
        }
        o.addProperty("status", to);
        if (to == CANCELLED) {
            u.business.addProperty("wallet", round(u.wallet() + num(o, "balanceAmount")));
            for (JsonObject k : coupons(c, u)) {
                if (integer(k, "ordersId") == o.get("id").getAsInt()) {
                    k.addProperty("status", 0);
                    k.addProperty("useFlag", 0);
                    k.addProperty("ordersId", 0);
                }
            }
        }
        return Reply.ok(null);
    }

    // ---- payment

    private Reply payInfo(Call c, User u) {
        orders(c, u);
        JsonObject o = order(u, c.integer("orderId", 0));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        JsonObject out = new JsonObject();
        out.addProperty("amount", money(num(o, "payAmount")));
        out.addProperty("balance", u.wallet());
        out.addProperty("ordersSn", o.get("sn").getAsString());
        // payNum: the order's splits (WalletHandler); splitList: paying at once or in those splits
        JsonArray splits = WalletHandler.splits(c, u, o);
        out.addProperty("payNum", splits.size());
        out.add("payModelList", arr(data(c), "payModels"));
        JsonArray splitList = new JsonArray();
        for (int n = 1; splits.size() > 1 && n <= splits.size(); n += splits.size() - 1) {
            JsonObject way = new JsonObject();
            way.addProperty("payNum", n);
            way.addProperty("payAmount", n == 1 ? num(o, "payAmount") : num(splits.get(0).getAsJsonObject(), "amount"));
            splitList.add(way);
        }
        out.add("splitList", splitList);
        out.addProperty("bAmount", u.wallet() >= num(o, "payAmount") ? 1 : 0);
        // expandData: 1 when the partner has set a pay password
        return Reply.ok(out, u.payPassword.isEmpty() ? 0 : 1);
    }

    private Reply pay(Call c, User u) {
        orders(c, u);
        JsonObject o = order(u, c.integer("orderId", 0));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (o.get("status").getAsInt() != UNPAID) {
            return Reply.fail("订单已支付或已取消");
        }
        int payType = c.integer("payType", 0);
        double amount = num(o, "payAmount");
        if (payType == PAY_BALANCE) {
            Reply bad = payPasswordProblem(u, c.str("payPassword"));
            if (bad != null) {
                return bad;
            }
            if (u.wallet() < amount) {
                return Reply.fail("余额不足");
            }
            u.business.addProperty("wallet", round(u.wallet() - amount));
            o.addProperty("balanceAmount", round(num(o, "balanceAmount") + amount));
            markPaid(o, PAY_BALANCE);
            return Reply.ok(null);
        }
        if (payType == PAY_WECHAT) {
            // billing stand-in: the request data of a prepay; nothing is paid here
            o.addProperty("pendingPayModelId", PAY_WECHAT);
            JsonObject req = new JsonObject();
            req.addProperty("appid", "wx0000000000000000");
            req.addProperty("partnerid", "1900000000");
            // The prepayid is a random UUID made here. With WeChat Pay, a prepay id comes back
            // from WeChat's unified order call.
            req.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
            req.addProperty("package", "Sign=WXPay");
            req.addProperty("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is a fixed text in this stub. WeChat Pay's app request is instead signed by
            // the merchant server over the other fields.
            req.addProperty("sign", "UNSIGNED");
            return Reply.ok(req);
        }
        if (payType == PAY_ALIPAY) {
            // billing stand-in: an order string for the Alipay SDK; nothing is paid here
            o.addProperty("pendingPayModelId", PAY_ALIPAY);
            // This order string carries no sign or sign_type, unlike one made for the Alipay SDK,
            // which the merchant side signs before the app hands it over.
            return Reply.ok("app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + o.get("sn").getAsString()
                    + "\",\"total_amount\":\"" + money(amount) + "\"}&method=alipay.trade.app.pay");
        }
        return Reply.fail("不支持的支付方式");
    }

    private static void markPaid(JsonObject o, int payModelId) {
        o.addProperty("status", PAID);
        o.addProperty("payModelId", payModelId);
        o.addProperty("payTime", ServerState.now());
    }

    /**
     * What the payment platform's notice would do: marks an order paid by WeChat or Alipay. Only a
     * test calls it; no request of the app reaches it. False when the order is not waiting on such a pay.
     */
    public static boolean billingPaid(ApiServer server, String mobile, int orderId) {
        synchronized (server.state) {
            User u = server.state.userByMobile(mobile);
            JsonObject o = u == null ? null : order(u, orderId);
            if (o == null || o.get("status").getAsInt() != UNPAID || !o.has("pendingPayModelId")) {
                return false;
            }
            markPaid(o, o.get("pendingPayModelId").getAsInt());
            return true;
        }
    }

    // ---- points and machine tickets

    /** The partner's points: data-shop.json "points" for the seeded partner, then what exchanges add. */
    static int points(Call c, User u) {
        if (!u.kept.containsKey("points")) {
            int seeded = 0;
            for (JsonElement e : arr(data(c), "points")) {
                if (e.getAsJsonObject().get("mobile").getAsString().equals(u.mobile)) {
                    seeded = e.getAsJsonObject().get("point").getAsInt();
                }
            }
            u.kept.put("points", seeded);
        }
        return (Integer) u.kept.get("points");
    }

    /** The points log, newest first: type 0 points got, 1 points used. */
    static List<JsonObject> pointLogs(Call c, User u) {
        List<JsonObject> list = ServerState.kept(u, "pointLogs");
        if (!u.kept.containsKey("pointLogsSeeded")) {
            u.kept.put("pointLogsSeeded", true);
            for (JsonElement e : arr(data(c), "pointLogs")) {
                JsonObject seed = e.getAsJsonObject();
                if (seed.get("mobile").getAsString().equals(u.mobile)) {
                    JsonObject o = seed.deepCopy();
                    o.remove("mobile");
                    o.addProperty("id", c.state.newId());
                    list.add(0, o);
                }
            }
        }
        return list;
    }

    private Reply pointLogList(Call c, User u) {
        int type = c.integer("type", 0);
        Integer productId = c.has("productId") ? c.integer("productId", 0) : null;
        JsonArray out = new JsonArray();
        for (JsonObject o : pointLogs(c, u)) {
            if (o.get("type").getAsInt() == type && (productId == null || o.get("productId").getAsInt() == productId)) {
                out.add(o);
            }
        }
        return Reply.ok(ServerState.page(out, c.integer("pageNum", 1), c.integer("pageSize", 0)));
    }

    /** The partner's machine tickets: status 0 not exchanged, 1 exchanged for money, 2 for points. */
    static List<JsonObject> tickets(Call c, User u) {
        List<JsonObject> list = ServerState.kept(u, "tickets");
        if (!u.kept.containsKey("ticketsSeeded")) {
            u.kept.put("ticketsSeeded", true);
            for (JsonElement e : arr(data(c), "tickets")) {
                JsonObject seed = e.getAsJsonObject();
                if (seed.get("mobile").getAsString().equals(u.mobile)) {
                    JsonObject o = seed.deepCopy();
                    o.remove("mobile");
                    o.addProperty("id", c.state.newId());
                    o.addProperty("status", 0);
                    o.addProperty("createTime", ServerState.now());
                    list.add(o);
                }
            }
        }
        return list;
    }

    private Reply ticketList(Call c, User u) {
        JsonArray out = new JsonArray();
        int unused = 0;
        java.util.Set<Integer> prices = new java.util.TreeSet<>();
        for (JsonObject t : tickets(c, u)) {
            // sourceType 0 stands for every source
            boolean keep = (!c.has("srcProductId") || t.get("productId").getAsInt() == c.integer("srcProductId", 0))
                    && (c.integer("sourceType", 0) == 0 || t.get("sourceType").getAsInt() == c.integer("sourceType", 0));
            if (keep) {
                prices.add((int) num(t, "price"));
            }
            if (keep && (!c.has("price") || (int) num(t, "price") == c.integer("price", 0))) {
                JsonObject o = t.deepCopy();
                boolean fresh = t.get("status").getAsInt() == 0;
                o.addProperty("amount", num(t, "price"));
                o.addProperty("cashStatus", fresh ? 1 : 0);
                o.addProperty("exchangeStatus", fresh ? 1 : 0);
                o.addProperty("memo", t.get("productName").getAsString());
                out.add(o);
                unused += t.get("status").getAsInt() == 0 ? 1 : 0;
            }
        }
        JsonObject expand = new JsonObject();
        expand.addProperty("total", out.size());
        expand.addProperty("num", unused);
        JsonArray amounts = new JsonArray();
        for (int p : prices) amounts.add(p);
        expand.add("amountList", amounts);
        return Reply.ok(ServerState.page(out, c.integer("pageNum", 1), c.integer("pageSize", 0)), expand);
    }

    /** The tickets an exchange takes: the one named (not yet exchanged) or all not yet exchanged (of the sourceType sent, 0 every source). */
    private List<JsonObject> exchangeable(Call c, User u, int ticketId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : tickets(c, u)) {
            if (t.get("status").getAsInt() == 0 && (ticketId == 0 || t.get("id").getAsInt() == ticketId)
                    && (c.integer("sourceType", 0) == 0 || t.get("sourceType").getAsInt() == c.integer("sourceType", 0))) {
                out.add(t);
            }
        }
        return out;
    }

    /** What exchanging for points would give: per product, the tickets and points; expandData.totalPoint. */
    private Reply toExchangePoints(Call c, User u) {
        List<JsonObject> take = exchangeable(c, u, c.integer("machineTicketId", 0));
        JsonArray out = new JsonArray();
        double total = 0;
        for (JsonObject t : take) {
            JsonObject row = null;
            for (JsonElement e : out) {
                if (e.getAsJsonObject().get("productId").getAsInt() == t.get("productId").getAsInt()) {
                    row = e.getAsJsonObject();
                }
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("productId", t.get("productId").getAsInt());
                row.addProperty("productName", t.get("productName").getAsString());
                row.addProperty("num", 0);
                row.addProperty("point", 0);
                out.add(row);
            }
            row.addProperty("num", row.get("num").getAsInt() + 1);
            row.addProperty("point", num(row, "point") + num(t, "point"));
            total += num(t, "point");
        }
        JsonObject expand = new JsonObject();
        expand.addProperty("totalPoint", total);
        return Reply.ok(out, expand);
    }

    /** What exchanging all for money would give (exchange_money_all type 0 only asks): totalNum, totalMoney. */
    private Reply ticketTotals(Call c, User u) {
        double money = 0;
        for (JsonObject t : exchangeable(c, u, 0)) {
            money += num(t, "price");
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalNum", exchangeable(c, u, 0).size());
        o.addProperty("totalMoney", round(money));
        return Reply.ok(o);
    }

    /** Exchanges one ticket (ticketId) or all for points or money; the points log or the wallet records it. */
    private Reply exchangeTickets(Call c, User u, boolean forPoints, int ticketId) {
        List<JsonObject> take = exchangeable(c, u, ticketId);
        if (take.isEmpty()) {
            return Reply.fail(ticketId == 0 ? "暂无可兑换的券" : "该券已兑换或不存在");
        }
        int gotPoints = 0;
        double gotMoney = 0;
        for (JsonObject t : take) {
            t.addProperty("status", forPoints ? 2 : 1);
            t.addProperty("updateTime", ServerState.now());
            gotPoints += (int) num(t, "point");
            gotMoney += num(t, "price");
        }
        if (forPoints) {
            u.kept.put("points", points(c, u) + gotPoints);
            JsonObject log = new JsonObject();
            log.addProperty("id", c.state.newId());
            log.addProperty("type", 0);
            log.addProperty("title", "机具券兑换积分");
            log.addProperty("detail", "兑换" + take.size() + "张");
            log.addProperty("productId", take.get(0).get("productId").getAsInt());
            log.addProperty("productName", take.get(0).get("productName").getAsString());
            log.addProperty("point", gotPoints);
            log.addProperty("createTime", ServerState.now());
            pointLogs(c, u).add(0, log);
        } else {
            u.business.addProperty("wallet", round(u.wallet() + gotMoney));
        }
        JsonObject expand = new JsonObject();
        expand.addProperty("showAll", exchangeable(c, u, 0).isEmpty() ? 0 : 1);
        return Reply.ok(null, expand);
    }

    /** Partners whose name or mobile holds the keyword (ordering for someone). */
    private Reply searchPartner(Call c, User u) {
        String key = c.str("keyword");
        if (key.isEmpty()) {
            return Reply.fail("请输入姓名或手机号");
        }
        JsonArray out = new JsonArray();
        for (User p : c.state.users) {
            if (p.mobile.contains(key) || (!p.realname.isEmpty() && p.realname.contains(key))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", p.id);
                o.addProperty("realname", p.realname);
                o.addProperty("mobile", p.mobile);
                out.add(o);
            }
        }
        return Reply.ok(out);
    }

    /**
     * Buys count circulation coupons of the product whose unit price is price, paid from the
     * wallet with the pay password (userType 1; 6 is the other account, not kept here). Each
     * coupon becomes a machine ticket of the partner.
     */
    private Reply buyTickets(Call c, User u) {
        JsonObject product = null;
        for (JsonElement e : arr(data(c), "couponProducts")) {
            if ((int) num(e.getAsJsonObject(), "price") == c.integer("price", -1)) {
                product = e.getAsJsonObject();
            }
        }
        if (product == null) {
            return Reply.fail("流通券不存在");
        }
        int count = c.integer("count", 0);
        if (count < 1) {
            return Reply.fail("请输入购买数量");
        }
        Reply bad = payPasswordProblem(u, c.str("payPassword"));
        if (bad != null) {
            return bad;
        }
        double amount = round(num(product, "price") * count);
        if (u.wallet() < amount) {
            return Reply.fail("余额不足");
        }
        u.business.addProperty("wallet", round(u.wallet() - amount));
        for (int i = 0; i < count; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", c.state.newId());
            t.addProperty("sn", "MT" + t.get("id").getAsInt());
            t.addProperty("productId", product.get("productId").getAsInt());
            t.addProperty("productName", product.get("productName").getAsString().replace("流通券", ""));
            t.addProperty("price", num(product, "price"));
            t.addProperty("point", num(product, "pointPrice"));
            t.addProperty("sourceType", 2);
            t.addProperty("status", 0);
            t.addProperty("createTime", ServerState.now());
            tickets(c, u).add(t);
        }
        return Reply.ok(null);
    }

    /** The points log with its totals (expandData inPoint, outPoint, point); logType -1 or none for all, keyword in the title or remark. */
    private Reply partnerPointLogs(Call c, User u) {
        int logType = c.integer("logType", -1);
        String key = c.str("keyword");
        JsonArray out = new JsonArray();
        double in = 0;
        double outPoints = 0;
        for (JsonObject o : pointLogs(c, u)) {
            int type = o.get("type").getAsInt();
            String day = o.get("createTime").getAsString().substring(0, 10);
            boolean keep = (logType == -1 || type == logType)
                    && (key.isEmpty() || o.get("title").getAsString().contains(key) || ServerState.text(o, "detail").contains(key))
                    && (!c.has("startTime") || day.compareTo(c.str("startTime")) >= 0)
                    && (!c.has("endTime") || day.compareTo(c.str("endTime")) <= 0);
            if (!keep) {
                continue;
            }
            JsonObject v = o.deepCopy();
            v.addProperty("remark", ServerState.text(o, "detail"));
            out.add(v);
            if (type == 0) {
                in += num(o, "point");
            } else {
                outPoints += num(o, "point");
            }
        }
        JsonObject expand = new JsonObject();
        expand.addProperty("inPoint", in);
        expand.addProperty("outPoint", outPoints);
        expand.addProperty("point", points(c, u));
        return Reply.ok(ServerState.page(out, c.integer("pageNum", 1), c.integer("pageSize", 0)), expand);
    }
}
