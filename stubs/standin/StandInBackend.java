/*
 * Runs an HTTP server on the host and port of the base URL in secrets.properties and answers the
 * app's API from the in-memory state of BackendState. Each request is matched against the route
 * table by method and path. The signature is then checked: a SHA-256 of timestamp plus the route's
 * signature source plus the salt, with the timestamp within five minutes. Bearer routes also need
 * a token whose user matches the user the call names. Translation files, payment pages and images
 * are served unsigned.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in backend (not part of the app): an HTTP server on localhost that answers the app's API
 * (com.zalnetia.api.interfaces.RetrofitAPI plus POST/DELETE {base}/token) from the in-memory state of
 * BackendState. It reads the app's own settings (secrets.properties: base URL and signing salt),
 * checks every request's X-Liquid-Timestamp/X-Liquid-Signature (SHA-256 of timestamp + the call's
 * signature source + salt), and the Bearer token of the calls that need one.
 *
 * Start: {@code StandInBackend.start()} (tests, the app's start command) or its main method
 * ({@code ./scripts/backend.sh}). The PIN a real server would send by SMS is printed and readable
 * through {@link #lastPin()} / {@link #pinFor(String)}.
 */
public final class StandInBackend {

    /** One call of the API: its parts and the signed headers. */
    static final class Call {
        final String method;
        final Map<String, String> query;
        final Map<String, String> path = new HashMap<>();
        final JsonObject body;
        final String authorization;

        Call(String method, Map<String, String> query, JsonObject body, String authorization) {
            this.method = method;
            this.query = query;
            this.body = body;
            this.authorization = authorization;
        }

        String q(String name) {
            return this.query.get(name);
        }

        String b(String name) {
            JsonElement e = this.body.get(name);
            return e == null || e.isJsonNull() ? "null" : e.getAsString();
        }

        /** The user a call names, in the body, the query or the path. */
        String userId() {
            for (String name : new String[]{"UserId", "userId"}) {
                JsonElement e = this.body.get(name);
                if (e != null && !e.isJsonNull()) {
                    return e.getAsString();
                }
                if (this.query.containsKey(name)) {
                    return this.query.get(name);
                }
                if (this.path.containsKey(name)) {
                    return this.path.get(name);
                }
            }
            return null;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean bearer;
        final Function<Call, String> signatureSource;
        final Function<Call, JsonElement> answer;

        Route(String method, String pattern, boolean bearer, Function<Call, String> signatureSource, Function<Call, JsonElement> answer) {
            this.method = method;
            this.pattern = Pattern.compile(pattern);
            this.bearer = bearer;
            this.signatureSource = signatureSource;
            this.answer = answer;
        }
    }

    private static final Duration TIMESTAMP_WINDOW = Duration.ofMinutes(5);
    /** A 2x2 grey PNG, the picture of every content image. */
    private static final String IMAGE_PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAADklEQVR4nGOYCQYMEAoAMkIHLdmWYfwAAAAASUVORK5CYII=";
    private final HttpServer server;
    private final ExecutorService executor;
    private final BackendState state;
    private final String salt;
    private final String baseUrl;
    private final List<Route> routes = new ArrayList<>();

    private StandInBackend(Properties settings) throws IOException {
        this.baseUrl = settings.getProperty("base_url").replaceAll("/+$", "");
        this.salt = settings.getProperty("salt");
        URI uri = URI.create(this.baseUrl);
        this.state = new BackendState(this.baseUrl);
        defineRoutes();
        this.server = bind(new InetSocketAddress(uri.getHost(), uri.getPort()));
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        this.server.setExecutor(this.executor);
        this.server.createContext("/", this::handle);
    }

    /** Another build on the same machine may hold the port for its tests: wait for it up to a minute. */
    private static HttpServer bind(InetSocketAddress address) throws IOException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (true) {
            try {
                return HttpServer.create(address, 0);
            } catch (BindException e) {
                if (System.currentTimeMillis() > deadline) {
                    throw e;
                }
                try {
                    Thread.sleep(250);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }

    /** Starts the server on the host and port of the app's base URL setting. */
    public static StandInBackend start() throws IOException {
        Properties settings = new Properties();
        try (InputStream in = StandInBackend.class.getClassLoader().getResourceAsStream("secrets.properties")) {
            if (in == null) {
                throw new IOException("secrets.properties is missing from the class path");
            }
            settings.load(in);
        }
        StandInBackend backend = new StandInBackend(settings);
        backend.server.start();
        System.out.println("[stand-in backend] listening on " + backend.baseUrl);
        return backend;
    }

    public void stop() {
        this.server.stop(0);
        this.executor.shutdownNow();
    }

    public String baseUrl() {
        return this.baseUrl;
    }

    /** The PIN last issued (as a real server would send it by SMS), or null. */
    public String lastPin() {
        return this.state.lastPin();
    }

    /** The PIN pending for that phone number, or null. */
    public String pinFor(String msn) {
        return this.state.pinFor(msn);
    }

    /** The receipt ids sent to the e-mail of the member with that phone number so far. */
    public List<String> forwardedReceipts(String msn) {
        return this.state.forwardedReceipts(msn);
    }

    /** Publishes a new version of the named consent ("Master"): its givers must renew it. */
    public void newConsentVersion(String name) {
        this.state.newConsentVersion(name);
    }

    /** Ends every session: the app's next call can't renew its token (code 111). */
    public void endSessions() {
        this.state.endSessions();
    }

    /** The push token the user's device last registered (POST device), or null. */
    public String deviceToken(String userId) {
        return this.state.deviceToken(userId);
    }

    /** The user's culture as the server holds it. */
    public String culture(String userId) {
        return this.state.culture(userId);
    }

    /** Puts a new version of the translation file of that name on the server (served from now on, with its own ETag). */
    public void publishTranslation(String name, String file) {
        this.state.publishTranslation(name, file);
    }

    /** Lets every access token issued so far expire now (as time passing would). */
    public void expireAccessTokens() {
        this.state.expireAccessTokens();
    }

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routes

    private static long longOf(String value) {
        return Long.parseLong(value);
    }

    private void route(String method, String pattern, boolean bearer, Function<Call, String> source, Function<Call, JsonElement> answer) {
        this.routes.add(new Route(method, pattern, bearer, source, answer));
    }

    /** Each call with the signature source ZalneTiaClient (or the token interceptors) signs. */
    private void defineRoutes() {
        BackendState s = this.state;
        route("POST", "token", false, c -> c.b("UserId") + c.b("DeviceId"), c -> s.refreshToken(c.body));
        route("DELETE", "token", false, c -> c.b("UserId") + c.b("DeviceId"), c -> s.deleteToken(c.body));
        route("POST", "initialize", false, c -> c.b("DeviceId"), c -> s.initialize(c.body));
        route("POST", "pin", false, c -> c.b("UserId") + c.b("Msn"), c -> s.sendPin(c.body));
        route("POST", "user", false, c -> c.b("UserId") + c.b("Pin"), c -> s.register(c.body));
        route("GET", "user", true, c -> c.q("userId"), c -> s.profile(c.q("userId"), c.authorization));
        route("PUT", "user", true, c -> c.b("UserId"), c -> s.updateUser(c.body, c.authorization));
        route("POST", "device", true, c -> c.b("DeviceId") + c.b("UserId") + c.b("DeviceToken") + c.b("MSN") + c.b("Language")
                + c.b("DeviceType") + c.b("AppVersion"), c -> s.registerDevice(c.body));
        route("GET", "stores", false, c -> "", c -> s.stores());
        route("GET", "languages", false, c -> "", c -> s.languages());
        route("GET", "content", true, c -> c.q("UserId"), c -> s.content(c.q("UserId")));
        route("GET", "preview", false, c -> "", c -> s.publicContent());
        route("PUT", "content/togglestate", true, c -> c.b("UserId") + c.b("ContentId"), c -> s.toggleContent(c.body));
        route("PUT", "content/(?<ContentId>\\d+)/like", true, c -> c.b("UserId") + c.b("ContentId"),
                c -> s.like(longOf(c.path.get("ContentId")), c.body));
        route("POST", "share", true, c -> c.b("UserId") + c.b("ContentId"), c -> s.share(c.body));
        route("POST", "content/coupons/(?<ContentId>\\d+)/stamps/share", true, c -> c.b("UserId") + c.b("ContentId"),
                c -> s.shareStamps(longOf(c.path.get("ContentId")), c.body));
        route("GET", "upselling-options", true, c -> c.q("UserId") + c.q("ContentId"), c -> s.upselling(longOf(c.q("ContentId"))));
        route("POST", "code/usage", true, c -> c.b("UserId") + c.b("TransRef") + c.b("Code"), c -> s.usageCode(c.body));
        route("GET", "code/usage/job/(?<TriggerJobId>[^/]+)/status", true, c -> c.q("UserId") + c.path.get("TriggerJobId"),
                c -> s.usageJob(c.path.get("TriggerJobId")));
        route("GET", "code/usage/paymentjob/(?<TransactionId>[^/]+)/status", true, c -> c.q("UserId") + c.path.get("TransactionId"),
                c -> s.usagePayment(c.path.get("TransactionId")));
        route("GET", "subscription-identifiers", true, c -> c.q("UserId") + c.q("ContentId"), c -> s.plateNumbers(c.q("UserId")));
        route("GET", "validReferral", true, c -> c.q("userId") + c.q("msn"), c -> s.validReferral(c.q("userId"), c.q("msn")));
        route("POST", "referral", true, c -> c.q("userId") + c.q("msn"), c -> s.refer(c.q("userId"), c.q("msn")));
        route("GET", "points-program/(?<UserId>[^/]+)/history/points", true, c -> c.path.get("UserId"),
                c -> s.pointsHistory(c.path.get("UserId"), c.q("PeriodType"), c.q("PeriodsNumber")));
        route("GET", "points-program/(?<UserId>[^/]+)/log/points", true, c -> c.path.get("UserId"), c -> s.pointsLog(c.path.get("UserId")));
        route("GET", "points-program/(?<UserId>[^/]+)/tier-status", true, c -> c.path.get("UserId"), c -> s.tierStatus(c.path.get("UserId")));
        route("POST", "points-program/points/share", true, c -> c.b("UserId") + c.b("PointsAmount"), c -> s.sharePoints(c.body));
        route("GET", "receipts", true, c -> c.q("UserId"), c -> s.receipts(c.q("UserId"), c.q("DateFrom")));
        route("POST", "receipts/forward", true, c -> c.b("UserId") + String.join("", strings(c.body, "ReceiptIds")) + c.b("MediaType"),
                c -> s.forwardReceipts(c.body));
        route("GET", "ratings/categories", true, c -> c.q("userId"), c -> s.ratingCategories(c.q("userId")));
        route("POST", "rating", true, c -> c.b("UserId") + c.b("RatingId") + c.b("Rating"), c -> s.rate(c.body));
        route("GET", "ratings/statistics", false, c -> "", c -> s.ratingStatistics());
        route("GET", "ratings/statistics/store", false, c -> c.q("storeId"), c -> s.storeRatingStatistics(longOf(c.q("storeId"))));
        route("GET", "shopcategories", false, c -> "", c -> s.shopCategories());
        route("GET", "shopoffers/preview", false, c -> "", c -> s.shopOffers(null));
        route("GET", "shopoffers", true, c -> c.q("UserId"), c -> s.shopOffers(c.q("UserId")));
        route("POST", "promo-codes/(?<Code>[^/]+)/verify", true, c -> c.b("UserId") + c.path.get("Code") + c.b("ShopOfferId"),
                c -> s.verifyPromo(c.path.get("Code"), c.body));
        route("POST", "processshopbasket", true, StandInBackend::basketSource, c -> s.processBasket(c.body));
        route("GET", "ShopTransactionStatus", true, c -> c.q("UserId") + c.q("TransactionId"),
                c -> s.shopTransactionStatus(c.q("UserId"), c.q("TransactionId")));
        route("GET", "payment/configuration", true, c -> c.q("UserId"), c -> s.paymentConfiguration(c.q("UserId")));
    }

    private static List<String> strings(JsonObject body, String name) {
        List<String> out = new ArrayList<>();
        if (body.has(name) && body.get(name).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(name)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** ProcessShopBasketReqKt.getSignatureSource: user, provider, total, then the first offer line. */
    private static String basketSource(Call c) {
        JsonObject first = c.body.getAsJsonArray("ShopOffers").get(0).getAsJsonObject();
        JsonElement promo = first.get("OfferPromoCodeId");
        String promoId = promo == null || promo.isJsonNull() ? "" : promo.getAsString();
        return c.b("UserId") + c.b("PaymentProviderId") + c.body.get("TotalBasketValue").getAsDouble()
                + first.get("OfferInstanceId").getAsString() + first.get("Amount").getAsInt() + promoId;
    }

    // ---------------------------------------------------------------- HTTP

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                out.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static String sha256Hex(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private void checkSignature(HttpExchange exchange, String source) throws Exception {
        String timestamp = exchange.getRequestHeaders().getFirst("X-Liquid-Timestamp");
        String signature = exchange.getRequestHeaders().getFirst("X-Liquid-Signature");
        if (timestamp == null || signature == null) {
            throw new BackendState.ApiError(400, "3", "The request is not signed");
        }
        Instant at;
        try {
            at = OffsetDateTime.parse(timestamp).toInstant();
        } catch (RuntimeException e) {
            throw new BackendState.ApiError(400, "3", "Bad timestamp");
        }
        if (Duration.between(at, Instant.now()).abs().compareTo(TIMESTAMP_WINDOW) > 0) {
            throw new BackendState.ApiError(400, "3", "The timestamp is too old or in the future");
        }
        if (!MessageDigest.isEqual(sha256Hex(timestamp + source + this.salt).getBytes(StandardCharsets.UTF_8),
                signature.getBytes(StandardCharsets.UTF_8))) {
            throw new BackendState.ApiError(400, "3", "Wrong signature");
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            String method = exchange.getRequestMethod();
            if (path.startsWith("translations/") || path.startsWith("web/") || path.startsWith("images/")) {
                page(exchange, method, URLDecoder.decode(path, StandardCharsets.UTF_8), query(uri.getRawQuery()));
                return;
            }
            // This path is answered here rather than by the Directions web service. Any non-empty
            // key is accepted, whereas the public service rejects keys it does not recognise. The
            // single route it returns is the great-circle distance times 1.3, driven at 10 m/s,
            // drawn through one bend. The public service instead computes its routes over the real
            // road network.
            if (path.equals("maps/api/directions/json")) {
                // The Directions web API (unsigned; the maps client sends its key)
                send(exchange, 200, "application/json; charset=UTF-8", Directions.answer(query(uri.getRawQuery())).toString());
                return;
            }
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonObject body;
            try {
                body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                throw new BackendState.ApiError(400, "1", "The body is not a JSON object");
            }
            Call call = new Call(method, query(uri.getRawQuery()), body, exchange.getRequestHeaders().getFirst("Authorization"));
            Route route = null;
            for (Route r : this.routes) {
                Matcher m = r.pattern.matcher(path);
                if (r.method.equals(method) && m.matches()) {
                    route = r;
                    for (String group : new String[]{"UserId", "ContentId", "TriggerJobId", "TransactionId", "Code"}) {
                        if (r.pattern.pattern().contains("<" + group + ">")) {
                            call.path.put(group, URLDecoder.decode(m.group(group), StandardCharsets.UTF_8));
                        }
                    }
                    break;
                }
            }
            if (route == null) {
                throw new BackendState.ApiError(404, "404", "No such endpoint: " + method + " /" + path);
            }
            checkSignature(exchange, route.signatureSource.apply(call));
            if (route.bearer) {
                String tokenUser = this.state.authorize(call.authorization);
                if (!tokenUser.equals(call.userId())) {
                    throw new BackendState.ApiError(403, "9", "The token belongs to another user");
                }
            }
            JsonElement answer = route.answer.apply(call);
            if (answer == null) {
                send(exchange, 204, null, null);
            } else {
                send(exchange, 200, "application/json", answer.toString());
            }
        } catch (BackendState.ApiError e) {
            send(exchange, e.http, "application/json", e.body().toString());
        } catch (RuntimeException e) {
            send(exchange, 400, "application/json", new BackendState.ApiError(400, "1", "Bad request: " + e).body().toString());
        } catch (Exception e) {
            send(exchange, 500, "application/json", new BackendState.ApiError(500, "0", e.toString()).body().toString());
        } finally {
            exchange.close();
        }
    }

    /** Unsigned pages: translation files (with ETag, 304 when unchanged), the payment pages, content images. */
    private void page(HttpExchange exchange, String method, String path, Map<String, String> query) throws Exception {
        if (path.startsWith("images/")) {
            // every content image is the same small picture
            byte[] png = Base64.getDecoder().decode(IMAGE_PNG);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
            return;
        }
        if (path.startsWith("translations/")) {
            String file = this.state.translation(path.substring("translations/".length()));
            if (file == null) {
                send(exchange, 404, null, null);
                return;
            }
            String etag = "\"" + sha256Hex(file).substring(0, 16) + "\"";
            exchange.getResponseHeaders().set("ETag", etag);
            exchange.getResponseHeaders().set("Cache-Control", "no-cache");
            if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
                send(exchange, 304, null, null);
            } else {
                send(exchange, 200, "application/json", "HEAD".equals(method) ? null : file);
            }
            return;
        }
        // A payment page shows the amount and a form; submitting it pays and ends on ".../success",
        // which the app's payment screen watches for. The card page's form registers the card and ends
        // on the registration's success address that My page's web view watches for.
        String text = null;
        String form = null;
        if (path.startsWith("web/pay/") && path.endsWith("/success")) {
            text = this.state.pay(path.substring("web/pay/".length(), path.length() - "/success".length()));
        } else if (path.startsWith("web/pay/")) {
            text = this.state.payPage(path.substring("web/pay/".length()));
            form = this.baseUrl + "/" + path + "/success";
        } else if (path.equals("web/payment-method") && "POST".equals(method)) {
            if (this.state.registerPaymentMethod(query.get("UserId")) != null) {
                exchange.getResponseHeaders().set("Location", PAYMENT_METHOD_REGISTERED);
                send(exchange, 303, null, null);
                return;
            }
        } else if (path.equals("web/payment-method")) {
            text = this.state.paymentMethodPage(query.get("UserId"));
            form = this.baseUrl + "/web/payment-method?UserId=" + query.get("UserId");
        } else if (path.equals("web/my-page")) {
            text = this.state.myPage(query.get("UserId"));
        }
        if (text == null) {
            send(exchange, 404, null, null);
        } else {
            send(exchange, 200, "text/html; charset=utf-8", "<html><body><p>" + text + "</p>"
                    + (form == null ? "" : "<form method=\"post\" action=\"" + form + "\"><button type=\"submit\">OK</button></form>")
                    + "</body></html>");
        }
    }

    /** Where the card registration page ends (the address My page's web view closes on). */
    public static final String PAYMENT_METHOD_REGISTERED = "https://payment-method-registration.example/success";

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
