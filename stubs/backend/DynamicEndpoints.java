// Part of the backend stand-in (see Backend.java): the trends module's endpoints
// (W.dynamic.common.net.NetApiStore).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static backend.Backend.fail;
import static backend.Backend.text;

/**
 * Topics live under "trend_topics" (focus_uids: who follows the topic), trends under "trends"
 * (uid of the writer, anonymous 2 = hidden writer, zan_uids: who gave warmth, attach: picture
 * URLs), comments and replies under "trend_comments" (aid: the trend, to_id: the comment replied
 * to, 0 for a comment on the trend), follows of users under "trend_follows" (uid follows to_uid),
 * thanks for answers under "trend_thanks" (one with stars has an unpaid payment of "pays", pay_id,
 * and counts once that is paid). Writers are the rows under "users".
 */
final class DynamicEndpoints implements Backend.Endpoints {
    private static final int PAGE_SIZE = 20;
    /** The stars a thank may give and their price: {star_num, money}. */
    private static final int[][] STAR_MONEY = {{1, 1}, {3, 6}, {5, 10}};

    @Override
    public void register(Backend b) {
        b.on("sq-active/active-list", c -> activeList(b, c));
        b.on("sq-active/active-detail", c -> {
            JsonObject t = trend(b, c.field("id"));
            JsonObject me = b.currentUser(c);
            JsonObject out = new JsonObject();
            out.add("active", trendBody(b, t, me));
            out.add("comments", comments(b, t, me, "1", "0"));
            out.add("members", zanMembers(b, t));
            out.add("ads_data", new JsonArray());
            return out;
        });
        b.on("sq-active/active-comments", c -> {
            JsonObject t = trend(b, c.field("id"));
            return comments(b, t, b.currentUser(c), c.field("first_page", "1"), c.field("last_aid", "0"));
        });
        b.on("sq-active/reply", c -> {
            JsonObject me = b.signedIn(c);
            String content = c.field("content", "").trim();
            if (content.isEmpty()) {
                throw fail(1, "评论内容不能为空");
            }
            JsonObject comment = new JsonObject();
            int id = b.nextId("trend_comments", "id");
            comment.addProperty("id", id);
            if ("2".equals(c.field("type"))) {
                JsonObject to = b.find("trend_comments", "id", c.field("id"));
                if (to == null) {
                    throw fail(1, "该评论已被删除");
                }
                comment.addProperty("aid", to.get("aid").getAsInt());
                comment.addProperty("to_id", to.get("id").getAsInt());
            } else {
                comment.addProperty("aid", trend(b, c.field("id")).get("id").getAsInt());
                comment.addProperty("to_id", 0);
            }
            comment.addProperty("uid", text(me, "uid"));
            comment.addProperty("content", content);
            comment.add("zan_uids", new JsonArray());
            comment.addProperty("time", now());
            b.rows("trend_comments").add(comment);
            JsonObject reply = new JsonObject();
            reply.addProperty("id", String.valueOf(id));
            return reply;
        });
        b.on("sq-active/remove", c -> {
            JsonObject me = b.signedIn(c);
            // type 2: the trend, otherwise a comment or reply; only its writer may remove it
            String key = "2".equals(c.field("type")) ? "trends" : "trend_comments";
            JsonObject row = b.find(key, "id", c.field("id"));
            if (row == null || !text(row, "uid").equals(text(me, "uid"))) {
                throw fail(1, "只能删除自己发布的内容");
            }
            b.rows(key).remove(row);
            return null;
        });
        b.on("sq-active/zan", c -> {
            JsonObject me = b.signedIn(c);
            String key = "3".equals(c.field("type")) ? "trend_comments" : "trends";
            JsonObject row = b.find(key, "id", c.field("id"));
            if (row == null) {
                throw fail(1, "内容已被删除");
            }
            JsonObject result = new JsonObject();
            result.addProperty("status", toggle(row, "zan_uids", text(me, "uid")) ? 1 : 2);
            return result;
        });
        b.on("sq-active/visit-counter", c -> {
            JsonObject row = "1".equals(c.field("type")) ? b.find("users", "uid", c.field("id"))
                    : b.find("trends", "id", c.field("id"));
            if (row != null) {
                row.addProperty("visit_count", intOf(row, "visit_count") + 1);
            }
            return null;
        });
        b.on("sq-active/publish", c -> {
            JsonObject me = b.signedIn(c);
            String content = c.field("content", "").trim();
            if (content.isEmpty()) {
                throw fail(1, "内容不能为空");
            }
            if (b.find("trend_topics", "id", c.field("topic_id", "")) == null) {
                throw fail(1, "请选择话题");
            }
            JsonObject t = new JsonObject();
            int id = b.nextId("trends", "id");
            t.addProperty("id", id);
            t.addProperty("uid", text(me, "uid"));
            t.addProperty("topic_id", c.intField("topic_id", 0));
            t.addProperty("title", c.field("title", ""));
            t.addProperty("content", content);
            t.addProperty("anonymous", c.intField("anonymous", 1));
            // the part FILE[i] is the i-th picture, in whatever order the parts arrive
            Map<Integer, String> pictures = new TreeMap<>();
            for (Map.Entry<String, byte[]> f : c.files.entrySet()) {
                String url = b.storeUpload(id + "-" + f.getKey() + ".jpg", f.getValue());
                pictures.put(Integer.valueOf(f.getKey().replaceAll("\\D", "")), url);
            }
            JsonArray attach = new JsonArray();
            pictures.values().forEach(attach::add);
            t.add("attach", attach);
            if (!c.field("ext_url", "").isEmpty()) {
                JsonObject ext = new JsonObject();
                ext.addProperty("url", c.field("ext_url"));
                ext.addProperty("cover", c.field("ext_cover"));
                ext.addProperty("title", c.field("ext_title"));
                t.add("ext", ext);
            }
            t.add("zan_uids", new JsonArray());
            t.addProperty("visit_count", 0);
            t.addProperty("is_top", 0);
            t.addProperty("time", now());
            b.rows("trends").add(t);
            JsonObject result = new JsonObject();
            result.addProperty("id", id);
            result.addProperty("title", text(t, "title"));
            result.add("attach", attach);
            return result;
        });
        b.on("sq-active/topic-list", c -> {
            JsonObject me = b.currentUser(c);
            JsonArray my = new JsonArray();
            JsonArray list = new JsonArray();
            for (JsonElement e : b.rows("trend_topics")) {
                JsonObject topic = topic(b, e.getAsJsonObject(), me);
                list.add(topic);
                if ("1".equals(text(topic, "is_focused"))) {
                    my.add(topic);
                }
            }
            JsonObject out = new JsonObject();
            out.add("my", my);
            out.add("list", list);
            return out;
        });
        b.on("sq-active/topic-detail", c -> {
            JsonObject row = b.find("trend_topics", "id", c.field("id"));
            if (row == null) {
                throw fail(1, "话题不存在");
            }
            row.addProperty("visit_count", intOf(row, "visit_count") + 1);
            JsonObject out = new JsonObject();
            out.add("topic", topic(b, row, b.currentUser(c)));
            JsonObject share = new JsonObject();
            share.addProperty("title", text(row, "title"));
            share.addProperty("desc", text(row, "description"));
            share.addProperty("cover", text(row, "cover"));
            share.addProperty("share_url", "http://m.sample-host.example/topic/" + text(row, "id"));
            out.add("share", share);
            JsonArray members = new JsonArray();
            for (JsonElement uid : array(row, "focus_uids")) {
                JsonObject u = b.find("users", "uid", uid.getAsString());
                JsonObject m = new JsonObject();
                m.addProperty("uid", uid.getAsString());
                m.addProperty("head", u == null ? "" : text(u, "head"));
                members.add(m);
            }
            out.add("members", members);
            out.addProperty("total_members", members.size());
            JsonArray top = new JsonArray();
            for (JsonElement e : b.rows("trends")) {
                JsonObject t = e.getAsJsonObject();
                if (intOf(t, "is_top") == 1 && text(t, "topic_id").equals(text(row, "id"))) {
                    top.add(topData(t));
                }
            }
            out.add("top_data", top);
            return out;
        });
        b.on("sq-active/focus", c -> {
            JsonObject me = b.signedIn(c);
            String uid = text(me, "uid");
            boolean focused;
            if ("2".equals(c.field("type"))) {
                JsonObject topic = b.find("trend_topics", "id", c.field("id"));
                if (topic == null) {
                    throw fail(1, "话题不存在");
                }
                focused = toggle(topic, "focus_uids", uid);
            } else {
                if (b.find("users", "uid", c.field("id", "")) == null || uid.equals(c.field("id"))) {
                    throw fail(1, "不能关注该用户");
                }
                JsonObject follow = follow(b, uid, c.field("id"));
                focused = follow == null;
                if (focused) {
                    follow = new JsonObject();
                    follow.addProperty("uid", uid);
                    follow.addProperty("to_uid", c.field("id"));
                    b.rows("trend_follows").add(follow);
                } else {
                    b.rows("trend_follows").remove(follow);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("status", focused ? 1 : 2);
            return result;
        });
        b.on("sq-active/person", c -> {
            JsonObject u = b.find("users", "uid", c.field("id", ""));
            if (u == null) {
                throw fail(1, "该用户不存在");
            }
            JsonObject me = b.currentUser(c);
            JsonObject p = new JsonObject();
            p.addProperty("name", text(u, "nick_name"));
            p.addProperty("head", text(u, "head"));
            p.addProperty("bg", text(u, "home_bg"));
            p.addProperty("description", text(u, "description"));
            p.addProperty("gender", intOf(u, "gender"));
            p.addProperty("address", text(u, "address"));
            p.addProperty("utype", intOf(u, "user_type"));
            p.addProperty("visit_count", intOf(u, "visit_count"));
            int zans = 0;
            int fans = 0;
            for (JsonElement e : b.rows("trends")) {
                if (text(e.getAsJsonObject(), "uid").equals(text(u, "uid"))) {
                    zans += array(e.getAsJsonObject(), "zan_uids").size();
                }
            }
            for (JsonElement e : b.rows("trend_follows")) {
                if (text(e.getAsJsonObject(), "to_uid").equals(text(u, "uid"))) {
                    fans++;
                }
            }
            p.addProperty("zan_count", zans);
            p.addProperty("fans_count", fans);
            p.addProperty("is_focused", me != null && follow(b, text(me, "uid"), text(u, "uid")) != null ? 1 : 0);
            JsonObject out = new JsonObject();
            out.add("person", p);
            return out;
        });
        b.on("sq-active/person-active", c -> {
            // tab 1: the trends the user wrote (not anonymous ones, unless the user asks for his
            // own); tab 2: the trends the user commented on
            String uid = c.field("id", "");
            JsonObject me = b.currentUser(c);
            boolean self = me != null && text(me, "uid").equals(uid);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject t : newestFirst(b)) {
                boolean match;
                if ("2".equals(c.field("tab"))) {
                    match = false;
                    for (JsonElement e : b.rows("trend_comments")) {
                        JsonObject cm = e.getAsJsonObject();
                        match |= text(cm, "uid").equals(uid) && text(cm, "aid").equals(text(t, "id"));
                    }
                } else {
                    match = text(t, "uid").equals(uid) && (self || intOf(t, "anonymous") != 2);
                }
                if (match) {
                    found.add(t);
                }
            }
            return listItems(b, found, c.intField("page", 1), me);
        });
        b.on("sq-active/reply-detail", c -> {
            JsonObject comment = b.find("trend_comments", "id", c.field("id"));
            if (comment == null) {
                throw fail(1, "该回复已被删除");
            }
            JsonObject t = trend(b, text(comment, "aid"));
            JsonObject me = b.currentUser(c);
            JsonObject out = new JsonObject();
            out.add("active", trendBody(b, t, me));
            out.add("members", zanMembers(b, t));
            out.add("comment", commentBean(b, comment, me));
            return out;
        });
        b.on("ask/zan", c -> {
            JsonObject answer = b.find("trend_comments", "id", c.field("answerId"));
            if (answer == null) {
                throw fail(1, "该回答已被删除");
            }
            JsonObject writer = b.find("users", "uid", text(answer, "uid"));
            JsonObject out = new JsonObject();
            JsonObject info = new JsonObject();
            info.addProperty("uid", text(answer, "uid"));
            info.addProperty("head", writer == null ? "" : text(writer, "head"));
            out.add("userInfo", info);
            List<JsonObject> thanks = thanks(b, text(answer, "id"));
            out.addProperty("countPage", Math.max(1, (thanks.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            out.add("zanList", thankItems(b, thanks, 1));
            JsonArray stars = new JsonArray();
            for (int[] o : STAR_MONEY) {
                JsonObject s = new JsonObject();
                s.addProperty("star_num", o[0]);
                s.addProperty("money", o[1]);
                stars.add(s);
            }
            out.add("star_money", stars);
            return out;
        });
        b.on("ask/zan-list", c -> {
            List<JsonObject> thanks = thanks(b, c.field("answerId"));
            JsonObject names = new JsonObject();
            names.addProperty("countPage", Math.max(1, (thanks.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            names.addProperty("page", c.intField("page", 1));
            names.add("zanList", thankItems(b, thanks, c.intField("page", 1)));
            JsonObject out = new JsonObject();
            out.add("array_name", names);
            return out;
        });
        b.on("ask/zan-act", c -> {
            JsonObject me = b.signedIn(c);
            if (b.find("trend_comments", "id", c.field("answerId")) == null) {
                throw fail(1, "该回答已被删除");
            }
            JsonObject thank = new JsonObject();
            thank.addProperty("answer_id", c.intField("answerId", 0));
            thank.addProperty("uid", text(me, "uid"));
            thank.addProperty("to_uid", c.field("recieveUid"));
            // type 1 thanks with stars, to be paid; type 2 only a message
            int stars = "1".equals(c.field("type")) ? c.intField("starNum", 0) : 0;
            thank.addProperty("star_num", stars);
            thank.addProperty("content", c.field("content", ""));
            thank.addProperty("time", now());
            int money = 0;
            for (int[] o : STAR_MONEY) {
                money = o[0] == stars ? o[1] : money;
            }
            if (stars > 0) {
                thank.addProperty("pay_id", PayEndpoints.newPay(b, me, String.valueOf(money), "送感谢"));
            }
            thank.addProperty("id", b.nextId("trend_thanks", "id"));
            b.rows("trend_thanks").add(thank);
            JsonObject out = new JsonObject();
            out.addProperty("payId", text(thank, "pay_id"));
            out.addProperty("money", money);
            return out;
        });
        b.on("doctor/get-service", c -> {
            JsonObject u = b.find("users", "uid", c.field("id", ""));
            if (u == null) {
                throw fail(1, "该咨询师不存在");
            }
            JsonObject out = new JsonObject();
            out.addProperty("listener_id", text(u, "uid"));
            out.addProperty("subhead", text(u, "description"));
            out.addProperty("is_online", u.has("is_online") ? text(u, "is_online") : "1");
            return out;
        });
    }

    // ---- lists -----------------------------------------------------------------------------

    /** tab 1 newest, 2 hottest (most warmth), 3 from followed users and topics; id: the last one shown. */
    private Object activeList(Backend b, Backend.Call c) {
        JsonObject me = b.currentUser(c);
        String tab = c.field("tab", "1");
        if ("3".equals(tab) && me == null) {
            throw fail(Backend.UNLOGIN, "请先登录");
        }
        String topicId = c.field("topic_id", "0");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : newestFirst(b)) {
            if (!"0".equals(topicId) && !text(t, "topic_id").equals(topicId)) {
                continue;
            }
            if ("3".equals(tab)) {
                JsonObject topic = b.find("trend_topics", "id", text(t, "topic_id"));
                boolean followed = follow(b, text(me, "uid"), text(t, "uid")) != null && intOf(t, "anonymous") != 2;
                if (!followed && !(topic != null && contains(array(topic, "focus_uids"), text(me, "uid")))) {
                    continue;
                }
            }
            found.add(t);
        }
        int page = c.intField("page", 1);
        if ("2".equals(tab)) {
            found.sort((x, y) -> array(y, "zan_uids").size() - array(x, "zan_uids").size());
        } else {
            int lastId = c.intField("id", 0);
            if (lastId > 0) {
                found.removeIf(t -> intOf(t, "id") >= lastId);
                page = 1;
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.addProperty("status", 0);
        body.addProperty("msg", "ok");
        body.add("data", listItems(b, found, page, me));
        JsonArray ext = new JsonArray();
        if ("1".equals(tab) && "0".equals(topicId)) {
            for (JsonObject t : found) {
                if (intOf(t, "is_top") == 1) {
                    ext.add(topData(t));
                }
            }
        }
        body.add("ext_data", ext);
        return Backend.Reply.raw(body);
    }

    private JsonArray listItems(Backend b, List<JsonObject> trends, int page, JsonObject me) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < trends.size() && i < page * PAGE_SIZE; i++) {
            out.add(listItem(b, trends.get(i), me));
        }
        return out;
    }

    /** A trend in the shape of TrendsListBean.Trend. */
    private JsonObject listItem(Backend b, JsonObject t, JsonObject me) {
        JsonObject item = new JsonObject();
        JsonObject writer = writer(b, t);
        item.addProperty("id", text(t, "id"));
        item.addProperty("uid", writer == null ? "0" : text(writer, "uid"));
        item.addProperty("name", writer == null ? "匿名用户" : text(writer, "nick_name"));
        item.addProperty("avatar", writer == null ? "" : text(writer, "head"));
        item.addProperty("gender", writer == null ? "1" : text(writer, "gender"));
        item.addProperty("utype", writer == null ? "1" : text(writer, "user_type"));
        item.addProperty("title", text(t, "title"));
        item.addProperty("content", text(t, "content"));
        item.addProperty("is_top", intOf(t, "is_top"));
        item.addProperty("is_hot", array(t, "zan_uids").size() >= 3 ? 1 : 0);
        item.addProperty("time_str", text(t, "time"));
        item.addProperty("from", "动态");
        item.addProperty("zan_count", array(t, "zan_uids").size());
        item.addProperty("comments_count", commentsOf(b, t).size());
        item.addProperty("visit_count", String.valueOf(intOf(t, "visit_count")));
        item.addProperty("multitext_type", multitextType(t));
        item.addProperty("topic_id", text(t, "topic_id"));
        JsonObject topic = b.find("trend_topics", "id", text(t, "topic_id"));
        item.addProperty("topic_title", topic == null ? "" : text(topic, "title"));
        item.add("small_attach", array(t, "attach"));
        item.add("big_attach", array(t, "attach"));
        item.addProperty("is_zan", me != null && contains(array(t, "zan_uids"), text(me, "uid")) ? 1 : 2);
        if (t.has("ext")) {
            item.add("ext", t.get("ext"));
        }
        JsonArray comments = new JsonArray();
        List<JsonObject> all = commentsOf(b, t);
        for (int i = 0; i < all.size() && i < 3; i++) {
            JsonObject cm = all.get(i);
            JsonObject line = new JsonObject();
            JsonObject u = b.find("users", "uid", text(cm, "uid"));
            line.addProperty("name", u == null ? "" : text(u, "nick_name"));
            line.addProperty("content", text(cm, "content"));
            JsonObject to = b.find("trend_comments", "id", text(cm, "to_id"));
            JsonObject toUser = to == null ? null : b.find("users", "uid", text(to, "uid"));
            line.addProperty("to_name", toUser == null ? "" : text(toUser, "nick_name"));
            comments.add(line);
        }
        item.add("comments", comments);
        return item;
    }

    /** A trend in the shape of TrendsDetailInfoBean.TrendBody. */
    private JsonObject trendBody(Backend b, JsonObject t, JsonObject me) {
        JsonObject item = listItem(b, t, me);
        JsonObject body = new JsonObject();
        JsonObject writer = writer(b, t);
        body.addProperty("id", intOf(t, "id"));
        body.addProperty("uid", text(item, "uid"));
        body.addProperty("header", text(item, "avatar"));
        body.addProperty("name", text(item, "name"));
        body.addProperty("gender", writer == null ? 1 : intOf(writer, "gender"));
        body.addProperty("title", text(t, "title"));
        body.addProperty("content", text(t, "content"));
        body.addProperty("from", "动态");
        body.addProperty("time_str", text(t, "time"));
        body.addProperty("zan_count", item.get("zan_count").getAsInt());
        body.addProperty("reply_count", item.get("comments_count").getAsInt());
        body.addProperty("is_top", intOf(t, "is_top"));
        body.addProperty("is_zan", item.get("is_zan").getAsInt());
        body.addProperty("is_self", me != null && text(me, "uid").equals(text(t, "uid")) ? 1 : 0);
        JsonArray images = new JsonArray();
        for (JsonElement url : array(t, "attach")) {
            JsonObject image = new JsonObject();
            image.addProperty("url", url.getAsString());
            image.addProperty("width", 1000);
            image.addProperty("height", 1000);
            images.add(image);
        }
        body.add("big_attach", images);
        body.addProperty("visit_count", text(item, "visit_count"));
        body.addProperty("multitext_type", String.valueOf(multitextType(t)));
        if (t.has("ext")) {
            body.add("ext", t.get("ext"));
        }
        body.addProperty("topic_title", text(item, "topic_title"));
        body.addProperty("topic_id", intOf(t, "topic_id"));
        body.addProperty("is_focused", me != null && writer != null && follow(b, text(me, "uid"), text(writer, "uid")) != null ? 1 : 0);
        return body;
    }

    /** One page of a trend's comments, newest first, after the comment last_aid (0: from the top). */
    private JsonArray comments(Backend b, JsonObject t, JsonObject me, String page, String lastAid) {
        List<JsonObject> all = commentsOf(b, t);
        int last = Integer.parseInt(lastAid.trim().isEmpty() ? "0" : lastAid.trim());
        if (last > 0) {
            all.removeIf(cm -> intOf(cm, "id") >= last);
        } else {
            int skip = (Math.max(1, Integer.parseInt(page.trim())) - 1) * PAGE_SIZE;
            all = all.subList(Math.min(skip, all.size()), all.size());
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < all.size() && i < PAGE_SIZE; i++) {
            out.add(commentBean(b, all.get(i), me));
        }
        return out;
    }

    /** A comment in the shape of CommentBean. */
    private JsonObject commentBean(Backend b, JsonObject cm, JsonObject me) {
        JsonObject u = b.find("users", "uid", text(cm, "uid"));
        JsonObject out = new JsonObject();
        out.addProperty("id", intOf(cm, "id"));
        out.addProperty("uid", intOf(cm, "uid"));
        out.addProperty("aid", intOf(cm, "aid"));
        out.addProperty("name", u == null ? "" : text(u, "nick_name"));
        out.addProperty("header", u == null ? "" : text(u, "head"));
        out.addProperty("gender", u == null ? 1 : intOf(u, "gender"));
        out.addProperty("user_type", u == null ? 1 : intOf(u, "user_type"));
        out.addProperty("doctor_id", u != null && intOf(u, "user_type") == 2 ? intOf(u, "uid") : 0);
        out.addProperty("content", text(cm, "content"));
        out.addProperty("time_str", text(cm, "time"));
        out.addProperty("zan_count", array(cm, "zan_uids").size());
        out.addProperty("is_zan", me != null && contains(array(cm, "zan_uids"), text(me, "uid")) ? 1 : 2);
        JsonObject to = intOf(cm, "to_id") == 0 ? null : b.find("trend_comments", "id", text(cm, "to_id"));
        if (to != null) {
            JsonObject toUser = b.find("users", "uid", text(to, "uid"));
            out.addProperty("to_name", toUser == null ? "" : text(toUser, "nick_name"));
            out.addProperty("to_content", text(to, "content"));
        }
        return out;
    }

    private JsonArray zanMembers(Backend b, JsonObject t) {
        JsonArray out = new JsonArray();
        for (JsonElement uid : array(t, "zan_uids")) {
            JsonObject u = b.find("users", "uid", uid.getAsString());
            JsonObject m = new JsonObject();
            m.addProperty("uid", Integer.parseInt(uid.getAsString()));
            m.addProperty("head", u == null ? "" : text(u, "head"));
            out.add(m);
        }
        return out;
    }

    /** A topic in the shape of RecommendTopic / TopicDetailBean.Topic. */
    private JsonObject topic(Backend b, JsonObject row, JsonObject me) {
        int posts = 0;
        for (JsonElement e : b.rows("trends")) {
            if (text(e.getAsJsonObject(), "topic_id").equals(text(row, "id"))) {
                posts++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", text(row, "id"));
        out.addProperty("title", text(row, "title"));
        out.addProperty("cover", text(row, "cover"));
        out.addProperty("description", text(row, "description"));
        out.addProperty("posts_count", posts);
        out.addProperty("focus_count", array(row, "focus_uids").size());
        out.addProperty("visit_count", intOf(row, "visit_count"));
        out.addProperty("is_focused", me != null && contains(array(row, "focus_uids"), text(me, "uid")) ? "1" : "2");
        return out;
    }

    private JsonObject topData(JsonObject t) {
        JsonObject top = new JsonObject();
        top.addProperty("id", text(t, "id"));
        top.addProperty("title", text(t, "title"));
        top.addProperty("is_top", "1");
        top.addProperty("create_time", text(t, "time"));
        return top;
    }

    /** An answer's thanks, newest first: those with stars once their payment is paid. */
    private List<JsonObject> thanks(Backend b, String answerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.rows("trend_thanks")) {
            JsonObject thank = e.getAsJsonObject();
            if (text(thank, "answer_id").equals(answerId) && PayEndpoints.paid(b, text(thank, "pay_id"))) {
                out.add(0, thank);
            }
        }
        return out;
    }

    private JsonArray thankItems(Backend b, List<JsonObject> thanks, int page) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < thanks.size() && i < page * PAGE_SIZE; i++) {
            JsonObject thank = thanks.get(i);
            JsonObject u = b.find("users", "uid", text(thank, "uid"));
            JsonObject z = new JsonObject();
            z.addProperty("name", u == null ? "" : text(u, "nick_name"));
            z.addProperty("head", u == null ? "" : text(u, "head"));
            z.addProperty("num", String.valueOf(intOf(thank, "star_num")));
            z.addProperty("time", text(thank, "time"));
            z.addProperty("content", text(thank, "content"));
            out.add(z);
        }
        return out;
    }

    // ---- rows --------------------------------------------------------------------------------

    private static JsonObject trend(Backend b, String id) {
        JsonObject t = b.find("trends", "id", id == null ? "" : id);
        if (t == null) {
            throw fail(1, "该动态已被删除");
        }
        return t;
    }

    /** The writer shown for a trend: null for an anonymous one. */
    private static JsonObject writer(Backend b, JsonObject t) {
        return intOf(t, "anonymous") == 2 ? null : b.find("users", "uid", text(t, "uid"));
    }

    private static List<JsonObject> newestFirst(Backend b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.rows("trends")) {
            out.add(e.getAsJsonObject());
        }
        out.sort((x, y) -> intOf(y, "id") - intOf(x, "id"));
        return out;
    }

    private static List<JsonObject> commentsOf(Backend b, JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.rows("trend_comments")) {
            if (text(e.getAsJsonObject(), "aid").equals(text(t, "id"))) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort((x, y) -> intOf(y, "id") - intOf(x, "id"));
        return out;
    }

    private static JsonObject follow(Backend b, String uid, String toUid) {
        for (JsonElement e : b.rows("trend_follows")) {
            JsonObject f = e.getAsJsonObject();
            if (text(f, "uid").equals(uid) && text(f, "to_uid").equals(toUid)) {
                return f;
            }
        }
        return null;
    }

    /** 1 text, 2 pictures, 3 text and pictures, 4 a link. */
    private static int multitextType(JsonObject t) {
        if (t.has("ext")) {
            return 4;
        }
        if (array(t, "attach").size() == 0) {
            return 1;
        }
        return text(t, "content").isEmpty() ? 2 : 3;
    }

    /** Adds or removes uid in the row's list; true when it is now in. */
    private static boolean toggle(JsonObject row, String field, String uid) {
        JsonArray list = array(row, field);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsString().equals(uid)) {
                list.remove(i);
                return false;
            }
        }
        list.add(uid);
        return true;
    }

    private static JsonArray array(JsonObject row, String field) {
        if (!row.has(field) || !row.get(field).isJsonArray()) {
            row.add(field, new JsonArray());
        }
        return row.getAsJsonArray(field);
    }

    private static boolean contains(JsonArray list, String value) {
        for (JsonElement e : list) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static int intOf(JsonObject row, String field) {
        String v = text(row, field);
        return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
}
