// Stand-in for the scrambled Apollo name h1.g_2 (com.apollographql.apollo.api.internal.InputFieldWriter),
// handing on to real Apollo 2.5.14: it wraps a real InputFieldWriter. The generated a(g_2) bodies declare no
// IOException, so one from the real writer is carried as UncheckedIOException and unwrapped again in f_2.
package h1;

import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class g_2 {
  private final InputFieldWriter writer;

  g_2(InputFieldWriter writer) {
    this.writer = writer;
  }

  /** writeCustom */
  public void c(String fieldName, ScalarType scalarType, Object value) {
    try {
      writer.writeCustom(fieldName, scalarType, value);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** writeObject */
  public void b(String fieldName, InputFieldMarshaller marshaller) {
    try {
      writer.writeObject(fieldName, marshaller);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
