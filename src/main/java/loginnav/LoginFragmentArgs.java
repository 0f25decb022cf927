/*
 * Reads LoginFragment's only navigation argument, requiresPremium, from a Bundle into a private
 * map and gives the result value equality. fromBundle is the only way to build an instance. It
 * always stores the key, falling back to false when the Bundle lacks it, so the getter's own false
 * fallback is never reached for built instances.
 */
package loginnav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of login_dest (LoginFragment).
 */
public class LoginFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LoginFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    // Setting the class loader lets the Bundle unparcel its contents with this app's classes.
    bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("requiresPremium")) {
      boolean requiresPremium;
      requiresPremium = bundle.getBoolean("requiresPremium");
      __result.arguments.put("requiresPremium", requiresPremium);
    } else {
      __result.arguments.put("requiresPremium", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getRequiresPremium() {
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
    LoginFragmentArgs that = (LoginFragmentArgs) object;
    // fromBundle always puts the key, so this check never separates two built instances; the value
    // comparison below decides.
    if (arguments.containsKey("requiresPremium") != that.arguments.containsKey("requiresPremium")) {
      return false;
    }
    if (getRequiresPremium() != that.getRequiresPremium()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // E.g. true gives 31·1+1 = 32 and false gives 31, which agrees with equals comparing only the
    // flag.
    result = 31 * result + (getRequiresPremium() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginFragmentArgs{" + "requiresPremium=" + getRequiresPremium() + "}";
  }
}
