// Stand-in for the account and marketing backends the app calls through Retrofit, each under its own base path:
// the profile/identity API (ProfileApi: login, sign-up, profile, password reset) at /profile/api/, the
// account-deletion API (AccountDeleteService) at /account/api/, the newsletter API (NewsletterApi) at
// /newsletter/api/, the questionnaire ("golden questions") API (ApiService) at /questionnaire/api/, the ideas
// ("spaces") API (SpaceApi) at /spaces/api/v1/ and the Hatch retailer lookup (HatchApiService) at /hatch/.
// A plain in-memory stand-in, not an identity provider: accounts, tokens, spaces and records live in this object.
// Tests start it on a free port; the start test (README) on 8481, the port the bundled configuration names.
package com.norsazo.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Answers JSON requests over a JDK HttpServer on the loopback address and keeps every account,
 * token, space, retailer and questionnaire record in memory. One handler takes each request,
 * strips the service's base path, builds a route such as "PUT users/u-1001" and hands it to a
 * service branch or helper. A Failure thrown anywhere in that chain becomes a JSON error reply
 * with its status. Tests seed state through addAccount, addSession, addSpace and addRetailer and
 * read it back through account, spaces, userOf and the public lists. The handler and the seeding
 * and lookup methods synchronise on this object.
 */
public final class AccountServer {

    private final HttpServer server;
    /**
     * Kept in insertion order, so an e-mail lookup returns the earliest added account with that
     * address.
     */
    private final Map<String, Account> accounts = new LinkedHashMap<>(); // user id -> account
    /**
     * Session ids and refresh tokens share this one map, so any token check below accepts either
     * kind for the user it names.
     */
    private final Map<String, String> tokens = new HashMap<>();          // session id or refresh token -> user id
    private final Map<String, List<JsonObject>> retailers = new HashMap<>(); // GTIN -> retailers selling it
    public final List<JsonObject> newsletterSubscriptions = new ArrayList<>();
    /**
     * Each entry is a copy of the posted answers with _id, createdDate and modifiedDate added;
     * user-bound answers also carry the userId taken from the session.
     */
    public final List<JsonObject> questionnaireAnswers = new ArrayList<>();
    /**
     * Shared by addAccount and sign-up, so user ids run u-1001, u-1002 and so on in creation order
     * across both.
     */
    private int nextId = 1001;

    /**
     * profile is the JSON served by GET users and merged by PUT; spaces maps space_id to the
     * stored space, in creation order.
     */
    private static final class Account {
        String userId;
        String email;
        String password;
        JsonObject profile;
        final Map<String, JsonObject> spaces = new LinkedHashMap<>();
    }

    /**
     * Carries the HTTP status for handle, which turns it into a JSON reply with "message" and
     * "status".
     */
    private static final class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public AccountServer() throws IOException {
        this(0);
    }

    public AccountServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // One context for "/" sends every path to handle; with no executor set, the JDK runs
        // requests one by one on the thread that start() creates.
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // The configuration settings that point the app's services at this server
    public Map<String, String> settings() {
        // Each base URL ends in "/" and has as many segments as handle skips for that service,
        // e.g. three for /spaces/api/v1/ and one for /hatch/.
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("profileApiBaseURL", baseUrl() + "/profile/api/");
        settings.put("accountDeleteApiBaseURL", baseUrl() + "/account/api/");
        settings.put("newsletterApiBaseURL", baseUrl() + "/newsletter/api/");
        settings.put("goldenQuestionsApiBaseURL", baseUrl() + "/questionnaire/api/");
        settings.put("spacesApiBaseURL", baseUrl() + "/spaces/api/v1/");
        settings.put("hatchBaseURL", baseUrl() + "/hatch/");
        return settings;
    }

    public void stop() {
        server.stop(0);
    }

    // Adds a retailer of the Hatch catalogue for a product's GTIN (EAN, or article number "-" colour id)
    public synchronized void addRetailer(String gtin, String name, String price, String purchaseLink, boolean inStock) {
        JsonObject retailer = new JsonObject();
        // The id is 100 plus the number of retailers already stored across all GTINs, so the third
        // retailer added overall gets 102.
        retailer.addProperty("id", 100 + retailers.values().stream().mapToInt(List::size).sum());
        retailer.addProperty("name", name);
        retailer.addProperty("currency", "EUR");
        retailer.addProperty("currencySymbol", "€");
        retailer.addProperty("price", price);
        retailer.addProperty("purchase_link", purchaseLink);
        retailer.addProperty("stock_info", inStock);
        retailer.addProperty("stock_qty", inStock ? 10 : 0);
        retailer.addProperty("logo", "");
        retailer.addProperty("market_focus", "nl");
        retailer.addProperty("tracking", false);
        retailers.computeIfAbsent(gtin, key -> new ArrayList<>()).add(retailer);
        // Set after the add, so it is the retailer's 1-based place in its GTIN's list: the first
        // retailer for a GTIN gets 1, the second 2.
        retailer.addProperty("suggested_sorting", retailers.get(gtin).size());
    }

    // Adds an account, as one signed up earlier
    public synchronized String addAccount(String email, String password, String firstNames) {
        // The account starts without tokens; addSession must register some before authorised
        // requests work for it.
        Account account = new Account();
        account.userId = "u-" + nextId++;
        account.email = email;
        account.password = password;
        account.profile = new JsonObject();
        account.profile.addProperty("email", email);
        account.profile.addProperty("userId", account.userId);
        account.profile.addProperty("status", "active");
        account.profile.addProperty("siteCode", "enlflx");
        JsonObject details = new JsonObject();
        details.addProperty("firstNames", firstNames);
        JsonObject address = new JsonObject();
        address.addProperty("address1", "NL");
        address.addProperty("countryCode", "NL");
        details.add("address", address);
        account.profile.add("details", details);
        accounts.put(account.userId, account);
        return account.userId;
    }

    // Adds the session tokens of an earlier login to an account
    public synchronized void addSession(String userId, String... sessionTokens) {
        // Each token maps to one user, so passing a token already stored moves it to this user.
        for (String token : sessionTokens) {
            tokens.put(token, userId);
        }
    }

    // The user a session id or refresh token was issued to, or null
    public synchronized String userOf(String token) {
        return tokens.get(token);
    }

    public synchronized JsonObject account(String email) {
        for (Account account : accounts.values()) {
            if (account.email.equalsIgnoreCase(email)) {
                // A deep copy, so changes by the caller never reach the stored profile; the match
                // ignores letter case.
                return account.profile.deepCopy();
            }
        }
        return null;
    }

    // Adds a space (idea) to an account, as saved from another device
    public synchronized void addSpace(String userId, String name, String description) {
        JsonObject space = new JsonObject();
        space.addProperty("space_id", UUID.randomUUID().toString());
        space.addProperty("name", name);
        space.addProperty("description", description);
        space.addProperty("type", "idea");
        space.addProperty("createdSpaceDate", now());
        space.addProperty("modifiedSpaceDate", now());
        space.add("assets", new JsonArray());
        accounts.get(userId).spaces.put(space.get("space_id").getAsString(), space);
    }

    // The spaces (ideas) of an account, as stored
    public synchronized List<JsonObject> spaces(String email) {
        // An unknown e-mail gives an empty list; each space is a deep copy of the stored one.
        Account account = byEmail(email);
        List<JsonObject> spaces = new ArrayList<>();
        if (account != null) {
            account.spaces.values().forEach(space -> spaces.add(space.deepCopy()));
        }
        return spaces;
    }

    /**
     * Synchronised like the seeding methods, so a request never runs while a test thread is
     * seeding or reading state.
     */
    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        // The leading slash is dropped before splitting: "/spaces/api/v1/spaces/abc" gives
        // [spaces, api, v1, spaces, abc]; split also drops trailing empty parts, so a trailing
        // slash changes nothing.
        String[] full = exchange.getRequestURI().getPath().substring(1).split("/");
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            // Values are URL-decoded but keys are not; a key with no "=" maps to "", and a
            // repeated key keeps its last value.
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
            String service = full[0];
            // E.g. "PUT /profile/api/users/u-1001" skips two segments, giving path [users,
            // u-1001]; Math.min keeps a path shorter than its base, such as "/hatch", from making
            // copyOfRange throw and leaves path empty.
            int skip = service.equals("hatch") ? 1 : service.equals("spaces") ? 3 : 2; // the service's base path
            String[] path = java.util.Arrays.copyOfRange(full, Math.min(skip, full.length), full.length);
            String route = method + " " + String.join("/", path);
            if (service.equals("profile")) {
                answer = profile(route, path, body, exchange);
            } else if (service.equals("account") && route.matches("DELETE users/[^/]+")) {
                // path[1] is the user id; the session-id header must belong to that same user, and
                // the 404 for an unknown user comes before the token check.
                Account account = authorised(exchange.getRequestHeaders().getFirst("session-id"), path[1]);
                accounts.remove(account.userId);
                // Drops every session id and refresh token of the user, so later requests with
                // them get 401.
                tokens.values().removeIf(account.userId::equals);
                status = 204;
                // A null answer tells the reply code below to send 204 with no body.
                answer = null;
            } else if (service.equals("newsletter") && route.equals("POST newsletter/subscriptions")) {
                // An absent or JSON-null email is a 400; the body is stored as received, and the
                // reply echoes the address.
                if (!body.has("email") || body.get("email").isJsonNull()) {
                    throw new Failure(400, "email is required");
                }
                newsletterSubscriptions.add(body);
                status = 201;
                answer = new JsonObject();
                ((JsonObject) answer).addProperty("message", "Subscribed " + body.get("email").getAsString());
            } else if (service.equals("questionnaire") && route.equals("POST newsletter/goldenquestions")) {
                answer = recordAnswers(body);
            } else if (service.equals("questionnaire") && route.equals("POST users/goldenquestions")) {
                String userId = tokens.get(exchange.getRequestHeaders().getFirst("session-id"));
                if (userId == null) {
                    throw new Failure(401, "Session expired.");
                }
                body.addProperty("userId", userId);
                answer = recordAnswers(body);
            } else if (service.equals("spaces")) {
                String userId = tokens.get(exchange.getRequestHeaders().getFirst("session-id"));
                if (userId == null) {
                    throw new Failure(401, "Session expired.");
                }
                // Every spaces call needs a known session; delta mode is on unless deltaResponse
                // is exactly "false", so a missing parameter means delta.
                answer = spaces(accounts.get(userId), method, path, body, !"false".equals(query.get("deltaResponse")));
            } else if (service.equals("hatch") && route.matches("GET iceleads_rest/merch/[^/]+/[^/]+")) {
                // The two segments after merch are not read; only the gtin and locale query values
                // matter, with a missing locale treated as empty.
                answer = hatch(query.get("gtin"), query.getOrDefault("locale", ""));
            } else {
                throw new Failure(404, "No such endpoint: " + route);
            }
        } catch (Failure failure) {
            status = failure.status;
            JsonObject error = new JsonObject();
            error.addProperty("message", failure.getMessage());
            error.addProperty("status", failure.status);
            answer = error;
        }
        if (answer == null) {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement profile(String route, String[] path, JsonObject body, HttpExchange exchange) throws Failure {
        if (route.equals("POST login")) {
            // E-mail matches ignore case while the password must match exactly; an unknown e-mail
            // and a wrong password give the same 401.
            Account account = byEmail(string(body, "email"));
            if (account == null || !account.password.equals(string(body, "password"))) {
                throw new Failure(401, "Invalid login credentials");
            }
            // Each login mints a fresh session id and refresh token without revoking earlier ones;
            // the reply is an array of name/token pairs.
            JsonArray answer = new JsonArray();
            answer.add(token("session-id", newToken(account)));
            answer.add(token("refresh-token", newToken(account)));
            answer.add(token("user-id", account.userId));
            return answer;
        } else if (route.equals("POST users")) {
            String email = string(body, "email");
            if (email == null || string(body, "password") == null) {
                throw new Failure(400, "email and password are required");
            }
            // The duplicate check ignores case, so a sign-up differing only in letter case also
            // gets 409.
            if (byEmail(email) != null) {
                throw new Failure(409, "An account with this e-mail address exists.");
            }
            Account account = new Account();
            account.userId = "u-" + nextId++;
            account.email = email;
            account.password = string(body, "password");
            // The stored profile is the posted body minus its password, with userId, status and
            // modifiedDate set by the server over any sent values.
            account.profile = body.deepCopy();
            account.profile.remove("password");
            account.profile.addProperty("userId", account.userId);
            account.profile.addProperty("status", "active");
            account.profile.addProperty("modifiedDate", now());
            accounts.put(account.userId, account);
            return account.profile;
        } else if (route.matches("GET users/[^/]+")) {
            Account account = accounts.get(path[1]);
            if (account == null) {
                throw new Failure(404, "User not found");
            }
            return account.profile;
        } else if (route.matches("PUT users/[^/]+")) {
            Account account = authorised(exchange.getRequestHeaders().getFirst("refresh-token"), path[1]);
            for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                // Each other field replaces the stored one whole, so e-mail and password can't be
                // changed this way.
                if (!entry.getKey().equals("password") && !entry.getKey().equals("email")) {
                    account.profile.add(entry.getKey(), entry.getValue());
                }
            }
            account.profile.addProperty("modifiedDate", now());
            return account.profile;
        } else if (route.equals("POST users/password/reset")) {
            // Only checks that the e-mail exists; nothing is sent or changed, and the reply is an
            // empty object.
            if (byEmail(string(body, "email")) == null) {
                throw new Failure(404, "User not found");
            }
            return new JsonObject();
        }
        throw new Failure(404, "No such endpoint: " + route);
    }

    private JsonObject recordAnswers(JsonObject body) {
        JsonObject record = body.deepCopy();
        record.addProperty("_id", UUID.randomUUID().toString());
        record.addProperty("createdDate", now());
        record.addProperty("modifiedDate", now());
        questionnaireAnswers.add(record);
        return record;
    }

    /**
     * Routes are told apart only by path length and method; path[1] is the space id and path[3] an
     * asset id.
     */
    private JsonObject spaces(Account account, String method, String[] path, JsonObject body, boolean delta) throws Failure {
        JsonObject answer = new JsonObject();
        JsonArray changed = new JsonArray();
        if (path.length == 1 && method.equals("GET")) {
            // An account with no spaces gets 404, not an empty list; this listing ignores delta
            // mode.
            if (account.spaces.isEmpty()) {
                throw new Failure(404, "No spaces");
            }
            account.spaces.values().forEach(changed::add);
            answer.add("spaces", changed);
            return answer;
        } else if (path.length == 1 && method.equals("POST")) {
            for (JsonElement element : array(body, "spaces")) {
                JsonObject space = element.getAsJsonObject().deepCopy();
                // Any space_id the client sent is replaced, and each posted asset is re-issued
                // through newAsset.
                space.addProperty("space_id", UUID.randomUUID().toString());
                space.addProperty("createdSpaceDate", now());
                space.addProperty("modifiedSpaceDate", now());
                JsonArray assets = new JsonArray();
                for (JsonElement asset : array(space, "assets")) {
                    assets.add(newAsset(asset.getAsJsonObject()));
                }
                space.add("assets", assets);
                account.spaces.put(space.get("space_id").getAsString(), space);
                changed.add(space);
            }
        } else {
            JsonObject space = account.spaces.get(path[1]);
            if (space == null) {
                // An unknown space id is a 404 for every method, before the method is looked at.
                throw new Failure(404, "Space not found");
            }
            if (path.length == 2 && method.equals("PUT")) {
                // Fields from every element of the posted spaces array are merged into this one
                // space; space_id, assets and createdSpaceDate stay as stored.
                for (JsonElement element : array(body, "spaces")) {
                    for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                        if (!entry.getKey().equals("space_id") && !entry.getKey().equals("assets")
                                && !entry.getKey().equals("createdSpaceDate")) {
                            space.add(entry.getKey(), entry.getValue());
                        }
                    }
                }
            } else if (path.length == 2 && method.equals("DELETE")) {
                // The removed space still gets a new modifiedSpaceDate below and appears in the
                // delta reply, though it is no longer stored.
                account.spaces.remove(path[1]);
            } else if (path.length == 3 && method.equals("POST")) {
                JsonArray added = new JsonArray();
                for (JsonElement asset : array(body, "assets")) {
                    JsonObject stored = newAsset(asset.getAsJsonObject());
                    space.getAsJsonArray("assets").add(stored);
                    added.add(stored);
                }
                space.addProperty("modifiedSpaceDate", now());
                answer.add("assets", added);
                // Returns only the added assets, under "assets", with no spaces list, whatever the
                // delta setting.
                return answer;
            } else if (path.length == 4 && method.equals("DELETE")) {
                JsonArray assets = space.getAsJsonArray("assets");
                boolean removed = false;
                // Walks backwards so removing an element doesn't shift the ones still to check;
                // every asset with a matching assetId is removed.
                for (int i = assets.size() - 1; i >= 0; i--) {
                    if (path[3].equals(string(assets.get(i).getAsJsonObject(), "assetId"))) {
                        assets.remove(i);
                        removed = true;
                    }
                }
                if (!removed) {
                    throw new Failure(404, "Asset not found");
                }
            } else {
                throw new Failure(404, "No such endpoint");
            }
            space.addProperty("modifiedSpaceDate", now());
            changed.add(space);
        }
        if (!delta) {
            // Full mode replaces the changed list with all stored spaces: after a PUT on one of
            // three spaces, delta mode returns 1 and deltaResponse=false returns 3.
            changed = new JsonArray();
            account.spaces.values().forEach(changed::add);
        }
        answer.add("spaces", changed);
        return answer;
    }

    private JsonObject hatch(String gtin, String locale) {
        // A missing gtin or a GTIN with no retailers is reported as status 404 inside the JSON,
        // while the HTTP status stays 200.
        List<JsonObject> found = gtin == null ? null : retailers.get(gtin);
        JsonObject iceleads = new JsonObject();
        iceleads.addProperty("mpn", gtin);
        iceleads.addProperty("status", found == null ? 404 : 200);
        iceleads.addProperty("status_desc", found == null ? "No retailers found" : "OK");
        JsonObject list = new JsonObject();
        JsonArray retailerArray = new JsonArray();
        if (found != null) {
            found.forEach(retailerArray::add);
        }
        list.add("retailer", retailerArray);
        iceleads.add("retailers", list);
        JsonObject tags = new JsonObject();
        // Any locale beginning with "nl" in either case, such as "nl_NL" or "NL", gets Dutch tags;
        // an empty locale gets English.
        boolean dutch = locale.toLowerCase().startsWith("nl");
        tags.addProperty("buyNow", dutch ? "Nu kopen" : "Buy now");
        tags.addProperty("onStock", dutch ? "Op voorraad" : "In stock");
        tags.addProperty("notOnStock", dutch ? "Niet op voorraad" : "Out of stock");
        iceleads.add("tags", tags);
        JsonObject answer = new JsonObject();
        answer.add("iceleads_interface", iceleads);
        return answer;
    }

    private JsonObject newAsset(JsonObject asset) {
        JsonObject stored = asset.deepCopy();
        stored.addProperty("assetId", UUID.randomUUID().toString());
        stored.addProperty("createdAssetDate", now());
        stored.addProperty("modifiedAssetDate", now());
        return stored;
    }

    private Account authorised(String token, String userId) throws Failure {
        Account account = accounts.get(userId);
        if (account == null) {
            throw new Failure(404, "User not found");
        }
        if (token == null || !userId.equals(tokens.get(token))) {
            throw new Failure(401, "Session expired.");
        }
        return account;
    }

    private Account byEmail(String email) {
        for (Account account : accounts.values()) {
            if (account.email.equalsIgnoreCase(email)) {
                return account;
            }
        }
        return null;
    }

    private String newToken(Account account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account.userId);
        return token;
    }

    private static JsonObject token(String name, String value) {
        JsonObject token = new JsonObject();
        token.addProperty("name", name);
        token.addProperty("token", value);
        return token;
    }

    private static JsonArray array(JsonObject object, String key) {
        JsonElement element = object.get(key);
        // A missing key or JSON null gives an empty array, so loops over optional lists run zero
        // times.
        return element == null || element instanceof JsonNull ? new JsonArray() : element.getAsJsonArray();
    }

    private static String string(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static String now() {
        // UTC time to the millisecond with a literal Z; each call reads the clock, so two stamps
        // made in a row can differ.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(LocalDateTime.now(ZoneOffset.UTC));
    }
}
