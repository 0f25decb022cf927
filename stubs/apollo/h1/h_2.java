// Stand-in for the scrambled Apollo name h1.h_2 (com.apollographql.apollo.api.internal.OperationRequestBodyComposer),
// handing on to real Apollo 2.5.14.
package h1;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

public final class h_2 {
  private h_2() {
  }

  /** compose(operation, autoPersistQueries, withQueryDocument, scalarTypeAdapters) */
  public static dd.h_2 a(Operation<?, ?, ?> operation, boolean autoPersistQueries, boolean withQueryDocument,
      f1.p_2 scalarTypeAdapters) {
    return new dd.h_2(OperationRequestBodyComposer.compose(operation, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters.unwrap()));
  }
}
