package app.catalog;

public enum AccessTier {
  FREE("FREE"),
  PREMIUM("PREMIUM"),
  PPV("PPV"),
  $UNKNOWN("$UNKNOWN");

  private final String value;

  private AccessTier(String value) {
    this.value = value;
  }

  /**
   * Any tier string other than FREE, PREMIUM or PPV, or null, maps to $UNKNOWN.
   */
  public static AccessTier fromValue(String input) {
    for (AccessTier value : AccessTier.values()) {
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
