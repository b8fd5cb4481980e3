package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One request: its parameters merged from the query string, a url-encoded form body and the
 * top-level values of a JSON body (the app sends numbers as text, and "" or "null" for absent
 * values, which read as absent here), the JSON body itself, and the caller's token.
 */
public class Req {

    public final String method;
    public final String path;
    private final Map<String, String> params = new HashMap<>();
    private final HttpExchange exchange;
    private JsonElement json;
    private final byte[] bytes;

    Req(HttpExchange exchange, String path) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = path;
        parseForm(exchange.getRequestURI().getRawQuery());
        bytes = read(exchange.getRequestBody());
        String body = new String(bytes, StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String trimmed = body.trim();
        if (type.contains("json") || trimmed.startsWith("{") || trimmed.startsWith("[")) {
            if (!trimmed.isEmpty()) {
                json = new JsonParser().parse(trimmed);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) {
                            params.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            }
        } else if (!type.startsWith("multipart/") && !"PUT".equals(method)) {
            parseForm(body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void parseForm(String raw) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(key, value);
        }
    }

    /** The parameter's value, or null when it is absent, "" or "null". */
    public String param(String name) {
        String v = params.get(name);
        return v == null || v.isEmpty() || "null".equals(v) ? null : v;
    }

    public String param(String name, String def) {
        String v = param(name);
        return v == null ? def : v;
    }

    public String require(String name) {
        String v = param(name);
        if (v == null) {
            throw new Router.Failure(400, "缺少参数 " + name);
        }
        return v;
    }

    public long num(String name, long def) {
        String v = param(name);
        try {
            return v == null ? def : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The body as sent (uploaded files). */
    public byte[] body() {
        return bytes;
    }

    /** The JSON body (for @Body endpoints), or null. */
    public JsonElement json() {
        return json;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** v4 sends the token in a "token" header; the old backend as a token (or userToken) parameter. */
    public String token() {
        String t = header("token");
        if (t == null || t.isEmpty()) {
            t = param("token", param("userToken"));
        }
        return t;
    }

    /** The logged-in member, or null for an absent or unknown token (reads stay open). */
    public JsonObject member() {
        return Store.memberByToken(token());
    }

    /** The logged-in member; writes fail with 401 without one. */
    public JsonObject requireMember() {
        JsonObject m = member();
        if (m == null) {
            throw new Router.Failure(401, "登录已失效，请重新登录");
        }
        return m;
    }

    /** The 1-based page number from the first of the given parameters that is present. */
    public int page(String... names) {
        for (String name : names) {
            if (param(name) != null) {
                return (int) Math.max(1, num(name, 1));
            }
        }
        return 1;
    }

    public int pageSize(int def) {
        return (int) Math.max(1, num("pageSize", def));
    }
}
