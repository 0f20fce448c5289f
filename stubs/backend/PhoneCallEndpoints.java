// Part of the backend stand-in (see Backend.java): the phone-call module's endpoints
// (W.phonecall.http.PhoneCallApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;

import static backend.Backend.fail;
import static backend.Backend.text;

/**
 * "listeners" holds the consultants who take calls (TellData fields plus "type_vals", the tabs they
 * are listed under), "listen_types" the tabs {type_name, type_val} (0 lists everyone),
 * "listen_coupons" the users' call coupons {uid, money, used}, "listen_calls" the calls made
 * {call_id, uid, listener_id, status}. A call rings only a listener who is online and free, for a
 * user with a bound phone whose balance and best coupon cover one period's fee; while it rings the
 * listener is busy (status "2") until the user hangs up.
 */
final class PhoneCallEndpoints implements Backend.Endpoints {
    private static final int PAGE_SIZE = 10;
    static final int NEED_RECHARGE = 100007;
    static final int NO_PHONE = 100008;

    @Override
    public void register(Backend b) {
        b.on("listen/list2", c -> {
            String type = c.field("type", "0");
            JsonArray listed = new JsonArray();
            for (JsonElement e : b.rows("listeners")) {
                JsonObject row = e.getAsJsonObject();
                if ("0".equals(type) || row.getAsJsonArray("type_vals").contains(new JsonPrimitive(Integer.parseInt(type)))) {
                    JsonObject l = row.deepCopy();
                    l.remove("type_vals");
                    listed.add(l);
                }
            }
            JsonObject r = new JsonObject();
            r.add("listeners", Backend.page(listed, c.intField("page", 1), PAGE_SIZE));
            r.add("types", b.rows("listen_types"));
            return r;
        });
        b.on("pay/max-coupon", c -> {
            JsonObject best = bestCoupon(b, b.signedIn(c));
            JsonObject r = new JsonObject();
            r.addProperty("couponMoney", best == null ? "0" : text(best, "money"));
            return r;
        });
        b.on("listen/connect", c -> connect(b, c));
        b.on("listen/cancel", c -> {
            JsonObject u = b.signedIn(c);
            JsonObject call = b.find("listen_calls", "call_id", c.field("call_id", ""));
            if (call == null || !text(u, "uid").equals(text(call, "uid"))) {
                throw fail(1, "通话不存在");
            }
            call.addProperty("status", "cancelled");
            JsonObject listener = b.find("listeners", "id", text(call, "listener_id"));
            listener.addProperty("status", "1");
            return null;
        });
    }

    private static Object connect(Backend b, Backend.Call c) {
        JsonObject u = b.signedIn(c);
        JsonObject listener = b.find("listeners", "id", c.field("id", ""));
        if (listener == null) {
            throw fail(1, "聆听者不存在");
        }
        if (listener.get("online").getAsInt() != 1) {
            throw fail(1, "聆听者不在线哦");
        }
        if ("2".equals(text(listener, "status"))) {
            throw fail(1, "TA正在通话哦");
        }
        if (text(u, "phone") == null || text(u, "phone").isEmpty()) {
            throw fail(NO_PHONE, "电话连接需要绑定手机哦~");
        }
        BigDecimal fee = new BigDecimal(text(listener, "listen_fee"));
        BigDecimal balance = new BigDecimal(u.has("available_money") ? text(u, "available_money") : "0");
        JsonObject coupon = bestCoupon(b, u);
        BigDecimal couponMoney = coupon == null ? BigDecimal.ZERO : new BigDecimal(text(coupon, "money"));
        JsonObject r = new JsonObject();
        r.addProperty("coupon_money", couponMoney.toPlainString());
        BigDecimal missing = fee.subtract(balance).subtract(couponMoney);
        if (missing.signum() > 0) {
            r.addProperty("available", "0");
            r.addProperty("call_id", "");
            r.addProperty("needRecharge", missing.toPlainString());
            JsonObject body = Backend.envelope(NEED_RECHARGE, "余额不足", null);
            body.add("data", r);
            return Backend.Reply.raw(body);
        }
        JsonObject call = new JsonObject();
        call.addProperty("call_id", String.valueOf(b.nextId("listen_calls", "call_id")));
        call.addProperty("uid", text(u, "uid"));
        call.addProperty("listener_id", text(listener, "id"));
        call.addProperty("status", "calling");
        b.rows("listen_calls").add(call);
        listener.addProperty("status", "2");
        if (coupon != null) {
            coupon.addProperty("used", 1);
        }
        r.addProperty("available", "1");
        r.addProperty("call_id", text(call, "call_id"));
        r.addProperty("needRecharge", "0");
        return r;
    }

    /** The user's unused coupon of the largest amount, or null. */
    private static JsonObject bestCoupon(Backend b, JsonObject user) {
        JsonObject best = null;
        for (JsonElement e : b.rows("listen_coupons")) {
            JsonObject cp = e.getAsJsonObject();
            if (text(user, "uid").equals(text(cp, "uid")) && cp.get("used").getAsInt() == 0
                    && (best == null || new BigDecimal(text(cp, "money")).compareTo(new BigDecimal(text(best, "money"))) > 0)) {
                best = cp;
            }
        }
        return best;
    }
}
