/*
 * Keeps a typename, an id and a title, each passed through r_2.b, and converts them to and from
 * the reader and writer form in FIELDS order. Its toString and hashCode are computed once and
 * cached.
 */
package app.fragments;

import f1.n_2;
import h1.m_2;
import h1.o_2;
import h1.p_2;
import h1.r_2;

import java.util.Collections;

import app.catalog.CustomType;

/**
 * Production Company
 */
public class ProductionCompaniesFragment {
  /**
   * The id at index 1 is built with n_2.b and CustomType.ID, and both the marshaller and the
   * mapper cast it to n_2.d_2.
   */
  static final n_2[] FIELDS = new n_2[] {
    n_2.g("__typename", "__typename", null, false, Collections.emptyList()), 
    n_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()), 
    n_2.g("title", "title", null, false, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String title;

  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeMemoized;

  public ProductionCompaniesFragment(String typename, String id, String title) {
    this.typename = r_2.b(typename, "__typename == null");
    this.id = r_2.b(id, "id == null");
    this.title = r_2.b(title, "title == null");
  }

  public h1.n_2 marshaller() {
    return new h1.n_2() {
      public void a(p_2 writer) {
        writer.c(ProductionCompaniesFragment.FIELDS[0], ProductionCompaniesFragment.this.typename);
        writer.b((n_2.d_2)ProductionCompaniesFragment.FIELDS[1], ProductionCompaniesFragment.this.id);
        writer.c(ProductionCompaniesFragment.FIELDS[2], ProductionCompaniesFragment.this.title);
      }
    };
  }

  public String toString() {
    if(this.cachedString == null) {
      this.cachedString = "ProductionCompaniesFragment{__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + "}";
    }

    return this.cachedString;
  }

  public boolean equals(Object o) {
    if(o == this) {
      return true;
    } else if(o instanceof ProductionCompaniesFragment) {
      ProductionCompaniesFragment that = (ProductionCompaniesFragment)o;
      // All three strings are compared with equals, with no null checks.
      return this.typename.equals(that.typename) && this.id.equals(that.id) && this.title.equals(that.title);
    } else {
      return false;
    }
  }

  /**
   * With hashes a, b and c for typename, id and title, the result is ((1000003 ^ a) * 1000003 ^ b)
   * * 1000003 ^ c, wrapping on int overflow.
   */
  public int hashCode() {
    if(!this.hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      this.cachedHashCode = h;
      this.hashCodeMemoized = true;
    }

    return this.cachedHashCode;
  }

  public static final class ProductionCompaniesFragmentMapper implements m_2<ProductionCompaniesFragment> {
    /**
     * The (String) cast on reader.a throws ClassCastException for an id of another type. The three
     * values then go to the constructor in FIELDS order.
     */
    public ProductionCompaniesFragment a(o_2 reader) {
      String typename = reader.c(ProductionCompaniesFragment.FIELDS[0]);
      String id = (String)reader.a((n_2.d_2)ProductionCompaniesFragment.FIELDS[1]);
      String title = reader.c(ProductionCompaniesFragment.FIELDS[2]);
      return new ProductionCompaniesFragment(typename, id, title);
    }
  }

  /**
   * Returns the title stored at construction.
   */
  public String getTitle() {
	return title;
  }
}
