// Stand-in for the scrambled Apollo name f1.l_2 (com.apollographql.apollo.api.Query),
// handing on to real Apollo 2.5.14 through f1.j_2.
package f1;

import com.apollographql.apollo.api.Query;

public interface l_2<D extends j_2.b_2, T, V extends j_2.c_2> extends j_2<D, T, V>, Query<D, T, V> {
}
