/*
 * Builds NavDirections objects for the navigation actions that leave the episode destination. Each
 * factory method checks its required arguments and hands them to a private constructor, which
 * stores them in a HashMap keyed by Bundle key. getArguments turns that map into a Bundle, and
 * getActionId names the action it goes with. The join page action takes optional flags through
 * chained setters before it is used. Unset flags either get a fixed default in the Bundle or are
 * left out. actionEpisodeDestToFlow adds nothing of its own and passes on the settings flow
 * direction.
 */
package app.episode.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.carousels.FlowDirections;

import java.io.Serializable;
import java.util.HashMap;

import tv.motorsport.mobile.R;
import tv.motorsport.mobile.domain.entity.ContentType;
import tv.motorsport.mobile.presentation.flow.episode.entity.EpisodeFragmentArgument;

public class EpisodeHostFragmentDirections {
  /**
   * Wraps the episode reference in an action with id action_episode_dest_self; the constructor,
   * not this method, rejects a null reference.
   */
  public static ActionEpisodeDestSelf actionEpisodeDestSelf(
      @NonNull EpisodeFragmentArgument episodeReference) {
    return new ActionEpisodeDestSelf(episodeReference);
  }

  /**
   * The primitive id is always stored, so getId never meets a missing key; detailType must be
   * non-null.
   */
  public static ActionEpisodeDestToDetailFlowDest actionEpisodeDestToDetailFlowDest(int id,
      @NonNull ContentType detailType) {
    return new ActionEpisodeDestToDetailFlowDest(id, detailType);
  }

  /**
   * Only the title is required here; isPPV, inclusive, animated and clearBackStack are added
   * afterwards with the chained setters.
   */
  public static ActionEpisodeDestToJoinPageFlowFragment actionEpisodeDestToJoinPageFlowFragment(
      @NonNull String title) {
    return new ActionEpisodeDestToJoinPageFlowFragment(title);
  }

  /**
   * Adds no arguments of its own and returns whatever FlowDirections.settingsFlow builds.
   */
  public static FlowDirections.SettingsFlowDest actionEpisodeDestToFlow() {
    return FlowDirections.settingsFlow();
  }

  public static class ActionEpisodeDestSelf implements NavDirections {
    /**
     * Keys are the Bundle keys, so getArguments copies entries under the same names.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEpisodeDestSelf(@NonNull EpisodeFragmentArgument episodeReference) {
      // @NonNull is only a hint to tools; this check is what keeps a null out of the map, by
      // throwing IllegalArgumentException.
      if (episodeReference == null) {
        throw new IllegalArgumentException("Argument \"episodeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("episodeReference", episodeReference);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("episodeReference")) {
        EpisodeFragmentArgument episodeReference = (EpisodeFragmentArgument) arguments.get("episodeReference");
        // Uses putParcelable when the type implements Parcelable, and also for a null value, since
        // putParcelable accepts null. Otherwise it falls back to putSerializable, and it throws if
        // the type implements neither.
        if (Parcelable.class.isAssignableFrom(EpisodeFragmentArgument.class) || episodeReference == null) {
          __result.putParcelable("episodeReference", (Parcelable) Parcelable.class.cast(episodeReference));
        } else if (Serializable.class.isAssignableFrom(EpisodeFragmentArgument.class)) {
          __result.putSerializable("episodeReference", (Serializable) Serializable.class.cast(episodeReference));
        } else {
          throw new UnsupportedOperationException(EpisodeFragmentArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_episode_dest_self;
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
      ActionEpisodeDestSelf that = (ActionEpisodeDestSelf)object;
      // Two actions are equal only when both hold the key and their references are equal; the
      // action id check follows.
      if (arguments.containsKey("episodeReference") != that.arguments.containsKey("episodeReference")) {
        return false;
      }
      if (getEpisodeReference() != null ? !getEpisodeReference().equals(that.getEpisodeReference()) : that.getEpisodeReference() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with a reference hash of h, the result is (31 + h) * 31 + the action id.
      result = 31 * result + (getEpisodeReference() != null ? getEpisodeReference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionEpisodeDestSelf(actionId=" + getActionId() + "){"
          + "episodeReference=" + getEpisodeReference()
          + "}";
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EpisodeFragmentArgument getEpisodeReference() {
      return (EpisodeFragmentArgument) arguments.get("episodeReference");
    }
  }

  public static class ActionEpisodeDestToDetailFlowDest implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEpisodeDestToDetailFlowDest(int id, @NonNull ContentType detailType) {
      // The int is autoboxed to Integer here. It is stored before the detailType check, but a
      // thrown exception discards the whole object anyway.
      this.arguments.put("id", id);
      if (detailType == null) {
        throw new IllegalArgumentException("Argument \"detail_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("detail_type", detailType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        // Unboxing cannot hit null because the constructor always puts id.
        int id = (Integer) arguments.get("id");
        __result.putInt("id", id);
      }
      if (arguments.containsKey("detail_type")) {
        ContentType detailType = (ContentType) arguments.get("detail_type");
        // Same order as in ActionEpisodeDestSelf, applied to ContentType: Parcelable or null
        // first, then Serializable, then an exception.
        if (Parcelable.class.isAssignableFrom(ContentType.class) || detailType == null) {
          __result.putParcelable("detail_type", (Parcelable) Parcelable.class.cast(detailType));
        } else if (Serializable.class.isAssignableFrom(ContentType.class)) {
          __result.putSerializable("detail_type", (Serializable) Serializable.class.cast(detailType));
        } else {
          throw new UnsupportedOperationException(ContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_episode_dest_to_detail_flow_dest;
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
      ActionEpisodeDestToDetailFlowDest that = (ActionEpisodeDestToDetailFlowDest)object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != that.getId()) {
        return false;
      }
      if (arguments.containsKey("detail_type") != that.arguments.containsKey("detail_type")) {
        return false;
      }
      if (getDetailType() != null ? !getDetailType().equals(that.getDetailType()) : that.getDetailType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: id 5, a detailType hash d and an action id a give ((31 + 5) * 31 + d) * 31 + a,
      // that is (1116 + d) * 31 + a.
      result = 31 * result + getId();
      result = 31 * result + (getDetailType() != null ? getDetailType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionEpisodeDestToDetailFlowDest(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", detailType=" + getDetailType()
          + "}";
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContentType getDetailType() {
      return (ContentType) arguments.get("detail_type");
    }

    @SuppressWarnings("unchecked")
    public int getId() {
      // Casts and unboxes; the value is never null here because the constructor always stores id.
      return (Integer) arguments.get("id");
    }
  }

  public static class ActionEpisodeDestToJoinPageFlowFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEpisodeDestToJoinPageFlowFragment(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      // Always stored, so getArguments, equals and getTitle always find the title key.
      this.arguments.put("title", title);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEpisodeDestToJoinPageFlowFragment setPPV(boolean isPPV) {
      // The value is autoboxed and a later call overwrites it; returning this allows chains such
      // as setPPV(true).setInclusive(false).
      this.arguments.put("isPPV", isPPV);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEpisodeDestToJoinPageFlowFragment setInclusive(boolean inclusive) {
      // Stored only when called; until then getArguments and isInclusive both use true.
      this.arguments.put("inclusive", inclusive);
      return this;
    }

    /** Extra flags for join_page_flow_dest; they travel in the bundle only when set. */
    public ActionEpisodeDestToJoinPageFlowFragment setAnimated(boolean animated) { this.arguments.put("animated", animated); return this; }

    /**
     * Stored only when called; getArguments then copies it and writes nothing for this key
     * otherwise.
     */
    public ActionEpisodeDestToJoinPageFlowFragment setClearBackStack(boolean clearBackStack) { this.arguments.put("clearBackStack", clearBackStack); return this; }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("isPPV")) {
        boolean isPPV = (Boolean) arguments.get("isPPV");
        __result.putBoolean("isPPV", isPPV);
      } else {
        // An unset isPPV still reaches the Bundle as false, so the receiver always finds the key.
        __result.putBoolean("isPPV", false);
      }
      if (arguments.containsKey("inclusive")) {
        boolean inclusive = (Boolean) arguments.get("inclusive");
        __result.putBoolean("inclusive", inclusive);
      } else {
        // An unset inclusive defaults to true, the opposite of the isPPV default.
        __result.putBoolean("inclusive", true);
      }
      // Unlike isPPV and inclusive, these two flags get no default: when unset, their keys are
      // absent from the Bundle.
      for (String flag : new String[] {"animated", "clearBackStack"}) {
        if (arguments.containsKey(flag)) __result.putBoolean(flag, (Boolean) arguments.get(flag));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_episode_dest_to_joinPageFlowFragment;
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
      ActionEpisodeDestToJoinPageFlowFragment that = (ActionEpisodeDestToJoinPageFlowFragment)object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      // Compares presence as well as value. An action given setPPV(false) is therefore not equal
      // to one that never had setPPV called, although both report isPPV() as false and hash the
      // same.
      if (arguments.containsKey("isPPV") != that.arguments.containsKey("isPPV")) {
        return false;
      }
      if (isPPV() != that.isPPV()) {
        return false;
      }
      // The same holds for inclusive: an action given setInclusive(true) and one never given it
      // are unequal here.
      if (arguments.containsKey("inclusive") != that.arguments.containsKey("inclusive")) {
        return false;
      }
      if (isInclusive() != that.isInclusive()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // Calls isPPV and isInclusive, which fall back to their defaults when a flag is unset.
      result = 31 * result + (isPPV() ? 1 : 0);
      result = 31 * result + (isInclusive() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionEpisodeDestToJoinPageFlowFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", isPPV=" + isPPV()
          + ", inclusive=" + isInclusive()
          + "}";
    }

    /**
     * Returns true when setInclusive was never called, matching the default in getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean isInclusive() {
      return arguments.containsKey("inclusive") ? (Boolean) arguments.get("inclusive") : true;
    }

    /**
     * Returns false when setPPV was never called, matching the default in getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean isPPV() {
      return arguments.containsKey("isPPV") ? (Boolean) arguments.get("isPPV") : false;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Never null for an instance built through the factory, since the constructor checks the
      // title.
      return (String) arguments.get("title");
    }
  }
}
