/*
 * Turns a response object with a required __typename and two optional strings, regular and retina,
 * into an immutable value, and writes it back out. VttFileFragmentMapper reads the three fields in
 * FIELDS order and passes them to the constructor, and the marshaller writes them in that same
 * order with the same descriptors. toString and hashCode are cached in volatile fields after first
 * use, which relies on all three fields being final.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

@SuppressWarnings({"WeakerAccess", "unused"})
public class VttFileFragment {
    final String typename;

    final String regular;

    final String retina;

    // Index 0 is required. The true flag on indexes 1 and 2 marks regular and retina as nullable,
    // and the constructor, equals and hashCode all allow for that.
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("regular", "regular", null, true, Collections.emptyList()),
            ResponseField.forString("retina", "retina", null, true, Collections.emptyList())
    };

    public VttFileFragment(String typename, String regular, String retina) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.regular = regular;
        this.retina = retina;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], VttFileFragment.this.typename);
                // A null regular or retina is written as a null value rather than left out.
                writer.writeString(FIELDS[1], VttFileFragment.this.regular);
                writer.writeString(FIELDS[2], VttFileFragment.this.retina);
            }
        };
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "VttFileFragment{" +
                    "__typename=" + typename + ", " +
                    "regular=" + regular + ", " +
                    "retina=" + retina +
                    "}";
        }
        return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VttFileFragment) {
            VttFileFragment that = (VttFileFragment) o;
            return (this.typename.equals(that.typename)) &&
                    ((this.regular == null) ? that.regular == null : this.regular.equals(that.regular)) &&
                    ((this.retina == null) ? that.retina == null : this.retina.equals(that.retina));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null string contributes 0. For example, with both strings null and typename hash t, h
        // = (((1000003 ^ t) * 1000003) * 1000003), so a null and a string whose hash is 0 hash
        // alike, though equals still tells them apart.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= (regular == null) ? 0 : regular.hashCode();
            h *= 1000003;
            h ^= (retina == null) ? 0 : retina.hashCode();
            this.cachedHashCode = h;
            // The flag is set after the hash is stored, so a reader that sees it as true gets the
            // finished value; 0 alone could not mark "not computed yet".
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class VttFileFragmentMapper implements ResponseFieldMapper<VttFileFragment> {
        @Override
        public VttFileFragment map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            final String regular = reader.readString(FIELDS[1]);
            final String retina = reader.readString(FIELDS[2]);
            return new VttFileFragment(
                    typename,
                    regular,
                    retina
            );
        }

        /** For EpisodeFragment, which calls mappers by the scrambled Apollo name a(h1.o_2). */
        public VttFileFragment a(h1.o_2 reader) {
            // Delegates to map using the reader that unwrap returns, so both entry points build
            // identical values.
            return map(reader.unwrap());
        }
    }
}
