/*
 * Machine test support: a machine application that the sub-partner 李四 (2001) made of this agent
 * 张三 (1001) for 电签POS, as machine_exchange/applyNew (kind "exchanges", paid by price) or
 * machinePointExchange/apply (kind "pointExchanges", paid by usePoint) leaves it in the data.
 */
package com.melridor.pos_cat.machine;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.testing.TestBackend;

final class Applications {
    private Applications() {
    }

    /** Adds the application to the server's machine data and returns it. */
    static JsonObject asked(TestBackend backend, String kind, int id, int count, String costKey, Number cost, int status) {
        JsonObject machine = backend.server.state.partData("machine");
        if (!machine.has(kind)) {
            machine.add(kind, new JsonArray());
        }
        JsonObject x = new JsonObject();
        x.addProperty("id", id);
        x.addProperty("partnerId", 2001);
        x.addProperty("exchangePartnerId", 1001);
        x.addProperty("exchangeRealname", "张三");
        x.addProperty("machineProductId", 1);
        x.addProperty("productName", "电签POS");
        x.addProperty("machineNum", count);
        x.addProperty(costKey, cost);
        x.addProperty("addressId", 0);
        x.addProperty("status", status);
        x.addProperty("createTime", "2026-12-01 10:00:00");
        machine.getAsJsonArray(kind).add(x);
        return x;
    }
}
