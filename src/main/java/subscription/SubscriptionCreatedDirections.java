/*
 * Holds one static factory for a navigation action with no arguments, so its directions carry only
 * the action id.
 */
package subscription;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import tv.motorsport.mobile.R;

/**
 * Actions from subscriptions_chooser_dest (SubscriptionsChooserFragment).
 */
public class SubscriptionCreatedDirections {
  private SubscriptionCreatedDirections() {
  }

  public static NavDirections actionToCreationComplete() {
    return new ActionOnlyNavDirections(R.id.action_to_creation_complete);
  }
}
