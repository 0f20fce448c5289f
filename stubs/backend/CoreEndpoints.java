package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Backend.fail;
import static backend.Backend.text;

/**
 * The common module's order form (DownOrderActivity). "order_products" holds the products that
 * can be ordered: the product row, its expert ("doctor"), the consulting types, lengths and one
 * spec (price and spec_id) per "type_length". "orders" holds the orders made; each makes an unpaid
 * payment (PayEndpoints.newPay) of the spec's price times the number of sessions.
 */
final class CoreEndpoints implements Backend.Endpoints {
    private static final String[] PRODUCT_FIELDS = {"id", "name", "origin_price", "product_price", "is_package", "package_num", "uid", "status", "is_delete"};

    @Override
    public void register(Backend b) {
        b.on("order/before-order", c -> {
            JsonObject u = b.signedIn(c);
            JsonObject p = product(b, c);
            JsonObject last = null;
            for (JsonElement e : b.rows("orders")) {
                if (text(u, "uid").equals(text(e.getAsJsonObject(), "uid"))) {
                    last = e.getAsJsonObject();
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("uid", text(u, "uid"));
            out.addProperty("oName", last == null ? "" : text(last, "name"));
            out.addProperty("age", last == null ? "" : text(last, "age"));
            out.addProperty("oPhone", last == null ? text(u, "phone") : text(last, "phone"));
            out.addProperty("oContent", last == null ? "" : text(last, "remark_user"));
            out.addProperty("oCity", text(u, "address"));
            out.addProperty("EmptyTs", false);
            JsonObject product = new JsonObject();
            for (String f : PRODUCT_FIELDS) {
                product.add(f, p.get(f));
            }
            out.add("product", product);
            out.add("doctorInfo", p.get("doctor"));
            JsonObject services = new JsonObject();
            services.add("specs", p.get("specs"));
            services.add("types", p.get("types"));
            services.add("long", p.get("long"));
            out.add("services", services);
            out.add("contract_url", p.get("contract_url"));
            out.add("time_plan_url", p.get("time_plan_url"));
            return out;
        });
        b.on("order/commit-order", c -> {
            JsonObject u = b.signedIn(c);
            JsonObject p = product(b, c);
            JsonObject spec = null;
            for (java.util.Map.Entry<String, JsonElement> e : p.getAsJsonObject("specs").entrySet()) {
                if (text(e.getValue().getAsJsonObject(), "spec_id").equals(c.field("spec_id", ""))) {
                    spec = e.getValue().getAsJsonObject();
                }
            }
            if (spec == null) {
                throw fail(1, "请选择咨询方式和时长");
            }
            if (c.field("schedule_id", "").isEmpty()) {
                throw fail(1, "请选择咨询时间");
            }
            int num = c.intField("total_service_num", 0);
            if (num < 1) {
                throw fail(1, "咨询次数不正确");
            }
            String money = String.format(java.util.Locale.US, "%.2f", Double.parseDouble(text(spec, "price")) * num);
            JsonObject order = new JsonObject();
            order.addProperty("orderId", String.valueOf(b.nextId("orders", "orderId")));
            order.addProperty("uid", text(u, "uid"));
            for (String f : new String[]{"product_id", "spec_id", "name", "age", "phone", "remark_user", "schedule_id"}) {
                order.addProperty(f, c.field(f, ""));
            }
            order.addProperty("total_service_num", num);
            order.addProperty("money", money);
            order.addProperty("payId", PayEndpoints.newPay(b, u, money, text(p, "name")));
            b.rows("orders").add(order);
            JsonObject out = new JsonObject();
            out.add("orderId", order.get("orderId"));
            out.addProperty("money", money);
            out.add("payId", order.get("payId"));
            out.add("doctor_uid", p.get("uid"));
            out.addProperty("succ", "1");
            out.add("toUid", p.get("uid"));
            return out;
        });
    }

    private static JsonObject product(Backend b, Backend.Call c) {
        JsonObject p = b.find("order_products", "id", c.field("product_id", ""));
        if (p == null) {
            throw fail(1, "产品不存在");
        }
        return p;
    }
}
