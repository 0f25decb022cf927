/*
 * Converts invitation action strings to constants and back; fromRawValue compares exactly, so
 * "join_sign" or null yields $UNKNOWN rather than an exception.
 */
package app.catalog;

public enum InvitationAction {
  JOIN_SIGN("JOIN_SIGN"),
  PLAN_SUBSCRIBE("PLAN_SUBSCRIBE"),
  $UNKNOWN("$UNKNOWN");

  private final String value;

  private InvitationAction(String value) {
    this.value = value;
  }

  public static InvitationAction fromRawValue(String input) {
    for (InvitationAction value : InvitationAction.values()) {
      if (value.value.equals(input)) {
        return value;
      }
    }

    return $UNKNOWN;
  }

  public String rawValue() {
    return value;
  }
}
