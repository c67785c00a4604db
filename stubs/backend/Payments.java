// Stand-in for the app's REST backend (part of the local test server): the payment-intent state
// machine and what a payment leaves behind (receipts, PDF, feedback, subscriptions).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

final class Payments {

    /** Methods that pay without a stored card of the user. */
    private static final Set<String> CARDLESS = Set.of("GOOGLE_PAY", "BENEFIT_PLUS", "BTC");
    private static final int PROCESSING_STEPS = 3;
    private static final long PROCESSING_STEP_MS = 400;
    private final Backend b;
    private final Store st;

    Payments(Backend b) {
        this.b = b;
        this.st = b.store;
        b.on("POST", "payment-intent/init", this::init);
        b.on("POST", "payment-intent/start", this::start);
        b.on("GET", "payment-intent/status", this::status);
        b.on("POST", "payment-intent/cancel", r -> {
            JsonObject intent = intent(r, Json.s(r.body(), "id"));
            if (!Set.of("PAID", "ERROR", "CANCELED").contains(Json.s(intent, "state"))) intent.addProperty("state", "CANCELED");
            return statusResponse(r, intent);
        });
        b.on("GET", "web/payment/{id}", this::actionPage);
        b.on("GET", "web/payment/{id}/confirm", this::actionConfirm);
        b.on("GET", "payments/payment-list", this::list);
        b.on("GET", "payments/payment-detail", r -> Json.o("paymentDetail", detail(own(r, r.q("paymentId")))));
        b.on("GET", "payment/{id}/pdf", r -> new Req.Reply(200, "application/pdf", pdf(own(r, r.var("id")))));
        b.on("PUT", "feedback", this::feedback);
        b.on("GET", "payments/subscription-list", this::subscriptions);
        b.on("GET", "payments/subscription-payments", r -> {
            JsonObject sub = subscription(r, r.q("subscriptionId"));
            JsonObject out = new JsonObject();
            List<JsonObject> all = st.where("payments", "subscriptionId", Json.s(sub, "id"));
            all.sort(Comparator.comparingLong((JsonObject p) -> Json.l(p, "id", 0)).reversed());
            out.add("items", Json.a(r.page(all, 20, out).stream().map(p -> Json.o("id", Json.l(p, "id", 0), "date", Json.s(p, "createdAt"),
                    "price", price(p, "total"))).collect(Collectors.toList())));
            return out;
        });
        b.on("GET", "payments/subscription-detail", r -> Json.o("subscriptionDetail", subscriptionDetail(subscription(r, r.q("subscriptionId")))));
        b.on("POST", "order-subscriptions/cancel", r -> {
            JsonObject sub = subscription(r, Json.s(r.body(), "orderSubscriptionId"));
            sub.addProperty("state", "expired");
            return Json.o("subscription", Json.o("id", Json.s(sub, "id"), "state", "expired"));
        });
    }

    // --- the state machine ---

    private JsonObject intent(Req r, String id) {
        JsonObject intent = st.need("intents", id, "The payment");
        if (!Json.s(intent, "userId").equals(Json.s(r.need(), "id"))) throw Req.fail(404, "The payment was not found.");
        return intent;
    }

    private Object init(Req r) {
        JsonObject u = r.need(), body = r.body();
        JsonObject rest = st.need("restaurants", Json.s(body, "restaurantId"), "The restaurant");
        String method = Json.s(body, "paymentMethod");
        List<String> allowed = Json.strings(rest, "allowedPaymentMethods");
        if (method == null || (!allowed.isEmpty() && !allowed.contains(method))) throw Req.fail(400, "This payment method is not accepted here.");
        String behaviour = "ok";
        if (!CARDLESS.contains(method)) {
            JsonObject card = b.cards.own(u, Json.s(body, "cardId"));
            if (!"VALID".equals(Json.s(card, "state"))) throw Req.fail(400, "This card cannot be used.");
            behaviour = Json.s(card, "behaviour", "ok");
        } else if ("BTC".equals(method)) {
            behaviour = "3ds";
        }
        JsonObject intent = st.add("intents", Json.o("id", st.id("pi"), "userId", Json.s(u, "id"), "restaurantId", Json.s(rest, "id"),
                "paymentMethod", method, "cardId", Json.s(body, "cardId"), "behaviour", behaviour, "state", "INITIALIZED"));
        JsonObject data = Json.o("state", "INITIALIZED");
        if ("3dsInit".equals(behaviour)) {
            intent.addProperty("state", "WAITING_FOR_ACTION");
            data = Json.o("state", "WAITING_FOR_ACTION", "processUrl", processUrl(r, intent));
            intent.addProperty("initAction", true);
        }
        JsonObject out = Json.o("paymentIntentId", Json.s(intent, "id"), "paymentIntent", data);
        if ("GOOGLE_PAY".equals(method))
            out.add("googlePay", Json.o("gatewayParameters", Json.o("gateway", "example", "gatewayMerchantId", "local-test"),
                    "countryCode", "CZ", "useAdditionalBiometricVerification", false));
        return out;
    }

    private JsonObject processUrl(Req r, JsonObject intent) {
        return Json.o("url", r.url("web/payment/" + Json.s(intent, "id")), "method", "GET", "body", null, "isHidden", false);
    }

    private Object start(Req r) {
        JsonObject intent = intent(r, Json.s(r.body(), "id"));
        String state = Json.s(intent, "state");
        if (!"INITIALIZED".equals(state) && !(Json.b(intent, "initAction") && "WAITING_FOR_ACTION".equals(state)))
            return statusResponse(r, intent);
        JsonObject start = r.body().deepCopy();
        start.addProperty("userId", Json.s(intent, "userId"));
        start.addProperty("method", Json.s(intent, "paymentMethod"));
        intent.add("start", start);
        JsonObject bill = st.get("bills", Json.s(start, "billId"));
        if (bill == null || "closed".equals(Json.s(bill, "status")) || !Json.s(bill, "restaurantId").equals(Json.s(intent, "restaurantId")))
            return error(r, intent, "BILL_CLOSED", "The bill is closed", "This bill has already been paid or closed.");
        if ("individual".equals(Json.s(bill, "kind")) && b.tables.sessionExpired(bill))
            return error(r, intent, "INDIVIDUAL_BILL_EXPIRED", "The bill expired", "Please apply your card again.");
        Tables.Amounts a;
        try {
            a = b.tables.amounts(bill, start.getAsJsonArray("pay"), start);
        } catch (Req.Fail f) {
            return error(r, intent, "BILL_CHANGED", "The bill has changed", f.getMessage());
        }
        if (!Json.s(start, "currency", "").equals(Json.s(b.tables.render(bill, null), "currency"))
                || a.total.compareTo(new BigDecimal(Json.s(start, "total", "-1"))) != 0)
            return error(r, intent, "AMOUNT_MISMATCH", "The amount does not match", "The bill changed, please reload it. Expected " + a.total + ".");
        switch (Json.s(intent, "behaviour", "ok")) {
            case "declined":
                return error(r, intent, "DECLINED", "Payment declined", "The bank declined the payment.");
            case "fundsBlocked":
                return error(r, intent, "FUNDS_BLOCKED", "Funds blocked", "The money is blocked on your card; it will be released by your bank.");
            case "3ds":
                intent.addProperty("state", "WAITING_FOR_ACTION");
                break;
            case "slow":
                intent.addProperty("state", "PROCESSING");
                intent.addProperty("step", 1);
                intent.addProperty("stepAt", System.currentTimeMillis());
                break;
            default:
                settle(intent);
        }
        return statusResponse(r, intent);
    }

    private JsonObject error(Req r, JsonObject intent, String reason, String title, String message) {
        intent.addProperty("state", "ERROR");
        intent.addProperty("errorReason", reason);
        intent.add("info", Json.o("title", title, "message", message));
        return statusResponse(r, intent);
    }

    /** While PROCESSING, a poll that already saw the current step waits for the next one. */
    private Object status(Req r) throws InterruptedException {
        JsonObject intent = intent(r, r.q("id"));
        if ("PROCESSING".equals(Json.s(intent, "state")) && ("p" + Json.i(intent, "step", 0)).equals(r.q("currentProgressId"))) {
            long wait = Json.l(intent, "stepAt", 0) + PROCESSING_STEP_MS - System.currentTimeMillis();
            if (wait > 0) st.wait(wait);
            if ("PROCESSING".equals(Json.s(intent, "state"))) {
                int step = Json.i(intent, "step", 0) + 1;
                intent.addProperty("step", step);
                intent.addProperty("stepAt", System.currentTimeMillis());
                if (step > PROCESSING_STEPS) settle(intent);
            }
        }
        return statusResponse(r, intent);
    }

    private Object actionPage(Req r) {
        JsonObject intent = st.need("intents", r.var("id"), "The payment");
        String method = Json.s(intent, "paymentMethod");
        String lightning = "BTC".equals(method) ? "<p><a id=\"wallet\" href=\"lightning:lnbc" + Json.s(intent, "id") + "\">Pay in your Lightning wallet</a></p>" : "";
        return Req.Reply.html(Cards.page("Confirm the payment", "<p>Your bank asks you to confirm this payment.</p>" + lightning
                + "<p><a id=\"confirm\" href=\"" + r.url(r.path + "/confirm") + "\">Confirm</a> <a id=\"cancel\" href=\"fenrero://payment-cancel\">Cancel</a></p>"));
    }

    /** Confirming settles a started payment; confirming at init only lets the app send start. */
    private Object actionConfirm(Req r) {
        JsonObject intent = st.need("intents", r.var("id"), "The payment");
        if ("WAITING_FOR_ACTION".equals(Json.s(intent, "state"))) {
            if (Json.b(intent, "initAction") && !intent.has("start")) {
                intent.addProperty("state", "INITIALIZED");
                intent.addProperty("behaviour", "ok");
            } else {
                settle(intent);
            }
        }
        return Req.Reply.html(Cards.redirect("Payment confirmed", "fenrero://payment-success"));
    }

    private JsonObject statusResponse(Req r, JsonObject intent) {
        String state = Json.s(intent, "state");
        JsonObject data = Json.o("state", state);
        if ("WAITING_FOR_ACTION".equals(state)) data.add("processUrl", processUrl(r, intent));
        if ("PROCESSING".equals(state)) {
            int step = Json.i(intent, "step", 1);
            data.add("progress", Json.o("id", "p" + step, "completedInPercentages", 100.0 * step / (PROCESSING_STEPS + 1)));
            data.add("info", Json.o("title", "Processing the payment", "message", "Waiting for the bank..."));
        }
        if ("ERROR".equals(state)) {
            data.addProperty("errorReason", Json.s(intent, "errorReason"));
            data.add("info", intent.get("info"));
        }
        if ("PAID".equals(state)) {
            JsonObject p = st.get("payments", Json.s(intent, "paymentId"));
            JsonObject bill = st.get("bills", Json.s(p, "billId"));
            data.add("payment", Json.o("id", Json.l(p, "id", 0), "total", Json.s(p, "total"), "tip", Json.s(p, "tip"),
                    "currency", Json.s(p, "currency"), "paymentMethod", Json.s(p, "paymentMethod")));
            data.add("bill", bill == null || "closed".equals(Json.s(bill, "status")) ? null : b.tables.render(bill, r.user()));
            data.add("successInfo", Json.o("title", "Paid", "message", "Thank you, " + Json.s(p, "total") + " " + Json.s(p, "currency") + " paid."));
            data.add("afterPaymentFlow", Json.obj(st.get("restaurants", Json.s(p, "restaurantId")), "afterPaymentFlow"));
        }
        return Json.o("paymentIntent", data);
    }

    /** Books a started payment: the bill loses the paid items, a payment (receipt) is recorded. */
    private void settle(JsonObject intent) {
        JsonObject start = intent.getAsJsonObject("start");
        JsonObject bill = st.get("bills", Json.s(start, "billId"));
        Tables.Amounts a;
        try {
            a = b.tables.amounts(bill, start.getAsJsonArray("pay"), start);
            JsonObject parent = st.get("bills", Json.s(bill, "parentBillId"));
            for (JsonObject p : a.lines) if (parent != null) Tables.take(parent, Json.s(p, "hash"), new BigDecimal(Json.s(p, "quantity")), false);
        } catch (Req.Fail f) {
            intent.addProperty("state", "ERROR");
            intent.addProperty("errorReason", "BILL_CHANGED");
            intent.add("info", Json.o("title", "The bill has changed", "message", f.getMessage()));
            return;
        }
        JsonObject parent = st.get("bills", Json.s(bill, "parentBillId"));
        for (JsonObject p : a.lines) {
            Tables.take(bill, Json.s(p, "hash"), new BigDecimal(Json.s(p, "quantity")), true);
            if (parent != null) Tables.take(parent, Json.s(p, "hash"), new BigDecimal(Json.s(p, "quantity")), true);
        }
        if (parent != null) {
            closeIfEmpty(parent);
            b.tables.endSession(st.get("sessions", Json.s(bill, "sessionId")));
        }
        closeIfEmpty(bill);
        JsonObject user = st.get("users", Json.s(intent, "userId"));
        JsonObject card = st.get("cards", Json.s(intent, "cardId"));
        int scale = Tables.scale(bill);
        String currency = Json.s(b.tables.render(bill, null), "currency");
        JsonObject payment = st.add("payments", Json.o("id", String.valueOf(st.nextPaymentId()), "intentId", Json.s(intent, "id"),
                "userId", Json.s(intent, "userId"), "restaurantId", Json.s(bill, "restaurantId"), "billId", Json.s(bill, "id"),
                "billName", Json.s(bill, "name"), "lines", a.lines, "upcharges", a.upchargeLines, "discountId", Json.s(start, "discountId"),
                "discount", Json.money(a.discount, scale), "tip", Json.money(a.tip, scale), "fee", Json.money(a.fee, scale),
                "total", Json.money(a.total, scale), "currency", currency, "precision", scale, "paymentMethod", Json.s(intent, "paymentMethod"),
                "cardNumber", Json.s(card, "number"), "cardBrand", Json.s(card, "brand"), "state", "PAID", "createdAt", Store.now(),
                "orderId", Json.s(bill, "orderId")));
        String paymentId = Json.s(payment, "id");
        intent.addProperty("state", "PAID");
        intent.addProperty("paymentId", paymentId);
        b.loyalty.onPaid(user, payment, a.lines);
        b.cards.cashback(user, a.total);
        JsonObject order = st.get("orders", Json.s(bill, "orderId"));
        if (order != null) {
            order.addProperty("status", "OrderWaiting");
            order.addProperty("paymentId", paymentId);
        }
        if ("premium".equals(Json.s(bill, "kind")) && user != null) {
            String until = Json.s(user, "premiumUntil");
            OffsetDateTime from = until != null && Store.isFuture(until) ? OffsetDateTime.parse(until) : OffsetDateTime.now();
            user.addProperty("premiumUntil", from.plusDays(30).format(Store.ISO));
        }
        JsonObject info = Json.obj(bill, "subscriptionInfo");
        if (info != null) {
            JsonObject sub = st.add("subscriptions", Json.o("id", st.id("sub"), "userId", Json.s(intent, "userId"), "restaurantId", Json.s(bill, "restaurantId"),
                    "cardId", Json.s(intent, "cardId"), "variant", "irregular".equals(Json.s(info, "type")) ? "irregular" : "regular",
                    "title", Json.s(bill, "subscriptionTitle", Json.s(info, "label")), "state", "active", "amount", Json.money(a.total, scale),
                    "currency", currency, "precision", scale, "nextPaymentDate", Store.inDays(30)));
            payment.addProperty("subscriptionId", Json.s(sub, "id"));
        }
        st.notifyAll();
    }

    private static void closeIfEmpty(JsonObject bill) {
        if (Json.list(bill, "lines").stream().allMatch(l -> Json.d(l, "quantity").signum() <= 0)) bill.addProperty("status", "closed");
    }

    // --- receipts ---

    private JsonObject own(Req r, String paymentId) {
        JsonObject p = st.get("payments", paymentId);
        if (p == null || !Json.s(p, "userId").equals(Json.s(r.need(), "id"))) throw Req.fail(404, "The payment was not found.");
        return p;
    }

    private static JsonObject price(JsonObject p, String key) {
        return Json.o("currency", Json.s(p, "currency"), "precision", Json.i(p, "precision", 2), "value", Json.s(p, key));
    }

    private JsonObject order(JsonObject p) {
        JsonObject order = st.get("orders", Json.s(p, "orderId"));
        return order == null ? null : Json.o("orderReference", Json.s(order, "reference"), "status", Json.s(order, "status"),
                "description", Json.s(order, "summary"));
    }

    private Object list(Req r) {
        String userId = Json.s(r.need(), "id");
        List<String> states = r.qs("state[]");
        boolean orders = r.qs("orderType[]").contains("Order");
        OffsetDateTime from = r.q("from") == null ? null : OffsetDateTime.parse(r.q("from"));
        OffsetDateTime to = r.q("to") == null ? null : OffsetDateTime.parse(r.q("to"));
        List<JsonObject> all = st.where("payments", "userId", userId).stream()
                .filter(p -> states.isEmpty() || states.contains(Json.s(p, "state")))
                .filter(p -> !orders || Json.has(p, "orderId"))
                .filter(p -> from == null || !OffsetDateTime.parse(Json.s(p, "createdAt")).isBefore(from))
                .filter(p -> to == null || OffsetDateTime.parse(Json.s(p, "createdAt")).isBefore(to))
                .sorted(Comparator.comparingLong((JsonObject p) -> Json.l(p, "id", 0)).reversed()).collect(Collectors.toList());
        JsonObject out = new JsonObject();
        out.add("items", Json.a(r.page(all, 20, out).stream().map(p -> {
            JsonObject rest = st.get("restaurants", Json.s(p, "restaurantId"));
            return Json.o("id", Json.l(p, "id", 0), "title", Json.s(rest, "name"), "description", Json.s(p, "billName"),
                    "logoUrl", Json.s(Json.obj(rest, "profile"), "logoUrl"), "order", order(p),
                    "payment", Json.o("date", Json.s(p, "createdAt"), "price", price(p, "total")));
        }).collect(Collectors.toList())));
        return out;
    }

    private static JsonObject row(String label, String value) {
        return Json.o("label", label, "value", value);
    }

    private String methodTitle(JsonObject p) {
        return Json.has(p, "cardNumber") ? Json.s(p, "cardBrand") + " " + Json.s(p, "cardNumber").replace("*", "•").replace(" ", "").replaceAll("•+", "•••• ")
                : Json.s(p, "paymentMethod");
    }

    private JsonObject detail(JsonObject p) {
        JsonObject rest = st.get("restaurants", Json.s(p, "restaurantId"));
        String cur = " " + Json.s(p, "currency");
        JsonArray items = new JsonArray(), extras = new JsonArray();
        for (JsonObject l : Json.list(p, "lines")) items.add(row(Json.s(l, "quantity") + "× " + Json.s(l, "name"), Json.s(l, "amount") + cur));
        for (JsonObject u : Json.list(p, "upcharges")) extras.add(row(Json.s(u, "name"), Json.s(u, "price") + cur));
        if (Json.d(p, "discount").signum() > 0) extras.add(row("Discount", "-" + Json.s(p, "discount") + cur));
        if (Json.d(p, "tip").signum() > 0) extras.add(row("Tip", Json.s(p, "tip") + cur));
        if (Json.d(p, "fee").signum() > 0) extras.add(row("Fee", Json.s(p, "fee") + cur));
        return Json.o("id", Json.l(p, "id", 0), "createdAt", Json.s(p, "createdAt"), "note", Json.s(p, "feedback"), "order", order(p),
                "paymentMethod", Json.o("title", methodTitle(p), "logoUrl", null),
                "receiptBox", Json.o("items", items, "extras", extras, "total", Json.s(p, "total") + cur),
                "restaurantBox", Json.o("id", Json.s(rest, "id"), "name", Json.s(rest, "name"), "address", Json.s(rest, "address"),
                        "phone", Json.s(Json.obj(rest, "profile"), "phone"), "logoUrl", Json.s(Json.obj(rest, "profile"), "logoUrl")));
    }

    /** A one-page PDF with the receipt's lines. */
    private byte[] pdf(JsonObject p) {
        JsonObject d = detail(p);
        List<String> text = new ArrayList<>();
        text.add(Json.s(Json.obj(d, "restaurantBox"), "name") + " - receipt " + Json.s(p, "id"));
        text.add(Json.s(p, "createdAt"));
        for (JsonObject row : Json.list(Json.obj(d, "receiptBox"), "items")) text.add(Json.s(row, "label") + "  " + Json.s(row, "value"));
        for (JsonObject row : Json.list(Json.obj(d, "receiptBox"), "extras")) text.add(Json.s(row, "label") + "  " + Json.s(row, "value"));
        text.add("Total  " + Json.s(Json.obj(d, "receiptBox"), "total"));
        text.add("Paid by " + Json.s(Json.obj(d, "paymentMethod"), "title"));
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL\n");
        for (String t : text)
            content.append('(').append(t.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        content.append("ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int at = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(at).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Ratings come back with the tags of the categories rated 5 or less; a text or tags are stored. */
    private Object feedback(Req r) {
        JsonObject body = r.body();
        JsonObject p = own(r, Json.s(body, "paymentId"));
        if (!body.has("rates")) {
            p.add("feedback", body.get("feedback"));
            p.add("feedbackTagIds", body.get("tagIds"));
            return null;
        }
        p.add("rates", body.get("rates"));
        JsonArray categories = new JsonArray();
        for (JsonObject rate : Json.list(body, "rates")) {
            if (!Json.has(rate, "rate") || Json.i(rate, "rate", 0) > 5) continue;
            JsonObject cat = st.get("ratingCategories", Json.s(rate, "categoryId"));
            if (cat != null) categories.add(Json.without(cat, "id"));
        }
        return Json.o("categories", categories);
    }

    // --- subscriptions ---

    private JsonObject subscription(Req r, String id) {
        JsonObject sub = st.get("subscriptions", id);
        if (sub == null || !Json.s(sub, "userId").equals(Json.s(r.need(), "id"))) throw Req.fail(404, "The subscription was not found.");
        return sub;
    }

    private Object subscriptions(Req r) {
        String userId = Json.s(r.need(), "id"), variant = r.q("variant");
        List<JsonObject> all = st.where("subscriptions", "userId", userId).stream()
                .filter(s -> variant == null || variant.equals(Json.s(s, "variant", "regular")))
                .sorted(Comparator.comparing((JsonObject s) -> !"active".equals(Json.s(s, "state")))).collect(Collectors.toList());
        JsonObject out = new JsonObject();
        out.add("items", Json.a(r.page(all, 20, out).stream().map(s -> Json.o("id", Json.s(s, "id"), "state", Json.s(s, "state"),
                "title", Json.s(s, "title"), "nextPayment", "active".equals(Json.s(s, "state"))
                        ? Json.o("date", Json.s(s, "nextPaymentDate"), "price", price(s, "amount")) : null)).collect(Collectors.toList())));
        return out;
    }

    private JsonObject subscriptionDetail(JsonObject s) {
        JsonObject rest = st.get("restaurants", Json.s(s, "restaurantId"));
        JsonObject card = st.get("cards", Json.s(s, "cardId"));
        List<JsonObject> rows = new ArrayList<>();
        rows.add(row("Subscription", Json.s(s, "title")));
        rows.add(row("Amount", Json.s(s, "amount") + " " + Json.s(s, "currency")));
        if ("active".equals(Json.s(s, "state"))) rows.add(row("Next payment", Json.s(s, "nextPaymentDate").substring(0, 10)));
        rows.add(row("Payments so far", String.valueOf(st.where("payments", "subscriptionId", Json.s(s, "id")).size())));
        return Json.o("id", Json.s(s, "id"), "state", Json.s(s, "state"),
                "restaurant", Json.o("name", Json.s(rest, "name"), "logoUrl", Json.s(Json.obj(rest, "profile"), "logoUrl")),
                "paymentMethod", Json.o("title", card == null ? "-" : Json.s(card, "brand") + " " + Json.s(card, "number"), "logoUrl", null),
                "boxValues", rows);
    }
}
