// Stand-in for the app's servers, for tests and local runs: builds the REST JSON shapes of the app's DTOs
// (tv.motorsport.mobile.data.entity.*) from the store.
package stubserver;

import com.google.gson.*;
import java.text.SimpleDateFormat;
import java.util.*;
import stubserver.Store.Ctx;
import stubserver.Store.User;

final class Rest {
    final Store s; final String base;
    Rest(Store s, String base) { this.s = s; this.base = base; }
    /** The user of the request being answered (the server answers one request at a time), and who decides their access. */
    User caller; Api api;
    /** A pay-per-view episode's stream goes only to a caller who bought it or holds an unexpired rental (pending or active). */
    boolean streamed(JsonObject ep) { return Store.ppv(ep) == null || !api.accessState(ep, caller).get("type").getAsString().equals("unavailable"); }

    static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }
    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) { JsonArray a = new JsonArray(); for (Object x : (Collection<?>) v) a.add(el(x)); return a; }
        return new JsonPrimitive(v.toString());
    }
    String imageUrl(String key, String size) { return base + "/images/" + key + "-" + size + ".png"; }
    JsonObject img(String key) { return obj("regular", imageUrl(key, "regular"), "retina", imageUrl(key, "retina"), "pico", imageUrl(key, "pico")); }
    JsonObject avatar(String key) {
        return obj("regular", imageUrl(key, "regular"), "small", imageUrl(key, "small"),
                "comment_regular", imageUrl(key, "pico"), "comment_retina", imageUrl(key, "small"));
    }
    static String title(JsonObject o) { return o.get("title").getAsString(); }
    static int id(JsonObject o) { return o.get("id").getAsInt(); }

    // ---- content DTOs
    JsonObject channel(JsonObject ch, List<JsonElement> carousels) {
        int id = id(ch), count = s.countEpisodes("channel", id);
        JsonObject o = obj("id", id, "title", title(ch), "description", Store.str(ch, "description"),
                "avatar", img("ch" + id + "-avatar"), "feature_image", img("ch" + id + "-feature"), "count_episodes", count,
                "owner", Store.str(ch, "owner"), "website", Store.str(ch, "website"), "facebook", Store.str(ch, "facebook"),
                "twitter", Store.str(ch, "twitter"), "carousels", carousels == null ? new ArrayList<>() : carousels);
        o.add("countEpisodes", el(count)); o.add("featureImage", img("ch" + id + "-feature")); // camelCase twins for SearchResultsDTO.Channel
        return o;
    }
    JsonObject program(JsonObject p, List<JsonElement> carousels, boolean detail) {
        int id = id(p);
        JsonObject o = obj("id", id, "title", title(p), "avatar", img("pr" + id + "-avatar"), "feature_image", img("pr" + id + "-feature"),
                "description", Store.str(p, "description"), "count_episodes", s.countEpisodes("program", id),
                "carousels", carousels == null ? new ArrayList<>() : carousels);
        if (detail) {
            o.add("parent", channel(s.channels.get(p.get("channel").getAsInt()), null));
            o.addProperty("category", Store.str(p, "category"));
            o.add("production_companies", p.has("productionCompanies") ? p.get("productionCompanies") : new JsonArray());
            for (String k : new String[]{"website", "facebook", "twitter"}) o.addProperty(k, Store.str(p, k));
        }
        return o;
    }
    JsonObject series(JsonObject rs, List<JsonElement> carousels) {
        int id = id(rs);
        return obj("id", id, "title", title(rs), "logo", img("rs" + id + "-logo"), "avatar", img("rs" + id + "-logo"),
                "feature_image", img("rs" + id + "-feature"), "description", Store.str(rs, "description"),
                "count_episodes", s.countEpisodes("racingseries", id), "website", Store.str(rs, "website"),
                "facebook", Store.str(rs, "facebook"), "twitter", Store.str(rs, "twitter"),
                "carousels", carousels == null ? new ArrayList<>() : carousels);
    }
    JsonObject season(int id) { JsonObject se = s.seasons.get(id); return se == null ? null : obj("id", id, "title", title(se)); }

    String videoPath(JsonObject ep) { return (s.live(ep) != null && !s.isPastLive(ep) ? "/live/" : "/vod/") + id(ep); }

    JsonObject episode(JsonObject ep) {
        int id = id(ep);
        JsonObject ch = s.channels.get(ep.get("channel").getAsInt());
        Integer pid = ep.has("program") ? ep.get("program").getAsInt() : null;
        JsonObject p = pid == null ? null : s.programs.get(pid);
        List<JsonElement> rs = new ArrayList<>();
        for (int r : Store.ids(ep, "racingSeries")) rs.add(series(s.series.get(r), null));
        List<String> pcs = new ArrayList<>();
        if (p != null && p.has("productionCompanies")) for (JsonElement e : p.getAsJsonArray("productionCompanies")) pcs.add(e.getAsJsonObject().get("value").getAsString());
        boolean live = s.live(ep) != null, streamed = streamed(ep);
        JsonObject cat = s.categories.get(Store.num(ep, "category", -1));
        return obj("id", id, "title", title(ep), "description", Store.str(ep, "description"),
                "video_file_duration", ep.get("duration").getAsInt(), "episode_number", Store.num(ep, "number", 0) == 0 ? null : ep.get("number").getAsInt(),
                "ott_type", Store.tier(ep), "trailer", ep.has("trailer") ? ep.get("trailer").getAsString() : "",
                "public_date", iso(s.published(ep)), "event_date", iso(live ? s.liveStart(ep) : s.published(ep)),
                "cover_images", img("ep" + id + "-cover"), "season", ep.has("season") ? season(ep.get("season").getAsInt()) : null,
                "category", cat == null ? null : title(cat), "production_company", pcs.isEmpty() ? null : String.join(", ", pcs),
                "racing_series", rs, "program", p == null ? null : program(p, null, false),
                "channel", obj("id", id(ch), "title", title(ch), "avatar", img("ch" + id(ch) + "-avatar"), "count_episodes", s.countEpisodes("channel", id(ch))),
                "moments", moments(ep), "video_base_url", base + "/media-output",
                "video_file", streamed ? obj("id", "vf" + id, "path", base + "/media-output" + videoPath(ep) + "/playlist.m3u8") : null,
                "playlist_name", "playlist.m3u8", "is_livestream", live,
                "livestream_url", live && streamed ? base + "/media-output" + videoPath(ep) + "/playlist.m3u8" : null,
                "livestream_start_datetime", live ? iso(s.liveStart(ep)) : null, "livestream_end_datetime", live ? iso(s.liveEnd(ep)) : null,
                "distribution", distribution(ep), "vast_url_for_freemium", null, "drm", null);
    }
    String distribution(JsonObject ep) {
        if (s.live(ep) != null && !s.isPastLive(ep)) return "LIVESTREAM";
        return ep.has("distribution") ? ep.get("distribution").getAsString() : "VIDEO_ON_DEMAND";
    }
    List<JsonElement> moments(JsonObject ep) {
        List<JsonElement> r = new ArrayList<>();
        if (ep.has("moments")) for (JsonElement e : ep.getAsJsonArray("moments")) {
            JsonObject m = e.getAsJsonObject(); JsonObject mc = s.momentCategories.get(m.get("category").getAsInt());
            r.add(obj("id", m.get("id").getAsInt(), "description", m.get("description").getAsString(),
                    "category", obj("id", id(mc), "title", title(mc), "color", mc.get("color").getAsString()),
                    "thumbnail", imageUrl("mo" + m.get("id").getAsInt(), "regular"), "startTime", m.get("start").getAsInt(), "endTime", m.get("end").getAsInt()));
        }
        return r;
    }
    List<JsonElement> episodes(List<JsonObject> eps) { List<JsonElement> r = new ArrayList<>(); for (JsonObject e : eps) r.add(episode(e)); return r; }
    JsonObject carousel(int id, String title, String typeName, List<JsonObject> eps, JsonObject upNext) {
        return obj("id", id, "active", true, "date", iso(s.now()), "title", title, "type_name", typeName, "subtitle", null,
                "episodes", episodes(eps), "up_next", upNext == null ? null : episode(upNext));
    }
    /** Latest episodes of an entity as the carousels list of a detail/list DTO. */
    List<JsonElement> entityCarousels(String kind, int id, Ctx c) {
        List<JsonElement> r = new ArrayList<>();
        List<JsonObject> eps = s.episodesOf(kind, id, c);
        if (!eps.isEmpty()) r.add(carousel(id, "Latest episodes", "episodes", eps, null));
        return r;
    }

    /** Carousel.Episode of the live listing, in its @Json (Gson) key names. */
    JsonObject liveEpisode(JsonObject ep) {
        JsonObject e = episode(ep), ch = s.channels.get(ep.get("channel").getAsInt());
        JsonObject p = ep.has("program") ? s.programs.get(ep.get("program").getAsInt()) : null;
        return obj("id", id(ep), "video_file_duration", ep.get("duration").getAsInt(), "active", true, "date", iso(s.published(ep)),
                "title", title(ep), "public_date", iso(s.published(ep)), "description", Store.str(ep, "description"),
                "ott_type", Store.tier(ep), "distribution", distribution(ep), "episode_number", e.get("episode_number"),
                "program", p == null ? null : obj("id", id(p), "title", title(p), "count_episodes", s.countEpisodes("program", id(p)), "avatar", img("pr" + id(p) + "-avatar"), "feature_image", img("pr" + id(p) + "-feature")),
                "channel", obj("id", id(ch), "title", title(ch), "count_episodes", s.countEpisodes("channel", id(ch)), "avatar", img("ch" + id(ch) + "-avatar"), "feature_image", img("ch" + id(ch) + "-feature")),
                "cover_images", img("ep" + id(ep) + "-cover"), "content_images", img("ep" + id(ep) + "-content"),
                "livestream", s.live(ep) != null, "is_livestream", s.live(ep) != null,
                "livestream_start_datetime", e.get("livestream_start_datetime"), "livestream_end_datetime", e.get("livestream_end_datetime"),
                "is_record_active", s.isLiveNow(ep), "playlist_name", "playlist.m3u8", "livestream_url", e.get("livestream_url"));
    }
    /** ChannelAppleTVDetailDTO.ATVEpisodeDTO. */
    JsonObject atvEpisode(JsonObject ep) {
        JsonObject e = episode(ep);
        return obj("id", id(ep), "title", title(ep), "category", e.get("category"), "content_images", img("ep" + id(ep) + "-content"),
                "cover_images", img("ep" + id(ep) + "-cover"), "date_added", e.get("public_date"), "description", Store.str(ep, "description"),
                "is_livestream", s.live(ep) != null, "is_record_active", s.isLiveNow(ep),
                "livestream_end_datetime", e.get("livestream_end_datetime"), "livestream_start_datetime", e.get("livestream_start_datetime"),
                "ott_type", Store.tier(ep), "public_date", e.get("public_date"), "video_file_duration", String.valueOf(ep.get("duration").getAsInt()));
    }

    // ---- user DTOs
    JsonObject user(User u) {
        String group = Store.str(s.config, "userGroup");
        return obj("id", u.id, "createdAt", iso(u.createdAt), "updatedAt", iso(u.updatedAt),
                "username", u.nickname != null ? u.nickname : u.email, "firstName", u.firstName, "lastName", u.lastName,
                "nickname", u.nickname, "email", u.email, "status", u.confirmed ? "active" : "not_confirmed",
                "group", obj("id", 2, "createdAt", iso(u.createdAt), "updatedAt", iso(u.createdAt), "name", group),
                "avatar", avatar("user" + u.id), "facebook", null, "twitter", null, "gender", u.gender,
                "is_email_confirmed", u.confirmed, "region", u.region, "country", u.country);
    }
    JsonObject sub(Store.Sub x, User u) {
        if (x == null) return null;
        boolean active = x.start <= s.now() && s.now() < x.end;
        return obj("id", x.id, "userId", u.id, "createdAt", iso(x.created), "canEdit", false, "cancelable", active,
                "status", active ? "active" : "expired", "provider", x.provider, "planId", x.planId, "planName", x.planName,
                "updatedAt", iso(x.created), "startDate", iso(x.start), "endDate", iso(x.end),
                "billingPeriodStartDate", active ? iso(x.start) : null, "billingPeriodEndDate", active ? iso(x.end) : null,
                "platform", "Google Play".equals(x.provider) ? "android" : "web", "isTrialActive", x.planName.contains("trial"));
    }
}
