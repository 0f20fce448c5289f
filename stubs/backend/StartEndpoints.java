// Part of the backend stand-in (see Backend.java): the endpoints the app's start calls
// (J.http.AppApi, W.ydlcommon.http.api.NetApiStore).
package backend;

import com.google.gson.JsonObject;

import static backend.Backend.text;

/**
 * "global_info" holds the GlobalInfo object ({info: {..., startingPage: the splash ad}, version}),
 * "app_versions" the latest version per ostype (min_ver: older versions must update), "logs" the
 * log lines the app uploads.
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
        b.on("user/user-info", c -> UserEndpoints.userResponse(b.signedIn(c)));
        b.on("uc/log", c -> {
            JsonObject row = new JsonObject();
            for (String k : c.fields.keySet()) {
                row.addProperty(k, c.fields.get(k));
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
