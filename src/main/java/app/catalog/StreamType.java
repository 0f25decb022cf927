package app.catalog;

public enum StreamType {
  LIVESTREAM("LIVESTREAM"),
  CUSTOM_LIVESTREAM("CUSTOM_LIVESTREAM"),
  VIDEO_ON_DEMAND("VIDEO_ON_DEMAND"),
  VIDEO_ON_DEMAND_TATA("VIDEO_ON_DEMAND_TATA"),
  VIDEO_ON_DEMAND_CUSTOM("VIDEO_ON_DEMAND_CUSTOM"),
  $UNKNOWN("$UNKNOWN");

  private final String value;

  private StreamType(String value) {
    this.value = value;
  }

  /**
   * Case-sensitive lookup by wire value. Null or an unlisted stream type returns $UNKNOWN rather
   * than failing.
   */
  public static StreamType fromValue(String input) {
    for (StreamType value : StreamType.values()) {
      if (value.value.equals(input)) {
        return value;
      }
    }

    return $UNKNOWN;
  }

  public String getValue() {
    return value;
  }
}
