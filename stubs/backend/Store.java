// Stand-in for the app's REST backend (part of the local test server): the in-memory state, seeded
// from a JSON file.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Every array of objects in the seed becomes a collection keyed by "id"; every other top-level
 * value is kept in root (config, texts of the premium modal, visa contest ...).
 */
final class Store {

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    final JsonObject root = new JsonObject();
    private final Map<String, Map<String, JsonObject>> colls = new HashMap<>();
    private long seq = 100;
    private long paymentSeq = 0;
    /** Prefix of the app's own header names, learned from the first request that carries one. */
    String headerPrefix;

    static Store load(Path seed) throws IOException {
        Store st = new Store();
        if (seed == null) return st;
        JsonObject json = Json.parse(Files.readString(seed, StandardCharsets.UTF_8));
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            if (e.getValue().isJsonArray() && !e.getKey().equals("config")) {
                for (JsonElement item : e.getValue().getAsJsonArray())
                    if (item.isJsonObject()) st.add(e.getKey(), item.getAsJsonObject());
            } else {
                st.root.add(e.getKey(), e.getValue());
            }
        }
        // New payments are numbered after the seeded ones.
        for (JsonObject p : st.all("payments")) st.paymentSeq = Math.max(st.paymentSeq, Long.parseLong(Json.s(p, "id")));
        return st;
    }

    Map<String, JsonObject> c(String coll) {
        return colls.computeIfAbsent(coll, k -> new LinkedHashMap<>());
    }

    Collection<JsonObject> all(String coll) {
        return c(coll).values();
    }

    JsonObject get(String coll, String id) {
        return id == null ? null : c(coll).get(id);
    }

    /** The record or 404 with "<what> was not found." */
    JsonObject need(String coll, String id, String what) {
        JsonObject o = get(coll, id);
        if (o == null) throw Req.fail(404, what + " was not found.");
        return o;
    }

    JsonObject add(String coll, JsonObject o) {
        if (!Json.has(o, "id")) o.addProperty("id", id(coll.substring(0, 1)));
        c(coll).put(Json.s(o, "id"), o);
        return o;
    }

    JsonObject remove(String coll, String id) {
        return c(coll).remove(id);
    }

    List<JsonObject> where(String coll, String key, String value) {
        return all(coll).stream().filter(o -> Objects.equals(Json.s(o, key), value)).collect(Collectors.toList());
    }

    String id(String prefix) {
        return prefix + (++seq);
    }

    long nextPaymentId() {
        return ++paymentSeq;
    }

    static String secret() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String now() {
        return OffsetDateTime.now().format(ISO);
    }

    static String inDays(int days) {
        return OffsetDateTime.now().plusDays(days).truncatedTo(ChronoUnit.SECONDS).format(ISO);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static boolean isFuture(String iso) {
        return iso != null && OffsetDateTime.parse(iso).isAfter(OffsetDateTime.now());
    }

    /** Config value from the "general" part of the stored server config. */
    int configInt(String key, int def) {
        return Json.i(Json.obj(Json.obj(root, "config"), "general"), key, def);
    }
}
