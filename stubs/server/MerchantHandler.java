/*
 * Merchant part of the API server replacement (stubs/server): merchant search by name and ID
 * card, and the register state of a person on each channel. Channels and the merchants that the
 * business already registered come from data-merchant.json; merchants onboarded through the app
 * are added to that state. Paths and values are those of app/pos/api/PosApiService.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer.Call;
import server.ApiServer.Reply;

public class MerchantHandler {

    /** People registered on a channel: from the data file, then those onboarded here. */
    private final List<JsonObject> registered = new ArrayList<>();
    private JsonObject data;

    public void install(ApiServer s) {
        data = s.state.partData("merchant");
        for (JsonElement e : data.getAsJsonArray("registered")) {
            registered.add(e.getAsJsonObject().deepCopy());
        }
        s.register("merchant/getMerchant", c -> AccountHandler.withUser(c, u -> search(c)));
        s.register("merchant/getMerchantEnableRegisterQuery", c -> AccountHandler.withUser(c, u -> registerQuery(c)));
    }

    private boolean isRegistered(String realname, String idCard, int channelType) {
        for (JsonObject r : registered) {
            if (r.get("realname").getAsString().equals(realname) && r.get("idCard").getAsString().equalsIgnoreCase(idCard)
                    && (channelType < 0 || r.get("channelType").getAsInt() == channelType)) {
                return true;
            }
        }
        return false;
    }

    // ---- search

    private Reply search(Call c) {
        String name = c.str("realname");
        String idCard = c.str("idCard");
        if (name.isEmpty() || idCard.isEmpty()) {
            return Reply.fail("请输入商户姓名和身份证号");
        }
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            return Reply.fail("身份证号格式不正确");
        }
        JsonObject result = new JsonObject();
        result.addProperty("content3", isRegistered(name, idCard, -1) ? "该商户已在以下部分渠道注册" : "该商户未在任何渠道注册");
        JsonArray companies = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("channels")) {
            JsonObject ch = e.getAsJsonObject();
            JsonObject company = new JsonObject();
            company.addProperty("channelType", ch.get("channelType").getAsInt());
            company.addProperty("channelName", ch.get("channelName").getAsString());
            company.addProperty("channelIcon", ch.get("channelIcon").getAsString());
            companies.add(company);
        }
        JsonObject expand = new JsonObject();
        expand.add("companyList", companies);
        return Reply.ok(result, expand);
    }

    private Reply registerQuery(Call c) {
        boolean done = isRegistered(c.str("realname"), c.str("idCard"), c.integer("channelType", 0));
        JsonObject q = new JsonObject();
        q.addProperty("status", done ? 2 : 0);
        q.addProperty("statusName", done ? "已注册" : "可注册");
        return Reply.ok(q);
    }
}
