package app.catalog;

import marshalling.InputMarshaller;
import marshalling.InputWriter;
import schema.InputType;

public final class LatestEpisodes implements InputType {
  private int startEpisodeId;

  private int latestEpisodeId;

  private transient volatile int hashCache;

  private transient volatile boolean hashComputed;

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LatestEpisodes) {
      LatestEpisodes other = (LatestEpisodes) o;
      return this.startEpisodeId == other.startEpisodeId
          && this.latestEpisodeId == other.latestEpisodeId;
    }
    return false;
  }

  /**
   * Computed once, then cached. Both this and equals use only the two episode ids.
   */
  @Override public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= startEpisodeId;
      h *= 1000003;
      h ^= latestEpisodeId;
      // The hash is stored before the flag is set, so a thread that sees the flag also sees the
      // value.
      hashCache = h;
      hashComputed = true;
    }
    return hashCache;
  }

  @Override public InputMarshaller marshaller() {
    return new InputMarshaller() {
      // These names are the input keys, and both ids are always written.
      @Override public void marshal(InputWriter writer) {
        writer.writeInt("startEpisodeId", LatestEpisodes.this.startEpisodeId);
        writer.writeInt("latestEpisodeId", LatestEpisodes.this.latestEpisodeId);
      }
    };
  }
}
