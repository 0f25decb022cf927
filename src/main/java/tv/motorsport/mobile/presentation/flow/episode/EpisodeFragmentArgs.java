/*
 * Turns a navigation Bundle into a typed holder of the single required episode argument, failing
 * fast when it is missing or null; equality, hash and text form compare through getContent.
 */
package tv.motorsport.mobile.presentation.flow.episode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import tv.motorsport.mobile.presentation.flow.episode.entity.EpisodeFragmentArgument;

/**
 * Arguments of EpisodeFragment. EpisodeFragment is the child of EpisodeHostFragment (episode_dest)
 * and receives the host's own bundle, so the key is the host's "episodeReference"; the caller
 * reads it as {@code content}.
 */
public class EpisodeFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EpisodeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EpisodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EpisodeFragmentArgs __result = new EpisodeFragmentArgs();
    // Lets the bundle restore EpisodeFragmentArgument with this app's class loader before it is
    // read.
    bundle.setClassLoader(EpisodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("episodeReference")) {
      EpisodeFragmentArgument episodeReference;
      // This test depends only on the class, so it gives the same answer on every call; bundle.get
      // then returns the value however it was stored.
      if (Parcelable.class.isAssignableFrom(EpisodeFragmentArgument.class) || Serializable.class.isAssignableFrom(EpisodeFragmentArgument.class)) {
        episodeReference = (EpisodeFragmentArgument) bundle.get("episodeReference");
      } else {
        throw new UnsupportedOperationException(EpisodeFragmentArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is refused just like a missing key.
      if (episodeReference == null) {
        throw new IllegalArgumentException("Argument \"episodeReference\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("episodeReference", episodeReference);
    } else {
      throw new IllegalArgumentException("Required argument \"episodeReference\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public EpisodeFragmentArgument getContent() {
    // Reads the "episodeReference" entry, which fromBundle guarantees is set and non-null.
    return (EpisodeFragmentArgument) arguments.get("episodeReference");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    EpisodeFragmentArgs that = (EpisodeFragmentArgs) object;
    if (arguments.containsKey("episodeReference") != that.arguments.containsKey("episodeReference")) {
      return false;
    }
    // Two args are equal when their contents are equal by equals, with null equal only to null.
    if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the content's own hashCode, matching equals, so equal args hash alike.
    result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpisodeFragmentArgs{" + "episodeReference=" + getContent() + "}";
  }
}
