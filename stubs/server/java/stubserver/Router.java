package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes a request by its path to a {@link Route} and writes the reply envelope. The app reaches
 * the old backend under /api/ and the v4 backend under /v4/ (and two models' fixed bases under /apiNew/
 * and /appNew/); each prefix serves every path, so a
 * route is registered once, without prefix ("member/login", "articleApi/articleList.htm"). A key
 * ending in "/" matches every path below it (path parameters, static files); a key "PUT *" takes
 * the PUTs that no other key matches (uploads, whose paths are the keys the client made).
 */
public class Router implements HttpHandler {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Route> routes = new HashMap<>();

    public void add(String path, Route route) {
        routes.put(path, route);
    }

    /** The route registered for exactly this path, or null. */
    public Route get(String path) {
        return routes.get(path);
    }

    /** A failed envelope: the same number goes into code and errCode. */
    public static class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A non-JSON reply (images, pages). */
    public static class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A whole envelope as a reply, for a message of its own (and a failure that carries data). */
    public static Raw reply(int code, String msg, Object data) {
        return new Raw("application/json;charset=UTF-8", GSON.toJson(envelope(code, msg, data)).getBytes(StandardCharsets.UTF_8));
    }

    public static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("errCode", code);
        o.addProperty("errMsg", msg);
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return o;
    }

    /** The words the server says on success, by what the path does (the app shows some of them). */
    static String success(String path) {
        String p = path.toLowerCase();
        return p.contains("send") ? "发送成功" : p.contains("logout") ? "退出成功" : p.contains("login") ? "登录成功"
                : p.contains("registration") ? "报名成功" : p.contains("regist") ? "注册成功" : p.matches(".*(cancel|remove).*") ? "取消成功"
                : p.contains("del") ? "删除成功" : "操作成功";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
        path = path.replaceFirst("^(api|v4|apiNew|appNew)/", "");
        Object reply;
        try {
            Req req = new Req(exchange, path);
            Route route = find(path);
            route = route == null ? routes.get(exchange.getRequestMethod() + " *") : route;
            synchronized (Store.class) {
                if (route == null) {
                    System.err.println("[stub-server] no endpoint for " + exchange.getRequestMethod() + " " + path);
                    reply = envelope(404, "no such endpoint: " + path, null);
                } else {
                    Object data = route.handle(req);
                    reply = data instanceof Raw ? data : envelope(200, success(path), data);
                }
            }
        } catch (Failure f) {
            reply = envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            reply = envelope(500, String.valueOf(e), null);
        }
        byte[] body;
        String type;
        if (reply instanceof Raw) {
            body = ((Raw) reply).bytes;
            type = ((Raw) reply).contentType;
        } else {
            // Seeded URLs are written as {base}/...; they point back at this server as the client reached it.
            String host = exchange.getRequestHeaders().getFirst("Host");
            String json = GSON.toJson((JsonElement) reply).replace("{base}", "http://" + host);
            body = json.getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Route find(String path) {
        if (routes.containsKey(path)) {
            return routes.get(path);
        }
        String best = null;
        for (String key : routes.keySet()) {
            if (key.endsWith("/") && path.startsWith(key) && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best == null ? null : routes.get(best);
    }
}
