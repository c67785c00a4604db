// Stand-in for the app's REST backend (part of the local test server): tags (qr/resolve), tables and
// their bills, bill amounts and upcharges, live-bill watches, POS cards and individual bills.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Tables {

    private static final Pattern QR = Pattern.compile("^https?://[^/]+/~qr/([^/]+)/([^/?#]+)");
    private static final Pattern LEGACY = Pattern.compile("^https?://[^/]+/table/([^/?#]+)");
    private static final long SESSION_MS = 10 * 60 * 1000;
    private final Backend b;
    private final Store st;

    /** What a selection of a bill costs, worked out the way the app's bill calculator does. */
    static final class Amounts {
        BigDecimal items = BigDecimal.ZERO, upcharges = BigDecimal.ZERO, discount = BigDecimal.ZERO, tip = BigDecimal.ZERO,
                fee = BigDecimal.ZERO, total = BigDecimal.ZERO;
        final List<JsonObject> lines = new ArrayList<>();
        final List<JsonObject> upchargeLines = new ArrayList<>();
    }

    Tables(Backend b) {
        this.b = b;
        this.st = b.store;
        b.on("POST", "qr/resolve", this::resolve);
        b.on("GET", "table/{rid}/{code}", r -> table(table(r.var("rid"), r.var("code"))));
        b.on("GET", "table/{rid}/{code}/bills", this::contents);
        b.on("GET", "bill/{id}", r -> render(openBill(r.var("id")), r.user()));
        b.on("POST", "bill/calculate-upcharges", r -> {
            JsonObject bill = openBill(Json.s(r.body(), "billId"));
            BigDecimal items = amounts(bill, r.body().getAsJsonArray("pay"), null).items;
            return Json.o("upcharges", upcharges(bill, items, null));
        });
        b.on("POST", "bill/subscribe", r -> {
            JsonObject u = r.need();
            st.add("billWatches", Json.o("id", Json.s(u, "id") + ":" + Json.s(r.body(), "billId"), "userId", Json.s(u, "id"),
                    "billId", Json.s(r.body(), "billId"), "tableTagId", Json.s(r.body(), "tableTagId")));
            return Req.Reply.status(200);
        });
        b.on("POST", "bill/unsubscribe", r -> {
            st.where("billWatches", "userId", Json.s(r.need(), "id")).forEach(w -> st.remove("billWatches", Json.s(w, "id")));
            return Req.Reply.status(200);
        });
        b.on("GET", "pos-card", r -> Json.o("cards", Json.a(st.where("posCards", "userId", Json.s(r.need(), "id"))
                .stream().map(this::posCard).collect(Collectors.toList()))));
        b.on("GET", "pos-card/brands", r -> {
            r.need();
            return Json.o("cardBrands", Json.a(st.all("posCardBrands").stream().map(this::brand).collect(Collectors.toList())));
        });
        b.on("POST", "pos-card", this::addPosCard);
        b.on("DELETE", "pos-card/{id}", r -> {
            JsonObject c = st.get("posCards", r.var("id"));
            if (c == null || !Json.s(r.need(), "id").equals(Json.s(c, "userId"))) throw Req.fail(404, "The card was not found.");
            st.remove("posCards", r.var("id"));
            return Req.Reply.status(200);
        });
        b.on("POST", "bill/{id}/individual-bill", this::createIndividual);
        b.on("POST", "individual-bill/{id}/update", this::updateIndividual);
        b.on("HEAD", "individual-bill/{id}/session", r -> {
            session(r).addProperty("expiresAt", System.currentTimeMillis() + SESSION_MS);
            return Req.Reply.status(200);
        });
        b.on("DELETE", "individual-bill/{id}/session", r -> {
            endSession(session(r));
            return Req.Reply.status(200);
        });
    }

    // --- tags and tables ---

    private Object resolve(Req r) {
        String code = Json.s(r.body(), "code", "").trim(), ns = null, id = code;
        Matcher m = QR.matcher(code), legacy = LEGACY.matcher(code);
        if (m.find()) {
            ns = Req.decode(m.group(1));
            id = Req.decode(m.group(2));
        } else if (legacy.find()) {
            ns = "table";
            id = Req.decode(legacy.group(1));
        }
        final String namespace = ns, tagId = id;
        JsonObject tag = st.all("tags").stream().filter(t -> tagId.equals(Json.s(t, "id")) || tagId.equals(Json.s(t, "code")))
                .filter(t -> namespace == null || namespace.equals(Json.s(t, "namespace", "table"))).findFirst().orElse(null);
        if (tag == null) throw Req.fail(404, "This code is not known.");
        String restaurantId = Json.s(r.body(), "restaurantId");
        if ("navigation".equals(Json.s(tag, "type")) && restaurantId != null) {
            String child = Json.list(tag, "navigationItems").stream().filter(i -> restaurantId.equals(Json.s(i, "restaurantId")))
                    .map(i -> Json.s(i, "tagId")).findFirst().orElseThrow(() -> Req.fail(404, "This place is not in the list."));
            tag = st.need("tags", child, "The tag");
        }
        if (Json.has(tag, "assigned") && !Json.b(tag, "assigned")) return Req.Reply.status(204);
        return renderTag(r, tag);
    }

    String tagUrl(JsonObject tag) {
        return Json.s(st.root, "tagBaseUrl", "https://payapp.example/~qr/") + Json.s(tag, "namespace", "table") + "/" + Json.s(tag, "id");
    }

    JsonObject renderTag(Req r, JsonObject tag) {
        JsonObject o = Json.o("tag", Json.s(tag, "id"), "type", Json.s(tag, "type"), "isDigitalMenu", Json.b(tag, "isDigitalMenu"));
        JsonObject rest = st.get("restaurants", Json.s(tag, "restaurantId"));
        if (rest != null) o.add("restaurant", b.restaurants.render(rest, r.user(), null));
        JsonObject table = st.get("tables", Json.s(tag, "tableId"));
        if (table != null) {
            o.add("table", table(table));
            o.addProperty("itemsUrl", r.url("table/" + Json.s(table, "restaurantId") + "/" + Req.enc(Json.s(table, "code")) + "/bills"));
        }
        if (Json.has(tag, "voucherKey")) o.add("voucher", Json.o("detailUrl", r.url("loyalty-program/voucher-detail/" + Json.s(tag, "voucherKey"))));
        if (Json.has(tag, "alert")) o.add("alert", tag.get("alert"));
        if (Json.has(tag, "externalLink")) o.add("externalLink", tag.get("externalLink"));
        if ("navigation".equals(Json.s(tag, "type"))) {
            o.addProperty("tagUrl", tagUrl(tag));
            o.add("navigationItems", Json.a(Json.list(tag, "navigationItems").stream().map(i -> Json.without(i, "tagId")).collect(Collectors.toList())));
        }
        return o;
    }

    private static JsonObject table(JsonObject t) {
        return Json.o("id", Json.s(t, "id"), "code", Json.s(t, "code"), "name", Json.s(t, "name"));
    }

    JsonObject table(String restaurantId, String code) {
        return st.all("tables").stream().filter(t -> restaurantId.equals(Json.s(t, "restaurantId")) && code.equals(Json.s(t, "code")))
                .findFirst().orElseThrow(() -> Req.fail(404, "The table was not found."));
    }

    private Object contents(Req r) {
        JsonObject table = table(r.var("rid"), r.var("code"));
        JsonObject rest = st.need("restaurants", r.var("rid"), "The restaurant");
        if (Json.b(rest, "offline")) return Req.Reply.json(503, Json.o("message", "The restaurant is offline."));
        JsonObject u = r.user();
        List<JsonObject> bills = openBills(Json.s(table, "id"));
        b.restaurants.billsFetched(bills);
        return Json.a(bills.stream().map(bill -> render(bill, u)).collect(Collectors.toList()));
    }

    List<JsonObject> openBills(String tableId) {
        return st.where("bills", "tableId", tableId).stream()
                .filter(bill -> "open".equals(Json.s(bill, "status", "open")) && !"individual".equals(Json.s(bill, "kind"))).collect(Collectors.toList());
    }

    // --- bills ---

    JsonObject openBill(String id) {
        JsonObject bill = st.need("bills", id, "The bill");
        if ("closed".equals(Json.s(bill, "status"))) throw Req.fail(410, "This bill is already paid.");
        return bill;
    }

    static int scale(JsonObject bill) {
        return Json.i(bill, "currencyPrecision", 2);
    }

    /** The bill as the app reads it, for the calling user (offers, POS cards). */
    JsonObject render(JsonObject bill, JsonObject user) {
        JsonObject o = Json.without(bill, "restaurantId", "tableId", "kind", "status", "lines", "upcharges", "parentBillId",
                "sessionId", "posCardId", "orderId", "userId", "subscriptionTitle");
        int scale = scale(bill);
        JsonArray items = new JsonArray();
        BigDecimal open = BigDecimal.ZERO;
        for (JsonObject line : Json.list(bill, "lines")) {
            BigDecimal q = Json.d(line, "quantity");
            if (q.signum() <= 0) continue;
            String hash = Json.s(line, "hash");
            BigDecimal price = Json.d(line, "unitPrice").multiply(q);
            open = open.add(price);
            JsonObject item = Json.without(line, "unitPrice", "parentHash");
            item.addProperty("quantity", Json.plain(q));
            item.addProperty("minQuantity", hash.startsWith("s-") ? Json.s(line, "minQuantity", "1") : Json.plain(q));
            item.addProperty("price", Json.money(price, scale));
            items.add(item);
        }
        o.add("items", items);
        if (bill.has("upcharges")) o.add("upcharges", upcharges(bill, Json.round(open, scale), null));
        String userId = user == null ? null : Json.s(user, "id");
        String restaurantId = Json.s(bill, "restaurantId");
        o.add("discountOffers", Json.a(b.loyalty.discountOffers(userId, restaurantId)));
        JsonObject rest = st.get("restaurants", restaurantId);
        List<String> brands = Json.strings(rest, "posCardBrandIds");
        if (!brands.isEmpty() && !"individual".equals(Json.s(bill, "kind")) && !"premium".equals(Json.s(bill, "kind"))) {
            o.add("availablePosCards", Json.a(st.where("posCards", "userId", userId).stream()
                    .filter(c -> brands.contains(Json.s(c, "brandId"))).map(this::posCard).collect(Collectors.toList())));
            o.addProperty("posCardApplyUrl", b.baseUrl() + "bill/" + Json.s(bill, "id") + "/individual-bill");
        }
        if (!o.has("currency")) o.addProperty("currency", Json.s(rest, "currency", "CZK"));
        if (!o.has("refreshInterval")) o.addProperty("refreshInterval", 15000);
        return o;
    }

    /** Upcharges for a selection worth itemsTotal; a dynamic one is a share ("percent") of it. */
    JsonArray upcharges(JsonObject bill, BigDecimal itemsTotal, List<String> only) {
        JsonArray out = new JsonArray();
        for (JsonObject u : Json.list(bill, "upcharges")) {
            if (only != null && !only.contains(Json.s(u, "id"))) continue;
            BigDecimal price = "dynamic".equals(Json.s(u, "type")) ? itemsTotal.multiply(Json.d(u, "percent")) : Json.d(u, "price");
            out.add(Json.o("id", Json.s(u, "id"), "name", Json.s(u, "name"), "type", Json.s(u, "type"), "price", Json.money(price, scale(bill))));
        }
        return out;
    }

    /**
     * Takes quantity q of the lines with this hash, in line order; a line without the "s-" prefix is
     * only ever taken whole. With apply=false nothing changes. Returns the price of what was taken.
     */
    static BigDecimal take(JsonObject bill, String hash, BigDecimal q, boolean apply) {
        if (q == null || q.signum() <= 0) throw Req.fail(400, "The bill has changed, please reload it.");
        BigDecimal left = q, price = BigDecimal.ZERO;
        for (JsonObject line : Json.list(bill, "lines")) {
            BigDecimal lq = Json.d(line, "quantity");
            if (left.signum() == 0 || !hash.equals(Json.s(line, "hash")) || lq.signum() <= 0) continue;
            BigDecimal t = lq.min(left);
            if (!hash.startsWith("s-") && t.compareTo(lq) != 0) throw Req.fail(400, "The bill has changed, please reload it.");
            price = price.add(Json.d(line, "unitPrice").multiply(t));
            left = left.subtract(t);
            if (apply) line.addProperty("quantity", Json.plain(lq.subtract(t)));
        }
        if (left.signum() != 0) throw Req.fail(400, "The bill has changed, please reload it.");
        return price;
    }

    /** What paying these items costs; start carries the upcharge ids, discount, tip, fee and method. */
    Amounts amounts(JsonObject bill, JsonArray pay, JsonObject start) {
        Amounts a = new Amounts();
        int scale = scale(bill);
        if (pay == null || pay.size() == 0) throw Req.fail(400, "Nothing is selected to pay.");
        for (int i = 0; i < pay.size(); i++) {
            JsonObject p = pay.get(i).getAsJsonObject();
            String hash = Json.s(p, "hash");
            BigDecimal q = new BigDecimal(Json.s(p, "quantity", "0"));
            BigDecimal price = take(bill, hash, q, false);
            JsonObject line = Json.list(bill, "lines").stream().filter(l -> hash.equals(Json.s(l, "hash"))).findFirst().get();
            a.lines.add(Json.o("hash", hash, "name", Json.s(line, "name"), "matchingName", Json.s(line, "matchingName"),
                    "quantity", Json.plain(q), "amount", Json.money(price, scale)));
            a.items = a.items.add(price);
        }
        a.items = Json.round(a.items, scale);
        if (start == null) return a;
        List<String> ids = Json.list(start, "upcharges").stream().map(u -> Json.s(u, "id")).collect(Collectors.toList());
        for (com.google.gson.JsonElement e : upcharges(bill, a.items, ids)) {
            JsonObject u = e.getAsJsonObject();
            a.upchargeLines.add(u);
            a.upcharges = a.upcharges.add(Json.d(u, "price"));
        }
        if (a.upchargeLines.size() != ids.size()) throw Req.fail(400, "The bill has changed, please reload it.");
        BigDecimal itemsUp = a.items.add(a.upcharges);
        String discountId = Json.s(start, "discountId");
        if (discountId != null) {
            JsonObject d = b.loyalty.discountOffers(Json.s(start, "userId"), Json.s(bill, "restaurantId")).stream()
                    .filter(x -> discountId.equals(Json.s(x, "id"))).findFirst().orElseThrow(() -> Req.fail(400, "This voucher cannot be used now."));
            a.discount = discount(d, a.items, a.upcharges, scale);
        }
        BigDecimal afterDiscount = itemsUp.subtract(a.discount).max(BigDecimal.ZERO);
        a.tip = new BigDecimal(Json.s(start, "tip", "0"));
        if (a.tip.signum() < 0 || (!Json.b(bill, "allowTip") && bill.has("allowTip") && a.tip.signum() != 0))
            throw Req.fail(400, "This tip cannot be given.");
        BigDecimal fee = new BigDecimal(Json.s(start, "userPaymentFee", "0"));
        if (fee.signum() != 0) {
            BigDecimal billFee = Json.d(bill, "userPaymentFee");
            for (JsonObject f : Json.list(bill, "userPaymentFeePerPaymentMethod"))
                if (Json.s(f, "paymentMethod").equals(Json.s(start, "method"))) billFee = Json.d(f, "value");
            if (fee.compareTo(billFee) != 0 || afterDiscount.signum() <= 0) throw Req.fail(400, "The fee has changed, please reload the bill.");
            a.fee = fee;
        }
        a.total = Json.round(afterDiscount.add(a.tip).add(a.fee), scale);
        return a;
    }

    /** The discount value of a BILL discount, with its share of the upcharges and its cap. */
    static BigDecimal discount(JsonObject d, BigDecimal items, BigDecimal ups, int scale) {
        if (items.signum() <= 0) return BigDecimal.ZERO;
        if (!"BILL".equals(Json.s(d, "applyTo"))) throw Req.fail(400, "This voucher cannot be used here.");
        BigDecimal v = Json.d(d, "value"), onItems, rest = BigDecimal.ZERO, onUps;
        boolean percent = "PERCENT".equals(Json.s(d, "type"));
        if (percent) {
            onItems = items.multiply(v);
        } else {
            onItems = items.compareTo(v) > 0 ? v : items;
            rest = items.compareTo(v) > 0 ? BigDecimal.ZERO : v.subtract(items);
        }
        if (percent) onUps = ups.multiply(onItems.divide(items, 12, RoundingMode.HALF_UP));
        else onUps = ups.subtract(BigDecimal.ZERO.max(ups.subtract(rest)));
        BigDecimal value = onItems.add(onUps);
        if (Json.has(d, "maxValue") && value.compareTo(Json.d(d, "maxValue")) > 0) value = Json.d(d, "maxValue");
        return Json.round(value, scale);
    }

    // --- POS cards and individual bills ---

    JsonObject brand(JsonObject brand) {
        return Json.without(brand, "discountPercent", "applyForm");
    }

    JsonObject posCard(JsonObject c) {
        JsonObject brand = st.get("posCardBrands", Json.s(c, "brandId"));
        return Json.o("id", Json.s(c, "id"), "posCardBrand", brand == null ? null : brand(brand), "message", Json.s(c, "message"));
    }

    /** Checks form values against the widgets: required ones present, patterns matched. */
    private static JsonObject fill(JsonObject form, List<JsonObject> values) {
        JsonObject filled = new JsonObject();
        for (JsonObject v : values) filled.add(Json.s(v, "id"), v.get("value"));
        for (JsonObject w : Json.list(form, "widgets")) {
            if (!Json.s(w, "type", "").startsWith("INPUT")) continue;
            String value = Json.s(filled, Json.s(w, "id"));
            if (Json.b(w, "required") && (value == null || value.isBlank() || "false".equals(value)))
                throw Req.fail(400, Json.s(w, "label", "A field") + " is required.");
            String regexp = Json.s(w, "validationRegExp");
            if (value != null && regexp != null && !value.matches(regexp))
                throw Req.fail(400, Json.s(w, "label", "A field") + " is not valid.");
        }
        return filled;
    }

    private Object addPosCard(Req r) {
        JsonObject u = r.need();
        JsonObject brand = st.need("posCardBrands", Json.s(r.body(), "posCardBrand"), "The card type");
        JsonObject values = fill(Json.obj(brand, "form"), Json.list(r.body(), "form"));
        JsonObject card = st.add("posCards", Json.o("id", st.id("pc"), "userId", Json.s(u, "id"), "brandId", Json.s(brand, "id"),
                "values", values, "message", Json.s(brand, "name") + " card added. Its discount applies on bills where " + Json.s(brand, "name") + " is accepted."));
        return posCard(card);
    }

    private Object createIndividual(Req r) {
        JsonObject u = r.need(), parent = openBill(r.var("id"));
        JsonObject card = st.get("posCards", Json.s(r.body(), "idPosCard"));
        if (card == null || !Json.s(u, "id").equals(Json.s(card, "userId"))) throw Req.fail(404, "The card was not found.");
        JsonObject rest = st.get("restaurants", Json.s(parent, "restaurantId"));
        if (!Json.strings(rest, "posCardBrandIds").contains(Json.s(card, "brandId"))) throw Req.fail(400, "This card is not accepted here.");
        JsonObject brand = st.get("posCardBrands", Json.s(card, "brandId"));
        BigDecimal factor = BigDecimal.ONE.subtract(Json.d(brand, "discountPercent"));
        JsonArray lines = new JsonArray();
        for (JsonObject p : Json.list(r.body(), "items")) {
            String hash = Json.s(p, "hash");
            BigDecimal q = new BigDecimal(Json.s(p, "quantity", "0"));
            BigDecimal price = take(parent, hash, q, false);
            JsonObject first = Json.list(parent, "lines").stream().filter(l -> hash.equals(Json.s(l, "hash"))).findFirst().get();
            JsonObject line = Json.without(first, "quantity", "unitPrice");
            line.addProperty("quantity", Json.plain(q));
            line.addProperty("unitPrice", Json.plain(price.multiply(factor).divide(q, 12, RoundingMode.HALF_UP)));
            line.addProperty("parentHash", hash);
            lines.add(line);
        }
        if (lines.size() == 0) throw Req.fail(400, "Nothing is selected.");
        JsonObject bill = st.add("bills", Json.o("id", st.id("ib-"), "kind", "individual", "status", "open", "restaurantId", Json.s(parent, "restaurantId"),
                "tableId", Json.s(parent, "tableId"), "parentBillId", Json.s(parent, "id"), "name", Json.s(parent, "name"),
                "currency", Json.s(parent, "currency"), "currencyPrecision", scale(parent), "currencyTipPrecision", Json.i(parent, "currencyTipPrecision", 0),
                "allowPartialPayment", false, "lines", lines, "posCardId", Json.s(card, "id"), "userId", Json.s(u, "id")));
        JsonObject session = st.add("sessions", Json.o("id", st.id("s"), "billId", Json.s(bill, "id"), "userId", Json.s(u, "id"),
                "expiresAt", System.currentTimeMillis() + SESSION_MS, "formPending", Json.has(brand, "applyForm")));
        bill.addProperty("sessionId", Json.s(session, "id"));
        if (parent.has("upcharges")) bill.add("upcharges", parent.get("upcharges").deepCopy());
        return individual(r, bill);
    }

    private JsonObject individual(Req r, JsonObject bill) {
        JsonObject session = st.get("sessions", Json.s(bill, "sessionId"));
        JsonObject card = st.get("posCards", Json.s(bill, "posCardId"));
        JsonObject brand = st.get("posCardBrands", Json.s(card, "brandId"));
        String id = Json.s(bill, "id");
        return Json.o("bill", render(bill, r.user()), "posCard", posCard(card),
                "description", Json.plain(Json.d(brand, "discountPercent").movePointRight(2)) + " % off",
                "form", Json.b(session, "formPending") ? brand.get("applyForm") : null,
                "session", Json.o("url", r.url("individual-bill/" + id + "/session"), "keepAliveIntervalSec", 20),
                "updateUrl", r.url("individual-bill/" + id + "/update"));
    }

    private Object updateIndividual(Req r) {
        JsonObject session = session(r);
        JsonObject bill = st.get("bills", Json.s(session, "billId"));
        JsonObject brand = st.get("posCardBrands", Json.s(st.get("posCards", Json.s(bill, "posCardId")), "brandId"));
        fill(Json.obj(brand, "applyForm"), Json.list(r.body(), "formData"));
        session.addProperty("formPending", false);
        return individual(r, bill);
    }

    /** The live session of the individual bill in the path; 404 once it has expired or ended. */
    private JsonObject session(Req r) {
        JsonObject bill = st.get("bills", r.var("id"));
        JsonObject session = bill == null ? null : st.get("sessions", Json.s(bill, "sessionId"));
        if (session == null || Json.l(session, "expiresAt", 0) < System.currentTimeMillis() || !"open".equals(Json.s(bill, "status"))
                || !Json.s(session, "userId").equals(r.userId()))
            throw Req.fail(404, "The individual bill has expired.");
        return session;
    }

    void endSession(JsonObject session) {
        st.remove("sessions", Json.s(session, "id"));
        JsonObject bill = st.get("bills", Json.s(session, "billId"));
        if (bill != null) bill.addProperty("status", "closed");
    }

    boolean sessionExpired(JsonObject bill) {
        JsonObject session = st.get("sessions", Json.s(bill, "sessionId"));
        return session == null || Json.l(session, "expiresAt", 0) < System.currentTimeMillis();
    }
}
