// Stand-in for the scrambled Apollo name f1.h_2 (com.apollographql.apollo.api.Input<V>: a = value,
// b = defined), handing on to real Apollo 2.5.14. The real class is final, so this copies one.
package f1;

import com.apollographql.apollo.api.Input;

public final class h_2<V> {
  /** value */
  public final V a;
  /** defined */
  public final boolean b;

  private h_2(Input<V> input) {
    this.a = input.value;
    this.b = input.defined;
  }

  /** Input.absent() */
  public static <V> h_2<V> a() {
    return new h_2<V>(Input.<V>absent());
  }
}
