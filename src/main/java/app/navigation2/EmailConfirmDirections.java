/*
 * Describes one navigation action, identified by a resource id, that carries a single boolean
 * argument defaulting to true. The argument lives in a private map, and the getter and
 * getArguments fall back to the default when the key is absent. equals and hashCode combine the
 * argument value with the action id.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import tv.motorsport.mobile.R;

/**
 *     Navigation directions from the confirm-email destination.
 */
public class EmailConfirmDirections {

    public static ToSubscriptionsChooserAction actionConfirmEmailDestToSubscriptionsChooserDest() {
        return new ToSubscriptionsChooserAction();
    }

    public static class ToSubscriptionsChooserAction implements NavDirections {
        /**
         * A raw map keyed by argument name. No code in this class puts a value into it, so every
         * lookup below takes the default branch.
         */
        private final HashMap arguments = new HashMap();

        private ToSubscriptionsChooserAction() {
        }

        public boolean getFreePlanAvailable() {
            // The cast unboxes a stored Boolean; a value of any other type would fail with
            // ClassCastException.
            return arguments.containsKey("free_plan_available") ? (boolean) arguments.get("free_plan_available") : true;
        }

        @Override
        public int getActionId() {
            return R.id.action_confirm_email_dest_to_subscriptions_chooser_dest;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The bundle always gets the key, filled with true when the map lacks it.
            if (arguments.containsKey("free_plan_available")) {
                boolean freePlanAvailable = (boolean) arguments.get("free_plan_available");
                __result.putBoolean("free_plan_available", freePlanAvailable);
            } else {
                __result.putBoolean("free_plan_available", true);
            }
            return __result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSubscriptionsChooserAction that = (ToSubscriptionsChooserAction) object;
            // Key presence is compared before the value, so two actions with the same effective
            // value still differ if only one has the key stored.
            if (arguments.containsKey("free_plan_available") != that.arguments.containsKey("free_plan_available")) {
                return false;
            }
            if (getFreePlanAvailable() != that.getFreePlanAvailable()) {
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
            // Uses only values that equals also compares, so equal objects hash alike. For
            // example, true with action id a gives 31 * (31 + 1) + a = 992 + a.
            result = 31 * result + (getFreePlanAvailable() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionConfirmEmailDestToSubscriptionsChooserDest(actionId=" + getActionId() + "){"
                    + "freePlanAvailable=" + getFreePlanAvailable()
                    + "}";
        }
    }
}
