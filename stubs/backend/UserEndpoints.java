// Part of the backend stand-in (see Backend.java): the user module's endpoints (W.user.http.UserApi).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import static backend.Backend.fail;
import static backend.Backend.text;

/**
 * Users live under "users" (rows in the shape of UserResponse.UserInfo; a seed row's "password" is
 * stored as its MD5, the way the app sends it in "passwd"; "upload_log": the app is asked for its
 * log when the user signs in), issued SMS codes under "sms_codes"
 * (phone -> code), country codes under "countries".
 */
final class UserEndpoints implements Backend.Endpoints {
    /** Row fields the app is never sent. */
    private static final Set<String> PRIVATE = new HashSet<>(Arrays.asList("passwd", "password", "logins", "channel_id", "upload_log"));
    private final Random random = new Random();

    @Override
    public void register(Backend b) {
        for (JsonElement e : b.rows("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("password")) {
                u.addProperty("passwd", Backend.md5(text(u, "password")));
                u.remove("password");
            }
        }

        b.on("user/phone-exist", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("isExist", user(b, c) == null ? 0 : 1);
            return r;
        });
        b.on("user/chk-code", c -> {
            String phone = c.field("userName", "");
            if (phone.isEmpty()) {
                throw fail(1, "请输入手机号");
            }
            boolean exists = user(b, c) != null;
            if ("register".equals(c.field("smsAction")) && exists) {
                throw fail(1, "该手机号已注册");
            }
            if ("signin".equals(c.field("smsAction")) && !exists) {
                throw fail(1, "该手机号还未注册");
            }
            // of the screens that read a code, only the withdrawal's takes a set length: 4
            String code = "withdraw".equals(c.field("smsAction"))
                    ? String.format("%04d", random.nextInt(10000)) : String.format("%06d", random.nextInt(1000000));
            b.object("sms_codes").addProperty(phone, code);
            return null;
        });
        b.on("user/reg", c -> {
            checkCode(b, c);
            if (user(b, c) != null) {
                throw fail(1, "该手机号已注册");
            }
            JsonObject u = new JsonObject();
            u.addProperty("uid", String.valueOf(b.nextId("users", "uid")));
            u.addProperty("hxpwd", "im" + text(u, "uid"));
            u.addProperty("country_code", c.field("country_code", "86"));
            u.addProperty("phone", c.field("userName"));
            u.addProperty("user_name", c.field("userName"));
            u.addProperty("passwd", c.field("passwd"));
            u.addProperty("bind_phone", 1);
            u.addProperty("user_type", 1);
            b.rows("users").add(u);
            return null;
        });
        b.on("user/user", c -> {
            JsonObject u = user(b, c);
            if (u == null) {
                throw fail(1, "该手机号还未注册");
            }
            if ("2".equals(c.field("login_type"))) {
                checkCode(b, c);
            } else if (!c.field("passwd", "").equalsIgnoreCase(text(u, "passwd"))) {
                throw fail(1, "手机号或密码错误");
            }
            return login(b, u);
        });
        b.on("user/user-q-w", c -> {
            boolean qq = "QQ".equals(c.field("login_type"));
            String idField = qq ? "open_id_qqapp" : "union_id";
            String id = qq ? c.field("openid") : c.field("unionid", c.field("openid"));
            if (id == null) {
                throw fail(1, "授权失败");
            }
            JsonObject u = b.find("users", idField, id);
            if (u == null) {
                u = new JsonObject();
                u.addProperty("uid", String.valueOf(b.nextId("users", "uid")));
                u.addProperty(idField, id);
                u.addProperty(qq ? "bind_qq" : "bind_weixin", 1);
                u.addProperty("bind_phone", 0);
                u.addProperty("user_type", 1);
                u.addProperty("nick_name", c.field("nickname"));
                u.addProperty("head", c.field("headimgurl"));
                u.addProperty("gender", c.intField("sex", 0));
                b.rows("users").add(u);
            }
            return login(b, u);
        });
        b.on("user/bind-phone", c -> {
            JsonObject me = b.signedIn(c);
            checkCode(b, c);
            JsonObject owner = user(b, c);
            if (owner != null && owner != me) {
                // the phone has an account already: the third-party sign-in moves onto it
                for (String f : new String[]{"union_id", "open_id_qqapp", "bind_weixin", "bind_qq"}) {
                    if (me.has(f) && !me.get(f).isJsonNull() && !"0".equals(text(me, f))) {
                        owner.add(f, me.get(f));
                    }
                }
                b.rows("users").remove(me);
                return login(b, owner);
            }
            me.addProperty("country_code", c.field("country_code", "86"));
            me.addProperty("phone", c.field("userName"));
            me.addProperty("passwd", c.field("passwd"));
            me.addProperty("bind_phone", 1);
            return login(b, me);
        });
        b.on("user/forget", c -> {
            checkCode(b, c);
            JsonObject u = user(b, c);
            if (u == null) {
                throw fail(1, "该手机号还未注册");
            }
            u.addProperty("passwd", c.field("passwd"));
            return null;
        });
        b.on("user/set-info", c -> {
            JsonObject u = b.signedIn(c);
            String type = c.field("type", "");
            if ("head".equals(type)) {
                byte[] bytes = c.files.isEmpty() ? new byte[0] : c.files.values().iterator().next();
                String name = c.files.isEmpty() ? c.field("file", "head.jpg") : c.fields.get(c.files.keySet().iterator().next());
                String url = b.storeUpload(name.substring(name.lastIndexOf('/') + 1), bytes);
                u.addProperty("head", url);
                JsonObject r = new JsonObject();
                r.addProperty("url", url);
                return r;
            }
            String field = "nickName".equals(type) ? "nick_name" : "homeBg".equals(type) ? "home_bg"
                    : "home_desc".equals(type) ? "description" : type;
            if (field.isEmpty() || PRIVATE.contains(field) || "uid".equals(field) || "phone".equals(field)) {
                throw fail(1, "不能修改该信息");
            }
            u.addProperty(field, c.field("value", ""));
            return null;
        });
        b.on("user/logout", c -> {
            JsonObject u = b.currentUser(c);
            if (u != null) {
                b.signOut(u);
            }
            return null;
        });
        b.on("user/confirm-pwd", c -> {
            if (!c.field("passwd", "").equalsIgnoreCase(text(b.signedIn(c), "passwd"))) {
                throw fail(1, "密码错误");
            }
            return null;
        });
        b.on("user/chkin-pass", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("result", c.field("passwd", "").equalsIgnoreCase(text(b.signedIn(c), "passwd")) ? 1 : 0);
            return r;
        });
        b.on("user/bind-wx", c -> {
            JsonObject u = b.signedIn(c);
            String id = c.field("unionid", c.field("openid"));
            JsonObject other = b.find("users", "union_id", id);
            if (id == null || other != null && other != u) {
                throw fail(1, "该微信已绑定其他账号");
            }
            u.addProperty("union_id", id);
            u.addProperty("bind_weixin", 1);
            return null;
        });
        b.on("user/bind-qq", c -> {
            JsonObject u = b.signedIn(c);
            String id = c.field("openid");
            JsonObject other = b.find("users", "open_id_qqapp", id);
            if (id == null || other != null && other != u) {
                throw fail(1, "该QQ已绑定其他账号");
            }
            u.addProperty("open_id_qqapp", id);
            u.addProperty("bind_qq", 1);
            return null;
        });
        b.on("user/replace-mob", c -> {
            JsonObject u = b.signedIn(c);
            checkCode(b, c);
            if (user(b, c) != null) {
                throw fail(1, "该手机号已注册");
            }
            u.addProperty("country_code", c.field("country_code", "86"));
            u.addProperty("phone", c.field("userName"));
            return null;
        });
        b.on("user/country-list", c -> {
            JsonObject r = new JsonObject();
            r.add("countryList", b.rows("countries"));
            return r;
        });
        b.on("user/set-channel-id", c -> {
            JsonObject u = b.currentUser(c);
            if (u != null) {
                u.addProperty("channel_id", c.field("channelId"));
            }
            JsonObject r = new JsonObject();
            r.addProperty("channelId", c.field("channelId"));
            // a user marked "upload_log" is asked for the app's log
            if (u != null && u.has("upload_log")) {
                r.addProperty("upload_log", "1");
            }
            return r;
        });
    }

    /** The user with the request's country_code and userName (phone). */
    private static JsonObject user(Backend b, Backend.Call c) {
        String phone = c.field("userName");
        // the app sends the country code with leading zeros ("0086"), the country list without
        String country = c.field("country_code", "86").replaceFirst("^0+", "");
        for (JsonElement e : b.rows("users")) {
            JsonObject u = e.getAsJsonObject();
            if (phone != null && phone.equals(text(u, "phone"))
                    && country.equals(u.has("country_code") ? text(u, "country_code").replaceFirst("^0+", "") : "86")) {
                return u;
            }
        }
        return null;
    }

    /** The request's vcode must be the last code issued for its phone; it is used up. */
    private static void checkCode(Backend b, Backend.Call c) {
        String phone = c.field("userName", "");
        String issued = b.smsCode(phone);
        if (issued == null || !issued.equals(c.field("vcode"))) {
            throw fail(1, "验证码错误");
        }
        b.object("sms_codes").remove(phone);
    }

    /** Signs the user in and answers UserResponse. */
    private static JsonObject login(Backend b, JsonObject u) {
        b.signIn(u);
        int logins = u.has("logins") ? u.get("logins").getAsInt() : 0;
        u.addProperty("logins", logins + 1);
        u.addProperty("firstLogin", logins == 0 ? 1 : 0);
        return userResponse(u);
    }

    /** The user as UserResponse {uid, accessToken, firstLogin, hxpwd, userInfo}. */
    static JsonObject userResponse(JsonObject u) {
        JsonObject info = new JsonObject();
        for (String k : u.keySet()) {
            if (!PRIVATE.contains(k)) {
                info.add(k, u.get(k));
            }
        }
        JsonObject r = new JsonObject();
        r.add("uid", u.get("uid"));
        r.add("accessToken", u.get("accessToken"));
        r.addProperty("firstLogin", u.has("firstLogin") ? u.get("firstLogin").getAsInt() : 0);
        r.add("hxpwd", u.get("hxpwd"));
        r.add("userInfo", info);
        return r;
    }
}
