/*
 * Immutable season value with a type name, id, title, an episode count and two optional images.
 * Mapper builds it from a reader and marshaller writes it back, both in $responseFields order.
 * FeatureImage and FeatureImageFull share one shape: each reads its own __typename and then an
 * ImageFragment through a nested Fragments mapper on the same reader. The two images may be null,
 * and equals, hashCode and marshaller each branch on that. toString and hashCode are cached on
 * first use at every level.
 */
package app.fragments;

import h1.m_2;
import h1.n_2;
import h1.o_2;
import h1.p_2;
import h1.r_2;

import app.catalog.CustomType;

import java.util.Collections;

public class SeasonFragment
{
  /**
   * Entries 4 and 5, the two images, are the only ones built with true as the fourth argument.
   * They are also the only reference fields the constructor stores without r_2.b.
   */
  static final f1.n_2[] $responseFields = { f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()), f1.n_2.g("title", "title", null, false, Collections.emptyList()), f1.n_2.d("episodeCount", "episodeCount", null, false, Collections.emptyList()), f1.n_2.f("featureImage", "featureImage", null, true, Collections.emptyList()), f1.n_2.f("featureImageFull", "featureImageFull", null, true, Collections.emptyList()) };








  final String __typename;








  final String id;








  final String title;








  /**
   * A primitive int, so it cannot be absent. Mapper unboxes the reader's result into it, and
   * hashCode XORs it in directly.
   */
  final int episodeCount;








  final FeatureImage featureImage;








  final FeatureImageFull featureImageFull;








  private transient volatile String $toString;








  private transient volatile int $hashCode;








  private transient volatile boolean $hashCodeMemoized;












  /**
   * episodeCount and the two images are stored as given, while the other three go through r_2.b.
   * Any int count, including zero or a negative one, is kept unchanged.
   */
  public SeasonFragment(String __typename, String id, String title, int episodeCount, FeatureImage featureImage, FeatureImageFull featureImageFull)
  {
    this.__typename = ((String)r_2.b(__typename, "__typename == null"));
    this.id = ((String)r_2.b(id, "id == null"));
    this.title = ((String)r_2.b(title, "title == null"));
    this.episodeCount = episodeCount;
    this.featureImage = featureImage;
    this.featureImageFull = featureImageFull;
  }

  public n_2 marshaller()
  {
    return new n_2() {
      public void a(p_2 writer) {
        writer.c($responseFields[0], SeasonFragment.this.__typename);
        writer.b((f1.n_2.d_2)$responseFields[1], SeasonFragment.this.id);
        writer.c($responseFields[2], SeasonFragment.this.title);
        writer.d($responseFields[3], Integer.valueOf(SeasonFragment.this.episodeCount));
        // For an absent image, null is passed instead of a marshaller, since calling marshaller()
        // on a null field would throw NullPointerException.
        writer.e($responseFields[4], SeasonFragment.this.featureImage != null ? SeasonFragment.this.featureImage.marshaller() : null);
        writer.e($responseFields[5], SeasonFragment.this.featureImageFull != null ? SeasonFragment.this.featureImageFull.marshaller() : null);
      }
    };
  }

  public String toString()
  {
    if (this.$toString == null) {
      this.$toString = ("SeasonFragment{__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + ", " + "episodeCount=" + this.episodeCount + ", " + "featureImage=" + this.featureImage + ", " + "featureImageFull=" + this.featureImageFull + "}");
    }

    return this.$toString;
  }

  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if ((o instanceof SeasonFragment)) {
      SeasonFragment that = (SeasonFragment)o;
      // The image comparisons treat two nulls as equal and a null against a non-null as unequal.
      // So two seasons that both lack images can still be equal.
      return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && (this.title.equals(that.title)) && (this.episodeCount == that.episodeCount) && (this.featureImage == null ? that.featureImage == null : this.featureImage.equals(that.featureImage)) && (this.featureImageFull == null ? that.featureImageFull == null : this.featureImageFull.equals(that.featureImageFull));
    }

    return false;
  }

  public int hashCode()
  {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      // The raw count is XORed in: episodeCount 0 leaves h unchanged at this step, and 1 flips its
      // lowest bit.
      h ^= this.episodeCount;
      h *= 1000003;
      // A missing image contributes 0, the same as an image whose hash is 0, so only equals tells
      // those two cases apart.
      h ^= (this.featureImage == null ? 0 : this.featureImage.hashCode());
      h *= 1000003;
      h ^= (this.featureImageFull == null ? 0 : this.featureImageFull.hashCode());
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public String getTitle() {
    return this.title;
  }

  public static final class Mapper implements m_2<SeasonFragment> {
    final SeasonFragment.FeatureImage.Mapper featureImageFieldMapper = new SeasonFragment.FeatureImage.Mapper();


    final SeasonFragment.FeatureImageFull.Mapper featureImageFullFieldMapper = new SeasonFragment.FeatureImageFull.Mapper();


    public SeasonFragment a(o_2 reader)
    {
      String __typename = reader.c(SeasonFragment.$responseFields[0]);
      String id = (String)reader.a((f1.n_2.d_2)SeasonFragment.$responseFields[1]);
      String title = reader.c(SeasonFragment.$responseFields[2]);
      // intValue() unboxes the reader's result. If that result were null, this line would throw
      // NullPointerException, so the reader must yield a number for this field.
      int episodeCount = reader.d(SeasonFragment.$responseFields[3]).intValue();
      // Both image reads use reader.f with callbacks that delegate to this Mapper's image mappers.
      // Whatever reader.f returns, including null, reaches the constructor unchecked.
      SeasonFragment.FeatureImage featureImage = (SeasonFragment.FeatureImage)reader.f(SeasonFragment.$responseFields[4], new o_2.c_2()
      {
        public SeasonFragment.FeatureImage a(o_2 reader) {
          return featureImageFieldMapper.a(reader);
        }
      });
      SeasonFragment.FeatureImageFull featureImageFull = (SeasonFragment.FeatureImageFull)reader.f(SeasonFragment.$responseFields[5], new o_2.c_2()
      {
        public SeasonFragment.FeatureImageFull a(o_2 reader) {
          return featureImageFullFieldMapper.a(reader);
        }
      });
      return new SeasonFragment(__typename, id, title, episodeCount, featureImage, featureImageFull);
    }
  }

  /**
   * Same structure as FeatureImage below, with its own Mapper and Fragments classes. The two types
   * are unrelated, so a FeatureImageFull never equals a FeatureImage, even with equal contents.
   */
  public static class FeatureImageFull
  {
    /**
     * Index 0 is the __typename descriptor used by both marshaller and Mapper.
     */
    static final f1.n_2[] $responseFields = { f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()) };








    final String __typename;








    private final Fragments fragments;








    private transient volatile String $toString;








    private transient volatile int $hashCode;








    private transient volatile boolean $hashCodeMemoized;











    public FeatureImageFull(String __typename, Fragments fragments)
    {
      this.__typename = ((String)r_2.b(__typename, "__typename == null"));
      this.fragments = ((Fragments)r_2.b(fragments, "fragments == null"));
    }

    public n_2 marshaller()
    {
      return new n_2() {
        public void a(p_2 writer) {
          writer.c($responseFields[0], SeasonFragment.FeatureImageFull.this.__typename);
          // After __typename, the ImageFragment marshaller is run directly on this same writer, as
          // in the other wrappers in this file.
          SeasonFragment.FeatureImageFull.this.fragments.marshaller().a(writer);
        }
      };
    }

    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("FeatureImageFull{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}");
      }

      return this.$toString;
    }

    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof FeatureImageFull)) {
        FeatureImageFull that = (FeatureImageFull)o;
        return (this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments));
      }

      return false;
    }

    public int hashCode()
    {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements m_2<FeatureImageFull> {
      final SeasonFragment.FeatureImageFull.Fragments.Mapper fragmentsFieldMapper = new SeasonFragment.FeatureImageFull.Fragments.Mapper();


      /**
       * Reads __typename and then the ImageFragment from the same reader, matching marshaller's
       * write order.
       */
      public SeasonFragment.FeatureImageFull a(o_2 reader)
      {
        String __typename = reader.c(SeasonFragment.FeatureImageFull.$responseFields[0]);

        SeasonFragment.FeatureImageFull.Fragments fragments = this.fragmentsFieldMapper.a(reader);

        return new SeasonFragment.FeatureImageFull(__typename, fragments);
      }
    }

    /**
     * Holds the required ImageFragment for this image. Equality and hashing depend on that
     * fragment alone.
     */
    public static class Fragments
    {
      final ImageFragment imageFragment;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ImageFragment imageFragment)
      {
        this.imageFragment = ((ImageFragment)r_2.b(imageFragment, "imageFragment == null"));
      }

      public n_2 marshaller() {
        return new n_2() {
          public void a(p_2 writer) {
            writer.f(SeasonFragment.FeatureImageFull.Fragments.this.imageFragment.marshaller());
          }
        };
      }

      public String toString()
      {
        if (this.$toString == null) {
          this.$toString = ("Fragments{imageFragment=" + this.imageFragment + "}");
        }
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if ((o instanceof Fragments)) {
          Fragments that = (Fragments)o;
          return this.imageFragment.equals(that.imageFragment);
        }
        return false;
      }

      /**
       * With one field the result is 1000003 XOR the fragment's hash. A fragment hashing to 5
       * gives 1000006, and one hashing to 0 gives 1000003.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.imageFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      public static final class Mapper implements m_2<Fragments> {
        /**
         * Built with the c factory; it is the key passed to reader.g when reading the fragment.
         */
        static final f1.n_2[] $responseFields = { f1.n_2.c("__typename", "__typename", Collections.emptyList()) };



        final ImageFragment.ImageFragmentMapper imageFragmentFieldMapper = new ImageFragment.ImageFragmentMapper();

        public SeasonFragment.FeatureImageFull.Fragments a(o_2 reader) {
          // Each Fragments mapper owns its own ImageFragmentMapper, so FeatureImage and
          // FeatureImageFull read through separate instances.
          ImageFragment imageFragment = (ImageFragment)reader.g($responseFields[0], new o_2.c_2()
          {
            public ImageFragment a(o_2 reader) {
              return imageFragmentFieldMapper.a(reader);
            }
          });
          return new SeasonFragment.FeatureImageFull.Fragments(imageFragment);
        }
      }
    }
  }

  /**
   * Wrapper for the optional featureImage field. Its layout, null rules and caching match
   * FeatureImageFull.
   */
  public static class FeatureImage
  {
    static final f1.n_2[] $responseFields = { f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()) };








    final String __typename;








    private final Fragments fragments;








    private transient volatile String $toString;








    private transient volatile int $hashCode;








    private transient volatile boolean $hashCodeMemoized;











    public FeatureImage(String __typename, Fragments fragments)
    {
      this.__typename = ((String)r_2.b(__typename, "__typename == null"));
      this.fragments = ((Fragments)r_2.b(fragments, "fragments == null"));
    }

    public n_2 marshaller()
    {
      return new n_2() {
        public void a(p_2 writer) {
          writer.c($responseFields[0], SeasonFragment.FeatureImage.this.__typename);
          // __typename first, then the nested fragment written through the same writer.
          SeasonFragment.FeatureImage.this.fragments.marshaller().a(writer);
        }
      };
    }

    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("FeatureImage{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}");
      }

      return this.$toString;
    }

    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof FeatureImage)) {
        FeatureImage that = (FeatureImage)o;
        return (this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments));
      }

      return false;
    }

    public int hashCode()
    {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements m_2<FeatureImage> {
      final SeasonFragment.FeatureImage.Fragments.Mapper fragmentsFieldMapper = new SeasonFragment.FeatureImage.Fragments.Mapper();

      /**
       * Called only when the reader produces a featureImage object; it reads __typename and then
       * delegates the rest of the same reader to the Fragments mapper.
       */
      public SeasonFragment.FeatureImage a(o_2 reader) {
        String __typename = reader.c(SeasonFragment.FeatureImage.$responseFields[0]);

        SeasonFragment.FeatureImage.Fragments fragments = this.fragmentsFieldMapper.a(reader);

        return new SeasonFragment.FeatureImage(__typename, fragments);
      }
    }

    /**
     * Holds the required ImageFragment for featureImage, checked through r_2.b in the constructor.
     */
    public static class Fragments
    {
      final ImageFragment imageFragment;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ImageFragment imageFragment)
      {
        this.imageFragment = ((ImageFragment)r_2.b(imageFragment, "imageFragment == null"));
      }

      public n_2 marshaller() {
        return new n_2() {
          public void a(p_2 writer) {
            writer.f(SeasonFragment.FeatureImage.Fragments.this.imageFragment.marshaller());
          }
        };
      }

      public String toString()
      {
        if (this.$toString == null) {
          this.$toString = ("Fragments{imageFragment=" + this.imageFragment + "}");
        }
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if ((o instanceof Fragments)) {
          Fragments that = (Fragments)o;
          return this.imageFragment.equals(that.imageFragment);
        }
        return false;
      }

      public int hashCode() {
        // As in the other one-field wrappers, the result is 1000003 XOR the ImageFragment's hash,
        // computed once and then cached.
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.imageFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      public static final class Mapper implements m_2<Fragments> {
        static final f1.n_2[] $responseFields = { f1.n_2.c("__typename", "__typename", Collections.emptyList()) };



        final ImageFragment.ImageFragmentMapper imageFragmentFieldMapper = new ImageFragment.ImageFragmentMapper();

        public SeasonFragment.FeatureImage.Fragments a(o_2 reader) {
          // The callback runs this Mapper's ImageFragmentMapper on the reader it is given. The
          // cast result is wrapped in a new Fragments.
          ImageFragment imageFragment = (ImageFragment)reader.g($responseFields[0], new o_2.c_2()
          {
            public ImageFragment a(o_2 reader) {
              return imageFragmentFieldMapper.a(reader);
            }
          });
          return new SeasonFragment.FeatureImage.Fragments(imageFragment);
        }
      }
    }
  }
}
