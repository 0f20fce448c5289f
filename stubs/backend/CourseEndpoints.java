// Part of the backend stand-in (see Backend.java): the course module's endpoints
// (W.course.coursePlay.common.net.NetApiStore). Course orders are paid through "pays" (PayEndpoints):
// billing answers unpaid.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static backend.Backend.fail;
import static backend.Backend.text;

/**
 * "courses" holds the courses (Course / CoursePlayBean fields plus "cat", the category type),
 * "course_cats" the list screen's categories, "course_home" the home page's blocks (courses named by
 * id), "course_specials" the topics, "course_comments" the replies, "course_buyers" who has a course
 * {uid, course_id, report_time, payId}, "course_collects" {uid, course_id}, "course_zans"
 * {uid, course_id}. A course is bought when its buyer row has no payId or its payment is "paid".
 */
final class CourseEndpoints implements Backend.Endpoints {
    private static final int PAGE_SIZE = 20;

    @Override
    public void register(Backend b) {
        b.on("course/home", c -> home(b));
        b.on("course/cats", c -> b.rows("course_cats"));
        b.on("course/list", c -> list(b, c));
        b.on("course/course-special", c -> {
            JsonObject s = b.find("course_specials", "id", c.field("special_id", ""));
            if (s == null) {
                throw fail(1, "专题不存在");
            }
            JsonObject r = new JsonObject();
            for (String f : new String[]{"id", "name", "pic", "explain"}) {
                r.add(f, s.get(f));
            }
            JsonArray list = new JsonArray();
            for (JsonElement id : s.getAsJsonArray("course_ids")) {
                list.add(listRow(b, course(b, id.getAsString()), null));
            }
            r.add("course_list", list);
            return r;
        });
        b.on("course/play", c -> {
            JsonObject course = course(b, c.field("course_id", ""));
            JsonObject u = b.currentUser(c);
            JsonObject r = course.deepCopy();
            r.remove("cat");
            r.addProperty("apply_fee", Float.parseFloat(text(course, "apply_fee")));
            r.addProperty("is_buy", u != null && bought(b, u, course) ? 1 : 0);
            r.addProperty("is_zan", u != null && has(b, "course_zans", u, course) ? 1 : 0);
            r.addProperty("zan_count", count(b, "course_zans", course));
            r.addProperty("button_status", 1);
            r.addProperty("attachmentIndex", 0);
            r.add("comments", comments(b, course));
            return r;
        });
        b.on("course/add-order", c -> {
            JsonObject u = b.signedIn(c);
            JsonObject course = course(b, c.field("course_id", ""));
            if (bought(b, u, course)) {
                throw fail(1, "已参加该课程");
            }
            JsonObject buyer = new JsonObject();
            buyer.addProperty("uid", text(u, "uid"));
            buyer.addProperty("course_id", course.get("id").getAsInt());
            buyer.addProperty("report_time", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
            String payId = "";
            if (Float.parseFloat(text(course, "apply_fee")) > 0) {
                payId = PayEndpoints.newPay(b, u, text(course, "apply_fee"), text(course, "title"));
                buyer.addProperty("payId", payId);
            }
            b.rows("course_buyers").add(buyer);
            JsonObject r = new JsonObject();
            r.addProperty("type", 2);
            r.addProperty("uid", Integer.parseInt(text(u, "uid")));
            r.addProperty("payId", payId);
            r.addProperty("title", text(course, "title"));
            r.addProperty("orderId", "course-" + text(course, "id") + "-" + text(u, "uid"));
            r.addProperty("money", text(course, "apply_fee"));
            r.addProperty("succ", "https://h2.web.example/course/" + text(course, "id") + "?joined=1");
            return r;
        });
        b.on("course/create-comment", c -> {
            JsonObject u = b.signedIn(c);
            JsonObject course = course(b, c.field("course_id", ""));
            String content = c.field("content", "").trim();
            if (content.isEmpty()) {
                throw fail(1, "请输入评论内容");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", b.nextId("course_comments", "id"));
            row.addProperty("course_id", course.get("id").getAsInt());
            row.addProperty("uid", text(u, "uid"));
            row.addProperty("name", text(u, "nick_name"));
            row.addProperty("head", text(u, "head"));
            row.addProperty("content", content);
            row.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            b.rows("course_comments").add(row);
            return null;
        });
        b.on("course/comments", c -> Backend.page(comments(b, course(b, c.field("course_id", ""))),
                c.intField("page", 1), PAGE_SIZE));
        b.on("course/zan", c -> {
            JsonObject u = b.signedIn(c);
            JsonObject course = course(b, c.field("course_id", ""));
            JsonArray zans = b.rows("course_zans");
            int status = 1;
            for (int i = 0; i < zans.size(); i++) {
                if (mine(zans.get(i).getAsJsonObject(), u, course)) {
                    zans.remove(i);
                    status = 0;
                    break;
                }
            }
            if (status == 1) {
                JsonObject z = new JsonObject();
                z.addProperty("uid", text(u, "uid"));
                z.addProperty("course_id", course.get("id").getAsInt());
                zans.add(z);
            }
            JsonObject body = Backend.envelope(0, "ok", null);
            body.addProperty("status", status);
            return Backend.Reply.raw(body);
        });
    }

    private static JsonObject course(Backend b, String id) {
        JsonObject course = b.find("courses", "id", id);
        if (course == null) {
            throw fail(1, "课程不存在");
        }
        return course;
    }

    /** type 1 all courses, 2 the user's collected, 3 the user's bought, 10 and up a category (child_type 1 free, 2 paid). */
    private static Object list(Backend b, Backend.Call c) {
        int type = c.intField("type", 1);
        int child = c.intField("child_type", 0);
        JsonObject u = type == 2 || type == 3 ? b.signedIn(c) : null;
        JsonArray out = new JsonArray();
        for (JsonElement e : b.rows("courses")) {
            JsonObject course = e.getAsJsonObject();
            boolean free = Float.parseFloat(text(course, "apply_fee")) == 0;
            boolean in;
            if (type == 2) {
                in = has(b, "course_collects", u, course);
            } else if (type == 3) {
                in = bought(b, u, course);
            } else if (type >= 10) {
                in = text(course, "cat").equals(String.valueOf(type))
                        && (child != 1 || free) && (child != 2 || !free);
            } else {
                in = true;
            }
            if (in) {
                out.add(listRow(b, course, type == 3 ? buyer(b, u, course) : null));
            }
        }
        return Backend.page(out, c.intField("page", 1), PAGE_SIZE);
    }

    private static JsonObject listRow(Backend b, JsonObject course, JsonObject buyer) {
        JsonObject r = new JsonObject();
        for (String f : new String[]{"id", "title", "pic", "read_nums", "apply_fee", "share"}) {
            r.add(f, course.get(f));
        }
        if (buyer != null) {
            r.add("report_time", buyer.get("report_time"));
        }
        return r;
    }

    /** The home blocks in the shape of ResultBean; course lists are built from the course rows. */
    private static JsonArray home(Backend b) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.rows("course_home")) {
            JsonObject block = e.getAsJsonObject().deepCopy();
            if (block.has("courses")) {
                block.add("body", homeCourses(b, block.remove("courses").getAsJsonArray()));
            } else if (block.has("tabs")) {
                JsonArray body = new JsonArray();
                for (JsonElement tab : block.remove("tabs").getAsJsonArray()) {
                    body.add(homeCourses(b, tab.getAsJsonArray()));
                }
                block.add("body", body);
            }
            out.add(block);
        }
        return out;
    }

    private static JsonArray homeCourses(Backend b, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject course = course(b, id.getAsString());
            JsonObject m = new JsonObject();
            m.addProperty("title", text(course, "title"));
            m.addProperty("image", text(course, "pic"));
            m.addProperty("linkUrl", "https://h2.web.example/course/" + text(course, "id"));
            m.addProperty("leftBottom", text(course, "apply_fee"));
            m.addProperty("rightBottom", text(course, "read_nums"));
            out.add(m);
        }
        return out;
    }

    /** The course's replies, newest first. */
    private static JsonArray comments(Backend b, JsonObject course) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.rows("course_comments")) {
            if (text(e.getAsJsonObject(), "course_id").equals(text(course, "id"))) {
                out.add(e);
            }
        }
        JsonArray newest = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) {
            newest.add(out.get(i));
        }
        return newest;
    }

    private static boolean mine(JsonObject row, JsonObject user, JsonObject course) {
        return text(user, "uid").equals(text(row, "uid")) && text(course, "id").equals(text(row, "course_id"));
    }

    private static boolean has(Backend b, String key, JsonObject user, JsonObject course) {
        for (JsonElement e : b.rows(key)) {
            if (mine(e.getAsJsonObject(), user, course)) {
                return true;
            }
        }
        return false;
    }

    private static int count(Backend b, String key, JsonObject course) {
        int n = 0;
        for (JsonElement e : b.rows(key)) {
            n += text(course, "id").equals(text(e.getAsJsonObject(), "course_id")) ? 1 : 0;
        }
        return n;
    }

    private static JsonObject buyer(Backend b, JsonObject user, JsonObject course) {
        for (JsonElement e : b.rows("course_buyers")) {
            JsonObject row = e.getAsJsonObject();
            if (mine(row, user, course) && PayEndpoints.paid(b, text(row, "payId"))) {
                return row;
            }
        }
        return null;
    }

    private static boolean bought(Backend b, JsonObject user, JsonObject course) {
        return buyer(b, user, course) != null;
    }
}
