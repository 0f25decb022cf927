/*
 * Builds the navigation actions that leave one destination: one with no arguments and two that
 * carry arguments. Each argument class stores values in a private map keyed by argument name and
 * copies them into a Bundle for navigation. Equality comes from those values plus the action id.
 * The confirm-email action needs a string, while the login action holds an optional boolean that
 * defaults to false.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import tv.motorsport.mobile.R;

/**
 *     Navigation directions from the register destination.
 */
public class RegistrationDirections {

    public static ToLoginAction actionRegisterDestToLoginDest() {
        return new ToLoginAction();
    }

    /**
     * ActionOnlyNavDirections carries just the id and an empty argument Bundle, so no holder class
     * is needed for this action.
     */
    public static NavDirections actionRegisterDestToMotorsportDest() {
        return new ActionOnlyNavDirections(R.id.action_register_dest_to_motorsport_dest);
    }

    /**
     * Passing null makes the constructor throw IllegalArgumentException.
     */
    public static ToConfirmEmailAction actionRegisterDestToConfirmEmailDest(String email) {
        return new ToConfirmEmailAction(email);
    }

    public static class ToLoginAction implements NavDirections {
        /**
         * No code in this class writes to this map, so the getter and getArguments below fall back
         * to false.
         */
        private final HashMap arguments = new HashMap();

        private ToLoginAction() {
        }

        public boolean getWithSubscriptionChecker() {
            return arguments.containsKey("withSubscriptionChecker") ? (boolean) arguments.get("withSubscriptionChecker") : false;
        }

        @Override
        public int getActionId() {
            return R.id.action_register_dest_to_login_dest;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("withSubscriptionChecker")) {
                boolean withSubscriptionChecker = (boolean) arguments.get("withSubscriptionChecker");
                __result.putBoolean("withSubscriptionChecker", withSubscriptionChecker);
            } else {
                // The key is written even when absent from the map, using the false default.
                __result.putBoolean("withSubscriptionChecker", false);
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
            ToLoginAction that = (ToLoginAction) object;
            // Comparing key presence first tells a stored value apart from a defaulted one, even
            // when both read as false.
            if (arguments.containsKey("withSubscriptionChecker") != that.arguments.containsKey("withSubscriptionChecker")) {
                return false;
            }
            if (getWithSubscriptionChecker() != that.getWithSubscriptionChecker()) {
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
            // Mixes the flag and the action id: false with id a gives 31 * 31 + a, that is 961 +
            // a.
            result = 31 * result + (getWithSubscriptionChecker() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionRegisterDestToLoginDest(actionId=" + getActionId() + "){"
                    + "withSubscriptionChecker=" + getWithSubscriptionChecker()
                    + "}";
        }
    }

    public static class ToConfirmEmailAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The null check runs before the put, so once construction succeeds the map holds a
         * non-null email.
         */
        private ToConfirmEmailAction(String email) {
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("email", email);
        }

        public String getEmail() {
            // Not null for any instance built through the factory, because the constructor rejects
            // null.
            return (String) arguments.get("email");
        }

        @Override
        public int getActionId() {
            return R.id.action_register_dest_to_confirm_email_dest;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Only a stored email is copied; this argument has no default value.
            if (arguments.containsKey("email")) {
                String email = (String) arguments.get("email");
                __result.putString("email", email);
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
            ToConfirmEmailAction that = (ToConfirmEmailAction) object;
            if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
                return false;
            }
            // Compares the strings with equals, and the null branches keep the check from
            // throwing.
            if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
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
            // Example: an email with hash h and action id a gives 31 * (31 + h) + a, wrapping on
            // int overflow.
            result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionRegisterDestToConfirmEmailDest(actionId=" + getActionId() + "){"
                    + "email=" + getEmail()
                    + "}";
        }
    }
}
