// Part of the backend stand-in (see Backend.java): the endpoints the app's start calls
// (J.http.AppApi, W.ydlcommon.http.api.NetApiStore, J.robust.PatchService).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Backend.text;

/**
 * "global_info" holds the GlobalInfo object ({info: {..., startingPage: the splash ad}, version}),
 * "app_versions" the latest version per ostype (min_ver: older versions must update), "logs" the
 * log lines the app uploads, "home" the home page (HomepageData), "article_tags" and "articles"
 * the article tabs and rows (tag_id, ...), "coupons" the course coupon codes (code, uid once
 * given out), "patches" the hot-fix patches per apk hash (name, patch_md5, update_link, appHash;
 * none seeded: Robust's stand-in loads no patch). The unread count reads the IM part's
 * "im_notices" and "im_system_messages" rows.
 */
final class StartEndpoints implements Backend.Endpoints {
    @Override
    public void register(Backend b) {
        b.on("site/global-info", c -> b.object("global_info"));
        b.on("site/cmd", c -> {
            JsonObject latest = b.find("app_versions", "ostype", c.field("ostype", "2"));
            JsonObject r = new JsonObject();
            if (latest != null) {
                JsonObject v = new JsonObject();
                for (String f : new String[]{"ver", "title", "content", "installLink"}) {
                    v.add(f, latest.get(f));
                }
                String client = c.field("version", "0");
                v.addProperty("updateFlag", older(client, text(latest, "min_ver")) ? "1" : "0");
                r.add("version", v);
            }
            return r;
        });
        b.on("site/upgrade", c -> {
            JsonArray patches = new JsonArray();
            for (JsonElement e : b.rows("patches")) {
                if (c.field("appHash", "").equals(text(e.getAsJsonObject(), "appHash"))) {
                    patches.add(e);
                }
            }
            return patches;
        });
        b.on("user/user-info", c -> UserEndpoints.userResponse(b.signedIn(c)));
        b.on("site/index", c -> b.object("home"));
        b.on("site/focus-click-counter", c -> {
            for (JsonElement e : b.object("home").getAsJsonArray("focus_list")) {
                JsonObject pic = e.getAsJsonObject();
                if (c.field("foc_id", "").equals(text(pic, "focId"))) {
                    pic.addProperty("clicks", pic.has("clicks") ? pic.get("clicks").getAsInt() + 1 : 1);
                }
            }
            return null;
        });
        b.on("article/list", c -> {
            String tag = c.field("tag_id", "0");
            JsonArray tagged = new JsonArray();
            for (JsonElement e : b.rows("articles")) {
                if ("0".equals(tag) || tag.equals(text(e.getAsJsonObject(), "tag_id"))) {
                    tagged.add(e);
                }
            }
            JsonObject r = new JsonObject();
            r.add("tags", b.rows("article_tags"));
            r.add("articles", Backend.page(tagged, c.intField("page", 1), c.intField("limit", 20)));
            return r;
        });
        b.on("sms/unread-num", c -> {
            String uid = text(b.signedIn(c), "uid");
            int unread = 0;
            for (String key : new String[]{"im_notices", "im_system_messages"}) {
                for (JsonElement e : b.rows(key)) {
                    JsonObject row = e.getAsJsonObject();
                    if (uid.equals(text(row, "uid")) && !"2".equals(text(row, "is_read"))) {
                        unread++;
                    }
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("num", unread > 99 ? "99+" : String.valueOf(unread));
            return r;
        });
        b.on("course/coupon", c -> {
            String uid = text(b.signedIn(c), "uid");
            JsonObject coupon = b.find("coupons", "uid", uid);
            if (coupon == null) {
                coupon = b.find("coupons", "uid", "");
                if (coupon == null) {
                    throw Backend.fail(1, "优惠码已领完");
                }
                coupon.addProperty("uid", uid);
            }
            JsonObject r = new JsonObject();
            r.addProperty("code", text(coupon, "code"));
            return r;
        });
        b.on("uc/log", c -> {
            JsonObject row = new JsonObject();
            for (String k : c.fields.keySet()) {
                row.addProperty(k, c.fields.get(k));
            }
            JsonObject u = b.currentUser(c);
            for (String part : c.files.keySet()) {
                // a log file: kept, and the sender's pending log request is done
                row.addProperty(part, b.storeUpload(c.field(part), c.files.get(part)));
                if (u != null) {
                    u.remove("upload_log");
                }
            }
            b.rows("logs").add(row);
            return null;
        });
    }

    /** Whether dotted version a is older than b, compared number by number. */
    static boolean older(String a, String b) {
        if (b == null) {
            return false;
        }
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
