/*
 * Answers the app's API requests from in-memory state seeded from seed.json: users keyed by id,
 * access and refresh tokens in two maps, pending PINs, referrals, ratings, shop stock, basket
 * transactions and code usages, which the synchronized methods read and change under one lock. A
 * device's first call is initialize, which creates or reuses its unregistered user; sendPin then
 * issues a PIN, and register checks it within pinMinutes and the Master consent before it seeds
 * the welcome points and receipts and issues tokens. After that, authorize turns a Bearer access
 * token into the user id that the member calls take. Failures are thrown as ApiError, with http
 * 400 through bad or 401 for token errors, and its body gives the JSON to send back. Seed keys
 * starting with '_' are kept for the server's own use, and pub removes them before an answer
 * leaves.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Stand-in backend (not part of the app): the in-memory state of the stand-in server and the answers
 * it computes from it. Loaded from seed.json on the class path; users, PINs, tokens, activations,
 * likes, usages, consents, points, receipts, ratings and purchases live only in memory.
 */
final class BackendState {

    /** An API error: ResponseStatus {ErrorCode, Message}, or for 401 the top-level ErrorCode/Message. */
    static final class ApiError extends RuntimeException {
        final int http;
        final String code;

        ApiError(int http, String code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }

        JsonObject body() {
            JsonObject status = new JsonObject();
            status.addProperty("ErrorCode", this.code);
            status.addProperty("Message", getMessage());
            if (this.http == 401) {
                return status;
            }
            JsonObject body = new JsonObject();
            body.add("ResponseStatus", status);
            return body;
        }
    }

    static final class User {
        final String userId;
        final String deviceId;
        final long createdAt;
        String culture;
        boolean registered;
        String msn;
        String dateOfBirth;
        String name;
        String gender;
        String deviceToken;
        final List<String> emails = new ArrayList<>();
        final List<Long> selectedStores = new ArrayList<>();
        final Map<Long, String> consents = new HashMap<>();
        final Set<String> groups = new LinkedHashSet<>();
        final List<JsonObject> paymentMethods = new ArrayList<>();
        JsonObject plateNumber;
        JsonArray externalIdentifiers = new JsonArray();
        final Set<Long> activated = new LinkedHashSet<>();
        final Map<Long, Boolean> likes = new HashMap<>();
        final Set<Long> usedUp = new LinkedHashSet<>();
        final Map<Long, Integer> stamps = new HashMap<>();
        final Map<Long, Integer> shares = new HashMap<>();
        final List<Long> usageTimes = new ArrayList<>();
        final List<JsonObject> pointsLog = new ArrayList<>();
        final List<JsonObject> receipts = new ArrayList<>();
        final List<String> forwarded = new ArrayList<>();
        final List<JsonObject> pendingRatings = new ArrayList<>();
        final Map<Integer, Integer> ratingsSinceReward = new HashMap<>();

        User(String userId, String deviceId, String culture, long now) {
            this.userId = userId;
            this.deviceId = deviceId;
            this.culture = culture;
            this.createdAt = now;
        }
    }

    static final class Tokens {
        final String userId;
        final String deviceId;
        final String access;
        final String refresh;
        long accessExpiresAt;

        Tokens(String userId, String deviceId, String access, String refresh, long accessExpiresAt) {
            this.userId = userId;
            this.deviceId = deviceId;
            this.access = access;
            this.refresh = refresh;
            this.accessExpiresAt = accessExpiresAt;
        }
    }

    private static final long DAY = 86_400_000L;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final JsonObject settings;
    final String baseUrl;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Tokens> byAccess = new HashMap<>();
    private final Map<String, Tokens> byRefresh = new HashMap<>();
    /** userId -> {pin, msn, issuedAt} */
    private final Map<String, String[]> pins = new HashMap<>();
    private final Map<String, String> pinByMsn = new HashMap<>();
    private String lastPin;
    private final List<String[]> referrals = new ArrayList<>();
    private final List<JsonObject> ratings = new ArrayList<>();
    private final Map<Long, Integer> shopStock = new HashMap<>();
    private final Map<String, JsonObject> transactions = new HashMap<>();
    private final Map<String, JsonObject> usages = new HashMap<>();
    private final Map<String, Integer> jobPolls = new HashMap<>();
    private final Map<String, String> publishedTranslations = new HashMap<>();
    private long nextId = 1;

    BackendState(String baseUrl) {
        this.baseUrl = baseUrl;
        InputStream in = BackendState.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IllegalStateException("standin/seed.json is missing from the class path");
        }
        this.seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        this.settings = this.seed.getAsJsonObject("settings");
        long now = System.currentTimeMillis();
        for (JsonElement r : this.seed.getAsJsonArray("ratings")) {
            JsonObject rating = r.getAsJsonObject().deepCopy();
            rating.addProperty("_at", now - rating.get("_daysAgo").getAsLong() * DAY);
            this.ratings.add(rating);
        }
        for (JsonObject offer : shopOffers()) {
            this.shopStock.put(offer.get("ShopOfferId").getAsLong(), offer.get("_stock").getAsInt());
        }
    }

    // ---------------------------------------------------------------- helpers

    private String newId(String prefix) {
        byte[] bytes = new byte[12];
        this.random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(prefix);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private int setting(String key) {
        return this.settings.get(key).getAsInt();
    }

    /** A copy without the server's own keys (those starting with '_'). */
    static JsonElement pub(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                if (!e.getKey().startsWith("_")) {
                    out.add(e.getKey(), pub(e.getValue()));
                }
            }
            return out;
        }
        if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) {
                out.add(pub(e));
            }
            return out;
        }
        return element;
    }

    static String isoUtc(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static String local(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date(millis));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static List<Long> longs(JsonObject o, String key) {
        List<Long> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull()) {
                    out.add(x.getAsLong());
                }
            }
        } else if (e != null && e.isJsonPrimitive()) {
            for (String part : e.getAsString().split(",")) {
                if (!part.trim().isEmpty()) {
                    out.add(Long.parseLong(part.trim()));
                }
            }
        }
        return out;
    }

    private static ApiError bad(String code, String message) {
        return new ApiError(400, code, message);
    }

    User user(String userId) {
        User user = userId == null ? null : this.users.get(userId);
        if (user == null) {
            throw bad("8", "Unknown user");
        }
        return user;
    }

    private User registered(String userId) {
        User user = user(userId);
        if (!user.registered) {
            throw bad("8", "The user has not registered");
        }
        return user;
    }

    private List<JsonObject> shopOffers() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : this.seed.getAsJsonArray("shopCategories")) {
            for (JsonElement o : c.getAsJsonObject().getAsJsonArray("ShopOffers")) {
                out.add(o.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject store(long id) {
        for (JsonElement s : this.seed.getAsJsonArray("stores")) {
            if (s.getAsJsonObject().get("Id").getAsLong() == id) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject content(long contentId) {
        for (JsonElement s : this.seed.getAsJsonArray("sections")) {
            for (JsonElement c : s.getAsJsonObject().getAsJsonArray("Content")) {
                if (c.getAsJsonObject().get("ContentId").getAsLong() == contentId) {
                    return c.getAsJsonObject();
                }
            }
        }
        throw bad("20", "Unknown content " + contentId);
    }

    private long masterConsentId() {
        for (JsonElement c : this.seed.getAsJsonArray("consents")) {
            if ("Master".equals(str(c.getAsJsonObject(), "Name"))) {
                return c.getAsJsonObject().getAsJsonObject("CurrentVersion").get("Id").getAsLong();
            }
        }
        throw new IllegalStateException("seed.json has no Master consent");
    }

    // ---------------------------------------------------------------- tokens and PINs

    synchronized String lastPin() {
        return this.lastPin;
    }

    synchronized List<String> forwardedReceipts(String msn) {
        for (User user : this.users.values()) {
            if (user.registered && msn.equals(user.msn)) {
                return new ArrayList<>(user.forwarded);
            }
        }
        return new ArrayList<>();
    }

    synchronized String pinFor(String msn) {
        return this.pinByMsn.get(msn);
    }

    synchronized String deviceToken(String userId) {
        return user(userId).deviceToken;
    }

    synchronized String culture(String userId) {
        return user(userId).culture;
    }

    synchronized void publishTranslation(String name, String file) {
        this.publishedTranslations.put(name, file);
    }

    synchronized void expireAccessTokens() {
        long now = System.currentTimeMillis();
        for (Tokens t : this.byAccess.values()) {
            t.accessExpiresAt = Math.min(t.accessExpiresAt, now);
        }
    }

    private Tokens issueTokens(User user) {
        Tokens tokens = new Tokens(user.userId, user.deviceId, newId("at-"), newId("rt-"),
                System.currentTimeMillis() + setting("accessTokenSeconds") * 1000L);
        this.byAccess.put(tokens.access, tokens);
        this.byRefresh.put(tokens.refresh, tokens);
        return tokens;
    }

    /** Ends every session (as signing out everywhere on the server would): no token is valid any more. */
    synchronized void endSessions() {
        this.byAccess.clear();
        this.byRefresh.clear();
    }

    private void revoke(Tokens tokens) {
        this.byAccess.remove(tokens.access);
        this.byRefresh.remove(tokens.refresh);
    }

    /** The user an access token stands for; 401 when it is missing, unknown or expired. */
    synchronized String authorize(String authorization) {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : "";
        Tokens tokens = this.byAccess.get(token);
        if (tokens == null) {
            throw new ApiError(401, "110", "Missing or unknown access token");
        }
        if (tokens.accessExpiresAt <= System.currentTimeMillis()) {
            throw new ApiError(401, "110", "Access token expired");
        }
        return tokens.userId;
    }

    private Tokens refreshOf(JsonObject body) {
        Tokens tokens = this.byRefresh.get(str(body, "RefreshToken"));
        if (tokens == null || !tokens.userId.equals(str(body, "UserId")) || !tokens.deviceId.equals(str(body, "DeviceId"))) {
            throw new ApiError(401, "111", "Wrong refresh token");
        }
        return tokens;
    }

    /** POST {base}/token: a new access and refresh token for a valid refresh token. */
    synchronized JsonObject refreshToken(JsonObject body) {
        Tokens old = refreshOf(body);
        revoke(old);
        Tokens tokens = issueTokens(user(old.userId));
        JsonObject out = new JsonObject();
        out.addProperty("AccessToken", tokens.access);
        out.addProperty("AccessTokenExpiresInSeconds", setting("accessTokenSeconds"));
        out.addProperty("RefreshToken", tokens.refresh);
        return out;
    }

    /** DELETE {base}/token: the device's tokens end. */
    synchronized JsonObject deleteToken(JsonObject body) {
        revoke(refreshOf(body));
        return new JsonObject();
    }

    // ---------------------------------------------------------------- registration and profile

    private JsonArray consentSituations(User user) {
        JsonArray out = new JsonArray();
        for (JsonElement c : this.seed.getAsJsonArray("consents")) {
            JsonObject situation = c.getAsJsonObject().deepCopy();
            long id = situation.getAsJsonObject("CurrentVersion").get("Id").getAsLong();
            String state = user.consents.getOrDefault(id, "NoConsent");
            JsonElement previous = situation.remove("_previousIds");
            if ("NoConsent".equals(state) && previous != null) {
                for (JsonElement old : previous.getAsJsonArray()) {
                    if ("ConsentGiven".equals(user.consents.get(old.getAsLong()))) {
                        state = "ConsentRenewalRequired";
                    }
                }
            }
            situation.addProperty("State", state);
            situation.add("LastApproved", "ConsentGiven".equals(state) ? situation.get("CurrentVersion") : JsonNull.INSTANCE);
            out.add(situation);
        }
        return out;
    }

    /**
     * Publishes a new version of the named consent (as the operator changing its terms would): a
     * new version id; users who gave an earlier version must renew it.
     */
    synchronized void newConsentVersion(String name) {
        long next = 0;
        JsonObject changed = null;
        for (JsonElement e : this.seed.getAsJsonArray("consents")) {
            JsonObject c = e.getAsJsonObject();
            next = Math.max(next, c.getAsJsonObject("CurrentVersion").get("Id").getAsLong());
            if (c.has("_previousIds")) {
                for (JsonElement old : c.getAsJsonArray("_previousIds")) {
                    next = Math.max(next, old.getAsLong());
                }
            }
            if (name.equals(str(c, "Name"))) {
                changed = c;
            }
        }
        if (changed == null) {
            throw new IllegalArgumentException("No consent " + name);
        }
        JsonObject current = changed.getAsJsonObject("CurrentVersion");
        JsonArray previous = changed.has("_previousIds") ? changed.getAsJsonArray("_previousIds") : new JsonArray();
        previous.add(current.get("Id"));
        changed.add("_previousIds", previous);
        JsonObject version = current.deepCopy();
        version.addProperty("Id", next + 1);
        version.addProperty("Version", (previous.size() + 1) + ".0");
        changed.add("CurrentVersion", version);
    }

    /** POST initialize: the device's not yet registered user, or a new one. */
    synchronized JsonObject initialize(JsonObject body) {
        String deviceId = str(body, "DeviceId");
        if (deviceId == null || deviceId.isEmpty()) {
            throw bad("1", "DeviceId is missing");
        }
        User user = null;
        for (User u : this.users.values()) {
            if (u.deviceId.equals(deviceId) && !u.registered) {
                user = u;
            }
        }
        if (user == null) {
            user = new User(newId("u-"), deviceId, str(body, "Culture"), System.currentTimeMillis());
            this.users.put(user.userId, user);
        }
        JsonObject out = new JsonObject();
        out.add("Consents", consentSituations(user));
        out.addProperty("UserId", user.userId);
        return out;
    }

    /** POST pin: a PIN for the phone number, printed on the console (the SMS of a real server). */
    synchronized JsonObject sendPin(JsonObject body) {
        User user = user(str(body, "UserId"));
        String msn = str(body, "Msn");
        if (msn == null || !msn.matches("\\+?[0-9]{6,15}")) {
            throw bad("2", "Invalid phone number");
        }
        long now = System.currentTimeMillis();
        String[] pending = this.pins.get(user.userId);
        String status = "SmsSent";
        if (pending != null && pending[1].equals(msn) && now - Long.parseLong(pending[2]) < setting("pinMinutes") * 60_000L) {
            status = "PinOnItsWay";
        } else {
            String pin = String.format("%04d", this.random.nextInt(10_000));
            this.pins.put(user.userId, new String[]{pin, msn, String.valueOf(now)});
            this.pinByMsn.put(msn, pin);
            this.lastPin = pin;
            System.out.println("[stand-in backend] PIN for " + msn + " (user " + user.userId + "): " + pin);
        }
        JsonObject out = new JsonObject();
        out.addProperty("Status", status);
        return out;
    }

    /** POST user: registration with the PIN; issues the tokens. */
    synchronized JsonObject register(JsonObject body) {
        User user = user(str(body, "UserId"));
        String[] pending = this.pins.get(user.userId);
        long now = System.currentTimeMillis();
        if (pending == null || now - Long.parseLong(pending[2]) >= setting("pinMinutes") * 60_000L) {
            throw bad("6", "No valid PIN; ask for a new one");
        }
        if (!pending[0].equals(str(body, "Pin")) || !pending[1].equals(str(body, "Msn"))) {
            throw bad("5", "Wrong PIN");
        }
        List<Long> approved = longs(body, "ApprovedConsents");
        if (!approved.contains(masterConsentId())) {
            throw bad("48", "The Master consent must be given");
        }
        this.pins.remove(user.userId);
        this.pinByMsn.remove(pending[1]);
        for (User other : new ArrayList<>(this.users.values())) {
            if (other != user && other.registered && pending[1].equals(other.msn)) {
                moveAccount(other, user);
            }
        }
        boolean firstTime = !user.registered && user.pointsLog.isEmpty();
        user.registered = true;
        user.msn = pending[1];
        user.dateOfBirth = str(body, "DateOfBirth");
        user.culture = str(body, "Culture");
        for (Long id : approved) {
            user.consents.put(id, "ConsentGiven");
        }
        user.selectedStores.clear();
        user.selectedStores.addAll(longs(body, "SelectedPreferredStores"));
        if (firstTime) {
            welcome(user, now);
        }
        for (String[] referral : this.referrals) {
            if (referral[1].equals(user.msn) && referral[2] == null && this.users.containsKey(referral[0])) {
                referral[2] = user.userId;
                int bonus = setting("referralBonusPoints");
                addPoints(this.users.get(referral[0]), now, bonus, 0, "Earned", "A friend joined");
                addPoints(user, now, bonus, 0, "Earned", "Joined by invitation");
            }
        }
        Tokens tokens = issueTokens(user);
        return userModel(user, tokens);
    }

    /** The same phone number registered on another device: its account moves to this user. */
    private void moveAccount(User from, User to) {
        to.emails.addAll(from.emails);
        to.groups.addAll(from.groups);
        to.pointsLog.addAll(from.pointsLog);
        to.receipts.addAll(from.receipts);
        to.activated.addAll(from.activated);
        to.usedUp.addAll(from.usedUp);
        to.stamps.putAll(from.stamps);
        to.pendingRatings.addAll(from.pendingRatings);
        to.paymentMethods.addAll(from.paymentMethods);
        to.plateNumber = from.plateNumber;
        for (Tokens t : new ArrayList<>(this.byAccess.values())) {
            if (t.userId.equals(from.userId)) {
                revoke(t);
            }
        }
        this.users.remove(from.userId);
    }

    /** What a new member starts with: welcome points, the seed's points history and receipts. */
    private void welcome(User user, long now) {
        for (JsonElement e : this.seed.getAsJsonArray("pointsLog")) {
            JsonObject entry = e.getAsJsonObject();
            addPoints(user, now - entry.get("_daysAgo").getAsLong() * DAY, entry.get("PointsChange").getAsDouble(),
                    entry.get("BonusPoints").getAsDouble(), str(entry, "Type"), str(entry, "Description"));
        }
        addPoints(user, now, setting("welcomePoints"), 0, "Earned", "Welcome");
        for (JsonElement s : this.seed.getAsJsonArray("sections")) {
            for (JsonElement c : s.getAsJsonObject().getAsJsonArray("Content")) {
                JsonObject content = c.getAsJsonObject();
                if (content.has("_stamps")) {
                    user.stamps.put(content.get("ContentId").getAsLong(), content.get("_stamps").getAsInt());
                }
            }
        }
        for (JsonElement e : this.seed.getAsJsonArray("receipts")) {
            JsonObject template = e.getAsJsonObject();
            addReceipt(user, now - template.get("_daysAgo").getAsLong() * DAY, Long.parseLong(str(template, "StoreId")),
                    template.getAsJsonArray("Saleslines"));
        }
    }

    private JsonObject userModel(User user, Tokens tokens) {
        JsonObject out = new JsonObject();
        out.addProperty("UserId", user.userId);
        out.addProperty("Msn", user.msn == null ? "" : user.msn);
        out.addProperty("Name", user.name);
        out.add("Surname", JsonNull.INSTANCE);
        out.add("Address", JsonNull.INSTANCE);
        out.addProperty("DeviceId", user.deviceId);
        out.add("PostCode", JsonNull.INSTANCE);
        out.add("City", JsonNull.INSTANCE);
        out.add("Emails", this.gson.toJsonTree(user.emails));
        out.addProperty("DateOfBirth", user.dateOfBirth);
        out.addProperty("Gender", user.gender);
        out.add("PreferredStores", this.gson.toJsonTree(user.selectedStores));
        out.add("SelectedPreferredStores", this.gson.toJsonTree(user.selectedStores));
        JsonArray groups = new JsonArray();
        for (JsonElement g : this.seed.getAsJsonArray("groups")) {
            JsonObject group = pub(g).getAsJsonObject();
            group.addProperty("IsUserMember", user.groups.contains(str(group, "GroupId")));
            groups.add(group);
        }
        out.add("UserGroups", groups);
        out.add("PaymentMethods", this.gson.toJsonTree(user.paymentMethods));
        out.addProperty("AccessToken", tokens == null ? "" : tokens.access);
        out.addProperty("AccessTokenExpiresInSeconds", setting("accessTokenSeconds"));
        out.addProperty("RefreshToken", tokens == null ? "" : tokens.refresh);
        out.addProperty("Culture", user.culture);
        out.add("Consents", consentSituations(user));
        out.addProperty("UserMyPage", this.baseUrl + "/web/my-page?UserId=" + user.userId);
        out.add("PlateNumber", user.plateNumber == null ? JsonNull.INSTANCE : user.plateNumber);
        out.add("ExternalIdentifiers", user.externalIdentifiers);
        return out;
    }

    private Tokens tokensOf(User user, String authorization) {
        Tokens tokens = authorization == null ? null : this.byAccess.get(authorization.replaceFirst("^Bearer ", "").trim());
        return tokens != null && tokens.userId.equals(user.userId) ? tokens : null;
    }

    /** GET user */
    synchronized JsonObject profile(String userId, String authorization) {
        User user = registered(userId);
        return userModel(user, tokensOf(user, authorization));
    }

    /** PUT user (small info, profile, stores, my page): the fields the body carries. */
    synchronized JsonObject updateUser(JsonObject body, String authorization) {
        User user = registered(str(body, "UserId"));
        String msn = str(body, "Msn");
        if (msn != null && !msn.equals(user.msn)) {
            throw bad("41", "The phone number can't be changed");
        }
        if (body.has("SelectedPreferredStores") && !body.get("SelectedPreferredStores").isJsonNull()) {
            List<Long> stores = longs(body, "SelectedPreferredStores");
            stores.remove(Long.valueOf(0L)); // 0: no store chosen (the edit screen sends it so)
            for (Long id : stores) {
                if (store(id) == null) {
                    throw bad("42", "Unknown store " + id);
                }
            }
            user.selectedStores.clear();
            user.selectedStores.addAll(stores);
        }
        Map<Long, String> consents = new HashMap<>();
        for (Long id : longs(body, "ApprovedConsents")) {
            consents.put(id, "ConsentGiven");
        }
        for (Long id : longs(body, "RevokedConsents")) {
            consents.put(id, "ConsentRevoked");
        }
        for (Long id : consents.keySet()) {
            boolean known = false;
            for (JsonElement c : this.seed.getAsJsonArray("consents")) {
                known |= c.getAsJsonObject().getAsJsonObject("CurrentVersion").get("Id").getAsLong() == id;
            }
            if (!known) {
                throw bad("43", "Unknown consent " + id);
            }
        }
        if (body.has("UserGroups")) {
            for (JsonElement g : body.getAsJsonArray("UserGroups")) {
                JsonObject change = g.getAsJsonObject();
                JsonObject group = null;
                for (JsonElement s : this.seed.getAsJsonArray("groups")) {
                    if (str(s.getAsJsonObject(), "GroupId").equals(str(change, "GroupId"))) {
                        group = s.getAsJsonObject();
                    }
                }
                if (group == null) {
                    throw bad("44", "Unknown group " + str(change, "GroupId"));
                }
                boolean join = Boolean.parseBoolean(str(change, "IsUserMember"));
                if (join && group.has("_code") && !str(group, "_code").equals(str(change, "UserCode"))) {
                    throw bad("40", "Wrong group code");
                }
                if (join) {
                    user.groups.add(str(group, "GroupId"));
                } else {
                    user.groups.remove(str(group, "GroupId"));
                }
            }
        }
        user.consents.putAll(consents);
        if (body.has("Emails") && body.get("Emails").isJsonArray()) {
            user.emails.clear();
            for (JsonElement e : body.getAsJsonArray("Emails")) {
                user.emails.add(e.getAsString());
            }
        }
        if (str(body, "Culture") != null) {
            user.culture = str(body, "Culture");
        }
        if (body.has("DateOfBirth") && !body.get("DateOfBirth").isJsonNull()) {
            user.dateOfBirth = str(body, "DateOfBirth");
        }
        if (body.has("Name")) {
            user.name = str(body, "Name");
        }
        if (body.has("Gender")) {
            user.gender = str(body, "Gender");
        }
        if (body.has("ExternalIdentifiers") && body.get("ExternalIdentifiers").isJsonArray()) {
            user.externalIdentifiers = body.getAsJsonArray("ExternalIdentifiers");
        }
        if (body.has("PlateNumber") && body.get("PlateNumber").isJsonObject()) {
            JsonObject plate = body.getAsJsonObject("PlateNumber").deepCopy();
            if (!plate.has("Id") || plate.get("Id").isJsonNull()) {
                plate.addProperty("Id", this.nextId++);
            }
            user.plateNumber = plate;
        }
        return userModel(user, tokensOf(user, authorization));
    }

    /** POST device: the push token of the user's device. */
    synchronized JsonObject registerDevice(JsonObject body) {
        User user = registered(str(body, "UserId"));
        if (!user.deviceId.equals(str(body, "DeviceId"))) {
            throw bad("45", "The device does not belong to the user");
        }
        user.deviceToken = str(body, "DeviceToken");
        if (str(body, "Language") != null) {
            user.culture = str(body, "Language");
        }
        JsonObject out = new JsonObject();
        out.addProperty("DeviceId", user.deviceId);
        out.addProperty("Registered", true);
        return out;
    }

    // ---------------------------------------------------------------- content

    private JsonObject contentModel(JsonObject seedContent, User user) {
        JsonObject out = this.seed.getAsJsonObject("contentDefaults").deepCopy();
        for (Map.Entry<String, JsonElement> e : seedContent.entrySet()) {
            JsonElement value = e.getValue();
            boolean text = value.isJsonPrimitive() && value.getAsJsonPrimitive().isString();
            // image addresses in the seed are relative to this server ({base}/images/...)
            out.add(e.getKey(), text ? new JsonPrimitive(value.getAsString().replace("{base}", this.baseUrl)) : value);
        }
        long id = seedContent.get("ContentId").getAsLong();
        int likes = seedContent.has("_likes") ? seedContent.get("_likes").getAsInt() : 0;
        int dislikes = seedContent.has("_dislikes") ? seedContent.get("_dislikes").getAsInt() : 0;
        for (User u : this.users.values()) {
            Boolean like = u.likes.get(id);
            likes += Boolean.TRUE.equals(like) ? 1 : 0;
            dislikes += Boolean.FALSE.equals(like) ? 1 : 0;
        }
        JsonObject counters = new JsonObject();
        counters.addProperty("Likes", likes);
        counters.addProperty("Dislikes", dislikes);
        out.add("LikeCounters", counters);
        boolean activatable = seedContent.has("_activatable") && seedContent.get("_activatable").getAsBoolean();
        out.add("Activated", user == null || !activatable ? JsonNull.INSTANCE : this.gson.toJsonTree(user.activated.contains(id)));
        out.add("Like", user == null || !user.likes.containsKey(id) ? JsonNull.INSTANCE : this.gson.toJsonTree(user.likes.get(id)));
        if (seedContent.has("_stamps")) {
            out.addProperty("AvailableStamps", user == null ? 0 : user.stamps.getOrDefault(id, 0));
        }
        if (seedContent.has("_pointsBalance")) {
            out.addProperty("GiftCardBalance", user == null ? 0 : balance(user, System.currentTimeMillis()));
        }
        return pub(out).getAsJsonObject();
    }

    private JsonObject sections(User user) {
        JsonArray sections = new JsonArray();
        for (JsonElement s : this.seed.getAsJsonArray("sections")) {
            JsonObject section = s.getAsJsonObject();
            JsonArray contents = new JsonArray();
            for (JsonElement c : section.getAsJsonArray("Content")) {
                JsonObject content = c.getAsJsonObject();
                long id = content.get("ContentId").getAsLong();
                boolean isPublic = content.has("_public") && content.get("_public").getAsBoolean();
                if (user == null ? isPublic : !user.usedUp.contains(id)) {
                    contents.add(contentModel(content, user));
                }
            }
            JsonObject out = new JsonObject();
            out.add("Id", section.get("Id"));
            out.add("Name", section.get("Name"));
            out.add("Content", contents);
            sections.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("Sections", sections);
        return out;
    }

    /** GET content: the member's content; needs the Master consent. */
    synchronized JsonObject content(String userId) {
        User user = registered(userId);
        if (!"ConsentGiven".equals(user.consents.get(masterConsentId()))) {
            throw bad("48", "The Master consent is not given");
        }
        return sections(user);
    }

    /** GET preview: the public content. */
    synchronized JsonObject publicContent() {
        return sections(null);
    }

    /** PUT /content/togglestate */
    synchronized JsonObject toggleContent(JsonObject body) {
        User user = registered(str(body, "UserId"));
        long id = body.get("ContentId").getAsLong();
        JsonObject content = content(id);
        if (!content.has("_activatable") || !content.get("_activatable").getAsBoolean() || user.usedUp.contains(id)) {
            throw bad("21", "This content can't be activated");
        }
        if (!user.activated.remove(id)) {
            user.activated.add(id);
        }
        JsonObject out = new JsonObject();
        out.add("Content", contentModel(content, user));
        return out;
    }

    /** PUT content/{ContentId}/like */
    synchronized JsonObject like(long pathId, JsonObject body) {
        User user = registered(str(body, "UserId"));
        long id = body.get("ContentId").getAsLong();
        if (id != pathId) {
            throw bad("1", "ContentId in the path and the body differ");
        }
        content(id);
        String like = str(body, "Like");
        if (like == null) {
            user.likes.remove(id);
        } else {
            user.likes.put(id, Boolean.parseBoolean(like));
        }
        JsonObject out = new JsonObject();
        out.addProperty("ContentId", String.valueOf(id));
        out.add("ScheduleId", body.get("ScheduleId"));
        out.add("Like", like == null ? JsonNull.INSTANCE : this.gson.toJsonTree(Boolean.parseBoolean(like)));
        return out;
    }

    private User friend(User user, String msn) {
        if (msn == null || msn.equals(user.msn)) {
            throw bad("31", "Share with another member's phone number");
        }
        for (User u : this.users.values()) {
            if (u.registered && msn.equals(u.msn)) {
                return u;
            }
        }
        return null;
    }

    /**
     * POST share: a coupon sent to a friend; a single-use coupon can be shared once. A friend who is a
     * member gets it in the app (SharedByApp); anyone else gets a link, which the sharer sends by SMS
     * (SharedByUrl, Message = the SMS text); a coupon that can't be shared: CouldNotShare.
     */
    synchronized JsonObject share(JsonObject body) {
        User user = registered(str(body, "UserId"));
        long id = body.get("ContentId").getAsLong();
        JsonObject content = content(id);
        User friend = friend(user, str(body, "FriendUserRef"));
        JsonObject out = new JsonObject();
        boolean once = content.has("_singleUse") && content.get("_singleUse").getAsBoolean();
        if ("NotShareable".equals(str(content, "ShareType")) || (once && user.shares.getOrDefault(id, 0) > 0)) {
            out.addProperty("ResultCode", "CouldNotShare");
            out.addProperty("ResultMessage", "This coupon can't be shared again");
            out.add("Message", JsonNull.INSTANCE);
            return out;
        }
        user.shares.merge(id, 1, Integer::sum);
        out.addProperty("ResultCode", friend == null ? "SharedByUrl" : "SharedByApp");
        out.addProperty("ResultMessage", "Shared");
        out.addProperty("Message", friend == null
                ? str(content, "TopText") + ": " + this.baseUrl + "/web/coupon/" + id + "?to=" + str(body, "FriendUserRef") : null);
        return out;
    }

    /** POST /content/coupons/{ContentId}/stamps/share: stamps move to a friend who is a member. */
    synchronized JsonObject shareStamps(long pathId, JsonObject body) {
        User user = registered(str(body, "UserId"));
        int count = body.get("StampsCount").getAsInt();
        User friend = friend(user, str(body, "FriendUserRef"));
        if (friend == null) {
            throw bad("31", "The friend is not a member");
        }
        int have = user.stamps.getOrDefault(pathId, 0);
        if (count <= 0 || count > have) {
            throw bad("30", "Not enough stamps");
        }
        user.stamps.put(pathId, have - count);
        friend.stamps.merge(pathId, count, Integer::sum);
        JsonObject out = new JsonObject();
        out.addProperty("AvailableStamps", have - count);
        return out;
    }

    /** GET upselling-options */
    synchronized JsonArray upselling(long contentId) {
        JsonObject content = content(contentId);
        return content.has("_upselling") ? content.getAsJsonArray("_upselling").deepCopy() : new JsonArray();
    }

    /** POST code/usage: a coupon's code used at a store. */
    synchronized JsonObject usageCode(JsonObject body) {
        User user = registered(str(body, "UserId"));
        long now = System.currentTimeMillis();
        JsonObject out = new JsonObject();
        String ref = newId("log-");
        out.addProperty("LiquidLogRef", ref);
        out.addProperty("UniqueCode", newId("").substring(0, 10).toUpperCase(Locale.US));
        out.addProperty("Timestamp", local(now));
        JsonObject content = null;
        for (JsonElement s : this.seed.getAsJsonArray("sections")) {
            for (JsonElement c : s.getAsJsonObject().getAsJsonArray("Content")) {
                String code = str(c.getAsJsonObject(), "BottomText");
                if (code != null && !code.isEmpty() && code.equals(str(body, "Code"))) {
                    content = c.getAsJsonObject();
                }
            }
        }
        int usedToday = 0;
        for (Long t : user.usageTimes) {
            usedToday += now - t < DAY ? 1 : 0;
        }
        String reject = null;
        if (content == null) {
            reject = "InvalidCode";
        } else if (user.usedUp.contains(content.get("ContentId").getAsLong())) {
            reject = "AlreadyUsed";
        } else if (usedToday >= setting("dailyUsageLimit")) {
            reject = "DailyValidationsExceeded";
        }
        if (reject != null) {
            out.addProperty("RejectCode", reject);
            out.addProperty("RejectMessage", reject.equals("InvalidCode") ? "Unknown code" : reject.equals("AlreadyUsed")
                    ? "The coupon has been used" : "Too many uses today");
            this.usages.put(ref, out);
            return out;
        }
        long id = content.get("ContentId").getAsLong();
        user.usageTimes.add(now);
        if (content.has("_singleUse") && content.get("_singleUse").getAsBoolean()) {
            user.usedUp.add(id);
            user.activated.remove(id);
        }
        if (content.has("_stamps")) {
            user.stamps.merge(id, 1, Integer::sum);
        }
        String parameters = str(body, "Parameters");
        boolean wash = "Wash".equals(str(content, "Type"));
        out.addProperty("Value", str(content, "TopText"));
        out.addProperty("SuccessCode", "OK");
        out.addProperty("SuccessMessage", "Enjoy!");
        out.addProperty("SuccessModel", "{\"WashCode\":" + (wash ? 100_000 + this.random.nextInt(900_000) : 0) + "}");
        if (parameters != null && parameters.contains("StayInCar")) {
            String job = newId("job-");
            this.jobPolls.put(job, 0);
            out.addProperty("TriggerJobId", job);
        }
        if (str(body, "ReturnUrl") != null) {
            out.addProperty("UserVisitUrl", this.baseUrl + "/web/pay/" + ref);
        }
        JsonElement storeId = body.get("StoreId");
        if (storeId != null && !storeId.isJsonNull() && store(storeId.getAsLong()) != null && str(content, "RatingsCategory") != null && !str(content, "RatingsCategory").isEmpty()) {
            addPendingRating(user, now, storeId.getAsLong());
        }
        this.usages.put(ref, out);
        return out;
    }

    /** GET /code/usage/job/{TriggerJobId}/status: the machine takes one poll to finish. */
    synchronized JsonObject usageJob(String jobId) {
        Integer polls = this.jobPolls.get(jobId);
        if (polls == null) {
            throw bad("39", "Unknown job");
        }
        this.jobPolls.put(jobId, polls + 1);
        JsonObject out = new JsonObject();
        out.addProperty("JobStatus", polls == 0 ? "pending" : "done");
        out.addProperty("TriggerJobId", jobId);
        return out;
    }

    /** GET /code/usage/paymentjob/{TransactionId}/status */
    synchronized JsonObject usagePayment(String transactionId) {
        JsonObject usage = this.usages.get(transactionId);
        if (usage == null) {
            throw bad("39", "Unknown transaction");
        }
        JsonObject out = new JsonObject();
        out.add("UseCodeResponse", usage);
        out.addProperty("TransactionId", transactionId);
        return out;
    }

    /** GET subscription-identifiers: the member's licence plates. */
    synchronized JsonObject plateNumbers(String userId) {
        User user = registered(userId);
        JsonArray identifiers = new JsonArray();
        if (user.plateNumber != null) {
            JsonObject identifier = new JsonObject();
            identifier.add("Identifier", user.plateNumber.get("PlateNumber"));
            identifier.add("Title", user.plateNumber.get("Title"));
            identifiers.add(identifier);
        }
        JsonObject out = new JsonObject();
        out.addProperty("AddSubscriptionIdentifierMessage", identifiers.size() == 0 ? "Add your licence plate" : null);
        out.add("Identifiers", identifiers);
        out.addProperty("CanAddIdentifier", identifiers.size() == 0);
        return out;
    }

    // ---------------------------------------------------------------- invite

    /** GET validReferral: 204 (null) when the number is already a member or invited. */
    synchronized JsonObject validReferral(String userId, String msn) {
        User user = registered(userId);
        if (friend(user, msn) != null || invited(msn)) {
            return null;
        }
        JsonObject out = new JsonObject();
        out.addProperty("SmsTemplate", str(this.settings, "referralTemplate").replace("{msn}", user.msn));
        return out;
    }

    /** Whether a member has already invited the number. */
    private boolean invited(String msn) {
        for (String[] referral : this.referrals) {
            if (referral[1].equals(msn)) {
                return true;
            }
        }
        return false;
    }

    /** POST referral: both get points when the friend registers. */
    synchronized JsonObject refer(String userId, String msn) {
        User user = registered(userId);
        if (friend(user, msn) != null) {
            throw bad("33", "Already a member");
        }
        if (invited(msn)) {
            throw bad("51", "Already invited");
        }
        this.referrals.add(new String[]{user.userId, msn, null});
        JsonObject out = new JsonObject();
        out.addProperty("Msn", msn);
        return out;
    }

    // ---------------------------------------------------------------- points

    private void addPoints(User user, long at, double change, double bonus, String type, String description) {
        JsonObject entry = new JsonObject();
        entry.addProperty("_at", at);
        entry.addProperty("PointsChange", change);
        entry.addProperty("BonusPoints", bonus);
        entry.addProperty("Type", type);
        entry.addProperty("Description", description);
        user.pointsLog.add(entry);
    }

    private static double balance(User user, long until) {
        double sum = 0;
        for (JsonObject e : user.pointsLog) {
            if (e.get("_at").getAsLong() <= until) {
                sum += e.get("PointsChange").getAsDouble() + e.get("BonusPoints").getAsDouble();
            }
        }
        return sum;
    }

    /** GET points-program/{UserId}/log/points */
    synchronized JsonObject pointsLog(String userId) {
        User user = registered(userId);
        JsonArray log = new JsonArray();
        for (int i = user.pointsLog.size() - 1; i >= 0; i--) {
            JsonObject e = user.pointsLog.get(i);
            long at = e.get("_at").getAsLong();
            JsonObject out = pub(e).getAsJsonObject();
            out.addProperty("Timestamp", isoUtc(at));
            out.addProperty("ExpirationDate", "Earned".equals(str(e, "Type")) ? isoUtc(at + 365 * DAY) : null);
            log.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("LogData", log);
        return out;
    }

    /** GET points-program/{UserId}/history/points: earned, used and balance per day or month. */
    synchronized JsonObject pointsHistory(String userId, String periodType, String periods) {
        User user = registered(userId);
        boolean days = "Days".equals(periodType);
        int count = periods == null || periods.isEmpty() ? (days ? 30 : 6) : Integer.parseInt(periods);
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        JsonArray data = new JsonArray();
        for (int i = count - 1; i >= 0; i--) {
            LocalDate start = days ? today.minusDays(i) : today.withDayOfMonth(1).minusMonths(i);
            LocalDate end = days ? start.plusDays(1) : start.plusMonths(1);
            long from = start.atStartOfDay(zone).toInstant().toEpochMilli();
            long to = end.atStartOfDay(zone).toInstant().toEpochMilli();
            double earned = 0;
            double used = 0;
            double expired = 0;
            for (JsonObject e : user.pointsLog) {
                long at = e.get("_at").getAsLong();
                if (at >= from && at < to) {
                    double change = e.get("PointsChange").getAsDouble() + e.get("BonusPoints").getAsDouble();
                    if ("Expired".equals(str(e, "Type"))) {
                        expired -= change;
                    } else if (change < 0) {
                        used -= change;
                    } else {
                        earned += change;
                    }
                }
            }
            JsonObject period = new JsonObject();
            period.addProperty("PeriodType", days ? "Days" : "Months");
            period.addProperty("PointsBalance", (int) balance(user, to - 1));
            period.addProperty("Timestamp", isoUtc(from));
            period.addProperty("Earned", (int) earned);
            period.addProperty("Used", (int) used);
            period.addProperty("Expired", (int) expired);
            data.add(period);
        }
        JsonObject out = new JsonObject();
        out.add("Data", data);
        return out;
    }

    /** GET points-program/{UserId}/tier-status: the tier from the points earned in the rolling period. */
    synchronized JsonObject tierStatus(String userId) {
        User user = registered(userId);
        int rollingDays = this.seed.get("tierRollingDays").getAsInt();
        long from = System.currentTimeMillis() - rollingDays * DAY;
        double earned = 0;
        for (JsonObject e : user.pointsLog) {
            double change = e.get("PointsChange").getAsDouble() + e.get("BonusPoints").getAsDouble();
            if (e.get("_at").getAsLong() >= from && change > 0) {
                earned += change;
            }
        }
        JsonObject current = null;
        JsonObject next = null;
        for (JsonElement t : this.seed.getAsJsonArray("tiers")) {
            JsonObject tier = t.getAsJsonObject();
            if (tier.get("RequiredPoints").getAsDouble() <= earned) {
                current = tier;
            } else if (next == null) {
                next = tier;
            }
        }
        if (next == null) {
            next = current;
        }
        JsonObject condition = new JsonObject();
        condition.addProperty("ConditionType", "Points");
        condition.add("RequiredValue", next.get("RequiredPoints"));
        condition.addProperty("CurrentValue", earned);
        JsonArray conditions = new JsonArray();
        conditions.add(condition);
        JsonObject out = new JsonObject();
        out.add("CurrentTierName", current.get("Name"));
        out.add("CurrentTierId", current.get("Id"));
        out.add("NextTierId", next.get("Id"));
        out.add("NextTierName", next.get("Name"));
        out.addProperty("RollingDaysPeriod", rollingDays);
        out.add("Conditions", conditions);
        return out;
    }

    /** POST /points-program/points/share: points move to a friend who is a member. */
    synchronized JsonObject sharePoints(JsonObject body) {
        User user = registered(str(body, "UserId"));
        int amount = body.get("PointsAmount").getAsInt();
        User friend = friend(user, str(body, "FriendUserRef"));
        if (friend == null) {
            throw bad("31", "The friend is not a member");
        }
        long now = System.currentTimeMillis();
        if (amount <= 0 || amount > balance(user, now)) {
            throw bad("30", "Not enough points");
        }
        addPoints(user, now, -amount, 0, "Used", "Shared with " + friend.msn);
        addPoints(friend, now, amount, 0, "Earned", "Gift from " + user.msn);
        JsonObject out = new JsonObject();
        out.addProperty("PointsBalance", balance(user, now));
        return out;
    }

    // ---------------------------------------------------------------- receipts

    private void addReceipt(User user, long at, long storeId, JsonArray salesLines) {
        JsonObject store = store(storeId);
        double subTotal = 0;
        double rebate = 0;
        double tax = 0;
        double toPay = 0;
        for (JsonElement l : salesLines) {
            JsonObject line = l.getAsJsonObject();
            subTotal += line.get("TotalLinePrice").getAsDouble();
            rebate += line.get("Rebate").getAsDouble();
            tax += line.get("TaxAmount").getAsDouble();
            toPay += line.get("RebatedPrice").getAsDouble();
        }
        long number = this.nextId++;
        String receiptId = "R" + number;
        JsonObject data = new JsonObject();
        // the sale's own id (the till's transaction), beside the server's id of the receipt
        data.addProperty("ReceiptId", "T" + number);
        data.addProperty("SubTotal", subTotal);
        data.addProperty("RebateOnSubTotal", rebate);
        data.addProperty("TenderOnSubTotal", 0.0);
        data.addProperty("TaxSetupId", 1.0);
        data.addProperty("TaxAmount", tax);
        data.addProperty("TotalToPay", toPay);
        data.addProperty("Currency", "DKK");
        data.addProperty("TransactionDateTime", local(at));
        data.add("Metadata", JsonNull.INSTANCE);
        JsonObject receiptStore = new JsonObject();
        receiptStore.addProperty("StoreId", String.valueOf(storeId));
        receiptStore.addProperty("ExternalStoreId", store == null ? null : store.get("ExternalId").getAsString());
        receiptStore.addProperty("StoreName", store == null ? null : str(store, "Name"));
        receiptStore.addProperty("POSId", "1");
        receiptStore.addProperty("EmployeeId", 7L);
        receiptStore.addProperty("EmployeeName", "Kim");
        data.add("Store", receiptStore);
        data.add("Saleslines", salesLines.deepCopy());
        JsonObject payment = new JsonObject();
        payment.addProperty("type", "card");
        payment.addProperty("censored_card_number", "XXXX XXXX XXXX 1234");
        payment.addProperty("amount", toPay);
        payment.addProperty("tip_amount", 0.0);
        payment.addProperty("processing_fee", 0);
        payment.addProperty("currency", "DKK");
        JsonArray payments = new JsonArray();
        if (toPay > 0) { // a fully rebated visit (a wash paid with a code) has no payment
            payments.add(payment);
        }
        data.add("Payments", payments);
        JsonObject customer = new JsonObject();
        customer.addProperty("id", user.userId);
        customer.addProperty("msn", user.msn);
        data.add("Customer", customer);
        JsonObject receipt = new JsonObject();
        receipt.addProperty("_at", at);
        receipt.addProperty("ReceiptId", receiptId);
        receipt.addProperty("_transactionId", "T" + number);
        receipt.addProperty("Format", "json");
        receipt.addProperty("Receipt", data.toString());
        user.receipts.add(receipt);
        if (at + 7 * DAY > System.currentTimeMillis()) {
            addPendingRating(user, at, storeId);
        }
    }

    /** GET receipts: newest first, from DateFrom (yyyy-MM-dd...) when given. */
    synchronized JsonObject receipts(String userId, String dateFrom) {
        User user = registered(userId);
        JsonArray list = new JsonArray();
        for (int i = user.receipts.size() - 1; i >= 0; i--) {
            JsonObject receipt = user.receipts.get(i);
            String date = local(receipt.get("_at").getAsLong());
            if (dateFrom == null || dateFrom.isEmpty() || date.compareTo(dateFrom) >= 0) {
                list.add(pub(receipt));
            }
        }
        JsonObject out = new JsonObject();
        out.add("Receipts", list);
        return out;
    }

    /** POST receipts/forward: the member's receipts (by receipt or transaction id) to the member's e-mail. */
    synchronized JsonObject forwardReceipts(JsonObject body) {
        User user = registered(str(body, "UserId"));
        if (user.emails.isEmpty()) {
            throw bad("35", "No e-mail address on the profile");
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("ReceiptIds")) {
            String own = null;
            for (JsonObject r : user.receipts) {
                if (str(r, "ReceiptId").equals(e.getAsString()) || str(r, "_transactionId").equals(e.getAsString())) {
                    own = str(r, "ReceiptId");
                }
            }
            if (own == null) {
                throw bad("36", "Unknown receipt " + e.getAsString());
            }
            ids.add(own);
        }
        user.forwarded.addAll(ids);
        System.out.println("[stand-in backend] receipts " + ids + " sent to " + user.emails.get(0));
        JsonObject out = new JsonObject();
        out.addProperty("Email", user.emails.get(0));
        out.addProperty("Forwarded", ids.size());
        return out;
    }

    // ---------------------------------------------------------------- ratings

    private void addPendingRating(User user, long at, long storeId) {
        JsonObject store = store(storeId);
        JsonObject pending = new JsonObject();
        pending.addProperty("RatingId", this.nextId++);
        pending.addProperty("_category", this.seed.getAsJsonArray("ratingCategories").get(0).getAsJsonObject().get("Id").getAsInt());
        pending.addProperty("_until", at + 7 * DAY);
        JsonObject ratingStore = new JsonObject();
        ratingStore.addProperty("Id", storeId);
        ratingStore.add("Name", store.get("Name"));
        pending.add("Store", ratingStore);
        user.pendingRatings.add(pending);
    }

    private List<JsonObject> pending(User user, int category) {
        List<JsonObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonObject p : user.pendingRatings) {
            if (p.get("_category").getAsInt() == category && p.get("_until").getAsLong() > now) {
                out.add(p);
            }
        }
        return out;
    }

    /** GET ratings/categories */
    synchronized JsonObject ratingCategories(String userId) {
        User user = registered(userId);
        JsonArray categories = new JsonArray();
        for (JsonElement c : this.seed.getAsJsonArray("ratingCategories")) {
            JsonObject category = c.getAsJsonObject();
            int id = category.get("Id").getAsInt();
            int since = user.ratingsSinceReward.getOrDefault(id, 0);
            List<JsonObject> pending = pending(user, id);
            JsonObject out = new JsonObject();
            out.addProperty("Id", id);
            out.add("Name", category.get("Name"));
            out.addProperty("RatingsSinceReward", since);
            out.addProperty("RatingsUntilReward", category.get("_rewardEvery").getAsInt() - since);
            out.addProperty("RatingsPending", pending.size());
            if (pending.isEmpty()) {
                out.add("PendingRating", JsonNull.INSTANCE);
            } else {
                JsonObject first = pub(pending.get(0)).getAsJsonObject();
                first.addProperty("TimeToLive", isoUtc(pending.get(0).get("_until").getAsLong()));
                out.add("PendingRating", first);
            }
            categories.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("Categories", categories);
        return out;
    }

    /** POST rating: a pending visit rated 1-5; every few ratings give bonus points. */
    synchronized JsonObject rate(JsonObject body) {
        User user = registered(str(body, "UserId"));
        long ratingId = body.get("RatingId").getAsLong();
        int value = body.get("Rating").getAsInt();
        if (value < 1 || value > 5) {
            throw bad("38", "A rating is 1 to 5");
        }
        JsonObject pending = null;
        for (JsonObject p : user.pendingRatings) {
            if (p.get("RatingId").getAsLong() == ratingId && p.get("_until").getAsLong() > System.currentTimeMillis()) {
                pending = p;
            }
        }
        if (pending == null) {
            throw bad("37", "Nothing to rate");
        }
        user.pendingRatings.remove(pending);
        JsonObject rating = new JsonObject();
        rating.add("StoreId", pending.getAsJsonObject("Store").get("Id"));
        rating.addProperty("Rating", value);
        rating.addProperty("_at", System.currentTimeMillis());
        this.ratings.add(rating);
        int category = pending.get("_category").getAsInt();
        int every = 0;
        for (JsonElement c : this.seed.getAsJsonArray("ratingCategories")) {
            if (c.getAsJsonObject().get("Id").getAsInt() == category) {
                every = c.getAsJsonObject().get("_rewardEvery").getAsInt();
            }
        }
        int since = user.ratingsSinceReward.getOrDefault(category, 0) + 1;
        boolean bonus = since >= every;
        user.ratingsSinceReward.put(category, bonus ? 0 : since);
        if (bonus) {
            addPoints(user, System.currentTimeMillis(), 0, setting("ratingRewardPoints"), "Earned", "Thanks for your ratings");
        }
        JsonObject out = new JsonObject();
        out.addProperty("Bonus", bonus);
        out.addProperty("Backlog", pending(user, category).size());
        return out;
    }

    private JsonObject storeStatistics(JsonObject store) {
        long id = store.get("Id").getAsLong();
        long twoMonths = System.currentTimeMillis() - 61 * DAY;
        double sum = 0;
        double sum2 = 0;
        int count = 0;
        int count2 = 0;
        for (JsonObject r : this.ratings) {
            if (r.get("StoreId").getAsLong() == id) {
                int value = r.get("Rating").getAsInt();
                sum += value;
                count++;
                if (r.get("_at").getAsLong() >= twoMonths) {
                    sum2 += value;
                    count2++;
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("StoreId", id);
        out.add("StoreName", store.get("Name"));
        out.addProperty("Av2MonthRating", count2 == 0 ? 0.0 : sum2 / count2);
        out.addProperty("Tot2MonthRatings", count2);
        out.addProperty("AvRating", count == 0 ? 0.0 : sum / count);
        out.addProperty("TotRatings", count);
        return out;
    }

    /** GET ratings/statistics */
    synchronized JsonArray ratingStatistics() {
        JsonArray out = new JsonArray();
        for (JsonElement s : this.seed.getAsJsonArray("stores")) {
            JsonObject store = s.getAsJsonObject();
            JsonObject statistics = storeStatistics(store);
            statistics.add("Latitude", store.get("Latitude"));
            statistics.add("Longitude", store.get("Longitude"));
            statistics.add("Address", store.get("Address"));
            out.add(statistics);
        }
        return out;
    }

    /** GET ratings/statistics/store: with the average per ISO week of the last 8 weeks. */
    synchronized JsonObject storeRatingStatistics(long storeId) {
        JsonObject store = store(storeId);
        if (store == null) {
            throw bad("42", "Unknown store " + storeId);
        }
        JsonObject out = storeStatistics(store);
        JsonArray weeks = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int i = 7; i >= 0; i--) {
            LocalDate day = today.minusWeeks(i);
            int week = day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
            int year = day.get(IsoFields.WEEK_BASED_YEAR);
            double sum = 0;
            int count = 0;
            for (JsonObject r : this.ratings) {
                LocalDate at = Instant.ofEpochMilli(r.get("_at").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
                if (r.get("StoreId").getAsLong() == storeId && at.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) == week
                        && at.get(IsoFields.WEEK_BASED_YEAR) == year) {
                    sum += r.get("Rating").getAsInt();
                    count++;
                }
            }
            JsonObject w = new JsonObject();
            w.addProperty("AvgRating", count == 0 ? 0.0 : sum / count);
            w.addProperty("Count", count);
            w.addProperty("WeekNr", week);
            weeks.add(w);
        }
        out.add("WeekRatings", weeks);
        return out;
    }

    // ---------------------------------------------------------------- stores, shop, languages

    synchronized JsonObject stores() {
        JsonObject out = new JsonObject();
        out.add("Stores", pub(this.seed.getAsJsonArray("stores")));
        return out;
    }

    synchronized JsonObject languages() {
        JsonObject out = new JsonObject();
        out.add("Languages", this.seed.get("languages"));
        return out;
    }

    /** The translation file of that name, or null. */
    synchronized String translation(String name) {
        if (this.publishedTranslations.containsKey(name)) {
            return this.publishedTranslations.get(name);
        }
        JsonElement file = this.seed.getAsJsonObject("translations").get(name);
        if (file == null && name.matches("[A-Za-z]+\\.json")) {
            // the app's own pack (its asset, copied beside this class by the build)
            try (java.io.InputStream in = BackendState.class.getResourceAsStream("translations/" + name)) {
                return in == null ? null : new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return file == null ? null : file.toString();
    }

    /** GET shopcategories */
    synchronized JsonObject shopCategories() {
        JsonArray categories = new JsonArray();
        for (JsonElement c : this.seed.getAsJsonArray("shopCategories")) {
            JsonObject category = c.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.add("CategoryId", category.get("Id"));
            out.add("CategoryName", category.get("Name"));
            out.add("NameCultureData", category.get("NameCultureData"));
            categories.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("Categories", categories);
        return out;
    }

    private boolean hasPromo(JsonObject offer) {
        for (JsonElement p : this.seed.getAsJsonArray("promoCodes")) {
            if (p.getAsJsonObject().get("ShopOfferId").getAsInt() == offer.get("ShopOfferId").getAsInt()) {
                return true;
            }
        }
        return false;
    }

    /** The member's price: students pay 10% less. */
    private double personalPrice(User user, JsonObject offer, String key) {
        return offer.get(key).getAsDouble() * (user.groups.contains("students") ? 0.9 : 1.0);
    }

    /** GET shopoffers/preview (public) and shopoffers (the member's, with prices and offer tokens) */
    synchronized JsonObject shopOffers(String userId) {
        User user = userId == null ? null : registered(userId);
        long now = System.currentTimeMillis();
        JsonArray categories = new JsonArray();
        for (JsonElement c : this.seed.getAsJsonArray("shopCategories")) {
            JsonObject category = c.getAsJsonObject();
            JsonArray offers = new JsonArray();
            for (JsonElement o : category.getAsJsonArray("ShopOffers")) {
                JsonObject offer = o.getAsJsonObject();
                int id = offer.get("ShopOfferId").getAsInt();
                JsonObject out = pub(offer).getAsJsonObject();
                // image addresses in the seed are relative to this server ({base}/images/...)
                out.addProperty("ThumbUrl", str(offer, "ThumbUrl").replace("{base}", this.baseUrl));
                out.addProperty("Url", str(offer, "Url").replace("{base}", this.baseUrl));
                if (user == null) {
                    out.add("CategoryId", category.get("Id"));
                } else {
                    out.addProperty("PersonalCalculatedPrice", personalPrice(user, offer, "RetailPrice"));
                    out.addProperty("PersonalCalculatedPriceWithoutTax", personalPrice(user, offer, "RetailPriceWithoutTax"));
                    out.addProperty("OfferToken", user.userId + ":" + id);
                    out.addProperty("OfferInstanceId", "inst-" + id + "-" + user.userId);
                    out.addProperty("HasAvailablePromoCodes", String.valueOf(hasPromo(offer)));
                    if (offer.has("_pickupStoreId")) {
                        JsonObject localData = new JsonObject();
                        localData.add("StoreId", offer.get("_pickupStoreId"));
                        localData.addProperty("RemainingOffers", this.shopStock.get((long) id));
                        localData.addProperty("PickupStartDateTime", isoUtc(now + DAY));
                        localData.addProperty("PickupEndDateTime", isoUtc(now + 7 * DAY));
                        out.add("LocalData", localData);
                    } else {
                        out.add("LocalData", JsonNull.INSTANCE);
                    }
                }
                offers.add(out);
            }
            JsonObject out = new JsonObject();
            out.add("Id", category.get("Id"));
            out.add("Name", category.get("Name"));
            out.add("ShopOffers", offers);
            if (user != null) {
                out.addProperty("OfferTokensExpiration", local(now + 3_600_000L));
            }
            categories.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("Categories", categories);
        return out;
    }

    private JsonObject promo(String code, int shopOfferId) {
        for (JsonElement p : this.seed.getAsJsonArray("promoCodes")) {
            JsonObject promo = p.getAsJsonObject();
            if ((promo.get("Code").getAsString().equals(code) || promo.get("PromoCodeId").getAsString().equals(code))
                    && promo.get("ShopOfferId").getAsInt() == shopOfferId) {
                return promo;
            }
        }
        return null;
    }

    private JsonObject offer(long shopOfferId) {
        for (JsonObject offer : shopOffers()) {
            if (offer.get("ShopOfferId").getAsLong() == shopOfferId) {
                return offer;
            }
        }
        return null;
    }

    /** POST promo-codes/{code}/verify */
    synchronized JsonObject verifyPromo(String code, JsonObject body) {
        User user = registered(str(body, "UserId"));
        int shopOfferId = body.get("ShopOfferId").getAsInt();
        JsonObject offer = offer(shopOfferId);
        JsonObject promo = offer == null ? null : promo(code, shopOfferId);
        JsonObject out = new JsonObject();
        out.addProperty("IsValidPromoCode", promo != null);
        out.addProperty("RejectCode", promo == null ? "InvalidPromoCode" : "");
        out.addProperty("RejectMessage", promo == null ? "The code is not valid for this offer" : "");
        out.addProperty("PromoCodeId", promo == null ? "" : promo.get("PromoCodeId").getAsString());
        out.addProperty("RebatedPrice", promo == null ? 0.0
                : personalPrice(user, offer, "RetailPrice") * (100 - promo.get("RebatePercent").getAsInt()) / 100.0);
        out.addProperty("SuccessMessage", promo == null ? "" : promo.get("RebatePercent").getAsInt() + "% off");
        return out;
    }

    /** POST processshopbasket: checks the basket against the member's prices; payment on the visit URL. */
    synchronized JsonObject processBasket(JsonObject body) {
        User user = registered(str(body, "UserId"));
        JsonObject out = new JsonObject();
        String transactionId = newId("");
        out.addProperty("TransactionId", transactionId);
        out.addProperty("Timestamp", local(System.currentTimeMillis()));
        double total = 0;
        String reject = null;
        List<double[]> lines = new ArrayList<>();
        for (JsonElement l : body.getAsJsonArray("ShopOffers")) {
            JsonObject line = l.getAsJsonObject();
            String instance = str(line, "OfferInstanceId");
            String prefix = "inst-";
            String suffix = "-" + user.userId;
            JsonObject offer = instance != null && instance.startsWith(prefix) && instance.endsWith(suffix)
                    ? offer(Long.parseLong(instance.substring(prefix.length(), instance.length() - suffix.length()))) : null;
            int amount = line.get("Amount").getAsInt();
            if (offer == null) {
                reject = "UnknownOffer";
                break;
            }
            long id = offer.get("ShopOfferId").getAsLong();
            if (amount < 1 || amount > offer.get("MaximumAmount").getAsInt() || amount > this.shopStock.get(id)) {
                reject = "AmountNotAvailable";
                break;
            }
            double price = personalPrice(user, offer, "RetailPrice") * amount;
            String promoId = str(line, "OfferPromoCodeId");
            if (promoId != null && !promoId.isEmpty()) {
                JsonObject promo = promo(promoId, (int) id);
                if (promo == null) {
                    reject = "InvalidPromoCode";
                    break;
                }
                price = price * (100 - promo.get("RebatePercent").getAsInt()) / 100.0;
            }
            total += price;
            lines.add(new double[]{id, amount, price});
        }
        if (reject == null && Math.abs(total - body.get("TotalBasketValue").getAsDouble()) > 0.01) {
            reject = "WrongBasketValue";
        }
        if (reject != null) {
            out.add("SuccessCode", JsonNull.INSTANCE);
            out.addProperty("RejectCode", reject);
            out.addProperty("RejectMessage", "The purchase was refused: " + reject);
            return out;
        }
        JsonObject transaction = new JsonObject();
        transaction.addProperty("UserId", user.userId);
        transaction.addProperty("Total", total);
        transaction.add("Lines", this.gson.toJsonTree(lines));
        transaction.addProperty("ReturnUrl", str(body, "ReturnUrl"));
        transaction.addProperty("Paid", false);
        this.transactions.put(transactionId, transaction);
        out.addProperty("SuccessCode", "Accepted");
        out.addProperty("SuccessMessage", "Waiting for payment");
        out.addProperty("UserVisitUrl", this.baseUrl + "/web/pay/" + transactionId);
        return out;
    }

    /** GET ShopTransactionStatus */
    synchronized JsonObject shopTransactionStatus(String userId, String transactionId) {
        registered(userId);
        JsonObject transaction = this.transactions.get(transactionId);
        if (transaction == null || !userId.equals(str(transaction, "UserId"))) {
            throw bad("39", "Unknown transaction");
        }
        boolean paid = transaction.get("Paid").getAsBoolean();
        JsonObject out = new JsonObject();
        out.addProperty("TransactionId", transactionId);
        out.addProperty("SuccessCode", paid ? "Paid" : null);
        out.addProperty("SuccessMessage", paid ? "Thank you for your purchase" : null);
        out.addProperty("RejectCode", paid ? null : "Pending");
        out.addProperty("RejectMessage", paid ? null : "Waiting for payment");
        return out;
    }

    /** The end of the payment page of a basket or a paid usage (its form's target): pays it. Returns the page text, or null. */
    synchronized String pay(String id) {
        JsonObject usage = this.usages.get(id);
        if (usage != null) {
            usage.addProperty("SuccessMessage", "Paid");
            return "Payment received.";
        }
        JsonObject transaction = this.transactions.get(id);
        if (transaction == null) {
            return null;
        }
        if (!transaction.get("Paid").getAsBoolean()) {
            transaction.addProperty("Paid", true);
            User user = this.users.get(str(transaction, "UserId"));
            JsonArray salesLines = new JsonArray();
            for (JsonElement l : transaction.getAsJsonArray("Lines")) {
                long offerId = l.getAsJsonArray().get(0).getAsLong();
                int amount = l.getAsJsonArray().get(1).getAsInt();
                double paid = l.getAsJsonArray().get(2).getAsDouble();
                this.shopStock.merge(offerId, -amount, Integer::sum);
                JsonObject offer = offer(offerId);
                JsonObject line = new JsonObject();
                line.add("Description", offer.get("Description"));
                line.addProperty("Quantity", (double) amount);
                line.addProperty("Unit", "pcs");
                line.add("SalesPrice", offer.get("RetailPrice"));
                line.addProperty("TotalLinePrice", offer.get("RetailPrice").getAsDouble() * amount);
                line.addProperty("Rebate", offer.get("RetailPrice").getAsDouble() * amount - paid);
                line.addProperty("Tender", 0.0);
                line.addProperty("RebatedPrice", paid);
                line.addProperty("TaxAmount", paid * 0.2);
                line.addProperty("TaxPercentage", 25);
                salesLines.add(line);
            }
            if (user != null) {
                long now = System.currentTimeMillis();
                addReceipt(user, now, this.seed.getAsJsonArray("stores").get(0).getAsJsonObject().get("Id").getAsLong(), salesLines);
                addPoints(user, now, Math.floor(transaction.get("Total").getAsDouble() / 10), 0, "Earned", "Shop purchase");
            }
        }
        return "Payment received. Return to the app" + (str(transaction, "ReturnUrl") == null ? "." : ": " + str(transaction, "ReturnUrl"));
    }

    /** GET payment/configuration: where the member registers a payment card. */
    synchronized JsonObject paymentConfiguration(String userId) {
        User user = registered(userId);
        JsonArray configurations = new JsonArray();
        for (JsonElement c : this.seed.getAsJsonArray("paymentConfigurations")) {
            JsonObject configuration = c.getAsJsonObject().deepCopy();
            configuration.addProperty("Url", str(configuration, "Url").replace("{base}", this.baseUrl) + "?UserId=" + user.userId);
            configurations.add(configuration);
        }
        JsonObject out = new JsonObject();
        out.add("PaymentConfigurations", configurations);
        return out;
    }

    /** The text of the payment page of a basket or a paid usage (before it is paid), or null. */
    synchronized String payPage(String id) {
        JsonObject usage = this.usages.get(id);
        if (usage != null) {
            return "Pay for " + str(usage, "Value") + ".";
        }
        JsonObject transaction = this.transactions.get(id);
        if (transaction == null) {
            return null;
        }
        return String.format(java.util.Locale.ROOT, "Pay %.2f DKK.", transaction.get("Total").getAsDouble());
    }

    /** The text of the card registration page, or null. */
    synchronized String paymentMethodPage(String userId) {
        User user = userId == null ? null : this.users.get(userId);
        return user == null || !user.registered ? null : "Register a payment card for " + user.msn + ".";
    }

    /** The card registration page: the member gets a payment method. Returns the page text, or null. */
    synchronized String registerPaymentMethod(String userId) {
        User user = userId == null ? null : this.users.get(userId);
        if (user == null || !user.registered) {
            return null;
        }
        if (user.paymentMethods.isEmpty()) {
            JsonObject method = new JsonObject();
            method.addProperty("Id", 1);
            method.addProperty("Title", "Payment card XXXX 1234");
            user.paymentMethods.add(method);
        }
        return "Your payment card is registered.";
    }

    /** The member's page: phone number and points. Returns the page text, or null. */
    synchronized String myPage(String userId) {
        User user = userId == null ? null : this.users.get(userId);
        if (user == null || !user.registered) {
            return null;
        }
        return "Member " + user.msn + ": " + (long) balance(user, System.currentTimeMillis()) + " points.";
    }
}
