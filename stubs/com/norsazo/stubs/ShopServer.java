// Stand-in for the e-commerce (Solidus-style) backend the app's ShoppingCartApi calls; used by the tests.
package com.norsazo.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ShopServer {
    private static final String[] STATES = {"cart", "address", "delivery", "payment", "complete"};
    private static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final Map<String, String[]> variants = new HashMap<>(); // article number -> product id, name, price
    private final Map<String, Integer> coupons = new HashMap<>();    // code -> percent off the item total
    private final Map<String, BigDecimal> shippingMethods = new LinkedHashMap<>();
    private final Map<String, String[]> paymentMethods = new LinkedHashMap<>(); // type -> name, brands
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private AccountServer identity; // the account service whose session ids and refresh tokens the shop accepts
    private final Map<String, Integer> optionValueIds = new HashMap<>(); // option type and value -> id
    private int nextId = 1;

    private static final class Item {
        int id;
        String article;
        String colorId;
        int quantity;
    }

    private static final class Order {
        int id;
        String number;
        String token;
        String state = "cart";
        String channel;
        String coupon;
        String email;
        String userId;
        String createdAt;
        String completedAt;
        JsonObject shipAddress;
        JsonObject billAddress;
        int selectedRate = -1;
        int shipmentId;
        final List<Item> items = new ArrayList<>();
    }

    public ShopServer() throws IOException {
        this(0);
    }

    // On the given port (0: a free one); the bundled configuration's apiBaseURL names port 8480.
    public ShopServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/v2/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v2";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void addVariant(String articleNumber, String productId, String name, String size, String price) {
        variants.put(articleNumber, new String[]{productId, name, price, size});
    }

    // Accepts the sign-ins of the account service, as the real shop accepts the identity service's tokens
    public synchronized void acceptSignInsOf(AccountServer accounts) {
        identity = accounts;
    }

    private String userOf(String token) {
        return identity == null ? null : identity.userOf(token);
    }

    public synchronized void addCoupon(String code, int percentOff) {
        coupons.put(code.toLowerCase(), percentOff);
    }

    public synchronized void addShippingMethod(String name, String cost) {
        shippingMethods.put(name, new BigDecimal(cost));
    }

    public synchronized void addPaymentMethod(String type, String name, String... brands) {
        paymentMethods.put(type, new String[]{name, String.join(",", brands)});
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().substring("/api/v2/".length()).split("/");
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        int status = 200;
        JsonElement answer;
        try {
            if (path[0].equals("users")) {
                if (userOf(query.get("sessionToken")) == null) {
                    throw new Failure(401, "Session expired.");
                }
                answer = orderHistory(query.get("sessionToken"), Integer.parseInt(query.getOrDefault("page", "1")));
            } else if (path[0].equals("orders") && path.length == 1 && method.equals("POST")) {
                Order order = new Order();
                order.id = nextId++;
                order.number = "R" + (100000000 + order.id);
                order.token = UUID.randomUUID().toString();
                order.createdAt = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(java.time.LocalDateTime.now(java.time.ZoneOffset.UTC));
                order.shipmentId = order.id;
                order.channel = body.has("order") ? body.getAsJsonObject("order").get("channel").getAsString() : null;
                orders.put(order.number, order);
                answer = toJson(order);
            } else {
                Order order = orders.get(path[1]);
                if (order == null) {
                    throw new Failure(404, "The resource you were looking for could not be found.");
                }
                String action = path.length > 2 ? path[path.length - 1] : "";
                if (action.equals("santa_maria_user")) {
                    order.userId = userOf(exchange.getRequestHeaders().getFirst("Session-Token"));
                    if (order.userId == null) {
                        throw new Failure(401, "Session expired.");
                    }
                    answer = new JsonObject();
                } else if (!order.token.equals(query.get("order_token"))) {
                    throw new Failure(401, "You are not authorized to perform that action.");
                } else if (path[0].equals("checkouts")) {
                    answer = checkout(order, action, body);
                } else if (action.equals("krypton")) {
                    answer = addItem(order, body);
                } else if (action.equals("apply_coupon_code")) {
                    String code = body.get("coupon_code").getAsString();
                    if (!coupons.containsKey(code.toLowerCase())) {
                        throw new Failure(422, "The coupon code you entered doesn't exist. Please try again.");
                    }
                    order.coupon = code;
                    answer = couponAnswer("coupon_code_applied", "The coupon code was successfully applied to your order.");
                } else if (action.equals("remove_coupon_code")) {
                    order.coupon = null;
                    answer = couponAnswer("coupon_code_removed", "The coupon code was successfully removed from this order.");
                } else if (action.equals("payment_methods")) {
                    answer = paymentMethods(order, query.get("shopperLocale"));
                } else if (action.equals("payment") || action.equals("payment_details")) {
                    answer = pay(order);
                } else if (method.equals("PUT")) {
                    updateItems(order, body.getAsJsonObject("order").getAsJsonArray("line_items_attributes"));
                    answer = toJson(order);
                } else {
                    answer = toJson(order);
                }
            }
        } catch (Failure failure) {
            status = failure.status;
            JsonObject error = new JsonObject();
            error.addProperty("error", failure.getMessage());
            error.addProperty("successful", false);
            error.addProperty("status_code", String.valueOf(failure.status));
            answer = error;
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private JsonObject couponAnswer(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status_code", code);
        answer.addProperty("success", message);
        answer.addProperty("successful", true);
        return answer;
    }

    private JsonObject addItem(Order order, JsonObject body) throws Failure {
        String article = body.get("article_number").getAsString();
        if (!variants.containsKey(article)) {
            throw new Failure(422, "Variant " + article + " is not available.");
        }
        String colorId = body.has("color_id") ? body.get("color_id").getAsString() : null;
        int quantity = body.getAsJsonObject("line_item").get("quantity").getAsInt();
        for (Item item : order.items) {
            if (item.article.equals(article) && java.util.Objects.equals(item.colorId, colorId)) {
                item.quantity += quantity;
                return toJson(order);
            }
        }
        Item item = new Item();
        item.id = nextId++;
        item.article = article;
        item.colorId = colorId;
        item.quantity = quantity;
        order.items.add(item);
        return toJson(order);
    }

    private void updateItems(Order order, JsonArray attributes) {
        for (JsonElement element : attributes) {
            JsonObject attribute = element.getAsJsonObject();
            int id = attribute.get("id").getAsInt();
            int quantity = attribute.get("quantity").getAsInt();
            order.items.removeIf(item -> item.id == id && quantity <= 0);
            for (Item item : order.items) {
                if (item.id == id) {
                    item.quantity = quantity;
                }
            }
        }
    }

    private JsonObject checkout(Order order, String action, JsonObject body) throws Failure {
        if (action.equals("next")) {
            if (order.items.isEmpty()) {
                throw new Failure(422, "There are no items for this order.");
            }
            advance(order);
        } else if (action.equals("complete")) {
            order.state = "complete";
            order.completedAt = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(java.time.LocalDateTime.now(java.time.ZoneOffset.UTC));
        } else {
            JsonObject changes = body.getAsJsonObject("order");
            if (changes.has("ship_address_attributes")) {
                order.shipAddress = changes.getAsJsonObject("ship_address_attributes");
                order.billAddress = changes.getAsJsonObject("bill_address_attributes");
                order.email = changes.get("email").getAsString();
            }
            if (changes.has("shipments_attributes")) {
                for (JsonElement shipment : changes.getAsJsonArray("shipments_attributes")) {
                    order.selectedRate = shipment.getAsJsonObject().get("selected_shipping_rate_id").getAsInt();
                }
            }
            if (body.has("state") && body.get("state").getAsString().equals(order.state)) {
                advance(order);
            }
        }
        return toJson(order);
    }

    private void advance(Order order) {
        for (int i = 0; i < STATES.length - 1; i++) {
            if (STATES[i].equals(order.state)) {
                order.state = STATES[i + 1];
                return;
            }
        }
    }

    private JsonObject paymentMethods(Order order, String locale) {
        JsonArray methods = new JsonArray();
        for (Map.Entry<String, String[]> entry : paymentMethods.entrySet()) {
            JsonObject method = new JsonObject();
            method.addProperty("type", entry.getKey());
            method.addProperty("name", entry.getValue()[0]);
            if (!entry.getValue()[1].isEmpty()) {
                JsonArray brands = new JsonArray();
                for (String brand : entry.getValue()[1].split(",")) {
                    brands.add(brand);
                }
                method.add("brands", brands);
            }
            methods.add(method);
        }
        JsonObject answer = new JsonObject();
        answer.add("paymentMethods", methods);
        return answer;
    }

    /**
     * Every payment request is answered as authorised and marks the order complete, without
     * reading the request body or the chosen method, so a payment is never refused here, unlike a
     * live payment, which can be declined.
     */
    private JsonObject pay(Order order) {
        order.state = "complete";
        order.completedAt = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(java.time.LocalDateTime.now(java.time.ZoneOffset.UTC));
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", "Authorised");
        answer.addProperty("merchantReference", order.number);
        answer.addProperty("pspReference", "PSP" + order.token.substring(0, 8));
        return answer;
    }

    private JsonObject orderHistory(String session, int page) {
        List<Order> mine = new ArrayList<>();
        for (Order order : orders.values()) {
            if (userOf(session).equals(order.userId) && order.completedAt != null) {
                mine.add(0, order);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
            list.add(toJson(mine.get(i)));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total_items", mine.size());
        pagination.addProperty("total_pages", (mine.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonObject answer = new JsonObject();
        answer.add("orders", list);
        answer.add("pagination", pagination);
        return answer;
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String display(BigDecimal amount) {
        return "€" + money(amount);
    }

    private JsonObject toJson(Order order) {
        BigDecimal itemTotal = BigDecimal.ZERO;
        JsonArray lineItems = new JsonArray();
        int quantity = 0;
        for (Item item : order.items) {
            String[] variant = variants.get(item.article);
            BigDecimal price = new BigDecimal(variant[2]);
            BigDecimal total = price.multiply(BigDecimal.valueOf(item.quantity));
            itemTotal = itemTotal.add(total);
            quantity += item.quantity;
            JsonObject variantJson = new JsonObject();
            variantJson.addProperty("name", variant[1]);
            variantJson.addProperty("size", variant[3]);
            variantJson.addProperty("sku", item.article);
            variantJson.addProperty("article_number", item.article);
            variantJson.addProperty("santa_maria_product_id", variant[0]);
            variantJson.addProperty("color_id", item.colorId);
            variantJson.addProperty("price", money(price));
            variantJson.addProperty("display_price", display(price));
            JsonArray options = new JsonArray(); // the variant's option values: its size and, tinted, its colour
            options.add(optionValue(1, "size", "Size", variant[3]));
            if (item.colorId != null) {
                options.add(optionValue(2, "color", "Color", item.colorId));
            }
            variantJson.add("option_values", options);
            JsonObject line = new JsonObject();
            line.addProperty("id", item.id);
            line.addProperty("quantity", item.quantity);
            line.addProperty("price", money(price));
            line.addProperty("display_price", display(price));
            line.addProperty("total", money(total));
            line.addProperty("display_total", display(total));
            line.addProperty("display_amount", display(total));
            line.addProperty("variant_id", item.id);
            line.add("variant", variantJson);
            line.add("adjustments", new JsonArray());
            lineItems.add(line);
        }
        BigDecimal discount = BigDecimal.ZERO;
        JsonArray adjustments = new JsonArray();
        if (order.coupon != null) {
            discount = itemTotal.multiply(BigDecimal.valueOf(coupons.get(order.coupon.toLowerCase()))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            JsonObject code = new JsonObject();
            code.addProperty("value", order.coupon);
            JsonObject adjustment = new JsonObject();
            adjustment.addProperty("source_type", "Spree::PromotionAction");
            adjustment.addProperty("amount", money(discount.negate()));
            adjustment.addProperty("display_amount", display(discount.negate()));
            adjustment.addProperty("label", "Promotion (" + order.coupon + ")");
            adjustment.addProperty("eligible", true);
            adjustment.add("promotion_code", code);
            adjustments.add(adjustment);
        }
        JsonArray rates = new JsonArray();
        BigDecimal shipTotal = BigDecimal.ZERO;
        JsonObject selected = null;
        int rateId = order.shipmentId * 100;
        for (Map.Entry<String, BigDecimal> entry : shippingMethods.entrySet()) {
            rateId++;
            boolean isSelected = order.selectedRate == rateId || (order.selectedRate < 0 && rates.size() == 0);
            JsonObject rate = new JsonObject();
            rate.addProperty("id", rateId);
            rate.addProperty("name", entry.getKey());
            rate.addProperty("cost", money(entry.getValue()));
            rate.addProperty("display_cost", display(entry.getValue()));
            rate.addProperty("selected", isSelected);
            rates.add(rate);
            if (isSelected) {
                selected = rate;
                if (order.shipAddress != null) {
                    shipTotal = entry.getValue();
                }
            }
        }
        JsonArray shipments = new JsonArray();
        if (order.shipAddress != null) {
            JsonObject shipment = new JsonObject();
            shipment.addProperty("id", order.shipmentId);
            shipment.addProperty("number", "H" + (100000000 + order.shipmentId));
            shipment.addProperty("state", order.completedAt != null ? "ready" : "pending");
            shipment.addProperty("cost", money(shipTotal));
            shipment.add("shipping_rates", rates);
            shipment.add("selected_shipping_rate", selected);
            shipments.add(shipment);
        }
        BigDecimal total = itemTotal.subtract(discount).add(shipTotal);
        JsonObject json = new JsonObject();
        json.addProperty("id", order.id);
        json.addProperty("number", order.number);
        json.addProperty("token", order.token);
        json.addProperty("state", order.state);
        json.addProperty("channel", order.channel);
        json.addProperty("email", order.email);
        json.addProperty("currency", "EUR");
        json.addProperty("created_at", order.createdAt);
        json.addProperty("completed_at", order.completedAt);
        json.addProperty("item_total", money(itemTotal));
        json.addProperty("display_item_total", display(itemTotal));
        json.addProperty("ship_total", money(shipTotal));
        json.addProperty("display_ship_total", display(shipTotal));
        json.addProperty("promotion_discount_total", money(discount));
        json.addProperty("display_promotion_discount_total", display(discount));
        json.addProperty("adjustment_total", money(discount.negate()));
        json.addProperty("total", money(total));
        json.addProperty("display_total", display(total));
        json.addProperty("total_quantity", quantity);
        json.add("line_items", lineItems);
        json.add("adjustments", adjustments);
        json.add("shipments", shipments);
        json.add("ship_address", address(order.shipAddress));
        json.add("bill_address", address(order.billAddress));
        return json;
    }

    private JsonObject optionValue(int typeId, String typeName, String typePresentation, String value) {
        JsonObject option = new JsonObject();
        option.addProperty("id", optionValueIds.computeIfAbsent(typeName + ":" + value, key -> optionValueIds.size() + 1));
        option.addProperty("name", value);
        option.addProperty("presentation", value);
        option.addProperty("option_type_id", typeId);
        option.addProperty("option_type_name", typeName);
        option.addProperty("option_type_presentation", typePresentation);
        return option;
    }

    private static JsonElement address(JsonObject attributes) {
        if (attributes == null) {
            return null;
        }
        JsonObject address = attributes.deepCopy();
        JsonObject country = new JsonObject();
        country.addProperty("iso", attributes.has("country_iso") ? attributes.get("country_iso").getAsString() : null);
        address.add("country", country);
        return address;
    }
}
