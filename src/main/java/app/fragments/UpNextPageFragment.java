/*
 * Turns one GraphQL response object (a page with a __typename, an optional cursor and a required
 * list of episodes) into immutable Java values, and writes those values back out.
 * UpNextPageFragmentMapper reads the top-level fields through FIELDS. It passes the cursor object
 * to CursorMapper and each list item to EpisodeMapper, which also lets FragmentsMapper read that
 * same item as a ThumbEpisodeFragment. Each marshaller walks the same tree in the other direction
 * with the same FIELDS arrays, so reading and writing agree on field names and order. All four
 * value classes cache toString and hashCode lazily in volatile fields, which relies on every field
 * they print or hash being final.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

/**
 * One page of episodes: after construction typename and episodes are never null, while cursor may
 * be null.
 */
public class UpNextPageFragment {
    final String typename;

    final Cursor cursor;

    final List<Episode> episodes;

    /**
     * Descriptors shared by the mapper and the marshaller: index 0 is __typename, 1 is the cursor
     * (the true flag marks it optional) and 2 is the required episodes list. Reordering the
     * entries changes which descriptor every FIELDS[i] reference below picks up.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("cursor", "cursor", null, true, Collections.emptyList()),
            ResponseField.forList("episodes", "episodes", null, false, Collections.emptyList())
    };

    /**
     * A null typename or episodes list throws NullPointerException with the given message, and a
     * null cursor is accepted and stored unchanged.
     */
    public UpNextPageFragment(String typename, Cursor cursor, List<Episode> episodes) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.cursor = cursor;
        this.episodes = Utils.checkNotNull(episodes, "episodes == null");
    }

    public List<Episode> episodes() {
        return this.episodes;
    }

    /**
     * Each call returns a new marshaller that reads this instance's fields when marshal runs,
     * writing them in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], UpNextPageFragment.this.typename);
                // A null cursor is written as a null object rather than left out, which matches
                // its optional descriptor.
                writer.writeObject(FIELDS[1], UpNextPageFragment.this.cursor != null ? UpNextPageFragment.this.cursor.marshaller() : null);
                writer.writeList(FIELDS[2], UpNextPageFragment.this.episodes, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                        // The raw list is cast back to List<Episode>. Each element is written
                        // through its own marshaller, so a null element would throw
                        // NullPointerException here.
                        for (Episode episode : (List<Episode>)list) {
                            listItemWriter.writeObject(episode.marshaller());
                        }
                    }
                });
            }
        };
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        // The string is built once and then reused. If two threads race, both build equal strings
        // because every field is final, and the volatile write publishes the finished result.
        if (this.cachedToString == null) {
            this.cachedToString = "UpNextPageFragment{" +
                    "__typename=" + typename + ", " +
                    "cursor=" + cursor + ", " +
                    "episodes=" + episodes +
                    "}";
        }
        return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UpNextPageFragment) {
            UpNextPageFragment that = (UpNextPageFragment) o;
            // typename and episodes are compared directly because the constructor guarantees they
            // are non-null, and only cursor needs a null-safe check. List equality goes element by
            // element through Episode.equals.
            return (this.typename.equals(that.typename)) &&
                    ((this.cursor == null) ? that.cursor == null : this.cursor.equals(that.cursor)) &&
                    (this.episodes.equals(that.episodes));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, wrapping on int
        // overflow, with a null cursor contributing 0. For field hashes t, c and e the result is
        // ((((1000003 ^ t) * 1000003) ^ c) * 1000003) ^ e.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= (cursor == null) ? 0 : cursor.hashCode();
            h *= 1000003;
            h ^= episodes.hashCode();
            this.cachedHashCode = h;
            // The flag is set only after cachedHashCode is stored. Because both fields are
            // volatile, a thread that sees the flag as true also sees the stored hash.
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    /**
     * transient keeps these lazily filled caches out of any serialized form, so they are rebuilt
     * on first use.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mean "not computed yet".
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * A pair of episode ids plus typename. All three descriptors are required, and the ids are
     * held as primitive ints.
     */
    public static class Cursor {
        final String typename;
        final int startEpisodeId;
        final int latestEpisodeId;

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("startEpisodeId", "startEpisodeId", null, false, Collections.emptyList()),
                ResponseField.forInt("latestEpisodeId", "latestEpisodeId", null, false, Collections.emptyList())
        };

        public Cursor(String typename, int startEpisodeId, int latestEpisodeId) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.startEpisodeId = startEpisodeId;
            this.latestEpisodeId = latestEpisodeId;
        }

        /**
         * Writes typename and the two ids in FIELDS order, the same order CursorMapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Cursor.this.typename);
                    writer.writeInt(FIELDS[1], Cursor.this.startEpisodeId);
                    writer.writeInt(FIELDS[2], Cursor.this.latestEpisodeId);
                }
            };
        }

        @SuppressWarnings("StringBufferReplaceableByString")
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Cursor{" +
                        "__typename=" + typename + ", " +
                        "startEpisodeId=" + startEpisodeId + ", " +
                        "latestEpisodeId=" + latestEpisodeId +
                        "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Cursor) {
                Cursor that = (Cursor) o;
                // Both ids are compared as primitives, and typename is non-null by construction.
                return (this.typename.equals(that.typename)) &&
                        (this.startEpisodeId == that.startEpisodeId) &&
                        (this.latestEpisodeId == that.latestEpisodeId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each id is XORed in as its own hash. For example, with typename hash t,
            // startEpisodeId 5 and latestEpisodeId 7, h = ((((1000003 ^ t) * 1000003) ^ 5) *
            // 1000003) ^ 7 in wrapping int arithmetic.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= startEpisodeId;
                h *= 1000003;
                h ^= latestEpisodeId;
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public static final class CursorMapper implements ResponseFieldMapper<Cursor> {
            @Override
            public Cursor map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // readInt returns a boxed Integer, and assigning it to an int unboxes it, so a
                // missing id throws NullPointerException here instead of reaching the constructor.
                final int startEpisodeId = reader.readInt(FIELDS[1]);
                final int latestEpisodeId = reader.readInt(FIELDS[2]);
                return new Cursor(
                        typename,
                        startEpisodeId,
                        latestEpisodeId
                );
            }
        }
    }

    /**
     * At this level an episode item holds only its typename. Its content lives in Fragments, which
     * is read from the same response object and not from a nested one.
     */
    public static class Episode {
        final String typename;

        private final Fragments fragments;

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public Episode(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Construction fails if the fragment view is missing, so fragments() never returns
            // null.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Episode.this.typename);
                    // The fragment's fields go into the same writer instead of a nested object, so
                    // the typename and the ThumbEpisodeFragment fields end up side by side in one
                    // response object.
                    Episode.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @SuppressWarnings("StringBufferReplaceableByString")
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Episode{" +
                        "__typename=" + typename + ", " +
                        "fragments=" + fragments +
                        "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Episode) {
                Episode that = (Episode) o;
                // Both fields are non-null by construction, so neither comparison needs a null
                // check.
                return (this.typename.equals(that.typename)) &&
                        (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Wraps the ThumbEpisodeFragment view of an episode object, which must be non-null.
         */
        public static class Fragments {
            final ThumbEpisodeFragment thumbEpisodeFragment;

            public Fragments(ThumbEpisodeFragment thumbEpisodeFragment) {
                this.thumbEpisodeFragment = Utils.checkNotNull(thumbEpisodeFragment, "thumbEpisodeFragment == null");
            }

            public ThumbEpisodeFragment thumbEpisodeFragment() {
                return this.thumbEpisodeFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the ThumbEpisodeFragment's fields into the current
                        // object instead of nesting them under a key.
                        writer.writeFragment(Fragments.this.thumbEpisodeFragment.marshaller());
                    }
                };
            }

            @SuppressWarnings("StringBufferReplaceableByString")
            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{" +
                            "thumbEpisodeFragment=" + thumbEpisodeFragment +
                            "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return (this.thumbEpisodeFragment.equals(that.thumbEpisodeFragment));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // With a single field, the hash is 1000003 ^ thumbEpisodeFragment.hashCode().
                    // For example, a field hash of 0 gives 1000003.
                    int h = 1;
                    h *= 1000003;
                    h ^= thumbEpisodeFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * This fragment descriptor is passed to readFragment below, and the nested
                 * ObjectReader there does the actual mapping.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Created once per FragmentsMapper and reused for every episode item that this
                 * mapper reads.
                 */
                final ThumbEpisodeFragment.ThumbEpisodeFragmentMapper thumbEpisodeFragmentMapper = new ThumbEpisodeFragment.ThumbEpisodeFragmentMapper();

                @Override
                public Fragments map(final ResponseReader reader) {
                    ThumbEpisodeFragment thumbEpisodeFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ThumbEpisodeFragment>() {
                        @Override
                        public ThumbEpisodeFragment read(ResponseReader reader) {
                            return thumbEpisodeFragmentMapper.map(reader);
                        }
                    });
                    // If readFragment yields null, the Fragments constructor throws
                    // NullPointerException.
                    return new Fragments(thumbEpisodeFragment);
                }
            }
        }

        public static final class EpisodeMapper implements ResponseFieldMapper<Episode> {
            /**
             * One FragmentsMapper is created per EpisodeMapper and shared across all list items.
             */
            final Episode.Fragments.FragmentsMapper fragmentsMapper = new Episode.Fragments.FragmentsMapper();

            @Override
            public Episode map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The same reader is passed on after typename is read, so the fragment fields come
                // from this list item itself.
                final Episode.Fragments fragments = fragmentsMapper.map(reader);
                return new Episode(
                        typename,
                        fragments
                );
            }
        }
    }

    /**
     * Entry point that builds a whole page. It holds one child mapper per nested type and reuses
     * them across calls.
     */
    public static final class UpNextPageFragmentMapper implements ResponseFieldMapper<UpNextPageFragment> {
        final Cursor.CursorMapper cursorMapper = new Cursor.CursorMapper();
        final Episode.EpisodeMapper episodeMapper = new Episode.EpisodeMapper();

        @Override
        public UpNextPageFragment map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            // The cursor is read as a nested object and mapped by the shared CursorMapper. The
            // constructor accepts a null result because the field is optional.
            final Cursor cursor = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Cursor>() {
                @Override
                public Cursor read(ResponseReader reader) {
                    return cursorMapper.map(reader);
                }
            });
            // Each list item is read as an object and mapped by the shared EpisodeMapper. A null
            // list makes the constructor below throw NullPointerException.
            final List<Episode> episodes = reader.readList(FIELDS[2], new ResponseReader.ListReader<Episode>() {
                @Override
                public Episode read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Episode>() {
                        @Override
                        public Episode read(ResponseReader reader) {
                            return episodeMapper.map(reader);
                        }
                    });
                }
            });
            return new UpNextPageFragment(
                    typename,
                    cursor,
                    episodes
            );
        }
    }

    /**
     * The mapper under the scrambled Apollo names (h1.m_2, h1.o_2) that EpisodeQuery calls; it hands
     * the real reader on to UpNextPageFragmentMapper.
     */
    public static final class Mapper implements h1.m_2<UpNextPageFragment> {
        final UpNextPageFragmentMapper upNextPageFragmentMapper = new UpNextPageFragmentMapper();

        @Override
        public UpNextPageFragment a(h1.o_2 reader) {
            return upNextPageFragmentMapper.map(reader.unwrap());
        }
    }
}
