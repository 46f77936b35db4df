// Stand-in for the tracking server, which commands the GPS devices and can't be had here.
// It serves the app's REST calls (connection.API and APIV2) over HTTPS on 127.0.0.1:8082 and its
// websocket (StandInSocket) on wss://127.0.0.1:7072/websocket, both with a self-signed certificate
// for host-b.example (standin.p12), answering from standin.json, which it keeps and changes in memory.
// Start it alone with the README's command; a test calls StandIn.start(), which starts it once per
// JVM. The ports are fixed: run maven tests as `flock /tmp/standin.lock mvn ...`, nothing more.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Each request under /api/ goes through handle, which reads the query and form parameters and
 * then, holding the lock on data, checks the v2 token before passing the path to answer with
 * /api/v2/ turned into /api/, where a switch picks the call. An unmatched path gives 404, and a v2
 * call other than login whose Authorization header is not a token issued by login gives 403. The
 * calls read and change the shared JSON tables in data through filter and find, which compare
 * field values as strings. Login records a token and a session cookie for the user id, and only
 * invoices/confirm reads that cookie back.
 */
public final class StandIn {
    static final JsonObject data = JsonParser.parseReader(new InputStreamReader(
            StandIn.class.getResourceAsStream("/standin.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    static final Map<String, Integer> tokens = new HashMap<>();   // APIV2 token -> user id
    static final Map<String, Integer> sessions = new HashMap<>(); // API session cookie -> user id
    public static void main(String[] args) throws Exception {
        start();
    }

    // Once per JVM, even when each Robolectric sandbox loads this class anew: the flag is a system property.
    public static synchronized void start() throws Exception {
        if (Boolean.getBoolean("standin.started")) return;
        System.setProperty("standin.started", "true");
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(StandIn.class.getResourceAsStream("/standin.p12"), password);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 8082), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/api/", StandIn::handle);
        server.start();
        StandInSocket.start(kmf);
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = params(ex);
        int code = 200;
        JsonObject out;
        synchronized (data) {
            if (path.startsWith("/api/v2/") && !path.equals("/api/v2/login")
                    && !tokens.containsKey(ex.getRequestHeaders().getFirst("Authorization"))) {
                code = 403;
                out = status("ERROR", "Token expired");
            } else {
                out = answer(path.replace("/api/v2/", "/api/"), p, ex);
                if (out == null) {
                    code = 404;
                    out = status("ERROR", "No such call " + path);
                }
            }
        }
        byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    // One case per call, v1 and v2 alike (v2 = the same path under /api/v2/, with its token).
    static JsonObject answer(String path, Map<String, String> p, HttpExchange ex) {
        switch (path) {
            case "/api/login":
                return login(p, ex);
            case "/api/password": {
                JsonObject u = find("users", "id", p.get("id"));
                if (u == null || (p.containsKey("login") && !p.get("login").equals(u.get("login").getAsString())))
                    return status("ERROR", "User not found");
                u.addProperty("password", p.get("password"));
                return status("SUCCESS", "Password changed");
            }
            case "/api/positions":
                return rows(filter("vehicles", "id", vehicleIds(p.get("id_user"))));
            case "/api/vehicles/save":
                return saveVehicle(p);
            case "/api/vehicles/number": {
                JsonObject v = find("vehicles", "id", p.get("id"));
                if (v == null) return status("ERROR", "Vehicle not found");
                v.addProperty("nopol", p.get("nopol"));
                return status("SUCCESS", "Vehicle number changed");
            }
            case "/api/members":
                return members(find("vehicles", "id", p.get("vh_id")));
            case "/api/members/remove": {
                JsonObject v = find("vehicles", "id", p.get("vh_id"));
                if (v != null) v.getAsJsonArray("members").remove(JsonParser.parseString(p.get("id_member")));
                return members(v);
            }
            case "/api/alarms":
                return rows(filter("alarms", "vh_id", vehicleIds(p.get("id_user"))));
            case "/api/alarms/delete":
                return remove("alarms", p.get("id"));
            case "/api/remainders":
                return rows(filter("remainders", "vh_id", vehicleIds(p.get("id_user"))));
            case "/api/remainders/save":
                return saveRemainder(p);
            case "/api/remainders/delete":
                return remove("remainders", p.get("id"));
            case "/api/invoices":
                return rows(filter("invoices", "id_user", List.of(p.get("id_user"))));
            case "/api/invoices/confirm": {
                List<JsonObject> paid = filter("invoices", "paid", List.of("1"));
                paid.removeIf(i -> !i.get("id_user").getAsString().equals(String.valueOf(sessions.get(cookie(ex)))));
                return rows(paid);
            }
            case "/api/report":
                return rows(trips(p));
            case "/api/report/hour":
                return hourReport(trips(p), p);
            case "/api/vehicles/search": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("vehicles")) {
                    JsonObject v = e.getAsJsonObject(), r = new JsonObject();
                    if (!(v.get("nopol").getAsString() + " " + v.get("imei").getAsString()).toLowerCase().contains(p.get("q").toLowerCase()))
                        continue;
                    for (String k : new String[]{"id", "nopol", "imei", "phone"}) r.add(k, v.get(k));
                    r.add("descr", v.get("real_name"));
                    found.add(r);
                }
                return rows(found);
            }
            case "/api/devices":
                return rows(filter("vehicles", "imei", List.of(p.get("imei"))));
            case "/api/devices/user": {
                JsonObject v = find("vehicles", "id", p.get("id")), u = find("users", "id", p.get("id_user"));
                if (v == null || u == null) return status("ERROR", "Device or user not found");
                v.add("id_user", u.get("id"));
                v.add("real_name", u.get("real_name"));
                return status("SUCCESS", "User changed");
            }
            default:
                return null;
        }
    }

    // The trip points of vehicle "id" from "fdate" to "tdate".
    static List<JsonObject> trips(Map<String, String> p) {
        String from = p.get("fdate"), to = p.get("tdate");
        List<JsonObject> points = filter("trips", "vh_id", List.of(p.get("id")));
        points.removeIf(t -> {
            String d = t.get("tdate").getAsString();
            return d.compareTo(from) < 0 || d.substring(0, Math.min(d.length(), to.length())).compareTo(to) > 0;
        });
        return points;
    }

    // Engine on/off spans: a span runs from a point to the next point whose acc differs (or the
    // last point). With liter_per_hour and price_per_liter, also the fuel the engine hours burn.
    static JsonObject hourReport(List<JsonObject> points, Map<String, String> p) {
        List<JsonObject> spans = new ArrayList<>();
        long on = 0, off = 0;
        for (int i = 0, j; i < points.size() - 1; i = j) {
            int acc = points.get(i).get("acc").getAsInt();
            for (j = i + 1; j < points.size() - 1 && points.get(j).get("acc").getAsInt() == acc; j++) ;
            String start = points.get(i).get("tdate").getAsString(), finish = points.get(j).get("tdate").getAsString();
            long second = Duration.between(LocalDateTime.parse(start.replace(' ', 'T')), LocalDateTime.parse(finish.replace(' ', 'T'))).getSeconds();
            if (acc == 1) on += second; else off += second;
            JsonObject span = new JsonObject();
            span.addProperty("status", acc == 1 ? "on" : "off");
            span.addProperty("acc", acc);
            span.addProperty("start", start);
            span.addProperty("finish", finish);
            span.addProperty("second", second);
            span.addProperty("duration", hours(second));
            spans.add(span);
        }
        JsonObject r = rows(spans);
        r.addProperty("totalOn", hours(on));
        r.addProperty("totalOff", hours(off));
        if (p.containsKey("liter_per_hour")) {
            double liter = on / 3600.0 * Integer.parseInt(p.get("liter_per_hour"));
            r.addProperty("totalLiter", String.format(Locale.US, "%.2f", liter));
            r.addProperty("totalPrice", String.format(Locale.US, "%.0f", liter * Integer.parseInt(p.get("price_per_liter"))));
        }
        return r;
    }

    static String hours(long second) {
        return String.format(Locale.US, "%d:%02d:%02d", second / 3600, second / 60 % 60, second % 60);
    }

    static JsonObject login(Map<String, String> p, HttpExchange ex) {
        JsonObject u = find("users", "login", p.get("login"));
        if (u == null || !u.get("password").getAsString().equals(p.get("password")))
            return status("ERROR", "Wrong login or password");
        int id = u.get("id").getAsInt();
        String token = UUID.randomUUID().toString(), session = UUID.randomUUID().toString();
        tokens.put(token, id);
        sessions.put(session, id);
        ex.getResponseHeaders().add("Set-Cookie", "session=" + session + "; Path=/");
        JsonObject user = u.deepCopy();
        user.addProperty("token", token);
        JsonArray users = new JsonArray();
        filter("users", "parent", List.of(String.valueOf(id))).forEach(users::add);
        JsonObject r = status("SUCCESS", "Login success");
        r.addProperty("id", id);
        r.addProperty("token", token);
        r.add("user", user);
        r.add("data", user);
        r.add("users", users);
        return r;
    }

    static JsonObject saveVehicle(Map<String, String> p) {
        JsonArray vehicles = data.getAsJsonArray("vehicles");
        JsonObject v = find("vehicles", "id", p.get("id"));
        String action = p.get("action");
        if (action.equals("add")) {
            v = new JsonObject();
            v.addProperty("id", nextId(vehicles));
            v.add("members", new JsonArray());
            v.add("gps", new JsonObject());
            vehicles.add(v);
        } else if (v == null) {
            return status("ERROR", "Vehicle not found");
        } else if (action.equals("delete")) {
            vehicles.remove(v);
            return status("SUCCESS", "Vehicle deleted");
        }
        for (String k : new String[]{"id_user", "nopol", "imei", "phone", "object_type", "install_date", "guaranty_date"})
            v.addProperty(k, p.get(k));
        return status("SUCCESS", "Vehicle saved");
    }

    static JsonObject saveRemainder(Map<String, String> p) {
        JsonArray remainders = data.getAsJsonArray("remainders");
        JsonObject v = find("vehicles", "id", p.get("vh_id"));
        if (v == null) return status("ERROR", "Vehicle not found");
        JsonObject r = null;
        if (p.get("mode").equals("add")) {
            r = new JsonObject();
            r.addProperty("id", nextId(remainders));
            remainders.add(r);
        } else {
            r = find("remainders", "id", p.get("id"));
            if (r == null) return status("ERROR", "Remainder not found");
        }
        for (String k : new String[]{"vh_id", "id_user", "nopol", "imei"}) r.add(k, v.get(k.equals("vh_id") ? "id" : k));
        for (String k : new String[]{"service_name", "service_date", "service_odo", "date_remainder", "odo_remainder", "interval_remainder", "interval_timecat"})
            r.addProperty(k, p.get(k));
        return status("SUCCESS", "Remainder saved");
    }

    static JsonObject members(JsonObject v) {
        if (v == null) return status("ERROR", "Vehicle not found");
        JsonArray members = new JsonArray();
        for (JsonElement id : v.getAsJsonArray("members")) {
            JsonObject u = find("users", "id", id.getAsString()), m = new JsonObject();
            m.addProperty("id", id.getAsInt());
            m.addProperty("id_member", id.getAsInt());
            m.add("id_device", v.get("id"));
            m.add("nopol", v.get("nopol"));
            m.add("imei", v.get("imei"));
            m.add("real_name", u.get("real_name"));
            members.add(m);
        }
        JsonObject r = status("SUCCESS", "");
        r.addProperty("total", members.size());
        r.add("members", members);
        return r;
    }

    // The ids of the vehicles a user sees: its own and its sub-users'.
    static List<String> vehicleIds(String userId) {
        List<String> owners = new ArrayList<>(List.of(userId)), ids = new ArrayList<>();
        filter("users", "parent", List.of(userId)).forEach(u -> owners.add(u.get("id").getAsString()));
        filter("vehicles", "id_user", owners).forEach(v -> ids.add(v.get("id").getAsString()));
        return ids;
    }

    static List<JsonObject> filter(String table, String key, List<String> values) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && values.contains(o.get(key).getAsString())) list.add(o);
        }
        return list;
    }

    static JsonObject find(String table, String key, String value) {
        List<JsonObject> list = filter(table, key, List.of(String.valueOf(value)));
        return list.isEmpty() ? null : list.get(0);
    }

    static JsonObject remove(String table, String id) {
        JsonObject o = find(table, "id", id);
        if (o == null) return status("ERROR", "Not found");
        data.getAsJsonArray(table).remove(o);
        return status("SUCCESS", "Deleted");
    }

    static int nextId(JsonArray table) {
        int max = 0;
        for (JsonElement e : table) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    static JsonObject rows(List<JsonObject> list) {
        JsonArray rows = new JsonArray();
        list.forEach(rows::add);
        JsonObject r = status("SUCCESS", "");
        r.addProperty("total", rows.size());
        r.add("rows", rows);
        return r;
    }

    static JsonObject status(String code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        return r;
    }

    static String cookie(HttpExchange ex) {
        String c = ex.getRequestHeaders().getFirst("Cookie");
        return c == null ? "" : c.replaceFirst(".*session=([^;]*).*", "$1");
    }

    // The query string and the form body, decoded.
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery(), body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return p;
    }
}
