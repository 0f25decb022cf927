/*
 * Holds paging values: a typename, two int counts, a nullable endCursor string and a hasNextPage
 * flag. PageInfoFragmentMapper reads them in FIELDS order and marshaller() writes them in the same
 * order. EpisodesPageFragment reaches this class through its PageInfoFragments holder.
 */
package app.fragments;

import f1.n_2;
import h1.m_2;
import h1.o_2;
import h1.p_2;
import h1.r_2;

import java.util.Collections;

public class PageInfoFragment {
  /**
   * Only endCursor has true as its fourth argument, and it is also the one string the constructor
   * stores without r_2.b.
   */
  static final n_2[] FIELDS = new n_2[] {
    n_2.g("__typename", 
			"__typename", null, false, Collections.emptyList()), 
		n_2.d("count", 
			"count", null, false, Collections.emptyList()), 
		n_2.d("totalCount", 
			"totalCount", null, false, Collections.emptyList()), 
		n_2.g("endCursor", 
			"endCursor", null, true, Collections.emptyList()), 
		n_2.a("hasNextPage", 
			"hasNextPage", null, false, Collections.emptyList())
  };

  final String typename;

  final int count;

  final int totalCount;

  final String endCursor;

  final boolean hasNextPage;

  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeMemoized;

  public PageInfoFragment(String typename, int count, int totalCount, String endCursor, boolean hasNextPage) {
    this.typename = r_2.b(typename, "__typename == null");
    // The primitive fields and endCursor are stored without a check; only the typename passes
    // through r_2.b.
    this.count = count;
    this.totalCount = totalCount;
    this.endCursor = endCursor;
    this.hasNextPage = hasNextPage;
  }

  public h1.n_2 marshaller() {
    return new h1.n_2() {
      public void a(p_2 writer) {
        writer.c(PageInfoFragment.FIELDS[0], PageInfoFragment.this.typename);
        // The int and boolean fields are boxed explicitly with Integer.valueOf and Boolean.valueOf
        // before being handed to the writer.
        writer.d(PageInfoFragment.FIELDS[1], Integer.valueOf(PageInfoFragment.this.count));
        writer.d(PageInfoFragment.FIELDS[2], Integer.valueOf(PageInfoFragment.this.totalCount));
        writer.c(PageInfoFragment.FIELDS[3], PageInfoFragment.this.endCursor);
        writer.a(PageInfoFragment.FIELDS[4], Boolean.valueOf(PageInfoFragment.this.hasNextPage));
      }
    };
  }

  public String toString() {
    if(this.cachedString == null) {
      this.cachedString = "PageInfoFragment{__typename=" + this.typename + ", count=" + this.count + ", totalCount=" + this.totalCount + ", endCursor=" + this.endCursor + ", hasNextPage=" + this.hasNextPage + "}";
    }

    return this.cachedString;
  }

  public boolean equals(Object o) {
    if(o == this) {
      return true;
    } else if(o instanceof PageInfoFragment) {
      PageInfoFragment that = (PageInfoFragment)o;
      // endCursor is compared null-safely: two nulls match, while a null on only one side does
      // not.
      return this.typename.equals(that.typename) && this.count == that.count && this.totalCount == that.totalCount && (this.endCursor == null?that.endCursor == null:this.endCursor.equals(that.endCursor)) && this.hasNextPage == that.hasNextPage;
    } else {
      return false;
    }
  }

  public int hashCode() {
    if(!this.hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.count;
      h *= 1000003;
      h ^= this.totalCount;
      h *= 1000003;
      h ^= this.endCursor == null?0:this.endCursor.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so hasNextPage switches the final
      // XOR operand between those two values.
      h ^= Boolean.valueOf(this.hasNextPage).hashCode();
      this.cachedHashCode = h;
      this.hashCodeMemoized = true;
    }

    return this.cachedHashCode;
  }

  public static final class PageInfoFragmentMapper implements m_2<PageInfoFragment> {
    public PageInfoFragment a(o_2 reader) {
      String typename = reader.c(PageInfoFragment.FIELDS[0]);
      // intValue() and booleanValue() are called directly on the reader's results, so a null
      // count, totalCount or hasNextPage throws NullPointerException. endCursor is stored even
      // when null.
      int count = reader.d(PageInfoFragment.FIELDS[1]).intValue();
      int totalCount = reader.d(PageInfoFragment.FIELDS[2]).intValue();
      String endCursor = reader.c(PageInfoFragment.FIELDS[3]);
      boolean hasNextPage = reader.b(PageInfoFragment.FIELDS[4]).booleanValue();
      return new PageInfoFragment(typename, count, totalCount, endCursor, hasNextPage);
    }
  }
}
