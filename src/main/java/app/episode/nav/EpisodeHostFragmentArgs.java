/*
 * Rebuilds the episode host screen's arguments from a navigation Bundle and keeps them in a
 * private map. fromBundle is the only way to create an instance. It requires a non-null
 * episodeReference and throws otherwise, so every instance it returns carries that key. equals and
 * hashCode look only at that one value, so two instances built from equal references act as the
 * same map key.
 */
package app.episode.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import tv.motorsport.mobile.presentation.flow.episode.entity.EpisodeFragmentArgument;

public class EpisodeHostFragmentArgs implements NavArgs {
  /**
   * Keyed by the Bundle key name; fromBundle is the only code that writes to it.
   */
  private final HashMap arguments = new HashMap();

  private EpisodeHostFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EpisodeHostFragmentArgs fromBundle(Bundle bundle) {
    EpisodeHostFragmentArgs __result = new EpisodeHostFragmentArgs();
    // Set before any read so the Bundle can find the app's classes when it unparcels or
    // deserializes the stored object.
    bundle.setClassLoader(EpisodeHostFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("episodeReference")) {
      // Checks the declared type at run time; if it implements neither interface, the else branch
      // throws instead of casting.
      if (Parcelable.class.isAssignableFrom(EpisodeFragmentArgument.class) || Serializable.class.isAssignableFrom(EpisodeFragmentArgument.class)) {
        EpisodeFragmentArgument episodeReference = (EpisodeFragmentArgument) bundle.get("episodeReference");
        if (episodeReference == null) {
          throw new IllegalArgumentException("Argument \"episodeReference\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("episodeReference", episodeReference);
      } else {
        throw new UnsupportedOperationException(EpisodeFragmentArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"episodeReference\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    EpisodeHostFragmentArgs that = (EpisodeHostFragmentArgs)object;
    // Compares presence first, then the values, with two null references counting as equal.
    if (arguments.containsKey("episodeReference") != that.arguments.containsKey("episodeReference")) {
      return false;
    }
    if (getEpisodeReference() != null ? !getEpisodeReference().equals(that.getEpisodeReference()) : that.getEpisodeReference() != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "EpisodeHostFragmentArgs{"
        + "episodeReference=" + getEpisodeReference()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public EpisodeFragmentArgument getEpisodeReference() {
    return (EpisodeFragmentArgument) arguments.get("episodeReference");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a reference whose hashCode is 10 gives 31 * 1 + 10 = 41, and a null reference gives
    // 31.
    result = 31 * result + (getEpisodeReference() != null ? getEpisodeReference().hashCode() : 0);
    return result;
  }
}
