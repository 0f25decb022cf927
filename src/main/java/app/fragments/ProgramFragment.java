/*
 * Holds one program record as an immutable value and converts it to and from the field-by-field
 * form used by the h1 reader and writer types. ProgramFragmentMapper reads the seven entries of
 * FIELDS in order and builds the object, handing each of the three image sub-objects to its own
 * nested mapper, which in turn passes the image data to ImageFragment's mapper. marshaller walks
 * the same path in reverse through the same descriptors. The three image classes share one shape:
 * a type name plus a wrapper around one ImageFragment. Every class lazily caches its toString and
 * hashCode in volatile fields; the cached values stay correct because all fields are final,
 * provided ImageFragment's own results do not change.
 */
package app.fragments;

import h1.o_2;
import h1.p_2;
import h1.r_2;
import app.catalog.CustomType;

import java.util.Collections;

public class ProgramFragment {
  /**
   * Descriptor table shared by marshaller and ProgramFragmentMapper, which both address entries by
   * position (0 typename through 6 featureImageFull), so reordering or inserting entries silently
   * pairs values with the wrong descriptor. The fourth argument is true for exactly the three
   * image entries, which are also the only object fields this class lets be null.
   */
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

  /**
   * Primitive, so there is no absent state: equals compares it with == and hashCode XORs the raw
   * value without a null branch.
   */
  final int episodeCount;

  /**
   * May be null, like featureImage and featureImageFull: the constructor stores these three
   * unchecked, and equals, hashCode and marshaller each branch on null for them.
   */
  final AvatarFull avatarFull;

  final FeatureImage featureImage;

  final FeatureImageFull featureImageFull;

  /**
   * Built on the first toString call and reused afterwards; volatile makes a string built by one
   * thread visible to the others.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * A separate flag is needed because any int, including 0, is a legal hash, so cachedHashCode
   * itself cannot mark "not yet computed".
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * typename, id and title go through r_2.b with a message naming the field; equals and hashCode
   * later dereference these three without null checks.
   */
  public ProgramFragment(String typename, String id, String title,
      int episodeCount, AvatarFull avatarFull, FeatureImage featureImage,
      FeatureImageFull featureImageFull) {
    this.typename = r_2.b(typename, "__typename == null");
    this.id = r_2.b(id, "id == null");
    this.title = r_2.b(title, "title == null");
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
   * Builds a fresh writer callback on each call; it reads this object's fields when a is invoked
   * and emits them in FIELDS order, matching the order the mapper reads them.
   */
  public h1.n_2 marshaller() {
    return new h1.n_2() {
      @Override
      public void a(p_2 writer) {
        writer.c(FIELDS[0], ProgramFragment.this.typename);
        // The cast requires FIELDS[1] to be the d_2 subtype produced by f1.n_2.b; if that entry
        // were built another way the cast would throw ClassCastException at write time.
        writer.b((f1.n_2.d_2) FIELDS[1], ProgramFragment.this.id);
        writer.c(FIELDS[2], ProgramFragment.this.title);
        writer.d(FIELDS[3], ProgramFragment.this.episodeCount);
        // An absent image is written as a null marshaller rather than skipped, so every descriptor
        // in FIELDS is still handed to the writer once.
        writer.e(FIELDS[4], ProgramFragment.this.avatarFull != null ? ProgramFragment.this.avatarFull.marshaller() : null);
        writer.e(FIELDS[5], ProgramFragment.this.featureImage != null ? ProgramFragment.this.featureImage.marshaller() : null);
        writer.e(FIELDS[6], ProgramFragment.this.featureImageFull != null ? ProgramFragment.this.featureImageFull.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both see null and build the string, but both build the same text, so the
    // last write wins harmlessly.
    if (this.cachedToString == null) {
      // Concatenation prints absent images as "null", e.g. "ProgramFragment{__typename=P, id=7,
      // title=T, episodeCount=3, avatarFull=null, ...}".
      this.cachedToString = "ProgramFragment{"
        + "__typename=" + this.typename + ", "
        + "id=" + this.id + ", "
        + "title=" + this.title + ", "
        + "episodeCount=" + this.episodeCount + ", "
        + "avatarFull=" + this.avatarFull + ", "
        + "featureImage=" + this.featureImage + ", "
        + "featureImageFull=" + this.featureImageFull
      + "}";
    }
    return this.cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so a null argument falls through to return false without any
    // field access.
    if (o instanceof ProgramFragment) {
      ProgramFragment that = (ProgramFragment) o;
      // The first three fields and episodeCount are compared directly; only the three image fields
      // use the null-aware form, matching which fields the constructor leaves unchecked.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.title.equals(that.title)
       && this.episodeCount == that.episodeCount
       && (this.avatarFull == null ? that.avatarFull == null : this.avatarFull.equals(that.avatarFull))
       && (this.featureImage == null ? that.featureImage == null : this.featureImage.equals(that.featureImage))
       && (this.featureImageFull == null ? that.featureImageFull == null : this.featureImageFull.equals(that.featureImageFull));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same lazy scheme as toString: concurrent first calls compute the same value, so a race costs
    // only repeated work.
    if (!this.hashCodeComputed) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs the next field, in int arithmetic that wraps on
      // overflow. A missing image contributes 0, so two objects differing only in which image is
      // null still hash differently, because the field's position has been multiplied in.
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.episodeCount;
      h *= 1000003;
      h ^= (this.avatarFull == null) ? 0 : this.avatarFull.hashCode();
      h *= 1000003;
      h ^= (this.featureImage == null) ? 0 : this.featureImage.hashCode();
      h *= 1000003;
      h ^= (this.featureImageFull == null) ? 0 : this.featureImageFull.hashCode();
      // The hash is stored before the flag; because both are volatile, a thread that reads
      // hashCodeComputed as true is guaranteed to also see the finished cachedHashCode.
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  /**
   * Each of the three nested mappers is created once per ProgramFragmentMapper instance and reused
   * by every call to a.
   */
  public static final class ProgramFragmentMapper implements h1.m_2<ProgramFragment> {
    final AvatarFull.AvatarFullMapper avatarFullMapper = new AvatarFull.AvatarFullMapper();

    final FeatureImage.FeatureImageMapper featureImageMapper = new FeatureImage.FeatureImageMapper();

    final FeatureImageFull.FeatureImageFullMapper featureImageFullMapper = new FeatureImageFull.FeatureImageFullMapper();

    @Override
    public ProgramFragment a(o_2 reader) {
      // Fields are read in the same positional order marshaller writes them, each with the
      // descriptor at the matching index.
      final String typename = reader.c(FIELDS[0]);
      // Same cast requirement as in marshaller: FIELDS[1] must be the d_2 instance created by
      // f1.n_2.b.
      final String id = reader.a((f1.n_2.d_2) FIELDS[1]);
      final String title = reader.c(FIELDS[2]);
      final int episodeCount = reader.d(FIELDS[3]);
      // The anonymous c_2 adapts avatarFullMapper to the callback type reader.f takes. Whatever
      // reader.f returns, including null, goes straight to the constructor, which accepts null for
      // image fields.
      final AvatarFull avatarFull = reader.f(FIELDS[4], new o_2.c_2<AvatarFull>() {
        @Override
        public AvatarFull a(o_2 reader) {
          return avatarFullMapper.a(reader);
        }
      });
      final FeatureImage featureImage = reader.f(FIELDS[5], new o_2.c_2<FeatureImage>() {
        @Override
        public FeatureImage a(o_2 reader) {
          return featureImageMapper.a(reader);
        }
      });
      final FeatureImageFull featureImageFull = reader.f(FIELDS[6], new o_2.c_2<FeatureImageFull>() {
        @Override
        public FeatureImageFull a(o_2 reader) {
          return featureImageFullMapper.a(reader);
        }
      });
      // Only typename, id and title are checked here, through r_2.b in the constructor;
      // episodeCount and the images are stored as read.
      return new ProgramFragment(typename, id, title, episodeCount, avatarFull, featureImage, featureImageFull);
    }
  }

  /**
   * Wraps one image object: its type name plus an AvatarFullFragments holding the shared
   * ImageFragment. Only FIELDS[0] is used, by marshaller and the mapper.
   */
  public static class AvatarFull {
    static final f1.n_2[] FIELDS = {
            f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final AvatarFullFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments go through r_2.b, so equals and hashCode compare them without null checks.
     */
    public AvatarFull(String typename, AvatarFullFragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public AvatarFullFragments fragments() {
      return this.fragments;
    }

    /**
     * After writing the type name, the fragments marshaller runs on the same writer, so the
     * ImageFragment data lands at the same level as __typename rather than under a field of its
     * own.
     */
    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(p_2 writer) {
          writer.c(FIELDS[0], AvatarFull.this.typename);
          AvatarFull.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "AvatarFull{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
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
      // With typename hash a and fragments hash b the result is ((1000003 ^ a) * 1000003) ^ b; for
      // a = b = 0 that is 1000003 * 1000003 = 1000006000009, which wraps to the int -721379959.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Reads the type name, then passes the very same reader to the fragments mapper with no field
     * lookup in between, mirroring how marshaller writes both at one level.
     */
    public static final class AvatarFullMapper implements h1.m_2<AvatarFull> {
      final AvatarFullFragments.AvatarFullFragmentsMapper fragmentsMapper = new AvatarFullFragments.AvatarFullFragmentsMapper();

      @Override
      public AvatarFull a(o_2 reader) {
        final String typename = reader.c(FIELDS[0]);
        final AvatarFullFragments fragments = fragmentsMapper.a(reader);
        return new AvatarFull(typename, fragments);
      }
    }

    /**
     * Holds the ImageFragment for an avatar; the constructor's r_2.b check is what lets equals and
     * hashCode dereference it directly.
     */
    public static class AvatarFullFragments {
      final ImageFragment imageFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public AvatarFullFragments(ImageFragment imageFragment) {
        this.imageFragment = r_2.b(imageFragment, "imageFragment == null");
      }

      public ImageFragment imageFragment() {
        return this.imageFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            // No descriptor is written here; ImageFragment's marshaller goes to writer.f as is.
            writer.f(AvatarFullFragments.this.imageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          // The label "Fragments{" is the same in all three wrapper classes, so the text alone
          // does not show which image it came from.
          this.cachedToString = "Fragments{"
            + "imageFragment=" + this.imageFragment
          + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AvatarFullFragments) {
          AvatarFullFragments that = (AvatarFullFragments) o;
          return this.imageFragment.equals(that.imageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // With one field the result is 1000003 ^ imageFragment.hashCode(); an ImageFragment
          // hashing to 0 gives 1000003.
          h ^= this.imageFragment.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class AvatarFullFragmentsMapper implements h1.m_2<AvatarFullFragments> {
        /**
         * This descriptor is made with f1.n_2.c, not the g factory used for __typename in the
         * outer tables, and is the one reader.g receives when the fragment is read.
         */
        static final f1.n_2[] FIELDS = {f1.n_2.c("__typename", "__typename", Collections.emptyList())};

        final ImageFragment.ImageFragmentMapper imageFragmentMapper = new ImageFragment.ImageFragmentMapper();

        @Override
        public AvatarFullFragments a(o_2 reader) {
          // The anonymous c_2 adapts imageFragmentMapper to reader.g; the result is then passed to
          // the constructor's r_2.b check.
          final ImageFragment imageFragment = reader.g(FIELDS[0], new o_2.c_2<ImageFragment>() {
            @Override
            public ImageFragment a(o_2 reader) {
              return imageFragmentMapper.a(reader);
            }
          });
          return new AvatarFullFragments(imageFragment);
        }
      }
    }
  }

  /**
   * Same shape and read/write path as AvatarFull, for the featureImage field.
   */
  public static class FeatureImage {
    static final f1.n_2[] FIELDS = {
            f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final FeatureImageFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public FeatureImage(String typename, FeatureImageFragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(p_2 writer) {
          writer.c(FIELDS[0], FeatureImage.this.typename);
          // As in AvatarFull, the wrapper's data is written on the same writer right after the
          // type name.
          FeatureImage.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "FeatureImage{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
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
      // Same formula as AvatarFull.hashCode, so a FeatureImage and an AvatarFull with equal parts
      // hash alike, though equals still tells them apart by class.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class FeatureImageMapper implements h1.m_2<FeatureImage> {
      final FeatureImageFragments.FeatureImageFragmentsMapper fragmentsMapper = new FeatureImageFragments.FeatureImageFragmentsMapper();

      @Override
      public FeatureImage a(o_2 reader) {
        final String typename = reader.c(FIELDS[0]);
        // Uses the same reader as the type name, matching the flattened layout marshaller writes.
        final FeatureImageFragments fragments = fragmentsMapper.a(reader);
        return new FeatureImage(typename, fragments);
      }
    }

    public static class FeatureImageFragments {
      final ImageFragment imageFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public FeatureImageFragments(ImageFragment imageFragment) {
        this.imageFragment = r_2.b(imageFragment, "imageFragment == null");
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            // Delegates directly to ImageFragment's marshaller through writer.f, as the avatar
            // wrapper does.
            writer.f(FeatureImageFragments.this.imageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "imageFragment=" + this.imageFragment
          + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FeatureImageFragments) {
          FeatureImageFragments that = (FeatureImageFragments) o;
          return this.imageFragment.equals(that.imageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.imageFragment.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class FeatureImageFragmentsMapper implements h1.m_2<FeatureImageFragments> {
        static final f1.n_2[] FIELDS = {f1.n_2.c("__typename", "__typename", Collections.emptyList())};

        final ImageFragment.ImageFragmentMapper imageFragmentMapper = new ImageFragment.ImageFragmentMapper();

        @Override
        public FeatureImageFragments a(o_2 reader) {
          // Built through reader.g with this mapper's own FIELDS[0], the same way as
          // AvatarFullFragmentsMapper.
          final ImageFragment imageFragment = reader.g(FIELDS[0], new o_2.c_2<ImageFragment>() {
            @Override
            public ImageFragment a(o_2 reader) {
              return imageFragmentMapper.a(reader);
            }
          });
          return new FeatureImageFragments(imageFragment);
        }
      }
    }
  }

  /**
   * Third copy of the image wrapper shape, used for the featureImageFull field.
   */
  public static class FeatureImageFull {
    static final f1.n_2[] FIELDS = {
            f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final FeatureImageFullFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public FeatureImageFull(String typename, FeatureImageFullFragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public FeatureImageFullFragments fragments() {
      return this.fragments;
    }

    public h1.n_2 marshaller() {
      return new h1.n_2() {
        @Override
        public void a(p_2 writer) {
          writer.c(FIELDS[0], FeatureImageFull.this.typename);
          // Same flattening as the other two image classes: the fragment's fields follow the type
          // name on one writer.
          FeatureImageFull.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "FeatureImageFull{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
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
      // Cached exactly as in the other classes: the hash is stored before the flag is set.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class FeatureImageFullMapper implements h1.m_2<FeatureImageFull> {
      final FeatureImageFullFragments.FeatureImageFullFragmentsMapper fragmentsMapper = new FeatureImageFullFragments.FeatureImageFullFragmentsMapper();

      @Override
      public FeatureImageFull a(o_2 reader) {
        final String typename = reader.c(FIELDS[0]);
        // Type name and fragment data both come from the same reader position, as written by
        // marshaller.
        final FeatureImageFullFragments fragments = fragmentsMapper.a(reader);
        return new FeatureImageFull(typename, fragments);
      }
    }

    public static class FeatureImageFullFragments {
      final ImageFragment imageFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public FeatureImageFullFragments(ImageFragment imageFragment) {
        this.imageFragment = r_2.b(imageFragment, "imageFragment == null");
      }

      public ImageFragment imageFragment() {
        return this.imageFragment;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            // Hands ImageFragment's marshaller straight to writer.f, writing no descriptor of its
            // own.
            writer.f(FeatureImageFullFragments.this.imageFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "imageFragment=" + this.imageFragment
          + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FeatureImageFullFragments) {
          FeatureImageFullFragments that = (FeatureImageFullFragments) o;
          return this.imageFragment.equals(that.imageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.imageFragment.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class FeatureImageFullFragmentsMapper implements h1.m_2<FeatureImageFullFragments> {
        static final f1.n_2[] FIELDS = {f1.n_2.c("__typename", "__typename", Collections.emptyList())};

        final ImageFragment.ImageFragmentMapper imageFragmentMapper = new ImageFragment.ImageFragmentMapper();

        @Override
        public FeatureImageFullFragments a(o_2 reader) {
          // Reads the ImageFragment through reader.g with this mapper's FIELDS[0]; the
          // constructor's r_2.b check then applies to the result.
          final ImageFragment imageFragment = reader.g(FIELDS[0], new o_2.c_2<ImageFragment>() {
            @Override
            public ImageFragment a(o_2 reader) {
              return imageFragmentMapper.a(reader);
            }
          });
          return new FeatureImageFullFragments(imageFragment);
        }
      }
    }
  }
}
