// Part of the backend stand-in (see Backend.java): the FM module's endpoints (W.fm.http.FmApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Backend.fail;
import static backend.Backend.text;

/**
 * "fms" holds the programmes {id, title, author, image_url, fm_url, share_url, hits, time} in list
 * order (the one after the last is the first), "fm_likes" who likes which {uid, fm_id}. Opening a
 * programme's detail counts a listen.
 */
final class FmEndpoints implements Backend.Endpoints {
    private static final int PAGE_SIZE = 20;

    @Override
    public void register(Backend b) {
        b.on("fm/list", c -> listRows(b.rows("fms"), c));
        b.on("fm/my-list", c -> {
            JsonObject u = b.signedIn(c);
            JsonArray liked = new JsonArray();
            for (JsonElement e : b.rows("fms")) {
                if (like(b, u, text(e.getAsJsonObject(), "id")) != null) {
                    liked.add(e);
                }
            }
            if (liked.size() == 0) {
                throw fail(1, "还没有喜欢的电台内容");
            }
            return listRows(liked, c);
        });
        b.on("fm/detail", c -> {
            JsonArray fms = b.rows("fms");
            int at = indexOf(fms, c.field("id", ""));
            if (at < 0) {
                throw fail(1, "电台内容不存在");
            }
            JsonObject fm = fms.get(at).getAsJsonObject();
            fm.addProperty("hits", fm.get("hits").getAsInt() + 1);
            JsonObject u = b.currentUser(c);
            JsonObject r = fm.deepCopy();
            r.add("next_id", fms.get((at + 1) % fms.size()).getAsJsonObject().get("id"));
            r.addProperty("count_favorite", String.valueOf(likes(b, text(fm, "id"))));
            r.addProperty("is_favorite", u != null && like(b, u, text(fm, "id")) != null ? 1 : 0);
            return r;
        });
        b.on("favorite/like", c -> {
            JsonObject u = b.signedIn(c);
            String id = c.field("id", "");
            if (indexOf(b.rows("fms"), id) < 0) {
                throw fail(1, "电台内容不存在");
            }
            JsonObject like = like(b, u, id);
            if (like != null) {
                b.rows("fm_likes").remove(like);
            } else {
                like = new JsonObject();
                like.addProperty("uid", text(u, "uid"));
                like.addProperty("fm_id", Integer.parseInt(id));
                b.rows("fm_likes").add(like);
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", Integer.parseInt(id));
            r.addProperty("status", like(b, u, id) != null ? 1 : 0);
            return r;
        });
    }

    /** One page of programmes in the list's shape (FM). */
    private static JsonArray listRows(JsonArray fms, Backend.Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Backend.page(fms, c.intField("page", 1), PAGE_SIZE)) {
            JsonObject fm = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", fm.get("id"));
            row.add("name", fm.get("title"));
            row.add("author", fm.get("author"));
            row.add("image_url", fm.get("image_url"));
            row.addProperty("hits", text(fm, "hits"));
            out.add(row);
        }
        return out;
    }

    private static int indexOf(JsonArray fms, String id) {
        for (int i = 0; i < fms.size(); i++) {
            if (id.equals(text(fms.get(i).getAsJsonObject(), "id"))) {
                return i;
            }
        }
        return -1;
    }

    private static JsonObject like(Backend b, JsonObject user, String fmId) {
        for (JsonElement e : b.rows("fm_likes")) {
            JsonObject like = e.getAsJsonObject();
            if (text(user, "uid").equals(text(like, "uid")) && fmId.equals(text(like, "fm_id"))) {
                return like;
            }
        }
        return null;
    }

    private static int likes(Backend b, String fmId) {
        int n = 0;
        for (JsonElement e : b.rows("fm_likes")) {
            if (fmId.equals(text(e.getAsJsonObject(), "fm_id"))) {
                n++;
            }
        }
        return n;
    }
}
