/*
 * Holds a type name and an optional Joda DateTime timestamp. DateTimeFragmentMapper reads them and
 * marshaller() writes them in FIELDS order, with the timestamp going through the custom-type
 * descriptor at index 1.
 */
package app.fragments;

import h1.m_2;
import h1.n_2;
import h1.o_2;
import h1.p_2;
import h1.r_2;

import java.util.Collections;

import app.catalog.CustomType;
import org.joda.time.DateTime;

public class DateTimeFragment {
    /**
     * Index 1 is built with n_2.b, flagged true and tied to CustomType.TIMESTAMP. Both the
     * marshaller and the mapper cast it to f1.n_2.d_2, which works only while n_2.b yields that
     * type.
     */
    static final f1.n_2[] FIELDS = {f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.b("timestamp", "timestamp", null, true, CustomType.TIMESTAMP, Collections.emptyList())};
    final String typename;
    final DateTime timestamp;

    private volatile transient String toStringCache;

    private volatile transient int hashCodeCache;
    private volatile transient boolean hashCodeComputed;

    public DateTimeFragment(String typename, DateTime timestamp) {
        this.typename = r_2.b(typename, "__typename == null");
        // The timestamp is stored without a check, so null is accepted here and handled in equals,
        // hashCode and toString.
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DateTimeFragment) {
            DateTimeFragment that = (DateTimeFragment) o;
            return this.typename.equals(that.typename) && (this.timestamp == null ? that.timestamp == null : this.timestamp.equals(that.timestamp));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            // A null timestamp contributes 0, so two fragments with the same type name and no
            // timestamp hash alike.
            h ^= (timestamp == null) ? 0 : timestamp.hashCode();
            hashCodeCache = h;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    @Override
    public String toString() {
        if (toStringCache == null) {
            toStringCache = "DateTimeFragment{" + "__typename=" + typename + ", " + "timestamp=" + timestamp + "}";
        }
        return toStringCache;
    }

    public n_2 marshaller() {
        return new n_2() {
            @Override
            public void a(p_2 writer) {
                writer.c(FIELDS[0], typename);
                writer.b((f1.n_2.d_2) FIELDS[1], timestamp);
            }
        };
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public static final class DateTimeFragmentMapper implements m_2<DateTimeFragment> {
        @Override
        public DateTimeFragment a(o_2 reader) {
            final String typename = reader.c(FIELDS[0]);
            // The value read for the custom type is cast to DateTime; a value of another type
            // throws ClassCastException here.
            final DateTime timestamp = (DateTime) reader.a((f1.n_2.d_2) FIELDS[1]);
            return new DateTimeFragment(typename, timestamp);
        }
    }
}
