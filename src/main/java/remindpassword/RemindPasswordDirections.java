/*
 * Gives EnterEmailFragment its only navigation action, to_confirmation, which carries no arguments
 * and is built anew on each call.
 */
package remindpassword;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import tv.motorsport.mobile.R;

/**
 * Actions from enter_email_dest (EnterEmailFragment).
 */
public class RemindPasswordDirections {
  private RemindPasswordDirections() {
  }

  public static NavDirections toConfirmation() {
    return new ActionOnlyNavDirections(R.id.to_confirmation);
  }
}
