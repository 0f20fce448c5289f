// Part of the backend stand-in (see Backend.java): the expert search's endpoints
// (W.consultant.model.SearchApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.Backend.text;

/**
 * "consultant_head" holds the search header (cates, reorder, filters, region) as the app's HeadData
 * reads it; "consultants" the experts, each with the ids the filters match (province_id, city_id,
 * cate_ids, enquiry, age, other) and its services. doctor/search filters and sorts them and answers
 * one page of experts (show_type 0) or of their services (any other show_type).
 */
final class ConsultantEndpoints implements Backend.Endpoints {
    static final int PAGE_SIZE = 20;

    @Override
    public void register(Backend b) {
        b.on("product/list-head", c -> b.object("consultant_head"));
        b.on("doctor/search", c -> {
            List<JsonObject> experts = new ArrayList<>();
            for (JsonElement e : b.rows("consultants")) {
                if (matches(e.getAsJsonObject(), c)) {
                    experts.add(e.getAsJsonObject());
                }
            }
            boolean doctors = c.intField("show_type", 0) == 0;
            JsonArray rows = new JsonArray();
            String word = c.field("search_word", "").trim();
            for (JsonObject d : experts) {
                if (doctors) {
                    if (word.isEmpty() || expertHas(d, word)) {
                        rows.add(doctorItem(d));
                    }
                } else {
                    for (JsonElement s : d.getAsJsonArray("services")) {
                        JsonObject item = serviceItem(d, s.getAsJsonObject());
                        if (word.isEmpty() || expertHas(d, word) || text(item, "product_name").contains(word)) {
                            rows.add(item);
                        }
                    }
                }
            }
            JsonArray sorted = sort(rows, c.field("reorder", "default"), doctors);
            int page = c.intField("page", 1);
            return Backend.Reply.ok(Backend.page(sorted, page, PAGE_SIZE), Backend.pageCount(sorted, PAGE_SIZE));
        });
    }

    /** Whether an expert passes the area, category, enquiry, age and other filters of the request. */
    private static boolean matches(JsonObject d, Backend.Call c) {
        int province = c.intField("province", 0), city = c.intField("city", 0);
        if (province != 0 && d.get("province_id").getAsInt() != province) {
            return false;
        }
        if (city != 0 && d.get("city_id").getAsInt() != city) {
            return false;
        }
        // category 0 is the header's "全部"
        Set<String> cates = keys(c.field("category"));
        cates.remove("0");
        return anyOf(cates, d.getAsJsonArray("cate_ids"))
                && anyOf(keys(c.field("enquiry")), d.getAsJsonArray("enquiry"))
                && anyOf(keys(c.field("age")), arrayOf(d.get("age")))
                && anyOf(keys(c.field("other")), d.getAsJsonArray("other"));
    }

    /** The dash-joined keys of a field ("3-7"), empty when the field is absent. */
    private static Set<String> keys(String field) {
        Set<String> out = new HashSet<>();
        if (field != null && !field.trim().isEmpty()) {
            out.addAll(Arrays.asList(field.trim().split("-")));
        }
        return out;
    }

    /** No wanted keys means no filter; otherwise the expert needs at least one of them. */
    private static boolean anyOf(Set<String> wanted, JsonArray has) {
        if (wanted.isEmpty()) {
            return true;
        }
        for (JsonElement e : has) {
            if (wanted.contains(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray arrayOf(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static boolean expertHas(JsonObject d, String word) {
        if (text(d, "doctor_name").contains(word) || text(d, "profes_back").contains(word)) {
            return true;
        }
        for (JsonElement t : d.getAsJsonArray("tags")) {
            if (t.getAsString().contains(word)) {
                return true;
            }
        }
        return false;
    }

    private static final String[] SHARED = {"doctor_uid", "doctor_id", "doctor_name", "doctor_head",
            "province", "city", "tags", "feedback_rate", "is_online"};

    private static JsonObject doctorItem(JsonObject d) {
        JsonObject o = common(d);
        o.add("service_fee", d.get("service_fee"));
        o.add("zixun_order_num", d.get("zixun_order_num"));
        JsonObject share = new JsonObject();
        share.add("title", d.get("doctor_name"));
        share.add("cover", d.get("doctor_head"));
        share.add("desc", d.get("profes_back"));
        share.add("share_url", o.get("m_url"));
        o.add("shareData", share);
        return o;
    }

    private static JsonObject serviceItem(JsonObject d, JsonObject s) {
        JsonObject o = common(d);
        for (String f : new String[]{"product_id", "product_name", "product_price", "product_desc", "saleout_amount"}) {
            o.add(f, s.get(f));
        }
        o.add("uid", d.get("doctor_uid"));
        o.add("profes_back", d.get("profes_back"));
        return o;
    }

    private static JsonObject common(JsonObject d) {
        JsonObject o = new JsonObject();
        for (String f : SHARED) {
            o.add(f, d.get(f));
        }
        o.addProperty("m_url", "https://m.app.example/experts/" + text(d, "doctor_id"));
        o.addProperty("h_url", "https://h2.app.example/experts/" + text(d, "doctor_id"));
        return o;
    }

    /** Orders rows by the reorder key; unknown keys keep the stored order ("default"). */
    private static JsonArray sort(JsonArray rows, String reorder, boolean doctors) {
        List<JsonObject> list = new ArrayList<>();
        rows.forEach(e -> list.add(e.getAsJsonObject()));
        String price = doctors ? "service_fee" : "product_price";
        String count = doctors ? "zixun_order_num" : "saleout_amount";
        Comparator<JsonObject> by = null;
        switch (reorder) {
            case "credit":
                by = Comparator.comparingDouble((JsonObject o) -> o.get("feedback_rate").getAsDouble()).reversed();
                break;
            case "order_num":
                by = Comparator.comparingInt((JsonObject o) -> o.get(count).getAsInt()).reversed();
                break;
            case "price_low":
                by = Comparator.comparingDouble((JsonObject o) -> o.get(price).getAsDouble());
                break;
            case "price_high":
                by = Comparator.comparingDouble((JsonObject o) -> o.get(price).getAsDouble()).reversed();
                break;
            default:
                break;
        }
        if (by != null) {
            list.sort(by);
        }
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }
}
