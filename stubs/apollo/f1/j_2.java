// Stand-in for the scrambled Apollo name f1.j_2 (com.apollographql.apollo.api.Operation, with j_2.a =
// EMPTY_VARIABLES, j_2.b_2 = Operation.Data, j_2.c_2 = Operation.Variables), handing on to real Apollo 2.5.14.
// The generated queries implement only the scrambled methods a()..h(); the real Operation methods are
// supplied here as default methods that call them, or Apollo's own parser and request body composer.
package f1;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import java.io.IOException;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public interface j_2<D extends j_2.b_2, T, V extends j_2.c_2> extends Operation<D, T, V> {

  /** EMPTY_VARIABLES */
  c_2 a = new c_2();

  /** name() */
  k_2 a();

  /** composeRequestBody(ScalarTypeAdapters) */
  dd.h_2 b(p_2 scalarTypeAdapters);

  /** operationId() */
  String c();

  /** responseFieldMapper() */
  h1.m_2<D> d();

  /** queryDocument() */
  String e();

  /** wrapData(D) */
  T f(D data);

  /** composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters) */
  dd.h_2 g(boolean autoPersistQueries, boolean withQueryDocument, p_2 scalarTypeAdapters);

  /** variables() */
  V h();

  @Override
  default OperationName name() {
    return a();
  }

  @Override
  default String operationId() {
    return c();
  }

  @Override
  default ResponseFieldMapper<D> responseFieldMapper() {
    return d();
  }

  @Override
  default String queryDocument() {
    return e();
  }

  @Override
  default T wrapData(D data) {
    return f(data);
  }

  @Override
  default V variables() {
    return h();
  }

  @Override
  default ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return g(autoPersistQueries, withQueryDocument, new p_2(scalarTypeAdapters));
  }

  @Override
  default ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return b(new p_2(scalarTypeAdapters));
  }

  @Override
  default ByteString composeRequestBody() {
    return b(new p_2(ScalarTypeAdapters.DEFAULT));
  }

  @Override
  default Response<T> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  default Response<T> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  default Response<T> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  default Response<T> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /** Operation.Data; a() = marshaller(). */
  interface b_2 extends Operation.Data {
    h1.n_2 a();

    @Override
    default ResponseFieldMarshaller marshaller() {
      return a();
    }
  }

  /** Operation.Variables; b() = marshaller(), c() = valueMap(). Instantiable for j_2.a (no variables). */
  class c_2 extends Operation.Variables {
    public h1.f_2 b() {
      return writer -> { };
    }

    public Map<String, Object> c() {
      return super.valueMap();
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return b();
    }

    @Override
    public Map<String, Object> valueMap() {
      return c();
    }
  }
}
