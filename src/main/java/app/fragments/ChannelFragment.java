/*
 * Holds one channel record (type name, id, title, episode count and three optional nested image
 * objects) that is read from and written back to a response through descriptor arrays.
 * ChannelFragmentMapper builds an instance by reading FIELDS in index order. It hands each nested
 * object to the mapper for AvatarFull, FeatureImage or FeatureImageFull, and each of those reads
 * its own type name and passes the same reader to a Fragments mapper that builds an ImageFragment.
 * marshaller() walks the same indexes in the same order to write the values back. Each value class
 * caches its toString and hashCode on first use, and because all data fields are final, the caches
 * never go stale.
 */
package app.fragments;

import app.catalog.CustomType;
import h1.r_2;

import java.util.Collections;

/**
 * Immutable once constructed; equality, hash and text form cover all seven fields, including the
 * three image objects, which may be null.
 */
public class ChannelFragment {
  // Response field descriptors shared by the mapper and the marshaller
  static final f1.n_2[] FIELDS = {
    f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
    f1.n_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    f1.n_2.g("title", "title", null, false, Collections.emptyList()),
    f1.n_2.d("episodeCount", "episodeCount", null, false, Collections.emptyList()),
    f1.n_2.f("avatarFull", "avatarFull", null, true, Collections.emptyList()),
    f1.n_2.f("featureImage", "featureImage", null, true, Collections.emptyList()),
    f1.n_2.f("featureImageFull", "featureImageFull", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String title;

  final int episodeCount;

  /**
   * The three image fields may be null: the constructor stores them as given, and equals, hashCode
   * and marshaller all test them for null before use.
   */
  final AvatarFull avatarFull;

  final FeatureImage featureImage;

  final FeatureImageFull featureImageFull;

  /**
   * Lazily filled by toString; transient so Java serialization skips it, volatile so a value
   * written by one thread is visible to others.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * A separate flag rather than testing cachedHashCode for zero, since zero can be a real hash
   * result; it is written after cachedHashCode, so a thread that reads true also sees the stored
   * hash.
   */
  private transient volatile boolean hashCodeComputed;

  public ChannelFragment(String typename, String id, String title,
      int episodeCount, AvatarFull avatarFull, FeatureImage featureImage,
      FeatureImageFull featureImageFull) {
    // typename, id and title each pass through r_2.b with a message naming the field; the other
    // four values are stored as given.
    this.typename = r_2.b(typename, "__typename == null");
    this.id = r_2.b(id, "id == null");
    this.title = r_2.b(title, "title == null");
    // A primitive, so every instance carries a count and there is no absent case to handle.
    this.episodeCount = episodeCount;
    this.avatarFull = avatarFull;
    this.featureImage = featureImage;
    this.featureImageFull = featureImageFull;
  }

  public String id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public int episodeCount() {
    return this.episodeCount;
  }

  public AvatarFull avatarFull() {
    return this.avatarFull;
  }

  public FeatureImageFull featureImageFull() {
    return this.featureImageFull;
  }

  /**
   * Returns a fresh callback on each call; it reads this object's final fields only when its a
   * method runs, so it can be invoked more than once with the same output.
   */
  public h1.n_2 marshaller() {
    return new h1.n_2() {
      @Override
      public void a(h1.p_2 writer) {
        writer.c(FIELDS[0], typename);
        // The cast to f1.n_2.d_2 matches the entry built by f1.n_2.b with CustomType.ID and would
        // throw ClassCastException if that entry were built differently; id goes through writer.b
        // instead of the writer.c used for the other strings.
        writer.b((f1.n_2.d_2) FIELDS[1], id);
        writer.c(FIELDS[2], title);
        writer.d(FIELDS[3], episodeCount);
        // Each absent image is written as null; a present one passes its own marshaller, which
        // emits its __typename and then its fragment.
        writer.e(FIELDS[4], avatarFull != null ? avatarFull.marshaller() : null);
        writer.e(FIELDS[5], featureImage != null ? featureImage.marshaller() : null);
        writer.e(FIELDS[6], featureImageFull != null ? featureImageFull.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built once from all seven fields; nested objects contribute their own cached text, and a
    // null image prints as the word null.
    if (cachedToString == null) {
      cachedToString = "ChannelFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "episodeCount=" + episodeCount + ", "
        + "avatarFull=" + avatarFull + ", "
        + "featureImage=" + featureImage + ", "
        + "featureImageFull=" + featureImageFull
        + "}";
    }
    return cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChannelFragment) {
      ChannelFragment that = (ChannelFragment) o;
      // typename, id and title are dereferenced without a null check and so rely on being
      // non-null; the image fields use a null-aware comparison, so two absent images count as
      // equal.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.title.equals(that.title)
       && this.episodeCount == that.episodeCount
       && ((this.avatarFull == null) ? (that.avatarFull == null) : this.avatarFull.equals(that.avatarFull))
       && ((this.featureImage == null) ? (that.featureImage == null) : this.featureImage.equals(that.featureImage))
       && ((this.featureImageFull == null) ? (that.featureImageFull == null) : this.featureImageFull.equals(that.featureImageFull));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Mixes each field in turn: multiply by 1000003, then XOR in the field's hash. Starting at
      // 1, the first step gives 1000003 before typename is mixed in, and later multiplications
      // overflow and wrap as int arithmetic does. An absent image contributes 0, which leaves h
      // unchanged, so only the multiply records its position.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      // The int count is mixed in directly as its own hash.
      h ^= episodeCount;
      h *= 1000003;
      h ^= (avatarFull == null) ? 0 : avatarFull.hashCode();
      h *= 1000003;
      h ^= (featureImage == null) ? 0 : featureImage.hashCode();
      h *= 1000003;
      h ^= (featureImageFull == null) ? 0 : featureImageFull.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  /**
   * Holds one child mapper per image type, created with this mapper and reused for every read.
   */
  public static final class ChannelFragmentMapper implements h1.m_2<ChannelFragment> {
    final AvatarFull.AvatarFullMapper avatarFullMapper = new AvatarFull.AvatarFullMapper();

    final FeatureImage.FeatureImageMapper featureImageMapper = new FeatureImage.FeatureImageMapper();

    final FeatureImageFull.FeatureImageFullMapper featureImageFullMapper = new FeatureImageFull.FeatureImageFullMapper();

    @Override
    public ChannelFragment a(h1.o_2 reader) {
      // Reads in the same index order the marshaller writes, 0 through 6; the id entry needs the
      // same f1.n_2.d_2 cast as on the write side.
      final String typename = reader.c(FIELDS[0]);
      final String id = reader.a((f1.n_2.d_2) FIELDS[1]);
      final String title = reader.c(FIELDS[2]);
      final int episodeCount = reader.d(FIELDS[3]);
      // Each image is read through reader.f with a callback that hands the nested reader to the
      // matching child mapper; whatever reader.f returns, including null, goes straight into the
      // constructor.
      final AvatarFull avatarFull = reader.f(FIELDS[4], new h1.o_2.c_2<AvatarFull>() {
        @Override
        public AvatarFull a(h1.o_2 reader) {
          return avatarFullMapper.a(reader);
        }
      });
      final FeatureImage featureImage = reader.f(FIELDS[5], new h1.o_2.c_2<FeatureImage>() {
        @Override
        public FeatureImage a(h1.o_2 reader) {
          return featureImageMapper.a(reader);
        }
      });
      final FeatureImageFull featureImageFull = reader.f(FIELDS[6], new h1.o_2.c_2<FeatureImageFull>() {
        @Override
        public FeatureImageFull a(h1.o_2 reader) {
          return featureImageFullMapper.a(reader);
        }
      });
      return new ChannelFragment(typename, id, title, episodeCount, avatarFull, featureImage, featureImageFull);
    }
  }

  /**
   * Wraps one image as its __typename plus a Fragments holder; both values pass through r_2.b in
   * the constructor, and equals and hashCode use them without null checks.
   */
  public static class AvatarFull {
    /**
     * The mapper and marshaller both use only entry 0 of this array.
     */
    static final f1.n_2[] FIELDS = {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AvatarFull(String typename, Fragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          // The fragment writes straight into the same writer after __typename rather than under a
          // field of its own; swapping these two calls changes the written order.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AvatarFull{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AvatarFull) {
        AvatarFull that = (AvatarFull) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Two-field form of the channel's mix: ((1 * 1000003) ^ typename hash) * 1000003 ^
        // fragments hash, wrapping on overflow.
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

    public static final class AvatarFullMapper implements h1.m_2<AvatarFull> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public AvatarFull a(h1.o_2 reader) {
        final String typename = reader.c(FIELDS[0]);
        // The same reader is passed on, so Fragments is read from the level where __typename was
        // read, not from a nested field.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AvatarFull(typename, fragments);
      }
    }

    /**
     * Holds the single ImageFragment; equality and hash depend on it alone.
     */
    public static class Fragments {
      final ImageFragment imageFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ImageFragment imageFragment) {
        this.imageFragment = r_2.b(imageFragment, "imageFragment == null");
      }

      public ImageFragment imageFragment() {
        return this.imageFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            // Passes the ImageFragment's marshaller to writer.f instead of writing a named field.
            final h1.n_2 $writer1 = imageFragment.marshaller();
            writer.f($writer1);
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "imageFragment=" + imageFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.imageFragment.equals(that.imageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // With one field the result is 1000003 XOR the ImageFragment's hash; for example, a
          // fragment hash of 5 gives 1000006.
          h ^= imageFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements h1.m_2<Fragments> {
        /**
         * Its one descriptor is built by f1.n_2.c rather than f1.n_2.g, and this array has its own
         * index space, separate from the outer FIELDS.
         */
        static final f1.n_2[] FIELDS = {
          f1.n_2.c("__typename", "__typename", Collections.emptyList())
        };

        final ImageFragment.ImageFragmentMapper imageFragmentFieldMapper = new ImageFragment.ImageFragmentMapper();

        @Override
        public Fragments a(h1.o_2 reader) {
          // Reads through reader.g with a callback that delegates to the shared ImageFragment
          // mapper; the result goes straight to the Fragments constructor.
          final ImageFragment imageFragment = reader.g(FIELDS[0], new h1.o_2.c_2<ImageFragment>() {
            @Override
            public ImageFragment a(h1.o_2 reader) {
              return imageFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(imageFragment);
        }
      }
    }
  }

  /**
   * Same layout and read and write path as AvatarFull, but a distinct type, so equals never
   * matches a FeatureImage against an AvatarFull with the same contents.
   */
  public static class FeatureImage {
    static final f1.n_2[] FIELDS = {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public FeatureImage(String typename, Fragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          // As in AvatarFull, __typename is written first and the fragment follows into the same
          // writer.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "FeatureImage{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FeatureImage) {
        FeatureImage that = (FeatureImage) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same two-step mix as AvatarFull, so equal contents across the two types can still give
        // equal hashes even though equals is false.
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

    public static final class FeatureImageMapper implements h1.m_2<FeatureImage> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public FeatureImage a(h1.o_2 reader) {
        final String typename = reader.c(FIELDS[0]);
        // Shares the reader with __typename, as AvatarFull does.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new FeatureImage(typename, fragments);
      }
    }

    /**
     * A separate class from AvatarFull.Fragments, so the two never compare equal even when
     * wrapping equal ImageFragment values.
     */
    public static class Fragments {
      final ImageFragment imageFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ImageFragment imageFragment) {
        this.imageFragment = r_2.b(imageFragment, "imageFragment == null");
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            final h1.n_2 $writer1 = imageFragment.marshaller();
            writer.f($writer1);
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "imageFragment=" + imageFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.imageFragment.equals(that.imageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= imageFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements h1.m_2<Fragments> {
        /**
         * Built by f1.n_2.c like the other Fragments mappers, and read only through reader.g
         * below.
         */
        static final f1.n_2[] FIELDS = {
          f1.n_2.c("__typename", "__typename", Collections.emptyList())
        };

        final ImageFragment.ImageFragmentMapper imageFragmentFieldMapper = new ImageFragment.ImageFragmentMapper();

        @Override
        public Fragments a(h1.o_2 reader) {
          // The callback delegates to this mapper's own ImageFragment mapper, which is created
          // once and reused for each read.
          final ImageFragment imageFragment = reader.g(FIELDS[0], new h1.o_2.c_2<ImageFragment>() {
            @Override
            public ImageFragment a(h1.o_2 reader) {
              return imageFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(imageFragment);
        }
      }
    }
  }

  /**
   * Third copy of the image wrapper; the channel's featureImageFull field and accessor hold an
   * instance of it.
   */
  public static class FeatureImageFull {
    static final f1.n_2[] FIELDS = {
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public FeatureImageFull(String typename, Fragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(h1.p_2 writer) {
          writer.c(FIELDS[0], typename);
          // __typename goes first and the fragment's content follows into the same writer,
          // matching the order the mapper reads them.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "FeatureImageFull{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FeatureImageFull) {
        FeatureImageFull that = (FeatureImageFull) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Mixes typename and then fragments, each after a multiply by 1000003, with int overflow
        // wrapping silently.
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

    public static final class FeatureImageFullMapper implements h1.m_2<FeatureImageFull> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public FeatureImageFull a(h1.o_2 reader) {
        final String typename = reader.c(FIELDS[0]);
        // The reader is shared with __typename, so the fragment is read from the same level.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new FeatureImageFull(typename, fragments);
      }
    }

    /**
     * Holds the ImageFragment behind featureImageFull; equality and hash depend on it alone.
     */
    public static class Fragments {
      final ImageFragment imageFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ImageFragment imageFragment) {
        this.imageFragment = r_2.b(imageFragment, "imageFragment == null");
      }

      public ImageFragment imageFragment() {
        return this.imageFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(h1.p_2 writer) {
            final h1.n_2 $writer1 = imageFragment.marshaller();
            // The fragment's marshaller is handed to writer.f rather than written under a named
            // field.
            writer.f($writer1);
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "imageFragment=" + imageFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.imageFragment.equals(that.imageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // The result is 1000003 XOR the ImageFragment's hash, as in the other Fragments classes.
          h ^= imageFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements h1.m_2<Fragments> {
        static final f1.n_2[] FIELDS = {
          f1.n_2.c("__typename", "__typename", Collections.emptyList())
        };

        final ImageFragment.ImageFragmentMapper imageFragmentFieldMapper = new ImageFragment.ImageFragmentMapper();

        @Override
        public Fragments a(h1.o_2 reader) {
          // Reads through reader.g, delegating to the shared ImageFragment mapper; its result is
          // passed unchanged to the Fragments constructor.
          final ImageFragment imageFragment = reader.g(FIELDS[0], new h1.o_2.c_2<ImageFragment>() {
            @Override
            public ImageFragment a(h1.o_2 reader) {
              return imageFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(imageFragment);
        }
      }
    }
  }
}
