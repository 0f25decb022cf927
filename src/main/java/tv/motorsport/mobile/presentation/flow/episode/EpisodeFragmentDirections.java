/*
 * Builds the two navigation actions this screen can take, each a NavDirections that keeps its
 * arguments in a private map until navigation asks for getArguments, which writes them into a new
 * Bundle. Episode to episode carries one required episode reference; episode to paywall carries a
 * required title and two optional flags that default to false. Both compare by their arguments and
 * action id.
 */
package tv.motorsport.mobile.presentation.flow.episode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import tv.motorsport.mobile.R;
import tv.motorsport.mobile.presentation.flow.episode.entity.EpisodeFragmentArgument;

/**
 * Actions from EpisodeFragment; it navigates with the nav host's controller, whose current
 * destination is episode_dest, so both actions belong to episode_dest.
 */
public class EpisodeFragmentDirections {
  /**
   * Not meant to be instantiated; only the static factories are used.
   */
  private EpisodeFragmentDirections() {
  }

  /**
   * The reference must not be null: the action's constructor throws IllegalArgumentException for
   * null.
   */
  @NonNull
  public static ActionEpisodeToEpisode actionEpisodeToEpisode(@NonNull EpisodeFragmentArgument episodeReference) {
    return new ActionEpisodeToEpisode(episodeReference);
  }

  /**
   * Starts a paywall action with only the title; the flags are set afterwards with the chained
   * setters.
   */
  @NonNull
  public static ActionEpisodeToPaywall actionEpisodeToPaywall(@NonNull String title) {
    return new ActionEpisodeToPaywall(title);
  }

  public static class ActionEpisodeToEpisode implements NavDirections {
    /**
     * Holds the reference until getArguments copies it into a Bundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEpisodeToEpisode(@NonNull EpisodeFragmentArgument episodeReference) {
      if (episodeReference == null) {
        throw new IllegalArgumentException("Argument \"episodeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("episodeReference", episodeReference);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle on every call, so changing it does not touch the action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("episodeReference")) {
        EpisodeFragmentArgument episodeReference = (EpisodeFragmentArgument) arguments.get("episodeReference");
        // Parcelable is preferred over Serializable when the class implements both, and the choice
        // depends on the class alone.
        if (Parcelable.class.isAssignableFrom(EpisodeFragmentArgument.class) || episodeReference == null) {
          __result.putParcelable("episodeReference", (Parcelable) Parcelable.class.cast(episodeReference));
        } else if (Serializable.class.isAssignableFrom(EpisodeFragmentArgument.class)) {
          __result.putSerializable("episodeReference", (Serializable) Serializable.class.cast(episodeReference));
        } else {
          // Reached on every call if the class is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(EpisodeFragmentArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_episode_to_episode;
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
      ActionEpisodeToEpisode that = (ActionEpisodeToEpisode) object;
      if (arguments.containsKey("episodeReference") != that.arguments.containsKey("episodeReference")) {
        return false;
      }
      if (getEpisodeReference() != null ? !getEpisodeReference().equals(that.getEpisodeReference()) : that.getEpisodeReference() != null) {
        return false;
      }
      // Two actions with the same reference are equal only if their action ids also match, which
      // always holds within this class.
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEpisodeReference() != null ? getEpisodeReference().hashCode() : 0);
      // Mixes the action id in after the reference, matching equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEpisodeToEpisode(actionId=" + getActionId() + "){" + "episodeReference=" + getEpisodeReference() + "}";
    }
  }

  public static class ActionEpisodeToPaywall implements NavDirections {
    /**
     * Keys appear only when set, except title, which the constructor always stores.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEpisodeToPaywall(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEpisodeToPaywall setPreviewEnded(boolean previewEnded) {
      // Returns this so calls can chain, e.g.
      // actionEpisodeToPaywall("Race").setPreviewEnded(true).setPpv(true).
      this.arguments.put("previewEnded", previewEnded);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEpisodeToPaywall setPpv(boolean ppv) {
      // The flag is stored and written under the key "isPPV", though the setter and getter are
      // named Ppv.
      this.arguments.put("isPPV", ppv);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Example: actionEpisodeToPaywall("Race").setPpv(true) yields title "Race", previewEnded
      // false and isPPV true.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        // The title is always present, since the constructor stores it and rejects null.
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("previewEnded")) {
        boolean previewEnded = (Boolean) arguments.get("previewEnded");
        __result.putBoolean("previewEnded", previewEnded);
      } else {
        // An unset flag is still written, as false, so the destination always finds both keys.
        __result.putBoolean("previewEnded", false);
      }
      if (arguments.containsKey("isPPV")) {
        boolean isPPV = (Boolean) arguments.get("isPPV");
        __result.putBoolean("isPPV", isPPV);
      } else {
        __result.putBoolean("isPPV", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_episode_to_paywall;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getPreviewEnded() {
      // An unset flag reads as false, matching what getArguments writes.
      return arguments.containsKey("previewEnded") ? (Boolean) arguments.get("previewEnded") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getPpv() {
      return arguments.containsKey("isPPV") ? (Boolean) arguments.get("isPPV") : false;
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
      ActionEpisodeToPaywall that = (ActionEpisodeToPaywall) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      // An explicitly set false and an unset flag differ here, although both produce the same
      // Bundle; hashCode treats them alike.
      if (arguments.containsKey("previewEnded") != that.arguments.containsKey("previewEnded")) {
        return false;
      }
      if (getPreviewEnded() != that.getPreviewEnded()) {
        return false;
      }
      if (arguments.containsKey("isPPV") != that.arguments.containsKey("isPPV")) {
        return false;
      }
      if (getPpv() != that.getPpv()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getPreviewEnded() ? 1 : 0);
      result = 31 * result + (getPpv() ? 1 : 0);
      // Title, flags and action id are folded in the same order equals checks them.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEpisodeToPaywall(actionId=" + getActionId() + "){" + "title=" + getTitle() + ", " + "previewEnded=" + getPreviewEnded() + ", " + "isPPV=" + getPpv() + "}";
    }
  }
}
