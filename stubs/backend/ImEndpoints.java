// Part of the backend stand-in (see Backend.java): the IM module's endpoints (W.im.http.ImApi,
// W.im.http.ImRetrofitApi): the message tab, message lists, consultants for chat, black list,
// reports, red-packet details and live-course status.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static backend.Backend.fail;
import static backend.Backend.text;

/**
 * Seed keys: "im_conversations" (a user's chats on the message tab: uid, toUid, toName, head,
 * utype, content, time, is_top, chat_type), "im_notice_types" (the tab's notice rows: type, title,
 * head), "im_notices" (a user's notices: id, uid, category = the notice type, type = what a tap
 * opens, type_title, content, create_time, is_read 1/2, link, relation_id, relation_id2,
 * detail_type, relation_id1), "im_system_messages" (uid, id, post_time, is_read, items: content,
 * image_url, link, share), "im_experts" (consultants' chat profiles by toUid, in the shape of
 * IMShareDataBuild; a consultant of "consultants" without one chats with a profile made from that
 * row), "im_blacklist" (uid, uidBlack), "report_reasons" (id -> text), "reports",
 * "red_packets" (bonus_id, uid, to_uid, money, status, title, get_time...), "live_courses"
 * (course_id, status).
 */
final class ImEndpoints implements Backend.Endpoints {
    private static final int PAGE_SIZE = 20;
    private static final String SYSTEM = "1";

    @Override
    public void register(Backend b) {
        b.on("consult/get-expert", c -> {
            JsonObject me = b.signedIn(c);
            String toUid = c.field("toUid", "");
            JsonObject share = expert(b, toUid);
            if (share == null) {
                throw fail(1, "用户不存在");
            }
            share.addProperty("blackStatus", blocked(b, text(me, "uid"), toUid) != null ? "2" : "1");
            conversation(b, me, share);
            JsonObject r = new JsonObject();
            r.add("shareData", share);
            return r;
        });
        b.on("sms/home-new", c -> home(b, b.signedIn(c)));
        b.on("sms/list", c -> {
            String uid = text(b.signedIn(c), "uid");
            String type = c.field("type", "");
            if (SYSTEM.equals(type)) {
                // a page of system messages reads oldest to newest; page 1 is the newest
                return newestFirst(Backend.page(newestFirst(mine(b, "im_system_messages", uid, null)),
                        c.intField("page", 1), PAGE_SIZE));
            }
            return Backend.page(newestFirst(mine(b, "im_notices", uid, type)), c.intField("page", 1), PAGE_SIZE);
        });
        b.on("sms/detail", c -> {
            String uid = text(b.signedIn(c), "uid");
            for (JsonElement e : mine(b, "im_notices", uid, null)) {
                JsonObject n = e.getAsJsonObject();
                if (c.field("id", "").equals(text(n, "id"))) {
                    n.addProperty("is_read", 2);
                    JsonObject d = new JsonObject();
                    for (String f : new String[]{"id", "content", "create_time", "image_url", "relation_id1"}) {
                        d.add(f, n.get(f));
                    }
                    d.add("type", n.get("detail_type"));
                    return d;
                }
            }
            throw fail(1, "消息不存在");
        });
        b.on("sms/update-read", c -> {
            String uid = text(b.signedIn(c), "uid");
            String type = c.field("type", "0");
            int changed = 0;
            if ("0".equals(type) || SYSTEM.equals(type)) {
                changed += markRead(mine(b, "im_system_messages", uid, null));
            }
            if (!SYSTEM.equals(type)) {
                changed += markRead(mine(b, "im_notices", uid, "0".equals(type) ? null : type));
            }
            JsonObject r = new JsonObject();
            r.addProperty("update_status", changed > 0 ? 1 : 0);
            r.addProperty("msg", "已全部标记为已读");
            return r;
        });
        b.on("consult/rm-history", c -> {
            JsonObject talk = talk(b, text(b.signedIn(c), "uid"), c.field("toUid", ""));
            if (talk != null) {
                talk.addProperty("content", "");
            }
            return null;
        });
        b.on("sms/rm-talk", c -> {
            JsonObject talk = talk(b, text(b.signedIn(c), "uid"), c.field("toUid", ""));
            b.rows("im_conversations").remove(talk);
            return null;
        });
        b.on("sms/oper-talk", c -> {
            JsonObject talk = talk(b, text(b.signedIn(c), "uid"), c.field("to_uid", ""));
            if (talk == null) {
                throw fail(1, "会话不存在");
            }
            talk.addProperty("is_top", c.intField("val", 0));
            return null;
        });
        b.on("consult/set-black", c -> {
            String uid = text(b.signedIn(c), "uid");
            if (blocked(b, uid, c.field("uidBlack", "")) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("uid", uid);
                row.addProperty("uidBlack", c.field("uidBlack", ""));
                b.rows("im_blacklist").add(row);
            }
            return null;
        });
        b.on("consult/rm-black", c -> {
            b.rows("im_blacklist").remove(blocked(b, text(b.signedIn(c), "uid"), c.field("uidBlack", "")));
            return null;
        });
        b.on("ask/report-reason", c -> b.object("report_reasons"));
        b.on("ask/report", c -> {
            JsonObject row = new JsonObject();
            row.addProperty("uid", text(b.signedIn(c), "uid"));
            for (String f : new String[]{"id", "reasonId", "answerId", "answerContent", "type"}) {
                row.addProperty(f, c.field(f));
            }
            b.rows("reports").add(row);
            return null;
        });
        b.on("uc/bonus-info", c -> {
            b.signedIn(c);
            JsonObject packet = b.find("red_packets", "bonus_id", c.field("bonus_id", ""));
            if (packet == null) {
                throw fail(1, "红包不存在");
            }
            return packet;
        });
        b.on("course/get-live-status", c -> {
            JsonObject course = b.find("live_courses", "course_id", c.field("course_id", ""));
            if (course == null) {
                throw fail(1, "课程不存在");
            }
            return course;
        });
        b.on("course/set-live-status", c -> {
            b.signedIn(c);
            JsonObject course = b.find("live_courses", "course_id", c.field("course_id", ""));
            if (course == null) {
                throw fail(1, "课程不存在");
            }
            course.addProperty("status", c.intField("status", 0));
            return null;
        });
    }

    /** The message tab: a row per notice type the user has notices of, then the user's chats, pinned first. */
    private static JsonArray home(Backend b, JsonObject me) {
        String uid = text(me, "uid");
        JsonArray out = new JsonArray();
        for (JsonElement e : b.rows("im_notice_types")) {
            JsonObject kind = e.getAsJsonObject();
            String type = text(kind, "type");
            JsonArray rows = SYSTEM.equals(type) ? mine(b, "im_system_messages", uid, null) : mine(b, "im_notices", uid, type);
            if (rows.size() == 0) {
                continue;
            }
            JsonObject last = newestFirst(rows).get(0).getAsJsonObject();
            int unread = 0;
            for (JsonElement r : rows) {
                unread += "2".equals(text(r.getAsJsonObject(), "is_read")) ? 0 : 1;
            }
            JsonObject row = new JsonObject();
            row.addProperty("type", type);
            row.add("title", kind.get("title"));
            row.add("head", kind.get("head"));
            row.addProperty("content", SYSTEM.equals(type)
                    ? text(last.getAsJsonArray("items").get(0).getAsJsonObject(), "content") : text(last, "content"));
            row.addProperty("time", SYSTEM.equals(type) ? text(last, "post_time") : text(last, "create_time"));
            row.addProperty("num", String.valueOf(unread));
            row.addProperty("is_read", unread > 0 ? 1 : 2);
            out.add(row);
        }
        for (int top = 1; top >= 0; top--) {
            for (JsonElement e : mine(b, "im_conversations", uid, null)) {
                JsonObject talk = e.getAsJsonObject();
                if ((talk.has("is_top") && talk.get("is_top").getAsInt() == 1 ? 1 : 0) != top) {
                    continue;
                }
                JsonObject row = talk.deepCopy();
                row.remove("uid");
                row.addProperty("type", "3");
                row.add("title", talk.get("toName"));
                row.addProperty("num", "0");
                out.add(row);
            }
        }
        return out;
    }

    /** The rows under key that belong to uid (and, with a category, are of it). */
    private static JsonArray mine(Backend b, String key, String uid, String category) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.rows(key)) {
            JsonObject row = e.getAsJsonObject();
            if (uid.equals(text(row, "uid")) && (category == null || category.equals(text(row, "category")))) {
                out.add(row);
            }
        }
        return out;
    }

    /** The rows with the greatest id first (ids grow with time). */
    private static JsonArray newestFirst(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static int markRead(JsonArray rows) {
        int changed = 0;
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            if (!"2".equals(text(row, "is_read"))) {
                row.addProperty("is_read", 2);
                changed++;
            }
        }
        return changed;
    }

    /** The consultant's chat profile, or one made from the consultant's row or the user row. */
    private static JsonObject expert(Backend b, String toUid) {
        JsonObject expert = b.find("im_experts", "toUid", toUid);
        if (expert != null) {
            return expert.deepCopy();
        }
        JsonObject doctor = b.find("consultants", "doctor_uid", toUid);
        JsonObject user = b.find("users", "uid", toUid);
        if (doctor == null && user == null) {
            return null;
        }
        JsonObject share = new JsonObject();
        share.addProperty("toUid", toUid);
        share.add("name", doctor != null ? doctor.get("doctor_name") : user.get("nick_name"));
        share.add("cover", doctor != null ? doctor.get("doctor_head") : user.get("head"));
        share.add("user_type", doctor != null ? new JsonPrimitive(2) : user.get("user_type"));
        share.add("is_online", doctor != null ? doctor.get("is_online") : new JsonPrimitive(2));
        if (doctor != null) {
            share.add("doctorId", doctor.get("doctor_id"));
            share.add("doctor_name", doctor.get("doctor_name"));
        }
        share.add("params", new JsonObject());
        return share;
    }

    private static JsonObject blocked(Backend b, String uid, String uidBlack) {
        for (JsonElement e : mine(b, "im_blacklist", uid, null)) {
            if (uidBlack.equals(text(e.getAsJsonObject(), "uidBlack"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject talk(Backend b, String uid, String toUid) {
        for (JsonElement e : mine(b, "im_conversations", uid, null)) {
            if (toUid.equals(text(e.getAsJsonObject(), "toUid"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Opening a chat puts it on the user's message tab. */
    private static void conversation(Backend b, JsonObject me, JsonObject share) {
        if (talk(b, text(me, "uid"), text(share, "toUid")) != null) {
            return;
        }
        JsonObject row = new JsonObject();
        row.add("uid", me.get("uid"));
        row.add("toUid", share.get("toUid"));
        row.add("toName", share.get("name"));
        row.add("head", share.get("cover"));
        row.add("utype", share.get("user_type"));
        row.add("doctor_id", share.get("doctorId"));
        row.addProperty("content", "");
        row.addProperty("time", new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date()));
        row.addProperty("is_top", 0);
        row.addProperty("chat_type", "1");
        b.rows("im_conversations").add(row);
    }
}
