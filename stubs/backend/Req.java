// Stand-in for the app's REST backend (part of the local test server): one request, its caller and
// the answer types.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {

    /** An answer with an error status; the body is {"message": ...}. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** An answer other than plain JSON with 200. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8", Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Reply status(int status) {
            return new Reply(status, null, null);
        }

        static Reply html(String page) {
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    final Backend backend;
    final Store st;
    final String method;
    final String path;
    final Map<String, List<String>> query = new LinkedHashMap<>();
    final Map<String, String> vars = new HashMap<>();
    private final Headers headers;
    private final String text;
    private JsonObject body;

    Req(Backend backend, String method, String path, String rawQuery, Headers headers, String text) {
        this.backend = backend;
        this.st = backend.store;
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.text = text;
        if (rawQuery != null)
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                query.computeIfAbsent(name, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
    }

    static Fail fail(int status, String message) {
        return new Fail(status, message);
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    String var(String name) {
        return vars.get(name);
    }

    String q(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
    }

    List<String> qs(String name) {
        return query.getOrDefault(name, List.of());
    }

    int qi(String name, int def) {
        String v = q(name);
        return v == null ? def : Integer.parseInt(v);
    }

    Double qd(String name) {
        String v = q(name);
        return v == null ? null : Double.valueOf(v);
    }

    JsonObject body() {
        if (body == null) {
            try {
                body = Json.parse(text);
            } catch (RuntimeException e) {
                throw fail(400, "The request body is not valid JSON.");
            }
        }
        return body;
    }

    /** A request header found by the end of its name, e.g. "-Device-Id". */
    String header(String suffix) {
        for (Map.Entry<String, List<String>> e : headers.entrySet())
            if (e.getKey().toLowerCase().endsWith(suffix.toLowerCase()) && !e.getValue().isEmpty()) return e.getValue().get(0);
        return null;
    }

    /** The token of the Authorization header, or null when absent, "Bearer null" or unknown. */
    JsonObject token() {
        String auth = headers.getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        JsonObject token = st.get("tokens", auth.substring(7).trim());
        return token != null && Json.l(token, "validTo", 0) > System.currentTimeMillis() ? token : null;
    }

    /** The calling user, or null when anonymous. */
    JsonObject user() {
        JsonObject token = token();
        return token == null ? null : st.get("users", Json.s(token, "idUser"));
    }

    /** The calling user; 401 when anonymous. */
    JsonObject need() {
        JsonObject user = user();
        if (user == null) throw fail(401, "Please log in again.");
        return user;
    }

    String userId() {
        JsonObject user = user();
        return user == null ? null : Json.s(user, "id");
    }

    /** An absolute URL on this server. */
    String url(String rel) {
        return backend.baseUrl() + rel;
    }

    /** This request's URL with one query parameter replaced, for next-page links. */
    String urlWith(String name, Object value) {
        StringBuilder sb = new StringBuilder(url(path)).append('?');
        for (Map.Entry<String, List<String>> e : query.entrySet())
            if (!e.getKey().equals(name))
                for (String v : e.getValue()) sb.append(enc(e.getKey())).append('=').append(enc(v)).append('&');
        return sb.append(enc(name)).append('=').append(enc(String.valueOf(value))).toString();
    }

    static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8).replace("%5B%5D", "[]");
    }

    /** One page of a list by the "offset" and "limit" query parameters, with its next-page link. */
    <T> List<T> page(List<T> all, int defLimit, JsonObject holder) {
        int offset = qi("offset", 0), limit = Math.max(1, qi("limit", defLimit));
        List<T> part = all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()));
        holder.add("pagination", Json.o("nextPageUrl", offset + limit < all.size() ? urlWith("offset", offset + limit) : null));
        return part;
    }
}
