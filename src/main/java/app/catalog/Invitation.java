/*
 * Converts invitation timing strings to constants and back; fromRawValue matches case-sensitively
 * and returns $UNKNOWN for null or unrecognised input.
 */
package app.catalog;

public enum Invitation {
  AT_START("AT_START"),
  AFTER_TIME("AFTER_TIME"),
  AT_END("AT_END"),
  $UNKNOWN("$UNKNOWN");

  private final String value;

  private Invitation(String value) {
    this.value = value;
  }

  public static Invitation fromRawValue(String input) {
    for (Invitation value : Invitation.values()) {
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
