/*
 * Holds a typename and three image strings, which ImageFragmentMapper reads from a reader and
 * marshaller() writes back in the same four-field order. Only the typename passes through r_2.b.
 * The other three may be null, and equals and hashCode handle that null explicitly.
 */
package app.fragments;

import f1.n_2;
import h1.m_2;
import h1.o_2;
import h1.p_2;
import h1.r_2;

import java.util.Collections;

/**
 * Image object
 */
public class ImageFragment {
  /**
   * Index order matches the constructor, the marshaller and the mapper. The fourth argument is
   * true exactly for pico, regular and retina, the three fields the constructor stores without an
   * r_2.b call.
   */
  static final n_2[] FIELDS = new n_2[] {
    n_2.g("__typename", "__typename", null, false, Collections.emptyList()), 
    n_2.g("pico", "pico", null, true, Collections.emptyList()), 
    n_2.g("regular", "regular", null, true, Collections.emptyList()), 
    n_2.g("retina", "retina", null, true, Collections.emptyList())
  };

  final String typename;

  final String pico;

  final String regular;

  final String retina;

  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeMemoized;

  public ImageFragment(String typename, String pico, String regular, String retina) {
    this.typename = r_2.b(typename, "__typename == null");
    this.pico = pico;
    this.regular = regular;
    this.retina = retina;
  }

  public h1.n_2 marshaller() {
    return new h1.n_2() {
      public void a(p_2 writer) {
        writer.c(ImageFragment.FIELDS[0], ImageFragment.this.typename);
        writer.c(ImageFragment.FIELDS[1], ImageFragment.this.pico);
        writer.c(ImageFragment.FIELDS[2], ImageFragment.this.regular);
        writer.c(ImageFragment.FIELDS[3], ImageFragment.this.retina);
      }
    };
  }

  public String toString() {
    if(this.cachedString == null) {
      this.cachedString = "ImageFragment{__typename=" + this.typename + ", pico=" + this.pico + ", regular=" + this.regular + ", retina=" + this.retina + "}";
    }

    return this.cachedString;
  }

  public boolean equals(Object o) {
    if(o == this) {
      return true;
    } else if(o instanceof ImageFragment) {
      ImageFragment that = (ImageFragment)o;
      // A nullable field matches when both sides are null. A null on only one side makes the
      // objects unequal.
      return this.typename.equals(that.typename) && (this.pico == null?that.pico == null:this.pico.equals(that.pico)) && (this.regular == null?that.regular == null:this.regular.equals(that.regular)) && (this.retina == null?that.retina == null:this.retina.equals(that.retina));
    } else {
      return false;
    }
  }

  /**
   * A null image field contributes 0 to its XOR step. With all three null and t as the typename
   * hash, the result is (1000003 ^ t) * 1000003 * 1000003 * 1000003 with int wrap-around.
   */
  public int hashCode() {
    if(!this.hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.pico == null?0:this.pico.hashCode();
      h *= 1000003;
      h ^= this.regular == null?0:this.regular.hashCode();
      h *= 1000003;
      h ^= this.retina == null?0:this.retina.hashCode();
      this.cachedHashCode = h;
      this.hashCodeMemoized = true;
    }

    return this.cachedHashCode;
  }
  
  /**
   * May return null, since regular is stored without a check.
   */
  public String getRegular() {
    return regular;
  }

  public static final class ImageFragmentMapper implements m_2<ImageFragment> {
    /**
     * Reads the four fields in FIELDS order and passes any null image value straight to the
     * constructor.
     */
    public ImageFragment a(o_2 reader) {
      String typename = reader.c(ImageFragment.FIELDS[0]);
      String pico = reader.c(ImageFragment.FIELDS[1]);
      String regular = reader.c(ImageFragment.FIELDS[2]);
      String retina = reader.c(ImageFragment.FIELDS[3]);
      return new ImageFragment(typename, pico, regular, retina);
    }
  }
}
