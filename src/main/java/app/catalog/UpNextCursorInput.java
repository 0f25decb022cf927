/*
 * Immutable GraphQL input holding two episode ids, compared by value and written as two int fields
 * when the query variables are marshalled.
 */
package app.catalog;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

public final class UpNextCursorInput implements InputType {
  private final int startEpisodeId;

  private final int latestEpisodeId;

  /**
   * The hash is computed once on first use; if two threads race they both store the same value, so
   * no lock is needed.
   */
  private transient volatile int hashCache;

  private transient volatile boolean hashComputed;

  public UpNextCursorInput(int startEpisodeId, int latestEpisodeId) {
    this.startEpisodeId = startEpisodeId;
    this.latestEpisodeId = latestEpisodeId;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpNextCursorInput) {
      UpNextCursorInput other = (UpNextCursorInput) o;
      return this.startEpisodeId == other.startEpisodeId
          && this.latestEpisodeId == other.latestEpisodeId;
    }
    return false;
  }

  @Override public int hashCode() {
    if (!hashComputed) {
      // Mixes each field in with the multiplier 1000003 using int arithmetic that wraps on
      // overflow, so the order of the two fields matters to the result.
      int h = 1;
      h *= 1000003;
      h ^= startEpisodeId;
      h *= 1000003;
      h ^= latestEpisodeId;
      hashCache = h;
      // Set after hashCache, so a thread that sees the flag as true also sees the stored hash.
      hashComputed = true;
    }
    return hashCache;
  }

  @Override public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws java.io.IOException {
        writer.writeInt("startEpisodeId", UpNextCursorInput.this.startEpisodeId);
        writer.writeInt("latestEpisodeId", UpNextCursorInput.this.latestEpisodeId);
      }
    };
  }
}
