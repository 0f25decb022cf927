// Stand-in for the scrambled Apollo name f1.n_2 (com.apollographql.apollo.api.ResponseField, with n_2.d_2 =
// ResponseField.CustomTypeField), handing on to real Apollo 2.5.14. Only the members the generated code uses.
package f1;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Map;

public class n_2 extends ResponseField {

  n_2(ResponseField field) {
    super(field.getType(), field.getResponseName(), field.getFieldName(), field.getArguments(),
        field.getOptional(), field.getConditions());
  }

  /** forString */
  public static n_2 g(String responseName, String fieldName, Map<String, Object> arguments,
      boolean optional, List<? extends Condition> conditions) {
    return new n_2(ResponseField.forString(responseName, fieldName, arguments, optional, conditions));
  }

  /** forObject */
  public static n_2 f(String responseName, String fieldName, Map<String, Object> arguments,
      boolean optional, List<? extends Condition> conditions) {
    return new n_2(ResponseField.forObject(responseName, fieldName, arguments, optional, conditions));
  }

  /** forFragment */
  public static n_2 c(String responseName, String fieldName, List<? extends Condition> conditions) {
    return new n_2(ResponseField.forFragment(responseName, fieldName, conditions));
  }

  /** forCustomType */
  public static d_2 b(String responseName, String fieldName, Map<String, Object> arguments,
      boolean optional, ScalarType scalarType, List<? extends Condition> conditions) {
    return new d_2(ResponseField.forCustomType(responseName, fieldName, arguments, optional, scalarType,
        conditions));
  }

  /** forInt */
  public static n_2 d(String responseName, String fieldName, Map<String, Object> arguments,
      boolean optional, List<? extends Condition> conditions) {
    return new n_2(ResponseField.forInt(responseName, fieldName, arguments, optional, conditions));
  }

  /** forList */
  public static n_2 e(String responseName, String fieldName, Map<String, Object> arguments,
      boolean optional, List<? extends Condition> conditions) {
    return new n_2(ResponseField.forList(responseName, fieldName, arguments, optional, conditions));
  }

  /** forBoolean */
  public static n_2 a(String responseName, String fieldName, Map<String, Object> arguments,
      boolean optional, List<? extends Condition> conditions) {
    return new n_2(ResponseField.forBoolean(responseName, fieldName, arguments, optional, conditions));
  }

  /**
   * ResponseField.CustomTypeField. The real class is final, so this one is an n_2 (the generated code casts
   * FIELDS entries to it) that keeps the real CustomTypeField and hands that to the real reader and writer.
   */
  public static final class d_2 extends n_2 {
    private final CustomTypeField field;

    d_2(CustomTypeField field) {
      super(field);
      this.field = field;
    }

    /** The real CustomTypeField, for h1.o_2 / h1.p_2. */
    public CustomTypeField unwrap() {
      return field;
    }
  }
}
