// Stand-in for the app's REST backend (part of the local test server): direct messages from
// restaurants, one answer per thread, read state.
package backend;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class Messages {

    private final Backend b;
    private final Store st;

    Messages(Backend b) {
        this.b = b;
        this.st = b.store;
        b.on("GET", "direct-message/threads", r -> {
            List<JsonObject> all = st.where("threads", "userId", Json.s(r.need(), "id"));
            all.sort(Comparator.comparing((JsonObject t) -> Json.s(t, "createdAt")).reversed());
            JsonObject out = new JsonObject();
            out.add("items", Json.a(r.page(all, 20, out).stream().map(t -> Json.o("directMessageThread", Json.o("id", Json.s(t, "id"),
                    "createdAt", Json.s(t, "createdAt"), "text", Json.s(t, "text"), "isReadByCustomer", Json.b(t, "readByCustomer")),
                    "restaurant", restaurant(t))).collect(Collectors.toList())));
            return out;
        });
        b.on("GET", "direct-message/{id}/detail", r -> detail(r, own(r, r.var("id"))));
        b.on("POST", "direct-message/answer", r -> {
            JsonObject t = own(r, Json.s(r.body(), "directMessageThreadId"));
            if (Json.has(t, "answer")) throw Req.fail(409, "You have already answered this message.");
            String text = Json.s(r.body(), "text", "").trim();
            if (text.isEmpty()) throw Req.fail(400, "Please write an answer.");
            t.add("answer", Json.o("id", st.id("m"), "text", text, "createdAt", Store.now()));
            return null;
        });
        b.on("POST", "direct-message/thread/mark-as-read", r -> {
            own(r, Json.s(r.body(), "directMessageThreadId")).addProperty("readByCustomer", true);
            return null;
        });
    }

    private JsonObject own(Req r, String id) {
        JsonObject t = st.get("threads", id);
        if (t == null || !Json.s(r.need(), "id").equals(Json.s(t, "userId"))) throw Req.fail(404, "The message was not found.");
        return t;
    }

    private JsonObject restaurant(JsonObject t) {
        JsonObject rest = st.get("restaurants", Json.s(t, "restaurantId"));
        return Json.o("id", Json.s(rest, "id"), "name", Json.s(rest, "name"), "logoUrl", Json.s(Json.obj(rest, "profile"), "logoUrl"));
    }

    private JsonObject detail(Req r, JsonObject t) {
        JsonObject info = Json.o("id", Json.s(t, "id"), "createdAt", Json.s(t, "createdAt"), "isReadByCustomer", Json.b(t, "readByCustomer"),
                "restaurantMessage", Json.o("id", Json.s(t, "id") + "-m", "text", Json.s(t, "text"), "createdAt", Json.s(t, "createdAt")),
                "customerAnswerMessage", t.get("answer"));
        return Json.o("directMessageThread", info, "feedbackBox", t.get("feedbackBox"), "restaurant", restaurant(t),
                "voucher", b.loyalty.voucherByKey(Json.s(t, "userId"), Json.s(t, "voucherKey")));
    }
}
