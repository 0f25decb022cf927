// Stand-in for the scrambled Apollo name h1.n_2 (com.apollographql.apollo.api.internal.ResponseFieldMarshaller),
// handing on to real Apollo 2.5.14: the real marshal(ResponseWriter) wraps the writer and calls the scrambled a(p_2).
package h1;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public interface n_2 extends ResponseFieldMarshaller {
  /** marshal(ResponseWriter) */
  void a(p_2 writer);

  @Override
  default void marshal(ResponseWriter writer) {
    a(new p_2(writer));
  }
}
