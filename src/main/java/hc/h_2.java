package hc;

import java.util.List;

import xb.k_2;

/**
 * Static entry points that hand every call to i_2 unchanged; they add no checks of their own, so
 * null handling and failures come from i_2.
 */
public final class h_2 {

    public static final <T> b_2<T> a(oc.c_2 module,
                                     xb.c_2<T> kClass,
                                     List<? extends b_2<Object>> argumentSerializers) {

        return i_2.c(module, kClass, argumentSerializers);
    }

    public static final b_2<Object> b(oc.c_2 module,
                                      k_2 kType) {
        return i_2.d(module, kType);
    }

    public static final <T> b_2<T> c(xb.c_2<T> kClass) {
        return i_2.e(kClass);
    }

    public static final b_2<Object> d(k_2 kType) {
        return i_2.f(kType);
    }

    public static final b_2<Object> e(oc.c_2 module,
                                      k_2 kType) {
        return i_2.h(module, kType);
    }

    public static final <T> b_2<T> f(xb.c_2<T> kClass) {
        return i_2.i(kClass);
    }
}
