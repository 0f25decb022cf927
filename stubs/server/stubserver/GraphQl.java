// Stand-in for the app's servers, for tests and local runs: the GraphQL endpoint (getCarousels, getEpisode,
// getLiveStreamStartDate). A small parser + executor: answers are projected onto the request's own selection
// set (fields, aliases, fragments, inline fragments, @include/@skip, variables), computed from the store.
package stubserver;

import com.google.gson.*;
import java.util.*;
import java.util.function.Function;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;
import stubserver.Store.Ctx;

final class GraphQl {
    private final Store s; private final Rest j; private final Api api;
    GraphQl(Store s, Rest j, Api api) { this.s = s; this.j = j; this.api = api; }

    static final class GqlError extends RuntimeException {
        final String debug;
        GqlError(String message, String debug) { super(message); this.debug = debug; }
    }

    // ---------------------------------------------------------------- request
    Resp handle(Req r) {
        JsonObject body;
        try {
            body = r.method.equals("GET") ? new JsonObject() : new JsonParser().parse(r.text()).getAsJsonObject();
        } catch (RuntimeException e) { return errors(400, "Request body is not a JSON object", null); }
        if (r.method.equals("GET")) for (String k : new String[]{"query", "operationName", "variables", "extensions"})
            if (r.query.containsKey(k)) body.add(k, k.equals("query") || k.equals("operationName") ? new JsonPrimitive(r.query.get(k)) : new JsonParser().parse(r.query.get(k)));
        if (!body.has("query") || body.get("query").isJsonNull())
            return errors(200, body.has("extensions") ? "PersistedQueryNotFound" : "No query in request", null);
        JsonObject vars = body.has("variables") && body.get("variables").isJsonObject() ? body.getAsJsonObject("variables") : new JsonObject();
        Doc doc;
        try { doc = new Doc(body.get("query").getAsString()); } catch (GqlError e) { return errors(400, e.getMessage(), e.debug); }
        String opName = body.has("operationName") && !body.get("operationName").isJsonNull() ? body.get("operationName").getAsString() : null;
        List<Sel> op = opName == null && doc.ops.size() == 1 ? doc.ops.values().iterator().next() : doc.ops.get(opName);
        if (op == null) return errors(400, "Unknown operation " + opName, null);
        // Any GqlError raised while executing discards the whole result and returns data null with
        // one error, unlike the GraphQL spec, where a field error nulls only that field, or its
        // nearest nullable parent, and the rest of the data is still returned.
        try {
            JsonObject data = doc.exec(query(r.ctx), op, vars);
            return Resp.json(200, Rest.obj("data", data));
        } catch (GqlError e) { return errors(200, e.getMessage(), e.debug); }
    }
    static Resp errors(int status, String message, String debug) {
        return Resp.json(status, Rest.obj("data", null, "errors", Collections.singletonList(Rest.obj("message", message, "debugMessage", debug))));
    }

    // ---------------------------------------------------------------- schema: nodes computed from the store
    /** An object of the response graph: a GraphQL type name and lazily computed fields (args -> value). */
    static final class Node {
        final String type; final Map<String, Function<JsonObject, Object>> fields = new HashMap<>();
        Node(String type) { this.type = type; }
        Node v(String name, Object value) { fields.put(name, a -> value); return this; }
        Node l(String name, Function<JsonObject, Object> f) { fields.put(name, f); return this; }
        Object get(String name, JsonObject args) {
            Function<JsonObject, Object> f = fields.get(name);
            if (f == null) throw new GqlError("Cannot query field \"" + name + "\" on type \"" + type + "\".", null);
            return f.apply(args);
        }
    }

    Node query(Ctx c) {
        return new Node("Query").l("homePageCarousels", a -> home(c)).l("episodeRelatedData", a -> {
            String id = a.has("id") && !a.get("id").isJsonNull() ? a.get("id").getAsString() : "";
            JsonObject ep = id.matches("\\d{1,9}") ? s.episode(Integer.parseInt(id), c) : null;
            if (ep == null) throw new GqlError("Episode not found", "No episode with id \"" + id + "\"" + (s.episodes.containsKey(Api.parse(id, -1)) ? " in country " + c.country : ""));
            return new Node("EpisodeRelatedData").v("episode", episode(ep, c)).l("upNext", ua -> upNext(ep, ua.get("cursor"), c));
        });
    }
    Node home(Ctx c) {
        JsonObject h = s.seed.getAsJsonObject("home");
        Node n = new Node("HomePageCarousels")
                .l("topCarousel", a -> page(s.byIds(Store.ids(h, "top"), c), c))
                .l("editorPicksCarousel", a -> page(s.byIds(Store.ids(h, "editorPicks"), c), c))
                .l("recentlyAddedCarousel", a -> page(s.recent(c), c))
                .l("latestClassicRacesCarousel", a -> page(s.byIds(Store.ids(h, "latestClassicRaces"), c), c))
                .l("liveNowCarousel", a -> page(s.liveNow(c), c))
                .l("upcomingLiveEventsCarousel", a -> page(s.upcoming(c), c))
                .l("recentLiveEventsCarousel", a -> page(s.pastLive(c), c))
                .l("feedCarousel", a -> c.user == null ? null : page(feed(c), c))
                .l("featuredProgramsCarousel", a -> entityPage("ProgramsPage", "programs", Store.ids(h, "featuredPrograms"), "program"))
                .l("featuredChannelsCarousel", a -> entityPage("ChannelsPage", "channels", Store.ids(h, "featuredChannels"), "channel"))
                .l("latestInProgramCarousel", a -> new Node("LatestInProgramCarousel").v("program", entity("program", h.get("latestInProgram").getAsInt()))
                        .l("episodes", b -> page(s.episodesOf("program", h.get("latestInProgram").getAsInt(), c), c)))
                .l("latestInChannelCarousel", a -> new Node("LatestInChannelCarousel").v("channel", entity("channel", h.get("latestInChannel").getAsInt()))
                        .l("episodes", b -> page(s.episodesOf("channel", h.get("latestInChannel").getAsInt(), c), c)));
        List<Object> order = new ArrayList<>();
        for (JsonElement e : h.getAsJsonArray("order")) order.add(e.getAsString());
        return n.v("carouselsOrder", order);
    }
    List<JsonObject> feed(Ctx c) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject ep : s.recent(c)) for (String k : Store.KINDS)
            if (!r.contains(ep) && c.user.follows.get(k).stream().anyMatch(id -> s.belongs(ep, k, id))) r.add(ep);
        return r;
    }
    Node pageInfo(int count, int total, String endCursor) {
        return new Node("PageInfo").v("count", count).v("totalCount", total).v("endCursor", endCursor).v("hasNextPage", count < total);
    }
    Node page(List<JsonObject> eps, Ctx c) {
        List<JsonObject> shown = eps.subList(0, Math.min(eps.size(), s.cfg("carouselPageSize")));
        List<Object> nodes = new ArrayList<>();
        for (JsonObject e : shown) nodes.add(episode(e, c));
        return new Node("EpisodesPage").v("episodes", nodes)
                .v("pageInfo", pageInfo(shown.size(), eps.size(), shown.isEmpty() ? null : String.valueOf(Rest.id(shown.get(shown.size() - 1)))));
    }
    Node entityPage(String type, String listField, List<Integer> ids, String kind) {
        List<Object> nodes = new ArrayList<>();
        for (int id : ids) if (s.entity(kind, id) != null) nodes.add(entity(kind, id));
        return new Node(type).v(listField, nodes).v("pageInfo", pageInfo(nodes.size(), nodes.size(), ids.isEmpty() ? null : String.valueOf(ids.get(ids.size() - 1))));
    }
    Node image(String key) {
        return new Node("Image").v("pico", j.imageUrl(key, "pico")).v("regular", j.imageUrl(key, "regular")).v("retina", j.imageUrl(key, "retina"));
    }
    static Node time(long ms) { return new Node("DateTime").v("timestamp", String.valueOf(ms / 1000)); }
    /** Channel or Program (same fields in the schema the app queries). */
    Node entity(String kind, int id) {
        JsonObject o = s.entity(kind, id);
        String p = kind.equals("channel") ? "ch" : "pr";
        return new Node(kind.equals("channel") ? "Channel" : "Program").v("id", String.valueOf(id)).v("title", Rest.title(o))
                .l("episodeCount", a -> s.countEpisodes(kind, id)).v("avatarFull", image(p + id + "-avatar"))
                .v("featureImage", image(p + id + "-feature")).v("featureImageFull", image(p + id + "-feature"));
    }
    Node episode(JsonObject ep, Ctx c) {
        int id = Rest.id(ep);
        JsonObject rest = j.episode(ep), cat = s.categories.get(Store.num(ep, "category", -1));
        boolean live = s.live(ep) != null;
        List<Object> pcs = new ArrayList<>(), rs = new ArrayList<>(), moments = new ArrayList<>();
        JsonObject prog = ep.has("program") ? s.programs.get(ep.get("program").getAsInt()) : null;
        if (prog != null && prog.has("productionCompanies")) for (JsonElement e : prog.getAsJsonArray("productionCompanies"))
            pcs.add(new Node("ProductionCompany").v("id", e.getAsJsonObject().get("id").getAsString()).v("title", e.getAsJsonObject().get("value").getAsString()));
        for (int r : Store.ids(ep, "racingSeries")) rs.add(new Node("RacingSeries").v("id", String.valueOf(r)).v("title", Rest.title(s.series.get(r))));
        for (JsonElement e : rest.getAsJsonArray("moments")) {
            JsonObject m = e.getAsJsonObject(), mc = m.getAsJsonObject("category");
            moments.add(new Node("Moment").v("id", m.get("id").getAsString()).v("description", m.get("description").getAsString())
                    .v("category", new Node("MomentCategory").v("id", mc.get("id").getAsString()).v("title", mc.get("title").getAsString()).v("color", mc.get("color").getAsString()))
                    .v("thumbnail", m.get("thumbnail").getAsString()).v("startTime", m.get("startTime").getAsInt()).v("endTime", m.get("endTime").getAsInt()));
        }
        Integer seasonId = ep.has("season") ? ep.get("season").getAsInt() : null;
        return new Node("Episode").v("id", String.valueOf(id)).v("title", Rest.title(ep)).v("distribution", j.distribution(ep))
                .v("drm", null).v("ottType", Store.tier(ep)).v("trailer", Store.str(ep, "trailer"))
                .v("duration", ep.get("duration").getAsInt()).v("description", Store.str(ep, "description"))
                .v("category", cat == null ? null : new Node("EpisodeCategory").v("id", String.valueOf(Rest.id(cat))).v("title", Rest.title(cat)))
                .v("createdAt", time(s.published(ep) - Store.DAY)).v("publishedAt", time(s.published(ep)))
                .v("episodeDate", time(live ? s.liveStart(ep) : s.published(ep))).v("episodeNumber", ep.has("number") ? ep.get("number").getAsInt() : null)
                .v("productionCompanies", pcs).v("racingSeries", rs).v("moments", moments)
                .l("livestream", a -> !live ? null : new Node("Livestream").v("startDateTime", time(s.liveStart(ep))).v("endDateTime", time(s.liveEnd(ep)))
                        .v("isLivestreamStarted", s.now() >= s.liveStart(ep)).v("isLivestream", !s.isPastLive(ep)))
                .v("customLivestream", live ? new Node("CustomLivestream").v("isCustomLivestream", false) : null)
                .v("coverImagesFull", image("ep" + id + "-cover")).v("contentImagesFull", image("ep" + id + "-content"))
                .l("behaviour", a -> behaviour(ep, c))
                .l("channel", a -> entity("channel", ep.get("channel").getAsInt()))
                .l("program", a -> prog == null ? null : entity("program", Rest.id(prog)))
                .l("season", a -> seasonId == null ? null : new Node("Season").v("id", String.valueOf(seasonId)).v("title", Rest.title(s.seasons.get(seasonId)))
                        .v("episodeCount", s.episodesOf("season", seasonId, null).size()).v("featureImage", image("se" + seasonId)).v("featureImageFull", image("se" + seasonId)))
                .v("videoPath", rest.get("video_file").isJsonNull() ? null : rest.getAsJsonObject("video_file").get("path").getAsString())
                .v("videoUrl", j.streamed(ep) ? j.base + "/media-output" + j.videoPath(ep) : null)
                .v("playlistName", "playlist.m3u8").v("videoBaseUrl", j.base + "/media-output")
                .v("vttFile", new Node("VttFile").v("regular", j.base + "/media-output/vtt/" + id + ".vtt").v("retina", j.base + "/media-output/vtt/" + id + "@2x.vtt"));
    }
    /** Paywall hints: none when the caller already has access; otherwise join/subscribe invitations. */
    Node behaviour(JsonObject ep, Ctx c) {
        String access = api.accessState(ep, c.user).get("type").getAsString();
        boolean locked = access.equals("unavailable"), premium = Store.tier(ep).equals("PREMIUM");
        return new Node("EpisodeBehaviour").v("ads", Store.tier(ep).equals("FREE") ? "PREROLL" : null)
                .v("invitation", !locked ? null : premium ? "AFTER_TIME" : "AT_START")
                .v("invitationAfterMilliseconds", locked && premium ? s.cfg("previewMilliseconds") : null)
                .v("invitationAction", !locked ? null : c.user == null ? "JOIN_SIGN" : "PLAN_SUBSCRIBE");
    }
    Node upNext(JsonObject ep, JsonElement cursor, Ctx c) {
        int start = Rest.id(ep); Integer latest = null;
        if (cursor != null && cursor.isJsonObject()) {
            JsonObject cu = cursor.getAsJsonObject();
            if (cu.has("startEpisodeId") && !cu.get("startEpisodeId").isJsonNull()) start = cu.get("startEpisodeId").getAsInt();
            if (cu.has("latestEpisodeId") && !cu.get("latestEpisodeId").isJsonNull()) latest = cu.get("latestEpisodeId").getAsInt();
        }
        List<JsonObject> eps = s.upNext(start, latest, c);
        List<Object> nodes = new ArrayList<>();
        for (JsonObject e : eps) nodes.add(episode(e, c));
        int last = eps.isEmpty() ? (latest != null ? latest : start) : Rest.id(eps.get(eps.size() - 1));
        return new Node("UpNextPage").v("episodes", nodes).v("cursor", new Node("UpNextCursor").v("startEpisodeId", start).v("latestEpisodeId", last));
    }

    // ---------------------------------------------------------------- documents: parse and execute
    static final class Var { final String name; Var(String n) { name = n; } }
    static final class Sel {
        String alias, name, fragment, onType; Map<String, Object> args = new LinkedHashMap<>();
        List<Sel> sub; List<Object[]> directives = new ArrayList<>();
    }

    static final class Doc {
        final Map<String, List<Sel>> ops = new LinkedHashMap<>();
        final Map<String, Sel> fragments = new HashMap<>();
        private final String src; private int pos; private String tok; private boolean str;

        Doc(String src) {
            this.src = src; next();
            while (tok != null) {
                if (!str && tok.equals("fragment")) {
                    next(); Sel f = new Sel(); f.name = name(); expect("on"); f.onType = name(); directives(f); f.sub = selections();
                    fragments.put(f.name, f);
                } else if (!str && (tok.equals("query") || tok.equals("mutation") || tok.equals("subscription") || tok.equals("{"))) {
                    String op = null;
                    if (!tok.equals("{")) {
                        // Mutations and subscriptions are rejected here with an error, unlike the
                        // GraphQL spec, under which a server executes any operation type its
                        // schema defines.
                        if (!tok.equals("query")) throw new GqlError("Only queries are supported", tok);
                        next();
                        if (!tok.equals("(") && !tok.equals("{") && !tok.equals("@")) op = name();
                        // The variable definitions are skipped token by token without being read,
                        // so declared types and default values are never applied. An absent
                        // variable therefore resolves to null, unlike the GraphQL spec, which uses
                        // the default or rejects a missing non-null variable.
                        if (tok.equals("(")) { int depth = 0; do { if (tok.equals("(")) depth++; if (tok.equals(")")) depth--; next(); } while (depth > 0); }
                        directives(new Sel());
                    }
                    ops.put(op, selections());
                } else throw new GqlError("Syntax Error: Unexpected " + tok, "at " + pos);
            }
        }
        // lexer
        private void next() {
            while (pos < src.length()) {
                char ch = src.charAt(pos);
                if (Character.isWhitespace(ch) || ch == ',' || ch == '\ufeff') pos++;
                else if (ch == '#') { while (pos < src.length() && src.charAt(pos) != '\n') pos++; }
                else break;
            }
            str = false;
            if (pos >= src.length()) { tok = null; return; }
            char ch = src.charAt(pos);
            if (src.startsWith("...", pos)) { tok = "..."; pos += 3; }
            else if ("{}():$[]!=@".indexOf(ch) >= 0) { tok = String.valueOf(ch); pos++; }
            else if (ch == '"') {
                StringBuilder sb = new StringBuilder(); pos++;
                while (pos < src.length() && src.charAt(pos) != '"') {
                    char x = src.charAt(pos++);
                    if (x == '\\' && pos < src.length()) {
                        char e = src.charAt(pos++);
                        if (e == 'u') { sb.append((char) Integer.parseInt(src.substring(pos, pos + 4), 16)); pos += 4; }
                        else sb.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e == 'b' ? '\b' : e == 'f' ? '\f' : e);
                    } else sb.append(x);
                }
                if (pos >= src.length()) throw new GqlError("Syntax Error: Unterminated string", null);
                pos++; tok = sb.toString(); str = true;
            } else if (Character.isLetterOrDigit(ch) || ch == '_' || ch == '-') {
                int st = pos++;
                while (pos < src.length() && (Character.isLetterOrDigit(src.charAt(pos)) || "_.+-".indexOf(src.charAt(pos)) >= 0)) pos++;
                tok = src.substring(st, pos);
            } else throw new GqlError("Syntax Error: Unexpected character '" + ch + "'", "at " + pos);
        }
        private void expect(String t) {
            if (tok == null || str || !tok.equals(t)) throw new GqlError("Syntax Error: Expected " + t + ", found " + (tok == null ? "<EOF>" : tok), "at " + pos);
            next();
        }
        private String name() {
            if (tok == null || str || !(Character.isLetter(tok.charAt(0)) || tok.charAt(0) == '_')) throw new GqlError("Syntax Error: Expected Name, found " + (tok == null ? "<EOF>" : tok), "at " + pos);
            String n = tok; next(); return n;
        }
        private List<Sel> selections() {
            expect("{");
            List<Sel> list = new ArrayList<>();
            while (tok != null && !(tok.equals("}") && !str)) list.add(selection());
            expect("}");
            return list;
        }
        private Sel selection() {
            Sel s = new Sel();
            if (tok.equals("...")) {
                next();
                if (tok.equals("on")) { next(); s.onType = name(); directives(s); s.sub = selections(); }
                else if (tok.equals("{") || tok.equals("@")) { directives(s); s.sub = selections(); }
                else { s.fragment = name(); directives(s); }
                return s;
            }
            s.name = name();
            if (":".equals(tok)) { next(); s.alias = s.name; s.name = name(); }
            if ("(".equals(tok)) s.args = args();
            directives(s);
            if ("{".equals(tok)) s.sub = selections();
            return s;
        }
        private Map<String, Object> args() {
            expect("(");
            Map<String, Object> a = new LinkedHashMap<>();
            while (!tok.equals(")")) { String k = name(); expect(":"); a.put(k, value()); }
            next();
            return a;
        }
        private void directives(Sel s) {
            while ("@".equals(tok)) { next(); String n = name(); s.directives.add(new Object[]{n, "(".equals(tok) ? args() : new HashMap<String, Object>()}); }
        }
        private Object value() {
            if (str) { String v = tok; next(); return new JsonPrimitive(v); }
            String t = tok;
            if (t.equals("$")) { next(); return new Var(name()); }
            if (t.equals("[")) { next(); List<Object> l = new ArrayList<>(); while (!tok.equals("]")) l.add(value()); next(); return l; }
            if (t.equals("{")) { next(); Map<String, Object> m = new LinkedHashMap<>(); while (!tok.equals("}")) { String k = name(); expect(":"); m.put(k, value()); } next(); return m; }
            next();
            if (t.equals("true") || t.equals("false")) return new JsonPrimitive(Boolean.parseBoolean(t));
            if (t.equals("null")) return JsonNull.INSTANCE;
            // Numeric literals are wrapped as typed, with no check of their form, unlike the
            // GraphQL lexer, which rejects malformed Int and Float tokens.
            if (Character.isDigit(t.charAt(0)) || t.charAt(0) == '-') return new JsonPrimitive(new com.google.gson.internal.LazilyParsedNumber(t));
            return new JsonPrimitive(t);   // enum value
        }

        // executor
        static JsonElement resolve(Object v, JsonObject vars) {
            if (v instanceof Var) { JsonElement e = vars.get(((Var) v).name); return e == null ? JsonNull.INSTANCE : e; }
            if (v instanceof List) { JsonArray a = new JsonArray(); for (Object x : (List<?>) v) a.add(resolve(x, vars)); return a; }
            if (v instanceof Map) { JsonObject o = new JsonObject(); for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add((String) e.getKey(), resolve(e.getValue(), vars)); return o; }
            return (JsonElement) v;
        }
        static boolean included(Sel s, JsonObject vars) {
            for (Object[] d : s.directives) {
                @SuppressWarnings("unchecked") JsonElement cond = resolve(((Map<String, Object>) d[1]).get("if"), vars);
                boolean b = cond.isJsonPrimitive() && cond.getAsBoolean();
                // Only include and skip are acted on, and any other directive is ignored, unlike
                // the GraphQL spec, whose validation rejects directives the schema does not
                // define.
                if (d[0].equals("include") && !b || d[0].equals("skip") && b) return false;
            }
            return true;
        }
        JsonObject exec(Node node, List<Sel> sels, JsonObject vars) {
            JsonObject out = new JsonObject();
            for (Sel sel : sels) {
                if (!included(sel, vars)) continue;
                if (sel.name == null) {     // fragment spread or inline fragment
                    Sel f = sel.fragment == null ? sel : fragments.get(sel.fragment);
                    if (f == null) throw new GqlError("Unknown fragment \"" + sel.fragment + "\".", null);
                    // A type condition matches only the exact type name of the node. Under the
                    // GraphQL spec it also matches an interface the type implements or a union
                    // that contains it.
                    if (f.onType == null || f.onType.equals(node.type)) merge(out, exec(node, f.sub, vars));
                    continue;
                }
                String key = sel.alias != null ? sel.alias : sel.name;
                JsonElement v;
                if (sel.name.equals("__typename")) v = new JsonPrimitive(node.type);
                else {
                    JsonObject args = new JsonObject();
                    // Every argument in the request is passed through without being checked
                    // against the field, unlike the GraphQL spec, whose validation rejects unknown
                    // arguments and values of the wrong type.
                    for (Map.Entry<String, Object> a : sel.args.entrySet()) args.add(a.getKey(), resolve(a.getValue(), vars));
                    v = project(node.get(sel.name, args), sel, vars);
                }
                JsonObject one = new JsonObject(); one.add(key, v);
                merge(out, one);
            }
            return out;
        }
        JsonElement project(Object v, Sel sel, JsonObject vars) {
            if (v == null) return JsonNull.INSTANCE;
            if (v instanceof List) { JsonArray a = new JsonArray(); for (Object x : (List<?>) v) a.add(project(x, sel, vars)); return a; }
            if (v instanceof Node) {
                if (sel.sub == null) throw new GqlError("Field \"" + sel.name + "\" of type \"" + ((Node) v).type + "\" must have a selection of subfields.", null);
                return exec((Node) v, sel.sub, vars);
            }
            if (sel.sub != null) throw new GqlError("Field \"" + sel.name + "\" must not have a selection since it is a scalar.", null);
            return Rest.el(v);
        }
        static void merge(JsonObject into, JsonObject from) {
            for (Map.Entry<String, JsonElement> e : from.entrySet()) {
                JsonElement old = into.get(e.getKey()), nw = e.getValue();
                if (old != null && old.isJsonObject() && nw.isJsonObject()) merge(old.getAsJsonObject(), nw.getAsJsonObject());
                else if (old != null && old.isJsonArray() && nw.isJsonArray() && old.getAsJsonArray().size() == nw.getAsJsonArray().size()) {
                    for (int i = 0; i < nw.getAsJsonArray().size(); i++)
                        if (old.getAsJsonArray().get(i).isJsonObject()) merge(old.getAsJsonArray().get(i).getAsJsonObject(), nw.getAsJsonArray().get(i).getAsJsonObject());
                } else into.add(e.getKey(), nw);
            }
        }
    }
}
