/*
 * Gives the confirmation screen's one outgoing action as a static factory; it passes an empty
 * argument bundle, so the plan chooser uses its own defaults.
 */
package confirmemail;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import tv.motorsport.mobile.R;

/**
 * Actions from confirm_email_dest (ConfirmEmailFragment).
 */
public class ConfirmEmailDirections {
  private ConfirmEmailDirections() {
  }

  /** Email confirmed: on to the plan chooser (the action's default shows the free plan). */
  public static NavDirections toSuccess() {
    return new ActionOnlyNavDirections(R.id.action_confirm_email_dest_to_subscriptions_chooser_dest);
  }
}
