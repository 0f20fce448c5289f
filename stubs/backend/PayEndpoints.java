// Part of the backend stand-in (see Backend.java): balance and payment endpoints
// (W.ydlcommon.http.YdlCommonApi, W.ydlcommon.http.api.NetApiStore). Billing answers unpaid.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Backend.fail;
import static backend.Backend.text;

/**
 * "pays" holds payments {payId, uid, money, title, status}; other parts' order endpoints add one
 * with {@link #newPay}. Every payment stays "unpaid": only a test may set a row's status to "paid"
 * ({@code b.find("pays", "payId", id).addProperty("status", "paid")}). "recharges" holds the
 * recharge orders made for Alipay/WeChat, "funds" each user's account history rows (FundData.Fund
 * plus uid). The Alipay settings a recharge answers come from global_info.info: the stand-in's own
 * partner id, e-mail and notify URL, and an RSA key (PKCS8, base64) generated for the stand-in.
 */
final class PayEndpoints implements Backend.Endpoints {
    @Override
    public void register(Backend b) {
        b.on("uc/mybalance", c -> {
            JsonObject u = b.signedIn(c);
            JsonArray mine = new JsonArray();
            for (JsonElement e : b.rows("funds")) {
                if (text(u, "uid").equals(text(e.getAsJsonObject(), "uid"))) {
                    mine.add(e);
                }
            }
            int size = c.intField("size", 20);
            JsonObject r = new JsonObject();
            r.addProperty("balance", u.has("available_money") ? text(u, "available_money") : "0.00");
            r.add("fund", Backend.page(mine, c.intField("page", 1), size));
            return Backend.Reply.ok(r, Backend.pageCount(mine, size));
        });
        b.on("pay/recharge", c -> recharge(b, c, c.field("money"), null));
        b.on("pay/get-recharge", c -> {
            JsonObject pay = pay(b, c);
            return recharge(b, c, text(pay, "money"), text(pay, "payId"));
        });
        b.on("pay/to-pay", c -> wxOption(b, "pay-" + text(pay(b, c), "payId")));
        b.on("pay/recharge-wx-option", c -> {
            JsonObject r = b.find("recharges", "rechargeId", c.field("rechargeId", ""));
            if (r == null) {
                throw fail(1, "充值订单不存在");
            }
            return wxOption(b, "recharge-" + text(r, "rechargeId"));
        });
        b.on("pay/vcount-pay", c -> {
            if (!"paid".equals(text(pay(b, c), "status"))) {
                throw fail(1, "支付未完成");
            }
            return null;
        });
    }

    /** Stores an unpaid payment for the user and returns its payId. */
    static String newPay(Backend b, JsonObject user, String money, String title) {
        JsonObject p = new JsonObject();
        String id = String.valueOf(b.nextId("pays", "payId"));
        p.addProperty("payId", id);
        p.addProperty("uid", text(user, "uid"));
        p.addProperty("money", money);
        p.addProperty("title", title);
        p.addProperty("status", "unpaid");
        b.rows("pays").add(p);
        return id;
    }

    /** Whether the order is paid; a row with no order (payId null) is free and counts as paid. */
    static boolean paid(Backend b, String payId) {
        JsonObject pay = payId == null ? null : b.find("pays", "payId", payId);
        return payId == null || pay != null && "paid".equals(text(pay, "status"));
    }

    private static JsonObject pay(Backend b, Backend.Call c) {
        JsonObject u = b.signedIn(c);
        JsonObject p = b.find("pays", "payId", c.field("payId", ""));
        if (p == null || !text(u, "uid").equals(text(p, "uid"))) {
            throw fail(1, "订单不存在");
        }
        return p;
    }

    private static JsonObject recharge(Backend b, Backend.Call c, String money, String payId) {
        JsonObject u = b.signedIn(c);
        try {
            if (Double.parseDouble(money) <= 0) {
                throw new NumberFormatException();
            }
        } catch (RuntimeException e) {
            throw fail(1, "请输入正确的金额");
        }
        JsonObject r = new JsonObject();
        r.addProperty("rechargeId", String.valueOf(b.nextId("recharges", "rechargeId")));
        r.addProperty("uid", text(u, "uid"));
        r.addProperty("money", money);
        r.addProperty("payId", payId);
        r.addProperty("status", "unpaid");
        b.rows("recharges").add(r);
        JsonObject info = b.object("global_info").getAsJsonObject("info");
        JsonObject ali = new JsonObject();
        for (String f : new String[]{"alipayPartner", "alipayKey", "alipaySellerEmail", "alipayNotifyUrl", "alirsakey"}) {
            ali.addProperty(f, info != null && info.has(f) ? text(info, f) : "");
        }
        JsonObject out = new JsonObject();
        out.add("rechargeId", r.get("rechargeId"));
        out.add("aliInfo", ali);
        return out;
    }

    private static JsonObject wxOption(Backend b, String order) {
        JsonObject info = b.object("global_info").getAsJsonObject("info");
        JsonObject o = new JsonObject();
        o.addProperty("appid", info != null && info.has("wxappid") ? text(info, "wxappid") : "");
        o.addProperty("partnerid", info != null && info.has("wxmerchantid") ? text(info, "wxmerchantid") : "");
        o.addProperty("prepayid", order);
        o.addProperty("noncestr", java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is an MD5 of this object's JSON text, not WeChat Pay's signature over the
        // sorted key=value fields with the merchant key, so WeChat would not accept it.
        o.addProperty("sign", Backend.md5(o.toString()));
        JsonObject out = new JsonObject();
        out.add("option", o);
        return out;
    }
}
