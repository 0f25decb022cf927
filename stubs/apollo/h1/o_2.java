// Stand-in for the scrambled Apollo name h1.o_2 (com.apollographql.apollo.api.internal.ResponseReader, with
// o_2.a_2 = ListItemReader, o_2.b_2 = ListReader, o_2.c_2 = ObjectReader), handing on to real Apollo 2.5.14:
// it wraps a real ResponseReader; unwrap() gives it back for real-named mappers (e.g. UpNextPageFragment's).
package h1;

import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.List;

public final class o_2 {
  private final ResponseReader reader;

  o_2(ResponseReader reader) {
    this.reader = reader;
  }

  /** The real ResponseReader, for mappers written against the real API. */
  public ResponseReader unwrap() {
    return reader;
  }

  /** readString */
  public String c(f1.n_2 field) {
    return reader.readString(field);
  }

  /** readInt */
  public Integer d(f1.n_2 field) {
    return reader.readInt(field);
  }

  /** readBoolean */
  public Boolean b(f1.n_2 field) {
    return reader.readBoolean(field);
  }

  /** readCustomType */
  public <T> T a(f1.n_2.d_2 field) {
    return reader.<T>readCustomType(field.unwrap());
  }

  /** readObject (fields made by f1.n_2.f) */
  public <T> T f(f1.n_2 field, c_2<T> objectReader) {
    return reader.readObject(field, objectReader(objectReader));
  }

  /** readFragment (fields made by f1.n_2.c) */
  public <T> T g(f1.n_2 field, c_2<T> objectReader) {
    return reader.readFragment(field, objectReader(objectReader));
  }

  /** readList */
  public <T> List<T> e(f1.n_2 field, b_2<T> listReader) {
    return reader.readList(field, new ResponseReader.ListReader<T>() {
      @Override
      public T read(ResponseReader.ListItemReader item) {
        return listReader.a(new a_2(item));
      }
    });
  }

  private static <T> ResponseReader.ObjectReader<T> objectReader(c_2<T> objectReader) {
    return new ResponseReader.ObjectReader<T>() {
      @Override
      public T read(ResponseReader reader) {
        return objectReader.a(new o_2(reader));
      }
    };
  }

  /** ObjectReader; a = read. */
  public interface c_2<T> {
    T a(o_2 reader);
  }

  /** ListReader; a = read. */
  public interface b_2<T> {
    T a(a_2 listItemReader);
  }

  /** ListItemReader; a = readObject, b = readString. */
  public static final class a_2 {
    private final ResponseReader.ListItemReader item;

    a_2(ResponseReader.ListItemReader item) {
      this.item = item;
    }

    public <T> T a(c_2<T> objectReader) {
      return item.readObject(objectReader(objectReader));
    }

    public String b() {
      return item.readString();
    }
  }
}
