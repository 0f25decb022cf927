// Stand-in for the app's servers, for tests and local runs: the REST endpoints of ContentApi, AuthApi, UserApi,
// the decision service (DecisionService / hopx / video API), mail links, images and stream playlists.
package stubserver;

import com.google.gson.*;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;
import stubserver.Store.*;

final class Api {
    final Store s; final Rest j; final String base;
    Api(Store s, Rest j, String base) { this.s = s; this.j = j; this.base = base; }

    // ---- envelope (ServerResponseDTO): {"data","error","errors":{field:[msg]},"message"}
    static Resp ok(Object data) { return Resp.json(200, Rest.obj("data", data, "error", false, "message", null)); }
    /** Business/validation failure: HTTP 200 with error=true, so the app reads message and the field errors. */
    static Resp fail(String message, String... fields) { return fail(200, message, fields); }
    static Resp fail(int status, String message, String... fields) {
        JsonObject errs = new JsonObject();
        for (String f : fields) { JsonArray a = new JsonArray(); a.add(message); errs.add(f, a); }
        return Resp.json(status, Rest.obj("data", null, "error", true, "errors", fields.length == 0 ? null : errs, "message", message));
    }
    static Resp notFound(String what) { return fail(404, what + " not found"); }

    void routes(StubServer srv) {
        // ContentApi
        srv.route("GET", "/api/content/front/racingseries/list", Auth.OPTIONAL, r -> ok(list(s.series.values(), x -> j.series(x, null))));
        srv.route("GET", "/api/content/front/channel/list", Auth.OPTIONAL, r -> ok(list(s.channels.values(), x -> j.channel(x, null))));
        srv.route("GET", "/api/content/front/program/list", Auth.OPTIONAL, r -> ok(list(s.programs.values(), x -> j.program(x, null, false))));
        srv.route("GET", "/api/content/racingseries/front/(\\d+)", Auth.OPTIONAL, this::seriesDetail);
        srv.route("GET", "/api/content/program/front/(\\d+)", Auth.OPTIONAL, this::programDetail);
        srv.route("GET", "/api/content/channel/appletv/(\\d+)", Auth.OPTIONAL, this::channelDetail);
        srv.route("GET", "/api/content/front/follow/list", Auth.REQUIRED, r -> ok(followIds(r.user)));
        srv.route("POST", "/api/content/front/follow/(add|delete)", Auth.REQUIRED, this::follow);
        srv.route("GET", "/api/content/appletv/feed", Auth.REQUIRED, this::feed);
        srv.route("GET", "/api/content/search", Auth.OPTIONAL, this::search);
        srv.route("GET", "/api/content/search/highlights", Auth.OPTIONAL, this::highlights);
        srv.route("GET", "/api/content/carousels", Auth.OPTIONAL, this::carousels);
        srv.route("GET", "/api/content/appletv/livestreams", Auth.OPTIONAL, this::livestreams);
        srv.route("GET", "/api/v1/content/info/episode/(\\d+)", Auth.OPTIONAL, r -> withEpisode(r, ep -> ok(access(ep, r.user))));
        srv.route("GET", "/api/v1/content/activate/access/episode/(\\d+)", Auth.REQUIRED, this::activate);
        srv.route("POST", "/api/v1/googleplay/pay/([^/]+)/episode/(\\d+)", Auth.REQUIRED, this::pay);
        // AuthApi
        srv.route("POST", "/api/usermanagement/appletv/auth", Auth.NONE, this::login);
        srv.route("POST", "/api/usermanagement/auth/updatetoken", Auth.NONE, this::updateToken);
        srv.route("POST", "/api/usermanagement/user/register", Auth.NONE, this::register);
        srv.route("POST", "/api/usermanagement/confirmation-email", Auth.NONE, this::sendConfirmation);
        srv.route("POST", "/api/usermanagement/front/reset-password/send-email", Auth.NONE, this::sendReset);
        srv.route("GET", "/api/content/client/info", Auth.NONE, this::clientInfo);
        srv.route("GET", "/api/usermanagement/ip", Auth.NONE, r -> { Ctx c = r.ctx; return ok(Rest.obj("country", c.country, "region", c.region)); });
        // links that the "sent" mails carry
        srv.route("GET", "/api/usermanagement/confirm/([0-9a-f]+)", Auth.NONE, this::confirmLink);
        srv.route("POST", "/api/usermanagement/front/reset-password/([0-9a-f]+)", Auth.NONE, this::resetLink);
        // UserApi
        srv.route("GET", "/api/usermanagement/user/(\\d+)", Auth.REQUIRED, r -> r.intArg(1) == r.user.id ? ok(j.user(r.user)) : fail(403, "Forbidden"));
        srv.route("POST", "/api/usermanagement/user/delete", Auth.REQUIRED, this::deleteUser);
        srv.route("POST", "/api/usermanagement/front/user/change-password", Auth.REQUIRED, this::changePassword);
        srv.route("POST", "/api/usermanagement/front/user", Auth.REQUIRED, this::updateProfile);
        srv.route("GET", "/api/content/contentsettings/list", Auth.OPTIONAL, this::regions);
        srv.route("GET", "/api/subscriptionmanagement/front/subscription/latest", Auth.REQUIRED, r -> ok(Rest.obj("subscription", j.sub(s.latestSub(r.user), r.user))));
        srv.route("POST", "/api/subscriptionmanagement/front/subscription/create/googleplay", Auth.REQUIRED, this::subscribe);
        // decision service (DecisionService.fetchDecision and the hopx/video API getDecision)
        srv.route("GET", "/zones/([^/]+)/customers/([^/]+)/apps/(.+)/decision", Auth.NONE, this::decision);
        // images and stream playlists
        srv.route("GET", "/images/([A-Za-z0-9_-]+)-(pico|small|regular|retina)\\.png", Auth.NONE, r -> Resp.bytes(200, "image/png", Png.image(r.arg(1), r.arg(2))));
        srv.route("GET", "/(media|backup)-output/(.*)", Auth.NONE, this::playlist);
    }

    static <T> List<JsonElement> list(Collection<T> xs, Function<T, JsonElement> f) { return xs.stream().map(f).collect(Collectors.toList()); }
    Resp withEpisode(Req r, Function<JsonObject, Resp> f) {
        JsonObject ep = s.episode(r.intArg(r.groups()), r.ctx);
        return ep == null ? notFound("Episode") : f.apply(ep);
    }

    // ---- content
    Resp seriesDetail(Req r) {
        JsonObject rs = s.series.get(r.intArg(1));
        return rs == null ? notFound("Racing series") : ok(Rest.obj("racing_series", j.series(rs, null), "carousels", j.entityCarousels("racingseries", r.intArg(1), r.ctx)));
    }
    Resp programDetail(Req r) {
        int id = r.intArg(1); JsonObject p = s.programs.get(id);
        if (p == null) return notFound("Program");
        List<JsonElement> seasons = new ArrayList<>();
        for (JsonObject se : s.seasons.values()) if (se.get("program").getAsInt() == id) seasons.add(j.season(Rest.id(se)));
        return ok(Rest.obj("program", j.program(p, null, true), "carousels", j.entityCarousels("program", id, r.ctx),
                "seasons", seasons, "episodes", j.episodes(s.episodesOf("program", id, r.ctx))));
    }
    Resp channelDetail(Req r) {
        int id = r.intArg(1); JsonObject ch = s.channels.get(id);
        if (ch == null) return notFound("Channel");
        List<JsonObject> eps = s.episodesOf("channel", id, r.ctx);
        List<JsonElement> children = new ArrayList<>();
        for (JsonObject p : s.programs.values()) {
            if (p.get("channel").getAsInt() != id) continue;
            int pid = Rest.id(p);
            List<JsonElement> seasons = new ArrayList<>();
            for (JsonObject se : s.seasons.values()) if (se.get("program").getAsInt() == pid)
                seasons.add(Rest.obj("season", j.season(Rest.id(se)), "episodes", list(s.episodesOf("season", Rest.id(se), r.ctx), j::atvEpisode)));
            children.add(Rest.obj("program", Rest.obj("id", pid, "title", Rest.title(p), "avatar", j.img("pr" + pid + "-avatar"), "feature_image", j.img("pr" + pid + "-feature")),
                    "episodes", list(s.episodesOf("program", pid, r.ctx).stream().filter(e -> !e.has("season")).collect(Collectors.toList()), j::atvEpisode), "seasons", seasons));
        }
        JsonObject info = j.channel(ch, null); info.remove("carousels");
        return ok(Rest.obj("channel", info, "episodes", list(eps.stream().filter(e -> !e.has("program")).collect(Collectors.toList()), j::atvEpisode), "child_data", children));
    }
    JsonObject followIds(User u) { return Rest.obj("channel", u.follows.get("channel"), "program", u.follows.get("program"), "racingseries", u.follows.get("racingseries")); }
    Resp follow(Req r) {
        String kind = Store.kind(r.param("entityType"));
        if (kind == null) return fail("Unknown entity type", "entityType");
        int id;
        try { id = Integer.parseInt(r.param("entityId")); } catch (RuntimeException e) { return fail("entityId must be a number", "entityId"); }
        if (s.entity(kind, id) == null) return notFound("Entity");
        if (r.arg(1).equals("add")) r.user.follows.get(kind).add(id); else r.user.follows.get(kind).remove(id);
        return ok(followIds(r.user));
    }
    Resp feed(Req r) {
        List<JsonElement> carousels = new ArrayList<>();
        for (String kind : Store.KINDS) for (int id : r.user.follows.get(kind)) {
            List<JsonObject> eps = s.episodesOf(kind, id, r.ctx);
            carousels.add(Rest.obj("entity", Rest.obj("id", id), "title", Rest.title(s.entity(kind, id)), "type", kind,
                    "episodes", j.episodes(eps.subList(0, Math.min(eps.size(), s.cfg("feedPerEntity"))))));
        }
        return ok(Rest.obj("carousels", carousels,
                "channels", list(r.user.follows.get("channel"), id -> j.channel(s.channels.get(id), null)),
                "programs", list(r.user.follows.get("program"), id -> j.program(s.programs.get(id), null, false)),
                "racing_series", list(r.user.follows.get("racingseries"), id -> j.series(s.series.get(id), null))));
    }
    Resp search(Req r) {
        String q = r.param("q") == null ? "" : r.param("q").trim().toLowerCase(Locale.ROOT);
        Function<JsonObject, Boolean> m = o -> !q.isEmpty() && Rest.title(o).toLowerCase(Locale.ROOT).contains(q);
        JsonObject res = Rest.obj(
                "racingseries", list(s.series.values().stream().filter(m::apply).collect(Collectors.toList()), x -> j.series(x, null)),
                "channel", list(s.channels.values().stream().filter(m::apply).collect(Collectors.toList()), x -> j.channel(x, null)),
                "program", list(s.programs.values().stream().filter(m::apply).collect(Collectors.toList()), x -> j.program(x, null, false)),
                "episode", j.episodes(s.all(r.ctx).stream().filter(m::apply).collect(Collectors.toList())));
        return ok(Collections.singletonList(res));
    }
    /** Titles having a word that starts with the (partial) query, e.g. "for" -> "Formula E". */
    Resp highlights(Req r) {
        String q = r.param("q") == null ? "" : r.param("q").trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
        LinkedHashSet<String> out = new LinkedHashSet<>();
        List<JsonObject> all = new ArrayList<>(s.series.values()); all.addAll(s.channels.values()); all.addAll(s.programs.values()); all.addAll(s.all(r.ctx));
        for (JsonObject o : all) {
            String t = Rest.title(o);
            if (!q.isEmpty() && (" " + t.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ")).contains(" " + q)) out.add(t);
        }
        return ok(Rest.obj("highlights", out.stream().limit(s.cfg("suggestionLimit")).collect(Collectors.toList())));
    }
    List<JsonObject> source(String src, Ctx c) {
        switch (src) {
            case "live": return s.liveNow(c);
            case "upcoming": return s.upcoming(c);
            case "pastLive": return s.pastLive(c);
            case "recent": return s.recent(c);
            default: return s.byIds(Store.ids(s.seed.getAsJsonObject("home"), src), c);
        }
    }
    Resp carousels(Req r) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("restCarousels")) {
            JsonObject c = e.getAsJsonObject();
            List<JsonObject> up = c.has("upNext") ? source(c.get("upNext").getAsString(), r.ctx) : Collections.emptyList();
            out.add(j.carousel(Rest.id(c), Rest.title(c), c.get("type").getAsString(), source(c.get("source").getAsString(), r.ctx), up.isEmpty() ? null : up.get(0)));
        }
        return ok(out);
    }
    Resp livestreams(Req r) {
        List<JsonObject> next = new ArrayList<>(s.liveNow(r.ctx)); next.addAll(s.upcoming(r.ctx));
        List<JsonElement> carousels = new ArrayList<>();
        carousels.add(Rest.obj("title", "Upcoming live events", "episodes", list(next, j::liveEpisode)));
        SimpleDateFormat month = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH); month.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, List<JsonObject>> byMonth = new LinkedHashMap<>();
        for (JsonObject ep : s.pastLive(r.ctx)) byMonth.computeIfAbsent(month.format(new Date(s.liveStart(ep))), k -> new ArrayList<>()).add(ep);
        byMonth.forEach((t, eps) -> carousels.add(Rest.obj("title", t, "episodes", list(eps, j::liveEpisode))));
        return ok(Rest.obj("topCarousels", Collections.singletonList(Rest.obj("title", "Live now", "episodes", list(s.liveNow(r.ctx), j::liveEpisode))), "carousels", carousels));
    }

    // ---- episode access (EpisodeAccessInfoDTO {access, purchaseOptions}); access = {type, rentDuration, expiresAt epoch s}:
    // a rental's rentDuration is its end in epoch s, a pending activation's is how long one may watch, in s.
    // A PPV episode's pendingPeriod is how long one may watch once started, its rentPeriod the window to start.
    static JsonObject state(String type, Long rentDuration, Long expiresAt) { return Rest.obj("type", type, "rentDuration", rentDuration, "expiresAt", expiresAt); }
    JsonObject accessState(JsonObject ep, User u) {
        String tier = Store.tier(ep);
        if (tier.equals("FREE")) return state("free", null, null);
        if (tier.equals("PREMIUM")) return s.subscribed(u) ? state("subscribed", null, null) : state("unavailable", null, null);
        JsonObject ppv = Store.ppv(ep);
        if (s.purchase(u, Rest.id(ep), "buy") != null) return state("purchased", null, null);
        Purchase p = s.purchase(u, Rest.id(ep), "rent");
        long watch = ppv.get("pendingPeriod").getAsLong(), window = ppv.get("rentPeriod").getAsLong();
        if (p != null && p.activatedAt == null && s.now() < p.at + window * 1000) return state("pending_activation", watch, (p.at + window * 1000) / 1000);
        if (p != null && p.activatedAt != null && s.now() < p.activatedAt + watch * 1000) return state("rental", (p.activatedAt + watch * 1000) / 1000, (p.activatedAt + watch * 1000) / 1000);
        return state("unavailable", null, null);
    }
    JsonObject access(JsonObject ep, User u) {
        JsonObject st = accessState(ep, u);
        List<JsonElement> options = new ArrayList<>();
        if (st.get("type").getAsString().equals("unavailable")) {
            JsonObject ppv = Store.ppv(ep);
            if (ppv == null) options.add(Rest.obj("type", "subscription_rent"));
            else {
                // the rent option's periods in hours (the app shows hours, or days above 48 hours); the seed keeps seconds
                options.add(Rest.obj("type", "rent", "sku", ppv.get("rentSku"), "pendingPeriod", ppv.get("pendingPeriod").getAsLong() / 3600,
                        "rentPeriod", ppv.get("rentPeriod").getAsLong() / 3600, "price", ppv.get("rentPrice")));
                options.add(Rest.obj("type", "buy", "sku", ppv.get("buySku"), "price", ppv.get("buyPrice")));
            }
        }
        return Rest.obj("access", st, "purchaseOptions", options);
    }
    Resp activate(Req r) {
        return withEpisode(r, ep -> {
            Purchase p = s.purchase(r.user, Rest.id(ep), "rent");
            if (p != null && p.activatedAt == null && "pending_activation".equals(accessState(ep, r.user).get("type").getAsString())) p.activatedAt = s.now();
            return ok(Rest.obj("access", accessState(ep, r.user)));
        });
    }
    Resp pay(Req r) {
        String method = r.arg(1);
        if (!method.equals("rent") && !method.equals("buy")) return fail("Unknown sale method " + method, "saleMethod");
        return withEpisode(r, ep -> {
            JsonObject ppv = Store.ppv(ep);
            if (ppv == null) return fail("This episode is not sold individually");
            String receipt = r.param("receipt");
            if (receipt == null || receipt.trim().isEmpty()) return fail("Receipt is required", "receipt");
            if (s.usedReceipts.contains(receipt)) return fail("This receipt has already been used", "receipt");
            String sku = ppv.get(method + "Sku").getAsString();
            if (!receipt.contains(sku)) return fail("Receipt is not for " + sku, "receipt");
            String now = accessState(ep, r.user).get("type").getAsString();
            if (now.equals("purchased") || (method.equals("rent") && !now.equals("unavailable"))) return fail("You already have access to this episode");
            Purchase p = new Purchase();
            p.episodeId = Rest.id(ep); p.type = method; p.sku = sku; p.receipt = receipt; p.at = s.now();
            r.user.purchases.add(p); s.usedReceipts.add(receipt);
            return ok(access(ep, r.user));
        });
    }

    // ---- auth
    JsonObject authData(User u) {
        Token at = s.issue(u, false), rt = s.issue(u, true);
        return Rest.obj("user", j.user(u), "token", at.value, "refreshToken", rt.value, "exp", at.expiresAt / 1000);
    }
    Resp login(Req r) {
        String email = r.param("email"), pw = r.param("password");
        if (email == null || email.trim().isEmpty()) return fail("Email is required", "email");
        if (pw == null || pw.isEmpty()) return fail("Password is required", "password");
        User u = s.userByEmail(email);
        if (u == null) return fail("No account with this email", "email");
        if (!u.password.equals(pw)) return fail("Wrong password", "password");
        return ok(authData(u));      // unconfirmed users log in too: user.is_email_confirmed=false / status not_confirmed
    }
    Resp updateToken(Req r) {
        Token rt = s.token(r.header("bearer"), true);
        if (rt == null) return fail(401, "Refresh token is invalid or expired");
        Token at = s.issue(s.users.get(rt.userId), false);
        return ok(Rest.obj("token", at.value, "refreshToken", rt.value, "exp", at.expiresAt / 1000));
    }
    Resp register(Req r) {
        String email = r.param("email") == null ? "" : r.param("email").trim(), pw = r.param("password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Enter a valid email address", "email");
        if (s.userByEmail(email) != null) return fail("This email is already registered", "email");
        if (pw == null || pw.length() < s.cfg("minPasswordLength")) return fail("Password must be at least " + s.cfg("minPasswordLength") + " characters", "password");
        User u = new User();
        u.id = s.nextUserId++; u.email = email; u.password = pw; u.createdAt = u.updatedAt = s.now();
        u.region = r.header("region"); u.country = r.header("country");
        for (String k : Store.KINDS) u.follows.put(k, new LinkedHashSet<>());
        s.users.put(u.id, u);
        s.mail(u, "confirm", base, "/api/usermanagement/confirm/"); u.lastConfirmMail = s.now();
        Token at = s.issue(u, false), rt = s.issue(u, true);
        return ok(Rest.obj("user", j.user(u), "token", Rest.obj("token", at.value, "exp", at.expiresAt / 1000), "status", "success",
                "text", "We sent a confirmation link to " + email, "time_before_send", s.cfg("resendDelaySeconds"),
                "refreshToken", Rest.obj("token", rt.value, "exp", rt.expiresAt / 1000), "okByEmail", "true".equals(r.param("okByEmail"))));
    }
    Resp sendConfirmation(Req r) {
        User u = s.userByEmail(r.param("email"));
        if (u == null) return fail("No account with this email", "email");
        if (u.confirmed) return fail("This email is already confirmed", "email");
        long wait = (u.lastConfirmMail + s.cfg("resendDelaySeconds") * 1000L - s.now() + 999) / 1000;
        if (wait > 0) return fail("Please wait " + wait + " seconds before requesting another email");
        s.mail(u, "confirm", base, "/api/usermanagement/confirm/"); u.lastConfirmMail = s.now();
        return ok(Rest.obj("status", "success", "text", "We sent a confirmation link to " + u.email, "time_before_send", s.cfg("resendDelaySeconds")));
    }
    Resp sendReset(Req r) {
        User u = s.userByEmail(r.param("email"));
        if (u == null) return fail("No account with this email", "email");
        s.mail(u, "reset", base, "/api/usermanagement/front/reset-password/");
        return ok(Rest.obj("status", "success", "text", "We sent a password reset link to " + u.email));
    }
    Resp confirmLink(Req r) {
        Mail m = s.mailByCode("confirm", r.arg(1)); User u = m == null ? null : s.userByEmail(m.to);
        if (u == null) return notFound("Confirmation code");
        u.confirmed = true; u.updatedAt = s.now();
        return ok(Rest.obj("status", "confirmed", "email", u.email));
    }
    Resp resetLink(Req r) {
        Mail m = s.mailByCode("reset", r.arg(1)); User u = m == null ? null : s.userByEmail(m.to);
        if (u == null) return notFound("Reset code");
        String pw = r.param("password");
        if (pw == null || pw.length() < s.cfg("minPasswordLength")) return fail("Password must be at least " + s.cfg("minPasswordLength") + " characters", "password");
        u.password = pw; s.revokeTokens(u.id); s.mails.remove(m);
        return ok(Rest.obj("status", "success", "text", "Password changed"));
    }
    Resp clientInfo(Req r) {
        String ua = r.header("User-Agent") == null ? "" : r.header("User-Agent");
        for (JsonElement e : s.seed.getAsJsonArray("clientVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (ua.contains(v.get("userAgentContains").getAsString()))
                return ok(Rest.obj("clientVersion", Rest.obj("minAppVersion", v.get("minAppVersion"), "lastAppVersion", v.get("lastAppVersion"))));
        }
        return notFound("Client");
    }

    // ---- user
    Resp deleteUser(Req r) {
        if (!r.user.password.equals(r.param("password"))) return fail("Wrong password", "password");
        s.users.remove(r.user.id); s.revokeTokens(r.user.id);
        return ok(j.user(r.user));
    }
    Resp changePassword(Req r) {
        String old = r.param("oldPassword"), nw = r.param("newPassword"), rep = r.param("repeatPassword");
        if (!r.user.password.equals(old)) return fail("Current password is wrong", "oldPassword");
        if (nw == null || nw.length() < s.cfg("minPasswordLength")) return fail("Password must be at least " + s.cfg("minPasswordLength") + " characters", "newPassword");
        if (nw.equals(old)) return fail("New password must differ from the current one", "newPassword");
        if (!nw.equals(rep)) return fail("Passwords do not match", "repeatPassword");
        r.user.password = nw; r.user.updatedAt = s.now(); s.revokeTokens(r.user.id);
        return ok(authData(r.user));
    }
    Resp updateProfile(Req r) {
        for (String f : new String[]{"firstName", "lastName"}) {
            String v = r.param(f);
            if (v != null && (v.trim().isEmpty() || v.length() > 50 || !v.matches("[\\p{L} '\\-]+"))) return fail("Enter a valid name (letters only, up to 50)", f);
        }
        String nick = r.param("nickname"), gender = r.param("gender");
        if (nick != null) {
            if (!nick.matches("[A-Za-z0-9_.]{3,30}")) return fail("Nickname must be 3-30 letters, digits, _ or .", "nickname");
            for (User o : s.users.values()) if (o != r.user && nick.equalsIgnoreCase(o.nickname)) return fail("This nickname is taken", "nickname");
        }
        if (gender != null && !Arrays.asList("Male", "Female", "Other").contains(gender)) return fail("Unknown gender", "gender");
        User u = r.user;
        if (r.param("firstName") != null) u.firstName = r.param("firstName").trim();
        if (r.param("lastName") != null) u.lastName = r.param("lastName").trim();
        if (nick != null) u.nickname = nick;
        if (gender != null) u.gender = gender;
        u.updatedAt = s.now();
        return ok(Rest.obj("user", j.user(u)));
    }
    Resp regions(Req r) {
        int p = Math.max(1, parse(r.param("p"), 1)), n = Math.max(1, parse(r.param("n"), 20));
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("regions")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("publishedAt", Rest.iso(s.anchor() - 30 * Store.DAY));
            all.add(o);
        }
        return ok(all.subList(Math.min(all.size(), (p - 1) * n), Math.min(all.size(), p * n)));
    }
    static int parse(String v, int def) { try { return Integer.parseInt(v); } catch (RuntimeException e) { return def; } }
    Resp subscribe(Req r) {
        String receipt = r.param("receiptData");
        if (receipt == null || receipt.trim().isEmpty()) return fail("Receipt is required", "receiptData");
        JsonObject plan = s.plan(receipt);
        if (plan == null) return fail("Receipt is not for a known plan", "receiptData");
        if (s.subscribed(r.user) || s.usedReceipts.contains(receipt)) return fail("This subscription already exists");
        s.usedReceipts.add(receipt);
        return ok(Rest.obj("subscription", j.sub(s.addSub(r.user, plan, "Google Play", s.now(), receipt), r.user)));
    }

    // ---- decision service, streams
    Resp decision(Req r) {
        List<JsonElement> providers = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("providers")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.has("contentTypes") || Store.ids(p, "contentTypes").contains(parse(r.arg(3), -1)))
                providers.add(Rest.obj("name", p.get("name"), "url", p.get("url").getAsString().replace("{base}", base)));
        }
        return Resp.json(200, Rest.obj("zone", r.arg(1), "customer", r.arg(2), "contentType", r.arg(3), "providers", providers));
    }
    Resp playlist(Req r) {
        boolean live = r.arg(2).startsWith("live/");
        String[] p = r.arg(2).split("/", 3);
        JsonObject ep = p.length > 1 && p[1].matches("\\d+") ? s.episodes.get(Integer.parseInt(p[1])) : null;
        if (ep != null && (!live || s.live(ep) != null))
            return vod(ep, "/" + r.arg(1) + "-output/" + (live ? "live/" : "vod/") + p[1] + "/", p.length > 2 ? p[2] : "playlist.m3u8");
        String m3u8 = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:0\n" + (live ? "" : "#EXT-X-ENDLIST\n");
        return Resp.bytes(200, "application/vnd.apple.mpegurl", m3u8.getBytes(StandardCharsets.UTF_8));
    }
    static final int SEGMENT = 6, LIVE_WINDOW = 10;
    /**
     * An episode's HLS under dir, all from the store: playlist.m3u8 (or dir itself, the episode's
     * videoUrl) is the master, with one AAC audio variant and a WebVTT subtitle rendition per language in the
     * episode's "subtitles"; media playlists cut the episode's duration into 6 s segments; audio segments are
     * ADTS frames of silence; a subtitle segment holds, as cues, the episode's moments that start in it.
     * Under /live/ the media playlists hold the segments from the live start up to the store's now, the last
     * LIVE_WINDOW of them (the media sequence moving on), with no end tag until the live has ended.
     */
    Resp vod(JsonObject ep, String dir, String file) {
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n");
        int duration = ep.get("duration").getAsInt(), n = (duration + SEGMENT - 1) / SEGMENT;
        if (file.equals("playlist.m3u8")) {
            List<String> langs = new ArrayList<>();
            for (JsonElement e : ep.has("subtitles") ? ep.getAsJsonArray("subtitles") : new JsonArray()) langs.add(e.getAsString());
            for (String lang : langs)
                b.append("#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subs\",LANGUAGE=\"").append(lang).append("\",NAME=\"")
                        .append(new Locale(lang).getDisplayLanguage(Locale.ENGLISH)).append("\",AUTOSELECT=YES,URI=\"").append(dir).append("subs/").append(lang).append(".m3u8\"\n");
            b.append("#EXT-X-STREAM-INF:BANDWIDTH=64000,CODECS=\"mp4a.40.2\"").append(langs.isEmpty() ? "" : ",SUBTITLES=\"subs\"").append("\n").append(dir).append("audio.m3u8\n");
        } else if (file.equals("audio.m3u8") || file.matches("subs/[a-z]+\\.m3u8")) {
            String sub = file.substring(file.lastIndexOf('/') + 1).replace(".m3u8", "/"), ext = file.startsWith("subs/") ? ".vtt" : ".aac";
            boolean live = dir.contains("/live/");
            int last = live ? (int) Math.max(0, Math.min(n, (s.now() - s.liveStart(ep)) / 1000 / SEGMENT)) : n, first = live ? Math.max(0, last - LIVE_WINDOW) : 0;
            b.append("#EXT-X-TARGETDURATION:").append(SEGMENT).append("\n#EXT-X-MEDIA-SEQUENCE:").append(first).append(live ? "\n" : "\n#EXT-X-PLAYLIST-TYPE:VOD\n");
            for (int i = first; i < last; i++)
                b.append("#EXTINF:").append(Math.min(SEGMENT, duration - i * SEGMENT)).append(".0,\n").append(sub).append(i).append(ext).append("\n");
            if (!live || s.now() >= s.liveEnd(ep)) b.append("#EXT-X-ENDLIST\n");
        } else if (file.matches("audio/\\d+\\.aac")) {
            return Resp.bytes(200, "audio/aac", silence(Integer.parseInt(file.replaceAll("\\D", "")) * SEGMENT, SEGMENT));
        } else if (file.matches("subs/[a-z]+/\\d+\\.vtt")) {
            int from = Integer.parseInt(file.replaceAll(".*/|\\.vtt", "")) * SEGMENT;
            b = new StringBuilder("WEBVTT\n");
            for (JsonElement e : ep.has("moments") ? ep.getAsJsonArray("moments") : new JsonArray()) {
                JsonObject m = e.getAsJsonObject();
                int start = m.get("start").getAsInt();
                if (start >= from && start < from + SEGMENT)
                    b.append("\n").append(vttTime(start)).append(" --> ").append(vttTime(m.get("end").getAsInt())).append("\n").append(m.get("description").getAsString()).append("\n");
            }
            return Resp.bytes(200, "text/vtt", b.toString().getBytes(StandardCharsets.UTF_8));
        } else return notFound("Stream file");
        return Resp.bytes(200, "application/vnd.apple.mpegurl", b.toString().getBytes(StandardCharsets.UTF_8));
    }
    static String vttTime(int sec) { return String.format(Locale.ROOT, "%02d:%02d:%02d.000", sec / 3600, sec / 60 % 60, sec % 60); }
    /**
     * Packed audio for HLS: an ID3 PRIV transportStreamTimestamp (90 kHz) of the segment's start, then ADTS
     * frames of silent AAC-LC (44.1 kHz, stereo, 1024 samples a frame) lasting this many seconds.
     */
    static byte[] silence(int startSeconds, int seconds) {
        byte[] owner = "com.apple.streaming.transportStreamTimestamp\0".getBytes(StandardCharsets.ISO_8859_1);
        java.nio.ByteBuffer id3 = java.nio.ByteBuffer.allocate(20 + owner.length + 8);
        id3.put("ID3".getBytes(StandardCharsets.ISO_8859_1)).put((byte) 4).put((byte) 0).put((byte) 0).putInt(10 + owner.length + 8)
                .put("PRIV".getBytes(StandardCharsets.ISO_8859_1)).putInt(owner.length + 8).putShort((short) 0).put(owner).putLong(startSeconds * 90_000L);
        byte[] frame = {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0x01, (byte) 0xBF, (byte) 0xFC, 0x21, 0x10, 0x04, 0x60, (byte) 0x8C, 0x1C};
        int count = (seconds * 44100 + 1023) / 1024;
        byte[] out = Arrays.copyOf(id3.array(), id3.capacity() + count * frame.length);
        for (int i = 0; i < count; i++) System.arraycopy(frame, 0, out, id3.capacity() + i * frame.length, frame.length);
        return out;
    }
}
