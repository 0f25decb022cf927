// Stand-in for the scrambled Apollo name h1.k_2 (com.apollographql.apollo.api.internal.QueryDocumentMinifier),
// handing on to real Apollo 2.5.14.
package h1;

import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

public final class k_2 {
  private k_2() {
  }

  /** minify */
  public static String a(String queryDocument) {
    return QueryDocumentMinifier.minify(queryDocument);
  }
}
