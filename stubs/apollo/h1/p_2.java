// Stand-in for the scrambled Apollo name h1.p_2 (com.apollographql.apollo.api.internal.ResponseWriter, with
// p_2.a_2 = ListItemWriter, p_2.b_2 = ListWriter), handing on to real Apollo 2.5.14: it wraps a real
// ResponseWriter. Marshallers are taken as real ResponseFieldMarshallers, so both h1.n_2 and real-named ones
// (e.g. UpNextPageFragment's) can be written.
package h1;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

public final class p_2 {
  private final ResponseWriter writer;

  p_2(ResponseWriter writer) {
    this.writer = writer;
  }

  /** writeString */
  public void c(f1.n_2 field, String value) {
    writer.writeString(field, value);
  }

  /** writeInt */
  public void d(f1.n_2 field, Integer value) {
    writer.writeInt(field, value);
  }

  /** writeBoolean */
  public void a(f1.n_2 field, Boolean value) {
    writer.writeBoolean(field, value);
  }

  /** writeCustom */
  public void b(f1.n_2.d_2 field, Object value) {
    writer.writeCustom(field.unwrap(), value);
  }

  /** writeObject */
  public void e(f1.n_2 field, ResponseFieldMarshaller marshaller) {
    writer.writeObject(field, marshaller);
  }

  /** writeFragment */
  public void f(ResponseFieldMarshaller marshaller) {
    writer.writeFragment(marshaller);
  }

  /** writeList */
  public <T> void g(f1.n_2 field, List<? extends T> values, b_2<T> listWriter) {
    writer.writeList(field, values, new ResponseWriter.ListWriter<T>() {
      @Override
      public void write(List<? extends T> items, ResponseWriter.ListItemWriter listItemWriter) {
        listWriter.a(items, new a_2(listItemWriter));
      }
    });
  }

  /** ListWriter; a = write. */
  public interface b_2<T> {
    void a(List<? extends T> items, a_2 listItemWriter);
  }

  /** ListItemWriter; a = writeString, b = writeObject. */
  public static final class a_2 {
    private final ResponseWriter.ListItemWriter item;

    a_2(ResponseWriter.ListItemWriter item) {
      this.item = item;
    }

    public void a(String value) {
      item.writeString(value);
    }

    public void b(ResponseFieldMarshaller marshaller) {
      item.writeObject(marshaller);
    }
  }
}
