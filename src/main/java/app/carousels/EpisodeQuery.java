/*
 * Defines one GraphQL operation, getEpisode, which fetches an episode by id together with an
 * optional page of up-next episodes, and the typed result model for its response. A caller builds
 * the query through Builder or the public constructor, and the id and cursor go into Variables,
 * which supply both a name-to-value map and a marshaller that writes them into the request.
 * Request bodies come from h1.h_2.a with this query. The response is read by Data.Mapper, which
 * walks the same static FIELDS arrays that each result class's marshaller uses to write it back
 * out. Result objects keep only final fields and lazily cache their hash codes and strings.
 */
package app.carousels;

import app.fragments.EpisodeFragment;
import app.fragments.UpNextPageFragment;

import app.catalog.CustomType;
import app.catalog.UpNextCursorInput;

import f1.h_2;
import f1.j_2;
import f1.l_2;
import f1.n_2;
import f1.p_2;

import h1.k_2;
import h1.m_2;
import h1.o_2;
import h1.q_2;
import h1.r_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EpisodeQuery implements l_2<EpisodeQuery.Data, EpisodeQuery.Data, EpisodeQuery.Variables> {
  /**
   * One operation followed by every fragment it uses, directly or through other fragments. Each
   * fragment is defined once even when several others spread it, as with ImageFragment,
   * ProgramFragment and ChannelFragment. Up-next episodes use ThumbEpisodeFragment, a smaller
   * field set than EpisodeFragment. $id is required (ID!) and $upNextCursor is nullable; both
   * names must match the keys in Variables and the variableName entries in the FIELDS argument
   * maps. The text goes through k_2.a before being stored.
   */
  public static final String QUERY_DOCUMENT = k_2.a(
    "query getEpisode($id: ID!, $upNextCursor: UpNextCursorInput) {\n"
      + "  episodeRelatedData(id: $id) {\n"
      + "    __typename\n"
      + "    episode {\n"
      + "      __typename\n"
      + "      ...EpisodeFragment\n"
      + "    }\n"
      + "    upNext(cursor: $upNextCursor) {\n"
      + "      __typename\n"
      + "      ...UpNextPageFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment EpisodeFragment on Episode {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  distribution\n"
      + "  drm {\n"
      + "    __typename\n"
      + "    fairplay {\n"
      + "      __typename\n"
      + "      url\n"
      + "      license\n"
      + "    }\n"
      + "    widevine {\n"
      + "      __typename\n"
      + "      url\n"
      + "      license\n"
      + "    }\n"
      + "    playready {\n"
      + "      __typename\n"
      + "      url\n"
      + "      license\n"
      + "    }\n"
      + "  }\n"
      + "  category {\n"
      + "    __typename\n"
      + "    id\n"
      + "    title\n"
      + "  }\n"
      + "  ottType\n"
      + "  trailer\n"
      + "  duration\n"
      + "  description\n"
      + "  createdAt {\n"
      + "    __typename\n"
      + "    ...DateTimeFragment\n"
      + "  }\n"
      + "  publishedAt {\n"
      + "    __typename\n"
      + "    ...DateTimeFragment\n"
      + "  }\n"
      + "  episodeDate {\n"
      + "    __typename\n"
      + "    ...DateTimeFragment\n"
      + "  }\n"
      + "  episodeNumber\n"
      + "  productionCompanies {\n"
      + "    __typename\n"
      + "    ...ProductionCompaniesFragment\n"
      + "  }\n"
      + "  livestream {\n"
      + "    __typename\n"
      + "    startDateTime {\n"
      + "      __typename\n"
      + "      ...DateTimeFragment\n"
      + "    }\n"
      + "    endDateTime {\n"
      + "      __typename\n"
      + "      ...DateTimeFragment\n"
      + "    }\n"
      + "    isLivestreamStarted\n"
      + "    isLivestream\n"
      + "  }\n"
      + "  customLivestream {\n"
      + "    __typename\n"
      + "    isCustomLivestream\n"
      + "  }\n"
      + "  coverImagesFull {\n"
      + "    __typename\n"
      + "    ...ImageFragment\n"
      + "  }\n"
      + "  contentImagesFull {\n"
      + "    __typename\n"
      + "    ...ImageFragment\n"
      + "  }\n"
      + "  behaviour {\n"
      + "    __typename\n"
      + "    ...EpisodeBehaviourFragment\n"
      + "  }\n"
      + "  channel {\n"
      + "    __typename\n"
      + "    ...ChannelFragment\n"
      + "  }\n"
      + "  program {\n"
      + "    __typename\n"
      + "    ...ProgramFragment\n"
      + "  }\n"
      + "  season {\n"
      + "    __typename\n"
      + "    ...SeasonFragment\n"
      + "  }\n"
      + "  racingSeries {\n"
      + "    __typename\n"
      + "    ...RacingSeriesFragment\n"
      + "  }\n"
      + "  videoPath\n"
      + "  videoUrl\n"
      + "  playlistName\n"
      + "  videoBaseUrl\n"
      + "  vttFile {\n"
      + "    __typename\n"
      + "    ...VttFileFragment\n"
      + "  }\n"
      + "  moments {\n"
      + "    __typename\n"
      + "    ...MomentFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment DateTimeFragment on DateTime {\n"
      + "  __typename\n"
      + "  timestamp\n"
      + "}\n"
      + "fragment ProductionCompaniesFragment on ProductionCompany {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "}\n"
      + "fragment ImageFragment on Image {\n"
      + "  __typename\n"
      + "  pico\n"
      + "  regular\n"
      + "  retina\n"
      + "}\n"
      + "fragment EpisodeBehaviourFragment on EpisodeBehaviour {\n"
      + "  __typename\n"
      + "  ads\n"
      + "  invitation\n"
      + "  invitationAfterMilliseconds\n"
      + "  invitationAction\n"
      + "}\n"
      + "fragment ChannelFragment on Channel {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  episodeCount\n"
      + "  avatarFull {\n"
      + "    __typename\n"
      + "    ...ImageFragment\n"
      + "  }\n"
      + "  featureImage {\n"
      + "    __typename\n"
      + "    ...ImageFragment\n"
      + "  }\n"
      + "  featureImageFull {\n"
      + "    __typename\n"
      + "    ...ImageFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment ProgramFragment on Program {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  episodeCount\n"
      + "  avatarFull {\n"
      + "    __typename\n"
      + "    ...ImageFragment\n"
      + "  }\n"
      + "  featureImage {\n"
      + "    __typename\n"
      + "    ...ImageFragment\n"
      + "  }\n"
      + "  featureImageFull {\n"
      + "    __typename\n"
      + "    ...ImageFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment SeasonFragment on Season {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  episodeCount\n"
      + "  featureImage {\n"
      + "    __typename\n"
      + "    ...ImageFragment\n"
      + "  }\n"
      + "  featureImageFull {\n"
      + "    __typename\n"
      + "    ...ImageFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment RacingSeriesFragment on RacingSeries {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "}\n"
      + "fragment VttFileFragment on VttFile {\n"
      + "  __typename\n"
      + "  regular\n"
      + "  retina\n"
      + "}\n"
      + "fragment MomentFragment on Moment {\n"
      + "  __typename\n"
      + "  id\n"
      + "  description\n"
      + "  category {\n"
      + "    __typename\n"
      + "    id\n"
      + "    title\n"
      + "    color\n"
      + "  }\n"
      + "  thumbnail\n"
      + "  startTime\n"
      + "  endTime\n"
      + "}\n"
      + "fragment UpNextPageFragment on UpNextPage {\n"
      + "  __typename\n"
      + "  cursor {\n"
      + "    __typename\n"
      + "    startEpisodeId\n"
      + "    latestEpisodeId\n"
      + "  }\n"
      + "  episodes {\n"
      + "    __typename\n"
      + "    ...ThumbEpisodeFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment ThumbEpisodeFragment on Episode {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  ottType\n"
      + "  duration\n"
      + "  drm {\n"
      + "    __typename\n"
      + "    fairplay {\n"
      + "      __typename\n"
      + "      url\n"
      + "      license\n"
      + "    }\n"
      + "    widevine {\n"
      + "      __typename\n"
      + "      url\n"
      + "      license\n"
      + "    }\n"
      + "    playready {\n"
      + "      __typename\n"
      + "      url\n"
      + "      license\n"
      + "    }\n"
      + "  }\n"
      + "  createdAt {\n"
      + "    __typename\n"
      + "    ...DateTimeFragment\n"
      + "  }\n"
      + "  publishedAt {\n"
      + "    __typename\n"
      + "    ...DateTimeFragment\n"
      + "  }\n"
      + "  livestream {\n"
      + "    __typename\n"
      + "    startDateTime {\n"
      + "      __typename\n"
      + "      ...DateTimeFragment\n"
      + "    }\n"
      + "    endDateTime {\n"
      + "      __typename\n"
      + "      ...DateTimeFragment\n"
      + "    }\n"
      + "    isLivestreamStarted\n"
      + "  }\n"
      + "  coverImagesFull {\n"
      + "    __typename\n"
      + "    ...ImageFragment\n"
      + "  }\n"
      + "  program {\n"
      + "    __typename\n"
      + "    ...ProgramFragment\n"
      + "  }\n"
      + "  channel {\n"
      + "    __typename\n"
      + "    ...ChannelFragment\n"
      + "  }\n"
      + "}");

  /**
   * Anonymous instance whose a() returns getEpisode, the same name as the operation in
   * QUERY_DOCUMENT; every EpisodeQuery shares it through a().
   */
  public static final f1.k_2 OPERATION = new f1.k_2() {
    @Override
    public String a() {
      return "getEpisode";
    }
  };

  /**
   * Built once in the constructor and returned by h() on every call.
   */
  private final EpisodeQuery.Variables variables;

  /**
   * Both arguments go to r_2.b before Variables is built. The holder itself is checked, but the
   * UpNextCursorInput it holds may still be null, and Variables and its marshaller allow for that.
   */
  public EpisodeQuery(
    String id, h_2<UpNextCursorInput> upNextCursor) {
    r_2.b(id, "id == null");
    r_2.b(upNextCursor, "upNextCursor == null");
    this.variables = new Variables(id, upNextCursor);
  }

  /**
   * Returns a new Builder on each call; only id can be set through it.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Operation name
  @Override
  public f1.k_2 a() {
    return OPERATION;
  }

  // Request body with data and extensions defaults
  @Override
  public dd.h_2 b(p_2 scalarTypeAdapters) {
    // Same as g(false, true, scalarTypeAdapters): h1.h_2.a gets this query with withDataFields
    // false and withExtensionsFields true.
    return h1.h_2.a(this, false, true, scalarTypeAdapters);
  }

  // Operation id
  @Override
  public String c() {
    // Fixed string returned for every instance, whatever the variables hold.
    return "8b2fa9991cd35421e86bd1576592fc2ad67baf74fd003569a56b143cf1be4af3";
  }

  /**
   * Identity: the query's first two type parameters are both Data, so the mapped response is
   * passed on without conversion.
   */
  @Override
  public EpisodeQuery.Data f(EpisodeQuery.Data data) {
    return data;
  }

  // Response mapper
  @Override
  public m_2<EpisodeQuery.Data> d() {
    // Each call builds a new Data.Mapper, which in turn creates its own nested mappers.
    return new EpisodeQuery.Data.Mapper();
  }

  // Query document
  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  /**
   * Lets the caller choose both flags; b() is this method with false and true.
   */
  @Override
  public dd.h_2 g(boolean withDataFields, boolean withExtensionsFields, p_2 scalarTypeAdapters) {
    return h1.h_2.a(this, withDataFields, withExtensionsFields, scalarTypeAdapters);
  }

  // Variables
  @Override
  public EpisodeQuery.Variables h() {
    return this.variables;
  }

  /**
   * Holds the two query variables in two forms: typed fields, which the marshaller from b()
   * writes, and a name-to-value map returned by c().
   */
  public static final class Variables extends j_2.c_2 {
    /**
     * Filled only in the constructor, in insertion order id and then upNextCursor. It is
     * transient, so Java serialization of Variables skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final String id;

    private final h_2<UpNextCursorInput> upNextCursor;

    /**
     * Package-private, so code outside app.carousels reaches it only through the EpisodeQuery
     * constructor, which passes both arguments to r_2.b first.
     */
    Variables(String id, h_2<UpNextCursorInput> upNextCursor) {
      this.id = id;
      this.upNextCursor = upNextCursor;
      this.valueMap.put("id", id);
      // The flag upNextCursor.b decides whether the key exists at all. When it is set, a is stored
      // even if null, so the map can hold an explicit null. With b false the map has only the id
      // entry.
      if (upNextCursor.b) {
        this.valueMap.put("upNextCursor", upNextCursor.a);
      }
    }

    // Marshaller writing the variables
    @Override
    public h1.f_2 b() {
      // Returns a fresh marshaller that reads the final fields rather than the map, so both forms
      // come from the same constructor arguments.
      return new h1.f_2() {
        @Override
        public void a(h1.g_2 writer) {
          // id is written with the CustomType.ID tag, matching the ID! type declared for $id in
          // QUERY_DOCUMENT.
          writer.c("id", CustomType.ID, EpisodeQuery.Variables.this.id);
          if (EpisodeQuery.Variables.this.upNextCursor.b) {
            // Three outcomes: b false writes nothing for upNextCursor, b true with a null a writes
            // null, and b true with a value writes that UpNextCursorInput's own marshaller.
            writer.b("upNextCursor", EpisodeQuery.Variables.this.upNextCursor.a != null ? ((UpNextCursorInput) EpisodeQuery.Variables.this.upNextCursor.a).marshaller() : null);
          }
        }
      };
    }

    // Value map
    @Override
    public Map<String, Object> c() {
      // Wraps the map in an unmodifiable view on each call. Nothing writes to valueMap after
      // construction, so callers see fixed contents and cannot change them.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed response: a single episodeRelatedData object, which the constructor
   * requires.
   */
  public static class Data implements j_2.b_2 {
    /**
     * Single entry for episodeRelatedData. Its argument map binds the field argument id to the
     * query variable named id (kind Variable, variableName id), so the key must stay in step with
     * Variables and QUERY_DOCUMENT. Mapper and the marshaller both address it as FIELDS[0].
     */
    static final n_2[] FIELDS = new n_2[]{n_2.f("episodeRelatedData", "episodeRelatedData", new q_2<>(1).b("id", new q_2<>(2).b("kind", "Variable").b("variableName", "id").a()).a(), false, Collections.emptyList())};

    /**
     * Set from the r_2.b call in the constructor; equals, hashCode and the marshaller dereference
     * it without a null check.
     */
    final EpisodeRelatedData episodeRelatedData;

    /**
     * The three caches are transient and volatile, so they are rebuilt after deserialization and a
     * value one thread writes is visible to others. Two threads may both fill one, but each builds
     * the same result from the same final fields.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(EpisodeRelatedData episodeRelatedData) {
      this.episodeRelatedData = r_2.b(episodeRelatedData, "episodeRelatedData == null");
    }

    /**
     * Compares only episodeRelatedData; the cache fields play no part, so a cached and an uncached
     * copy are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EpisodeQuery.Data) {
        EpisodeQuery.Data that = (EpisodeQuery.Data) o;
        return this.episodeRelatedData.equals(that.episodeRelatedData);
      }
      return false;
    }

    /**
     * Computed once as h = 1 * 1000003 ^ episodeRelatedData.hashCode(); for example, a nested hash
     * of 5 gives 1000003 ^ 5 = 1000006. cachedHashCode is written before hashCodeComputed, so
     * under the volatile rules a thread that sees the flag true also sees the stored value.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.episodeRelatedData.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built on the first call from episodeRelatedData's own toString and reused afterwards.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "episodeRelatedData=" + episodeRelatedData
          + "}";
      }
      return cachedToString;
    }

    // Marshaller writing the response data
    @Override
    public h1.n_2 a() {
      // Writes episodeRelatedData under FIELDS[0], the same entry Mapper reads, by handing the
      // writer the nested object's marshaller.
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.e(FIELDS[0], episodeRelatedData.marshaller());
        }
      };
    }

    public EpisodeRelatedData getEpisodeRelatedData() {
      return this.episodeRelatedData;
    }

    /**
     * Keeps one EpisodeRelatedData.Mapper for the life of this Data.Mapper and reuses it for every
     * read; d() makes a fresh Data.Mapper on each call.
     */
    public static final class Mapper implements m_2<EpisodeQuery.Data> {
      final EpisodeQuery.EpisodeRelatedData.Mapper episodeRelatedDataMapper = new EpisodeQuery.EpisodeRelatedData.Mapper();

      @Override
      public EpisodeQuery.Data a(o_2 reader) {
        // reader.f gets the FIELDS[0] entry and an o_2.c_2 callback that forwards the reader to
        // the nested mapper.
        final EpisodeQuery.EpisodeRelatedData episodeRelatedData = reader.f(FIELDS[0], new o_2.c_2<EpisodeQuery.EpisodeRelatedData>() {
          @Override
          public EpisodeQuery.EpisodeRelatedData a(o_2 reader) {
            return episodeRelatedDataMapper.a(reader);
          }
        });
        return new EpisodeQuery.Data(episodeRelatedData);
      }
    }
  }

  /**
   * Holds the three selections of episodeRelatedData: its __typename, the episode and the up-next
   * page.
   */
  public static class EpisodeRelatedData {
    /**
     * The order is fixed: the marshaller and Mapper refer to __typename, episode and upNext as
     * FIELDS[0], [1] and [2]. The upNext entry binds its cursor argument to the variable
     * upNextCursor. It is the only entry here with true as its fourth argument, and upNext is the
     * only field the constructor lets be null.
     */
    static final n_2[] FIELDS = new n_2[]{n_2.g("__typename", "__typename", null, false, Collections.emptyList()), n_2.f("episode", "episode", null, false, Collections.emptyList()), n_2.f("upNext", "upNext", new q_2<>(1).b("cursor", new q_2<>(2).b("kind", "Variable").b("variableName", "upNextCursor").a()).a(), true, Collections.emptyList())};

    final String typename;

    final EpisodeQuery.Episode episode;

    final EpisodeQuery.UpNext upNext;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public EpisodeRelatedData(String typename, EpisodeQuery.Episode episode,
      EpisodeQuery.UpNext upNext) {
      this.typename = r_2.b(typename, "__typename == null");
      this.episode = r_2.b(episode, "episode == null");
      // upNext alone is stored unchecked and may be null; equals, hashCode, toString and the
      // marshaller each handle that case.
      this.upNext = upNext;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EpisodeQuery.EpisodeRelatedData) {
        EpisodeQuery.EpisodeRelatedData that = (EpisodeQuery.EpisodeRelatedData) o;
        // typename and episode are compared directly because the constructor checks them, while
        // upNext is compared null-safely.
        return this.typename.equals(that.typename)
          && this.episode.equals(that.episode)
          && (this.upNext == null ? that.upNext == null : this.upNext.equals(that.upNext));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With typename hash t, episode hash e and upNext hash u, the result is h = ((1000003 ^ t)
        // * 1000003 ^ e) * 1000003 ^ u, computed in int arithmetic that wraps on overflow.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.episode.hashCode();
        h *= 1000003;
        // A null upNext XORs in 0, leaving h as the product from the previous step.
        h ^= (upNext == null) ? 0 : upNext.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // A null upNext prints as null, because string concatenation renders a null reference that
      // way.
      if (cachedToString == null) {
        cachedToString = "EpisodeRelatedData{"
          + "__typename=" + typename + ", "
          + "episode=" + episode + ", "
          + "upNext=" + upNext
          + "}";
      }
      return cachedToString;
    }

    public EpisodeQuery.Episode getEpisode() {
      return this.episode;
    }

    /**
     * Writes in the order the Mapper reads: __typename as a string, then episode and upNext as
     * objects.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          writer.e(FIELDS[1], episode.marshaller());
          // Passes null instead of a marshaller when upNext is absent, so no marshaller is called
          // on a null object.
          writer.e(FIELDS[2], upNext != null ? upNext.marshaller() : null);
        }
      };
    }

    public EpisodeQuery.UpNext getUpNext() {
      return this.upNext;
    }

    /**
     * Holds one Episode.Mapper and one UpNext.Mapper, reused for every EpisodeRelatedData it
     * reads.
     */
    public static final class Mapper implements m_2<EpisodeQuery.EpisodeRelatedData> {
      final EpisodeQuery.Episode.Mapper episodeMapper = new EpisodeQuery.Episode.Mapper();

      final EpisodeQuery.UpNext.Mapper upNextMapper = new EpisodeQuery.UpNext.Mapper();

      @Override
      public EpisodeQuery.EpisodeRelatedData a(o_2 reader) {
        // Reads the fields in FIELDS order; each object field is handed to its nested mapper
        // through an o_2.c_2 callback passed to reader.f.
        final String typename = reader.c(FIELDS[0]);
        final EpisodeQuery.Episode episode = reader.f(FIELDS[1], new o_2.c_2<EpisodeQuery.Episode>() {
          @Override
          public EpisodeQuery.Episode a(o_2 reader) {
            return episodeMapper.a(reader);
          }
        });
        final EpisodeQuery.UpNext upNext = reader.f(FIELDS[2], new o_2.c_2<EpisodeQuery.UpNext>() {
          @Override
          public EpisodeQuery.UpNext a(o_2 reader) {
            return upNextMapper.a(reader);
          }
        });
        // upNext is passed through exactly as read, so a null from reader.f stays null, while
        // typename and episode go through the constructor's r_2.b calls.
        return new EpisodeQuery.EpisodeRelatedData(typename, episode, upNext);
      }
    }
  }

  /**
   * Wrapper for the episode object: it keeps the __typename and a Fragments holder whose
   * EpisodeFragment carries the episode's actual fields.
   */
  public static class Episode {
    /**
     * The marshaller and Mapper use FIELDS[0] for __typename.
     */
    static final n_2[] FIELDS = new n_2[]{n_2.g("__typename", "__typename", null, false, Collections.emptyList()), n_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final EpisodeQuery.Episode.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Episode(String typename, EpisodeQuery.Episode.Fragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EpisodeQuery.Episode) {
        EpisodeQuery.Episode that = (EpisodeQuery.Episode) o;
        return this.typename.equals(that.typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two steps: h = (1000003 ^ typename hash) * 1000003 ^ fragments hash, with int overflow
      // wrapping.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Episode{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public EpisodeQuery.Episode.Fragments getFragments() {
      return this.fragments;
    }

    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          // After __typename, the fragments marshaller writes into this same writer, so the
          // fragment's fields sit at the episode level rather than under a separate key.
          fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * Holds the single EpisodeFragment spread into the episode selection; its equals, hashCode and
     * toString use the same caching pattern as the outer classes.
     */
    public static class Fragments {
      final EpisodeFragment episodeFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(EpisodeFragment episodeFragment) {
        this.episodeFragment = r_2.b(episodeFragment, "episodeFragment == null");
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EpisodeQuery.Episode.Fragments) {
          EpisodeQuery.Episode.Fragments that = (EpisodeQuery.Episode.Fragments) o;
          return this.episodeFragment.equals(that.episodeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.episodeFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "episodeFragment=" + episodeFragment
            + "}";
        }
        return cachedToString;
      }

      public EpisodeFragment episodeFragment() {
        return this.episodeFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            // Writes the EpisodeFragment through writer.f, which takes only a marshaller and no
            // field entry.
            writer.f(episodeFragment.marshaller());
          }
        };
      }

      public static final class Mapper implements m_2<EpisodeQuery.Episode.Fragments> {
        /**
         * Field list for the fragment read; its one entry, built with n_2.c, names __typename.
         */
        static final n_2[] FIELDS = new n_2[]{n_2.c("__typename", "__typename", Collections.emptyList())};

        final EpisodeFragment.EpisodeFragmentMapper episodeFragmentMapper = new EpisodeFragment.EpisodeFragmentMapper();

        @Override
        public EpisodeQuery.Episode.Fragments a(o_2 reader) {
          // Reads the whole EpisodeFragment through reader.g with the shared
          // EpisodeFragmentMapper; the constructor then passes the result to r_2.b.
          final EpisodeFragment episodeFragment = reader.g(FIELDS[0], new o_2.c_2<EpisodeFragment>() {
            @Override
            public EpisodeFragment a(o_2 reader) {
              return episodeFragmentMapper.a(reader);
            }
          });
          return new EpisodeQuery.Episode.Fragments(episodeFragment);
        }
      }
    }

    public static final class Mapper implements m_2<EpisodeQuery.Episode> {
      final EpisodeQuery.Episode.Fragments.Mapper fragmentsMapper = new EpisodeQuery.Episode.Fragments.Mapper();

      @Override
      public EpisodeQuery.Episode a(o_2 reader) {
        final String typename = reader.c(FIELDS[0]);
        // Hands the same reader to fragmentsMapper, so the fragment is read from the episode
        // object itself, after __typename has been read from FIELDS[0].
        final EpisodeQuery.Episode.Fragments fragments = fragmentsMapper.a(reader);
        return new EpisodeQuery.Episode(typename, fragments);
      }
    }
  }

  /**
   * Same layout as Episode, with UpNextPageFragment in place of EpisodeFragment; the page's cursor
   * and episode list live inside that fragment.
   */
  public static class UpNext {
    static final n_2[] FIELDS = new n_2[]{n_2.g("__typename", "__typename", null, false, Collections.emptyList()), n_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final EpisodeQuery.UpNext.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UpNext(String typename, EpisodeQuery.UpNext.Fragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EpisodeQuery.UpNext) {
        EpisodeQuery.UpNext that = (EpisodeQuery.UpNext) o;
        return this.typename.equals(that.typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UpNext{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public EpisodeQuery.UpNext.Fragments getFragments() {
      return this.fragments;
    }

    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          // As in Episode, the fragment's fields are written into the same writer right after
          // __typename.
          fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * Holds the single UpNextPageFragment spread into the upNext selection.
     */
    public static class Fragments {
      final UpNextPageFragment upNextPageFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(UpNextPageFragment upNextPageFragment) {
        this.upNextPageFragment = r_2.b(upNextPageFragment, "upNextPageFragment == null");
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EpisodeQuery.UpNext.Fragments) {
          EpisodeQuery.UpNext.Fragments that = (EpisodeQuery.UpNext.Fragments) o;
          return this.upNextPageFragment.equals(that.upNextPageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.upNextPageFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "upNextPageFragment=" + upNextPageFragment
            + "}";
        }
        return cachedToString;
      }

      public UpNextPageFragment upNextPageFragment() {
        return this.upNextPageFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            // Writes the UpNextPageFragment through writer.f, with no field entry of its own.
            writer.f(upNextPageFragment.marshaller());
          }
        };
      }

      public static final class Mapper implements m_2<EpisodeQuery.UpNext.Fragments> {
        static final n_2[] FIELDS = new n_2[]{n_2.c("__typename", "__typename", Collections.emptyList())};

        final UpNextPageFragment.Mapper upNextPageFragmentMapper = new UpNextPageFragment.Mapper();

        @Override
        public EpisodeQuery.UpNext.Fragments a(o_2 reader) {
          // Reads the fragment through reader.g keyed on this Mapper's one __typename entry, using
          // the shared UpNextPageFragment.Mapper.
          final UpNextPageFragment upNextPageFragment = reader.g(FIELDS[0], new o_2.c_2<UpNextPageFragment>() {
            @Override
            public UpNextPageFragment a(o_2 reader) {
              return upNextPageFragmentMapper.a(reader);
            }
          });
          return new EpisodeQuery.UpNext.Fragments(upNextPageFragment);
        }
      }
    }

    public static final class Mapper implements m_2<EpisodeQuery.UpNext> {
      final EpisodeQuery.UpNext.Fragments.Mapper fragmentsMapper = new EpisodeQuery.UpNext.Fragments.Mapper();

      @Override
      public EpisodeQuery.UpNext a(o_2 reader) {
        final String typename = reader.c(FIELDS[0]);
        // The same reader is reused, so the page fragment is read from the upNext object directly.
        final EpisodeQuery.UpNext.Fragments fragments = fragmentsMapper.a(reader);
        return new EpisodeQuery.UpNext(typename, fragments);
      }
    }
  }

  /**
   * Mutable helper whose constructor is package-private; outside code gets one from
   * EpisodeQuery.builder().
   */
  public static final class Builder {
    /**
     * Stays null until setId is called.
     */
    private String id;

    /**
     * Starts as h_2.a(), and no setter changes it, so every query built here carries this initial
     * holder; a query that needs a cursor must use the public constructor.
     */
    private h_2<UpNextCursorInput> upNextCursorValue = h_2.a();

    Builder() {
    }

    public EpisodeQuery.Builder setId(String id) {
      this.id = id;
      return this;
    }

    /**
     * Checks id here as well as in the constructor, so a build without setId reaches r_2.b with a
     * null id before any query object is made.
     */
    public EpisodeQuery build() {
      r_2.b(id, "id == null");
      return new EpisodeQuery(id, upNextCursorValue);
    }
  }
}
