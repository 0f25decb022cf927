// Stand-in for the scrambled Apollo name f1.k_2 (com.apollographql.apollo.api.OperationName),
// handing on to real Apollo 2.5.14.
package f1;

import com.apollographql.apollo.api.OperationName;

public interface k_2 extends OperationName {
  /** name() */
  String a();

  @Override
  default String name() {
    return a();
  }
}
