/*
 * Holds one episode entry as a tree of immutable value objects and moves it to and from a
 * reader/writer pair, one field at a time. Each class pairs a static fields descriptor array with
 * a constructor, a marshaller() that writes its values in array order, and value-based equals,
 * hashCode and toString whose results are cached after the first call. Each class also has a
 * Mapper whose a(reader) reads the same entries in the same order and then calls the constructor.
 * Reading starts at ThumbEpisodeFragmentMapper and passes through nested mappers down to the
 * DateTimeFragment, ImageFragment, ProgramFragment and ChannelFragment mappers, while writing
 * walks the same tree through nested marshaller() calls.
 */
package app.fragments;

import h1.r_2;

import java.util.Collections;

/**
 * Every field is final, and the three transient volatile fields only cache results derived from
 * them; once computed, those results are returned unchanged.
 */
public class ThumbEpisodeFragment {
  /**
   * Descriptor table addressed only by position: 0 __typename, 1 id, 2 title, 3 ottType, 4
   * duration, 5 drm, 6 createdAt, 7 publishedAt, 8 livestream, 9 coverImagesFull, 10 program, 11
   * channel. Inserting or reordering an entry means shifting every index in both marshaller() and
   * the mapper. The fourth argument is false for exactly the six entries the constructor passes
   * through r_2.b and true for the six it stores as given.
   */
  static final f1.n_2[] fields = {f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.b("id", "id", null, false, app.catalog.CustomType.ID, Collections.emptyList()), f1.n_2.g("title", "title", null, false, Collections.emptyList()), f1.n_2.g("ottType", "ottType", null, false, Collections.emptyList()), f1.n_2.d("duration", "duration", null, true, Collections.emptyList()), f1.n_2.f("drm", "drm", null, true, Collections.emptyList()), f1.n_2.f("createdAt", "createdAt", null, false, Collections.emptyList()), f1.n_2.f("publishedAt", "publishedAt", null, true, Collections.emptyList()), f1.n_2.f("livestream", "livestream", null, true, Collections.emptyList()), f1.n_2.f("coverImagesFull", "coverImagesFull", null, true, Collections.emptyList()), f1.n_2.f("program", "program", null, true, Collections.emptyList()), f1.n_2.f("channel", "channel", null, false, Collections.emptyList())};

  final String typename;

  final String id;

  final String title;

  /**
   * Kept as the enum. marshaller() writes its rawValue() and the mapper turns the read string back
   * with safeValueOf, so a round trip depends on those two agreeing.
   */
  final type.OttType ottType;

  /**
   * Boxed so that null can be stored; descriptor entry 4 carries true to match.
   */
  final Integer duration;

  final Drm drm;

  final CreatedAt createdAt;

  final PublishedAt publishedAt;

  final Livestream livestream;

  final CoverImagesFull coverImagesFull;

  final Program program;

  final Channel channel;

  /**
   * Cached toString result; null means it has not been built yet, and after that the first string
   * built is always returned.
   */
  private transient volatile String $toString;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true. A separate flag is needed because 0 is
   * a possible hash and so cannot mark "not computed".
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored. Because both fields are volatile, a thread that reads true
   * here also sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Six arguments pass through r_2.b: typename, id, title, ottType, createdAt and channel.
   * duration, drm, publishedAt, livestream, coverImagesFull and program are stored as given, and
   * every method that calls into them tests for null first.
   */
  public ThumbEpisodeFragment(String typename, String id, String title, type.OttType ottType,
      Integer duration, Drm drm, CreatedAt createdAt, PublishedAt publishedAt,
      Livestream livestream, CoverImagesFull coverImagesFull, Program program, Channel channel) {
    // The message passed with each r_2.b call names the argument being checked; typename is
    // reported under its wire name __typename.
    this.typename = r_2.b(typename, "__typename == null");
    this.id = r_2.b(id, "id == null");
    this.title = r_2.b(title, "title == null");
    this.ottType = r_2.b(ottType, "ottType == null");
    // Optional values are assigned with no check. marshaller, equals and hashCode branch on null
    // for them, while toString relies on string concatenation printing null as the text null.
    this.duration = duration;
    this.drm = drm;
    this.createdAt = r_2.b(createdAt, "createdAt == null");
    this.publishedAt = publishedAt;
    this.livestream = livestream;
    this.coverImagesFull = coverImagesFull;
    this.program = program;
    this.channel = r_2.b(channel, "channel == null");
  }

  public String id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public type.OttType ottType() {
    return this.ottType;
  }

  public Integer duration() {
    return this.duration;
  }

  /**
   * May return null; check it before going on to fragments().dateTimeFragment().
   */
  public PublishedAt publishedAt() {
    return this.publishedAt;
  }

  /**
   * May return null; startDateTime() and endDateTime() are reachable only through a non-null
   * Livestream.
   */
  public Livestream livestream() {
    return this.livestream;
  }

  public CoverImagesFull coverImagesFull() {
    return this.coverImagesFull;
  }

  public Program program() {
    return this.program;
  }

  public Channel channel() {
    return this.channel;
  }

  /**
   * Each call returns a new anonymous callback bound to this instance. Its a(writer) emits the
   * twelve entries in descriptor order, 0 through 11, which is the same order the mapper reads
   * them.
   */
  public h1.n_2 marshaller() {
    return new h1.n_2() {
      @Override
      public void a(h1.p_2 writer) {
        // __typename goes first, as it does in every non-Fragments marshaller and mapper here.
        writer.c(fields[0], ThumbEpisodeFragment.this.typename);
        // id is written through the custom-type overload with fields[1] cast to f1.n_2.d_2. This
        // matches how fields[1] is built with CustomType.ID and how the mapper reads it back
        // with the same cast.
        writer.b((f1.n_2.d_2) fields[1], ThumbEpisodeFragment.this.id);
        writer.c(fields[2], ThumbEpisodeFragment.this.title);
        // ottType is dereferenced without a null check, in line with the constructor routing it
        // through r_2.b. The string written here is what the mapper later converts back with
        // safeValueOf.
        writer.c(fields[3], ThumbEpisodeFragment.this.ottType.rawValue());
        // duration is passed as a possibly null Integer; no conditional is needed because no
        // method is called on it.
        writer.d(fields[4], ThumbEpisodeFragment.this.duration);
        // For an optional nested object, null is passed in place of a marshaller when the value is
        // absent, since calling marshaller() on null would throw NullPointerException. The same
        // pattern repeats for entries 7 to 10.
        writer.e(fields[5], ThumbEpisodeFragment.this.drm != null ? ThumbEpisodeFragment.this.drm.marshaller() : null);
        // createdAt, and channel further down, are dereferenced directly. They are the two nested
        // objects the constructor routes through r_2.b, so they take no null branch.
        writer.e(fields[6], ThumbEpisodeFragment.this.createdAt.marshaller());
        writer.e(fields[7], ThumbEpisodeFragment.this.publishedAt != null ? ThumbEpisodeFragment.this.publishedAt.marshaller() : null);
        writer.e(fields[8], ThumbEpisodeFragment.this.livestream != null ? ThumbEpisodeFragment.this.livestream.marshaller() : null);
        writer.e(fields[9], ThumbEpisodeFragment.this.coverImagesFull != null ? ThumbEpisodeFragment.this.coverImagesFull.marshaller() : null);
        writer.e(fields[10], ThumbEpisodeFragment.this.program != null ? ThumbEpisodeFragment.this.program.marshaller() : null);
        writer.e(fields[11], ThumbEpisodeFragment.this.channel.marshaller());
      }
    };
  }

  /**
   * Builds the string from all twelve fields on first use and caches it in $toString.
   */
  @Override
  public String toString() {
    // Concurrent first calls may each see null and each build a string. Both are built from the
    // same final fields, and whichever assignment lands last stays cached.
    if ($toString == null) {
      // Null optional fields appear as the text null; for example, an episode with no duration
      // prints duration=null.
      $toString = "ThumbEpisodeFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "ottType=" + ottType + ", "
        + "duration=" + duration + ", "
        + "drm=" + drm + ", "
        + "createdAt=" + createdAt + ", "
        + "publishedAt=" + publishedAt + ", "
        + "livestream=" + livestream + ", "
        + "coverImagesFull=" + coverImagesFull + ", "
        + "program=" + program + ", "
        + "channel=" + channel
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut, so x.equals(x) returns true without walking the nested objects.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false with no separate check. Because
    // this class is not final, instances of a subclass also pass this test.
    if (o instanceof ThumbEpisodeFragment) {
      ThumbEpisodeFragment that = (ThumbEpisodeFragment) o;
      // Required fields are compared with equals directly. Optional ones use a ternary, so two
      // nulls count as equal and null never equals a value. Nested objects compare through their
      // own equals, which makes equality deep across the tree, and && stops at the first mismatch.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.title.equals(that.title)
       && this.ottType.equals(that.ottType)
       && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
       && ((this.drm == null) ? (that.drm == null) : this.drm.equals(that.drm))
       && this.createdAt.equals(that.createdAt)
       && ((this.publishedAt == null) ? (that.publishedAt == null) : this.publishedAt.equals(that.publishedAt))
       && ((this.livestream == null) ? (that.livestream == null) : this.livestream.equals(that.livestream))
       && ((this.coverImagesFull == null) ? (that.coverImagesFull == null) : this.coverImagesFull.equals(that.coverImagesFull))
       && ((this.program == null) ? (that.program == null) : this.program.equals(that.program))
       && this.channel.equals(that.channel);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then xors
      // in the field's hash. Each earlier total is multiplied again, so swapping two field values
      // changes the result. Java int multiplication wraps silently: 1000003 * 1000003 already
      // exceeds the int range after two steps, and the wrapped value is used as is.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.ottType.hashCode();
      h *= 1000003;
      // A null optional xors in 0, the same as a value whose hash is 0. For example, duration null
      // and duration 0 contribute alike here, but equals still tells them apart.
      h ^= (duration == null) ? 0 : duration.hashCode();
      h *= 1000003;
      h ^= (drm == null) ? 0 : drm.hashCode();
      h *= 1000003;
      h ^= this.createdAt.hashCode();
      h *= 1000003;
      h ^= (publishedAt == null) ? 0 : publishedAt.hashCode();
      h *= 1000003;
      h ^= (livestream == null) ? 0 : livestream.hashCode();
      h *= 1000003;
      h ^= (coverImagesFull == null) ? 0 : coverImagesFull.hashCode();
      h *= 1000003;
      h ^= (program == null) ? 0 : program.hashCode();
      h *= 1000003;
      h ^= this.channel.hashCode();
      // The hash is stored before the flag is set. Reversing these two writes could let another
      // thread read the flag as true and return the default 0 instead of the computed hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds the required __typename plus three optional nested entries. Any combination of Fairplay,
   * Widevine and Playready is accepted, including none.
   */
  public static class Drm {
    /**
     * Entries are 0 __typename, 1 fairplay, 2 widevine and 3 playready. Only __typename is flagged
     * false, matching the single constructor argument routed through r_2.b.
     */
    static final f1.n_2[] fields = {f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.f("fairplay", "fairplay", null, true, Collections.emptyList()), f1.n_2.f("widevine", "widevine", null, true, Collections.emptyList()), f1.n_2.f("playready", "playready", null, true, Collections.emptyList())};

    final String typename;

    final Fairplay fairplay;

    final Widevine widevine;

    final Playready playready;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked; the three nested values are stored as given and may each be null.
     */
    public Drm(String typename, Fairplay fairplay, Widevine widevine, Playready playready) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fairplay = fairplay;
      this.widevine = widevine;
      this.playready = playready;
    }

    /**
     * Writes __typename and then entries 1 to 3 in index order, passing null in place of a
     * marshaller for each absent value.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(fields[0], ThumbEpisodeFragment.Drm.this.typename);
          writer.e(fields[1], ThumbEpisodeFragment.Drm.this.fairplay != null ? ThumbEpisodeFragment.Drm.this.fairplay.marshaller() : null);
          writer.e(fields[2], ThumbEpisodeFragment.Drm.this.widevine != null ? ThumbEpisodeFragment.Drm.this.widevine.marshaller() : null);
          writer.e(fields[3], ThumbEpisodeFragment.Drm.this.playready != null ? ThumbEpisodeFragment.Drm.this.playready.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Drm{"
          + "__typename=" + typename + ", "
          + "fairplay=" + fairplay + ", "
          + "widevine=" + widevine + ", "
          + "playready=" + playready
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Drm) {
        Drm that = (Drm) o;
        // typename is compared directly and each nested value null-aware. Two Drm instances with
        // the same typename and all three nested values null are therefore equal.
        return this.typename.equals(that.typename)
         && ((this.fairplay == null) ? (that.fairplay == null) : this.fairplay.equals(that.fairplay))
         && ((this.widevine == null) ? (that.widevine == null) : this.widevine.equals(that.widevine))
         && ((this.playready == null) ? (that.playready == null) : this.playready.equals(that.playready));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // When all three nested values are null, the last three steps only multiply by 1000003 and
      // xor in 0, so the result depends on typename alone.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (fairplay == null) ? 0 : fairplay.hashCode();
        h *= 1000003;
        h ^= (widevine == null) ? 0 : widevine.hashCode();
        h *= 1000003;
        h ^= (playready == null) ? 0 : playready.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per nested type, created with the DrmMapper and reused on every a(reader)
     * call. Those three mappers have no fields, so reuse carries nothing from one read to the
     * next.
     */
    public static final class DrmMapper implements h1.m_2<Drm> {
      final Fairplay.FairplayMapper fairplayFieldMapper = new Fairplay.FairplayMapper();

      final Widevine.WidevineMapper widevineFieldMapper = new Widevine.WidevineMapper();

      final Playready.PlayreadyMapper playreadyFieldMapper = new Playready.PlayreadyMapper();

      @Override
      public Drm a(h1.o_2 reader) {
        // Reads in the same order marshaller() writes: __typename first, then entries 1 to 3.
        final String typename = reader.c(fields[0]);
        // Each nested entry goes through reader.f with an anonymous callback that forwards the
        // reader to the matching field mapper. Whatever reader.f returns goes straight to the
        // constructor, which stores these three without any check.
        final Fairplay fairplay = reader.f(fields[1], new h1.o_2.c_2<Fairplay>() {
          @Override
          public Fairplay a(h1.o_2 reader) {
            return fairplayFieldMapper.a(reader);
          }
        });
        final Widevine widevine = reader.f(fields[2], new h1.o_2.c_2<Widevine>() {
          @Override
          public Widevine a(h1.o_2 reader) {
            return widevineFieldMapper.a(reader);
          }
        });
        final Playready playready = reader.f(fields[3], new h1.o_2.c_2<Playready>() {
          @Override
          public Playready a(h1.o_2 reader) {
            return playreadyFieldMapper.a(reader);
          }
        });
        return new Drm(typename, fairplay, widevine, playready);
      }
    }
  }

  /**
   * Wraps one DateTimeFragment. The outer object carries __typename, and a Fragments object
   * carries the fragment, which is written into the same level instead of under a separate entry.
   */
  public static class CreatedAt {
    /**
     * fields[0] is the descriptor that marshaller() and CreatedAtMapper use for __typename.
     */
    static final f1.n_2[] fields = {f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final CreatedAtFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments go through r_2.b, so unlike the top-level optional entries a CreatedAt has no
     * nullable member.
     */
    public CreatedAt(String typename, CreatedAtFragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(fields[0], ThumbEpisodeFragment.CreatedAt.this.typename);
          // The writer that just received __typename is handed to the fragments' marshaller rather
          // than a new nested entry, so the fragment's content lands beside __typename.
          // CreatedAtMapper mirrors this by giving its own reader to the fragments mapper.
          ThumbEpisodeFragment.CreatedAt.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The fragments part prints through its own toString, which begins with Fragments{ rather
        // than a class-specific name.
        $toString = "CreatedAt{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatedAt) {
        CreatedAt that = (CreatedAt) o;
        // Both members are required, so plain equals on each is enough.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a typename hash t and a fragments hash f, the result is ((1000003 ^ t) * 1000003) ^
        // f, computed in wrapping int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds exactly one DateTimeFragment, which the constructor routes through r_2.b.
     */
    public static class CreatedAtFragments {
      final DateTimeFragment dateTimeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public CreatedAtFragments(DateTimeFragment dateTimeFragment) {
        this.dateTimeFragment = r_2.b(dateTimeFragment, "dateTimeFragment == null");
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            // Passes the fragment's own marshaller to writer.f with no descriptor. The writer is
            // the one the enclosing CreatedAt marshaller handed down, so the output joins the
            // object that already holds __typename.
            writer.f(ThumbEpisodeFragment.CreatedAt.CreatedAtFragments.this.dateTimeFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // Every Fragments class here prints the same Fragments{ prefix; only the enclosing
          // object's toString shows which kind it is.
          $toString = "Fragments{"
            + "dateTimeFragment=" + dateTimeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CreatedAtFragments) {
          CreatedAtFragments that = (CreatedAtFragments) o;
          return this.dateTimeFragment.equals(that.dateTimeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // The result is 1000003 ^ dateTimeFragment.hashCode(). For example, a fragment hash of 5
          // gives 0xF4243 ^ 0x5 = 0xF4246, which is 1000006.
          int h = 1;
          h *= 1000003;
          h ^= this.dateTimeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Owns a one-entry descriptor table built with f1.n_2.c from __typename, plus a
       * DateTimeFragmentMapper that is reused across calls.
       */
      public static final class CreatedAtFragmentsMapper implements h1.m_2<CreatedAtFragments> {
        static final f1.n_2[] fields = {f1.n_2.c("__typename", "__typename", Collections.emptyList())};

        final DateTimeFragment.DateTimeFragmentMapper dateTimeFragmentFieldMapper = new DateTimeFragment.DateTimeFragmentMapper();

        @Override
        public CreatedAtFragments a(h1.o_2 reader) {
          // reader.g receives this entry and a callback that forwards the reader to the
          // DateTimeFragmentMapper. The result goes to the constructor, which routes it through
          // r_2.b.
          final DateTimeFragment dateTimeFragment = reader.g(fields[0], new h1.o_2.c_2<DateTimeFragment>() {
            @Override
            public DateTimeFragment a(h1.o_2 reader) {
              return dateTimeFragmentFieldMapper.a(reader);
            }
          });
          return new CreatedAtFragments(dateTimeFragment);
        }
      }
    }

    /**
     * Reads __typename through the outer fields[0], then calls the fragments mapper directly with
     * the same reader rather than through reader.f. This matches marshaller() writing the fragment
     * into the same writer.
     */
    public static final class CreatedAtMapper implements h1.m_2<CreatedAt> {
      final CreatedAtFragments.CreatedAtFragmentsMapper fragmentsFieldMapper = new CreatedAtFragments.CreatedAtFragmentsMapper();

      @Override
      public CreatedAt a(h1.o_2 reader) {
        final String typename = reader.c(fields[0]);
        final CreatedAtFragments fragments = fragmentsFieldMapper.a(reader);
        return new CreatedAt(typename, fragments);
      }
    }
  }

  /**
   * Same layout as CreatedAt around a DateTimeFragment. It is reachable through the top-level
   * publishedAt(), which may return null, and it exposes fragments() to callers.
   */
  public static class PublishedAt {
    static final f1.n_2[] fields = {f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final PublishedAtFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PublishedAt(String typename, PublishedAtFragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    /**
     * Returns the object the constructor routed through r_2.b; callers continue to
     * dateTimeFragment() for the wrapped DateTimeFragment.
     */
    public PublishedAtFragments fragments() {
      return this.fragments;
    }

    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(fields[0], ThumbEpisodeFragment.PublishedAt.this.typename);
          // Same flattening as CreatedAt: the fragment's content is written through the writer
          // that already holds __typename.
          ThumbEpisodeFragment.PublishedAt.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PublishedAt{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PublishedAt) {
        PublishedAt that = (PublishedAt) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Same shape as CreatedAtFragments, but a separate type. Because equals tests instanceof on
     * its own class, an instance of one never equals an instance of the other, even when both hold
     * the same DateTimeFragment.
     */
    public static class PublishedAtFragments {
      final DateTimeFragment dateTimeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public PublishedAtFragments(DateTimeFragment dateTimeFragment) {
        this.dateTimeFragment = r_2.b(dateTimeFragment, "dateTimeFragment == null");
      }

      /**
       * Final step of publishedAt().fragments().dateTimeFragment(); only the first call in that
       * chain can return null.
       */
      public DateTimeFragment dateTimeFragment() {
        return this.dateTimeFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            writer.f(ThumbEpisodeFragment.PublishedAt.PublishedAtFragments.this.dateTimeFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "dateTimeFragment=" + dateTimeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PublishedAtFragments) {
          PublishedAtFragments that = (PublishedAtFragments) o;
          return this.dateTimeFragment.equals(that.dateTimeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.dateTimeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Same steps as CreatedAtFragmentsMapper: one __typename-keyed entry built with f1.n_2.c and
       * read with reader.g, with the DateTimeFragmentMapper doing the nested work.
       */
      public static final class PublishedAtFragmentsMapper implements h1.m_2<PublishedAtFragments> {
        static final f1.n_2[] fields = {f1.n_2.c("__typename", "__typename", Collections.emptyList())};

        final DateTimeFragment.DateTimeFragmentMapper dateTimeFragmentFieldMapper = new DateTimeFragment.DateTimeFragmentMapper();

        @Override
        public PublishedAtFragments a(h1.o_2 reader) {
          final DateTimeFragment dateTimeFragment = reader.g(fields[0], new h1.o_2.c_2<DateTimeFragment>() {
            @Override
            public DateTimeFragment a(h1.o_2 reader) {
              return dateTimeFragmentFieldMapper.a(reader);
            }
          });
          return new PublishedAtFragments(dateTimeFragment);
        }
      }
    }

    /**
     * Reached from the top-level mapper through the reader.f callback for entry 7. The reader is
     * then shared with the fragments mapper, as it is for CreatedAt.
     */
    public static final class PublishedAtMapper implements h1.m_2<PublishedAt> {
      final PublishedAtFragments.PublishedAtFragmentsMapper fragmentsFieldMapper = new PublishedAtFragments.PublishedAtFragmentsMapper();

      @Override
      public PublishedAt a(h1.o_2 reader) {
        final String typename = reader.c(fields[0]);
        final PublishedAtFragments fragments = fragmentsFieldMapper.a(reader);
        return new PublishedAt(typename, fragments);
      }
    }
  }

  /**
   * Start and end are required nested objects and isLivestreamStarted is a primitive, so a
   * Livestream has no nullable member. The Livestream itself is still optional at the top level.
   */
  public static class Livestream {
    /**
     * Entries are 0 __typename, 1 startDateTime, 2 endDateTime and 3 isLivestreamStarted, all
     * flagged false. The boolean entry is built with f1.n_2.a and paired with writer.a and
     * reader.b.
     */
    static final f1.n_2[] fields = {f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.f("startDateTime", "startDateTime", null, false, Collections.emptyList()), f1.n_2.f("endDateTime", "endDateTime", null, false, Collections.emptyList()), f1.n_2.a("isLivestreamStarted", "isLivestreamStarted", null, false, Collections.emptyList())};

    final String typename;

    final StartDateTime startDateTime;

    final EndDateTime endDateTime;

    /**
     * Primitive, so it cannot be null; equals compares it with ==.
     */
    final boolean isLivestreamStarted;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The three object arguments go through r_2.b; the boolean needs no check.
     */
    public Livestream(String typename, StartDateTime startDateTime, EndDateTime endDateTime,
        boolean isLivestreamStarted) {
      this.typename = r_2.b(typename, "__typename == null");
      this.startDateTime = r_2.b(startDateTime, "startDateTime == null");
      this.endDateTime = r_2.b(endDateTime, "endDateTime == null");
      this.isLivestreamStarted = isLivestreamStarted;
    }

    public StartDateTime startDateTime() {
      return this.startDateTime;
    }

    public EndDateTime endDateTime() {
      return this.endDateTime;
    }

    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(fields[0], ThumbEpisodeFragment.Livestream.this.typename);
          // startDateTime and endDateTime are dereferenced with no null branch, in line with their
          // r_2.b checks in the constructor.
          writer.e(fields[1], ThumbEpisodeFragment.Livestream.this.startDateTime.marshaller());
          writer.e(fields[2], ThumbEpisodeFragment.Livestream.this.endDateTime.marshaller());
          writer.a(fields[3], ThumbEpisodeFragment.Livestream.this.isLivestreamStarted);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Livestream{"
          + "__typename=" + typename + ", "
          + "startDateTime=" + startDateTime + ", "
          + "endDateTime=" + endDateTime + ", "
          + "isLivestreamStarted=" + isLivestreamStarted
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Livestream) {
        Livestream that = (Livestream) o;
        return this.typename.equals(that.typename)
         && this.startDateTime.equals(that.startDateTime)
         && this.endDateTime.equals(that.endDateTime)
         && this.isLivestreamStarted == that.isLivestreamStarted;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.startDateTime.hashCode();
        h *= 1000003;
        h ^= this.endDateTime.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false. Two Livestreams that differ only
        // in this flag therefore end with hashes that differ by xor 26 (1231 ^ 1237).
        h ^= Boolean.valueOf(this.isLivestreamStarted).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a StartDateTimeMapper and an EndDateTimeMapper that are reused across calls.
     */
    public static final class LivestreamMapper implements h1.m_2<Livestream> {
      final StartDateTime.StartDateTimeMapper startDateTimeFieldMapper = new StartDateTime.StartDateTimeMapper();

      final EndDateTime.EndDateTimeMapper endDateTimeFieldMapper = new EndDateTime.EndDateTimeMapper();

      @Override
      public Livestream a(h1.o_2 reader) {
        final String typename = reader.c(fields[0]);
        // Both date entries go through reader.f callbacks, and their values then meet the
        // constructor's r_2.b checks.
        final StartDateTime startDateTime = reader.f(fields[1], new h1.o_2.c_2<StartDateTime>() {
          @Override
          public StartDateTime a(h1.o_2 reader) {
            return startDateTimeFieldMapper.a(reader);
          }
        });
        final EndDateTime endDateTime = reader.f(fields[2], new h1.o_2.c_2<EndDateTime>() {
          @Override
          public EndDateTime a(h1.o_2 reader) {
            return endDateTimeFieldMapper.a(reader);
          }
        });
        // Read last, matching its write position as entry 3.
        final boolean isLivestreamStarted = reader.b(fields[3]);
        return new Livestream(typename, startDateTime, endDateTime, isLivestreamStarted);
      }
    }
  }

  /**
   * Wraps one ImageFragment the way CreatedAt wraps a DateTimeFragment: __typename plus a
   * Fragments object written into the same level.
   */
  public static class CoverImagesFull {
    static final f1.n_2[] fields = {f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final CoverImagesFullFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CoverImagesFull(String typename, CoverImagesFullFragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    /**
     * Reaches the ImageFragment via fragments().imageFragment(); the top-level coverImagesFull()
     * above it may return null.
     */
    public CoverImagesFullFragments fragments() {
      return this.fragments;
    }

    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(fields[0], ThumbEpisodeFragment.CoverImagesFull.this.typename);
          ThumbEpisodeFragment.CoverImagesFull.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CoverImagesFull{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CoverImagesFull) {
        CoverImagesFull that = (CoverImagesFull) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one ImageFragment, which the constructor routes through r_2.b.
     */
    public static class CoverImagesFullFragments {
      final ImageFragment imageFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public CoverImagesFullFragments(ImageFragment imageFragment) {
        this.imageFragment = r_2.b(imageFragment, "imageFragment == null");
      }

      public ImageFragment imageFragment() {
        return this.imageFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            // Writes the ImageFragment's marshaller output into the writer it was handed, with no
            // descriptor entry of its own.
            writer.f(ThumbEpisodeFragment.CoverImagesFull.CoverImagesFullFragments.this.imageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "imageFragment=" + imageFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CoverImagesFullFragments) {
          CoverImagesFullFragments that = (CoverImagesFullFragments) o;
          return this.imageFragment.equals(that.imageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.imageFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Same reading scheme as the DateTimeFragment holders, with an ImageFragmentMapper in place
       * of the DateTimeFragmentMapper.
       */
      public static final class CoverImagesFullFragmentsMapper implements h1.m_2<CoverImagesFullFragments> {
        static final f1.n_2[] fields = {f1.n_2.c("__typename", "__typename", Collections.emptyList())};

        final ImageFragment.ImageFragmentMapper imageFragmentFieldMapper = new ImageFragment.ImageFragmentMapper();

        @Override
        public CoverImagesFullFragments a(h1.o_2 reader) {
          final ImageFragment imageFragment = reader.g(fields[0], new h1.o_2.c_2<ImageFragment>() {
            @Override
            public ImageFragment a(h1.o_2 reader) {
              return imageFragmentFieldMapper.a(reader);
            }
          });
          return new CoverImagesFullFragments(imageFragment);
        }
      }
    }

    /**
     * Reads __typename, then hands the same reader to the fragments mapper so the ImageFragment is
     * read from that level.
     */
    public static final class CoverImagesFullMapper implements h1.m_2<CoverImagesFull> {
      final CoverImagesFullFragments.CoverImagesFullFragmentsMapper fragmentsFieldMapper = new CoverImagesFullFragments.CoverImagesFullFragmentsMapper();

      @Override
      public CoverImagesFull a(h1.o_2 reader) {
        final String typename = reader.c(fields[0]);
        final CoverImagesFullFragments fragments = fragmentsFieldMapper.a(reader);
        return new CoverImagesFull(typename, fragments);
      }
    }
  }

  /**
   * Wraps one ProgramFragment in the __typename-plus-Fragments layout; it is optional at the top
   * level as entry 10.
   */
  public static class Program {
    static final f1.n_2[] fields = {f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final ProgramFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Program(String typename, ProgramFragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public ProgramFragments fragments() {
      return this.fragments;
    }

    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(fields[0], ThumbEpisodeFragment.Program.this.typename);
          ThumbEpisodeFragment.Program.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Program{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Program) {
        Program that = (Program) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one ProgramFragment, reached as program().fragments().programFragment() once program()
     * has been checked for null.
     */
    public static class ProgramFragments {
      final ProgramFragment programFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ProgramFragments(ProgramFragment programFragment) {
        this.programFragment = r_2.b(programFragment, "programFragment == null");
      }

      public ProgramFragment programFragment() {
        return this.programFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            writer.f(ThumbEpisodeFragment.Program.ProgramFragments.this.programFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "programFragment=" + programFragment
            + "}";
        }
        return $toString;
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.programFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Uses a ProgramFragmentMapper behind its single f1.n_2.c entry and reader.g.
       */
      public static final class ProgramFragmentsMapper implements h1.m_2<ProgramFragments> {
        static final f1.n_2[] fields = {f1.n_2.c("__typename", "__typename", Collections.emptyList())};

        final ProgramFragment.ProgramFragmentMapper programFragmentFieldMapper = new ProgramFragment.ProgramFragmentMapper();

        @Override
        public ProgramFragments a(h1.o_2 reader) {
          final ProgramFragment programFragment = reader.g(fields[0], new h1.o_2.c_2<ProgramFragment>() {
            @Override
            public ProgramFragment a(h1.o_2 reader) {
              return programFragmentFieldMapper.a(reader);
            }
          });
          return new ProgramFragments(programFragment);
        }
      }
    }

    /**
     * Same two-step read as the other wrapper mappers: the outer __typename first, then the
     * fragments mapper on the same reader.
     */
    public static final class ProgramMapper implements h1.m_2<Program> {
      final ProgramFragments.ProgramFragmentsMapper fragmentsFieldMapper = new ProgramFragments.ProgramFragmentsMapper();

      @Override
      public Program a(h1.o_2 reader) {
        final String typename = reader.c(fields[0]);
        final ProgramFragments fragments = fragmentsFieldMapper.a(reader);
        return new Program(typename, fragments);
      }
    }
  }

  /**
   * Wraps one ChannelFragment in the same layout. Unlike Program, it is a required top-level entry
   * (index 11, flagged false), so the top-level marshaller calls its marshaller() with no null
   * branch.
   */
  public static class Channel {
    static final f1.n_2[] fields = {f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final ChannelFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Channel(String typename, ChannelFragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public ChannelFragments fragments() {
      return this.fragments;
    }

    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(fields[0], ThumbEpisodeFragment.Channel.this.typename);
          ThumbEpisodeFragment.Channel.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Channel{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channel) {
        Channel that = (Channel) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one ChannelFragment, which the constructor routes through r_2.b.
     */
    public static class ChannelFragments {
      final ChannelFragment channelFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ChannelFragments(ChannelFragment channelFragment) {
        this.channelFragment = r_2.b(channelFragment, "channelFragment == null");
      }

      public ChannelFragment channelFragment() {
        return this.channelFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            writer.f(ThumbEpisodeFragment.Channel.ChannelFragments.this.channelFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "channelFragment=" + channelFragment
            + "}";
        }
        return $toString;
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.channelFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the ChannelFragment through reader.g with a ChannelFragmentMapper that is created
       * once and reused.
       */
      public static final class ChannelFragmentsMapper implements h1.m_2<ChannelFragments> {
        static final f1.n_2[] fields = {f1.n_2.c("__typename", "__typename", Collections.emptyList())};

        final ChannelFragment.ChannelFragmentMapper channelFragmentFieldMapper = new ChannelFragment.ChannelFragmentMapper();

        @Override
        public ChannelFragments a(h1.o_2 reader) {
          final ChannelFragment channelFragment = reader.g(fields[0], new h1.o_2.c_2<ChannelFragment>() {
            @Override
            public ChannelFragment a(h1.o_2 reader) {
              return channelFragmentFieldMapper.a(reader);
            }
          });
          return new ChannelFragments(channelFragment);
        }
      }
    }

    /**
     * Reads __typename, then passes the same reader to the fragments mapper, as the top-level
     * mapper's callback for entry 11 expects.
     */
    public static final class ChannelMapper implements h1.m_2<Channel> {
      final ChannelFragments.ChannelFragmentsMapper fragmentsFieldMapper = new ChannelFragments.ChannelFragmentsMapper();

      @Override
      public Channel a(h1.o_2 reader) {
        final String typename = reader.c(fields[0]);
        final ChannelFragments fragments = fragmentsFieldMapper.a(reader);
        return new Channel(typename, fragments);
      }
    }
  }

  /**
   * DateTimeFragment wrapper used as Livestream's required end value; its layout and reading match
   * CreatedAt, with fragments() exposed.
   */
  public static class EndDateTime {
    static final f1.n_2[] fields = {f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final EndDateTimeFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public EndDateTime(String typename, EndDateTimeFragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public EndDateTimeFragments fragments() {
      return this.fragments;
    }

    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(fields[0], ThumbEpisodeFragment.EndDateTime.this.typename);
          ThumbEpisodeFragment.EndDateTime.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EndDateTime{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EndDateTime) {
        EndDateTime that = (EndDateTime) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Same shape as the other DateTimeFragment holders. equals only matches another
     * EndDateTimeFragments, never a StartDateTimeFragments holding the same fragment.
     */
    public static class EndDateTimeFragments {
      final DateTimeFragment dateTimeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public EndDateTimeFragments(DateTimeFragment dateTimeFragment) {
        this.dateTimeFragment = r_2.b(dateTimeFragment, "dateTimeFragment == null");
      }

      public DateTimeFragment dateTimeFragment() {
        return this.dateTimeFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            writer.f(ThumbEpisodeFragment.EndDateTime.EndDateTimeFragments.this.dateTimeFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "dateTimeFragment=" + dateTimeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EndDateTimeFragments) {
          EndDateTimeFragments that = (EndDateTimeFragments) o;
          return this.dateTimeFragment.equals(that.dateTimeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.dateTimeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class EndDateTimeFragmentsMapper implements h1.m_2<EndDateTimeFragments> {
        static final f1.n_2[] fields = {f1.n_2.c("__typename", "__typename", Collections.emptyList())};

        final DateTimeFragment.DateTimeFragmentMapper dateTimeFragmentFieldMapper = new DateTimeFragment.DateTimeFragmentMapper();

        @Override
        public EndDateTimeFragments a(h1.o_2 reader) {
          final DateTimeFragment dateTimeFragment = reader.g(fields[0], new h1.o_2.c_2<DateTimeFragment>() {
            @Override
            public DateTimeFragment a(h1.o_2 reader) {
              return dateTimeFragmentFieldMapper.a(reader);
            }
          });
          return new EndDateTimeFragments(dateTimeFragment);
        }
      }
    }

    /**
     * Invoked by LivestreamMapper for entry 2; it reads __typename and then passes the same reader
     * to the fragments mapper.
     */
    public static final class EndDateTimeMapper implements h1.m_2<EndDateTime> {
      final EndDateTimeFragments.EndDateTimeFragmentsMapper fragmentsFieldMapper = new EndDateTimeFragments.EndDateTimeFragmentsMapper();

      @Override
      public EndDateTime a(h1.o_2 reader) {
        final String typename = reader.c(fields[0]);
        final EndDateTimeFragments fragments = fragmentsFieldMapper.a(reader);
        return new EndDateTime(typename, fragments);
      }
    }
  }

  /**
   * Livestream's required start value, built exactly like EndDateTime. The two remain distinct
   * types, so equals never matches across them.
   */
  public static class StartDateTime {
    static final f1.n_2[] fields = {f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final StartDateTimeFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public StartDateTime(String typename, StartDateTimeFragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public StartDateTimeFragments fragments() {
      return this.fragments;
    }

    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(fields[0], ThumbEpisodeFragment.StartDateTime.this.typename);
          ThumbEpisodeFragment.StartDateTime.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "StartDateTime{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StartDateTime) {
        StartDateTime that = (StartDateTime) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the DateTimeFragment for the start value; the constructor routes it through r_2.b.
     */
    public static class StartDateTimeFragments {
      final DateTimeFragment dateTimeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public StartDateTimeFragments(DateTimeFragment dateTimeFragment) {
        this.dateTimeFragment = r_2.b(dateTimeFragment, "dateTimeFragment == null");
      }

      public DateTimeFragment dateTimeFragment() {
        return this.dateTimeFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            writer.f(ThumbEpisodeFragment.StartDateTime.StartDateTimeFragments.this.dateTimeFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "dateTimeFragment=" + dateTimeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof StartDateTimeFragments) {
          StartDateTimeFragments that = (StartDateTimeFragments) o;
          return this.dateTimeFragment.equals(that.dateTimeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.dateTimeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class StartDateTimeFragmentsMapper implements h1.m_2<StartDateTimeFragments> {
        static final f1.n_2[] fields = {f1.n_2.c("__typename", "__typename", Collections.emptyList())};

        final DateTimeFragment.DateTimeFragmentMapper dateTimeFragmentFieldMapper = new DateTimeFragment.DateTimeFragmentMapper();

        @Override
        public StartDateTimeFragments a(h1.o_2 reader) {
          final DateTimeFragment dateTimeFragment = reader.g(fields[0], new h1.o_2.c_2<DateTimeFragment>() {
            @Override
            public DateTimeFragment a(h1.o_2 reader) {
              return dateTimeFragmentFieldMapper.a(reader);
            }
          });
          return new StartDateTimeFragments(dateTimeFragment);
        }
      }
    }

    /**
     * Invoked by LivestreamMapper for entry 1, following the same two-step read as
     * EndDateTimeMapper.
     */
    public static final class StartDateTimeMapper implements h1.m_2<StartDateTime> {
      final StartDateTimeFragments.StartDateTimeFragmentsMapper fragmentsFieldMapper = new StartDateTimeFragments.StartDateTimeFragmentsMapper();

      @Override
      public StartDateTime a(h1.o_2 reader) {
        final String typename = reader.c(fields[0]);
        final StartDateTimeFragments fragments = fragmentsFieldMapper.a(reader);
        return new StartDateTime(typename, fragments);
      }
    }
  }

  /**
   * Flat record of three required strings (__typename, url, license) with no nested objects.
   * Widevine and Fairplay below share this layout and code but are separate types that never equal
   * one another.
   */
  public static class Playready {
    /**
     * Entries are 0 __typename, 1 url and 2 license, all built with f1.n_2.g and flagged false,
     * matching the three r_2.b checks in the constructor.
     */
    static final f1.n_2[] fields = {f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.g("url", "url", null, false, Collections.emptyList()), f1.n_2.g("license", "license", null, false, Collections.emptyList())};

    final String typename;

    final String url;

    final String license;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Playready(String typename, String url, String license) {
      this.typename = r_2.b(typename, "__typename == null");
      this.url = r_2.b(url, "url == null");
      this.license = r_2.b(license, "license == null");
    }

    /**
     * Writes the three strings in index order with writer.c, the same order PlayreadyMapper reads
     * them.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(fields[0], ThumbEpisodeFragment.Playready.this.typename);
          writer.c(fields[1], ThumbEpisodeFragment.Playready.this.url);
          writer.c(fields[2], ThumbEpisodeFragment.Playready.this.license);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Playready{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "license=" + license
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Playready) {
        Playready that = (Playready) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url)
         && this.license.equals(that.license);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Computes ((1000003 ^ typename) * 1000003 ^ url) * 1000003 ^ license in wrapping int
        // arithmetic, so swapping the url and license values changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        h *= 1000003;
        h ^= this.license.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no state, so the single instance held by DrmMapper can be reused for every read.
     */
    public static final class PlayreadyMapper implements h1.m_2<Playready> {
      @Override
      public Playready a(h1.o_2 reader) {
        final String typename = reader.c(fields[0]);
        final String url = reader.c(fields[1]);
        final String license = reader.c(fields[2]);
        return new Playready(typename, url, license);
      }
    }
  }

  /**
   * Same three-string layout as Playready, reached through Drm entry 2.
   */
  public static class Widevine {
    static final f1.n_2[] fields = {f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.g("url", "url", null, false, Collections.emptyList()), f1.n_2.g("license", "license", null, false, Collections.emptyList())};

    final String typename;

    final String url;

    final String license;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Widevine(String typename, String url, String license) {
      this.typename = r_2.b(typename, "__typename == null");
      this.url = r_2.b(url, "url == null");
      this.license = r_2.b(license, "license == null");
    }

    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(fields[0], ThumbEpisodeFragment.Widevine.this.typename);
          writer.c(fields[1], ThumbEpisodeFragment.Widevine.this.url);
          writer.c(fields[2], ThumbEpisodeFragment.Widevine.this.license);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Widevine{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "license=" + license
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Widevine) {
        Widevine that = (Widevine) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url)
         && this.license.equals(that.license);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        h *= 1000003;
        h ^= this.license.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless reader for Drm entry 2; it reads __typename, url and license in write order.
     */
    public static final class WidevineMapper implements h1.m_2<Widevine> {
      @Override
      public Widevine a(h1.o_2 reader) {
        final String typename = reader.c(fields[0]);
        final String url = reader.c(fields[1]);
        final String license = reader.c(fields[2]);
        return new Widevine(typename, url, license);
      }
    }
  }

  /**
   * Same three-string layout as Playready, reached through Drm entry 1.
   */
  public static class Fairplay {
    static final f1.n_2[] fields = {f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.g("url", "url", null, false, Collections.emptyList()), f1.n_2.g("license", "license", null, false, Collections.emptyList())};

    final String typename;

    final String url;

    final String license;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fairplay(String typename, String url, String license) {
      this.typename = r_2.b(typename, "__typename == null");
      this.url = r_2.b(url, "url == null");
      this.license = r_2.b(license, "license == null");
    }

    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(fields[0], ThumbEpisodeFragment.Fairplay.this.typename);
          writer.c(fields[1], ThumbEpisodeFragment.Fairplay.this.url);
          writer.c(fields[2], ThumbEpisodeFragment.Fairplay.this.license);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fairplay{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "license=" + license
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fairplay) {
        Fairplay that = (Fairplay) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url)
         && this.license.equals(that.license);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        h *= 1000003;
        h ^= this.license.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless reader for Drm entry 1; it reads the three strings in the order marshaller()
     * writes them.
     */
    public static final class FairplayMapper implements h1.m_2<Fairplay> {
      @Override
      public Fairplay a(h1.o_2 reader) {
        final String typename = reader.c(fields[0]);
        final String url = reader.c(fields[1]);
        final String license = reader.c(fields[2]);
        return new Fairplay(typename, url, license);
      }
    }
  }

  /**
   * Builds the whole episode tree. It creates one mapper per nested object type, reuses them
   * across calls, and reads entries 0 to 11 in the order marshaller() writes them before calling
   * the constructor once.
   */
  public static final class ThumbEpisodeFragmentMapper implements h1.m_2<ThumbEpisodeFragment> {
    final Drm.DrmMapper drmFieldMapper = new Drm.DrmMapper();

    final CreatedAt.CreatedAtMapper createdAtFieldMapper = new CreatedAt.CreatedAtMapper();

    final PublishedAt.PublishedAtMapper publishedAtFieldMapper = new PublishedAt.PublishedAtMapper();

    final Livestream.LivestreamMapper livestreamFieldMapper = new Livestream.LivestreamMapper();

    final CoverImagesFull.CoverImagesFullMapper coverImagesFullFieldMapper = new CoverImagesFull.CoverImagesFullMapper();

    final Program.ProgramMapper programFieldMapper = new Program.ProgramMapper();

    final Channel.ChannelMapper channelFieldMapper = new Channel.ChannelMapper();

    /**
     * Entries built with g are read with reader.c, the b-built id with reader.a, the d-built
     * duration with reader.d, and f-built objects with reader.f. marshaller() uses writer.c,
     * writer.b, writer.d and writer.e for the same entries, so changing an entry's factory means
     * changing both calls.
     */
    @Override
    public ThumbEpisodeFragment a(h1.o_2 reader) {
      final String typename = reader.c(fields[0]);
      // Reader-side counterpart of the id write. The cast holds only while fields[1] is an
      // f1.n_2.d_2 instance; changing how that entry is built can break both this read and the
      // write in marshaller() with a ClassCastException.
      final String id = reader.a((f1.n_2.d_2) fields[1]);
      final String title = reader.c(fields[2]);
      final type.OttType ottType;
      final String ottTypeStr = reader.c(fields[3]);
      // safeValueOf is reached only with a non-null string. A null string leaves ottType null,
      // which then goes into the constructor's r_2.b check carrying the message "ottType == null".
      ottType = ottTypeStr != null ? type.OttType.safeValueOf(ottTypeStr) : null;
      final Integer duration = reader.d(fields[4]);
      // Optional nested entries 5, 7, 8, 9 and 10 go to the constructor exactly as reader.f
      // returns them, and the constructor stores them without a check.
      final Drm drm = reader.f(fields[5], new h1.o_2.c_2<Drm>() {
        @Override
        public Drm a(h1.o_2 reader) {
          return drmFieldMapper.a(reader);
        }
      });
      // createdAt, and channel at entry 11, are passed to constructor arguments checked by r_2.b,
      // unlike the optional entries around them.
      final CreatedAt createdAt = reader.f(fields[6], new h1.o_2.c_2<CreatedAt>() {
        @Override
        public CreatedAt a(h1.o_2 reader) {
          return createdAtFieldMapper.a(reader);
        }
      });
      final PublishedAt publishedAt = reader.f(fields[7], new h1.o_2.c_2<PublishedAt>() {
        @Override
        public PublishedAt a(h1.o_2 reader) {
          return publishedAtFieldMapper.a(reader);
        }
      });
      final Livestream livestream = reader.f(fields[8], new h1.o_2.c_2<Livestream>() {
        @Override
        public Livestream a(h1.o_2 reader) {
          return livestreamFieldMapper.a(reader);
        }
      });
      final CoverImagesFull coverImagesFull = reader.f(fields[9], new h1.o_2.c_2<CoverImagesFull>() {
        @Override
        public CoverImagesFull a(h1.o_2 reader) {
          return coverImagesFullFieldMapper.a(reader);
        }
      });
      final Program program = reader.f(fields[10], new h1.o_2.c_2<Program>() {
        @Override
        public Program a(h1.o_2 reader) {
          return programFieldMapper.a(reader);
        }
      });
      final Channel channel = reader.f(fields[11], new h1.o_2.c_2<Channel>() {
        @Override
        public Channel a(h1.o_2 reader) {
          return channelFieldMapper.a(reader);
        }
      });
      // The argument order must match the constructor signature. typename, id and title are all
      // Strings, so swapping any two of them would still compile and would go unnoticed until the
      // data came out wrong.
      return new ThumbEpisodeFragment(typename, id, title, ottType, duration, drm, createdAt, publishedAt, livestream, coverImagesFull, program, channel);
    }
  }
}
