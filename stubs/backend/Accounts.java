// Stand-in for the app's REST backend (part of the local test server): config, users, access
// tokens, notification settings and the push token.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

final class Accounts {

    private static final long TOKEN_DAYS_MS = 30L * 24 * 3600 * 1000;
    private final Backend b;
    private final Store st;

    Accounts(Backend b) {
        this.b = b;
        this.st = b.store;
        b.on("GET", "config", r -> st.root.get("config"));
        b.on("POST", "user", this::createUser);
        b.on("POST", "user-from-{tp}", this::createThirdPartyUser);
        b.on("GET", "user/{id}", this::getUser);
        b.on("PUT", "user/{id}", this::updateUser);
        b.on("DELETE", "user/{id}", this::deleteUser);
        b.on("POST", "user/{id}/reset-password", this::resetPassword);
        b.on("POST", "access-token", this::createToken);
        b.on("POST", "access-token-from-{tp}", this::createThirdPartyToken);
        b.on("PUT", "access-token", this::refreshToken);
        b.on("DELETE", "access-token", r -> {
            JsonObject token = r.token();
            if (token != null) st.remove("tokens", Json.s(token, "id"));
            return null;
        });
        b.on("GET", "notification-settings/list", this::settings);
        b.on("POST", "notification-settings/update", r -> {
            JsonObject values = settingValues(r.need());
            for (JsonObject v : Json.list(r.body(), "values")) values.addProperty(Json.s(v, "id"), Json.b(v, "value"));
            return null;
        });
        b.on("POST", "notification-settings/update-push-token", r -> {
            String device = r.header("-Device-Id");
            st.add("pushTokens", Json.o("id", device == null || device.isEmpty() ? "unknown" : device,
                    "pushToken", Json.s(r.body(), "pushToken"), "updatedAt", Store.now()));
            return null;
        });
    }

    /** The user as the app reads it; derived counters are computed here. */
    JsonObject render(JsonObject u) {
        JsonObject o = Json.without(u, "password", "identities", "notificationValues", "visaInGame");
        String id = Json.s(u, "id");
        o.addProperty("unreadDirectMessageThreads", st.where("threads", "userId", id).stream().filter(t -> !Json.b(t, "readByCustomer")).count());
        o.addProperty("vouchersCount", b.loyalty.usableRewards(id).size());
        if (!o.has("birthYear")) o.addProperty("birthYear", -1);
        return o;
    }

    private JsonObject byEmail(String email) {
        return email == null ? null : st.all("users").stream()
                .filter(u -> email.equalsIgnoreCase(Json.s(u, "email"))).findFirst().orElse(null);
    }

    private JsonObject own(Req r) {
        JsonObject u = r.need();
        if (!Json.s(u, "id").equals(r.var("id"))) throw Req.fail(403, "This account belongs to someone else.");
        return u;
    }

    private JsonObject newUser(JsonObject body) {
        String email = Json.s(body, "email");
        if (email == null || !email.contains("@")) throw Req.fail(400, "Please enter a valid e-mail address.");
        if (byEmail(email) != null) throw Req.fail(409, "An account with this e-mail already exists.");
        JsonObject u = Json.o("email", email.toLowerCase(Locale.ROOT), "name", Json.s(body, "name", ""),
                "surname", Json.s(body, "surname", ""), "phone", Json.s(body, "phone"), "birthDay", Json.s(body, "birthDay"),
                "preferredCurrency", Json.s(body, "preferredCurrency", "CZK"), "country", Json.s(body, "country"),
                "loyaltyProgram", Json.s(body, "loyaltyProgram", "UNSET"), "flags", Json.a(), "premiumUntil", null);
        return st.add("users", u);
    }

    private Object createUser(Req r) {
        String password = Json.s(r.body(), "password");
        checkPassword(password);
        JsonObject u = newUser(r.body());
        u.addProperty("password", password);
        return render(u);
    }

    private void checkPassword(String password) {
        int min = st.configInt("minPasswordLength", 6);
        if (password == null || password.length() < min)
            throw Req.fail(400, "The password must have at least " + min + " characters.");
    }

    /** The identity a third-party token stands for: the "sub" claim of a JWT, else the token itself. */
    private static String subject(String tp, String token) {
        if (token == null || token.isEmpty()) throw Req.fail(400, "The sign-in token is missing.");
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                String sub = Json.s(Json.parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)), "sub");
                if (sub != null) return tp + ":" + sub;
            } catch (RuntimeException ignored) {
            }
        }
        return tp + ":" + token;
    }

    private JsonObject byIdentity(String identity) {
        return st.all("users").stream().filter(u -> Json.strings(u, "identities").contains(identity)).findFirst().orElse(null);
    }

    private Object createThirdPartyUser(Req r) {
        String identity = subject(r.var("tp"), Json.s(r.body(), "userAccessToken"));
        JsonObject u = byIdentity(identity);
        if (u == null) u = byEmail(Json.s(r.body(), "email"));
        if (u == null) u = newUser(r.body());
        if (!u.has("identities")) u.add("identities", Json.a());
        if (!Json.strings(u, "identities").contains(identity)) u.getAsJsonArray("identities").add(identity);
        return render(u);
    }

    private Object getUser(Req r) {
        if ("true".equals(r.q("byEmail"))) {
            JsonObject u = byEmail(r.var("id"));
            if (u == null) throw Req.fail(404, "No account with this e-mail.");
            JsonObject me = r.user();
            return me == u ? render(u) : Json.o("id", Json.s(u, "id"), "email", Json.s(u, "email"));
        }
        return render(own(r));
    }

    private Object updateUser(Req r) {
        JsonObject u = own(r), body = r.body();
        if (body.has("currentPassword")) {
            if (!Json.s(body, "currentPassword", "").equals(Json.s(u, "password")))
                throw Req.fail(400, "The current password is not right.");
            checkPassword(Json.s(body, "password"));
            u.addProperty("password", Json.s(body, "password"));
            return new JsonObject();
        }
        for (String k : new String[]{"name", "surname", "phone", "birthDay", "preferredCurrency"})
            if (body.has(k)) u.add(k, body.get(k));
        return render(u);
    }

    private Object deleteUser(Req r) {
        JsonObject u = own(r);
        String id = Json.s(u, "id");
        st.remove("users", id);
        st.where("tokens", "idUser", id).forEach(t -> st.remove("tokens", Json.s(t, "id")));
        st.where("cards", "userId", id).forEach(c -> st.remove("cards", Json.s(c, "id")));
        st.where("subscriptions", "userId", id).forEach(s -> s.addProperty("state", "expired"));
        return null;
    }

    /** A new password is set and "sent" to the outbox, which stands in for the e-mail. */
    private Object resetPassword(Req r) {
        JsonObject u = "true".equals(r.q("byEmail")) ? byEmail(r.var("id")) : st.get("users", r.var("id"));
        if (u == null) throw Req.fail(404, "No account with this e-mail.");
        String password = Store.secret().substring(0, 10);
        u.addProperty("password", password);
        st.add("outbox", Json.o("to", Json.s(u, "email"), "text", "Your new password is " + password));
        return null;
    }

    private JsonObject newToken(JsonObject u, String device, String loginSource) {
        return st.add("tokens", Json.o("id", Store.secret(), "idUser", Json.s(u, "id"),
                "validTo", System.currentTimeMillis() + TOKEN_DAYS_MS, "device", device, "loginSource", loginSource));
    }

    private Object createToken(Req r) {
        JsonObject u = byEmail(Json.s(r.body(), "email"));
        if (u == null || !Json.has(u, "password") || !Json.s(u, "password").equals(Json.s(r.body(), "password")))
            throw Req.fail(401, "The e-mail or password is not right.");
        String own = st.headerPrefix == null ? null : st.headerPrefix.toLowerCase(Locale.ROOT);
        return newToken(u, Json.s(r.body(), "device"), own);
    }

    private Object createThirdPartyToken(Req r) {
        JsonObject u = byIdentity(subject(r.var("tp"), Json.s(r.body(), "userAccessToken")));
        if (u == null) throw Req.fail(404, "No account is linked to this sign-in yet.");
        return newToken(u, Json.s(r.body(), "device"), r.var("tp"));
    }

    /** The same token comes back with a later validTo; the id never changes. */
    private Object refreshToken(Req r) {
        JsonObject token = r.token();
        if (token == null || st.get("users", Json.s(token, "idUser")) == null) throw Req.fail(401, "Please log in again.");
        token.addProperty("validTo", System.currentTimeMillis() + TOKEN_DAYS_MS);
        if (Json.has(r.body(), "device")) token.addProperty("device", Json.s(r.body(), "device"));
        return token;
    }

    private JsonObject settingValues(JsonObject u) {
        if (!u.has("notificationValues")) u.add("notificationValues", new JsonObject());
        return u.getAsJsonObject("notificationValues");
    }

    private Object settings(Req r) {
        JsonObject values = settingValues(r.need());
        JsonObject out = Json.o("categories", Json.a());
        for (JsonObject cat : st.all("notificationSettings")) {
            JsonObject c = Json.without(cat, "id", "values");
            c.add("values", Json.a());
            for (JsonObject item : Json.list(cat, "values")) {
                JsonObject i = Json.without(item, "default");
                String id = Json.s(item, "id");
                i.addProperty("value", values.has(id) ? values.get(id).getAsBoolean() : Json.b(item, "default"));
                c.getAsJsonArray("values").add(i);
            }
            out.getAsJsonArray("categories").add(c);
        }
        return out;
    }
}
