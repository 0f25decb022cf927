/*
 * Builds the navigation requests for leaving the carousels. Static factories return NavDirections
 * objects that pair a global action id from R.id with the arguments that destination expects.
 * Search and see-all carry no arguments, so plain ActionOnlyNavDirections are enough. Detail,
 * episode and settings each get a nested class that keeps its arguments in a private HashMap keyed
 * by bundle key, and rebuilds a fresh Bundle from that map on every getArguments call. Equality
 * and hashing cover the stored arguments plus the action id.
 */
package app.carousels;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import tv.motorsport.mobile.R;
import tv.motorsport.mobile.domain.entity.ContentType;
import tv.motorsport.mobile.presentation.flow.episode.entity.EpisodeFragmentArgument;
import tv.motorsport.mobile.presentation.flow.settings.SettingsFlowMode;

/**
 * Only static factories live here. The nested constructors are private, so from outside this class
 * these methods are the only way to create the three argument-bearing destinations.
 */
public class FlowDirections {
    /**
     * Throws IllegalArgumentException through the DetailFlowDest constructor when contentType is
     * null; id has no range check.
     */
    public static DetailFlowDest detailFlow(int id, ContentType contentType) {
        return new DetailFlowDest(id, contentType);
    }

    public static EpisodeDest episode(EpisodeFragmentArgument episodeFragmentArgument) {
        return new EpisodeDest(episodeFragmentArgument);
    }

    /**
     * Navigates with action_global_to_graph_flow_search and an empty argument set.
     */
    public static NavDirections search() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_to_graph_flow_search);
    }

    public static NavDirections seeAll() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_see_all_dest);
    }

    /**
     * Returns a dest with no mode set. Chain setMode to choose one; otherwise getArguments
     * supplies SettingsFlowMode.DEFAULT.
     */
    public static SettingsFlowDest settingsFlow() {
        return new SettingsFlowDest();
    }

    public static class DetailFlowDest implements NavDirections {
        /**
         * Raw map from bundle key to value. Only the constructor writes it, so it always holds
         * both "id" and "detail_type".
         */
        private final HashMap arguments;

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Each key is tested with containsKey, so an absent argument is left out of the Bundle
            // rather than written as null.
            if (this.arguments.containsKey("id")) {
                bundle.putInt("id", (Integer) this.arguments.get("id"));
            }
            if (this.arguments.containsKey("detail_type")) {
                ContentType contentType = (ContentType) this.arguments.get("detail_type");
                // Picks the Bundle writer from the declared ContentType class: putParcelable when
                // that type implements Parcelable or the value is null, putSerializable when it
                // implements Serializable, and UnsupportedOperationException otherwise. The
                // receiver must read "detail_type" with the matching getter.
                if (Parcelable.class.isAssignableFrom(ContentType.class) || contentType == null) {
                    bundle.putParcelable("detail_type", (Parcelable) Parcelable.class.cast(contentType));
                } else if (Serializable.class.isAssignableFrom(ContentType.class)) {
                    bundle.putSerializable("detail_type", (Serializable) Serializable.class.cast(contentType));
                } else {
                    throw new UnsupportedOperationException(ContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            DetailFlowDest detailFlowDest = (DetailFlowDest) obj;
            // Checks that both sides hold the same keys before comparing values; the id is
            // compared as a primitive int.
            if (this.arguments.containsKey("id") != detailFlowDest.arguments.containsKey("id") || getId() != detailFlowDest.getId() || this.arguments.containsKey("detail_type") != detailFlowDest.arguments.containsKey("detail_type")) {
                return false;
            }
            // Null-aware comparison of the detail type; the type's own equals decides.
            if (getDetailType() == null ? detailFlowDest.getDetailType() != null : !getDetailType().equals(detailFlowDest.getDetailType())) {
                return false;
            }
            // The action id is the same constant for every DetailFlowDest, so this last check
            // never fails once the arguments match.
            return getActionId() == detailFlowDest.getActionId();
        }

        public ContentType getDetailType() {
            return (ContentType) this.arguments.get("detail_type");
        }

        public int getId() {
            // Unboxes the stored Integer. The constructor always stores "id", so this lookup finds
            // a value.
            return (Integer) this.arguments.get("id");
        }

        @Override
        public int hashCode() {
            // Combines id, detail type and action id with multiplier 31, wrapping on int overflow.
            // For example, id 5 with a null detail type gives ((5 + 31) * 31 + 0) * 31 + actionId
            // = 34596 + actionId.
            return ((((getId() + 31) * 31) + (getDetailType() != null ? getDetailType().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalDetailFlowDest(actionId=" + getActionId() + "){id=" + getId() + ", detailType=" + getDetailType() + "}";
        }

        /**
         * Stores id first, then rejects a null contentType with IllegalArgumentException. The
         * early return skips the throw when a value is present.
         */
        private DetailFlowDest(int id, ContentType contentType) {
            this.arguments = new HashMap();
            this.arguments.put("id", id);
            if (contentType != null) {
                this.arguments.put("detail_type", contentType);
                return;
            }
            throw new IllegalArgumentException("Argument \"detail_type\" is marked as non-null but was passed a null value.");
        }

        @Override
        public int getActionId() {
            return R.id.action_global_detail_flow_dest;
        }
    }

    public static class EpisodeDest implements NavDirections {
        /**
         * Holds "episodeReference" once the constructor returns; nothing else writes it.
         */
        private final HashMap arguments;

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("episodeReference")) {
                EpisodeFragmentArgument episodeFragmentArgument = (EpisodeFragmentArgument) this.arguments.get("episodeReference");
                // Same writer choice as the detail dest: putParcelable if EpisodeFragmentArgument
                // implements Parcelable or the value is null, otherwise putSerializable, otherwise
                // an exception naming the class.
                if (Parcelable.class.isAssignableFrom(EpisodeFragmentArgument.class) || episodeFragmentArgument == null) {
                    bundle.putParcelable("episodeReference", (Parcelable) Parcelable.class.cast(episodeFragmentArgument));
                } else if (Serializable.class.isAssignableFrom(EpisodeFragmentArgument.class)) {
                    bundle.putSerializable("episodeReference", (Serializable) Serializable.class.cast(episodeFragmentArgument));
                } else {
                    throw new UnsupportedOperationException(EpisodeFragmentArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            EpisodeDest episodeDest = (EpisodeDest) obj;
            if (this.arguments.containsKey("episodeReference") != episodeDest.arguments.containsKey("episodeReference")) {
                return false;
            }
            if (getEpisodeReference() == null ? episodeDest.getEpisodeReference() != null : !getEpisodeReference().equals(episodeDest.getEpisodeReference())) {
                return false;
            }
            return getActionId() == episodeDest.getActionId();
        }

        public EpisodeFragmentArgument getEpisodeReference() {
            return (EpisodeFragmentArgument) this.arguments.get("episodeReference");
        }

        @Override
        public int hashCode() {
            // A null reference would give (0 + 31) * 31 + actionId = 961 + actionId; a present
            // reference puts its own hash in place of the 0.
            return ((getEpisodeReference() != null ? getEpisodeReference().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalEpisodeDest(actionId=" + getActionId() + "){episodeReference=" + getEpisodeReference() + "}";
        }

        private EpisodeDest(EpisodeFragmentArgument episodeFragmentArgument) {
            this.arguments = new HashMap();
            if (episodeFragmentArgument != null) {
                this.arguments.put("episodeReference", episodeFragmentArgument);
                return;
            }
            throw new IllegalArgumentException("Argument \"episodeReference\" is marked as non-null but was passed a null value.");
        }

        @Override
        public int getActionId() {
            return R.id.action_global_episode_dest;
        }
    }

    public static class SettingsFlowDest implements NavDirections {
        /**
         * Empty until setMode or one of its aliases runs. A missing "mode" key means the default
         * applies.
         */
        private final HashMap arguments;

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("mode")) {
                SettingsFlowMode settingsFlowMode = (SettingsFlowMode) this.arguments.get("mode");
                if (Parcelable.class.isAssignableFrom(SettingsFlowMode.class) || settingsFlowMode == null) {
                    bundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(settingsFlowMode));
                } else if (Serializable.class.isAssignableFrom(SettingsFlowMode.class)) {
                    bundle.putSerializable("mode", (Serializable) Serializable.class.cast(settingsFlowMode));
                } else {
                    throw new UnsupportedOperationException(SettingsFlowMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // With no mode set, the Bundle still carries "mode", filled with
                // SettingsFlowMode.DEFAULT via putSerializable, so the receiver always finds the
                // key. getMode still returns null in this state.
                bundle.putSerializable("mode", SettingsFlowMode.DEFAULT);
            }
            return bundle;
        }

        /**
         * Stores the mode and returns this, so it can be chained after settingsFlow(). A null mode
         * throws IllegalArgumentException and leaves any earlier mode in place.
         */
        public SettingsFlowDest setMode(SettingsFlowMode settingsFlowMode) {
            if (settingsFlowMode != null) {
                this.arguments.put("mode", settingsFlowMode);
                return this;
            }
            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }

        /** Same as setMode; the names JoinPageFlowFragment and PurchasesViewModel call. */
        public SettingsFlowDest withMode(SettingsFlowMode settingsFlowMode) { return setMode(settingsFlowMode); }

        /**
         * A further alias that forwards to setMode and keeps the same null rule.
         */
        public SettingsFlowDest setFlowMode(SettingsFlowMode settingsFlowMode) { return setMode(settingsFlowMode); }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            SettingsFlowDest settingsFlowDest = (SettingsFlowDest) obj;
            // Equality follows the map, not the Bundle. A dest never given a mode and one set to
            // DEFAULT yield the same "mode" entry in getArguments, yet compare unequal here.
            if (this.arguments.containsKey("mode") != settingsFlowDest.arguments.containsKey("mode")) {
                return false;
            }
            if (getMode() == null ? settingsFlowDest.getMode() != null : !getMode().equals(settingsFlowDest.getMode())) {
                return false;
            }
            return getActionId() == settingsFlowDest.getActionId();
        }

        public SettingsFlowMode getMode() {
            return (SettingsFlowMode) this.arguments.get("mode");
        }

        @Override
        public int hashCode() {
            // An unset mode hashes as 0, giving 961 + actionId.
            return ((getMode() != null ? getMode().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalSettingsFlowDest(actionId=" + getActionId() + "){mode=" + getMode() + "}";
        }

        private SettingsFlowDest() {
            this.arguments = new HashMap();
        }

        @Override
        public int getActionId() {
            return R.id.action_global_settings_flow_dest;
        }
    }
}
