// Stand-in for the app's REST backend (part of the local test server): loyalty programs and
// vouchers, consent, deals with claim slots, the premium subscription and the visa contest.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

final class Loyalty {

    private final Backend b;
    private final Store st;

    Loyalty(Backend b) {
        this.b = b;
        this.st = b.store;
        b.on("GET", "loyalty-program/voucher", r -> Json.a(vouchers(Json.s(r.need(), "id"), null)));
        b.on("GET", "loyalty-program/voucher-detail/{key}", r -> {
            JsonObject v = voucherByKey(Json.s(r.need(), "id"), r.var("key"));
            if (v == null) throw Req.fail(404, "The voucher was not found.");
            return v;
        });
        b.on("GET", "loyalty-program/vouchers-by-payment/{id}", r -> {
            JsonObject p = st.get("payments", r.var("id"));
            String userId = Json.s(r.need(), "id");
            if (p == null || !userId.equals(Json.s(p, "userId"))) throw Req.fail(404, "The payment was not found.");
            return changes(userId, p);
        });
        b.on("POST", "loyalty-program/vouchers-by-permission", this::permission);
        b.on("GET", "deal/hours", r -> {
            r.need();
            return Json.o("days", days(st.need("deals", r.q("loyaltyOfferId"), "The deal")));
        });
        b.on("POST", "deal/assign", this::assign);
        b.on("POST", "deal/unassign", r -> {
            JsonObject v = st.get("vouchers", Json.s(r.body(), "voucherId"));
            if (v == null || !Json.s(r.need(), "id").equals(Json.s(v, "userId"))) throw Req.fail(404, "The voucher was not found.");
            if (Json.has(v, "consumedByPayment")) throw Req.fail(409, "This deal was already used.");
            st.remove("vouchers", Json.s(v, "id"));
            return null;
        });
        b.on("GET", "user-premium/modal", r -> {
            JsonObject premium = Json.obj(st.root, "premium");
            return Json.o("title", premium.get("title"), "texts", premium.get("texts"), "paymentButton", premium.get("paymentButton"));
        });
        b.on("POST", "user-premium/create-payment", this::premiumPayment);
        b.on("GET", "visa/state", r -> visa(r.user()));
        b.on("POST", "visa/set-state", r -> {
            JsonObject u = r.need();
            u.addProperty("visaInGame", Json.b(r.body(), "inGame"));
            return visa(u);
        });
    }

    // --- rendering ---

    private JsonObject base(JsonObject rest, String type, String title, String key) {
        JsonObject profile = Json.obj(rest, "profile");
        String name = Json.s(rest, "name");
        return Json.o("type", type, "title", title, "imageUrl", null, "restaurantLogoUrl", Json.s(profile, "logoUrl"),
                "detailUrl", b.baseUrl() + "loyalty-program/voucher-detail/" + key,
                "restaurantNameShort", name, "restaurantNameFull", name,
                "restaurant", Json.o("id", Json.s(rest, "id"), "addressStreet", Json.s(rest, "addressStreet", Json.s(rest, "address")),
                        "addressDescriptiveNumber", Json.s(rest, "addressNumber"), "name", name));
    }

    /** A loyalty program: an offer while the user has no progress, a progress voucher after. */
    private JsonObject program(String userId, JsonObject p) {
        JsonObject rest = st.get("restaurants", Json.s(p, "restaurantId"));
        int current = userId == null ? 0 : Json.i(st.get("loyaltyProgress", userId + ":" + Json.s(p, "id")), "current", 0);
        JsonObject v = base(rest, Json.s(p, "type"), Json.s(p, "title"), "program-" + Json.s(p, "id"));
        if (current > 0) v.addProperty("id", "lp-" + Json.s(p, "id"));
        v.add("progress", Json.o("title", Json.s(p, "title"), "imageUrl", null, "current", current, "max", Json.i(p, "max", 1),
                "description", current + " of " + Json.i(p, "max", 1)));
        v.addProperty("description", Json.s(p, "description"));
        v.add("howToUse", Json.a(Json.o("label", "How to collect", "value", Json.s(p, "description"))));
        v.addProperty("orderPriority", 2);
        return v;
    }

    private JsonObject dealInfo(JsonObject deal, JsonObject claim) {
        List<JsonObject> slots = new ArrayList<>();
        for (JsonObject day : days(deal))
            for (JsonObject t : Json.list(day, "timeSlots")) slots.add(Json.o("dayLabel", Json.s(day, "label"), "timeLabel", Json.s(t, "label")));
        return Json.o("isSubscriptionRequired", Json.b(deal, "isSubscriptionRequired"), "loyaltyOfferId", Json.s(deal, "id"),
                "boxes", Json.o("time", Json.o("label", "When", "value", Json.s(deal, "timeLabel")),
                        "discount", Json.o("label", "Discount", "value", Json.s(deal, "discountLabel")),
                        "validity", Json.o("label", "Valid", "value", claim == null ? "Choose a time" : Json.s(claim, "validFrom"), "slots", slots,
                                "selectedSlot", claim == null ? null : Json.o("dayLabel", Json.s(claim, "slotDay"), "timeLabel", Json.s(claim, "slotTime"))),
                        "frequency", Json.o("label", "How often", "value", Json.s(deal, "frequencyLabel", "Once a day"))));
    }

    /** A voucher the user holds: a reward, or a claimed deal. */
    private JsonObject reward(JsonObject v) {
        JsonObject rest = st.get("restaurants", Json.s(v, "restaurantId"));
        JsonObject o = base(rest, Json.s(v, "type"), Json.s(v, "title"), Json.s(v, "id"));
        o.addProperty("id", Json.s(v, "id"));
        o.addProperty("description", Json.s(v, "description"));
        o.add("validity", Json.o("from", Json.s(v, "validFrom"), "to", Json.s(v, "validTo")));
        if (Json.has(v, "consumedByPayment")) o.addProperty("consumedByPayment", Json.i(v, "consumedByPayment", 0));
        JsonObject deal = st.get("deals", Json.s(v, "dealId"));
        if (deal != null) o.add("dealInfo", dealInfo(deal, v));
        o.add("termsAndConditions", Json.a(Json.o("label", "Use", "value", "Apply the voucher on the bill before paying.")));
        o.addProperty("orderPriority", 1);
        return o;
    }

    private JsonObject dealOffer(JsonObject deal) {
        JsonObject o = base(st.get("restaurants", Json.s(deal, "restaurantId")), "DEAL", Json.s(deal, "title"), "deal-" + Json.s(deal, "id"));
        o.addProperty("description", Json.s(deal, "description"));
        o.add("dealInfo", dealInfo(deal, null));
        o.addProperty("orderPriority", 3);
        return o;
    }

    private boolean usable(JsonObject v) {
        String today = Store.today();
        return !Json.has(v, "consumedByPayment") && Json.s(v, "validTo", "9999-12-31").compareTo(today) >= 0;
    }

    List<JsonObject> usableRewards(String userId) {
        return st.where("vouchers", "userId", userId).stream().filter(this::usable).collect(Collectors.toList());
    }

    /** Every voucher the user sees, for one restaurant or (null) for all. */
    List<JsonObject> vouchers(String userId, String restaurantId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.all("loyaltyPrograms"))
            if (restaurantId == null || restaurantId.equals(Json.s(p, "restaurantId"))) out.add(program(userId, p));
        for (JsonObject v : userId == null ? List.<JsonObject>of() : usableRewards(userId))
            if (restaurantId == null || restaurantId.equals(Json.s(v, "restaurantId"))) out.add(reward(v));
        for (JsonObject d : st.all("deals"))
            if ((restaurantId == null || restaurantId.equals(Json.s(d, "restaurantId")))
                    && (userId == null || usableRewards(userId).stream().noneMatch(v -> Json.s(d, "id").equals(Json.s(v, "dealId")))))
                out.add(dealOffer(d));
        return out;
    }

    JsonObject voucherByKey(String userId, String key) {
        if (key == null) return null;
        if (key.startsWith("program-")) {
            JsonObject p = st.get("loyaltyPrograms", key.substring(8));
            return p == null ? null : program(userId, p);
        }
        if (key.startsWith("deal-")) {
            JsonObject d = st.get("deals", key.substring(5));
            return d == null ? null : dealOffer(d);
        }
        JsonObject v = st.get("vouchers", key);
        return v == null || !Objects.equals(userId, Json.s(v, "userId")) ? null : reward(v);
    }

    /** The user's rewards usable today at the restaurant, as bill discounts whose id is the voucher id. */
    List<JsonObject> discountOffers(String userId, String restaurantId) {
        String today = Store.today();
        return usableRewards(userId).stream().filter(v -> restaurantId.equals(Json.s(v, "restaurantId")))
                .filter(v -> Json.s(v, "validFrom", today).compareTo(today) <= 0 && Json.has(v, "discount"))
                .map(v -> {
                    JsonObject d = v.getAsJsonObject("discount").deepCopy();
                    d.addProperty("id", Json.s(v, "id"));
                    d.addProperty("label", Json.s(v, "title"));
                    return d;
                }).collect(Collectors.toList());
    }

    // --- payments ---

    /** After a payment: the voucher used is consumed, and loyalty progress moves (or waits for consent). */
    void onPaid(JsonObject user, JsonObject payment, List<JsonObject> lines) {
        if (user == null) return;
        JsonObject used = st.get("vouchers", Json.s(payment, "discountId"));
        if (used != null) used.addProperty("consumedByPayment", Integer.parseInt(Json.s(payment, "id")));
        b.restaurants.follow(Json.s(user, "id"), Json.s(payment, "restaurantId"));
        String consent = Json.s(user, "loyaltyProgram");
        if ("DENIED".equals(consent)) return;
        if (!"ALLOWED".equals(consent)) payment.addProperty("withheld", true);
        else progress(user, payment);
    }

    private void progress(JsonObject user, JsonObject payment) {
        String userId = Json.s(user, "id");
        JsonArray changes = new JsonArray();
        for (JsonObject p : st.where("loyaltyPrograms", "restaurantId", Json.s(payment, "restaurantId"))) {
            BigDecimal inc = increment(p, payment);
            if (inc.signum() <= 0) continue;
            String key = userId + ":" + Json.s(p, "id");
            JsonObject prog = st.get("loyaltyProgress", key);
            if (prog == null) prog = st.add("loyaltyProgress", Json.o("id", key, "current", 0));
            int current = Json.i(prog, "current", 0) + inc.intValue(), max = Json.i(p, "max", 1);
            if (current >= max) {
                current -= max;
                JsonObject reward = Json.obj(p, "reward");
                JsonObject v = st.add("vouchers", Json.o("id", st.id("v"), "userId", userId, "restaurantId", Json.s(p, "restaurantId"),
                        "type", Json.s(p, "type"), "title", Json.s(reward, "title"), "description", Json.s(reward, "description"),
                        "validFrom", Store.today(), "validTo", LocalDate.now().plusDays(Json.i(reward, "validDays", 30)).toString(),
                        "discount", Json.obj(reward, "discount")));
                changes.add(Json.o("voucherId", Json.s(v, "id"), "box", Json.o("title", "You have a reward", "message", Json.s(reward, "title"))));
            } else {
                changes.add(Json.o("programId", Json.s(p, "id"), "box", Json.o("title", Json.s(p, "title"), "message", current + " of " + max + " collected")));
            }
            prog.addProperty("current", current);
        }
        payment.add("voucherChanges", changes);
        payment.remove("withheld");
    }

    private JsonObject changes(String userId, JsonObject payment) {
        JsonArray out = new JsonArray();
        for (JsonObject c : Json.list(payment, "voucherChanges")) {
            JsonObject v = Json.has(c, "voucherId") ? voucherByKey(userId, Json.s(c, "voucherId"))
                    : voucherByKey(userId, "program-" + Json.s(c, "programId"));
            if (v != null) out.add(Json.o("voucher", v, "box", c.get("box")));
        }
        // An undecided user sees what the payment would collect, so the app can ask for consent.
        if (Json.b(payment, "withheld"))
            for (JsonObject p : st.where("loyaltyPrograms", "restaurantId", Json.s(payment, "restaurantId")))
                if (increment(p, payment).signum() > 0)
                    out.add(Json.o("voucher", program(userId, p), "box", Json.o("title", Json.s(p, "title"), "message", "Join to collect it")));
        return Json.o("vouchers", out);
    }

    private static BigDecimal increment(JsonObject program, JsonObject payment) {
        if ("VISIT".equals(Json.s(program, "type"))) return BigDecimal.ONE;
        BigDecimal inc = BigDecimal.ZERO;
        for (JsonObject l : Json.list(payment, "lines"))
            if (Objects.equals(Json.s(program, "productMatchingName"), Json.s(l, "matchingName"))) inc = inc.add(Json.d(l, "quantity"));
        return inc;
    }

    private Object permission(Req r) {
        JsonObject u = r.need();
        String consent = Json.s(r.body(), "loyaltyProgram");
        if (consent != null) u.addProperty("loyaltyProgram", consent);
        JsonObject p = st.get("payments", Json.s(r.body(), "paymentId"));
        if ("ALLOWED".equals(consent) && p != null && Json.s(u, "id").equals(Json.s(p, "userId")) && Json.b(p, "withheld")) {
            progress(u, p);
            return changes(Json.s(u, "id"), p);
        }
        if (p != null) p.remove("withheld");
        return Json.o("vouchers", Json.a());
    }

    // --- deals ---

    /** Claim slots of a deal for today and the next days; each time slot has a limited quantity. */
    private List<JsonObject> days(JsonObject deal) {
        List<JsonObject> days = new ArrayList<>();
        for (int d = 0; d <= Json.i(deal, "daysAhead", 2); d++) {
            String date = LocalDate.now().plusDays(d).toString();
            List<JsonObject> times = new ArrayList<>();
            int sum = 0;
            List<JsonObject> templates = Json.list(deal, "times");
            for (int i = 0; i < templates.size(); i++) {
                String payload = Json.s(deal, "id") + "|" + date + "|" + i;
                int left = Json.i(templates.get(i), "quantity", 0) - (int) st.all("vouchers").stream().filter(v -> payload.equals(Json.s(v, "slotPayload"))).count();
                sum += Math.max(0, left);
                times.add(Json.o("label", Json.s(templates.get(i), "label"), "payload", payload, "quantity", Math.max(0, left)));
            }
            String day = LocalDate.now().plusDays(d).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
            days.add(Json.o("label", d == 0 ? "Today" : d == 1 ? "Tomorrow" : day, "value", date, "tag", d == 0 ? "Today" : null,
                    "quantity", sum, "timeSlots", times));
        }
        return days;
    }

    private Object assign(Req r) {
        JsonObject u = r.need();
        String payload = Json.s(r.body(), "payload", "");
        String[] parts = payload.split("\\|");
        JsonObject deal = st.need("deals", parts[0], "The deal");
        JsonObject day = days(deal).stream().filter(d -> parts.length == 3 && parts[1].equals(Json.s(d, "value"))).findFirst()
                .orElseThrow(() -> Req.fail(400, "This time cannot be chosen."));
        JsonObject slot = Json.list(day, "timeSlots").stream().filter(t -> payload.equals(Json.s(t, "payload"))).findFirst()
                .orElseThrow(() -> Req.fail(400, "This time cannot be chosen."));
        if (Json.i(slot, "quantity", 0) <= 0) throw Req.fail(409, "This time is fully booked.");
        if (Json.b(deal, "isSubscriptionRequired") && !Store.isFuture(Json.s(u, "premiumUntil")))
            throw Req.fail(403, "This deal is for premium members.");
        if (usableRewards(Json.s(u, "id")).stream().anyMatch(v -> parts[0].equals(Json.s(v, "dealId"))))
            throw Req.fail(409, "You have already claimed this deal.");
        JsonObject v = st.add("vouchers", Json.o("id", st.id("v"), "userId", Json.s(u, "id"), "restaurantId", Json.s(deal, "restaurantId"),
                "type", "DEAL", "title", Json.s(deal, "title"), "description", Json.s(deal, "description"),
                "validFrom", parts[1], "validTo", parts[1], "discount", Json.obj(deal, "discount"), "dealId", Json.s(deal, "id"),
                "slotPayload", payload, "slotDay", Json.s(day, "label"), "slotTime", Json.s(slot, "label")));
        return reward(v);
    }

    // --- premium and visa ---

    /** A premium bill on its own table, reached through a tag whose URL the app resolves. */
    private Object premiumPayment(Req r) {
        JsonObject u = r.need();
        JsonObject premium = Json.obj(st.root, "premium");
        String rid = Json.s(premium, "restaurantId");
        st.need("restaurants", rid, "The restaurant");
        JsonObject table = st.add("tables", Json.o("id", st.id("pt"), "restaurantId", rid, "code", st.id("premium-"), "name", "Premium"));
        st.add("bills", Json.o("id", st.id("pb"), "kind", "premium", "status", "open", "restaurantId", rid, "tableId", Json.s(table, "id"),
                "name", "Premium", "created", Store.now(), "currency", Json.s(premium, "currency", "CZK"), "allowPartialPayment", false,
                "allowTip", false, "allowFeedback", false, "exitAfterPayment", false, "userId", Json.s(u, "id"),
                "lines", Json.a(Json.o("hash", "premium", "name", Json.s(premium, "lineName", "Premium, 30 days"), "quantity", "1",
                        "unitPrice", Json.s(premium, "price")))));
        JsonObject tag = st.add("tags", Json.o("id", st.id("p"), "namespace", "premium", "type", "bill", "restaurantId", rid, "tableId", Json.s(table, "id")));
        return Json.o("qrUrl", b.tables.tagUrl(tag));
    }

    private JsonObject visa(JsonObject u) {
        JsonObject visa = Json.obj(st.root, "visa").deepCopy();
        visa.addProperty("inGame", u != null && Json.b(u, "visaInGame"));
        return visa;
    }
}
