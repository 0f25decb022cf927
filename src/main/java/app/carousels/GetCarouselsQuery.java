/*
 * Builds one GraphQL request that fetches every home-page carousel at once and maps its response
 * into a tree of immutable Java objects. GetCarouselsQuery supplies the query text, a fixed
 * identifier, the operation name and a fresh HomePageDataMapper. That mapper builds
 * HomePageCarousels, which runs one child mapper per carousel; each carousel mapper reads
 * __typename and then builds its fragment holder from the same reader. The marshaller methods walk
 * the same tree the other way, writing each value through the FIELDS entries the mappers read
 * with. Every data type works out its toString text and hash code on first use and caches them in
 * volatile fields.
 */
package app.carousels;

import app.fragments.ChannelFragment;
import app.fragments.ChannelsPageFragment;
import app.fragments.EpisodesPageFragment;
import app.fragments.ProgramFragment;
import app.fragments.ProgramsPageFragment;
import app.catalog.CarouselOrder;
import java.util.Collections;
import java.util.List;

/**
 * The class is the query itself and carries no per-request data. Its document declares no
 * variables, and its only instance field is the response field mapper, so any two instances behave
 * alike. HomePageData fills both of the first two type arguments, which is what lets f return its
 * argument untouched.
 */
public final class GetCarouselsQuery implements f1.l_2<GetCarouselsQuery.HomePageData, GetCarouselsQuery.HomePageData, f1.j_2.c_2> {
  /**
   * Full query text, passed once through h1.k_2.a when the class loads. Each key selected under
   * homePageCarousels has a matching entry in HomePageCarousels.FIELDS, and each fragment spread
   * has a holder class that builds the fragment from the enclosing object. Adding or renaming a
   * selection here therefore also needs a FIELDS entry, a constructor argument and a mapper step.
   * The fragment definitions after the operation also cover nested spreads, such as
   * ThumbEpisodeFragment inside EpisodesPageFragment, because GraphQL requires every spread
   * fragment to be defined in the same document. Every object level selects __typename, which is
   * why each data class stores one.
   */
  public static final String QUERY_DOCUMENT = h1.k_2.a(
    "query getCarousels {\n" +
    "  homePageCarousels {\n" +
    "    __typename\n" +
    "    topCarousel {\n" +
    "      __typename\n" +
    "      ...EpisodesPageFragment\n" +
    "    }\n" +
    "    editorPicksCarousel {\n" +
    "      __typename\n" +
    "      ...EpisodesPageFragment\n" +
    "    }\n" +
    "    recentlyAddedCarousel {\n" +
    "      __typename\n" +
    "      ...EpisodesPageFragment\n" +
    "    }\n" +
    "    latestClassicRacesCarousel {\n" +
    "      __typename\n" +
    "      ...EpisodesPageFragment\n" +
    "    }\n" +
    "    feedCarousel {\n" +
    "      __typename\n" +
    "      ...EpisodesPageFragment\n" +
    "    }\n" +
    "    liveNowCarousel {\n" +
    "      __typename\n" +
    "      ...EpisodesPageFragment\n" +
    "    }\n" +
    "    upcomingLiveEventsCarousel {\n" +
    "      __typename\n" +
    "      ...EpisodesPageFragment\n" +
    "    }\n" +
    "    recentLiveEventsCarousel {\n" +
    "      __typename\n" +
    "      ...EpisodesPageFragment\n" +
    "    }\n" +
    "    featuredProgramsCarousel {\n" +
    "      __typename\n" +
    "      ...ProgramsPageFragment\n" +
    "    }\n" +
    "    featuredChannelsCarousel {\n" +
    "      __typename\n" +
    "      ...ChannelsPageFragment\n" +
    "    }\n" +
    "    latestInProgramCarousel {\n" +
    "      __typename\n" +
    "      program {\n" +
    "        __typename\n" +
    "        ...ProgramFragment\n" +
    "      }\n" +
    "      episodes {\n" +
    "        __typename\n" +
    "        ...EpisodesPageFragment\n" +
    "      }\n" +
    "    }\n" +
    "    latestInChannelCarousel {\n" +
    "      __typename\n" +
    "      channel {\n" +
    "        __typename\n" +
    "        ...ChannelFragment\n" +
    "      }\n" +
    "      episodes {\n" +
    "        __typename\n" +
    "        ...EpisodesPageFragment\n" +
    "      }\n" +
    "    }\n" +
    "    carouselsOrder\n" +
    "  }\n" +
    "}\n" +
    "fragment EpisodesPageFragment on EpisodesPage {\n" +
    "  __typename\n" +
    "  pageInfo {\n" +
    "    __typename\n" +
    "    ...PageInfoFragment\n" +
    "  }\n" +
    "  episodes {\n" +
    "    __typename\n" +
    "    ...ThumbEpisodeFragment\n" +
    "  }\n" +
    "}\n" +
    "fragment PageInfoFragment on PageInfo {\n" +
    "  __typename\n" +
    "  count\n" +
    "  totalCount\n" +
    "  endCursor\n" +
    "  hasNextPage\n" +
    "}\n" +
    "fragment ThumbEpisodeFragment on Episode {\n" +
    "  __typename\n" +
    "  id\n" +
    "  title\n" +
    "  ottType\n" +
    "  duration\n" +
    "  drm {\n" +
    "    __typename\n" +
    "    fairplay {\n" +
    "      __typename\n" +
    "      url\n" +
    "      license\n" +
    "    }\n" +
    "    widevine {\n" +
    "      __typename\n" +
    "      url\n" +
    "      license\n" +
    "    }\n" +
    "    playready {\n" +
    "      __typename\n" +
    "      url\n" +
    "      license\n" +
    "    }\n" +
    "  }\n" +
    "  createdAt {\n" +
    "    __typename\n" +
    "    ...DateTimeFragment\n" +
    "  }\n" +
    "  publishedAt {\n" +
    "    __typename\n" +
    "    ...DateTimeFragment\n" +
    "  }\n" +
    "  livestream {\n" +
    "    __typename\n" +
    "    startDateTime {\n" +
    "      __typename\n" +
    "      ...DateTimeFragment\n" +
    "    }\n" +
    "    endDateTime {\n" +
    "      __typename\n" +
    "      ...DateTimeFragment\n" +
    "    }\n" +
    "    isLivestreamStarted\n" +
    "  }\n" +
    "  coverImagesFull {\n" +
    "    __typename\n" +
    "    ...ImageFragment\n" +
    "  }\n" +
    "  program {\n" +
    "    __typename\n" +
    "    ...ProgramFragment\n" +
    "  }\n" +
    "  channel {\n" +
    "    __typename\n" +
    "    ...ChannelFragment\n" +
    "  }\n" +
    "}\n" +
    "fragment DateTimeFragment on DateTime {\n" +
    "  __typename\n" +
    "  timestamp\n" +
    "}\n" +
    "fragment ImageFragment on Image {\n" +
    "  __typename\n" +
    "  pico\n" +
    "  regular\n" +
    "  retina\n" +
    "}\n" +
    "fragment ProgramFragment on Program {\n" +
    "  __typename\n" +
    "  id\n" +
    "  title\n" +
    "  episodeCount\n" +
    "  avatarFull {\n" +
    "    __typename\n" +
    "    ...ImageFragment\n" +
    "  }\n" +
    "  featureImage {\n" +
    "    __typename\n" +
    "    ...ImageFragment\n" +
    "  }\n" +
    "  featureImageFull {\n" +
    "    __typename\n" +
    "    ...ImageFragment\n" +
    "  }\n" +
    "}\n" +
    "fragment ChannelFragment on Channel {\n" +
    "  __typename\n" +
    "  id\n" +
    "  title\n" +
    "  episodeCount\n" +
    "  avatarFull {\n" +
    "    __typename\n" +
    "    ...ImageFragment\n" +
    "  }\n" +
    "  featureImage {\n" +
    "    __typename\n" +
    "    ...ImageFragment\n" +
    "  }\n" +
    "  featureImageFull {\n" +
    "    __typename\n" +
    "    ...ImageFragment\n" +
    "  }\n" +
    "}\n" +
    "fragment ProgramsPageFragment on ProgramsPage {\n" +
    "  __typename\n" +
    "  pageInfo {\n" +
    "    __typename\n" +
    "    ...PageInfoFragment\n" +
    "  }\n" +
    "  programs {\n" +
    "    __typename\n" +
    "    ...ProgramFragment\n" +
    "  }\n" +
    "}\n" +
    "fragment ChannelsPageFragment on ChannelsPage {\n" +
    "  __typename\n" +
    "  pageInfo {\n" +
    "    __typename\n" +
    "    ...PageInfoFragment\n" +
    "  }\n" +
    "  channels {\n" +
    "    __typename\n" +
    "    ...ChannelFragment\n" +
    "  }\n" +
    "}"
  );

  /**
   * Opaque identifier returned by c(). Nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the document leaves this value unchanged.
   */
  public static final String OPERATION_ID = "f96533c5134b71c45ac6ce55559f47a625c0b54a1ce34b0e77c7259b916a8aaa";

  /**
   * Single shared descriptor handed out by a(). Its own a() method yields getCarousels, the same
   * name that follows the query keyword in QUERY_DOCUMENT.
   */
  public static final f1.k_2 OPERATION = new f1.k_2() {
    @Override
    public String a() {
      return "getCarousels";
    }
  };

  /**
   * Read from the static f1.j_2.a when the instance is built, and returned as is by h().
   */
  private final f1.j_2.c_2 responseFieldMapper = f1.j_2.a;

  /**
   * Takes no arguments because the query has no variables; builder().build() ends up calling this
   * same constructor.
   */
  public GetCarouselsQuery() {
  }

  /**
   * Returns a new Builder that has nothing to set, for call sites written in builder style.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns OPERATION_ID on every call, the same string for all instances.
   */
  @Override
  public String c() {
    return OPERATION_ID;
  }

  /**
   * Returns the QUERY_DOCUMENT string built at class load rather than assembling the text on each
   * call.
   */
  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  /**
   * Shortcut that calls h1.h_2.a with autoPersistQueries false and withQueryDocument true. So
   * b(adapters) makes the same call as g(false, true, adapters).
   */
  @Override
  public dd.h_2 b(f1.p_2 scalarTypeAdapters) {
    return h1.h_2.a(this, false, true, scalarTypeAdapters);
  }

  /**
   * Hands both flags and the adapters straight to h1.h_2.a together with this query; no flag is
   * checked or altered here.
   */
  @Override
  public dd.h_2 g(boolean autoPersistQueries, boolean withQueryDocument, f1.p_2 scalarTypeAdapters) {
    return h1.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Returns the static OPERATION instance, so every query shares one descriptor.
   */
  @Override
  public f1.k_2 a() {
    return OPERATION;
  }

  /**
   * Creates a new HomePageDataMapper on each call. Each mapper builds its own child mappers in
   * field initializers, so mappers from separate calls share no mapper objects.
   */
  @Override
  public h1.m_2<HomePageData> d() {
    return new HomePageData.HomePageDataMapper();
  }

  /**
   * Returns the mapper taken from f1.j_2.a when this instance was built.
   */
  @Override
  public f1.j_2.c_2 h() {
    return responseFieldMapper;
  }

  /**
   * The response data and the returned data are the same type here, so the HomePageData is handed
   * back as given, with no wrapping or copying.
   */
  @Override
  public HomePageData f(HomePageData data) {
    return data;
  }

  /**
   * Carries no settings. Its constructor has package access, so code outside app.carousels can get
   * a Builder only through builder().
   */
  public static final class Builder {
    Builder() {
    }

    /**
     * Every call returns a new GetCarouselsQuery; nothing is validated because no settings exist.
     */
    public GetCarouselsQuery build() {
      return new GetCarouselsQuery();
    }
  }

  /**
   * Root of the mapped response, holding the one homePageCarousels object. Its a() method supplies
   * the marshaller that writes that object back out.
   */
  public static class HomePageData implements f1.j_2.b_2 {
    /**
     * Single entry for the homePageCarousels key. Its flag is false, which matches a constructor
     * that puts the value through h1.r_2.b. The carousel entries in HomePageCarousels pass true
     * and may be null.
     */
    static final f1.n_2[] FIELDS = new f1.n_2[] {
      f1.n_2.f("homePageCarousels", "homePageCarousels", null, false, Collections.emptyList())
    };

    /**
     * Set once in the constructor. equals and hashCode call methods on it directly, so they expect
     * it to be non-null.
     */
    final HomePageCarousels homePageCarousels;

    /**
     * Built on the first toString call and reused afterwards. transient keeps it out of Java
     * serialization, and volatile lets a value written by one thread be seen by another.
     */
    private transient volatile String cachedString;

    /**
     * Meaningful only after hashCodeComputed turns true. It starts at 0, which is also a legal
     * hash, hence the separate flag.
     */
    private transient volatile int cachedHashCode;

    /**
     * Written after cachedHashCode. Volatile writes and reads are ordered, so a thread that reads
     * true here also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Stores the argument after passing it through h1.r_2.b, together with a message that names
     * the null case; HomePageDataMapper is the caller within this class.
     */
    public HomePageData(HomePageCarousels homePageCarousels) {
      this.homePageCarousels = h1.r_2.b(homePageCarousels, "homePageCarousels == null");
    }

    /**
     * Each call returns a new marshaller. It writes homePageCarousels under FIELDS[0] and leaves
     * that object's contents to its own marshaller().
     */
    @Override
    public h1.n_2 a() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.e(FIELDS[0], homePageCarousels.marshaller());
        }
      };
    }

    public HomePageCarousels getHomePageCarousels() {
      return this.homePageCarousels;
    }

    /**
     * Two threads may both see null and both build the text. They produce equal strings from the
     * same final field, so either assignment gives the same result. The output starts with the
     * label Data, not the class name.
     */
    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "homePageCarousels=" + homePageCarousels
          + "}";
      }
      return cachedString;
    }

    /**
     * Equality rests only on homePageCarousels and is checked with instanceof, so an instance of a
     * subclass holding an equal child also compares equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HomePageData) {
        HomePageData that = (HomePageData) o;
        return this.homePageCarousels.equals(that.homePageCarousels);
      }
      return false;
    }

    /**
     * h starts at 1, is multiplied by 1000003 and is XORed with the child's hash; a child hash of
     * 5 gives 1000003 ^ 5 = 1000006. Caching the result is consistent because the one field it
     * depends on is final.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= homePageCarousels.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Turns a reader over the response into HomePageData. Its single child mapper is created with
     * the instance and reused on every call to a.
     */
    public static final class HomePageDataMapper implements h1.m_2<HomePageData> {
      final HomePageCarousels.HomePageCarouselsMapper homePageCarouselsMapper = new HomePageCarousels.HomePageCarouselsMapper();

      @Override
      public HomePageData a(h1.o_2 reader) {
        // Reads the nested object under FIELDS[0]. The callback runs homePageCarouselsMapper on
        // the reader it is handed, whose parameter name shadows the outer reader.
        final HomePageCarousels homePageCarousels = reader.f(FIELDS[0], new h1.o_2.c_2<HomePageCarousels>() {
          @Override
          public HomePageCarousels a(h1.o_2 reader) {
            return homePageCarouselsMapper.a(reader);
          }
        });
        // Whatever reader.f returned, null included, goes to the constructor, which applies
        // h1.r_2.b to it.
        return new HomePageData(homePageCarousels);
      }
    }
  }

  /**
   * Holds each carousel as its own nullable object, plus the carouselsOrder list. Only typename
   * goes through a check, so a carousel absent from the response is stored as null. Test each
   * getter's result before using it.
   */
  public static class HomePageCarousels {
    /**
     * The mapper and the marshaller share this index order: 0 is __typename, 1 through 12 are the
     * carousels in query order, and 13 is carouselsOrder. Inserting an entry shifts all later
     * indices, so every FIELDS[n] use below must be renumbered with it. The true flag appears on
     * exactly the entries whose constructor arguments are stored without a check.
     */
    static final f1.n_2[] FIELDS = new f1.n_2[] {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.f("topCarousel", "topCarousel", null, true, Collections.emptyList()),
      f1.n_2.f("editorPicksCarousel", "editorPicksCarousel", null, true, Collections.emptyList()),
      f1.n_2.f("recentlyAddedCarousel", "recentlyAddedCarousel", null, true, Collections.emptyList()),
      f1.n_2.f("latestClassicRacesCarousel", "latestClassicRacesCarousel", null, true, Collections.emptyList()),
      f1.n_2.f("feedCarousel", "feedCarousel", null, true, Collections.emptyList()),
      f1.n_2.f("liveNowCarousel", "liveNowCarousel", null, true, Collections.emptyList()),
      f1.n_2.f("upcomingLiveEventsCarousel", "upcomingLiveEventsCarousel", null, true, Collections.emptyList()),
      f1.n_2.f("recentLiveEventsCarousel", "recentLiveEventsCarousel", null, true, Collections.emptyList()),
      f1.n_2.f("featuredProgramsCarousel", "featuredProgramsCarousel", null, true, Collections.emptyList()),
      f1.n_2.f("featuredChannelsCarousel", "featuredChannelsCarousel", null, true, Collections.emptyList()),
      f1.n_2.f("latestInProgramCarousel", "latestInProgramCarousel", null, true, Collections.emptyList()),
      f1.n_2.f("latestInChannelCarousel", "latestInChannelCarousel", null, true, Collections.emptyList()),
      f1.n_2.e("carouselsOrder", "carouselsOrder", null, true, Collections.emptyList())
    };

    /**
     * Required. It is the only field here that equals and hashCode use without a null test.
     */
    final String typename;

    final TopCarousel topCarousel;

    final EditorPicksCarousel editorPicksCarousel;

    final RecentlyAddedCarousel recentlyAddedCarousel;

    final LatestClassicRacesCarousel latestClassicRacesCarousel;

    final FeedCarousel feedCarousel;

    final LiveNowCarousel liveNowCarousel;

    final UpcomingLiveEventsCarousel upcomingLiveEventsCarousel;

    final RecentLiveEventsCarousel recentLiveEventsCarousel;

    final FeaturedProgramsCarousel featuredProgramsCarousel;

    final FeaturedChannelsCarousel featuredChannelsCarousel;

    final LatestInProgramCarousel latestInProgramCarousel;

    final LatestInChannelCarousel latestInChannelCarousel;

    /**
     * Stored as the reference passed in, and null is allowed. The mapper builds it from the raw
     * list, one CarouselOrder per item.
     */
    final List<CarouselOrder> carouselsOrder;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename passes through h1.r_2.b. The thirteen other arguments are assigned as given,
     * so a null for any carousel or for the list is kept.
     */
    public HomePageCarousels(String typename, TopCarousel topCarousel,
        EditorPicksCarousel editorPicksCarousel,
        RecentlyAddedCarousel recentlyAddedCarousel,
        LatestClassicRacesCarousel latestClassicRacesCarousel,
        FeedCarousel feedCarousel, LiveNowCarousel liveNowCarousel,
        UpcomingLiveEventsCarousel upcomingLiveEventsCarousel,
        RecentLiveEventsCarousel recentLiveEventsCarousel,
        FeaturedProgramsCarousel featuredProgramsCarousel,
        FeaturedChannelsCarousel featuredChannelsCarousel,
        LatestInProgramCarousel latestInProgramCarousel,
        LatestInChannelCarousel latestInChannelCarousel,
        List<CarouselOrder> carouselsOrder) {
      this.typename = h1.r_2.b(typename, "__typename == null");
      this.topCarousel = topCarousel;
      this.editorPicksCarousel = editorPicksCarousel;
      this.recentlyAddedCarousel = recentlyAddedCarousel;
      this.latestClassicRacesCarousel = latestClassicRacesCarousel;
      this.feedCarousel = feedCarousel;
      this.liveNowCarousel = liveNowCarousel;
      this.upcomingLiveEventsCarousel = upcomingLiveEventsCarousel;
      this.recentLiveEventsCarousel = recentLiveEventsCarousel;
      this.featuredProgramsCarousel = featuredProgramsCarousel;
      this.featuredChannelsCarousel = featuredChannelsCarousel;
      this.latestInProgramCarousel = latestInProgramCarousel;
      this.latestInChannelCarousel = latestInChannelCarousel;
      this.carouselsOrder = carouselsOrder;
    }

    /**
     * This getter and the ones below it return the stored reference unchanged, which is null when
     * that carousel was absent.
     */
    public TopCarousel getTopCarousel() {
      return this.topCarousel;
    }

    public EditorPicksCarousel getEditorPicksCarousel() {
      return this.editorPicksCarousel;
    }

    public RecentlyAddedCarousel getRecentlyAddedCarousel() {
      return this.recentlyAddedCarousel;
    }

    public LatestClassicRacesCarousel getLatestClassicRacesCarousel() {
      return this.latestClassicRacesCarousel;
    }

    public FeedCarousel getFeedCarousel() {
      return this.feedCarousel;
    }

    public LiveNowCarousel getLiveNowCarousel() {
      return this.liveNowCarousel;
    }

    public UpcomingLiveEventsCarousel getUpcomingLiveEventsCarousel() {
      return this.upcomingLiveEventsCarousel;
    }

    public RecentLiveEventsCarousel getRecentLiveEventsCarousel() {
      return this.recentLiveEventsCarousel;
    }

    public FeaturedProgramsCarousel getFeaturedProgramsCarousel() {
      return this.featuredProgramsCarousel;
    }

    public FeaturedChannelsCarousel getFeaturedChannelsCarousel() {
      return this.featuredChannelsCarousel;
    }

    public LatestInProgramCarousel getLatestInProgramCarousel() {
      return this.latestInProgramCarousel;
    }

    public LatestInChannelCarousel getLatestInChannelCarousel() {
      return this.latestInChannelCarousel;
    }

    /**
     * Returns the list the constructor received. Its entries are in the order the reader produced
     * them.
     */
    public List<CarouselOrder> getCarouselsOrder() {
      return this.carouselsOrder;
    }

    /**
     * Writes every entry in FIELDS order. An absent carousel is written as null through writer.e
     * rather than by calling marshaller() on a null reference, which would throw.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          writer.e(FIELDS[1], topCarousel != null ? topCarousel.marshaller() : null);
          writer.e(FIELDS[2], editorPicksCarousel != null ? editorPicksCarousel.marshaller() : null);
          writer.e(FIELDS[3], recentlyAddedCarousel != null ? recentlyAddedCarousel.marshaller() : null);
          writer.e(FIELDS[4], latestClassicRacesCarousel != null ? latestClassicRacesCarousel.marshaller() : null);
          writer.e(FIELDS[5], feedCarousel != null ? feedCarousel.marshaller() : null);
          writer.e(FIELDS[6], liveNowCarousel != null ? liveNowCarousel.marshaller() : null);
          writer.e(FIELDS[7], upcomingLiveEventsCarousel != null ? upcomingLiveEventsCarousel.marshaller() : null);
          writer.e(FIELDS[8], recentLiveEventsCarousel != null ? recentLiveEventsCarousel.marshaller() : null);
          writer.e(FIELDS[9], featuredProgramsCarousel != null ? featuredProgramsCarousel.marshaller() : null);
          writer.e(FIELDS[10], featuredChannelsCarousel != null ? featuredChannelsCarousel.marshaller() : null);
          writer.e(FIELDS[11], latestInProgramCarousel != null ? latestInProgramCarousel.marshaller() : null);
          writer.e(FIELDS[12], latestInChannelCarousel != null ? latestInChannelCarousel.marshaller() : null);
          // The list goes out through a callback that turns each CarouselOrder into its raw string
          // with rawValue(). This runs opposite to the mapper, which turns raw strings into
          // CarouselOrder values with safeValueOf.
          writer.g(FIELDS[13], carouselsOrder, new h1.p_2.b_2() {
            @Override
            public void a(List list, h1.p_2.a_2 listItemWriter) {
              // The parameter arrives as a raw List, so it is cast back to List<CarouselOrder>.
              // The cast assumes the list handed back is the carouselsOrder passed to writer.g.
              for (CarouselOrder carouselOrder : (List<CarouselOrder>) list) {
                listItemWriter.a(carouselOrder.rawValue());
              }
            }
          });
        }
      };
    }

    /**
     * Concatenates all fourteen fields, printing absent ones as null, and embeds each carousel's
     * own cached toString text. The text is built once per instance.
     */
    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "HomePageCarousels{"
          + "__typename=" + typename + ", "
          + "topCarousel=" + topCarousel + ", "
          + "editorPicksCarousel=" + editorPicksCarousel + ", "
          + "recentlyAddedCarousel=" + recentlyAddedCarousel + ", "
          + "latestClassicRacesCarousel=" + latestClassicRacesCarousel + ", "
          + "feedCarousel=" + feedCarousel + ", "
          + "liveNowCarousel=" + liveNowCarousel + ", "
          + "upcomingLiveEventsCarousel=" + upcomingLiveEventsCarousel + ", "
          + "recentLiveEventsCarousel=" + recentLiveEventsCarousel + ", "
          + "featuredProgramsCarousel=" + featuredProgramsCarousel + ", "
          + "featuredChannelsCarousel=" + featuredChannelsCarousel + ", "
          + "latestInProgramCarousel=" + latestInProgramCarousel + ", "
          + "latestInChannelCarousel=" + latestInChannelCarousel + ", "
          + "carouselsOrder=" + carouselsOrder
          + "}";
      }
      return cachedString;
    }

    /**
     * typename is compared directly because it is required. Every other field uses the null-aware
     * form, so two nulls match and a null never matches a present value.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HomePageCarousels) {
        HomePageCarousels that = (HomePageCarousels) o;
        return this.typename.equals(that.typename)
         && (this.topCarousel == null ? that.topCarousel == null : this.topCarousel.equals(that.topCarousel))
         && (this.editorPicksCarousel == null ? that.editorPicksCarousel == null : this.editorPicksCarousel.equals(that.editorPicksCarousel))
         && (this.recentlyAddedCarousel == null ? that.recentlyAddedCarousel == null : this.recentlyAddedCarousel.equals(that.recentlyAddedCarousel))
         && (this.latestClassicRacesCarousel == null ? that.latestClassicRacesCarousel == null : this.latestClassicRacesCarousel.equals(that.latestClassicRacesCarousel))
         && (this.feedCarousel == null ? that.feedCarousel == null : this.feedCarousel.equals(that.feedCarousel))
         && (this.liveNowCarousel == null ? that.liveNowCarousel == null : this.liveNowCarousel.equals(that.liveNowCarousel))
         && (this.upcomingLiveEventsCarousel == null ? that.upcomingLiveEventsCarousel == null : this.upcomingLiveEventsCarousel.equals(that.upcomingLiveEventsCarousel))
         && (this.recentLiveEventsCarousel == null ? that.recentLiveEventsCarousel == null : this.recentLiveEventsCarousel.equals(that.recentLiveEventsCarousel))
         && (this.featuredProgramsCarousel == null ? that.featuredProgramsCarousel == null : this.featuredProgramsCarousel.equals(that.featuredProgramsCarousel))
         && (this.featuredChannelsCarousel == null ? that.featuredChannelsCarousel == null : this.featuredChannelsCarousel.equals(that.featuredChannelsCarousel))
         && (this.latestInProgramCarousel == null ? that.latestInProgramCarousel == null : this.latestInProgramCarousel.equals(that.latestInProgramCarousel))
         && (this.latestInChannelCarousel == null ? that.latestInChannelCarousel == null : this.latestInChannelCarousel.equals(that.latestInChannelCarousel))
         && (this.carouselsOrder == null ? that.carouselsOrder == null : this.carouselsOrder.equals(that.carouselsOrder));
      }
      return false;
    }

    /**
     * Folds the fourteen fields in FIELDS order, multiplying by 1000003 before each XOR and using
     * 0 for a null field; int overflow wraps silently. For example, with typename hashing to 1 and
     * topCarousel null: 1000003 ^ 1 = 1000002, then 1000002 * 1000003 wraps to -722379962, and XOR
     * with 0 leaves it unchanged.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (topCarousel == null) ? 0 : topCarousel.hashCode();
        h *= 1000003;
        h ^= (editorPicksCarousel == null) ? 0 : editorPicksCarousel.hashCode();
        h *= 1000003;
        h ^= (recentlyAddedCarousel == null) ? 0 : recentlyAddedCarousel.hashCode();
        h *= 1000003;
        h ^= (latestClassicRacesCarousel == null) ? 0 : latestClassicRacesCarousel.hashCode();
        h *= 1000003;
        h ^= (feedCarousel == null) ? 0 : feedCarousel.hashCode();
        h *= 1000003;
        h ^= (liveNowCarousel == null) ? 0 : liveNowCarousel.hashCode();
        h *= 1000003;
        h ^= (upcomingLiveEventsCarousel == null) ? 0 : upcomingLiveEventsCarousel.hashCode();
        h *= 1000003;
        h ^= (recentLiveEventsCarousel == null) ? 0 : recentLiveEventsCarousel.hashCode();
        h *= 1000003;
        h ^= (featuredProgramsCarousel == null) ? 0 : featuredProgramsCarousel.hashCode();
        h *= 1000003;
        h ^= (featuredChannelsCarousel == null) ? 0 : featuredChannelsCarousel.hashCode();
        h *= 1000003;
        h ^= (latestInProgramCarousel == null) ? 0 : latestInProgramCarousel.hashCode();
        h *= 1000003;
        h ^= (latestInChannelCarousel == null) ? 0 : latestInChannelCarousel.hashCode();
        h *= 1000003;
        h ^= (carouselsOrder == null) ? 0 : carouselsOrder.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Keeps one child mapper per carousel, each created with this mapper and reused. A single
     * instance can therefore map any number of responses without building new child mappers.
     */
    public static final class HomePageCarouselsMapper implements h1.m_2<HomePageCarousels> {
      final TopCarousel.TopCarouselMapper topCarouselMapper = new TopCarousel.TopCarouselMapper();

      final EditorPicksCarousel.EditorPicksCarouselMapper editorPicksCarouselMapper = new EditorPicksCarousel.EditorPicksCarouselMapper();

      final RecentlyAddedCarousel.RecentlyAddedCarouselMapper recentlyAddedCarouselMapper = new RecentlyAddedCarousel.RecentlyAddedCarouselMapper();

      final LatestClassicRacesCarousel.LatestClassicRacesCarouselMapper latestClassicRacesCarouselMapper = new LatestClassicRacesCarousel.LatestClassicRacesCarouselMapper();

      final FeedCarousel.FeedCarouselMapper feedCarouselMapper = new FeedCarousel.FeedCarouselMapper();

      final LiveNowCarousel.LiveNowCarouselMapper liveNowCarouselMapper = new LiveNowCarousel.LiveNowCarouselMapper();

      final UpcomingLiveEventsCarousel.UpcomingLiveEventsCarouselMapper upcomingLiveEventsCarouselMapper = new UpcomingLiveEventsCarousel.UpcomingLiveEventsCarouselMapper();

      final RecentLiveEventsCarousel.RecentLiveEventsCarouselMapper recentLiveEventsCarouselMapper = new RecentLiveEventsCarousel.RecentLiveEventsCarouselMapper();

      final FeaturedProgramsCarousel.FeaturedProgramsCarouselMapper featuredProgramsCarouselMapper = new FeaturedProgramsCarousel.FeaturedProgramsCarouselMapper();

      final FeaturedChannelsCarousel.FeaturedChannelsCarouselMapper featuredChannelsCarouselMapper = new FeaturedChannelsCarousel.FeaturedChannelsCarouselMapper();

      final LatestInProgramCarousel.LatestInProgramCarouselMapper latestInProgramCarouselMapper = new LatestInProgramCarousel.LatestInProgramCarouselMapper();

      final LatestInChannelCarousel.LatestInChannelCarouselMapper latestInChannelCarouselMapper = new LatestInChannelCarousel.LatestInChannelCarouselMapper();

      @Override
      public HomePageCarousels a(h1.o_2 reader) {
        // __typename is read first. Its value reaches the constructor, where it is the only
        // argument that is checked.
        final String __typename = reader.c(FIELDS[0]);
        // Each carousel is read as a nested object through reader.f, using its own FIELDS entry.
        // The callback only forwards to the matching child mapper, and whatever reader.f returns,
        // null included, is kept.
        final TopCarousel topCarousel = reader.f(FIELDS[1], new h1.o_2.c_2<TopCarousel>() {
          @Override
          public TopCarousel a(h1.o_2 reader) {
            return topCarouselMapper.a(reader);
          }
        });
        final EditorPicksCarousel editorPicksCarousel = reader.f(FIELDS[2], new h1.o_2.c_2<EditorPicksCarousel>() {
          @Override
          public EditorPicksCarousel a(h1.o_2 reader) {
            return editorPicksCarouselMapper.a(reader);
          }
        });
        final RecentlyAddedCarousel recentlyAddedCarousel = reader.f(FIELDS[3], new h1.o_2.c_2<RecentlyAddedCarousel>() {
          @Override
          public RecentlyAddedCarousel a(h1.o_2 reader) {
            return recentlyAddedCarouselMapper.a(reader);
          }
        });
        final LatestClassicRacesCarousel latestClassicRacesCarousel = reader.f(FIELDS[4], new h1.o_2.c_2<LatestClassicRacesCarousel>() {
          @Override
          public LatestClassicRacesCarousel a(h1.o_2 reader) {
            return latestClassicRacesCarouselMapper.a(reader);
          }
        });
        final FeedCarousel feedCarousel = reader.f(FIELDS[5], new h1.o_2.c_2<FeedCarousel>() {
          @Override
          public FeedCarousel a(h1.o_2 reader) {
            return feedCarouselMapper.a(reader);
          }
        });
        final LiveNowCarousel liveNowCarousel = reader.f(FIELDS[6], new h1.o_2.c_2<LiveNowCarousel>() {
          @Override
          public LiveNowCarousel a(h1.o_2 reader) {
            return liveNowCarouselMapper.a(reader);
          }
        });
        final UpcomingLiveEventsCarousel upcomingLiveEventsCarousel = reader.f(FIELDS[7], new h1.o_2.c_2<UpcomingLiveEventsCarousel>() {
          @Override
          public UpcomingLiveEventsCarousel a(h1.o_2 reader) {
            return upcomingLiveEventsCarouselMapper.a(reader);
          }
        });
        final RecentLiveEventsCarousel recentLiveEventsCarousel = reader.f(FIELDS[8], new h1.o_2.c_2<RecentLiveEventsCarousel>() {
          @Override
          public RecentLiveEventsCarousel a(h1.o_2 reader) {
            return recentLiveEventsCarouselMapper.a(reader);
          }
        });
        final FeaturedProgramsCarousel featuredProgramsCarousel = reader.f(FIELDS[9], new h1.o_2.c_2<FeaturedProgramsCarousel>() {
          @Override
          public FeaturedProgramsCarousel a(h1.o_2 reader) {
            return featuredProgramsCarouselMapper.a(reader);
          }
        });
        final FeaturedChannelsCarousel featuredChannelsCarousel = reader.f(FIELDS[10], new h1.o_2.c_2<FeaturedChannelsCarousel>() {
          @Override
          public FeaturedChannelsCarousel a(h1.o_2 reader) {
            return featuredChannelsCarouselMapper.a(reader);
          }
        });
        // This carousel and the next one use mappers that read further nested objects (program or
        // channel, plus episodes) rather than a fragment spread at the carousel's own level.
        final LatestInProgramCarousel latestInProgramCarousel = reader.f(FIELDS[11], new h1.o_2.c_2<LatestInProgramCarousel>() {
          @Override
          public LatestInProgramCarousel a(h1.o_2 reader) {
            return latestInProgramCarouselMapper.a(reader);
          }
        });
        final LatestInChannelCarousel latestInChannelCarousel = reader.f(FIELDS[12], new h1.o_2.c_2<LatestInChannelCarousel>() {
          @Override
          public LatestInChannelCarousel a(h1.o_2 reader) {
            return latestInChannelCarouselMapper.a(reader);
          }
        });
        // Each list item is read with listItemReader.b() and turned into a CarouselOrder through
        // safeValueOf. The list is read last, matching its index 13.
        final List<CarouselOrder> carouselsOrder = reader.e(FIELDS[13], new h1.o_2.b_2<CarouselOrder>() {
          @Override
          public CarouselOrder a(h1.o_2.a_2 listItemReader) {
            return CarouselOrder.safeValueOf(listItemReader.b());
          }
        });
        // All fourteen values go in positionally, in the same order as the constructor's
        // parameters.
        return new HomePageCarousels(__typename, topCarousel, editorPicksCarousel, recentlyAddedCarousel, latestClassicRacesCarousel, feedCarousel, liveNowCarousel, upcomingLiveEventsCarousel, recentLiveEventsCarousel, featuredProgramsCarousel, featuredChannelsCarousel, latestInProgramCarousel, latestInChannelCarousel, carouselsOrder);
      }
    }
  }

  /**
   * Wraps the topCarousel object: a required __typename plus a holder for the EpisodesPageFragment
   * spread. The query selects that spread at this same object level rather than under a key.
   */
  public static class TopCarousel {
    /**
     * Only FIELDS[0] is read or written here; it describes __typename for both reader.c and
     * writer.c.
     */
    static final f1.n_2[] FIELDS = new f1.n_2[] {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Private and reached through getFragments(). It holds the spread data read from the same
     * object as typename.
     */
    private final TopCarouselFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments pass through h1.r_2.b with messages naming each one, so the mapper must
     * supply both.
     */
    public TopCarousel(String typename, TopCarouselFragments fragments) {
      this.typename = h1.r_2.b(typename, "__typename == null");
      this.fragments = h1.r_2.b(fragments, "fragments == null");
    }

    public TopCarouselFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes typename, then runs the holder's marshaller against the same writer. The fragment's
     * values therefore land beside __typename rather than under a nested key, just as the spread
     * places them in the query.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * The text is built once and cached. It nests the holder's output, which carries the label
     * Fragments.
     */
    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "TopCarousel{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    /**
     * Equal only when both typename and the holder are equal. Both are compared without null
     * tests, relying on the constructor's checks on them.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TopCarousel) {
        TopCarousel that = (TopCarousel) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-step fold: (1000003 ^ typename hash) * 1000003, then ^ holder hash, wrapping on
     * overflow. If both hashes were 0 the result would be -721379959; with the holder hash 1
     * instead it would be -721379960.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename, then hands the same reader, not a nested one, to the fragments mapper. The
     * spread's fields belong to the object already being read.
     */
    public static final class TopCarouselMapper implements h1.m_2<TopCarousel> {
      final TopCarouselFragments.TopCarouselFragmentsMapper fragmentsMapper = new TopCarouselFragments.TopCarouselFragmentsMapper();

      @Override
      public TopCarousel a(h1.o_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        final TopCarouselFragments fragments = fragmentsMapper.a(reader);
        return new TopCarousel(__typename, fragments);
      }
    }

    /**
     * Holds the EpisodesPageFragment parsed from the topCarousel object; the constructor requires
     * it.
     */
    public static class TopCarouselFragments {
      final EpisodesPageFragment episodesPageFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public TopCarouselFragments(EpisodesPageFragment episodesPageFragment) {
        this.episodesPageFragment = h1.r_2.b(episodesPageFragment, "episodesPageFragment == null");
      }

      public EpisodesPageFragment getEpisodesPageFragment() {
        return this.episodesPageFragment;
      }

      /**
       * writer.f receives only the fragment's marshaller, with no field entry. This mirrors the
       * mapper, which builds the fragment from the enclosing object's reader.
       */
      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            writer.f(episodesPageFragment.marshaller());
          }
        };
      }

      /**
       * Output carries the label Fragments, the same label every holder in this file uses. A log
       * line alone does not show which carousel a holder came from unless the outer object's text
       * is included.
       */
      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "episodesPageFragment=" + episodesPageFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TopCarouselFragments) {
          TopCarouselFragments that = (TopCarouselFragments) o;
          return this.episodesPageFragment.equals(that.episodesPageFragment);
        }
        return false;
      }

      /**
       * Single-step fold: 1000003 ^ fragment hash. A fragment hash of 3 yields 1000000, and 0
       * yields 1000003.
       */
      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= episodesPageFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Its FIELDS entry comes from f1.n_2.c with __typename and no flags, unlike the f1.n_2.g
       * entries of the outer classes. reader.g takes this entry together with a callback that
       * builds the fragment.
       */
      public static final class TopCarouselFragmentsMapper implements h1.m_2<TopCarouselFragments> {
        static final f1.n_2[] FIELDS = new f1.n_2[] {
          f1.n_2.c("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per holder mapper and reused for every fragment it reads.
         */
        final EpisodesPageFragment.EpisodesPageFragmentMapper episodesPageFragmentMapper = new EpisodesPageFragment.EpisodesPageFragmentMapper();

        @Override
        public TopCarouselFragments a(h1.o_2 reader) {
          // The callback forwards the reader it receives to the episodes page mapper; its
          // parameter shadows the outer reader name.
          final EpisodesPageFragment episodesPageFragment = reader.g(FIELDS[0], new h1.o_2.c_2<EpisodesPageFragment>() {
            @Override
            public EpisodesPageFragment a(h1.o_2 reader) {
              return episodesPageFragmentMapper.a(reader);
            }
          });
          // The fragment from reader.g goes straight to the constructor, which checks it.
          return new TopCarouselFragments(episodesPageFragment);
        }
      }
    }
  }

  /**
   * Holds the editorPicksCarousel object read through HomePageCarousels.FIELDS[2]. It has the same
   * shape as TopCarousel: a required __typename and a required holder whose EpisodesPageFragment
   * comes from this object's own level.
   */
  public static class EditorPicksCarousel {
    static final f1.n_2[] FIELDS = new f1.n_2[] {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final EditorPicksFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both references go through h1.r_2.b before being stored; neither has a default.
     */
    public EditorPicksCarousel(String typename, EditorPicksFragments fragments) {
      this.typename = h1.r_2.b(typename, "__typename == null");
      this.fragments = h1.r_2.b(fragments, "fragments == null");
    }

    public EditorPicksFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename under FIELDS[0], then lets the holder write its fragment into the same
     * writer without a key.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "EditorPicksCarousel{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EditorPicksCarousel) {
        EditorPicksCarousel that = (EditorPicksCarousel) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same two-step fold as the other carousels. With typename hash 0 and holder hash 1 it gives
     * -721379959 ^ 1 = -721379960.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename and passes the unchanged reader on to EditorPicksFragmentsMapper, because
     * the spread sits at this object's level.
     */
    public static final class EditorPicksCarouselMapper implements h1.m_2<EditorPicksCarousel> {
      final EditorPicksFragments.EditorPicksFragmentsMapper fragmentsMapper = new EditorPicksFragments.EditorPicksFragmentsMapper();

      @Override
      public EditorPicksCarousel a(h1.o_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        final EditorPicksFragments fragments = fragmentsMapper.a(reader);
        return new EditorPicksCarousel(__typename, fragments);
      }
    }

    /**
     * Required EpisodesPageFragment for editor picks. Equality and hashing use only this fragment.
     */
    public static class EditorPicksFragments {
      final EpisodesPageFragment episodesPageFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public EditorPicksFragments(EpisodesPageFragment episodesPageFragment) {
        this.episodesPageFragment = h1.r_2.b(episodesPageFragment, "episodesPageFragment == null");
      }

      public EpisodesPageFragment getEpisodesPageFragment() {
        return this.episodesPageFragment;
      }

      /**
       * Hands writer.f the fragment's own marshaller, adding no key of its own.
       */
      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            writer.f(episodesPageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "episodesPageFragment=" + episodesPageFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EditorPicksFragments) {
          EditorPicksFragments that = (EditorPicksFragments) o;
          return this.episodesPageFragment.equals(that.episodesPageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= episodesPageFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Builds the holder by calling reader.g with its __typename entry and a callback into a
       * reused EpisodesPageFragmentMapper.
       */
      public static final class EditorPicksFragmentsMapper implements h1.m_2<EditorPicksFragments> {
        static final f1.n_2[] FIELDS = new f1.n_2[] {
          f1.n_2.c("__typename", "__typename", Collections.emptyList())
        };

        final EpisodesPageFragment.EpisodesPageFragmentMapper episodesPageFragmentMapper = new EpisodesPageFragment.EpisodesPageFragmentMapper();

        @Override
        public EditorPicksFragments a(h1.o_2 reader) {
          final EpisodesPageFragment episodesPageFragment = reader.g(FIELDS[0], new h1.o_2.c_2<EpisodesPageFragment>() {
            @Override
            public EpisodesPageFragment a(h1.o_2 reader) {
              return episodesPageFragmentMapper.a(reader);
            }
          });
          return new EditorPicksFragments(episodesPageFragment);
        }
      }
    }
  }

  /**
   * Holds recentlyAddedCarousel, index 3 in HomePageCarousels.FIELDS. Typename and holder are both
   * required, and the holder's fragment is read from this same object.
   */
  public static class RecentlyAddedCarousel {
    static final f1.n_2[] FIELDS = new f1.n_2[] {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final RecentlyAddedFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both references go through h1.r_2.b; a mapper that could not build the holder cannot produce
     * this object.
     */
    public RecentlyAddedCarousel(String typename, RecentlyAddedFragments fragments) {
      this.typename = h1.r_2.b(typename, "__typename == null");
      this.fragments = h1.r_2.b(fragments, "fragments == null");
    }

    public RecentlyAddedFragments getFragments() {
      return this.fragments;
    }

    /**
     * Same two-step write as the other carousels: __typename under FIELDS[0], then the holder's
     * marshaller on the same writer.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "RecentlyAddedCarousel{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof lets subclass instances with equal fields compare equal. Neither field is
      // null-tested, relying on the constructor's checks.
      if (o instanceof RecentlyAddedCarousel) {
        RecentlyAddedCarousel that = (RecentlyAddedCarousel) o;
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
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * The only reads are __typename and, through the holder mapper, the fragment spread; nothing
     * here descends into a nested field.
     */
    public static final class RecentlyAddedCarouselMapper implements h1.m_2<RecentlyAddedCarousel> {
      final RecentlyAddedFragments.RecentlyAddedFragmentsMapper fragmentsMapper = new RecentlyAddedFragments.RecentlyAddedFragmentsMapper();

      @Override
      public RecentlyAddedCarousel a(h1.o_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        final RecentlyAddedFragments fragments = fragmentsMapper.a(reader);
        return new RecentlyAddedCarousel(__typename, fragments);
      }
    }

    /**
     * Holds the recently added EpisodesPageFragment. Its cached hash is 1000003 ^ fragment hash.
     */
    public static class RecentlyAddedFragments {
      final EpisodesPageFragment episodesPageFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public RecentlyAddedFragments(EpisodesPageFragment episodesPageFragment) {
        this.episodesPageFragment = h1.r_2.b(episodesPageFragment, "episodesPageFragment == null");
      }

      public EpisodesPageFragment getEpisodesPageFragment() {
        return this.episodesPageFragment;
      }

      /**
       * Writes the fragment through writer.f without a field key, consistent with the holder
       * mapper reading it from the same reader.
       */
      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            writer.f(episodesPageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "episodesPageFragment=" + episodesPageFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof RecentlyAddedFragments) {
          RecentlyAddedFragments that = (RecentlyAddedFragments) o;
          return this.episodesPageFragment.equals(that.episodesPageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= episodesPageFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Creates its EpisodesPageFragmentMapper once and forwards each reader.g callback to it.
       */
      public static final class RecentlyAddedFragmentsMapper implements h1.m_2<RecentlyAddedFragments> {
        static final f1.n_2[] FIELDS = new f1.n_2[] {
          f1.n_2.c("__typename", "__typename", Collections.emptyList())
        };

        final EpisodesPageFragment.EpisodesPageFragmentMapper episodesPageFragmentMapper = new EpisodesPageFragment.EpisodesPageFragmentMapper();

        @Override
        public RecentlyAddedFragments a(h1.o_2 reader) {
          final EpisodesPageFragment episodesPageFragment = reader.g(FIELDS[0], new h1.o_2.c_2<EpisodesPageFragment>() {
            @Override
            public EpisodesPageFragment a(h1.o_2 reader) {
              return episodesPageFragmentMapper.a(reader);
            }
          });
          return new RecentlyAddedFragments(episodesPageFragment);
        }
      }
    }
  }

  /**
   * Holds latestClassicRacesCarousel, index 4 in HomePageCarousels.FIELDS. Its layout matches the
   * other episode carousels: a required typename plus a required fragment holder.
   */
  public static class LatestClassicRacesCarousel {
    static final f1.n_2[] FIELDS = new f1.n_2[] {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final LatestClassicRacesFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments go through h1.r_2.b with messages that name them.
     */
    public LatestClassicRacesCarousel(String typename,
        LatestClassicRacesFragments fragments) {
      this.typename = h1.r_2.b(typename, "__typename == null");
      this.fragments = h1.r_2.b(fragments, "fragments == null");
    }

    public LatestClassicRacesFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment's values beside it via the holder's marshaller on the
     * same writer.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "LatestClassicRacesCarousel{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LatestClassicRacesCarousel) {
        LatestClassicRacesCarousel that = (LatestClassicRacesCarousel) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Cached two-step fold over typename then the holder, multiplied by 1000003 before each XOR.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename, then builds the holder from the same reader, since the fragment spread
     * shares this object.
     */
    public static final class LatestClassicRacesCarouselMapper implements h1.m_2<LatestClassicRacesCarousel> {
      final LatestClassicRacesFragments.LatestClassicRacesFragmentsMapper fragmentsMapper = new LatestClassicRacesFragments.LatestClassicRacesFragmentsMapper();

      @Override
      public LatestClassicRacesCarousel a(h1.o_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        final LatestClassicRacesFragments fragments = fragmentsMapper.a(reader);
        return new LatestClassicRacesCarousel(__typename, fragments);
      }
    }

    /**
     * Required EpisodesPageFragment for the classic races carousel.
     */
    public static class LatestClassicRacesFragments {
      final EpisodesPageFragment episodesPageFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public LatestClassicRacesFragments(EpisodesPageFragment episodesPageFragment) {
        this.episodesPageFragment = h1.r_2.b(episodesPageFragment, "episodesPageFragment == null");
      }

      public EpisodesPageFragment getEpisodesPageFragment() {
        return this.episodesPageFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            writer.f(episodesPageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "episodesPageFragment=" + episodesPageFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LatestClassicRacesFragments) {
          LatestClassicRacesFragments that = (LatestClassicRacesFragments) o;
          return this.episodesPageFragment.equals(that.episodesPageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= episodesPageFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * reader.g gets the __typename entry and a callback into the reused
       * EpisodesPageFragmentMapper; the holder constructor then checks the result.
       */
      public static final class LatestClassicRacesFragmentsMapper implements h1.m_2<LatestClassicRacesFragments> {
        static final f1.n_2[] FIELDS = new f1.n_2[] {
          f1.n_2.c("__typename", "__typename", Collections.emptyList())
        };

        final EpisodesPageFragment.EpisodesPageFragmentMapper episodesPageFragmentMapper = new EpisodesPageFragment.EpisodesPageFragmentMapper();

        @Override
        public LatestClassicRacesFragments a(h1.o_2 reader) {
          final EpisodesPageFragment episodesPageFragment = reader.g(FIELDS[0], new h1.o_2.c_2<EpisodesPageFragment>() {
            @Override
            public EpisodesPageFragment a(h1.o_2 reader) {
              return episodesPageFragmentMapper.a(reader);
            }
          });
          return new LatestClassicRacesFragments(episodesPageFragment);
        }
      }
    }
  }

  /**
   * Holds feedCarousel, index 5 in HomePageCarousels.FIELDS. A required typename plus a required
   * holder for an EpisodesPageFragment read at this level.
   */
  public static class FeedCarousel {
    static final f1.n_2[] FIELDS = new f1.n_2[] {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final FeedFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Stores typename and the holder only after each passes through h1.r_2.b.
     */
    public FeedCarousel(String typename, FeedFragments fragments) {
      this.typename = h1.r_2.b(typename, "__typename == null");
      this.fragments = h1.r_2.b(fragments, "fragments == null");
    }

    public FeedFragments getFragments() {
      return this.fragments;
    }

    /**
     * __typename goes under FIELDS[0]; the holder then writes the fragment into the same writer
     * with no key of its own.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "FeedCarousel{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FeedCarousel) {
        FeedCarousel that = (FeedCarousel) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Hash covers typename then the holder, in that order. Swapping the order would change every
     * cached value, though equal objects would still hash alike.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Builds the holder from the reader it was given, not a nested one, after reading __typename.
     */
    public static final class FeedCarouselMapper implements h1.m_2<FeedCarousel> {
      final FeedFragments.FeedFragmentsMapper fragmentsMapper = new FeedFragments.FeedFragmentsMapper();

      @Override
      public FeedCarousel a(h1.o_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        final FeedFragments fragments = fragmentsMapper.a(reader);
        return new FeedCarousel(__typename, fragments);
      }
    }

    /**
     * Required EpisodesPageFragment for the feed carousel; equality and hash depend only on it.
     */
    public static class FeedFragments {
      final EpisodesPageFragment episodesPageFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public FeedFragments(EpisodesPageFragment episodesPageFragment) {
        this.episodesPageFragment = h1.r_2.b(episodesPageFragment, "episodesPageFragment == null");
      }

      public EpisodesPageFragment getEpisodesPageFragment() {
        return this.episodesPageFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            writer.f(episodesPageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "episodesPageFragment=" + episodesPageFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FeedFragments) {
          FeedFragments that = (FeedFragments) o;
          return this.episodesPageFragment.equals(that.episodesPageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= episodesPageFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Single __typename entry from f1.n_2.c, passed to reader.g with a callback into a mapper
       * created once per instance.
       */
      public static final class FeedFragmentsMapper implements h1.m_2<FeedFragments> {
        static final f1.n_2[] FIELDS = new f1.n_2[] {
          f1.n_2.c("__typename", "__typename", Collections.emptyList())
        };

        final EpisodesPageFragment.EpisodesPageFragmentMapper episodesPageFragmentMapper = new EpisodesPageFragment.EpisodesPageFragmentMapper();

        @Override
        public FeedFragments a(h1.o_2 reader) {
          final EpisodesPageFragment episodesPageFragment = reader.g(FIELDS[0], new h1.o_2.c_2<EpisodesPageFragment>() {
            @Override
            public EpisodesPageFragment a(h1.o_2 reader) {
              return episodesPageFragmentMapper.a(reader);
            }
          });
          return new FeedFragments(episodesPageFragment);
        }
      }
    }
  }

  /**
   * Holds liveNowCarousel, index 6 in HomePageCarousels.FIELDS, with the same required typename
   * and fragment holder as the other episode carousels.
   */
  public static class LiveNowCarousel {
    static final f1.n_2[] FIELDS = new f1.n_2[] {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final LiveNowFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments pass through h1.r_2.b before being stored.
     */
    public LiveNowCarousel(String typename, LiveNowFragments fragments) {
      this.typename = h1.r_2.b(typename, "__typename == null");
      this.fragments = h1.r_2.b(fragments, "fragments == null");
    }

    public LiveNowFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then hands the same writer to the holder's marshaller so the fragment
     * lands at this level.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "LiveNowCarousel{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LiveNowCarousel) {
        LiveNowCarousel that = (LiveNowCarousel) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Cached after the first call: (1000003 ^ typename hash) * 1000003 ^ holder hash, with int
     * wrap-around.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename and reuses the reader for the holder, because the spread's fields live on
     * this object.
     */
    public static final class LiveNowCarouselMapper implements h1.m_2<LiveNowCarousel> {
      final LiveNowFragments.LiveNowFragmentsMapper fragmentsMapper = new LiveNowFragments.LiveNowFragmentsMapper();

      @Override
      public LiveNowCarousel a(h1.o_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        final LiveNowFragments fragments = fragmentsMapper.a(reader);
        return new LiveNowCarousel(__typename, fragments);
      }
    }

    /**
     * Required EpisodesPageFragment for the live-now carousel.
     */
    public static class LiveNowFragments {
      final EpisodesPageFragment episodesPageFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public LiveNowFragments(EpisodesPageFragment episodesPageFragment) {
        this.episodesPageFragment = h1.r_2.b(episodesPageFragment, "episodesPageFragment == null");
      }

      public EpisodesPageFragment getEpisodesPageFragment() {
        return this.episodesPageFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            writer.f(episodesPageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "episodesPageFragment=" + episodesPageFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LiveNowFragments) {
          LiveNowFragments that = (LiveNowFragments) o;
          return this.episodesPageFragment.equals(that.episodesPageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= episodesPageFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Reads the fragment through reader.g with the __typename entry; the callback reuses one
       * EpisodesPageFragmentMapper.
       */
      public static final class LiveNowFragmentsMapper implements h1.m_2<LiveNowFragments> {
        static final f1.n_2[] FIELDS = new f1.n_2[] {
          f1.n_2.c("__typename", "__typename", Collections.emptyList())
        };

        final EpisodesPageFragment.EpisodesPageFragmentMapper episodesPageFragmentMapper = new EpisodesPageFragment.EpisodesPageFragmentMapper();

        @Override
        public LiveNowFragments a(h1.o_2 reader) {
          final EpisodesPageFragment episodesPageFragment = reader.g(FIELDS[0], new h1.o_2.c_2<EpisodesPageFragment>() {
            @Override
            public EpisodesPageFragment a(h1.o_2 reader) {
              return episodesPageFragmentMapper.a(reader);
            }
          });
          return new LiveNowFragments(episodesPageFragment);
        }
      }
    }
  }

  /**
   * Holds upcomingLiveEventsCarousel, index 7 in HomePageCarousels.FIELDS; typename and the
   * fragment holder are both required.
   */
  public static class UpcomingLiveEventsCarousel {
    static final f1.n_2[] FIELDS = new f1.n_2[] {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final UpcomingLiveEventsFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Each argument passes through h1.r_2.b with its own message.
     */
    public UpcomingLiveEventsCarousel(String typename,
        UpcomingLiveEventsFragments fragments) {
      this.typename = h1.r_2.b(typename, "__typename == null");
      this.fragments = h1.r_2.b(fragments, "fragments == null");
    }

    public UpcomingLiveEventsFragments getFragments() {
      return this.fragments;
    }

    /**
     * Same write order as the mapper's read order: __typename first, then the fragment values on
     * the same writer.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "UpcomingLiveEventsCarousel{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpcomingLiveEventsCarousel) {
        UpcomingLiveEventsCarousel that = (UpcomingLiveEventsCarousel) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-step cached fold over typename and the holder; with both hashes 0 it would be
     * -721379959.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename, then builds the holder from that same reader without descending into a
     * field.
     */
    public static final class UpcomingLiveEventsCarouselMapper implements h1.m_2<UpcomingLiveEventsCarousel> {
      final UpcomingLiveEventsFragments.UpcomingLiveEventsFragmentsMapper fragmentsMapper = new UpcomingLiveEventsFragments.UpcomingLiveEventsFragmentsMapper();

      @Override
      public UpcomingLiveEventsCarousel a(h1.o_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        final UpcomingLiveEventsFragments fragments = fragmentsMapper.a(reader);
        return new UpcomingLiveEventsCarousel(__typename, fragments);
      }
    }

    /**
     * Required EpisodesPageFragment for upcoming live events.
     */
    public static class UpcomingLiveEventsFragments {
      final EpisodesPageFragment episodesPageFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public UpcomingLiveEventsFragments(EpisodesPageFragment episodesPageFragment) {
        this.episodesPageFragment = h1.r_2.b(episodesPageFragment, "episodesPageFragment == null");
      }

      public EpisodesPageFragment getEpisodesPageFragment() {
        return this.episodesPageFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            writer.f(episodesPageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "episodesPageFragment=" + episodesPageFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UpcomingLiveEventsFragments) {
          UpcomingLiveEventsFragments that = (UpcomingLiveEventsFragments) o;
          return this.episodesPageFragment.equals(that.episodesPageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= episodesPageFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * reader.g with the __typename entry returns the fragment built by the reused
       * EpisodesPageFragmentMapper.
       */
      public static final class UpcomingLiveEventsFragmentsMapper implements h1.m_2<UpcomingLiveEventsFragments> {
        static final f1.n_2[] FIELDS = new f1.n_2[] {
          f1.n_2.c("__typename", "__typename", Collections.emptyList())
        };

        final EpisodesPageFragment.EpisodesPageFragmentMapper episodesPageFragmentMapper = new EpisodesPageFragment.EpisodesPageFragmentMapper();

        @Override
        public UpcomingLiveEventsFragments a(h1.o_2 reader) {
          final EpisodesPageFragment episodesPageFragment = reader.g(FIELDS[0], new h1.o_2.c_2<EpisodesPageFragment>() {
            @Override
            public EpisodesPageFragment a(h1.o_2 reader) {
              return episodesPageFragmentMapper.a(reader);
            }
          });
          return new UpcomingLiveEventsFragments(episodesPageFragment);
        }
      }
    }
  }

  /**
   * Holds recentLiveEventsCarousel, index 8 in HomePageCarousels.FIELDS, with a required typename
   * and a required episodes fragment holder.
   */
  public static class RecentLiveEventsCarousel {
    static final f1.n_2[] FIELDS = new f1.n_2[] {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final RecentLiveEventsFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both references go through h1.r_2.b before assignment.
     */
    public RecentLiveEventsCarousel(String typename,
        RecentLiveEventsFragments fragments) {
      this.typename = h1.r_2.b(typename, "__typename == null");
      this.fragments = h1.r_2.b(fragments, "fragments == null");
    }

    public RecentLiveEventsFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename under FIELDS[0], then the holder's fragment into the same writer.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "RecentLiveEventsCarousel{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecentLiveEventsCarousel) {
        RecentLiveEventsCarousel that = (RecentLiveEventsCarousel) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Fold over typename then the holder; a typename hash of 1 and holder hash of 0 gives
     * -722379962.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * After __typename, passes the same reader to the holder mapper, since the spread shares this
     * object.
     */
    public static final class RecentLiveEventsCarouselMapper implements h1.m_2<RecentLiveEventsCarousel> {
      final RecentLiveEventsFragments.RecentLiveEventsFragmentsMapper fragmentsMapper = new RecentLiveEventsFragments.RecentLiveEventsFragmentsMapper();

      @Override
      public RecentLiveEventsCarousel a(h1.o_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        final RecentLiveEventsFragments fragments = fragmentsMapper.a(reader);
        return new RecentLiveEventsCarousel(__typename, fragments);
      }
    }

    /**
     * Required EpisodesPageFragment for recent live events.
     */
    public static class RecentLiveEventsFragments {
      final EpisodesPageFragment episodesPageFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public RecentLiveEventsFragments(EpisodesPageFragment episodesPageFragment) {
        this.episodesPageFragment = h1.r_2.b(episodesPageFragment, "episodesPageFragment == null");
      }

      public EpisodesPageFragment getEpisodesPageFragment() {
        return this.episodesPageFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            writer.f(episodesPageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "episodesPageFragment=" + episodesPageFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof RecentLiveEventsFragments) {
          RecentLiveEventsFragments that = (RecentLiveEventsFragments) o;
          return this.episodesPageFragment.equals(that.episodesPageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= episodesPageFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * One __typename entry plus a reused EpisodesPageFragmentMapper feed the reader.g call.
       */
      public static final class RecentLiveEventsFragmentsMapper implements h1.m_2<RecentLiveEventsFragments> {
        static final f1.n_2[] FIELDS = new f1.n_2[] {
          f1.n_2.c("__typename", "__typename", Collections.emptyList())
        };

        final EpisodesPageFragment.EpisodesPageFragmentMapper episodesPageFragmentMapper = new EpisodesPageFragment.EpisodesPageFragmentMapper();

        @Override
        public RecentLiveEventsFragments a(h1.o_2 reader) {
          final EpisodesPageFragment episodesPageFragment = reader.g(FIELDS[0], new h1.o_2.c_2<EpisodesPageFragment>() {
            @Override
            public EpisodesPageFragment a(h1.o_2 reader) {
              return episodesPageFragmentMapper.a(reader);
            }
          });
          return new RecentLiveEventsFragments(episodesPageFragment);
        }
      }
    }
  }

  /**
   * Holds featuredProgramsCarousel, index 9 in HomePageCarousels.FIELDS. Unlike the episode
   * carousels, its holder carries a ProgramsPageFragment, matching the ProgramsPageFragment spread
   * in the query.
   */
  public static class FeaturedProgramsCarousel {
    static final f1.n_2[] FIELDS = new f1.n_2[] {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final FeaturedProgramsFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments pass through h1.r_2.b before being stored.
     */
    public FeaturedProgramsCarousel(String typename,
        FeaturedProgramsFragments fragments) {
      this.typename = h1.r_2.b(typename, "__typename == null");
      this.fragments = h1.r_2.b(fragments, "fragments == null");
    }

    public FeaturedProgramsFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the holder write the programs page fragment on the same writer.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "FeaturedProgramsCarousel{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FeaturedProgramsCarousel) {
        FeaturedProgramsCarousel that = (FeaturedProgramsCarousel) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Cached fold over typename and the holder, the same formula as the episode carousels.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename, then builds the programs holder from the same reader.
     */
    public static final class FeaturedProgramsCarouselMapper implements h1.m_2<FeaturedProgramsCarousel> {
      final FeaturedProgramsFragments.FeaturedProgramsFragmentsMapper fragmentsMapper = new FeaturedProgramsFragments.FeaturedProgramsFragmentsMapper();

      @Override
      public FeaturedProgramsCarousel a(h1.o_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        final FeaturedProgramsFragments fragments = fragmentsMapper.a(reader);
        return new FeaturedProgramsCarousel(__typename, fragments);
      }
    }

    /**
     * Required ProgramsPageFragment for featured programs; equality and hash use only this
     * fragment.
     */
    public static class FeaturedProgramsFragments {
      final ProgramsPageFragment programsPageFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public FeaturedProgramsFragments(ProgramsPageFragment programsPageFragment) {
        this.programsPageFragment = h1.r_2.b(programsPageFragment, "programsPageFragment == null");
      }

      public ProgramsPageFragment getProgramsPageFragment() {
        return this.programsPageFragment;
      }

      /**
       * Passes the programs page fragment's marshaller to writer.f with no field key.
       */
      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            writer.f(programsPageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "programsPageFragment=" + programsPageFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FeaturedProgramsFragments) {
          FeaturedProgramsFragments that = (FeaturedProgramsFragments) o;
          return this.programsPageFragment.equals(that.programsPageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= programsPageFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Uses ProgramsPageFragment.Mapper, created once, inside the reader.g callback; the result
       * goes to the checked holder constructor.
       */
      public static final class FeaturedProgramsFragmentsMapper implements h1.m_2<FeaturedProgramsFragments> {
        static final f1.n_2[] FIELDS = new f1.n_2[] {
          f1.n_2.c("__typename", "__typename", Collections.emptyList())
        };

        final ProgramsPageFragment.Mapper programsPageFragmentMapper = new ProgramsPageFragment.Mapper();

        @Override
        public FeaturedProgramsFragments a(h1.o_2 reader) {
          final ProgramsPageFragment programsPageFragment = reader.g(FIELDS[0], new h1.o_2.c_2<ProgramsPageFragment>() {
            @Override
            public ProgramsPageFragment a(h1.o_2 reader) {
              return programsPageFragmentMapper.a(reader);
            }
          });
          return new FeaturedProgramsFragments(programsPageFragment);
        }
      }
    }
  }

  /**
   * Holds featuredChannelsCarousel, index 10 in HomePageCarousels.FIELDS. Its holder carries a
   * ChannelsPageFragment, matching the ChannelsPageFragment spread in the query.
   */
  public static class FeaturedChannelsCarousel {
    static final f1.n_2[] FIELDS = new f1.n_2[] {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final FeaturedChannelsFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Each argument passes through h1.r_2.b with a message naming it.
     */
    public FeaturedChannelsCarousel(String typename,
        FeaturedChannelsFragments fragments) {
      this.typename = h1.r_2.b(typename, "__typename == null");
      this.fragments = h1.r_2.b(fragments, "fragments == null");
    }

    public FeaturedChannelsFragments getFragments() {
      return this.fragments;
    }

    /**
     * __typename first, then the channels page fragment on the same writer via the holder.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "FeaturedChannelsCarousel{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FeaturedChannelsCarousel) {
        FeaturedChannelsCarousel that = (FeaturedChannelsCarousel) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Cached two-step fold over typename and the holder.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename, then hands the same reader to the channels holder mapper.
     */
    public static final class FeaturedChannelsCarouselMapper implements h1.m_2<FeaturedChannelsCarousel> {
      final FeaturedChannelsFragments.FeaturedChannelsFragmentsMapper fragmentsMapper = new FeaturedChannelsFragments.FeaturedChannelsFragmentsMapper();

      @Override
      public FeaturedChannelsCarousel a(h1.o_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        final FeaturedChannelsFragments fragments = fragmentsMapper.a(reader);
        return new FeaturedChannelsCarousel(__typename, fragments);
      }
    }

    /**
     * Required ChannelsPageFragment for featured channels.
     */
    public static class FeaturedChannelsFragments {
      final ChannelsPageFragment channelsPageFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public FeaturedChannelsFragments(ChannelsPageFragment channelsPageFragment) {
        this.channelsPageFragment = h1.r_2.b(channelsPageFragment, "channelsPageFragment == null");
      }

      public ChannelsPageFragment getChannelsPageFragment() {
        return this.channelsPageFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            // writer.f receives the channels page fragment's marshaller directly, adding no key.
            writer.f(channelsPageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "channelsPageFragment=" + channelsPageFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FeaturedChannelsFragments) {
          FeaturedChannelsFragments that = (FeaturedChannelsFragments) o;
          return this.channelsPageFragment.equals(that.channelsPageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= channelsPageFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * reader.g with the __typename entry and a callback into a ChannelsPageFragmentMapper
       * created once per instance.
       */
      public static final class FeaturedChannelsFragmentsMapper implements h1.m_2<FeaturedChannelsFragments> {
        static final f1.n_2[] FIELDS = new f1.n_2[] {
          f1.n_2.c("__typename", "__typename", Collections.emptyList())
        };

        final ChannelsPageFragment.ChannelsPageFragmentMapper channelsPageFragmentMapper = new ChannelsPageFragment.ChannelsPageFragmentMapper();

        @Override
        public FeaturedChannelsFragments a(h1.o_2 reader) {
          final ChannelsPageFragment channelsPageFragment = reader.g(FIELDS[0], new h1.o_2.c_2<ChannelsPageFragment>() {
            @Override
            public ChannelsPageFragment a(h1.o_2 reader) {
              return channelsPageFragmentMapper.a(reader);
            }
          });
          return new FeaturedChannelsFragments(channelsPageFragment);
        }
      }
    }
  }

  /**
   * Holds latestInProgramCarousel, index 11 in HomePageCarousels.FIELDS. Unlike the carousels
   * above, its program and episodes are nested objects under their own keys, read through
   * reader.f, and all three fields are required.
   */
  public static class LatestInProgramCarousel {
    /**
     * Three entries: __typename, then program and episodes, built with f1.n_2.f and a false flag,
     * matching a constructor that checks all three.
     */
    static final f1.n_2[] FIELDS = new f1.n_2[] {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.f("program", "program", null, false, Collections.emptyList()),
      f1.n_2.f("episodes", "episodes", null, false, Collections.emptyList())
    };

    final String typename;

    final ProgramSelection program;

    final ProgramCarouselEpisodes episodes;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Every argument passes through h1.r_2.b, so a response missing program or episodes cannot
     * produce this object.
     */
    public LatestInProgramCarousel(String typename, ProgramSelection program,
        ProgramCarouselEpisodes episodes) {
      this.typename = h1.r_2.b(typename, "__typename == null");
      this.program = h1.r_2.b(program, "program == null");
      this.episodes = h1.r_2.b(episodes, "episodes == null");
    }

    public ProgramSelection getProgram() {
      return this.program;
    }

    public ProgramCarouselEpisodes getEpisodes() {
      return this.episodes;
    }

    /**
     * Writes __typename, then each nested object under its own key through writer.e. There is no
     * null branch, unlike HomePageCarousels, because both objects are required.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          writer.e(FIELDS[1], program.marshaller());
          writer.e(FIELDS[2], episodes.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "LatestInProgramCarousel{"
          + "__typename=" + typename + ", "
          + "program=" + program + ", "
          + "episodes=" + episodes
          + "}";
      }
      return cachedString;
    }

    /**
     * All three fields are compared without null tests, relying on the constructor's checks.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LatestInProgramCarousel) {
        LatestInProgramCarousel that = (LatestInProgramCarousel) o;
        return this.typename.equals(that.typename)
         && this.program.equals(that.program)
         && this.episodes.equals(that.episodes);
      }
      return false;
    }

    /**
     * Three-step fold over typename, program and episodes. If typename and program both hashed to
     * 0, the running value before episodes would be -721379959. That value is then multiplied by
     * 1000003 again, with wrap-around, before the episodes hash is XORed in.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= program.hashCode();
        h *= 1000003;
        h ^= episodes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Two child mappers, created once per instance, handle the nested program and episodes
     * objects.
     */
    public static final class LatestInProgramCarouselMapper implements h1.m_2<LatestInProgramCarousel> {
      final ProgramSelection.ProgramSelectionMapper programMapper = new ProgramSelection.ProgramSelectionMapper();

      final ProgramCarouselEpisodes.ProgramCarouselEpisodesMapper episodesMapper = new ProgramCarouselEpisodes.ProgramCarouselEpisodesMapper();

      @Override
      public LatestInProgramCarousel a(h1.o_2 reader) {
        // Reads __typename, then the two nested objects in FIELDS order, each through reader.f
        // with a callback to its child mapper.
        final String __typename = reader.c(FIELDS[0]);
        final ProgramSelection program = reader.f(FIELDS[1], new h1.o_2.c_2<ProgramSelection>() {
          @Override
          public ProgramSelection a(h1.o_2 reader) {
            return programMapper.a(reader);
          }
        });
        final ProgramCarouselEpisodes episodes = reader.f(FIELDS[2], new h1.o_2.c_2<ProgramCarouselEpisodes>() {
          @Override
          public ProgramCarouselEpisodes a(h1.o_2 reader) {
            return episodesMapper.a(reader);
          }
        });
        // A null from either nested read reaches the constructor, which applies h1.r_2.b to it.
        return new LatestInProgramCarousel(__typename, program, episodes);
      }
    }
  }

  /**
   * Episodes page inside latestInProgramCarousel. Its EpisodesPageFragment is a spread read from
   * this same object, so it follows the holder pattern of the episode carousels rather than the
   * nested-key pattern of its parent.
   */
  public static class ProgramCarouselEpisodes {
    static final f1.n_2[] FIELDS = new f1.n_2[] {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ProgramCarouselEpisodesFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments go through h1.r_2.b before being stored.
     */
    public ProgramCarouselEpisodes(String typename,
        ProgramCarouselEpisodesFragments fragments) {
      this.typename = h1.r_2.b(typename, "__typename == null");
      this.fragments = h1.r_2.b(fragments, "fragments == null");
    }

    public ProgramCarouselEpisodesFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment's values on the same writer through the holder.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * The printed label is Episodes, not the class name.
     */
    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Episodes{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProgramCarouselEpisodes) {
        ProgramCarouselEpisodes that = (ProgramCarouselEpisodes) o;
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
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename from the reader scoped by the parent's reader.f callback, then builds the
     * holder from that same reader.
     */
    public static final class ProgramCarouselEpisodesMapper implements h1.m_2<ProgramCarouselEpisodes> {
      final ProgramCarouselEpisodesFragments.ProgramCarouselEpisodesFragmentsMapper fragmentsMapper = new ProgramCarouselEpisodesFragments.ProgramCarouselEpisodesFragmentsMapper();

      @Override
      public ProgramCarouselEpisodes a(h1.o_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        final ProgramCarouselEpisodesFragments fragments = fragmentsMapper.a(reader);
        return new ProgramCarouselEpisodes(__typename, fragments);
      }
    }

    /**
     * Required EpisodesPageFragment for the program carousel's episodes.
     */
    public static class ProgramCarouselEpisodesFragments {
      final EpisodesPageFragment episodesPageFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ProgramCarouselEpisodesFragments(EpisodesPageFragment episodesPageFragment) {
        this.episodesPageFragment = h1.r_2.b(episodesPageFragment, "episodesPageFragment == null");
      }

      public EpisodesPageFragment getEpisodesPageFragment() {
        return this.episodesPageFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            writer.f(episodesPageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "episodesPageFragment=" + episodesPageFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ProgramCarouselEpisodesFragments) {
          ProgramCarouselEpisodesFragments that = (ProgramCarouselEpisodesFragments) o;
          return this.episodesPageFragment.equals(that.episodesPageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= episodesPageFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Reads the fragment through reader.g with the __typename entry, using one reused
       * EpisodesPageFragmentMapper.
       */
      public static final class ProgramCarouselEpisodesFragmentsMapper implements h1.m_2<ProgramCarouselEpisodesFragments> {
        static final f1.n_2[] FIELDS = new f1.n_2[] {
          f1.n_2.c("__typename", "__typename", Collections.emptyList())
        };

        final EpisodesPageFragment.EpisodesPageFragmentMapper episodesPageFragmentMapper = new EpisodesPageFragment.EpisodesPageFragmentMapper();

        @Override
        public ProgramCarouselEpisodesFragments a(h1.o_2 reader) {
          final EpisodesPageFragment episodesPageFragment = reader.g(FIELDS[0], new h1.o_2.c_2<EpisodesPageFragment>() {
            @Override
            public EpisodesPageFragment a(h1.o_2 reader) {
              return episodesPageFragmentMapper.a(reader);
            }
          });
          return new ProgramCarouselEpisodesFragments(episodesPageFragment);
        }
      }
    }
  }

  /**
   * Program object inside latestInProgramCarousel: a required __typename plus a holder for the
   * ProgramFragment spread selected at this level.
   */
  public static class ProgramSelection {
    static final f1.n_2[] FIELDS = new f1.n_2[] {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ProgramFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both references are passed through h1.r_2.b before being stored.
     */
    public ProgramSelection(String typename, ProgramFragments fragments) {
      this.typename = h1.r_2.b(typename, "__typename == null");
      this.fragments = h1.r_2.b(fragments, "fragments == null");
    }

    public ProgramFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the holder write the program fragment onto the same writer
     * without a key.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * The printed label is Program, not the class name.
     */
    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Program{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProgramSelection) {
        ProgramSelection that = (ProgramSelection) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Cached fold: (1000003 ^ typename hash) * 1000003 ^ holder hash, with int wrap-around.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename, then builds the program holder from the same reader, because the spread's
     * fields sit on this object.
     */
    public static final class ProgramSelectionMapper implements h1.m_2<ProgramSelection> {
      final ProgramFragments.ProgramFragmentsMapper fragmentsMapper = new ProgramFragments.ProgramFragmentsMapper();

      @Override
      public ProgramSelection a(h1.o_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        final ProgramFragments fragments = fragmentsMapper.a(reader);
        return new ProgramSelection(__typename, fragments);
      }
    }

    /**
     * Required ProgramFragment for the program selection. Equality and hash use only this
     * fragment.
     */
    public static class ProgramFragments {
      final ProgramFragment programFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ProgramFragments(ProgramFragment programFragment) {
        this.programFragment = h1.r_2.b(programFragment, "programFragment == null");
      }

      public ProgramFragment getProgramFragment() {
        return this.programFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            // writer.f receives the program fragment's marshaller directly, with no field entry.
            writer.f(programFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "programFragment=" + programFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ProgramFragments) {
          ProgramFragments that = (ProgramFragments) o;
          return this.programFragment.equals(that.programFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= programFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * reader.g with the __typename entry and a callback into a ProgramFragmentMapper created
       * once per instance.
       */
      public static final class ProgramFragmentsMapper implements h1.m_2<ProgramFragments> {
        static final f1.n_2[] FIELDS = new f1.n_2[] {
          f1.n_2.c("__typename", "__typename", Collections.emptyList())
        };

        final ProgramFragment.ProgramFragmentMapper programFragmentMapper = new ProgramFragment.ProgramFragmentMapper();

        @Override
        public ProgramFragments a(h1.o_2 reader) {
          final ProgramFragment programFragment = reader.g(FIELDS[0], new h1.o_2.c_2<ProgramFragment>() {
            @Override
            public ProgramFragment a(h1.o_2 reader) {
              return programFragmentMapper.a(reader);
            }
          });
          return new ProgramFragments(programFragment);
        }
      }
    }
  }

  /**
   * Holds latestInChannelCarousel, index 12 in HomePageCarousels.FIELDS. It mirrors
   * latestInProgramCarousel with channel in place of program: two nested objects under their own
   * keys, all three fields required.
   */
  public static class LatestInChannelCarousel {
    /**
     * __typename, then channel and episodes as nested-object entries with a false flag, matching a
     * constructor that checks all three.
     */
    static final f1.n_2[] FIELDS = new f1.n_2[] {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.f("channel", "channel", null, false, Collections.emptyList()),
      f1.n_2.f("episodes", "episodes", null, false, Collections.emptyList())
    };

    final String typename;

    final ChannelSelection channel;

    final ChannelCarouselEpisodes episodes;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Every argument passes through h1.r_2.b with its own message.
     */
    public LatestInChannelCarousel(String typename, ChannelSelection channel,
        ChannelCarouselEpisodes episodes) {
      this.typename = h1.r_2.b(typename, "__typename == null");
      this.channel = h1.r_2.b(channel, "channel == null");
      this.episodes = h1.r_2.b(episodes, "episodes == null");
    }

    public ChannelSelection getChannel() {
      return this.channel;
    }

    public ChannelCarouselEpisodes getEpisodes() {
      return this.episodes;
    }

    /**
     * Writes __typename, then channel and episodes each under its own key through writer.e, with
     * no null branch because both are required.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          writer.e(FIELDS[1], channel.marshaller());
          writer.e(FIELDS[2], episodes.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "LatestInChannelCarousel{"
          + "__typename=" + typename + ", "
          + "channel=" + channel + ", "
          + "episodes=" + episodes
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LatestInChannelCarousel) {
        LatestInChannelCarousel that = (LatestInChannelCarousel) o;
        return this.typename.equals(that.typename)
         && this.channel.equals(that.channel)
         && this.episodes.equals(that.episodes);
      }
      return false;
    }

    /**
     * Three-step cached fold over typename, channel and episodes, multiplying by 1000003 before
     * each XOR.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= channel.hashCode();
        h *= 1000003;
        h ^= episodes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Child mappers for channel and episodes are created once and reused by every call to a.
     */
    public static final class LatestInChannelCarouselMapper implements h1.m_2<LatestInChannelCarousel> {
      final ChannelSelection.ChannelSelectionMapper channelMapper = new ChannelSelection.ChannelSelectionMapper();

      final ChannelCarouselEpisodes.ChannelCarouselEpisodesMapper episodesMapper = new ChannelCarouselEpisodes.ChannelCarouselEpisodesMapper();

      @Override
      public LatestInChannelCarousel a(h1.o_2 reader) {
        // Reads __typename, then channel and episodes in FIELDS order, each as a nested object
        // through reader.f.
        final String __typename = reader.c(FIELDS[0]);
        final ChannelSelection channel = reader.f(FIELDS[1], new h1.o_2.c_2<ChannelSelection>() {
          @Override
          public ChannelSelection a(h1.o_2 reader) {
            return channelMapper.a(reader);
          }
        });
        final ChannelCarouselEpisodes episodes = reader.f(FIELDS[2], new h1.o_2.c_2<ChannelCarouselEpisodes>() {
          @Override
          public ChannelCarouselEpisodes a(h1.o_2 reader) {
            return episodesMapper.a(reader);
          }
        });
        // Results from reader.f, null included, go to the constructor, which checks each one.
        return new LatestInChannelCarousel(__typename, channel, episodes);
      }
    }
  }

  /**
   * Episodes page inside latestInChannelCarousel. Like ProgramCarouselEpisodes, it reads its
   * EpisodesPageFragment spread from this same object through a holder.
   */
  public static class ChannelCarouselEpisodes {
    static final f1.n_2[] FIELDS = new f1.n_2[] {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final EpisodesFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments go through h1.r_2.b before being stored.
     */
    public ChannelCarouselEpisodes(String typename,
        EpisodesFragments fragments) {
      this.typename = h1.r_2.b(typename, "__typename == null");
      this.fragments = h1.r_2.b(fragments, "fragments == null");
    }

    public EpisodesFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the episodes fragment on the same writer through EpisodesFragments.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * The printed label is Episodes1, not the class name.
     */
    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Episodes1{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChannelCarouselEpisodes) {
        ChannelCarouselEpisodes that = (ChannelCarouselEpisodes) o;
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
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename, then builds EpisodesFragments from that same reader.
     */
    public static final class ChannelCarouselEpisodesMapper implements h1.m_2<ChannelCarouselEpisodes> {
      final EpisodesFragments.EpisodesFragmentsMapper fragmentsMapper = new EpisodesFragments.EpisodesFragmentsMapper();

      @Override
      public ChannelCarouselEpisodes a(h1.o_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        final EpisodesFragments fragments = fragmentsMapper.a(reader);
        return new ChannelCarouselEpisodes(__typename, fragments);
      }
    }

    /**
     * Required EpisodesPageFragment for the channel carousel's episodes.
     */
    public static class EpisodesFragments {
      final EpisodesPageFragment episodesPageFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public EpisodesFragments(EpisodesPageFragment episodesPageFragment) {
        this.episodesPageFragment = h1.r_2.b(episodesPageFragment, "episodesPageFragment == null");
      }

      public EpisodesPageFragment getEpisodesPageFragment() {
        return this.episodesPageFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            writer.f(episodesPageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "episodesPageFragment=" + episodesPageFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EpisodesFragments) {
          EpisodesFragments that = (EpisodesFragments) o;
          return this.episodesPageFragment.equals(that.episodesPageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= episodesPageFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * reader.g with the __typename entry builds the fragment through a reused
       * EpisodesPageFragmentMapper.
       */
      public static final class EpisodesFragmentsMapper implements h1.m_2<EpisodesFragments> {
        static final f1.n_2[] FIELDS = new f1.n_2[] {
          f1.n_2.c("__typename", "__typename", Collections.emptyList())
        };

        final EpisodesPageFragment.EpisodesPageFragmentMapper episodesPageFragmentMapper = new EpisodesPageFragment.EpisodesPageFragmentMapper();

        @Override
        public EpisodesFragments a(h1.o_2 reader) {
          final EpisodesPageFragment episodesPageFragment = reader.g(FIELDS[0], new h1.o_2.c_2<EpisodesPageFragment>() {
            @Override
            public EpisodesPageFragment a(h1.o_2 reader) {
              return episodesPageFragmentMapper.a(reader);
            }
          });
          return new EpisodesFragments(episodesPageFragment);
        }
      }
    }
  }

  /**
   * Channel object inside latestInChannelCarousel: a required __typename plus a holder for the
   * ChannelFragment spread selected at this level.
   */
  public static class ChannelSelection {
    static final f1.n_2[] FIELDS = new f1.n_2[] {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ChannelFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both references are passed through h1.r_2.b before assignment.
     */
    public ChannelSelection(String typename, ChannelFragments fragments) {
      this.typename = h1.r_2.b(typename, "__typename == null");
      this.fragments = h1.r_2.b(fragments, "fragments == null");
    }

    public ChannelFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the channel fragment on the same writer through the holder, with no
     * key.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * The printed label is Channel, not the class name.
     */
    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Channel{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChannelSelection) {
        ChannelSelection that = (ChannelSelection) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Cached two-step fold over typename then the holder.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename, then builds the channel holder from the same reader, since the spread
     * shares this object.
     */
    public static final class ChannelSelectionMapper implements h1.m_2<ChannelSelection> {
      final ChannelFragments.ChannelFragmentsMapper fragmentsMapper = new ChannelFragments.ChannelFragmentsMapper();

      @Override
      public ChannelSelection a(h1.o_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        final ChannelFragments fragments = fragmentsMapper.a(reader);
        return new ChannelSelection(__typename, fragments);
      }
    }

    /**
     * Required ChannelFragment for the channel selection. Equality and hash use only this
     * fragment.
     */
    public static class ChannelFragments {
      final ChannelFragment channelFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ChannelFragments(ChannelFragment channelFragment) {
        this.channelFragment = h1.r_2.b(channelFragment, "channelFragment == null");
      }

      public ChannelFragment getChannelFragment() {
        return this.channelFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            // writer.f receives the channel fragment's marshaller directly.
            writer.f(channelFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "channelFragment=" + channelFragment
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ChannelFragments) {
          ChannelFragments that = (ChannelFragments) o;
          return this.channelFragment.equals(that.channelFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= channelFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * reader.g with the __typename entry and a callback into a ChannelFragmentMapper created
       * once per instance; the checked holder constructor receives the result.
       */
      public static final class ChannelFragmentsMapper implements h1.m_2<ChannelFragments> {
        static final f1.n_2[] FIELDS = new f1.n_2[] {
          f1.n_2.c("__typename", "__typename", Collections.emptyList())
        };

        final ChannelFragment.ChannelFragmentMapper channelFragmentMapper = new ChannelFragment.ChannelFragmentMapper();

        @Override
        public ChannelFragments a(h1.o_2 reader) {
          final ChannelFragment channelFragment = reader.g(FIELDS[0], new h1.o_2.c_2<ChannelFragment>() {
            @Override
            public ChannelFragment a(h1.o_2 reader) {
              return channelFragmentMapper.a(reader);
            }
          });
          return new ChannelFragments(channelFragment);
        }
      }
    }
  }
}
