/*
 * Immutable value with a type name, an id and a title. Mapper reads it from a reader and
 * marshaller writes it to a writer, both handling the three fields in $responseFields order. The
 * id uses a descriptor built with CustomType.ID and goes through its own reader and writer calls.
 * toString and hashCode are computed once and cached.
 */
package app.fragments;

import h1.m_2;
import h1.n_2;
import h1.o_2;
import h1.p_2;
import h1.r_2;

import app.catalog.CustomType;

import java.util.Collections;

public class RacingSeriesFragment
{
  /**
   * Index 1 is the only descriptor built with b and a CustomType, and both marshaller and Mapper
   * cast it to f1.n_2.d_2 before use.
   */
  static final f1.n_2[] $responseFields = { f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()), f1.n_2.g("title", "title", null, false, Collections.emptyList()) };






  final String __typename;





  final String id;





  final String title;





  private transient volatile String $toString;





  private transient volatile int $hashCode;





  private transient volatile boolean $hashCodeMemoized;






  public RacingSeriesFragment(String __typename, String id, String title)
  {
    this.__typename = ((String)r_2.b(__typename, "__typename == null"));
    this.id = ((String)r_2.b(id, "id == null"));
    this.title = ((String)r_2.b(title, "title == null"));
  }

  public n_2 marshaller()
  {
    return new n_2() {
      public void a(p_2 writer) {
        writer.c($responseFields[0], RacingSeriesFragment.this.__typename);
        writer.b((f1.n_2.d_2)$responseFields[1], RacingSeriesFragment.this.id);
        writer.c($responseFields[2], RacingSeriesFragment.this.title);
      }
    };
  }

  public String toString()
  {
    if (this.$toString == null) {
      this.$toString = ("RacingSeriesFragment{__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + "}");
    }

    return this.$toString;
  }

  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if ((o instanceof RacingSeriesFragment)) {
      RacingSeriesFragment that = (RacingSeriesFragment)o;
      return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && (this.title.equals(that.title));
    }

    return false;
  }

  public int hashCode()
  {
    // Each of the three string hashes is folded in by multiplying by 1000003 and then XORing, so
    // swapping id and title values changes the result.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public String getId() {
    return this.id;
  }

  public static final class Mapper implements m_2<RacingSeriesFragment> {
    public RacingSeriesFragment a(o_2 reader) {
      String __typename = reader.c(RacingSeriesFragment.$responseFields[0]);
      // The id goes through reader.a with the cast descriptor, and its result is cast to String. A
      // value of another type would throw ClassCastException here.
      String id = (String)reader.a((f1.n_2.d_2)RacingSeriesFragment.$responseFields[1]);
      String title = reader.c(RacingSeriesFragment.$responseFields[2]);
      return new RacingSeriesFragment(__typename, id, title);
    }
  }

  public String getTitle() {
    return this.title;
  }
}
