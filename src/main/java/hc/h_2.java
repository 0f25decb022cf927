/*
 * Gives static access to kotlinx.serialization's serializer lookup, for a class or a type, with or
 * without a SerializersModule.
 */
package hc;

import java.util.List;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Static entry points that hand every call to SerializersKt unchanged; they add no checks of their own, so
 * null handling and failures come from SerializersKt.
 */
public final class h_2 {

    /**
     * Uses reflectiveOrContextual, which takes the type arguments' serializers as an explicit list
     * instead of reading them from a KType.
     */
    public static final <T> KSerializer<T> a(SerializersModule module,
                                     KClass<T> kClass,
                                     List<? extends KSerializer<Object>> argumentSerializers) {

        return SerializersKt.reflectiveOrContextual(module, kClass, argumentSerializers);
    }

    public static final KSerializer<Object> b(SerializersModule module,
                                      KType kType) {
        return SerializersKt.serializer(module, kType);
    }

    public static final <T> KSerializer<T> c(KClass<T> kClass) {
        return SerializersKt.serializer(kClass);
    }

    public static final KSerializer<Object> d(KType kType) {
        return SerializersKt.serializer(kType);
    }

    /**
     * e and f call serializerOrNull, so a type with no serializer yields null, where b, c and d
     * throw instead.
     */
    public static final KSerializer<Object> e(SerializersModule module,
                                      KType kType) {
        return SerializersKt.serializerOrNull(module, kType);
    }

    public static final <T> KSerializer<T> f(KClass<T> kClass) {
        return SerializersKt.serializerOrNull(kClass);
    }
}
