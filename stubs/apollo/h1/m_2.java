// Stand-in for the scrambled Apollo name h1.m_2 (com.apollographql.apollo.api.internal.ResponseFieldMapper),
// handing on to real Apollo 2.5.14: the real map(ResponseReader) wraps the reader and calls the scrambled a(o_2).
package h1;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public interface m_2<T> extends ResponseFieldMapper<T> {
  /** map(ResponseReader) */
  T a(o_2 reader);

  @Override
  default T map(ResponseReader reader) {
    return a(new o_2(reader));
  }
}
