// Stand-in for the video server, which can't be had: answers the app/net/api paths from data.json.
package vodserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;

/**
 * Serves the videos of data.json, filtered, sorted and paged by the query, and one placeholder PNG.
 */
public class VideoServer {
    static final String DIR = "stubs/vodserver/";
    static final Gson G = new Gson();
    static final Map<String, List<JsonObject>> T = new HashMap<>();
    static HttpServer server;
    static JsonElement startup;
    static byte[] png;
    static String img;

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
    }

    /**
     * Loads the data and serves it on localhost; a second call does nothing.
     */
    public static synchronized void start(int port) {
        if (null != server) {
            return;
        }
        img = "http://localhost:" + port + "/placeholder.png";
        try {
            png = Files.readAllBytes(Paths.get(DIR + "placeholder.png"));
            String text = new String(Files.readAllBytes(Paths.get(DIR + "data.json")), "UTF-8");
            JsonObject d = new JsonParser().parse(text.replace("$PNG", img)).getAsJsonObject();
            startup = d.get("startup");
            // Each table is an array of rows, the first row naming the columns.
            for (Map.Entry<String, JsonElement> e : d.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    JsonArray rows = e.getValue().getAsJsonArray(), keys = rows.get(0).getAsJsonArray();
                    List<JsonObject> l = new ArrayList<>();
                    for (int i = 1; i < rows.size(); i++) {
                        JsonObject o = new JsonObject();
                        for (int j = 0; j < keys.size(); j++) {
                            o.add(keys.get(j).getAsString(), rows.get(i).getAsJsonArray().get(j));
                        }
                        l.add(o);
                    }
                    T.put(e.getKey(), l);
                }
            }
            server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", VideoServer::handle);
        server.start();
    }

    static void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        Map<String, String> q = parse(x.getRequestURI().getRawQuery());
        Object a = "/placeholder.png".equals(path) ? png : answer(path.replace("/example_api.php/", ""), q);
        byte[] b = a instanceof byte[] ? (byte[]) a : G.toJson(a).getBytes("UTF-8");
        x.sendResponseHeaders(null == a ? 404 : 200, b.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(b);
        }
    }

    static Object answer(String path, Map<String, String> q) throws IOException {
        List<JsonObject> vods = T.get("vods"), l = new ArrayList<>();
        JsonObject o;
        switch (path) {
            case "v1.vod":
                return page(query(vods, q, "vod_"), q);
            case "v1.vod/detail":
                o = find("vods", q.get("vod_id"));
                if (null == o) {
                    return notFound();
                }
                l = query(vods, parse("type=" + o.get("type_id").getAsString()), "vod_");
                l.remove(o);
                return ok(with(o, "rel_vods", l.subList(0, Math.min(l.size(), Integer.parseInt(q.get("rel_limit"))))));
            case "v1.vod/type":
                o = find("types", q.get("type_id"));
                return null == o ? notFound() : ok(o);
            case "v1.vod/vodPhbAll":
            case "v1.main/category":
                // One row per type, built from that type's videos.
                for (JsonObject t : T.get("types")) {
                    List<JsonObject> tv = query(vods, parse("by=hits&type=" + t.get("id").getAsString()), "vod_");
                    if (path.endsWith("category")) {
                        l.add("true".equals(q.get("need_vod")) ? with(t, "vod_list", tv) : t);
                    } else {
                        l.add(obj("list", Collections.singletonList(obj("title", t.get("name"), "icon", img, "vod_list", tv))));
                    }
                }
                return path.endsWith("category") ? page(l, q) : ok(l);
            case "v1.main/startup":
                return ok(startup);
            case "v1.topic/topicDetail":
                o = find("topics", q.get("topic_id"));
                if (null == o) {
                    return notFound();
                }
                for (JsonElement id : o.getAsJsonArray("vod_ids")) {
                    l.add(find("vods", id.getAsString()));
                }
                return ok(with(o, "vod_list", l));
            case "v1.topic/topicList":
                return page(T.get("topics"), q);
            case "v1.comment":
                return page(query(T.get("comments"), q, ""), q);
            case "v1.youxi/index":
                return page(T.get("games"), q);
            case "v1.zhibo":
                return page(T.get("lives"), q);
            case "v1.vod/types":
                return page(T.get("types"), q);
            case "v1.user/viewLog":
                return page(T.get("log"), q);
            default:
                return null;
        }
    }

    /**
     * The rows whose column of each query name (type: type_id, else prefix + name) holds its value
     * ("0" matches all), the highest first by the column of "by".
     */
    static List<JsonObject> query(List<JsonObject> rows, Map<String, String> q, String prefix) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : rows) {
            boolean match = true;
            for (Map.Entry<String, String> f : q.entrySet()) {
                String k = "type".equals(f.getKey()) ? "type_id" : prefix + f.getKey(), v = f.getValue();
                if (o.has(k) && !"0".equals(v) && !("," + o.get(k).getAsString() + ",").contains("," + v + ",")) {
                    match = false;
                }
            }
            if (match) {
                l.add(o);
            }
        }
        String by = prefix + q.get("by");
        l.sort(Comparator.comparingDouble(o -> o.has(by) ? -o.get(by).getAsDouble() : 0));
        return l;
    }

    static JsonObject page(List<JsonObject> l, Map<String, String> q) {
        int p = q.containsKey("page") ? Integer.parseInt(q.get("page")) : 1;
        int n = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 10;
        List<JsonObject> sub = l.subList(Math.min((p - 1) * n, l.size()), Math.min(p * n, l.size()));
        return ok(obj("list", sub, "page", p, "limit", n, "total", l.size()));
    }

    static JsonObject find(String table, String id) {
        for (JsonObject o : T.get(table)) {
            if (o.get("vods".equals(table) ? "vod_id" : "id").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    static JsonObject with(JsonObject o, String key, Object value) {
        JsonObject c = o.deepCopy();
        c.add(key, G.toJsonTree(value));
        return c;
    }

    static JsonObject ok(Object data) {
        return obj("code", 1, "msg", "ok", "data", data);
    }

    static JsonObject notFound() {
        return obj("code", 404, "msg", "not found");
    }

    static Map<String, String> parse(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        for (String s : null == raw ? new String[0] : raw.split("&")) {
            int i = s.indexOf('=');
            q.put(URLDecoder.decode(s.substring(0, i), "UTF-8"), URLDecoder.decode(s.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], G.toJsonTree(kv[i + 1]));
        }
        return o;
    }
}
