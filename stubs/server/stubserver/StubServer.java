/*
 * Stand-in for the app's API server (not a part of the app): serves on loopback, for the launcher and the tests.
 * Every reply is computed from catalogue.json (beside this file) and the request: lists, filters, paging, search,
 * detail, rank and recommend groups, the admin edits, and media made by Media (MP4, AES-128 HLS, PNG, a web page).
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class StubServer {
    /** Paths the app hides as Base64 literals, decoded the way the app decodes them at run time. */
    private static final String AD_CONFIG = base64("L2FkY29uZmln");
    private static final String DEBUG = base64("L3ZpZGVvL2RlYnVn");
    /** Paths the app hides as "@@" strings, which it sends as they are; no decoder exists for them. */
    private static final String UPDATE = sent("O6Yz]JI3]T@@");
    private static final String FEEDBACK = sent("O5]o]ZUl\\ZQu");
    private static final String SUBMIT = sent("O6]s]JYyO54y]JophT@@");
    private static final List<String> NOT_IN_VOD = Arrays.asList("lines", "episodes", "review", "links");
    private static final String SHORT = "短剧";

    private final HttpServer http;
    private final ServerSocket front;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final JSONObject cat;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("catalogue.json")) {
            cat = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    /** Starts on the given port of 127.0.0.1 (0: any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Socket client = server.front.accept();
                    server.pool.execute(() -> server.relay(client));
                }
            } catch (IOException closed) {
                // stop() closed the socket
            }
        }, "stub-server-front");
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + front.getLocalPort();
    }

    /** "METHOD /path?query body" of each request so far, query and form body URL-decoded. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The form fields of each feedback POST so far. */
    public List<Map<String, String>> feedback() {
        synchronized (feedback) {
            return new ArrayList<>(feedback);
        }
    }

    /** Sets the version code and the forced-update version code of the update info the server gives. */
    public synchronized void setUpdate(int versionCode, int forceVersion) {
        cat.getJSONObject("update").put("versioncode", versionCode);
        cat.getJSONObject("update").put("force_version", forceVersion);
    }

    public void stop() {
        http.stop(0);
        try {
            front.close();
        } catch (IOException ignored) {
            // already closed
        }
        pool.shutdownNow();
    }

    /**
     * The app's HTTP client sends some characters raw in a request target ("]" of the hidden paths, "|" or "["
     * in a typed search) that com.sun.net.httpserver refuses as a java.net.URI; this front re-encodes them as
     * %XX and hands the connection on, one request per connection.
     */
    private void relay(Socket client) {
        try (client; Socket back = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort())) {
            InputStream in = client.getInputStream();
            OutputStream out = back.getOutputStream();
            StringBuilder line = new StringBuilder();
            for (int c; (c = in.read()) != -1 && c != '\n'; ) line.append((char) c);
            String[] parts = line.toString().trim().split(" ");
            if (parts.length != 3) return;
            StringBuilder target = new StringBuilder();
            for (char c : parts[1].toCharArray()) {
                if (c <= ' ' || c > '~' || "\"<>\\^`{|}[]".indexOf(c) >= 0) target.append(String.format("%%%02X", (int) c));
                else target.append(c);
            }
            out.write((parts[0] + " " + target + " " + parts[2] + "\r\nConnection: close\r\n").getBytes(StandardCharsets.ISO_8859_1));
            pool.execute(() -> {
                try {
                    in.transferTo(out);
                } catch (IOException ignored) {
                    // the exchange is over
                }
            });
            back.getInputStream().transferTo(client.getOutputStream());
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            URI uri = ex.getRequestURI();
            String path = uri.getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            boolean formBody = !type.contains("json") && !body.isEmpty();
            String entry = method + " " + path + (uri.getRawQuery() == null ? "" : "?" + decode(uri.getRawQuery()))
                    + (body.isEmpty() ? "" : " " + (formBody ? decode(body) : body));
            requests.add(entry);
            System.out.println("[stub server] " + entry);
            Map<String, String> p = form(uri.getRawQuery());
            if (formBody) p.putAll(form(body));

            Matcher m;
            if ((m = Pattern.compile("/img/([\\w-]+)\\.png").matcher(path)).matches()) {
                boolean splash = m.group(1).startsWith("splash");
                send(ex, 200, "image/png", Media.png(m.group(1), splash ? 180 : 120, splash ? 320 : 160));
            } else if ((m = Pattern.compile("/media/(\\w+)/(\\d+)(\\.mp4|/index\\.m3u8|/key|/(\\d+)\\.ts)").matcher(path)).matches()) {
                media(ex, m);
            } else if ((m = Pattern.compile("/web/(\\w+)/(\\d+)\\.html").matcher(path)).matches()) {
                JSONObject v = episodeOf(m.group(1), m.group(2));
                if (v == null) send(ex, 404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html; charset=utf-8", Media.page(v.getString("name") + " " + episodeName(v, Integer.parseInt(m.group(2))),
                        "/media/" + m.group(1) + "/" + m.group(2)).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/bridge/echo")) {
                JSONObject echo = new JSONObject(true);
                echo.put("method", method);
                echo.put("query", form(uri.getRawQuery()));
                echo.put("body", body);
                reply(ex, echo);
            } else {
                Object out;
                synchronized (this) {
                    out = api(path, p);
                }
                if (out == null) send(ex, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
                else reply(ex, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The API: the reply for path and params (a JSON model, or text), or null for a path it does not serve. */
    private Object api(String path, Map<String, String> p) {
        switch (path) {
            case "/YOUR_REQUEST_KEY":
                // the version check: its path is the request key the app sends
                return cat.getJSONObject("version");
            case "/video/types":
                return cat.getJSONObject("types");
            case "/video/splash_img2":
                return list(cat.getJSONArray("splash").stream().map(s -> abs((String) s)).collect(Collectors.toList()));
            case "/video/selfad": {
                JSONObject ad = (JSONObject) cat.getJSONObject("selfad").clone();
                ad.put("pic", abs(ad.getString("pic")));
                ad.put("url", abs(ad.getString("url")));
                return ad;
            }
            case "/video/hotsearch":
                return list(videos(v -> true, "score").stream().limit(cat.getIntValue("hot_words"))
                        .map(v -> v.getString("name")).collect(Collectors.toList()));
            case "/video/search": {
                String word = p.getOrDefault("keyword", "").trim().toLowerCase();
                return vodList(page(videos(v -> !word.isEmpty() && (v.getString("name") + "\n" + v.getString("actor") + "\n"
                        + v.getString("director")).toLowerCase().contains(word), "score"), p));
            }
            case "/video/recommend/tab":
            case "/video/rank/tab":
                return list(tabs(path.contains("rank") ? "rank" : "recommend").stream().map(t -> {
                    JSONObject dto = new JSONObject(true);
                    dto.put("id", t.get("id"));
                    dto.put("name", t.get("name"));
                    return dto;
                }).collect(Collectors.toList()));
            case "/video/recommend/list": {
                JSONObject tab = tab("recommend", p.get("id"));
                boolean review = "1".equals(p.get("review"));
                List<JSONObject> groups = new ArrayList<>();
                for (JSONObject g : tab == null ? List.<JSONObject>of() : groups(tab)) {
                    JSONObject group = new JSONObject(true);
                    group.put("name", g.getString("name"));
                    group.put("type", g.getIntValue("type"));
                    group.put("list", g.getJSONArray("ids").stream().map(id -> find((String) id))
                            .filter(v -> v != null && (!review || v.getBooleanValue("review"))).map(v -> vod(v, false)).collect(Collectors.toList()));
                    groups.add(group);
                }
                return list(groups);
            }
            case "/video/rank/list": {
                JSONObject tab = tab("rank", p.get("id"));
                if (tab == null) return list(List.of());
                String classA = tab.getString("class_a");
                return vodList(videos(v -> classA == null || classA.equals(v.getString("class_a")), tab.getString("by")));
            }
            case "/video/list2":
                return vodList(page(filtered(p, typeName(p.get("classa")), p.get("sort")), p));
            case "/short/homelist":
                return vodList(page(filtered(p, SHORT, null), p));
            case "/short/rank/list":
                return vodList(videos(v -> SHORT.equals(v.getString("class_a")), "score"));
            case "/video/detail":
            case "/short/detail": {
                JSONObject v = find(p.get("id"));
                return v == null ? null : vod(v, true);
            }
            case "/v1/feedback":
                return cat.getJSONObject("update");
            case "/video/add_recommend":
            case "/video/delete_video":
            case "/video/modify_link":
            case "/video/del_recommend":
                return admin(path, p);
            default:
                if (path.equals(AD_CONFIG)) return cat.getJSONObject("ads");
                if (path.equals(UPDATE)) return cat.getJSONObject("update");
                if (path.equals(SUBMIT)) return admin(path, p);
                if (path.equals(DEBUG)) {
                    JSONObject admin = cat.getJSONObject("admin");
                    return admin.getString("password").equals(p.get("password")) ? admin.getString("token") : "";
                }
                if (path.equals(FEEDBACK)) {
                    feedback.add(p);
                    return "ok";
                }
                return null;
        }
    }

    /** The admin edits: each needs the admin token and answers with a message the app shows. */
    private String admin(String path, Map<String, String> p) {
        if (!cat.getJSONObject("admin").getString("token").equals(p.get("token"))) return "token错误";
        String id = p.get("id");
        switch (path) {
            case "/video/add_recommend": {
                JSONObject item = JSON.parseObject(p.get("json"));
                id = item.getString("id");
                if (find(id) == null) {
                    JSONObject v = new JSONObject(true);
                    for (String k : Arrays.asList("id", "name", "pic", "latest")) v.put(k, item.getString(k));
                    videos().add(v);
                }
                return recommend(id, item.getString("tab"), item.getString("group_title"), item.getIntValue("group_position"));
            }
            case "/video/delete_video": {
                JSONObject v = find(id);
                if (v == null) return "没有此视频 " + id;
                videos().remove(v);
                for (JSONObject tab : tabs("recommend")) for (JSONObject g : groups(tab)) g.getJSONArray("ids").remove(id);
                return "已删除 " + id;
            }
            case "/video/modify_link": {
                JSONObject from = find(p.get("oldVodId")), to = find(p.get("newVodId"));
                if (from == null || to == null) return "没有此视频";
                if (from.getJSONObject("links") == null) from.put("links", new JSONObject(true));
                String source = p.get("source");
                List<Object> codes = source == null || source.isEmpty() ? from.getJSONArray("lines") : List.<Object>of(source);
                if (codes == null) return "没有线路";
                for (Object code : codes) from.getJSONObject("links").put((String) code, to.getString("id"));
                return "已修改 " + from.getString("id") + " → " + to.getString("id");
            }
            case "/video/del_recommend": {
                JSONObject tab = tab("recommend", p.get("tab"));
                if (tab == null) return "没有此分类";
                int removed = 0;
                for (JSONObject g : groups(tab)) removed += g.getJSONArray("ids").remove(id) ? 1 : 0;
                return removed > 0 ? "已移除 " + id : "推荐中没有 " + id;
            }
            default: {
                if (id == null || id.isEmpty()) return "缺少id";
                JSONObject v = find(id);
                if (v == null) {
                    v = new JSONObject(true);
                    v.put("id", id);
                    videos().add(v);
                }
                for (Map.Entry<String, String> e : p.entrySet()) {
                    String k = e.getKey().equals("classa") ? "class_a" : e.getKey().equals("classb") ? "class_b" : e.getKey();
                    if (!Arrays.asList("token", "tab", "group_title", "group_position").contains(k)) v.put(k, k.equals("year") ? num(e.getValue(), 0) : e.getValue());
                }
                String tab = p.get("tab");
                return tab == null || tab.isEmpty() ? "已保存 " + id : recommend(id, tab, p.get("group_title"), num(p.get("group_position"), 0));
            }
        }
    }

    private String recommend(String id, String tabName, String groupTitle, int position) {
        JSONObject tab = tab("recommend", tabName);
        if (tab == null) return "没有此分类";
        JSONObject group = groups(tab).stream().filter(g -> g.getString("name").equals(groupTitle)).findFirst().orElse(null);
        if (group == null) {
            group = new JSONObject(true);
            group.put("name", groupTitle);
            group.put("type", 1);
            group.put("ids", new JSONArray());
            tab.getJSONArray("groups").add(group);
        }
        JSONArray ids = group.getJSONArray("ids");
        ids.remove(id);
        ids.add(Math.max(0, Math.min(position, ids.size())), id);
        return "已推荐 " + id;
    }

    private void media(HttpExchange ex, Matcher m) throws IOException {
        String name = m.group(1) + "/" + m.group(2);
        String kind = m.group(3);
        int segment = m.group(4) == null ? 0 : Integer.parseInt(m.group(4));
        if (episodeOf(m.group(1), m.group(2)) == null || segment >= Media.SEGMENTS) {
            send(ex, 404, "text/plain", "no such media".getBytes(StandardCharsets.UTF_8));
        } else if (kind.equals(".mp4")) {
            ranged(ex, "video/mp4", Media.mp4(name));
        } else if (kind.equals("/index.m3u8")) {
            send(ex, 200, "application/vnd.apple.mpegurl", Media.playlist(name, abs("/media/" + name + "/key")).getBytes(StandardCharsets.UTF_8));
        } else if (kind.equals("/key")) {
            send(ex, 200, "application/octet-stream", Media.key(name));
        } else {
            ranged(ex, "video/mp2t", Media.segment(name, segment));
        }
    }

    /** The item whose episode number ep exists, else null. */
    private synchronized JSONObject episodeOf(String id, String ep) {
        JSONObject v = find(id);
        int n = Integer.parseInt(ep);
        return v != null && n >= 1 && n <= v.getIntValue("episodes") ? v : null;
    }

    private static String episodeName(JSONObject v, int n) {
        return v.getIntValue("episodes") > 1 ? "第" + n + "集" : "正片";
    }

    /** A catalogue item as the app's VodItem: names as they are, picture and play lines on this server. */
    private JSONObject vod(JSONObject v, boolean detail) {
        JSONObject o = new JSONObject(true);
        for (Map.Entry<String, Object> e : v.entrySet()) if (!NOT_IN_VOD.contains(e.getKey())) o.put(e.getKey(), e.getValue());
        String id = v.getString("id");
        int episodes = v.getIntValue("episodes");
        o.put("vod_id", id);
        o.put("pic", abs(v.containsKey("pic") ? v.getString("pic") : "/img/" + id + ".png"));
        if (!v.containsKey("latest")) o.put("latest", episodes > 1 ? "全" + episodes + "集" : "HD");
        JSONArray url = new JSONArray();
        JSONObject links = v.getJSONObject("links");
        for (Object code : v.getJSONArray("lines") == null ? List.of() : v.getJSONArray("lines")) {
            JSONObject line = cat.getJSONObject("lines").getJSONObject((String) code);
            JSONObject from = links != null && links.containsKey(code) ? find(links.getString((String) code)) : v;
            if (line == null || from == null) continue;
            String fromId = from.getString("id");
            JSONArray eps = new JSONArray();
            for (int i = 1; i <= from.getIntValue("episodes"); i++) {
                JSONObject ep = new JSONObject(true);
                String media = "/media/" + fromId + "/" + i;
                ep.put("url", abs(code.equals("mp4") ? media + ".mp4" : code.equals("m3u8") ? media + "/index.m3u8" : "/web/" + fromId + "/" + i + ".html"));
                ep.put("id", id + "_" + code + "_" + i);
                ep.put("source", code);
                ep.put("source_alias", line.getString("name"));
                ep.put("sort_desc", episodeName(from, i));
                ep.put("name", episodeName(from, i));
                ep.put("play_type", line.getIntValue("play_type"));
                ep.put("vod_id", num(fromId, 0));
                ep.put("sort", i);
                eps.add(ep);
            }
            JSONObject dto = new JSONObject(true);
            dto.put("name", line.getString("name"));
            dto.put("list", eps);
            url.add(dto);
        }
        o.put("url", url);
        // the app opens a web item's page from its name (DetailObserver, DetailLoadedCallback)
        if (detail && "web".equals(v.getString("play_type")) && !url.isEmpty()) {
            o.put("name", url.getJSONObject(0).getJSONArray("list").getJSONObject(0).getString("url"));
        }
        return o;
    }

    /** list2 and the short-drama list: the items of one class (null: all) that pass classb, area and year, sorted. */
    private List<JSONObject> filtered(Map<String, String> p, String classA, String sort) {
        String classB = typeName(p.get("classb")), area = name(cat.getJSONObject("types").getJSONArray("area"), p.get("area"));
        int year = num(p.get("year"), 0);
        JSONObject sortBy = byId(cat.getJSONObject("types").getJSONArray("sort"), sort);
        return videos(v -> (classA == null || classA.equals(v.getString("class_a"))) && (classB == null || classB.equals(v.getString("class_b")))
                && (area == null || area.equals(v.getString("area"))) && (year == 0 || year == v.getIntValue("year")),
                sortBy == null ? "update_time" : sortBy.getString("by"));
    }

    /** The name of a class or sub-class id of /video/types; null for no filter (unset, "null" or 0). */
    private String typeName(String id) {
        if (num(id, 0) == 0) return null;
        for (Object c : cat.getJSONObject("types").getJSONArray("list")) {
            JSONObject type = (JSONObject) c;
            if (id.equals(type.getString("id"))) return type.getString("name");
            JSONObject child = byId(type.getJSONArray("child"), id);
            if (child != null) return child.getString("name");
        }
        return "?";
    }

    private static String name(JSONArray options, String id) {
        if (num(id, 0) == 0) return null;
        JSONObject option = byId(options, id);
        return option == null ? "?" : option.getString("name");
    }

    private static JSONObject byId(JSONArray options, String id) {
        for (Object o : options) if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        return null;
    }

    private JSONArray videos() {
        return cat.getJSONArray("videos");
    }

    /** The items that keep passes, highest `by` first (score as a number, other fields as text). */
    private List<JSONObject> videos(Predicate<JSONObject> keep, String by) {
        Comparator<JSONObject> order = by == null || by.equals("score") ? Comparator.comparingDouble((JSONObject v) -> num(v.getString("score")))
                : Comparator.comparing((JSONObject v) -> String.valueOf(v.getString(by)));
        return videos().stream().map(o -> (JSONObject) o).filter(keep).sorted(order.reversed()).collect(Collectors.toList());
    }

    private JSONObject find(String id) {
        return videos().stream().map(o -> (JSONObject) o).filter(v -> v.getString("id").equals(id)).findFirst().orElse(null);
    }

    private List<JSONObject> tabs(String kind) {
        return cat.getJSONArray(kind).stream().map(o -> (JSONObject) o).collect(Collectors.toList());
    }

    /** A recommend or rank tab by its id or its name. */
    private JSONObject tab(String kind, String idOrName) {
        return tabs(kind).stream().filter(t -> t.getString("id").equals(idOrName) || t.getString("name").equals(idOrName)).findFirst().orElse(null);
    }

    private static List<JSONObject> groups(JSONObject tab) {
        return tab.getJSONArray("groups").stream().map(o -> (JSONObject) o).collect(Collectors.toList());
    }

    /** Page `page` (from 0) of `limit` items (20 when unset). */
    private static List<JSONObject> page(List<JSONObject> all, Map<String, String> p) {
        int limit = Math.max(1, num(p.get("limit"), 20));
        int from = Math.max(0, num(p.get("page"), 0)) * limit;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + limit));
    }

    private JSONObject vodList(List<JSONObject> items) {
        return list(items.stream().map(v -> vod(v, false)).collect(Collectors.toList()));
    }

    private static JSONObject list(List<?> items) {
        JSONObject o = new JSONObject(true);
        o.put("list", items);
        return o;
    }

    /** A path of this server as a URL; other text as it is. */
    private String abs(String path) {
        return path != null && path.startsWith("/") ? baseUrl() + path : path;
    }

    private static int num(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) map.put(decode(pair), "");
            else map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static String base64(String literal) {
        return new String(Base64.getDecoder().decode(literal), StandardCharsets.UTF_8);
    }

    /** The path as it arrives: OkHttp, as a browser does, reads a backslash in a URL as "/". */
    private static String sent(String hidden) {
        return "/" + hidden.replace('\\', '/');
    }

    private static void reply(HttpExchange ex, Object out) throws IOException {
        boolean text = out instanceof String;
        send(ex, 200, text ? "text/plain; charset=utf-8" : "application/json; charset=utf-8",
                (text ? (String) out : JSON.toJSONString(out)).getBytes(StandardCharsets.UTF_8));
    }

    /** A whole file, or the byte range "bytes=START-[END]" a Range header asks for (206 with Content-Range; 416 past the end). */
    private static void ranged(HttpExchange ex, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range.trim());
        if (m == null || !m.matches()) {
            send(ex, 200, type, data);
            return;
        }
        long total = data.length;
        long start = Long.parseLong(m.group(1));
        long end = m.group(2).isEmpty() ? total - 1 : Math.min(total - 1, Long.parseLong(m.group(2)));
        if (start >= total || start > end) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + total);
            send(ex, 416, type, new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + total);
        send(ex, 206, type, Arrays.copyOfRange(data, (int) start, (int) end + 1));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Connection", "close"); // the front hands on one request per connection
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
