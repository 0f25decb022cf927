/*
 * Builds MyFeedFragment's only navigation action, toEpisode, which wraps an
 * EpisodeFragmentArgument in a ToEpisode. ToEpisode keeps the argument in a private map. Each call
 * to getArguments writes it into a fresh Bundle under "episodeReference", choosing Parcelable or
 * Serializable storage by the argument's class. Equality and the hash use the argument and the
 * action id.
 */
package myfeed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import tv.motorsport.mobile.R;
import tv.motorsport.mobile.presentation.flow.episode.entity.EpisodeFragmentArgument;

/**
 * Actions from my_feed_dest (MyFeedFragment).
 */
public class MyFeedDirections {
  private MyFeedDirections() {
  }

  @NonNull
  public static ToEpisode toEpisode(@NonNull EpisodeFragmentArgument episodeReference) {
    return new ToEpisode(episodeReference);
  }

  public static class ToEpisode implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToEpisode(@NonNull EpisodeFragmentArgument episodeReference) {
      // Null is rejected here, so getEpisodeReference always returns the stored argument.
      if (episodeReference == null) {
        throw new IllegalArgumentException("Argument \"episodeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("episodeReference", episodeReference);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("episodeReference")) {
        EpisodeFragmentArgument episodeReference = (EpisodeFragmentArgument) arguments.get("episodeReference");
        // The test is on the declared class, not the instance, so every ToEpisode takes the same
        // branch. A null reference, which the constructor rules out, would take the Parcelable
        // path as a null entry.
        if (Parcelable.class.isAssignableFrom(EpisodeFragmentArgument.class) || episodeReference == null) {
          __result.putParcelable("episodeReference", (Parcelable) Parcelable.class.cast(episodeReference));
        } else if (Serializable.class.isAssignableFrom(EpisodeFragmentArgument.class)) {
          __result.putSerializable("episodeReference", (Serializable) Serializable.class.cast(episodeReference));
        } else {
          // A class that is neither fails when the Bundle is built, not when the ToEpisode is
          // created.
          throw new UnsupportedOperationException(EpisodeFragmentArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // equals compares this id too, although every ToEpisode returns the same one.
      return R.id.to_episode;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EpisodeFragmentArgument getEpisodeReference() {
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
      ToEpisode that = (ToEpisode) object;
      // The constructor always stores the key, so two built instances never differ here.
      if (arguments.containsKey("episodeReference") != that.arguments.containsKey("episodeReference")) {
        return false;
      }
      if (getEpisodeReference() != null ? !getEpisodeReference().equals(that.getEpisodeReference()) : that.getEpisodeReference() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEpisodeReference() != null ? getEpisodeReference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToEpisode(actionId=" + getActionId() + "){" + "episodeReference=" + getEpisodeReference() + "}";
    }
  }
}
