// Stand-in for the scrambled Apollo name f1.p_2 (com.apollographql.apollo.api.ScalarTypeAdapters),
// handing on to real Apollo 2.5.14. The real class is final, so this wraps one.
package f1;

import com.apollographql.apollo.api.ScalarTypeAdapters;

public final class p_2 {
  private final ScalarTypeAdapters adapters;

  public p_2(ScalarTypeAdapters adapters) {
    this.adapters = adapters;
  }

  public ScalarTypeAdapters unwrap() {
    return adapters;
  }
}
