/*
 * Reads the chooser screen's one optional flag from a navigation Bundle into a private map, then
 * serves it through a getter; equality, hash and text form all go through that same getter.
 */
package subscription;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of subscriptions_chooser_dest (SubscriptionsChooserFragment).
 */
public class SubscriptionsChooserArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SubscriptionsChooserArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SubscriptionsChooserArgs fromBundle(@NonNull Bundle bundle) {
    SubscriptionsChooserArgs __result = new SubscriptionsChooserArgs();
    // Lets the bundle restore classes with this app's class loader before any value is read.
    bundle.setClassLoader(SubscriptionsChooserArgs.class.getClassLoader());
    if (bundle.containsKey("showFreePlan")) {
      boolean showFreePlan;
      showFreePlan = bundle.getBoolean("showFreePlan");
      __result.arguments.put("showFreePlan", showFreePlan);
    } else {
      // A bundle without the key yields false, so the map always holds the key after fromBundle.
      __result.arguments.put("showFreePlan", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowFreePlan() {
    return arguments.containsKey("showFreePlan") ? (Boolean) arguments.get("showFreePlan") : false;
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
    SubscriptionsChooserArgs that = (SubscriptionsChooserArgs) object;
    // Instances come only from fromBundle, which always stores the key, so this check passes for
    // any two of them.
    if (arguments.containsKey("showFreePlan") != that.arguments.containsKey("showFreePlan")) {
      return false;
    }
    if (getShowFreePlan() != that.getShowFreePlan()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getShowFreePlan() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubscriptionsChooserArgs{" + "showFreePlan=" + getShowFreePlan() + "}";
  }
}
