/*
 * Reads the email address out of the confirmation screen's argument bundle, failing at once when
 * it is missing or null, and gives value equality over it.
 */
package confirmemail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of confirm_email_dest (ConfirmEmailFragment).
 */
public class ConfirmEmailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ConfirmEmailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ConfirmEmailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmEmailFragmentArgs __result = new ConfirmEmailFragmentArgs();
    bundle.setClassLoader(ConfirmEmailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      // getString returns null both for a stored null and for a value under email that is not a
      // String, and both cases are rejected here.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      // Unlike the settings mode, email has no default: a bundle without it throws here instead of
      // producing an args object.
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmail() {
    // Never null on an instance, because fromBundle is the only way to build one and it rejects
    // null.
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
    ConfirmEmailFragmentArgs that = (ConfirmEmailFragmentArgs) object;
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: email e gives 31 * 1 + e.hashCode(), which agrees with equals because both compare
    // the same string.
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmEmailFragmentArgs{" + "email=" + getEmail() + "}";
  }
}
