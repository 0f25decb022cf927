/*
 * Builds the NavDirections that LoginFragment navigates with. Three actions carry no arguments and
 * are plain ActionOnlyNavDirections, while toEmail returns a ToEmail holding the address. ToEmail
 * keeps the address in a private map. Each call to getArguments writes it into a fresh Bundle
 * under "email". Two ToEmail objects are equal when both the address and the action id match.
 */
package loginnav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import tv.motorsport.mobile.R;

/**
 * Actions from login_dest (LoginFragment).
 */
public class LoginFragmentDirections {
  /**
   * No instances are made; every action comes from a static method.
   */
  private LoginFragmentDirections() {
  }

  /** To confirm_email_dest with the address just used to log in. */
  @NonNull
  public static ToEmail toEmail(@NonNull String email) {
    return new ToEmail(email);
  }

  @NonNull
  public static NavDirections toPremium() {
    return new ActionOnlyNavDirections(R.id.to_premium);
  }

  @NonNull
  public static NavDirections toCreateAccount() {
    return new ActionOnlyNavDirections(R.id.to_create_account);
  }

  @NonNull
  public static NavDirections toSupport() {
    return new ActionOnlyNavDirections(R.id.to_support);
  }

  public static class ToEmail implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToEmail(@NonNull String email) {
      // @NonNull does not stop a Java caller from passing null, so this check fails at
      // construction instead of later, when the Bundle is read.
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
      // The constructor always stores the email, so this branch always runs for a ToEmail that was
      // built.
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_email;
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
      ToEmail that = (ToEmail) object;
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      // Compares the addresses with null handling. Equal objects must also share the action id,
      // and this class always returns the same one.
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash combines the email and then the action id, the same fields equals checks, so
      // equal objects hash alike.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToEmail(actionId=" + getActionId() + "){" + "email=" + getEmail() + "}";
    }
  }
}
