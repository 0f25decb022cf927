// Stand-in for the scrambled Apollo name h1.q_2 (com.apollographql.apollo.api.internal.UnmodifiableMapBuilder),
// handing on to real Apollo 2.5.14.
package h1;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Map;

public final class q_2<K, V> extends UnmodifiableMapBuilder<K, V> {
  public q_2(int initialCapacity) {
    super(initialCapacity);
  }

  /** put */
  public q_2<K, V> b(K key, V value) {
    put(key, value);
    return this;
  }

  /**
   * build. The generated code writes {@code new q_2<>(n).b(...).a()} as a field-argument map, where the
   * diamond infers {@code <Object, Object>}; the keys are always argument names, so the map is typed for
   * ResponseField's arguments here.
   */
  @SuppressWarnings("unchecked")
  public Map<String, Object> a() {
    return (Map<String, Object>) (Map<?, ?>) build();
  }
}
