// Stand-in for the app's servers (API, edge video, decision service, stream host), for tests and local runs.
// In-memory store seeded from seed.json: content, users, tokens, follows, purchases, subscriptions, mails, clock.
package stubserver;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.stream.Collectors;

final class Store {
    static final long MIN = 60_000L, DAY = 86_400_000L;
    static final String[] KINDS = {"channel", "program", "racingseries"};

    static final class User {
        int id; String email, password, firstName, lastName, nickname, gender, region, country;
        boolean confirmed; long createdAt, updatedAt, lastConfirmMail = Long.MIN_VALUE / 2;
        final Map<String, LinkedHashSet<Integer>> follows = new LinkedHashMap<>();
        final List<Sub> subs = new ArrayList<>();
        final List<Purchase> purchases = new ArrayList<>();
    }
    static final class Token { String value; int userId; boolean refresh; long expiresAt; }
    static final class Sub { int id; String planId, planName, provider, receipt; long created, start, end; }
    static final class Purchase { int episodeId; String type, sku, receipt; long at; Long activatedAt; }
    static final class Mail { String to, kind, code, link; long at; }
    /** Who is asking and from where: drives access, feed and country blocking. */
    static final class Ctx { User user; String country, region; }

    private final String seedText;
    JsonObject seed, config;
    final Map<Integer, JsonObject> channels = new LinkedHashMap<>(), programs = new LinkedHashMap<>(),
            series = new LinkedHashMap<>(), seasons = new LinkedHashMap<>(), episodes = new LinkedHashMap<>(),
            categories = new LinkedHashMap<>(), momentCategories = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final List<Mail> mails = new ArrayList<>();
    final Set<String> usedReceipts = new HashSet<>();
    long clockOffset; int nextUserId, nextSubId;
    private final SecureRandom random = new SecureRandom();

    Store(String seedText) { this.seedText = seedText; reset(); }

    static String loadSeed() throws IOException {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) {
            for (String p : new String[]{"stubs/server/stubserver/seed.json", "stubserver/seed.json", "seed.json"})
                if (new File(p).isFile()) { in = new FileInputStream(p); break; }
        }
        if (in == null) throw new FileNotFoundException("stubserver/seed.json not on classpath or next to the sources");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            StringBuilder sb = new StringBuilder(); char[] b = new char[8192]; int n;
            while ((n = r.read(b)) > 0) sb.append(b, 0, n);
            return sb.toString();
        }
    }

    void reset() {
        seededAt = System.currentTimeMillis();
        seed = new JsonParser().parse(seedText).getAsJsonObject();
        config = seed.getAsJsonObject("config");
        clockOffset = 0; mails.clear(); tokens.clear(); users.clear(); usedReceipts.clear(); nextSubId = 1;
        index("channels", channels); index("programs", programs); index("racingSeries", series);
        index("seasons", seasons); index("episodes", episodes); index("categories", categories);
        index("momentCategories", momentCategories);
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt(); u.email = o.get("email").getAsString(); u.password = o.get("password").getAsString();
            u.firstName = str(o, "firstName"); u.lastName = str(o, "lastName"); u.nickname = str(o, "nickname");
            u.gender = str(o, "gender"); u.region = str(o, "region"); u.country = str(o, "country");
            u.confirmed = o.get("confirmed").getAsBoolean();
            u.createdAt = u.updatedAt = anchor() - o.get("createdDaysAgo").getAsLong() * DAY;
            for (String k : KINDS) u.follows.put(k, new LinkedHashSet<>());
            JsonObject f = o.getAsJsonObject("follows");
            if (f != null) for (String k : KINDS) if (f.has(k)) for (JsonElement id : f.getAsJsonArray(k)) u.follows.get(k).add(id.getAsInt());
            if (o.has("subscription")) {
                JsonObject s = o.getAsJsonObject("subscription");
                JsonObject plan = plan(s.get("productId").getAsString());
                addSub(u, plan, s.get("provider").getAsString(), now() - s.get("startedDaysAgo").getAsLong() * DAY, null);
            }
            if (o.has("purchases")) for (JsonElement pe : o.getAsJsonArray("purchases")) {
                JsonObject p = pe.getAsJsonObject();
                Purchase pu = new Purchase();
                pu.episodeId = p.get("episode").getAsInt(); pu.type = p.get("type").getAsString();
                pu.sku = ppv(episodes.get(pu.episodeId)).get(pu.type + "Sku").getAsString();
                pu.at = now() - p.get("hoursAgo").getAsLong() * 60 * MIN;
                u.purchases.add(pu);
            }
            users.put(u.id, u);
        }
        nextUserId = users.keySet().stream().max(Integer::compare).orElse(0) + 1;
    }

    private void index(String key, Map<Integer, JsonObject> into) {
        into.clear();
        if (seed.has(key)) for (JsonElement e : seed.getAsJsonArray(key)) into.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
    }

    static String str(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }
    static int num(JsonObject o, String k, int def) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : def; }
    static List<Integer> ids(JsonObject o, String k) {
        List<Integer> r = new ArrayList<>();
        if (o != null && o.has(k)) for (JsonElement e : o.getAsJsonArray(k)) r.add(e.getAsInt());
        return r;
    }
    int cfg(String k) { return config.get(k).getAsInt(); }

    // ---- clock: "now" is the real clock plus a test offset; seed times hang off the moment the store was seeded or reset,
    // so a live event's start stays put while now moves on
    long seededAt;
    long anchor() { return seededAt; }
    long now() { return System.currentTimeMillis() + clockOffset; }

    // ---- episode timing
    JsonObject live(JsonObject ep) { return ep.has("live") ? ep.getAsJsonObject("live") : null; }
    long liveStart(JsonObject ep) { return anchor() + live(ep).get("startMinutes").getAsLong() * MIN; }
    long liveEnd(JsonObject ep) { return liveStart(ep) + live(ep).get("durationMinutes").getAsLong() * MIN; }
    long published(JsonObject ep) {
        return live(ep) != null ? Math.min(liveStart(ep), anchor()) - 60 * MIN : anchor() - (long) (ep.get("publishedDaysAgo").getAsDouble() * DAY);
    }
    boolean isLiveNow(JsonObject ep) { return live(ep) != null && liveStart(ep) <= now() && now() < liveEnd(ep); }
    boolean isUpcoming(JsonObject ep) { return live(ep) != null && now() < liveStart(ep); }
    boolean isPastLive(JsonObject ep) { return live(ep) != null && liveEnd(ep) <= now(); }
    static String tier(JsonObject ep) { return ep.get("tier").getAsString(); }
    static JsonObject ppv(JsonObject ep) { return ep == null ? null : ep.getAsJsonObject("ppv"); }

    // ---- visibility and lists
    boolean visible(JsonObject ep, Ctx c) {
        if (ep == null) return false;
        for (JsonElement b : ep.has("blockedCountries") ? ep.getAsJsonArray("blockedCountries") : new JsonArray())
            if (c != null && b.getAsString().equalsIgnoreCase(c.country)) return false;
        return true;
    }
    JsonObject episode(int id, Ctx c) { JsonObject ep = episodes.get(id); return visible(ep, c) ? ep : null; }
    List<JsonObject> all(Ctx c) { return episodes.values().stream().filter(e -> visible(e, c)).collect(Collectors.toList()); }
    List<JsonObject> liveNow(Ctx c) { return sorted(all(c).stream().filter(this::isLiveNow).collect(Collectors.toList()), this::liveStart, false); }
    List<JsonObject> upcoming(Ctx c) { return sorted(all(c).stream().filter(this::isUpcoming).collect(Collectors.toList()), this::liveStart, false); }
    List<JsonObject> pastLive(Ctx c) { return sorted(all(c).stream().filter(this::isPastLive).collect(Collectors.toList()), this::liveEnd, true); }
    /** On-demand and finished live episodes, newest first. */
    List<JsonObject> recent(Ctx c) {
        return sorted(all(c).stream().filter(e -> live(e) == null || isPastLive(e)).collect(Collectors.toList()), this::published, true);
    }
    List<JsonObject> byIds(List<Integer> ids, Ctx c) {
        return ids.stream().map(i -> episode(i, c)).filter(Objects::nonNull).collect(Collectors.toList());
    }
    static List<JsonObject> sorted(List<JsonObject> l, java.util.function.ToLongFunction<JsonObject> key, boolean desc) {
        Comparator<JsonObject> cmp = Comparator.comparingLong(key);
        l.sort(desc ? cmp.reversed() : cmp);
        return l;
    }
    static String kind(String entityType) {
        String k = entityType == null ? "" : entityType.toLowerCase(Locale.ROOT).replace("_", "").replace("-", "");
        if (k.equals("channels")) k = "channel";
        if (k.equals("programs")) k = "program";
        if (k.equals("racingseries") || k.equals("series")) k = "racingseries";
        return Arrays.asList(KINDS).contains(k) ? k : null;
    }
    JsonObject entity(String kind, int id) {
        return "channel".equals(kind) ? channels.get(id) : "program".equals(kind) ? programs.get(id) : "racingseries".equals(kind) ? series.get(id) : null;
    }
    boolean belongs(JsonObject ep, String kind, int id) {
        if ("channel".equals(kind)) return ep.get("channel").getAsInt() == id;
        if ("program".equals(kind)) return num(ep, "program", -1) == id;
        return ids(ep, "racingSeries").contains(id);
    }
    /** Episodes of a channel / program / racing series / season ("season"), newest first, live ones included. */
    List<JsonObject> episodesOf(String kind, int id, Ctx c) {
        return sorted(all(c).stream().filter(e -> "season".equals(kind) ? num(e, "season", -1) == id : belongs(e, kind, id))
                .collect(Collectors.toList()), this::published, true);
    }
    int countEpisodes(String kind, int id) { return episodesOf(kind, id, null).size(); }

    /** Up next: the seed order starting after {@code startId}, continuing after {@code latestId}. */
    List<JsonObject> upNext(int startId, Integer latestId, Ctx c) {
        List<Integer> order = ids(seed, "upNextOrder");
        int from = order.indexOf(latestId != null ? latestId : startId);
        List<JsonObject> r = new ArrayList<>();
        for (int i = 1; i < order.size() && r.size() < cfg("upNextPageSize"); i++) {
            int id = order.get(((from < 0 ? -1 : from) + i + order.size()) % order.size());
            if (id == startId) break;                       // wrapped around to where we started
            JsonObject ep = episode(id, c);
            if (ep != null) r.add(ep);
        }
        return r;
    }

    // ---- users and tokens
    User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email == null ? "" : email.trim())) return u;
        return null;
    }
    String randomHex(int bytes) { byte[] b = new byte[bytes]; random.nextBytes(b); StringBuilder sb = new StringBuilder(); for (byte x : b) sb.append(String.format("%02x", x)); return sb.toString(); }
    Token issue(User u, boolean refresh) {
        Token t = new Token();
        t.value = (refresh ? "rt_" : "at_") + randomHex(16); t.userId = u.id; t.refresh = refresh;
        t.expiresAt = now() + 1000L * cfg(refresh ? "refreshTokenTtlSeconds" : "accessTokenTtlSeconds");
        tokens.put(t.value, t);
        return t;
    }
    /** The valid token of that kind, or null for unknown, expired, or deleted-user tokens. */
    Token token(String value, boolean refresh) {
        Token t = value == null ? null : tokens.get(value.trim());
        return t != null && t.refresh == refresh && t.expiresAt > now() && users.containsKey(t.userId) ? t : null;
    }
    void revokeTokens(int userId) { tokens.values().removeIf(t -> t.userId == userId); }
    void expireAccessTokens(Integer userId) {
        for (Token t : tokens.values()) if (!t.refresh && (userId == null || t.userId == userId)) t.expiresAt = now() - 1;
    }

    Mail mail(User u, String kind, String base, String path) {
        Mail m = new Mail();
        m.to = u.email; m.kind = kind; m.code = randomHex(8); m.at = now(); m.link = base + path + m.code;
        mails.add(m);
        return m;
    }
    Mail mailByCode(String kind, String code) {
        for (Mail m : mails) if (m.kind.equals(kind) && m.code.equals(code)) return m;
        return null;
    }

    // ---- subscriptions and purchases
    JsonObject plan(String productIdOrReceipt) {
        for (JsonElement e : seed.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject();
            if (productIdOrReceipt != null && productIdOrReceipt.contains(p.get("productId").getAsString())) return p;
        }
        return null;
    }
    Sub addSub(User u, JsonObject plan, String provider, long start, String receipt) {
        Sub s = new Sub();
        s.id = nextSubId++; s.planId = plan.get("planId").getAsString(); s.planName = plan.get("planName").getAsString();
        s.provider = provider; s.receipt = receipt; s.created = s.start = start;
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC")); cal.setTimeInMillis(start);
        cal.add(Calendar.MONTH, plan.get("months").getAsInt()); s.end = cal.getTimeInMillis();
        u.subs.add(s);
        return s;
    }
    Sub latestSub(User u) { return u == null || u.subs.isEmpty() ? null : u.subs.get(u.subs.size() - 1); }
    boolean subscribed(User u) { Sub s = latestSub(u); return s != null && s.start <= now() && now() < s.end; }
    Purchase purchase(User u, int episodeId, String type) {
        if (u != null) for (int i = u.purchases.size() - 1; i >= 0; i--) {
            Purchase p = u.purchases.get(i);
            if (p.episodeId == episodeId && p.type.equals(type)) return p;
        }
        return null;
    }
}
