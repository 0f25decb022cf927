/*
 * Reads the arguments of a navigation destination from a Bundle: a required non-null "title"
 * string and two optional flags. "isPPV" defaults to false and "inclusive" defaults to true.
 * fromBundle is the only way to make an instance; it checks each key and stores every value,
 * default or not, in one map. The getters cast values back out of that map, and equals, hashCode
 * and toString all compare through them.
 */
package app.join.args;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of join_page_flow_dest (JoinPageFlowFragment).
 */
public class JoinPageFlowFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private JoinPageFlowFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static JoinPageFlowFragmentArgs fromBundle(@NonNull Bundle bundle) {
    JoinPageFlowFragmentArgs __result = new JoinPageFlowFragmentArgs();
    bundle.setClassLoader(JoinPageFlowFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        // A key that is present with a null value is rejected just like a missing one.
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    // A missing flag gets its default written into the map, so after fromBundle the map always
    // holds all three keys.
    if (bundle.containsKey("isPPV")) {
      boolean isPPV;
      isPPV = bundle.getBoolean("isPPV");
      __result.arguments.put("isPPV", isPPV);
    } else {
      __result.arguments.put("isPPV", false);
    }
    if (bundle.containsKey("inclusive")) {
      boolean inclusive;
      inclusive = bundle.getBoolean("inclusive");
      __result.arguments.put("inclusive", inclusive);
    } else {
      __result.arguments.put("inclusive", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsPPV() {
    // The containsKey fallback repeats the fromBundle default, and it is never reached because
    // fromBundle always fills the key.
    return arguments.containsKey("isPPV") ? (Boolean) arguments.get("isPPV") : false;
  }

  @SuppressWarnings("unchecked")
  public boolean getInclusive() {
    return arguments.containsKey("inclusive") ? (Boolean) arguments.get("inclusive") : true;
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
    JoinPageFlowFragmentArgs that = (JoinPageFlowFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("isPPV") != that.arguments.containsKey("isPPV")) {
      return false;
    }
    if (getIsPPV() != that.getIsPPV()) {
      return false;
    }
    if (arguments.containsKey("inclusive") != that.arguments.containsKey("inclusive")) {
      return false;
    }
    if (getInclusive() != that.getInclusive()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    // Worked example: title "a", isPPV false, inclusive true gives 31 * 1 + 97 = 128, then 31 *
    // 128 + 0 = 3968, then 31 * 3968 + 1 = 123009.
    result = 31 * result + (getIsPPV() ? 1 : 0);
    result = 31 * result + (getInclusive() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "JoinPageFlowFragmentArgs{" + "title=" + getTitle() + ", " + "isPPV=" + getIsPPV() + ", " + "inclusive=" + getInclusive() + "}";
  }
}
