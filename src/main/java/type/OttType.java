/*
 * Maps the tier strings to constants: each keeps its raw text, which safeValueOf matches exactly
 * and case-sensitively, so "ppv" gives $UNKNOWN.
 */
package type;

public enum OttType {
  FREE("FREE"),
  PREMIUM("PREMIUM"),
  PPV("PPV"),
  $UNKNOWN("$UNKNOWN");

  private final String value;

  private OttType(String value) {
    this.value = value;
  }

  /**
   * Any tier string other than FREE, PREMIUM or PPV, or null, maps to $UNKNOWN.
   */
  public static OttType safeValueOf(String input) {
    for (OttType value : OttType.values()) {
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
