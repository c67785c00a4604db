// Stand-in for the app's REST backend (part of the local test server): restaurants, menus, orders,
// discovery (search, suggest, map), stories and badges, popups and reservations.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class Restaurants {

    private static final Set<String> SEARCH_KEYS = Set.of("filter", "date", "offset", "limit", "latitude", "longitude", "storyTypes[]");
    private final Backend b;
    private final Store st;

    Restaurants(Backend b) {
        this.b = b;
        this.st = b.store;
        b.on("GET", "restaurants", r -> {
            JsonObject u = r.user();
            List<JsonObject> out = r.qs("ids[]").stream().map(id -> st.get("restaurants", id)).filter(x -> x != null)
                    .map(x -> render(x, u, r.qs("storyTypes[]"))).collect(Collectors.toList());
            if (out.isEmpty()) throw Req.fail(404, "The restaurant was not found.");
            return Json.a(out);
        });
        b.on("GET", "restaurant/badges", this::badges);
        b.on("GET", "restaurant/{id}/menu", this::menu);
        b.on("POST", "restaurant/{id}/order/prepare", this::prepare);
        b.on("POST", "restaurant/{id}/order/create", this::create);
        b.on("GET", "order/statuses", r -> {
            String userId = Json.s(r.need(), "id");
            JsonArray out = new JsonArray();
            for (String id : r.qs("orderIds[]")) {
                JsonObject order = st.get("orders", id);
                if (order != null && (userId.equals(Json.s(order, "userId")) || !Json.has(order, "userId")))
                    out.add(Json.o("id", id, "status", advance(order)));
            }
            return Json.o("statuses", out);
        });
        b.on("POST", "restaurant/unfollow", r -> {
            st.remove("follows", Json.s(r.need(), "id") + ":" + Json.s(r.body(), "restaurantId"));
            return null;
        });
        b.on("GET", "stories", this::stories);
        b.on("POST", "stories/record-impression", r -> {
            String userId = Json.s(r.need(), "id"), storyId = Json.s(r.body(), "storyId");
            st.need("stories", storyId, "The story");
            st.add("storyReads", Json.o("id", userId + ":" + storyId));
            return null;
        });
        b.on("GET", "popup", r -> Json.o("popup", Json.without(st.need("popups", r.q("popupId"), "The popup"), "id")));
        b.on("GET", "where-to-go/search", this::search);
        b.on("GET", "where-to-go/restaurant-for-map", r -> Json.o("items", Json.a(found(r).stream().map(x -> Json.o("id", Json.s(x, "id"),
                "name", Json.s(x, "name"), "typeLabel", typeLabel(x), "latitude", x.get("latitude"), "longitude", x.get("longitude"),
                "distance", distance(r, x), "logoUrl", Json.s(Json.obj(x, "profile"), "logoUrl"),
                "hasDeal", !st.where("deals", "restaurantId", Json.s(x, "id")).isEmpty())).collect(Collectors.toList()))));
        b.on("GET", "where-to-go/suggest", this::suggest);
        b.on("GET", "where-to-go/restaurant/{id}", r -> Json.o("restaurant", item(r, st.need("restaurants", r.var("id"), "The restaurant"))));
        b.on("GET", "reservation/config", r -> {
            JsonObject res = reservation(r.q("restaurantId"));
            return Json.o("reservationDateInterval", Json.o("start", Store.today(),
                    "end", LocalDate.now().plusDays(Json.i(res, "daysAhead", 14)).toString()));
        });
        b.on("GET", "reservation/slots", this::slots);
        b.on("POST", "reservation/create", this::reserve);
        b.on("GET", "reservation/list", this::reservations);
        b.on("GET", "reservation/retrieve", r -> Json.o("reservation", renderReservation(ownReservation(r, r.q("reservationId")))));
        b.on("POST", "reservation/cancel", r -> {
            JsonObject res = ownReservation(r, Json.s(r.body(), "reservationId"));
            if (!Set.of("waiting", "confirmed").contains(Json.s(res, "status"))) throw Req.fail(409, "This reservation cannot be cancelled any more.");
            res.addProperty("status", "canceled");
            return Json.o("reservation", renderReservation(res));
        });
    }

    // --- restaurants ---

    /** The restaurant as the app reads it, with the caller's vouchers and story flags. */
    JsonObject render(JsonObject rest, JsonObject user, List<String> storyTypes) {
        JsonObject o = Json.without(rest, "menu", "reservation", "posCardBrandIds", "offline");
        String id = Json.s(rest, "id"), userId = user == null ? null : Json.s(user, "id");
        o.add("vouchers", Json.a(b.loyalty.vouchers(userId, id)));
        o.addProperty("isReservationActive", Json.has(rest, "reservation"));
        JsonObject menu = Json.obj(rest, "menu");
        if (menu != null) o.add("deliveryInfos", menu.get("deliveryInfos"));
        List<JsonObject> stories = stories(id, storyTypes);
        o.addProperty("hasStory", !stories.isEmpty());
        o.addProperty("hasUnreadStory", stories.stream().anyMatch(s -> unread(userId, s)));
        if (!o.has("distance")) o.addProperty("distance", -1);
        return o;
    }

    private static String typeLabel(JsonObject rest) {
        return Json.s(Json.obj(Json.obj(rest, "profile"), "type"), "label");
    }

    private JsonObject reservation(String restaurantId) {
        JsonObject res = Json.obj(st.need("restaurants", restaurantId, "The restaurant"), "reservation");
        if (res == null) throw Req.fail(404, "This restaurant takes no reservations.");
        return res;
    }

    // --- menus and orders ---

    private Object menu(Req r) {
        JsonObject rest = st.need("restaurants", r.var("id"), "The restaurant");
        JsonObject menu = Json.obj(rest, "menu");
        List<String> delivery = r.q("delivery") == null ? List.of() : List.of(r.q("delivery").split(","));
        List<JsonObject> menus = Json.list(menu, "menus").stream().filter(m -> delivery.isEmpty()
                || Json.strings(m, "deliveryTypes").stream().anyMatch(delivery::contains)).collect(Collectors.toList());
        if (menus.isEmpty()) throw Req.fail(404, "There is no menu.");
        return Json.o("menus", menus, "deliveryInfos", menu.get("deliveryInfos"), "lastModifiedDateTime", Json.s(menu, "lastModifiedDateTime"));
    }

    /** Every menu item of the restaurant by id, and the add-on price of every modifier option. */
    private static Map<String, JsonObject> menuItems(JsonObject rest, Map<String, BigDecimal> optionPrices) {
        Map<String, JsonObject> items = new HashMap<>();
        for (JsonObject m : Json.list(Json.obj(rest, "menu"), "menus"))
            for (JsonObject c : Json.list(m, "categories"))
                for (JsonObject i : Json.list(c, "items")) {
                    items.put(Json.s(i, "id"), i);
                    for (JsonObject mod : Json.list(i, "modifiers"))
                        for (JsonObject opt : Json.list(mod, "options")) optionPrices.put(Json.s(opt, "menuItemId"), Json.d(opt, "addPrice"));
                }
        return items;
    }

    private static String firstOf(JsonObject o, String... keys) {
        for (String k : keys) if (Json.has(o, k) && o.get(k).isJsonPrimitive()) return Json.s(o, k);
        return null;
    }

    /** Options chosen anywhere below an ordered item (per unit of it): pairs of menu item id and count. */
    private static void options(JsonElement e, boolean root, List<String[]> out) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) options(x, false, out);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            String id = firstOf(o, "menuItemId", "productId", "id"), count = firstOf(o, "count", "selectedCount", "quantity");
            if (!root && id != null && count != null && new BigDecimal(count).signum() > 0) out.add(new String[]{id, count});
            for (Map.Entry<String, JsonElement> c : o.entrySet())
                if (!c.getValue().isJsonPrimitive() && !"product".equals(c.getKey())) options(c.getValue(), false, out);
        }
    }

    private Object prepare(Req r) {
        JsonObject rest = st.need("restaurants", r.var("id"), "The restaurant"), body = r.body();
        JsonObject delivery = Json.obj(body, "orderDelivery");
        String type = Json.s(delivery, "deliveryType", Json.s(delivery, "type"));
        JsonObject info = Json.list(Json.obj(rest, "menu"), "deliveryInfos").stream().filter(d -> type != null && type.equals(Json.s(d, "type")))
                .findFirst().orElseThrow(() -> Req.fail(400, "This kind of order is not possible here."));
        if (Json.b(info, "paused") || (info.has("orderable") && !Json.b(info, "orderable"))) throw Req.fail(409, "Ordering is paused right now.");
        Map<String, BigDecimal> optionPrices = new HashMap<>();
        Map<String, JsonObject> menu = menuItems(rest, optionPrices);
        JsonArray lines = new JsonArray();
        List<String> summary = new ArrayList<>();
        String orderId = st.id("ord");
        for (JsonObject item : Json.list(body, "items")) {
            JsonObject product = Json.obj(item, "product");
            String id = firstOf(item, "menuItemId", "productId", "id");
            if (id == null && product != null) id = Json.s(product, "id");
            JsonObject m = menu.get(id);
            if (m == null || "modifier".equals(Json.s(m, "type"))) throw Req.fail(400, "An item is no longer on the menu.");
            if ((m.has("orderable") && !Json.b(m, "orderable")) || (m.has("inStock") && !Json.b(m, "inStock")))
                throw Req.fail(409, Json.s(m, "name") + " is sold out.");
            BigDecimal count = new BigDecimal(Json.s(item, "count", Json.s(item, "quantity", "1")));
            List<String[]> chosen = new ArrayList<>();
            options(item, true, chosen);
            BigDecimal unit = Json.d(m, "price");
            JsonArray subItems = new JsonArray();
            for (String[] c : chosen) {
                if (!optionPrices.containsKey(c[0])) continue;
                unit = unit.add(optionPrices.get(c[0]).multiply(new BigDecimal(c[1])));
                subItems.add(Json.o("name", Json.s(menu.get(c[0]), "name", c[0])));
            }
            List<String> matching = Json.strings(m, "matchingNames");
            lines.add(Json.o("hash", orderId + "-" + lines.size(), "name", Json.s(m, "name"), "matchingName", matching.isEmpty() ? null : matching.get(0),
                    "quantity", Json.plain(count), "unitPrice", Json.plain(unit), "subItems", subItems));
            summary.add(Json.plain(count) + "× " + Json.s(m, "name"));
        }
        if (lines.size() == 0) throw Req.fail(400, "The order is empty.");
        JsonObject data = Json.obj(delivery, type + "Data");
        JsonObject bill = st.add("bills", Json.o("id", st.id("ob"), "kind", "order", "status", "open", "restaurantId", Json.s(rest, "id"),
                "name", "Order", "created", Store.now(), "currency", Json.s(rest, "currency", "CZK"), "lines", lines, "allowPartialPayment", false,
                "order", Json.o("showOrderDetail", true), "orderId", orderId));
        JsonObject u = r.user();
        st.add("orders", Json.o("id", orderId, "restaurantId", Json.s(rest, "id"), "userId", u == null ? null : Json.s(u, "id"),
                "deliveryType", type, "tableCode", Json.s(data, "tableCode"), "targetBillId", Json.s(data, "billId"),
                "collectionDateTime", Json.s(data, "collectionDateTime"), "status", "Prepared", "billId", Json.s(bill, "id"),
                "reference", "#" + orderId.substring(3), "summary", String.join(", ", summary), "createdAt", Store.now()));
        return Json.o("orderId", orderId, "bill", b.tables.render(bill, u));
    }

    /** A table order: its items wait for the kitchen and go on the bill once accepted. */
    private Object create(Req r) {
        JsonObject u = r.need();
        JsonObject order = st.need("orders", Json.s(r.body(), "orderId"), "The order");
        if (!"Prepared".equals(Json.s(order, "status")) || (Json.has(order, "userId") && !Json.s(u, "id").equals(Json.s(order, "userId"))))
            throw Req.fail(409, "This order was already sent.");
        JsonObject target;
        if (Json.has(order, "targetBillId")) {
            target = b.tables.openBill(Json.s(order, "targetBillId"));
        } else {
            JsonObject table = b.tables.table(Json.s(order, "restaurantId"), Json.s(order, "tableCode", ""));
            List<JsonObject> open = b.tables.openBills(Json.s(table, "id"));
            target = !open.isEmpty() ? open.get(0) : st.add("bills", Json.o("id", st.id("b"), "kind", "table", "status", "open",
                    "restaurantId", Json.s(table, "restaurantId"), "tableId", Json.s(table, "id"), "name", Json.s(table, "name"),
                    "created", Store.now(), "lines", Json.a()));
        }
        st.get("bills", Json.s(order, "billId")).addProperty("status", "closed");
        order.addProperty("userId", Json.s(u, "id"));
        order.addProperty("status", "OrderWaiting");
        order.addProperty("billId", Json.s(target, "id"));
        order.addProperty("tableOrder", true);
        return Json.o("orderId", Json.s(order, "id"), "status", "OrderWaiting", "billId", Json.s(target, "id"));
    }

    /**
     * The kitchen step that is due for the table orders on these bills, run when their table's bills
     * are fetched; the status request that follows the fetch then makes no step of its own.
     */
    void billsFetched(List<JsonObject> bills) {
        for (JsonObject order : st.all("orders")) {
            if (!Json.b(order, "tableOrder") || Json.b(order, "steppedOnFetch")) continue;
            if (bills.stream().anyMatch(x -> Json.s(x, "id").equals(Json.s(order, "billId")))) {
                advance(order);
                order.addProperty("steppedOnFetch", true);
            }
        }
    }

    /** The kitchen moves an order one step each time its status is asked for. */
    private String advance(JsonObject order) {
        String status = Json.s(order, "status");
        if (order.remove("steppedOnFetch") != null) return status;
        String next;
        if (Json.b(order, "tableOrder")) {
            next = "OrderWaiting".equals(status) ? "OrderPreparing" : "OrderPreparing".equals(status) ? "Completed" : status;
            if ("OrderPreparing".equals(next)) {
                JsonObject bill = st.get("bills", Json.s(order, "billId"));
                JsonObject source = null;
                for (JsonObject x : st.all("bills")) if (Json.s(order, "id").equals(Json.s(x, "orderId"))) source = x;
                if (bill != null && source != null)
                    for (JsonElement line : source.getAsJsonArray("lines")) bill.getAsJsonArray("lines").add(line.deepCopy());
            }
        } else {
            next = "OrderWaiting".equals(status) ? "OrderPreparing" : "OrderPreparing".equals(status) ? "ReadyForPickUp"
                    : "ReadyForPickUp".equals(status) ? "Completed" : status;
        }
        order.addProperty("status", next);
        return next;
    }

    // --- discovery ---

    private Double distance(Req r, JsonObject rest) {
        Double lat = r.qd("latitude"), lng = r.qd("longitude");
        if (lat == null || lng == null || !Json.has(rest, "latitude")) return null;
        double dLat = Math.toRadians(rest.get("latitude").getAsDouble() - lat), dLng = Math.toRadians(rest.get("longitude").getAsDouble() - lng);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(rest.get("latitude").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
        return (double) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    /** Restaurants matching the search parameters and filter ids, nearest (or by name) first. */
    private List<JsonObject> found(Req r) {
        List<String> filters = r.q("filter") == null ? List.of() : Json.strings(Json.o("f", JsonParser.parseString(r.q("filter"))), "f");
        String q = r.q("q"), type = r.q("type");
        String userId = r.userId();
        return st.all("restaurants").stream()
                .filter(x -> q == null || (Json.s(x, "name") + " " + typeLabel(x) + " " + Json.s(x, "address")).toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT)))
                .filter(x -> type == null || type.equalsIgnoreCase(typeLabel(x)))
                .filter(x -> filters.stream().allMatch(f -> matches(x, f, userId)))
                .sorted(Comparator.comparing((JsonObject x) -> distance(r, x), Comparator.nullsLast(Comparator.naturalOrder()))
                        .thenComparing(x -> Json.s(x, "name")))
                .collect(Collectors.toList());
    }

    private boolean matches(JsonObject rest, String filter, String userId) {
        String id = Json.s(rest, "id");
        switch (filter) {
            case "deal":
                return !st.where("deals", "restaurantId", id).isEmpty();
            case "loyalty":
                return !st.where("loyaltyPrograms", "restaurantId", id).isEmpty();
            case "takeaway":
                return Json.list(Json.obj(rest, "menu"), "deliveryInfos").stream().anyMatch(d -> "byCustomer".equals(Json.s(d, "type")));
            case "lunchMenu":
                return Json.list(Json.obj(rest, "menu"), "menus").stream().anyMatch(m -> Json.b(m, "isLunchMenu"));
            default:
                return true;
        }
    }

    private JsonObject openingInfo(JsonObject rest) {
        int today = LocalDate.now().getDayOfWeek().getValue() % 7;
        LocalTime now = LocalTime.now();
        for (JsonObject d : Json.list(rest, "openingHours")) {
            if (Json.i(d, "day", -1) != today) continue;
            LocalTime from = LocalTime.parse(Json.s(d, "openFrom").substring(0, 8)), to = LocalTime.parse(Json.s(d, "openTo").substring(0, 8));
            if (now.isBefore(from)) return Json.o("openLabel", "Closed", "timeLabel", "opens at " + from.toString().substring(0, 5), "presentationType", "closed");
            if (now.isBefore(to)) return Json.o("openLabel", "Open", "timeLabel", "until " + to.toString().substring(0, 5),
                    "presentationType", now.plusMinutes(30).isAfter(to) ? "changingSoon" : "open");
        }
        return Json.o("openLabel", "Closed", "timeLabel", "today", "presentationType", "closed");
    }

    /** A search result row. */
    private JsonObject item(Req r, JsonObject rest) {
        String id = Json.s(rest, "id"), userId = r.userId();
        JsonObject profile = Json.obj(rest, "profile");
        List<String> images = Json.strings(profile, "imageUrls");
        List<JsonObject> deals = b.loyalty.vouchers(userId, id).stream().filter(v -> !Json.has(v, "id") && Json.has(v, "dealInfo")).collect(Collectors.toList());
        JsonObject firstMenu = Json.list(Json.obj(rest, "menu"), "menus").stream().findFirst().orElse(null);
        List<JsonObject> chips = new ArrayList<>();
        if (!deals.isEmpty()) chips.add(Json.o("label", "Deal", "backgroundColorHex", "#FFE6A8", "fontColorHex", "#5A4200"));
        if (matches(rest, "takeaway", userId)) chips.add(Json.o("label", "Takeaway", "backgroundColorHex", "#D8F0E0", "fontColorHex", "#0B5A2A"));
        List<JsonObject> stories = stories(id, r.qs("storyTypes[]"));
        return Json.o("id", id, "name", Json.s(rest, "name"), "imageUrl", images.isEmpty() ? null : images.get(0),
                "logoUrl", Json.s(profile, "logoUrl"), "typeLabel", typeLabel(rest), "distance", distance(r, rest),
                "openingInfo", openingInfo(rest), "vouchers", b.loyalty.vouchers(userId, id), "chips", chips, "banner", rest.get("banner"),
                "promoDeals", deals.isEmpty() ? null : Json.o("title", "Deals", "items", deals),
                "menu", firstMenu == null ? null : Json.o("currency", Json.s(rest, "currency", "CZK"), "currencyPrecision", 2,
                        "items", Json.list(firstMenu, "categories").stream().flatMap(c -> Json.list(c, "items").stream())
                                .filter(i -> !"modifier".equals(Json.s(i, "type"))).limit(3)
                                .map(i -> Json.o("name", Json.s(i, "name"), "price", Json.s(i, "price"))).collect(Collectors.toList())),
                "hasStory", !stories.isEmpty(), "hasUnreadStory", stories.stream().anyMatch(s -> unread(userId, s)));
    }

    private Object search(Req r) {
        List<JsonObject> all = found(r);
        JsonObject out = new JsonObject();
        out.add("items", Json.a(r.page(all, 15, out).stream().map(x -> item(r, x)).collect(Collectors.toList())));
        return out;
    }

    private Object suggest(Req r) {
        String q = r.q("q");
        String needle = q == null ? "" : q.toLowerCase(Locale.ROOT);
        JsonArray categories = new JsonArray();
        List<JsonObject> places = st.all("restaurants").stream().filter(x -> !needle.isEmpty() && Json.s(x, "name").toLowerCase(Locale.ROOT).contains(needle))
                .map(x -> Json.o("label", Json.s(x, "name"), "iconUrl", Json.s(Json.obj(x, "profile"), "logoUrl"), "restaurantId", Json.s(x, "id"),
                        "distance", distance(r, x), "searchParams", null)).collect(Collectors.toList());
        if (!places.isEmpty()) categories.add(Json.o("label", "Places", "behavior", "restaurant", "items", places));
        List<JsonObject> types = st.all("restaurants").stream().map(Restaurants::typeLabel).filter(t -> t != null && t.toLowerCase(Locale.ROOT).contains(needle))
                .distinct().sorted().map(t -> Json.o("label", t, "iconUrl", null, "restaurantId", null, "distance", null, "searchParams", Json.o("type", t)))
                .collect(Collectors.toList());
        if (!needle.isEmpty()) types.add(0, Json.o("label", "\u201c" + q + "\u201d", "searchParams", Json.o("q", q)));
        if (!types.isEmpty()) categories.add(Json.o("label", "Search", "behavior", "search", "items", types));
        return Json.o("categories", categories);
    }

    // --- stories ---

    List<JsonObject> stories(String restaurantId, List<String> types) {
        return st.where("stories", "restaurantId", restaurantId).stream()
                .filter(s -> types == null || types.isEmpty() || types.contains(Json.s(s, "type"))).collect(Collectors.toList());
    }

    private boolean unread(String userId, JsonObject story) {
        return userId == null || st.get("storyReads", userId + ":" + Json.s(story, "id")) == null;
    }

    void follow(String userId, String restaurantId) {
        if (userId != null && st.get("follows", userId + ":" + restaurantId) == null)
            st.add("follows", Json.o("id", userId + ":" + restaurantId, "userId", userId, "restaurantId", restaurantId));
    }

    private Object badges(Req r) {
        String userId = Json.s(r.need(), "id");
        List<String> types = r.qs("types[]");
        List<JsonObject> all = st.where("follows", "userId", userId).stream().map(f -> st.get("restaurants", Json.s(f, "restaurantId")))
                .filter(x -> x != null && !stories(Json.s(x, "id"), types).isEmpty()).collect(Collectors.toList());
        all.sort(Comparator.comparing((JsonObject x) -> stories(Json.s(x, "id"), types).stream().noneMatch(s -> unread(userId, s))));
        JsonObject out = new JsonObject();
        out.add("items", Json.a(r.page(all, 20, out).stream().map(x -> Json.o("restaurant", Json.o("id", Json.s(x, "id"), "name", Json.s(x, "name"),
                "logoUrl", Json.s(Json.obj(x, "profile"), "logoUrl"), "canBeUnfollowed", true, "canBeOpened", true),
                "hasUnreadStory", stories(Json.s(x, "id"), types).stream().anyMatch(s -> unread(userId, s)))).collect(Collectors.toList())));
        return out;
    }

    private Object stories(Req r) {
        String userId = Json.s(r.need(), "id");
        JsonArray out = new JsonArray();
        for (JsonObject s : stories(r.q("restaurantId"), r.qs("types[]"))) {
            JsonObject o = Json.without(s, "restaurantId");
            o.addProperty("isUnread", unread(userId, s));
            if (o.has("voucherKey")) o.add("voucher", b.loyalty.voucherByKey(userId, Json.s(s, "voucherKey")));
            o.remove("voucherKey");
            out.add(o);
        }
        return Json.o("stories", out);
    }

    // --- reservations ---

    private Object slots(Req r) {
        String rid = r.q("restaurantId"), date = r.q("date") == null ? Store.today() : r.q("date").substring(0, 10);
        JsonObject res = reservation(rid);
        JsonArray slots = new JsonArray();
        List<JsonObject> templates = Json.list(res, "slots");
        for (int i = 0; i < templates.size(); i++) {
            JsonObject t = templates.get(i);
            String id = rid + "~" + date + "~" + i;
            if (LocalDateTime.of(LocalDate.parse(date), LocalTime.parse(Json.s(t, "start"))).isBefore(LocalDateTime.now())) continue;
            slots.add(Json.o("id", id, "note", Json.s(t, "note"), "start", Json.s(t, "start") + ":00", "end", Json.s(t, "end") + ":00",
                    "seats", Json.i(t, "capacity", 0) - booked(id)));
        }
        return Json.o("slots", slots, "note", Json.s(res, "note"));
    }

    private int booked(String slotId) {
        return st.where("reservations", "slotId", slotId).stream().filter(x -> Set.of("waiting", "confirmed").contains(Json.s(x, "status")))
                .mapToInt(x -> Json.i(x, "seats", 0)).sum();
    }

    private Object reserve(Req r) {
        JsonObject body = r.body();
        String slotId = Json.s(body, "slotId", "");
        String[] parts = slotId.split("~");
        if (parts.length != 3 || !parts[0].equals(Json.s(body, "restaurantId"))) throw Req.fail(400, "Please choose a time.");
        JsonObject res = reservation(parts[0]);
        List<JsonObject> templates = Json.list(res, "slots");
        int index = Integer.parseInt(parts[2]), seats = Json.i(body, "seats", 0);
        if (index >= templates.size()) throw Req.fail(400, "Please choose a time.");
        JsonObject t = templates.get(index);
        if (seats < 1) throw Req.fail(400, "Please choose the number of seats.");
        if (seats > Json.i(t, "capacity", 0) - booked(slotId)) throw Req.fail(409, "There are not enough free seats at this time any more.");
        JsonObject contact = Json.obj(body, "user");
        if (contact == null || Json.s(contact, "name", "").isBlank() || Json.s(contact, "phone", "").isBlank())
            throw Req.fail(400, "Please fill in your name and phone.");
        JsonObject reservation = st.add("reservations", Json.o("id", st.id("res"), "restaurantId", parts[0], "userId", r.userId(),
                "slotId", slotId, "seats", seats, "note", Json.s(body, "note"), "user", contact,
                "status", Json.b(res, "autoConfirm") ? "confirmed" : "waiting", "reservationTime", parts[1] + " " + Json.s(t, "start") + ":00"));
        return Json.o("reservation", renderReservation(reservation));
    }

    private JsonObject renderReservation(JsonObject x) {
        JsonObject rest = st.get("restaurants", Json.s(x, "restaurantId"));
        return Json.o("id", Json.s(x, "id"), "note", Json.s(x, "note"), "status", Json.s(x, "status"), "reservationTime", Json.s(x, "reservationTime"),
                "seats", Json.i(x, "seats", 0), "user", x.get("user"), "rejectedReason", Json.s(x, "rejectedReason"),
                "restaurant", Json.o("id", Json.s(rest, "id"), "name", Json.s(rest, "name"), "address", Json.s(rest, "address"),
                        "phone", Json.s(Json.obj(rest, "profile"), "phone"),
                        "coordinates", Json.o("latitude", rest.get("latitude"), "longitude", rest.get("longitude"))));
    }

    private JsonObject ownReservation(Req r, String id) {
        JsonObject x = st.get("reservations", id);
        if (x == null || !Json.s(r.need(), "id").equals(Json.s(x, "userId"))) throw Req.fail(404, "The reservation was not found.");
        return x;
    }

    /** Own reservations, newest first, continuing after lastId. */
    private Object reservations(Req r) {
        List<JsonObject> all = st.where("reservations", "userId", Json.s(r.need(), "id"));
        java.util.Collections.reverse(all);
        String lastId = r.q("lastId");
        int from = 0;
        for (int i = 0; lastId != null && i < all.size(); i++) if (lastId.equals(Json.s(all.get(i), "id"))) from = i + 1;
        int limit = r.qi("limit", 20);
        return Json.o("reservations", all.subList(from, Math.min(all.size(), from + limit)).stream().map(this::renderReservation).collect(Collectors.toList()));
    }
}
