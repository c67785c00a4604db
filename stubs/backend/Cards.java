// Stand-in for the app's REST backend (part of the local test server): payment methods (card list,
// gateway page for adding a card, Sodexo SMS code, delete with verification) and the BTC wallet.
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

final class Cards {

    /** Methods added through the gateway page; the others are added by the call itself. */
    private static final Set<String> DIRECT = Set.of("SODEXO", "MALL_PAY", "BTC");
    /** Methods that only users with the flag (the value) may add. */
    private static final Map<String, String> FLAGS = Map.of("TWISTO", "TWISTO", "CSOB_UP", "CSOB_UP", "UPSK_FOOD_CARD", "UPSK", "CSOB_LIDL", "CSOB_LIDL", "BTC", "BTC");
    private static final List<String> BEHAVIOURS = List.of("ok", "3ds", "slow", "declined", "fundsBlocked");
    private final Store st;
    private final Random random = new Random();

    Cards(Backend b) {
        this.st = b.store;
        b.on("GET", "card", r -> {
            String userId = Json.s(r.need(), "id");
            boolean btc = "true".equals(r.q("hasLightSpeedApp"));
            return Json.a(st.where("cards", "userId", userId).stream()
                    .filter(c -> btc || !"BTC".equals(Json.s(c, "paymentMethod"))).map(this::render).collect(Collectors.toList()));
        });
        b.on("POST", "card", this::add);
        b.on("POST", "card/delete", this::delete);
        b.on("GET", "web/card-registration/{id}", this::page);
        b.on("GET", "web/card-registration/{id}/confirm", this::confirm);
        b.on("GET", "btc-wallet/status", r -> {
            JsonObject w = wallet(r.need());
            return Json.o("amount", Json.s(w, "amount"), "currency", Json.s(w, "currency"), "currencyPrecision", Json.i(w, "currencyPrecision", 0),
                    "paragraphText", "Your cashback in bitcoin, ready to be sent to your Lightning wallet.",
                    "buttonText", "Withdraw", "infoButton", Json.o("text", "How it works", "url", r.url("web/btc-info")));
        });
        b.on("POST", "btc-wallet/withdraw", this::withdraw);
        b.on("GET", "web/btc-info", r -> Req.Reply.html(page("Bitcoin cashback", "<p>Every payment adds cashback to your wallet; withdraw it to any Lightning wallet.</p>")));
    }

    /** The card as the app reads it; "behaviour" (how payments with it go) stays on the server. */
    JsonObject render(JsonObject c) {
        JsonObject o = Json.without(c, "behaviour", "userId");
        o.addProperty("idUser", Json.s(c, "userId"));
        return o;
    }

    JsonObject own(JsonObject user, String cardId) {
        JsonObject c = st.get("cards", cardId);
        if (c == null || !Json.s(user, "id").equals(Json.s(c, "userId"))) throw Req.fail(400, "This payment method is not available.");
        return c;
    }

    private JsonObject newCard(String userId, String method, String number, String behaviour) {
        String digits = number == null ? "" : number.replaceAll("\\D", "");
        boolean mc = digits.startsWith("5") || digits.startsWith("2");
        String last = digits.length() >= 4 ? digits.substring(digits.length() - 4) : digits;
        return st.add("cards", Json.o("id", st.id("card"), "userId", userId, "paymentMethod", method,
                "number", digits.isEmpty() ? null : "************" + last, "state", "VALID",
                "brand", "BTC".equals(method) ? "BTC" : mc ? "MC" : "VISA", "type", mc ? "master-card" : "visa",
                "behaviour", behaviour));
    }

    private Object add(Req r) {
        JsonObject u = r.need(), body = r.body();
        String method = Json.s(body, "paymentMethod");
        if (method == null) throw Req.fail(400, "The payment method is missing.");
        if (FLAGS.containsKey(method) && !Json.strings(u, "flags").contains(FLAGS.get(method))) throw Req.fail(400, "This payment method is not available.");
        String userId = Json.s(u, "id");
        String number = Json.s(body, "number", Json.s(body, "cardNumber"));
        if (!DIRECT.contains(method)) {
            JsonObject reg = st.add("registrations", Json.o("userId", userId, "paymentMethod", method, "status", "pending"));
            return Json.o("processUrl", r.url("web/card-registration/" + Json.s(reg, "id")));
        }
        if ("BTC".equals(method)) {
            if (Json.s(body, "lnurl", "").isBlank()) throw Req.fail(400, "The Lightning address is missing.");
            JsonObject card = newCard(userId, method, null, "3ds");
            card.addProperty("number", Json.s(body, "lnurl").substring(0, Math.min(12, Json.s(body, "lnurl").length())) + "…");
            return Json.o("id", Json.s(card, "id"));
        }
        if ("SODEXO".equals(method)) {
            if (number == null || number.replaceAll("\\D", "").length() < 8) throw Req.fail(400, "Please enter the card number.");
            String code = Json.s(body, "smsCode");
            JsonObject challenge = st.get("smsChallenges", userId + ":" + number);
            if (code == null) {
                String sms = String.format("%05d", random.nextInt(100_000));
                st.add("smsChallenges", Json.o("id", userId + ":" + number, "code", sms));
                st.add("outbox", Json.o("to", Json.s(u, "phone", Json.s(u, "email")), "text", "Your card verification code is " + sms));
                return Req.Reply.json(202, Json.o("message", "We sent a verification code by SMS."));
            }
            if (challenge == null || !code.equals(Json.s(challenge, "code"))) throw Req.fail(400, "The verification code is not right.");
            st.remove("smsChallenges", Json.s(challenge, "id"));
        }
        return Json.o("id", Json.s(newCard(userId, method, number, "ok"), "id"));
    }

    private Object delete(Req r) {
        JsonObject u = r.need(), body = r.body();
        List<String> ids = Json.strings(body, "cardIds");
        for (String id : ids) own(u, id);
        List<JsonObject> subs = st.all("subscriptions").stream()
                .filter(s -> "active".equals(Json.s(s, "state")) && ids.contains(Json.s(s, "cardId"))).collect(Collectors.toList());
        if (!subs.isEmpty() && (!body.has("withVerification") || Json.b(body, "withVerification")))
            throw Req.fail(409, "This card pays for " + subs.size() + " active subscription(s). Removing it cancels them.");
        subs.forEach(s -> s.addProperty("state", "expired"));
        ids.forEach(id -> st.remove("cards", id));
        return null;
    }

    static String page(String title, String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body style=\"font-family:sans-serif\"><h2>" + title + "</h2>" + content + "</body></html>";
    }

    /** A page that sends the web view to an app URL, by script and by link. */
    static String redirect(String title, String appUrl) {
        return page(title, "<p><a id=\"next\" href=\"" + appUrl + "\">Continue</a></p><script>location.href='" + appUrl + "';</script>");
    }

    private JsonObject registration(Req r) {
        JsonObject reg = st.need("registrations", r.var("id"), "The registration");
        if (!"pending".equals(Json.s(reg, "status"))) throw Req.fail(410, "This registration is finished.");
        return reg;
    }

    private Object page(Req r) {
        JsonObject reg = registration(r);
        StringBuilder options = new StringBuilder();
        for (String b : BEHAVIOURS) options.append("<option value=\"").append(b).append("\">").append(b).append("</option>");
        return Req.Reply.html(page("Add " + Json.s(reg, "paymentMethod"),
                "<form method=\"get\" action=\"" + r.url(r.path + "/confirm") + "\">"
                        + "<p><label>Card number <input name=\"number\" value=\"4242 4242 4242 4242\"></label></p>"
                        + "<p><label>Test behaviour <select name=\"behaviour\">" + options + "</select></label></p>"
                        + "<p><button id=\"confirm\" type=\"submit\">Add card</button> <a id=\"cancel\" href=\"fenrero://payment-cancel\">Cancel</a></p></form>"));
    }

    private Object confirm(Req r) {
        JsonObject reg = registration(r);
        String number = r.q("number") == null ? "" : r.q("number").replaceAll("\\D", "");
        if (number.length() < 12 || number.length() > 19) {
            reg.addProperty("status", "failed");
            return Req.Reply.html(redirect("Card not added", "fenrero://payment-failure?reason=" + Req.enc("The card number is not valid.")));
        }
        String behaviour = BEHAVIOURS.contains(r.q("behaviour")) ? r.q("behaviour") : "ok";
        JsonObject card = newCard(Json.s(reg, "userId"), Json.s(reg, "paymentMethod"), number, behaviour);
        reg.addProperty("status", "done");
        reg.addProperty("cardId", Json.s(card, "id"));
        return Req.Reply.html(redirect("Card added", "fenrero://payment-success?card=" + Json.s(card, "id")));
    }

    JsonObject wallet(JsonObject u) {
        JsonObject w = st.get("btcWallets", Json.s(u, "id"));
        return w != null ? w : st.add("btcWallets", Json.o("id", Json.s(u, "id"), "amount", "0", "currency", "SAT", "currencyPrecision", 0));
    }

    /** Cashback for a paid payment: 1 sat per unit of the paid total, for users with the BTC flag. */
    void cashback(JsonObject u, BigDecimal total) {
        if (u == null || !Json.strings(u, "flags").contains("BTC")) return;
        JsonObject w = wallet(u);
        w.addProperty("amount", Json.plain(Json.d(w, "amount").add(total.setScale(0, java.math.RoundingMode.DOWN))));
    }

    private Object withdraw(Req r) {
        JsonObject w = wallet(r.need());
        String amount = Json.s(w, "amount");
        if (Json.d(w, "amount").signum() <= 0) throw Req.fail(400, "There is nothing to withdraw.");
        String lnurl = "LNURL1" + Store.secret().toUpperCase();
        w.addProperty("amount", "0");
        return Json.o("amount", amount, "currency", Json.s(w, "currency"), "currencyPrecision", Json.i(w, "currencyPrecision", 0),
                "paragraphText", "Scan the code with your Lightning wallet to receive " + amount + " " + Json.s(w, "currency") + ".",
                "qrImageUrl", null, "buttonText", "Open wallet", "buttonUrl", "lightning:" + lnurl, "lnurl", lnurl,
                "infoButton", Json.o("text", "How it works", "url", r.url("web/btc-info")));
    }
}
