/*
 * Describes one GraphQL query that fetches, for a single episode id, whether its livestream has
 * started and when it starts, and turns the response into a tree of immutable objects. The query
 * object holds the document text, the operation name and a Variables object carrying the id. The
 * nested types mirror the response shape: Data wraps EpisodeRelatedData, which wraps Episode, then
 * Livestream, then StartDateTime. Each lists its response fields in a static fields array, reads
 * itself through a Mapper in that array order, and writes itself back through marshaller using the
 * same indices.
 */
package app.carousels;

import f1.j_2;
import f1.l_2;
import f1.n_2;
import f1.p_2;

import h1.k_2;
import h1.m_2;
import h1.o_2;
import h1.q_2;
import h1.r_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.joda.time.DateTime;

import app.catalog.CustomType;

/**
 * f hands back the Data it receives, so the first two type arguments are the same class.
 */
public final class LiveStreamStartDateQuery implements l_2<LiveStreamStartDateQuery.Data, LiveStreamStartDateQuery.Data, LiveStreamStartDateQuery.Variables> {
    /**
     * Query text passed through k_2.a. It asks episodeRelatedData for the $id variable and
     * requests __typename at every level, which the nested types store and compare.
     */
    public static final String queryDocument = k_2.a("query getLiveStreamStartDate($id: ID!) {\n  episodeRelatedData(id: $id) {\n    __typename\n    episode {\n      __typename\n      livestream {\n        __typename\n        isLivestreamStarted\n        startDateTime {\n          __typename\n          timestamp\n        }\n      }\n    }\n  }\n}");

    /**
     * One shared operation object whose a() returns "getLiveStreamStartDate", the same name the
     * query text declares.
     */
    public static final f1.k_2 OPERATION = new f1.k_2() {
        @Override
        public String a() {
            return "getLiveStreamStartDate";
        }
    };
    /**
     * Set once in the constructor and returned by h(); it holds the only input, the episode id.
     */
    private final Variables variables;

    public static final class Builder {
        private String id;

        /**
         * Passes id to r_2.b with the "id == null" message before building, and the constructor
         * repeats that step.
         */
        public LiveStreamStartDateQuery build() {
            r_2.b(this.id, "id == null");
            return new LiveStreamStartDateQuery(this.id);
        }

        /**
         * Package-private, so code outside the package starts from builder().
         */
        Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public f1.k_2 a() {
        return OPERATION;
    }

    @Override
    public dd.h_2 b(p_2 typeAdapters) {
        // Same as g(false, true, typeAdapters).
        return h1.h_2.a(this, false, true, typeAdapters);
    }

    @Override
    public String c() {
        // Constant string, the same for every instance whatever the id.
        return "ae4cd10eed0382bd1aef2a6f2ec8106cd8be1aae5eda87bd2511d4013436a235";
    }

    @Override
    public m_2<Data> d() {
        // Creates a new Data.Mapper on each call; that mapper builds its child mappers once per
        // instance.
        return new Data.Mapper();
    }

    @Override
    public String e() {
        return queryDocument;
    }

    @Override
    public dd.h_2 g(boolean autoPersist, boolean withDocument, p_2 typeAdapters) {
        return h1.h_2.a(this, autoPersist, withDocument, typeAdapters);
    }

    @Override
    public Variables h() {
        return this.variables;
    }

    /**
     * Returns the parsed Data unchanged; this query has no wrapping step.
     */
    @Override
    public Data f(Data data) {
        return data;
    }

    public static final class Variables extends j_2.c_2 {
        private final String id;
        /**
         * Insertion-ordered copy of the variables that backs c(). It is filled once in the
         * constructor, and transient keeps it out of Java serialization.
         */
        private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

        Variables(String id) {
            this.id = id;
            this.variablesMap.put("id", id);
        }

        @Override
        public h1.f_2 b() {
            return new h1.f_2() {
                @Override
                public void a(h1.g_2 writer) {
                    // Writes the id under CustomType.ID rather than as a plain string.
                    writer.c("id", CustomType.ID, Variables.this.id);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Returns an unmodifiable view, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(this.variablesMap);
        }
    }

    /**
     * Public path that skips the builder; the id goes through the same r_2.b call.
     */
    public LiveStreamStartDateQuery(String id) {
        r_2.b(id, "id == null");
        this.variables = new Variables(id);
    }

    public static class EpisodeRelatedData {
        /**
         * Index 0 is __typename and index 1 is episode. Both the Mapper and the marshaller rely on
         * these positions.
         */
        static final n_2[] fields = {n_2.g("__typename", "__typename", null, false, Collections.emptyList()), n_2.f("episode", "episode", null, false, Collections.emptyList())};
        final Episode episode;
        /**
         * Memo fields for toString and hashCode. Because they are volatile, a thread that sees
         * hashCodeMemoized as true also sees the cachedHashCode written before it.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;

        public EpisodeRelatedData(String typename, Episode episode) {
            this.typename = r_2.b(typename, "__typename == null");
            this.episode = r_2.b(episode, "episode == null");
        }

        @Override
        public String toString() {
            // Builds the string once. Concurrent first calls may each build it, and they produce
            // equal results.
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("EpisodeRelatedData{__typename=");
                sb.append(this.typename);
                sb.append(", episode=");
                sb.append(this.episode);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }

        public Episode getEpisode() {
            return this.episode;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof EpisodeRelatedData) {
                EpisodeRelatedData episodeRelatedData = (EpisodeRelatedData) obj;
                // typename and episode are dereferenced without a null test, unlike the nullable
                // fields in Episode and StartDateTime.
                if (!this.typename.equals(episodeRelatedData.typename) || !this.episode.equals(episodeRelatedData.episode)) {
                    result = false;
                }
                return result;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Mixes the fields with XOR and multiplier 1000003 in wrapping int arithmetic.
                // With a typename hash of 0, the first step gives 1000003 * 1000003 =
                // 1000006000009, which wraps to -721379959 before the episode hash is XORed in.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.episode.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public h1.n_2 marshaller() {
            return new h1.n_2() {
                @Override
                public void a(h1.p_2 writer) {
                    // Writes fields at the same indices the Mapper reads them from.
                    n_2[] responseFields = EpisodeRelatedData.fields;
                    writer.c(responseFields[0], EpisodeRelatedData.this.typename);
                    writer.e(responseFields[1], EpisodeRelatedData.this.episode.marshaller());
                }
            };
        }

        public static final class Mapper implements m_2<EpisodeRelatedData> {
            final Episode.Mapper episodeMapper = new Episode.Mapper();

            @Override
            public EpisodeRelatedData a(o_2 reader) {
                n_2[] responseFields = EpisodeRelatedData.fields;
                // Reads __typename first, then the nested object. The callback receives a nested
                // reader and passes it to the shared Episode mapper.
                return new EpisodeRelatedData(reader.c(responseFields[0]), reader.f(responseFields[1], new o_2.c_2<Episode>() {
                    @Override
                    public Episode a(o_2 nestedReader) {
                        return Mapper.this.episodeMapper.a(nestedReader);
                    }
                }));
            }
        }
    }

    public static class Data implements j_2.b_2 {
        /**
         * The single response field takes one argument, id. Its argument map records kind
         * "Variable" and variableName "id", matching $id in queryDocument.
         */
        static final n_2[] fields = {n_2.f("episodeRelatedData", "episodeRelatedData", new q_2<>(1).b("id", new q_2<>(2).b("kind", "Variable").b("variableName", "id").a()).a(), false, Collections.emptyList())};
        final EpisodeRelatedData episodeRelatedData;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        /**
         * episodeRelatedData goes through r_2.b with a "== null" message, like the other required
         * fields.
         */
        public Data(EpisodeRelatedData episodeRelatedData) {
            this.episodeRelatedData = r_2.b(episodeRelatedData, "episodeRelatedData == null");
        }

        /**
         * Returns a writer that emits only episodeRelatedData, using that child's own marshaller
         * for the nested content.
         */
        @Override
        public h1.n_2 a() {
            return new h1.n_2() {
                @Override
                public void a(h1.p_2 writer) {
                    writer.e(Data.fields[0], Data.this.episodeRelatedData.marshaller());
                }
            };
        }

        public EpisodeRelatedData getEpisodeRelatedData() {
            return this.episodeRelatedData;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{episodeRelatedData=");
                sb.append(this.episodeRelatedData);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                return this.episodeRelatedData.equals(((Data) obj).episodeRelatedData);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // With only one field, the hash is 1000003 XOR the child's hash; a child hash of 0
                // gives 1000003.
                this.cachedHashCode = 1000003 ^ this.episodeRelatedData.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public static final class Mapper implements m_2<Data> {
            /**
             * Built once per Data.Mapper and reused for every reader passed to a().
             */
            final EpisodeRelatedData.Mapper episodeRelatedDataFieldMapper = new EpisodeRelatedData.Mapper();

            @Override
            public Data a(o_2 reader) {
                return new Data(reader.f(Data.fields[0], new o_2.c_2<EpisodeRelatedData>() {
                    @Override
                    public EpisodeRelatedData a(o_2 nestedReader) {
                        return Mapper.this.episodeRelatedDataFieldMapper.a(nestedReader);
                    }
                }));
            }
        }
    }

    public static class Episode {
        /**
         * livestream is declared with true where __typename has false. The constructor accepts a
         * null livestream, and equals, hashCode and marshaller each test for it.
         */
        static final n_2[] fields = {n_2.g("__typename", "__typename", null, false, Collections.emptyList()), n_2.f("livestream", "livestream", null, true, Collections.emptyList())};
        final Livestream livestream;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;

        public Episode(String typename, Livestream livestream) {
            this.typename = r_2.b(typename, "__typename == null");
            // Stored without a null check, so an episode without a livestream holds null here.
            this.livestream = livestream;
        }

        public Livestream getLivestream() {
            return this.livestream;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Episode{__typename=");
                sb.append(this.typename);
                sb.append(", livestream=");
                sb.append(this.livestream);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Episode) {
                Episode episode = (Episode) obj;
                if (this.typename.equals(episode.typename)) {
                    Livestream livestream = this.livestream;
                    Livestream otherLivestream = episode.livestream;
                    // Two null livestreams count as equal; otherwise Livestream.equals decides.
                    if (livestream == null ? otherLivestream == null : livestream.equals(otherLivestream)) {
                        return result;
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                Livestream livestream = this.livestream;
                // A null livestream contributes 0 to the XOR.
                this.cachedHashCode = hashCode ^ (livestream == null ? 0 : livestream.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public h1.n_2 marshaller() {
            return new h1.n_2() {
                @Override
                public void a(h1.p_2 writer) {
                    n_2[] responseFields = Episode.fields;
                    writer.c(responseFields[0], Episode.this.typename);
                    n_2 livestreamField = responseFields[1];
                    Livestream livestream = Episode.this.livestream;
                    // Passes null instead of a marshaller when the livestream is absent.
                    writer.e(livestreamField, livestream != null ? livestream.marshaller() : null);
                }
            };
        }

        public static final class Mapper implements m_2<Episode> {
            final Livestream.Mapper livestreamMapper = new Livestream.Mapper();

            @Override
            public Episode a(o_2 reader) {
                n_2[] responseFields = Episode.fields;
                return new Episode(reader.c(responseFields[0]), reader.f(responseFields[1], new o_2.c_2<Livestream>() {
                    @Override
                    public Livestream a(o_2 nestedReader) {
                        return Mapper.this.livestreamMapper.a(nestedReader);
                    }
                }));
            }
        }
    }

    public static class Livestream {
        /**
         * Three fields in order: __typename, the boolean isLivestreamStarted built with n_2.a, and
         * the startDateTime object. Indices 0 to 2 are shared by the Mapper and the marshaller.
         */
        static final n_2[] fields = {n_2.g("__typename", "__typename", null, false, Collections.emptyList()), n_2.a("isLivestreamStarted", "isLivestreamStarted", null, false, Collections.emptyList()), n_2.f("startDateTime", "startDateTime", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final boolean isLivestreamStarted;
        final StartDateTime startDateTime;
        final String typename;

        public Livestream(String typename, boolean isLivestreamStarted, StartDateTime startDateTime) {
            this.typename = r_2.b(typename, "__typename == null");
            this.isLivestreamStarted = isLivestreamStarted;
            // startDateTime goes through r_2.b like __typename, while the timestamp inside it may
            // still be null.
            this.startDateTime = r_2.b(startDateTime, "startDateTime == null");
        }

        public boolean isLivestreamStarted() {
            return this.isLivestreamStarted;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Livestream{__typename=");
                sb.append(this.typename);
                sb.append(", isLivestreamStarted=");
                sb.append(this.isLivestreamStarted);
                sb.append(", startDateTime=");
                sb.append(this.startDateTime);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Livestream) {
                Livestream livestream = (Livestream) obj;
                // The primitive boolean is compared with !=; the other two fields are compared
                // with equals.
                if (!this.typename.equals(livestream.typename) || this.isLivestreamStarted != livestream.isLivestreamStarted || !this.startDateTime.equals(livestream.startDateTime)) {
                    result = false;
                }
                return result;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Boolean.hashCode is 1231 for true and 1237 for false, so started and not-started
                // livestreams with otherwise equal fields hash differently.
                this.cachedHashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.isLivestreamStarted).hashCode()) * 1000003) ^ this.startDateTime.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public h1.n_2 marshaller() {
            return new h1.n_2() {
                @Override
                public void a(h1.p_2 writer) {
                    n_2[] responseFields = Livestream.fields;
                    writer.c(responseFields[0], Livestream.this.typename);
                    writer.a(responseFields[1], Livestream.this.isLivestreamStarted);
                    writer.e(responseFields[2], Livestream.this.startDateTime.marshaller());
                }
            };
        }

        public StartDateTime getStartDateTime() {
            return this.startDateTime;
        }

        public static final class Mapper implements m_2<Livestream> {
            final StartDateTime.Mapper startDateTimeMapper = new StartDateTime.Mapper();

            @Override
            public Livestream a(o_2 reader) {
                n_2[] responseFields = Livestream.fields;
                // Reads the three fields in array order: typename, then the boolean, then the
                // nested StartDateTime.
                return new Livestream(reader.c(responseFields[0]), reader.b(responseFields[1]), reader.f(responseFields[2], new o_2.c_2<StartDateTime>() {
                    @Override
                    public StartDateTime a(o_2 nestedReader) {
                        return Mapper.this.startDateTimeMapper.a(nestedReader);
                    }
                }));
            }
        }
    }

    public static class StartDateTime {
        /**
         * timestamp is a custom scalar tied to CustomType.TIMESTAMP and declared with true,
         * matching the nullable field below.
         */
        static final n_2[] fields = {n_2.g("__typename", "__typename", null, false, Collections.emptyList()), n_2.b("timestamp", "timestamp", null, true, CustomType.TIMESTAMP, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final DateTime timestamp;
        final String typename;

        public StartDateTime(String typename, DateTime dateTime) {
            this.typename = r_2.b(typename, "__typename == null");
            // Not null-checked. A missing timestamp stays null, so callers of getTimestamp must
            // handle it.
            this.timestamp = dateTime;
        }

        public DateTime getTimestamp() {
            return this.timestamp;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("StartDateTime{__typename=");
                sb.append(this.typename);
                sb.append(", timestamp=");
                sb.append(this.timestamp);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof StartDateTime) {
                StartDateTime startDateTime = (StartDateTime) obj;
                if (this.typename.equals(startDateTime.typename)) {
                    DateTime dateTime = this.timestamp;
                    DateTime otherDateTime = startDateTime.timestamp;
                    // Null-aware comparison. Joda-Time's DateTime.equals also compares chronology
                    // and zone, so the same instant in two zones counts as unequal.
                    if (dateTime == null ? otherDateTime == null : dateTime.equals(otherDateTime)) {
                        return result;
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                DateTime dateTime = this.timestamp;
                this.cachedHashCode = hashCode ^ (dateTime == null ? 0 : dateTime.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public h1.n_2 marshaller() {
            return new h1.n_2() {
                @Override
                public void a(h1.p_2 writer) {
                    n_2[] responseFields = StartDateTime.fields;
                    writer.c(responseFields[0], StartDateTime.this.typename);
                    // Casts field 1 to n_2.d_2 so the custom-scalar write call receives the
                    // DateTime.
                    writer.b((n_2.d_2) responseFields[1], StartDateTime.this.timestamp);
                }
            };
        }

        public static final class Mapper implements m_2<StartDateTime> {
            @Override
            public StartDateTime a(o_2 reader) {
                n_2[] responseFields = StartDateTime.fields;
                // The value read for CustomType.TIMESTAMP is cast to DateTime, so any non-null
                // value of another type throws ClassCastException; null passes the cast.
                return new StartDateTime(reader.c(responseFields[0]), (DateTime) reader.a((n_2.d_2) responseFields[1]));
            }
        }
    }
}
