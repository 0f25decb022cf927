/*
 * Offers the change password screen's single action as a static factory; the action carries no
 * arguments, and the class has no instances.
 */
package changepasswordnav;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import tv.motorsport.mobile.R;

/**
 * Actions from change_password_dest (ChangePasswordFragment).
 */
public class ChangePasswordFragmentDirections {
  private ChangePasswordFragmentDirections() {
  }

  /** Pops change_password_dest; the action has no destination. */
  public static NavDirections toCancel() {
    return new ActionOnlyNavDirections(R.id.to_cancel);
  }
}
