// Stand-in for the app's servers, for tests and local runs: one plain JDK HTTP server on 127.0.0.1 that answers
// every endpoint the app calls on www.streaming.example (REST + GraphQL), edge.streaming.example, the decision
// service and streamhost.example (all paths are absolute, so one server serves all hosts).
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import stubserver.Store.Ctx;

public final class StubServer {
    enum Auth { NONE, OPTIONAL, REQUIRED }
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Store store;
    private final String base;
    private final List<Object[]> routes = new ArrayList<>();
    private final Map<String, String> lastHeaders = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final GraphQl graphQl;
    private final Rest rest;

    private StubServer(int port, String seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        store = new Store(seed);
        rest = new Rest(store, base);
        Api api = new Api(store, rest, base);
        rest.api = api;
        api.routes(this);
        graphQl = new GraphQl(store, rest, api);
        route("POST", "/api/content/graphql", Auth.OPTIONAL, graphQl::handle);
        route("GET", "/api/content/graphql", Auth.OPTIONAL, graphQl::handle);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1 with the seed data; port 0 picks a free port. */
    public static StubServer start(int port) {
        try { return new StubServer(port, Store.loadSeed()); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return base; }
    public void stop() { http.stop(0); }

    // ---- test hooks
    /** Back to the seed data: users, tokens, follows, purchases, mails, clock. */
    public void reset() { synchronized (store) { store.reset(); lastHeaders.clear(); requests.clear(); } }
    /** Expires every access token (refresh tokens stay valid), so the next bearer call answers 401. */
    public void expireAccessTokens() { synchronized (store) { store.expireAccessTokens(null); } }
    public void expireAccessTokens(String email) { synchronized (store) { Store.User u = store.userByEmail(email); if (u != null) store.expireAccessTokens(u.id); } }
    /** Moves the store's clock (token expiry, live/upcoming state, rentals, subscriptions) by this many ms. */
    public void advanceClock(long millis) { synchronized (store) { store.clockOffset += millis; } }
    public long now() { synchronized (store) { return store.now(); } }
    /** Value of this header (case-insensitive) on the most recent request that carried it, e.g. "region", "country", "Accept-Language". */
    public String lastHeader(String name) { synchronized (store) { return lastHeaders.get(name.toLowerCase(Locale.ROOT)); } }
    /** "METHOD /path -> status" for every request since start/reset. */
    public List<String> requests() { synchronized (store) { return new ArrayList<>(requests); } }
    /** Link in the last confirmation ("confirm") or password reset ("reset") mail sent to this address, or null. */
    public String lastMailLink(String email, String kind) {
        synchronized (store) {
            for (int i = store.mails.size() - 1; i >= 0; i--) {
                Store.Mail m = store.mails.get(i);
                if (m.to.equalsIgnoreCase(email) && m.kind.equals(kind)) return m.link;
            }
            return null;
        }
    }
    /** Marks the account's email as confirmed, as following the mailed link would. */
    public void confirmEmail(String email) { synchronized (store) { Store.User u = store.userByEmail(email); if (u != null) u.confirmed = true; } }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.baseUrl());
    }

    // ---- plumbing
    void route(String method, String regex, Auth auth, Function<Req, Resp> handler) {
        routes.add(new Object[]{method, Pattern.compile(regex), auth, handler});
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        String path = ex.getRequestURI().getRawPath();
        synchronized (store) {
            try {
                Req r = new Req(ex);
                for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet())
                    lastHeaders.put(h.getKey().toLowerCase(Locale.ROOT), String.join(",", h.getValue()));
                resp = Resp.json(404, Rest.obj("data", null, "error", true, "message", "No endpoint " + r.method + " " + path));
                boolean otherMethod = false, done = false;
                for (Object[] rt : routes) {
                    Matcher m = ((Pattern) rt[1]).matcher(path);
                    if (!m.matches()) continue;
                    if (!rt[0].equals(r.method)) { otherMethod = true; continue; }
                    r.m = m;
                    resp = authorize(r, (Auth) rt[2]);
                    rest.caller = r.user;
                    if (resp == null) resp = ((Function<Req, Resp>) rt[3]).apply(r);
                    done = true;
                    break;
                }
                if (!done && otherMethod) resp = Api.fail(405, "Method " + r.method + " not allowed");
            } catch (Exception e) {
                resp = Api.fail(500, "Stub server error: " + e);
            }
            requests.add(ex.getRequestMethod() + " " + path + " -> " + resp.status);
        }
        ex.getResponseHeaders().set("Content-Type", resp.type);
        ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(resp.body); }
    }

    /** The app sends the access token in a "Bearer" header; a stale or unknown one answers 401 so TokenAuthenticator refreshes. */
    private Resp authorize(Req r, Auth auth) {
        if (auth == Auth.NONE) return null;
        String bearer = r.header("Bearer");
        if (bearer != null && bearer.startsWith("Bearer ")) bearer = bearer.substring(7);
        Store.Token t = store.token(bearer, false);
        if (bearer != null && t == null) return Api.fail(401, "Access token is invalid or expired");
        if (t != null) r.user = r.ctx.user = store.users.get(t.userId);
        return auth == Auth.REQUIRED && r.user == null ? Api.fail(401, "Login required") : null;
    }

    static final class Resp {
        final int status; final String type; final byte[] body;
        Resp(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        static Resp json(int status, JsonElement body) { return bytes(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8)); }
        static Resp bytes(int status, String type, byte[] body) { return new Resp(status, type, body); }
    }

    final class Req {
        final String method; final Headers headers; final byte[] body;
        final Map<String, String> query = new LinkedHashMap<>(), form = new LinkedHashMap<>();
        final Ctx ctx = new Ctx();
        Matcher m; Store.User user;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT); headers = ex.getRequestHeaders();
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) { byte[] buf = new byte[8192]; int n; while ((n = in.read(buf)) > 0) b.write(buf, 0, n); }
            body = b.toByteArray();
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), query);
            String ct = header("Content-Type") == null ? "" : header("Content-Type");
            if (ct.startsWith("application/x-www-form-urlencoded")) parseUrlEncoded(text(), form);
            else if (ct.startsWith("multipart/form-data")) parseMultipart(ct);
            // country/region: the app's localization headers win, else the client IP's country from the seed
            String ip = header("X-Forwarded-For") != null ? header("X-Forwarded-For").split(",")[0].trim() : ex.getRemoteAddress().getAddress().getHostAddress();
            JsonObject ipc = store.seed.getAsJsonObject("ipCountries");
            JsonObject loc = ipc.has(ip) ? ipc.getAsJsonObject(ip) : ipc.getAsJsonObject("default");
            ctx.country = nonBlank(header("country"), loc.get("country").getAsString());
            ctx.region = nonBlank(header("region"), loc.get("region").getAsString());
        }
        String text() { return new String(body, StandardCharsets.UTF_8); }
        String header(String name) { return headers.getFirst(name); }
        String param(String k) { return form.containsKey(k) ? form.get(k) : query.get(k); }
        String arg(int group) { return m.group(group); }
        int intArg(int group) { return Integer.parseInt(m.group(group)); }
        int groups() { return m.groupCount(); }

        private void parseMultipart(String ct) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
            if (!bm.find()) return;
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(bm.group(1)))) {
                int sep = part.indexOf("\r\n\r\n");
                Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(sep < 0 ? "" : part.substring(0, sep));
                if (!nm.find()) continue;
                String v = part.substring(sep + 4);
                if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
                form.put(nm.group(1), new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
    static String nonBlank(String v, String def) { return v == null || v.trim().isEmpty() ? def : v; }
    static void parseUrlEncoded(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }
    static Gson gson() { return GSON; }
}
