// Stand-in for the scrambled Apollo name h1.r_2 (com.apollographql.apollo.api.internal.Utils),
// handing on to real Apollo 2.5.14.
package h1;

import com.apollographql.apollo.api.internal.Utils;

public final class r_2 {
  private r_2() {
  }

  /** checkNotNull(reference, errorMessage) */
  public static <T> T b(T reference, Object errorMessage) {
    return Utils.checkNotNull(reference, errorMessage);
  }
}
