package app.type;

/**
 * Lists the distribution types a stream can have. Each one carries its wire string, which here
 * equals the constant's name, and $UNKNOWN stands for anything else.
 */
public enum Distribution {
  LIVESTREAM("LIVESTREAM"),
  CUSTOM_LIVESTREAM("CUSTOM_LIVESTREAM"),
  VIDEO_ON_DEMAND("VIDEO_ON_DEMAND"),
  VIDEO_ON_DEMAND_TATA("VIDEO_ON_DEMAND_TATA"),
  VIDEO_ON_DEMAND_CUSTOM("VIDEO_ON_DEMAND_CUSTOM"),
  $UNKNOWN("$UNKNOWN");

  private final String value;

  private Distribution(String value) {
    this.value = value;
  }

  /**
   * Case-sensitive lookup by wire value. Null or an unlisted stream type returns $UNKNOWN rather
   * than failing.
   */
  public static Distribution safeValueOf(String input) {
    for (Distribution value : Distribution.values()) {
      if (value.value.equals(input)) {
        return value;
      }
    }

    return $UNKNOWN;
  }

  /**
   * For $UNKNOWN this returns the string $UNKNOWN, not the input that produced it, so the unlisted
   * value cannot be read back.
   */
  public String rawValue() {
    return value;
  }
}
