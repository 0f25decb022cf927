/*
 * Tells the Apollo client which Java class to use for each custom GraphQL scalar: ID as String,
 * Timestamp as a Joda DateTime.
 */
package app.catalog;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  ID {
    @Override public String typeName() {
      return "ID";
    }

    @Override public String className() {
      return "java.lang.String";
    }
  },
  TIMESTAMP {
    @Override public String typeName() {
      return "Timestamp";
    }

    @Override public String className() {
      return "org.joda.time.DateTime";
    }
  };
}
