// Part of the backend stand-in (see Backend.java): the psychological tests' endpoints
// (W.tests.TestRetrofitApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.fail;
import static backend.Backend.text;

/**
 * "test_categories" holds the list tabs; "test_items" the tests, each with its cover (a file beside
 * seed.json, answered as the URL that serves it), its questions (answers carry a score, an optional
 * jump_ans_id and, for test_pattern "2", the question's dimension), its result bands (min..max of
 * the summed score) and dimensions; "test_results" the results made from uploaded answers;
 * "recent_experts" the experts a user talked to last (uid -> doctor_uid of "consultants").
 */
final class TestsEndpoints implements Backend.Endpoints {
    static final int PAGE_SIZE = 10;

    @Override
    public void register(Backend b) {
        b.on("ceshi/category", c -> b.rows("test_categories"));
        b.on("ceshi/list", c -> {
            String tab = c.field("tab", "all");
            JsonArray items = new JsonArray();
            int listType = 1;
            if ("my".equals(tab)) {
                // the signed-in user's results, newest first; a tap opens the result
                listType = 2;
                JsonObject u = b.signedIn(c);
                JsonArray results = b.rows("test_results");
                for (int i = results.size() - 1; i >= 0; i--) {
                    JsonObject r = results.get(i).getAsJsonObject();
                    if (text(r, "uid").equals(text(u, "uid"))) {
                        JsonObject item = listItem(b, test(b, text(r, "test_items_id")));
                        item.add("test_result_id", r.get("test_result_id"));
                        items.add(item);
                    }
                }
            } else {
                List<JsonObject> tests = new ArrayList<>();
                String word = c.field("keyword", "").trim();
                for (JsonElement e : b.rows("test_items")) {
                    JsonObject t = e.getAsJsonObject();
                    boolean in = "search".equals(tab) ? !word.isEmpty() && (text(t, "name").contains(word) || text(t, "desc").contains(word))
                            : "all".equals(tab) || "hot_test".equals(tab) || tab.equals(text(t, "tab"));
                    if (in) {
                        tests.add(t);
                    }
                }
                if ("hot_test".equals(tab)) {
                    tests.sort((x, y) -> y.get("test_num").getAsInt() - x.get("test_num").getAsInt());
                    tests = tests.subList(0, Math.min(5, tests.size()));
                }
                tests.forEach(t -> items.add(listItem(b, t)));
            }
            JsonObject data = new JsonObject();
            data.add("test_items", "hot_test".equals(tab) ? items : Backend.page(items, c.intField("page", 1), PAGE_SIZE));
            data.addProperty("list_type", listType);
            data.add("share", share("心理测试", "https://h2.app.example/ceshi", ""));
            return data;
        });
        b.on("ceshi/detail", c -> detail(b, test(b, c.field("id"))));
        b.on("ceshi/handle-result", c -> {
            JsonObject u = b.signedIn(c);
            JsonObject test = test(b, c.field("id"));
            // the answer ids in the order given; a later answer to a question replaces an earlier one
            Map<String, JsonObject[]> chosen = new LinkedHashMap<>();
            for (String id : c.field("answer", "").split(",")) {
                JsonObject[] qa = answer(test, id.trim());
                if (qa == null) {
                    throw fail(1, "答案不属于该测试");
                }
                chosen.remove(text(qa[0], "id"));
                chosen.put(text(qa[0], "id"), qa);
            }
            if (!"2".equals(text(test, "is_jump")) && chosen.size() < test.getAsJsonArray("questions").size()) {
                throw fail(1, "还有题目未作答");
            }
            JsonObject r = score(test, chosen);
            int id = b.nextId("test_results", "test_result_id");
            r.addProperty("test_result_id", id);
            r.add("test_items_id", test.get("id"));
            r.add("uid", u.get("uid"));
            r.addProperty("answer", c.field("answer"));
            b.rows("test_results").add(r);
            test.addProperty("test_num", test.get("test_num").getAsInt() + 1);
            JsonObject data = new JsonObject();
            data.addProperty("test_result_id", id);
            return data;
        });
        b.on("ceshi/result", c -> {
            JsonObject r = b.find("test_results", "test_result_id", c.field("id", ""));
            if (r == null) {
                throw fail(1, "测试结果不存在");
            }
            JsonObject test = test(b, text(r, "test_items_id"));
            JsonObject u = b.currentUser(c);
            JsonObject out = r.deepCopy();
            out.remove("uid");
            out.remove("answer");
            for (String f : new String[]{"test_pattern", "test_num"}) {
                out.add(f, test.get(f));
            }
            out.addProperty("cover", b.seedFile(text(test, "cover")));
            out.addProperty("test_result_id", text(r, "test_result_id"));
            out.addProperty("test_items_id", text(r, "test_items_id"));
            out.addProperty("is_tester_self", u != null && text(u, "uid").equals(text(r, "uid")) ? 1 : 2);
            out.add("share", share(text(r, "title"), "https://h2.app.example/ceshi/result/" + text(r, "test_result_id"), text(out, "cover")));
            return out;
        });
        b.on("sms/recent", c -> {
            JsonObject u = b.signedIn(c);
            JsonArray out = new JsonArray();
            for (JsonElement e : b.rows("recent_experts")) {
                JsonObject row = e.getAsJsonObject();
                JsonObject d = b.find("consultants", "doctor_uid", text(row, "doctor_uid"));
                if (text(row, "uid").equals(text(u, "uid")) && d != null) {
                    JsonObject r = new JsonObject();
                    r.add("uid", d.get("doctor_uid"));
                    r.add("head", d.get("doctor_head"));
                    r.add("name", d.get("doctor_name"));
                    out.add(r);
                }
            }
            return out;
        });
    }

    private static JsonObject test(Backend b, String id) {
        JsonObject t = id == null ? null : b.find("test_items", "id", id);
        if (t == null) {
            throw fail(1, "测试不存在");
        }
        return t;
    }

    private static JsonObject listItem(Backend b, JsonObject t) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "name", "test_num"}) {
            o.add(f, t.get(f));
        }
        o.addProperty("cover", b.seedFile(text(t, "cover")));
        o.addProperty("test_result_id", 0);
        return o;
    }

    private static JsonObject detail(Backend b, JsonObject t) {
        JsonObject item = new JsonObject();
        for (String f : new String[]{"test_pattern", "test_num", "create_time", "name", "is_jump", "desc"}) {
            item.add(f, t.get(f));
        }
        item.addProperty("cover", b.seedFile(text(t, "cover")));
        item.addProperty("id", text(t, "id"));
        JsonArray questions = new JsonArray();
        int no = 0;
        for (JsonElement e : t.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject oq = new JsonObject();
            oq.addProperty("id", text(q, "id"));
            oq.addProperty("question_no", String.valueOf(++no));
            oq.add("content", q.get("content"));
            oq.addProperty("image", "");
            JsonArray answers = new JsonArray();
            for (JsonElement a : q.getAsJsonArray("answers")) {
                JsonObject oa = new JsonObject();
                oa.addProperty("id", text(a.getAsJsonObject(), "id"));
                oa.addProperty("question_id", text(q, "id"));
                oa.add("answer_no", a.getAsJsonObject().get("answer_no"));
                oa.add("content", a.getAsJsonObject().get("content"));
                oa.addProperty("jump_ans_id", text(a.getAsJsonObject(), "jump_ans_id"));
                answers.add(oa);
            }
            oq.add("test_answer", answers);
            questions.add(oq);
        }
        JsonObject d = new JsonObject();
        d.add("test_item", item);
        d.add("test_question", questions);
        d.add("share", share(text(t, "name"), "https://h2.app.example/ceshi/detail/" + text(t, "id"), text(item, "cover")));
        return d;
    }

    /** The question and answer of an answer id of the test, or null. */
    private static JsonObject[] answer(JsonObject test, String answerId) {
        for (JsonElement q : test.getAsJsonArray("questions")) {
            for (JsonElement a : q.getAsJsonObject().getAsJsonArray("answers")) {
                if (text(a.getAsJsonObject(), "id").equals(answerId)) {
                    return new JsonObject[]{q.getAsJsonObject(), a.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /**
     * The result of the chosen answers: their summed score picks the band (title, desc, analysis);
     * test_pattern "2" also gets each dimension's score, its number of questions and average score.
     */
    private static JsonObject score(JsonObject test, Map<String, JsonObject[]> chosen) {
        int total = 0;
        JsonArray userAnswer = new JsonArray();
        Map<String, int[]> dims = new LinkedHashMap<>();
        for (JsonObject[] qa : chosen.values()) {
            int s = qa[1].get("score").getAsInt();
            total += s;
            String dim = text(qa[0], "dimension");
            if (dim != null) {
                int[] d = dims.computeIfAbsent(dim, k -> new int[2]);
                d[0] += s;
                d[1]++;
            }
            JsonObject ua = new JsonObject();
            ua.addProperty("id", text(qa[1], "id"));
            ua.addProperty("question_no", String.valueOf(questionNo(test, qa[0])));
            ua.add("content", qa[0].get("content"));
            ua.add("answer", qa[1].get("content"));
            userAnswer.add(ua);
        }
        JsonObject band = null;
        for (JsonElement e : test.getAsJsonArray("results")) {
            JsonObject r = e.getAsJsonObject();
            if (total >= r.get("min").getAsInt() && total <= r.get("max").getAsInt()) {
                band = r;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("score", total);
        out.addProperty("title", band == null ? "" : text(band, "title"));
        out.addProperty("desc", band == null ? "" : text(band, "desc"));
        out.addProperty("result_analyse", band == null ? "" : text(band, "analyse"));
        JsonArray testResult = new JsonArray();
        if (test.has("dimensions")) {
            for (JsonElement e : test.getAsJsonArray("dimensions")) {
                String name = text(e.getAsJsonObject(), "name");
                int[] d = dims.getOrDefault(name, new int[2]);
                JsonObject row = new JsonObject();
                row.addProperty("name", name);
                row.addProperty("score", d[0]);
                row.addProperty("number", d[1]);
                row.add("average_score", e.getAsJsonObject().get("average_score"));
                testResult.add(row);
            }
        }
        out.add("test_result", testResult);
        out.add("user_answer", userAnswer);
        return out;
    }

    private static int questionNo(JsonObject test, JsonObject question) {
        JsonArray qs = test.getAsJsonArray("questions");
        for (int i = 0; i < qs.size(); i++) {
            if (qs.get(i).equals(question)) {
                return i + 1;
            }
        }
        return 0;
    }

    private static JsonObject share(String title, String url, String cover) {
        JsonObject s = new JsonObject();
        s.addProperty("title", title);
        s.addProperty("share_url", url);
        s.addProperty("cover", cover);
        s.addProperty("desc", "来做个心理测试吧");
        return s;
    }
}
