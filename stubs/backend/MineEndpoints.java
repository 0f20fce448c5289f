// Part of the backend stand-in (see Backend.java): the mine tab's endpoints in J.http.AppApi (red
// packet ordering, feedback, withdrawal accounts and withdrawals). Balance, account history,
// recharge and payment are PayEndpoints', the profile and phone ones UserEndpoints'.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import static backend.Backend.fail;
import static backend.Backend.text;

/**
 * "withdraw_accounts" holds each user's withdrawal accounts (AccountBean plus uid; type 1 Alipay,
 * 2 WeChat, 3 bank; status 1 in use, 0 deleted), "withdrawals" the applications made, "feedbacks"
 * the feedback sent. A red packet ordered for a chat is a row of "red_packets" (the IM part's
 * key) with an unpaid payment of "pays".
 */
final class MineEndpoints implements Backend.Endpoints {
    @Override
    public void register(Backend b) {
        b.on("uc/ready-bonus", c -> {
            JsonObject u = b.signedIn(c);
            String money = amount(c.field("money"), "请输入金额");
            String title = c.field("title", "红包");
            JsonObject packet = new JsonObject();
            packet.addProperty("bonus_id", String.valueOf(b.nextId("red_packets", "bonus_id")));
            packet.addProperty("uid", text(u, "uid"));
            packet.addProperty("to_uid", c.field("to_uid"));
            packet.addProperty("money", money);
            packet.addProperty("title", title);
            packet.addProperty("status", 0);
            packet.addProperty("status_des", "未支付");
            packet.addProperty("create_time", now());
            packet.addProperty("payId", PayEndpoints.newPay(b, u, money, title));
            b.rows("red_packets").add(packet);
            JsonObject r = new JsonObject();
            r.add("pocket_id", packet.get("bonus_id"));
            r.add("title", packet.get("title"));
            r.add("money", packet.get("money"));
            r.add("payId", packet.get("payId"));
            return r;
        });
        b.on("uc/feedback", c -> {
            JsonObject u = b.signedIn(c);
            if (c.field("content", "").trim().isEmpty()) {
                throw fail(1, "请输入内容");
            }
            JsonObject row = new JsonObject();
            row.addProperty("uid", text(u, "uid"));
            row.addProperty("content", c.field("content"));
            row.addProperty("phone", c.field("phone"));
            JsonArray images = new JsonArray();
            for (String part : c.files.keySet()) {
                images.add(b.storeUpload(c.fields.get(part), c.files.get(part)));
            }
            row.add("images", images);
            b.rows("feedbacks").add(row);
            return null;
        });
        b.on("withdraw-account/list", c -> {
            String uid = text(b.signedIn(c), "uid");
            JsonArray mine = new JsonArray();
            for (JsonElement e : b.rows("withdraw_accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (uid.equals(text(a, "uid")) && a.get("status").getAsInt() == 1) {
                    mine.add(a);
                }
            }
            return mine;
        });
        b.on("withdraw-account/add", c -> {
            JsonObject u = b.signedIn(c);
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(b.nextId("withdraw_accounts", "id")));
            a.addProperty("uid", text(u, "uid"));
            a.addProperty("isDefault", 0);
            a.addProperty("status", 1);
            fill(a, c);
            b.rows("withdraw_accounts").add(a);
            return a;
        });
        b.on("withdraw-account/edit", c -> {
            JsonObject a = account(b, c);
            fill(a, c);
            return a;
        });
        b.on("withdraw-account/delete", c -> {
            JsonObject a = account(b, c);
            a.addProperty("status", 0);
            a.addProperty("isDefault", 0);
            return null;
        });
        b.on("withdraw-account/set-default", c -> {
            JsonObject chosen = account(b, c);
            for (JsonElement e : b.rows("withdraw_accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (text(chosen, "uid").equals(text(a, "uid"))) {
                    a.addProperty("isDefault", a == chosen ? 1 : 0);
                }
            }
            return null;
        });
        b.on("withdraw/apply", c -> {
            JsonObject u = b.signedIn(c);
            JsonObject a = account(b, c);
            String phone = text(u, "phone");
            String issued = phone == null ? null : b.smsCode(phone);
            if (issued == null || !issued.equals(c.field("vcode"))) {
                throw fail(1, "验证码错误");
            }
            b.object("sms_codes").remove(phone);
            BigDecimal money = new BigDecimal(amount(c.field("money"), "请输入提现金额"));
            BigDecimal balance = new BigDecimal(u.has("available_money") ? text(u, "available_money") : "0");
            if (money.compareTo(balance) > 0) {
                throw fail(1, "可提现余额不足");
            }
            String left = balance.subtract(money).setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
            u.addProperty("available_money", left);
            JsonObject w = new JsonObject();
            w.addProperty("id", String.valueOf(b.nextId("withdrawals", "id")));
            w.addProperty("uid", text(u, "uid"));
            w.addProperty("account_id", text(a, "id"));
            w.addProperty("money", money.toPlainString());
            w.addProperty("withdrawType", c.field("withdrawType"));
            b.rows("withdrawals").add(w);
            // the account history shows it as a withdrawal under review (type 9, status 2)
            JsonObject fund = new JsonObject();
            fund.addProperty("uid", text(u, "uid"));
            fund.addProperty("id", String.valueOf(b.nextId("funds", "id")));
            fund.addProperty("type", "提现");
            fund.addProperty("type_int", "9");
            fund.addProperty("deal_money", "-" + money.setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
            fund.addProperty("available", left);
            fund.addProperty("create_time", now());
            fund.addProperty("orderid", text(w, "id"));
            fund.addProperty("remark", text(a, "remark"));
            fund.addProperty("status", "审核中");
            fund.addProperty("status_int", "2");
            fund.addProperty("url", "");
            // newest first: the history shows the first row's balance as the user's
            JsonArray funds = new JsonArray();
            funds.add(fund);
            funds.addAll(b.rows("funds"));
            b.state().add("funds", funds);
            return null;
        });
    }

    /** The request's account (field id) of the signed-in user, still in use. */
    private static JsonObject account(Backend b, Backend.Call c) {
        JsonObject u = b.signedIn(c);
        JsonObject a = b.find("withdraw_accounts", "id", c.field("id", ""));
        if (a == null || !text(u, "uid").equals(text(a, "uid")) || a.get("status").getAsInt() != 1) {
            throw fail(1, "帐号不存在");
        }
        return a;
    }

    /** Account, holder name and type from an add or edit request. */
    private static void fill(JsonObject a, Backend.Call c) {
        String account = c.field("account", "").trim();
        String name = c.field("accountName", "").trim();
        if (account.isEmpty() || name.isEmpty()) {
            throw fail(1, "帐号和姓名不能为空");
        }
        int type = c.intField("accountType", 1);
        a.addProperty("type", type);
        a.addProperty("account", account);
        a.addProperty("cashName", name);
        a.addProperty("bankRealName", name);
        a.addProperty("remark", type == 1 ? "提现将在1-3个工作日内到账支付宝" : "提现将在3-5个工作日内到账");
    }

    /** A positive amount as sent, or the message as an error answer. */
    private static String amount(String money, String message) {
        try {
            if (new BigDecimal(money.trim()).signum() > 0) {
                return money.trim();
            }
        } catch (RuntimeException ignored) {
            // not a number: answered below
        }
        throw fail(1, message);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
