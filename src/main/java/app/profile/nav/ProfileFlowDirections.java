/*
 * Builds the NavDirections for the actions shared across the settings graph. Plain actions come
 * back as ActionOnlyNavDirections with an empty argument bundle. Login and email confirmation have
 * their own classes, which keep their arguments in a map and copy them into a Bundle when
 * navigation asks. The class has no instances, and every factory is static.
 */
package app.profile.nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import tv.motorsport.mobile.R;

/**
 * Flow-wide actions of the settings graph (settings_flow_dest).
 */
public class ProfileFlowDirections {
  private ProfileFlowDirections() {
  }

  /** subscriptionAfterwards is LoginFragment's requiresPremium: after login, go on to buy access. */
  @NonNull
  public static ToLoginDest toLoginDest() {
    return new ToLoginDest();
  }

  @NonNull
  public static NavDirections toRegisterDest() {
    // Action-only directions navigate with an empty bundle, so the destinations reached this way
    // start from their own default arguments.
    return new ActionOnlyNavDirections(R.id.to_register_dest);
  }

  @NonNull
  public static ToConfirmEmailDest toConfirmEmailDest(@NonNull String email) {
    return new ToConfirmEmailDest(email);
  }

  @NonNull
  public static NavDirections toSubscriptionsChooserDest() {
    return new ActionOnlyNavDirections(R.id.to_subscriptions_chooser_dest);
  }

  @NonNull
  public static NavDirections toSubscriptionsInfoDest() {
    return new ActionOnlyNavDirections(R.id.to_subscriptions_info_dest);
  }

  @NonNull
  public static NavDirections toChangeUsernameDest() {
    return new ActionOnlyNavDirections(R.id.to_change_username_dest);
  }

  @NonNull
  public static NavDirections toChangeNameDest() {
    return new ActionOnlyNavDirections(R.id.to_change_name_dest);
  }

  @NonNull
  public static NavDirections toChangePasswordDest() {
    return new ActionOnlyNavDirections(R.id.to_change_password_dest);
  }

  @NonNull
  public static NavDirections toManageAccountDest() {
    return new ActionOnlyNavDirections(R.id.to_manage_account_dest);
  }

  @NonNull
  public static NavDirections toAboutUsDest() {
    return new ActionOnlyNavDirections(R.id.to_about_us_dest);
  }

  @NonNull
  public static NavDirections toMotorsportDest() {
    return new ActionOnlyNavDirections(R.id.to_motorsport_dest);
  }

  @NonNull
  public static NavDirections toLegalDest() {
    return new ActionOnlyNavDirections(R.id.to_legal_dest);
  }

  @NonNull
  public static NavDirections toContactDest() {
    return new ActionOnlyNavDirections(R.id.to_contact_dest);
  }

  @NonNull
  public static NavDirections toRegionDest() {
    return new ActionOnlyNavDirections(R.id.to_region_dest);
  }

  /**
   * Directions to login that hold one optional boolean. In both the map and the bundle its key is
   * requiresPremium, the login screen's argument name, even though the accessors call it
   * subscriptionAfterwards.
   */
  public static class ToLoginDest implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToLoginDest() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToLoginDest setSubscriptionAfterwards(boolean subscriptionAfterwards) {
      // Returns this so the call can chain straight off toLoginDest(); calling it again replaces
      // the earlier value.
      this.arguments.put("requiresPremium", subscriptionAfterwards);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The bundle always carries requiresPremium: the value that was set, or false when the
      // setter was never called.
      if (arguments.containsKey("requiresPremium")) {
        boolean requiresPremium = (Boolean) arguments.get("requiresPremium");
        __result.putBoolean("requiresPremium", requiresPremium);
      } else {
        __result.putBoolean("requiresPremium", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_login_dest;
    }

    @SuppressWarnings("unchecked")
    public boolean getSubscriptionAfterwards() {
      // An unset value reads as false, the same default that getArguments writes.
      return arguments.containsKey("requiresPremium") ? (Boolean) arguments.get("requiresPremium") : false;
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
      ToLoginDest that = (ToLoginDest) object;
      // Whether a value was set also counts, so an unset instance and one set to false read the
      // same but are not equal.
      if (arguments.containsKey("requiresPremium") != that.arguments.containsKey("requiresPremium")) {
        return false;
      }
      if (getSubscriptionAfterwards() != that.getSubscriptionAfterwards()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Example: set to true with action id A this gives 31 * (31 * 1 + 1) + A, that is 992 + A;
      // unset or false gives 961 + A.
      int result = 1;
      result = 31 * result + (getSubscriptionAfterwards() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToLoginDest(actionId=" + getActionId() + "){" + "requiresPremium=" + getSubscriptionAfterwards() + "}";
    }
  }

  /**
   * Directions to email confirmation that carry one required email string under the key email, the
   * key ConfirmEmailFragmentArgs reads.
   */
  public static class ToConfirmEmailDest implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToConfirmEmailDest(@NonNull String email) {
      // @NonNull is not enforced at run time, so a null passed from Java is caught here and never
      // stored.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores email, so this branch runs for every instance built by
      // toConfirmEmailDest.
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_confirm_email_dest;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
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
      ToConfirmEmailDest that = (ToConfirmEmailDest) object;
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      // Both sides hold a non-null email after construction, so this compares the two strings and
      // then the action ids.
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      // Example: email e with action id A gives 31 * (31 + e.hashCode()) + A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToConfirmEmailDest(actionId=" + getActionId() + "){" + "email=" + getEmail() + "}";
    }
  }
}
