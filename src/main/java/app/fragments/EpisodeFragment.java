/*
 * Holds one episode from a GraphQL response as a value with final fields and turns it back into
 * response form. Each object field has a nested class with its own field table, marshaller and
 * mapper. EpisodeFragmentMapper reads the fields in table order, hands nested objects and list
 * items to sub-mappers through callbacks, and finishes in the constructor, where required values
 * pass through h1.r_2.b. marshaller() walks the same table in the same order and asks each nested
 * value for its own marshaller. Most nested classes pair __typename with a holder for one fragment
 * read at the same level, and every class caches its toString and hashCode.
 */
package app.fragments;

import h1.m_2;
import h1.o_2;
import h1.p_2;
import java.util.Collections;
import java.util.List;

// Model of the EpisodeFragment GraphQL fragment, with its response mapper and marshaller.
@SuppressWarnings({"unchecked", "rawtypes"})
public class EpisodeFragment {
  // Order is load-bearing: the marshaller and EpisodeFragmentMapper address entries by index
  // (FIELDS[0]..FIELDS[29]). Inserting, removing or reordering an entry shifts every later index,
  // so both methods must be updated with it.
  static final f1.n_2[] FIELDS =
          new f1.n_2[] {
                  f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                  f1.n_2.b("id", "id", null, false, app.catalog.CustomType.ID, Collections.emptyList()),
                  f1.n_2.g("title", "title", null, false, Collections.emptyList()),
                  f1.n_2.g("distribution", "distribution", null, false, Collections.emptyList()),
                  f1.n_2.f("drm", "drm", null, true, Collections.emptyList()),
                  f1.n_2.f("category", "category", null, true, Collections.emptyList()),
                  f1.n_2.g("ottType", "ottType", null, false, Collections.emptyList()),
                  f1.n_2.g("trailer", "trailer", null, true, Collections.emptyList()),
                  f1.n_2.d("duration", "duration", null, true, Collections.emptyList()),
                  f1.n_2.g("description", "description", null, true, Collections.emptyList()),
                  f1.n_2.f("createdAt", "createdAt", null, false, Collections.emptyList()),
                  f1.n_2.f("publishedAt", "publishedAt", null, true, Collections.emptyList()),
                  f1.n_2.f("episodeDate", "episodeDate", null, true, Collections.emptyList()),
                  f1.n_2.d("episodeNumber", "episodeNumber", null, true, Collections.emptyList()),
                  f1.n_2.e("productionCompanies", "productionCompanies", null, false, Collections.emptyList()),
                  f1.n_2.f("livestream", "livestream", null, true, Collections.emptyList()),
                  f1.n_2.f("customLivestream", "customLivestream", null, true, Collections.emptyList()),
                  f1.n_2.f("coverImagesFull", "coverImagesFull", null, true, Collections.emptyList()),
                  f1.n_2.f("contentImagesFull", "contentImagesFull", null, true, Collections.emptyList()),
                  f1.n_2.f("behaviour", "behaviour", null, true, Collections.emptyList()),
                  f1.n_2.f("channel", "channel", null, false, Collections.emptyList()),
                  f1.n_2.f("program", "program", null, true, Collections.emptyList()),
                  f1.n_2.f("season", "season", null, true, Collections.emptyList()),
                  f1.n_2.e("racingSeries", "racingSeries", null, false, Collections.emptyList()),
                  f1.n_2.g("videoPath", "videoPath", null, true, Collections.emptyList()),
                  f1.n_2.g("videoUrl", "videoUrl", null, true, Collections.emptyList()),
                  f1.n_2.g("playlistName", "playlistName", null, true, Collections.emptyList()),
                  f1.n_2.g("videoBaseUrl", "videoBaseUrl", null, true, Collections.emptyList()),
                  f1.n_2.f("vttFile", "vttFile", null, false, Collections.emptyList()),
                  f1.n_2.e("moments", "moments", null, false, Collections.emptyList())
          };

  // All fields are final and the instance never changes after construction. The cached $toString
  // and $hash rely on this; a mutable field would make both stale.
  final String typename;
  // id is the one top-level string tied to app.catalog.CustomType.ID in FIELDS[1]. Both the
  // marshaller and the mapper cast that entry to f1.n_2.d_2, and the mapper also casts the read
  // value to String.
  final String id;
  final String title;
  final app.type.Distribution distribution;
  // Nullable. When present it carries up to three provider entries, and only the widevine entry
  // can be reached through accessors.
  final Drm drm;
  final Category category;
  final type.OttType ottType;
  final String trailer;
  // Boxed, so an absent duration stays null. equals compares with Integer.equals, so two instances
  // that both hold 90 are equal even when the Integer objects differ.
  final Integer duration;
  final String description;
  // Required, yet EpisodeFragment has no createdAt() accessor and CreatedAt keeps its holder
  // private without a getter. No getter chain therefore reaches this date.
  final CreatedAt createdAt;
  final PublishedAt publishedAt;
  final EpisodeDate episodeDate;
  final Integer episodeNumber;
  // Required list; productionCompanies() returns this same reference.
  final List<ProductionCompany> productionCompanies;
  final Livestream livestream;
  final CustomLivestream customLivestream;
  final CoverImagesFull coverImagesFull;
  // Nullable and, like createdAt, without an accessor on EpisodeFragment. ContentImagesFull has no
  // path to its image either.
  final ContentImagesFull contentImagesFull;
  final Behaviour behaviour;
  final Channel channel;
  // Nullable. The program's own data sits two levels down, at
  // program().fragments().programFragment().
  final Program program;
  final Season season;
  final List<RacingSeries> racingSeries;
  final String videoPath;
  final String videoUrl;
  final String playlistName;
  final String videoBaseUrl;
  // Required but without an accessor here, and VttFile has no getter for its holder. Its fragment
  // is therefore read only by equals, hashCode, toString and the marshaller.
  final VttFile vttFile;
  final List<Moment> moments;

  // Required arguments (typename, id, title, distribution, ottType, createdAt,
  // productionCompanies, channel, racingSeries, vttFile, moments) go through h1.r_2.b. The rest
  // may be null. equals, hashCode and the marshaller dereference required fields without a null
  // check, so a new required field must also go through h1.r_2.b.
  public EpisodeFragment(String typename, String id, String title,
      app.type.Distribution distribution, Drm drm, Category category, type.OttType ottType,
      String trailer, Integer duration, String description, CreatedAt createdAt,
      PublishedAt publishedAt, EpisodeDate episodeDate, Integer episodeNumber,
      List<ProductionCompany> productionCompanies, Livestream livestream,
      CustomLivestream customLivestream, CoverImagesFull coverImagesFull,
      ContentImagesFull contentImagesFull, Behaviour behaviour, Channel channel,
      Program program, Season season, List<RacingSeries> racingSeries, String videoPath,
      String videoUrl, String playlistName, String videoBaseUrl, VttFile vttFile,
      List<Moment> moments) {
    // The messages name the response keys, so the one for typename reads __typename rather than
    // the Java parameter name. The value returned by each h1.r_2.b call is what gets stored.
    this.typename = h1.r_2.b(typename, "__typename == null");
    this.id = h1.r_2.b(id, "id == null");
    this.title = h1.r_2.b(title, "title == null");
    this.distribution = h1.r_2.b(distribution, "distribution == null");
    // Nullable arguments are stored as given. Every method here that reads them either tests for
    // null first or, in toString, prints null as text.
    this.drm = drm;
    this.category = category;
    this.ottType = h1.r_2.b(ottType, "ottType == null");
    this.trailer = trailer;
    this.duration = duration;
    this.description = description;
    this.createdAt = h1.r_2.b(createdAt, "createdAt == null");
    this.publishedAt = publishedAt;
    this.episodeDate = episodeDate;
    this.episodeNumber = episodeNumber;
    // The lists are stored as given, without a copy. A caller that mutates a list afterwards
    // changes equals results and the output of marshaller(), but the cached hashCode and toString
    // keep their first values.
    this.productionCompanies = h1.r_2.b(productionCompanies, "productionCompanies == null");
    this.livestream = livestream;
    this.customLivestream = customLivestream;
    this.coverImagesFull = coverImagesFull;
    this.contentImagesFull = contentImagesFull;
    this.behaviour = behaviour;
    // Along with createdAt and vttFile, channel is one of the three nested objects that pass
    // through h1.r_2.b; drm, program, season and the other objects may be null.
    this.channel = h1.r_2.b(channel, "channel == null");
    this.program = program;
    this.season = season;
    this.racingSeries = h1.r_2.b(racingSeries, "racingSeries == null");
    this.videoPath = videoPath;
    this.videoUrl = videoUrl;
    this.playlistName = playlistName;
    this.videoBaseUrl = videoBaseUrl;
    this.vttFile = h1.r_2.b(vttFile, "vttFile == null");
    this.moments = h1.r_2.b(moments, "moments == null");
  }

  // Returns the id as the mapper read it; nothing here parses it into a number.
  public String id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public app.type.Distribution distribution() {
    return this.distribution;
  }

  // May return null, like every accessor whose field the constructor stores without h1.r_2.b.
  public Drm drm() {
    return this.drm;
  }

  public Category category() {
    return this.category;
  }

  public type.OttType ottType() {
    return this.ottType;
  }

  public String trailer() {
    return this.trailer;
  }

  // May return null. Unboxing the result into an int without a check throws NullPointerException
  // when duration is absent.
  public Integer duration() {
    return this.duration;
  }

  public String description() {
    return this.description;
  }

  // Nullable. The date itself is publishedAt().fragments().dateTimeFragment().
  public PublishedAt publishedAt() {
    return this.publishedAt;
  }

  // Nullable. The date is reached the same way as for publishedAt, through
  // fragments().dateTimeFragment().
  public EpisodeDate episodeDate() {
    return this.episodeDate;
  }

  public Integer episodeNumber() {
    return this.episodeNumber;
  }

  // A required list that may still be empty. For an empty list the marshaller's loop runs zero
  // times and passes no item marshallers on.
  public List<ProductionCompany> productionCompanies() {
    return this.productionCompanies;
  }

  // Nullable. Livestream exposes its start date and both flags, but not its end date.
  public Livestream livestream() {
    return this.livestream;
  }

  // Nullable. Its only value is the isCustomLivestream flag.
  public CustomLivestream customLivestream() {
    return this.customLivestream;
  }

  // Nullable. The image is coverImagesFull().fragments().imageFragment().
  public CoverImagesFull coverImagesFull() {
    return this.coverImagesFull;
  }

  // Nullable. The behaviour data is behaviour().fragments().episodeBehaviourFragment().
  public Behaviour behaviour() {
    return this.behaviour;
  }

  // Required. Its data is channel().fragments().channelFragment().
  public Channel channel() {
    return this.channel;
  }

  public Program program() {
    return this.program;
  }

  // Nullable. Its data is season().fragments().seasonFragment().
  public Season season() {
    return this.season;
  }

  // Required list of wrappers. Each element's data is fragments().racingSeriesFragment().
  public List<RacingSeries> racingSeries() {
    return this.racingSeries;
  }

  public String videoPath() {
    return this.videoPath;
  }

  public String videoUrl() {
    return this.videoUrl;
  }

  public String playlistName() {
    return this.playlistName;
  }

  public String videoBaseUrl() {
    return this.videoBaseUrl;
  }

  // Required list of wrappers. Each element's data is fragments().momentFragment().
  public List<Moment> moments() {
    return this.moments;
  }

  // Each call returns a fresh marshaller that reads this instance's fields when a(p_2) runs.
  // Writes follow FIELDS order, and each value pairs with the FIELDS entry at the same index.
  public h1.n_2 marshaller() {
    // The anonymous class reads EpisodeFragment.this each time it runs. It therefore keeps this
    // instance reachable while the marshaller is held, and calling a() twice repeats exactly the
    // same writer calls.
    return new h1.n_2() {
      @Override
      public void a(p_2 writer) {
        writer.c(FIELDS[0], EpisodeFragment.this.typename);
        // id goes through writer.b with the entry cast to f1.n_2.d_2, the same cast the mapper
        // applies when reading FIELDS[1].
        writer.b((f1.n_2.d_2) FIELDS[1], EpisodeFragment.this.id);
        writer.c(FIELDS[2], EpisodeFragment.this.title);
        // distribution and ottType are written as rawValue() strings. The mapper reads them back
        // as strings and converts them with safeValueOf, so the text form is what round-trips.
        writer.c(FIELDS[3], EpisodeFragment.this.distribution.rawValue());
        // A nullable object field writes null rather than a marshaller when absent. Calling
        // marshaller() on a null field would throw NullPointerException.
        writer.e(FIELDS[4], EpisodeFragment.this.drm != null ? EpisodeFragment.this.drm.marshaller() : null);
        writer.e(FIELDS[5], EpisodeFragment.this.category != null ? EpisodeFragment.this.category.marshaller() : null);
        writer.c(FIELDS[6], EpisodeFragment.this.ottType.rawValue());
        // Nullable scalars are passed as they are, null included. Only object fields need the
        // conditional, because those must call marshaller() on the value.
        writer.c(FIELDS[7], EpisodeFragment.this.trailer);
        // duration is passed as the boxed Integer, so a null is passed as null rather than as 0.
        writer.d(FIELDS[8], EpisodeFragment.this.duration);
        writer.c(FIELDS[9], EpisodeFragment.this.description);
        // createdAt, channel and vttFile are required, so their marshaller is called without a
        // null check.
        writer.e(FIELDS[10], EpisodeFragment.this.createdAt.marshaller());
        // publishedAt and episodeDate are nullable wrappers, unlike createdAt, so they take the
        // null-or-marshaller form.
        writer.e(FIELDS[11], EpisodeFragment.this.publishedAt != null ? EpisodeFragment.this.publishedAt.marshaller() : null);
        writer.e(FIELDS[12], EpisodeFragment.this.episodeDate != null ? EpisodeFragment.this.episodeDate.marshaller() : null);
        writer.d(FIELDS[13], EpisodeFragment.this.episodeNumber);
        // Lists go through writer.g with a callback that writes each element's own marshaller in
        // list order. The callback interface p_2.b_2 is raw, so the cast to
        // List<ProductionCompany> is unchecked; that is why the class suppresses the warnings.
        writer.g(FIELDS[14], EpisodeFragment.this.productionCompanies, new p_2.b_2() {
          @Override
          public void a(List items, p_2.a_2 listItemWriter) {
            // An element of another type would raise ClassCastException here, at the loop's
            // assignment, and not when the list was stored.
            for (ProductionCompany item : (List<ProductionCompany>) items) {
              // Each item supplies its own marshaller. A null item would throw
              // NullPointerException at item.marshaller().
              listItemWriter.b(item.marshaller());
            }
          }
        });
        // FIELDS[15] to FIELDS[19] are all nullable objects and take the same null-or-marshaller
        // form.
        writer.e(FIELDS[15], EpisodeFragment.this.livestream != null ? EpisodeFragment.this.livestream.marshaller() : null);
        writer.e(FIELDS[16], EpisodeFragment.this.customLivestream != null ? EpisodeFragment.this.customLivestream.marshaller() : null);
        writer.e(FIELDS[17], EpisodeFragment.this.coverImagesFull != null ? EpisodeFragment.this.coverImagesFull.marshaller() : null);
        writer.e(FIELDS[18], EpisodeFragment.this.contentImagesFull != null ? EpisodeFragment.this.contentImagesFull.marshaller() : null);
        writer.e(FIELDS[19], EpisodeFragment.this.behaviour != null ? EpisodeFragment.this.behaviour.marshaller() : null);
        writer.e(FIELDS[20], EpisodeFragment.this.channel.marshaller());
        writer.e(FIELDS[21], EpisodeFragment.this.program != null ? EpisodeFragment.this.program.marshaller() : null);
        writer.e(FIELDS[22], EpisodeFragment.this.season != null ? EpisodeFragment.this.season.marshaller() : null);
        // racingSeries follows the productionCompanies pattern, with its own anonymous callback
        // typed to RacingSeries.
        writer.g(FIELDS[23], EpisodeFragment.this.racingSeries, new p_2.b_2() {
          @Override
          public void a(List items, p_2.a_2 listItemWriter) {
            for (RacingSeries item : (List<RacingSeries>) items) {
              listItemWriter.b(item.marshaller());
            }
          }
        });
        // FIELDS[24] to FIELDS[27] are the nullable video strings, in the order videoPath,
        // videoUrl, playlistName, videoBaseUrl. Passing them in another order would pair values
        // with the wrong keys.
        writer.c(FIELDS[24], EpisodeFragment.this.videoPath);
        writer.c(FIELDS[25], EpisodeFragment.this.videoUrl);
        writer.c(FIELDS[26], EpisodeFragment.this.playlistName);
        writer.c(FIELDS[27], EpisodeFragment.this.videoBaseUrl);
        writer.e(FIELDS[28], EpisodeFragment.this.vttFile.marshaller());
        // moments is the last entry, FIELDS[29]. Its callback hands each Moment's marshaller on,
        // like the other two lists.
        writer.g(FIELDS[29], EpisodeFragment.this.moments, new p_2.b_2() {
          @Override
          public void a(List items, p_2.a_2 listItemWriter) {
            for (Moment item : (List<Moment>) items) {
              listItemWriter.b(item.marshaller());
            }
          }
        });
      }
    };
  }

  // Built once and cached. Two threads may both build it on first use, but they produce equal
  // strings from the same final fields, so either write is fine. The prefix reads
  // "EpisodeFragment", not the class name.
  @Override
  public String toString() {
    // Nested values print through their own cached toString, and lists print as bracketed element
    // strings. The first call therefore builds one string for the whole tree and fills every
    // nested string cache along the way.
    if (this.$toString == null) {
      this.$toString = "EpisodeFragment{"
        + "__typename=" + this.typename + ", "
        + "id=" + this.id + ", "
        + "title=" + this.title + ", "
        + "distribution=" + this.distribution + ", "
        + "drm=" + this.drm + ", "
        + "category=" + this.category + ", "
        + "ottType=" + this.ottType + ", "
        + "trailer=" + this.trailer + ", "
        + "duration=" + this.duration + ", "
        + "description=" + this.description + ", "
        + "createdAt=" + this.createdAt + ", "
        + "publishedAt=" + this.publishedAt + ", "
        + "episodeDate=" + this.episodeDate + ", "
        + "episodeNumber=" + this.episodeNumber + ", "
        + "productionCompanies=" + this.productionCompanies + ", "
        + "livestream=" + this.livestream + ", "
        + "customLivestream=" + this.customLivestream + ", "
        + "coverImagesFull=" + this.coverImagesFull + ", "
        + "contentImagesFull=" + this.contentImagesFull + ", "
        + "behaviour=" + this.behaviour + ", "
        + "channel=" + this.channel + ", "
        + "program=" + this.program + ", "
        + "season=" + this.season + ", "
        + "racingSeries=" + this.racingSeries + ", "
        + "videoPath=" + this.videoPath + ", "
        + "videoUrl=" + this.videoUrl + ", "
        + "playlistName=" + this.playlistName + ", "
        + "videoBaseUrl=" + this.videoBaseUrl + ", "
        + "vttFile=" + this.vttFile + ", "
        + "moments=" + this.moments
        + "}";
    }
    return this.$toString;
  }

  // Required fields are compared directly. Nullable ones use a null-safe comparison where two
  // nulls count as equal. List fields compare element by element in order, so the same items in
  // another order are not equal.
  @Override
  public boolean equals(Object o) {
    // The same instance is equal without comparing any field.
    if (o == this) {
      return true;
    }
    // instanceof also admits subclasses, since EpisodeFragment is not final. A subclass instance
    // is compared by these same fields.
    if (o instanceof EpisodeFragment) {
      EpisodeFragment that = (EpisodeFragment) o;
      // Required fields are dereferenced only on this side. A null on the other side makes the
      // comparison false, as String.equals and the nested equals methods all return false for
      // null.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.title.equals(that.title)
       && this.distribution.equals(that.distribution)
       && ((this.drm == null) ? (that.drm == null) : this.drm.equals(that.drm))
       && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
       && this.ottType.equals(that.ottType)
       && ((this.trailer == null) ? (that.trailer == null) : this.trailer.equals(that.trailer))
       && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && this.createdAt.equals(that.createdAt)
       && ((this.publishedAt == null) ? (that.publishedAt == null) : this.publishedAt.equals(that.publishedAt))
       && ((this.episodeDate == null) ? (that.episodeDate == null) : this.episodeDate.equals(that.episodeDate))
       && ((this.episodeNumber == null) ? (that.episodeNumber == null) : this.episodeNumber.equals(that.episodeNumber))
       && this.productionCompanies.equals(that.productionCompanies)
       && ((this.livestream == null) ? (that.livestream == null) : this.livestream.equals(that.livestream))
       && ((this.customLivestream == null) ? (that.customLivestream == null) : this.customLivestream.equals(that.customLivestream))
       && ((this.coverImagesFull == null) ? (that.coverImagesFull == null) : this.coverImagesFull.equals(that.coverImagesFull))
       && ((this.contentImagesFull == null) ? (that.contentImagesFull == null) : this.contentImagesFull.equals(that.contentImagesFull))
       && ((this.behaviour == null) ? (that.behaviour == null) : this.behaviour.equals(that.behaviour))
       && this.channel.equals(that.channel)
       && ((this.program == null) ? (that.program == null) : this.program.equals(that.program))
       && ((this.season == null) ? (that.season == null) : this.season.equals(that.season))
       && this.racingSeries.equals(that.racingSeries)
       && ((this.videoPath == null) ? (that.videoPath == null) : this.videoPath.equals(that.videoPath))
       && ((this.videoUrl == null) ? (that.videoUrl == null) : this.videoUrl.equals(that.videoUrl))
       && ((this.playlistName == null) ? (that.playlistName == null) : this.playlistName.equals(that.playlistName))
       && ((this.videoBaseUrl == null) ? (that.videoBaseUrl == null) : this.videoBaseUrl.equals(that.videoBaseUrl))
       && this.vttFile.equals(that.vttFile)
       && this.moments.equals(that.moments);
    }
    // Anything other than an EpisodeFragment, null included, is unequal.
    return false;
  }

  // Multiply-then-xor over every field, in declaration order, with 1000003; int overflow simply
  // wraps. A null nullable field contributes 0. Example: with h = 1, the first step gives h =
  // 1000003, then h ^= typename.hashCode(). Fields that are equal under equals therefore give the
  // same hash.
  @Override
  public int hashCode() {
    // A separate flag, not a zero test on $hash, marks the cache as filled. A hash that comes out
    // as 0 is therefore still computed only once.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.distribution.hashCode();
      h *= 1000003;
      // An absent drm xors in 0, the same contribution as a Drm whose hash is 0. equals still
      // tells those two cases apart.
      h ^= (drm == null) ? 0 : drm.hashCode();
      h *= 1000003;
      h ^= (category == null) ? 0 : category.hashCode();
      h *= 1000003;
      h ^= ottType.hashCode();
      h *= 1000003;
      h ^= (trailer == null) ? 0 : trailer.hashCode();
      h *= 1000003;
      h ^= (duration == null) ? 0 : duration.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= createdAt.hashCode();
      h *= 1000003;
      h ^= (publishedAt == null) ? 0 : publishedAt.hashCode();
      h *= 1000003;
      h ^= (episodeDate == null) ? 0 : episodeDate.hashCode();
      h *= 1000003;
      h ^= (episodeNumber == null) ? 0 : episodeNumber.hashCode();
      h *= 1000003;
      // List.hashCode folds element hashes in order (31 * h + element hash), so reordering a list
      // changes this value, in step with the ordered list equals.
      h ^= productionCompanies.hashCode();
      h *= 1000003;
      h ^= (livestream == null) ? 0 : livestream.hashCode();
      h *= 1000003;
      h ^= (customLivestream == null) ? 0 : customLivestream.hashCode();
      h *= 1000003;
      h ^= (coverImagesFull == null) ? 0 : coverImagesFull.hashCode();
      h *= 1000003;
      h ^= (contentImagesFull == null) ? 0 : contentImagesFull.hashCode();
      h *= 1000003;
      h ^= (behaviour == null) ? 0 : behaviour.hashCode();
      h *= 1000003;
      h ^= channel.hashCode();
      h *= 1000003;
      h ^= (program == null) ? 0 : program.hashCode();
      h *= 1000003;
      h ^= (season == null) ? 0 : season.hashCode();
      h *= 1000003;
      h ^= racingSeries.hashCode();
      h *= 1000003;
      h ^= (videoPath == null) ? 0 : videoPath.hashCode();
      h *= 1000003;
      h ^= (videoUrl == null) ? 0 : videoUrl.hashCode();
      h *= 1000003;
      h ^= (playlistName == null) ? 0 : playlistName.hashCode();
      h *= 1000003;
      h ^= (videoBaseUrl == null) ? 0 : videoBaseUrl.hashCode();
      h *= 1000003;
      h ^= vttFile.hashCode();
      h *= 1000003;
      h ^= moments.hashCode();
      // $hash is written before $hashCodeMemoized. Because both are volatile, a thread that sees
      // the flag as true also sees the finished hash. Swapping these two lines could let another
      // thread return 0. A race before the flag is set only recomputes the same value.
      $hash = h;
      $hashCodeMemoized = true;
    }
    return $hash;
  }

  // transient: the caches are not part of the serialized form and are rebuilt on demand. volatile:
  // a value cached by one thread is published to the others.
  private transient volatile String $toString;
  // Meaningful only once $hashCodeMemoized is true; until then it reads 0.
  private transient volatile int $hash;
  // Starts false on every new instance, so the first hashCode call on each instance does the work.
  private transient volatile boolean $hashCodeMemoized;

  // Builds an EpisodeFragment from a reader. Each sub-mapper is created once per mapper instance
  // and reused for every nested object and list element it reads.
  public static final class EpisodeFragmentMapper implements m_2<EpisodeFragment> {
      final Drm.DrmMapper drmFieldMapper = new Drm.DrmMapper();

      final Category.CategoryMapper categoryFieldMapper = new Category.CategoryMapper();

      final CreatedAt.CreatedAtMapper createdAtFieldMapper = new CreatedAt.CreatedAtMapper();

      final PublishedAt.PublishedAtMapper publishedAtFieldMapper = new PublishedAt.PublishedAtMapper();

      final EpisodeDate.EpisodeDateMapper episodeDateFieldMapper = new EpisodeDate.EpisodeDateMapper();

      /**
       * Maps one ProductionCompany per list item, not the whole list; the list itself is what
       * reader.e returns.
       */
      final ProductionCompany.ProductionCompanyMapper productionCompaniesFieldMapper = new ProductionCompany.ProductionCompanyMapper();

      final Livestream.LivestreamMapper livestreamFieldMapper = new Livestream.LivestreamMapper();

      final CustomLivestream.CustomLivestreamMapper customLivestreamFieldMapper = new CustomLivestream.CustomLivestreamMapper();

      final CoverImagesFull.CoverImagesFullMapper coverImagesFullFieldMapper = new CoverImagesFull.CoverImagesFullMapper();

      final ContentImagesFull.ContentImagesFullMapper contentImagesFullFieldMapper = new ContentImagesFull.ContentImagesFullMapper();

      final Behaviour.BehaviourMapper behaviourFieldMapper = new Behaviour.BehaviourMapper();

      final Channel.ChannelMapper channelFieldMapper = new Channel.ChannelMapper();

      final Program.ProgramMapper programFieldMapper = new Program.ProgramMapper();

      final Season.SeasonMapper seasonFieldMapper = new Season.SeasonMapper();

      /**
       * Like productionCompaniesFieldMapper, it maps single RacingSeries elements.
       */
      final RacingSeries.RacingSeriesMapper racingSeriesFieldMapper = new RacingSeries.RacingSeriesMapper();

      final VttFile.VttFileMapper vttFileFieldMapper = new VttFile.VttFileMapper();

      /**
       * Maps single elements of the moments list.
       */
      final Moment.MomentMapper momentFieldMapper = new Moment.MomentMapper();

      @Override
      public EpisodeFragment a(o_2 reader) {
        // Reads happen in FIELDS order and take the same indices the marshaller writes.
        final String __typename = reader.c(FIELDS[0]);
        // The read value is cast to String; a value of another type would throw ClassCastException
        // here.
        final String id = (String) reader.a((f1.n_2.d_2) FIELDS[1]);
        final String title = reader.c(FIELDS[2]);
        // distribution and ottType stay local strings until the final constructor call, so the
        // enum conversion happens only after every field has been read.
        final String distribution = reader.c(FIELDS[3]);
        // For object fields, reader.f receives a callback that delegates to the matching
        // sub-mapper. A nested object is parsed only through that callback, against the reader
        // handed to it.
        final Drm drm = reader.f(FIELDS[4], new o_2.c_2<Drm>() {
          @Override
          public Drm a(o_2 reader) {
            // drmFieldMapper is a field of the enclosing mapper, so every Drm that this mapper
            // reads goes through that one DrmMapper.
            return drmFieldMapper.a(reader);
          }
        });
        final Category category = reader.f(FIELDS[5], new o_2.c_2<Category>() {
          @Override
          public Category a(o_2 reader) {
            return categoryFieldMapper.a(reader);
          }
        });
        final String ottType = reader.c(FIELDS[6]);
        final String trailer = reader.c(FIELDS[7]);
        // A boxed Integer, so an absent duration reaches the constructor as null rather than 0.
        final Integer duration = reader.d(FIELDS[8]);
        final String description = reader.c(FIELDS[9]);
        final CreatedAt createdAt = reader.f(FIELDS[10], new o_2.c_2<CreatedAt>() {
          @Override
          public CreatedAt a(o_2 reader) {
            return createdAtFieldMapper.a(reader);
          }
        });
        final PublishedAt publishedAt = reader.f(FIELDS[11], new o_2.c_2<PublishedAt>() {
          @Override
          public PublishedAt a(o_2 reader) {
            return publishedAtFieldMapper.a(reader);
          }
        });
        final EpisodeDate episodeDate = reader.f(FIELDS[12], new o_2.c_2<EpisodeDate>() {
          @Override
          public EpisodeDate a(o_2 reader) {
            return episodeDateFieldMapper.a(reader);
          }
        });
        final Integer episodeNumber = reader.d(FIELDS[13]);
        // List fields take two layers of callback. The outer one gets a per-item reader (o_2.a_2),
        // and the inner one maps that item as an object with the element mapper.
        final List<ProductionCompany> productionCompanies = reader.e(FIELDS[14], new o_2.b_2<ProductionCompany>() {
          @Override
          public ProductionCompany a(o_2.a_2 reader) {
            // The item reader is given an object callback, and productionCompaniesFieldMapper maps
            // the element from the reader passed into that inner callback.
            return reader.a(new o_2.c_2<ProductionCompany>() {
              @Override
              public ProductionCompany a(o_2 reader) {
                return productionCompaniesFieldMapper.a(reader);
              }
            });
          }
        });
        final Livestream livestream = reader.f(FIELDS[15], new o_2.c_2<Livestream>() {
          @Override
          public Livestream a(o_2 reader) {
            return livestreamFieldMapper.a(reader);
          }
        });
        final CustomLivestream customLivestream = reader.f(FIELDS[16], new o_2.c_2<CustomLivestream>() {
          @Override
          public CustomLivestream a(o_2 reader) {
            return customLivestreamFieldMapper.a(reader);
          }
        });
        final CoverImagesFull coverImagesFull = reader.f(FIELDS[17], new o_2.c_2<CoverImagesFull>() {
          @Override
          public CoverImagesFull a(o_2 reader) {
            return coverImagesFullFieldMapper.a(reader);
          }
        });
        final ContentImagesFull contentImagesFull = reader.f(FIELDS[18], new o_2.c_2<ContentImagesFull>() {
          @Override
          public ContentImagesFull a(o_2 reader) {
            return contentImagesFullFieldMapper.a(reader);
          }
        });
        final Behaviour behaviour = reader.f(FIELDS[19], new o_2.c_2<Behaviour>() {
          @Override
          public Behaviour a(o_2 reader) {
            return behaviourFieldMapper.a(reader);
          }
        });
        // channel is required, yet it is read exactly like the nullable objects. Whatever the read
        // returns goes to the constructor, where channel passes through h1.r_2.b.
        final Channel channel = reader.f(FIELDS[20], new o_2.c_2<Channel>() {
          @Override
          public Channel a(o_2 reader) {
            return channelFieldMapper.a(reader);
          }
        });
        final Program program = reader.f(FIELDS[21], new o_2.c_2<Program>() {
          @Override
          public Program a(o_2 reader) {
            return programFieldMapper.a(reader);
          }
        });
        final Season season = reader.f(FIELDS[22], new o_2.c_2<Season>() {
          @Override
          public Season a(o_2 reader) {
            return seasonFieldMapper.a(reader);
          }
        });
        final List<RacingSeries> racingSeries = reader.e(FIELDS[23], new o_2.b_2<RacingSeries>() {
          @Override
          public RacingSeries a(o_2.a_2 reader) {
            return reader.a(new o_2.c_2<RacingSeries>() {
              @Override
              public RacingSeries a(o_2 reader) {
                return racingSeriesFieldMapper.a(reader);
              }
            });
          }
        });
        // The four video strings are read in the order the marshaller writes them, FIELDS[24] to
        // FIELDS[27].
        final String videoPath = reader.c(FIELDS[24]);
        final String videoUrl = reader.c(FIELDS[25]);
        final String playlistName = reader.c(FIELDS[26]);
        final String videoBaseUrl = reader.c(FIELDS[27]);
        // vttFile is required and is read like channel, with the check left to the constructor.
        final VttFile vttFile = reader.f(FIELDS[28], new o_2.c_2<VttFile>() {
          @Override
          public VttFile a(o_2 reader) {
            return vttFileFieldMapper.a(reader);
          }
        });
        // moments is read last, matching its last place in FIELDS.
        final List<Moment> moments = reader.e(FIELDS[29], new o_2.b_2<Moment>() {
          @Override
          public Moment a(o_2.a_2 reader) {
            return reader.a(new o_2.c_2<Moment>() {
              @Override
              public Moment a(o_2 reader) {
                return momentFieldMapper.a(reader);
              }
            });
          }
        });
        // distribution and ottType are converted with safeValueOf only when the read string is
        // non-null. A null stays null and then reaches the constructor's h1.r_2.b check for those
        // required fields.
        return new EpisodeFragment(__typename, id, title, distribution != null ? app.type.Distribution.safeValueOf(distribution) : null, drm, category, ottType != null ? type.OttType.safeValueOf(ottType) : null, trailer, duration, description, createdAt, publishedAt, episodeDate, episodeNumber, productionCompanies, livestream, customLivestream, coverImagesFull, contentImagesFull, behaviour, channel, program, season, racingSeries, videoPath, videoUrl, playlistName, videoBaseUrl, vttFile, moments);
      }
    }

  // Holds up to three optional provider entries (fairplay, widevine, playready). Any or all may be
  // null; only __typename is required.
  public static class Drm {
      /**
       * Drm's own table, separate from the outer FIELDS. Index 0 is __typename and 1 to 3 are
       * fairplay, widevine and playready, the order both the marshaller and DrmMapper use. The
       * provider entries carry true where __typename carries false, in step with which constructor
       * arguments may be null.
       */
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.f("fairplay", "fairplay", null, true, Collections.emptyList()),
        f1.n_2.f("widevine", "widevine", null, true, Collections.emptyList()),
        f1.n_2.f("playready", "playready", null, true, Collections.emptyList())
      };

      final String typename;

      /**
       * No accessor. fairplay, like playready, is read only by toString, equals, hashCode and the
       * marshaller.
       */
      final Fairplay fairplay;

      final Widevine widevine;

      final Playready playready;

      /**
       * Only typename passes through h1.r_2.b, so a Drm with all three providers null is accepted.
       */
      public Drm(String typename, Fairplay fairplay, Widevine widevine, Playready playready) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.fairplay = fairplay;
        this.widevine = widevine;
        this.playready = playready;
      }

      /**
       * May return null, since the constructor stores each provider as given.
       */
      public Widevine widevine() {
        return this.widevine;
      }

      /**
       * Each provider is written only if present; an absent one is written as null in its slot, in
       * FIELDS order.
       */
      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(FIELDS[0], Drm.this.typename);
            writer.e(FIELDS[1], Drm.this.fairplay != null ? Drm.this.fairplay.marshaller() : null);
            writer.e(FIELDS[2], Drm.this.widevine != null ? Drm.this.widevine.marshaller() : null);
            writer.e(FIELDS[3], Drm.this.playready != null ? Drm.this.playready.marshaller() : null);
          }
        };
      }

      @Override
      public String toString() {
        // Each provider prints through its own toString, or as null when absent, so the first call
        // also builds the providers' cached strings.
        if (this.$toString == null) {
          this.$toString = "Drm{"
            + "__typename=" + this.typename + ", "
            + "fairplay=" + this.fairplay + ", "
            + "widevine=" + this.widevine + ", "
            + "playready=" + this.playready
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Drm) {
          Drm that = (Drm) o;
          // Null-safe comparison per provider: two Drm objects with the same providers missing are
          // equal.
          return this.typename.equals(that.typename)
           && ((this.fairplay == null) ? (that.fairplay == null) : this.fairplay.equals(that.fairplay))
           && ((this.widevine == null) ? (that.widevine == null) : this.widevine.equals(that.widevine))
           && ((this.playready == null) ? (that.playready == null) : this.playready.equals(that.playready));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With all three providers null, the last three steps xor in 0. Only the multiplications
        // and the typename hash then shape the result.
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= (fairplay == null) ? 0 : fairplay.hashCode();
          h *= 1000003;
          h ^= (widevine == null) ? 0 : widevine.hashCode();
          h *= 1000003;
          h ^= (playready == null) ? 0 : playready.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      /**
       * One mapper per provider, each reused for every Drm this DrmMapper reads.
       */
      public static final class DrmMapper implements m_2<Drm> {
          final Fairplay.FairplayMapper fairplayFieldMapper = new Fairplay.FairplayMapper();

          final Widevine.WidevineMapper widevineFieldMapper = new Widevine.WidevineMapper();

          final Playready.PlayreadyMapper playreadyFieldMapper = new Playready.PlayreadyMapper();

          @Override
          public Drm a(o_2 reader) {
            final String __typename = reader.c(FIELDS[0]);
            // Each provider is read through its own object callback. Whatever the read returns,
            // null included, goes to the constructor unchecked.
            final Fairplay fairplay = reader.f(FIELDS[1], new o_2.c_2<Fairplay>() {
              @Override
              public Fairplay a(o_2 reader) {
                return fairplayFieldMapper.a(reader);
              }
            });
            final Widevine widevine = reader.f(FIELDS[2], new o_2.c_2<Widevine>() {
              @Override
              public Widevine a(o_2 reader) {
                return widevineFieldMapper.a(reader);
              }
            });
            final Playready playready = reader.f(FIELDS[3], new o_2.c_2<Playready>() {
              @Override
              public Playready a(o_2 reader) {
                return playreadyFieldMapper.a(reader);
              }
            });
            // Argument order is typename, fairplay, widevine, playready, the same order as the
            // table.
            return new Drm(__typename, fairplay, widevine, playready);
          }
        }
    }

  // id is required and uses the custom ID field type, like the outer id; title may be null.
  public static class Category {
      /**
       * Three entries: __typename, id tied to app.catalog.CustomType.ID, and title. Title is the
       * only entry marked true, matching the one nullable constructor argument.
       */
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.b("id", "id", null, false, app.catalog.CustomType.ID, Collections.emptyList()),
        f1.n_2.g("title", "title", null, true, Collections.emptyList())
      };

      final String typename;

      final String id;

      final String title;

      public Category(String typename, String id, String title) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.id = h1.r_2.b(id, "id == null");
        this.title = title;
      }

      /**
       * May return null. Category has no accessor for id or typename.
       */
      public String title() {
        return this.title;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(FIELDS[0], Category.this.typename);
            // id is written through writer.b with the f1.n_2.d_2 cast, matching reader.a in
            // CategoryMapper.
            writer.b((f1.n_2.d_2) FIELDS[1], Category.this.id);
            writer.c(FIELDS[2], Category.this.title);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Category{"
            + "__typename=" + this.typename + ", "
            + "id=" + this.id + ", "
            + "title=" + this.title
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Category) {
          Category that = (Category) o;
          // title is compared null-safely, so two categories with the same typename and id and no
          // title are equal.
          return this.typename.equals(that.typename)
           && this.id.equals(that.id)
           && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // A null title xors in 0 at the last step, so the hash is then the typename-and-id value
        // times 1000003.
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.id.hashCode();
          h *= 1000003;
          h ^= (title == null) ? 0 : title.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static final class CategoryMapper implements m_2<Category> {
          @Override
          public Category a(o_2 reader) {
            final String __typename = reader.c(FIELDS[0]);
            // The same Object-to-String cast as the outer id; a value of another type throws
            // ClassCastException.
            final String id = (String) reader.a((f1.n_2.d_2) FIELDS[1]);
            final String title = reader.c(FIELDS[2]);
            return new Category(__typename, id, title);
          }
        }
    }

  // Wrapper holding __typename plus a fragment holder. FIELDS lists __typename twice, but only
  // FIELDS[0] is used here; the second entry is not referenced by this class.
  public static class CreatedAt {
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String typename;

      /**
       * The fragment's fields live on the same response object as __typename, not under a separate
       * key. The mapper and the marshaller both handle them at this same level.
       */
      private final CreatedAtFragments fragments;

      /**
       * Both typename and the holder pass through h1.r_2.b; neither field of CreatedAt is
       * optional.
       */
      public CreatedAt(String typename, CreatedAtFragments fragments) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.fragments = h1.r_2.b(fragments, "fragments == null");
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(FIELDS[0], CreatedAt.this.typename);
            // The fragment marshaller writes into the same writer right after __typename, so its
            // fields appear alongside it rather than nested.
            CreatedAt.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public String toString() {
        // Prints the holder through its own toString, which uses the prefix Fragments{ rather than
        // the holder's class name.
        if (this.$toString == null) {
          this.$toString = "CreatedAt{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CreatedAt) {
          CreatedAt that = (CreatedAt) o;
          // Equal when typename matches and the holders are equal, which comes down to the wrapped
          // date fragments.
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Wrapper hash: ((1000003 xor typename hash) times 1000003) xor holder hash, with int
        // overflow wrapping.
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      /**
       * Holds the one fragment spread into CreatedAt. It is required, so equals and hashCode
       * dereference it directly.
       */
      public static class CreatedAtFragments {
          /**
           * Package-private with no getter, and CreatedAt.fragments is private with none either,
           * so no accessor reaches this date fragment.
           */
          final DateTimeFragment dateTimeFragment;

          /**
           * The one fragment passes through h1.r_2.b, like every required value in this file.
           */
          public CreatedAtFragments(DateTimeFragment dateTimeFragment) {
            this.dateTimeFragment = h1.r_2.b(dateTimeFragment, "dateTimeFragment == null");
          }

          public h1.n_2 marshaller() {
            return new h1.n_2() {
              @Override
              public void a(p_2 writer) {
                // writer.f takes the fragment's marshaller without a FIELDS entry, so its output
                // is merged into the current object.
                writer.f(CreatedAtFragments.this.dateTimeFragment.marshaller());
              }
            };
          }

          @Override
          public String toString() {
            if (this.$toString == null) {
              // Every holder in this file prints the same Fragments{ prefix, so only the enclosing
              // wrapper's output shows which holder it is.
              this.$toString = "Fragments{"
                + "dateTimeFragment=" + this.dateTimeFragment
                + "}";
            }
            return this.$toString;
          }

          @Override
          public boolean equals(Object o) {
            if (o == this) {
              return true;
            }
            if (o instanceof CreatedAtFragments) {
              CreatedAtFragments that = (CreatedAtFragments) o;
              // Holder equality is the wrapped fragment's equality and nothing else.
              return this.dateTimeFragment.equals(that.dateTimeFragment);
            }
            return false;
          }

          @Override
          public int hashCode() {
            if (!this.$hashCodeMemoized) {
              int h = 1;
              h *= 1000003;
              // One-field hash: 1000003 xor the fragment hash. A fragment hash of 0 gives 1000003,
              // and a fragment hash of 1 gives 1000002.
              h ^= this.dateTimeFragment.hashCode();
              $hash = h;
              $hashCodeMemoized = true;
            }
            return $hash;
          }

          private transient volatile String $toString;
          private transient volatile int $hash;
          private transient volatile boolean $hashCodeMemoized;

          public static final class CreatedAtFragmentsMapper implements m_2<CreatedAtFragments> {
              /**
               * This mapper's own FIELDS has a single entry built with f1.n_2.c, distinct from the
               * outer class's FIELDS. The reader.g call below takes it as FIELDS[0].
               */
              static final f1.n_2[] FIELDS = new f1.n_2[] {
                  f1.n_2.c("__typename", "__typename", Collections.emptyList())
              };

              /**
               * Reused for every CreatedAtFragments that this holder mapper reads.
               */
              final DateTimeFragment.DateTimeFragmentMapper dateTimeFragmentFieldMapper = new DateTimeFragment.DateTimeFragmentMapper();

              @Override
              public CreatedAtFragments a(o_2 reader) {
                // The fragment is read through reader.g from the current reader, so its fields are
                // taken from the same object as __typename.
                final DateTimeFragment dateTimeFragment = reader.g(FIELDS[0], new o_2.c_2<DateTimeFragment>() {
                  @Override
                  public DateTimeFragment a(o_2 reader) {
                    return dateTimeFragmentFieldMapper.a(reader);
                  }
                });
                // The holder receives whatever the fragment read returned, and its constructor
                // applies the h1.r_2.b check.
                return new CreatedAtFragments(dateTimeFragment);
              }
            }
        }

      public static final class CreatedAtMapper implements m_2<CreatedAt> {
          /**
           * Holds one holder mapper, created together with this CreatedAtMapper.
           */
          final CreatedAtFragments.CreatedAtFragmentsMapper createdAtFragmentsFieldMapper = new CreatedAtFragments.CreatedAtFragmentsMapper();

          @Override
          public CreatedAt a(o_2 reader) {
            // FIELDS here is CreatedAt.FIELDS, because CreatedAtMapper is nested in CreatedAt. The
            // holder mapper's single-entry table is a different array.
            final String __typename = reader.c(FIELDS[0]);
            // The same reader is passed on rather than one for a nested field, so the fragment
            // holder sees the object CreatedAt was read from.
            final CreatedAtFragments createdAtFragments = createdAtFragmentsFieldMapper.a(reader);
            // Argument order matches the constructor: typename first, then the holder.
            return new CreatedAt(__typename, createdAtFragments);
          }
        }
    }

  // Same shape as CreatedAt: __typename plus one date-time fragment read from the same object.
  // Unlike createdAt, the outer publishedAt may be null.
  public static class PublishedAt {
      /**
       * A two-entry table like CreatedAt's. PublishedAtMapper reads only index 0, and the
       * marshaller writes only index 0.
       */
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String typename;

      private final PublishedAtFragments fragments;

      /**
       * Both arguments pass through h1.r_2.b. publishedAt may be absent only as a null outer
       * field, not here.
       */
      public PublishedAt(String typename, PublishedAtFragments fragments) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.fragments = h1.r_2.b(fragments, "fragments == null");
      }

      /**
       * Unlike CreatedAt, PublishedAt exposes its holder, so the date is reachable as
       * fragments().dateTimeFragment().
       */
      public PublishedAtFragments fragments() {
        return this.fragments;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(FIELDS[0], PublishedAt.this.typename);
            // A fresh holder marshaller is created and its a() is run at once on this writer. The
            // holder in turn hands the date fragment's marshaller to writer.f.
            PublishedAt.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          // Cached like the outer string. The holder's part is built by the holder's own cached
          // toString.
          this.$toString = "PublishedAt{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PublishedAt) {
          PublishedAt that = (PublishedAt) o;
          // Compares typename, then the holder; && stops at the first mismatch.
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // The same two-step wrapper hash as CreatedAt. A PublishedAt and a CreatedAt with equal
        // contents hash alike but are unequal, because equals checks the class with instanceof.
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static class PublishedAtFragments {
          final DateTimeFragment dateTimeFragment;

          public PublishedAtFragments(DateTimeFragment dateTimeFragment) {
            this.dateTimeFragment = h1.r_2.b(dateTimeFragment, "dateTimeFragment == null");
          }

          /**
           * Returns the date fragment that was required when the holder was built.
           */
          public DateTimeFragment dateTimeFragment() {
            return this.dateTimeFragment;
          }

          public h1.n_2 marshaller() {
            return new h1.n_2() {
              @Override
              public void a(p_2 writer) {
                // The date fragment's marshaller goes to writer.f with no table entry, as in the
                // CreatedAt holder.
                writer.f(PublishedAtFragments.this.dateTimeFragment.marshaller());
              }
            };
          }

          @Override
          public String toString() {
            if (this.$toString == null) {
              this.$toString = "Fragments{"
                + "dateTimeFragment=" + this.dateTimeFragment
                + "}";
            }
            return this.$toString;
          }

          @Override
          public boolean equals(Object o) {
            if (o == this) {
              return true;
            }
            if (o instanceof PublishedAtFragments) {
              PublishedAtFragments that = (PublishedAtFragments) o;
              // Equal exactly when the date fragments are equal.
              return this.dateTimeFragment.equals(that.dateTimeFragment);
            }
            return false;
          }

          @Override
          public int hashCode() {
            if (!this.$hashCodeMemoized) {
              int h = 1;
              h *= 1000003;
              h ^= this.dateTimeFragment.hashCode();
              $hash = h;
              $hashCodeMemoized = true;
            }
            return $hash;
          }

          private transient volatile String $toString;
          private transient volatile int $hash;
          private transient volatile boolean $hashCodeMemoized;

          public static final class PublishedAtFragmentsMapper implements m_2<PublishedAtFragments> {
              /**
               * Inside PublishedAtFragmentsMapper this array shadows PublishedAt.FIELDS, so
               * FIELDS[0] below is its single f1.n_2.c entry.
               */
              static final f1.n_2[] FIELDS = new f1.n_2[] {
                  f1.n_2.c("__typename", "__typename", Collections.emptyList())
              };

              /**
               * A separate DateTimeFragmentMapper instance; each date holder mapper builds its
               * own.
               */
              final DateTimeFragment.DateTimeFragmentMapper dateTimeFragmentFieldMapper = new DateTimeFragment.DateTimeFragmentMapper();

              @Override
              public PublishedAtFragments a(o_2 reader) {
                final DateTimeFragment dateTimeFragment = reader.g(FIELDS[0], new o_2.c_2<DateTimeFragment>() {
                  @Override
                  public DateTimeFragment a(o_2 reader) {
                    return dateTimeFragmentFieldMapper.a(reader);
                  }
                });
                return new PublishedAtFragments(dateTimeFragment);
              }
            }
        }

      public static final class PublishedAtMapper implements m_2<PublishedAt> {
          final PublishedAtFragments.PublishedAtFragmentsMapper publishedAtFragmentsFieldMapper = new PublishedAtFragments.PublishedAtFragmentsMapper();

          @Override
          public PublishedAt a(o_2 reader) {
            // FIELDS resolves to PublishedAt.FIELDS here, since PublishedAtMapper is nested in
            // PublishedAt.
            final String __typename = reader.c(FIELDS[0]);
            final PublishedAtFragments publishedAtFragments = publishedAtFragmentsFieldMapper.a(reader);
            return new PublishedAt(__typename, publishedAtFragments);
          }
        }
    }

  // Same wrapper shape as CreatedAt; the outer episodeDate is nullable.
  public static class EpisodeDate {
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String typename;

      private final EpisodeDateFragments fragments;

      /**
       * Both arguments pass through h1.r_2.b. episodeDate may be absent only as a null outer
       * field.
       */
      public EpisodeDate(String typename, EpisodeDateFragments fragments) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.fragments = h1.r_2.b(fragments, "fragments == null");
      }

      /**
       * Exposes the holder, so callers reach the date as fragments().dateTimeFragment().
       */
      public EpisodeDateFragments fragments() {
        return this.fragments;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(FIELDS[0], EpisodeDate.this.typename);
            // Runs the holder's marshaller on this writer right after __typename, the same order
            // EpisodeDateMapper reads in.
            EpisodeDate.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "EpisodeDate{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EpisodeDate) {
          EpisodeDate that = (EpisodeDate) o;
          // Equal when typename and the wrapped date are equal. A CreatedAt holding the same date
          // is still unequal because of the instanceof check.
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static class EpisodeDateFragments {
          final DateTimeFragment dateTimeFragment;

          public EpisodeDateFragments(DateTimeFragment dateTimeFragment) {
            this.dateTimeFragment = h1.r_2.b(dateTimeFragment, "dateTimeFragment == null");
          }

          /**
           * Returns the date fragment that the holder's constructor required.
           */
          public DateTimeFragment dateTimeFragment() {
            return this.dateTimeFragment;
          }

          public h1.n_2 marshaller() {
            return new h1.n_2() {
              @Override
              public void a(p_2 writer) {
                writer.f(EpisodeDateFragments.this.dateTimeFragment.marshaller());
              }
            };
          }

          @Override
          public String toString() {
            if (this.$toString == null) {
              this.$toString = "Fragments{"
                + "dateTimeFragment=" + this.dateTimeFragment
                + "}";
            }
            return this.$toString;
          }

          @Override
          public boolean equals(Object o) {
            if (o == this) {
              return true;
            }
            if (o instanceof EpisodeDateFragments) {
              EpisodeDateFragments that = (EpisodeDateFragments) o;
              // Compares only the date fragment.
              return this.dateTimeFragment.equals(that.dateTimeFragment);
            }
            return false;
          }

          @Override
          public int hashCode() {
            if (!this.$hashCodeMemoized) {
              int h = 1;
              h *= 1000003;
              h ^= this.dateTimeFragment.hashCode();
              $hash = h;
              $hashCodeMemoized = true;
            }
            return $hash;
          }

          private transient volatile String $toString;
          private transient volatile int $hash;
          private transient volatile boolean $hashCodeMemoized;

          public static final class EpisodeDateFragmentsMapper implements m_2<EpisodeDateFragments> {
              /**
               * Shadows EpisodeDate.FIELDS inside this mapper, so FIELDS[0] below is the f1.n_2.c
               * entry.
               */
              static final f1.n_2[] FIELDS = new f1.n_2[] {
                  f1.n_2.c("__typename", "__typename", Collections.emptyList())
              };

              final DateTimeFragment.DateTimeFragmentMapper dateTimeFragmentFieldMapper = new DateTimeFragment.DateTimeFragmentMapper();

              @Override
              public EpisodeDateFragments a(o_2 reader) {
                // The callback hands the reader it receives on to dateTimeFragmentFieldMapper.
                final DateTimeFragment dateTimeFragment = reader.g(FIELDS[0], new o_2.c_2<DateTimeFragment>() {
                  @Override
                  public DateTimeFragment a(o_2 reader) {
                    return dateTimeFragmentFieldMapper.a(reader);
                  }
                });
                return new EpisodeDateFragments(dateTimeFragment);
              }
            }
        }

      public static final class EpisodeDateMapper implements m_2<EpisodeDate> {
          final EpisodeDateFragments.EpisodeDateFragmentsMapper episodeDateFragmentsFieldMapper = new EpisodeDateFragments.EpisodeDateFragmentsMapper();

          @Override
          public EpisodeDate a(o_2 reader) {
            // Reads EpisodeDate.FIELDS[0], then hands the same reader to the holder mapper.
            final String __typename = reader.c(FIELDS[0]);
            final EpisodeDateFragments episodeDateFragments = episodeDateFragmentsFieldMapper.a(reader);
            return new EpisodeDate(__typename, episodeDateFragments);
          }
        }
    }

  // startDateTime and endDateTime are required nested objects; both booleans are primitives and
  // cannot be absent.
  public static class Livestream {
      /**
       * Five entries, all marked false: the two date objects are required and the two flags are
       * primitives. Indices 3 and 4 are the flags.
       */
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.f("startDateTime", "startDateTime", null, false, Collections.emptyList()),
        f1.n_2.f("endDateTime", "endDateTime", null, false, Collections.emptyList()),
        f1.n_2.a("isLivestreamStarted", "isLivestreamStarted", null, false, Collections.emptyList()),
        f1.n_2.a("isLivestream", "isLivestream", null, false, Collections.emptyList())
      };

      final String typename;

      final StartDateTime startDateTime;

      /**
       * No accessor. The end date is read only by equals, hashCode, toString and the marshaller.
       */
      final EndDateTime endDateTime;

      final boolean isLivestreamStarted;

      final boolean isLivestream;

      /**
       * The three object arguments each go through h1.r_2.b; the two flags are copied as given.
       */
      public Livestream(String typename, StartDateTime startDateTime,
          EndDateTime endDateTime, boolean isLivestreamStarted,
          boolean isLivestream) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.startDateTime = h1.r_2.b(startDateTime, "startDateTime == null");
        this.endDateTime = h1.r_2.b(endDateTime, "endDateTime == null");
        this.isLivestreamStarted = isLivestreamStarted;
        this.isLivestream = isLivestream;
      }

      /**
       * Returns the required start date. Its date fragment is
       * startDateTime().fragments().dateTimeFragment().
       */
      public StartDateTime startDateTime() {
        return this.startDateTime;
      }

      /**
       * The flag exactly as read. Nothing here derives it from the start or end dates.
       */
      public boolean isLivestreamStarted() {
        return this.isLivestreamStarted;
      }

      public boolean isLivestream() {
        return this.isLivestream;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(FIELDS[0], Livestream.this.typename);
            // Both date objects are required, so their marshallers are requested without null
            // checks.
            writer.e(FIELDS[1], Livestream.this.startDateTime.marshaller());
            writer.e(FIELDS[2], Livestream.this.endDateTime.marshaller());
            // Booleans are written from primitives, so a value is always present in the output.
            writer.a(FIELDS[3], Livestream.this.isLivestreamStarted);
            writer.a(FIELDS[4], Livestream.this.isLivestream);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          // Flags print as true or false, and the dates print through their own cached strings.
          this.$toString = "Livestream{"
            + "__typename=" + this.typename + ", "
            + "startDateTime=" + this.startDateTime + ", "
            + "endDateTime=" + this.endDateTime + ", "
            + "isLivestreamStarted=" + this.isLivestreamStarted + ", "
            + "isLivestream=" + this.isLivestream
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Livestream) {
          Livestream that = (Livestream) o;
          // Booleans compare with ==; nested date objects use equals and are never null here.
          return this.typename.equals(that.typename)
           && this.startDateTime.equals(that.startDateTime)
           && this.endDateTime.equals(that.endDateTime)
           && this.isLivestreamStarted == that.isLivestreamStarted
           && this.isLivestream == that.isLivestream;
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.startDateTime.hashCode();
          h *= 1000003;
          h ^= this.endDateTime.hashCode();
          h *= 1000003;
          // Booleans are boxed only to reuse Boolean.hashCode; the fixed value per true or false
          // keeps the hash consistent with ==.
          h ^= Boolean.valueOf(this.isLivestreamStarted).hashCode();
          h *= 1000003;
          // Worked numbers: Boolean.hashCode is 1231 for true and 1237 for false. Two Livestream
          // values that differ only in isLivestream therefore get hashes that differ by xor 26 in
          // this last step.
          h ^= Boolean.valueOf(this.isLivestream).hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static final class LivestreamMapper implements m_2<Livestream> {
          /**
           * The start and end dates each get their own mapper, reused for every Livestream read.
           */
          final StartDateTime.StartDateTimeMapper startDateTimeFieldMapper = new StartDateTime.StartDateTimeMapper();

          final EndDateTime.EndDateTimeMapper endDateTimeFieldMapper = new EndDateTime.EndDateTimeMapper();

          @Override
          public Livestream a(o_2 reader) {
            final String __typename = reader.c(FIELDS[0]);
            // Required, yet read with the same object callback as the nullable fields; the
            // constructor holds the check.
            final StartDateTime startDateTime = reader.f(FIELDS[1], new o_2.c_2<StartDateTime>() {
              @Override
              public StartDateTime a(o_2 reader) {
                return startDateTimeFieldMapper.a(reader);
              }
            });
            final EndDateTime endDateTime = reader.f(FIELDS[2], new o_2.c_2<EndDateTime>() {
              @Override
              public EndDateTime a(o_2 reader) {
                return endDateTimeFieldMapper.a(reader);
              }
            });
            // Unboxing with booleanValue(): if reader.b yields null for this field, it throws
            // NullPointerException here instead of producing a default.
            final boolean isLivestreamStarted = reader.b(FIELDS[3]).booleanValue();
            final boolean isLivestream = reader.b(FIELDS[4]).booleanValue();
            // Argument order is typename, start, end, isLivestreamStarted, isLivestream, matching
            // the table.
            return new Livestream(__typename, startDateTime, endDateTime, isLivestreamStarted, isLivestream);
          }
        }
    }

  // A single required primitive flag next to __typename. The outer customLivestream object itself
  // may be null.
  public static class CustomLivestream {
      /**
       * Two entries, both marked false: __typename and the primitive flag.
       */
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.a("isCustomLivestream", "isCustomLivestream", null, false, Collections.emptyList())
      };

      final String typename;

      final boolean isCustomLivestream;

      /**
       * Only typename passes through h1.r_2.b; the flag is copied as given.
       */
      public CustomLivestream(String typename, boolean isCustomLivestream) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.isCustomLivestream = isCustomLivestream;
      }

      /**
       * Returns the flag as read.
       */
      public boolean isCustomLivestream() {
        return this.isCustomLivestream;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(FIELDS[0], CustomLivestream.this.typename);
            // The primitive flag is passed on directly, so there is no null case to handle.
            writer.a(FIELDS[1], CustomLivestream.this.isCustomLivestream);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "CustomLivestream{"
            + "__typename=" + this.typename + ", "
            + "isCustomLivestream=" + this.isCustomLivestream
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CustomLivestream) {
          CustomLivestream that = (CustomLivestream) o;
          // The flag is compared with ==, typename with equals.
          return this.typename.equals(that.typename)
           && this.isCustomLivestream == that.isCustomLivestream;
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          // The flag adds 1231 for true or 1237 for false at the last xor. With typename equal, a
          // true value and a false value therefore differ by exactly xor 26.
          h ^= Boolean.valueOf(this.isCustomLivestream).hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static final class CustomLivestreamMapper implements m_2<CustomLivestream> {
          @Override
          public CustomLivestream a(o_2 reader) {
            final String __typename = reader.c(FIELDS[0]);
            // Same unboxing as in LivestreamMapper; a null read throws NullPointerException here.
            final boolean isCustomLivestream = reader.b(FIELDS[1]).booleanValue();
            return new CustomLivestream(__typename, isCustomLivestream);
          }
        }
    }

  // Wrapper around one image fragment read from the same object. Shares its shape and
  // ImageFragment type with ContentImagesFull, but the two classes are not interchangeable under
  // equals.
  public static class CoverImagesFull {
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String typename;

      private final CoverImagesFullFragments fragments;

      /**
       * Both arguments pass through h1.r_2.b. coverImagesFull may be absent only as a null outer
       * field.
       */
      public CoverImagesFull(String typename,
          CoverImagesFullFragments fragments) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.fragments = h1.r_2.b(fragments, "fragments == null");
      }

      /**
       * The image is fragments().imageFragment(); ContentImagesFull offers no such path.
       */
      public CoverImagesFullFragments fragments() {
        return this.fragments;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(FIELDS[0], CoverImagesFull.this.typename);
            // The holder's marshaller runs on this writer right after __typename, in the order
            // CoverImagesFullMapper reads.
            CoverImagesFull.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "CoverImagesFull{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CoverImagesFull) {
          CoverImagesFull that = (CoverImagesFull) o;
          // Compares typename first, then the holder, whose equality is the image fragment's.
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          // The same wrapper hash as the date wrappers: ((1000003 xor typename hash) times
          // 1000003) xor holder hash.
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static class CoverImagesFullFragments {
          /**
           * The one image fragment, reachable through imageFragment().
           */
          final ImageFragment imageFragment;

          public CoverImagesFullFragments(ImageFragment imageFragment) {
            this.imageFragment = h1.r_2.b(imageFragment, "imageFragment == null");
          }

          public ImageFragment imageFragment() {
            return this.imageFragment;
          }

          public h1.n_2 marshaller() {
            return new h1.n_2() {
              @Override
              public void a(p_2 writer) {
                // The image fragment's marshaller goes to writer.f with no table entry.
                writer.f(CoverImagesFullFragments.this.imageFragment.marshaller());
              }
            };
          }

          @Override
          public String toString() {
            if (this.$toString == null) {
              this.$toString = "Fragments{"
                + "imageFragment=" + this.imageFragment
                + "}";
            }
            return this.$toString;
          }

          @Override
          public boolean equals(Object o) {
            if (o == this) {
              return true;
            }
            // instanceof on the exact holder class: a CoverImagesFullFragments never equals a
            // ContentImagesFullFragments, even with an equal imageFragment.
            if (o instanceof CoverImagesFullFragments) {
              CoverImagesFullFragments that = (CoverImagesFullFragments) o;
              return this.imageFragment.equals(that.imageFragment);
            }
            return false;
          }

          @Override
          public int hashCode() {
            if (!this.$hashCodeMemoized) {
              int h = 1;
              h *= 1000003;
              // Holder hash is 1000003 xor the image hash. A Cover holder and a Content holder
              // around the same image therefore hash alike while being unequal.
              h ^= this.imageFragment.hashCode();
              $hash = h;
              $hashCodeMemoized = true;
            }
            return $hash;
          }

          private transient volatile String $toString;
          private transient volatile int $hash;
          private transient volatile boolean $hashCodeMemoized;

          public static final class CoverImagesFullFragmentsMapper implements m_2<CoverImagesFullFragments> {
              /**
               * Shadows CoverImagesFull.FIELDS inside this mapper, so FIELDS[0] below is the
               * single f1.n_2.c entry.
               */
              static final f1.n_2[] FIELDS = new f1.n_2[] {
                  f1.n_2.c("__typename", "__typename", Collections.emptyList())
              };

              /**
               * This holder mapper owns its own ImageFragmentMapper; the ContentImagesFull holder
               * mapper has a separate one.
               */
              final ImageFragment.ImageFragmentMapper imageFragmentFieldMapper = new ImageFragment.ImageFragmentMapper();

              @Override
              public CoverImagesFullFragments a(o_2 reader) {
                final ImageFragment imageFragment = reader.g(FIELDS[0], new o_2.c_2<ImageFragment>() {
                  @Override
                  public ImageFragment a(o_2 reader) {
                    return imageFragmentFieldMapper.a(reader);
                  }
                });
                return new CoverImagesFullFragments(imageFragment);
              }
            }
        }

      public static final class CoverImagesFullMapper implements m_2<CoverImagesFull> {
          final CoverImagesFullFragments.CoverImagesFullFragmentsMapper coverImagesFullFragmentsFieldMapper = new CoverImagesFullFragments.CoverImagesFullFragmentsMapper();

          @Override
          public CoverImagesFull a(o_2 reader) {
            // Reads CoverImagesFull.FIELDS[0], then hands the same reader to the holder mapper.
            final String __typename = reader.c(FIELDS[0]);
            final CoverImagesFullFragments coverImagesFullFragments = coverImagesFullFragmentsFieldMapper.a(reader);
            return new CoverImagesFull(__typename, coverImagesFullFragments);
          }
        }
    }

  // Same shape as CoverImagesFull, with no fragments() accessor of its own.
  public static class ContentImagesFull {
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String typename;

      private final ContentImagesFullFragments fragments;

      /**
       * Both arguments pass through h1.r_2.b; the outer contentImagesFull field is the nullable
       * one.
       */
      public ContentImagesFull(String typename,
          ContentImagesFullFragments fragments) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.fragments = h1.r_2.b(fragments, "fragments == null");
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(FIELDS[0], ContentImagesFull.this.typename);
            // Runs the holder's marshaller on this writer after __typename.
            ContentImagesFull.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "ContentImagesFull{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ContentImagesFull) {
          ContentImagesFull that = (ContentImagesFull) o;
          // Compares typename, then the holder. A CoverImagesFull never matches, because of the
          // instanceof check.
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static class ContentImagesFullFragments {
          /**
           * No getter here either; imageFragment is read only by this holder's own methods.
           */
          final ImageFragment imageFragment;

          public ContentImagesFullFragments(ImageFragment imageFragment) {
            this.imageFragment = h1.r_2.b(imageFragment, "imageFragment == null");
          }

          public h1.n_2 marshaller() {
            return new h1.n_2() {
              @Override
              public void a(p_2 writer) {
                // Hands the image fragment's marshaller to writer.f, as the Cover holder does.
                writer.f(ContentImagesFullFragments.this.imageFragment.marshaller());
              }
            };
          }

          @Override
          public String toString() {
            if (this.$toString == null) {
              this.$toString = "Fragments{"
                + "imageFragment=" + this.imageFragment
                + "}";
            }
            return this.$toString;
          }

          @Override
          public boolean equals(Object o) {
            if (o == this) {
              return true;
            }
            // Only another ContentImagesFullFragments can match; a Cover holder with the same
            // image fails this instanceof.
            if (o instanceof ContentImagesFullFragments) {
              ContentImagesFullFragments that = (ContentImagesFullFragments) o;
              return this.imageFragment.equals(that.imageFragment);
            }
            return false;
          }

          @Override
          public int hashCode() {
            if (!this.$hashCodeMemoized) {
              int h = 1;
              h *= 1000003;
              h ^= this.imageFragment.hashCode();
              $hash = h;
              $hashCodeMemoized = true;
            }
            return $hash;
          }

          private transient volatile String $toString;
          private transient volatile int $hash;
          private transient volatile boolean $hashCodeMemoized;

          public static final class ContentImagesFullFragmentsMapper implements m_2<ContentImagesFullFragments> {
              /**
               * Shadows ContentImagesFull.FIELDS within this mapper.
               */
              static final f1.n_2[] FIELDS = new f1.n_2[] {
                  f1.n_2.c("__typename", "__typename", Collections.emptyList())
              };

              final ImageFragment.ImageFragmentMapper imageFragmentFieldMapper = new ImageFragment.ImageFragmentMapper();

              @Override
              public ContentImagesFullFragments a(o_2 reader) {
                // Reads the image through this holder mapper's own ImageFragmentMapper, separate
                // from the Cover holder's.
                final ImageFragment imageFragment = reader.g(FIELDS[0], new o_2.c_2<ImageFragment>() {
                  @Override
                  public ImageFragment a(o_2 reader) {
                    return imageFragmentFieldMapper.a(reader);
                  }
                });
                return new ContentImagesFullFragments(imageFragment);
              }
            }
        }

      public static final class ContentImagesFullMapper implements m_2<ContentImagesFull> {
          final ContentImagesFullFragments.ContentImagesFullFragmentsMapper contentImagesFullFragmentsFieldMapper = new ContentImagesFullFragments.ContentImagesFullFragmentsMapper();

          @Override
          public ContentImagesFull a(o_2 reader) {
            // Reads ContentImagesFull.FIELDS[0], then maps the holder from the same reader.
            final String __typename = reader.c(FIELDS[0]);
            final ContentImagesFullFragments contentImagesFullFragments = contentImagesFullFragmentsFieldMapper.a(reader);
            return new ContentImagesFull(__typename, contentImagesFullFragments);
          }
        }
    }

  // Wrapper around one episode-behaviour fragment; the outer behaviour field is nullable.
  public static class Behaviour {
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String typename;

      private final BehaviourFragments fragments;

      /**
       * Both arguments pass through h1.r_2.b. Absence is allowed only on the outer behaviour
       * field.
       */
      public Behaviour(String typename, BehaviourFragments fragments) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.fragments = h1.r_2.b(fragments, "fragments == null");
      }

      /**
       * The behaviour data is fragments().episodeBehaviourFragment().
       */
      public BehaviourFragments fragments() {
        return this.fragments;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(FIELDS[0], Behaviour.this.typename);
            // The holder's marshaller runs on this writer after __typename, matching
            // BehaviourMapper's read order.
            Behaviour.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Behaviour{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Behaviour) {
          Behaviour that = (Behaviour) o;
          // Equal when typename and the wrapped behaviour fragment are equal.
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static class BehaviourFragments {
          /**
           * The one behaviour fragment this holder wraps, exposed by episodeBehaviourFragment().
           */
          final EpisodeBehaviourFragment episodeBehaviourFragment;

          public BehaviourFragments(EpisodeBehaviourFragment episodeBehaviourFragment) {
            this.episodeBehaviourFragment = h1.r_2.b(episodeBehaviourFragment, "episodeBehaviourFragment == null");
          }

          public EpisodeBehaviourFragment episodeBehaviourFragment() {
            return this.episodeBehaviourFragment;
          }

          public h1.n_2 marshaller() {
            return new h1.n_2() {
              @Override
              public void a(p_2 writer) {
                // Hands the behaviour fragment's marshaller to writer.f with no table entry.
                writer.f(BehaviourFragments.this.episodeBehaviourFragment.marshaller());
              }
            };
          }

          @Override
          public String toString() {
            if (this.$toString == null) {
              this.$toString = "Fragments{"
                + "episodeBehaviourFragment=" + this.episodeBehaviourFragment
                + "}";
            }
            return this.$toString;
          }

          @Override
          public boolean equals(Object o) {
            if (o == this) {
              return true;
            }
            if (o instanceof BehaviourFragments) {
              BehaviourFragments that = (BehaviourFragments) o;
              // Equality is exactly that of the wrapped EpisodeBehaviourFragment.
              return this.episodeBehaviourFragment.equals(that.episodeBehaviourFragment);
            }
            return false;
          }

          @Override
          public int hashCode() {
            if (!this.$hashCodeMemoized) {
              int h = 1;
              h *= 1000003;
              // Holder hash: 1000003 xor the behaviour fragment's hash.
              h ^= this.episodeBehaviourFragment.hashCode();
              $hash = h;
              $hashCodeMemoized = true;
            }
            return $hash;
          }

          private transient volatile String $toString;
          private transient volatile int $hash;
          private transient volatile boolean $hashCodeMemoized;

          public static final class BehaviourFragmentsMapper implements m_2<BehaviourFragments> {
              /**
               * A single-entry table that shadows Behaviour.FIELDS within this mapper.
               */
              static final f1.n_2[] FIELDS = new f1.n_2[] {
                  f1.n_2.c("__typename", "__typename", Collections.emptyList())
              };

              /**
               * Maps the behaviour fragment and is reused for every holder this mapper reads.
               */
              final EpisodeBehaviourFragment.EpisodeBehaviourFragmentMapper episodeBehaviourFragmentFieldMapper = new EpisodeBehaviourFragment.EpisodeBehaviourFragmentMapper();

              @Override
              public BehaviourFragments a(o_2 reader) {
                final EpisodeBehaviourFragment episodeBehaviourFragment = reader.g(FIELDS[0], new o_2.c_2<EpisodeBehaviourFragment>() {
                  @Override
                  public EpisodeBehaviourFragment a(o_2 reader) {
                    return episodeBehaviourFragmentFieldMapper.a(reader);
                  }
                });
                return new BehaviourFragments(episodeBehaviourFragment);
              }
            }
        }

      public static final class BehaviourMapper implements m_2<Behaviour> {
          final BehaviourFragments.BehaviourFragmentsMapper behaviourFragmentsFieldMapper = new BehaviourFragments.BehaviourFragmentsMapper();

          @Override
          public Behaviour a(o_2 reader) {
            // Reads Behaviour.FIELDS[0], then passes the same reader to the holder mapper.
            final String __typename = reader.c(FIELDS[0]);
            final BehaviourFragments behaviourFragments = behaviourFragmentsFieldMapper.a(reader);
            return new Behaviour(__typename, behaviourFragments);
          }
        }
    }

  // Wrapper around one channel fragment. channel is required on the outer object, so the
  // marshaller and equals use it without a null check.
  public static class Channel {
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String typename;

      private final ChannelFragments fragments;

      /**
       * Both arguments pass through h1.r_2.b, and so does the outer channel argument of
       * EpisodeFragment.
       */
      public Channel(String typename, ChannelFragments fragments) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.fragments = h1.r_2.b(fragments, "fragments == null");
      }

      /**
       * Callers reach the channel data as fragments().channelFragment().
       */
      public ChannelFragments fragments() {
        return this.fragments;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(FIELDS[0], Channel.this.typename);
            // The holder's marshaller runs on this writer right after __typename.
            Channel.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Channel{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Channel) {
          Channel that = (Channel) o;
          // Equal when typename and the wrapped channel fragment are equal.
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static class ChannelFragments {
          /**
           * The single channel fragment, exposed by channelFragment().
           */
          final ChannelFragment channelFragment;

          public ChannelFragments(ChannelFragment channelFragment) {
            this.channelFragment = h1.r_2.b(channelFragment, "channelFragment == null");
          }

          public ChannelFragment channelFragment() {
            return this.channelFragment;
          }

          public h1.n_2 marshaller() {
            return new h1.n_2() {
              @Override
              public void a(p_2 writer) {
                // The channel fragment's marshaller goes to writer.f with no table entry.
                writer.f(ChannelFragments.this.channelFragment.marshaller());
              }
            };
          }

          @Override
          public String toString() {
            if (this.$toString == null) {
              this.$toString = "Fragments{"
                + "channelFragment=" + this.channelFragment
                + "}";
            }
            return this.$toString;
          }

          @Override
          public boolean equals(Object o) {
            if (o == this) {
              return true;
            }
            if (o instanceof ChannelFragments) {
              ChannelFragments that = (ChannelFragments) o;
              // Only the channel fragment is compared.
              return this.channelFragment.equals(that.channelFragment);
            }
            return false;
          }

          @Override
          public int hashCode() {
            if (!this.$hashCodeMemoized) {
              int h = 1;
              h *= 1000003;
              // Holder hash: 1000003 xor the channel fragment's hash.
              h ^= this.channelFragment.hashCode();
              $hash = h;
              $hashCodeMemoized = true;
            }
            return $hash;
          }

          private transient volatile String $toString;
          private transient volatile int $hash;
          private transient volatile boolean $hashCodeMemoized;

          public static final class ChannelFragmentsMapper implements m_2<ChannelFragments> {
              /**
               * Shadows Channel.FIELDS inside this mapper.
               */
              static final f1.n_2[] FIELDS = new f1.n_2[] {
                  f1.n_2.c("__typename", "__typename", Collections.emptyList())
              };

              /**
               * Reused for every ChannelFragments this holder mapper reads.
               */
              final ChannelFragment.ChannelFragmentMapper channelFragmentFieldMapper = new ChannelFragment.ChannelFragmentMapper();

              @Override
              public ChannelFragments a(o_2 reader) {
                final ChannelFragment channelFragment = reader.g(FIELDS[0], new o_2.c_2<ChannelFragment>() {
                  @Override
                  public ChannelFragment a(o_2 reader) {
                    return channelFragmentFieldMapper.a(reader);
                  }
                });
                return new ChannelFragments(channelFragment);
              }
            }
        }

      public static final class ChannelMapper implements m_2<Channel> {
          final ChannelFragments.ChannelFragmentsMapper channelFragmentsFieldMapper = new ChannelFragments.ChannelFragmentsMapper();

          @Override
          public Channel a(o_2 reader) {
            // Reads Channel.FIELDS[0], then maps the holder from the same reader.
            final String __typename = reader.c(FIELDS[0]);
            final ChannelFragments channelFragments = channelFragmentsFieldMapper.a(reader);
            return new Channel(__typename, channelFragments);
          }
        }
    }

  // Wrapper around one program fragment; the outer program may be null.
  public static class Program {
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String typename;

      private final ProgramFragments fragments;

      public Program(String typename, ProgramFragments fragments) {
        // Both arguments pass through h1.r_2.b. A missing program shows up as a null outer field,
        // not here.
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.fragments = h1.r_2.b(fragments, "fragments == null");
      }

      /**
       * Callers reach the program data as fragments().programFragment().
       */
      public ProgramFragments fragments() {
        return this.fragments;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(FIELDS[0], Program.this.typename);
            // Runs the holder's marshaller on this writer after __typename, the order
            // ProgramMapper reads in.
            Program.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Program{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Program) {
          Program that = (Program) o;
          // Equal when typename and the wrapped program fragment are equal.
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static class ProgramFragments {
          /**
           * The one program fragment, passed through h1.r_2.b by the holder's constructor.
           */
          final ProgramFragment programFragment;

          public ProgramFragments(ProgramFragment programFragment) {
            this.programFragment = h1.r_2.b(programFragment, "programFragment == null");
          }

          public ProgramFragment programFragment() {
            return this.programFragment;
          }

          public h1.n_2 marshaller() {
            return new h1.n_2() {
              @Override
              public void a(p_2 writer) {
                // Hands the program fragment's marshaller to writer.f with no table entry.
                writer.f(ProgramFragments.this.programFragment.marshaller());
              }
            };
          }

          @Override
          public String toString() {
            if (this.$toString == null) {
              this.$toString = "Fragments{"
                + "programFragment=" + this.programFragment
                + "}";
            }
            return this.$toString;
          }

          @Override
          public boolean equals(Object o) {
            if (o == this) {
              return true;
            }
            if (o instanceof ProgramFragments) {
              ProgramFragments that = (ProgramFragments) o;
              // Only the program fragment is compared.
              return this.programFragment.equals(that.programFragment);
            }
            return false;
          }

          @Override
          public int hashCode() {
            if (!this.$hashCodeMemoized) {
              int h = 1;
              h *= 1000003;
              // Holder hash: 1000003 xor the program fragment's hash.
              h ^= this.programFragment.hashCode();
              $hash = h;
              $hashCodeMemoized = true;
            }
            return $hash;
          }

          private transient volatile String $toString;
          private transient volatile int $hash;
          private transient volatile boolean $hashCodeMemoized;

          public static final class ProgramFragmentsMapper implements m_2<ProgramFragments> {
              /**
               * Shadows Program.FIELDS within this mapper, so FIELDS[0] below is the f1.n_2.c
               * entry.
               */
              static final f1.n_2[] FIELDS = new f1.n_2[] {
                  f1.n_2.c("__typename", "__typename", Collections.emptyList())
              };

              /**
               * Maps the program fragment and is reused for every holder this mapper reads.
               */
              final ProgramFragment.ProgramFragmentMapper programFragmentFieldMapper = new ProgramFragment.ProgramFragmentMapper();

              @Override
              public ProgramFragments a(o_2 reader) {
                final ProgramFragment programFragment = reader.g(FIELDS[0], new o_2.c_2<ProgramFragment>() {
                  @Override
                  public ProgramFragment a(o_2 reader) {
                    return programFragmentFieldMapper.a(reader);
                  }
                });
                return new ProgramFragments(programFragment);
              }
            }
        }

      public static final class ProgramMapper implements m_2<Program> {
          final ProgramFragments.ProgramFragmentsMapper programFragmentsFieldMapper = new ProgramFragments.ProgramFragmentsMapper();

          @Override
          public Program a(o_2 reader) {
            // Reads Program.FIELDS[0], then maps the holder from the same reader.
            final String __typename = reader.c(FIELDS[0]);
            final ProgramFragments programFragments = programFragmentsFieldMapper.a(reader);
            return new Program(__typename, programFragments);
          }
        }
    }

  // Wrapper around one season fragment; the outer season may be null.
  public static class Season {
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String typename;

      private final SeasonFragments fragments;

      public Season(String typename, SeasonFragments fragments) {
        // Both arguments pass through h1.r_2.b. A missing season shows up as a null outer field.
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.fragments = h1.r_2.b(fragments, "fragments == null");
      }

      /**
       * Callers reach the season data as fragments().seasonFragment().
       */
      public SeasonFragments fragments() {
        return this.fragments;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(FIELDS[0], Season.this.typename);
            // Runs the holder's marshaller on this writer after __typename, matching
            // SeasonMapper's read order.
            Season.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Season{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Season) {
          Season that = (Season) o;
          // Equal when typename and the wrapped season fragment are equal.
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static class SeasonFragments {
          /**
           * The one season fragment, exposed by seasonFragment().
           */
          final SeasonFragment seasonFragment;

          public SeasonFragments(SeasonFragment seasonFragment) {
            this.seasonFragment = h1.r_2.b(seasonFragment, "seasonFragment == null");
          }

          public SeasonFragment seasonFragment() {
            return this.seasonFragment;
          }

          public h1.n_2 marshaller() {
            return new h1.n_2() {
              @Override
              public void a(p_2 writer) {
                // Hands the season fragment's marshaller to writer.f with no table entry.
                writer.f(SeasonFragments.this.seasonFragment.marshaller());
              }
            };
          }

          @Override
          public String toString() {
            if (this.$toString == null) {
              this.$toString = "Fragments{"
                + "seasonFragment=" + this.seasonFragment
                + "}";
            }
            return this.$toString;
          }

          @Override
          public boolean equals(Object o) {
            if (o == this) {
              return true;
            }
            if (o instanceof SeasonFragments) {
              SeasonFragments that = (SeasonFragments) o;
              // Only the season fragment is compared.
              return this.seasonFragment.equals(that.seasonFragment);
            }
            return false;
          }

          @Override
          public int hashCode() {
            if (!this.$hashCodeMemoized) {
              int h = 1;
              h *= 1000003;
              // Holder hash: 1000003 xor the season fragment's hash.
              h ^= this.seasonFragment.hashCode();
              $hash = h;
              $hashCodeMemoized = true;
            }
            return $hash;
          }

          private transient volatile String $toString;
          private transient volatile int $hash;
          private transient volatile boolean $hashCodeMemoized;

          public static final class SeasonFragmentsMapper implements m_2<SeasonFragments> {
              /**
               * Shadows Season.FIELDS inside this mapper.
               */
              static final f1.n_2[] FIELDS = new f1.n_2[] {
                  f1.n_2.c("__typename", "__typename", Collections.emptyList())
              };

              /**
               * SeasonFragment's mapper class is named Mapper, where most fragment types here use
               * a name ending in FragmentMapper; RacingSeriesFragment uses the same Mapper form.
               */
              final SeasonFragment.Mapper seasonFragmentFieldMapper = new SeasonFragment.Mapper();

              @Override
              public SeasonFragments a(o_2 reader) {
                // The callback passes the reader it receives to seasonFragmentFieldMapper.
                final SeasonFragment seasonFragment = reader.g(FIELDS[0], new o_2.c_2<SeasonFragment>() {
                  @Override
                  public SeasonFragment a(o_2 reader) {
                    return seasonFragmentFieldMapper.a(reader);
                  }
                });
                return new SeasonFragments(seasonFragment);
              }
            }
        }

      public static final class SeasonMapper implements m_2<Season> {
          final SeasonFragments.SeasonFragmentsMapper seasonFragmentsFieldMapper = new SeasonFragments.SeasonFragmentsMapper();

          @Override
          public Season a(o_2 reader) {
            // Reads Season.FIELDS[0], then maps the holder from the same reader.
            final String __typename = reader.c(FIELDS[0]);
            final SeasonFragments seasonFragments = seasonFragmentsFieldMapper.a(reader);
            return new Season(__typename, seasonFragments);
          }
        }
    }

  // Element type of the required racingSeries list. Each element carries __typename plus one
  // fragment read from the element's own object.
  public static class RacingSeries {
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String typename;

      private final RacingSeriesFragments fragments;

      /**
       * Both arguments pass through h1.r_2.b. One RacingSeries is built for each element of the
       * outer list.
       */
      public RacingSeries(String typename, RacingSeriesFragments fragments) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.fragments = h1.r_2.b(fragments, "fragments == null");
      }

      /**
       * Callers reach each element's data as fragments().racingSeriesFragment().
       */
      public RacingSeriesFragments fragments() {
        return this.fragments;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(FIELDS[0], RacingSeries.this.typename);
            // Runs the holder's marshaller on this writer after __typename, once per list element.
            RacingSeries.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "RacingSeries{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof RacingSeries) {
          RacingSeries that = (RacingSeries) o;
          // Equal when typename and the wrapped fragment are equal; the outer list equals calls
          // this for each pair of elements in order.
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static class RacingSeriesFragments {
          /**
           * The one racing-series fragment, exposed by racingSeriesFragment().
           */
          final RacingSeriesFragment racingSeriesFragment;

          public RacingSeriesFragments(RacingSeriesFragment racingSeriesFragment) {
            this.racingSeriesFragment = h1.r_2.b(racingSeriesFragment, "racingSeriesFragment == null");
          }

          public RacingSeriesFragment racingSeriesFragment() {
            return this.racingSeriesFragment;
          }

          public h1.n_2 marshaller() {
            return new h1.n_2() {
              @Override
              public void a(p_2 writer) {
                // Hands the fragment's marshaller to writer.f with no table entry.
                writer.f(RacingSeriesFragments.this.racingSeriesFragment.marshaller());
              }
            };
          }

          @Override
          public String toString() {
            if (this.$toString == null) {
              this.$toString = "Fragments{"
                + "racingSeriesFragment=" + this.racingSeriesFragment
                + "}";
            }
            return this.$toString;
          }

          @Override
          public boolean equals(Object o) {
            if (o == this) {
              return true;
            }
            if (o instanceof RacingSeriesFragments) {
              RacingSeriesFragments that = (RacingSeriesFragments) o;
              // Only the racing-series fragment is compared.
              return this.racingSeriesFragment.equals(that.racingSeriesFragment);
            }
            return false;
          }

          @Override
          public int hashCode() {
            if (!this.$hashCodeMemoized) {
              int h = 1;
              h *= 1000003;
              // Holder hash: 1000003 xor the fragment's hash, which feeds the outer list's
              // element-by-element hash.
              h ^= this.racingSeriesFragment.hashCode();
              $hash = h;
              $hashCodeMemoized = true;
            }
            return $hash;
          }

          private transient volatile String $toString;
          private transient volatile int $hash;
          private transient volatile boolean $hashCodeMemoized;

          public static final class RacingSeriesFragmentsMapper implements m_2<RacingSeriesFragments> {
              /**
               * Shadows RacingSeries.FIELDS inside this mapper.
               */
              static final f1.n_2[] FIELDS = new f1.n_2[] {
                  f1.n_2.c("__typename", "__typename", Collections.emptyList())
              };

              /**
               * Uses RacingSeriesFragment's class named Mapper, the same naming as SeasonFragment.
               */
              final RacingSeriesFragment.Mapper racingSeriesFragmentFieldMapper = new RacingSeriesFragment.Mapper();

              @Override
              public RacingSeriesFragments a(o_2 reader) {
                // The callback passes the reader it receives to racingSeriesFragmentFieldMapper.
                final RacingSeriesFragment racingSeriesFragment = reader.g(FIELDS[0], new o_2.c_2<RacingSeriesFragment>() {
                  @Override
                  public RacingSeriesFragment a(o_2 reader) {
                    return racingSeriesFragmentFieldMapper.a(reader);
                  }
                });
                return new RacingSeriesFragments(racingSeriesFragment);
              }
            }
        }

      public static final class RacingSeriesMapper implements m_2<RacingSeries> {
          final RacingSeriesFragments.RacingSeriesFragmentsMapper racingSeriesFragmentsFieldMapper = new RacingSeriesFragments.RacingSeriesFragmentsMapper();

          @Override
          public RacingSeries a(o_2 reader) {
            // Reads RacingSeries.FIELDS[0] from the element's reader, then maps the holder from
            // that same reader.
            final String __typename = reader.c(FIELDS[0]);
            final RacingSeriesFragments racingSeriesFragments = racingSeriesFragmentsFieldMapper.a(reader);
            return new RacingSeries(__typename, racingSeriesFragments);
          }
        }
    }

  // End time of a Livestream. It has no fragments() accessor; only StartDateTime exposes its date
  // fragment.
  public static class EndDateTime {
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String typename;

      private final EndDateTimeFragments fragments;

      /**
       * Both arguments pass through h1.r_2.b, and Livestream also passes its end date through
       * h1.r_2.b.
       */
      public EndDateTime(String typename, EndDateTimeFragments fragments) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.fragments = h1.r_2.b(fragments, "fragments == null");
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(FIELDS[0], EndDateTime.this.typename);
            // Runs the holder's marshaller on this writer after __typename, matching
            // EndDateTimeMapper's read order.
            EndDateTime.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "EndDateTime{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EndDateTime) {
          EndDateTime that = (EndDateTime) o;
          // Equal when typename and the wrapped date are equal. A StartDateTime holding the same
          // date is unequal because of the instanceof check.
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static class EndDateTimeFragments {
          /**
           * No getter for the date fragment here, unlike StartDateTimeFragments.
           */
          final DateTimeFragment dateTimeFragment;

          public EndDateTimeFragments(DateTimeFragment dateTimeFragment) {
            this.dateTimeFragment = h1.r_2.b(dateTimeFragment, "dateTimeFragment == null");
          }

          public h1.n_2 marshaller() {
            return new h1.n_2() {
              @Override
              public void a(p_2 writer) {
                // Hands the date fragment's marshaller to writer.f with no table entry.
                writer.f(EndDateTimeFragments.this.dateTimeFragment.marshaller());
              }
            };
          }

          @Override
          public String toString() {
            if (this.$toString == null) {
              this.$toString = "Fragments{"
                + "dateTimeFragment=" + this.dateTimeFragment
                + "}";
            }
            return this.$toString;
          }

          @Override
          public boolean equals(Object o) {
            if (o == this) {
              return true;
            }
            if (o instanceof EndDateTimeFragments) {
              EndDateTimeFragments that = (EndDateTimeFragments) o;
              // Only the date fragment is compared.
              return this.dateTimeFragment.equals(that.dateTimeFragment);
            }
            return false;
          }

          @Override
          public int hashCode() {
            if (!this.$hashCodeMemoized) {
              int h = 1;
              h *= 1000003;
              // Holder hash: 1000003 xor the date fragment's hash, the same value a start-date
              // holder gives for the same date.
              h ^= this.dateTimeFragment.hashCode();
              $hash = h;
              $hashCodeMemoized = true;
            }
            return $hash;
          }

          private transient volatile String $toString;
          private transient volatile int $hash;
          private transient volatile boolean $hashCodeMemoized;

          public static final class EndDateTimeFragmentsMapper implements m_2<EndDateTimeFragments> {
              /**
               * Shadows EndDateTime.FIELDS inside this mapper.
               */
              static final f1.n_2[] FIELDS = new f1.n_2[] {
                  f1.n_2.c("__typename", "__typename", Collections.emptyList())
              };

              /**
               * This holder mapper's own DateTimeFragmentMapper, separate from the start-date one.
               */
              final DateTimeFragment.DateTimeFragmentMapper dateTimeFragmentFieldMapper = new DateTimeFragment.DateTimeFragmentMapper();

              @Override
              public EndDateTimeFragments a(o_2 reader) {
                // The callback passes the reader it receives to dateTimeFragmentFieldMapper.
                final DateTimeFragment dateTimeFragment = reader.g(FIELDS[0], new o_2.c_2<DateTimeFragment>() {
                  @Override
                  public DateTimeFragment a(o_2 reader) {
                    return dateTimeFragmentFieldMapper.a(reader);
                  }
                });
                return new EndDateTimeFragments(dateTimeFragment);
              }
            }
        }

      public static final class EndDateTimeMapper implements m_2<EndDateTime> {
          final EndDateTimeFragments.EndDateTimeFragmentsMapper endDateTimeFragmentsFieldMapper = new EndDateTimeFragments.EndDateTimeFragmentsMapper();

          @Override
          public EndDateTime a(o_2 reader) {
            // Reads EndDateTime.FIELDS[0], then maps the holder from the same reader.
            final String __typename = reader.c(FIELDS[0]);
            final EndDateTimeFragments endDateTimeFragments = endDateTimeFragmentsFieldMapper.a(reader);
            return new EndDateTime(__typename, endDateTimeFragments);
          }
        }
    }

  // Start time of a Livestream, exposing its date fragment through fragments().
  public static class StartDateTime {
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String typename;

      private final StartDateTimeFragments fragments;

      /**
       * Both arguments pass through h1.r_2.b, and Livestream also passes its start date through
       * h1.r_2.b.
       */
      public StartDateTime(String typename, StartDateTimeFragments fragments) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.fragments = h1.r_2.b(fragments, "fragments == null");
      }

      /**
       * Exposes the holder, so callers reach the start date as fragments().dateTimeFragment().
       */
      public StartDateTimeFragments fragments() {
        return this.fragments;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(FIELDS[0], StartDateTime.this.typename);
            // Runs the holder's marshaller on this writer after __typename, matching
            // StartDateTimeMapper's read order.
            StartDateTime.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "StartDateTime{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof StartDateTime) {
          StartDateTime that = (StartDateTime) o;
          // Equal when typename and the wrapped date are equal; an EndDateTime never matches.
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static class StartDateTimeFragments {
          /**
           * The one date fragment, exposed by dateTimeFragment().
           */
          final DateTimeFragment dateTimeFragment;

          public StartDateTimeFragments(DateTimeFragment dateTimeFragment) {
            this.dateTimeFragment = h1.r_2.b(dateTimeFragment, "dateTimeFragment == null");
          }

          /**
           * Returns the date fragment that the constructor required.
           */
          public DateTimeFragment dateTimeFragment() {
            return this.dateTimeFragment;
          }

          public h1.n_2 marshaller() {
            return new h1.n_2() {
              @Override
              public void a(p_2 writer) {
                // Hands the date fragment's marshaller to writer.f with no table entry.
                writer.f(StartDateTimeFragments.this.dateTimeFragment.marshaller());
              }
            };
          }

          @Override
          public String toString() {
            if (this.$toString == null) {
              this.$toString = "Fragments{"
                + "dateTimeFragment=" + this.dateTimeFragment
                + "}";
            }
            return this.$toString;
          }

          @Override
          public boolean equals(Object o) {
            if (o == this) {
              return true;
            }
            if (o instanceof StartDateTimeFragments) {
              StartDateTimeFragments that = (StartDateTimeFragments) o;
              // Only the date fragment is compared.
              return this.dateTimeFragment.equals(that.dateTimeFragment);
            }
            return false;
          }

          @Override
          public int hashCode() {
            if (!this.$hashCodeMemoized) {
              int h = 1;
              h *= 1000003;
              // Holder hash: 1000003 xor the date fragment's hash.
              h ^= this.dateTimeFragment.hashCode();
              $hash = h;
              $hashCodeMemoized = true;
            }
            return $hash;
          }

          private transient volatile String $toString;
          private transient volatile int $hash;
          private transient volatile boolean $hashCodeMemoized;

          public static final class StartDateTimeFragmentsMapper implements m_2<StartDateTimeFragments> {
              /**
               * Shadows StartDateTime.FIELDS inside this mapper.
               */
              static final f1.n_2[] FIELDS = new f1.n_2[] {
                  f1.n_2.c("__typename", "__typename", Collections.emptyList())
              };

              final DateTimeFragment.DateTimeFragmentMapper dateTimeFragmentFieldMapper = new DateTimeFragment.DateTimeFragmentMapper();

              @Override
              public StartDateTimeFragments a(o_2 reader) {
                // The callback passes the reader it receives to dateTimeFragmentFieldMapper.
                final DateTimeFragment dateTimeFragment = reader.g(FIELDS[0], new o_2.c_2<DateTimeFragment>() {
                  @Override
                  public DateTimeFragment a(o_2 reader) {
                    return dateTimeFragmentFieldMapper.a(reader);
                  }
                });
                return new StartDateTimeFragments(dateTimeFragment);
              }
            }
        }

      public static final class StartDateTimeMapper implements m_2<StartDateTime> {
          final StartDateTimeFragments.StartDateTimeFragmentsMapper startDateTimeFragmentsFieldMapper = new StartDateTimeFragments.StartDateTimeFragmentsMapper();

          @Override
          public StartDateTime a(o_2 reader) {
            // Reads StartDateTime.FIELDS[0], then maps the holder from the same reader.
            final String __typename = reader.c(FIELDS[0]);
            final StartDateTimeFragments startDateTimeFragments = startDateTimeFragmentsFieldMapper.a(reader);
            return new StartDateTime(__typename, startDateTimeFragments);
          }
        }
    }

  // Wrapper around one VTT file fragment. vttFile is required on the outer object.
  public static class VttFile {
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String typename;

      private final VttFileFragments fragments;

      /**
       * Both arguments pass through h1.r_2.b, and so does the outer vttFile argument of
       * EpisodeFragment.
       */
      public VttFile(String typename, VttFileFragments fragments) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.fragments = h1.r_2.b(fragments, "fragments == null");
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(FIELDS[0], VttFile.this.typename);
            // Runs the holder's marshaller on this writer after __typename, matching
            // VttFileMapper's read order.
            VttFile.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "VttFile{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof VttFile) {
          VttFile that = (VttFile) o;
          // Equal when typename and the wrapped VTT fragment are equal.
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static class VttFileFragments {
          /**
           * Package-private with no getter; this holder's own methods are the only readers.
           */
          final VttFileFragment vttFileFragment;

          public VttFileFragments(VttFileFragment vttFileFragment) {
            this.vttFileFragment = h1.r_2.b(vttFileFragment, "vttFileFragment == null");
          }

          public h1.n_2 marshaller() {
            return new h1.n_2() {
              @Override
              public void a(p_2 writer) {
                // Hands the VTT fragment's marshaller to writer.f with no table entry.
                writer.f(VttFileFragments.this.vttFileFragment.marshaller());
              }
            };
          }

          @Override
          public String toString() {
            if (this.$toString == null) {
              this.$toString = "Fragments{"
                + "vttFileFragment=" + this.vttFileFragment
                + "}";
            }
            return this.$toString;
          }

          @Override
          public boolean equals(Object o) {
            if (o == this) {
              return true;
            }
            if (o instanceof VttFileFragments) {
              VttFileFragments that = (VttFileFragments) o;
              // Only the VTT fragment is compared.
              return this.vttFileFragment.equals(that.vttFileFragment);
            }
            return false;
          }

          @Override
          public int hashCode() {
            if (!this.$hashCodeMemoized) {
              int h = 1;
              h *= 1000003;
              // Holder hash: 1000003 xor the VTT fragment's hash.
              h ^= this.vttFileFragment.hashCode();
              $hash = h;
              $hashCodeMemoized = true;
            }
            return $hash;
          }

          private transient volatile String $toString;
          private transient volatile int $hash;
          private transient volatile boolean $hashCodeMemoized;

          public static final class VttFileFragmentsMapper implements m_2<VttFileFragments> {
              /**
               * Shadows VttFile.FIELDS inside this mapper.
               */
              static final f1.n_2[] FIELDS = new f1.n_2[] {
                  f1.n_2.c("__typename", "__typename", Collections.emptyList())
              };

              /**
               * Maps the VTT fragment and is reused for every holder this mapper reads.
               */
              final VttFileFragment.VttFileFragmentMapper vttFileFragmentFieldMapper = new VttFileFragment.VttFileFragmentMapper();

              @Override
              public VttFileFragments a(o_2 reader) {
                final VttFileFragment vttFileFragment = reader.g(FIELDS[0], new o_2.c_2<VttFileFragment>() {
                  @Override
                  public VttFileFragment a(o_2 reader) {
                    return vttFileFragmentFieldMapper.a(reader);
                  }
                });
                return new VttFileFragments(vttFileFragment);
              }
            }
        }

      public static final class VttFileMapper implements m_2<VttFile> {
          final VttFileFragments.VttFileFragmentsMapper vttFileFragmentsFieldMapper = new VttFileFragments.VttFileFragmentsMapper();

          @Override
          public VttFile a(o_2 reader) {
            // Reads VttFile.FIELDS[0], then maps the holder from the same reader.
            final String __typename = reader.c(FIELDS[0]);
            final VttFileFragments vttFileFragments = vttFileFragmentsFieldMapper.a(reader);
            return new VttFile(__typename, vttFileFragments);
          }
        }
    }

  // Element type of the required moments list; each element wraps one moment fragment.
  public static class Moment {
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String typename;

      private final MomentFragments fragments;

      /**
       * Both arguments pass through h1.r_2.b. One Moment is built for each element of the outer
       * list.
       */
      public Moment(String typename, MomentFragments fragments) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.fragments = h1.r_2.b(fragments, "fragments == null");
      }

      /**
       * Callers reach each element's data as fragments().momentFragment().
       */
      public MomentFragments fragments() {
        return this.fragments;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(FIELDS[0], Moment.this.typename);
            // Runs the holder's marshaller on this writer after __typename, once per list element.
            Moment.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Moment{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Moment) {
          Moment that = (Moment) o;
          // Equal when typename and the wrapped moment fragment are equal; the outer list compares
          // elements pairwise in order.
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static class MomentFragments {
          /**
           * The one moment fragment, exposed by momentFragment().
           */
          final MomentFragment momentFragment;

          public MomentFragments(MomentFragment momentFragment) {
            this.momentFragment = h1.r_2.b(momentFragment, "momentFragment == null");
          }

          public MomentFragment momentFragment() {
            return this.momentFragment;
          }

          public h1.n_2 marshaller() {
            return new h1.n_2() {
              @Override
              public void a(p_2 writer) {
                // Hands the moment fragment's marshaller to writer.f with no table entry.
                writer.f(MomentFragments.this.momentFragment.marshaller());
              }
            };
          }

          @Override
          public String toString() {
            if (this.$toString == null) {
              this.$toString = "Fragments{"
                + "momentFragment=" + this.momentFragment
                + "}";
            }
            return this.$toString;
          }

          @Override
          public boolean equals(Object o) {
            if (o == this) {
              return true;
            }
            if (o instanceof MomentFragments) {
              MomentFragments that = (MomentFragments) o;
              // Only the moment fragment is compared.
              return this.momentFragment.equals(that.momentFragment);
            }
            return false;
          }

          @Override
          public int hashCode() {
            if (!this.$hashCodeMemoized) {
              int h = 1;
              h *= 1000003;
              // Holder hash: 1000003 xor the moment fragment's hash.
              h ^= this.momentFragment.hashCode();
              $hash = h;
              $hashCodeMemoized = true;
            }
            return $hash;
          }

          private transient volatile String $toString;
          private transient volatile int $hash;
          private transient volatile boolean $hashCodeMemoized;

          public static final class MomentFragmentsMapper implements m_2<MomentFragments> {
              /**
               * Shadows Moment.FIELDS inside this mapper.
               */
              static final f1.n_2[] FIELDS = new f1.n_2[] {
                  f1.n_2.c("__typename", "__typename", Collections.emptyList())
              };

              /**
               * Maps the moment fragment and is reused for every element the outer mapper reads.
               */
              final MomentFragment.MomentFragmentMapper momentFragmentFieldMapper = new MomentFragment.MomentFragmentMapper();

              @Override
              public MomentFragments a(o_2 reader) {
                final MomentFragment momentFragment = reader.g(FIELDS[0], new o_2.c_2<MomentFragment>() {
                  @Override
                  public MomentFragment a(o_2 reader) {
                    return momentFragmentFieldMapper.a(reader);
                  }
                });
                return new MomentFragments(momentFragment);
              }
            }
        }

      public static final class MomentMapper implements m_2<Moment> {
          final MomentFragments.MomentFragmentsMapper momentFragmentsFieldMapper = new MomentFragments.MomentFragmentsMapper();

          @Override
          public Moment a(o_2 reader) {
            // Reads Moment.FIELDS[0] from the element's reader, then maps the holder from that
            // same reader.
            final String __typename = reader.c(FIELDS[0]);
            final MomentFragments momentFragments = momentFragmentsFieldMapper.a(reader);
            return new Moment(__typename, momentFragments);
          }
        }
    }

  // Element type of the required productionCompanies list. It wraps a ProductionCompaniesFragment
  // (plural name) per element.
  public static class ProductionCompany {
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String typename;

      private final ProductionCompanyFragments fragments;

      /**
       * Both arguments pass through h1.r_2.b. One ProductionCompany is built for each element of
       * the outer list.
       */
      public ProductionCompany(String typename,
          ProductionCompanyFragments fragments) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.fragments = h1.r_2.b(fragments, "fragments == null");
      }

      /**
       * Callers reach each element's data as fragments().productionCompaniesFragment().
       */
      public ProductionCompanyFragments fragments() {
        return this.fragments;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(FIELDS[0], ProductionCompany.this.typename);
            // Runs the holder's marshaller on this writer after __typename, once per list element.
            ProductionCompany.this.fragments.marshaller().a(writer);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "ProductionCompany{"
            + "__typename=" + this.typename + ", "
            + "fragments=" + this.fragments
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ProductionCompany) {
          ProductionCompany that = (ProductionCompany) o;
          // Equal when typename and the wrapped fragment are equal; the outer list compares
          // elements pairwise in order.
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static class ProductionCompanyFragments {
          final ProductionCompaniesFragment productionCompaniesFragment;

          public ProductionCompanyFragments(
              ProductionCompaniesFragment productionCompaniesFragment) {
            // The fragment passes through h1.r_2.b; its message uses the plural field name.
            this.productionCompaniesFragment = h1.r_2.b(productionCompaniesFragment, "productionCompaniesFragment == null");
          }

          /**
           * Returns the fragment that the constructor required.
           */
          public ProductionCompaniesFragment productionCompaniesFragment() {
            return this.productionCompaniesFragment;
          }

          public h1.n_2 marshaller() {
            return new h1.n_2() {
              @Override
              public void a(p_2 writer) {
                // Hands the fragment's marshaller to writer.f with no table entry.
                writer.f(ProductionCompanyFragments.this.productionCompaniesFragment.marshaller());
              }
            };
          }

          @Override
          public String toString() {
            if (this.$toString == null) {
              this.$toString = "Fragments{"
                + "productionCompaniesFragment=" + this.productionCompaniesFragment
                + "}";
            }
            return this.$toString;
          }

          @Override
          public boolean equals(Object o) {
            if (o == this) {
              return true;
            }
            if (o instanceof ProductionCompanyFragments) {
              ProductionCompanyFragments that = (ProductionCompanyFragments) o;
              // Only the wrapped fragment is compared.
              return this.productionCompaniesFragment.equals(that.productionCompaniesFragment);
            }
            return false;
          }

          @Override
          public int hashCode() {
            if (!this.$hashCodeMemoized) {
              int h = 1;
              h *= 1000003;
              // Holder hash: 1000003 xor the fragment's hash.
              h ^= this.productionCompaniesFragment.hashCode();
              $hash = h;
              $hashCodeMemoized = true;
            }
            return $hash;
          }

          private transient volatile String $toString;
          private transient volatile int $hash;
          private transient volatile boolean $hashCodeMemoized;

          public static final class ProductionCompanyFragmentsMapper implements m_2<ProductionCompanyFragments> {
              /**
               * Shadows ProductionCompany.FIELDS inside this mapper.
               */
              static final f1.n_2[] FIELDS = new f1.n_2[] {
                  f1.n_2.c("__typename", "__typename", Collections.emptyList())
              };

              /**
               * Maps the fragment and is reused for every element the outer mapper reads.
               */
              final ProductionCompaniesFragment.ProductionCompaniesFragmentMapper productionCompaniesFragmentFieldMapper = new ProductionCompaniesFragment.ProductionCompaniesFragmentMapper();

              @Override
              public ProductionCompanyFragments a(o_2 reader) {
                final ProductionCompaniesFragment productionCompaniesFragment = reader.g(FIELDS[0], new o_2.c_2<ProductionCompaniesFragment>() {
                  @Override
                  public ProductionCompaniesFragment a(o_2 reader) {
                    return productionCompaniesFragmentFieldMapper.a(reader);
                  }
                });
                return new ProductionCompanyFragments(productionCompaniesFragment);
              }
            }
        }

      public static final class ProductionCompanyMapper implements m_2<ProductionCompany> {
          final ProductionCompanyFragments.ProductionCompanyFragmentsMapper productionCompanyFragmentsFieldMapper = new ProductionCompanyFragments.ProductionCompanyFragmentsMapper();

          @Override
          public ProductionCompany a(o_2 reader) {
            // Reads ProductionCompany.FIELDS[0] from the element's reader, then maps the holder
            // from that same reader.
            final String __typename = reader.c(FIELDS[0]);
            final ProductionCompanyFragments productionCompanyFragments = productionCompanyFragmentsFieldMapper.a(reader);
            return new ProductionCompany(__typename, productionCompanyFragments);
          }
        }
    }

  // All three values are required, so equals and hashCode use them without null checks; absence is
  // expressed only at the Drm level.
  public static class Playready {
      /**
       * Three entries, all marked false: __typename, url and license, in the order the marshaller
       * and PlayreadyMapper share.
       */
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.g("url", "url", null, false, Collections.emptyList()),
        f1.n_2.g("license", "license", null, false, Collections.emptyList())
      };

      final String typename;

      final String url;

      final String license;

      /**
       * All three arguments pass through h1.r_2.b; a provider entry has no optional field.
       */
      public Playready(String typename, String url, String license) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.url = h1.r_2.b(url, "url == null");
        this.license = h1.r_2.b(license, "license == null");
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            // Plain strings in table order. No null checks are needed, since all three went
            // through h1.r_2.b at construction.
            writer.c(FIELDS[0], Playready.this.typename);
            writer.c(FIELDS[1], Playready.this.url);
            writer.c(FIELDS[2], Playready.this.license);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Playready{"
            + "__typename=" + this.typename + ", "
            + "url=" + this.url + ", "
            + "license=" + this.license
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Playready) {
          Playready that = (Playready) o;
          // All three strings are compared with equals, in table order.
          return this.typename.equals(that.typename)
           && this.url.equals(that.url)
           && this.license.equals(that.license);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          // A three-step hash over typename, url and license, with no null branches because all
          // three are required.
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.url.hashCode();
          h *= 1000003;
          h ^= this.license.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static final class PlayreadyMapper implements m_2<Playready> {
          @Override
          public Playready a(o_2 reader) {
            // Reads the three strings in table order; any nulls reach the constructor, where each
            // value goes through h1.r_2.b.
            final String __typename = reader.c(FIELDS[0]);
            final String url = reader.c(FIELDS[1]);
            final String license = reader.c(FIELDS[2]);
            return new Playready(__typename, url, license);
          }
        }
    }

  // Same shape as Playready and Fairplay. Only Widevine exposes url() and license(), and Drm
  // exposes only widevine().
  public static class Widevine {
      /**
       * The same three-entry layout as Playready: __typename, url, license, all marked false.
       */
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.g("url", "url", null, false, Collections.emptyList()),
        f1.n_2.g("license", "license", null, false, Collections.emptyList())
      };

      final String typename;

      final String url;

      final String license;

      /**
       * All three arguments pass through h1.r_2.b.
       */
      public Widevine(String typename, String url, String license) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.url = h1.r_2.b(url, "url == null");
        this.license = h1.r_2.b(license, "license == null");
      }

      /**
       * Returns the url string stored at construction; the accessor is never null-checked because
       * the constructor required it.
       */
      public String url() {
        return this.url;
      }

      /**
       * Returns the license string stored at construction.
       */
      public String license() {
        return this.license;
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            // Writes the three strings in table order, the order WidevineMapper reads them back.
            writer.c(FIELDS[0], Widevine.this.typename);
            writer.c(FIELDS[1], Widevine.this.url);
            writer.c(FIELDS[2], Widevine.this.license);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Widevine{"
            + "__typename=" + this.typename + ", "
            + "url=" + this.url + ", "
            + "license=" + this.license
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Widevine) {
          Widevine that = (Widevine) o;
          // All three strings are compared with equals; two Widevine values match only when url
          // and license both match.
          return this.typename.equals(that.typename)
           && this.url.equals(that.url)
           && this.license.equals(that.license);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          // The same three-step hash as Playready. Equal contents in a Playready and a Widevine
          // hash alike, but equals keeps them apart through instanceof.
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.url.hashCode();
          h *= 1000003;
          h ^= this.license.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static final class WidevineMapper implements m_2<Widevine> {
          @Override
          public Widevine a(o_2 reader) {
            // Reads the three strings in table order and leaves the checks to the constructor.
            final String __typename = reader.c(FIELDS[0]);
            final String url = reader.c(FIELDS[1]);
            final String license = reader.c(FIELDS[2]);
            return new Widevine(__typename, url, license);
          }
        }
    }

  // Same shape as Widevine, with no accessors; its values are reachable only through toString and
  // the marshaller.
  public static class Fairplay {
      /**
       * The same three-entry layout as the other providers, all marked false.
       */
      static final f1.n_2[] FIELDS = new f1.n_2[] {
        f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        f1.n_2.g("url", "url", null, false, Collections.emptyList()),
        f1.n_2.g("license", "license", null, false, Collections.emptyList())
      };

      final String typename;

      final String url;

      final String license;

      /**
       * All three arguments pass through h1.r_2.b.
       */
      public Fairplay(String typename, String url, String license) {
        this.typename = h1.r_2.b(typename, "__typename == null");
        this.url = h1.r_2.b(url, "url == null");
        this.license = h1.r_2.b(license, "license == null");
      }

      public h1.n_2 marshaller() {
        return new h1.n_2() {
          @Override
          public void a(p_2 writer) {
            // Writes the three strings in table order, the order FairplayMapper reads them back.
            writer.c(FIELDS[0], Fairplay.this.typename);
            writer.c(FIELDS[1], Fairplay.this.url);
            writer.c(FIELDS[2], Fairplay.this.license);
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fairplay{"
            + "__typename=" + this.typename + ", "
            + "url=" + this.url + ", "
            + "license=" + this.license
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fairplay) {
          Fairplay that = (Fairplay) o;
          // All three strings are compared with equals, in table order.
          return this.typename.equals(that.typename)
           && this.url.equals(that.url)
           && this.license.equals(that.license);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          // The same three-step hash as the other providers, over typename, url and license.
          int h = 1;
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= this.url.hashCode();
          h *= 1000003;
          h ^= this.license.hashCode();
          $hash = h;
          $hashCodeMemoized = true;
        }
        return $hash;
      }

      private transient volatile String $toString;
      private transient volatile int $hash;
      private transient volatile boolean $hashCodeMemoized;

      public static final class FairplayMapper implements m_2<Fairplay> {
          @Override
          public Fairplay a(o_2 reader) {
            // Reads the three strings in table order and leaves the checks to the constructor.
            final String __typename = reader.c(FIELDS[0]);
            final String url = reader.c(FIELDS[1]);
            final String license = reader.c(FIELDS[2]);
            return new Fairplay(__typename, url, license);
          }
        }
    }
}
