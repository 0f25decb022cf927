// Stand-in for the scrambled Apollo name h1.f_2 (com.apollographql.apollo.api.internal.InputFieldMarshaller),
// handing on to real Apollo 2.5.14: the real marshal(InputFieldWriter) wraps the writer and calls a(g_2).
package h1;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;
import java.io.UncheckedIOException;

public interface f_2 extends InputFieldMarshaller {
  /** marshal(InputFieldWriter) */
  void a(g_2 writer);

  @Override
  default void marshal(InputFieldWriter writer) throws IOException {
    try {
      a(new g_2(writer));
    } catch (UncheckedIOException e) {
      // g_2 carries the real writer's IOException through a(), which declares none.
      throw e.getCause();
    }
  }
}
