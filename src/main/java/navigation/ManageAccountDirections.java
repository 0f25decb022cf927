/*
 * Gives ManageAccountFragment its only navigation action, to_remove_account, which carries no
 * arguments.
 */
package navigation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import tv.motorsport.mobile.R;

/**
 * Actions from manage_account_dest (ManageAccountFragment).
 */
public class ManageAccountDirections {
  private ManageAccountDirections() {
  }

  /**
   * Returns a new ActionOnlyNavDirections on each call.
   */
  public static NavDirections toRemoveAccount() {
    return new ActionOnlyNavDirections(R.id.to_remove_account);
  }
}
